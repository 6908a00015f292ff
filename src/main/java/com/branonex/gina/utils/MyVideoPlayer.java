/*
 * JzvdStd video player with a tap area and a control bar whose visibility follows the player
 * state. playUrl() sets up a source and routes http(s) URLs through the app's video cache proxy.
 * When screen is 1, startVideo() lays a second MyVideoPlayer over the whole window and hands it
 * the same source; otherwise it plays in place. When playback completes, onStateAutoComplete()
 * sets up the same URL again and restarts it, and clicks on the tap area or the bar pause, resume
 * or start playback and then refresh the bar.
 */
package com.branonex.gina.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.jzvd.JZDataSource;
import cn.jzvd.JZMediaSystem;
import cn.jzvd.JZUtils;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.branonex.gina.R;
import com.branonex.gina.base.BaseApplication;

public class MyVideoPlayer extends JzvdStd {

    private LinearLayout controlBar;


    public RelativeLayout clickArea;


    private Context appContext;

    /**
     * True only on the copy created inside startVideo(), which stops that copy from adding yet
     * another copy.
     */
    private boolean addedFullscreenCopy;



    public MyVideoPlayer(Context context) {
        super(context);
        this.appContext = context;
    }

    public MyVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.appContext = context;
    }




    @Override
    public void startVideo() {
        // When screen is 1 and this is not itself the added player, a second MyVideoPlayer is added
        // over the whole decor view and given the same data source. Otherwise the base startVideo() runs.
        if (this.screen == 1 && !addedFullscreenCopy) {
            // Uses the context given at construction to reach the Activity window.
            Context context = appContext;
            //隐藏ActionBar、状态栏，并横屏
            if (Jzvd.TOOL_BAR_EXIST) {
                JZUtils.getWindow(context).setFlags(1024, 1024);
            }
            JZUtils.setRequestedOrientation(context, Jzvd.FULLSCREEN_ORIENTATION);
            JZUtils.hideSystemUI(context);
            ViewGroup vp = (ViewGroup) JZUtils.scanForActivity(context).getWindow().getDecorView();
            try {
                // Built by reflection through the one-argument Context constructor. A failure is
                // printed, and this player still goes on to the reset below.
                MyVideoPlayer jzvdStd = MyVideoPlayer.class.getConstructor(Context.class).newInstance(context);
                vp.addView(jzvdStd, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                // Set before setUp and startVideo on the copy, so the copy's startVideo() takes
                // the plain branch.
                jzvdStd.addedFullscreenCopy = true;
                jzvdStd.setUp(jzDataSource, 1, JZMediaSystem.class);
                jzvdStd.startVideo();
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // This player returns to its normal state while the copy plays.
            onStateNormal();
            controlBar.setVisibility(View.VISIBLE);

        } else {
            super.startVideo();
            controlBar.setVisibility(View.VISIBLE);

        }
        // Runs last, so the bar ends up as isIdleState() decides, whatever either branch just set.
        updateControlVisibility();
    }

    public void playUrl(String url, String title, int status) {
        // startsWith("http") also matches https. Only these URLs go through the cache proxy and
        // are set to loop; other sources are set up without looping.
        if (url.startsWith("http")) {
            String proxyUrl = BaseApplication.getVideoCache(appContext).getProxyUrl(url);
            JZDataSource dataSource = new JZDataSource(proxyUrl, title);
            dataSource.looping = true;
            setUp(dataSource, status, JZMediaSystem.class);
        } else {
            setUp(new JZDataSource(url, title), status, JZMediaSystem.class);
        }
    }

    /**
     * The layout must contain click_area and control_bar, or the listener setup below fails on a
     * null view.
     */
    @Override
    public void init(Context context) {
        super.init(context);
        clickArea = findViewById(R.id.click_area);
        controlBar = findViewById(R.id.control_bar);
        ImageView download = (ImageView) this.findViewById(R.id.download);

        updateControlVisibility();
        // Both click listeners act the same: idle pauses, playing (state 5) resumes, and anything
        // else calls startVideo().
        clickArea.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                if (isIdleState()) {
                    Jzvd.goOnPlayOnPause();
                } else {
                    if (state == 5) {
                        Jzvd.goOnPlayOnResume();
                    } else {
                        startVideo();
                    }
                }
                updateControlVisibility();
            }
        });
        controlBar.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                if (isIdleState()) {
                    Jzvd.goOnPlayOnPause();
                } else {
                    if (state == 5) {
                        Jzvd.goOnPlayOnResume();
                    } else {
                        startVideo();
                    }
                }
                updateControlVisibility();
            }
        });
    }

    @Override
    public void onStateAutoComplete() {
        // The replay button is hidden because playback restarts straight away below.
        replayTextView.setVisibility(View.GONE);
        if (screen == 1) {
            onStateNormal();
            // Replays the current source through playUrl, passing 1 or 0 to match screen, and then
            // starts it with startVideo().
            playUrl((String) jzDataSource.getCurrentUrl(), jzDataSource.title, 1);
        } else {
            super.onStateAutoComplete();
            playUrl((String) jzDataSource.getCurrentUrl(), jzDataSource.title, 0);
        }
        startVideo();
    }


    // Player states in which the control bar stays hidden
    private boolean isIdleState() {

        return this.state == 1
                || this.state == 4
                || this.state == -1;
    }

    /**
     * Runs after each click and each startVideo() call so the bar follows isIdleState.
     */
    private void updateControlVisibility() {
        if (isIdleState()) {
            controlBar.setVisibility(GONE);
        } else {
            controlBar.setVisibility(VISIBLE);
        }
    }


}
