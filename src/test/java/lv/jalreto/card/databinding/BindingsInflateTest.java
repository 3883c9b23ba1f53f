/*
 * Lists the compiled binding classes in the build output folder, loads each by name and calls its
 * static inflate by reflection with a themed inflater. Inflation errors are collected rather than
 * thrown, so one run reports every broken layout, and the final assertion message joins them all.
 */
package lv.jalreto.card.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import lv.jalreto.card.R;

/**
 * Inflates every view-binding class of the app through its own inflate() under the app's theme:
 * each layout holds the views its binding looks up, of the types it casts them to.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        // A relative path, resolved against the working directory, so the test expects to run from
        // the module root; if the folder is missing, list() returns null and the loop throws
        // NullPointerException.
        File folder = new File("target/classes/lv/jalreto/card/databinding");
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (String file : folder.list()) {
            // Skips anything not ending in Binding.class, such as nested class files.
            if (!file.endsWith("Binding.class")) {
                continue;
            }
            Class<?> type = Class.forName("lv.jalreto.card.databinding." + file.replace(".class", ""));
            count++;
            try {
                ViewBinding binding;
                try {
                    Method inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                    binding = (ViewBinding) inflate.invoke(null, inflater, null, false);
                } catch (NoSuchMethodException merge) {
                    Method inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
                    binding = (ViewBinding) inflate.invoke(null, inflater, new FrameLayout(inflater.getContext()));
                }
                assertNotNull(binding.getRoot());
            } catch (InvocationTargetException e) {
                failures.add(type.getSimpleName() + ": " + e.getCause());
            }
        }
        assertEquals(String.join("\n", failures), 0, failures.size());
        System.out.println("inflated " + count + " bindings");
    }
}
