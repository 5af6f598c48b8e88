/*
 * Shows a list of jobs: inflates the weekly layout and fills its RecyclerView with ten fixed
 * JobList entries through JobListAdapter, laid out vertically. On Lollipop or later it also
 * restyles the host activity's window. No fields are kept, so each onCreateView call builds a
 * fresh array and adapter.
 */
package com.fm.appFacility.fragment;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.fm.appFacility.R;
import com.fm.appFacility.adapter.JobListAdapter;
import com.fm.appFacility.model.JobList;

public class WeeklyJobs extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root;
        root = inflater.inflate(R.layout.weekly, container, false);

        // The bar color setters exist only from API 21, so older devices keep the default window
        // look.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getActivity().getWindow();
            Drawable background = getResources().getDrawable(R.drawable.tool_gradient_red);
            // Without this flag the bar colors set next are not drawn; these calls change the
            // activity's window, so the styling outlives this fragment.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(android.R.color.transparent));
            window.setNavigationBarColor(getResources().getColor(R.color.black));
            window.setBackgroundDrawable(background);
        }

        // All ten slots are filled below, so the adapter sees no null entries.
        JobList jobList[] = new JobList[10];

        jobList[0] = new JobList("1", "1");
        jobList[1] = new JobList("1", "2");
        jobList[2] = new JobList("1", "3");
        jobList[3] = new JobList("1", "1");
        jobList[4] = new JobList("1", "3");
        jobList[5] = new JobList("1", "2");
        jobList[6] = new JobList("1", "1");
        jobList[7] = new JobList("1", "3");
        jobList[8] = new JobList("1", "2");
        jobList[9] = new JobList("1", "1");


        RecyclerView recyclerView = root.findViewById(R.id.jobList);

        JobListAdapter adapter = new JobListAdapter(jobList, getActivity());

        // A fixed size lets item changes skip relayout of the list view itself.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);

        return root;
    }

}
