/*
 * Holds one vehicle-history record as plain strings: a service id, a user id, a date, a vehicle
 * number, three money amounts and optional customer name, mobile and profile. Three constructors
 * fill different subsets of these fields and leave the rest null, so a getter for a field its
 * constructor skipped returns null. The static setImage binding adapter is called by data binding
 * rather than through an instance. It loads a customer picture with Picasso and falls back to a
 * placeholder drawable.
 */
package com.galtanor.autogarage.model;

import android.databinding.BindingAdapter;
import android.widget.ImageView;

import com.galtanor.autogarage.R;
import com.squareup.picasso.Picasso;

public class VehicleHistoryDetails {

    private String strServiceId;
    private String user_id;
    private String vehicle_number;
    /**
     * Amounts are kept exactly as the strings given and nothing here computes them, so
     * remain_amount need not equal total_amount minus paid_amount.
     */
    private String total_amount;
    private String paid_amount;
    private String date;
    private String remain_amount;
    private String user_name;
    private String user_mobile;
    private String user_profile;

    /**
     * Parameter order puts date before vehicle_number, unlike the field order; the customer name,
     * mobile and profile stay null until their setters run.
     */
    public VehicleHistoryDetails(String strServiceId,String user_id, String date, String vehicle_number, String total_amount, String paid_amount, String remain_amount) {
        this.strServiceId=strServiceId;
        this.user_id = user_id;
        this.date = date;
        this.vehicle_number = vehicle_number;
        this.total_amount = total_amount;
        this.paid_amount = paid_amount;
        this.remain_amount = remain_amount;
    }

    /**
     * Sets every field except strServiceId, which stays null.
     */
    public VehicleHistoryDetails(String user_id, String date, String vehicle_number, String user_name, String user_mobile, String user_profile, String total_amount, String paid_amount, String remain_amount) {
        this.user_id = user_id;
        this.date = date;
        this.vehicle_number = vehicle_number;
        this.total_amount = total_amount;
        this.paid_amount = paid_amount;
        this.remain_amount = remain_amount;
        this.user_name = user_name;
        this.user_mobile = user_mobile;
        this.user_profile = user_profile;

    }

    /**
     * Leaves strServiceId, user_id and the three customer fields null.
     */
    public VehicleHistoryDetails(String date, String vehicle_number, String total_amount, String paid_amount, String remain_amount) {
        this.vehicle_number = vehicle_number;
        this.date = date;
        this.total_amount = total_amount;
        this.paid_amount = paid_amount;
        this.remain_amount = remain_amount;
    }
    /**
     * Both attributes are listed, so under data binding's default of requiring all attributes the
     * adapter applies only where a view sets imageUrl and picasso together.
     */
    @BindingAdapter({"imageUrl", "picasso"})
    public static void setImage (ImageView view,  String url, Picasso picassoInstance){
        try {
            Picasso.with(view.getContext()).load(url).placeholder(R.drawable.user_placeholder).into(view);
        }catch (IllegalArgumentException e){
            Picasso.with(view.getContext()).load(R.drawable.user_placeholder).placeholder(R.drawable.user_placeholder).into(view);
        }
    }

    public String getStrServiceId() {
        return strServiceId;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getDate() {
        return date;
    }

    public String getVehicle_number() {
        return vehicle_number;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public String getPaid_amount() {
        return paid_amount;
    }

    public String getRemain_amount() {
        return remain_amount;
    }

    public String getUser_name() {
        return user_name;
    }

    /**
     * Only the three customer fields have setters; every other field is fixed once constructed.
     */
    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_mobile() {
        return user_mobile;
    }

    public void setUser_mobile(String user_mobile) {
        this.user_mobile = user_mobile;
    }

    public String getUser_profile() {
        return user_profile;
    }

    public void setUser_profile(String user_profile) {
        this.user_profile = user_profile;
    }
}
