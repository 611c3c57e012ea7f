package com.ralsator.android.sevennowdelivery.model.pickup

import xf.c_2

/**
 * Saturday and Sunday are typed Any, unlike the weekday lists, so check their type first.
 */
class RawHours(
    @c_2("Friday")
    val Friday: List<Friday>,
    @c_2("Monday")
    val Monday: List<Monday>,
    @c_2("Saturday")
    val Saturday: Any,
    @c_2("Sunday")
    val Sunday: Any,
    @c_2("Thursday")
    val Thursday: List<Thursday>,
    @c_2("Tuesday")
    val Tuesday: List<Tuesday>,
    @c_2("Wednesday")
    val Wednesday: List<Wednesday>
)
