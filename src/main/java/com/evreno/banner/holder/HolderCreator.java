package com.evreno.banner.holder;

/**
 * ViewHolder工厂
 *
 * @param <VH> 继承自BannerHolder
 */
public interface HolderCreator<VH extends BannerHolder> {
    /**
     * Returns a holder whose createView and onBind back one banner item.
     */
    VH createHolder();
}
