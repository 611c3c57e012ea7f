package app.ui.kit.core.config;

/**
 * The reference the app hands the ID verification service with each scan, so the service's
 * transactions can be told apart by the app that started them.
 */
public final class InternalReference {

    public static final String customerReference = "com.ralsator.android";

    private InternalReference() {
    }
}
