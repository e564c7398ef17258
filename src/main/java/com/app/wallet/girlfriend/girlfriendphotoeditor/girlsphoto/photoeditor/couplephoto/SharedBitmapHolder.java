package com.app.wallet.girlfriend.girlfriendphotoeditor.girlsphoto.photoeditor.couplephoto;

import android.graphics.Bitmap;

/**
 * The photo being edited: the launcher puts the picked photo here and EditActivity reads it, so
 * effects always start from this unfiltered original.
 */
public class SharedBitmapHolder {
    public static Bitmap bitmap;
}
