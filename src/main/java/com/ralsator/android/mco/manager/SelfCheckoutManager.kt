package com.ralsator.android.mco.manager

/**
 * This class has no members, state or behavior of its own.
 */
class SelfCheckoutManager {

}
