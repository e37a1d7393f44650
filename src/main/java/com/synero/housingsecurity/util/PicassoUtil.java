package com.synero.housingsecurity.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.TextUtils;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

/**
 * Picasso 2.5.2 loads into ImageViews. The image is fitted to the view; the placeholder resource
 * shows while loading and when loading fails. An empty URL shows only the placeholder.
 */
public class PicassoUtil {

    /**
     * Corner radius of loadImageCorner and loadImageCornerLocal, in pixels of the loaded bitmap.
     */
    private static final float CORNER_RADIUS = 16f;

    private static final Transformation ROUNDED_CORNERS = new RoundedCornersTransformation(CORNER_RADIUS);

    private PicassoUtil() {
    }

    public static void loadImageCenterCrop(Context context, String url, int placeholderResId, ImageView imageView) {
        Picasso.with(context)
                .load(emptyToNull(url))
                .placeholder(placeholderResId)
                .error(placeholderResId)
                .fit()
                .centerCrop()
                .into(imageView);
    }

    public static void loadImageCenterInside(Context context, String url, int placeholderResId, ImageView imageView) {
        Picasso.with(context)
                .load(emptyToNull(url))
                .placeholder(placeholderResId)
                .error(placeholderResId)
                .fit()
                .centerInside()
                .into(imageView);
    }

    /**
     * Center-cropped with rounded corners.
     */
    public static void loadImageCorner(Context context, String url, int placeholderResId, ImageView imageView) {
        Picasso.with(context)
                .load(emptyToNull(url))
                .placeholder(placeholderResId)
                .error(placeholderResId)
                .fit()
                .centerCrop()
                .transform(ROUNDED_CORNERS)
                .into(imageView);
    }

    /**
     * A drawable resource, center-cropped with rounded corners.
     */
    public static void loadImageCornerLocal(Context context, int resId, ImageView imageView) {
        Picasso.with(context)
                .load(resId)
                .fit()
                .centerCrop()
                .transform(ROUNDED_CORNERS)
                .into(imageView);
    }

    /**
     * Picasso rejects an empty path; a null path shows the placeholder instead.
     */
    private static String emptyToNull(String url) {
        return TextUtils.isEmpty(url) ? null : url;
    }

    /**
     * Clips the bitmap to a rounded rectangle.
     */
    private static class RoundedCornersTransformation implements Transformation {

        private final float radius;

        RoundedCornersTransformation(float radius) {
            this.radius = radius;
        }

        @Override
        public Bitmap transform(Bitmap source) {
            Bitmap output = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(output);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            canvas.drawRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), radius, radius, paint);
            if (output != source) {
                source.recycle();
            }
            return output;
        }

        @Override
        public String key() {
            return "rounded_corners(" + radius + ")";
        }
    }
}
