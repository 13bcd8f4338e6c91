/*
 * Models a service entry that can carry a date, garage details, a worker row and a list of
 * ServiceListDate children, with instances ordered by their strDate text. Each constructor fills
 * only its own fields, so sorting needs every element to have been built with a date or given one
 * through setStrDate.
 */
package com.galtanor.autogarage.model;

import java.util.ArrayList;

public class ServiceList implements Comparable<ServiceList> {

    private ArrayList<ServiceListDate> service_list_dates;
    private String garage_name, garage_profile, worker_name, worker_pat, strDate, strDue;
    /**
     * worker_id and strIsSelcted are package-private ints that default to 0 when the constructor
     * used does not set them.
     */
    int worker_id,strIsSelcted;

    public ServiceList(String worker_name, String worker_pat, int strIsSelcted, int worker_id) {
        this.worker_id = worker_id;
        this.strIsSelcted = strIsSelcted;
        this.worker_name = worker_name;
        this.worker_pat = worker_pat;
    }

    public ServiceList() {
    }

    public ServiceList(String strDate) {
        this.strDate = strDate;
    }

    public String getStrDate() {
        return strDate;
    }

    public void setStrDate(String strDate) {
        this.strDate = strDate;
    }

    /**
     * Returns the stored list itself; no copy is made here, so changes through it show up in this
     * object.
     */
    public ArrayList<ServiceListDate> getService_list_dates() {
        return service_list_dates;
    }

    public void setService_list_dates(ArrayList<ServiceListDate> service_list_dates) {
        this.service_list_dates = service_list_dates;
    }

    public String getGarage_name() {
        return garage_name;
    }

    public void setGarage_name(String garage_name) {
        this.garage_name = garage_name;
    }

    public String getGarage_profile() {
        return garage_profile;
    }

    public void setGarage_profile(String garage_profile) {
        this.garage_profile = garage_profile;
    }

    public String getStrDue() {
        return strDue;
    }

    public void setStrDue(String strDue) {
        this.strDue = strDue;
    }

    @Override
    public int compareTo(ServiceList serviceList) {
        return getStrDate().compareTo(serviceList.getStrDate());
    }

    public String getWorker_name() {
        return worker_name;
    }

    public void setWorker_name(String worker_name) {
        this.worker_name = worker_name;
    }

    public String getWorker_pat() {
        return worker_pat;
    }

    public void setWorker_pat(String worker_pat) {
        this.worker_pat = worker_pat;
    }

    public int getWorker_id() {
        return worker_id;
    }

    public void setWorker_id(int worker_id) {
        this.worker_id = worker_id;
    }

    public int getStrIsSelcted() {
        return strIsSelcted;
    }

    public void setStrIsSelcted(int strIsSelcted) {
        this.strIsSelcted = strIsSelcted;
    }
}
