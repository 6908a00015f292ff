/*
 * Ties the camera's life to this view's surface: creation opens the camera at 30 fps, each size or
 * format change starts the preview on the holder, and destruction releases it. The callbacks rely
 * on surfaceCreated arriving before surfaceChanged, since startPreview throws while no camera is
 * open.
 */
package com.branonex.gina.utils.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class CameraSurfaceView extends SurfaceView implements SurfaceHolder.Callback {

    private SurfaceHolder holder;

    public CameraSurfaceView(Context context) {
        super(context);
        initHolder();
    }

    public CameraSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHolder();
    }

    public CameraSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initHolder();
    }

    private void initHolder() {
        holder = getHolder();
        holder.addCallback(this);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        CameraHelper.startPreview(holder);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        CameraHelper.openCamera(30);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        CameraHelper.release();
    }
}
