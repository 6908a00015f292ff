/*
 * Click handler for the host detail banner. It forwards every tap, whatever view it comes from, to
 * the banner adapter's showImageDetail.
 */
package com.branonex.gina.adapter;

import android.view.View;

public final class ImageDetailClickListener implements View.OnClickListener {

    public final Seventeen_HostDetailBannerAdapter host;
    public ImageDetailClickListener(Seventeen_HostDetailBannerAdapter seventeen_HostDetailBannerAdapter){
        this.host = seventeen_HostDetailBannerAdapter;
    }


    @Override
    public final void onClick(View view) {
        host.showImageDetail();
    }
}
