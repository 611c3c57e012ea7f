/*
 * Backs the fuel hub screen. It pulls the fuel hub, app config, service and deal category models
 * from injected facades and publishes what the screen shows through LiveData fields, which the
 * getters expose read-only. updateFuelHubData turns the hub model into discount text, intro offer
 * state, day counts and price lock state. updateOfferList and refreshFuelOffers fill the single
 * FuelHubAdapter with deal items plus an optional wallet discount card. The click handlers route
 * to other screens through the rewards, car wash and navigation helpers and log taps to analytics.
 * The price lock handlers share fuelPriceLockInfo and inPriceLockRegion, and they load both lazily
 * from the hub model when updateFuelHubData has not yet run.
 */
package com.ralsator.android.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.ralsator.android.controllers.activity.TransactionHistoryActivity
import com.ralsator.android.controllers.application.ApplicationComponent2
import com.ralsator.android.models.database.DealCategoryItemsDBModel
import com.ralsator.android.models.database.FuelHubCoachMarkStatusDBModel
import com.ralsator.android.models.database.FuelHubDBModel
import com.ralsator.android.models.database.FuelOfferItemDBModel
import com.ralsator.android.models.database.FuelPriceLockDBModel
import com.ralsator.android.models.database.ServicesDBModel
import com.ralsator.android.models.view.BonusOfferItemVM
import com.ralsator.android.models.view.FuelWalletDiscountVM
import com.ralsator.android.models.view.SEBaseViewModel
import core.android.app.adapters.FuelHubAdapter
import com.ralsator.android.facades.AppConfigFacade
import com.ralsator.android.facades.AppDataFacade
import app.main.core.facades.DealCategoryItemsFacade
import shared.app.core.facade.FuelHubFacade
import com.ralsator.android.facades.ProfileFacade
import shared.app.core.livedata.SingleLiveEvent
import core.app.base.manager.CarWashManager
import lib.app.shared.manager.FuelRewardsManager
import com.ralsator.android.mco.manager.SelfCheckoutManager
import com.app.core.model.ReferringScreen
import com.ralsator.android.userframework.model.database.TransactionType
import app.platform.sdk.base.dates.DateFormatter
import base.shared.core.common.utils.AlertTextProvider
import app.shared.lib.common.analytics.MixpanelCommonHelper
import app.common.core.base.prefs.Prefs
import javax.inject.Inject

class FuelHubViewModel : SEBaseViewModel(), BonusOfferItemVM.BonusItemEventListener  {
    @Inject
    lateinit var fuelRewardsManager: FuelRewardsManager
    @Inject
    lateinit var carWashManager: CarWashManager

    @Inject
    lateinit var appConfigFacade: AppConfigFacade

    @Inject
    lateinit var prefs: Prefs


    @Inject
    lateinit var offerFacade: AppDataFacade

    @Inject
    lateinit var dealCategoryItemsFacade: DealCategoryItemsFacade


    @Inject
    lateinit var fuelHubFacade: FuelHubFacade

    @Inject
    lateinit var walletFacade: SelfCheckoutManager

    @Inject
    lateinit var mixPanelCommonHelper: MixpanelCommonHelper

    @Inject
    lateinit var profileFacade: ProfileFacade

    /**
     * Kept from the last non-null setServices call so that handleCarWash can reach the car wash
     * model and the closest store. It stays null until setServices is called.
     */
    private var services: ServicesDBModel? = null
    /**
     * Set by updatePriceLockState, or loaded lazily by the price lock click handlers. It is passed
     * to the rewards manager to decide whether a lock is active or can be unlocked.
     */
    private var fuelPriceLockInfo: FuelPriceLockDBModel? = null


