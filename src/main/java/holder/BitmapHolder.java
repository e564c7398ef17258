package holder;

import android.graphics.Bitmap;

/**
 * The text drawn on AddTextActivity, handed to EditActivity with the activity result.
 */
public class BitmapHolder {
    public static Bitmap bitmap;
}
