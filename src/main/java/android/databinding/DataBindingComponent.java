package android.databinding;

/**
 * The app's binding component. Every @BindingAdapter in the app is static, so no adapter
 * instance is needed and the component declares nothing.
 */
public interface DataBindingComponent {
}
