/*
 * Feeds an array of JobList records into a RecyclerView. onCreateViewHolder inflates one job_row
 * per item. onBindViewHolder copies a record's jobTitle and status into that row's cached
 * TextViews and makes the row open TimerActivity when tapped. getItemCount sets how many rows are
 * made.
 */
package com.fm.appFacility.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fm.appFacility.R;
import com.fm.appFacility.activity.TimerActivity;
import com.fm.appFacility.model.JobList;

public class JobListAdapter extends RecyclerView.Adapter<JobListAdapter.ViewHolder> {

    private JobList[] jobList;
    private Context context;

    public JobListAdapter(JobList[] jobList, Context context) {
        this.jobList = jobList;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; parent is passed
        // only so the row's layout params are read from it.
        View row = LayoutInflater.from(context).inflate(R.layout.job_row, parent, false);
        return new ViewHolder(row);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A null field shows as empty text.
        holder.jobTitle.setText(jobList[position].jobTitle);
        holder.status.setText(jobList[position].status);
        // The only way into the timer screen: tapping a job opens it.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The Intent carries no extras, so every row opens the same timer screen.
                context.startActivity(new Intent(context, TimerActivity.class));
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count is the array's length, so the array must not be null.
        return jobList.length;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView jobTitle, status;

        public ViewHolder(View itemView) {
            super(itemView);
            jobTitle = itemView.findViewById(R.id.jobTitle);
            status = itemView.findViewById(R.id.status);
        }
    }
}
