package com.ralsator.android.models.view;

/**
 * This is the contract for an item shown in a deal category list, covering its id, comparison data
 * and click handling.
 */
public interface DealCategoryItemVM {
    // Whatever object is used to compare different instances of this class should be returned
    Object getComparableData();

    String getItemId();

    // Listener callbacks
    void onDealCategoryItemClicked();

    void setCategoryId(String categoryId);

    void setShouldDisplayItemHeader(boolean shouldDisplayItemHeader);
}
