/*
 * Represents an outstanding bill for one vehicle service, together with vehicle and customer
 * details, as an observable data-binding model. Only setStrDueBill and setCheInternet call
 * notifyPropertyChanged, so only those two changes reach bound views automatically; the other
 * setters change their field without notice. Four constructors fill different subsets of fields,
 * and the one-argument form stores its argument as cheInternet rather than as a bill. The class
 * also carries the same Picasso image adapter used elsewhere in the package.
 */
package com.galtanor.autogarage.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.BindingAdapter;
import android.widget.ImageView;

import com.galtanor.autogarage.R;
import com.squareup.picasso.Picasso;

public class VehicleDueBill extends BaseObservable{

    private String strUserid;
    private String strInvoiceDate;
    private String strVehicleNo;
    private String strDueBill;
    /**
     * cheInternet is set only by the one-argument constructor or by setCheInternet.
     */
    private String cheInternet;
    private String ServiceId;
    private String vehicle_make;
    private String vehicle_model;
    private String user_name;
    private String nick_name;
    private String user_mobile;
    private String user_profile;
    private String total_amount;
    private String remain_amount;
    private String paid_amount;
    /**
     * enter_due is written only through setEnter_due; no constructor sets it.
     */
    private String enter_due;

    /**
     * Only this form sets total_amount, paid_amount and remain_amount, which have no setters; note
     * that paid comes before remain in the parameters. Nothing here ties the three amounts or
     * strDueBill together arithmetically.
     */
    public VehicleDueBill(String teServiceId,String strUserid,String strInvoiceDate,String strVehicleNo,String strDueBill,String total_amount,String paid_amount,String remain_amount){
        this.ServiceId=teServiceId;
        this.strUserid=strUserid;
        this.strInvoiceDate=strInvoiceDate;
        this.strVehicleNo=strVehicleNo;
        this.strDueBill=strDueBill;
        this.total_amount=total_amount;
        this.remain_amount=remain_amount;
        this.paid_amount=paid_amount;
    }

    /**
     * Despite the parameter name, the value is stored in cheInternet, and every other field stays
     * null.
     */
    public VehicleDueBill(String strDueBill){
        this.cheInternet=strDueBill;
    }

    public VehicleDueBill(String teServiceId,String strUserid,String strInvoiceDate,String strVehicleNo,String strDueBill){
        this.ServiceId=teServiceId;
        this.strUserid=strUserid;
        this.strInvoiceDate=strInvoiceDate;
        this.strVehicleNo=strVehicleNo;
        this.strDueBill=strDueBill;

    }
    /**
     * strDueBill is the last parameter here, although it is the fifth in the other two long forms;
     * the three amount fields stay null.
     */
    public VehicleDueBill(String teServiceId, String strUserid, String strInvoiceDate, String strVehicleNo, String vehicle_make, String vehicle_model, String user_name, String nick_name, String user_mobile, String user_profile,String strDueBill){
        this.ServiceId=teServiceId;
        this.strUserid=strUserid;
        this.strInvoiceDate=strInvoiceDate;
        this.strVehicleNo=strVehicleNo;
        this.strDueBill=strDueBill;
        this.vehicle_make=vehicle_make;
        this.vehicle_model=vehicle_model;
        this.user_name=user_name;
        this.nick_name=nick_name;
        this.user_mobile=user_mobile;
        this.user_profile=user_profile;

    }
    /**
     * Image loading matches the other model adapters: the placeholder shows while loading, and the
     * placeholder drawable is loaded instead if building the request throws
     * IllegalArgumentException.
     */
    @BindingAdapter({"imageUrl", "picasso"})
    public static void setImage(ImageView iv, String url, Picasso picasso) {
        try {
            Picasso.with(iv.getContext()).load(url).placeholder(R.drawable.user_placeholder).into(iv);
        } catch (IllegalArgumentException e) {
            Picasso.with(iv.getContext()).load(R.drawable.user_placeholder).placeholder(R.drawable.user_placeholder).into(iv);
        }
    }

    /**
     * getTeServiceId/setTeServiceId and getServiceId/setServiceId read and write the same
     * ServiceId field, so either pair can be used.
     */
    public String getTeServiceId() {
        return ServiceId;
    }

    public void setTeServiceId(String teServiceId) {
        this.ServiceId = teServiceId;
    }

    public String getStrUserid() {
        return strUserid;
    }

    public void setStrUserid(String strUserid) {
        this.strUserid = strUserid;
    }

    public String getStrInvoiceDate() {
        return strInvoiceDate;
    }

    public void setStrInvoiceDate(String strInvoiceDate) {
        this.strInvoiceDate = strInvoiceDate;
    }

    public String getStrVehicleNo() {
        return strVehicleNo;
    }

    public void setStrVehicleNo(String strVehicleNo) {
        this.strVehicleNo = strVehicleNo;
    }


    @Bindable
    public String getStrDueBill() {
        return strDueBill;
    }
    @Bindable
    public void setStrDueBill(String strDueBill) {
        // The field is written before the notification, so bound views that re-read through
        // getStrDueBill see the new value.
        this.strDueBill = strDueBill;
        // generated data binding field id
        notifyPropertyChanged(45);
    }

    public String getServiceId() {
        return ServiceId;
    }

    public void setServiceId(String serviceId) {
        ServiceId = serviceId;
    }

    public String getVehicle_make() {
        return vehicle_make;
    }

    public void setVehicle_make(String vehicle_make) {
        this.vehicle_make = vehicle_make;
    }

    public String getVehicle_model() {
        return vehicle_model;
    }

    public void setVehicle_model(String vehicle_model) {
        this.vehicle_model = vehicle_model;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getUser_mobile() {
        return user_mobile;
    }

    public void setUser_mobile(String user_mobile) {
        this.user_mobile = user_mobile;
    }

    /**
     * user_profile has no setter; only the eleven-argument constructor sets it.
     */
    public String getUser_profile() {
        return user_profile;
    }

    public String getEnter_due() {
        return enter_due;
    }

    public void setEnter_due(String due) {
        this.enter_due = due;
    }
    @Bindable
    public String getCheInternet() {
        return cheInternet;
    }
    @Bindable
    public void setCheInternet(String cheInternet) {
        // Same write-then-notify order as setStrDueBill, using its own binding id.
        this.cheInternet = cheInternet;
        // generated data binding field id
        notifyPropertyChanged(9);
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
}
