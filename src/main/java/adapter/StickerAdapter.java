/*
 * Thumbnail strip adapter for sticker drawables; the marked cell follows the static
 * EditActivity.selectedStickerIndex on each getView.
 */
package adapter;

import android.content.Context;

import com.app.wallet.girlfriend.girlfriendphotoeditor.girlsphoto.photoeditor.couplephoto.EditActivity;

import java.util.ArrayList;

/** Sticker thumbnails; marks EditActivity.selectedStickerIndex. */
public class StickerAdapter extends ThumbAdapter {

    public StickerAdapter(Context context, ArrayList<Integer> ids) {
        super(context, ids);
    }

    @Override
    protected int selectedIndex() {
        return EditActivity.selectedStickerIndex;
    }
}
