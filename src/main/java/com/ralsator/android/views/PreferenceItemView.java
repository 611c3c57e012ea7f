/*
 * Builds one preference row in code: a switch labelled with the title, or a plain title text when
 * the preference is display-only, followed by the description when it is not empty. Toggling the
 * switch reports the preference and its new state to the listener.
 */
package com.ralsator.android.views;

import android.content.Context;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.ralsator.android.models.database.PreferenceDBModel;

/**
 * One preference of the preferences screen: its title, its description and, unless it only heads
 * the ones below it, a switch whose changes go to the listener.
 */
public class PreferenceItemView extends LinearLayout {

    public interface OnPreferenceToggledListener {
        void onPreferenceToggled(PreferenceDBModel preferenceItem, boolean value);
    }

    public PreferenceItemView(Context context, PreferenceDBModel preference, OnPreferenceToggledListener listener) {
        super(context);
        setOrientation(VERTICAL);
        SwitchCompat toggle = new SwitchCompat(context);
        toggle.setText(preference.title.get());
        toggle.setChecked(preference.enabled.get());
        // A display-only row still holds the switch, hidden, so the text view added below shows
        // the title instead.
        toggle.setVisibility(preference.displayOnly.get() ? GONE : VISIBLE);
        addView(toggle);
        if (preference.displayOnly.get()) {
            TextView title = new TextView(context);
            title.setText(preference.title.get());
            addView(title);
        }
        if (!TextUtils.isEmpty(preference.description.get())) {
            TextView description = new TextView(context);
            description.setText(preference.description.get());
            addView(description);
        }
        // The listener is set after setChecked, so the initial state does not reach it. A null
        // listener drops every toggle.
        toggle.setOnCheckedChangeListener((button, checked) -> {
            if (listener != null) listener.onPreferenceToggled(preference, checked);
        });
    }
}
