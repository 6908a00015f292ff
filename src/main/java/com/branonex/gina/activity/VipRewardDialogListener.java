/*
 * Dialog_VipDaily receive callback that records a VipActionType.ActionReward through UserApi each
 * time the dialog reports a receive.
 */
package com.branonex.gina.activity;

import com.branonex.gina.api.UserApi;
import com.branonex.gina.utils.dialog.Dialog_VipDaily;

import pb.user.User;

class VipRewardDialogListener implements Dialog_VipDaily.ReceiveListener {
    VipRewardDialogListener(Seventeen_MainActivity.VipDailyHandler vipDailyHandler) {
    }

    @Override
    public void onReceive() {
        UserApi.recordVipAction(User.VipActionType.ActionReward);
    }
}