    /**
     * Starts at 7 in setUpViewModelData. updateFuelHubData then sets it to 7 minus the intro
     * offer's available count, so an available count of 3 gives 4 days left.
     */
    private val daysLeft  = MutableLiveData<Int>()
    private val discountAmount = MutableLiveData<Int>()
    private val lastVisit = MutableLiveData<String>()
    private val offerName = MutableLiveData<String>()
    private val inMobileFuelRegion = MutableLiveData<@JvmSuppressWildcards Boolean>()
    private val inMobileFuelStore = MutableLiveData<@JvmSuppressWildcards Boolean>()
    private val inMobileCarWashRegion = MutableLiveData<@JvmSuppressWildcards Boolean>()
    private val inMobileCarWashStore = MutableLiveData<@JvmSuppressWildcards Boolean>()
    private val paymentMethodsOpened = MutableLiveData(false)
    private val hasFuelProgramDiscount = MutableLiveData<@JvmSuppressWildcards Boolean>()
    private val hasIntroOffer = MutableLiveData(false)
    private val isRefreshingFuelOfferData = MutableLiveData<@JvmSuppressWildcards Boolean>()
    private val showOffers = MutableLiveData(false)
    private val adapter = MutableLiveData<FuelHubAdapter>()
    private val hasSingleIntroOffer = MutableLiveData(false)
    private val loadingFlag = MutableLiveData(false)
    private val coachMarkSeen = MutableLiveData(true)
    /**
     * Starts as true but is overwritten in init by loadPriceLockCtaClicked, so the stored
     * preference decides its real starting value.
     */
    private val priceLockCtaClicked = MutableLiveData(true)
    /**
     * Only updated while the user is in the price lock region. Outside the region it keeps its
     * previous value, which is 0 when nothing has been loaded.
     */
    private val priceLockExpiry = MutableLiveData(0)
    private val inPriceLockRegion = MutableLiveData(false)
    private val hasPriceLock = MutableLiveData(false)
    private val priceLockUnlocked = MutableLiveData(false)
    /**
     * The first value is true only when the user is in the region, the hub flags the lock as out
     * of region, and a lock is active. The second value is the lock's price label, or an empty
     * string.
     */
    private val priceLockStatus = SingleLiveEvent<Pair<Boolean, String>>()
    private val totalDiscount = MutableLiveData<String>()
    private val offerExpiration = MutableLiveData<String>()
    private val offerLabel = MutableLiveData<String>()
    private val offerDescription = MutableLiveData<String>()
    /**
     * Derived from totalDiscount. A null or empty string gives false, and any text such as "10¢
     * off/gal" gives true.
     */
    private val fuelSavingsEnable = totalDiscount.map { !it.isNullOrEmpty() }
    private val dealCategoryItemsObservable: DealCategoryItemsDBModel.Observable

    companion object {
    }

    init {

        // Every injected member is lateinit, so injection must run before any facade or prefs use
        // below it.
        ApplicationComponent2.getComponent().inject(this)
        // The category id is set before the category observable is read. Both use the same
        // "fuel-category" id that refreshFuelOffers fetches with.
        dealCategoryItemsFacade.setDealCategoryId("fuel-category")
        dealCategoryItemsObservable = dealCategoryItemsFacade.dealCategoryItemsModel
        // One adapter is created for the life of the view model. updateOfferList submits lists to
        // it instead of replacing it.
        adapter.setValue(FuelHubAdapter())
        loadPriceLockCtaClicked()
    }

    /**
     * The class name serves as the preferences key under which the coach mark status is stored.
     */
    private fun getCoachMarkStatusKey(): String {
        return FuelHubCoachMarkStatusDBModel::class.java.name
    }

    /**
     * Returns the account's loyalty id only when it is present and non-empty, and returns null
     * otherwise. The coach mark status is keyed by this value.
     */
    private fun getLoyaltyId(): String? {
        val account = profileFacade.accountModel.get()
        return if (account?.loyaltyId != null  && account.loyaltyId.get()?.isNotEmpty() == true) {
            account.loyaltyId.get()
        } else {
            null
        }
    }

