// Small stand-in written for this project: the photofilters library is not served here
// and its native code can't run on the JVM.
package com.zomato.photofilters.imageprocessors.subfilters;

// Tints by adding depth * red, depth * green and depth * blue to the matching channels.
public class ColorOverlaySubFilter extends PixelSubFilter {
    private final int depth;
    private final float red;
    private final float green;
    private final float blue;

    public ColorOverlaySubFilter(int depth, float red, float green, float blue) {
        this.depth = depth;
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    @Override
    protected float map(int v, int ch, float lum) {
        return v + depth * (ch == 0 ? red : ch == 1 ? green : blue);
    }
}
