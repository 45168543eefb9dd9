/*
 * Builds a page carousel from a ViewPager with a row of dots laid over its bottom edge. setPages
 * copies the data and installs a fresh adapter whose pages are views made by holders from the
 * stored creator. It also rebuilds one dot per item. The pager's internal listener recolours the
 * dots and forwards every page event to the caller's listener. Autoplay is a single Runnable
 * posted on this view's message queue: startAutoPlay arms it, each run re-posts itself, and
 * detaching from the window cancels it.
 */
package com.evreno.banner;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.evreno.banner.holder.BannerHolder;
import com.evreno.banner.holder.HolderCreator;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner: a ViewPager of pages made by a holder, a row of dots at the bottom and, once started,
 * autoplay that moves one page every delay (back to the first page after the last when looping).
 */
public class HDBannerView extends FrameLayout {

    /**
     * Tap on a banner page.
     */
    public interface BannerPageClickListener {
        void onPageClick(View view, int position);
    }

    private final ViewPager viewPager;
    private final LinearLayout indicatorLayout;
    /**
     * Own copy of the items handed to setPages; the adapter reads its count and items from here,
     * so editing the caller's list later changes nothing shown.
     */
    private final List<Object> pages = new ArrayList<>();
    /**
     * Set by setPages before the adapter is installed, which matters because instantiateItem calls
     * it for every page it builds.
     */
    private HolderCreator<? extends BannerHolder> holderCreator;
    private BannerPageClickListener bannerPageClickListener;
    private ViewPager.OnPageChangeListener onPageChangeListener;
    /**
     * Read only by the autoplay task when it passes the last page: true wraps to page 0, false
     * ends autoplay.
     */
    private boolean canLoop = true;
    /**
     * Milliseconds between autoplay steps; it is read again on each re-post, so a new value takes
     * effect from the next step.
     */
    private int delayedTime = 3000;
    /**
     * True from startAutoPlay until detach or until a non-looping run reaches the end; a step that
     * finds it false returns without re-posting.
     */
    private boolean playing;

    private final Runnable autoPlayTask = new Runnable() {
        @Override
        public void run() {
            // With fewer than two pages there is nothing to move to, so the task returns without
            // re-posting and no further steps run until startAutoPlay is called again.
            if (!playing || pages.size() < 2) {
                return;
            }
            int next = viewPager.getCurrentItem() + 1;
            // Example with 4 pages: from item 3, next is 4, which equals the size, so looping goes
            // back to 0 and otherwise autoplay ends.
            if (next >= pages.size()) {
                if (!canLoop) {
                    playing = false;
                    return;
                }
                next = 0;
            }
            viewPager.setCurrentItem(next);
            // Re-posting from inside run keeps one pending step at a time, since startAutoPlay and
            // detach remove the queued step before arming or stopping.
            postDelayed(this, delayedTime);
        }
    };

    public HDBannerView(Context context) {
        this(context, null);
    }

    public HDBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HDBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager(context);
        // The pager is added first so the dot row, added after it, draws on top of the pages.
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorLayout = new LinearLayout(context);
        indicatorLayout.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams indicatorParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // dp truncates, so at density 2.75 this 8 dp margin becomes 22 px.
        indicatorParams.bottomMargin = dp(8);
        addView(indicatorLayout, indicatorParams);
        // Installed once here, it keeps the dots in step with both swipes and autoplay, and passes
        // each callback to whatever listener is set at that moment, dropping it while none is.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (onPageChangeListener != null) {
                    onPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // The dots are updated before the outside listener runs, so that listener sees the
                // new selection already applied.
                updateIndicator(position);
                if (onPageChangeListener != null) {
                    onPageChangeListener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (onPageChangeListener != null) {
                    onPageChangeListener.onPageScrollStateChanged(state);
                }
            }
        });
    }

    /**
     * Converts dp to pixels by multiplying by the screen density and truncating toward zero: 6 dp
     * at density 2.75 is 16.5, which gives 16.
     */
    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    /**
     * Shows the given pages, each made by a new holder from the creator, from the first page.
     */
    public <T> void setPages(List<T> data, HolderCreator<? extends BannerHolder<T>> creator) {
        // Clearing before adding replaces the previous pages rather than appending; an empty list
        // leaves no pages and no dots.
        pages.clear();
        pages.addAll(data);
        holderCreator = creator;
        // A new adapter on every call makes the pager drop its old page views and request fresh
        // ones built from the new list and creator.
        viewPager.setAdapter(new BannerPagerAdapter());
        indicatorLayout.removeAllViews();
        for (int i = 0; i < pages.size(); i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(6), dp(6));
            params.leftMargin = dp(3);
            params.rightMargin = dp(3);
            indicatorLayout.addView(dot, params);
        }
        // Marks dot 0 right away so the row is coloured before any page change is reported.
        updateIndicator(0);
    }

    /**
     * Gives every dot a new oval background: opaque white for the selected index and
     * half-transparent white for the rest; an index with no matching dot leaves all of them
     * dimmed.
     */
    private void updateIndicator(int selected) {
        for (int i = 0; i < indicatorLayout.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == selected ? 0xFFFFFFFF : 0x80FFFFFF);
            indicatorLayout.getChildAt(i).setBackground(dot);
        }
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public void setBannerPageClickListener(BannerPageClickListener bannerPageClickListener) {
        this.bannerPageClickListener = bannerPageClickListener;
    }

    /**
     * Receives the banner's page changes, with positions in the list given to setPages.
     */
    public void setOnPageClickListener(ViewPager.OnPageChangeListener onPageChangeListener) {
        // Passing null stops the forwarding of page events.
        this.onPageChangeListener = onPageChangeListener;
    }

    public void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
    }

    /**
     * @param delayedTime autoplay interval in milliseconds
     */
    public void setDelayedTime(int delayedTime) {
        this.delayedTime = delayedTime;
    }

    public void setIndicatorVisible(boolean visible) {
        indicatorLayout.setVisibility(visible ? VISIBLE : GONE);
    }

    public void startAutoPlay() {
        // Removing any queued step first keeps repeated calls from stacking several tasks that
        // would each advance the pager.
        removeCallbacks(autoPlayTask);
        playing = true;
        // The first move happens one full interval after this call, not immediately.
        postDelayed(autoPlayTask, delayedTime);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Autoplay is not restarted on reattach in this class, so a reattached banner stays still
        // until startAutoPlay is called again.
        playing = false;
        removeCallbacks(autoPlayTask);
        super.onDetachedFromWindow();
    }

    /**
     * Serves pages straight from the pages list, builds each page view on demand and uses the view
     * itself as the page key.
     */
    private class BannerPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // A new holder is made for each page, so holders are not shared between pages; the
            // unchecked cast matches the element type that setPages stored through its generic
            // parameter.
            BannerHolder<Object> holder = holderCreator.createHolder();
            View view = holder.createView(container.getContext());
            holder.onBind(container.getContext(), position, pages.get(position));
            // The listener captures this page's position, which is the index into the list given
            // to setPages.
            view.setOnClickListener(v -> {
                if (bannerPageClickListener != null) {
                    bannerPageClickListener.onPageClick(v, position);
                }
            });
            // Attaching the view and returning it as the key is what lets isViewFromObject match
            // by identity and destroyItem remove it by casting.
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
