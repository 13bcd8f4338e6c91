/*
 * Mutable holder that pairs a brand name with two int ids, a brand id and a vehicle type id,
 * filled through setters after the implicit no-argument constructor.
 */
package com.galtanor.autogarage.model;

public class VehicleBrand {
    private String strBarndName;
    /**
     * Both ids are 0 until their setters run.
     */
    private int strBrand_id ;
    private int strVehicleTypeId;

    public int getStrVehicleTypeId() {
        return strVehicleTypeId;
    }

    public void setStrVehicleTypeId(int strVehicleTypeId) {
        this.strVehicleTypeId = strVehicleTypeId;
    }

    public int getStrBrand_id() {
        return strBrand_id;
    }

    public void setStrBrand_id(int strBrand_id) {
        this.strBrand_id = strBrand_id;
    }


    public String getStrBarndName() {
        return strBarndName;
    }

    public void setStrBarndName(String strBarndName) {
        this.strBarndName = strBarndName;
    }


}
