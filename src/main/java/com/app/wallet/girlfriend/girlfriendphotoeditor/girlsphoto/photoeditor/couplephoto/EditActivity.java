/*
 * Builds an edited picture by layering the photo held in SharedBitmapHolder.bitmap over a chosen
 * background, with image and text stickers, colour filters and two opacity sliders. It then
 * captures the layered frame as a JPEG and opens a share screen. Buttons along the bottom switch
 * which list, slider and panel is visible, and item clicks in those lists change the image views
 * or add views to canvasFrame. Added sticker and overlay views are kept in stickerViews. The
 * static currentSticker and currentOverlay fields track the one of each kind that is in edit mode,
 * and a touch on the frame or a save clears that state. Filters always start from a fresh copy of
 * the shared photo, so effects replace each other instead of stacking.
 */
package com.app.wallet.girlfriend.girlfriendphotoeditor.girlsphoto.photoeditor.couplephoto;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.app.wallet.girlfriend.girlfriendphotoeditor.girlsphoto.photoeditor.couplephoto.Effect.EffectAdapter;
import com.app.wallet.girlfriend.girlfriendphotoeditor.girlsphoto.photoeditor.couplephoto.Effect.EffectItem;
import com.app.wallet.girlfriend.girlfriendphotoeditor.girlsphoto.photoeditor.couplephoto.SplashExit.activities.S_ShareActivity;
import com.app.wallet.girlfriend.girlfriendphotoeditor.girlsphoto.photoeditor.couplephoto.TextDemo.AddTextActivity;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.zomato.photofilters.imageprocessors.Filter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import filters.FilterFactory;
import holder.BitmapHolder;
import sticker.DismissCallback;
import sticker.OverlayView;
import sticker.StickerView;

public class EditActivity extends AppCompatActivity {
    /**
     * Request code checked in onActivityResult: a successful result with it and non-null data
     * replaces SharedBitmapHolder.bitmap with the image behind the returned content Uri.
     */
    private static final int RESULT_LOAD_IMAGE = 100;
    private ImageView myImageView;
    /**
     * Holds the text bitmap returned by AddTextActivity through BitmapHolder after its alpha is
     * scaled and its size is doubled.
     */
    Bitmap editBitmap;
    private ImageView collageView;
    private ImageView collageBackgroundView;
    private ImageButton backButton;
    /**
     * Drawable ids filled in onCreate, fifteen entries, where list position 0 maps to bg1 and
     * position 14 to bg15; both backgroundList and suitList index into it by click position.
     */
    ArrayList<Integer> backgroundIds;
    HorizontalListView backgroundList;
    HorizontalListView suitList;
    HorizontalListView stickerList;
    adapter.BackgroundAdapter backgroundAdapter;
    adapter.StickerAdapter stickerAdapter;
    /**
     * The three selection indices are set to the clicked position just before the matching adapter
     * is notified, so they hold the last clicked item of each list.
     */
    public static int selectedBackgroundIndex = 0;
    public static int selectedSuitIndex;
    public static int selectedStickerIndex;
    ArrayList<Integer> stickerIds;
    ImageView opacityButton;
    private ImageView saveButton;
    private ImageView selectBgButton;
    private RelativeLayout mainLayout;
    private RelativeLayout textStickerLayout;
    LinearLayout optionsLayout;
    private ImageView textStyleButton;
    private Context appContext;
    private LinearLayout buttonLayout;
    private RelativeLayout listContainer;
    private ImageView stickerButton;
    /**
     * Static, so the static dismiss callbacks below can reach the current selection without an
     * activity reference. onDestroy clears both, so they don't hold a closed screen's views.
     */
    public static StickerView currentSticker;
    public static OverlayView currentOverlay;
    public static String savedImagePath;
    FrameLayout canvasFrame;
    private FrameLayout finalImageLayout;
    /**
     * Holds StickerView and OverlayView items together. Delete handlers remove a view from this
     * list and from canvasFrame together, so the two stay in step.
     */
    private ArrayList<View> stickerViews;
    /**
     * Set to 1 when the sticker list is opened.
     */
    public static int stickerMode;
    SeekBar myImageOpacitySeekBar;
    SeekBar suitOpacitySeekBar;
    /**
     * Set by effect position 0 and read and reset by the delayed runnable, so one tap restores the
     * unfiltered photo once.
     */
    private boolean showOriginal = false;
    /**
     * Composite captured by shareImage and assigned before the share screen starts.
     */
    public static Bitmap finalBitmap;
    View backgroundPanel;
    View stickerPanel;
    View textPanel;
    View opacityPanel;
    View effectPanel;
    View mainPanel;
    View secondaryPanel;
    View tertiaryPanel;
    View quaternaryPanel;
    LinearLayout effectButton;
    private com.app.wallet.girlfriend.girlfriendphotoeditor.girlsphoto.photoeditor.couplephoto.Effect.HorizontalListView effectList;
    private EffectAdapter effectAdapter;
    ArrayList<EffectItem> effectItems;
    CardView progressCard;
    /**
     * Position of the last tapped effect, 0 to 16, matching the switch cases in the effect click
     * handler.
     */
    private int selectedEffectIndex;
    /**
     * Keeps the last filter chosen; position 0 leaves it unchanged because that case only sets
     * showOriginal.
     */
    private Filter currentFilter;
    private Bitmap filteredBitmap;


