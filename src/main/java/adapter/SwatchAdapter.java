package adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/** One swatch per value (a colour or a drawable id) for a GridView; the cell at selected() is marked. */
public abstract class SwatchAdapter extends BaseAdapter {
    private final Context context;
    private final int[] values;

    protected SwatchAdapter(Context context, int[] values) {
        this.context = context;
        this.values = values;
    }

    /** Position of the marked cell. */
    protected abstract int selected();

    /** Shows the value in its cell. */
    protected abstract void show(ImageView view, int value);

    @Override
    public int getCount() {
        return values.length;
    }

    @Override
    public Object getItem(int position) {
        return values[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView view = Cells.image(convertView, context,
                new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, Cells.dp(context, 48)));
        show(view, values[position]);
        Cells.mark(view, position == selected());
        return view;
    }
}
