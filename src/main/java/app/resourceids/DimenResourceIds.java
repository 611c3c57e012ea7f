/*
 * Holds two fixed dimension resource ids, assigned once in the static initializer.
 */
package app.resourceids;

public final class DimenResourceIds
{
  public static final int dimenIdPrimary;

  public static final int dimenIdSecondary;

  static
  {
    dimenIdPrimary = 2131165347;
    dimenIdSecondary = 2131165363;
  }
}
