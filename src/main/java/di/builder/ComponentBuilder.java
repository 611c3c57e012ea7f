package di.builder;

public interface ComponentBuilder {
    /**
     * Takes no input, unlike the activity, fragment and service builders.
     */
    wt.b_2 build();
}
