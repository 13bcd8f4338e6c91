// Stand-in for the data-binding 3.x adapters class android.databinding.adapters.ViewBindingAdapter, written from the app's callers (the generated bindings).
package android.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

public class ViewBindingAdapter {
    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }
}
