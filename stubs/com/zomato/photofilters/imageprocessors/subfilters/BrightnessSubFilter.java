// Small stand-in written for this project: the photofilters library is not served here
// and its native code can't run on the JVM.
package com.zomato.photofilters.imageprocessors.subfilters;

// Adds brightness (may be negative) to every channel.
public class BrightnessSubFilter extends PixelSubFilter {
    private final int brightness;

    public BrightnessSubFilter(int brightness) {
        this.brightness = brightness;
    }

    @Override
    protected float map(int v, int ch, float lum) {
        return v + brightness;
    }
}
