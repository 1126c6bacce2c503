/*
 * View helpers: setVisible shows the view for 1 and hides it as GONE for any other value,
 * showError focuses the field before setting its error text, and setOkIcon shows the right_ok
 * image.
 */
package com.galvanex.cz.util;

import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.ImageView;

import com.galvanex.cz.R;

public class ViewUtils {

    public static void setVisible(View view, int visible)
    {
        if (visible == 1)
            view.setVisibility(View.VISIBLE);
        else
            view.setVisibility(View.GONE);
    }

    public static void showError(AppCompatEditText editText, String msg)
    {
        editText.requestFocus();
        editText.setError(msg);
    }

    public static void setOkIcon(ImageView view)
    {
        view.setImageResource(R.mipmap.right_ok);
    }
}
