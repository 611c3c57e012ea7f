/*
 * Keeps validation rules per target view and runs them against the current value of each target's
 * bound source. Validating a target unwraps its observable source and runs each rule. It copies
 * each outcome into the stored per-rule result, then records their combination in mResults under
 * the view id. Full validation also folds every target into the bindable overall result and may
 * scroll to the topmost failing view. recomputeResults rebuilds both from stored outcomes without
 * running rules.
 */
package com.pelvitec.eleven.sevenwallet.validation;

import android.app.Activity;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableArrayMap;

import com.pelvitec.eleven.sevenwallet.controllers.application.ApplicationComponent;
import com.pelvitec.eleven.sevenwallet.enumerations.ValidationFlagEnum;
import com.pelvitec.eleven.sevenwallet.validation.rules.IValidationRule;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;

public class Validator extends BaseObservable implements IValidator {
    /**
     * Created lazily by getResult as invalid with no error, so it reads invalid until a full
     * validate or recomputeResults has run.
     */
    public ValidationResult mValidationResult;
    /**
     * Holds each distinct rule once, compared with equals.
     */
    public ArrayList<IValidationRule> mValidationRules;
    /**
     * Maps each view id to the latest combined result of that view's rules; findFirstInvalidView
     * reads it.
     */
    public ObservableArrayMap<Integer, ValidationResult> mResults;
    /**
     * Each target's rules with their last stored outcome. Keys compare by view id, so each view
     * has one entry.
     */
    public ObservableArrayMap<ValidationTarget, ArrayMap<IValidationRule, ValidationResult>> mValidationResults;

    /**
     * New rules start valid with no error. If a target with this view id already exists, its
     * stored key is kept, so the new target's source and flags are not recorded; only the rule is
     * added.
     */
    private void addRule(ValidationTarget target, IValidationRule rule)
    {
        if (!getValidationRules().contains(rule))
            getValidationRules().add(rule);

        if (getValidationResults().containsKey(target))
        {
            ArrayMap<IValidationRule, ValidationResult> targetResults = getValidationResults().get(target);

            if (!targetResults.containsKey(rule))
            {
                targetResults.put(rule, new ValidationResult(true, null));
            }
        }
        else
        {
            ArrayMap<IValidationRule, ValidationResult> targetResult = new ArrayMap<>();
            targetResult.put(rule, new ValidationResult(true, null));
            getValidationResults().put(target, targetResult);
        }
    }

    /**
     * Among invalid entries in mResults, returns the view with the smallest global visible top.
     * For example, failing views at tops 300 and 120 yield the one at 120. Ids with no view in the
     * activity are skipped, and null means nothing fails. It reads only stored results, so a
     * validate call must come first.
     */
    final View findFirstInvalidView(Activity activity)
    {
        int minTop = Integer.MAX_VALUE;
        View firstInvalidView = null;

        for (Map.Entry<Integer, ValidationResult> entry : getResults().entrySet())
        {
            if (entry.getValue().isValid.get() == false)
            {
                View view = activity.findViewById(entry.getKey());

                if (view == null)
                    continue;

                Rect globalVisibleRect = new Rect();
                view.getGlobalVisibleRect(globalVisibleRect);

                if (globalVisibleRect.top < minTop)
                {
                    firstInvalidView = view;
                    minTop = globalVisibleRect.top;
                }
            }
        }
        return firstInvalidView;
    }

    public static Object getRawValue(ValidationTarget target)
    {
        return getRawValue(target.source.get());
    }

