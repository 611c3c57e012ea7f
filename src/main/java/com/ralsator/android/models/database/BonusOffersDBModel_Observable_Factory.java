package com.ralsator.android.models.database;

import c.a.b_2;
import c.a.c_2;

/**
 * Each get() builds a new Observable and passes it with observableMembersInjector to c_2.a,
 * returning the result. This class never reuses an instance.
 */
public final class BonusOffersDBModel_Observable_Factory implements b_2<BonusOffersDBModel.Observable> {
  private final c.b_2<BonusOffersDBModel.Observable> observableMembersInjector;

  public BonusOffersDBModel_Observable_Factory(c.b_2<BonusOffersDBModel.Observable> observableMembersInjector) {  
    this.observableMembersInjector = observableMembersInjector;
  }

  @Override
  public BonusOffersDBModel.Observable get() {  
    return c_2.a(observableMembersInjector, new BonusOffersDBModel.Observable());
  }

  /**
   * This only wraps the constructor, keeping the injector given here.
   */
  public static b_2<BonusOffersDBModel.Observable> create(c.b_2<BonusOffersDBModel.Observable> observableMembersInjector) {  
    return new BonusOffersDBModel_Observable_Factory(observableMembersInjector);
  }
}
