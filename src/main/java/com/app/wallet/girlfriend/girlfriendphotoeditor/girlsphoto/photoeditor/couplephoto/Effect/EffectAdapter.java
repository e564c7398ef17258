/*
 * Strip adapter over EffectItem entries. Each cell shows the item's thumbnail drawable through
 * Cells.thumb and is marked when its position equals the selected field set by setSelected.
 */
package com.app.wallet.girlfriend.girlfriendphotoeditor.girlsphoto.photoeditor.couplephoto.Effect;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

import adapter.Cells;

/** Effect thumbnails for the effect strip; the selected one is marked. */
public class EffectAdapter extends BaseAdapter {
    private final Context context;
    private final ArrayList<EffectItem> items;
    /**
     * Defaults to 0, so the first effect is marked until setSelected is called.
     */
    private int selected;

    public EffectAdapter(Context context, ArrayList<EffectItem> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Only stores the index; cells already on screen keep their old mark until the strip rebinds
     * them.
     */
    public void setSelected(int position) {
        selected = position;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return Cells.thumb(context, convertView, items.get(position).getThumbId(), position == selected);
    }
}
