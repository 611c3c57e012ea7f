package androidx.databinding.library.baseAdapters;

/**
 * Ids for the binding variables and observable properties that the wallet's view models notify under this
 * library's package, as data binding generates them for each module; ids follow com.ralsator.android.BR.
 */
public class BR {
  public static final int _all = 0;

  public static final int validator = 113;
}
