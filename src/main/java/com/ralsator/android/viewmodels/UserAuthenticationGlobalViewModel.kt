/*
 * Holds the shared state of a sign-in flow, moves it between singleton states as login answers,
 * confirmation requests and account merges arrive, and then sends the signed-in member to either a
 * terms screen or the dashboard. The current state lives in a backing field and is published
 * through a LiveData that emits only when the value changes, so observers see each transition
 * once. Data gathered on each tracker step is kept in a per-step map that the dashboard routing
 * reads back, such as whether location permission was denied. Dependencies are injected in the
 * init block, so the methods that use the facades or the logout manager rely on construction
 * having finished.
 */
package com.ralsator.android.viewmodels

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ralsator.android.controllers.activity.DashboardActivity
import com.ralsator.android.controllers.application.ApplicationComponent2
import com.ralsator.android.dashboard.ui.DashboardFragment
import com.ralsator.android.models.server.BaseResponseSM
import com.ralsator.android.views.screen.AccountAction
import com.ralsator.android.views.screen.UsernameLoginResponse
import core.data.remote.api.model.base.ApiError
import com.ralsator.android.models.view.SEBaseViewModel
import com.ralsator.android.views.PizzaTrackerView
import com.ralsator.android.views.activity.UserAuthenticationReacceptTermsActivity
import com.ralsator.android.views.screen.UserAuthReacceptScreen
import javax.inject.Inject
import com.ralsator.android.facades.DataFacadeManager
import com.ralsator.android.facades.ProfileFacade
import core.mobile.app.type.NavigationFlag
import shared.core.base.model.RegistrationSource
import shared.app.core.managers.UserLogoutManager
import com.ralsator.android.managers.navigation.NavigationRequest
import com.ralsator.android.utils.MixpanelHelper

/**
 * Constructed with the starting state, which seeds both the state property and the LiveData, so an
 * observer that attaches right away receives it without any setter call.
 */
class UserAuthenticationGlobalViewModel(state: UserAuthenticationState) : SEBaseViewModel() {

    @Inject
    lateinit var mSessionManager: MixpanelHelper

    /**
     * Supplies the short profile whose first required step decides where navigateAfterLogin goes.
     */
    @Inject
    lateinit var profileFacade: ProfileFacade

    /**
     * Its clearData runs only on the dashboard branch, before the dashboard request is built.
     */
    @Inject
    lateinit var dataFacadeManager: DataFacadeManager

    /**
     * Used for logout and for marking the member signed in on both navigation branches.
     */
    @Inject
    lateinit var mUserLogoutManager: UserLogoutManager

    /**
     * Returns the map last stored for the step, or null when none was stored, which includes the
     * case where every call passed an empty map.
     */
    fun getStepData(step: PizzaTrackerView.PizzaStep): HashMap<String, Any>? {
        return stepData[step]
    }

    fun setStepData(step: PizzaTrackerView.PizzaStep, dataMap: HashMap<String, Any>) {
        // An empty map is dropped rather than stored, so it never overwrites earlier data for the
        // same step; a non-empty map replaces the old one whole rather than merging into it.
        // Example: storing {a=1} and then {} leaves {a=1}, but then storing {b=2} leaves only
        // {b=2}.
        if (dataMap.isNotEmpty()) {
            stepData[step] = dataMap
        }

    }

    /**
     * `trackEvent` is forwarded as is to UserLogoutManager.
     */
    fun logout(trackEvent: Boolean) {
        mUserLogoutManager.logout(trackEvent)
    }

    init {
        // Fills the lateinit fields above, and reading any of them before this point throws
        // UninitializedPropertyAccessException. Kotlin runs initialisers and init blocks in
        // textual order, so this runs before stepData and the LiveData below exist, and code added
        // here must not touch them.
        ApplicationComponent2.component().inject(this)
    }

    /**
     * Every state is a singleton object with no fields, so equality is identity and the setter's
     * != check compares instances. Eleven states have an is-predicate below; ErrorState,
     * SuccessState, IdleState and DefaultState have none and must be checked with an is test or a
     * when branch.
     */
    sealed class UserAuthenticationState : Parcelable {
        fun isStart(): Boolean {
            return this is StartState
        }

        fun isPending(): Boolean {
            return this is PendingState
        }

        fun isVerifying(): Boolean {
            return this is VerifyingState
        }

        fun isLocked(): Boolean {
            return this is LockedState
        }

        fun isExpired(): Boolean {
            return this is ExpiredState
        }

        fun isFailed(): Boolean {
            return this is FailedState
        }

