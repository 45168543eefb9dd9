/*
 * Carries an audio price and a video price as boxed Integer values. Either one can be left null,
 * whereas an int would default to 0.
 */
package com.evreno.base.net.data.mine.anchor;

import com.evreno.base.net.data.BaseBean;

public class SetChatPriceRequest extends BaseBean {

    private Integer audioPrice;

    private Integer videoPrice;

    public Integer getAudioPrice() {
        return audioPrice;
    }

    public Integer getVideoPrice() {
        return videoPrice;
    }

    public void setAudioPrice(Integer audioPrice) {
        this.audioPrice = audioPrice;
    }

    public void setVideoPrice(Integer videoPrice) {
        this.videoPrice = videoPrice;
    }
}
