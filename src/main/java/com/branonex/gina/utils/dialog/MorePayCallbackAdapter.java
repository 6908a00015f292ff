/*
 * Pay listener for Dialog_MorePay that reports a purchase to the VipBannerDialog's listener.
 * Cancelling does nothing.
 */
package com.branonex.gina.utils.dialog;

import pb.Usertype;

class MorePayCallbackAdapter implements Dialog_MorePay.OnPayListener {
    final VipBannerDialog holder;

    MorePayCallbackAdapter(VipBannerDialog dialog) {
        this.holder = dialog;
    }

    @Override // com.branonex.gina.utils.dialog.Dialog_MorePay.OnPayListener
    public void onPay(Usertype.PayChannel channel, Usertype.Commodity commodity) {
        // Passes the banner's selectedCommodity, read at call time, rather than the commodity
        // argument. With no listener set, the pay event is dropped.
        if (this.holder.listener != null) {
            this.holder.listener.onPurchase(this.holder.selectedCommodity);
        }
    }

    @Override // com.branonex.gina.utils.dialog.Dialog_MorePay.OnPayListener
    public void onCancel() {
    }
}