    /**
     * Opens the transaction history filtered to fuel and car wash entries, with the fuel screen
     * recorded as the referrer. It then logs the tap.
     */
    private fun openTransactionHistory() {
        val transactionHistoryBuilder = TransactionHistoryActivity.TransactionHistoryBuilder()
        transactionHistoryBuilder.setFilters(
            listOf(TransactionType.FUEL, TransactionType.CARWASH)
        )
        transactionHistoryBuilder.setReferringScreen(ReferringScreen.FUEL)
        val bundle = transactionHistoryBuilder.build()
        navigationManager.navigateTo(TransactionHistoryActivity::class.java, bundle)
        mixPanelCommonHelper.trackClick("Purchase History", "Footer")
    }

    private fun hasActivePriceLock(): Boolean {
        return fuelRewardsManager.isPriceLockActive(fuelPriceLockInfo)
    }

    /**
     * When the key has never been written, the value counts as false. A stored null also falls
     * back to false.
     */
    private fun loadPriceLockCtaClicked() {
        val clicked = if(prefs.contains("priceLockCtaClickedKeyFuelHub"))
            prefs.get("priceLockCtaClickedKeyFuelHub", PriceLockCtaClickedType()) ?: false
        else false
        priceLockCtaClicked.value = clicked
    }

    private fun canUnlockPriceLock(): Boolean {
        return fuelRewardsManager.canUnlockPriceLock(fuelPriceLockInfo)
    }

    /**
     * Returns null when the hub model or its wallet discount data is missing. Otherwise it wraps
     * the data in a card whose click listener points back at this view model.
     */
    private fun createWalletDiscountVM(): FuelWalletDiscountVM? {
        val fuelWalletDiscountVM: FuelWalletDiscountVM?
        val fuelWalletDiscountDBModel = fuelHubFacade.observableModel.get()?.fuelWalletDiscountData?.get()
        if (fuelWalletDiscountDBModel == null) {
            fuelWalletDiscountVM = null
        } else {
            fuelWalletDiscountVM = FuelWalletDiscountVM(fuelWalletDiscountDBModel)
            fuelWalletDiscountVM.setOnClickItem(FuelWalletDiscountClickListener(this))
        }
        return fuelWalletDiscountVM
    }

    /**
     * With no app config loaded, only the discount flag is cleared and discountAmount keeps its
     * last value. A configured discount of 0 gives false, and 5 gives true.
     */
    private fun updateFuelProgramDiscount() {
        val appConfigDBModel = appConfigFacade.observableModel.get()
        if (appConfigDBModel != null) {
            discountAmount.value = appConfigDBModel.fuelProgramDiscount.get()
            hasFuelProgramDiscount.value = appConfigDBModel.fuelProgramDiscount.get() > 0
        } else {
            hasFuelProgramDiscount.setValue(false)
        }
    }

    /**
     * Stores the click in preferences as well as in the LiveData, so the state survives a new view
     * model through loadPriceLockCtaClicked.
     */
    private fun markPriceLockCtaClicked() {
        prefs.put("priceLockCtaClickedKeyFuelHub", true)
        priceLockCtaClicked.value = true
    }

    /**
     * A shorter form of onPriceLockClick without the active lock branch. It loads lock info
     * lazily, marks the call to action as clicked on the first visit, and then either flags an
     * unlock or opens the unlock screen. Outside the region it does nothing.
     */
    fun getCheckPriceLock(): Unit {
        if (fuelPriceLockInfo == null) {
            val fuelHubDB = fuelHubFacade.observableModel.get()
            if (fuelHubDB != null) {
                inPriceLockRegion.value = fuelHubDB.fuelPriceLockRegion.get()
                fuelPriceLockInfo = fuelHubDB.fuelPriceLockInfo.get()
            }
        }
        if (inPriceLockRegion.value == true) {
            if (priceLockCtaClicked.value == false) {
                markPriceLockCtaClicked()
            }
            if (canUnlockPriceLock()) {
                priceLockUnlocked.value = true
            } else {
                mixPanelCommonHelper.trackClick("Price Lock", "Savings")
                fuelRewardsManager.showScreen("fuel_price_unlock_screen")
            }
        }
    }

