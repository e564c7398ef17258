/*
 * Custom view holding one bitmap positioned by a Matrix. setBitmap centres it once the view has a
 * size. onDraw paints it and, in edit mode, its outline and two corner handles. In onTouchEvent,
 * the top-left handle reports deletion, the bottom-right handle scales and rotates the bitmap
 * about its centre, and a touch on the bitmap drags it and reports select and raise to the
 * listener. Each gesture rebuilds the matrix from savedMatrix, copied at ACTION_DOWN, so moves
 * don't accumulate.
 */
package sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Draws one bitmap through a matrix. In edit mode it shows a frame, a delete handle at the
 * bitmap's top-left corner and a scale/rotate handle at its bottom-right corner.
 */
public class StickerView extends View {
    public interface OperationListener {
        void onDelete();

        void onSelect(StickerView view);

        void onRaise(StickerView view);
    }

    /**
     * Gesture state: set at ACTION_DOWN and reset to NONE on UP or CANCEL.
     */
    private static final int NONE = 0, DRAG = 1, SCALE = 2;

    /**
     * Protected so subclasses can change how the bitmap is drawn; OverlayView sets its alpha.
     */
    protected final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix matrix = new Matrix();
    /**
     * Snapshot of matrix taken at ACTION_DOWN; every move applies the full offset, scale or turn
     * to this snapshot rather than to the previous frame.
     */
    private final Matrix savedMatrix = new Matrix();
    /**
     * Handle radius in pixels, 12dp: at density 2 that is 24px, and the hit area is 1.5 times
     * that, 36px.
     */
    private final float radius;
    private Bitmap bitmap;
    /**
     * False until place() has run with a nonzero size, so onSizeChanged can finish a placement
     * that setBitmap attempted too early.
     */
    private boolean placed;
    private boolean inEdit;
    private OperationListener listener;
    private int mode = NONE;
    // DRAG: finger position at DOWN. SCALE: handle position at DOWN; (centreX, centreY) is the pivot.
    private float downX, downY, centreX, centreY;

    public StickerView(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        radius = 12 * density;
        linePaint.setColor(Color.WHITE);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2 * density);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        // Reset so each new bitmap is centred afresh; if the view has no size yet, place() returns
        // early and onSizeChanged completes it later.
        placed = false;
        place();
        invalidate();
    }

    public void setInEdit(boolean inEdit) {
        this.inEdit = inEdit;
        invalidate();
    }

    public void setOperationListener(OperationListener listener) {
        this.listener = listener;
    }

    // Centres the bitmap at natural size, scaled down to fit if larger; waits for a size.
    private void place() {
        int w = getWidth(), h = getHeight();
        if (w == 0 || h == 0) return;
        // Scale never exceeds 1. Example: a 400x200 bitmap in a 300x300 view gives s = min(1,
        // 0.75, 1.5) = 0.75, then offsets 0 and (300-150)/2 = 75.
        float s = Math.min(1f, Math.min((float) w / bitmap.getWidth(), (float) h / bitmap.getHeight()));
        matrix.setScale(s, s);
        matrix.postTranslate((w - bitmap.getWidth() * s) / 2, (h - bitmap.getHeight() * s) / 2);
        placed = true;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Places only once per bitmap, so later size changes keep the user's moves.
        if (bitmap != null && !placed) place();
    }

    // Bitmap corners in view coordinates: top-left, top-right, bottom-right, bottom-left.
    private float[] corners() {
        // Order matters: onDraw and onTouchEvent treat indices 0-1 as the top-left delete corner
        // and 4-5 as the bottom-right scale corner.
        float[] p = {0, 0, bitmap.getWidth(), 0, bitmap.getWidth(), bitmap.getHeight(), 0, bitmap.getHeight()};
        matrix.mapPoints(p);
        return p;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) return;
        canvas.drawBitmap(bitmap, matrix, bitmapPaint);
        if (!inEdit) return;
        float[] p = corners();
        // Joins each corner to the next, wrapping from the fourth corner back to the first through
        // modulo 8.
        for (int i = 0; i < 8; i += 2) {
            canvas.drawLine(p[i], p[i + 1], p[(i + 2) % 8], p[(i + 3) % 8], linePaint);
        }
        fillPaint.setColor(Color.RED);
        canvas.drawCircle(p[0], p[1], radius, fillPaint);
        // Half the radius, so the cross stays inside the delete circle.
        float c = radius / 2;
        canvas.drawLine(p[0] - c, p[1] - c, p[0] + c, p[1] + c, linePaint);
        canvas.drawLine(p[0] - c, p[1] + c, p[0] + c, p[1] - c, linePaint);
        fillPaint.setColor(0xFF2196F3);
        canvas.drawCircle(p[4], p[5], radius, fillPaint);
    }

    private boolean onHandle(float x, float y, float hx, float hy) {
        return Math.hypot(x - hx, y - hy) <= radius * 1.5f;
    }

    private boolean onBitmap(float x, float y) {
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        float[] p = {x, y};
        inverse.mapPoints(p);
        // Maps the touch back into bitmap pixels, so the hit test follows rotation and scale
        // rather than an axis-aligned box.
        return p[0] >= 0 && p[1] >= 0 && p[0] <= bitmap.getWidth() && p[1] <= bitmap.getHeight();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float[] p = corners();
                // Delete is checked before the scale handle, so where the two overlap on a small
                // sticker, delete wins.
                if (inEdit && onHandle(x, y, p[0], p[1])) {
                    listener.onDelete();
                    return true;
                }
                savedMatrix.set(matrix);
                if (inEdit && onHandle(x, y, p[4], p[5])) {
                    mode = SCALE;
                    // Pivot is the midpoint of the diagonal, which is the bitmap's centre under
                    // any scale and rotation.
                    centreX = (p[0] + p[4]) / 2;
                    centreY = (p[1] + p[5]) / 2;
                    // The reference is the handle corner itself; the scale and angle below are
                    // measured against this vector from the pivot.
                    downX = p[4];
                    downY = p[5];
                    return true;
                }
                // A miss returns false, so the rest of this gesture goes to views beneath.
                if (!onBitmap(x, y)) return false;
                mode = DRAG;
                downX = x;
                downY = y;
                listener.onSelect(this);
                listener.onRaise(this);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mode == DRAG) {
                    matrix.set(savedMatrix);
                    matrix.postTranslate(x - downX, y - downY);
                } else if (mode == SCALE) {
                    float d = (float) Math.hypot(x - centreX, y - centreY);
                    // Below a minimum size the matrix would degenerate; keep the last valid one.
                    if (d < radius) break;
                    // Example: if the handle was 100px from the pivot at DOWN and the finger is
                    // now 150px away, s = 1.5; the angle is the turn between those two vectors.
                    float s = d / (float) Math.hypot(downX - centreX, downY - centreY);
                    double angle = Math.atan2(y - centreY, x - centreX) - Math.atan2(downY - centreY, downX - centreX);
                    matrix.set(savedMatrix);
                    // Scaling and then rotating about the same pivot keeps the bitmap's centre in
                    // place.
                    matrix.postScale(s, s, centreX, centreY);
                    matrix.postRotate((float) Math.toDegrees(angle), centreX, centreY);
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mode = NONE;
                break;
        }
        // MOVE, UP and CANCEL are consumed whatever the mode, so once DOWN is accepted this view
        // keeps the whole gesture.
        return true;
    }
}
