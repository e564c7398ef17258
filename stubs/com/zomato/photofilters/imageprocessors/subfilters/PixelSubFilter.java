// Small stand-in written for this project: the photofilters library is not served here
// and its native code can't run on the JVM.
package com.zomato.photofilters.imageprocessors.subfilters;

import android.graphics.Bitmap;

import com.zomato.photofilters.imageprocessors.SubFilter;

// Shared per-pixel loop: maps each colour channel, keeps alpha, clamps to 0..255.
public abstract class PixelSubFilter implements SubFilter {

    // New value of channel ch (0 red, 1 green, 2 blue) whose value is v; lum is the pixel's luminance.
    protected abstract float map(int v, int ch, float lum);

    @Override
    public Bitmap process(Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = apply(pixels[i]);
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    int apply(int argb) {
        int r = (argb >> 16) & 0xFF;
        int g = (argb >> 8) & 0xFF;
        int b = argb & 0xFF;
        float lum = 0.299f * r + 0.587f * g + 0.114f * b;
        return (argb & 0xFF000000) | clamp(map(r, 0, lum)) << 16
                | clamp(map(g, 1, lum)) << 8 | clamp(map(b, 2, lum));
    }

    private static int clamp(float v) {
        return v <= 0 ? 0 : v >= 255 ? 255 : Math.round(v);
    }
}
