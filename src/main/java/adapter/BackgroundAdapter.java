/*
 * Thumbnail strip adapter for background drawables; the marked cell follows the static
 * EditActivity.selectedBackgroundIndex, which is read on every getView.
 */
package adapter;

import android.content.Context;

import com.app.wallet.girlfriend.girlfriendphotoeditor.girlsphoto.photoeditor.couplephoto.EditActivity;

import java.util.ArrayList;

/** Background thumbnails; marks EditActivity.selectedBackgroundIndex. */
public class BackgroundAdapter extends ThumbAdapter {

    public BackgroundAdapter(Context context, ArrayList<Integer> ids) {
        super(context, ids);
    }

    @Override
    protected int selectedIndex() {
        return EditActivity.selectedBackgroundIndex;
    }
}
