package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Stand-in for PhotoView (not served), reduced to what its callers use: an image view that shows
 * the whole image.
 */
public class PhotoView extends AppCompatImageView {
    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Unlike PhotoView, this view offers no pinch zoom or panning.
        setScaleType(ScaleType.FIT_CENTER);
    }
}
