/*
 * Wraps the token from a server response in an observable model. convert copies the token into a
 * new instance, and the Observable holder starts with an empty one.
 */
package com.ralsator.android.models.database;

import androidx.databinding.ObservableField;

import com.ralsator.android.models.server.TransferTokenResponseSM;

import com.pelvitec.eleven.sevenwallet.binding.ObservableString;
import com.ralsator.android.models.database.BaseDBModel;

public final class TransferTokenDBModel extends BaseDBModel {

  public final ObservableString token = new ObservableString();

  /**
   * Private, so instances come only from convert and the nested Observable.
   */
  private TransferTokenDBModel() { }

  /**
   * tokenSM must be non-null, since its token is read without a check.
   */
  public static TransferTokenDBModel convert(TransferTokenResponseSM tokenSM) {
    TransferTokenDBModel transferTokenDBModel = new TransferTokenDBModel();
    transferTokenDBModel.token.set(tokenSM.token);
    return transferTokenDBModel;
  }

  public static class Observable extends ObservableField<TransferTokenDBModel> {
    public Observable() {
      set(new TransferTokenDBModel());
    }
  }
}
