/*
 * Robolectric tests for the editor's effect strip. Tapping an item shows the progress view and
 * keeps the old bitmap on screen until the main looper has advanced a full second. Only then is
 * the filtered bitmap swapped in. The first test checks that each effect filters the untouched
 * original rather than the previous result, that the shared original is neither replaced nor
 * altered, and that item zero brings it back. The second test calls FilterFactory.filter1 to
 * filter16 by reflection and requires their outputs to differ from each other and from the source
 * colour.
 */
package com.app.wallet.girlfriend.girlfriendphotoeditor.girlsphoto.photoeditor.couplephoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.zomato.photofilters.imageprocessors.Filter;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import filters.FilterFactory;

public class EffectsTest extends EditorTestBase {

    private static final int COLOUR = Color.rgb(200, 80, 40);

    /**
     * Reads the bitmap on the collage ImageView; the cast fails with ClassCastException if its
     * drawable is not a BitmapDrawable.
     */
    private static Bitmap shown(EditActivity editor) {
        return ((BitmapDrawable) ((ImageView) editor.findViewById(R.id.collageview)).getDrawable()).getBitmap();
    }

    /**
     * Pins the delay to exactly one second. At 999 ms the progress view is still visible and the
     * shown bitmap is the same instance as before. One more millisecond hides the progress view,
     * and the new bitmap is returned.
     */
    private static Bitmap tapEffect(EditActivity editor, AdapterView<?> strip, int position) {
        Bitmap before = shown(editor);
        View progress = editor.findViewById(R.id.llProgress);
        clickItem(strip, position);
        assertEquals(View.VISIBLE, progress.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
        assertEquals(View.VISIBLE, progress.getVisibility());
        assertSame(before, shown(editor));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(View.GONE, progress.getVisibility());
        return shown(editor);
    }

    @Test
    public void effectStripFiltersTheOriginalAndItemZeroRestoresIt() {
        Bitmap original = photo(40, 40, COLOUR);
        EditActivity editor = openEditor(original);
        AdapterView<?> strip = editor.findViewById(R.id.hlv_effect);
        editor.findViewById(R.id.effect).performClick();
        idle();
        assertTrue(strip.isShown());
        assertEquals(17, strip.getAdapter().getCount());

        // Item 3 must raise every channel of (200, 80, 40) above its starting value at pixel (30,
        // 30).
        int bright = tapEffect(editor, strip, 3).getPixel(30, 30);
        assertTrue(Color.red(bright) > 200);
        assertTrue(Color.green(bright) > 80);
        assertTrue(Color.blue(bright) > 40);
        // The filter worked on a copy: the holder still has the original instance, and its pixel
        // is unchanged.
        assertSame(original, SharedBitmapHolder.bitmap);
        assertEquals(COLOUR, original.getPixel(30, 30));

        // "stacked" is what filter5 gives when applied on top of the brightened image. Item 5 must
        // differ from it, which shows the strip filters the original instead of the current
        // picture.
        Bitmap brightCopy = shown(editor).copy(Bitmap.Config.ARGB_8888, true);
        int stacked = FilterFactory.filter5(editor).processFilter(brightCopy).getPixel(30, 30);
        int grey = tapEffect(editor, strip, 5).getPixel(30, 30);
        assertEquals(Color.rgb(120, 120, 120), grey);
        assertNotEquals(stacked, grey);

        // Item 0 hands back the original instance itself, not a filtered copy.
        assertSame(original, tapEffect(editor, strip, 0));
        assertEquals(COLOUR, original.getPixel(30, 30));
    }

    @Test
    public void theSixteenLooksDifferFromEachOtherAndFromTheOriginal() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Set<Integer> looks = new HashSet<>();
        looks.add(COLOUR);
        for (int n = 1; n <= 16; n++) {
            // The methods are static, so invoke takes a null target; a missing filterN throws
            // NoSuchMethodException and fails the test.
            Filter filter = (Filter) FilterFactory.class.getMethod("filter" + n, Context.class).invoke(null, context);
            Bitmap source = photo(8, 8, COLOUR);
            // Each filter gets a fresh mutable copy, so one filter's output never feeds the next.
            looks.add(filter.processFilter(source.copy(Bitmap.Config.ARGB_8888, true)).getPixel(6, 6));
        }
        // 17 is the source colour plus 16 distinct results; any collision shrinks the set.
        assertEquals(17, looks.size());
    }
}
