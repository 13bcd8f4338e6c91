/*
 * Holds one service entry for a vehicle as strings: dates, bill, status values, work-type flags,
 * garage name, strMeter and shop id. The single constructor sets all fourteen fields. Setters then
 * let callers change every field except the garage name, strMeter and shop id. No parsing or
 * validation happens here, so flag and status values keep whatever string form the caller
 * supplied.
 */
package com.galtanor.autogarage.model;

public class VehicleServiceList {

    private String service_id;
    private String service_date;
    private String delivered_date;
    private String service_bill;
    /**
     * These flags are Strings, not booleans, so readers must compare against the exact string form
     * the data source uses.
     */
    private String is_service;
    private String is_oil;
    private String is_engine;
    private String is_other;
    private String complete_status;
    private String delivery_status;
    private String is_oil_service;
    /**
     * Garage name, strMeter and shop id have getters only, so they are fixed after construction.
     */
    private String strGarageName;
    private String strMeter;
    private String shopid;

    /**
     * Parameters run id, four flags, two statuses, the two dates, bill, is_oil_service, garage
     * name, strMeter and shop id, which is not the field order; since all are String, a misordered
     * call still compiles and silently swaps values.
     */
    public VehicleServiceList(String service_id, String is_service, String is_oil, String is_engine, String is_other, String complete_status, String delivery_status,String service_date, String delivered_date, String service_bill, String is_oil_service,String strGarageName, String strMeter, String shopid) {
        this.service_id = service_id;
        this.is_service = is_service;
        this.is_oil = is_oil;
        this.is_engine = is_engine;
        this.is_other = is_other;
        this.complete_status = complete_status;
        this.delivery_status = delivery_status;
        this.is_oil_service = is_oil_service;
        this.service_date = service_date;
        this.delivered_date = delivered_date;
        this.service_bill = service_bill;
        this.strGarageName = strGarageName;
        this.strMeter = strMeter;
        this.shopid = shopid;


    }

    /**
     * Dates stay unparsed strings, so any comparison or formatting must happen in the caller.
     */
    public String getService_date() {
        return service_date;
    }

    public void setService_date(String service_date) {
        this.service_date = service_date;
    }

    public String getDelivered_date() {
        return delivered_date;
    }

    public void setDelivered_date(String delivered_date) {
        this.delivered_date = delivered_date;
    }

    public String getService_bill() {
        return service_bill;
    }

    public void setService_bill(String service_bill) {
        this.service_bill = service_bill;
    }

    public String getService_id() {
        return service_id;
    }

    public void setService_id(String service_id) {
        this.service_id = service_id;
    }

    public String getIs_service() {
        return is_service;
    }

    public void setIs_service(String is_service) {
        this.is_service = is_service;
    }

    public String getIs_oil() {
        return is_oil;
    }

    public void setIs_oil(String is_oil) {
        this.is_oil = is_oil;
    }

    public String getIs_engine() {
        return is_engine;
    }

    public void setIs_engine(String is_engine) {
        this.is_engine = is_engine;
    }

    public String getIs_other() {
        return is_other;
    }

    public void setIs_other(String is_other) {
        this.is_other = is_other;
    }

    public String getComplete_status() {
        return complete_status;
    }

    public void setComplete_status(String complete_status) {
        this.complete_status = complete_status;
    }

    public String getDelivery_status() {
        return delivery_status;
    }

    public void setDelivery_status(String delivery_status) {
        this.delivery_status = delivery_status;
    }

    public String getIs_oil_service() {
        return is_oil_service;
    }

    public void setIs_oil_service(String is_oil_service) {
        this.is_oil_service = is_oil_service;
    }

    public String getStrGarageName() {
        return strGarageName;
    }

    public String getStrMeter() {
        return strMeter;
    }

    public String getShopid() {
        return shopid;
    }
}
