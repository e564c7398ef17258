// Small stand-in written for this project: the photofilters library is not served here
// and its native code can't run on the JVM.
package com.zomato.photofilters.imageprocessors.subfilters;

// Scales each channel's distance from 128: above 1 more contrast, below 1 less.
public class ContrastSubFilter extends PixelSubFilter {
    private final float contrast;

    public ContrastSubFilter(float contrast) {
        this.contrast = contrast;
    }

    @Override
    protected float map(int v, int ch, float lum) {
        return (v - 128) * contrast + 128;
    }
}
