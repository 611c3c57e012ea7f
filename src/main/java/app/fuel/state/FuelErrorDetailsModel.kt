/*
 * Mutable holder of error details; errorString and declineCode are nullable but start empty, title
 * and description start null, and retry starts false.
 */
package app.fuel.state

data class FuelErrorDetailsModel (
        var errorString:String? = "",
        var declineCode:String? = "",
        var retry:Boolean? = false,
        var error : CarWashState = CarWashState.Idle,
        var title : String? = null,
        var description : String? = null,
        var errorDescription: String = "",
        var primaryButtonText: String = "")
