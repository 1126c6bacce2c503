// Stand-in for the TimePickerDialog library (com.jzxiang.pickerview), which no registry here serves.
package com.jzxiang.pickerview.data;

/**
 * Stand-in for the TimePickerDialog library's picker type (com.jzxiang.pickerview, not served by
 * any registry here): which wheels the dialog shows.
 */
public enum Type {
    YEAR_MONTH_DAY
}
