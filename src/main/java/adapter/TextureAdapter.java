package adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/** One pattern drawable per cell for a GridView; the cell at selectedPosition is marked. */
public class TextureAdapter extends BaseAdapter {
    /** Static: shared by every instance, set by the text screen's texture grid. */
    public static int selectedPosition;
    private final Context context;
    private final int[] patterns;

    public TextureAdapter(Context context, int[] patterns) {
        this.context = context;
        this.patterns = patterns;
    }

    @Override
    public int getCount() {
        return patterns.length;
    }

    @Override
    public Object getItem(int position) {
        return patterns[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView view = Cells.image(convertView, context,
                new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, Cells.dp(context, 48)));
        view.setImageResource(patterns[position]);
        Cells.mark(view, position == selectedPosition);
        return view;
    }
}
