/*
 * Builder contract for a Hilt FragmentComponent; the fragment setter returns the builder so calls
 * can be chained.
 */
package di.builder;

import androidx.fragment.app.Fragment;
import dagger.hilt.android.components.FragmentComponent;

public interface FragmentComponentBuilder {

    FragmentComponentBuilder fragment(Fragment fragment);

    FragmentComponent build();
}
