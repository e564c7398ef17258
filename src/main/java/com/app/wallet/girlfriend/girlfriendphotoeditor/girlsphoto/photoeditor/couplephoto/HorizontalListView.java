/*
 * A Gallery subclass with no added behaviour; its three constructors mirror Gallery's, so it can
 * be built in code or inflated from XML, with or without a default style.
 */
package com.app.wallet.girlfriend.girlfriendphotoeditor.girlsphoto.photoeditor.couplephoto;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Gallery;

/** Horizontal, scrollable strip of adapter cells; taps go to its OnItemClickListener. */
public class HorizontalListView extends Gallery {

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
