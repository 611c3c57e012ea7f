package app.main.core.managers;

import android.app.DatePickerDialog;
import android.content.Context;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

import java.util.function.LongConsumer;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Shows the system date picker for a form field, within the field's allowed range.
 */
@Singleton
public class PickerDialogManager {

    @Inject
    public PickerDialogManager() {
    }

    /**
     * Opens on the current date; the picked day reaches onPicked as epoch milliseconds (start of
     * that day, local time).
     */
    public void showDatePicker(Context context, LongConsumer onPicked, DateTime minDate, DateTime maxDate, DateTime currentDate) {
        DateTime start = currentDate != null ? currentDate : DateTime.now();
        DatePickerDialog dialog = new DatePickerDialog(context,
                (view, year, month, dayOfMonth) -> onPicked.accept(new LocalDate(year, month + 1, dayOfMonth).toDateTimeAtStartOfDay().getMillis()),
                start.getYear(), start.getMonthOfYear() - 1, start.getDayOfMonth());
        if (minDate != null) {
            dialog.getDatePicker().setMinDate(minDate.getMillis());
        }
        if (maxDate != null) {
            dialog.getDatePicker().setMaxDate(maxDate.getMillis());
        }
        dialog.show();
    }
}
