package com.ralsator.android.models.domain;

import lib.ui.app.binding.models.BaseObservableModel;

/**
 * Domain model base: observable for data binding, comparable through IDomainModel.
 */
public abstract class BaseDM extends BaseObservableModel implements IDomainModel {}
