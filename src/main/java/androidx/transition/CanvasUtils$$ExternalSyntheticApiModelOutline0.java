/*
 * Each static method forwards its arguments unchanged to one Android framework constructor or
 * method and returns its result, if there is one. The methods share no state and can be called in
 * any order, except that the two canvas calls are meant as a pair.
 */
package androidx.transition;

import android.app.job.JobInfo;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.TracingConfig;
import android.webkit.WebMessage;
import android.webkit.WebMessagePort;

import androidx.viewpager2.widget.ViewPager2;

public final class CanvasUtils$$ExternalSyntheticApiModelOutline0 {
    /**
     * Turns on Z ordering and elevation shadows for render nodes drawn afterwards; pair it with
     * m$1 once those draws are done.
     */
    public static void m_4(Canvas canvas) {
        canvas.enableZ();
    }

    public static void m$1(Canvas canvas) {
        canvas.disableZ();
    }

    /**
     * The int is the flags value for the trigger URI, passed through unchanged.
     */
    public static JobInfo.TriggerContentUri m(Uri uri, int i) {
        return new JobInfo.TriggerContentUri(uri, i);
    }

    public static TracingConfig.Builder m() {
        return new TracingConfig.Builder();
    }

    public static WebMessage m(String str, WebMessagePort[] webMessagePortArr) {
        return new WebMessage(str, webMessagePortArr);
    }

    /**
     * The two trailing ints are the default style attribute and default style resource that were
     * used when the attributes were resolved.
     */
    public static void m(ViewPager2 viewPager2, Context context, int[] iArr, AttributeSet attributeSet, TypedArray typedArray, int i, int i2) {
        viewPager2.saveAttributeDataForStyleable(context, iArr, attributeSet, typedArray, i, i2);
    }
}
