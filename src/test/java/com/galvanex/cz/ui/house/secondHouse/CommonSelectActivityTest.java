/*
 * Robolectric test of the choice screen opened from the house report form of second-hand house 1.
 * On a first visit nothing is checked, and the screen finishes as soon as an option is clicked.
 * Opened again from the same form, the earlier choice comes back checked and the screen stays
 * open.
 */
package com.galvanex.cz.ui.house.secondHouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.RadioButton;

import com.galvanex.cz.R;
import com.galvanex.cz.Servers;
import com.galvanex.cz.Steps;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommonSelectActivityTest {

    @Before
    public void setUp() throws Exception {
        Servers.start();
        Steps.login();
    }

    @After
    public void tearDown() {
        Servers.stop();
    }

    @Test
    public void theFormsChoiceIsCheckedWhenTheSelectScreenOpensAgainWithoutClosingIt() {
        SecondHouseDetailActivity house = SharedSteps.house(1);
        house.findViewById(R.id.line_report).performClick();
        PublishHouseReportActivity report = Steps.follow(house, PublishHouseReportActivity.class);

        report.findViewById(R.id.rel_sell_will).performClick();
        CommonSelectActivity select = Steps.follow(report, CommonSelectActivity.class);
        // Neither option is checked on the first visit.
        assertFalse(((RadioButton) select.findViewById(R.id.rb_0)).isChecked() || ((RadioButton) select.findViewById(R.id.rb_1)).isChecked());
        select.findViewById(R.id.rb_1).performClick();
        Servers.idle();
        // Clicking an option closes the screen straight away.
        assertTrue(select.isFinishing());

        // Opened again, the earlier choice is checked and the screen stays open.
        report.findViewById(R.id.rel_sell_will).performClick();
        CommonSelectActivity again = Steps.follow(report, CommonSelectActivity.class);
        assertTrue(((RadioButton) again.findViewById(R.id.rb_1)).isChecked());
        assertFalse(again.isFinishing());
    }
}
