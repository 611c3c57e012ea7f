package core.forms.common.android.validator;

import android.app.Activity;

import androidx.collection.ArrayMap;
import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableByte;
import androidx.databinding.ObservableChar;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;
import androidx.databinding.ObservableShort;

import com.ralsator.android.secommon.util.validation.ValidationResult;
import com.ralsator.android.secommon.util.validation.rules.IValidationRule;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Checks input fields against rules. Each rule is added for a source (usually an observable
 * field) and the id of the view that shows its errors. The overall result and the per-view
 * results are observable, so bound screens update as fields are validated.
 */
public class Validator2 extends BaseObservable {

    private static final class Entry {
        final Object source;
        final int viewId;
        final IValidationRule<Object> rule;

        Entry(Object source, int viewId, IValidationRule<Object> rule) {
            this.source = source;
            this.viewId = viewId;
            this.rule = rule;
        }
    }

    private final List<Entry> entries = new ArrayList<>();
    private final ValidationResult2 result = new ValidationResult2(false, null);
    private final ArrayMap<Integer, ValidationResult2> results = new ArrayMap<>();

    /**
     * Any rule works with any source.
     */
    @SuppressWarnings("unchecked")
    public void addRule(Object source, int viewId, IValidationRule<? extends Object> rule) {
        if (rule != null) {
            entries.add(new Entry(source, viewId, (IValidationRule<Object>) rule));
        }
    }

    /**
     * The older form that names a rule before its field. Rules are held per field here, so there
     * is nothing to hold until the rule is added for one.
     */
    public void addRule(IValidationRule<?> rule) {
    }

    /**
     * Removes the rule from every source it was added for.
     */
    public void removeRule(IValidationRule<?> rule) {
        Iterator<Entry> iterator = entries.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().rule == rule) {
                iterator.remove();
            }
        }
    }

    /**
     * The older view models' names for {@link #addRule} and {@link #removeRule}.
     */
    public void registerCallbackRule(Object source, int viewId, IValidationRule<? extends Object> rule) {
        addRule(source, viewId, rule);
    }

    public void registerRegexRule(Object source, int viewId, IValidationRule<? extends Object> rule) {
        addRule(source, viewId, rule);
    }

    public void registerCompositeRule(Object source, int viewId, IValidationRule<? extends Object> rule) {
        addRule(source, viewId, rule);
    }

    public void unregisterCallbackRule(IValidationRule<?> rule) {
        removeRule(rule);
    }

    public void clear() {
        entries.clear();
        results.clear();
    }

    public void clear(Activity activity) {
        clear();
    }

    public ValidationResult2 getResult() {
        return result;
    }

    public ValidationResult2 getResult(int viewId) {
        return results.get(viewId);
    }

    public ArrayMap<Integer, ValidationResult2> getResults() {
        return results;
    }

    public ValidationResult2 validate() {
        return validate(false);
    }

    /**
     * Runs every rule. A silent run only updates the overall result (for example to enable a
     * button) and leaves the per-view errors as they were.
     */
    public ValidationResult2 validate(boolean silent) {
        ArrayMap<Integer, ValidationResult2> computed = new ArrayMap<>();
        for (Entry entry : entries) {
            computed.put(entry.viewId, combine(computed.get(entry.viewId), check(entry)));
        }
        if (!silent) {
            results.clear();
            results.putAll((java.util.Map<Integer, ValidationResult2>) computed);
        }
        publish(computed);
        return result;
    }

    /**
     * Runs the rules of one view and stores its result.
     */
    public ValidationResult2 validate(int viewId) {
        ValidationResult2 viewResult = null;
        for (Entry entry : entries) {
            if (entry.viewId == viewId) {
                viewResult = combine(viewResult, check(entry));
            }
        }
        if (viewResult != null) {
            results.put(viewId, viewResult);
        }
        return viewResult;
    }

    /**
     * Rebuilds the overall result from the stored per-view results without running any rule.
     */
    public void recomputeResults() {
        publish(results);
    }

    private void publish(ArrayMap<Integer, ValidationResult2> source) {
        ValidationResult2 overall = new ValidationResult2(true, null);
        for (int i = 0; i < source.size(); i++) {
            overall.combine(source.valueAt(i));
        }
        result.isValid.set(overall.isValid.get());
        result.errorContent.set(overall.errorContent.get());
        notifyChange();
    }

    private static ValidationResult2 combine(ValidationResult2 current, ValidationResult2 next) {
        if (current == null) {
            return next;
        }
        current.combine(next);
        return current;
    }

    private static ValidationResult2 check(Entry entry) {
        ValidationResult checked;
        try {
            checked = entry.rule.validate(valueOf(entry.source));
        } catch (ClassCastException e) {
            return new ValidationResult2(false, entry.rule.getErrorMessage());
        }
        if (checked == null) {
            return new ValidationResult2(true, null);
        }
        return new ValidationResult2(checked.isValid().get(), checked.getErrorContent().get());
    }

    private static Object valueOf(Object value) {
        if (value instanceof ObservableField) return ((ObservableField<?>) value).get();
        if (value instanceof ObservableBoolean) return ((ObservableBoolean) value).get();
        if (value instanceof ObservableInt) return ((ObservableInt) value).get();
        if (value instanceof ObservableLong) return ((ObservableLong) value).get();
        if (value instanceof ObservableDouble) return ((ObservableDouble) value).get();
        if (value instanceof ObservableFloat) return ((ObservableFloat) value).get();
        if (value instanceof ObservableShort) return ((ObservableShort) value).get();
        if (value instanceof ObservableByte) return ((ObservableByte) value).get();
        if (value instanceof ObservableChar) return ((ObservableChar) value).get();
        return value;
    }
}
