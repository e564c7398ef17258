/*
 * Robolectric tests for AddTextActivity, opened from the editor's text button. Done with empty
 * text shows a toast and stays open. With text, done returns RESULT_OK, finishes, stores the
 * opacity and puts the field drawn as a bitmap into BitmapHolder.bitmap. Close cancels. Each tab
 * shows one panel and tints its own icon accent; the grids restyle the text, and the bars set size
 * and alpha.
 */
package com.app.wallet.girlfriend.girlfriendphotoeditor.girlsphoto.photoeditor.couplephoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.app.wallet.girlfriend.girlfriendphotoeditor.girlsphoto.photoeditor.couplephoto.TextDemo.AddTextActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import adapter.TextureAdapter;
import holder.BitmapHolder;

public class TextScreenTest extends EditorTestBase {

    @After
    public void resetStatics() {
        // Both values are static and carry over between tests, so they go back to 255 and 0.
        AddTextActivity.savedOpacity = 255;
        TextureAdapter.selectedPosition = 0;
    }

    /**
     * Opens the editor, presses the text button, and builds the screen from the intent the editor
     * started for a result. It then idles so layout has run.
     */
    private static AddTextActivity openTextScreen() {
        EditActivity editor = openEditor(photo(60, 60, Color.RED));
        editor.findViewById(R.id.textstyle).performClick();
        AddTextActivity screen = Robolectric.buildActivity(AddTextActivity.class,
                shadowOf(editor).getNextStartedActivityForResult().intent).setup().get();
        idle();
        return screen;
    }

    /**
     * Builds the two cells fresh: the marked one must have an accent ColorDrawable, and the other
     * must have no background.
     */
    private static void assertMarked(Activity screen, int gridId, int marked, int other) {
        GridView grid = screen.findViewById(gridId);
        Drawable mark = grid.getAdapter().getView(marked, null, grid).getBackground();
        assertEquals(screen.getColor(R.color.colorAccent), ((ColorDrawable) mark).getColor());
        assertNull(grid.getAdapter().getView(other, null, grid).getBackground());
    }

