/*
 * Base adapter for thumbnail strips over a list of drawable ids. Each getView builds or reuses a
 * 64dp cell through Cells.thumb and marks it when its position equals selectedIndex(), which each
 * subclass supplies.
 */
package adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/** One strip thumbnail per drawable id; the cell at selectedIndex() is marked. */
public abstract class ThumbAdapter extends BaseAdapter {
    private final Context context;
    private final List<Integer> ids;

    protected ThumbAdapter(Context context, List<Integer> ids) {
        this.context = context;
        this.ids = ids;
    }

    /** Position of the marked cell. */
    protected abstract int selectedIndex();

    @Override
    public int getCount() {
        return ids.size();
    }

    @Override
    public Object getItem(int position) {
        return ids.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // selectedIndex() is read once per bound cell, so a changed selection appears only as the
        // strip rebinds its cells.
        return Cells.thumb(context, convertView, ids.get(position), position == selectedIndex());
    }
}
