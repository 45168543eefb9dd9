/*
 * Banner page contract: createView builds a page view, then onBind fills it with one position's
 * data.
 */
package com.evreno.banner.holder;

import android.content.Context;
import android.view.View;

/**
 * 自定义View需要实现该接口，实现该接口的createView接口，创建View，和onBind(),绑定View上的数据
 * <p/>
 */
public interface BannerHolder<T> {
    View createView(Context context);
    void onBind(Context context, int position, T data);
}
