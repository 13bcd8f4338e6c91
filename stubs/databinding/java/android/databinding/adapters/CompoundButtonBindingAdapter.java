// Stand-in for the data-binding 3.x adapters class android.databinding.adapters.CompoundButtonBindingAdapter, written from the app's callers (the generated bindings).
package android.databinding.adapters;

import android.widget.CompoundButton;

public class CompoundButtonBindingAdapter {
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }
}
