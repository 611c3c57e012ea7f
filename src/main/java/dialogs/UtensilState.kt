package dialogs

/**
 * Created by the basket screen next to its utensil option; the option itself is read from and
 * written to DeliveryBasketViewModel (isChecked, checkoutWithUtensil).
 */
class UtensilState