    fun getCoachMarkSeenLiveData(): LiveData<Boolean> {
        return coachMarkSeen
    }

    fun getDiscountAmount(): LiveData<Int> {
        return discountAmount
    }

    fun getAdapter(): LiveData<FuelHubAdapter> {
        return adapter
    }

    fun getOfferExpiration(): LiveData<String> {
        return offerExpiration
    }

    /**
     * Reads the current expiry value and returns 0 when no value has been set.
     */
    fun getPriceLockExpiry(): Int {
        return priceLockExpiry.value ?: 0
    }

    fun getHasSingleIntroOffer(): LiveData<Boolean> {
        return hasSingleIntroOffer
    }

    fun getHasFuelProgramDiscount(): LiveData<Boolean> {
        return hasFuelProgramDiscount
    }

    fun getLastVisit(): LiveData<String> {
        return lastVisit
    }

    fun getLoadingFlag(): LiveData<Boolean> {
        return loadingFlag
    }

    fun getPaymentMethodsOpened(): LiveData<Boolean> {
       return paymentMethodsOpened
    }

    fun getInPriceLockRegion(): LiveData<Boolean> {
        return inPriceLockRegion
    }

    fun getPriceLockExpiryValue(): LiveData<Int> {
        return priceLockExpiry
    }

    fun getPriceLockUnlocked(): LiveData<Boolean> {
        return priceLockUnlocked
    }

    fun getTotalDiscount(): LiveData<String> {
        return totalDiscount
    }

    fun getOfferName(): LiveData<String> {
        return offerName }

    /**
     * Looks up the current loyalty id in the stored coach mark status. A missing status, a missing
     * entry or a null entry all count as not seen. The LiveData is updated to match before the
     * result is returned.
     */
    fun isCoachMarkSeen(): Boolean {
        val cMSs = prefs.get(getCoachMarkStatusKey(), CoachMarkStatusType())
        var coachMarkSeen = false
        if (cMSs != null && cMSs.isCoachMarkSeen().containsKey(getLoyaltyId())) {
            coachMarkSeen = cMSs.isCoachMarkSeen()[getLoyaltyId()] ?: false
        }
        this.coachMarkSeen.setValue(coachMarkSeen)
        return coachMarkSeen
    }

    fun getOfferLabel(): LiveData<String> {
        return offerLabel
    }

    /**
     * Returns the same intro offer flag as getIsElevenCents, not the description text, which
     * getOfferDescription exposes.
     */
    fun getOfferDescriptionLiveData(): LiveData<Boolean> {
        return this.hasIntroOffer
    }

    override fun onBonusItemClickDefault(bonusOfferItemDbModel: BonusOfferItemVM?) {
        mixPanelCommonHelper.trackClick("Fuel Deal", "Deals")
    }

    override fun onBonusItemClick(bonusOfferItemDbModel: BonusOfferItemVM?) {
    }

    /**
     * Resets the mobile fuel, car wash, payment and program discount flags to false, and sets
     * daysLeft to the default of 7 that updateFuelHubData counts down from.
     */
    override fun setUpViewModelData() {
        inMobileFuelRegion.setValue(false)
        inMobileFuelStore.setValue(false)
        inMobileCarWashRegion.setValue(false)
        inMobileCarWashStore.setValue(false)
        paymentMethodsOpened.setValue(false)
        hasFuelProgramDiscount.setValue(false)
        daysLeft.setValue(7)
    }

    /** Whether the hub's offer is the intro (eleven-cents) offer that updateFuelHubData found. */
    fun getIsElevenCents(): LiveData<Boolean> {
        return hasIntroOffer
    }