        fun isBlocked(): Boolean {
            return this is BlockedState
        }

        fun isCompleted(): Boolean {
            return this is CompletedState
        }

        fun isCancelled(): Boolean {
            return this is CancelledState
        }

        fun isTimeout(): Boolean {
            return this is TimeoutState
        }

        fun isUnknown(): Boolean {
            return this is UnknownState
        }

        /**
         * Each state object is parcelled the same way: it writes a non-zero marker, and its
         * CREATOR hands back the singleton itself, so unparcelling keeps object identity instead
         * of building a copy.
         */
        object ErrorState : UserAuthenticationState() {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                // A singleton has no fields to save, so the marker is the whole payload and is
                // what createFromParcel checks.
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<ErrorState> = object :
                Parcelable.Creator<ErrorState> {
                override fun createFromParcel(input: Parcel): ErrorState? {
                    // A 0 marker gives null and any other value gives the singleton, so a restored
                    // state is the same instance and still compares equal in the setter.
                    return if (input.readInt() == 0) {
                        null
                    } else {
                        ErrorState
                    }
                }

                override fun newArray(size: Int): Array<ErrorState?> {
                    // The array starts filled with nulls, which is why its element type is
                    // nullable.
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Reached on a successful login answer or a found account, and parcelled by the same
         * marker scheme as ErrorState; it has no is-predicate.
         */
        object SuccessState : UserAuthenticationState() {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<SuccessState> = object :
                Parcelable.Creator<SuccessState> {
                override fun createFromParcel(input: Parcel): SuccessState? {
                    return if (input.readInt() == 0) {
                        null
                    } else {
                        SuccessState
                    }
                }

                override fun newArray(size: Int): Array<SuccessState?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Parcelled like ErrorState and, like it, has no is-predicate.
         */
        object IdleState : UserAuthenticationState() {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<IdleState> = object :
                Parcelable.Creator<IdleState> {
                override fun createFromParcel(input: Parcel): IdleState? {
                    return if (input.readInt() == 0) {
                        null
                    } else {
                        IdleState
                    }
                }

                override fun newArray(size: Int): Array<IdleState?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Set when onDataChanged receives a destination, whatever its value; isStart() tests for
         * it.
         */
        object StartState : UserAuthenticationState() {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<StartState> = object :
                Parcelable.Creator<StartState> {
                override fun createFromParcel(parcel: Parcel): StartState? {
                    return if (parcel.readInt() == 0) {
                        null
                    } else {
                        StartState
                    }
                }

                override fun newArray(size: Int): Array<StartState?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Set by onCombineAccounts while the accounts found wait to be combined; isPending() tests
         * for it.
         */
        object PendingState : UserAuthenticationState() {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<PendingState> = object :
                Parcelable.Creator<PendingState> {
                override fun createFromParcel(parcel: Parcel): PendingState? {
                    return if (parcel.readInt() == 0) {
                        null
                    } else {
                        PendingState
                    }
                }

                override fun newArray(size: Int): Array<PendingState?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Set by both the email and the phone confirmation methods, so it does not tell which of
         * the two is in progress.
         */
        object VerifyingState : UserAuthenticationState() {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<VerifyingState> = object :
                Parcelable.Creator<VerifyingState> {
                override fun createFromParcel(parcel: Parcel): VerifyingState? {
                    return if (parcel.readInt() == 0) {
                        null
                    } else {
                        VerifyingState
                    }
                }

                override fun newArray(size: Int): Array<VerifyingState?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Has a predicate, isLocked(), and uses the same marker scheme as the other states.
         */
        object LockedState : UserAuthenticationState() {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<LockedState> = object :
                Parcelable.Creator<LockedState> {
                override fun createFromParcel(parcel: Parcel): LockedState? {
                    return if (parcel.readInt() == 0) {
                        null
                    } else {
                        LockedState
                    }
                }

                override fun newArray(size: Int): Array<LockedState?> {
                    return arrayOfNulls(size)
                }
            }
        }

        object ExpiredState : UserAuthenticationState() {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<ExpiredState> = object :
                Parcelable.Creator<ExpiredState> {
                override fun createFromParcel(parcel: Parcel): ExpiredState? {
                    return if (parcel.readInt() == 0) {
                        null
                    } else {
                        ExpiredState
                    }
                }

                override fun newArray(size: Int): Array<ExpiredState?> {
                    return arrayOfNulls(size)
                }
            }
        }

        object FailedState : UserAuthenticationState() {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<FailedState> = object :
                Parcelable.Creator<FailedState> {
                override fun createFromParcel(parcel: Parcel): FailedState? {
                    return if (parcel.readInt() == 0) {
                        null
                    } else {
                        FailedState
                    }
                }

                override fun newArray(size: Int): Array<FailedState?> {
                    return arrayOfNulls(size)
                }
            }
        }

        object BlockedState : UserAuthenticationState() {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<BlockedState> = object :
                Parcelable.Creator<BlockedState> {
                override fun createFromParcel(parcel: Parcel): BlockedState? {
                    return if (parcel.readInt() == 0) {
                        null
                    } else {
                        BlockedState
                    }
                }

                override fun newArray(size: Int): Array<BlockedState?> {
                    return arrayOfNulls(size)
                }
            }
        }

        object CompletedState : UserAuthenticationState() {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<CompletedState> = object :
                Parcelable.Creator<CompletedState> {
                override fun createFromParcel(parcel: Parcel): CompletedState? {
                    return if (parcel.readInt() == 0) {
                        null
                    } else {
                        CompletedState
                    }
                }

                override fun newArray(size: Int): Array<CompletedState?> {
                    return arrayOfNulls(size)
                }
            }
        }

        object CancelledState : UserAuthenticationState() {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<CancelledState> = object :
                Parcelable.Creator<CancelledState> {
                override fun createFromParcel(parcel: Parcel): CancelledState? {
                    return if (parcel.readInt() == 0) {
                        null
                    } else {
                        CancelledState
                    }
                }

                override fun newArray(size: Int): Array<CancelledState?> {
                    return arrayOfNulls(size)
                }
            }
        }

        object TimeoutState : UserAuthenticationState() {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<TimeoutState> = object :
                Parcelable.Creator<TimeoutState> {
                override fun createFromParcel(parcel: Parcel): TimeoutState? {
                    return if (parcel.readInt() == 0) {
                        null
                    } else {
                        TimeoutState
                    }
                }

                override fun newArray(size: Int): Array<TimeoutState?> {
                    return arrayOfNulls(size)
                }
            }
        }

        object UnknownState : UserAuthenticationState() {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<UnknownState> = object :
                Parcelable.Creator<UnknownState> {
                override fun createFromParcel(parcel: Parcel): UnknownState? {
                    return if (parcel.readInt() == 0) {
                        null
                    } else {
                        UnknownState
                    }
                }

                override fun newArray(size: Int): Array<UnknownState?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Has no is-predicate; it is parcelled like ErrorState.
         */
        object DefaultState : UserAuthenticationState() {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<DefaultState> = object :
                Parcelable.Creator<DefaultState> {
                override fun createFromParcel(parcel: Parcel): DefaultState? {
                    return if (parcel.readInt() == 0) {
                        null
                    } else {
                        DefaultState
                    }
                }

                override fun newArray(size: Int): Array<DefaultState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Keyed by tracker step; navigateAfterLogin reads the LocationStep entry under
     * user_location_permission_denied when it builds the dashboard arguments.
     */
    private val stepData: HashMap<PizzaTrackerView.PizzaStep, HashMap<String, Any>> = HashMap()

    /**
     * The initialiser writes the backing field directly, so construction skips the setter and
     * never touches mutableStateLiveData, which is declared below and is still uninitialised at
     * this point.
     */
    var state: UserAuthenticationState = state
        set(value) {
            // Setting the state it already holds does nothing: because states are singletons,
            // assigning SuccessState twice emits a single LiveData value, so observers never see a
            // repeated transition.
            if (value != field) {
                field = value
                // Assigning value calls LiveData's setValue, which only works on the main thread,
                // so the state must be changed from there.
                mutableStateLiveData.value = value
            }
        }
    /**
     * Inside an initialiser, state names the constructor parameter, which shadows the property;
     * both hold the same value here.
     */
    private val mutableStateLiveData: MutableLiveData<UserAuthenticationState> =
        MutableLiveData(state)
    /**
     * A read-only view of the same LiveData, so only this class can publish states.
     */
    val stateLiveData: LiveData<UserAuthenticationState> get() = mutableStateLiveData


    var status : RegistrationSource =  RegistrationSource.NONE;

    /** A login answer: a successful one moves the flow to SuccessState, any other to ErrorState. */
    fun onDataChanged(response: BaseResponseSM) {
        state = if (response.isSuccessful) UserAuthenticationState.SuccessState else UserAuthenticationState.ErrorState
    }

    /** The flow goes back to an entry step (the destination named): it starts over. */
    fun onDataChanged(destination: Int) {
        state = UserAuthenticationState.StartState
    }

    /** The account look-up found the account: the flow succeeds and leaves for the dashboard. */
    fun onAuthenticationSuccess(account: UsernameLoginResponse) {
        // The state is published before navigation starts, so observers see SuccessState even when
        // navigateAfterLogin returns early for lack of a short profile.
        state = UserAuthenticationState.SuccessState
        navigateAfterLogin()
    }

    /**
     * An alias with exactly the behaviour of onAuthenticationSuccess.
     */
    fun onSuccess(account: UsernameLoginResponse) = onAuthenticationSuccess(account)

    fun onError(error: ApiError) = onDataChanged(error)

    /** The email or number must be confirmed with a code before the flow goes on. */
    fun showEmailConfirmationFragmentWith(email: String, context: Context) {
        state = UserAuthenticationState.VerifyingState
    }

    /**
     * The same transition as the email path, but it takes no Context.
     */
    fun showPhoneNumberConfirmationWith(phone: String) {
        state = UserAuthenticationState.VerifyingState
    }

    /** The accounts found wait on the server to combine them. */
    fun onCombineAccounts(username: String, action: AccountAction) {
        state = UserAuthenticationState.PendingState
    }

    /**
     * Routes a signed-in member by the first required-data step of the cached short profile. With
     * no short profile it returns at once: the member is not marked signed in and no navigation
     * happens. A first step named referral_terms leads to the terms screen; any other step, or
     * none at all, leads to the dashboard, where the optional deeplink is passed on as
     * show_static_overlay.
     */
    fun navigateAfterLogin(staticOverlayDeeplink: String? = null) {
        val shortprofile = profileFacade.shortProfile().get() ?: return
        // Any null along this chain, or an empty step list through getOrNull(0), gives a null
        // name, which falls through to the dashboard branch.
        val stepName: String? = shortprofile.requiredData?.get()?.steps?.getOrNull(0)?.step?.get()
        // Kotlin's == on a nullable String is null-safe, so a missing step name simply compares
        // unequal here.
        if (stepName == "referral_terms") {
            // The member stays signed in, then navigation that closes every other activity. The
            // user lands on the terms screen with no earlier screens left to go back to.
            mUserLogoutManager.setLoggedIn(true)
            //Go to Reaccept Terms Screen
            navigationManager.navigate(
                NavigationRequest.NavigationRequestBuilder()
                .activity(UserAuthenticationReacceptTermsActivity::class.java)
                .screen(UserAuthReacceptScreen::class.java)
                .flag(NavigationFlag.NAV_CLOSE_ALL_OTHER_ACTIVITIES).build())

        } else {
            // The member is marked signed in and cached data is cleared before the dashboard is
            // opened. The force-update flags below make the dashboard start from an empty cache.
            mUserLogoutManager.setLoggedIn(true)
            dataFacadeManager.clearData()
            // Three keys, each set to true; they go to the request through extras, apart from the
            // fragment arguments built next.
            val extras = bundleOf("FORCE_SHORT_PROFILE_UPDATE" to true, "FORCE_SERVICES_UPDATE" to true, "FORCE_HOME_FEED_UPDATE" to true)
            val arguments = Bundle()
            // Whether isLocationDenied is written depends on the key being present, not on its
            // value: with no LocationStep map or no such key the argument is left out, rather than
            // set to false. Example: a stored {user_location_permission_denied=false} puts
            // isLocationDenied=false.
            if (getStepData(PizzaTrackerView.PizzaStep.LocationStep)?.get("user_location_permission_denied") != null) {
                arguments.putBoolean("isLocationDenied", (getStepData(PizzaTrackerView.PizzaStep.LocationStep)?.get("user_location_permission_denied") as Boolean))
            }
            // Only a non-null deeplink adds show_static_overlay; the default null leaves the
            // arguments without it.
            if (staticOverlayDeeplink != null) {
                arguments.putString("show_static_overlay", staticOverlayDeeplink)
            }
            // As on the terms branch, NAV_CLOSE_ALL_OTHER_ACTIVITIES leaves the dashboard as the
            // only activity, so going back does not return into the sign-in flow.
            navigationManager.navigate(
                NavigationRequest.NavigationRequestBuilder(
                    DashboardActivity::class.java,
                    DashboardFragment::class.java
                ).flag(NavigationFlag.NAV_CLOSE_ALL_OTHER_ACTIVITIES)
                    .extras(extras)
                    .arguments(arguments)
                    .build()
            )
        }
    }
}
