/*
 * Holds one complaint record as read-only data: the constructor fills every field once and only
 * getters follow, so an instance cannot change after creation.
 */
package com.galtanor.autogarage.model;

public class ComplaintModel {

    private String complaint_id;
    private String user_id;
    private String complaint_date;
    private String user_name;
    private String user_mobile;
    private String complaints_subject;
    private String complaints_details;
    /**
     * Stored exactly as passed in; no range is checked.
     */
    private int status;

    /**
     * Arguments are positional and most are Strings, so callers must pass them in the declared
     * order; swapping two Strings compiles but stores the wrong data.
     */
    public ComplaintModel(String complaint_id, String user_id, String complaint_date, String user_name, String user_mobile, String complaints_subject, String complaints_details, int status) {
        this.complaint_id = complaint_id;
        this.user_id = user_id;
        this.complaint_date = complaint_date;
        this.user_name = user_name;
        this.user_mobile = user_mobile;
        this.complaints_subject = complaints_subject;
        this.complaints_details = complaints_details;
        this.status = status;
    }

    public String getComplaint_id() {
        return complaint_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getComplaint_date() {
        return complaint_date;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getUser_mobile() {
        return user_mobile;
    }

    public String getComplaints_subject() {
        return complaints_subject;
    }

    public String getComplaints_details() {
        return complaints_details;
    }

    public int getStatus() {
        return status;
    }
}
