package shared.common.toolkit.core.binding;

import androidx.databinding.BaseObservable;

/**
 * An observable value that keeps no copy of its own: it reads and writes through its accessor, so
 * a form can bind straight to a field of the model behind it. Each set notifies the bindings.
 */
public class ObservableProperty<T> extends BaseObservable {

    public interface PropertyAccessor<T> {
        T get();

        void set(T value);
    }

    private final PropertyAccessor<T> accessor;

    public ObservableProperty(PropertyAccessor<T> accessor) {
        this.accessor = accessor;
    }

    public T get() {
        return accessor.get();
    }

    public void set(T value) {
        accessor.set(value);
        notifyChange();
    }
}
