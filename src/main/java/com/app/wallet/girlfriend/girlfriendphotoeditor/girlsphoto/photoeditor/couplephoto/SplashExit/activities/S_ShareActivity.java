/*
 * Share screen that shows EditActivity.finalBitmap. Its share button sends the file at
 * EditActivity.savedImagePath to a chooser as a JPEG stream, so the editor must set both static
 * fields before this screen opens.
 */
package com.app.wallet.girlfriend.girlfriendphotoeditor.girlsphoto.photoeditor.couplephoto.SplashExit.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.app.wallet.girlfriend.girlfriendphotoeditor.girlsphoto.photoeditor.couplephoto.EditActivity;
import com.app.wallet.girlfriend.girlfriendphotoeditor.girlsphoto.photoeditor.couplephoto.R;

import java.io.File;

/**
 * Shows the picture the editor saved and shares the saved file with other apps.
 */
public class S_ShareActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        ((ImageView) findViewById(R.id.share_image)).setImageBitmap(EditActivity.finalBitmap);
        findViewById(R.id.share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_SEND with EXTRA_STREAM hands over the image as a file Uri, and the
                // chooser asks each time which app receives it.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("image/jpeg");
                intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(EditActivity.savedImagePath)));
                startActivity(Intent.createChooser(intent, getString(R.string.share)));
            }
        });
    }
}
