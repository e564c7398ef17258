/*
 * Grid adapter that previews each font asset as an "Abc" TextView. It loads the typeface from the
 * asset path on every getView and marks the cell whose position equals the public selectedPosition
 * field.
 */
package adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/** One "Abc" sample per font asset path for a GridView; the cell at selectedPosition is marked. */
public class FontAdapter extends BaseAdapter {
    private final Context context;
    private final String[] fontPaths;
    /**
     * Defaults to 0, marking the first font; callers write it directly, and the new mark shows
     * only when the grid next rebinds its cells.
     */
    public int selectedPosition;

    public FontAdapter(Context context, String[] fontPaths) {
        this.context = context;
        this.fontPaths = fontPaths;
    }

    @Override
    public int getCount() {
        return fontPaths.length;
    }

    @Override
    public Object getItem(int position) {
        return fontPaths[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) convertView;
        // Text, size and padding are set only on new views; recycled ones keep them, so only the
        // typeface and the mark change per position.
        if (view == null) {
            view = new TextView(context);
            view.setGravity(Gravity.CENTER);
            view.setTextSize(18);
            view.setText("Abc");
            Cells.pad(view);
        }
        // Typeface.createFromAsset reads the asset again for every bound cell, recycled or not.
        view.setTypeface(Typeface.createFromAsset(context.getAssets(), fontPaths[position]));
        Cells.mark(view, position == selectedPosition);
        return view;
    }
}
