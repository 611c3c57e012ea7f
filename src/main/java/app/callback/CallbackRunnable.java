package app.callback;

/**
 * Holds an int with its callback so the call can later run as a plain Runnable.
 */
public final class CallbackRunnable implements Runnable {
  public final IntCallback callback;
  public final int value;

  public CallbackRunnable(IntCallback callback, int value) {
    this.callback = callback;
    this.value = value;
  }

  @Override public void run() {
    callback.accept(value);
  }

  public interface IntCallback {
    void accept(int value);
  }

  /** The bindings' form of the callback: the int is the source id of the view that ran it. */
  public interface Callback extends IntCallback {
    void _internalCallbackRun(int sourceId);

    @Override
    default void accept(int value) {
      _internalCallbackRun(value);
    }
  }
}
