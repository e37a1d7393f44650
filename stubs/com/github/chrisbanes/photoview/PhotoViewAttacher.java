package com.github.chrisbanes.photoview;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

/**
 * Stand-in for PhotoView's attacher (com.github.chrisbanes.photoview.PhotoViewAttacher): it takes
 * the touches of an ImageView, reports a single tap on the picture to an
 * {@link OnPhotoTapListener}, and, while zoomable, scales the picture with a pinch (1x to 3x around
 * the fingers). Only the members the app uses.
 */
public class PhotoViewAttacher implements View.OnTouchListener {

    private static final float MIN_SCALE = 1f;
    private static final float MAX_SCALE = 3f;

    private final ImageView imageView;
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;
    private final Matrix zoomMatrix = new Matrix();
    private ImageView.ScaleType originalScaleType;
    private float scale = MIN_SCALE;
    private boolean zoomable = true;
    private OnPhotoTapListener onPhotoTapListener;

    public PhotoViewAttacher(ImageView imageView) {
        this.imageView = imageView;
        this.originalScaleType = imageView.getScaleType();
        imageView.setOnTouchListener(this);
        gestureDetector = new GestureDetector(imageView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return onTap(e.getX(), e.getY());
            }
        });
        scaleDetector = new ScaleGestureDetector(imageView.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoom(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
    }

    /**
     * Off: pinches are ignored and the picture goes back to its unzoomed look.
     */
    public void setZoomable(boolean zoomable) {
        this.zoomable = zoomable;
        if (!zoomable) {
            reset();
        }
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        this.onPhotoTapListener = listener;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (zoomable) {
            scaleDetector.onTouchEvent(event);
        }
        gestureDetector.onTouchEvent(event);
        return true;
    }

    private boolean onTap(float x, float y) {
        if (onPhotoTapListener == null) {
            return false;
        }
        RectF rect = displayRect();
        if (rect == null || rect.isEmpty()) {
            // No picture yet: the whole view counts as the picture.
            rect = new RectF(0, 0, imageView.getWidth(), imageView.getHeight());
        }
        if (!rect.isEmpty() && !rect.contains(x, y)) {
            return false;
        }
        float fx = rect.width() > 0 ? (x - rect.left) / rect.width() : 0f;
        float fy = rect.height() > 0 ? (y - rect.top) / rect.height() : 0f;
        onPhotoTapListener.onPhotoTap(imageView, fx, fy);
        return true;
    }

    /**
     * Where the picture is drawn inside the view, in view pixels.
     */
    private RectF displayRect() {
        Drawable drawable = imageView.getDrawable();
        if (drawable == null) {
            return null;
        }
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        imageView.getImageMatrix().mapRect(rect);
        rect.offset(imageView.getPaddingLeft(), imageView.getPaddingTop());
        return rect;
    }

    private void zoom(float factor, float focusX, float focusY) {
        float target = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale * factor));
        factor = target / scale;
        if (factor == 1f) {
            return;
        }
        if (imageView.getScaleType() != ImageView.ScaleType.MATRIX) {
            // Start from what the view shows now, then take over its matrix.
            zoomMatrix.set(imageView.getImageMatrix());
            originalScaleType = imageView.getScaleType();
            imageView.setScaleType(ImageView.ScaleType.MATRIX);
        }
        scale = target;
        zoomMatrix.postScale(factor, factor, focusX, focusY);
        imageView.setImageMatrix(zoomMatrix);
        if (scale == MIN_SCALE) {
            reset();
        }
    }

    private void reset() {
        scale = MIN_SCALE;
        zoomMatrix.reset();
        if (imageView.getScaleType() == ImageView.ScaleType.MATRIX && originalScaleType != ImageView.ScaleType.MATRIX) {
            imageView.setScaleType(originalScaleType);
        }
    }
}
