/*
 * Holds a user's name, nickname, email, number, date and image URL, and provides a binding adapter
 * that loads an image URL into an ImageView through Picasso. The fields are set only by the two
 * constructors; there are no setters.
 */
package com.galtanor.autogarage.model;

import android.databinding.BindingAdapter;
import android.widget.ImageView;

import com.galtanor.autogarage.R;
import com.galtanor.autogarage.apputils.AlertUtils;
import com.squareup.picasso.Picasso;

public class User {

    private String strName;
    private String strNum;
    private String strEmail;
    private String strDate;
    private String strNickName;
private String Image;
    /**
     * Argument order is name, nickname, email, number, image, date, which differs from the field
     * order; all are Strings, so a swap goes unnoticed.
     */
    public User(String strName,String strNickName, String strEmail, String strNum,String image,String strDate) {
      this.strName=strName;
      this.strNum=strNum;
      this.strEmail=strEmail;
      this.strDate=strDate;
     this.strNickName=strNickName;
     this.Image=image;

    }


    /**
     * Same as the six-argument form without the image, so getImage returns null for objects built
     * this way.
     */
    public User(String strName, String strNickName, String strEmail, String strNum, String strDate) {
        this.strName=strName;
        this.strNum=strNum;
        this.strEmail=strEmail;
        this.strDate=strDate;
        this.strNickName=strNickName;
    }




    @BindingAdapter({"imageUrl", "picasso"})
    public static void setImage(ImageView iv, String url, Picasso picasso) {
        // Each bind first passes the URL to AlertUtils.loge; after that, loading and the
        // placeholder fallback work as in the other adapters in this package.
        AlertUtils.loge("checkImageSet: "+url);
        try {
            Picasso.with(iv.getContext()).load(url).placeholder(R.drawable.user_placeholder).into(iv);
        } catch (IllegalArgumentException e) {
            Picasso.with(iv.getContext()).load(R.drawable.user_placeholder).placeholder(R.drawable.user_placeholder).into(iv);
        }
    }

    public String getStrName() {
        return strName;
    }

    public String getStrNum() {
        return strNum;
    }

    public String getStrEmail() {
        return strEmail;
    }

    public String getStrDate() {
        return strDate;
    }

    public String getStrNickName() {
        return strNickName;
    }

    public String getImage() {
        return Image;
    }
}
