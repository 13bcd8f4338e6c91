/*
 * Describes one garage shop for list screens and also hosts two static data-binding adapters used
 * from layouts. The adapters work without any instance: setImage loads an image into an ImageView
 * through Picasso, and scrollbars sets a list's layout orientation. Fields not passed to a
 * constructor stay null.
 */
package com.galtanor.autogarage.model;

import android.databinding.BindingAdapter;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.galtanor.autogarage.R;
import com.squareup.picasso.Picasso;

public class GarageList {

    /**
     * strLocal is set only by the seven-argument constructor and has a getter but no setter.
     */
    private String shop_id, shop_name,owner_name,shop_mobile,shop_email,shop_profile,strLocal;

    public GarageList(String shop_id, String shop_name, String owner_name, String shop_mobile, String shop_email, String shop_profile, String strLocal) {
        this.shop_id = shop_id;
        this.shop_name = shop_name;
        this.owner_name = owner_name;
        this.shop_mobile = shop_mobile;
        this.shop_email = shop_email;
        this.shop_profile = shop_profile;
        this.strLocal = strLocal;

    }

    public GarageList() {
    }

    public GarageList(String shop_id, String shop_name) {

        this.shop_id = shop_id;
        this.shop_name = shop_name;
    }

    /**
     * Runs for views whose layout sets both imageUrl and picasso. The placeholder shows while the
     * URL loads; if Picasso rejects the URL with IllegalArgumentException, the same placeholder
     * drawable is loaded as the image instead.
     */
    @BindingAdapter({"imageUrl", "picasso"})
    public static void setImage(ImageView view, String imageUrl, Picasso picasso) {
        try {
            Picasso.with(view.getContext())
                    .load(imageUrl)
                    .placeholder(R.drawable.user_placeholder)
                    .into(view);
        }catch (IllegalArgumentException e){
            Picasso.with(view.getContext())
                    .load(R.drawable.user_placeholder)
                    .placeholder(R.drawable.user_placeholder)
                    .into(view);
        }

    }

    /**
     * Bound to the layout attribute scrollbars: switches the given LinearLayoutManager to
     * horizontal orientation, so items it lays out run side by side.
     */
    @BindingAdapter("scrollbars")
    public static void scrollbars(RecyclerView recyclerView, LinearLayoutManager presenter) {
        presenter.setOrientation(LinearLayoutManager.HORIZONTAL);
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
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

    public String getShop_profile() {
        return shop_profile;
    }

    public void setShop_profile(String shop_profile) {
        this.shop_profile = shop_profile;
    }

    public String getStrLocal() {
        return strLocal;
    }
}
