/*
 * Checks every view-binding class in the databinding source folder: each must inflate its layout,
 * and binding a childless view of the same root type must fail with a message naming a missing
 * view ID.
 */
package id.melvatro.africanbeads.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.viewbinding.ViewBinding;

import id.melvatro.africanbeads.R;

import java.io.File;
import java.lang.reflect.InvocationTargetException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    @Test
    public void everyBindingBindsItsLayoutAndNamesAMissingView() throws Exception {
        // Wraps the application in the app theme so that layouts using theme attributes can
        // inflate.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_WallpaperJson);
        LayoutInflater inflater = LayoutInflater.from(context);
        // The relative path only resolves when the test runs from the module directory, and the
        // fixed count of 18 makes adding or removing a binding fail until the number is updated.
        String[] names = new File("src/main/java/id/melvatro/africanbeads/databinding").list();
        assertEquals(18, names.length);
        for (String name : names) {
            Class<?> binding = Class.forName("id.melvatro.africanbeads.databinding." + name.replace(".java", ""));
            View root = ((ViewBinding) binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater)).getRoot();
            // A new instance of the inflated root's class, built through its Context constructor,
            // has no children, so bind can find none of its required IDs.
            View empty = root.getClass().getConstructor(Context.class).newInstance(context);
            try {
                binding.getMethod("bind", View.class).invoke(null, empty);
                fail(name + " bound an empty " + root.getClass().getSimpleName());
            } catch (InvocationTargetException e) {
                assertTrue(name + ": " + e.getCause(), e.getCause().getMessage().startsWith("Missing required view with ID: id.melvatro.africanbeads:id/"));
            }
        }
    }
}
