/*
 * Describes one vehicle (number, type, make, model, image, strNo, id and name) and provides five
 * static binding adapters that write string attributes straight into TextViews. Four constructors
 * cover different subsets of the fields; whatever a constructor skips stays null until its setter
 * runs. strImage and strVehicleName are filled only by setters.
 */
package com.galtanor.autogarage.model;

import android.databinding.BindingAdapter;
import android.widget.TextView;

public class VehicleDetail {

    private String vehicleType;
    private String vehicleMake;
    private String vehicleModel;
    private String strVehicleNo;
    private String strImage;
    private String strNo;
    private String strId;
    private String strVehicleName;


    /**
     * Order here is id, vehicle number, type, make, model, strNo. The five-argument constructor
     * below uses a different order, so an argument list cannot be moved from one to the other
     * unchanged.
     */
    public VehicleDetail(String strId,String strVehicleNo,String vehicleType,String vehicleMake,String vehicleModel,String strNo) {

        this.strVehicleNo=strVehicleNo;
        this.vehicleModel=vehicleModel;
        this.vehicleType=vehicleType;
        this.vehicleMake=vehicleMake;
        this.strId=strId;
        this.strNo=strNo;
    }

    public VehicleDetail(String strNo){
        this.strNo=strNo;
    }
    public VehicleDetail(){}

    /**
     * Order is vehicle number, strNo, make, model, id. vehicleType is not set here, so it stays
     * null, unlike with the six-argument form.
     */
    public VehicleDetail(String strVehicleNo, String strNo, String vehicleMake, String vehicleModel, String strId){

        this.strVehicleNo=strVehicleNo;
        this.vehicleModel=vehicleModel;
        this.strNo=strNo;
        this.vehicleMake=vehicleMake;
        this.strId=strId;

   }

    public String getStrVehicleName() {
        return strVehicleName;
    }

    public void setStrVehicleName(String strVehicleName) {
        this.strVehicleName = strVehicleName;
    }
    public String getStrId() {
        return strId;
    }

    public void setStrId(String strId) {
        this.strId = strId;
    }



    /**
     * These adapters are static, and data binding uses them for any TextView in any layout that
     * sets the attribute name, not only for views bound to this class. Each one just calls setText
     * with the bound string.
     */
    @BindingAdapter({"strVehicleNo"})
    public static void setStrVehicleNo(TextView aTextView, String aString) {
        aTextView.setText(aString);
    }



    @BindingAdapter({"vehicleType"})
    public static void setVehicleType(TextView aTextView, String aString) {
        aTextView.setText(aString);
    }

    @BindingAdapter({"vehicleMake"})
    public static void setVehicleMake(TextView aTextView, String aString) {
        aTextView.setText(aString);
    }

    @BindingAdapter({"vehicleModel"})
    public static void setVehicleModel(TextView aTextView, String aString) {
        aTextView.setText(aString);
    }
    @BindingAdapter({"strNo"})
    public static void setStrNo(TextView aTextView, String aString) {
        aTextView.setText(aString);
    }






    public String getStrVehicleNo() {
        return strVehicleNo;
    }

    public void setStrVehicleNo(String strVehicleNo) {
        this.strVehicleNo = strVehicleNo;
    }

    public String getVehicleModel() {
        return vehicleModel;
    }

    public void setVehicleModel(String vehicleModel) {
        this.vehicleModel = vehicleModel;
    }

    public String getVehicleMake() {
        return vehicleMake;
    }

    public void setVehicleMake(String vehicleMake) {
        this.vehicleMake = vehicleMake;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public String getStrNo() {
        return strNo;
    }

    public void setStrNo(String strNo) {
        this.strNo = strNo;
    }

    public String getStrImage() {
        return strImage;
    }

    public void setStrImage(String strImage) {
        this.strImage = strImage;
    }


}
