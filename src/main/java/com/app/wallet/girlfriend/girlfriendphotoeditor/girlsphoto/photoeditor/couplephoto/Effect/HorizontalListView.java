/*
 * Effect-package subclass of the app-level HorizontalListView that adds no behaviour; each
 * constructor passes its arguments unchanged to the matching superclass constructor.
 */
package com.app.wallet.girlfriend.girlfriendphotoeditor.girlsphoto.photoeditor.couplephoto.Effect;

import android.content.Context;
import android.util.AttributeSet;

/** The effect strip: the same horizontal strip as the app-level one. */
public class HorizontalListView
        extends com.app.wallet.girlfriend.girlfriendphotoeditor.girlsphoto.photoeditor.couplephoto.HorizontalListView {

    public HorizontalListView(Context context) {
        super(context);
    }

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
