package adapter;

import android.content.Context;
import android.widget.ImageView;

/** One pattern drawable per cell for a GridView; the cell at selectedPosition is marked. */
public class TextureAdapter extends SwatchAdapter {
    /** Static: shared by every instance, set by the text screen's texture grid. */
    public static int selectedPosition;

    public TextureAdapter(Context context, int[] patterns) {
        super(context, patterns);
    }

    @Override
    protected int selected() {
        return selectedPosition;
    }

    @Override
    protected void show(ImageView view, int pattern) {
        view.setImageResource(pattern);
    }
}
