package com.fm.appFacility.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.fm.appFacility.R;
import com.fm.appFacility.fragment.WeeklyJobs;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The fragment manager brings the list back by itself when the activity is recreated.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, new WeeklyJobs()).commit();
        }
    }
}
