/*
 * Dialog with a date picker: the reschedule button closes it and toasts the picked date as
 * day/month/year, and cancel only closes it.
 */
package com.fm.appFacility.dialog;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.Toast;

import com.fm.appFacility.R;

public class RescheduleAgain extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.reschedule, container, false);
        // Declared final so the listener reads the picker's date when clicked, not when the view
        // is built.
        final DatePicker datePicker = root.findViewById(R.id.datePicker);

        root.findViewById(R.id.rescheduleJob).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Day and month are not zero-padded: updateDate(2026, 0, 5) gives "Job rescheduled
                // to 5/1/2026".
                dismiss();
                // DatePicker months start at 0.
                Toast.makeText(getActivity(), "Job rescheduled to " + datePicker.getDayOfMonth() + "/"
                        + (datePicker.getMonth() + 1) + "/" + datePicker.getYear(), Toast.LENGTH_SHORT).show();
            }
        });
        // Cancel closes without a toast.
        root.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return root;
    }
}
