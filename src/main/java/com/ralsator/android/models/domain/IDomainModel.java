package com.ralsator.android.models.domain;

import lib.ui.app.binding.models.ComparableItem;

/**
 * Marker interface; domain models are comparable items with no extra members.
 */
public interface IDomainModel extends ComparableItem {}
