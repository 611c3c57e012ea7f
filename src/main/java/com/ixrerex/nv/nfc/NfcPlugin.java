/*
 * Exposes the NFC screen as a fragment plugin: the host asks for a fragment built from its bundle,
 * and preloading does no work.
 */
package com.ixrerex.nv.nfc;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.ixrerex.core.plugins.FragmentPlugin;
import com.ixrerex.nv.nfc.view.NfcFragment;

public class NfcPlugin implements FragmentPlugin {

    @Override
    public Fragment getFragment(Bundle bundle) {
        return NfcFragment.newInstance(bundle);
    }

    @Override
    public void preload(Context context) {
    }

}
