/*
 * Runnable that calls showGift on the call activity with key prefix:number, for example "abc" and
 * 3 give "abc:3", plus the gift config, the number and false.
 */
package com.branonex.gina.activity;

import pb.Usertype;

public final class ShowGiftRunnable implements Runnable {
    public final Seventeen_VideoCallActivity.GiftTask task;
    public final String prefix;
    public final int number;
    public final Usertype.GiftConfig giftConfig;

    public ShowGiftRunnable(Seventeen_VideoCallActivity.GiftTask task, String prefix, int number, Usertype.GiftConfig giftConfig) {
        this.task = task;
        this.prefix = prefix;
        this.number = number;
        this.giftConfig = giftConfig;
    }

    @Override
    public final void run() {
        task.activity.showGift(prefix + ":" + number, giftConfig, number, false);
    }
}
