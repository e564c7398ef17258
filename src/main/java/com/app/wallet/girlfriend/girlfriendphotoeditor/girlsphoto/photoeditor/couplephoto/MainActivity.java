/*
 * Launcher screen made of one button that opens the system image picker. When a photo comes back,
 * it is decoded into SharedBitmapHolder.bitmap, and only after that is EditActivity started, so
 * the editor finds the picked photo there.
 */
package com.app.wallet.girlfriend.girlfriendphotoeditor.girlsphoto.photoeditor.couplephoto;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;

/**
 * The launcher: picks a photo from the gallery and opens the editor on it.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Request code that ties the picker's result back to this activity in onActivityResult.
     */
    private static final int RESULT_LOAD_IMAGE = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Button pickButton = new Button(this);
        pickButton.setText(R.string.pick_photo);
        pickButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, RESULT_LOAD_IMAGE);
            }
        });
        setContentView(pickButton);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, other request codes and results without a content Uri all fall through
        // without starting the editor.
        if (requestCode == RESULT_LOAD_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            try {
                // What MediaStore.Images.Media.getBitmap does, and what Robolectric runs for real.
                SharedBitmapHolder.bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(data.getData()));
                startActivity(new Intent(this, EditActivity.class));
            } catch (IOException e) {
                // If the Uri can't be opened, the error is only printed and the editor is not
                // started.
                e.printStackTrace();
            }
        }
    }
}
