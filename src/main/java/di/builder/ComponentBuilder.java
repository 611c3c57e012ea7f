/*
 * Builder contract whose only step produces the Hilt SingletonComponent.
 */
package di.builder;

import dagger.hilt.components.SingletonComponent;

public interface ComponentBuilder {
    SingletonComponent build();
}
