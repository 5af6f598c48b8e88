package com.fm.appFacility;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.fm.appFacility.activity.TimerActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Opens TimerActivity as a tap on a job does. Its clock re-posts itself with no delay, so the main
 * looper never idles while it runs: queued work is run one task at a time instead.
 */
class TimerScreen {

    static ActivityController<TimerActivity> screen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TimerActivity.class);
        // Stops at resume and skips the visible step that setup() would add.
        return Robolectric.buildActivity(TimerActivity.class, intent).create().start().resume();
    }

    static TimerActivity open() {
        return screen().get();
    }

    /**
     * Runs exactly count tasks. Idling the looper would not return while the clock keeps
     * re-posting.
     */
    static void tasks(int count) {
        for (int i = 0; i < count; i++) {
            shadowOf(getMainLooper()).runOneTask();
        }
    }
}
