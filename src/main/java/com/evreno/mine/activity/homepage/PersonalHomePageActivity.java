/*
 * Shows one user's profile page. initView wires every view and click target, then loadHomePageInfo
 * fetches the profile for targetUid, and bindData fills the banner, thumbnail strip, statistics,
 * name badges, voice clip and tabs from the response. The response is kept in homePageInfo, which
 * click handlers read. After a successful request, toggleFollow and blockUser update its relation
 * in place, so the page never reloads for them. updateMenuByRelation picks the bottom action bar
 * from the viewer's relation and the target's certification, and may replace the tabs with a
 * banned or no-permission notice. An empty targetUid, or one equal to the signed-in user's id, is
 * treated as the viewer's own page throughout.
 */
package com.evreno.mine.activity.homepage;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.kuxiu.evreno.ShareHelper;
import com.evreno.banner.HDBannerView;
import com.evreno.base.call.call.CallLauncher;
import com.evreno.base.net.data.base.MediaDataInfo;
import com.evreno.base.net.data.base.UserBasicInfo;
import com.evreno.base.net.data.base.UserPicture;
import com.evreno.base.net.data.base.UserServiceStateInfo;
import com.evreno.base.net.data.base.UserStatistic;
import com.evreno.base.net.data.base.UserVip;
import com.evreno.base.net.data.mine.info.FollowRequest;
import com.evreno.base.net.data.mine.info.GuardInfo;
import com.evreno.base.net.data.mine.info.HomePageInfoResponse;
import com.evreno.base.net.data.mine.setting.BlockRelationRequest;
import com.evreno.base.net.data.share.ShareBean;
import com.evreno.base.net.data.square.ReportInfo;
import com.evreno.base.widget.BannerImageHolder;
import com.evreno.base.widget.GuardView;
import com.evreno.base.widget.OnlineStatusView;
import com.evreno.base.widget.VipView;
import com.evreno.base.widget.VisitorsView;
import com.evreno.base.widget.audio.HomePageAudioView;
import com.evreno.common.widget.ToastUtils;
import com.evreno.mine.activity.userrelations.MyMeetActivity;
import com.evreno.mine.entity.SmallPhoto;
import com.evreno.mine.fragment.homepage.UserAlbumFragment;
import com.evreno.mine.fragment.homepage.UserInformationFragment;
import com.evreno.widget.user.FocusView;
import com.evreno.widget.user.GenderAndAgeView;
import com.evreno.widget.user.LabelView;
import com.evreno.widget.user.Level;
import com.evreno.widget.user.LocationView;

import app.resource.AppPrefs;
import app.net.ErrorSubscriber;
import app.net.ServiceLocator;
import app.router.ChatRouter;
import app.router.MineRouter;
import app.router.RankRouter;
import app.router.SquareRouter;
import app.ui.BaseActivity;
import app.ui.dialog.BaseDialogFragment;
import app.core.base.pager.FragmentPagerFactory;
import app.util.NumberFormatUtils;
import app.mine.ColorIds;
import app.mine.DrawableIds;
import app.mine.LayoutIds;
import app.mine.StringResources;
import app.mine.ViewIds;
import adapter.media.SmallPhotoAdapter;
import app.dialog.ShareDialog;
import app.dialog.UserRelationDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Opened by this route path, with the target user's id passed as the targetUid extra. The activity
 * itself listens for app bar offsets, thumbnail item clicks and page changes.
 */
