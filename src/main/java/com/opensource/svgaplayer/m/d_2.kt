/*
 * Works out how an image of a given size is scaled and offset to fit a view under an
 * ImageView.ScaleType. f computes and stores the results, and the getters a through e read them
 * back afterwards, so f must be called before the getters mean anything.
 */
package com.opensource.svgaplayer.m

import android.widget.ImageView

class d_2 {

    // true when the image is scaled by the view width
    private var e = false

    // horizontal scale
    private var c_3 = 1.0f

    // vertical scale
    private var d = 1.0f

    // horizontal offset
    private var a = 0.0f

    // vertical offset
    private var b = 0.0f

    fun a(): Boolean = e

    fun b(): Float = c_3

    fun c(): Float = d

    fun d(): Float = a

    fun e(): Float = b

    /**
     * Fields stay at the values from the last successful call, or at their defaults, until f runs
     * with all four sizes non-zero.
     */
    fun f(viewWidth: Float, viewHeight: Float, imageWidth: Float, imageHeight: Float, scaleType: ImageView.ScaleType) {
        // Returning here also skips the reset below, so a zero size keeps the previous result.
        if (viewWidth == 0f || viewHeight == 0f || imageWidth == 0f || imageHeight == 0f) {
            return
        }
        // Each call starts from no offset, unit scale and the flag cleared, so every branch below
        // sets only what differs.
        a = 0f
        b = 0f
        c_3 = 1f
        d = 1f
        e = false

        val centerX = (viewWidth - imageWidth) / 2

        val centerY = (viewHeight - imageHeight) / 2

        // Comparing aspect ratios picks the limiting side: with image 50x50 in view 100x200,
        // imageScale 1 is greater than viewScale 0.5.
        val imageScale = imageWidth / imageHeight

        val viewScale = viewWidth / viewHeight

        val scaleHeight = viewHeight / imageHeight

        val scaleWidth = viewWidth / imageWidth

        when (scaleType) {
            ImageView.ScaleType.CENTER -> {
                a = centerX
                b = centerY
            }

            // Fills the view by scaling to the larger ratio; with image 50x50 in view 100x200, the
            // scale is 200/50=4 and the horizontal offset is (100-200)/2=-50, so the image
            // overflows the view.
            ImageView.ScaleType.CENTER_CROP -> {
                if (imageScale > viewScale) {
                    e = false
                    c_3 = scaleHeight
                    d = scaleHeight
                    a = (viewWidth - imageWidth * scaleHeight) / 2
                } else {
                    e = true
                    c_3 = scaleWidth
                    d = scaleWidth
                    b = (viewHeight - imageHeight * scaleWidth) / 2
                }
            }

            ImageView.ScaleType.CENTER_INSIDE -> {
                // An image smaller than the view on both sides is only centered and not scaled;
                // otherwise it fits like FIT_CENTER.
                if (imageWidth < viewWidth && imageHeight < viewHeight) {
                    a = centerX
                    b = centerY
                } else if (imageScale > viewScale) {
                    e = true
                    c_3 = scaleWidth
                    d = scaleWidth
                    b = (viewHeight - imageHeight * scaleWidth) / 2
                } else {
                    e = false
                    c_3 = scaleHeight
                    d = scaleHeight
                    a = (viewWidth - imageWidth * scaleHeight) / 2
                }
            }

            // Fits the whole image by the limiting side; with image 50x50 in view 100x200, the
            // scale is 100/50=2 and the vertical offset is (200-100)/2=50.
            ImageView.ScaleType.FIT_CENTER -> {
                if (imageScale > viewScale) {
                    e = true
                    c_3 = scaleWidth
                    d = scaleWidth
                    b = (viewHeight - imageHeight * scaleWidth) / 2
                } else {
                    e = false
                    c_3 = scaleHeight
                    d = scaleHeight
                    a = (viewWidth - imageWidth * scaleHeight) / 2
                }
            }

            // Scales like FIT_CENTER but leaves both offsets at zero, so the image sits at the top
            // left.
            ImageView.ScaleType.FIT_START -> {
                if (imageScale > viewScale) {
                    e = true
                    c_3 = scaleWidth
                    d = scaleWidth
                } else {
                    e = false
                    c_3 = scaleHeight
                    d = scaleHeight
                }
            }

            // The offset is the whole leftover space rather than half of it; with image 50x50 in
            // view 100x200, the vertical offset is 200-100=100.
            ImageView.ScaleType.FIT_END -> {
                if (imageScale > viewScale) {
                    e = true
                    c_3 = scaleWidth
                    d = scaleWidth
                    b = viewHeight - imageHeight * scaleWidth
                } else {
                    e = false
                    c_3 = scaleHeight
                    d = scaleHeight
                    a = viewWidth - imageWidth * scaleHeight
                }
            }

            ImageView.ScaleType.FIT_XY -> {
                Math.max(scaleWidth, scaleHeight)
                // Stretches each axis by its own ratio, so the two scales can differ.
                e = scaleWidth > scaleHeight
                c_3 = scaleWidth
                d = scaleHeight
            }

            else -> {
                // Any other scale type scales both axes by the width ratio with no offset.
                e = true
                c_3 = scaleWidth
                d = scaleWidth
            }
        }
    }
}
