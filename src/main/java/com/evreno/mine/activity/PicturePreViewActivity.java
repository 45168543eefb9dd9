/*
 * Full-screen pager that previews a list of pictures and videos passed in through ARouter,
 * starting at the injected position. initData builds one fragment per entry, choosing a video page
 * when the entry has a non-empty cover and an image page otherwise. It keeps a counter text in
 * step with the selected page.
 */
package com.evreno.mine.activity;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evreno.base.net.data.square.PictureInfo;
import com.evreno.base.widget.PreviewViewPager;
import com.evreno.widget.viewpager.FragmentTitlePagerAdapter;

import app.ui.BaseActivity;
import app.mine.LayoutIds;
import app.mine.ViewIds;
import app.mine.preview.ImagePreviewFragment;
import app.mine.preview.VideoPreviewFragment;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mine/PicturePreViewActivity")
public class PicturePreViewActivity extends BaseActivity {
    @Autowired
    public ArrayList<PictureInfo> pictureInfoList;
    @Autowired
    public int position;

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_picture_preview;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData() {
        setStatusBar(true);
        PreviewViewPager viewPager = findViewById(ViewIds.pager);
        final TextView tvCount = findViewById(ViewIds.tv_count);
        List<Fragment> fragments = new ArrayList<>();
        // pictureInfoList must be non-null here, since it comes straight from the injected intent
        // extra.
        for (int i = 0; i < pictureInfoList.size(); i++) {
            PictureInfo photoInfo = pictureInfoList.get(i);
            Fragment photoViewFragment = TextUtils.isEmpty(photoInfo.getCover()) ? ImagePreviewFragment.newInstance(pictureInfoList.get(i)) : VideoPreviewFragment.newInstance(photoInfo);

            fragments.add(photoViewFragment);
        }

        // 初始化适配器
        FragmentTitlePagerAdapter adapter = new FragmentTitlePagerAdapter(activity.getSupportFragmentManager(), fragments, null);
        // After the adapter is set, the offscreen limit is raised to the page count so every page
        // stays alive once created; for example, 5 entries keep all 5 fragments.
        viewPager.setAdapter(adapter);

        // 设置缓存的页面数量
        viewPager.setOffscreenPageLimit(fragments.size());

        // 设置当前位置
        viewPager.setCurrentItem(position);
        // The counter is 1-based: position 0 of 5 entries shows 1/5. The listener is only added
        // below, so setCurrentItem cannot update the text and the initial value is written here.
        tvCount.setText((position + 1) + "/" + pictureInfoList.size());
        // 设置页面切换监听器
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onPageSelected(int position1) {
                // position1 is the newly selected 0-based index, shown as position1 + 1 over the
                // list size.
                tvCount.setText((position1 + 1) + "/" + pictureInfoList.size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }
}
