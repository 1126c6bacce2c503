// Stand-in for the TimePickerDialog library (com.jzxiang.pickerview), which no registry here serves.
package com.jzxiang.pickerview.listener;

import com.jzxiang.pickerview.TimePickerDialog;

/**
 * Stand-in for the TimePickerDialog library's callback (com.jzxiang.pickerview, not served by any
 * registry here): the picked time in milliseconds, on confirm.
 */
public interface OnDateSetListener {
    void a(TimePickerDialog dialog, long millseconds);
}