    /** The savings link shows once the hub reports a total discount. */
    fun getFuelSavingsEnable(): LiveData<Boolean> {
        return fuelSavingsEnable
    }

    fun getShowOffersLiveData(): LiveData<Boolean> {
       return showOffers
    }

    fun getHasPriceLockLiveData(): LiveData<Boolean> {
        return hasPriceLock
    }

    fun getPriceLockStatusLiveData(): LiveData<Pair<Boolean, String>> {
        return priceLockStatus
    }

    fun getInMobileFuelStoreLiveData(): LiveData<Boolean> {
        return inMobileFuelStore
    }

    fun getInMobileFuelRegionLiveData(): LiveData<Boolean> {
        return inMobileFuelRegion
    }

    fun getInMobileCarWashRegionLiveData(): LiveData<Boolean> {
        return inMobileCarWashRegion
    }

    fun getInMobileCarWashStoreLiveData(): LiveData<Boolean> {
        return inMobileCarWashStore
    }

    fun getPriceLockCtaClickedLiveData(): LiveData<Boolean> {
        return this.priceLockCtaClicked
    }

    fun getRefreshingLiveData(): LiveData<Boolean> {
        return isRefreshingFuelOfferData
    }

    /**
     * Does nothing when no services have been set or when they carry no car wash model. Inside a
     * car wash store it selects the closest store before it opens the pay flow, and otherwise it
     * opens the store locations.
     */
    fun handleCarWash() {
        val carWashDbModel = services?.mobileCarWashPay?.get()
        if (carWashDbModel != null) {
            if (carWashDbModel.inMobileCarWashStore) {
                carWashManager.setSelectedStore(services?.closestStore?.get())
                carWashManager.openCarWashPay()
            } else {
                carWashManager.openCarWashLocations()
            }
        }
    }

    fun onHistoryClick() {
        openTransactionHistory()
    }

    fun onLoyaltyClick() {
        fuelRewardsManager.openLoyaltyInfo()
        mixPanelCommonHelper.trackClick("Fuel loyalty Works", "Footer")
    }

    /**
     * The shortcut opens first. The analytics label then depends on whether the user can pay for
     * fuel, either "Pay for Fuel" or "Find Fuel Locations".
     */
    fun onShortcutsClick() {
        fuelRewardsManager.openFuelShortcut()
        if (fuelRewardsManager.canPayForFuel(false)) {
            mixPanelCommonHelper.trackClick("Pay for Fuel", "Shortcuts")
        } else {
            mixPanelCommonHelper.trackClick("Find Fuel Locations", "Shortcuts")
        }
    }

    fun onPaymentMethodsClick() {
        paymentMethodsOpened.value = true
        mixPanelCommonHelper.trackClick("Payment methods", "Footer")
    }

    /**
     * Loads lock info from the hub model only when none is cached. Inside the region it marks the
     * call to action as clicked on the first tap and then picks one of three paths: an active lock
     * opens the previous lock screen when priceLockStatus is flagged and the lock screen
     * otherwise, an unlockable lock sets priceLockUnlocked, and anything else opens the unlock
     * screen. Outside the region it does nothing.
     */
    fun onPriceLockClick() {
        if (fuelPriceLockInfo == null) {
            val fuelHubDB = fuelHubFacade.observableModel.get()
            if (fuelHubDB != null) {
                inPriceLockRegion.value = fuelHubDB.fuelPriceLockRegion.get()
                fuelPriceLockInfo = fuelHubDB.fuelPriceLockInfo.get()
            }
        }
        if (inPriceLockRegion.value == true) {
            if (priceLockCtaClicked.value == false) {
                markPriceLockCtaClicked()
            }
            if (hasActivePriceLock()) {
                var pair = priceLockStatus.value
                if (pair != null && pair.first)
                    fuelRewardsManager.showScreen("fuel_price_previous_lock_screen")
                else
                    fuelRewardsManager.openScreen("fuel_price_lock_screen")
            } else if (canUnlockPriceLock()) {
                priceLockUnlocked.value = true
            } else {
                mixPanelCommonHelper.trackClick("Price Lock", "Savings")
                fuelRewardsManager.openScreen("fuel_price_unlock_screen")
            }
        }
    }

