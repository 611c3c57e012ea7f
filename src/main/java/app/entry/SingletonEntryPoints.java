package app.entry;

/**
 * Singleton-scoped entry points beyond those in ApplicationEntryPoints. No code looks one up yet,
 * so Accessor declares no accessor.
 */
public interface SingletonEntryPoints {
  interface Accessor {
  }
}
