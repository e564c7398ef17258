package adapter;

import android.content.Context;

/** Colour swatches of the text screen's text colour grid. */
public class TextColorAdapter extends ColorAdapter {

    public TextColorAdapter(Context context, int[] colors) {
        super(context, colors);
    }
}
