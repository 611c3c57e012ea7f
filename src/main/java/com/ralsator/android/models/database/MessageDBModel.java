/*
 * Plain observable holder for a message's overlay and expiration strings; nothing here fills them,
 * so callers set both.
 */
package com.ralsator.android.models.database;

import com.pelvitec.eleven.sevenwallet.binding.ObservableString;
import com.ralsator.android.models.database.BaseDBModel;

public class MessageDBModel extends BaseDBModel {

    public final ObservableString overlay = new ObservableString();

    public final ObservableString expiration = new ObservableString();

    public MessageDBModel() {
    }
}
