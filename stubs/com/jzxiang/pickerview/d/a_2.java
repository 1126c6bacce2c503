// Stand-in for the TimePickerDialog library (com.jzxiang.pickerview), which no registry here serves.
package com.jzxiang.pickerview.d;

import com.jzxiang.pickerview.b_2;

/**
 * Stand-in for the TimePickerDialog library's callback (com.jzxiang.pickerview, not served by any
 * registry here): the picked time in milliseconds, on confirm.
 */
public interface a_2 {
    void a(b_2 dialog, long millseconds);
}
