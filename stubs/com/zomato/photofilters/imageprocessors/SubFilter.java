// Small stand-in written for this project: the photofilters library is not served here
// and its native code can't run on the JVM.
package com.zomato.photofilters.imageprocessors;

import android.graphics.Bitmap;

// One step of a Filter: changes the bitmap and returns it.
public interface SubFilter {
    Bitmap process(Bitmap bitmap);
}
