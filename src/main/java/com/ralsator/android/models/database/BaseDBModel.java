/*
 * Base for stored models: each instance gets a random UUID string and its creation time when
 * constructed, both exposed through read-only getters. It also holds a settable default-model flag
 * and a public observable flag that starts false.
 */
package com.ralsator.android.models.database;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.ralsator.android.models.BaseModel;

import java.util.UUID;

import org.joda.time.DateTime;

public class BaseDBModel extends BaseModel {

    public final ObservableBoolean ignoreSharedPrefsClearCache = new ObservableBoolean(false);

    private boolean isDefaultModel;

    private final ObservableField<String> uuid = new ObservableField<>();

    private final ObservableField<String> creationTimestamp = new ObservableField<>();

    public BaseDBModel() {
        // Runs for every new instance, so each one, a default one included, gets its own id and
        // its own timestamp.
        uuid.set(UUID.randomUUID().toString());
        creationTimestamp.set(DateTime.now().toString());
    }

    public void setDefaultModel(boolean isDefault) {
        this.isDefaultModel = isDefault;
    }

    public boolean isDefaultModel() {
        return isDefaultModel;
    }

    public String getUuid() {
        return uuid.get();
    }

    public String getCreationTimestamp() {
        return creationTimestamp.get();
    }
}
