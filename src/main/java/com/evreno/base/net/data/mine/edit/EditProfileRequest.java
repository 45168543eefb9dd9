/*
 * Collects editable profile values of three kinds. Strings hold the avatar, birthday, slogon,
 * username and voice source. Boxed numbers hold the height, weight, job, love state and voice
 * duration. Lists of integer ids hold the body style, character, dress style, social wish and talk
 * preference choices. Every field is an object type, so a caller can set just some of them and
 * leave the rest null. The getters and setters only read and write the fields.
 */
package com.evreno.base.net.data.mine.edit;

import com.evreno.base.net.data.BaseBean;

import java.util.List;

public class EditProfileRequest extends BaseBean {
    private String avatarSrc;
    /**
     * Stored as a string, with no format check here.
     */
    private String birthday;
    /**
     * Each of the five id lists is stored by reference, so changing a list after passing it in
     * changes what this request holds.
     */
    private List<Integer> bodyStyleIds;
    private List<Integer> characterIds;
    private List<Integer> dressStyleIds;
    /**
     * Height and weight each come as a number and a separate text form. The two are set
     * independently, and nothing keeps them in step.
     */
    private Integer height;
    private String heightText;
    private Integer jobId;
    private Integer loveStateId;
    private String slogon;
    private List<Integer> socialWishIds;
    private List<Integer> talkPreferIds;
    private String username;
    /**
     * Boxed like the other numeric fields, so a null duration can be told apart from a duration of
     * 0.
     */
    private Integer voiceDuration;
    private String voiceSrc;
    private Integer weight;
    private String weightText;

    public String getAvatarSrc() {
        return this.avatarSrc;
    }

    public String getBirthday() {
        return this.birthday;
    }

    public List<Integer> getBodyStyleIds() {
        return this.bodyStyleIds;
    }

    public List<Integer> getCharacterIds() {
        return this.characterIds;
    }

    public List<Integer> getDressStyleIds() {
        return this.dressStyleIds;
    }

    public Integer getHeight() {
        return this.height;
    }

    public String getHeightText() {
        return this.heightText;
    }

    public Integer getJobId() {
        return this.jobId;
    }

    public Integer getLoveStateId() {
        return this.loveStateId;
    }

    public String getSlogon() {
        return this.slogon;
    }

    public List<Integer> getSocialWishIds() {
        return this.socialWishIds;
    }

    public List<Integer> getTalkPreferIds() {
        return this.talkPreferIds;
    }

    public String getUsername() {
        return this.username;
    }

    public Integer getVoiceDuration() {
        return this.voiceDuration;
    }

    public String getVoiceSrc() {
        return this.voiceSrc;
    }

    public Integer getWeight() {
        return this.weight;
    }

    public String getWeightText() {
        return this.weightText;
    }

    public void setAvatarSrc(String avatarSrc) {
        this.avatarSrc = avatarSrc;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setBodyStyleIds(List<Integer> bodyStyleIds) {
        this.bodyStyleIds = bodyStyleIds;
    }

    public void setCharacterIds(List<Integer> characterIds) {
        this.characterIds = characterIds;
    }

    public void setDressStyleIds(List<Integer> dressStyleIds) {
        this.dressStyleIds = dressStyleIds;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public void setHeightText(String heightText) {
        this.heightText = heightText;
    }

    public void setJobId(Integer jobId) {
        this.jobId = jobId;
    }

    public void setLoveStateId(Integer loveStateId) {
        this.loveStateId = loveStateId;
    }

    public void setSlogon(String slogon) {
        this.slogon = slogon;
    }

    public void setSocialWishIds(List<Integer> socialWishIds) {
        this.socialWishIds = socialWishIds;
    }

    public void setTalkPreferIds(List<Integer> talkPreferIds) {
        this.talkPreferIds = talkPreferIds;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setVoiceDuration(Integer voiceDuration) {
        this.voiceDuration = voiceDuration;
    }

    public void setVoiceSrc(String voiceSrc) {
        this.voiceSrc = voiceSrc;
    }

    public void setWeight(Integer weight) {
        this.weight = weight;
    }

    public void setWeightText(String weightText) {
        this.weightText = weightText;
    }
}
