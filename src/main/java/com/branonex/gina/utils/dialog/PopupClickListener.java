/*
 * Click listener that sends a tap to its VipBannerDialog's dismissDialog method instead of
 * dismissing the window directly.
 */
package com.branonex.gina.utils.dialog;

import android.view.View;

class PopupClickListener implements View.OnClickListener {
    final VipBannerDialog dialog;

    PopupClickListener(VipBannerDialog vipBannerDialog) {
        this.dialog = vipBannerDialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.dialog.dismissDialog();
    }
}
