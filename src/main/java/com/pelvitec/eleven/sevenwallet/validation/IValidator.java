/*
 * Contract for validating bound view values. Rules are attached per source object and view id. The
 * validate overloads run them and record per-view and overall ValidationResult objects, and the
 * getResult overloads read those records without rerunning rules. The clear overloads drop all
 * rules and results, and scrollToFirstInvalidView moves focus to the topmost failing view.
 */
package com.pelvitec.eleven.sevenwallet.validation;

import android.app.Activity;

import androidx.collection.ArrayMap;
import androidx.databinding.ObservableArrayMap;

import com.pelvitec.eleven.sevenwallet.enumerations.ValidationFlagEnum;
import com.pelvitec.eleven.sevenwallet.validation.rules.IValidationRule;

public interface IValidator
{
	ValidationResult getResult();

	ObservableArrayMap<Integer, ValidationResult> getResults();

	ValidationResult getResult(int viewId);

	ValidationResult getResult(Object object);

	void addRule(Object source, int viewId, IValidationRule rule);

	void addRule(Object source, int viewId, IValidationRule rule, ValidationFlagEnum flag);

	void clear(boolean removeViewListeners, Activity activity);

	void clear(Activity activity);

	void recomputeResults();

	void removeRule(IValidationRule rule);

	void scrollToFirstInvalidView(Activity activity);

	ValidationResult validate();

	ValidationResult validate(int viewId);

	ValidationResult validate(boolean showMessage, Activity activity);

	ValidationResult validate(Object object);

	ValidationResult validate(Object object, boolean showMessage);

	ObservableArrayMap<ValidationTarget, ArrayMap<IValidationRule, ValidationResult>> getValidationResults();
}
