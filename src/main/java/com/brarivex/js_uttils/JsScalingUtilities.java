/*
 * Scales a bitmap so the whole of it fits inside a target box with its aspect ratio kept, drawing
 * it into a new ARGB_8888 bitmap with filtering.
 */
package com.brarivex.js_uttils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public class JsScalingUtilities {

    public enum ScalingLogic {
        FIT
    }

    /**
     * Scales the whole source to fit inside dstWidth x dstHeight, keeping its aspect ratio.
     */
    public static Bitmap createScaledBitmap(Bitmap unscaledBitmap, int dstWidth, int dstHeight, ScalingLogic scalingLogic) {
        float srcAspect = (float) unscaledBitmap.getWidth() / unscaledBitmap.getHeight();
        float dstAspect = (float) dstWidth / dstHeight;
        int width = dstWidth;
        int height = dstHeight;
        // A source wider in shape than the box fills the width and shrinks the height. For 400x200
        // into 100x100, srcAspect 2.0 beats 1.0, so height = round(100 / 2) = 50, giving 100x50; a
        // 200x400 source takes the else branch, width = round(100 * 0.5) = 50.
        if (srcAspect > dstAspect) {
            // Math.max(1, ...) keeps a very thin result from rounding to 0, which createBitmap
            // rejects.
            height = Math.max(1, Math.round(dstWidth / srcAspect));
        } else {
            width = Math.max(1, Math.round(dstHeight * srcAspect));
        }
        Bitmap scaledBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        new Canvas(scaledBitmap).drawBitmap(unscaledBitmap,
                new Rect(0, 0, unscaledBitmap.getWidth(), unscaledBitmap.getHeight()),
                new Rect(0, 0, width, height), new Paint(Paint.FILTER_BITMAP_FLAG));
        return scaledBitmap;
    }
}
