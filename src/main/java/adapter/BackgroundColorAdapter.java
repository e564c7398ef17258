package adapter;

import android.content.Context;

/** Colour swatches of the text screen's background colour grid. */
public class BackgroundColorAdapter extends ColorAdapter {

    public BackgroundColorAdapter(Context context, int[] colors) {
        super(context, colors);
    }
}
