/*
 * Declares an empty Orders class with no properties or methods.
 */
package com.ralsator.android.sevennowdelivery.model.profiles

class Orders {
}
