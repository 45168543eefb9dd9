/*
 * Shows one news post and its comment thread, loaded by the post id passed in the route. initData
 * wires the views and adapters, then loadNewsDetail fetches the post and stores it in newsInfo. It
 * then picks the post's display type, fills the title bar and header, and resets paging before
 * loadComments fetches comments. Like, comment, reply, delete and report actions each call the
 * news API and, on success, patch both the stored models and any row views found, rather than
 * reloading. Most handlers read newsInfo, so they rely on the detail request having already
 * succeeded; leaving through the title bar or deleting the post sends an RxBus event carrying the
 * list position.
 */
package com.evreno.square.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.f.d_2;
import com.chad.library.adapter.base.f.f_2;
import com.evreno.base.mhbus.RxBus;
import com.evreno.base.mhbus.SquareEvent;
import com.evreno.base.net.data.square.AudioInfo;
import com.evreno.base.net.data.square.CommentInfo;
import com.evreno.base.net.data.square.NewsCommentRequest;
import com.evreno.base.net.data.square.NewsContentInfo;
import com.evreno.base.net.data.square.NewsInfo;
import com.evreno.base.net.data.square.NewsInfoResponse;
import com.evreno.base.net.data.square.NewsLikeRequest;
import com.evreno.base.net.data.square.PostCommentRequest;
import com.evreno.base.net.data.square.ReportInfo;
import com.evreno.base.net.data.square.UserInfo;
import com.evreno.base.net.data.square.VideoInfo;
import com.evreno.base.widget.VpSwipeRefreshLayout;
import com.evreno.common.widget.ToastUtils;

