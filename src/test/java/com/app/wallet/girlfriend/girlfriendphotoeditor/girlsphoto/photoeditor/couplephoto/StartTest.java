/*
 * Robolectric tests for the entry path. Clicking the launcher's root view must start an
 * ACTION_PICK for a result. The test writes a 120×80 blue PNG to the cache, returns its file URI,
 * and expects EditActivity to start. The editor, built from that intent, must show the picked
 * photo. The second test checks that back finishes the editor.
 */
package com.app.wallet.girlfriend.girlfriendphotoeditor.girlsphoto.photoeditor.couplephoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

public class StartTest extends EditorTestBase {

    @Test
    public void launcherPicksPhotoAndEditorShowsIt() throws Exception {
        MainActivity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) launcher.findViewById(android.R.id.content)).getChildAt(0).performClick();
        ShadowActivity shadow = shadowOf(launcher);
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());

        // The picked image is a real file, so the editor has to decode it from the returned file
        // URI.
        File file = new File(launcher.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo(120, 80, Color.BLUE).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The result is delivered against the same intent the launcher started, as the launcher
        // would receive it.
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));

        Intent next = shadow.getNextStartedActivity();
        assertEquals(EditActivity.class.getName(), next.getComponent().getClassName());
        EditActivity editor = Robolectric.buildActivity(EditActivity.class, next).setup().get();
        Bitmap shown = ((BitmapDrawable) ((ImageView) editor.findViewById(R.id.collageview)).getDrawable()).getBitmap();
        // The shown bitmap keeps the 120 px width but is not the raw photo: (100, 60) must be blue
        // while the corner (5, 5) must be white.
        assertEquals(120, shown.getWidth());
        assertEquals(Color.BLUE, shown.getPixel(100, 60));
        assertEquals(Color.WHITE, shown.getPixel(5, 5));
    }

    @Test
    public void backClosesTheEditor() {
        EditActivity editor = openEditor(photo(60, 60, Color.RED));
        editor.onBackPressed();
        assertTrue(editor.isFinishing());
    }
}
