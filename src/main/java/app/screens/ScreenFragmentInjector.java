package app.screens;

/**
 * Fragment-injection contract that FragmentComponentBase implements. No fragment of the app injects
 * through it, so it declares no inject method.
 */
public interface ScreenFragmentInjector {
}
