/*
 * One-method contract the component implements to fill an InfoDialogFragment's dependencies.
 */
package app.rewards;

public interface ProductListInjector {

    void injectProductList(InfoDialogFragment productList);

}
