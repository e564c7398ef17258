package com.app.wallet.girlfriend.girlfriendphotoeditor.girlsphoto.photoeditor.couplephoto.Effect;

/** One entry of the effect strip. */
public class EffectItem {
    private final int thumbId;

    public EffectItem(int thumbId) {
        this.thumbId = thumbId;
    }

    /** Drawable id of the effect's thumbnail. */
    public int getThumbId() {
        return thumbId;
    }
}
