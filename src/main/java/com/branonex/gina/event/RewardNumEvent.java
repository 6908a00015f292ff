/*
 * Event carrying a reward count, which the long-link manager posts for ad rewards.
 */
package com.branonex.gina.event;

public class RewardNumEvent {
    private int num;

    public RewardNumEvent(int num) {
        this.num = num;
    }

    public int getNum() {
        return num;
    }
}