    // Returns false only when the category is loaded and has items
    private fun canSkipRefresh(str: String?): Boolean {
        // When the category model exists, a refresh can be skipped if the facade has no cached
        // data for the id or the item list is empty. The list must not be null here.
        val dealcategoriesItemDb = dealCategoryItemsObservable.get()
        if (dealcategoriesItemDb != null) {
            return !dealCategoryItemsFacade.hasCachedData(str) || dealcategoriesItemDb.dealCategoryItems!!.isEmpty()
        }
        return true
    }

    fun getOfferDescription(): LiveData<String> {
        return offerDescription
    }

    /**
     * Inserts "off" before the per-gallon unit when the text lacks it. For example, "10¢/gal"
     * becomes "10¢ off/gal", while "10¢ off/gal" is returned unchanged.
     */
    private fun formatDiscount(str: String): String? {
        var formattedSavingValue = str
        if (!formattedSavingValue.contains("off")) {
            formattedSavingValue = formattedSavingValue.replace("/gal"," off/gal")
        }
        return formattedSavingValue
    }

    fun getDaysLeft(): LiveData<Int> {
        return daysLeft
    }

    /**
     * Only the "priceLock" action is handled. Any other value, including null, is ignored.
     */
    fun onAction(str: String?) {
        if (str == "priceLock") {
            onPriceLockClick()
        }
    }

    /**
     * Stores a fresh status for the current loyalty id with the seen flag set, then updates the
     * LiveData so observers hide the coach mark.
     */
    fun markCoachMarkSeen() {
        val cMSs = FuelHubCoachMarkStatusDBModel(getLoyaltyId(), true)
        prefs.put(getCoachMarkStatusKey(), cMSs)
        coachMarkSeen.value = true
    }

    /**
     * When no refresh is marked as running, it sets the flag and starts a fetch whose callback is
     * bound to this view model and the fuel category. Otherwise it clears the flag and shows the
     * cached list, but only when canSkipRefresh reports loaded items. The number i is passed to
     * the fetch unchanged.
     */
    fun refreshFuelOffers(i: Int) {
        if (!(isRefreshingFuelOfferData.value ?: false)) {
            val callback = FuelOffersLoadCallback(this, "fuel-category")
            isRefreshingFuelOfferData.value = true
            dealCategoryItemsFacade.fetchDealCategoryItems(callback, "fuel-category", null, i)
        } else {
            isRefreshingFuelOfferData.value = false
            if (!canSkipRefresh("fuel-category")) {
                updateOfferList()
            }
        }
    }

    fun updateOfferList() {
        // Leaves the list as it is while a fetch is marked as running.
        if (isRefreshingFuelOfferData.value ?: false) return
        val fuelWalletDiscountVM = createWalletDiscountVM()
        val dealcategoriesItemDb = dealCategoryItemsObservable.get()
        if (dealcategoriesItemDb != null && dealcategoriesItemDb.dealCategoryItems != null) {
            val characteristicTypeItemDts = dealcategoriesItemDb.dealCategoryItems
            // Offers show when there are category items or a wallet card. With neither, the
            // section is hidden and the method returns.
            if (!characteristicTypeItemDts.isEmpty() || fuelWalletDiscountVM != null) {
                showOffers.setValue(true)
                val list = DealCategoryItemsDBModel.convertToDealCategoryItemVms(characteristicTypeItemDts)
                    .onEach { (it as? BonusOfferItemVM)?.setBonusItemEventListener(this) }.toMutableList()
                if (fuelWalletDiscountVM != null) {
                    // The wallet discount card always goes first, ahead of the deal items.
                    list.add(0, fuelWalletDiscountVM)
                }
                val fuelHubAdapter = adapter.value
                if (fuelHubAdapter != null) {
                    fuelHubAdapter.submitList(list)
                    return
                }
            } else {
                showOffers.setValue(false)
                return
            }
        }
        // Reached when there are no category items or no adapter to show them
        if (fuelWalletDiscountVM == null) {
            showOffers.setValue(false)
        } else {
            showOffers.setValue(true)
            val fuelHubAdapter = adapter.value
            if (fuelHubAdapter != null) {
                fuelHubAdapter.submitList(listOf(fuelWalletDiscountVM))
            } else {
                showOffers.setValue(false)
            }
        }
    }

