/*
 * Full-screen dialog that presents one matched anchor from a Usertype.AnchorInfo. It plays the
 * first entry of the lives list through VideoPlayerManager under the key "match", or shows the
 * avatar when that list is empty, together with nickname, age and online status. Showing the
 * dialog runs onCreate, which sets up the window, fills the views, raises the stored daily count,
 * flips the card in, and attaches the close listeners. updateOnlineStatus decides whether the call
 * or the chat button is visible, and onClick opens the matching activity. onStop releases the
 * "match" player, and the caller's DismissCallback hears when the dialog closes.
 */
package com.branonex.gina.utils.dialog;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.exoplayer2.ui.PlayerView;
import com.branonex.gina.R;
import com.branonex.gina.activity.Seventeen_ChatActivity;
import com.branonex.gina.activity.Seventeen_VideoCallActivity;
import com.branonex.gina.utils.BackgroundMusicPlayer;
import com.branonex.gina.utils.CommonUtils;
import com.branonex.gina.utils.DateUtils;
import com.branonex.gina.utils.ImageLoader;
import com.branonex.gina.utils.prefs.AppSettings;
import com.branonex.gina.view.VideoPlayerManager;

import java.util.List;

import pb.Usertype;

public class Dialog_Match extends Dialog {

    @BindView(R.id.rl_card)
    RelativeLayout rlCard;

    @BindView(R.id.rl_call)
    RelativeLayout rlCall;

    @BindView(R.id.rl_chat)
    RelativeLayout rlChat;

    @BindView(R.id.player_view)
    PlayerView playerView;

    private Context context;
    /**
     * Empty until onCreate copies the chosen entry's URI into it; loadVideo reads this field, so
     * it must be set before that call.
     */
    private String videoUrl = "";


    @BindView(R.id.iv_head_zhanwei)
    ImageView ivHeadZhanwei;

    @BindView(R.id.tv_nickname)
    TextView tvNickname;

    @BindView(R.id.tv_age)
    TextView tvAge;

    @BindView(R.id.tv_online_status)
    TextView tvOnlineStatus;

    // 定义回调接口
    public interface DismissCallback {
        /**
         * Invoked from both the cancel and dismiss listeners; Dialog.cancel also dismisses, so a
         * cancel reaches it through both.
         */
        void onClosed();
    }

    private DismissCallback dismissCallback;

    private Usertype.AnchorInfo anchorInfo;

    /**
     * Only stores its inputs; views are inflated and filled in onCreate on first show, so
     * anchorInfo must be non-null by then.
     */
    public Dialog_Match(Context context, Usertype.AnchorInfo anchorInfo, DismissCallback callback) {
        super(context, R.style.dialog_fullscreen);
        this.context = context;
        this.anchorInfo = anchorInfo;
        this.dismissCallback = callback;
    }

    private void loadVideo() {

        Log.e("matchvideourl", "1" + videoUrl);

        // Uses the same "match" key that onStop releases. The listener keeps the head image as a
        // cover: it is hidden once the player is ready and shown again while it buffers.
        VideoPlayerManager.getInstance().play(context, playerView, videoUrl, true, false, "match", new VideoPlayerManager.PlayerListener() {

            @Override
            public void onReady() {
                ivHeadZhanwei.setVisibility(View.GONE);
                Log.d("Video_Play", "开始播放视频");
            }

            @Override
            public void onBuffering() {
                ivHeadZhanwei.setVisibility(View.VISIBLE);
                Log.d("Video_Play", "视频加载中");
            }

            @Override
            public void onEnded() {
                Log.d("Video_Play", "视频播放结束");
            }

        });

    }


    // 这里create dialog 后会自己调用的，不用手动使用
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before ButterKnife.bind below, which resolves the @BindView ids inside this
        // layout and fails on a missing one.
        this.setContentView(R.layout.dialog_match);

        // 绑定视图
        ButterKnife.bind(this);

        // Touches outside do not close the dialog; it closes through the close button, Back, or an
        // explicit dismiss.
        this.setCanceledOnTouchOutside(false);
        Window window = this.getWindow();

