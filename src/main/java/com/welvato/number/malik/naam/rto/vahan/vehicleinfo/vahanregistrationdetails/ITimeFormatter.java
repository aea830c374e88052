package com.welvato.number.malik.naam.rto.vahan.vehicleinfo.vahanregistrationdetails;

import java.util.Calendar;

/**
 * Defines a class that can format a date/time as text.
 */
public interface ITimeFormatter {
    /**
     * Implementations turn the given Calendar into display text.
     */
    String getFormattedTimeText(Calendar time);
}
