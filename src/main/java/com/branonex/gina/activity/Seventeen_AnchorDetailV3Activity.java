/*
 * Shows one anchor's profile screen. initData reads the anchor id from the intent and requests the
 * anchor info. The success path stores it in anchorInfo, fills the header views, then builds the
 * album/video pager and the report dialog. Click handlers on the bound views follow or unfollow,
 * open chat, start a video call, switch pager tabs, play or stop the voice greeting, and open a
 * report/block sheet. Follow, block and report go through UserApi and, on success, update
 * UserStore and post EventBus events. Subscriber methods take live status pushes and close the
 * screen on report or block events for the same anchor.
 */
package com.branonex.gina.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.branonex.gina.R;
import com.branonex.gina.adapter.Seventeen_CommonFragmentPagerAdapter;
import com.branonex.gina.api.SimpleStreamObserver;
import com.branonex.gina.api.UserApi;
import com.branonex.gina.base.BaseActivity_Seventeen;
import com.branonex.gina.base.BaseApplication;
import com.branonex.gina.bean.Seventeen_FollowHostEvent;
import com.branonex.gina.event.AnchorReportedEvent;
import com.branonex.gina.event.AnchorBlockedEvent;
import com.branonex.gina.fragment.DetailAlbumFragment;
import com.branonex.gina.fragment.DetailVideoFragment;
import com.branonex.gina.utils.BottomDialogBuilder;
import com.branonex.gina.utils.CommonUtils;
import com.branonex.gina.utils.DateUtils;
import com.branonex.gina.utils.ImageLoader;
import com.branonex.gina.utils.UserStore;
import com.branonex.gina.utils.audio.AudioPlayer;
import com.branonex.gina.utils.audio.AudioPlayer.AudioPlayListener;
import com.branonex.gina.utils.dialog.Dialog_Tips;
import com.branonex.gina.utils.dialog.Dialog_report;
import com.branonex.gina.utils.dialog.LayoutDialog;
import com.branonex.gina.view.CircleImageView_Stroke;
import com.branonex.gina.view.WrapContentHeightViewPager;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pb.Usertype;
import pb.user.User;

public class Seventeen_AnchorDetailV3Activity extends BaseActivity_Seventeen {
    @BindView(R.id.ivBlurHead)
    ImageView ivBlurHead;
    @BindView(R.id.rlVideo)
    RelativeLayout rlVideo;

    @BindView(R.id.rlFollow)
    RelativeLayout rlFollow;
    @BindView(R.id.ivVideo)
    ImageView ivVideo;
    @BindView(R.id.vVideo2)
    View vVideo2;

    @BindView(R.id.rlAlbum)
    RelativeLayout rlAlbum;
    @BindView(R.id.ivAlbum)
    ImageView ivAlbum;
    @BindView(R.id.vAlbum2)
    View vAlbum2;
    @BindView(R.id.tvVideo)
    TextView tvVideo;
    @BindView(R.id.tvAlbum)
    TextView tvAlbum;
    @BindView(R.id.ivFollow)
    ImageView ivFollow;

