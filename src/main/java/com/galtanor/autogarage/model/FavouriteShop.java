/*
 * Carries one row of part-request and shop-price data for data-binding views. Each constructor
 * fills a different subset of fields, and every field it leaves out stays null, or 0 for the two
 * ints, so readers must know which constructor built an instance. Only the request status is
 * observable: setRequest_status notifies bound views, while the other setters change values
 * silently.
 */
package com.galtanor.autogarage.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class FavouriteShop extends BaseObservable{

    /**
     * Apart from request_status, these are the only fields with setters; changing them does not
     * notify bound views, so a view showing them is not refreshed by these setters.
     */
    private int is_selected, parts_shop_id;
    /**
     * Prices, quantities and dates are all kept as Strings exactly as given; nothing here parses
     * or checks them.
     */
    private String request_id,request_parts_name,new_parts_name,request_parts_image,parts_image_status,
            request_parts_qty,requested_date,shop_name,shop_mrp,shop_total_price,request_status,partsName;


    public FavouriteShop(int is_selected, int parts_shop_id, String partsName) {
        this.is_selected = is_selected;
        this.parts_shop_id = parts_shop_id;
        this.partsName=partsName;
    }

    /**
     * Fills the request fields but leaves parts_shop_id and is_selected at 0 and partsName null;
     * the next constructor is the same plus parts_shop_id.
     */
    public FavouriteShop(String request_id, String request_parts_name, String new_parts_name, String request_parts_image, String parts_image_status, String request_parts_qty, String requested_date, String shop_name, String shop_mrp, String shop_total_price, String request_status) {
        this.request_id = request_id;
        this.request_parts_name = request_parts_name;
        this.new_parts_name = new_parts_name;
        this.request_parts_image = request_parts_image;
        this.parts_image_status = parts_image_status;
        this.request_parts_qty = request_parts_qty;
        this.requested_date = requested_date;
        this.shop_name = shop_name;
        this.shop_mrp = shop_mrp;
        this.shop_total_price = shop_total_price;
        this.request_status = request_status;
    }

    public FavouriteShop(String request_id, String request_parts_name, String new_parts_name, String request_parts_image, String parts_image_status, String request_parts_qty, String requested_date, String shop_name, String shop_mrp, String shop_total_price, String request_status, int parts_shop_id) {
        this.request_id = request_id;
        this.request_parts_name = request_parts_name;
        this.new_parts_name = new_parts_name;
        this.request_parts_image = request_parts_image;
        this.parts_image_status = parts_image_status;
        this.request_parts_qty = request_parts_qty;
        this.requested_date = requested_date;
        this.shop_name = shop_name;
        this.shop_mrp = shop_mrp;
        this.shop_total_price = shop_total_price;
        this.request_status = request_status;
        this.parts_shop_id = parts_shop_id;
    }

    /**
     * Minimal form with just the shop name, image and MRP; all request fields stay null.
     */
    public FavouriteShop(String shop_name, String request_parts_image, String shop_mrp) {
        this.shop_name = shop_name;
        this.request_parts_image = request_parts_image;
        this.shop_mrp = shop_mrp;
    }

    public FavouriteShop() {
    }

    /**
     * Argument order is date, shop name, total price, image, then part name, all Strings, so a
     * swap is not caught at compile time.
     */
    public FavouriteShop(String requested_date, String shop_name, String shop_total_price, String request_parts_image,String partsName) {
        this.requested_date = requested_date;
        this.shop_name = shop_name;
        this.shop_total_price = shop_total_price;
        this.request_parts_image = request_parts_image;
        this.partsName=partsName;
    }

    /**
     * Sets the three listing fields plus parts_shop_id and shop_total_price; request fields and
     * partsName stay null.
     */
    public FavouriteShop(String shop_name, String request_parts_image, String shop_mrp, int parts_shop_id,String shop_total_price,int flag) {
        this.shop_name = shop_name;
        this.request_parts_image = request_parts_image;
        this.shop_mrp = shop_mrp;
        this.parts_shop_id = parts_shop_id;
        this.shop_total_price=shop_total_price;
    }

    public int getIs_selected() {
        return is_selected;
    }

    public void setIs_selected(int is_selected) {
        this.is_selected = is_selected;
    }

    public int getParts_shop_id() {
        return parts_shop_id;
    }

    public void setParts_shop_id(int parts_shop_id) {
        this.parts_shop_id = parts_shop_id;
    }

    public String getPartsName() {
        return partsName;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getRequest_id() {
        return request_id;
    }

    public String getRequest_parts_name() {
        return request_parts_name;
    }

    public String getNew_parts_name() {
        return new_parts_name;
    }

    public String getRequest_parts_image() {
        return request_parts_image;
    }

    public String getParts_image_status() {
        return parts_image_status;
    }

    public String getRequest_parts_qty() {
        return request_parts_qty;
    }

    public String getRequested_date() {
        return requested_date;
    }

    public String getShop_mrp() {
        return shop_mrp;
    }

    public String getShop_total_price() {
        return shop_total_price;
    }

    @Bindable
    public String getRequest_status() {
        return request_status;
    }

    @Bindable
    public void setRequest_status(String request_status) {
        this.request_status = request_status;
        notifyPropertyChanged(29);
    }
}
