/*
 * One leaderboard entry: user id, diamond count, nickname, portrait and ranking, serializable so
 * it can be passed as a whole. The accessors do no checks, so ranking is whatever value was set
 * and is not derived from diamonds here.
 */
package com.branonex.gina.bean;

import java.io.Serializable;

public class Seventeen_LeaderboardArr implements Serializable {
    private int userId;
    private int diamonds;
    private String nickname;

    public int getDiamonds() {
        return diamonds;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPortrait() {
        return portrait;
    }

    public int getRanking() {
        return ranking;
    }

    public int getUserId() {
        return userId;
    }

    public void setDiamonds(int diamonds) {
        this.diamonds = diamonds;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public void setRanking(int ranking) {
        this.ranking = ranking;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * Declared after the accessors, but still part of the state that is serialized and printed.
     */
    private String portrait;
    private int ranking;

    @Override
    public String toString() {
        return "LeaderboardArr{" +
                "userId=" + userId +
                ", diamonds=" + diamonds +
                ", nickname='" + nickname + '\'' +
                ", portrait='" + portrait + '\'' +
                ", ranking=" + ranking +
                '}';
    }
}
