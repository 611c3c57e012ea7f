/*
 * Fills a carwash transaction detail screen from one TransactionItemDBModel and five
 * TransactionDetailData sections, and redraws only the views whose inputs changed. The model and
 * section setters, and the callbacks from observed fields, each OR one bit into mDirtyFlags under
 * this object's lock and then request a rebind. executeBindings later takes and clears those bits,
 * rereads only the model paths the bits select, and pushes text and visibility to the views. The
 * observable fields reached through the model are registered under local ids 0 to 6 during
 * binding, so a later set on any of them comes back through onFieldChange and marks its own bit. A
 * null or empty string hides its row and label, and a section view shows only when its data
 * reports isVisible.
 */
package com.ralsator.android.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralsator.android.R;
import com.ralsator.android.models.database.transaction_history.PaymentItemDBModel;
import com.ralsator.android.models.database.transaction_history.ReceiptDBModel;
import com.ralsator.android.models.database.transaction_history.TransactionItemDBModel;
import com.ralsator.android.views.transaction_history.TransactionDetailData;

import transactions.ui.TransactionBindingAdapters;
import com.pelvitec.eleven.sevenwallet.binding.ObservableString;

public class CarwashTransactionDetailsScreenBindingImpl extends CarwashTransactionDetailsScreenBinding {

