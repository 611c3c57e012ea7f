package di.builder;

import androidx.lifecycle.SavedStateHandle;

public interface ViewModelComponentBuilder {
    /**
     * Both setters return the builder, so they can be chained before build().
     */
    ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle);

    ViewModelComponentBuilder module(vt.c_2 lifecycleOwner);

    wt.e_2 build();
}
