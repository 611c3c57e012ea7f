package com.ralsator.android.models.database;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;

/**
 * Each get() builds a new Observable and passes it with observableMembersInjector to MembersInjectors.a,
 * returning the result. This class never reuses an instance.
 */
public final class BonusOffersDBModel_Observable_Factory implements Factory<BonusOffersDBModel.Observable> {
  private final MembersInjector<BonusOffersDBModel.Observable> observableMembersInjector;

  public BonusOffersDBModel_Observable_Factory(MembersInjector<BonusOffersDBModel.Observable> observableMembersInjector) {  
    this.observableMembersInjector = observableMembersInjector;
  }

  @Override
  public BonusOffersDBModel.Observable get() {  
    return MembersInjectors.a(observableMembersInjector, new BonusOffersDBModel.Observable());
  }

  /**
   * This only wraps the constructor, keeping the injector given here.
   */
  public static Factory<BonusOffersDBModel.Observable> create(MembersInjector<BonusOffersDBModel.Observable> observableMembersInjector) {  
    return new BonusOffersDBModel_Observable_Factory(observableMembersInjector);
  }
}
