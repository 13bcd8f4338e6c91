/*
 * Holds one service record as strings for vehicle, customer, billing and date, plus four int
 * flags, and provides a data-binding adapter that loads an image URL into an ImageView with
 * Picasso. An instance is either filled all at once by the 14-argument constructor or created
 * empty and filled through setters. strReminderData can only be set through its setter. Nothing
 * here checks or converts values, so amounts and dates stay exactly as the strings callers
 * supplied.
 */
package com.galtanor.autogarage.model;

import android.databinding.BindingAdapter;
import android.widget.ImageView;

import com.galtanor.autogarage.R;
import com.squareup.picasso.Picasso;

public class ServiceListDate {

 private  String service_id;
 private  String vehicle_number;
 private  String vehicle_model;
 private String user_id;
 private String user_name;
 private String user_profile;
 private String user_mobile;
 private String due_bill;
 private String total_bill;
 private String strDate;
 private String strReminderData;
 /**
  * The four is_ flags are plain ints with no range check; this class only stores and returns them,
  * so callers decide what each value means.
  */
 private int is_service;
 private int is_oil;
 private int is_engine;
 private int is_other;

    /**
     * Parameters arrive in a different order from the fields: vehicle number and model, due bill,
     * then the flags as engine, oil, other, service, then service id, date, total bill and the
     * user details. Ten of them are Strings, so swapping two string arguments still compiles and
     * stores values in the wrong fields. strReminderData is not among the parameters and stays
     * null.
     */
    public ServiceListDate(String vehicle_number, String vehicle_model, String due_bill, int is_engine, int is_oil,int is_other, int is_service, String service_id, String strDate, String total_bill, String user_id, String user_mobile, String user_name, String user_profile) {
        this.service_id=service_id;
        this.vehicle_number=vehicle_number;
        this.vehicle_model=vehicle_model;
        this.user_id=user_id;
        this.user_name=user_name;
        this.user_profile=user_profile;
        this.user_mobile=user_mobile;
        this.due_bill=due_bill;
        this.total_bill=total_bill;
        this.strDate=strDate;
        this.is_service=is_service;
        this.is_oil=is_oil;
        this.is_engine=is_engine;
        this.is_other=is_other;
    }
    public ServiceListDate(){

    }



    /**
     * Static binding adapter applied to any ImageView whose layout sets both imageUrl and picasso.
     * The picasso argument is not read; each call builds its loader from the view's context and
     * shows the placeholder drawable while the URL loads.
     */
    @BindingAdapter({"imageUrl", "picasso"})
    public static void setImage(ImageView iv, String url, Picasso picasso) {
        try {
            Picasso.with(iv.getContext()).load(url).placeholder(R.drawable.user_placeholder).into(iv);
        } catch (IllegalArgumentException e) {
            Picasso.with(iv.getContext()).load(R.drawable.user_placeholder).placeholder(R.drawable.user_placeholder).into(iv);
        }
    }

    public String getService_id() {
        return service_id;
    }

    public void setService_id(String service_id) {
        this.service_id = service_id;
    }

    public String getVehicle_number() {
        return vehicle_number;
    }

    public void setVehicle_number(String vehicle_number) {
        this.vehicle_number = vehicle_number;
    }

    public String getVehicle_model() {
        return vehicle_model;
    }

    public void setVehicle_model(String vehicle_model) {
        this.vehicle_model = vehicle_model;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_profile() {
        return user_profile;
    }

    public void setUser_profile(String user_profile) {
        this.user_profile = user_profile;
    }

    public String getUser_mobile() {
        return user_mobile;
    }

    public void setUser_mobile(String user_mobile) {
        this.user_mobile = user_mobile;
    }


    public int getIs_service() {
        return is_service;
    }

    public void setIs_service(int is_service) {
        this.is_service = is_service;
    }

    public int getIs_oil() {
        return is_oil;
    }

    public void setIs_oil(int is_oil) {
        this.is_oil = is_oil;
    }

    public int getIs_engine() {
        return is_engine;
    }

    public void setIs_engine(int is_engine) {
        this.is_engine = is_engine;
    }

    public int getIs_other() {
        return is_other;
    }

    public void setIs_other(int is_other) {
        this.is_other = is_other;
    }

    public String getDue_bill() {
        return due_bill;
    }

    public void setDue_bill(String due_bill) {
        this.due_bill = due_bill;
    }

    public String getTotal_bill() {
        return total_bill;
    }

    public void setTotal_bill(String total_bill) {
        this.total_bill = total_bill;
    }

    public String getStrDate() {
        return strDate;
    }

    public void setStrDate(String strDate) {
        this.strDate = strDate;
    }

    public String getStrReminderData() {
        return strReminderData;
    }

    public void setStrReminderData(String strReminderData) {
        this.strReminderData = strReminderData;
    }
}
