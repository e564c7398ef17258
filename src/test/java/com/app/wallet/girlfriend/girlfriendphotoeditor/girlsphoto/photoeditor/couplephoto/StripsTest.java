/*
 * Robolectric tests for the background, sticker and effect strips. Picking an item must update the
 * strip's static selected index and give only that cell an accent-coloured background, with every
 * other cell having none. Each strip keeps its own mark, independent of the others. A background
 * is checked by comparing the drawn colour with a uniform resource colour.
 */
package com.app.wallet.girlfriend.girlfriendphotoeditor.girlsphoto.photoeditor.couplephoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;

public class StripsTest extends EditorTestBase {

    @Before
    public void resetSelection() {
        // The selection indexes are static and survive between tests, so both are reset to 0.
        EditActivity.selectedBackgroundIndex = 0;
        EditActivity.selectedStickerIndex = 0;
    }

    @Test
    public void backgroundStripSetsBackgroundAndMovesMark() throws Exception {
        EditActivity editor = openEditor(photo(60, 60, Color.RED));
        editor.findViewById(R.id.selectbg).performClick();
        idle();
        AdapterView<?> strip = editor.findViewById(R.id.lvbackground);
        assertEquals(View.VISIBLE, strip.getVisibility());
        assertEquals(View.VISIBLE, editor.findViewById(R.id.relalv).getVisibility());
        ImageView background = editor.findViewById(R.id.collageBgView);

        clickItem(strip, 2);
        // Strip position 2 must show the bg3 resource.
        assertEquals(flatColor(editor, R.drawable.bg3), shownColor(background, null));
        assertEquals(2, EditActivity.selectedBackgroundIndex);
        assertMarked(strip, 2);

        // The old drawable is kept so shownColor waits for a replacement instead of accepting it.
        Object before = background.getDrawable();
        clickItem(strip, 5);
        assertEquals(flatColor(editor, R.drawable.bg6), shownColor(background, before));
        assertEquals(5, EditActivity.selectedBackgroundIndex);
        assertMarked(strip, 5);
    }

    @Test
    public void stickerAndEffectStripsMarkTheirOwnSelection() {
        EditActivity editor = openEditor(photo(60, 60, Color.RED));
        editor.findViewById(R.id.sticker).performClick();
        idle();
        AdapterView<?> stickers = editor.findViewById(R.id.lvsticker);
        clickItem(stickers, 4);
        assertEquals(4, EditActivity.selectedStickerIndex);
        assertMarked(stickers, 4);
        // Picking a sticker leaves the background strip's mark at its reset position 0.
        assertMarked(editor.findViewById(R.id.lvbackground), 0);

        editor.findViewById(R.id.effect).performClick();
        idle();
        AdapterView<?> effects = editor.findViewById(R.id.hlv_effect);
        // The effect strip starts marked at item 0, and picking 3 leaves the sticker mark
        // untouched.
        assertMarked(effects, 0);
        clickItem(effects, 3);
        assertMarked(effects, 3);
        assertMarked(stickers, 4);
    }

    /**
     * Checks that the centre pixel equals the corner pixel, so a resource that is not uniform
     * fails here instead of giving a misleading match.
     */
    private static int flatColor(EditActivity editor, int resId) {
        Bitmap bitmap = BitmapFactory.decodeResource(editor.getResources(), resId);
        int color = bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
        assertEquals(color, bitmap.getPixel(0, 0));
        return color;
    }

    /**
     * Polls up to 250 times with 20 ms sleeps (about five seconds) until a drawable is set that
     * differs from old; a null old accepts any drawable. The centre pixel of the drawn view is
     * then returned.
     */
    private static int shownColor(ImageView view, Object old) throws InterruptedException {
        for (int i = 0; i < 250 && (view.getDrawable() == null || view.getDrawable() == old); i++) {
            Thread.sleep(20);
            idle();
        }
        assertNotNull(view.getDrawable());
        Bitmap shown = draw(view);
        return shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
    }

    private static void assertMarked(AdapterView<?> strip, int position) {
        int accent = strip.getResources().getColor(R.color.colorAccent);
        for (int i = 0; i < strip.getAdapter().getCount(); i++) {
            // Each cell is built fresh, with no view to reuse, so the mark must come from adapter
            // state.
            View cell = strip.getAdapter().getView(i, null, strip);
            if (i == position) {
                assertEquals(accent, ((ColorDrawable) cell.getBackground()).getColor());
            } else {
                assertNull("cell " + i, cell.getBackground());
            }
        }
    }
}
