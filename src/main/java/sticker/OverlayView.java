package sticker;

import android.content.Context;

/** A StickerView for sticker images, with its own listener type and a bitmap alpha. */
public class OverlayView extends StickerView {
    public interface OperationListener {
        void onDelete();

        void onSelect(OverlayView view);

        void onRaise(OverlayView view);
    }

    public OverlayView(Context context) {
        super(context);
    }

    public void setOperationListener(final OperationListener listener) {
        super.setOperationListener(new StickerView.OperationListener() {
            @Override
            public void onDelete() {
                listener.onDelete();
            }

            @Override
            public void onSelect(StickerView view) {
                listener.onSelect((OverlayView) view);
            }

            @Override
            public void onRaise(StickerView view) {
                listener.onRaise((OverlayView) view);
            }
        });
    }

    /** Alpha 0..255 of the bitmap paint; View.setAlpha(float) is unaffected. */
    public void setAlpha(int alpha) {
        bitmapPaint.setAlpha(alpha);
        invalidate();
    }
}
