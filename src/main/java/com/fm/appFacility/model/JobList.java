/*
 * Holds one job's fields as public strings; the constructor sets only jobTitle and status, leaving
 * the rest null.
 */
package com.fm.appFacility.model;

public class JobList {

    public String jobTitle;
    public String address;
    public String assign;
    public String duedate;
    public String currentdate;
    public String status;
    public String id;

    public JobList(String jobTitle, String status) {
        this.jobTitle = jobTitle;
        this.status = status;
    }
}