    @BindView(R.id.tvFollow)
    TextView tvFollow;
    @BindView(R.id.ivVoice)
    ImageView ivVoice;
    @BindView(R.id.ivPlaytype)
    ImageView ivPlaytype;
    @BindView(R.id.lottieVoice)
    LottieAnimationView lottieVoice;
    @BindView(R.id.rlVoice)
    RelativeLayout rlVoice;
    @BindView(R.id.rlMessage) RelativeLayout rlMessage;
    @BindView(R.id.viewpager)
    WrapContentHeightViewPager viewpager;
    @BindView(R.id.ivAvatar)
    CircleImageView_Stroke ivAvatar;
    @BindView(R.id.tvUsername)
    TextView tvUsername;
    @BindView(R.id.ivAreaIcon)
    ImageView ivAreaIcon;
    @BindView(R.id.tvUserId)
    TextView tvUserId;
    @BindView(R.id.tvChargePrice)
    TextView tvChargePrice;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.tvDes)
    TextView tvDes;
    @BindView(R.id.tvAge)
    TextView tvAge;
    @BindView(R.id.tvArea)
    TextView tvArea;
    @BindView(R.id.llArea)
    LinearLayout llArea;
    @BindView(R.id.llDes)
    LinearLayout llDes;
    /**
     * Set from the anchor info in showHostInfo and null before that; it also feeds the video
     * fragment, the report dialog and the bottom sheet title.
     */
    private String nickname;


    /**
     * Anchor id read from the "extra_uid" int extra in initData; requests, event filters and the
     * follow store update use this field rather than anchorInfo.getId().
     */
    private int uid;
    /**
     * True only between the player's onStart and its onComplete, onStop or onError callbacks; the
     * rlVoice click reads it to choose between stopping and playing.
     */
    private boolean isPlayVoice = false;
    /**
     * Voice greeting as a URI string; when it is null or empty showHostInfo hides rlVoice, so
     * PlayVoice is reached only when it is set.
     */
    private String voicegreet;


    /**
     * Last successful response of getHostInfo; follow, message and call clicks return early while
     * it is still null.
     */
    private Usertype.AnchorInfo anchorInfo;
    /**
     * Created at the end of showHostInfo; until then the report option in the bottom sheet only
     * dismisses the sheet.
     */
    private Dialog_report reportDialog;
    /**
     * Local follow state, seeded in showHostInfo and flipped by each follow click before the
     * request is sent.
     */
    private boolean isFollow;

    /**
     * Plays voicegreet through the shared AudioPlayer instance and keeps the views in step through
     * the listener. onStart hides the static icon, shows the Lottie view and sets the pause image.
     * onComplete, onStop and onError all restore the icon and play image and clear isPlayVoice.
     */
    private void PlayVoice() {
        AudioPlayer.getInstance().play(Seventeen_AnchorDetailV3Activity.this, Uri.parse(voicegreet), new AudioPlayListener() {
            @Override
            public void onStart(Uri uri) {
                isPlayVoice = true;
                lottieVoice.setVisibility(View.VISIBLE);
                ivVoice.setVisibility(View.GONE);
                ivPlaytype.setBackground(getResources().getDrawable(R.mipmap.icon_detail_voice_pause));
                Log.d("Chat_Audio", "onStart: 点击播放语音，加载gif动画 ");
            }

            @Override
            public void onProgress(Uri uri, int current, int total) {
            }

            @Override
            public void onComplete(Uri uri) {
                isPlayVoice = false;
                lottieVoice.setVisibility(View.GONE);
                ivVoice.setVisibility(View.VISIBLE);
                ivPlaytype.setBackground(getResources().getDrawable(R.mipmap.icon_detail_voice_play));
                Log.d("Chat_Audio", "onComplete: 播放完成，停止gif动画");
            }

            @Override
            public boolean isEnabled() {
                return true;
            }

            @Override
            public void onError() {
                isPlayVoice = false;
                // Only the error path also clears BaseApplication.flagX.
                BaseApplication.flagX = false;
                Log.d("Chat_Audio", "onError: 播放错误，停止gif动画");
                lottieVoice.setVisibility(View.GONE);
                ivVoice.setVisibility(View.VISIBLE);
                ivPlaytype.setBackground(getResources().getDrawable(R.mipmap.icon_detail_voice_play));
            }

            @Override
            public void onStop(Uri uri) {
                isPlayVoice = false;
                lottieVoice.setVisibility(View.GONE);
                ivVoice.setVisibility(View.VISIBLE);
                ivPlaytype.setBackground(getResources().getDrawable(R.mipmap.icon_detail_voice_play));
                Log.d("Chat_Audio", "onStop: 点击停止播放语音，停止gif动画 ");
            }
        });
    }

    /**
     * Requests the anchor by uid. The response is stored in the field before showHostInfo runs, so
     * click handlers that check anchorInfo see it. Only onSuccess is overridden here, so without a
     * success the screen keeps its layout defaults.
     */
    private void getHostInfo() {
        UserApi.getAnchorInfo2(uid, new SimpleStreamObserver<Usertype.AnchorInfo>() {
            @Override
            protected void onSuccess(Usertype.AnchorInfo anchorInfo) {
                Seventeen_AnchorDetailV3Activity.this.anchorInfo = anchorInfo;
                showHostInfo(anchorInfo);
            }
        });
    }

    /**
     * Builds the two pages in a fixed order, album at index 0 and video at index 1; the tab clicks
     * and onPageSelected both depend on that order. It reads anchorInfo and nickname, so it must
     * run after showHostInfo has set them.
     */
    private void initFragment() {
        final ArrayList<Fragment> fragments = new ArrayList<>();
        DetailAlbumFragment albumFragment = new DetailAlbumFragment(anchorInfo.getPhotosList());
        DetailVideoFragment videoFragment = new DetailVideoFragment(anchorInfo.getVideosList(), uid, nickname);
        fragments.add(albumFragment);
        fragments.add(videoFragment);
        Seventeen_CommonFragmentPagerAdapter adapter = new Seventeen_CommonFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        viewpager.setAdapter(adapter);
        // The limit equals the page count, two, so both fragments stay created while the user
        // switches tabs.
        viewpager.setOffscreenPageLimit(adapter.getCount());
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            //页面被选择的状态
            @Override
            public void onPageSelected(int position) {
                // Position 0 is the album page: its icon, text colour and indicator are
                // highlighted and the video tab is reset to white, the same styling the rlAlbum
                // click applies.
                if (position == 0) {
                    ivAlbum.setBackground(getResources().getDrawable(R.mipmap.icon_details_album_sel));
                    tvAlbum.setTextColor(getResources().getColor(R.color.color_detail_tab_selected));


                    vAlbum2.setVisibility(View.VISIBLE);
                    ivVideo.setBackground(getResources().getDrawable(R.mipmap.icon_details_video));
                    tvVideo.setTextColor(getResources().getColor(R.color.white));
                    vVideo2.setVisibility(View.GONE);


                } else {
                    // Every other position is treated as the video page, styled the same way as
                    // the rlVideo click.
                    viewpager.setCurrentItem(1);
                    ivVideo.setBackground(getResources().getDrawable(R.mipmap.icon_details_video_sel));
                    tvVideo.setTextColor(getResources().getColor(R.color.color_detail_tab_selected));

                    vVideo2.setVisibility(View.VISIBLE);
                    ivAlbum.setBackground(getResources().getDrawable(R.mipmap.icon_details_album));
                    tvAlbum.setTextColor(getResources().getColor(R.color.white));
                    vAlbum2.setVisibility(View.GONE);
                }
            }

            //页面滚动的回调
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            //页面滚动的状态
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Blocks the anchor. On success it stores the block, posts AnchorBlockedEvent and closes the
     * screen.
     */
    private void pullBlack(final int anchorId) {
        // Uses the same relation endpoint as follow and unfollow, with RelationBlock as the
        // operation.
        User.AnchorRelationRequest request =
                User.AnchorRelationRequest.newBuilder()
                        .setAnchorId(anchorId)
                        .setOpType(User.RelationOpType.RelationBlock).build();
        UserApi.changeAnchorRelation2(request, new SimpleStreamObserver<Usertype.Empty>() {
            @Override
            protected void onSuccess(Usertype.Empty empty) {
                // Blocked ids are kept as one comma-joined string and each block appends ",id"; if
                // the stored value were "3", blocking 42 stores "3,42". No duplicate check is
                // made, so blocking the same id twice appends it twice.
                String blackHosts = UserStore.getInstance().getBlackHosts() + "," + anchorId;
                UserStore.getInstance().setBlackHosts(blackHosts);
                CommonUtils.showShortToast(getString(R.string.toast_report_success));
                // The event carries the anchor id; onMessage(AnchorBlockedEvent) below compares it
                // with uid before finishing.
                EventBus.getDefault().post(new AnchorBlockedEvent(anchorId));
                finish();
            }
        });
    }

    /**
     * Reports the anchor with the chosen violation type. On success it records the report, posts
     * AnchorReportedEvent and closes the screen.
     */
    private void reportHost(final int anchorId, Usertype.ViolationType type) {
        UserApi.reportViolation2(anchorId, type,
                new SimpleStreamObserver<Usertype.Empty>() {
                    @Override
                    protected void onSuccess(Usertype.Empty empty) {
                        // Same comma-joined append as for blocked ids, but written through
                        // setAddReportHosts.
                        String reportHosts = UserStore.getInstance().getReportHosts();
                        reportHosts = reportHosts + "," + anchorId;
                        UserStore.getInstance().setAddReportHosts(reportHosts);
                        // onMessage(AnchorReportedEvent) below matches this event by anchor id.
                        EventBus.getDefault().post(new AnchorReportedEvent(anchorId));
                        CommonUtils.showLongToast(getString(R.string.toast_block_success));
                        finish();
                    }
                });
    }

    /**
     * Sends follow or unfollow for anchorId; the caller has already flipped the button. On success
     * it posts Seventeen_FollowHostEvent and updates UserStore using the uid field rather than
     * anchorId, and the only caller passes uid, so both are the same value.
     */
    private void setFollowHost(final int anchorId, final boolean follow) {
        User.RelationOpType opType = follow ?
                User.RelationOpType.RelationFollow :
                User.RelationOpType.RelationUnFollow;
        User.AnchorRelationRequest request =
                User.AnchorRelationRequest
                        .newBuilder()
                        .setAnchorId(anchorId)
                        .setOpType(opType)
                        .build();
        UserApi.changeAnchorRelation2(request, new SimpleStreamObserver<Usertype.Empty>() {
            @Override
            protected void onSuccess(Usertype.Empty empty) {
                EventBus.getDefault().post(new Seventeen_FollowHostEvent(uid, follow));
                UserStore.getInstance().toggleFollowHost(uid, follow);
            }
        });
    }

    /**
     * Builds a fresh bottom sheet on each open, titled with the report label and the nickname.
     * Each option dismisses the sheet first. Report opens the prepared reportDialog, and block
     * asks for confirmation through Dialog_Tips, calling pullBlack(uid) only from onConfirm.
     */
    private void showBottomReport() {
        final BottomDialogBuilder ab = new BottomDialogBuilder(this, R.layout.seventeen_dialog_bottom_report_sheet);
        final LayoutDialog dialog = ab.build();
        TextView report_txt = (TextView) dialog.findViewById(R.id.tv_report_title);
        report_txt.setText(getResources().getString(R.string.report) + " " + nickname);
        dialog.findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
                                                                   @Override
                                                                   public void onClick(View v) {
                                                                       dialog.dismiss();
                                                                   }
                                                               }
        );
        dialog.findViewById(R.id.ll_report).setOnClickListener(new View.OnClickListener() {
                                                                         @Override
                                                                         public void onClick(View v) {
                                                                             dialog.dismiss();
                                                                             if (reportDialog != null) {
                                                                                 reportDialog.show();
                                                                             }
                                                                         }
                                                                     }
        );
        dialog.findViewById(R.id.ll_block).setOnClickListener(new View.OnClickListener() {
                                                                      @Override
                                                                      public void onClick(View v) {
                                                                          dialog.dismiss();
                                                                          new Dialog_Tips(Seventeen_AnchorDetailV3Activity.this,
                                                                                  getString(R.string.block_confirm_tip),
                                                                                  new Dialog_Tips.ConfirmListener() {
                                                                                      @Override
                                                                                      public void onConfirm() {
                                                                                          pullBlack(uid);
                                                                                      }
                                                                                  }).show();
                                                                      }
                                                                  }
        );

    }

    /**
     * Fills the header from the response. Empty optional fields (voice greeting, country icon,
     * country name, signature) hide their rows. The pager and report dialog are built last because
     * they read nickname and the photo and video lists set here.
     */
    private void showHostInfo(final Usertype.AnchorInfo info) {
        String iconUrl = info.getAvatar();
        // center crop followed by a blur for the header background
        Transformation<Bitmap>[] transformations = new Transformation[2];
        transformations[0] = new com.bumptech.glide.load.resource.bitmap.CenterCrop();
        // Blur radius 80 over the center-cropped avatar; the result is kept in Glide's memory
        // cache and both source and transformed images on disk.
        transformations[1] = new jp.wasabeef.glide.transformations.BlurTransformation(80);
        // Loaded with the application context, so the request is tied to the application's
        // lifecycle rather than this activity's.
        Glide.with(BaseApplication.getApp().getApplicationContext())
                .load(iconUrl)
                .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(transformations))
                        .skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(ivBlurHead);
        ImageLoader.loadImage(
                BaseApplication.getApp().getApplicationContext(),
                iconUrl, ivAvatar);

        nickname = info.getNickname();
        tvUsername.setText(nickname);
        voicegreet = info.getVoiceGreeting();


        // A shown row starts with the static icon visible and the animation hidden, matching the
        // not-playing state of isPlayVoice.
        if (voicegreet == null || voicegreet.equals("")) {
            rlVoice.setVisibility(View.GONE);
        } else {
            rlVoice.setVisibility(View.VISIBLE);
            ivVoice.setVisibility(View.VISIBLE);
            lottieVoice.setVisibility(View.GONE);
        }

        updateOnlineStatus(info.getStatus());
        tvUserId.setText(getString(R.string.id_prefix) + info.getId());
        // Price is shown as its plain decimal number with no currency or formatting.
        tvChargePrice.setText(info.getPrice() + "");
        // Birthday arrives in seconds and DateUtils.getYearsSince takes milliseconds. The 1000L
        // keeps the multiplication in long: 946684800 s becomes 946684800000 ms, which would
        // overflow an int.
        long birthdayMillis = info.getBirthday() * 1000L;
        int age = DateUtils.getYearsSince(birthdayMillis);
        tvAge.setText(age + "");

        // The country row shows only for a non-empty icon starting with "http"; otherwise the
        // whole row, name included, is hidden. Inside a shown row, an empty country name hides
        // just the text.
        final String countryIcon = info.getCountryIcon();
        if (countryIcon == null || countryIcon.equals("")) {
            llArea.setVisibility(View.GONE);
        } else {
            if (!countryIcon.startsWith("http")) {
                llArea.setVisibility(View.GONE);
            } else {
                llArea.setVisibility(View.VISIBLE);
                ImageLoader.loadImage(this, info.getCountryIcon(), ivAreaIcon);
                final String areaStr = info.getCountry();
                if (areaStr == null || areaStr.equals("")) {
                    tvArea.setVisibility(View.GONE);
                } else {
                    tvArea.setVisibility(View.VISIBLE);
                    tvArea.setText(info.getCountry());
                }
            }
        }

        // Only FollowStatusFollower and FollowStatusFriend count as followed; every other status
        // shows the follow label and icon.
        Usertype.FollowStatus followStatus = info.getFollowStatus();
        this.isFollow = followStatus == Usertype.FollowStatus.FollowStatusFollower ||
                followStatus == Usertype.FollowStatus.FollowStatusFriend;
        if (isFollow) {
            tvFollow.setText(getResources().getString(R.string.followed));
            ivFollow.setBackground(getResources().getDrawable(R.mipmap.details_follow_icon_));
        } else {
            tvFollow.setText(getResources().getString(R.string.follow));
            ivFollow.setBackground(getResources().getDrawable(R.mipmap.details_follow_icon));

        }
        if (info.getSignature() == null || info.getSignature().equals("")) {
            llDes.setVisibility(View.GONE);
        } else {
            llDes.setVisibility(View.VISIBLE);
            tvDes.setText(info.getSignature());
        }

        initFragment();
        // The dialog hands back the violation type the user picks, and the report always targets
        // uid.
        reportDialog = new Dialog_report(this, nickname, type -> reportHost(uid, type));

    }

    /**
     * Maps the status by enum ordinal, not by constant name: ordinal 1 shows the chatting text in
     * the offline colour, 3 shows busy, and 2 shows idle. Any other ordinal, 0 included, keeps the
     * idle text and colour set first. Reordering the OnlineStatus constants would change this
     * mapping.
     */
    private void updateOnlineStatus(Usertype.OnlineStatus status) {
        String statusStr = getResources().getString(R.string.idle);
        int color = ContextCompat.getColor(this, R.color.color_status_idle);
        switch (status.ordinal()) {
            case 1:
                statusStr = getResources().getString(R.string.chatting);
                color = ContextCompat.getColor(this, R.color.color_status_offline);
                break;
            case 3:
                statusStr = getResources().getString(R.string.busy);
                color = ContextCompat.getColor(this, R.color.color_status_busy);
                break;
            case 2:
                statusStr = getResources().getString(R.string.idle);
                color = ContextCompat.getColor(this, R.color.color_status_idle);
                break;
            default:
                break;
        }
        tvStatus.setText(statusStr);
        tvStatus.setTextColor(color);
    }


    @Override
    public int getContentViewId() {
        return R.layout.seventeen_activity_anchor_detail_v3;
    }

    @Override
    public void initData() {
        initEvent();
        Bundle bundle = getIntent().getExtras();
        uid = bundle.getInt("extra_uid");

        getHostInfo();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.rlFollow, R.id.rlMessage, R.id.rlAlbum, R.id.rlVideo, R.id.rl_video_call, R.id.ivScale, R.id.rlVoice})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rlFollow:
                if(anchorInfo == null){
                    return;
                }
                // The state and its label flip immediately, and the request sends the new state;
                // for example, a followed anchor becomes unfollowed here and RelationUnFollow is
                // sent.
                isFollow = !isFollow;
                if (isFollow){
                    tvFollow.setText(getResources().getString(R.string.followed));
                    ivFollow.setBackground(getResources().getDrawable(R.mipmap.details_follow_icon_));
                }else{
                    tvFollow.setText(getResources().getString(R.string.follow));
                    ivFollow.setBackground(getResources().getDrawable(R.mipmap.details_follow_icon));

                }
                setFollowHost(uid, isFollow);
                break;

            case R.id.rlMessage:
                if (anchorInfo == null) {
                    return;
                }
                Intent chatOnly = new Intent(this, Seventeen_ChatActivity.class);
                chatOnly.putExtra("extra_user_logo", anchorInfo.getAvatar());
                // The chat screen receives the anchor id as a String, while the call screen below
                // gets a long.
                chatOnly.putExtra("extra_uid", anchorInfo.getId() + "");
                chatOnly.putExtra("extra_nick_name", anchorInfo.getNickname());
                startActivity(chatOnly);
                break;
            case R.id.rlAlbum:
                viewpager.setCurrentItem(0);
                ivAlbum.setBackground(getResources().getDrawable(R.mipmap.icon_details_album_sel));
                tvAlbum.setTextColor(getResources().getColor(R.color.color_detail_tab_selected));


                vAlbum2.setVisibility(View.VISIBLE);
                ivVideo.setBackground(getResources().getDrawable(R.mipmap.icon_details_video));
                tvVideo.setTextColor(getResources().getColor(R.color.white));
                vVideo2.setVisibility(View.GONE);
                break;
            case R.id.rlVideo:
                viewpager.setCurrentItem(1);
                ivVideo.setBackground(getResources().getDrawable(R.mipmap.icon_details_video_sel));
                tvVideo.setTextColor(getResources().getColor(R.color.color_detail_tab_selected));

                vVideo2.setVisibility(View.VISIBLE);
                ivAlbum.setBackground(getResources().getDrawable(R.mipmap.icon_details_album));
                tvAlbum.setTextColor(getResources().getColor(R.color.white));
                vAlbum2.setVisibility(View.GONE);
                break;
            case R.id.rl_video_call:
                if(anchorInfo == null){
                    return;
                }
                // CommonUtils.canCallAnchor decides whether the call may start; when it returns
                // false nothing else happens here.
                if (CommonUtils.canCallAnchor(this, anchorInfo)) {
                    Intent call = new Intent(this, Seventeen_VideoCallActivity.class);
                    // The int uid is turned into a long through its decimal text and sent with the
                    // fixed extra_type value.
                    call.putExtra("extra_uid", Long.parseLong("" + uid));
                    call.putExtra("extra_type", 1118481);
                    startActivity(call);
                }
                break;
            case R.id.ivScale:
                showBottomReport();
                break;

            case R.id.rlVoice:
                // The flag decides between stop and play; the listener callbacks in PlayVoice then
                // reset the icons.
                if (isPlayVoice) {
                    AudioPlayer.getInstance().stop();
                } else {
                    PlayVoice();
                }

                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the shared player when the screen is destroyed, so the greeting does not keep
        // playing after it closes.
        AudioPlayer.getInstance().stop();
    }

    /**
     * Receives status pushes on the main thread; pushes for other entities are dropped, and a
     * match updates only the status label.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(Usertype.StreamMessage.StatusBody statusBody) {
        if (statusBody == null||statusBody.getEntityId() != uid) {
            return;
        }
        this.updateOnlineStatus(statusBody.getStatus());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(AnchorReportedEvent event) {
        if (event == null) {
            return;
        }
        int uid = event.getValue();
        if (this.uid != uid) {
            return;
        }
        finish();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(AnchorBlockedEvent event) {
        if (event == null) {
            return;
        }
        int uid = event.getValue();
        if (this.uid != uid) {
            return;
        }
        finish();
    }
}
