// Small stand-in written for this project: the photofilters library is not served here
// and its native code can't run on the JVM.
package com.zomato.photofilters.imageprocessors.subfilters;

// Scales each channel's distance from the pixel's luminance: 0 grey, 1 unchanged, above 1 more vivid.
public class SaturationSubfilter extends PixelSubFilter {
    private final float saturation;

    public SaturationSubfilter(float saturation) {
        this.saturation = saturation;
    }

    @Override
    protected float map(int v, int ch, float lum) {
        return lum + (v - lum) * saturation;
    }
}