    // Unwraps observable holders by calling their get() method
    public static Object getRawValue(Object source)
    {
        if (source == null)
            return null;

        try
        {
            if (source.getClass().isPrimitive() || !(source instanceof Observable))
            {
                return source;
            }

            try
            {
                // Reflection finds the public no-argument get that ObservableField and holders
                // such as ObservableInt provide, the latter returning a boxed value. Only one
                // level is unwrapped. If no such method exists, the catch-all returns the holder
                // itself.
                final Method getMethod = source.getClass().getMethod("get");
                source = getMethod.invoke(source);
            }
            catch (IllegalAccessException e)
            {
                e.printStackTrace();
            }
            catch (InvocationTargetException e)
            {
                e.printStackTrace();
            }
            catch (Exception ex)
            {
                return source;
            }

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return source;
    }

    /**
     * Combines stored per-rule outcomes without rerunning rules. A null entry or a target with no
     * rules gives a fresh valid result.
     */
    private ValidationResult getResult(Map.Entry<ValidationTarget, ArrayMap<IValidationRule, ValidationResult>> targetEntry)
    {
        ValidationResult result = new ValidationResult(true, null);

        if (targetEntry != null) {
            for (Map.Entry<IValidationRule, ValidationResult> resultEntry : targetEntry.getValue().entrySet())
            {
                ValidationResult entryResult = resultEntry.getValue();
                result.combine(entryResult);
            }
        }

        return result;
    }

    /**
     * Linear scan that returns the first target with this view id, or null.
     */
    private Map.Entry<ValidationTarget, ArrayMap<IValidationRule, ValidationResult>> getTargetEntry(int viewId)
    {
        for (Map.Entry<ValidationTarget, ArrayMap<IValidationRule, ValidationResult>> targetEntry : getValidationResults().entrySet())
        {
            if (viewId == targetEntry.getKey().id.get())
            {
                return targetEntry;
            }
        }

        return null;
    }

    /**
     * A null source never matches. A target keeps the source of the first rule added for its view
     * id, so only that object finds it.
     */
    private Map.Entry<ValidationTarget, ArrayMap<IValidationRule, ValidationResult>> getTargetEntry(Object source)
    {
        for (Map.Entry<ValidationTarget, ArrayMap<IValidationRule, ValidationResult>> targetEntry : getValidationResults().entrySet())
        {
            if (source != null && source.equals(targetEntry.getKey().source.get()))
            {
                return targetEntry;
            }
        }

        return null;
    }

    private ArrayList<IValidationRule> getValidationRules()
    {
        if (mValidationRules == null)
            mValidationRules = new ArrayList<>();

        return mValidationRules;
    }

    /**
     * After one unwrap, a value counts as default if it is null, an empty string, false or
     * numerically zero. Integral values are parsed from their text as an int, and text that fails
     * that parse ends in the outer catch and gives false. A value that is still observable is
     * unwrapped again recursively, and any other type is not default.
     */
    public static boolean isDefaultValue(Object source)
    {
        try
        {
            source = getRawValue(source);

            if (source == null)
                return true;

            if (source instanceof String)
            {
                return TextUtils.isEmpty( (String) source );
            }
            else if (source instanceof Boolean)
            {
                return !(Boolean) source;
            }
            else if (source instanceof Byte || source instanceof Character || source instanceof Short || source instanceof Integer || source instanceof Long)
            {
                int value = Integer.valueOf(source.toString());

                return value == 0;
            }
            else if (source instanceof Float || source instanceof Double)
            {
                double value = Double.valueOf(source.toString());

                return value == 0;
            }

            if (!(source instanceof Observable))
                return false;

            try
            {
                final Method getMethod = source.getClass().getMethod("get");
                Object o = null;

                try
                {
                    o = getMethod.invoke(source);
                }
                catch (IllegalAccessException e)
                {
                    e.printStackTrace();
                }
                catch (InvocationTargetException e)
                {
                    e.printStackTrace();
                }

                return isDefaultValue(o);
            }
            catch (Exception e)
            {
                return false;
            }

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return false;
    }

    private ValidationResult validate(ValidationTarget target, IValidationRule rule) {
        return validate(target, rule, false);
    }

    /**
     * The rule's result is copied first, so clearing the error under suppressError never alters
     * the object the rule returned. The mResults entry written here holds only this rule's
     * outcome; the entry-level validate overwrites it with the combination.
     */
    private ValidationResult validate(ValidationTarget target, IValidationRule rule, boolean suppressError) {
        Object value = getRawValue(target);
        ValidationResult result = new ValidationResult(rule.validate(value));

        if (suppressError)
            result.errorContent.set(null);

        getResults().put(target.id.get(), result);

        return result;
    }

    private ValidationResult validate(Map.Entry<ValidationTarget, ArrayMap<IValidationRule, ValidationResult>> targetEntry) {
        return validate(targetEntry, false);
    }

    /**
     * Runs the target's rules in map order and combines them, so the errors of failing rules are
     * joined by newlines. Stored per-rule results are updated in place, keeping bindings to those
     * objects live. A null entry returns valid and stores nothing.
     */
    private ValidationResult validate(Map.Entry<ValidationTarget, ArrayMap<IValidationRule, ValidationResult>> targetEntry, boolean suppressError) {
        ValidationResult result = new ValidationResult(true, null);

        if (targetEntry != null)
        {
            ValidationTarget target = targetEntry.getKey();

            for (Map.Entry<IValidationRule, ValidationResult> resultEntry : targetEntry.getValue().entrySet())
            {
                ValidationResult entryResult = validate(target, resultEntry.getKey(), suppressError);

                result.combine(entryResult);

                resultEntry.getValue().isValid.set(entryResult.isValid.get());
                resultEntry.getValue().errorContent.set(entryResult.errorContent.get());
            }

            getResults().put(target.id.get(), result);
        }

        return result;
    }

    @Override
    public ValidationResult validate(int viewId)
    {
        // An unknown view id yields a valid result and records nothing.
        Map.Entry<ValidationTarget, ArrayMap<IValidationRule, ValidationResult>> targetEntry = getTargetEntry(viewId);

        return validate(targetEntry);
    }

    @Override
    public ValidationResult validate(Object source)
    {
        Map.Entry<ValidationTarget, ArrayMap<IValidationRule, ValidationResult>> targetEntry = getTargetEntry(source);

        return validate(targetEntry);
    }

    public Validator() {
        // Hands this instance to the application component for injection during construction.
        ApplicationComponent.getInstance().inject(this);
    }

    @Override
    public void addRule(Object source, int viewId, IValidationRule rule)
    {
        addRule(source, viewId, rule, ValidationFlagEnum.NONE);
    }

    @Override
    public void addRule(Object source, int viewId, IValidationRule rule, ValidationFlagEnum validationFlags)
    {
        addRule(new ValidationTarget(source, viewId, validationFlags), rule);
    }

    /**
     * The activity must be non-null here. Focus and editor-action listeners are removed from every
     * registered view still found. Then rules, targets and per-view results are emptied, while the
     * overall result keeps its last values.
     */
    @Override
    public void clear(Activity activity)
    {
        for (Map.Entry<ValidationTarget, ArrayMap<IValidationRule, ValidationResult>> targetEntry : getValidationResults().entrySet())
        {
            View view = activity.findViewById(targetEntry.getKey().id.get());

            if (view != null)
            {
                view.setOnFocusChangeListener(null);

                if (view instanceof TextView)
                {
                    ((TextView) view).setOnEditorActionListener(null);
                }
            }
        }

        getValidationRules().clear();
        getValidationResults().clear();
        getResults().clear();
    }

    /**
     * Listener removal is optional here, and a null activity means no views are looked up; the
     * collections are emptied either way.
     */
    @Override
    public void clear(boolean removeViewListeners, Activity activity)
    {
        for (Map.Entry<ValidationTarget, ArrayMap<IValidationRule, ValidationResult>> targetEntry : getValidationResults().entrySet())
        {
            View view = null;

            if (activity != null)
                view = activity.findViewById(targetEntry.getKey().id.get());

            if (removeViewListeners && view != null)
            {
                view.setOnFocusChangeListener(null);

                if (view instanceof TextView)
                {
                    ((TextView) view).setOnEditorActionListener(null);
                }
            }
        }

        getValidationRules().clear();
        getValidationResults().clear();
        getResults().clear();
    }

    @Override
	@Bindable
    public ValidationResult getResult()
    {
        if (mValidationResult == null)
            mValidationResult = new ValidationResult(false, null);

        return mValidationResult;
    }

    @Override
    public ValidationResult getResult(int viewId)
    {
        Map.Entry<ValidationTarget, ArrayMap<IValidationRule, ValidationResult>> targetEntry = getTargetEntry(viewId);

        return getResult(targetEntry);
    }

    @Override
    public ValidationResult getResult(Object source)
    {
        Map.Entry<ValidationTarget, ArrayMap<IValidationRule, ValidationResult>> targetEntry = getTargetEntry(source);

        return getResult(targetEntry);
    }

    @Override
	@Bindable
    public ObservableArrayMap<Integer, ValidationResult> getResults()
    {
        if (mResults == null)
            mResults = new ObservableArrayMap<>();

        return mResults;
    }

    @Override
	@Bindable
    public ObservableArrayMap<ValidationTarget, ArrayMap<IValidationRule, ValidationResult>> getValidationResults()
    {
        if (mValidationResults == null)
            mValidationResults = new ObservableArrayMap<>();

        return mValidationResults;
    }

    /**
     * Uses stored outcomes only, e.g. after removeRule. With no targets, the overall result
     * becomes valid with no error.
     */
    @Override
    public void recomputeResults()
    {
        ValidationResult result = new ValidationResult(true, null);

        for (Map.Entry<ValidationTarget, ArrayMap<IValidationRule, ValidationResult>> targetEntry : getValidationResults().entrySet())
        {
            ValidationResult entryResult = getResult(targetEntry);
            getResults().put(targetEntry.getKey().id.get(), entryResult);
            result.combine(entryResult);
        }

        // Copies into the existing overall result instead of replacing it, so bindings to
        // getResult keep observing the same object.
        getResult().isValid.set(result.isValid.get());
        getResult().errorContent.set(result.errorContent.get());
    }

    /**
     * Targets left without rules stay registered and count as valid. mResults and the overall
     * result are unchanged until recomputeResults or a validate call.
     */
    @Override
    public void removeRule(IValidationRule rule)
    {
        getValidationRules().remove(rule);

        for (Map.Entry<ValidationTarget, ArrayMap<IValidationRule, ValidationResult>> targetEntry : getValidationResults().entrySet())
        {
            targetEntry.getValue().remove(rule);
        }
    }

    @Override
    public void scrollToFirstInvalidView(final Activity activity)
    {
        // The background step does nothing; onPostExecute runs on the main thread, where the view
        // lookup and scrolling happen.
        final AsyncTask asyncTask = new AsyncTask<Void, Void, View>()
        {
            @Override
            protected View doInBackground(Void... params) {
                return null;
            }

            protected void onPostExecute(final View ignored) {
                final View valueObj = findFirstInvalidView(activity);
                if (valueObj == null) return;

                // Posted to the view's queue so scrolling and focus run after current main-thread
                // work. The announced text is the overall error of every failing field, not just
                // this view's.
                valueObj.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Rect rect = new Rect();
                        valueObj.getLocalVisibleRect(rect);
                        valueObj.requestRectangleOnScreen(rect);
                        valueObj.requestFocus();

                        valueObj.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);

                        if (getResult() != null && getResult().errorContent != null && getResult().getErrorString(getResult().errorContent) != null) {
                            valueObj.announceForAccessibility(getResult().getErrorString(getResult().errorContent));
                        }
                    }
                }, 0);
            }
        };

        // AsyncTask.execute must be called on the main thread, hence runOnUiThread.
        activity.runOnUiThread(() -> asyncTask.execute());
    }

    @Override
    public ValidationResult validate()
    {
        // With no activity there is no scrolling, and error text is kept.
        return validate(false, null);
    }

    /**
     * Reruns every target's rules. With suppressError set, error text is dropped but validity is
     * kept, and no scrolling happens. It returns the shared overall result object.
     */
    @Override
    public ValidationResult validate(boolean suppressError, Activity activity)
    {
        ValidationResult validationResult = new ValidationResult(true, null);

        for (Map.Entry<ValidationTarget, ArrayMap<IValidationRule, ValidationResult>> entry : getValidationResults().entrySet())
        {
            ValidationResult entryResult = validate(entry, suppressError);
            validationResult.combine(entryResult);
        }

        getResult().isValid.set(validationResult.isValid.get());
        getResult().errorContent.set(validationResult.errorContent.get());

        if (suppressError == false && !getResult().isValid.get() && activity != null)
        {
            scrollToFirstInvalidView(activity);
        }

        return getResult();
    }

    @Override
    public ValidationResult validate(Object source, boolean suppressError)
    {
        // For a null or unmatched source, the result is valid and nothing is stored.
        Map.Entry<ValidationTarget, ArrayMap<IValidationRule, ValidationResult>> targetEntry = getTargetEntry(source);

        return validate(targetEntry, suppressError);
    }
}
