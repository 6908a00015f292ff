// Stand-in for the app's ad wrapper com.allcallwork.yalik.utils.ad.ADUtil (Kotlin in the
// original, missing from the decompiled source), written from the app's calls
// (Seventeen_MainActivity, Seventeen_ChatActivity, Seventeen_FreeGems1Activity,
// adapter/Seventeen_MsgListAdapter, adapter/TaskClickHandler). Java with the shapes Java callers
// of the Kotlin class see: a static `Companion` object and a static `instance` field.
// No ad service: init does nothing, loadAd shows nothing and returns null, no reward ad is ever
// ready, show* do nothing, so no callback or reward is ever delivered.
package com.allcallwork.yalik.utils.ad;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import pb.Usertype;

public class ADUtil {

    public static final Companion Companion = new Companion();

    /** Never null, so callers can ask it at any time. */
    public static ADUtil instance = new ADUtil();

    /**
     * Task callbacks of native ads. Callers implement one or the other (ChatActivity
     * onTaskRecord, TaskClickHandler onTaskClick), so both are default no-ops.
     */
    public interface AdCallback {
        default void onTaskRecord(Usertype.TaskRecord taskRecord) {
        }

        default void onTaskClick(Usertype.TaskRecord taskRecord) {
        }
    }

    /** Reward of a watched reward ad. */
    public interface AdRewardListener {
        void onRewarded(Usertype.TaskRecord record);
    }

    public static final class Companion {
        private Companion() {
        }

        public void init(Activity activity) {
        }

        /** The ad view put into container, or null when there is no ad (always, here). */
        public View loadAd(Context context, FrameLayout container, AdCallback callback) {
            return null;
        }
    }

    public boolean isProfileRewardAdReady(Activity activity) {
        return false;
    }

    public boolean isChatRewardAdReady(Activity activity) {
        return false;
    }

    public void showProfileRewardAd(Activity activity, AdRewardListener listener) {
    }

    public void showChatRewardAd(Activity activity, AdRewardListener listener) {
    }
}
