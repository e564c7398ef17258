package adapter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/** One colour swatch per colour for a GridView; the selected swatch is marked. */
public abstract class ColorAdapter extends BaseAdapter {
    private final Context context;
    private final int[] colors;
    private int selected;

    protected ColorAdapter(Context context, int[] colors) {
        this.context = context;
        this.colors = colors;
    }

    public void setSelectedPosition(int position) {
        selected = position;
    }

    @Override
    public int getCount() {
        return colors.length;
    }

    @Override
    public Object getItem(int position) {
        return colors[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView view = Cells.image(convertView, context,
                new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, Cells.dp(context, 48)));
        view.setImageDrawable(new ColorDrawable(colors[position]));
        Cells.mark(view, position == selected);
        return view;
    }
}
