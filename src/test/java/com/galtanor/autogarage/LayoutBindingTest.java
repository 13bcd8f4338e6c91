/*
 * Inflates every layout in R.layout that has a generated data-binding class and checks the result,
 * collecting every problem before it fails. For each layout field, bindingClass turns the field's
 * name into the expected binding class, and layouts without one are skipped. The inflated binding
 * must be exactly that class's Impl subclass; missingFields then walks its view and include
 * fields, recursing into included bindings, to find any left null. The app theme is applied
 * through a ContextThemeWrapper so themed attributes in the layouts can resolve.
 */
package com.galtanor.autogarage;

import static org.junit.Assert.assertEquals;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/** Every data-bound layout inflates, under the app theme, into its own binding with all its views in place. */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {

    @Test
    public void everyBindingLayoutInflatesIntoItsOwnBinding() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        List<String> faults = new ArrayList<>();
        int layouts = 0;
        for (Field layout : R.layout.class.getFields()) {
            // A layout without a binding class is not data-bound, so it is neither checked nor
            // counted.
            Class<?> bindingClass = bindingClass(layout.getName());
            if (bindingClass == null) continue;
            layouts++;
            try {
                // getInt(null) reads the static layout id; with no parent and no attach, only the
                // binding and its views are built.
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout.getInt(null), null, false);
                // A binding of another class, or no binding at all, is recorded with the simple
                // name of whatever came back.
                if (binding == null || binding.getClass() != Class.forName(bindingClass.getName() + "Impl")) {
                    faults.add(layout.getName() + ": got " + (binding == null ? null : binding.getClass().getSimpleName()));
                } else {
                    missingFields(layout.getName(), binding, faults);
                }
            } catch (Exception | LinkageError e) {
                // LinkageError is caught as well, so a binding class that fails to load or
                // initialize becomes one fault instead of ending the loop.
                faults.add(layout.getName() + ": " + e);
            }
        }
        // The message joins every fault, so one run lists all the broken layouts.
        assertEquals(String.join("\n", faults), 0, faults.size());
        // Also pins the count of data-bound layouts, so a binding that is added or lost fails the
        // test.
        assertEquals(64, layouts);
    }

    /** com.galtanor.autogarage.databinding.ActivityHomeBinding for activity_home, or null when there is none. */
    private static Class<?> bindingClass(String layoutName) {
        StringBuilder name = new StringBuilder("com.galtanor.autogarage.databinding.");
        for (String part : layoutName.split("_")) {
            // Each underscore-separated part gets its first letter upper-cased, so activity_home
            // becomes ActivityHome.
            name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        try {
            return Class.forName(name + "Binding");
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /** Adds a fault for each null view or included binding of the binding class, looking into included bindings. */
    private static void missingFields(String path, ViewDataBinding binding, List<String> faults) throws Exception {
        // The inflated object is the Impl class, and its superclass is the binding class that
        // declares the public final instance fields for views and included bindings.
        for (Field field : binding.getClass().getSuperclass().getDeclaredFields()) {
            int modifiers = field.getModifiers();
            if (!Modifier.isPublic(modifiers) || !Modifier.isFinal(modifiers) || Modifier.isStatic(modifiers)) continue;
            Object value = field.get(binding);
            if (View.class.isAssignableFrom(field.getType()) || ViewDataBinding.class.isAssignableFrom(field.getType())) {
                if (value == null) faults.add(path + "." + field.getName() + " is null");
                else if (value instanceof ViewDataBinding) missingFields(path + "." + field.getName(), (ViewDataBinding) value, faults);
            }
        }
    }
}
