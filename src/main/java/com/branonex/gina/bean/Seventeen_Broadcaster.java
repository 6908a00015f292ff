/*
 * Serializable profile bean. Most accessors are plain get/set, but some getters add defaults:
 * boxed fields such as country, city, deposit and income return 0 when null, and portrait returns
 * "" when null. getChargeValues resolves the charge id against the charges list. Java
 * serialization also needs the objects held in its lists to be Serializable at runtime.
 */
package com.branonex.gina.bean;

import java.io.Serializable;
import java.util.List;

public class Seventeen_Broadcaster implements Serializable {

    /**
     * A public static field that is not final, so any code can change this value for every
     * instance.
     */
    public static int USER_IS_SHOW = 2;
    private String uid;
    private String portrait;
    private String photo;
    /**
     * These are boxed Integers so they can be null; the matching getters return 0 in that case.
     */
    private Integer country;
    private Integer province;
    private Integer city;
    private int state;
    private boolean created;
    private String nickname;
    private int auth;
    private int charge;
    private String intro;
    private int gender;
    private String birthday;
    private Integer deposit;
    private Integer income;
    private int videoCount;
    private List<Seventeen_MediaEntity> photos;
    private List<Seventeen_MediaEntity> videos;
    private List<Seventeen_MediaEntity> presents;
    private int level;
    private int status;
    private String effectiveDate;
    private int isValid;
    private String beginDate;
    private String endDate;
    private List<Seventeen_LeaderboardArr> mLeaderboardArr;
    private int preferOnlineOption;
    private int preferOfflineOption;
    /**
     * Starts at 0 when nothing sets it.
     */
    private int remainGameCoins = 0;
    private long lastActiveAt;
    private long registerTime;
    private boolean activated;
    private long vipEndTime;
    private long totalInpour;
    private int likeCount = 0;
    private String domain;
    private boolean isDND;
    private int like;
    private int followState;
    private List<Seventeen_Charges> charges;
    private String rtc_token;
    private int version;