        // 内容布局延伸到状态栏下
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        );

        // 允许应用程序绘制状态栏的背景
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // 设置状态栏颜色为透明
        window.setStatusBarColor(Color.TRANSPARENT);

        // These sizes take effect only when setAttributes writes params back below. The flags
        // above let the content draw under the status bar, whose colour setStatusBarColor can set
        // only with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS.
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;

        // 设置导航栏颜色为透明
        window.setNavigationBarColor(Color.TRANSPARENT);

        window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);

        // layoutInDisplayCutoutMode exists only from API 28, hence the guard; SHORT_EDGES lets the
        // window extend into a cutout on the short screen edges.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;

        }

        window.setAttributes(params);

        // A Dialog holds one cancel listener and one dismiss listener, so this pair is replaced by
        // the equivalent pair set at the end of onCreate.
        setOnCancelListener(dialog -> {
            if (dismissCallback != null) {
                dismissCallback.onClosed();
            }
        });
        setOnDismissListener(dialog -> {
            if (dismissCallback != null) {
                dismissCallback.onClosed();
            }
        });
        // Back is consumed and turned into dismiss instead of the default cancel. Other keys
        // return false and keep their default handling.
        setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dismiss();
                return true;
            }
            return false;
        });


        // 获取和解析视频地址
        List<Usertype.FileRecord> filesList = anchorInfo.getLivesList();

        // Only index 0 is played, and its URI is stored in videoUrl before loadVideo reads it.
        if (filesList.size() > 0) {

            playerView.setVisibility(View.VISIBLE);

            ivHeadZhanwei.setVisibility(View.GONE);

            // 视频文件地址
            String videoFile = filesList.get(0).getUri();

            videoUrl = videoFile;

            loadVideo();

        } else {

            List<Usertype.FileRecord> livesList = anchorInfo.getLivesList();

            if (livesList != null && livesList.size() > 0) {

                playerView.setVisibility(View.VISIBLE);

                ivHeadZhanwei.setVisibility(View.GONE);

                videoUrl = livesList.get(0).getUri();

                loadVideo();

            } else {

                // 如果视频列表没有数据，则隐藏视频播放器，并显示默认的头像
                playerView.setVisibility(View.GONE);

                // 显示默认的头像
                ivHeadZhanwei.setVisibility(View.VISIBLE);

            }
        }


        // 加载头像
        ImageLoader.loadImageDefault(context, anchorInfo.getAvatar(), ivHeadZhanwei);

        // 用户昵称
        tvNickname.setText(anchorInfo.getNickname());

        // 用户年龄
        int age = DateUtils.getYearsSince(anchorInfo.getBirthday() * 1000L);

        // Age comes from getBirthday scaled by 1000L. The long arithmetic keeps a value such as
        // 900000000 at 900000000000 instead of overflowing int. The + "" makes a String, because
        // setText(int) would treat the number as a string resource id.
        tvAge.setText(age + "");

        // 在线状态
        updateOnlineStatus(anchorInfo.getStatus());

        // Every creation of the dialog adds one to the stored count, for example 4 becomes 5, and
        // writes it back through AppSettings.
        int dailyMatchTimes = AppSettings.getInstance().getDailyCount() + 1;
        AppSettings.getInstance().setDailyCount(dailyMatchTimes);

        Log.d("matchtimes_dialog", dailyMatchTimes + "");

        // 使用动画资源
        rlCard.setCameraDistance(16000 * context.getResources().getDisplayMetrics().density);
        // The camera distance scales with density; at density 2.0 it is 16000 × 2.0 = 32000. A
        // larger distance keeps the perspective of the Y rotation mild, so the card does not look
        // stretched.
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.match_card_anim);
        rlCard.startAnimation(animation);

        // 属性动画
        ObjectAnimator animator = ObjectAnimator.ofFloat(rlCard, "rotationY", -90f, 0f);
        // Turns the card from -90°, edge-on, to 0°, facing the user, over 500 ms, while the
        // match_card_anim view animation runs on it at the same time.
        animator.setDuration(500);
        animator.start();

        // These two listeners are the ones in effect once the dialog is showing; both only notify
        // dismissCallback when it is non-null.
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (dismissCallback != null) {
                    dismissCallback.onClosed();
                }
            }
        });

        setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (dismissCallback != null) {
                    dismissCallback.onClosed();
                }
            }
        });

    }

    /**
     * Starts from the idle look and overrides it by the enum's ordinal, so ordinal 0 or any
     * ordinal above 3 keeps the defaults, the same as case 2. Which button shows depends on a
     * separate check against OnlineStatus.Online.
     */
    public void updateOnlineStatus(Usertype.OnlineStatus status) {

        Drawable onlineStatusDrawable = context.getResources().getDrawable(R.drawable.shape_radius50_11f694);
        int textColor = context.getResources().getColor(R.color.color_status_match);
        String text = context.getResources().getString(R.string.idle);

        // For example, a status with ordinal 1 gets the white4 shape, white text and the chatting
        // string.
        switch (status.ordinal()) {

            case 1:
                onlineStatusDrawable = context.getResources().getDrawable(R.drawable.shape_radius50_white4);
                textColor = context.getResources().getColor(R.color.white);
                text = context.getResources().getString(R.string.chatting);
                break;

            case 2:
                onlineStatusDrawable = context.getResources().getDrawable(R.drawable.shape_radius50_11f694);
                textColor = context.getResources().getColor(R.color.color_status_match);
                text = context.getResources().getString(R.string.idle);
                break;

            case 3:
                onlineStatusDrawable = context.getResources().getDrawable(R.drawable.shape_radius50_busy);
                textColor = context.getResources().getColor(R.color.white);
                text = context.getResources().getString(R.string.idle);
                break;
        }

        // 设置文字、背景和颜色
        tvOnlineStatus.setText(text);
        tvOnlineStatus.setBackground(onlineStatusDrawable);
        tvOnlineStatus.setTextColor(textColor);

        // Exactly one of call and chat is visible: call only for Online, chat for every other
        // status.
        if (status == Usertype.OnlineStatus.Online) {
            rlCall.setVisibility(View.VISIBLE);
            rlChat.setVisibility(View.GONE);
        } else {
            rlCall.setVisibility(View.GONE);
            rlChat.setVisibility(View.VISIBLE);
        }

    }

    /**
     * ButterKnife routes the close, call and chat views here; the branch is chosen by the clicked
     * view's id.
     */
    @OnClick({R.id.iv_close, R.id.rl_call, R.id.rl_chat})
    public void onClick(View view) {

        int id = view.getId();

        // Closing resumes the background music that the call and chat branches pause.
        if (id == R.id.iv_close) {
            // 关闭
            BackgroundMusicPlayer.getInstance().play();
            dismiss();
        } else if (id == R.id.rl_call) {
            // 视频通话
            BackgroundMusicPlayer.getInstance().pause();

            // The call screen opens only when CommonUtils.canCallAnchor allows it. Otherwise
            // nothing more happens here, and the music paused above stays paused.
            Boolean isConnect = CommonUtils.canCallAnchor(context, anchorInfo);

            if (isConnect) {
                Intent intent2 = new Intent(context, Seventeen_VideoCallActivity.class);
                // The uid goes as a String, and extra_type carries the fixed int 1118481.
                intent2.putExtra("extra_uid", "" + anchorInfo.getId());
                intent2.putExtra("extra_type", 1118481);
                context.startActivity(intent2);
            }

        } else if (id == R.id.rl_chat) {
            // 聊天
            BackgroundMusicPlayer.getInstance().pause();

            // Opens chat with the avatar, the uid as a String and the nickname; the dialog stays
            // open behind it.
            Intent intent = new Intent(context, Seventeen_ChatActivity.class);
            intent.putExtra("extra_user_logo", anchorInfo.getAvatar());
            intent.putExtra("extra_uid", anchorInfo.getId() + "");
            intent.putExtra("extra_nick_name", anchorInfo.getNickname());
            context.startActivity(intent);

        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Dismissing a Dialog calls onStop, so releasing the "match" player here stops playback
        // when the dialog closes.
        VideoPlayerManager.getInstance().release("match");
    }

}
