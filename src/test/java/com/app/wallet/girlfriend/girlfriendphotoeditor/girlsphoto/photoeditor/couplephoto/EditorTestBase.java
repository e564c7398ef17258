package com.app.wallet.girlfriend.girlfriendphotoeditor.girlsphoto.photoeditor.couplephoto;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** What the editor's tests share: a photo to edit, the editor opened on it, taps and touches. */
@RunWith(RobolectricTestRunner.class)
public abstract class EditorTestBase {

    /** A photo of one colour with a white square in its top-left quarter, so moves show. */
    public static Bitmap photo(int width, int height, int color) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        for (int x = 0; x < width / 4; x++) {
            for (int y = 0; y < height / 4; y++) {
                bitmap.setPixel(x, y, Color.WHITE);
            }
        }
        return bitmap;
    }

    /** Opens the editor on the photo the way the launcher does: through SharedBitmapHolder. */
    public static EditActivity openEditor(Bitmap photo) {
        SharedBitmapHolder.bitmap = photo;
        EditActivity editor = Robolectric.buildActivity(EditActivity.class).setup().get();
        idle();
        return editor;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void clickItem(AdapterView<?> list, int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        idle();
    }

    public static boolean touch(View view, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        boolean handled = view.dispatchTouchEvent(event);
        event.recycle();
        idle();
        return handled;
    }

    /** The view as it draws, to read its pixels. */
    public static Bitmap draw(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