import app.resource.AppPrefs;
import app.net.ErrorSubscriber;
import app.net.ServiceLocator;
import app.router.ChatRouter;
import app.router.MineRouter;
import app.router.SquareRouter;
import app.ui.BaseActivity;
import app.ui.dialog.BaseDialogFragment;
import com.app.base.util.KeyboardUtils;
import app.util.LogUtils;
import app.util.SwipeRefreshUtils;
import com.app.square.DrawableIds;
import app.res.ids.IdResources;
import com.app.square.LayoutIds;
import app.res.ids.StringIds;
import app.square.adapter.CommentAdapter;
import app.square.adapter.NewsAdapter;
import app.square.dialog.DeleteOrReportDialog;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/square/NewsDetailActivity")
public class NewsDetailActivity extends BaseActivity implements
        TextView.OnEditorActionListener,
        d_2,
        f_2 {

    public static final String TAG = NewsDetailActivity.class.getSimpleName();

    /**
     * Filled from the "newsPosition" intent extra; echoed back in the sync event and passed as the
     * position when the post itself is deleted.
     */
    @Autowired
    public int newsPosition;
    /**
     * When true, the keyboard is opened from loadComments' finish callback while page is still 1.
     */
    @Autowired
    public boolean showSoftKeyboard;
    /**
     * Id of the post to show; sent to getNews as a string and never changed here.
     */
    @Autowired
    public long newsId;

    /**
     * Null until loadNewsDetail succeeds; the title bar, comment loading, posting, liking and both
     * dialogs dereference it.
     */
    private NewsInfoResponse newsInfo;
    private NewsAdapter newsAdapter;
    private CommentAdapter commentAdapter;
    private VpSwipeRefreshLayout refreshLayout;
    private EditText commentEdit;
    private View emptyView;

    /**
     * Comment chosen as the reply target by s(); null means the next send is a top-level comment,
     * and postComment clears it before sending.
     */
    private CommentInfo replyComment;

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_news_detail;
    }

    @SuppressLint("InflateParams")
    @Override
    public void initData() {
        showLoading();
        refreshLayout = findViewById(IdResources.swipe_refresh_layout);
        // Pull-to-refresh reruns the whole detail load, which in turn resets page to 1 and reloads
        // the comments.
        SwipeRefreshUtils.applyRefreshStyle(refreshLayout, this::loadNewsDetail);

        View bottomView = findViewById(IdResources.bottom_view);
        commentEdit = findViewById(IdResources.et_post_comment);
        commentEdit.setOnEditorActionListener(this);

        // 设置键盘显示与隐藏监听
        KeyboardUtils.setKeyboardListener(rootView, height -> {
            commentEdit.setCursorVisible(true);

            //设置键盘高度
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) bottomView.getLayoutParams();
            // The spacer under the input takes the reported keyboard height, and a height of 0
            // collapses it and restores the default hint.
            layoutParams.height = height;
            bottomView.setLayoutParams(layoutParams);

            //键盘收起时恢复默认提示
            if (height == 0) {
                commentEdit.setHint(getString(StringIds.post_comment_tips));
            }
        });

        RecyclerView recyclerView = findViewById(IdResources.rv_news_comment);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(commentAdapter = new CommentAdapter());
        commentAdapter.P0(this);

        commentAdapter.M0((adapter, view, i) -> {
            if (com.maning.imagebrowserlibrary.j.a.a()) {
                return;
            }

            int id = view.getId();
            CommentInfo commentInfo = (CommentInfo) adapter.o0(i);
            if (id == IdResources.iv_comment_like) {
                // 点赞/取消点赞评论
                int isLike = commentInfo.getIsLike();
                NewsLikeRequest likeRequest = new NewsLikeRequest();
                // Toggle: a comment with isLike 1 sends hits 0, any other value sends 1;
                // likeComment applies that same value locally on success.
                likeRequest.setHits(isLike == 1 ? 0 : 1);
                // Comment likes go through the same likeNews endpoint, told apart from post likes
                // by the extra comment id.
                likeRequest.setNewsId(newsInfo.getNews().getId());
                likeRequest.setCommentId(commentInfo.getId());
                likeComment(likeRequest, i);
            } else if (id == IdResources.CircleImageView) {
                // 进入他人主页
                MineRouter.openPersonalHomePage(String.valueOf(commentInfo.getUid()));
            }
        });
        commentAdapter.q0().A(this::loadComments);
        commentAdapter.R0(this);

        //动态
        View headerView = LayoutInflater.from(this).inflate(LayoutIds.layout_news_detail_header, null);
        RecyclerView newsDetailView = headerView.findViewById(IdResources.rv_news_detail);
        newsDetailView.setLayoutManager(new LinearLayoutManager(this));
        newsDetailView.setAdapter(newsAdapter = new NewsAdapter());
        commentAdapter.O(headerView);

        newsAdapter.M0((adapter, view, i) -> {
            if (com.maning.imagebrowserlibrary.j.a.a()) {
                return;
            }

            NewsInfoResponse newsInfoResponse = (NewsInfoResponse) adapter.o0(i);
            NewsInfo news = newsInfoResponse.getNews();
            int id = view.getId();
            if (id == IdResources.ll_like) {
                int isLike = newsInfoResponse.getIsLike();
                NewsLikeRequest likeRequest = new NewsLikeRequest();
                likeRequest.setHits(isLike == 1 ? 0 : 1);
                likeRequest.setNewsId(news.getId());
                likeNews(likeRequest, i);
            } else if (id == IdResources.tv_comment_number) {
                // Tapping the post's comment count opens the keyboard on the input; if a reply
                // target is still set, the send stays a reply.
                KeyboardUtils.showKeyboard(commentEdit);
            } else if (id == IdResources.iv_avatar) {
                // 进入他人主页
                MineRouter.openPersonalHomePage(String.valueOf(newsInfoResponse.getUser().getUid()));
            } else if (id == IdResources.iv_send_gift || id == IdResources.tv_number_of_gift) {
                // 打开礼物界面
                UserInfo userInfo = newsInfoResponse.getUser();
                List<String> rewarderList = news.getRewarderList();
                // Tapping the gift count returns early when rewarders are listed and opens the
                // gift screen only when the list is null or empty; the gift icon always opens it.
                if (id == IdResources.tv_number_of_gift && rewarderList != null && !rewarderList.isEmpty()) {
                    return;
                }
                ChatRouter.sendGiftWithNews(this, String.valueOf(userInfo.getUid()),
                        userInfo.getUsername(), 15, news.getId());
            }
        });

        View commentTipsView = LayoutInflater.from(this).inflate(LayoutIds.layout_news_detail_comment_tips_header, null);
        commentAdapter.O(commentTipsView);

        // Inflated once and reused by loadComments and deleteComment whenever the thread has no
        // comments to show.
        emptyView = LayoutInflater.from(this).inflate(LayoutIds.layout_news_detail_comment_empty, null);

        // Pairs with showLoading above; the request callbacks end in showContent or showEmpty.
        loadNewsDetail();
    }

    private void initTitleBar() {
        //设置标题
        String nickname = newsInfo.getUser().getUsername();
        titleBar.setTitle(nickname);
        titleBar.setRightDrawable(DrawableIds.icon_titlebar_more);
        // The post uses dialog type 0 and passes its author's uid as both the item author and the
        // post creator, so the two ownership flags come out equal.
        titleBar.setRightBtnListener(v -> {
            if (!com.maning.imagebrowserlibrary.j.a.a())
                showMoreDialog(0, newsInfo.getNews().getId(),
                        String.valueOf(newsInfo.getUser().getUid()),
                        String.valueOf(newsInfo.getUser().getUid()), newsPosition);
        });
        // Before closing, the current like state and counts, which may have changed on this
        // screen, go out on RxBus with newsPosition for subscribers to apply.
        titleBar.setLeftBtnListener(v -> {
            NewsInfo news = newsInfo.getNews();
            int comments = news.getComments();
            int likes = news.getLikes();
            RxBus.getInstance().post(
                    new SquareEvent.SyncNewsDataEvent(newsInfo.getIsLike(),
                            likes, comments, newsPosition));

            finish();
        });

        // The header list always holds exactly this one post, which is why other methods read row
        // 0 of newsAdapter for the comment counter.
        List newsList = new ArrayList<>();
        newsList.add(newsInfo);
        newsAdapter.J0(newsList);
    }

    @Override
    protected void onRetry() {
        super.onRetry();
        // Retry repeats the first-load path: loading state, then a fresh detail request.
        showLoading();
        loadNewsDetail();
    }

    @Override
    public boolean j(BaseQuickAdapter adapter, View view, int i) {
        CommentInfo commentInfo = (CommentInfo) adapter.o0(i);
        if (com.maning.imagebrowserlibrary.j.a.a() || commentInfo == null) {
            return false;
        }
        long uid = commentInfo.getUid();
        showMoreDialog(1, commentInfo.getId(), String.valueOf(uid),
                String.valueOf(newsInfo.getUser().getUid()), i);
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with setKeyboardListener registered in initData.
        KeyboardUtils.removeKeyboardListener(this);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the IME send action is handled here; every other action returns false so the
        // default handling runs.
        if (actionId == EditorInfo.IME_ACTION_SEND
                ) {
            String message = v.getText().toString();
            if (!TextUtils.isEmpty(message)) {
                // With (?m), ^ and $ match at each line, so lines holding only whitespace are
                // dropped with their line break: "a\n  \nb" becomes "a\nb".
                message = message.replaceAll("(?m)^\\s*$(\\n|\\r\\n)", "");
            }
            // Every space is then removed, including inside words, so "see you" is sent as
            // "seeyou" and an all-space message ends up empty.
            message = message.replaceAll(" ", "");
            if (TextUtils.isEmpty(message)) {
                ToastUtils.postShortToast(getString(StringIds.post_comment_empty_tips));
                // Empty input shows a tip and consumes the event without sending anything.
                return true;
            }
            if (!com.maning.imagebrowserlibrary.j.a.a()) {
                postComment(message);
            }

            // The keyboard is hidden whenever a non-empty message got this far, including when the
            // check above skipped postComment.
            KeyboardUtils.hideKeyboard(this);

            return true;
        }
        return false;
    }

    @Override
    public void s(BaseQuickAdapter adapter, View view, int position) {
        // The tapped comment becomes the reply target and its author's name goes into the hint;
        // the next send attaches this comment's id.
        replyComment = (CommentInfo) adapter.o0(position);
        String nickname = replyComment.getUsername();
        String hint = getString(StringIds.news_commment_reply, nickname);
        commentEdit.setHint(hint);
    }

    /**
     * type 0 means the post and any other value a comment; id is that item's id, and position is
     * handed unchanged to the matching delete call.
     */
    private void showMoreDialog(final int type, final long id, final String userId,
                                final String newsCreatorId, final int position) {
        Bundle bundle = new Bundle();
        // Both flags compare the signed-in user's id from AppPrefs with a uid string: the item's
        // author and the post's author respectively.
        boolean isCommentCreator = AppPrefs.getUserId().equals(String.valueOf(userId));
        boolean isNewsCreator = AppPrefs.getUserId().equals(String.valueOf(newsCreatorId));
        bundle.putBoolean("isCommentCreator", isCommentCreator);
        bundle.putBoolean("isNewsCreator", isNewsCreator);
        DeleteOrReportDialog dialog = (DeleteOrReportDialog) BaseDialogFragment.showDialog(this,
                DeleteOrReportDialog.class, bundle);
        dialog.setListener(new DeleteOrReportDialog.OnDeleteOrReportListener() {
            @Override
            public void onDelete() {
                if (type == 0) {
                    deleteNews(id, position);
                } else {
                    deleteComment(id, position);
                }
            }

            @Override
            public void onReport() {
                // A report carries the author's uid plus either the post id or the comment id,
                // chosen by type, and is handed to SquareRouter.
                ReportInfo reportInfo = new ReportInfo();
                reportInfo.setTargetUid(userId);
                if (type == 0) {
                    reportInfo.setNewsId(String.valueOf(id));
                } else {
                    reportInfo.setNewsCommentId(String.valueOf(id));
                }
                SquareRouter.openReport(reportInfo);
            }
        });
    }


