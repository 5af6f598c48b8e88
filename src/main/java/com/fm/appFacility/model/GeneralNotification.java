/*
 * Plain holder for one notification's fields, all public strings with no logic.
 */
package com.fm.appFacility.model;

public class GeneralNotification {

    public String created_date;
    public String notification_id;
    public String advertisement_id;
    public String notification_title;
    public String isRead;
}
