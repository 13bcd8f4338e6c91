/*
 * Holds a garage shop's profile for data-binding screens, combining contact and address details,
 * tax figures, service-type flags, a previous-shop summary and password form fields. Six
 * constructors each fill a different subset, leaving all other Strings null and previous_shop_id
 * 0, so code reading an instance must know which constructor or setters populated it. Only
 * shop_status and the three password fields are observable: their setters store the value and then
 * call notifyPropertyChanged with a generated binding id, so bound views refresh; every other
 * setter changes its value without telling bound views.
 */
package com.galtanor.autogarage.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class GarageProfile extends BaseObservable {

    /**
     * All shop data, including tax rates, dates and the is_ flags, is kept as Strings exactly as
     * supplied; nothing here parses, trims or validates it.
     */
    private String shop_name, owner_name, shop_mobile, shop_email, shop_address, local_area, shop_state, shop_city,
            shop_status, shop_joiniing_date, shop_gst_number, shop_profile,previous_shop_profile,strworkerId,
            cgst,isSelected, sgst,type_id,type_name,is_service, is_engin, is_oil, is_other,previous_shop_name;
    /**
     * Password form fields: no constructor sets them, so they are null until their setters run.
     */
    private String old_pass, new_pass, conf_pass;
    /**
     * An int, unlike the other ids here, so it defaults to 0 rather than null when not set.
     */
    private int previous_shop_id;
    /**
     * Basic profile: sets the twelve listed fields, with shop_gst_number placed before
     * shop_profile; tax, type and flag fields stay null.
     */
    public GarageProfile(String shop_name, String owner_name, String shop_mobile, String shop_email, String shop_address, String local_area, String shop_state, String shop_city, String shop_status, String shop_joiniing_date, String shop_gst_number,String shop_profile) {
        this.shop_name = shop_name;
        this.owner_name = owner_name;
        this.shop_mobile = shop_mobile;
        this.shop_email = shop_email;
        this.shop_address = shop_address;
        this.local_area = local_area;
        this.shop_state = shop_state;
        this.shop_city = shop_city;
        this.shop_status = shop_status;
        this.shop_joiniing_date = shop_joiniing_date;
        this.shop_gst_number = shop_gst_number;
        this.shop_profile = shop_profile;
    }
    /**
     * Same as the twelve-argument form plus strworkerId, which no other constructor sets.
     */
    public GarageProfile(String shop_name, String owner_name, String shop_mobile, String shop_email, String shop_address, String local_area, String shop_state, String shop_city, String shop_status, String shop_joiniing_date, String shop_gst_number, String shop_profile, String strworkerId) {
        this.shop_name = shop_name;
        this.owner_name = owner_name;
        this.shop_mobile = shop_mobile;
        this.shop_email = shop_email;
        this.shop_address = shop_address;
        this.local_area = local_area;
        this.shop_state = shop_state;
        this.shop_city = shop_city;
        this.shop_status = shop_status;
        this.shop_joiniing_date = shop_joiniing_date;
        this.shop_gst_number = shop_gst_number;
        this.shop_profile = shop_profile;
        this.strworkerId = strworkerId;

    }

    /**
     * Previous-shop summary only; every current-shop field stays null.
     */
    public GarageProfile(int previous_shop_id, String previous_shop_name, String previous_shop_profile) {
        this.previous_shop_id = previous_shop_id;
        this.previous_shop_name = previous_shop_name;
        this.previous_shop_profile = previous_shop_profile;
    }

    /**
     * Argument order differs from the first constructor: shop_profile comes before
     * shop_gst_number, and both are Strings, so mixing the two orders compiles but swaps the
     * values. shop_status and the joining date are not set here.
     */
    public GarageProfile(String shop_name, String owner_name, String shop_mobile, String shop_email, String shop_address, String local_area, String shop_state, String shop_city, String shop_profile, String shop_gst_number, String cgst, String sgst,String type_id, String type_name) {
        this.shop_name = shop_name;
        this.owner_name = owner_name;
        this.shop_mobile = shop_mobile;
        this.shop_email = shop_email;
        this.shop_address = shop_address;
        this.local_area = local_area;
        this.shop_state = shop_state;
        this.shop_city = shop_city;
        this.shop_gst_number = shop_gst_number;
        this.shop_profile = shop_profile;
        this.sgst = sgst;
        this.cgst = cgst;
        this.type_id = type_id;
        this.type_name = type_name;

    }

    /**
     * Selection entry for a shop type: sets only isSelected, type_id and type_name.
     */
    public GarageProfile(String isSelected, String type_id, String type_name) {
        this.isSelected = isSelected;
        this.type_id = type_id;
        this.type_name = type_name;
    }

    /**
     * Takes the flags in the order is_service, is_oil, is_engin, is_other, which differs from the
     * field declaration order, so callers must follow the parameter list; the type fields stay
     * null.
     */
    public GarageProfile(String shop_name, String owner_name, String shop_mobile, String shop_email, String shop_address, String local_area, String shop_state, String shop_city, String shop_profile, String shop_gst_number, String cgst, String sgst, String is_service, String is_oil, String is_engin, String is_other) {
        this.shop_name = shop_name;
        this.owner_name = owner_name;
        this.shop_mobile = shop_mobile;
        this.shop_email = shop_email;
        this.shop_address = shop_address;
        this.local_area = local_area;
        this.shop_state = shop_state;
        this.shop_city = shop_city;
        this.shop_gst_number = shop_gst_number;
        this.shop_profile = shop_profile;
        this.is_service = is_service;
        this.is_engin = is_engin;
        this.is_oil = is_oil;
        this.is_other = is_other;
        this.cgst = cgst;
        this.sgst = sgst;
    }

    public GarageProfile() {
    }

    /**
     * Tax rates come back as the raw Strings supplied; only the fourteen- and sixteen-argument
     * constructors or these setters fill them.
     */
    public String getCgst() {
        return cgst;
    }

    public String getSgst() {
        return sgst;
    }

    public void setCgst(String cgst) {
        this.cgst = cgst;
    }

    public void setSgst(String sgst) {
        this.sgst = sgst;
    }

    public String getStrworkerId() {
        return strworkerId;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getOwner_name() {
        return owner_name;
    }

    public void setOwner_name(String owner_name) {
        this.owner_name = owner_name;
    }

    public String getShop_mobile() {
        return shop_mobile;
    }

    public void setShop_mobile(String shop_mobile) {
        this.shop_mobile = shop_mobile;
    }

    public String getShop_email() {
        return shop_email;
    }

    public void setShop_email(String shop_email) {
        this.shop_email = shop_email;
    }

    public String getShop_address() {
        return shop_address;
    }

    public void setShop_address(String shop_address) {
        this.shop_address = shop_address;
    }

    public String getLocal_area() {
        return local_area;
    }

    public void setLocal_area(String local_area) {
        this.local_area = local_area;
    }

    public String getShop_state() {
        return shop_state;
    }

    public void setShop_state(String shop_state) {
        this.shop_state = shop_state;
    }

    public String getShop_city() {
        return shop_city;
    }

    public void setShop_city(String shop_city) {
        this.shop_city = shop_city;
    }

    @Bindable
    public String getShop_status() {
        return shop_status;
    }

    @Bindable
    public void setShop_status(String shop_status) {
        this.shop_status = shop_status;
        notifyPropertyChanged(12);
    }

    public String getShop_joiniing_date() {
        return shop_joiniing_date;
    }

    public void setShop_joiniing_date(String shop_joiniing_date) {
        this.shop_joiniing_date = shop_joiniing_date;
    }

    public String getShop_gst_number() {
        return shop_gst_number;
    }

    public void setShop_gst_number(String shop_gst_number) {
        this.shop_gst_number = shop_gst_number;
    }

    public String getShop_profile() {
        return shop_profile;
    }

    public void setShop_profile(String shop_profile) {
        this.shop_profile = shop_profile;
    }

    /**
     * Returns 0 when the instance was not built with the previous-shop constructor and
     * setPrevious_shop_id was never called.
     */
    public int getPrevious_shop_id() {
        return previous_shop_id;
    }

    public String getPrevious_shop_name() {
        return previous_shop_name;
    }

    public String getPrevious_shop_profile() {
        return previous_shop_profile;
    }


    /**
     * isSelected is a String, not a boolean, and is set only by the three-argument constructor or
     * its setter.
     */
    public String getIsSelected() {
        return isSelected;
    }

    public String getType_id() {
        return type_id;
    }

    public String getType_name() {
        return type_name;
    }

    public void setPrevious_shop_name(String previous_shop_name) {
        this.previous_shop_name = previous_shop_name;
    }

    public void setPrevious_shop_profile(String previous_shop_profile) {
        this.previous_shop_profile = previous_shop_profile;
    }

    public void setStrworkerId(String strworkerId) {
        this.strworkerId = strworkerId;
    }

    public void setPrevious_shop_id(int previous_shop_id) {
        this.previous_shop_id = previous_shop_id;
    }

    public void setIsSelected(String isSelected) {
        this.isSelected = isSelected;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getIs_service() {
        return is_service;
    }

    public void setIs_service(String is_service) {
        this.is_service = is_service;
    }

    public String getIs_engin() {
        return is_engin;
    }

    public void setIs_engin(String is_engin) {
        this.is_engin = is_engin;
    }

    public String getIs_oil() {
        return is_oil;
    }

    public void setIs_oil(String is_oil) {
        this.is_oil = is_oil;
    }

    public String getIs_other() {
        return is_other;
    }

    public void setIs_other(String is_other) {
        this.is_other = is_other;
    }

    @Bindable
    public String getOld_pass() {
        return old_pass;
    }

    @Bindable
    public String getNew_pass() {
        return new_pass;
    }

    @Bindable
    public String getConf_pass() {
        return conf_pass;
    }

    /**
     * Each password setter passes its own distinct binding id, so listeners can tell which of the
     * three fields changed.
     */
    @Bindable
    public void setOld_pass(String old_pass) {
        this.old_pass = old_pass;
        notifyPropertyChanged(56);
    }

    @Bindable
    public void setNew_pass(String new_pass) {
        this.new_pass = new_pass;
        notifyPropertyChanged(32);
    }

    @Bindable
    public void setConf_pass(String conf_pass) {
        this.conf_pass = conf_pass;
        notifyPropertyChanged(35);
    }
}
