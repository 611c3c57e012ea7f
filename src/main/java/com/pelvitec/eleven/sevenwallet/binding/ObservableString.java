package com.pelvitec.eleven.sevenwallet.binding;

import androidx.databinding.ObservableField;

/**
 * A bindable String field; an empty string is the usual "no value".
 */
public class ObservableString extends ObservableField<String> {

    public ObservableString() {
        super();
    }

    public ObservableString(String value) {
        super(value);
    }
}
