/*
 * Starts MainActivity, whose job list is filled through the adapter. It checks the rows' text and
 * that tapping a row starts TimerActivity.
 */
package com.fm.appFacility;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fm.appFacility.activity.MainActivity;
import com.fm.appFacility.activity.TimerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WeeklyJobsTest {

    private MainActivity activity;
    private ViewGroup list;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Under these tests the list is a LinearLayout holding one child per job, so getChildCount
        // counts every row.
        list = activity.findViewById(R.id.jobList);
    }

    @Test
    public void listShowsTheTenJobs() {
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Each row adds its title followed directly by its status, then a space, which gives
            // ten space-separated groups.
            rows.append(((TextView) row.findViewById(R.id.jobTitle)).getText())
                    .append(((TextView) row.findViewById(R.id.status)).getText()).append(' ');
        }
        assertEquals("11 12 13 11 13 12 11 13 12 11 ", rows.toString());
    }

    @Test
    public void tappingAJobOpensItsTimer() {
        // Clicking the fifth row runs its click listener, which starts TimerActivity.
        list.getChildAt(4).performClick();
        assertEquals(TimerActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