    /**
     * The hub model must not be null. updateFuelHubData only calls this inside its null check.
     * hasPriceLock is true when a lock is active or can be unlocked.
     */
    private fun updatePriceLockState(fuelHubDB: FuelHubDBModel?) {
        inPriceLockRegion.value = fuelHubDB!!.fuelPriceLockRegion.get()
        if (inPriceLockRegion.value == true) {
            priceLockExpiry.setValue(fuelHubDB.fuelPriceLockExpiry.get())
        }
        fuelPriceLockInfo = fuelHubDB.fuelPriceLockInfo.get()
        val hasLock = hasActivePriceLock()
        hasPriceLock.value = hasLock || canUnlockPriceLock()
        if (inPriceLockRegion.value == true && fuelHubDB.fuelPriceLockOutOfRegion.get() == true && hasLock) {
            priceLockStatus.value = Pair(true, fuelPriceLockInfo?.fuelPriceLabel?.get() ?: "")
        } else {
            priceLockStatus.value = Pair(false, "")
        }
    }

    /**
     * Does nothing when no hub model is loaded. Otherwise it fills the discount text, the current
     * offer's name and label, and the intro offer state, and it finishes with the price lock
     * state.
     */
    fun updateFuelHubData() {
        val fuelHubDB = fuelHubFacade.observableModel.get()
        if (fuelHubDB != null) {
            if (fuelHubDB.totalDiscount.get() != null) {
                // A null total discount leaves the previous text in place rather than clearing it.
                totalDiscount.value = fuelHubDB.totalDiscount.get()?.let { formatDiscount(it) }
            }
            val currentOfferDB = fuelHubDB.currentOffer.get()
            if (currentOfferDB != null) {
                offerName.value = currentOfferDB.name.get()
                var str: String? = null
                if (currentOfferDB.label.get() != null) {
                    str = currentOfferDB.label.get()?.let { formatDiscount(it) }
                }
                offerLabel.value = str
            }
            var isSingleIntroOffer = false
            var hasIntroOffer = false
            if (fuelHubDB.offers != null) {
                if (fuelHubDB.offers.size > 0) {
                    var fuelOfferItemDB: FuelOfferItemDBModel? = null
                    val it = fuelHubDB.offers.iterator()
                    // Stops at the first offer named FUEL_INTRO_OFFER, in any letter case, whose
                    // available count is above 0. An intro offer with 0 available is skipped.
                    while (true) {
                        if (!it.hasNext()) {
                            break
                        }
                        val next = it.next()
                        if ("FUEL_INTRO_OFFER".equals(
                                next.name.get(),
                                ignoreCase = true
                            ) && next.available.get() > 0
                        ) {
                            fuelOfferItemDB = next
                            break
                        }
                    }
                    if (fuelOfferItemDB != null) {
                        hasIntroOffer = true
                    }

                    if (fuelOfferItemDB != null) {
                        // A null cents-per-gallon value gives a discount of 0. The available count
                        // feeds the days-left sum below.
                        var introDiscount = fuelOfferItemDB.cpg.get()?.toInt() ?: 0
                        var introIntroLength = fuelOfferItemDB.available.get()

                       offerDescription.setValue(fuelOfferItemDB.description.get() ?: "")
                        this.hasIntroOffer.setValue( hasIntroOffer)

                        // A blank or missing expiration is published as an empty string so the
                        // screen has a defined value.
                        if (AlertTextProvider.hasText(fuelOfferItemDB.expiration.get())) {
                            offerExpiration.setValue(fuelOfferItemDB.expiration.get())
                        } else {
                            offerExpiration.setValue("")
                        }
                        if (hasIntroOffer) {
                            discountAmount.value = introDiscount
                            daysLeft.value = (7 - introIntroLength)
                        } else {
                            // Without an intro offer, the discount amount comes from the app
                            // config's fuel program discount.
                            updateFuelProgramDiscount()
                        }
                    } else {
                        this.hasIntroOffer.setValue(false)
                        updateFuelProgramDiscount()
                    }
                } else {
                    this.hasIntroOffer.setValue(false)
                    updateFuelProgramDiscount()
                }
            }
            // True only when the hub has exactly one offer and its name matches FUEL_INTRO_OFFER
            // with the same letter case. Unlike the search above, this check ignores the available
            // count. When the offers list is null or empty, the flag becomes false.
            if (fuelHubDB.offers != null && fuelHubDB.offers.isNotEmpty()) {
                if (fuelHubDB.offers.size == 1) {
                    isSingleIntroOffer = fuelHubDB.offers.get(0).name.get() == "FUEL_INTRO_OFFER"
                }
            } else {
                isSingleIntroOffer = false
            }
            hasSingleIntroOffer.setValue(isSingleIntroOffer)
            updatePriceLockState(fuelHubDB)
        }
    }

