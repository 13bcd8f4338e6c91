/*
 * Represents a worker with contact details, image, approval status and joining and leaving dates,
 * and extends BaseObservable so data-bound views can observe it. Only approve_status is marked
 * @Bindable and has a setter that notifies observers. The other setters change their field without
 * any notification. The static setImage adapter loads a worker picture with Picasso and falls back
 * to a placeholder drawable, the same way as the adapter in VehicleHistoryDetails.
 */
package com.galtanor.autogarage.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.BindingAdapter;
import android.widget.ImageView;

import com.galtanor.autogarage.R;
import com.squareup.picasso.Picasso;

public class WorkerModel extends BaseObservable {

    private String worker_id;
    private String worker_name;
    private String nick_name;
    private String mobile_number;
    private String email_address;
    private String image;
    /**
     * The only int field, and the only one whose changes are announced to observers.
     */
    private int approve_status;
    private String joining_date;
    private String leaving_date;

    public WorkerModel(String worker_id, String worker_name, String nick_name, String mobile_number, String email_address, String image, int approve_status, String joining_date, String leaving_date) {
        this.worker_id = worker_id;
        this.worker_name = worker_name;
        this.nick_name = nick_name;
        this.mobile_number = mobile_number;
        this.email_address = email_address;
        this.image = image;
        this.approve_status = approve_status;
        this.joining_date = joining_date;
        this.leaving_date = leaving_date;
    }
    /**
     * Loads through Picasso.with on the view's context; a URL that Picasso rejects with
     * IllegalArgumentException falls back to loading the placeholder drawable as the image.
     */
    @BindingAdapter({"imageUrl", "picasso"})
    public static void setImage (ImageView view,  String url, Picasso picassoInstance){
        try {
            Picasso.with(view.getContext()).load(url).placeholder(R.drawable.user_placeholder).into(view);
        }catch (IllegalArgumentException e){
            Picasso.with(view.getContext()).load(R.drawable.user_placeholder).placeholder(R.drawable.user_placeholder).into(view);
        }
    }

    public String getLeaving_date() {
        return leaving_date;
    }

    public void setLeaving_date(String leaving_date) {
        this.leaving_date = leaving_date;
    }

    public String getWorker_id() {
        return worker_id;
    }

    public void setWorker_id(String worker_id) {
        this.worker_id = worker_id;
    }

    public String getWorker_name() {
        return worker_name;
    }

    public void setWorker_name(String worker_name) {
        this.worker_name = worker_name;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getMobile_number() {
        return mobile_number;
    }

    public void setMobile_number(String mobile_number) {
        this.mobile_number = mobile_number;
    }

    public String getEmail_address() {
        return email_address;
    }

    public void setEmail_address(String email_address) {
        this.email_address = email_address;
    }

    /**
     * The image field has no setter, so it stays as given to the constructor.
     */
    public String getImage() {
        return image;
    }

    @Bindable
    public int getApprove_status() {
        return approve_status;
    }
    @Bindable
    public void setApprove_status(int approve_status) {
        this.approve_status = approve_status;
        // binding property id of approve_status
        this.notifyPropertyChanged(33);
    }

    public String getJoining_date() {
        return joining_date;
    }

    public void setJoining_date(String joining_date) {
        this.joining_date = joining_date;
    }


}
