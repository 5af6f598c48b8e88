/*
 * Checks TimerActivity's clock, its ten-minute countdown ring and its button bars. Each test gets
 * a resumed screen from TimerScreen and advances Robolectric's system clock. It then runs a set
 * number of looper tasks, because the self-reposting clock never lets the looper idle. The clock
 * text and the ring's progress then show what those ticks computed.
 */
package com.fm.appFacility;

import static android.os.Looper.getMainLooper;
import static com.fm.appFacility.TimerScreen.tasks;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.fm.appFacility.activity.TimerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class TimerActivityTest {

    /**
     * Kept so a test can drive the lifecycle past resume, as the closing test does.
     */
    private ActivityController<TimerActivity> screen;
    private TimerActivity activity;

    @Before
    public void open() {
        screen = TimerScreen.screen();
        activity = screen.get();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    private String clock() {
        return ((TextView) activity.findViewById(R.id.timertext)).getText().toString();
    }

    private int visibility(int id) {
        return activity.findViewById(id).getVisibility();
    }

    @Test
    public void clockShowsElapsedTimeAndRingCountsDownTenMinutes() {
        ShadowSystemClock.advanceBy(Duration.ofMillis(62500));
        tasks(1);
        // 62500 ms shows as minutes, seconds and milliseconds: 1 minute, 02 seconds, 500 ms.
        assertEquals("1:02:500", clock());
        ProgressBar ring = activity.findViewById(R.id.progressBarCircle);
        // The maximum is 600 seconds, or ten minutes; three more seconds and three tasks bring the
        // progress to 600 − 3 = 597.
        assertEquals(600, ring.getMax());

        ShadowSystemClock.advanceBy(Duration.ofSeconds(3));
        tasks(3);
        assertEquals(597, ring.getProgress());
    }

    @Test
    public void resumeGoesOnFromTheTimeBankedAtPause() {
        ShadowSystemClock.advanceBy(Duration.ofMillis(2500));
        tasks(1);
        click(R.id.pause);
        assertEquals(View.VISIBLE, visibility(R.id.ressume));
        assertEquals(View.GONE, visibility(R.id.pause));

        // A pause longer than one countdown tick; the tick sees the pause and stops the countdown.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
        tasks(1);
        // While paused, the clock keeps the 2.5 s it had and ignores the 5 s that passed.
        assertEquals("0:02:500", clock());

        click(R.id.ressume);
        tasks(1);
        // After resume it goes on from the banked 2.5 s, not from the 7.5 s of wall time.
        assertEquals("0:02:500", clock());
        assertEquals(View.VISIBLE, visibility(R.id.pause));
        assertEquals(View.GONE, visibility(R.id.ressume));
    }

    @Test
    public void waitingAndReceivedShowTheStartWorkBar() {
        click(R.id.waiting);
        assertEquals(View.GONE, visibility(R.id.buttonbar1));
        assertEquals(View.VISIBLE, visibility(R.id.startworkkk));
        assertEquals("Please wait for some time", ShadowToast.getTextOfLatestToast());

        // A fresh screen is needed, since waiting has already hidden buttonbar1 on the first one.
        activity = TimerScreen.open();
        click(R.id.receved);
        assertEquals(View.GONE, visibility(R.id.buttonbar1));
        assertEquals(View.GONE, visibility(R.id.buttonbar));
        assertEquals(View.VISIBLE, visibility(R.id.startworkkk));
    }

    @Test
    public void startWorkShowsHoldAndDone() {
        click(R.id.receved);
        click(R.id.startWork);
        assertEquals(View.VISIBLE, visibility(R.id.buttonbar));
        assertEquals(View.GONE, visibility(R.id.startworkkk));
        assertEquals("Work Started", ((TextView) activity.findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void backArrowLeavesTheScreen() {
        click(R.id.back);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void closingTheScreenStopsTheClockAndTheCountdown() {
        // Two tasks let the clock and the countdown post their next runs before the lifecycle
        // ends.
        tasks(2);
        screen.pause().stop().destroy();
        // Robolectric gives Duration.ZERO when no task is left on the main looper, so closing
        // removed both.
        assertEquals(Duration.ZERO, shadowOf(getMainLooper()).getNextScheduledTaskTime());
    }

    @Test
    public void doneStopsTheClockAndItsDialogClosesOrLeaves() {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        tasks(1);
        click(R.id.Done);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        tasks(3);
        // The clock stays at the one second it showed before Done.
        assertEquals("0:01:000", clock());

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        activity.DoneWorkCancel.performClick();
        assertFalse(dialog.isShowing());
        // Cancel closes the dialog but leaves the screen open; DoneWork below closes it and
        // finishes the activity.
        assertFalse(activity.isFinishing());

        click(R.id.Done);
        dialog = ShadowDialog.getLatestDialog();
        activity.DoneWork.performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }
}
