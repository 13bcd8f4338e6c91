/*
 * Holds a vehicle type's numeric id, name and image string, all set through setters after the
 * implicit no-argument constructor.
 */
package com.galtanor.autogarage.model;

public class VehicleType {

    /**
     * Despite its prefix this id is an int, so it reads 0 until set, while the two strings read
     * null.
     */
    private int strVehicleTypeId;
    private String strVehicle_Type;
    private String str_Image;

    public int getStrVehicleTypeId() {
        return strVehicleTypeId;
    }

    public void setStrVehicleTypeId(int strVehicleTypeId) {
        this.strVehicleTypeId = strVehicleTypeId;
    }

    public String getStrVehicle_Type() {
        return strVehicle_Type;
    }

    public void setStrVehicle_Type(String strVehicle_Type) {
        this.strVehicle_Type = strVehicle_Type;
    }

    public String getStr_Image() {
        return str_Image;
    }

    public void setStr_Image(String str_Image) {
        this.str_Image = str_Image;
    }
}
