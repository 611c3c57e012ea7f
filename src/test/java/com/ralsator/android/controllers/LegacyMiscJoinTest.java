/*
 * Opens the age verification form as a navigation request would. An account is set on the full
 * account model and a MSPWhereCanITryActivity is set up. That activity's navigate call starts
 * AgeVerificationActivity, and the recorded intent is used to build the activity whose container
 * fragment is returned. The two tests check that the form shows the account's values and that a
 * missing birth date stops submission.
 */
package com.ralsator.android.controllers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import androidx.test.core.app.ApplicationProvider;
import com.ralsator.android.R;
import com.ralsator.android.controllers.activity.AgeVerificationActivity;
import com.ralsator.android.controllers.activity.BaseActivity2;
import com.ralsator.android.controllers.activity.MSPWhereCanITryActivity;
import com.ralsator.android.controllers.screen.AgeVerificationFragment;
import com.ralsator.android.databinding.AgeVerificationScreenBinding;
import com.ralsator.android.managers.navigation.NavigationRequest;
import com.ralsator.android.models.database.FullAccountDBModel;
import com.ralsator.android.models.view.ProfileVM;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The older version's screens joined in this session (legmisc10), started the way the app starts them. */
@RunWith(RobolectricTestRunner.class)
public class LegacyMiscJoinTest {

    /** The preferences' request for a US account's age check (PreferencesVM.ageVerifyButtonClicked). */
    private static AgeVerificationFragment openAgeVerification(String birthDate) {
        // A US account with every address field set, so only the birth date, which may be null,
        // varies between tests.
        FullAccountDBModel account = new FullAccountDBModel();
        account.firstName.set("Grace");
        account.lastName.set("Hopper");
        account.birthDate.set(birthDate);
        account.addressLineOne.set("1 Main St");
        account.city.set("Arlington");
        account.stateProvince.set("VA");
        account.postalCode.set("22201");
        account.country.set("US");
        // ProfileVM is made only to set mFullAccountModel; the first test then expects the form to
        // show this account's name and birth date.
        new ProfileVM().mFullAccountModel.set(account);
        Intent start = new Intent(ApplicationProvider.getApplicationContext(), MSPWhereCanITryActivity.class);
        BaseActivity2 from = (BaseActivity2) Robolectric.buildActivity(MSPWhereCanITryActivity.class, start).setup().get();
        // Goes through BaseActivity2.navigate with request code 100; Robolectric records the
        // activity this starts without launching it, so the next line reads the intent back.
        from.navigate(new NavigationRequest.NavigationRequestBuilder(AgeVerificationActivity.class, AgeVerificationFragment.class)
                .setRequestCode(100).build());
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        AgeVerificationActivity activity = Robolectric.buildActivity(AgeVerificationActivity.class, intent).setup().get();
        return (AgeVerificationFragment) activity.getSupportFragmentManager().findFragmentById(R.id.screenContainer);
    }

    /** The US age check opens on its own form, filled from the account held. */
    @Test
    public void ageVerificationOpensOnItsFormFilledFromTheAccount() {
        AgeVerificationFragment screen = openAgeVerification("1990-12-09");
        AgeVerificationScreenBinding binding = (AgeVerificationScreenBinding) screen.mViewDataBinding;
        // Applies pending bindings so the fields hold the account values before they are read.
        binding.executePendingBindings();
        assertEquals("Grace", binding.ageVerFirstName.getText().toString());
        assertEquals("1990-12-09", binding.ageVerBirthdate.getText().toString());
    }

    /** Without a birth date the form is not sent: the field shows its error and the screen stays. */
    @Test
    public void ageVerificationWithoutABirthDateIsNotSent() {
        AgeVerificationFragment screen = openAgeVerification(null);
        AgeVerificationScreenBinding binding = (AgeVerificationScreenBinding) screen.mViewDataBinding;
        binding.getVm().submitClicked();
        binding.executePendingBindings();
        // An error on the birth date layout, with the activity not finishing, shows that the check
        // stopped the submission.
        assertNotNull(binding.ageVerBirthdateLayout.getError());
        assertFalse(screen.requireActivity().isFinishing());
    }
}
