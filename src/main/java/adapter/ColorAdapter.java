/*
 * Colour-swatch grid adapter: each cell shows a ColorDrawable of its colour, and the swatch whose
 * position equals this instance's selected field is marked.
 */
package adapter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

/** One colour swatch per colour for a GridView; setSelectedPosition marks a swatch. */
public abstract class ColorAdapter extends SwatchAdapter {
    /**
     * Defaults to 0, so the first swatch is marked until setSelectedPosition is called.
     */
    private int selected;

    protected ColorAdapter(Context context, int[] colors) {
        super(context, colors);
    }

    public void setSelectedPosition(int position) {
        selected = position;
    }

    @Override
    protected int selected() {
        return selected;
    }

    @Override
    protected void show(ImageView view, int color) {
        view.setImageDrawable(new ColorDrawable(color));
    }
}