    /**
     * Publishes null when no hub model is loaded, so the screen does not keep a stale visit date.
     */
    fun loadLastVisit() {
        var fuelHubDb = fuelHubFacade.observableModel.get()
        if (fuelHubDb != null) {
            lastVisit.value = fuelHubDb.lastVisit?.get()
        } else {
            lastVisit.setValue(null)
        }
    }

    /**
     * A null argument is ignored and the previously stored services stay in place. The mobile fuel
     * region flag is also passed to the rewards manager.
     */
    fun setServices(servicesDb: ServicesDBModel?): Unit {
        if (servicesDb != null) {
            services = servicesDb
            var mobileFueldbModel = servicesDb.mobileFuelPay.get()
            if (mobileFueldbModel != null) {
                inMobileFuelStore.setValue(mobileFueldbModel.inMobileFuelStore.get())
                inMobileFuelRegion.setValue(mobileFueldbModel.inMobileFuelRegion.get())
                fuelRewardsManager.setInMobileFuelRegion(mobileFueldbModel.inMobileFuelRegion.get())
            }
            val existingCarWashPayDbModel = servicesDb.mobileCarWashPay.get()
            if (existingCarWashPayDbModel != null) {
                inMobileCarWashStore.setValue(existingCarWashPayDbModel.inMobileCarWashStore)
                inMobileCarWashRegion.setValue(existingCarWashPayDbModel.inMobileCarWashRegion)
            }
        }
    }
    fun viewAllSavings() {
        fuelRewardsManager.openScreen("fuel_savings_screen")
        mixPanelCommonHelper.trackClick("View All", "Savings")
    }



    /**
     * Returns an empty string when no lock info or label is loaded.
     */
    fun getPriceLabel(): String {
        return fuelPriceLockInfo?.fuelPriceLabel?.get() ?: ""
    }

    /**
     * Formats the lock expiration as MM/dd/yyyy. When no lock info is loaded, it falls back to 0L.
     */
    fun getPriceLockExpiryDate(): String {
        return DateFormatter.format(
            fuelPriceLockInfo?.expirationAt?.get() ?: 0L,
            "MM/dd/yyyy"
        )
    }
}
