/*
 * Touch listener that moves and pinch-zooms an ImageView's image by editing its image matrix. On
 * first use it copies the currently shown fitted matrix and switches the view to MATRIX scale
 * type. Each gesture then rebuilds the matrix from the copy taken when the gesture began, so the
 * image follows the fingers without drift. The matrix lives in the listener, so one instance
 * carries one view's transform.
 */
package touch;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

/** Drags an ImageView's image with one finger and pinch-zooms it with two, via its image matrix. */
public class ImageTouchListener implements View.OnTouchListener {
    private static final int NONE = 0, DRAG = 1, ZOOM = 2;
    private final Matrix matrix = new Matrix();
    private final Matrix start = new Matrix();
    private int mode = NONE;
    /**
     * downX/downY is the finger at ACTION_DOWN; midX/midY and startDist are the pinch centre and
     * finger spacing when the second finger lands.
     */
    private float downX, downY, midX, midY, startDist;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        ImageView view = (ImageView) v;
        if (view.getScaleType() != ImageView.ScaleType.MATRIX) {
            // first touch: continue from the fitCenter matrix now shown
            matrix.set(view.getImageMatrix());
            view.setScaleType(ImageView.ScaleType.MATRIX);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // a touch beside the photo is left to the views below (the canvas' own listener)
                RectF shown = new RectF(view.getDrawable().getBounds());
                // Mapping the drawable bounds through the matrix gives the photo's on-screen
                // rectangle after any drag or zoom.
                matrix.mapRect(shown);
                if (!shown.contains(event.getX(), event.getY())) {
                    return false;
                }
                start.set(matrix);
                downX = event.getX();
                downY = event.getY();
                mode = DRAG;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                startDist = distance(event);
                // fingers on the same spot give no usable scale ratio
                if (startDist > 10f) {
                    start.set(matrix);
                    midX = (event.getX(0) + event.getX(1)) / 2;
                    midY = (event.getY(0) + event.getY(1)) / 2;
                    mode = ZOOM;
                }
                // When the fingers are closer than 10px, mode is left unchanged, so an ongoing
                // drag continues.
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == DRAG) {
                    matrix.set(start);
                    matrix.postTranslate(event.getX() - downX, event.getY() - downY);
                } else if (mode == ZOOM) {
                    // Example: fingers 200px apart at the start and 300px apart now give scale 1.5
                    // about the first midpoint, which stays fixed.
                    float scale = distance(event) / startDist;
                    matrix.set(start);
                    matrix.postScale(scale, scale, midX, midY);
                }
                break;
            case MotionEvent.ACTION_UP:
            // Lifting one of two fingers ends the gesture, and the remaining finger won't drag
            // until a new ACTION_DOWN.
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_CANCEL:
                mode = NONE;
                break;
        }
        // Applied on every handled event; the matrix itself only changes in MOVE.
        view.setImageMatrix(matrix);
        // Every event after an accepted DOWN is consumed, so views below receive none of this
        // gesture.
        return true;
    }

    private static float distance(MotionEvent event) {
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }
}
