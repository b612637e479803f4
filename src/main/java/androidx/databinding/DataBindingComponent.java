package androidx.databinding;

/**
 * The component that data bindings receive (what the data-binding compiler generates; the app's
 * binding adapters are all static, so it declares no getters).
 */
public interface DataBindingComponent {
}
