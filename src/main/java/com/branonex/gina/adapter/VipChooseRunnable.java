/*
 * Deferred action that, when run, passes the captured commodity to the VIP dialog adapter's
 * onChooseVipClick listener. The listener is read when the action runs, not when it is built.
 */
package com.branonex.gina.adapter;

import pb.Usertype;

class VipChooseRunnable implements Runnable {
    final Seventeen_VipDialogAdapter Source;
    final Usertype.Commodity commodity;
    VipChooseRunnable(Seventeen_VipDialogAdapter seventeen_VipDialogAdapter, Usertype.Commodity commodity) {
        this.Source = seventeen_VipDialogAdapter;
        this.commodity = commodity;
    }

    @Override
    public void run() {
        this.Source.onChooseVipClick.onChooseVip(this.commodity);
    }
}