    public int getAuth() {
        return auth;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public String getBirthday() {
        return birthday;
    }


    public int getCharge() {
        return charge;
    }

    // 按charge对应的资费项取其数值，找不到时返回charge本身
    public int getChargeValues() {
        if (charges != null && charges.size() > 0) {
            for (Seventeen_Charges item : charges) {
                if (item.getUid() == charge) {
                    return Integer.parseInt(item.getValue());
                }
            }
        }
        return charge;
    }

    public List<Seventeen_Charges> getCharges() {
        return charges;
    }

    public int getCity() {
        // Like getCountry, getProvince, getDeposit and getIncome, this turns a null boxed value
        // into 0, so callers cannot tell "unset" from 0.
        return city != null ? city : 0;
    }

    public int getCountry() {
        return country != null ? country : 0;
    }

    public int getDeposit() {
        return deposit != null ? deposit : 0;
    }

    public String getDomain() {
        return domain;
    }

    public String getEffectiveDate() {
        return effectiveDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public int getFollowState() {
        return followState;
    }

    public int getGender() {
        return gender;
    }

    public int getIncome() {
        return income != null ? income : 0;
    }

    public String getIntro() {
        return intro;
    }

    public int getIsValid() {
        return isValid;
    }

    public long getLastActiveAt() {
        return lastActiveAt;
    }

    public List<Seventeen_LeaderboardArr> getLeaderboardArrs() {
        return mLeaderboardArr;
    }

    public int getLevel() {
        return level;
    }

    public int getLike() {
        return like;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * Declared after its getter; it is also left out of toString.
     */
    private String phone;

    public String getPhoto() {
        return photo;
    }

    public List<Seventeen_MediaEntity> getPhotos() {
        return photos;
    }

    public String getPortrait() {
        // Never returns null, unlike getPhoto, which can return null.
        return portrait != null ? portrait : "";
    }

    public int getPreferOfflineOption() {
        return preferOfflineOption;
    }

    public int getPreferOnlineOption() {
        return preferOnlineOption;
    }

    public List<Seventeen_MediaEntity> getPresents() {
        return presents;
    }

    public int getProvince() {
        return province != null ? province : 0;
    }

    public long getRegisterTime() {
        return registerTime;
    }

    public int getRemainGameCoins() {
        return remainGameCoins;
    }

    public int getState() {
        return state;
    }

    public int getStatus() {
        return status;
    }

    public long getTotalInpour() {
        return totalInpour;
    }

    public String getUid() {
        return uid;
    }

    public int getVersion() {
        return version;
    }

    public int getVideoCount() {
        return videoCount;
    }

    public List<Seventeen_MediaEntity> getVideos() {
        return videos;
    }

    public long getVipEndTime() {
        return vipEndTime;
    }

    public boolean isActivated() {
        return activated;
    }

    public boolean isCreated() {
        return created;
    }

    public boolean isDND() {
        return isDND;
    }

    public void setActivated(boolean activated) {
        this.activated = activated;
    }

    public void setAuth(int auth) {
        this.auth = auth;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCharge(int charge) {
        this.charge = charge;
    }

    public void setCharges(List<Seventeen_Charges> charges) {
        this.charges = charges;
    }

    /**
     * Autoboxes the int, so this setter cannot set the field back to null.
     */
    public void setCity(int city) {
        this.city = city;
    }

    public void setCountry(int country) {
        this.country = country;
    }

    public void setCreated(boolean created) {
        this.created = created;
    }

    public void setDND(boolean DND) {
        isDND = DND;
    }

    public void setDeposit(int deposit) {
        this.deposit = deposit;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setEffectiveDate(String effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setFollowState(int followState) {
        this.followState = followState;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setIncome(int income) {
        this.income = income;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setIsValid(int isValid) {
        this.isValid = isValid;
    }

    /**
     * Takes an int that is widened into the long field, so only values within int range can be set
     * through this setter.
     */
    public void setLastActiveAt(int lastActiveAt) {
        this.lastActiveAt = lastActiveAt;
    }

    public void setLeaderboardArrs(List<Seventeen_LeaderboardArr> leaderboardArr) {
        mLeaderboardArr = leaderboardArr;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLike(int like) {
        this.like = like;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setPhotos(List<Seventeen_MediaEntity> photos) {
        this.photos = photos;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public void setPreferOfflineOption(int preferOfflineOption) {
        this.preferOfflineOption = preferOfflineOption;
    }

    public void setPreferOnlineOption(int preferOnlineOption) {
        this.preferOnlineOption = preferOnlineOption;
    }

    public void setPresents(List<Seventeen_MediaEntity> presents) {
        this.presents = presents;
    }

    public void setProvince(int province) {
        this.province = province;
    }

    public void setRegisterTime(long registerTime) {
        this.registerTime = registerTime;
    }

    public void setRemainGameCoins(int remainGameCoins) {
        this.remainGameCoins = remainGameCoins;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTotalInpour(long totalInpour) {
        this.totalInpour = totalInpour;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setVideoCount(int videoCount) {
        this.videoCount = videoCount;
    }

    public void setVideos(List<Seventeen_MediaEntity> videos) {
        this.videos = videos;
    }

    public void setVipEndTime(long vipEndTime) {
        this.vipEndTime = vipEndTime;
    }

    @Override
    public String toString() {
        // Prints the raw fields, so null boxed values show as "null" here while their getters give
        // 0. remainGameCoins, followState, phone and rtc_token are not printed.
        return "Broadcaster{" +
                "uid='" + uid + '\'' +
                ", portrait='" + portrait + '\'' +
                ", photo='" + photo + '\'' +
                ", country=" + country +
                ", province=" + province +
                ", city=" + city +
                ", state=" + state +
                ", created=" + created +
                ", nickname='" + nickname + '\'' +
                ", auth=" + auth +
                ", charge=" + charge +
                ", intro='" + intro + '\'' +
                ", gender=" + gender +
                ", birthday='" + birthday + '\'' +
                ", deposit=" + deposit +
                ", income=" + income +
                ", videoCount=" + videoCount +
                ", photos=" + photos +
                ", videos=" + videos +
                ", presents=" + presents +
                ", level=" + level +
                ", status=" + status +
                ", effectiveDate='" + effectiveDate + '\'' +
                ", isValid=" + isValid +
                ", beginDate='" + beginDate + '\'' +
                ", endDate='" + endDate + '\'' +
                ", leaderboardArr=" + mLeaderboardArr +
                ", preferOnlineOption=" + preferOnlineOption +
                ", preferOfflineOption=" + preferOfflineOption +
                ", lastActiveAt=" + lastActiveAt +
                ", registerTime=" + registerTime +
                ", activated=" + activated +
                ", vipEndTime=" + vipEndTime +
                ", totalInpour=" + totalInpour +
                ", likeCount=" + likeCount +
                ", domain='" + domain + '\'' +
                ", isDND=" + isDND +
                ", like=" + like +
                ", charges=" + charges +
                ", version=" + version +
                '}';
    }
}