//region ===================init data=====================

    /**
     * 加载动态详情
     */
    private void loadNewsDetail() {
        ServiceLocator.getInstance().getNewsApi().getNews(String.valueOf(newsId),
                new ErrorSubscriber<NewsInfoResponse>() {
                    @Override
                    protected void onApiError(int errorCode, String errMsg) {
                        super.onApiError(errorCode, errMsg);
                        showEmpty();
                    }

                    @Override
                    protected void onSuccess(NewsInfoResponse data) {
                        // newsInfo must be assigned before initTitleBar and loadComments run,
                        // since both read it.
                        newsInfo = data;
                        NewsContentInfo contentInfo = data.getNews().getContent();

                        //item type
                        AudioInfo audio = contentInfo.getAudio();
                        List picList = contentInfo.getPicList();
                        VideoInfo video = contentInfo.getVideo();
                        // Type is chosen by priority: audio gives 2, else a non-empty picture list
                        // gives 1, else video gives 3, otherwise 0; a post with audio and pictures
                        // gets 2.
                        int itemType = 0;
                        if (audio != null) {
                            itemType = 2;
                        } else if (picList != null && !picList.isEmpty()) {
                            itemType = 1;
                        } else if (video != null) {
                            itemType = 3;
                        }

                        data.setItemType(itemType);

                        initTitleBar();

                        // page (inherited, like pageSize) restarts at 1 so the comment result
                        // replaces the list instead of being appended.
                        page = 1;
                        loadComments();
                    }
                });
    }

    private void loadComments() {
        NewsCommentRequest commentRequest = new NewsCommentRequest();
        commentRequest.setNewsId(newsInfo.getNews().getId());
        commentRequest.setPageNo(1);
        commentRequest.setPageSize(pageSize);

        List<CommentInfo> data = commentAdapter.d0();
        // When comments are already loaded and no pull-to-refresh is running, the last comment's
        // id and timestamp are sent as the point to continue from; otherwise neither is set.
        if (!data.isEmpty() && !refreshLayout.isRefreshing()) {
            CommentInfo comment = data.get(data.size() - 1);
            if (comment != null) {
                commentRequest.setBaseCommentId(comment.getId());
                commentRequest.setBaseCommentTime(comment.getPubTimeStamp());
            }
        }

        ServiceLocator.getInstance().getNewsApi().getNewsComments(commentRequest,
                new ErrorSubscriber<List<CommentInfo>>() {
                    @Override
                    protected void onApiError(int code, String msg) {
                        super.onApiError(code, msg);
                        // A failure on the first page switches the whole screen to the empty
                        // state; on later pages only q0().t() is called and the post stays
                        // visible.
                        if (page == 1) {
                            showEmpty();
                        } else {
                            commentAdapter.q0().t();
                        }
                    }

                    @Override
                    protected void onFinished() {
                        super.onFinished();
                        refreshLayout.setRefreshing(false);
                        if (page == 1 && showSoftKeyboard) {
                            KeyboardUtils.showKeyboard(commentEdit);
                        }
                    }

                    @Override
                    protected void onSuccess(List<CommentInfo> data) {
                        if (commentAdapter.u0()) {
                            commentAdapter.E0(emptyView);
                        }

                        // A null or empty first page adds emptyView through L; null data is then
                        // replaced by an empty list so the calls below never see null.
                        if (page == 1 && (data == null || data.isEmpty())) {
                            commentAdapter.L(emptyView);
                        }

                        if (data == null) {
                            data = new ArrayList<>();
                        }
                        showContent();

                        // The first page goes through J0 and later pages through J, matching the
                        // reset of page to 1 in loadNewsDetail.
                        if (page == 1) {
                            commentAdapter.J0(data);
                        } else {
                            commentAdapter.J(data);
                        }

                        commentAdapter.q0().p();

                        // With pageSize 20, a reply of 7 comments calls r(true) and leaves page
                        // unchanged, while a reply of 20 advances page from 1 to 2.
                        if (data.size() < pageSize) {
                            commentAdapter.q0().r(true);
                        } else {
                            page++;
                        }
                    }
                });
    }

    private void postComment(String commentText) {
        PostCommentRequest postCommentRequest = new PostCommentRequest();
        postCommentRequest.setText(commentText);
        postCommentRequest.setNewsId(newsInfo.getNews().getId());
        if (replyComment != null) {
            postCommentRequest.setCommentId(replyComment.getId());
        }
        // Cleared before the request whether or not it succeeds, so a resend after a failure goes
        // out without a reply target.
        replyComment = null;


        ServiceLocator.getInstance().getNewsApi().postComment(postCommentRequest,
                new ErrorSubscriber<CommentInfo>() {
                    @Override
                    protected void onSuccess(CommentInfo data) {
                        // Only on success are the text cleared and the default hint restored; on
                        // failure the typed text stays in the input.
                        commentEdit.setText("");
                        commentEdit.setHint(getString(StringIds.post_comment_tips));
                        ToastUtils.postShortToast(getString(StringIds.post_comment_success));

                        //加载评论
                        if (commentAdapter.u0()) {
                            loadComments();
                        } else {
                            commentAdapter.I(0, data);
                        }

                        //更新评论数
                        int comments = newsInfo.getNews().getComments();
                        // The count in newsInfo is changed only when r0 finds the counter view in
                        // row 0; if it returns null, both the model and the screen keep the old
                        // value.
                        TextView tvCommentNumber = (TextView) newsAdapter.r0(0, IdResources.tv_comment_number);
                        if (tvCommentNumber != null) {
                            comments += 1;
                            newsInfo.getNews().setComments(comments);
                            tvCommentNumber.setText(String.valueOf(comments));
                        }
                    }
                });
    }

    private void likeNews(NewsLikeRequest likeRequest, int position) {
        ServiceLocator.getInstance().getNewsApi().likeNews(likeRequest, new ErrorSubscriber<Object>() {
            @Override
            protected void onSuccess(Object data) {
                // The local like state comes from the hits value that was sent, not from the
                // server reply.
                newsInfo.setIsLike(likeRequest.getHits() == 1 ? 1 : 0);
                ImageView ivLike = (ImageView) newsAdapter.r0(position, IdResources.iv_like);
                if (ivLike != null) {
                    ivLike.setImageResource(newsInfo.getIsLike() == 1 ?
                            DrawableIds.icon_likeed : DrawableIds.icon_unlike);
                }

                TextView likeNumber = (TextView) newsAdapter
                        .r0(position, IdResources.tv_like_number);
                if (likeNumber != null) {
                    NewsInfo news = newsInfo.getNews();
                    int likeNum = news.getLikes();
                    // The count moves by one in the new direction: 3 likes with hits 1 become 4,
                    // and 1 like with hits 0 becomes 0, which shows the first_Like string instead
                    // of a number.
                    likeNum = newsInfo.getIsLike() == 1 ? likeNum + 1 : likeNum - 1;
                    news.setLikes(likeNum);
                    likeNumber.setText(likeNum == 0 ?
                            getString(StringIds.first_Like) : String.valueOf(likeNum));
                }
            }
        });
    }

    private void likeComment(NewsLikeRequest likeRequest, int position) {
        ServiceLocator.getInstance().getNewsApi().likeNews(likeRequest, new ErrorSubscriber<Object>() {
            @Override
            protected void onSuccess(Object data) {
                Log.e("TAG", "position: " + position);

                CommentInfo commentInfo = (CommentInfo) commentAdapter.o0(position);
                commentInfo.setIsLike(likeRequest.getHits() == 1 ? 1 : 0);
                // View lookups use position + 1, one more than the index used with o0 just above.
                int index = position + 1;
                ImageView ivLike = (ImageView) commentAdapter
                        .r0(index, IdResources.iv_comment_like);
                if (ivLike != null) {
                    ivLike.setImageResource(commentInfo.getIsLike() == 1 ?
                            DrawableIds.icon_likeed : DrawableIds.icon_unlike);
                }

                TextView likeNumber = (TextView) commentAdapter.r0(index,
                        IdResources.tv_comment_like_number);
                if (likeNumber != null) {
                    int likeNum = commentInfo.getLikes();
                    likeNum = commentInfo.getIsLike() == 1 ? likeNum + 1 : likeNum - 1;
                    commentInfo.setLikes(likeNum);
                    likeNumber.setText(String.valueOf(commentInfo.getLikes()));
                    // A count of 0 or less hides the number with INVISIBLE, which keeps its space
                    // in the layout.
                    likeNumber.setVisibility(commentInfo.getLikes() <= 0 ?
                            View.INVISIBLE : View.VISIBLE);
                }
            }
        });
    }

    private void deleteNews(long id, final int position) {
        ServiceLocator.getInstance().getNewsApi().deleteNews(id, new ErrorSubscriber<Object>() {
            @Override
            protected void onSuccess(Object data) {
                ToastUtils.postShortToast(getString(StringIds.delete_success));
                // Posts the position given to showMoreDialog, which for the post is newsPosition,
                // before closing the screen.
                RxBus.getInstance().post(new SquareEvent.DeleteNewsEvent(position));
                finish();
            }
        });
    }

    private void deleteComment(long id, final int position) {
        ServiceLocator.getInstance().getNewsApi().deleteComment(id, new ErrorSubscriber<Object>() {
            @Override
            protected void onSuccess(Object data) {
                ToastUtils.postShortToast(getString(StringIds.delete_success));

                // Any exception while patching the counter or removing the row is logged through
                // LogUtils and not rethrown.
                try {
                    int comments = newsInfo.getNews().getComments();
                    TextView tvCommentNumber = (TextView) newsAdapter.r0(0, IdResources.tv_comment_number);
                    if (tvCommentNumber != null) {
                        comments -= 1;
                        newsInfo.getNews().setComments(comments);
                        // At zero or below the counter shows the comment string instead of a
                        // number, e.g. 1 comment deleted gives 0 and that label.
                        tvCommentNumber.setText(comments <= 0 ? getString(StringIds.comment) : String.valueOf(comments));
                    }

                    // position is the adapter index that j() received; once d0() reports an empty
                    // list, emptyView is added back through L as on an empty first page.
                    commentAdapter.D0(position);
                    if (commentAdapter.d0().isEmpty()) {
                        commentAdapter.L(emptyView);
                    }
                } catch (Exception e) {
                    LogUtils.printMessage(TAG + " deleteComment " + e.getMessage());
                }
            }
        });
    }
//endregion
}