    static {
        // Runs once when the class is initialised, so the native code used by Filter.processFilter
        // is loaded before any effect is applied.
        System.loadLibrary("NativeImageProcessor");
    }

    public EditActivity() {
        // Created in the constructor so the list exists before onCreate wires handlers that add to
        // it.
        stickerViews = new ArrayList<>();
    }

    /**
     * Draws the view at its current laid-out size into a new ARGB_8888 bitmap, four bytes per
     * pixel; a 1080 x 1440 view gives 1080 * 1440 * 4 = 6,220,800 bytes. A view that has not been
     * laid out has width or height 0, and createBitmap throws on that.
     */
    private Bitmap captureView(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    private InterstitialAd interstitialAd;

    /**
     * Called from every onResume, so each return to the screen replaces the field with a newly
     * requested ad. The listener sets the field to null when the ad closes or fails to load, which
     * makes showInterstitialIfLoaded skip it.
     */
    private void setupInterstitialAd(Context context) {
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(context.getResources().getString(R.string.admob_interstitial));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                interstitialAd = null;
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                interstitialAd = null;
                Log.i("dsityadmobintr", "onAdFailedToLoad: " + errorCode);
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
                Log.i("dsityadmobintr", "onAdLeftApplication: ");
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }
        });
    }

    /**
     * Writes the bitmap to a folder named after the app_name string under external storage, using
     * a yyyyMMdd_HHmmss timestamp as the file name, so two saves in the same second write the same
     * file and the second replaces the first.
     */
    private boolean saveBitmap(Bitmap finalBitmap) {
        Log.v("TAG", "saveImageInCache is called");
        File storageDir = Environment.getExternalStorageDirectory();
        File appDir = new File(storageDir.getAbsolutePath() + "/" + getResources().getString(R.string.app_name));
        appDir.mkdirs();
        String timestamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = timestamp + ".jpg";
        File imageFile = new File(appDir, imageFileName);
        File renamedImageFile = new File(appDir, imageFileName);
        imageFile.renameTo(renamedImageFile);
        // Assigned before the write, so it holds the path even when the write below fails.
        savedImagePath = storageDir.getAbsolutePath() + "/" + getResources().getString(R.string.app_name) + "/" + imageFileName;
        // Any failure, including a directory that mkdirs could not create, is logged and returned
        // as false, so the caller stays on the editor.
        try (OutputStream outputStream = new FileOutputStream(imageFile)) {
            // JPEG at quality 100; JPEG keeps no alpha channel, so any transparency in the
            // captured frame is flattened in the saved file.
            finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.flush();
            outputStream.close();
            // Asks the media scanner to index the new file so it shows up in gallery apps.
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            mediaScanIntent.setData(Uri.fromFile(imageFile));
            sendBroadcast(mediaScanIntent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("not", "" + e);
            return false;
        }
    }

    /**
     * Turns edit mode off on the previous sticker before turning it on for the new one, so only
     * one StickerView is in edit mode at a time; overlays are tracked separately, so one of each
     * kind can be in edit mode.
     */
    private void selectSticker(StickerView sticker) {
        if (currentSticker != null) {
            currentSticker.setInEdit(false);
        }
        currentSticker = sticker;
        currentSticker.setInEdit(true);
    }

    /**
     * Same hand-over as selectSticker, for OverlayView items through currentOverlay.
     */
    private void selectOverlay(OverlayView overlay) {
        if (currentOverlay != null) {
            currentOverlay.setInEdit(false);
        }
        currentOverlay = overlay;
        currentOverlay.setInEdit(true);
    }

    /**
     * Clears edit mode without changing which overlay is current; the frame touch handler and the
     * save button call it.
     */
    public static DismissCallback overlayDismissCallback = new DismissCallback() {
        @Override
        public void dismiss() {
            if (currentOverlay != null) {
                currentOverlay.setInEdit(false);
            }
        }
    };
    /**
     * Sticker counterpart of overlayDismissCallback, called together with it so the capture is
     * taken with no sticker in edit mode.
     */
    public static DismissCallback stickerDismissCallback = new DismissCallback() {
        @Override
        public void dismiss() {
            if (currentSticker != null) {
                currentSticker.setInEdit(false);
            }
        }
    };

    /**
     * finalBitmap is stored in the static field before startActivity, so it is already assigned
     * when the share screen is started. This activity then finishes. A failed save only shows a
     * toast and the editor stays open.
     */
    private void shareImage() {
        Bitmap finalBitmap = captureView(finalImageLayout);
        if (!saveBitmap(finalBitmap)) {
            Toast.makeText(this, "Could not save the image", Toast.LENGTH_SHORT).show();
            return;
        }
        EditActivity.finalBitmap = finalBitmap;
        Intent intent = new Intent(EditActivity.this, S_ShareActivity.class);
        startActivity(intent);
        finish();
        // Runs after startActivity and finish(), and only shows an ad that finished loading since
        // the last onResume.
        showInterstitialIfLoaded();
    }

    private void showInterstitialIfLoaded() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    // Scales the bitmap's alpha channel by the given opacity (0-255)
    public Bitmap applyAlpha(Bitmap src, int alpha) {
        // A mutable input is changed in place and returned, so the caller's bitmap is altered;
        // only an immutable one is copied first.
        if (!src.isMutable())
            src = src.copy(Bitmap.Config.ARGB_8888, true);

        Canvas canvas = new Canvas(src);
        // DST_IN keeps each destination pixel scaled by the source alpha: with alpha 128 a fully
        // opaque pixel ends at about 128 out of 255. The mask keeps only the low eight bits, so a
        // value of 300 acts as 44.
        canvas.drawColor((alpha & 0xff) << 24, PorterDuff.Mode.DST_IN);

        return src;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // 111 is the request code the text style button uses to start AddTextActivity.
            if (requestCode == 111) {

                // Reads the bitmap from the shared BitmapHolder field rather than from the result
                // Intent.
                editBitmap = BitmapHolder.bitmap;

                StickerView newSticker = new StickerView(this);

                // Uses the static opacity value stored by AddTextActivity, applied to the pixels
                // before scaling.
                editBitmap = applyAlpha(editBitmap, AddTextActivity.savedOpacity);

                // Doubles both sides, so a 300 x 100 text bitmap becomes 600 x 200. The false
                // filter argument scales without smoothing.
                int newWidth = editBitmap.getWidth()*2;
                int newHeight = editBitmap.getHeight()*2;

                editBitmap = Bitmap.createScaledBitmap(editBitmap, newWidth, newHeight, false);

                newSticker.setBitmap(editBitmap);
                newSticker.setOperationListener(new StickerView.OperationListener() {
                    @Override
                    public void onDelete() {
                        // Removes the view from stickerViews and canvasFrame together, keeping
                        // both in step.
                        stickerViews.remove(newSticker);
                        canvasFrame.removeView(newSticker);
                    }

                    @Override
                    public void onRaise(StickerView view) {

                        // Moves the view to the end of stickerViews and returns early if it is
                        // already last; only the list order changes here, not the child order
                        // inside canvasFrame.
                        int index = stickerViews.indexOf(view);

                        if (index == (stickerViews.size() - 1)) {
                            return;
                        }

                        View raisedView = stickerViews.remove(index);
                        stickerViews.add(stickerViews.size(), raisedView);

                    }

                    @Override
                    public void onSelect(StickerView sticker) {

                        // Switches edit mode from the current sticker to the tapped one.
                        currentSticker.setInEdit(false);

                        currentSticker = sticker;

                        sticker.setInEdit(true);

                    }
                });
                // The params passed to addView replace those set on the next line, so the sticker
                // view is added filling the frame, centred.
                FrameLayout.LayoutParams stickerLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER);
                newSticker.setLayoutParams(new FrameLayout.LayoutParams(200, 200, Gravity.CENTER));
                canvasFrame.addView(newSticker, stickerLayoutParams);
                stickerViews.add(newSticker);
                // Selects the new sticker so it starts in edit mode and any previous sticker
                // leaves it.
                selectSticker(newSticker);
            }
        }
        // Gallery result: a null Uri or an IOException leaves the previous shared bitmap in place,
        // and the exception is only printed.
        if (requestCode == RESULT_LOAD_IMAGE && resultCode == RESULT_OK && null != data) {
            final Uri imageUri = data.getData();
            if (imageUri != null) {
                try {
                    SharedBitmapHolder.bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), imageUri);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        super.onActivityResult(requestCode, resultCode, data);

    }

    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature has to be requested before setContentView, which is why these calls
        // come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        setContentView(R.layout.activity_edit);
        backgroundIds = new ArrayList<Integer>();
        myImageView = findViewById(R.id.myimg);
        collageView = findViewById(R.id.collageview);
        backgroundList = findViewById(R.id.lvbackground);
        suitList = findViewById(R.id.lvsuit);

        // Shows whatever photo is in SharedBitmapHolder.bitmap when the screen opens; that same
        // bitmap is the source for every filter below.
        collageView.setImageBitmap(SharedBitmapHolder.bitmap);

        collageBackgroundView = findViewById(R.id.collageBgView);
        opacityButton = findViewById(R.id.opacity);
        selectBgButton = findViewById(R.id.selectbg);
        stickerButton = findViewById(R.id.sticker);
        optionsLayout = findViewById(R.id.lin);
        saveButton = findViewById(R.id.saveButton);
        mainLayout = findViewById(R.id.lay_main);
        textStickerLayout = findViewById(R.id.txt_stkr_rel);
        textStyleButton = findViewById(R.id.textstyle);
        finalImageLayout = findViewById(R.id.finalImage);
        buttonLayout = findViewById(R.id.buttonll);
        stickerList = findViewById(R.id.lvsticker);
        listContainer = findViewById(R.id.relalv);
        backButton = findViewById(R.id.btn_back);
        // These five fields all refer to the same viewbg view, so showing or hiding any of them
        // changes that one view.
        mainPanel = findViewById(R.id.viewbg);
        secondaryPanel = findViewById(R.id.viewbg);
        tertiaryPanel = findViewById(R.id.viewbg);
        quaternaryPanel = findViewById(R.id.viewbg);
        backgroundPanel = findViewById(R.id.viewbg);

        stickerPanel = findViewById(R.id.viewsticker);
        textPanel = findViewById(R.id.viewtext);
        opacityPanel = findViewById(R.id.viewopacity);
        effectPanel = findViewById(R.id.Effectselec);

        canvasFrame = findViewById(R.id.framlayout);

        myImageOpacitySeekBar = findViewById(R.id.sb_opacity_myimg);
        suitOpacitySeekBar = findViewById(R.id.sb_opacity_suit);
        effectButton = findViewById(R.id.effect);
        effectList = findViewById(R.id.hlv_effect);
        progressCard = findViewById(R.id.llProgress);

        Animation animationUp = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bottom_up);
        Animation animationDown = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bottom_down);
        Animation animationToLeft = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.move_left);
        Animation animationToRight = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.move_right);
        appContext = this;
        // Fifteen background drawables; the click position picks the entry, so position 0 loads
        // bg1.
        backgroundIds.add(R.drawable.bg1);
        backgroundIds.add(R.drawable.bg2);
        backgroundIds.add(R.drawable.bg3);
        backgroundIds.add(R.drawable.bg4);
        backgroundIds.add(R.drawable.bg5);
        backgroundIds.add(R.drawable.bg6);
        backgroundIds.add(R.drawable.bg7);
        backgroundIds.add(R.drawable.bg8);
        backgroundIds.add(R.drawable.bg9);
        backgroundIds.add(R.drawable.bg10);
        backgroundIds.add(R.drawable.bg11);
        backgroundIds.add(R.drawable.bg12);
        backgroundIds.add(R.drawable.bg13);
        backgroundIds.add(R.drawable.bg14);
        backgroundIds.add(R.drawable.bg15);
        backgroundAdapter = new adapter.BackgroundAdapter(this, backgroundIds);
        backgroundList.setAdapter(backgroundAdapter);

        // Shows the effect list and its panel and hides every other list, slider row and panel.
        effectButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                effectList.setVisibility(View.VISIBLE);
                effectPanel.setVisibility(View.VISIBLE);
                listContainer.setVisibility(View.VISIBLE);

                backgroundList.setVisibility(View.GONE);
                suitList.setVisibility(View.GONE);
                stickerList.setVisibility(View.GONE);
                myImageOpacitySeekBar.setVisibility(View.GONE);
                suitOpacitySeekBar.setVisibility(View.GONE);
                optionsLayout.setVisibility(View.GONE);
                opacityPanel.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.GONE);
                textPanel.setVisibility(View.GONE);
                backgroundPanel.setVisibility(View.GONE);

            }
        });
        // Seventeen entries, positions 0 to 16, one per switch case in the click handler; each
        // uses the same thumbnail.
        effectItems = new ArrayList<>();
        effectItems.add(new EffectItem(R.mipmap.theme_thumb));
        effectItems.add(new EffectItem(R.mipmap.theme_thumb));
        effectItems.add(new EffectItem(R.mipmap.theme_thumb));
        effectItems.add(new EffectItem(R.mipmap.theme_thumb));
        effectItems.add(new EffectItem(R.mipmap.theme_thumb));
        effectItems.add(new EffectItem(R.mipmap.theme_thumb));
        effectItems.add(new EffectItem(R.mipmap.theme_thumb));
        effectItems.add(new EffectItem(R.mipmap.theme_thumb));
        effectItems.add(new EffectItem(R.mipmap.theme_thumb));
        effectItems.add(new EffectItem(R.mipmap.theme_thumb));
        effectItems.add(new EffectItem(R.mipmap.theme_thumb));
        effectItems.add(new EffectItem(R.mipmap.theme_thumb));
        effectItems.add(new EffectItem(R.mipmap.theme_thumb));
        effectItems.add(new EffectItem(R.mipmap.theme_thumb));
        effectItems.add(new EffectItem(R.mipmap.theme_thumb));
        effectItems.add(new EffectItem(R.mipmap.theme_thumb));
        effectItems.add(new EffectItem(R.mipmap.theme_thumb));
        effectAdapter = new EffectAdapter(EditActivity.this, effectItems);
        effectList.setAdapter(effectAdapter);

        effectList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The progress card appears at once and is hidden by the delayed runnable about a
                // second later.
                progressCard.setVisibility(View.VISIBLE);
                effectAdapter.setSelected(position);
                effectAdapter.notifyDataSetChanged();

                selectedEffectIndex = position;
                // Position 0 asks for the original photo; positions 1 to 16 each choose the
                // FilterFactory filter with the same number.
                switch (selectedEffectIndex) {
                    case 0:
                        showOriginal = true;
                        Log.i("", "onItemClick: " + selectedEffectIndex);
                        break;

                    case 1:
                        currentFilter = FilterFactory.filter1(getApplicationContext());
                        Log.i("", "onItemClick: " + selectedEffectIndex);
                        break;
                    case 2:
                        currentFilter = FilterFactory.filter2(getApplicationContext());
                        Log.i("", "onItemClick: " + selectedEffectIndex);
                        break;
                    case 3:
                        currentFilter = FilterFactory.filter3(getApplicationContext());
                        Log.i("", "onItemClick: " + selectedEffectIndex);
                        break;
                    case 4:
                        currentFilter = FilterFactory.filter4(getApplicationContext());
                        Log.i("", "onItemClick: " + selectedEffectIndex);
                        break;
                    case 5:
                        currentFilter = FilterFactory.filter5(getApplicationContext());
                        Log.i("", "onItemClick: " + selectedEffectIndex);
                        break;
                    case 6:
                        currentFilter = FilterFactory.filter6(getApplicationContext());
                        Log.i("", "onItemClick: " + selectedEffectIndex);
                        break;
                    case 7:
                        currentFilter = FilterFactory.filter7(getApplicationContext());
                        Log.i("", "onItemClick: " + selectedEffectIndex);
                        break;
                    case 8:
                        currentFilter = FilterFactory.filter8(getApplicationContext());
                        Log.i("", "onItemClick: " + selectedEffectIndex);
                        break;
                    case 9:
                        currentFilter = FilterFactory.filter9(getApplicationContext());
                        Log.i("", "onItemClick: " + selectedEffectIndex);
                        break;
                    case 10:
                        currentFilter = FilterFactory.filter10(getApplicationContext());
                        Log.i("", "onItemClick: " + selectedEffectIndex);
                        break;
                    case 11:
                        currentFilter = FilterFactory.filter11(getApplicationContext());
                        Log.i("", "onItemClick: " + selectedEffectIndex);
                        break;
                    case 12:
                        currentFilter = FilterFactory.filter12(getApplicationContext());
                        Log.i("", "onItemClick: " + selectedEffectIndex);
                        break;
                    case 13:
                        currentFilter = FilterFactory.filter13(getApplicationContext());
                        Log.i("", "onItemClick: " + selectedEffectIndex);
                        break;
                    case 14:
                        currentFilter = FilterFactory.filter14(getApplicationContext());
                        Log.i("", "onItemClick: " + selectedEffectIndex);
                        break;
                    case 15:
                        currentFilter = FilterFactory.filter15(getApplicationContext());
                        Log.i("", "onItemClick: " + selectedEffectIndex);
                        break;
                    case 16:
                        currentFilter = FilterFactory.filter16(getApplicationContext());
                        Log.i("", "onItemClick: " + selectedEffectIndex);
                        break;
                }

                // The Handler is created on the main thread, so the filter runs there after a 1000
                // ms delay. Each tap posts its own runnable and every runnable reads the fields
                // when it runs, so two taps within a second both apply the filter chosen last.
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (showOriginal) {
                            collageView.setImageBitmap(SharedBitmapHolder.bitmap);
                            showOriginal = false;
                        } else {
                            try {
                                // Copies the unfiltered shared photo each time, so choosing filter
                                // 3 after filter 2 gives filter 3 alone. An exception here leaves
                                // the current image as it is, and the progress card is still
                                // hidden below.
                                filteredBitmap = SharedBitmapHolder.bitmap.copy(Bitmap.Config.ARGB_8888, true);
                                collageView.setImageBitmap(currentFilter.processFilter(filteredBitmap));
                            } catch (Exception e) {

                            }
                        }
                        progressCard.setVisibility(View.GONE);
                    }
                }, 1000);
            }
        });

        collageView.setOnTouchListener(new touch.ImageTouchListener());
        // Gets only touches that no child view took. It clears edit mode on the current sticker
        // and overlay, and returning false lets the frame's own touch handling run as well.
        canvasFrame.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                stickerDismissCallback.dismiss();
                overlayDismissCallback.dismiss();

                return false;
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Shows the background list and its panel and hides the other lists, sliders and panels.
        selectBgButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listContainer.setVisibility(View.VISIBLE);
                backgroundList.setVisibility(View.VISIBLE);
                suitList.setVisibility(View.GONE);
                stickerList.setVisibility(View.GONE);
                myImageOpacitySeekBar.setVisibility(View.GONE);
                suitOpacitySeekBar.setVisibility(View.GONE);
                effectList.setVisibility(View.GONE);
                optionsLayout.setVisibility(View.GONE);
                effectPanel.setVisibility(View.GONE);

                opacityPanel.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.GONE);
                textPanel.setVisibility(View.GONE);
                backgroundPanel.setVisibility(View.VISIBLE);
            }
        });

        backgroundList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The drawable is loaded asynchronously into the background image view behind the
                // photo.
                Glide.with(EditActivity.this).load(backgroundIds.get(position)).into(collageBackgroundView);
                selectedBackgroundIndex = position;
                backgroundAdapter.notifyDataSetChanged();
            }
        });

        suitList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Indexes backgroundIds by the clicked position and loads the result into
                // myImageView.
                Glide.with(EditActivity.this).load(backgroundIds.get(position)).into(myImageView);
                selectedSuitIndex = position;

                backgroundAdapter.notifyDataSetChanged();
            }
        });
        // Each press rebuilds the sticker id list and sets a new adapter, so the list shows its
        // first items again. The list has nineteen entries, so position 16 maps to str_18.
        stickerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                stickerMode = 1;
                effectPanel.setVisibility(View.GONE);
                effectList.setVisibility(View.GONE);
                backgroundList.setVisibility(View.GONE);
                suitList.setVisibility(View.GONE);
                stickerList.setVisibility(View.VISIBLE);
                myImageOpacitySeekBar.setVisibility(View.GONE);
                suitOpacitySeekBar.setVisibility(View.GONE);
                optionsLayout.setVisibility(View.GONE);
                opacityPanel.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.VISIBLE);
                textPanel.setVisibility(View.GONE);
                backgroundPanel.setVisibility(View.GONE);
                listContainer.setVisibility(View.VISIBLE);
                stickerIds = new ArrayList<Integer>();
                stickerIds.add(R.drawable.str_1);
                stickerIds.add(R.drawable.str_2);
                stickerIds.add(R.drawable.str_3);
                stickerIds.add(R.drawable.str_4);
                stickerIds.add(R.drawable.str_5);
                stickerIds.add(R.drawable.str_6);
                stickerIds.add(R.drawable.str_7);
                stickerIds.add(R.drawable.str_8);
                stickerIds.add(R.drawable.str_9);
                stickerIds.add(R.drawable.str_10);
                stickerIds.add(R.drawable.str_11);
                stickerIds.add(R.drawable.str_12);
                stickerIds.add(R.drawable.str_13);
                stickerIds.add(R.drawable.str_14);
                stickerIds.add(R.drawable.str_15);
                stickerIds.add(R.drawable.str_16);
                stickerIds.add(R.drawable.str_18);
                stickerIds.add(R.drawable.str_19);
                stickerIds.add(R.drawable.str_20);
                stickerAdapter = new adapter.StickerAdapter(EditActivity.this, stickerIds);
                stickerList.setAdapter(stickerAdapter);
            }
        });

        stickerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Each tap adds a new overlay, so tapping the same thumbnail twice gives two
                // separate overlays. The resource is decoded at its full size on every tap.
                OverlayView newOverlay = new OverlayView(EditActivity.this);
                newOverlay.setBitmap(BitmapFactory.decodeResource(getResources(), stickerIds.get(position)));

                // Uses the opacity value AddTextActivity last stored, the same one applied to text
                // stickers.
                newOverlay.setAlpha(AddTextActivity.savedOpacity);


                newOverlay.setOperationListener(new OverlayView.OperationListener() {
                    @Override
                    public void onDelete() {
                        // Removal keeps stickerViews and canvasFrame in step, as for text
                        // stickers.
                        stickerViews.remove(newOverlay);
                        canvasFrame.removeView(newOverlay);
                    }

                    @Override
                    public void onSelect(OverlayView view) {
                        currentOverlay.setInEdit(false);
                        currentOverlay = view;
                        currentOverlay.setInEdit(true);
                    }

                    @Override
                    public void onRaise(OverlayView overlay) {

                        // Like the sticker version, this moves the overlay to the end of
                        // stickerViews only.
                        int index = stickerViews.indexOf(overlay);

                        if (index == (stickerViews.size() - 1)) {
                            return;
                        }

                        View raisedView = stickerViews.remove(index);
                        stickerViews.add(stickerViews.size(), raisedView);

                    }
                });
                // As with text stickers, the params given to addView replace the 200 x 200 ones,
                // so the overlay is added filling the frame.
                FrameLayout.LayoutParams overlayLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER);
                newOverlay.setLayoutParams(new FrameLayout.LayoutParams(200, 200, Gravity.CENTER));
                canvasFrame.addView(newOverlay, overlayLayoutParams);
                stickerViews.add(newOverlay);
                // Puts the new overlay in edit mode and takes it off any overlay selected before.
                selectOverlay(newOverlay);
                selectedStickerIndex = position;
                stickerAdapter.notifyDataSetChanged();
            }
        });
        // Hides the effect and tool panels, then opens AddTextActivity; its result arrives in
        // onActivityResult under request code 111.
        textStyleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                effectPanel.setVisibility(View.GONE);
                effectList.setVisibility(View.GONE);
                opacityPanel.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.GONE);
                textPanel.setVisibility(View.GONE);
                backgroundPanel.setVisibility(View.GONE);


                Intent intent = new Intent(EditActivity.this, AddTextActivity.class);
                startActivityForResult(intent, 111);

            }
        });
        // Clears edit mode on both kinds of view before shareImage captures the frame.
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                stickerDismissCallback.dismiss();
                overlayDismissCallback.dismiss();
                EditActivity.this.shareImage();
            }
        });

        // Both sliders start at 255, which the handlers below map to an alpha of 1.0, fully
        // opaque.
        suitOpacitySeekBar.setProgress(255);
        myImageOpacitySeekBar.setProgress(255);

        // Shows both opacity sliders with their row and panel and hides the lists and the other
        // panels.
        opacityButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                effectPanel.setVisibility(View.GONE);
                effectList.setVisibility(View.GONE);

                myImageOpacitySeekBar.setVisibility(View.VISIBLE);
                suitOpacitySeekBar.setVisibility(View.VISIBLE);
                backgroundList.setVisibility(View.GONE);
                suitList.setVisibility(View.GONE);
                stickerList.setVisibility(View.GONE);
                optionsLayout.setVisibility(View.VISIBLE);
                opacityPanel.setVisibility(View.VISIBLE);
                stickerPanel.setVisibility(View.GONE);
                textPanel.setVisibility(View.GONE);
                backgroundPanel.setVisibility(View.GONE);
                // The listeners are set on each press, replacing the previous ones. Until the
                // opacity button is first pressed, moving a slider changes nothing.
                myImageOpacitySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        // Maps 0 to 255 onto an alpha of 0 to 1, so 128 gives about 0.502. This
                        // slider fades the background image view.
                        float opacityValue = progress / 255.0f;
                        collageBackgroundView.setAlpha(opacityValue);
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {
                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                    }

                });

                suitOpacitySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        // Same mapping, applied to the filtered photo view.
                        collageView.setAlpha(progress / 255f);
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {
                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                    }

                });
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requests a new interstitial each time the screen comes back to the front.
        setupInterstitialAd(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static selection fields, which would otherwise keep this screen's views after
        // it closes.
        currentSticker = null;
        currentOverlay = null;
    }
}
