/*
 * Orders declares no properties, so a Profile's orders value carries no data.
 */
package com.ralsator.android.sevennowdelivery.model.profilecart

class Orders
