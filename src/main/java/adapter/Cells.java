package adapter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Gallery;
import android.widget.ImageView;

import com.app.wallet.girlfriend.girlfriendphotoeditor.girlsphoto.photoeditor.couplephoto.R;

/** Cell pieces shared by all adapters. */
public final class Cells {
    private Cells() {
    }

    public static int dp(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** convertView, or a new padded ImageView with the given layout params. */
    public static ImageView image(View convertView, Context context, ViewGroup.LayoutParams params) {
        if (convertView != null) {
            return (ImageView) convertView;
        }
        ImageView view = new ImageView(context);
        view.setLayoutParams(params);
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        pad(view);
        return view;
    }

    /** A 64dp strip thumbnail showing drawable resId, marked or not. */
    public static ImageView thumb(Context context, View convertView, int resId, boolean marked) {
        int size = dp(context, 64);
        ImageView view = image(convertView, context, new Gallery.LayoutParams(size, size));
        view.setImageResource(resId);
        mark(view, marked);
        return view;
    }

    /** 3dp padding, room for the frame drawn by mark. */
    public static void pad(View view) {
        int p = dp(view.getContext(), 3);
        view.setPadding(p, p, p, p);
    }

    /** The one marking rule: marked cells get a colorAccent ColorDrawable background, others none. */
    public static void mark(View view, boolean marked) {
        view.setBackground(marked ? new ColorDrawable(view.getResources().getColor(R.color.colorAccent)) : null);
    }
}
