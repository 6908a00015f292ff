/*
 * An event carrying a host id and a follow flag; both stay mutable after construction, so a
 * receiver sees whatever was set last.
 */
package com.branonex.gina.bean;

/**
 * 关注/取消主播事件
 */
public class Seventeen_FollowHostEvent {
    private int hostId;
    private boolean isFollow;

    public Seventeen_FollowHostEvent(int hostId, boolean isFollow) {
        this.hostId = hostId;
        this.isFollow = isFollow;
    }

    public int getHostId() {
        return hostId;
    }

    public boolean isFollow() {
        return isFollow;
    }

    public void setFollow(boolean follow) {
        isFollow = follow;
    }

    public void setHostId(int hostId) {
        this.hostId = hostId;
    }
}
