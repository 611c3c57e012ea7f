/*
 * A Robolectric test of merging two accounts. On a fresh backend it creates two customers, signing
 * out of the first so the test continues as the second. It then walks the merge flow from the
 * selection screen to the email lookup and the code confirmation. The code sent to the first
 * account's address is read from the backend. Success shows in two ways: the merge success sheet
 * appears, and the lookup endpoint no longer finds that address. Each step waits for the next
 * fragment before reading its binding.
 */
package com.ralsator.android.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import app.binding2.MergeAccountsLookupBinding;
import app.binding2.OtpVerificationBinding;
import app.dashboard.AccountMergeSuccessBottomSheet;
import backend.Backend;
import backend.SentCodes;
import com.google.gson.JsonObject;
import com.ralsator.android.navigation.NavExtensionsKt;
import com.ralsator.android.navigation.NavigationFlow;
import com.ralsator.android.start.AppSession;
import com.ralsator.android.userframework.view.fragments.EmailOTPVerificationFragment;
import com.ralsator.android.userframework.view.fragments.MergeAccountsLookupFragment;
import com.ralsator.android.userframework.view.fragments.MergeAccountsSelectionFragment;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import com.ralsator.android.start.SignIn;
import com.ralsator.android.start.Wait;

/** Account and profile: the customer combines another account (found by its email) into this one. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MergeAccountsTest {

    /**
     * Started inside the test, then stopped after it with its system properties cleared.
     */
    private Backend backend;

    @After
    public void stopBackend() {
        if (backend != null) backend.stop();
        System.clearProperty(Backend.SETTING);
        System.clearProperty(SignIn.ACTIVITY_CONTEXTS);
    }

    @Test
    public void otherAccountIsMergedOnceTheCodeSentToItIsEntered() throws Exception {
        backend = Backend.startForApp();
        Activity activity = SignIn.launch();
        // an older account of the same customer, then the one they are signed in with
        SignIn.newCustomer(backend, activity, "5552340007");
        // Signing out lets the second newCustomer call sign in a new account, which leaves the
        // first account as the one to merge in.
        SignIn.signOut(activity);
        SignIn.newCustomer(backend, activity, "5552340008");
        // Starts the merge flow from whichever fragment is showing, using the same navigation
        // extension the app uses.
        NavExtensionsKt.navigateToFlow(NavHostFragment.findNavController(AppSession.shownFragment(activity)),
                NavigationFlow.MergeAccountsFlow.INSTANCE);
        Wait.until(() -> SignIn.shown(activity) instanceof MergeAccountsSelectionFragment);
        Fragment shown = SignIn.shown(activity);
        assertTrue(String.valueOf(shown), shown instanceof MergeAccountsSelectionFragment);
        // the "by email" row
        Bundle byEmail = new Bundle();
        // The lookup screen reads its lookup type from this argument. The value "email" matches
        // the by-email row.
        byEmail.putString("lookUpType", "email");
        // Navigating with the action id and this bundle does what tapping the row does.
        NavHostFragment.findNavController(shown).navigate(app.resources.ViewIds.action_merge_accounts_lookup, byEmail);
        Wait.until(() -> SignIn.shown(activity) instanceof MergeAccountsLookupFragment);
        shown = SignIn.shown(activity);
        assertTrue(String.valueOf(shown), shown instanceof MergeAccountsLookupFragment);
        MergeAccountsLookupBinding lookup = (MergeAccountsLookupBinding) ((MergeAccountsLookupFragment) shown).getMViewDataBinding();
        // The first account's address, formed as newCustomer forms it: "pat", then the mobile
        // number, then the example domain.
        lookup.inputText.setText("pat5552340007@example.com");
        lookup.progressButton.performClick();
        Wait.until(() -> SignIn.shown(activity) instanceof EmailOTPVerificationFragment);
        // found; a code went to the other account's address
        shown = SignIn.shown(activity);
        assertTrue(String.valueOf(shown), shown instanceof EmailOTPVerificationFragment);
        OtpVerificationBinding confirm = (OtpVerificationBinding) ((EmailOTPVerificationFragment) shown).getMViewDataBinding();
        // The code is keyed by the first account's address, because that is where the lookup sent
        // it.
        confirm.codeInput.setTextToView(SentCodes.code(backend, "email:pat5552340007@example.com"));
        assertTrue(AppSession.tappable(confirm.submitButton));
        confirm.submitButton.performClick();
        // the merge is answered with its success sheet
        Wait.until(() -> SignIn.find(activity, AccountMergeSuccessBottomSheet.class) != null);
        // the other account is gone
        JsonObject other = new JsonObject();
        other.addProperty("email", "pat5552340007@example.com");
        // After the merge, the lookup endpoint answers 404 for the old address, so that account no
        // longer exists on its own.
        assertEquals(404, SignIn.status("POST", "v4/users/me/merge/lookup/", other));
    }
}
