/*
 * Exercises a post's detail screen against the test server. Comments are written and deleted, the
 * author deletes the post, and another user reports it with a reason and a picture. `post` creates
 * a post through the app's own news API as the given author and leaves that author logged in. So a
 * test that acts as `me` on someone else's post logs `me` back in afterwards. `open` routes to the
 * detail screen and waits for both the post and its comments to load. `body` and `commentRow`
 * force layout so rows can be found. Each check reads the server's own record (`News`,
 * `ApiServer`, `Upload`) as well as the screen.
 */
package com.evreno.square.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evreno.base.net.data.square.PostNewsRequest;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.net.ErrorSubscriber;
import app.net.ServiceLocator;
import app.res.ids.IdResources;
import app.resources.IdRes;
import app.router.SquareRouter;
import app.start.AppHarness;
import app.ui.base.App;
import server.ApiServer;
import server.News;
import server.Upload;
import server.Users;

/**
 * A post's detail: its comments, deleting one's own comment and post, and reporting another's post.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class NewsDetailActivityTest {

    /**
     * Closes the screens a test opened, so they do not carry over into the next test.
     */
    @Rule
    public final AppHarness.CloseScreens closeScreens = new AppHarness.CloseScreens();

    private Users.User me;

    @Before
    public void logIn() {
        // Starts the app harness and logs in a user, whom every test here uses as `me`.
        me = SquareHarness.start();
    }

    @Test
    public void aCommentShowsUnderThePostAndItsWriterDeletesIt() {
        News.Post post = post(SquareHarness.newUser(), "周末去爬山");
        // `post` left the author logged in, so `me` is logged back in before the screen opens.
        SquareHarness.logIn(me);
        NewsDetailActivity detail = open(post);

        EditText edit = detail.findViewById(IdResources.et_post_comment);
        edit.setText("带上我");
        // The comment is sent through the editor's send action, as the keyboard's send key would
        // do.
        detail.onEditorAction(edit, EditorInfo.IME_ACTION_SEND, null);
        RecyclerView comments = detail.findViewById(IdResources.rv_news_comment);
        // Waits for both the server to hold the comment and the list to show a comment row, so the
        // server-side author and the on-screen text can be checked.
        SquareHarness.await(() -> post.comments.size() == 1 && commentRow(comments) != null);
        assertEquals(me.uid, post.comments.get(0).author);
        assertEquals("带上我", ((TextView) commentRow(comments).findViewById(IdResources.tv_comment_content)).getText().toString());

        AppHarness.pause();
        commentRow(comments).performLongClick();
        SquareHarness.idle();
        AppHarness.tap(AppHarness.dialogs(detail).get(0).findViewById(IdResources.tv_delete));
        // Deleting from the long-press dialog must empty the post's comments on the server.
        SquareHarness.await(() -> post.comments.isEmpty());
    }

    @Test
    public void theAuthorDeletesThePost() {
        News.Post post = post(me, "删掉这条");
        NewsDetailActivity detail = open(post);

        AppHarness.tap(detail.findViewById(IdRes.rl_right));
        SquareHarness.idle();
        AppHarness.tap(AppHarness.dialogs(detail).get(0).findViewById(IdResources.tv_delete));
        // A successful delete closes the detail screen.
        SquareHarness.await(detail::isFinishing);
        assertEquals(post.id, ApiServer.lastRequest("/api-user/news/delete").body.getLongValue("newsId"));
        try {
            // Once deleted, fetching the post must fail with a 404 `ApiError`; if it does not
            // fail, the test fails with the thrown `AssertionError`.
            News.post(post.id);
            throw new AssertionError("the post is still there");
        } catch (ApiServer.ApiError e) {
            assertEquals(404, e.code);
        }
    }

    @Test
    public void aReportReachesTheServerWithItsReasonAndPicture() throws Exception {
        Users.User author = SquareHarness.newUser();
        News.Post post = post(author, "广告");
        SquareHarness.logIn(me);
        NewsDetailActivity detail = open(post);
        AppHarness.tap(detail.findViewById(IdRes.rl_right));
        SquareHarness.idle();
        // Because `me` is not the author, the same right-button dialog is expected to offer a
        // report option.
        AppHarness.tap(AppHarness.dialogs(detail).get(0).findViewById(IdResources.tv_report));
        ReportActivity report = SquareHarness.opened(ReportActivity.class);

        RecyclerView reasons = report.findViewById(IdResources.rv_report_reason);
        AppHarness.tap(SquareHarness.row(reasons, 0));
        RecyclerView pictures = report.findViewById(IdResources.rv_report_picture);
        AppHarness.tap(SquareHarness.row(pictures, 0));
        // Tapping the picture slot starts a picker for a result; the test answers it directly with
        // a generated 400x400 image path.
        Intent picker = shadowOf(report).getNextStartedActivityForResult().intent;
        shadowOf(report).receiveResult(picker, Activity.RESULT_OK, new Intent()
                .putExtra("image_Path", PostNewsActivityTest.picture(report, 400, 400).get(0)));
        // The picture list reaching two rows shows that the picked image was taken in.
        SquareHarness.await(() -> pictures.getAdapter().getItemCount() == 2);
        AppHarness.tap(report.findViewById(IdResources.tv_confirm_submit));
        // Waits until the newest report on the server comes from `me`, so the checks below read
        // this test's report and not one left by another test.
        SquareHarness.await(() -> !News.reports.isEmpty() && News.reports.get(News.reports.size() - 1).getIntValue("reporter") == me.uid);

        JSONObject sent = News.reports.get(News.reports.size() - 1);
        assertEquals(String.valueOf(author.uid), sent.getString("targetUid"));
        assertEquals(String.valueOf(post.id), sent.getString("newsId"));
        assertTrue(sent.getString("topic").length() > 0);
        // The picture must have been uploaded: its key resolves to a stored object.
        assertNotNull(Upload.object(sent.getJSONArray("pics").getString(0)));
    }

    /** A post made through the app as the given user, who stays logged in. */
    public static News.Post post(Users.User author, String text) {
        SquareHarness.logIn(author);
        PostNewsRequest request = new PostNewsRequest();
        request.setText(text);
        // A one-element array lets the anonymous subscriber hand the id back; it stays 0 until the
        // call succeeds, so the wait below lasts until then.
        long[] id = {0};
        ServiceLocator.getInstance().getNewsApi().postNews(request, new ErrorSubscriber<Object>() {
            @Override
            protected void onSuccess(Object data) {
                // The response is turned back into JSON to read `newsId`, whatever type the data
                // arrives as.
                id[0] = JSON.parseObject(JSON.toJSONString(data)).getLongValue("newsId");
            }
        });
        SquareHarness.await(() -> id[0] != 0);
        // Returns the server's own record of the post, which the tests then read (comments, id).
        return News.post(id[0]);
    }

    private static NewsDetailActivity open(News.Post post) {
        SquareRouter.openNewsDetail(post.id);
        NewsDetailActivity detail = SquareHarness.opened(NewsDetailActivity.class);
        // Waits for the post itself before checking the comments.
        body(detail);
        // its comments have loaded: a new post shows the no-comments row
        RecyclerView comments = detail.findViewById(IdResources.rv_news_comment);
        // The wait on the comment adapter keeps later taps and assertions from racing the comment
        // load.
        SquareHarness.await(() -> ((BaseQuickAdapter<?, ?>) comments.getAdapter()).u0());
        return detail;
    }

    /** The post's own list (the comment list's header), once the post is loaded. */
    static RecyclerView body(NewsDetailActivity detail) {
        SquareHarness.await(() -> {
            // The post's list is created when the comment list lays out, so each try lays that out
            // first; the wait holds when the post list exists with exactly one row.
            SquareHarness.layout(detail.findViewById(IdResources.rv_news_comment));
            RecyclerView body = detail.findViewById(IdResources.rv_news_detail);
            return body != null && body.getAdapter().getItemCount() == 1;
        });
        return detail.findViewById(IdResources.rv_news_detail);
    }

    /** The first row of the list that shows a comment, or null. */
    private static View commentRow(RecyclerView comments) {
        // Lays out the list first so view holders exist for the rows on screen.
        SquareHarness.layout(comments);
        for (int i = 0; i < comments.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = comments.findViewHolderForAdapterPosition(i);
            // Only rows that contain a comment text view count, so the no-comments row is skipped;
            // null means no comment row is laid out.
            if (holder != null && holder.itemView.findViewById(IdResources.tv_comment_content) != null) {
                return holder.itemView;
            }
        }
        return null;
    }
}
