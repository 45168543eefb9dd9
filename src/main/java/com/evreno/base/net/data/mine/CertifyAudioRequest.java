/*
 * Holds two lists of picture strings and one voice string, each read and written through a plain
 * getter and setter with no checks. The setters store the list reference they are given, so later
 * changes to that list show through the getters.
 */
package com.evreno.base.net.data.mine;

import com.evreno.base.net.data.BaseBean;

import java.util.List;

public class CertifyAudioRequest extends BaseBean {
    private List<String> idCardPicList;
    private List<String> realPicList;
    private String voiceShowSrc;

    public List<String> getIdCardPicList() {
        return idCardPicList;
    }

    public List<String> getRealPicList() {
        return realPicList;
    }

    public String getVoiceShowSrc() {
        return voiceShowSrc;
    }

    public void setIdCardPicList(List<String> idCardPicList) {
        this.idCardPicList = idCardPicList;
    }

    public void setRealPicList(List<String> realPicList) {
        this.realPicList = realPicList;
    }

    public void setVoiceShowSrc(String voiceShowSrc) {
        this.voiceShowSrc = voiceShowSrc;
    }
}
