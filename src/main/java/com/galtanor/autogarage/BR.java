/*
 * Assigns each bindable name its own integer id, used wherever code refers to a binding variable
 * by number instead of by name. The fields are sorted by name, not by value, and their values run
 * 0 through 56 with no gaps or repeats.
 */
package com.galtanor.autogarage;

public class BR {
    /**
     * Id 0 is not tied to any one variable, so it cannot be reused for a new name. A new name
     * needs a value above 56 so that it stays distinct from every existing id.
     */
    public static final int _all = 0;
    public static final int activity = 30;
    public static final int alert = 39;
    public static final int approve_status = 33;
    public static final int cheInternet = 9;
    public static final int checkDueList = 14;
    public static final int checkList = 53;
    public static final int clickonPass = 48;
    public static final int complaint = 51;
    public static final int conf_pass = 35;
    public static final int dataCheck = 24;
    public static final int dataSet = 40;
    public static final int due = 50;
    public static final int dueOrder = 19;
    public static final int dueamount = 54;
    public static final int enter = 5;
    public static final int fvrtDataSet = 41;
    public static final int garage = 43;
    public static final int garagePass = 20;
    public static final int getSet = 11;
    public static final int global = 37;
    public static final int handler = 1;
    public static final int handlers = 52;
    public static final int history = 17;
    public static final int includetext = 8;
    public static final int index = 16;
    public static final int internet = 27;
    public static final int layoutManager = 49;
    public static final int list = 18;
    public static final int myHandler = 47;
    public static final int new_pass = 32;
    public static final int nodata = 46;
    public static final int old_pass = 56;
    public static final int orderlist = 42;
    public static final int parts = 22;
    public static final int passClick = 23;
    public static final int payment = 4;
    public static final int picasso = 7;
    public static final int position = 25;
    public static final int present = 26;
    public static final int presenter = 10;
    public static final int presnter = 34;
    public static final int reports = 2;
    public static final int request_status = 29;
    public static final int scroll = 15;
    public static final int selectParts = 28;
    public static final int serviceListDate = 36;
    public static final int session = 31;
    public static final int shop_status = 12;
    public static final int showDate = 3;
    public static final int size = 21;
    public static final int strDueBill = 45;
    public static final int topAdapter = 13;
    public static final int user = 55;
    public static final int vehicle = 38;
    public static final int vehiclelist = 44;
    public static final int worker = 6;
}
