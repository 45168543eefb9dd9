/*
 * Applies one refresh style to a SwipeRefreshLayout, sets its listener and returns the same layout
 * so calls can be chained.
 */
package app.util;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.resources.ColorRes;

public class SwipeRefreshUtils {
    public static SwipeRefreshLayout applyRefreshStyle(SwipeRefreshLayout refreshLayout, SwipeRefreshLayout.OnRefreshListener onRefreshListener) {
        refreshLayout.setOnRefreshListener(onRefreshListener);

        // Passing the same color four times keeps the spinner a single color throughout its cycle.
        refreshLayout.setColorSchemeResources(
                ColorRes.color_2A0C42, ColorRes.color_2A0C42,
                ColorRes.color_2A0C42, ColorRes.color_2A0C42);
        refreshLayout.setDistanceToTriggerSync(300); //下拉多少距离触发OnRefreshListener回调
        refreshLayout.setProgressBackgroundColorSchemeResource(ColorRes.white); //设置refresh底色

        //DEFAULT和LARGE两个值可选，LARGE的refresh比DEFAULT大，具体差值是系统定义的
        refreshLayout.setSize(SwipeRefreshLayout.DEFAULT);

        return refreshLayout;
    }
}
