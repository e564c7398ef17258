/*
 * Provides a text editor screen that styles an EditText and, on confirm, renders it into a bitmap
 * for other code to use. onCreate inflates the layout and calls bindViews, which looks up every
 * view, attaches the listeners, loads the color palettes and fills four grids with fonts, text
 * colors, background colors and textures. Tool tabs choose which option panel is visible, while
 * grid taps, the shadow toggle and two seek bars change the EditText directly. The done button
 * captures the styled EditText into BitmapHolder.bitmap, stores the opacity and a flag in static
 * fields, resets the editor and finishes with RESULT_OK; the close button resets and finishes with
 * RESULT_CANCELED.
 */
package com.app.wallet.girlfriend.girlfriendphotoeditor.girlsphoto.photoeditor.couplephoto.TextDemo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.app.wallet.girlfriend.girlfriendphotoeditor.girlsphoto.photoeditor.couplephoto.R;

import adapter.BackgroundColorAdapter;
import adapter.FontAdapter;
import adapter.TextColorAdapter;
import adapter.TextureAdapter;
import holder.BitmapHolder;

import java.io.IOException;

/**
 * The Range lint check is suppressed for the whole class as well as on the done handler.
 */
@SuppressLint("Range")
public class AddTextActivity extends AppCompatActivity {
    /**
     * These fields are static, so they outlive this activity instance. The done button sets
     * savedOpacity and textAdded, and the font grid reloads fontPaths.
     */
    public static int savedOpacity = 255;
    /**
     * Holds full asset paths such as "font/a.ttf", built by setupFontGrid. The font grid's click
     * handler indexes it by grid position, so its order must match the adapter's.
     */
    public static String[] fontPaths;
    /**
     * Only the done button writes this, setting it to true when the text is non-empty; nothing in
     * this class sets it back to false.
     */
    public static boolean textAdded;
    LinearLayout editTextLayout;
    LinearLayout fontPanel;
    LinearLayout colorPanel;
    LinearLayout bgPanel;
    LinearLayout opacityPanel;
    LinearLayout sizePanel;
    LinearLayout texturePanel;
    EditText editText;
    LinearLayout fontTab;
    LinearLayout colorTab;
    LinearLayout shadowTab;
    LinearLayout bgTab;
    LinearLayout opacityTab;
    LinearLayout sizeTab;
    LinearLayout textureTab;
    GridView fontGrid;
    GridView colorGrid;
    GridView bgGrid;
    GridView textureGrid;
    private ImageView closeButton;
    private TextView titleText;
    private ImageView doneButton;
    ImageView editDoneIcon;
    ImageView fontIcon;
    ImageView colorIcon;
    ImageView shadowIcon;
    ImageView bgIcon;
    ImageView opacityIcon;
    ImageView sizeIcon;
    ImageView textureIcon;
    /**
     * Filled from R.array.rainbow by loadColorArrays.
     */
    public int[] rainbowColors;
    /**
     * One palette shared by the text color grid and the background grid. It must be loaded before
     * setupColorGrid and setupBgGrid run, because both pass it to their adapters and index it by
     * the tapped position.
     */
    public int[] textColors;
    /**
     * True means the shadow is currently off, so the next tap on the shadow tab turns it on and
     * flips this to false.
     */
    boolean shadowEnabled = true;
    /**
     * Set together with selectedFontIndex whenever a font is tapped.
     */
    boolean fontChanged;
    int selectedFontIndex;
    private SeekBar opacitySeekBar;
    private SeekBar sizeSeekBar;

    /**
     * Renders a view at its current laid-out size into a new ARGB_8888 bitmap. The background
     * drawable is painted first and the view is drawn on top. The view must already be measured,
     * because Bitmap.createBitmap rejects a width or height of zero.
     */
    public static Bitmap captureView(View view) {
        Bitmap viewBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(viewBitmap);
        Drawable background = view.getBackground();
        if (background != null) {
            background.draw(canvas);
        } else {
            canvas.drawColor(Color.TRANSPARENT);
        }
        view.draw(canvas);
        return viewBitmap;
    }

