/*
 * Describes one vehicle by number, type, make, model and matching type and make ids, plus optional
 * owner details, nickname and image. One constructor fills all eleven fields. The other fills only
 * the six vehicle fields and leaves the owner fields, nickname and image null. Two static binding
 * adapters write a bound string straight into a TextView.
 */
package com.galtanor.autogarage.model;

import android.databinding.BindingAdapter;
import android.widget.TextView;

public class VehicleProfile {

    private String strVehicleNo;
    private String strModelNo;
    private String strMake;
    private String strType;
    private String userId;
    private String user_name;
    private String user_mobileNo;
    private String type_id;
    private String make_id;
    private String image;
    private String nickname;

    /**
     * Arguments come in vehicle number, type, make, model order, which differs from the field
     * declaration order; because every parameter is a String, swapped arguments still compile and
     * silently store the wrong values.
     */
    public VehicleProfile(String strVehicleNo, String strType, String strMake, String strModelNo,String userId, String user_name,String nickname, String user_mobileNo, String type_id, String make_id,String image) {
        this.strVehicleNo = strVehicleNo;
        this.strModelNo = strModelNo;
        this.strMake = strMake;
        this.userId = userId;
        this.user_name = user_name;
        this.nickname = nickname;
        this.user_mobileNo = user_mobileNo;
        this.strType = strType;
        this.type_id = type_id;
        this.make_id = make_id;
        this.image = image;
    }

    /**
     * Leaves userId, user_name, nickname, user_mobileNo and image null; image can be filled later
     * through setImage.
     */
    public VehicleProfile(String strVehicleNo, String strType, String strMake, String strModelNo, String type_id, String make_id) {
        this.strVehicleNo = strVehicleNo;
        this.strModelNo = strModelNo;
        this.strMake = strMake;
        this.strType = strType;
        this.type_id = type_id;
        this.make_id = make_id;
    }

    @BindingAdapter("name")
    public static  void setVehicle(TextView view,String name){
        view.setText(name);
    }
    /**
     * Same body as setVehicle under a second attribute name, so layouts can use either includetext
     * or name.
     */
    @BindingAdapter("includetext")
    public static  void setIncludeVehicle(TextView view,String name){
        view.setText(name);
    }

    public String getStrVehicleNo() {
        return strVehicleNo;
    }

    public String getStrModelNo() {
        return strModelNo;
    }

    public String getStrMake() {
        return strMake;
    }

    public String getUserId() {
        return userId;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getNickname() {
        return nickname;
    }

    public String getUser_mobileNo() {
        return user_mobileNo;
    }

    public String getStrType() {
        return strType;
    }

    public String getType_id() {
        return type_id;
    }

    public String getMake_id() {
        return make_id;
    }

    public String getImage() {
        return image;
    }


    public void setImage(String image) {
        this.image = image;
    }
}
