/*
 * Names four kinds of flow, plus a separate NONE constant.
 */
package app.model

enum class FlowType2 {
    FUEL_FLOW, SELECT_STORE_FLOW, MCO_LOW_ACCURACY_FLOW, SENOW_FLOW, NONE
}
