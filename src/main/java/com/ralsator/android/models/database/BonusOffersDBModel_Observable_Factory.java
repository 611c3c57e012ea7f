/*
 * Supplies BonusOffersDBModel.Observable instances to Dagger. create wraps a members injector. get
 * runs the constructor first, so the new Observable already holds an empty model before the
 * injector fills its members.
 */
package com.ralsator.android.models.database;

import dagger.internal.Factory;
import dagger.MembersInjector;

/**
 * Each get() builds a new Observable, lets observableMembersInjector fill its members,
 * returning the result. This class never reuses an instance.
 */
public final class BonusOffersDBModel_Observable_Factory implements Factory<BonusOffersDBModel.Observable> {
  /**
   * One injector, given at construction, serves every get() call.
   */
  private final MembersInjector<BonusOffersDBModel.Observable> observableMembersInjector;

  public BonusOffersDBModel_Observable_Factory(MembersInjector<BonusOffersDBModel.Observable> observableMembersInjector) {  
    this.observableMembersInjector = observableMembersInjector;
  }

  @Override
  public BonusOffersDBModel.Observable get() {  
    BonusOffersDBModel.Observable observable = new BonusOffersDBModel.Observable();
    observableMembersInjector.injectMembers(observable);
    return observable;
  }

  /**
   * Static entry point that only calls the constructor and returns the result as the Factory
   * interface.
   */
  public static Factory<BonusOffersDBModel.Observable> create(MembersInjector<BonusOffersDBModel.Observable> observableMembersInjector) {  
    return new BonusOffersDBModel_Observable_Factory(observableMembersInjector);
  }
}