    @Test
    public void doneNeedsTextThenHandsBackTheDrawnField() {
        AddTextActivity screen = openTextScreen();
        // With empty text, done shows a toast, leaves the result at RESULT_CANCELED and does not
        // finish.
        screen.findViewById(R.id.done).performClick();
        assertEquals("Please Enter Something !!", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
        assertFalse(screen.isFinishing());

        EditText field = screen.findViewById(R.id.edittext);
        field.setText("Hello");
        field.performClick();
        // Clicking the field and then editDone keeps the typed text.
        screen.findViewById(R.id.editDone).performClick();
        assertEquals("Hello", field.getText().toString());
        ((SeekBar) screen.findViewById(R.id.seek_opacity)).setProgress(100);
        clickItem(screen.findViewById(R.id.bgGV), 3);
        // Size is read before done, since the returned bitmap must match it.
        int width = field.getWidth();
        int height = field.getHeight();
        screen.findViewById(R.id.done).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());
        assertEquals(100, AddTextActivity.savedOpacity);
        Bitmap drawn = BitmapHolder.bitmap;
        assertEquals(width, drawn.getWidth());
        assertEquals(height, drawn.getHeight());
        // Pixel (1, 1) must be the chosen background colour textColors[3], so the fill reaches the
        // field's edge.
        assertEquals(screen.textColors[3], drawn.getPixel(1, 1));
        int dark = 0;
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                int p = drawn.getPixel(x, y);
                // Counts pixels with alpha above 200 and red below 60; more than 20 are required.
                if (Color.alpha(p) > 200 && Color.red(p) < 60) {
                    dark++;
                }
            }
        }
        assertTrue(dark > 20);
    }

    @Test
    public void closeCancels() {
        AddTextActivity screen = openTextScreen();
        ((EditText) screen.findViewById(R.id.edittext)).setText("Hello");
        screen.findViewById(R.id.close).performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void tabsGridsAndBarsStyleTheText() {
        AddTextActivity screen = openTextScreen();
        int accent = screen.getColor(R.color.colorAccent);
        int white = screen.getColor(R.color.white);
        int[] tabs = {R.id.text_color, R.id.text_bg, R.id.text_opacity, R.id.text_size, R.id.text_bg_texture,
                R.id.text_font, R.id.text_shadow};
        int[] panels = {R.id.textcolorLL, R.id.textbgLL, R.id.textopacityLL, R.id.textsizeLL, R.id.textureLL,
                R.id.textfontLL};
        int[] icons = {R.id.i2, R.id.i4, R.id.i5, R.id.i6, R.id.i7, R.id.i1, R.id.ic_shadow};
        for (int t = 0; t < tabs.length; t++) {
            screen.findViewById(tabs[t]).performClick();
            for (int p = 0; p < panels.length; p++) {
                // There are seven tabs but six panels; the seventh, shadow tab must leave the
                // sixth panel, index 5, visible.
                int shown = t == tabs.length - 1 ? panels.length - 1 : t;
                assertEquals(p == shown ? View.VISIBLE : View.GONE, screen.findViewById(panels[p]).getVisibility());
            }
            for (int i = 0; i < icons.length; i++) {
                // Icon i is tinted accent only when tab i was clicked; every other icon is white,
                // all in SRC_ATOP mode.
                assertEquals(new PorterDuffColorFilter(i == t ? accent : white, PorterDuff.Mode.SRC_ATOP),
                        ((ImageView) screen.findViewById(icons[i])).getColorFilter());
            }
        }

        EditText field = screen.findViewById(R.id.edittext);
        ImageView shadowIcon = screen.findViewById(R.id.ic_shadow);
        // The loop already clicked text_shadow once, leaving a radius of 5 and the ic_shdow2 icon;
        // a second click gives 0 and the filled icon.
        assertEquals(5f, field.getShadowRadius(), 0f);
        assertEquals(R.drawable.ic_shdow2, shadowOf(shadowIcon.getDrawable()).getCreatedFromResId());
        screen.findViewById(R.id.text_shadow).performClick();
        assertEquals(0f, field.getShadowRadius(), 0f);
        assertEquals(R.drawable.ic_shadow_fill, shadowOf(shadowIcon.getDrawable()).getCreatedFromResId());

        clickItem(screen.findViewById(R.id.textureGv), 2);
        assertTrue(field.getPaint().getShader() instanceof BitmapShader);
        assertMarked(screen, R.id.textureGv, 2, 0);

        clickItem(screen.findViewById(R.id.colorGV), 2);
        // Picking a colour removes the texture shader set just before and applies textColors[2].
        assertNull(field.getPaint().getShader());
        assertEquals(screen.textColors[2], field.getCurrentTextColor());
        assertMarked(screen, R.id.colorGV, 2, 0);

        clickItem(screen.findViewById(R.id.bgGV), 3);
        assertEquals(screen.textColors[3], ((ColorDrawable) field.getBackground()).getColor());
        assertMarked(screen, R.id.bgGV, 3, 0);

        Typeface before = field.getTypeface();
        clickItem(screen.findViewById(R.id.fontGV), 1);
        assertNotEquals(before, field.getTypeface());
        // Font item 1 must equal the typeface loaded from fontPaths[1].
        assertEquals(Typeface.createFromAsset(screen.getAssets(), AddTextActivity.fontPaths[1]), field.getTypeface());
        assertMarked(screen, R.id.fontGV, 1, 0);

        ((SeekBar) screen.findViewById(R.id.seek_size)).setProgress(60);
        // Size progress 60 becomes a text size of exactly 60.
        assertEquals(60f, field.getTextSize(), 0f);
        ((SeekBar) screen.findViewById(R.id.seek_opacity)).setProgress(128);
        // Opacity progress 128 gives an alpha of about 0.5, within 0.01.
        assertEquals(0.5f, field.getAlpha(), 0.01f);
    }
}
