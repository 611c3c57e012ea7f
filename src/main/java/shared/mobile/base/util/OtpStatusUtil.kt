package shared.mobile.base.util

/** The one-time code's state as the code screen shows it (the view model only holds it; nothing sets one yet). */
object OtpStatusUtil {
    enum class OtpStatus
}
