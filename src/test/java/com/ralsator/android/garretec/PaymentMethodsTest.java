/*
 * Exercises the payment methods screen with a backend started for each test. The tests cover
 * adding a card through the add-card form, the add-card row refusing once five cards are saved,
 * and saving a new expiry from a card's edit screen. One more test collects from the repository's
 * Stripe token flow on its own. The helpers listed, list, addCardRow and rows read the screen's
 * RecyclerView through its data binding. The tests wait on them because the list fills only after
 * the server answers, and results are checked against the server's own list through
 * Wallet.methods.
 */
package com.ralsator.android.garretec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.binding.AddPaymentsItemBinding;
import app.binding.CardFormBinding;
import app.binding.ComposeLoadingBinding;
import app.binding.FragmentEditCreditCardBinding;
import app.binding.PaypalBinding;
import app.payments.methods.AddCardViewHolder;
import app.payments.methods.StripeViewHolder;
import app.payments.repo.AddCreditCardRepository;
import app.payments2.PaymentMethodsApi;
import backend.Backend;
import com.google.gson.JsonArray;
import com.ralsator.android.garretec.model.CreditCardInfo;
import com.ralsator.android.garretec.ui.AddCreditCardFragment;
import com.ralsator.android.garretec.ui.EditCreditCardFragment;
import com.ralsator.android.garretec.ui.PaymentMethodsFragment;
import com.ralsator.android.navigation.NavigationFlow;
import com.ralsator.android.start.AppSession;
import com.ralsator.android.start.SignIn;
import com.ralsator.android.start.Wait;
import com.stripe.android.Stripe;
import com.stripe.android.model.CardParams;
import com.stripe.android.model.Token;
import com.stripe.android.view.CardInputWidget;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Job 44: the payment methods screen lists the customer's cards; a card typed on the add-card screen is saved. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class PaymentMethodsTest {

    /**
     * Kept in a field so stopBackend can stop it whether the test passed or failed; null if
     * startForApp never returned.
     */
    private Backend backend;

    @After
    public void stopBackend() {
        // The null check covers a test that threw before starting the backend; the properties are
        // cleared for the next test.
        if (backend != null) backend.stop();
        System.clearProperty(Backend.SETTING);
        System.clearProperty("robolectric.createActivityContexts");
    }

    @Test
    public void cardTypedOnTheAddCardScreenIsSavedAndListed() throws Exception {
        backend = Backend.startForApp();
        Activity activity = SignIn.signedIn(backend, "5550144001");
        // Wallet.open navigates with the payment methods flow and returns the fragment it finds
        // shown.
        Fragment shown = Wallet.open(activity, new NavigationFlow.GlobalPaymentMethodsFlow(""));
        // The add-card row is present only once the list is laid out, which is what listed checks.
        Wait.until(() -> listed(activity));
        assertTrue(String.valueOf(shown), shown instanceof PaymentMethodsFragment);
        // walletLabel on the add-card row is the tap that opens the add-card form.
        addCardRow(shown).walletLabel.performClick();
        Wait.until(() -> SignIn.shown(activity) instanceof AddCreditCardFragment);
        shown = SignIn.shown(activity);
        assertTrue(String.valueOf(shown), shown instanceof AddCreditCardFragment);
        CardFormBinding form = DataBindingUtil.getBinding(shown.requireView());
        form.inputField.setText("Pat Driver");
        // The widget's first four children are filled in order: the number, the expiry as MM/YY,
        // the security code and the ZIP.
        CardInputWidget card = form.cardInput;
        ((EditText) card.getChildAt(0)).setText("4242424242424242");
        ((EditText) card.getChildAt(1)).setText("12/40");
        ((EditText) card.getChildAt(2)).setText("123");
        ((EditText) card.getChildAt(3)).setText("75201");
        assertTrue(Wait.until(() -> AppSession.tappable(form.submitButton)));
        form.submitButton.performClick();
        // the screen that follows the save: the list again, once it shows a card (it first shows the list it had)
        Wait.until(() -> listed(activity) && rows(SignIn.shown(activity), StripeViewHolder.class) > 0);
        // the card went through the Stripe stand-in's token to the server, and the list shows it
        JsonArray cards = Wallet.methods(activity).getAsJsonObject("payment_methods").getAsJsonArray("stripe");
        // Exactly one stored card proves the form saved once, and last4 ties it to the typed
        // number.
        assertEquals(1, cards.size());
        assertEquals("4242", cards.get(0).getAsJsonObject().get("last4").getAsString());
        shown = SignIn.shown(activity);
        assertTrue(String.valueOf(shown), shown instanceof PaymentMethodsFragment);
        assertEquals(1, rows(shown, StripeViewHolder.class));
    }

    @Test
    public void atTheCardLimitAddCardShowsTheLimitInsteadOfTheForm() throws Exception {
        backend = Backend.startForApp();
        Activity activity = SignIn.signedIn(backend, "5550144002");
        // Five cards are saved straight through the server, bringing the customer to the limit
        // before the screen ever opens.
        for (String number : new String[] {"4242424242424242", "5555555555554444", "4000056655665556", "378282246310005", "6011111111111117"}) {
            Wallet.saveCard(activity, number);
        }
        Fragment shown = Wallet.open(activity, new NavigationFlow.GlobalPaymentMethodsFlow(""));
        Wait.until(() -> listed(activity));
        assertEquals(5, rows(shown, StripeViewHolder.class));
        addCardRow(shown).walletLabel.performClick();
        // Waiting on either outcome keeps the test from waiting out the full bound when the form
        // opens instead of the dialog.
        Wait.until(() -> AppSession.dialogShown() || SignIn.find(activity, AddCreditCardFragment.class) != null);
        assertTrue(String.valueOf(SignIn.shown(activity)), SignIn.find(activity, AddCreditCardFragment.class) == null);
        assertTrue(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }

    /** A saved card tapped in the list opens its edit screen; a new expiry saved there is the server's, and the list shows again. */
    @Test
    public void aSavedCardsNewExpiryIsSavedFromItsEditScreen() throws Exception {
        backend = Backend.startForApp();
        Activity activity = SignIn.signedIn(backend, "5550144003");
        Wallet.saveCard(activity, "4242424242424242");
        Fragment shown = Wallet.open(activity, new NavigationFlow.GlobalPaymentMethodsFlow(""));
        // The wait requires exactly one card row so the click loop below opens that card and no
        // other.
        Wait.until(() -> listed(activity) && rows(SignIn.shown(activity), StripeViewHolder.class) == 1);
        RecyclerView list = list(shown);
        // Only laid-out rows have holders, so any position not yet laid out gives null and is
        // skipped.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder instanceof StripeViewHolder) ((PaypalBinding) DataBindingUtil.getBinding(holder.itemView)).container.performClick();
        }
        Wait.until(() -> SignIn.shown(activity) instanceof EditCreditCardFragment && SignIn.shown(activity).getView() != null);
        shown = SignIn.shown(activity);
        assertTrue(String.valueOf(shown), shown instanceof EditCreditCardFragment);
        // The binding is taken from the fragment's mViewDataBinding field rather than from its
        // view.
        FragmentEditCreditCardBinding form = ((EditCreditCardFragment) shown).mViewDataBinding;
        // the form's fields hold the card number, the expiry and the ZIP, as the fragment fills them
        assertTrue(form.expiryInput.getText().toString(), form.expiryInput.getText().toString().endsWith("4242"));
        // The "11/41" typed here is the new expiry, which the server then keeps as exp_month 11
        // and exp_year 2041, as checked below. The ZIP goes into the field bound as cvvInput.
        form.nameInput.setText("11/41");
        form.cvvInput.setText("75201");
        assertTrue(Wait.until(() -> AppSession.tappable(form.submitButton)));
        form.submitButton.performClick();
        // Waiting for the list again means the save has had its answer before the server is
        // queried.
        Wait.until(() -> listed(activity));
        com.google.gson.JsonObject card = Wallet.methods(activity).getAsJsonObject("payment_methods").getAsJsonArray("stripe").get(0).getAsJsonObject();
        assertEquals(11, card.get("exp_month").getAsInt());
        assertEquals(2041, card.get("exp_year").getAsInt());
    }

    /** Whether the payment methods screen is shown with the list the server answered (its add-card row laid out). */
    private static boolean listed(Activity activity) {
        Fragment shown = SignIn.shown(activity);
        // Exactly one add-card row means the list has been laid out with what the server answered.
        return shown instanceof PaymentMethodsFragment && rows(shown, AddCardViewHolder.class) == 1;
    }

    private static RecyclerView list(Fragment shown) {
        // The list sits inside the fragment root's binding, under paymentMethodList.
        ComposeLoadingBinding binding = DataBindingUtil.getBinding(shown.requireView());
        return binding.paymentMethodList.listView;
    }

    private static AddPaymentsItemBinding addCardRow(Fragment shown) {
        RecyclerView list = list(shown);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // findViewHolderForAdapterPosition gives null for a position that is not laid out, so
            // only laid-out rows can match.
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder instanceof AddCardViewHolder) return DataBindingUtil.getBinding(holder.itemView);
        }
        // Throwing AssertionError makes a missing row fail the test with this message.
        throw new AssertionError("no add-card row");
    }

    private static int rows(Fragment shown, Class<?> type) {
        RecyclerView list = list(shown);
        int count = 0;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Rows that are not laid out count as none, so the count covers laid-out rows of the
            // given holder type only.
            if (type.isInstance(list.findViewHolderForAdapterPosition(i))) count++;
        }
        return count;
    }

    @Test
    public void aCardsStripeTokenFlowEndsOnceTheTokenArrives() throws Exception {
        backend = Backend.startForApp();
        Activity activity = SignIn.signedIn(backend, "5550144004");
        // Every call on this API throws an AssertionError naming the method, so the test fails if
        // making a token reaches the payment methods API.
        PaymentMethodsApi api = (PaymentMethodsApi) Proxy.newProxyInstance(PaymentMethodsApi.class.getClassLoader(),
                new Class<?>[] {PaymentMethodsApi.class}, (proxy, method, args) -> {
                    throw new AssertionError(method.getName());
                });
        // The repository gets the failing API and a Stripe client built on the activity.
        AddCreditCardRepository repository = new AddCreditCardRepository(api, new Stripe(activity, "pk_test_card"));
        // The card's expiry is month 12 of 2040, and the info carries the cardholder name, the
        // country and the gateway and payment method constants.
        CreditCardInfo info = new CreditCardInfo(new CardParams("4242424242424242", 12, 2040, "123", "75201"), "Pat Driver", false,
                "US", "ONEAPP", CreditCardInfo.GATEWAY, CreditCardInfo.PAYMENT_METHOD);
        List<Token> tokens = new ArrayList<>();
        // Each token the flow emits is added to the list, and collection runs on MainScope so the
        // job can be watched for completion.
        Job job = FlowKt.launchIn(FlowKt.onEach(repository.createCardTokenOnStripe(info), (token, continuation) -> {
            tokens.add(token);
            return Unit.INSTANCE;
        }), CoroutineScopeKt.MainScope());
        // Completion of the job means the flow ended by itself after its emissions.
        assertTrue(Wait.until(job::isCompleted));
        // Exactly one token was emitted before the flow ended.
        assertEquals(1, tokens.size());
    }
}
