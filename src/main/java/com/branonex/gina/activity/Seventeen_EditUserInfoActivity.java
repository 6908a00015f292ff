/*
 * Shows the stored user's profile and routes each edit. The avatar row opens a photo picker, and
 * the name, gender and signature rows open Seventeen_EditActivity with a type extra. A picked
 * image is uploaded as a single chunk over a gRPC client stream. The returned FileRecord reaches
 * updateUserLogo on the main thread, which sends the user record with the new avatar, stores the
 * reply and posts UserInfoUpdatedEvent. onUpdateMessage answers that event by redrawing from
 * UserStore, so each redraw reads the stored user.
 */
package com.branonex.gina.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.protobuf.ByteString;
import com.branonex.gina.R;
import com.branonex.gina.api.GrpcChannelManager;
import com.branonex.gina.api.SimpleStreamObserver;
import com.branonex.gina.api.UserApi;
import com.branonex.gina.base.BaseActivity_Seventeen;
import com.branonex.gina.event.UserInfoUpdatedEvent;
import com.branonex.gina.utils.UserStore;
import com.branonex.gina.utils.dialog.Dialog_Avatar;
import com.branonex.gina.utils.takephoto.PhotoPicker;
import com.branonex.gina.view.CircleImageView_Stroke;

import io.grpc.stub.StreamObserver;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pb.Usertype;

public class Seventeen_EditUserInfoActivity extends BaseActivity_Seventeen {
    @BindView(R.id.iv_avatar)
    CircleImageView_Stroke ivAvatar;
    @BindView(R.id.rl_avatar)
    RelativeLayout rlAvatar;
    @BindView(R.id.tv_name)
    TextView tvUserName;
    @BindView(R.id.rl_name)
    RelativeLayout rlUserName;
    @BindView(R.id.tv_userid)
    TextView tvUserId;
    @BindView(R.id.tv_gender)
    TextView tvUserGender;
    @BindView(R.id.rl_gender)
    RelativeLayout rlGender;
    @BindView(R.id.tv_signature)
    TextView tvSignature;
    @BindView(R.id.rl_signature)
    RelativeLayout rlSignature;
    private Dialog_Avatar avatarDialog;
    /**
     * These values are sent as the "extra_edit_type" extra to tell Seventeen_EditActivity which
     * field to edit.
     */
    public static String TYPE_USERNAME = "type_username";
    public static String TYPE_GENDER = "type_gender";
    public static String TYPE_SIGN = "type_sign";


    @Override
    public int getContentViewId() {
        return R.layout.seventeen_edit_userinfo_activity3;
    }


    private void postImageFile(ByteString imageContent) {
        StreamObserver<Usertype.FileChunk> request = GrpcChannelManager.getOrCreateInstance().createStub().uploadFile(new UploadObserver(this) {
            @Override
            public void onNext(Usertype.FileRecord fileRecord) {
                // Here this is the anonymous UploadObserver, not the activity. runOnUiThread moves
                // the follow-up onto the main thread, since gRPC calls observers on its own
                // threads.
                runOnUiThread(new UpdateLogoRunnable(this,fileRecord));
            }

            @Override
            public void onError(Throwable t) {
                // A failed upload only hides the loading view and leaves the stored avatar
                // unchanged.
                hideLoading();
            }

            @Override
            public void onCompleted() {
            }
        });
        // The whole image goes in one chunk, with a fixed file name and the image type. The
        // onCompleted call right after closes the client stream, so the server receives exactly
        // one chunk per upload.
        Usertype.FileChunk fileChunk = Usertype.FileChunk.newBuilder().setContent(imageContent).setFilename("headImage.jpg").setType(Usertype.FileType.FileImage).build();
        request.onNext(fileChunk);
        request.onCompleted();

    }

    private void showPhotoDialog() {
        PhotoPicker.showPicker(this, new EditUserInfoListener(this));
    }

