/*
 * Robolectric tests for saving, sharing, the opacity bars and photo gestures in the editor. The
 * save test picks background 0 and sticker 0, snapshots the canvas and presses save. It then
 * follows the whole flow: a JPEG under an app-named folder in external storage, a media-scanner
 * broadcast for it, the editor finishing into S_ShareActivity, and a share button that sends the
 * same file through a chooser. The failure test blocks that folder with a plain file. The gesture
 * test feeds synthetic MotionEvents built by pinch and send and reads the photo's image matrix
 * through values.
 */
package com.app.wallet.girlfriend.girlfriendphotoeditor.girlsphoto.photoeditor.couplephoto;

import static android.graphics.Matrix.MSCALE_X;
import static android.graphics.Matrix.MTRANS_X;
import static android.graphics.Matrix.MTRANS_Y;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.app.wallet.girlfriend.girlfriendphotoeditor.girlsphoto.photoeditor.couplephoto.SplashExit.activities.S_ShareActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

public class SaveShareTest extends EditorTestBase {

    @Test
    public void saveWritesTheCanvasAndShareSendsTheFile() throws Exception {
        EditActivity editor = openEditor(photo(160, 120, Color.BLUE));
        editor.findViewById(R.id.selectbg).performClick();
        clickItem(editor.findViewById(R.id.lvbackground), 0);
        ImageView bg = editor.findViewById(R.id.collageBgView);
        // The background drawable arrives later, so the test sleeps and drains the looper up to
        // 200 times (about two seconds) until one is set.
        for (int i = 0; i < 200 && bg.getDrawable() == null; i++) {
            Thread.sleep(10);
            idle();
        }
        editor.findViewById(R.id.sticker).performClick();
        clickItem(editor.findViewById(R.id.lvsticker), 0);
        View canvas = editor.findViewById(R.id.finalImage);
        View photo = editor.findViewById(R.id.collageview);
        // Snapshot of the canvas before saving; the decoded file is compared against it.
        Bitmap shown = draw(canvas);
        editor.findViewById(R.id.saveButton).performClick();
        idle();

        File file = new File(EditActivity.savedImagePath);
        File dir = new File(Environment.getExternalStorageDirectory(), editor.getString(R.string.app_name));
        assertEquals(dir, file.getParentFile());
        // The name must be eight digits, an underscore, six digits and ".jpg"; the name is used as
        // the failure message.
        assertTrue(file.getName(), file.getName().matches("\\d{8}_\\d{6}\\.jpg"));
        Bitmap saved = BitmapFactory.decodeFile(file.getPath());
        assertEquals(canvas.getWidth(), saved.getWidth());
        assertEquals(canvas.getHeight(), saved.getHeight());
        // photo pixel (140, 105) is clear of the 96px sticker centred over the photo
        assertNear(Color.BLUE, saved.getPixel(photo.getLeft() + 140, photo.getTop() + 105));
        // Corner (5, 5) shows the background rather than the photo. The comparison is tolerant
        // because JPEG is lossy.
        assertNear(shown.getPixel(5, 5), saved.getPixel(5, 5));
        // The first broadcast sent must be the scan request for exactly the saved file.
        Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(Uri.fromFile(file), scan.getData());
        Intent next = shadowOf(editor).getNextStartedActivity();
        assertEquals(S_ShareActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(editor.isFinishing());

        // The share screen is built from the very intent the editor started, so any extras it
        // needs come from the editor.
        S_ShareActivity share = Robolectric.buildActivity(S_ShareActivity.class, next).setup().get();
        ImageView image = share.findViewById(R.id.share_image);
        // The share screen shows the EditActivity.finalBitmap instance itself.
        assertSame(EditActivity.finalBitmap, ((BitmapDrawable) image.getDrawable()).getBitmap());
        share.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real ACTION_SEND intent in its EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        assertEquals(Uri.fromFile(file), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void failedWriteSendsNoScanAndKeepsTheEditorOpen() throws Exception {
        EditActivity editor = openEditor(photo(160, 120, Color.BLUE));
        // A plain file created where the save folder belongs makes the folder unusable, so the
        // write fails.
        File blocker = new File(Environment.getExternalStorageDirectory(), editor.getString(R.string.app_name));
        assertTrue(blocker.createNewFile());
        editor.findViewById(R.id.saveButton).performClick();
        idle();

        // savedImagePath still points inside the blocked folder, so the path is set even when
        // writing fails.
        assertEquals(blocker, new File(EditActivity.savedImagePath).getParentFile());
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().isEmpty());
        assertNull(shadowOf(editor).getNextStartedActivity());
        assertFalse(editor.isFinishing());
        assertEquals("Could not save the image", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void opacityBarsFadeBackgroundAndPhoto() {
        EditActivity editor = openEditor(photo(160, 120, Color.BLUE));
        editor.findViewById(R.id.opacity).performClick();
        for (int id : new int[] {R.id.sb_opacity_myimg, R.id.sb_opacity_suit, R.id.lin}) {
            assertEquals(View.VISIBLE, editor.findViewById(id).getVisibility());
        }
        // The myimg bar fades the background view, and the suit bar fades the photo view; each
        // leaves the other view alone.
        View bg = editor.findViewById(R.id.collageBgView), shown = editor.findViewById(R.id.collageview);
        ((SeekBar) editor.findViewById(R.id.sb_opacity_myimg)).setProgress(128);
        // Progress 128 must give an alpha of about 0.5, within 0.01.
        assertEquals(0.5f, bg.getAlpha(), 0.01f);
        assertEquals(1f, shown.getAlpha(), 0f);
        ((SeekBar) editor.findViewById(R.id.sb_opacity_suit)).setProgress(128);
        assertEquals(0.5f, shown.getAlpha(), 0.01f);
    }

    @Test
    public void dragMovesAndSpreadZoomsThePhoto() {
        EditActivity editor = openEditor(photo(640, 480, Color.BLUE));
        View frame = editor.findViewById(R.id.framlayout);
        ImageView photo = editor.findViewById(R.id.collageview);
        float[] start = values(photo);
        // fitCenter halves the 640px photo for the 320px canvas
        assertEquals(0.5f, start[MSCALE_X], 0.001f);
        // The first touch lands 50 px from the left on the photo's middle line.
        float x = 50, y = photo.getHeight() / 2f;
        touch(frame, MotionEvent.ACTION_DOWN, x, y);
        touch(frame, MotionEvent.ACTION_MOVE, x + 20, y - 10);
        touch(frame, MotionEvent.ACTION_UP, x + 20, y - 10);
        float[] dragged = values(photo);
        assertEquals(ImageView.ScaleType.MATRIX, photo.getScaleType());
        // A one-finger drag switches the scale type to MATRIX and adds exactly (+20, −10) to the
        // translation, leaving the scale untouched.
        assertEquals(start[MTRANS_X] + 20, dragged[MTRANS_X], 0.001f);
        assertEquals(start[MTRANS_Y] - 10, dragged[MTRANS_Y], 0.001f);
        assertEquals(start[MSCALE_X], dragged[MSCALE_X], 0f);

        pinch(frame, photo, 40, 80);
        float[] zoomed = values(photo);
        // fingers 40px apart spreading to 80px double the scale about their midpoint, x = 40
        assertEquals(2 * dragged[MSCALE_X], zoomed[MSCALE_X], 0.001f);
        // Scaling by 2 about x = 40 maps a translation t to 40 + 2(t − 40); for example, t = 30
        // becomes 20.
        assertEquals(40 + 2 * (dragged[MTRANS_X] - 40), zoomed[MTRANS_X], 0.001f);
    }

    /** Finger 0 rests at x = 20 on the photo's middle line; finger 1 lands `from` px right of it, moves to `to`. */
    private static void pinch(View frame, View photo, float from, float to) {
        // Finger 0 never moves, so only finger 1's spread changes the distance between the
        // fingers.
        float x = 20, y = photo.getHeight() / 2f;
        // Puts pointer index 1 into the action's index bits, so POINTER_DOWN and POINTER_UP refer
        // to the second finger.
        int second = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        send(frame, y, MotionEvent.ACTION_DOWN, x);
        send(frame, y, MotionEvent.ACTION_POINTER_DOWN | second, x, x + from);
        send(frame, y, MotionEvent.ACTION_MOVE, x, x + to);
        send(frame, y, MotionEvent.ACTION_POINTER_UP | second, x, x + to);
        // After finger 1 lifts, finger 0 moves and lifts alone, ending the gesture with
        // single-pointer events.
        send(frame, y, MotionEvent.ACTION_MOVE, x);
        send(frame, y, MotionEvent.ACTION_UP, x);
    }

    /**
     * Builds one pointer per x value, with ids 0..n−1 and all at height y. Times, meta state,
     * device, edge flags, source and flags are zero, and precision is 1. The event is dispatched
     * to the frame, then the looper is drained so posted work runs before the next assertion.
     */
    private static void send(View frame, float y, int action, float... xs) {
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[xs.length];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xs.length];
        for (int i = 0; i < xs.length; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xs[i];
            coords[i].y = y;
        }
        frame.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, xs.length, props, coords, 0, 0, 1, 1, 0, 0, 0, 0));
        idle();
    }

    /**
     * Copies the 3×3 image matrix in row-major order, so MSCALE_X, MTRANS_X and MTRANS_Y index
     * straight into the result.
     */
    private static float[] values(ImageView view) {
        float[] values = new float[9];
        view.getImageMatrix().getValues(values);
        return values;
    }

    /**
     * Compares the blue, green and red bytes (shifts 0, 8 and 16), each within 24; alpha is never
     * compared. For example, 0xFF0000FF against 0xFF0A02F0 differs by 15, 2 and 10 and passes. The
     * failure message is the actual colour in hex.
     */
    private static void assertNear(int expected, int actual) {
        for (int shift = 0; shift < 24; shift += 8) {
            assertEquals(Integer.toHexString(actual), expected >> shift & 255, actual >> shift & 255, 24);
        }
    }
}
