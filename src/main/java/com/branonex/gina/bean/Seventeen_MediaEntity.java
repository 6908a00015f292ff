/*
 * One album media item, photo or video by its type string, with its url, cover, diamond price and
 * paid flag. It also keeps list state: whether the item is selected, a selection progress value,
 * locked, and canBt. With no constructor, each field starts at the Java default except locked and
 * canBt.
 */
package com.branonex.gina.bean;

import java.io.Serializable;

public class Seventeen_MediaEntity implements Serializable {
    private String url;
    private String cover;
    private String type;
    private int diamonds;
    private boolean pay;
    private boolean selected;//是否选中
    private int uid;//相册图片id
    private int userId;//主播id
    private int progressBar;//选择图片进度
    /**
     * Starts unlocked and with canBt true until a setter changes them.
     */
    private boolean locked = false;
    private boolean canBt = true;

    public String getCover() {
        return cover;
    }

    public int getDiamonds() {
        return diamonds;
    }

    public int getProgressBar() {
        return progressBar;
    }

    public String getType() {
        return type;
    }

    public int getUid() {
        return uid;
    }

    public String getUrl() {
        return url;
    }

    public int getUserId() {
        return userId;
    }

    public boolean isCanBt() {
        return canBt;
    }

    public boolean isLocked() {
        return locked;
    }

    public boolean isPay() {
        return pay;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setCanBt(boolean canBt) {
        this.canBt = canBt;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setDiamonds(int diamonds) {
        this.diamonds = diamonds;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public void setPay(boolean pay) {
        this.pay = pay;
    }

    public void setProgressBar(int progressBar) {
        this.progressBar = progressBar;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
