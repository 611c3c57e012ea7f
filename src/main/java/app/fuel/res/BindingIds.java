/*
 * Integer ids for data-binding variables: _all is 0 and all is an alias of it. The rest run from 1
 * to 9 in alphabetical order of name.
 */
package app.fuel.res;

public final class BindingIds {
    public static final int _all = 0;
    public static final int all = _all;
    public static final int expanded = 1;
    public static final int feedItem = 2;
    public static final int fuelOffer = 3;
    public static final int item = 4;
    public static final int priceLock = 5;
    public static final int screenState = 6;
    public static final int state = 7;
    public static final int viewModel = 8;
    public static final int widgetViewModel = 9;
}
