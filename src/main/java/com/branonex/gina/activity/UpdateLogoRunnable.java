/*
 * Passes the uri of an uploaded file record to the edit activity's updateUserLogo, reaching the
 * activity through the upload observer it was built with.
 */
package com.branonex.gina.activity;

import pb.Usertype;

public final class UpdateLogoRunnable implements Runnable {
    public final Seventeen_EditUserInfoActivity.UploadObserver holder;
    public final Usertype.FileRecord fileRecord;
    @Override
    public final void run() {
        holder.activity.updateUserLogo(fileRecord.getUri());
    }

    public UpdateLogoRunnable(Seventeen_EditUserInfoActivity.UploadObserver holder, Usertype.FileRecord fileRecord) {
        this.holder = holder;
        this.fileRecord = fileRecord;
    }
}
