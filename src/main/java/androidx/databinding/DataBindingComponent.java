package androidx.databinding;

/**
 * The binding component type the bindings take; no binding adapter here needs an instance.
 */
public interface DataBindingComponent {
}
