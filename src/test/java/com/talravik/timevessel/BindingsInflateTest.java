/*
 * Finds the generated view-binding classes under target/classes, skipping androidx's, and inflates
 * each into a throwaway FrameLayout through its static inflate method. Each failure is recorded
 * with its deepest cause instead of stopping the loop, so one run reports every broken layout. The
 * test passes only with no failures and more than 200 classes found.
 */
package com.talravik.timevessel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.robolectric.Robolectric;
import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/** Every binding class (checked in or written) inflates its layout and finds each of its views. */
@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {

    @Test
    public void everyBindingInflates() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        // Setting the app theme before inflating lets theme attributes in the layouts resolve
        // against AppTheme rather than the activity's default theme.
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        List<String> failures = new ArrayList<>();
        List<String> names = bindingClassNames();
        for (String name : names) {
            Class<?> type = Class.forName(name);
            FrameLayout parent = new FrameLayout(inflater.getContext());
            try {
                Object binding;
                try {
                    // Bindings of ordinary layouts declare this three-argument inflate. A layout
                    // whose root is a merge tag gets only the two-argument form, which needs a
                    // parent, so the catch below falls back to it.
                    Method inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                    binding = inflate.invoke(null, inflater, parent, false);
                } catch (NoSuchMethodException merge) {
                    binding = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class).invoke(null, inflater, parent);
                }
                assertNotNull(((ViewBinding) binding).getRoot());
            } catch (Throwable e) {
                Throwable cause = e;
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                failures.add(name + ": " + cause);
            }
        }
        // The message lists every failure, one per line.
        assertEquals(String.join("\n", failures), 0, failures.size());
        // Guards against a wrong or empty classes folder, which would otherwise pass with no
        // failures.
        assertEquals(true, names.size() > 200);
    }

    private static List<String> bindingClassNames() throws IOException {
        Path classes = Paths.get("target/classes");
        try (Stream<Path> files = Files.walk(classes)) {
            // For example, com/talravik/timevessel/databinding/ActivityMainBinding.class becomes
            // com.talravik.timevessel.databinding.ActivityMainBinding. Sorting keeps the order and
            // the report stable between runs.
            return files.map(p -> classes.relativize(p).toString())
                    .filter(p -> p.contains("/databinding/") && p.endsWith("Binding.class") && !p.startsWith("androidx/"))
                    .map(p -> p.substring(0, p.length() - ".class".length()).replace('/', '.'))
                    .sorted().collect(Collectors.toList());
        }
    }
}
