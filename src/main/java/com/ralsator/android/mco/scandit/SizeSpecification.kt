package com.ralsator.android.mco.scandit

/**
 * How the size of the rectangular viewfinder is given; the scanner uses an explicit width and
 * height.
 */
enum class SizeSpecification {
    WIDTH_AND_HEIGHT
}
