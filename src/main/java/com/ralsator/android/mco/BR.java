/*
 * Maps each name to a small integer id, giving a shared numbering so other code can refer to a
 * named value by number instead of by string. The ids run from 0 to 109 with no gaps or repeats.
 * They follow the names in character-code order, with the underscore-prefixed entry first. The
 * class holds nothing but these constants.
 */
package com.ralsator.android.mco;

/**
 * Every field is a static final int set from a literal, so the Java compiler copies each value
 * into any class that reads it; after a number changes, code that uses it must be recompiled or it
 * keeps the old value.
 */
public class BR {
  /**
   * Holds 0, the lowest id; every other constant counts upward from 1.
   */
  public static final int _all = 0;

  /**
   * Ids are positions in the sorted name list, so inserting a new name here while keeping the
   * order would shift every later constant by one, for example balance from 3 to 4; anything that
   * stored or hard-coded a raw number would then point at a different name.
   */
  public static final int amount = 1;

  public static final int applyBtn = 2;

  public static final int balance = 3;

  public static final int basketViewModel = 4;

  public static final int body = 5;

  public static final int canShowReplace = 6;

  public static final int cardInfo = 7;

  public static final int cardInputError = 8;

  public static final int cardViewData = 9;

  public static final int checked = 10;

  public static final int clickListener = 11;

  public static final int colorSchemeColors = 12;

  public static final int date = 13;

  public static final int dealsData = 14;

  public static final int description = 15;

  public static final int details = 16;

  public static final int enableAddButton = 17;

  public static final int enableApplyButton = 18;

  public static final int enableSaveButton = 19;

  public static final int errorDisplayModel = 20;

  public static final int errorDrawable = 21;

  public static final int errorText = 22;

  public static final int feedItem = 23;

  public static final int filterItem = 24;

  public static final int fuelOfferListAdapterData = 25;

  public static final int hasTooltipBeenShown = 26;

  public static final int hideRightCaret = 27;

  public static final int hideVenmo = 28;

  public static final int imgSrc = 29;

  public static final int isActive = 30;

  public static final int isAddingToBaskedAPIInProgress = 31;

  public static final int isAgeRestricted = 32;

  public static final int isAmountUpdated = 33;

  public static final int isCameraPermissionEnabled = 34;

  public static final int isCardExpired = 35;

  public static final int isDefaultPaymentMethod = 36;

  public static final int isEnabled = 37;

  public static final int isExpired = 38;

  public static final int isLoading = 39;

  public static final int isPaymentUpdated = 40;

  public static final int isPointsExpired = 41;

  public static final int isPointsType = 42;

  public static final int isPromotionTextVisible = 43;

  public static final int isRadioEnable = 44;

  public static final int isReceiptDataEnabled = 45;

  public static final int isSaveButtonEnabled = 46;

  public static final int isScanning = 47;

  public static final int isSelected = 48;

  public static final int isShowNoCachedLayout = 49;

  public static final int isShowNoStoresLayout = 50;

  public static final int isToggleRootLayoutVisible = 51;

  public static final int isToolTipVisible = 52;

  public static final int isWalletActive = 53;

  /**
   * A name that is a prefix of a longer one sorts first, so item is 54 and items is 55, and the
   * two remain separate ids.
   */
  public static final int item = 54;

  public static final int items = 55;

  public static final int minBalance = 56;

  public static final int model = 57;

  public static final int paymentWidgetData = 58;

  public static final int points = 59;

  public static final int pointsData = 60;

  public static final int pointsDetails = 61;

  public static final int position = 62;

  public static final int purchaseData = 63;

  public static final int receiptData = 64;

  public static final int receiptViewData = 65;

  public static final int reloadAmount = 66;

  public static final int reloadState = 67;

  public static final int rewardCatalogTierItemsDBModel = 68;

  public static final int rewardsCatalog = 69;

  public static final int savingsData = 70;

  public static final int screen = 71;

  public static final int selected = 72;

  public static final int selectedId = 73;

  public static final int shouldAddToBasket = 74;

  public static final int showAddPayment = 75;

  public static final int showAutoReloadPayment = 76;

  public static final int showError = 77;

  public static final int showErrorMessage = 78;

  public static final int showErrorText = 79;

  public static final int showExpiry = 80;

  public static final int showHeader = 81;

  public static final int showLayout = 82;

  public static final int showLine = 83;

  public static final int showPaymentItem = 84;

  public static final int showRedBanner = 85;

  public static final int showSpinner = 86;

  public static final int showViewGroup = 87;

  public static final int showWallet = 88;

  public static final int statusBarViewData = 89;

  public static final int storeData = 90;

  public static final int subcategories = 91;

  public static final int substituteImageUrl = 92;

  public static final int substituteName = 93;

  public static final int tagline = 94;

  public static final int text = 95;

  public static final int tierOverPoints = 96;

  public static final int title = 97;

  public static final int toolbarConfig = 98;

  /**
   * The ordering is case-sensitive: at the first differing character, uppercase T (code 84) sorts
   * before lowercase t (code 116), which gives tooltipTextForCart 99 and tooltiptitle 100.
   */
  public static final int tooltipTextForCart = 99;

  public static final int tooltiptitle = 100;

  public static final int totalFees = 101;

  public static final int totalPoints = 102;

  public static final int viewData = 103;

  public static final int viewModel = 104;

  public static final int viewModelGraph = 105;

  public static final int viewState = 106;

  public static final int vm = 107;

  public static final int walletData = 108;

  /**
   * This is the highest id, and with every value from 0 through 109 used there are 110 constants,
   * so a table indexed directly by id needs 110 slots.
   */
  public static final int webVM = 109;
}
