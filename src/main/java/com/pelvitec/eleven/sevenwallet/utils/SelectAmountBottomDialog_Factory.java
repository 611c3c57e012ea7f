/*
 * Builds SelectAmountBottomDialog instances on request and fills each one's injected members
 * before handing it out. The dialog's own members injector is stored once. Each get call then
 * creates a dialog with its no-argument constructor, runs the injector on it, and returns it fully
 * injected.
 */
package com.pelvitec.eleven.sevenwallet.utils;

import dagger.internal.Factory;
import dagger.MembersInjector;

public final class SelectAmountBottomDialog_Factory implements Factory<SelectAmountBottomDialog> {
    public final MembersInjector<SelectAmountBottomDialog> selectAmountBottomDialogMembersInjector;

    public SelectAmountBottomDialog_Factory(MembersInjector<SelectAmountBottomDialog> selectAmountBottomDialogMembersInjector) {
        assert selectAmountBottomDialogMembersInjector != null;
        this.selectAmountBottomDialogMembersInjector = selectAmountBottomDialogMembersInjector;
    }

    @Override
    public SelectAmountBottomDialog get() {
        // Every call makes a separate dialog. Since the constructor runs before injection, it
        // cannot rely on any injected field.
        SelectAmountBottomDialog dialog = new SelectAmountBottomDialog();
        // The dialog is returned only after this injection, so callers never receive it with its
        // injected fields unset.
        selectAmountBottomDialogMembersInjector.injectMembers(dialog);
        return dialog;
    }

    public static Factory<SelectAmountBottomDialog> create(MembersInjector<SelectAmountBottomDialog> selectAmountBottomDialogMembersInjector) {
        return new SelectAmountBottomDialog_Factory(selectAmountBottomDialogMembersInjector);
    }
}
