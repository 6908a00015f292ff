/*
 * Pay callback that VipDialog hands to VipPayDialog: onCancel does nothing, and onPay reports
 * VipDialog's selectedCommodity, the plan picked in its list, to onPurchase when a listener is
 * set.
 */
package com.branonex.gina.utils.dialog;

import pb.Usertype.Commodity;
import pb.Usertype.PayChannel;

class PayResultListener implements Dialog_MorePay.OnPayListener {
    final VipDialog dialog;

    PayResultListener(VipDialog vipDialog) {
        dialog = vipDialog;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onPay(PayChannel payChannel, Commodity commodity) {
        if (dialog.listener != null) {
            dialog.listener.onPurchase(dialog.selectedCommodity);
        }
    }
}