    /**
     * There are no included layouts, so mapBindings finds views only by their binding tags and by
     * the id table below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have an id but no bound expression to their slots in the bindings array;
     * slots 17 to 24 follow the tagged views that do carry expressions.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtViewOverview, 17);
        sViewsWithIds.put(R.id.txtViewReceiptHeader, 18);
        sViewsWithIds.put(R.id.totalDivider, 19);
        sViewsWithIds.put(R.id.txtViewTotalLabel, 20);
        sViewsWithIds.put(R.id.viewOptionsTitle, 21);
        sViewsWithIds.put(R.id.viewHelpTransaction, 22);
        sViewsWithIds.put(R.id.imgViewHelpArrow, 23);
        sViewsWithIds.put(R.id.guideLineAmount, 24);
    }
    /**
     * The root NestedScrollView sits in slot 0 and is kept here because the base class constructor
     * receives only the other views.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;

    /**
     * Walks the inflated tree once into a 25-slot array, so indices 0 to 24 are valid, which
     * matches the highest slot in the id table, then hands that array to the private constructor.
     */
    public CarwashTransactionDetailsScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Reserves seven local observable ids (0 to 6), which match the cases in onFieldChange. Each
     * slot is cast to the view type the base class field expects, so the slot order must stay in
     * step with the layout.
     */
    private CarwashTransactionDetailsScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (com.ralsator.android.views.transaction_history.TransactionDetailDataView) bindings[6]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (com.ralsator.android.views.transaction_history.TransactionDetailDataView) bindings[5]
            , (com.ralsator.android.views.transaction_history.TransactionDetailDataView) bindings[3]
            , (com.ralsator.android.views.transaction_history.TransactionDetailDataView) bindings[7]
            , (com.ralsator.android.views.transaction_history.TransactionDetailDataView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate these views, now that each view is held
        // in a field.
        this.bayLabel.setTag(null);
        this.bayText.setTag(null);
        this.carWashType.setTag(null);
        this.carWashTypeLabel.setTag(null);
        this.entryCarWashText.setTag(null);
        this.entryCarWashTextLabel.setTag(null);
        this.imageViewTransactionIcon.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.orderID.setTag(null);
        this.priceLabel.setTag(null);
        this.priceText.setTag(null);
        this.txtViewTotalValue.setTag(null);
        this.viewDealsData.setTag(null);
        this.viewPointsData.setTag(null);
        this.viewPurchaseData.setTag(null);
        this.viewSavingsData.setTag(null);
        this.viewStoreData.setTag(null);
        // Attaches this binding to the root view, so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // Schedules the first full bind; without it the views keep their layout defaults until
        // some setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit 0x20000. Every mask tested in executeBindings
                // includes this bit, so the next pass recomputes every view, and any narrower bits
                // set earlier are no longer needed.
                mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the bits under the same lock the setters use, so a bit written on another thread
        // is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each numeric id matches the one its setter passes to notifyPropertyChanged, for example
        // 40 for the model and 99 for the store data. An id not listed returns false and changes
        // no field, and a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (40 == variableId) {
            setModel((com.ralsator.android.models.database.transaction_history.TransactionItemDBModel) variable);
        }
        else if (99 == variableId) {
            setStoreData((com.ralsator.android.views.transaction_history.TransactionDetailData) variable);
        }
        else if (6 == variableId) {
            setVm((com.ralsator.android.viewmodels.TransactionDetailsViewModel) variable);
        }
        else if (71 == variableId) {
            setReceiptViewData((java.util.List<com.ralsator.android.views.transaction_history.ReceiptRowData>) variable);
        }
        else if (95 == variableId) {
            setIsPointsType((java.lang.Boolean) variable);
        }
        else if (56 == variableId) {
            setIsReceiptDataEnabled((java.lang.Boolean) variable);
        }
        else if (77 == variableId) {
            setPointsData((com.ralsator.android.views.transaction_history.TransactionDetailData) variable);
        }
        else if (86 == variableId) {
            setDealsData((com.ralsator.android.views.transaction_history.TransactionDetailData) variable);
        }
        else if (42 == variableId) {
            setSavingsData((com.ralsator.android.views.transaction_history.TransactionDetailData) variable);
        }
        else if (73 == variableId) {
            setPurchaseData((com.ralsator.android.views.transaction_history.TransactionDetailData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ralsator.android.models.database.transaction_history.TransactionItemDBModel Model) {
        // The field is written before the bit is set, so the pass that follows reads the new
        // model. Bit 0x80 is part of every model-dependent mask, so a new model recomputes the
        // order id, all four receipt rows and the icon.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(40);
        // requestRebind schedules a pass rather than binding at once, so several setters called in
        // a row are served by a single executeBindings run.
        super.requestRebind();
    }
    @Override
    public void setStoreData(@Nullable com.ralsator.android.views.transaction_history.TransactionDetailData StoreData) {
        this.mStoreData = StoreData;
        synchronized(this) {
            // Only the store section tests 0x100, so new store data rewrites viewStoreData and
            // nothing else.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.ralsator.android.viewmodels.TransactionDetailsViewModel Vm) {
        this.mVm = Vm;
    }
    @Override
    public void setReceiptViewData(@Nullable java.util.List<com.ralsator.android.views.transaction_history.ReceiptRowData> ReceiptViewData) {
        this.mReceiptViewData = ReceiptViewData;
    }
    @Override
    public void setIsPointsType(@Nullable java.lang.Boolean IsPointsType) {
        this.mIsPointsType = IsPointsType;
    }
    @Override
    public void setIsReceiptDataEnabled(@Nullable java.lang.Boolean IsReceiptDataEnabled) {
        this.mIsReceiptDataEnabled = IsReceiptDataEnabled;
    }
    @Override
    public void setPointsData(@Nullable com.ralsator.android.views.transaction_history.TransactionDetailData PointsData) {
        // Points, deals, savings and purchase each own one bit (0x2000, 0x4000, 0x8000, 0x10000),
        // so changing one of them redraws only its own section view.
        this.mPointsData = PointsData;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Override
    public void setDealsData(@Nullable com.ralsator.android.views.transaction_history.TransactionDetailData DealsData) {
        this.mDealsData = DealsData;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public void setSavingsData(@Nullable com.ralsator.android.views.transaction_history.TransactionDetailData SavingsData) {
        this.mSavingsData = SavingsData;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setPurchaseData(@Nullable com.ralsator.android.views.transaction_history.TransactionDetailData PurchaseData) {
        this.mPurchaseData = PurchaseData;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change callback by the local id it was registered under in executeBindings. Id
        // k maps to bit 1<<k, so id 0 gives 0x1 and id 6 gives 0x40. An unknown id returns false,
        // and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeModelReceiptsEntryType((ObservableString) object, fieldId);
            case 1 :
                return onChangeModelPayment((androidx.databinding.ObservableField<com.ralsator.android.models.database.transaction_history.PaymentItemDBModel>) object, fieldId);
            case 2 :
                return onChangeModelReceiptsWashPackageName((ObservableString) object, fieldId);
            case 3 :
                return onChangeModelPaymentOrderId((ObservableString) object, fieldId);
            case 4 :
                return onChangeModelReceiptsBay((ObservableString) object, fieldId);
            case 5 :
                return onChangeModelReceipts((androidx.databinding.ObservableField<com.ralsator.android.models.database.transaction_history.ReceiptDBModel>) object, fieldId);
            case 6 :
                return onChangeModelReceiptsTotal((ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelReceiptsEntryType(ObservableString ModelReceiptsEntryType, int fieldId) {
        // Only a callback with field id 0 sets the bit; a callback for any other field id returns
        // false and is ignored. Bit 0x1 later selects only the entry type row.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPayment(androidx.databinding.ObservableField<com.ralsator.android.models.database.transaction_history.PaymentItemDBModel> ModelPayment, int fieldId) {
        // Bit 0x2 is matched only by the order id mask 0x2008a, so replacing the payment object
        // rereads the order id alone.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelReceiptsWashPackageName(ObservableString ModelReceiptsWashPackageName, int fieldId) {
        // Bit 0x4 is matched only by the wash package mask 0x200a4.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPaymentOrderId(ObservableString ModelPaymentOrderId, int fieldId) {
        // Bit 0x8 is matched only by the order id mask, so a new order id string leaves the
        // receipt rows untouched.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelReceiptsBay(ObservableString ModelReceiptsBay, int fieldId) {
        // Bit 0x10 selects only the bay row and its label.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelReceipts(androidx.databinding.ObservableField<com.ralsator.android.models.database.transaction_history.ReceiptDBModel> ModelReceipts, int fieldId) {
        // Bit 0x20 is in all four receipt row masks, because replacing the whole receipt can
        // change every row.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelReceiptsTotal(ObservableString ModelReceiptsTotal, int fieldId) {
        // Bit 0x40 selects only the total block, which feeds both priceText and txtViewTotalValue.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step. A setter that runs during this pass sets
        // fresh bits and schedules another pass, instead of having its bits wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals hold one snapshot of each field, so a setter on another thread cannot swap
        // objects partway through the pass.
        TransactionItemDBModel mModel = this.mModel;
        TransactionDetailData mStoreData = this.mStoreData;
        TransactionDetailData mPointsData = this.mPointsData;
        TransactionDetailData mDealsData = this.mDealsData;
        TransactionDetailData mSavingsData = this.mSavingsData;
        TransactionDetailData mPurchaseData = this.mPurchaseData;
        // These defaults are never written to a view unused, because each view write below tests
        // the same mask as the block that computes its value.
        String modelReceiptsTotalGet = null;
        String modelReceiptsEntryTypeGet = null;
        String modelReceiptsBayGet = null;
        String modelReceiptsWashPackageNameGet = null;
        String orderIdFormatModelPaymentOrderIdGetStringOrderId = null;
        int modelReceiptsEntryTypeEmptyViewGONEViewVISIBLE = 0;
        int modelReceiptsWashPackageNameEmptyViewGONEViewVISIBLE = 0;
        int modelReceiptsBayEmptyViewGONEViewVISIBLE = 0;
        int modelPaymentOrderIdEmptyViewGONEViewVISIBLE = 0;
        int modelReceiptsTotalEmptyViewGONEViewVISIBLE = 0;
        int pointsDataIsVisibleViewVISIBLEViewGONE = 0;
        int dealsDataIsVisibleViewVISIBLEViewGONE = 0;
        int savingsDataIsVisibleViewVISIBLEViewGONE = 0;
        int purchaseDataIsVisibleViewVISIBLEViewGONE = 0;

        // Mask 0x200ff covers full refresh, the model and all seven observables. If none of these
        // bits is set, no model path is read at all.
        if ((dirtyFlags & 0x200ffL) != 0) {

            // The order id block runs for a full refresh, a new model (0x80), a replaced payment
            // (0x2) or a changed order id (0x8).
            if ((dirtyFlags & 0x2008aL) != 0) {

                ObservableField<PaymentItemDBModel> modelPayment = null;
                if (mModel != null) {
                    // read Model.payment
                    modelPayment = mModel.getPayment();
                }
                // updateRegistration moves the listener for local id 1 to the current payment
                // field and drops the old one. Passing null only removes it, so a model without a
                // payment no longer delivers payment callbacks.
                updateRegistration(1, modelPayment);

                PaymentItemDBModel modelPaymentGet = null;
                if (modelPayment != null) {
                    // read Model.payment.get()
                    modelPaymentGet = modelPayment.get();
                }

                ObservableString modelPaymentOrderId = null;
                if (modelPaymentGet != null) {
                    // read Model.payment.orderId
                    modelPaymentOrderId = modelPaymentGet.getOrderId();
                }
                // Id 3 is registered again on each run because a replaced payment can carry a
                // different order id object.
                updateRegistration(3, modelPaymentOrderId);

                String modelPaymentOrderIdGet = null;
                if (modelPaymentOrderId != null) {
                    // read Model.payment.orderId.get()
                    modelPaymentOrderIdGet = modelPaymentOrderId.get();
                }

                // read android.text.TextUtils.isEmpty(Model.payment.orderId.get())
                boolean modelPaymentOrderIdIsEmpty = TextUtils.isEmpty(modelPaymentOrderIdGet);
                // The text is formatted even when the order id is null or empty; in that case the
                // visibility computed below hides the view.
                orderIdFormatModelPaymentOrderIdGetStringOrderId = String.format(this.orderID.getResources().getString(R.string.orderId), modelPaymentOrderIdGet);
                if ((dirtyFlags & 0x2008aL) != 0) {
                    if (modelPaymentOrderIdIsEmpty) {
                        dirtyFlags |= 0x800000000L;
                    }
                    else {
                        dirtyFlags |= 0x400000000L;
                    }
                }

                // read android.text.TextUtils.isEmpty(Model.payment.orderId.get()) ? View.GONE : View.VISIBLE
                modelPaymentOrderIdEmptyViewGONEViewVISIBLE = ((modelPaymentOrderIdIsEmpty) ? (View.GONE) : (View.VISIBLE));
            }

            // Mask 0x200f5 joins full refresh, the model, the receipts holder and the four receipt
            // strings. It leaves out the payment bits 0x2 and 0x8, so an order id change never
            // rereads the receipt.
            if ((dirtyFlags & 0x200f5L) != 0) {

                ObservableField<ReceiptDBModel> modelReceipts = null;
                if (mModel != null) {
                    // read Model.receipts
                    modelReceipts = mModel.getReceipts();
                }
                // Id 5 is registered on the receipts holder, so replacing the whole receipt sets
                // 0x20 and reruns all four row blocks below.
                updateRegistration(5, modelReceipts);

                ReceiptDBModel modelReceiptsGet = null;
                if (modelReceipts != null) {
                    // read Model.receipts.get()
                    modelReceiptsGet = modelReceipts.get();
                }

                // Example: if only the entry type changed, dirtyFlags is 0x1. Masks 0x200ff,
                // 0x200f5 and 0x200a1 match, while 0x2008a, 0x200a4, 0x200b0 and 0x200e0 do not,
                // so only entryCarWashText and its label are touched.
                if ((dirtyFlags & 0x200a1L) != 0) {

                    ObservableString modelReceiptsEntryType = null;
                    if (modelReceiptsGet != null) {
                        // read Model.receipts.entryType
                        modelReceiptsEntryType = modelReceiptsGet.getEntryType();
                    }
                    // A null receipt registers null here, which detaches any earlier entry type
                    // listener.
                    updateRegistration(0, modelReceiptsEntryType);

                    if (modelReceiptsEntryType != null) {
                        // read Model.receipts.entryType.get()
                        modelReceiptsEntryTypeGet = modelReceiptsEntryType.get();
                    }

                    // read android.text.TextUtils.isEmpty(Model.receipts.entryType.get())
                    boolean modelReceiptsEntryTypeIsEmpty = TextUtils.isEmpty(modelReceiptsEntryTypeGet);
                    if ((dirtyFlags & 0x200a1L) != 0) {
                        if (modelReceiptsEntryTypeIsEmpty) {
                            dirtyFlags |= 0x200000L;
                        }
                        else {
                            dirtyFlags |= 0x100000L;
                        }
                    }

                    // read android.text.TextUtils.isEmpty(Model.receipts.entryType.get()) ? View.GONE : View.VISIBLE
                    modelReceiptsEntryTypeEmptyViewGONEViewVISIBLE = ((modelReceiptsEntryTypeIsEmpty) ? (View.GONE) : (View.VISIBLE));
                }

                // When the receipt is null or the name is null or empty, both the value and its
                // label become GONE.
                if ((dirtyFlags & 0x200a4L) != 0) {

                    ObservableString modelReceiptsWashPackageName = null;
                    if (modelReceiptsGet != null) {
                        // read Model.receipts.washPackageName
                        modelReceiptsWashPackageName = modelReceiptsGet.getWashPackageName();
                    }
                    updateRegistration(2, modelReceiptsWashPackageName);

                    if (modelReceiptsWashPackageName != null) {
                        // read Model.receipts.washPackageName.get()
                        modelReceiptsWashPackageNameGet = modelReceiptsWashPackageName.get();
                    }

                    // read android.text.TextUtils.isEmpty(Model.receipts.washPackageName.get())
                    boolean modelReceiptsWashPackageNameIsEmpty = TextUtils.isEmpty(modelReceiptsWashPackageNameGet);
                    if ((dirtyFlags & 0x200a4L) != 0) {
                        if (modelReceiptsWashPackageNameIsEmpty) {
                            dirtyFlags |= 0x80000000L;
                        }
                        else {
                            dirtyFlags |= 0x40000000L;
                        }
                    }

                    // read android.text.TextUtils.isEmpty(Model.receipts.washPackageName.get()) ? View.GONE : View.VISIBLE
                    modelReceiptsWashPackageNameEmptyViewGONEViewVISIBLE = ((modelReceiptsWashPackageNameIsEmpty) ? (View.GONE) : (View.VISIBLE));
                }

                // The bay row follows the same rule, and bay bit 0x10 plus model and receipts bits
                // select it.
                if ((dirtyFlags & 0x200b0L) != 0) {

                    ObservableString modelReceiptsBay = null;
                    if (modelReceiptsGet != null) {
                        // read Model.receipts.bay
                        modelReceiptsBay = modelReceiptsGet.getBay();
                    }
                    updateRegistration(4, modelReceiptsBay);

                    if (modelReceiptsBay != null) {
                        // read Model.receipts.bay.get()
                        modelReceiptsBayGet = modelReceiptsBay.get();
                    }

                    // read android.text.TextUtils.isEmpty(Model.receipts.bay.get())
                    boolean modelReceiptsBayIsEmpty = TextUtils.isEmpty(modelReceiptsBayGet);
                    if ((dirtyFlags & 0x200b0L) != 0) {
                        if (modelReceiptsBayIsEmpty) {
                            dirtyFlags |= 0x800000L;
                        } else {
                            dirtyFlags |= 0x400000L;
                        }
                    }

                    // read android.text.TextUtils.isEmpty(Model.receipts.bay.get()) ? View.GONE : View.VISIBLE
                    modelReceiptsBayEmptyViewGONEViewVISIBLE = ((modelReceiptsBayIsEmpty) ? (View.GONE) : (View.VISIBLE));
                }

                // The total computed here is shown twice below, but only the price row has its
                // visibility changed.
                if ((dirtyFlags & 0x200e0L) != 0) {

                    ObservableString modelReceiptsTotal = null;
                    if (modelReceiptsGet != null) {
                        // read Model.receipts.total
                        modelReceiptsTotal = modelReceiptsGet.getTotal();
                    }
                    updateRegistration(6, modelReceiptsTotal);

                    if (modelReceiptsTotal != null) {
                        // read Model.receipts.total.get()
                        modelReceiptsTotalGet = modelReceiptsTotal.get();
                    }

                    // read android.text.TextUtils.isEmpty(Model.receipts.total.get())
                    boolean modelReceiptsTotalIsEmpty = TextUtils.isEmpty(modelReceiptsTotalGet);
                    if ((dirtyFlags & 0x200e0L) != 0) {
                        if (modelReceiptsTotalIsEmpty) {
                            dirtyFlags |= 0x2000000L;
                        }
                        else {
                            dirtyFlags |= 0x1000000L;
                        }
                    }

                    // read android.text.TextUtils.isEmpty(Model.receipts.total.get()) ? View.GONE : View.VISIBLE
                    modelReceiptsTotalEmptyViewGONEViewVISIBLE = ((modelReceiptsTotalIsEmpty) ? (View.GONE) : (View.VISIBLE));
                }
            }
        }

        // Mask 0x22000 means a full refresh or new points data. Null data counts as not visible,
        // so the section becomes GONE.
        if ((dirtyFlags & 0x22000L) != 0) {

            boolean mPointsDataIsVisible = false;
            if (mPointsData != null) {
                // read pointsData.isVisible
                mPointsDataIsVisible = mPointsData.isVisible();
            }
            if ((dirtyFlags & 0x22000L) != 0) {
                if (mPointsDataIsVisible) {
                    dirtyFlags |= 0x20000000L;
                }
                else {
                    dirtyFlags |= 0x10000000L;
                }
            }

            // read pointsData.isVisible ? View.VISIBLE : View.GONE
            pointsDataIsVisibleViewVISIBLEViewGONE = ((mPointsDataIsVisible) ? (View.VISIBLE) : (View.GONE));
        }

        // The deals section uses the same rule, selected by 0x24000.
        if ((dirtyFlags & 0x24000L) != 0) {

            boolean mDealsDataIsVisible = false;
            if (mDealsData != null) {
                // read dealsData.isVisible
                mDealsDataIsVisible = mDealsData.isVisible();
            }
            if ((dirtyFlags & 0x24000L) != 0) {
                if (mDealsDataIsVisible) {
                    dirtyFlags |= 0x8000000L;
                }
                else {
                    dirtyFlags |= 0x4000000L;
                }
            }

            // read dealsData.isVisible ? View.VISIBLE : View.GONE
            dealsDataIsVisibleViewVISIBLEViewGONE = ((mDealsDataIsVisible) ? (View.VISIBLE) : (View.GONE));
        }
        // The savings section uses the same rule, selected by 0x28000.
        if ((dirtyFlags & 0x28000L) != 0) {

            boolean mSavingsDataIsVisible = false;
            if (mSavingsData != null) {
                // read savingsData.isVisible
                mSavingsDataIsVisible = mSavingsData.isVisible();
            }
            if ((dirtyFlags & 0x28000L) != 0) {
                if (mSavingsDataIsVisible) {
                    dirtyFlags |= 0x80000L;
                }
                else {
                    dirtyFlags |= 0x40000L;
                }
            }

            // read savingsData.isVisible ? View.VISIBLE : View.GONE
            savingsDataIsVisibleViewVISIBLEViewGONE = ((mSavingsDataIsVisible) ? (View.VISIBLE) : (View.GONE));
        }
        // The purchase section uses the same rule, selected by 0x30000.
        if ((dirtyFlags & 0x30000L) != 0) {

            boolean mPurchaseDataIsVisible = false;
            if (mPurchaseData != null) {
                // read purchaseData.isVisible
                mPurchaseDataIsVisible = mPurchaseData.isVisible();
            }
            if ((dirtyFlags & 0x30000L) != 0) {
                if (mPurchaseDataIsVisible) {
                    dirtyFlags |= 0x200000000L;
                }
                else {
                    dirtyFlags |= 0x100000000L;
                }
            }

            // read purchaseData.isVisible ? View.VISIBLE : View.GONE
            purchaseDataIsVisibleViewVISIBLEViewGONE = ((mPurchaseDataIsVisible) ? (View.VISIBLE) : (View.GONE));
        }

        // Each write below is guarded by the same mask as the block that computed its value, so a
        // view only ever receives values from this pass.
        if ((dirtyFlags & 0x200b0L) != 0) {
            this.bayLabel.setVisibility(modelReceiptsBayEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.bayText, modelReceiptsBayGet);
            this.bayText.setVisibility(modelReceiptsBayEmptyViewGONEViewVISIBLE);
        }

        if ((dirtyFlags & 0x200a4L) != 0) {
            TextViewBindingAdapter.setText(this.carWashType, modelReceiptsWashPackageNameGet);
            this.carWashType.setVisibility(modelReceiptsWashPackageNameEmptyViewGONEViewVISIBLE);
            this.carWashTypeLabel.setVisibility(modelReceiptsWashPackageNameEmptyViewGONEViewVISIBLE);
        }

        if ((dirtyFlags & 0x200a1L) != 0) {
            TextViewBindingAdapter.setText(this.entryCarWashText, modelReceiptsEntryTypeGet);
            this.entryCarWashText.setVisibility(modelReceiptsEntryTypeEmptyViewGONEViewVISIBLE);
            this.entryCarWashTextLabel.setVisibility(modelReceiptsEntryTypeEmptyViewGONEViewVISIBLE);
        }

        if ((dirtyFlags & 0x20080L) != 0) {
            // The icon depends on the model reference alone, so changes inside payment or receipts
            // do not redraw it.
            TransactionBindingAdapters.bindTransactionIcon(this.imageViewTransactionIcon, mModel);
        }

        if ((dirtyFlags & 0x2008aL) != 0) {
            this.orderID.setVisibility(modelPaymentOrderIdEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.orderID, orderIdFormatModelPaymentOrderIdGetStringOrderId);
        }

        if ((dirtyFlags & 0x200e0L) != 0) {
            // priceLabel and priceText hide when the total is empty, while txtViewTotalValue gets
            // the same text but keeps whatever visibility it already has.
            this.priceLabel.setVisibility(modelReceiptsTotalEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.priceText, modelReceiptsTotalGet);
            this.priceText.setVisibility(modelReceiptsTotalEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.txtViewTotalValue, modelReceiptsTotalGet);
        }

        if ((dirtyFlags & 0x24000L) != 0) {
            // In each section the visibility is set before the content is handed to
            // TransactionBindingAdapters.
            this.viewDealsData.setVisibility(dealsDataIsVisibleViewVISIBLEViewGONE);
            TransactionBindingAdapters.setTransactionDetailData(this.viewDealsData, mDealsData);
        }
        if ((dirtyFlags & 0x22000L) != 0) {
            this.viewPointsData.setVisibility(pointsDataIsVisibleViewVISIBLEViewGONE);
            TransactionBindingAdapters.setTransactionDetailData(this.viewPointsData, mPointsData);
        }
        if ((dirtyFlags & 0x30000L) != 0) {
            this.viewPurchaseData.setVisibility(purchaseDataIsVisibleViewVISIBLEViewGONE);
            TransactionBindingAdapters.setTransactionDetailData(this.viewPurchaseData, mPurchaseData);
        }
        if ((dirtyFlags & 0x28000L) != 0) {
            this.viewSavingsData.setVisibility(savingsDataIsVisibleViewVISIBLEViewGONE);
            TransactionBindingAdapters.setTransactionDetailData(this.viewSavingsData, mSavingsData);
        }
        if ((dirtyFlags & 0x20100L) != 0) {
            // The store section has no visibility toggle, and its data, null included, is passed
            // to the adapter unchanged.
            TransactionBindingAdapters.setTransactionDetailData(this.viewStoreData, mStoreData);
        }
    }
    // every binding starts out dirty
    private long mDirtyFlags = 0xffffffffffffffffL;
}
