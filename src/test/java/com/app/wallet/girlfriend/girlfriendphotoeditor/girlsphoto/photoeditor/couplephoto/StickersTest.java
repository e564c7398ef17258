/*
 * Robolectric tests for stickers on the editor's frame, checked through drawn pixels. Before each
 * test, EditActivity's current sticker and overlay statics are cleared and
 * AddTextActivity.savedOpacity is saved (and restored afterwards). A 60×60 blue photo is opened,
 * the sticker strip is shown, and the frame centre is recorded. Strip stickers are OverlayViews; a
 * text result arrives as a StickerView. Every offset given to gesture, handles and pixel is
 * measured from that centre, where new stickers appear.
 */
package com.app.wallet.girlfriend.girlfriendphotoeditor.girlsphoto.photoeditor.couplephoto;

import static android.app.Activity.RESULT_OK;
import static android.view.MotionEvent.ACTION_DOWN;
import static android.view.MotionEvent.ACTION_MOVE;
import static android.view.MotionEvent.ACTION_UP;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import com.app.wallet.girlfriend.girlfriendphotoeditor.girlsphoto.photoeditor.couplephoto.TextDemo.AddTextActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import holder.BitmapHolder;
import sticker.OverlayView;
import sticker.StickerView;

public class StickersTest extends EditorTestBase {
    private EditActivity editor;
    private FrameLayout frame;
    /**
     * Frame centre; all dx/dy offsets below are relative to it.
     */
    private float cx, cy;
    /**
     * AddTextActivity.savedOpacity as it was before the test; the text test changes it through the
     * opacity bar.
     */
    private int opacity;

    @Before
    public void openCanvas() {
        // Statics persist between tests, so a sticker left from an earlier test could otherwise
        // pass as the current one.
        EditActivity.currentSticker = null;
        EditActivity.currentOverlay = null;
        opacity = AddTextActivity.savedOpacity;
        editor = openEditor(photo(60, 60, Color.BLUE));
        editor.findViewById(R.id.sticker).performClick();
        idle();
        frame = editor.findViewById(R.id.framlayout);
        cx = frame.getWidth() / 2f;
        cy = frame.getHeight() / 2f;
    }

    @After
    public void restoreOpacity() {
        AddTextActivity.savedOpacity = opacity;
    }

    @Test
    public void stickerStripAddsSelectsDragsDismissesAndDeletesStickers() {
        AdapterView<?> list = editor.findViewById(R.id.lvsticker);
        assertTrue(list.isShown());
        // The sticker strip must hold 19 items.
        assertEquals(19, list.getAdapter().getCount());
        OverlayView disc = addSticker(2);
        assertSame(disc, EditActivity.currentOverlay);
        // A new sticker appears at the centre, already selected, with its delete handle drawn.
        assertTrue(handles(disc, 0, 0));
        // the sticker's own colour over the blue photo, so drawn opaque
        assertEquals(colour(R.drawable.str_3), pixel(0, 0));

        OverlayView square = addSticker(1);
        assertSame(square, EditActivity.currentOverlay);
        assertTrue(handles(square, 0, 0));
        // Adding a second sticker takes the handles away from the first.
        assertFalse(handles(disc, 0, 0));

        // Dragging from the centre moves only the top, selected square to (80, −60); the disc
        // stays at the centre.
        gesture(0, 0, 80, -60);
        assertEquals(colour(R.drawable.str_2), pixel(80, -60));
        assertEquals(colour(R.drawable.str_3), pixel(0, 0));

        // A touch at frame point (4, 4) hits no sticker, so the frame does not consume it, and the
        // square loses its handles.
        assertFalse(touch(frame, ACTION_DOWN, 4, 4));
        touch(frame, ACTION_UP, 4, 4);
        assertFalse(handles(square, 80, -60));

        // A tap (down, move and up at one point) on the square selects it again.
        gesture(80, -60, 80, -60);
        assertTrue(handles(square, 80, -60));
        // The delete hit area reaches 10 px past the bitmap's top-left corner: cx − 48 + 80 is the
        // corner, and cx − 58 + 80 still deletes.
        touch(frame, ACTION_DOWN, cx - 58 + 80, cy - 58 - 60);
        assertEquals(-1, frame.indexOfChild(square));
        // Only the square is removed; the frame keeps two children.
        assertEquals(2, frame.getChildCount());
    }

