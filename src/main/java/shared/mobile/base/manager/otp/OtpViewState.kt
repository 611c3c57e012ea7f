package shared.mobile.base.manager.otp

/** What the one-time-code screen shows: its entry with the code's information, or nothing (closed). */
object OtpViewState {
    enum class OTPViewStateHandler { ShowInfo, Close }
}