@Route(path = "/mine/PersonalHomePageActivity")
public class PersonalHomePageActivity extends BaseActivity implements AppBarLayout.OnOffsetChangedListener,
        com.chad.library.adapter.base.f.d_2, ViewPager.OnPageChangeListener {

	/**
	 * Read from the "targetUid" intent extra by the matching injector; null or empty means the
	 * viewer's own page.
	 */
	@Autowired
	public String targetUid;
	/**
	 * Last profile response. It is null until the first successful load, and null again if a load
	 * delivers a null body. Handlers that read it check for null first, or are only reachable
	 * after such a check.
	 */
	private HomePageInfoResponse homePageInfo;
	/**
	 * Voice clip URL from the latest response; replayed when the audio view is tapped.
	 */
	private String voicePath;
	private TextView bannedView;
	private AppBarLayout appBarLayout;
	private Toolbar toolbar;
	private ImageView backIcon, shareIcon, moreIcon, editIcon;
	private TextView titleUserName;
	/**
	 * bottomMenu and bottomMenuLayout are looked up from the same view id, so hiding either one
	 * hides the same bar.
	 */
	private LinearLayout bottomMenu;
	private LinearLayout bottomMenuLayout, menuTypeOne, menuTypeTwo, chatLayout, giftLayout, voiceChatLayout;
	private LinearLayoutManager layoutManager;
	private RecyclerView smallPhotoList;
	private SmallPhotoAdapter smallPhotoAdapter;
	private UserInformationFragment informationFragment;
	private ViewPager viewPager;
	private MagicIndicator indicator;
	/**
	 * Index of the thumbnail currently marked selected; starts at 0 because bindData selects the
	 * first photo.
	 */
	private int currentPage = 0;
	private TextView fansView, charmView, callRateView,richCountView;
	private LinearLayout fansLayout, charmLayout, richCountLayout, callRateLayout;
	private HomePageAudioView audioView;
	private HDBannerView bannerView;
	private GuardView guardView;
	private VisitorsView visitorsView;
	private TextView nameView;
	private OnlineStatusView onlineStatusView;
	private FocusView focusView;
	private VipView vipView;
	private Level levelView;
	private GenderAndAgeView genderAgeView;
	private LabelView labelView;
	private LocationView locationView;

	@Override
	protected void onReload() {
		super.onReload();
		// Refetches the same user's profile; bindData then overwrites every bound view.
		loadHomePageInfo(targetUid);
	}

	@Override
	public int getLayoutId() {
		return LayoutIds.activity_personal_home_page;
	}

	@Override
	public void initView() {
		setStatusBar(true);
		appBarLayout = (AppBarLayout) findViewById(ViewIds.AppBarLayout);
		toolbar = (Toolbar) findViewById(ViewIds.toolbar);
		appBarLayout.addOnOffsetChangedListener(this);
		backIcon = (ImageView) findViewById(ViewIds.iv_back);
		backIcon.setOnClickListener(this);
		titleUserName = (TextView) findViewById(ViewIds.tv_title_user_name);
		titleUserName.setVisibility(View.INVISIBLE);
		shareIcon = (ImageView) findViewById(ViewIds.iv_share);
		shareIcon.setOnClickListener(this);
		moreIcon = (ImageView) findViewById(ViewIds.iv_more);
		moreIcon.setOnClickListener(this);
		editIcon = (ImageView) findViewById(ViewIds.iv_edit_profile);
		editIcon.setOnClickListener(this);
		// On the own page, show the edit button in place of the relation menu.
		if (TextUtils.isEmpty(targetUid) || targetUid.equals(AppPrefs.getUserId())) {
			moreIcon.setVisibility(View.GONE);
			editIcon.setVisibility(View.VISIBLE);
		} else {
			moreIcon.setVisibility(View.VISIBLE);
			editIcon.setVisibility(View.GONE);
		}
		bannedView = (TextView) findViewById(ViewIds.tv_banned);
		bannedView.setVisibility(View.GONE);
		bottomMenu = findViewById(ViewIds.ll_bottom_menu);
		bannerView = findViewById(ViewIds.bv_home_page);
		bannerView.setOnPageClickListener(this);
		bannerView.setIndicatorVisible(false);
		bannerView.setDelayedTime(5000);
		smallPhotoList = findViewById(ViewIds.rv_small_photo);
		smallPhotoAdapter = new SmallPhotoAdapter();
		layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
		smallPhotoList.setLayoutManager(layoutManager);
		smallPhotoList.setAdapter(smallPhotoAdapter);
		smallPhotoAdapter.setOnItemClickListener(this);
		guardView = findViewById(ViewIds.guardView);
		guardView.setOnClickListener(this);
		visitorsView = (VisitorsView) findViewById(ViewIds.visitor_view);
		visitorsView.setOnClickListener(this);

		audioView = (HomePageAudioView) findViewById(ViewIds.audioView);
		audioView.setOnClickListener(this);
		nameView = (TextView) findViewById(ViewIds.tv_user_name);
		onlineStatusView = (OnlineStatusView) findViewById(ViewIds.view_online_status);

		focusView = (FocusView) findViewById(ViewIds.focusView);
		focusView.setOnClickListener(this);
		vipView = (VipView) findViewById(ViewIds.vipView);
		levelView = (Level) findViewById(ViewIds.level);
		genderAgeView = (GenderAndAgeView) findViewById(ViewIds.genderAndAgeView);
		labelView = (LabelView) findViewById(ViewIds.label);
		locationView = (LocationView) findViewById(ViewIds.locationView);

		fansLayout = (LinearLayout) findViewById(ViewIds.ll_fans);
		fansView = (TextView) findViewById(ViewIds.tv_fans);
		charmLayout = (LinearLayout) findViewById(ViewIds.ll_charm_count);
		charmView = (TextView) findViewById(ViewIds.tv_charm_count);
		richCountLayout = (LinearLayout) findViewById(ViewIds.ll_rich_count);
		richCountView = (TextView) findViewById(ViewIds.tv_rich_count);
		callRateLayout = (LinearLayout) findViewById(ViewIds.ll_call_completing_rate);
		callRateView = (TextView) findViewById(ViewIds.tv_call_completing_rate);

		List<String> titles = Arrays.asList(getString(StringResources.user_info),
				getString(StringResources.dynamics),
				getString(StringResources.album));
		List<Fragment> fragments = new ArrayList<>();
		// Kept so bindData can push the response into the info tab. The fragment order here must
		// match the titles list above.
		fragments.add(informationFragment = (UserInformationFragment) UserInformationFragment.newInstance());
		fragments.add(SquareRouter.newsFragment(-1, targetUid));
		fragments.add(UserAlbumFragment.newInstance(targetUid));
		indicator = findViewById(ViewIds.indicator_personal_home_page);
		viewPager = findViewById(ViewIds.view_pager);
		indicator.n(titles, viewPager);
		viewPager.setAdapter(FragmentPagerFactory
				.create(activity.getSupportFragmentManager(), fragments, titles));
		// A limit equal to the tab count keeps all three fragments alive while the user swipes.
		viewPager.setOffscreenPageLimit(fragments.size());
		viewPager.setCurrentItem(0);
		bottomMenuLayout = findViewById(ViewIds.ll_bottom_menu);
		menuTypeTwo = findViewById(ViewIds.ll_menu_type_2);
		findViewById(ViewIds.ll_chat_2).setOnClickListener(this);
		findViewById(ViewIds.ll_gift_2).setOnClickListener(this);
		findViewById(ViewIds.ll_voice_chat_2).setOnClickListener(this);
		findViewById(ViewIds.ll_video_chat).setOnClickListener(this);
		menuTypeOne = findViewById(ViewIds.ll_menu_type_1);
		chatLayout = findViewById(ViewIds.ll_chat);
		chatLayout.setOnClickListener(this);
		giftLayout = findViewById(ViewIds.ll_gift);
		giftLayout.setOnClickListener(this);
		voiceChatLayout = findViewById(ViewIds.ll_voice_chat);
		voiceChatLayout.setOnClickListener(this);

		// Fetched last, after every view field is assigned, because bindData writes to all of
		// them.
		loadHomePageInfo(targetUid);
	}

	@Override
	public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
		// i is the app bar offset: zero when expanded and negative as the bar collapses, so i * -1
		// is the distance scrolled. The threshold divides before it multiplies, so a range of 500
		// gives 500 / 5 * 3 = 300, while a range of 7 gives 1 * 3 = 3. Up to the threshold the
		// icons are white, the toolbar is transparent and the title is hidden.
		if (i * -1 <= appBarLayout.getTotalScrollRange() / 5 * 3) {
			backIcon.setImageResource(DrawableIds.icon_white_arrow_left);
			shareIcon.setImageResource(DrawableIds.icon_white_share);
			moreIcon.setImageResource(DrawableIds.icon_white_more);
			editIcon.setImageResource(DrawableIds.icon_edit_profile_white);
			titleUserName.setTextColor(ContextCompat.getColor(this, ColorIds.white));
			toolbar.setBackgroundColor(ContextCompat.getColor(this, ColorIds.transparent));
			titleUserName.setVisibility(View.GONE);
			findViewById(ViewIds.top_shadow_bg).setVisibility(View.VISIBLE);
		} else {
			// Past the threshold the toolbar fades in white in proportion to how far it has
			// collapsed. An offset of -400 over a range of 500 gives a ratio of 0.8 and an alpha
			// of 255 * 0.8 = 204.
			toolbar.setBackgroundColor(blendColor(
					getResources().getColor(ColorIds.white),
					Math.abs(i * 1.0f) / appBarLayout.getTotalScrollRange()
			));
			backIcon.setImageResource(DrawableIds.icon_black_arrow_left);
			shareIcon.setImageResource(DrawableIds.icon_black_share);
			moreIcon.setImageResource(DrawableIds.icon_black_more);
			editIcon.setImageResource(DrawableIds.icon_edit_profile);
			titleUserName.setTextColor(ContextCompat.getColor(this, ColorIds.font_color_level_1));
			titleUserName.setVisibility(View.VISIBLE);
			findViewById(ViewIds.top_shadow_bg).setVisibility(View.GONE);
		}
	}

	/**
	 * Keeps color1's red, green and blue and scales only its alpha by ratio, truncating the
	 * result. Opaque white at ratio 0.5 yields alpha 127.
	 */
	public int blendColor(int color1, float ratio) {
		int r0 = Color.red(color1);
		int g0 = Color.green(color1);
		int b0 = Color.blue(color1);
		int alpha = (int) (Color.alpha(color1) * ratio);

		return Color.argb(alpha, r0, g0, b0);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		if (com.maning.imagebrowserlibrary.j.a.a())
			return;
		int id = v.getId();
		// Video and voice calls need only the target id, so they work before the profile has
		// loaded.
		if (id == ViewIds.ll_video_chat) {
			CallLauncher.getInstance().callVideoById(activity, targetUid);
		} else if (id == ViewIds.ll_voice_chat_2 || id == ViewIds.ll_voice_chat) {
			CallLauncher.getInstance().callVoiceById(activity, targetUid);
		} else if (id == ViewIds.ll_chat || id == ViewIds.ll_chat_2) {
			// homePageInfo is null until the first load succeeds, so a click on these buttons
			// before then is ignored.
			if (homePageInfo == null)
				return;
			ChatRouter.openPrivateChat(targetUid, homePageInfo.getBasicInfo().getUsername());
		} else if (id == ViewIds.ll_gift || id == ViewIds.ll_gift_2) {
			if (homePageInfo == null)
				return;
			ChatRouter.sendGift(this, targetUid, homePageInfo.getBasicInfo().getUsername(), 11);
		} else if (id == ViewIds.focusView) {
			if (homePageInfo == null)
				return;
			// toggleFollow reads homePageInfo.getRelation() without its own null check, so the
			// check above is required.
			toggleFollow();
		} else if (id == ViewIds.iv_back) {
			finish();
		} else if (id == ViewIds.iv_share) {
			((ShareDialog) BaseDialogFragment.show(activity, ShareDialog.class))
					.setShareListener(new ShareDialog.ShareListener() {
						@Override
						public void onWxShare() {
							ShareBean shareBean = new ShareBean();
							// The share content is fixed text plus a page URL from
							// AppPrefs.getSystemData(), not taken from this user's profile.
							shareBean.setPageTitle("陌生世界陪你玩");
							shareBean.setPageDescription("大家快来玩呀!!!!!!!");
							shareBean.setPageUrl(AppPrefs.getSystemData().getAnchorAgreementPageUrl());
							ShareHelper.shareWechat(activity, shareBean);
						}

						@Override
						public void onQqShare() {
						}
					});
		} else if (id == ViewIds.iv_more) {
			if (homePageInfo == null)
				return;
			Bundle bundle = new Bundle();
			// The dialog receives the current relation code under the key "relation". Its
			// callbacks reuse toggleFollow and blockUser, which both rely on homePageInfo having
			// been checked non-null above.
			bundle.putInt("relation", homePageInfo.getRelation());
			((UserRelationDialog) BaseDialogFragment.showDialog(this, UserRelationDialog.class, bundle))
					.setRelationActionListener(new UserRelationDialog.RelationActionListener() {
						@Override
						public void onCancelAdmire() {
							toggleFollow();
						}

						@Override
						public void onReport() {
							ReportInfo reportInfo = new ReportInfo();
							reportInfo.setTargetUid(targetUid);
							SquareRouter.openReport(reportInfo);
						}

						@Override
						public void onBlock() {
							blockUser();
						}
					});
		} else if (id == ViewIds.iv_edit_profile) {
			MineRouter.openEditProfile();
		} else if (id == ViewIds.audioView) {
			// When the view reports state 2, a tap plays the stored clip if there is one. Any
			// other state stops playback, so each tap either starts or stops the clip.
			if (audioView.getCurrentState() == 2) {
				if (!TextUtils.isEmpty(voicePath)) {
					audioView.play(voicePath);
				}
			} else {
				audioView.stopPlayback();
			}
		} else if (id == ViewIds.visitor_view) {
			// Same own-page rule as initView. The viewer's own visitors open MyMeetActivity;
			// anyone else's open that user's guest list.
			if (TextUtils.isEmpty(targetUid) || AppPrefs.getUserId().equals(targetUid)) {
				MyMeetActivity.start(this);
			} else {
				MineRouter.openTaGuests(targetUid);
			}
		} else if (id == ViewIds.guardView) {
			if (homePageInfo == null)
				return;
			if (homePageInfo.getGuardInfo() != null) {
				RankRouter.openGuardDetail(targetUid);
			} else {
				// no guard yet: open gift sending instead
				ChatRouter.sendGift(this, targetUid, homePageInfo.getBasicInfo().getUsername(), 11);
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onPageScrolled(int i, float v, int i1) {

	}

	@Override
	public void onPageSelected(int position) {
		// Moves the selected flag in the thumbnail strip from currentPage to position and redraws
		// only those two rows. Reselecting the same page does nothing.
		if (position == currentPage)
			return;
		smallPhotoAdapter.getItemAt(currentPage).setSelected(false);
		smallPhotoAdapter.notifyItemChanged(currentPage);
		currentPage = position;
		smallPhotoAdapter.getItemAt(position).setSelected(true);
		smallPhotoAdapter.notifyItemChanged(position);
		// Pages 5 and up jump to the last thumbnail, pages 0 to 2 jump to the first, and pages 3
		// and 4 leave the strip where it is. With 8 thumbnails, selecting page 6 scrolls to item
		// 7.
		if (position >= 5) {
			smallPhotoList.scrollToPosition(smallPhotoAdapter.getItemCount() - 1);
		} else if (position <= 2) {
			smallPhotoList.scrollToPosition(0);
		}
	}

	@Override
	public void onPageScrollStateChanged(int i) {

	}

	@Override
	protected void onStop() {
		super.onStop();
		// bindData starts the voice clip automatically, so playback is stopped whenever the page
		// stops.
		audioView.stopPlayback();
	}

	private void bindData(HomePageInfoResponse response) {
		// Stored before the null check, so a null response clears the previous profile and later
		// clicks that need it are ignored.
		homePageInfo = response;
		if (homePageInfo == null)
			return;
		GuardInfo guardInfo = response.getGuardInfo();
		if (guardInfo != null) {
			guardView.setGuardAvatar(guardInfo.getGuarderAvatarSrc());
		}
		updateMenuByRelation(response);
		informationFragment.bindData(response);
		List<UserPicture> userPictures = response.getPicList();
		List<String> urls = new ArrayList<>();
		// The avatar is always the first banner page. Only pictures whose audit value is 3 are
		// appended after it.
		urls.add(response.getBasicInfo().getAvatarSrc());
		if (userPictures != null && !userPictures.isEmpty()) {
			for (UserPicture picture : userPictures) {
				if (picture.getAudit() == 3) {
					urls.add(picture.getSrc());
				}
			}
		}
		// With only the avatar, the banner neither loops nor auto-plays.
		bannerView.setCanLoop(urls.size() > 1);
		bannerView.setPages(urls, BannerImageHolder::new);
		List<SmallPhoto> photos = new ArrayList<>();
		// Thumbnails mirror the banner URLs one to one, with only the first marked selected.
		for (int i = 0; i < urls.size(); i++) {
			photos.add(new SmallPhoto().setPhoto(urls.get(i)).setSelected(i == 0));
		}
		smallPhotoAdapter.setData(photos);
		if (urls.size() > 1) {
			bannerView.startAutoPlay();
		}
		UserStatistic statistic = response.getStatistics();
		int visitorCount = statistic.getVisitorCount();
		visitorsView.setVisitor(String.valueOf(visitorCount));
		// A count of -1 hides its row. The visitor count is shown raw, while fans, charm and rich
		// counts go through formatCount.
		visitorsView.setVisibility(visitorCount == -1 ? View.GONE : View.VISIBLE);
		int fansCount = statistic.getFansCount();
		fansView.setText(NumberFormatUtils.formatCount(fansCount));
		fansLayout.setVisibility(fansCount == -1 ? View.GONE : View.VISIBLE);
		long charmCount = statistic.getCharmCount();
		charmView.setText(NumberFormatUtils.formatCount(charmCount));
		charmLayout.setVisibility(charmCount == -1 ? View.GONE : View.VISIBLE);
		long richCount = statistic.getRichCount();
		richCountView.setText(NumberFormatUtils.formatCount(richCount));
		richCountLayout.setVisibility(richCount == -1 ? View.GONE : View.VISIBLE);
		int audioServiceConnectRate = statistic.getAudioServiceConnectRate();
		// The connect rate is always shown, as a whole number with a percent sign; for example, 85
		// becomes "85%".
		callRateView.setText(audioServiceConnectRate + "%");

		UserBasicInfo info = response.getBasicInfo();
		String username = info.getUsername();
		nameView.setText(username);
		titleUserName.setText(username);
		// The follow button shows only on someone else's page when the relation code is 0 or 2.
		// toggleFollow and blockUser later change its visibility directly.
		if (!AppPrefs.getUserId().equals(info.getUid()) && (response.getRelation() == 0 || response.getRelation() == 2)) {
			focusView.setVisibility(View.VISIBLE);
		} else {
			focusView.setVisibility(View.GONE);
		}
		MediaDataInfo mediaDataInfo = info.getVoiceShow();
		if (mediaDataInfo != null) {
			// The clip starts playing as soon as the data binds; onStop stops it.
			voicePath = mediaDataInfo.getSrc();
			audioView.setVisibility(View.VISIBLE);
			audioView.setVoiceDuration(mediaDataInfo.getDuration());
			audioView.play(voicePath);
		} else
			audioView.setVisibility(View.GONE);

		onlineStatusView.setVisibility(info.getIsOnline() == 1 ? View.VISIBLE : View.GONE);
		int rank = info.getRank();
		levelView.setLevel(rank);
		genderAgeView.setGenderAndAge(info.getGender(), info.getAge());
		String city = info.getCity();
		// An empty city hides the location view and leaves its text untouched.
		locationView.setVisibility(TextUtils.isEmpty(city) ? View.GONE : View.VISIBLE);
		if (!TextUtils.isEmpty(city))
			locationView.setLocation(city);
		info.getProfile();
		UserVip vipInfo = response.getVipInfo();
		if (vipInfo != null) {
			vipView.setVisibility(View.VISIBLE);
			vipView.setVipLevel(vipInfo);
			// The name color depends on AppPrefs.isVip, not only on vipInfo being present. With no
			// vipInfo, the name color is left as it was.
			nameView.setTextColor(ContextCompat.getColor(this,
					AppPrefs.isVip(vipInfo) ? ColorIds.vip_color : ColorIds.font_color_level_1));
		} else {
			vipView.setVisibility(View.GONE);
		}
	}

	private void blockUser() {
		BlockRelationRequest request = new BlockRelationRequest();
		request.setTargetUid(targetUid);
		// Sent with operation 1. On success, relation becomes 4, one of the codes
		// updateMenuByRelation treats as no permission, but the bottom menu itself only changes on
		// the next load.
		request.setOperation(1);
		ServiceLocator.getInstance().getProfileApi().blockUser(request,
				new ErrorSubscriber<Object>() {
					@Override
					protected void onSuccess(Object data) {
						ToastUtils.postShortToast(getString(StringResources.blacked));
						homePageInfo.setRelation(4);
						focusView.setVisibility(View.GONE);
					}
				});
	}

	private void toggleFollow() {
		FollowRequest request = new FollowRequest();
		request.setTargetUid(targetUid);
		// The relation is read once, before the request, and captured by the callback, so the
		// success branch acts on the state the user saw. Relation 1 sends operation 2; any other
		// value sends operation 1.
		int relation = homePageInfo.getRelation();
		request.setOperation(relation == 1 ? 2 : 1);
		ServiceLocator.getInstance().getProfileApi().followUser(request,
				new ErrorSubscriber<Object>() {
					@Override
					protected void onSuccess(Object data) {
						// On success the relation is flipped locally: from 1 it becomes 0 and the
						// follow button reappears; from any other value it becomes 1 and the
						// button hides. For example, relation 2 sends operation 1, ends as 1 with
						// the button hidden, and shows the success toast.
						focusView.setVisibility(relation == 1 ? View.VISIBLE : View.GONE);
						homePageInfo.setRelation(relation == 1 ? 0 : 1);
						if (request.getOperation() == 1) {
							ToastUtils.postShortToast(getString(StringResources.admire_success));
						}
					}
				});
	}

	private void loadHomePageInfo(String targetUid) {
		// Called from initView and onReload; only a successful result reaches bindData.
		ServiceLocator.getInstance().getProfileApi().getUserHomeData(targetUid,
				new ErrorSubscriber<HomePageInfoResponse>() {
					@Override
					protected void onSuccess(HomePageInfoResponse data) {
						bindData(data);
					}
				});
	}

	private void updateMenuByRelation(final HomePageInfoResponse response) {
		// On the viewer's own page, the whole bar hides and the ban and permission checks are
		// skipped.
		if (TextUtils.isEmpty(targetUid) || AppPrefs.getUserId().equals(targetUid)) {
			showBottomMenu(0);
			return;
		}
		bottomMenuLayout.setVisibility(View.VISIBLE);
		final UserServiceStateInfo serviceState = response.getServiceState();
		// Both certification values at 3 choose the full bar (type 4), audio alone chooses type 3,
		// and anything else chooses type 2. With no service state, no menu type is chosen here.
		if (null != serviceState) {
			int audioCertified = serviceState.getAudioCertified();
			int videoCertified = serviceState.getVideoCertified();
			if (audioCertified == 3 && videoCertified == 3) {
				showBottomMenu(4);
			} else if (audioCertified == 3) {
				showBottomMenu(3);
			} else {
				showBottomMenu(2);
			}
		}
		int relation = response.getRelation();
		int i = response.getIsBanned();
		// Checked after the menu type so it can override it. isBanned 1, or relation 4 or 5, gives
		// the no-permission view, which cuts the bar down to gift only; isBanned 2 gives the
		// banned view, which hides the bar. For example, a fully certified user with relation 4
		// ends with only the gift button.
		if (i == 1
				|| relation == 5
				|| relation == 4) {
			showNoPermissionView();
		} else if (i == 2) {
			showBannedView();
		}
	}

	private void showBannedView() {
		// The bottom bar and tabs are hidden outright. Clearing the scroll flags on the app bar's
		// first child keeps the header from collapsing once the tabs are gone.
		bannedView.setVisibility(View.VISIBLE);
		bottomMenu.setVisibility(View.GONE);
		indicator.setVisibility(View.GONE);
		viewPager.setVisibility(View.GONE);
		((AppBarLayout.LayoutParams) appBarLayout.getChildAt(0).getLayoutParams()).setScrollFlags(0);
		findViewById(ViewIds.tv_no_permission_view).setVisibility(View.VISIBLE);
	}

	private void showNoPermissionView() {
		// Unlike showBannedView, this keeps the bottom bar but restricts it to gift through type
		// 1, and sets the notice text explicitly.
		bannedView.setVisibility(View.GONE);
		indicator.setVisibility(View.GONE);
		viewPager.setVisibility(View.GONE);
		showBottomMenu(1);
		((AppBarLayout.LayoutParams) appBarLayout.getChildAt(0).getLayoutParams()).setScrollFlags(0);
		TextView tvNoPermissionView = (TextView) findViewById(ViewIds.tv_no_permission_view);
		tvNoPermissionView.setText(getString(StringResources.no_permission_view));
		tvNoPermissionView.setVisibility(View.VISIBLE);
	}

	/**
	 * 0: own page, 1: no permission, 2: audio not certified,
	 * 3: audio certified, 4: audio and video certified
	 */
	private void showBottomMenu(int type) {
		// Type 0 hides the whole bar without touching its rows. Types 1 to 3 only toggle the
		// children of menuTypeOne. Type 4 swaps to menuTypeTwo, whose chat, gift, voice and video
		// buttons are wired in initView. Any other value changes nothing.
		switch (type) {
			case 0:
				bottomMenuLayout.setVisibility(View.GONE);
				break;
			case 1:
				menuTypeTwo.setVisibility(View.GONE);
				menuTypeOne.setVisibility(View.VISIBLE);
				chatLayout.setVisibility(View.GONE);
				giftLayout.setVisibility(View.VISIBLE);
				voiceChatLayout.setVisibility(View.GONE);
				break;
			case 2:
				menuTypeTwo.setVisibility(View.GONE);
				menuTypeOne.setVisibility(View.VISIBLE);
				chatLayout.setVisibility(View.VISIBLE);
				giftLayout.setVisibility(View.VISIBLE);
				voiceChatLayout.setVisibility(View.GONE);
				break;
			case 3:
				menuTypeTwo.setVisibility(View.GONE);
				menuTypeOne.setVisibility(View.VISIBLE);
				chatLayout.setVisibility(View.VISIBLE);
				giftLayout.setVisibility(View.VISIBLE);
				voiceChatLayout.setVisibility(View.VISIBLE);
				break;
			case 4:
				menuTypeTwo.setVisibility(View.VISIBLE);
				menuTypeOne.setVisibility(View.GONE);
				break;
		}
	}

	/**
	 * A thumbnail click moves the banner to the same index, since bindData builds the strip and
	 * the banner from the same URL list in the same order.
	 */
	@Override
	public void s(BaseQuickAdapter adapter, View view, int position) {
		bannerView.getViewPager().setCurrentItem(position);
	}
}
