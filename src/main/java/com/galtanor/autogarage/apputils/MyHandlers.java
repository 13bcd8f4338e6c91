/*
 * Handlers that layouts call with the clicked view. Most start another activity; the rest log,
 * show a toast, scroll a list or show a picture in a dialog. Each one builds intents or the dialog
 * from the view's context, so the view must belong to a live screen.
 */
package com.galtanor.autogarage.apputils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.galtanor.autogarage.R;
import com.galtanor.autogarage.activity.GarageProfileActivity;
import com.galtanor.autogarage.activity.GarageSearchActivity;
import com.galtanor.autogarage.activity.OilViewShowActivity;
import com.galtanor.autogarage.activity.SearchActivity;
import com.galtanor.autogarage.activity.ServiceDeliverInvoiceViewActivity;
import com.galtanor.autogarage.activity.UserProfileActivity;
import com.galtanor.autogarage.activity.VehicleProfileActivity;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

public class MyHandlers {

    /**
     * Always reports a connection; unlike the AlertUtils method of the same name, it checks
     * nothing.
     */
    public boolean isNetworkAvaliableCheck(View view) {
        return true;
    }
    public void onClickFriend(View view) {
        Log.i("testOnClick", "Now Friend");
    }

    public void onClickServiceDate(View view) {
        Log.i("testOnClick", "Now Cancel");
    }

    public void onDelivered(View view) {
        Log.i("testOnClick", "Now delivered");
    }

    /**
     * Shows Msg as the roughly five-second toast from AlertUtils.
     */
    public void onFack(View view, String Msg) {
        AlertUtils.SHOW_TOAST(view.getContext(), Msg);
    }

    public void onServiceView(View view, String service_id) {
        // Passes the id as the String extra service_id.
        view.getContext().startActivity(new Intent(view.getContext(), ServiceDeliverInvoiceViewActivity.class).putExtra("service_id", service_id));
    }

    public void onOilView(View view, String service_id) {
        view.getContext().startActivity(new Intent(view.getContext(), OilViewShowActivity.class).putExtra("service_id", service_id));
    }
    public void goUserProfile(View view, String user_id) {
        view.getContext().startActivity(new Intent(view.getContext(), UserProfileActivity.class).putExtra("user_id", user_id));
    }
    public void goVehicleProfile(View view, String vehicle_number) {
        view.getContext().startActivity(new Intent(view.getContext(), VehicleProfileActivity.class).putExtra("vehicle_number", vehicle_number));
    }
    /**
     * garageProfile sends shop_id as a String with enter 1, while partsProfile sends an int with
     * enter 0. The receiving screen has to read the extra with the matching type in each case.
     */
    public void garageProfile(View view, String id) {
        view.getContext().startActivity(new Intent(view.getContext(), GarageProfileActivity.class).putExtra("shop_id", id).putExtra("enter", 1));
    }
    public void partsProfile(View view, int id) {
        view.getContext().startActivity(new Intent(view.getContext(), GarageProfileActivity.class).putExtra("shop_id", id).putExtra("enter", 0));
    }
    public void onRecyclerLeftPosition(View view, View v, int position, LinearLayoutManager layoutManager) {
        // Only position and layoutManager are used; the list jumps to the row without animating.
        layoutManager.scrollToPosition(position);
    }
    public void showImage(View context, String profile_pic) {
        // PauseDialog style with no title, a transparent background and a size that wraps its
        // content, so the picture shows on its own.
        Dialog yourDialog = new Dialog(context.getContext(),R.style.PauseDialog);
        yourDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        yourDialog.setContentView(R.layout.show_image);
        yourDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        yourDialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT,WindowManager.LayoutParams.WRAP_CONTENT);
        ImageView photo=(ImageView) yourDialog.findViewById(R.id.ivParts);
        try{
            // NO_CACHE skips Picasso's memory cache, so a changed picture at the same address is
            // fetched again. If Picasso rejects the address with IllegalArgumentException, the
            // user placeholder is loaded instead.
            Picasso.with(context.getContext()).load(profile_pic).placeholder(R.drawable.user_placeholder).fit().memoryPolicy(MemoryPolicy.NO_CACHE).into(photo);
        }catch (IllegalArgumentException e){
            Picasso.with(context.getContext()).load(R.drawable.user_placeholder).placeholder(R.drawable.user_placeholder).fit().memoryPolicy(MemoryPolicy.NO_CACHE).into(photo);
        }
        yourDialog.setCanceledOnTouchOutside(true);
        yourDialog.setCancelable(true);
        // The cast requires the view's context to be an Activity. Showing is skipped while that
        // activity is finishing, since its window is going away.
        if (!((Activity) context.getContext()).isFinishing())
        {
            //show dialog
            yourDialog.show();
        }
    }
    // SEARCH
    public void searchScreen(View view) {
        view.getContext().startActivity(new Intent(view.getContext(), SearchActivity.class));
    }
    public void searchOption(View view, int option) {
        // option is forwarded as the enter extra for GarageSearchActivity to read.
        view.getContext().startActivity(new Intent(view.getContext(), GarageSearchActivity.class).putExtra("enter", option));
    }
}
