/*
 * Lists requested parts orders and handles two row taps. Tapping the part image hands the order's
 * request id and row position to the hosting PartsManagmentActivity. Tapping cancel asks for
 * confirmation and then posts a cancel request carrying the session's shop id and login type with
 * the row's request id. On a success reply the row is removed from the list this adapter shares
 * with its caller, and a parts activity also gets web_api_order_parts and web_api_order_cancele
 * called. A reply that fails or doesn't parse leaves the row in place. Rows bind a fresh
 * FavouriteShop copy of eleven fields, not the list item.
 */
package com.galtanor.autogarage.adapter;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.galtanor.autogarage.R;
import com.galtanor.autogarage.activity.PartsManagmentActivity;
import com.galtanor.autogarage.apputils.AlertUtils;
import com.galtanor.autogarage.apputils.GlobalFiles;
import com.galtanor.autogarage.apputils.SessionManager;
import com.galtanor.autogarage.databinding.GarageViewOrderedPartsBinding;
import com.galtanor.autogarage.model.FavouriteShop;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class GarageOrderedAdapter extends RecyclerView.Adapter<GarageOrderedAdapter.MyViewHolder> {

    private LayoutInflater layoutInflater;
    /**
     * Held by reference, so a successful cancel removes the item from this same list object and
     * the caller's list shrinks too.
     */
    private ArrayList<FavouriteShop> favouriteShopArrayList;
    private Context mCOntext;

    /**
     * The click handlers call back into mCOntext only when it is a PartsManagmentActivity.
     */
    public GarageOrderedAdapter(Context mCOntext, ArrayList<FavouriteShop> favouriteShopArrayList) {
        this.favouriteShopArrayList = favouriteShopArrayList;
        this.mCOntext = mCOntext;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        if (layoutInflater==null){
            // The inflater is made from mCOntext once and reused.
            layoutInflater = LayoutInflater.from(mCOntext);
        }
        GarageViewOrderedPartsBinding bind = DataBindingUtil.inflate(layoutInflater,R.layout.garage_view_ordered_parts,viewGroup,false);
        return new MyViewHolder(bind);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, @SuppressLint("RecyclerView") final int i) {
        // Binds a new FavouriteShop built from the item's eleven fields in this order, not the
        // item itself.
        myViewHolder.bind.setParts(new FavouriteShop(
                                favouriteShopArrayList.get(i).getRequest_id(),
                                favouriteShopArrayList.get(i).getRequest_parts_name(),
                                favouriteShopArrayList.get(i).getNew_parts_name(),
                                favouriteShopArrayList.get(i).getRequest_parts_image(),
                                favouriteShopArrayList.get(i).getParts_image_status(),
                                favouriteShopArrayList.get(i).getRequest_parts_qty(),
                                favouriteShopArrayList.get(i).getRequested_date(),
                                favouriteShopArrayList.get(i).getShop_name(),
                                favouriteShopArrayList.get(i).getShop_mrp(),
                                favouriteShopArrayList.get(i).getShop_total_price(),
                                favouriteShopArrayList.get(i).getRequest_status()));

        myViewHolder.bind.ivPart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From API 23 on, the image path goes through checkPermission first, since runtime
                // permissions start there. Older versions go straight to selectImage. The request
                // id must parse as an int, or a NumberFormatException is thrown. Other hosts
                // (GarageAdminProfileActivity) have no image upload, so the tap does nothing there.
                if (!(mCOntext instanceof PartsManagmentActivity)) {
                    return;
                }
                if (Build.VERSION.SDK_INT >= 23){
                    ((PartsManagmentActivity)mCOntext).checkPermission(Integer.parseInt(favouriteShopArrayList.get(i).getRequest_id()),i);
                }else {
                    ((PartsManagmentActivity)mCOntext).selectImage(Integer.parseInt(favouriteShopArrayList.get(i).getRequest_id()),i);
                }
            }
        });

        myViewHolder.bind.ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirm dialog is built on mCOntext; only choosing OK sends the request.
                AlertDialog.Builder alertdialog = new AlertDialog.Builder(mCOntext);
                alertdialog.setTitle("AUTO GARAGE");
                alertdialog.setMessage("Do you want to Cancel Order ?");
                alertdialog.setIcon(R.drawable.reject_icon);
                alertdialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Each confirmed cancel goes on the app's shared request queue.
                        RequestQueue queue = AlertUtils.getRequestQueue(mCOntext);
                        // The item is fetched once at confirm time, so getParams and the response
                        // both use that same object even if rows shift while the request is in
                        // flight. indexOf then finds where it sits now; -1 means it is gone, and
                        // nothing is removed.
                        final FavouriteShop item = favouriteShopArrayList.get(i);
                        // Volley delivers both the response and the error callback on the main
                        // thread, which lets the handler change the list and notify the adapter
                        // directly.
                        StringRequest stringRequest = new StringRequest(Request.Method.POST, GlobalFiles.url_parts_cancel_request, new Response.Listener<String>() {
                            @Override
                            public void onResponse(String response) {
                                try {
                                    JSONObject jsonObject = new JSONObject(response);
                                    // Success 1 means the cancel went through. A parts activity
                                    // reloads both order lists, and then the row is dropped here.
                                    // Any other value shows the server's message.
                                    if (jsonObject.optInt("Success") == 1) {
                                        if (mCOntext instanceof PartsManagmentActivity) {
                                        ((PartsManagmentActivity) mCOntext).web_api_order_parts();
                                        ((PartsManagmentActivity) mCOntext).web_api_order_cancele();
                                        }
                                        // The item is removed before notifyItemRemoved, so
                                        // getItemCount already matches when RecyclerView asks for
                                        // it; the rows below are bound again with their new positions.
                                        int pos = favouriteShopArrayList.indexOf(item);
                                        if (pos != -1) {
                                            favouriteShopArrayList.remove(pos);
                                            notifyItemRemoved(pos);
                                            // With five items and the cancelled one at position 1,
                                            // the list shrinks to four, and positions 1 to 3
                                            // (count 4 - 1 = 3) are rebound.
                                            notifyItemRangeChanged(pos, favouriteShopArrayList.size() - pos);
                                        }
                                    } else {
                                        // A reply without a Success of 1, including one that lacks
                                        // the key (optInt gives 0), shows the server's message as
                                        // a toast.
                                        AlertUtils.SHOW_TOAST(mCOntext, jsonObject.optString("message"));
                                    }
                                } catch (JSONException e) {
                                    // For a malformed reply only the stack trace is printed; there
                                    // is no toast and no change to the list.
                                    e.printStackTrace();
                                }
                            }
                        }, new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                // Network or server errors are only logged with the error text,
                                // and the row stays.
                                AlertUtils.loge("ClickPosition @ cancel: " + error);
                            }
                        }) {

                            // Volley calls getParams when it builds the POST body, so the
                            // session's shop id and login type are read at send time, not when the
                            // dialog opened.
                            @Override
                            protected Map<String, String> getParams() {
                                String shopId = SessionManager.getShopId(mCOntext);
                                String type = SessionManager.getType(mCOntext);
                                Map<String, String> params = new HashMap<>();
                                params.put("shop_id", shopId);
                                params.put("login_type", type);
                                params.put("request_id",item.getRequest_id());
                                return params;
                            }
                        };
                        queue.add(stringRequest);
                        // Caching is turned off for this request, and the queue's whole cache is
                        // cleared, which affects every request that shares this queue.
                        stringRequest.setShouldCache(false);
                        queue.getCache().clear();
                    }
                });
                alertdialog.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // NO only closes the dialog, and nothing is sent.
                        dialog.cancel();
                    }
                });
                alertdialog.show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return favouriteShopArrayList.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder{

        GarageViewOrderedPartsBinding bind;

        public MyViewHolder(@NonNull GarageViewOrderedPartsBinding bind) {
            super(bind.getRoot());
            this.bind = bind;
        }
    }
}
