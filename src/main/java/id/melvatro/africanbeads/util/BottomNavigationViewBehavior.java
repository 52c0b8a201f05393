/*
 * Hooks into CoordinatorLayout's nested scrolling. It accepts vertical scrolls and moves the child
 * by each scroll step, clamped between fully shown and fully hidden.
 */
package id.melvatro.africanbeads.util;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

/** Slides the bottom navigation out of view while the content scrolls down, and back as it scrolls up. */
public class BottomNavigationViewBehavior extends CoordinatorLayout.Behavior<View> {

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View directTargetChild,
                                       @NonNull View target, int axes, int type) {
        // Because this is an exact comparison, a scroll that reports both axes is not followed.
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL;
    }

    @Override
    public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View target,
                                  int dx, int dy, @NonNull int[] consumed, int type) {
        // Clamped to 0..height: with height 56, translation 50 and dy 20 the result stops at 56.
        // consumed is left untouched, so the scrolling view still moves the full distance.
        child.setTranslationY(Math.max(0f, Math.min(child.getHeight(), child.getTranslationY() + dy)));
    }
}
