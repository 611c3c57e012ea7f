/*
 * Holds one fixed style resource id, assigned in the static initializer.
 */
package app.resourceids;

public final class StyleResourceIds
{
  public static final int styleId;

  static
  {
    styleId = 2132017574;
  }
}
