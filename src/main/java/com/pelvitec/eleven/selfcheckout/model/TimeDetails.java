/*
 * Holds one weekday name with its SaleHours windows and checks them against a Calendar.
 * isAlcoholRestrictedTime tests whether the instant, on a matching weekday, lies outside every
 * window; getNextAvailableTime finds a later window start; getSaleHours renders the windows as
 * text. Each window's HHmm string is appended to the calendar's date and parsed with
 * SimpleDateFormat in the default time zone, and failures turn into false or an empty string.
 */
package com.pelvitec.eleven.selfcheckout.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_pelvitec_eleven_selfcheckout_model_TimeDetailsRealmProxyInterface;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeDetails extends RealmObject implements com_pelvitec_eleven_selfcheckout_model_TimeDetailsRealmProxyInterface {

    private String day;

    private RealmList<SaleHours> sale_hours;

    public TimeDetails() {
    }

    /**
     * Returns true only when the day matches and no window strictly contains the instant. With a
     * window of 0800–2200, 0700 or exactly 08:00 gives true and 2030 gives false. An empty window
     * list gives true, while a missing or different day, or any exception, gives false.
     */
    public boolean isAlcoholRestrictedTime(Calendar calendar) {
        if (realmGet$day() == null) {
            return false;
        }

        try {
            String day = (getDayOfWeek(calendar.get(Calendar.DAY_OF_WEEK)));
            if (!day.equalsIgnoreCase(realmGet$day())) return false;

            long instanceDate = calendar.getTimeInMillis();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date dateObject = new Date(instanceDate);

            SimpleDateFormat formatObject = new SimpleDateFormat("yyyy-MM-dd HHmm");
            String currentDate = simpleDateFormat.format(dateObject);

            for (SaleHours saleHour : (RealmList<SaleHours>) realmGet$sale_hours()) {
                long startTime = formatObject.parse(currentDate + " " + saleHour.getStart_time()).getTime();
                long endTime = formatObject.parse(currentDate + " " + saleHour.getEnd_time()).getTime();
                if (instanceDate <= startTime || instanceDate >= endTime) {
                    continue;
                }
                // Inside a sale window, so not restricted
                return false;
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * dayCount shifts only the date that the window times are attached to, not the instant they
     * are compared with. With dayCount 1, every start lies on the next day, so the first listed
     * window is returned, for example 8 AM.
     */
    public String getNextAvailableTime(Calendar calendar, int dayCount) {

        if (realmGet$day() == null) {
            return "";
        }

        try {
            long instanceDate = calendar.getTimeInMillis();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date dateObject = new Date(instanceDate + (dayCount * 24 * 60 * 60 * 1000));

            SimpleDateFormat formatObject = new SimpleDateFormat("yyyy-MM-dd HHmm");
            String currentDate = simpleDateFormat.format(dateObject);

            // First sale window starting after the calendar's time
            for (SaleHours saleHour : (RealmList<SaleHours>) realmGet$sale_hours()) {
                long startTime = formatObject.parse(currentDate + " " + saleHour.getStart_time()).getTime();

                // Windows are checked in list order, so the result is the first listed start after
                // the instant, not necessarily the earliest; a start equal to the instant is
                // skipped.
                if (instanceDate >= startTime) {
                    continue;
                }
                return new SimpleDateFormat("h a").format(new Date(startTime));
            }
            return "";
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Joins windows with commas: 0800–1200 and 1300–0000 give 8 AM to 12 PM, 1 PM to 11 PM, since
     * a midnight end is read as 2359. A null list gives an empty string.
     */
    public String getSaleHours() {
        if (realmGet$sale_hours() == null) return "";
        String timing = "";
        for (SaleHours hours : (RealmList<SaleHours>) realmGet$sale_hours()) {
            if (!timing.isEmpty()) {
                timing += ", ";
            }
            timing += convertTimeFormat(hours.getStart_time()) + " " + "to" + " " + convertTimeFormat(hours.getEnd_time());
        }
        return timing;
    }

    /**
     * Keeps only the hour, so 1830 becomes 6 PM; unparseable input becomes an empty string,
     * leaving a gap in the joined text.
     */
    private String convertTimeFormat(String time) {

        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HHmm");
            Date dateObject = simpleDateFormat.parse(time);
            return new SimpleDateFormat("h a").format(dateObject);
        } catch (Exception e) {
            return "";
        }
    }

    public String getDay() {
        return realmGet$day();
    }

    /**
     * Maps Calendar weekday constants to the English names that the stored day is compared
     * against; other values give an empty string.
     */
    public String getDayOfWeek(int day) {
        switch (day) {
            case Calendar.SUNDAY:
                return "Sunday";
            case Calendar.MONDAY:
                return "Monday";
            case Calendar.TUESDAY:
                return "Tuesday";
            case Calendar.WEDNESDAY:
                return "Wednesday";
            case Calendar.THURSDAY:
                return "Thursday";
            case Calendar.FRIDAY:
                return "Friday";
            case Calendar.SATURDAY:
                return "Saturday";
            default:
                return "";
        }
    }

    @Override
    public String realmGet$day() {
        return day;
    }

    @Override
    public RealmList realmGet$sale_hours() {
        return sale_hours;
    }

    @Override
    public void realmSet$day(String day) {
        this.day = day;
    }

    @Override
    public void realmSet$sale_hours(RealmList sale_hours) {
        this.sale_hours = sale_hours;
    }
}