    public void uploadPhoto(final ByteString bitMap) {
        // The loading view stays up until the upload fails or the success handler in
        // updateUserLogo hides it.
        showLoading();
        postImageFile(bitMap);
    }

    private void showUserInfo() {
        Usertype.User user = UserStore.getInstance().getUser();

        // The placeholder and the error image are the same default avatar, so an empty or
        // unreachable URL still shows it.
        Glide.with(Seventeen_EditUserInfoActivity.this).load(user.getAvatar())
                .placeholder(R.mipmap.seventeen_bg_avatar).error(R.mipmap.seventeen_bg_avatar).into(ivAvatar);
        tvUserName.setText(user.getNickname());
        tvUserId.setText(user.getId() + "");
        // Every gender other than Male, including an unset value, is shown as female.
        if (user.getGender() == Usertype.GenderType.Male) {
            tvUserGender.setText(getString(R.string.seventeen_male));
        } else {
            tvUserGender.setText(getString(R.string.seventeen_female));
        }
        // An empty signature leaves the view's current text in place.
        if (!TextUtils.isEmpty(user.getSignature())) {
            tvSignature.setText(user.getSignature());
        }
    }

    /**
     * Copies the stored user with the new avatar and sends the full record. On success the reply
     * replaces the stored user, and UserInfoUpdatedEvent lets every subscriber redraw, including
     * this screen's onUpdateMessage.
     */
    final void updateUserLogo(String logo) {

        UserApi.updateUserInfo2(Usertype.User.newBuilder(UserStore.getInstance().getUser()).setAvatar(logo).build(),
                new SimpleStreamObserver() {
                    @Override
                    protected void onSuccess(Object value) {
                        Usertype.User user = (Usertype.User) value;
                        hideLoading();
                        UserStore.getInstance().setUser(user);
                        Glide.with(Seventeen_EditUserInfoActivity.this).load(user.getAvatar())
                                .placeholder(R.mipmap.seventeen_bg_avatar).error(R.mipmap.seventeen_bg_avatar).into(ivAvatar);
                        EventBus.getDefault().post(new UserInfoUpdatedEvent());
                    }
                });
    }

    @Override
    public void initData() {
        initEvent();

        showUserInfo();
    }

    @OnClick({R.id.rl_avatar, R.id.rl_name, R.id.rl_gender, R.id.rl_signature})
    public void onClick(View view) {
        Intent intent;
        // Ids other than the four bound rows fall through and do nothing.
        switch (view.getId()) {
            case R.id.rl_avatar:
                showPhotoDialog();
                break;
            case R.id.rl_name:
                intent = new Intent(Seventeen_EditUserInfoActivity.this, Seventeen_EditActivity.class);
                intent.putExtra("extra_edit_type",TYPE_USERNAME);
                startActivity(intent);
                break;
            case R.id.rl_gender:
                intent = new Intent(Seventeen_EditUserInfoActivity.this, Seventeen_EditActivity.class);
                intent.putExtra("extra_edit_type",TYPE_GENDER);
                startActivity(intent);
                break;
            case R.id.rl_signature:
                intent = new Intent(Seventeen_EditUserInfoActivity.this, Seventeen_EditActivity.class);
                intent.putExtra("extra_edit_type",TYPE_SIGN);
                startActivity(intent);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateMessage(UserInfoUpdatedEvent userInfoUpdatedEvent) {
            // Redraws every field from UserStore, whichever screen posted the event.
            showUserInfo();
    }

    /**
     * Observer of the avatar upload. It keeps this screen so that UpdateLogoRunnable can hand the
     * uploaded file's URI to updateUserLogo.
     */
    abstract static class UploadObserver implements StreamObserver<Usertype.FileRecord> {
        /**
         * Set once in the constructor, so each upload observer refers back to the activity that
         * started the upload.
         */
        final Seventeen_EditUserInfoActivity activity;

        UploadObserver(Seventeen_EditUserInfoActivity activity) {
            this.activity = activity;
        }
    }

}
