package app.service;

/**
 * Members-injection contract of the service component. No service of the app is an Android entry
 * point, so there is nothing to inject.
 */
public interface ServiceInjector {
}
