/*
 * Holds one fixed view resource id, assigned in the static initializer.
 */
package app.resourceids;

public final class ViewResourceIds
{
  public static final int viewId;

  static
  {
    viewId = 2131296259;
  }
}