    @Test
    public void textScreenResultBecomesHalfOpaqueDoubledTextSticker() {
        editor.findViewById(R.id.textstyle).performClick();
        ShadowActivity.IntentForResult started = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(AddTextActivity.class.getName(), started.intent.getComponent().getClassName());
        // The editor asks for the text result with request code 111.
        assertEquals(111, started.requestCode);

        AddTextActivity screen = Robolectric.buildActivity(AddTextActivity.class, started.intent).setup().get();
        EditText field = screen.findViewById(R.id.edittext);
        field.setText("H");
        ((SeekBar) screen.findViewById(R.id.seek_opacity)).setProgress(128);
        ((SeekBar) screen.findViewById(R.id.seek_size)).setProgress(24);
        idle();
        // The field's size is read after idling, once layout has run; the captured bitmap must
        // match it exactly.
        int w = field.getWidth(), h = field.getHeight();
        screen.findViewById(R.id.done).performClick();
        assertEquals(RESULT_OK, shadowOf(screen).getResultCode());
        Bitmap captured = BitmapHolder.bitmap;
        assertEquals(w, captured.getWidth());
        assertEquals(h, captured.getHeight());
        int[] ink = opaqueSpot(captured);

        // The result intent carries no data; the captured bitmap is left in BitmapHolder.bitmap.
        shadowOf(editor).receiveResult(started.intent, RESULT_OK, new Intent());
        idle();
        View added = frame.getChildAt(frame.getChildCount() - 1);
        assertEquals(StickerView.class, added.getClass());
        assertSame(added, EditActivity.currentSticker);
        // The handle check assumes a 96 px bitmap, so an offset of 48 − w puts the checked corner
        // at cx − w. This means the sticker is drawn at twice the field size; for example, w = 100
        // gives an offset of −52 and a left edge at cx − 100.
        assertTrue(handles(added, 48 - w, 48 - h));
        // A captured point (x, y) lands at (cx − w + 2x, cy − h + 2y) once doubled; the +1 keeps
        // the sample inside ink. An alpha of 128 ± 2 shows the opacity bar's value was applied.
        int drawn = draw(added).getPixel((int) (cx - w + 2 * ink[0] + 1), (int) (cy - h + 2 * ink[1] + 1));
        assertEquals(128, Color.alpha(drawn), 2);
    }

    @Test
    public void touchesSelectScaleRotateAndDeleteAboutTheMappedCorners() {
        OverlayView square = addSticker(1);
        OverlayView disc = addSticker(2);
        // The disc is dragged left by 100, and a tap at the centre then selects the square beneath
        // it.
        gesture(0, 0, -100, 0);
        gesture(0, 0, 0, 0);
        assertSame(square, EditActivity.currentOverlay);
        assertTrue(handles(square, 0, 0));
        assertFalse(handles(disc, -100, 0));

        // The square view itself does not consume a touch at its own point (4, 4).
        assertFalse(touch(square, ACTION_DOWN, 4, 4));
        // grabbed 10px past the scale handle at (+48,+48), dragged to (-96,+96): twice as far, a quarter turn
        gesture(58, 58, -96, 96);
        // After a quarter turn and doubling, the square now covers (60, 60) in the combined
        // render.
        assertEquals(colour(R.drawable.str_2), pixel(60, 60));
        // The square's own drawing must show this exact colour near the new position (−96, +96) of
        // its scale handle.
        assertEquals(0xFF2196F3, draw(square).getPixel((int) (cx - 104), (int) (cy + 99)));
        // The delete corner (−48, −48), turned a quarter turn and doubled, lands at (+96, −96);
        // touching 10 px beyond it deletes the square.
        touch(frame, ACTION_DOWN, cx + 106, cy - 106);
        assertEquals(-1, frame.indexOfChild(square));
        // With the square removed, the disc moves down to index 1.
        assertSame(disc, frame.getChildAt(1));
    }

    private OverlayView addSticker(int position) {
        clickItem(editor.findViewById(R.id.lvsticker), position);
        // The newest sticker is the frame's last child.
        return (OverlayView) frame.getChildAt(frame.getChildCount() - 1);
    }

    /**
     * Down, move and up, with all points given as offsets from the frame centre.
     */
    private void gesture(float x, float y, float toX, float toY) {
        touch(frame, ACTION_DOWN, cx + x, cy + y);
        touch(frame, ACTION_MOVE, cx + toX, cy + toY);
        touch(frame, ACTION_UP, cx + toX, cy + toY);
    }

    /** Red delete handle drawn at the top-left corner of a 96px bitmap centred at (dx,dy). */
    private boolean handles(View view, float dx, float dy) {
        // Samples 8 px left of and 3 px above the top-left corner of a 96 px bitmap. For dx = dy =
        // 0 this is (cx − 56, cy − 51), which must be pure red.
        return draw(view).getPixel((int) (cx - 48 + dx - 8), (int) (cy - 48 + dy - 3)) == Color.RED;
    }

    private int pixel(float dx, float dy) {
        // Renders the whole finalImage, so the stacking order of photo and stickers shows in the
        // pixel.
        return draw(editor.findViewById(R.id.finalImage)).getPixel((int) (cx + dx), (int) (cy + dy));
    }

    private int colour(int drawable) {
        // Samples (48, 48), the centre of a 96 px sticker image.
        return BitmapFactory.decodeResource(editor.getResources(), drawable).getPixel(48, 48);
    }

    /**
     * Returns the first interior point whose diagonal neighbours (x−1, y−1) and (x+1, y+1) are
     * both fully opaque. ANDing the two colours leaves alpha 255 only when both alphas are 255.
     * The caller doubles this point, and ink on both sides keeps the sample inside a stroke.
     */
    private static int[] opaqueSpot(Bitmap b) {
        for (int y = 1; y < b.getHeight() - 1; y++) {
            for (int x = 1; x < b.getWidth() - 1; x++) {
                if (Color.alpha(b.getPixel(x - 1, y - 1) & b.getPixel(x + 1, y + 1)) == 255) {
                    return new int[]{x, y};
                }
            }
        }
        throw new AssertionError("nothing drawn");
    }
}
