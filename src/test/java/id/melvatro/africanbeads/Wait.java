package id.melvatro.africanbeads;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/** Runs the main looper until work of other threads (Glide, filters, HTTP) has arrived. */
public class Wait {
    public static void until(BooleanSupplier done) throws InterruptedException {
        // This tries at most 200 rounds of idling plus a 20 ms sleep, about 4 s. The condition is
        // checked once more before failing.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        if (!done.getAsBoolean()) throw new AssertionError("timed out");
    }
}
