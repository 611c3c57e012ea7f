package com.pelvitec.eleven.sevenwallet.utils;

import f.a.c_2;
import f.a.d_2;
import f.b_2;

/**
 * Produces SelectAmountBottomDialog instances, passing each through the injector given at
 * construction.
 */
public final class SelectAmountBottomDialog_Factory implements c_2<SelectAmountBottomDialog> {
    public final b_2<SelectAmountBottomDialog> selectAmountBottomDialogMembersInjector;

    public SelectAmountBottomDialog_Factory(b_2<SelectAmountBottomDialog> selectAmountBottomDialogMembersInjector) {
        // Checked only when assertions are enabled, so a null injector may be stored unnoticed.
        assert selectAmountBottomDialogMembersInjector != null;
        this.selectAmountBottomDialogMembersInjector = selectAmountBottomDialogMembersInjector;
    }

    @Override
    public SelectAmountBottomDialog get() {
        SelectAmountBottomDialog dialog = new SelectAmountBottomDialog();
        d_2.a(selectAmountBottomDialogMembersInjector, dialog);
        return dialog;
    }

    public static c_2<SelectAmountBottomDialog> create(b_2<SelectAmountBottomDialog> selectAmountBottomDialogMembersInjector) {
        return new SelectAmountBottomDialog_Factory(selectAmountBottomDialogMembersInjector);
    }
}
