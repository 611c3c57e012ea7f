/*
 * Answers from a store's ordered TimeDetails entries whether alcohol sales are blocked now, when
 * they resume, and which hours apply on which days. getNextAvailableTime uses getNextDay to walk
 * the list as a cyclic week, so list order stands for day order.
 */
package com.pelvitec.eleven.selfcheckout.model;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * AlcoholRestrictions.java contains data related to alcohol restrictions for store
 */
public class AlcoholRestrictions extends RealmObject {

    /**
     * Ordered day entries; null makes every method report no restriction and return empty text.
     */
    private RealmList<TimeDetails> time;

    /**
     * True as soon as any entry reports the current moment as restricted.
     */
    public boolean isAlcoholRestrictedTime() {

        if (time == null) return false;

        Calendar calendarInstance = Calendar.getInstance();
        calendarInstance.setTimeInMillis(System.currentTimeMillis());
        for (TimeDetails detail : time) {
            if (detail.isAlcoholRestrictedTime(calendarInstance)) return true;
        }

        return false;
    }

    /**
     * Returns "at X" when the restricting entry still has a time today. Otherwise it scans the
     * following entries with a growing day offset and gives "tomorrow at X" for offset 1, "<day>
     * at X" beyond that, or empty text when nothing is found.
     */
    public String getNextAvailableTime() {
        if (time == null) return "";

        Calendar calendarInstance = Calendar.getInstance();
        calendarInstance.setTimeInMillis(System.currentTimeMillis());
        TimeDetails currentTimeDetail = null;

        for (TimeDetails detail : time) {
            if (detail.isAlcoholRestrictedTime(calendarInstance)) {
                String nextAvailableTime = detail.getNextAvailableTime(calendarInstance, 0);

                if (!nextAvailableTime.isEmpty())
                    return "at " + nextAvailableTime;
                currentTimeDetail = detail;
                break;
            }
        }

        if (currentTimeDetail != null) {
            TimeDetails nextTimeDetail = getNextDay(currentTimeDetail);
            int daysGap = 1;
            boolean isNextDay = true;
            // Stops on wrapping back to the starting entry or after offset 7; with three entries
            // only offsets 1 and 2 are tried.
            while (nextTimeDetail != null && currentTimeDetail != nextTimeDetail && daysGap <= 7) {
                String nextAvailableTime = nextTimeDetail.getNextAvailableTime(calendarInstance, daysGap);
                if (!nextAvailableTime.isEmpty())
                    return (isNextDay ? "tomorrow" : nextTimeDetail.getDay()) + " at " + nextAvailableTime;

                nextTimeDetail = getNextDay(nextTimeDetail);
                daysGap++;
                isNextDay = false;
            }
        }

        return "";
    }

    /**
     * Groups days by sale-hours text: Mon, Tue and Wed sharing hours yield "Mon to Wed", since
     * lastDay keeps the first day of the run. Output lines follow HashMap order, each starting
     * with a newline.
     */
    public String getAvailableTimings() {
        HashMap<String, String> saleHourMap = new HashMap<>();
        String lastDay = "";
        if (time != null)
            for (TimeDetails detail : time) {
                if (saleHourMap.containsKey(detail.getSaleHours()) && !lastDay.isEmpty())
                    saleHourMap.put(detail.getSaleHours(), lastDay + " to " + detail.getDay());
                else {
                    saleHourMap.put(detail.getSaleHours(), detail.getDay());
                    lastDay = detail.getDay();
                }
            }

        String result = "";
        for (Map.Entry<String, String> entry : saleHourMap.entrySet()) {
            result += "\n" + entry.getValue() + " - " + entry.getKey();
        }

        return result.replace("a.m.", "AM").replace("p.m.", "PM");
    }

    /**
     * Next entry, wrapping past the end to the first; null if the entry is absent.
     */
    private TimeDetails getNextDay(TimeDetails currentTimeDetail) {
        int index = time.indexOf(currentTimeDetail);
        if (index >= 0) {
            if (index < (time.size() - 1))
                return time.get(index + 1);
            return time.get(0);
        }

        return null;
    }
}
