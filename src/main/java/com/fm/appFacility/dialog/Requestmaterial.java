/*
 * Dialog that asks for a material: the request button accepts the trimmed text, shows it in a
 * toast and closes, while cancel only closes.
 */
package com.fm.appFacility.dialog;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import com.fm.appFacility.R;

public class Requestmaterial extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.requestmaterial, container, false);
        // Declared final so the click listener can read the field's text at click time.
        final EditText material = root.findViewById(R.id.material);

        root.findViewById(R.id.request).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming makes input of only spaces count as empty; "  2 m cable " becomes "2 m
                // cable" in the toast.
                String needed = material.getText().toString().trim();
                // An empty request is refused and the dialog stays open.
                if (needed.isEmpty()) {
                    material.setError("Enter the material needed");
                    return;
                }
                dismiss();
                Toast.makeText(getActivity(), "Material requested: " + needed, Toast.LENGTH_SHORT).show();
            }
        });
        // Cancel closes without a toast or an error.
        root.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return root;
    }
}
