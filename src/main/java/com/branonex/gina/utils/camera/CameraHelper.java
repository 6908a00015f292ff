/*
 * Opens and configures one device camera, kept in a single static field, and draws its preview
 * onto a SurfaceHolder. openCamera prefers a front-facing camera, applies a fixed frame rate when
 * one matches, and sets preview and picture sizes picked by chooseBestSize, which sorts each size
 * list with SizeComparator. startPreview needs openCamera to have run first. Calling openCamera
 * again without release in between throws. release stops the preview and clears the field so the
 * camera can be opened again.
 */
package com.branonex.gina.utils.camera;

import android.hardware.Camera;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public class CameraHelper {

    /**
     * The one open camera shared by every static method here; null means none is open.
     */
    private static Camera camera;

    /**
     * 选择最佳预览尺寸
     * 1、Collections.sort 按宽度升序排列
     * 2、选择与期望尺寸最接近的尺寸
     */
    public static Camera.Size chooseBestSize(List<Camera.Size> sizes, int maxWidth, int maxHeight) {
        // 按宽度升序排列
        Collections.sort(sizes, new SizeComparator());

        // Starts from the narrowest size after sorting; an empty list makes get(0) throw. Example
        // with target 1280x720 and sizes 640x480, 1280x768, 1920x1080: 1280x768 replaces 640x480
        // because its height is 48 away instead of 240. 1920x1080 is then skipped because a width
        // match was already seen, so 1280x768 is returned.
        Camera.Size bestSize = sizes.get(0);
        // Set once any size matches the target width or height; after that, sizes matching neither
        // are ignored.
        boolean widthOk = false;
        for (Camera.Size size : sizes) {
            if (size.width == maxWidth && size.height == maxHeight) {
                // 相等
                bestSize = size;
                break;
            } else if (size.width == maxWidth) { // 宽度相等
                if (Math.abs(bestSize.height - maxHeight) > Math.abs(size.height - maxHeight)) {
                    bestSize = size;
                }
                widthOk = true;
            } else if (size.height == maxHeight) { // 高度相等
                if (Math.abs(bestSize.width - maxWidth) > Math.abs(size.width - maxWidth)) {
                    bestSize = size;
                }
                widthOk = true;
            } else {
                if (widthOk) continue;  //宽度和高度只要其中之一相等就行，所以不用操作
                // A size that matches neither dimension only wins when it is strictly closer in
                // both width and height.
                if (Math.abs(bestSize.width - maxWidth) > Math.abs(size.width - maxWidth) && Math.abs(bestSize.height - maxHeight) > Math.abs(size.height - maxHeight)) {
                    bestSize = size;
                }
            }
        }
        return bestSize;
    }

    /**
     * 打开相机
     *
     * @param targetFps     目标帧率
     */
    public static void openCamera(int targetFps) {
        if (camera != null) {
            throw new RuntimeException("camera already initialized!");
        }
        //前置摄像头
        Camera.CameraInfo info = new Camera.CameraInfo();
        final int numCameras = Camera.getNumberOfCameras();

        for (int i = 0; i < numCameras; i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                // 优先打开前置摄像头
                camera = Camera.open(i);
                break;
            }
        }
        if (camera == null) {
            // 没有前置摄像头时打开默认摄像头
            camera = Camera.open();
        }
        if (camera == null) {
            throw new RuntimeException("Unable to open camera");
        }

        //设置相机预览帧率。
        Camera.Parameters parms = camera.getParameters();
        // 帧率设置
        // targetFps 为整数帧率，需 * 1000
        int targetFpsMax = targetFps * 1000;
        List<int[]> frameRates = parms.getSupportedPreviewFpsRange();
        boolean fpsFound = false;
        // Only a fixed range whose two ends both equal targetFps times 1000 is applied; for 30
        // that is the range 30000 to 30000.
        for (int[] rate : frameRates) {
            int min = rate[0];
            int max = rate[1];
            if (min == max && min == targetFpsMax) {
                parms.setPreviewFpsRange(min, max);
                targetFps = min;
                fpsFound = true;
                break;
            }
        }
        // Without such a range the camera's current range is left in place and read back: a fixed
        // range gives its single value, otherwise half the upper end, so 15000 to 30000 gives
        // 15000.
        if (!fpsFound) {
            // 未找到匹配的固定帧率时读取当前帧率范围
            int[] range = new int[2];
            parms.getPreviewFpsRange(range);
            if (range[0] == range[1]) {
                targetFps = range[0];
            } else {
                targetFps = range[1] / 2;
            }
        }

        //设置录制模式提示
        parms.setRecordingHint(true);
        // Applies the fps range and recording hint before the parameters are fetched again, so the
        // size steps below start from the updated set.
        camera.setParameters(parms);

        // 预览尺寸设置
        Camera.Parameters params = camera.getParameters();
        List<Camera.Size> previewSizes = params.getSupportedPreviewSizes();
        // Preview and picture sizes both aim at 1280x720 through the same selection rules.
        Camera.Size previewSize = chooseBestSize(previewSizes, 1280, 720);
        //通知系统响应
        params.setPreviewSize(previewSize.width, previewSize.height);
        camera.setParameters(params);

        // 拍照尺寸设置
        params = camera.getParameters();
        List<Camera.Size> pictureSizes = params.getSupportedPictureSizes();
        Camera.Size pictureSize = chooseBestSize(pictureSizes, 1280, 720);
        // 通知系统响应
        params.setPictureSize(pictureSize.width, pictureSize.height);
        camera.setParameters(params);

        // 预览画面旋转90度
        camera.setDisplayOrientation(90);
    }

    public static void release() {
        if (camera != null) {
            // The preview is stopped before the camera is released, and the field is cleared so
            // the next openCamera does not throw.
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    public static void startPreview(SurfaceHolder holder) {
        if (camera == null) {
            throw new IllegalStateException("Camera must be set when start preview");
        }
        try {
            holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (IOException e) {
            // An IOException from setPreviewDisplay is only printed, so the method returns with no
            // preview running.
            e.printStackTrace();
        }
    }

}
