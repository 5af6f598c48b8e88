/*
 * Drives TimerActivity's hold and reschedule paths under Robolectric. Each test starts from a
 * screen whose clock has shown one second and whose received button has been pressed. It then
 * checks which dialog or dialog fragment opens and what it shows or toasts. Fragment dialogs are
 * found by tag after pending transactions are flushed; plain dialogs come from ShadowDialog.
 */
package com.fm.appFacility;

import static android.os.Looper.getMainLooper;
import static com.fm.appFacility.TimerScreen.tasks;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.DialogFragment;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.fm.appFacility.activity.TimerActivity;
import com.fm.appFacility.dialog.Requestmaterial;
import com.fm.appFacility.dialog.RescheduleAgain;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HoldTest {

    private TimerActivity activity;

    @Before
    public void open() {
        activity = TimerScreen.open();
        // One second plus one task leaves the clock at "0:01:000", the value later checked to
        // prove that hold froze it.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        tasks(1);
        activity.findViewById(R.id.receved).performClick();
    }

    private DialogFragment shown() {
        // Commits pending fragment transactions first, so a just-shown fragment is found and a
        // just-dismissed one is gone; null means no dialog fragment is open.
        activity.getFragmentManager().executePendingTransactions();
        return (DialogFragment) activity.getFragmentManager().findFragmentByTag("action_bar_frag");
    }

    private Dialog hold() {
        activity.findViewById(R.id.startWork).performClick();
        activity.findViewById(R.id.hold).performClick();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * reason is a spinner position: 1 opens rescheduling and 2 the material request, as the tests
     * below show.
     */
    private Dialog choose(int reason) {
        Dialog dialog = hold();
        ((Spinner) dialog.findViewById(R.id.spinner)).setSelection(reason);
        // The clock is stopped, so the looper can lay the dialog out and report the selection.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        return dialog;
    }

    @Test
    public void rescheduleButtonTellsTheChosenDate() {
        activity.findViewById(R.id.reschedule).performClick();
        DialogFragment reschedule = shown();
        ((DatePicker) reschedule.getView().findViewById(R.id.datePicker)).updateDate(2026, 11, 15);
        reschedule.getView().findViewById(R.id.rescheduleJob).performClick();
        assertEquals("Job rescheduled to 15/12/2026", ShadowToast.getTextOfLatestToast());
        assertNull(shown());
    }

    @Test
    public void holdStopsTheClockAndOffersThreeReasons() {
        Dialog dialog = hold();
        // The clock still reads one second after another second and three tasks, so hold stopped
        // it.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        tasks(3);
        assertEquals("0:01:000", ((TextView) activity.findViewById(R.id.timertext)).getText().toString());
        Spinner spinner = dialog.findViewById(R.id.spinner);
        assertEquals(3, spinner.getCount());
        assertEquals("Material Requirement", spinner.getItemAtPosition(2));
        assertTrue(dialog.isShowing());

        // Cancelling hold closes its dialog and opens no fragment.
        activity.Cancelhold.performClick();
        assertFalse(dialog.isShowing());
        assertNull(shown());
    }

    @Test
    public void rescheduleReasonOpensReschedule() {
        Dialog dialog = choose(1);
        assertFalse(dialog.isShowing());
        assertTrue(shown() instanceof RescheduleAgain);
    }

    @Test
    public void materialReasonOpensTheRequestWhichNeedsText() {
        Dialog dialog = choose(2);
        assertFalse(dialog.isShowing());
        DialogFragment request = shown();
        assertTrue(request instanceof Requestmaterial);

        EditText material = request.getView().findViewById(R.id.material);
        // An empty request sets an error and leaves the dialog showing.
        request.getView().findViewById(R.id.request).performClick();
        assertNotNull(material.getError());
        assertTrue(request.getDialog().isShowing());

        material.setText("2 m cable");
        request.getView().findViewById(R.id.request).performClick();
        assertEquals("Material requested: 2 m cable", ShadowToast.getTextOfLatestToast());
        assertNull(shown());
    }
}