    /**
     * Hides the soft keyboard using the window token of the focused view. When nothing has focus,
     * a fresh View stands in so the call still has a view to read a token from.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Called once from onCreate after setContentView, since every lookup depends on the inflated
     * layout. Palettes are loaded before the grids are built, and at the end every option panel
     * except fontPanel is hidden, so the font panel is the one left to the layout's own
     * visibility.
     */
    private void bindViews() {
        this.fontIcon = findViewById(R.id.i1);
        this.colorIcon = findViewById(R.id.i2);
        this.bgIcon = findViewById(R.id.i4);
        this.opacityIcon = findViewById(R.id.i5);
        this.sizeIcon = findViewById(R.id.i6);
        this.textureIcon = findViewById(R.id.i7);
        this.editTextLayout = findViewById(R.id.edittextLL);
        // This listener reads editText when it is clicked, not when it is attached, so it still
        // works even though editText is only assigned a few lines below.
        this.editTextLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((InputMethodManager) AddTextActivity.this.getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInputFromWindow(AddTextActivity.this.editText.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, 0);
                AddTextActivity.this.editText.requestFocus();
            }
        });
        this.editText = findViewById(R.id.edittext);
        this.fontTab = findViewById(R.id.text_font);
        this.colorTab = findViewById(R.id.text_color);
        this.shadowTab = findViewById(R.id.text_shadow);
        this.shadowIcon = findViewById(R.id.ic_shadow);
        this.bgTab = findViewById(R.id.text_bg);
        this.sizeTab = findViewById(R.id.text_size);
        this.opacityTab = findViewById(R.id.text_opacity);
        this.textureTab = findViewById(R.id.text_bg_texture);
        this.fontPanel = findViewById(R.id.textfontLL);
        this.colorPanel = findViewById(R.id.textcolorLL);
        this.bgPanel = findViewById(R.id.textbgLL);
        this.texturePanel = findViewById(R.id.textureLL);
        this.opacityPanel = findViewById(R.id.textopacityLL);
        this.sizePanel = findViewById(R.id.textsizeLL);
        this.fontGrid = findViewById(R.id.fontGV);
        this.colorGrid = findViewById(R.id.colorGV);
        this.bgGrid = findViewById(R.id.bgGV);
        this.textureGrid = findViewById(R.id.textureGv);
        this.opacitySeekBar = findViewById(R.id.seek_opacity);
        // Maps progress straight onto view alpha by dividing by 255, so progress 255 is fully
        // opaque and progress 128 gives about 0.502. Both reset paths set progress back to 255.
        this.opacitySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                AddTextActivity.this.editText.setAlpha(progress / 255.0f);
            }
        });
        this.sizeSeekBar = findViewById(R.id.seek_size);
        this.sizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The progress value is used directly as a pixel size. At progress 0 the text has
                // zero size.
                AddTextActivity.this.editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, progress);
            }
        });
        // Cancels the edit: the text, alpha, opacity bar, background and text color are put back
        // to their defaults before the screen finishes.
        this.closeButton = findViewById(R.id.close);
        this.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AddTextActivity.this.editText.setText("");
                AddTextActivity.this.editText.clearFocus();
                AddTextActivity.this.editText.setAlpha(255.0f);
                AddTextActivity.this.opacitySeekBar.setProgress(255);
                AddTextActivity.this.editText.setBackgroundColor(Color.TRANSPARENT);
                // Opaque black is the default text color this screen resets to.
                AddTextActivity.this.editText.setTextColor(Color.BLACK);
                AddTextActivity.this.setResult(RESULT_CANCELED);
                AddTextActivity.this.finish();
                AddTextActivity.this.recreate();
            }
        });
        this.titleText = findViewById(R.id.titleAddText);
        this.editDoneIcon = findViewById(R.id.editDone);
        // Ends an editing session. Setting the text to its own string keeps the same characters
        // but replaces the editable with a plain copy, dropping any spans on it. The cursor and
        // this icon are hidden until the EditText is tapped again.
        this.editDoneIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AddTextActivity.this.editText.setText(AddTextActivity.this.editText.getText().toString());
                AddTextActivity.this.editText.setCursorVisible(false);
                AddTextActivity.this.editDoneIcon.setVisibility(View.GONE);
                AddTextActivity.hideKeyboard(AddTextActivity.this);
            }
        });
        // Tapping the text re-enters edit mode by showing the done icon and the cursor that
        // onCreate hid.
        this.editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AddTextActivity.this.editDoneIcon.setVisibility(View.VISIBLE);
                AddTextActivity.this.editText.setCursorVisible(true);
            }
        });
        this.doneButton = findViewById(R.id.done);
        this.doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SuppressLint({"Range"})
            public void onClick(View view) {
                // Empty text is not captured; it falls through to the toast below and the screen
                // stays open.
                if (AddTextActivity.this.editText.length() != 0) {
                    AddTextActivity.textAdded = true;
                    // Read before the reset below, which puts the bar back to 255.
                    AddTextActivity.savedOpacity = AddTextActivity.this.opacitySeekBar.getProgress();
                    // The cursor is hidden before the capture so it is not drawn into the bitmap.
                    AddTextActivity.this.editText.setCursorVisible(false);
                    // The rendered EditText, with its font, color, shadow, background, texture and
                    // size, is stored in the static BitmapHolder.bitmap slot. Its size is the
                    // EditText's on-screen size at the moment of the tap.
                    BitmapHolder.bitmap = AddTextActivity.captureView(AddTextActivity.this.editText);
                    // Everything after the capture only resets the editor; the stored bitmap is
                    // already complete and is not changed by it.
                    AddTextActivity.this.editText.setText("");
                    AddTextActivity.this.editText.clearFocus();
                    AddTextActivity.this.editText.setAlpha(255.0f);
                    AddTextActivity.this.opacitySeekBar.setProgress(255);
                    AddTextActivity.this.editText.setBackgroundColor(Color.TRANSPARENT);
                    AddTextActivity.this.editText.setTextColor(Color.BLACK);
                    AddTextActivity.this.editText.setHintTextColor(Color.BLACK);
                    // The close button sets RESULT_CANCELED, so the caller can tell a saved text
                    // from a cancelled one.
                    AddTextActivity.this.setResult(RESULT_OK);
                    AddTextActivity.this.finish();
                    AddTextActivity.this.recreate();
                    return;
                }
                // Shown only when the EditText is empty.
                Toast.makeText(AddTextActivity.this, "Please Enter Something !!", Toast.LENGTH_SHORT).show();
            }
        });
        loadColorArrays();
        setupColorGrid();
        setupFontGrid();
        setupBgGrid();
        setupTextureGrid();
        this.colorPanel.setVisibility(View.GONE);
        this.bgPanel.setVisibility(View.GONE);
        this.opacityPanel.setVisibility(View.GONE);
        this.sizePanel.setVisibility(View.GONE);
        this.texturePanel.setVisibility(View.GONE);
        // Every tab handler follows the same steps: hide the keyboard, turn all seven icons white,
        // tint its own icon with the accent color, then show its panel and hide the other five.
        // The panel change happens only when the panel is hidden, so tapping the open tab again
        // leaves it open.
        this.fontTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AddTextActivity.hideKeyboard(AddTextActivity.this);
                AddTextActivity.this.resetIconColors();
                AddTextActivity.this.fontIcon.setColorFilter(AddTextActivity.this.getResources().getColor(R.color.colorAccent));
                if (AddTextActivity.this.fontPanel.getVisibility() == View.GONE) {
                    AddTextActivity.this.fontPanel.setVisibility(View.VISIBLE);
                    AddTextActivity.this.colorPanel.setVisibility(View.GONE);
                    AddTextActivity.this.bgPanel.setVisibility(View.GONE);
                    AddTextActivity.this.opacityPanel.setVisibility(View.GONE);
                    AddTextActivity.this.sizePanel.setVisibility(View.GONE);
                    AddTextActivity.this.texturePanel.setVisibility(View.GONE);
                }
            }
        });
        this.colorTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AddTextActivity.hideKeyboard(AddTextActivity.this);
                AddTextActivity.this.resetIconColors();
                AddTextActivity.this.colorIcon.setColorFilter(AddTextActivity.this.getResources().getColor(R.color.colorAccent));
                if (AddTextActivity.this.colorPanel.getVisibility() == View.GONE) {
                    AddTextActivity.this.colorGrid.setVisibility(View.GONE);
                    AddTextActivity.this.colorGrid.setVisibility(View.VISIBLE);
                    AddTextActivity.this.colorPanel.setVisibility(View.VISIBLE);
                    AddTextActivity.this.fontPanel.setVisibility(View.GONE);
                    AddTextActivity.this.bgPanel.setVisibility(View.GONE);
                    AddTextActivity.this.sizePanel.setVisibility(View.GONE);
                    AddTextActivity.this.opacityPanel.setVisibility(View.GONE);
                    AddTextActivity.this.texturePanel.setVisibility(View.GONE);
                }
            }
        });
        this.bgTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AddTextActivity.hideKeyboard(AddTextActivity.this);
                AddTextActivity.this.resetIconColors();
                AddTextActivity.this.bgIcon.setColorFilter(AddTextActivity.this.getResources().getColor(R.color.colorAccent));
                if (AddTextActivity.this.bgPanel.getVisibility() == View.GONE) {
                    AddTextActivity.this.bgPanel.setVisibility(View.VISIBLE);
                    AddTextActivity.this.fontPanel.setVisibility(View.GONE);
                    AddTextActivity.this.sizePanel.setVisibility(View.GONE);
                    AddTextActivity.this.colorPanel.setVisibility(View.GONE);
                    AddTextActivity.this.opacityPanel.setVisibility(View.GONE);
                    AddTextActivity.this.texturePanel.setVisibility(View.GONE);
                }
            }
        });
        // This tab opens no panel, so whichever panel is open stays open. Each tap switches the
        // shadow: on is a 5 pixel blur offset 1 pixel left and 1 pixel down in black, and off uses
        // a zero radius, which draws no shadow.
        this.shadowTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AddTextActivity.hideKeyboard(AddTextActivity.this);
                AddTextActivity.this.resetIconColors();
                AddTextActivity.this.shadowIcon.setColorFilter(AddTextActivity.this.getResources().getColor(R.color.colorAccent));
                if (AddTextActivity.this.shadowEnabled) {
                    AddTextActivity.this.editText.setShadowLayer(5.0f, -1.0f, 1.0f, Color.BLACK);
                    AddTextActivity.this.shadowIcon.setImageResource(R.drawable.ic_shdow2);
                    AddTextActivity.this.shadowEnabled = false;
                    return;
                }
                AddTextActivity.this.shadowIcon.setImageResource(R.drawable.ic_shadow_fill);
                AddTextActivity.this.editText.setShadowLayer(0.0f, 0.0f, 0.0f, Color.WHITE);
                AddTextActivity.this.shadowEnabled = true;
            }
        });
        this.opacityTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AddTextActivity.hideKeyboard(AddTextActivity.this);
                AddTextActivity.this.resetIconColors();
                AddTextActivity.this.opacityIcon.setColorFilter(AddTextActivity.this.getResources().getColor(R.color.colorAccent));
                if (AddTextActivity.this.opacityPanel.getVisibility() == View.GONE) {
                    AddTextActivity.this.opacityPanel.setVisibility(View.VISIBLE);
                    AddTextActivity.this.fontPanel.setVisibility(View.GONE);
                    AddTextActivity.this.colorPanel.setVisibility(View.GONE);
                    AddTextActivity.this.bgPanel.setVisibility(View.GONE);
                    AddTextActivity.this.sizePanel.setVisibility(View.GONE);
                    AddTextActivity.this.texturePanel.setVisibility(View.GONE);
                }
            }
        });
        this.sizeTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AddTextActivity.hideKeyboard(AddTextActivity.this);
                AddTextActivity.this.resetIconColors();
                AddTextActivity.this.sizeIcon.setColorFilter(AddTextActivity.this.getResources().getColor(R.color.colorAccent));
                if (AddTextActivity.this.sizePanel.getVisibility() == View.GONE) {
                    AddTextActivity.this.sizePanel.setVisibility(View.VISIBLE);
                    AddTextActivity.this.fontPanel.setVisibility(View.GONE);
                    AddTextActivity.this.colorPanel.setVisibility(View.GONE);
                    AddTextActivity.this.bgPanel.setVisibility(View.GONE);
                    AddTextActivity.this.texturePanel.setVisibility(View.GONE);
                    AddTextActivity.this.opacityPanel.setVisibility(View.GONE);
                }
            }
        });
        this.textureTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AddTextActivity.hideKeyboard(AddTextActivity.this);
                AddTextActivity.this.resetIconColors();
                AddTextActivity.this.textureIcon.setColorFilter(AddTextActivity.this.getResources().getColor(R.color.colorAccent));
                if (AddTextActivity.this.texturePanel.getVisibility() == View.GONE) {
                    AddTextActivity.this.texturePanel.setVisibility(View.VISIBLE);
                    AddTextActivity.this.fontPanel.setVisibility(View.GONE);
                    AddTextActivity.this.colorPanel.setVisibility(View.GONE);
                    AddTextActivity.this.bgPanel.setVisibility(View.GONE);
                    AddTextActivity.this.opacityPanel.setVisibility(View.GONE);
                    AddTextActivity.this.sizePanel.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Uses the same textColors palette as the text color grid. A tap paints the EditText's
     * background with the chosen entry and tells the adapter which cell to mark as selected.
     */
    private void setupBgGrid() {
        final BackgroundColorAdapter adapter = new BackgroundColorAdapter(this, this.textColors);
        this.bgGrid.setAdapter(adapter);
        this.bgGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                AddTextActivity.this.editText.setBackgroundColor(AddTextActivity.this.textColors[position]);
                adapter.setSelectedPosition(position);
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Lists the files in the "font" assets folder and prefixes each name with "font/" so it
     * becomes a full asset path. If listing fails, the stack trace is printed; when fontPaths is
     * null, the grid gets no adapter and no click handler.
     */
    private void setupFontGrid() {
        try {
            fontPaths = getAssets().list("font");
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (fontPaths != null) {
            for (int i = 0; i < fontPaths.length; i++) {
                // Example: an entry "a.ttf" becomes "font/a.ttf", which is the path
                // Typeface.createFromAsset expects relative to the assets root.
                fontPaths[i] = "font/" + fontPaths[i];
            }
            final FontAdapter adapter = new FontAdapter(this, fontPaths);
            this.fontGrid.setAdapter(adapter);
            this.fontGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The typeface is loaded from assets again on every tap, not cached.
                    AddTextActivity.this.editText.setTypeface(Typeface.createFromAsset(AddTextActivity.this.getAssets(), AddTextActivity.fontPaths[position]));
                    AddTextActivity.this.fontChanged = true;
                    AddTextActivity.this.selectedFontIndex = position;
                    // The font adapter keeps its selection in a field on the instance, unlike the
                    // texture adapter below, which is set through the class.
                    adapter.selectedPosition = position;
                    adapter.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * A tap sets both the text color and the hint color to the chosen palette entry, so an empty
     * field also shows the chosen color.
     */
    private void setupColorGrid() {
        final TextColorAdapter adapter = new TextColorAdapter(this, this.textColors);
        this.colorGrid.setAdapter(adapter);
        this.colorGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (AddTextActivity.this.editText.getText().toString() != null) {
                    // Any texture shader set by the texture grid is removed first; while a shader
                    // is set on the paint it replaces the plain color, so without this the new
                    // color would not show.
                    AddTextActivity.this.editText.getPaint().setShader(null);
                    AddTextActivity.this.editText.setTextColor(Color.TRANSPARENT);
                    AddTextActivity.this.editText.setTextColor(AddTextActivity.this.textColors[position]);
                    AddTextActivity.this.editText.setHintTextColor(AddTextActivity.this.textColors[position]);
                    adapter.setSelectedPosition(position);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Ten pattern drawables, in the same order as the texture grid's cells. A tap decodes the
     * chosen drawable and sets it as a shader tiled on both axes on the EditText's text paint, so
     * the pattern fills the glyphs in place of the text color.
     */
    private void setupTextureGrid() {
        final int[] patterns = {R.drawable.pattern_01, R.drawable.pattern_02, R.drawable.pattern_03, R.drawable.pattern_04, R.drawable.pattern_05, R.drawable.pattern_06, R.drawable.pattern_07, R.drawable.pattern_08, R.drawable.pattern_09, R.drawable.pattern_10};
        final TextureAdapter adapter = new TextureAdapter(this, patterns);
        this.textureGrid.setAdapter(adapter);
        this.textureGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bitmap bitmap = BitmapFactory.decodeResource(AddTextActivity.this.getResources(), patterns[position]);
                BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                // software layer so the shader is applied to the text paint
                AddTextActivity.this.editText.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                AddTextActivity.this.editText.getPaint().setShader(bitmapShader);
                // selectedPosition is set on the TextureAdapter class, not through this adapter
                // instance.
                TextureAdapter.selectedPosition = position;
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Copies the rainbow and textcolorarr array resources into int arrays. An entry that cannot be
     * read as a color falls back to 0, which is fully transparent. Each TypedArray is recycled as
     * soon as it has been copied.
     */
    public void loadColorArrays() {
        TypedArray rainbowArray = getApplication().getResources().obtainTypedArray(R.array.rainbow);
        this.rainbowColors = new int[rainbowArray.length()];
        for (int i = 0; i < rainbowArray.length(); i++) {
            this.rainbowColors[i] = rainbowArray.getColor(i, 0);
        }
        rainbowArray.recycle();
        TypedArray textColorArray = getApplication().getResources().obtainTypedArray(R.array.textcolorarr);
        this.textColors = new int[textColorArray.length()];
        for (int i = 0; i < textColorArray.length(); i++) {
            this.textColors[i] = textColorArray.getColor(i, 0);
        }
        textColorArray.recycle();
    }

    /**
     * Turns all seven tool icons white. Each tab handler calls this first and then tints only its
     * own icon, so at most one tab looks active after a tap.
     */
    public void resetIconColors() {
        this.fontIcon.setColorFilter(getResources().getColor(R.color.white));
        this.colorIcon.setColorFilter(getResources().getColor(R.color.white));
        this.shadowIcon.setColorFilter(getResources().getColor(R.color.white));
        this.bgIcon.setColorFilter(getResources().getColor(R.color.white));
        this.opacityIcon.setColorFilter(getResources().getColor(R.color.white));
        this.sizeIcon.setColorFilter(getResources().getColor(R.color.white));
        this.textureIcon.setColorFilter(getResources().getColor(R.color.white));
    }

    /**
     * The cursor starts hidden and only appears once the EditText is tapped. The font icon is
     * tinted as the active tab, matching the font panel, which bindViews leaves visible.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.textdemolayout);
        bindViews();
        this.editText.setCursorVisible(false);
        resetIconColors();
        this.fontIcon.setColorFilter(getResources().getColor(R.color.colorAccent));
    }

    /**
     * Adds nothing beyond the superclass behavior.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }
}
