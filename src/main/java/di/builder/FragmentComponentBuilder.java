package di.builder;

import androidx.fragment.app.Fragment;

public interface FragmentComponentBuilder {

    /**
     * Returns the builder, so the fragment can be chained before build().
     */
    FragmentComponentBuilder fragment(Fragment fragment);

    wt.c_2 build();
}
