package androidx.databinding;

/**
 * The app's binding component. The data-binding compiler generates this interface with one getter
 * per class of binding adapters; the app's two layouts use no binding adapters, so it has none.
 */
public interface DataBindingComponent {
}
