/*
 * Lists ordered part requests, one FavouriteShop per row, through data binding. Tapping a part
 * image passes the request id and row position to the host PartsManagmentActivity. From API 23 it
 * goes through the activity's permission check, and below that straight to image selection.
 * Tapping the cancel icon asks for confirmation and then POSTs a cancel request with the session's
 * shop id and login type plus the request id. On success the activity reloads its ordered and
 * cancelled lists and the row is removed locally. Every cast here requires the constructor's
 * context to be that activity.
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
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.galtanor.autogarage.R;
import com.galtanor.autogarage.activity.PartsManagmentActivity;
import com.galtanor.autogarage.apputils.AlertUtils;
import com.galtanor.autogarage.apputils.GlobalFiles;
import com.galtanor.autogarage.apputils.MyHandlers;
import com.galtanor.autogarage.apputils.SessionManager;
import com.galtanor.autogarage.databinding.ViewOrderedPartsBinding;
import com.galtanor.autogarage.model.FavouriteShop;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PartsManagmentOrderedAdapter extends RecyclerView.Adapter<PartsManagmentOrderedAdapter.MyViewHolder> {

    private ArrayList<FavouriteShop> favouriteShopArrayList;
    private Context mCOntext;
    private LayoutInflater layoutInflater;

    public PartsManagmentOrderedAdapter(Context mContext, ArrayList<FavouriteShop> favouriteShopArrayList) {
        this.favouriteShopArrayList = favouriteShopArrayList;
        this.mCOntext = mContext;
    }

    /**
     * The list and context stay null in an instance built this way. MyViewHolder creates one of
     * these to set as the layout's presenter variable.
     */
    public PartsManagmentOrderedAdapter() {

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(mCOntext);
        }
        ViewOrderedPartsBinding bind = DataBindingUtil.inflate(layoutInflater, R.layout.view_ordered_parts, parent, false);
        return new MyViewHolder(bind);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") final int i) {
        // Builds a new FavouriteShop from the list item's fields rather than binding the item
        // itself. Argument order must match the FavouriteShop constructor, because swapping two
        // String fields would still compile.
        final FavouriteShop favouriteShop = new FavouriteShop(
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
                favouriteShopArrayList.get(i).getRequest_status(),
                favouriteShopArrayList.get(i).getParts_shop_id());

        holder.bind.setParts(favouriteShop);
        // Forces the binding to run now, so tvShopName already holds the bound shop name when the
        // next line reads it back.
        holder.bind.executePendingBindings();
        // Reads the bound text back, trims it and underlines the whole string. An empty name gives
        // a zero-length span.
        SpannableString content = new SpannableString(holder.bind.tvShopName.getText().toString().trim());
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        holder.bind.tvShopName.setText(content);
        holder.bind.ivPart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Runtime permissions exist from API 23 on. Integer.parseInt throws
                // NumberFormatException if the request id is not a decimal integer.
                if (Build.VERSION.SDK_INT >= 23) {
                    ((PartsManagmentActivity) mCOntext).checkPermission(Integer.parseInt(favouriteShopArrayList.get(i).getRequest_id()), i);
                } else {
                    ((PartsManagmentActivity) mCOntext).selectImage(Integer.parseInt(favouriteShopArrayList.get(i).getRequest_id()), i);
                }
            }
        });

        holder.bind.ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(mCOntext);
                builder.setTitle("AUTO GARAGE");
                builder.setMessage("Do you want to Cancel Order ?");
                builder.setIcon(R.drawable.reject_icon);
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // Captures the item object when OK is pressed, so the response handler can
                        // find it again after the list may have changed.
                        final FavouriteShop item = favouriteShopArrayList.get(i);
                        RequestQueue queue = AlertUtils.getRequestQueue(mCOntext);
                        StringRequest request = new StringRequest(Request.Method.POST, GlobalFiles.url_parts_cancel_request, new Response.Listener<String>() {
                            @Override
                            public void onResponse(String response) {
                                try {
                                    JSONObject object = new JSONObject(response);

                                    // optInt returns 0 when "Success" is missing, so that case
                                    // shows the server's message, or an empty one.
                                    if (object.optInt("Success") == 1) {
                                        ((PartsManagmentActivity) mCOntext).web_api_order_parts();
                                        ((PartsManagmentActivity) mCOntext).web_api_order_cancele();
                                        // The row is looked up with indexOf instead of reusing i,
                                        // because earlier removals can shift positions while the
                                        // request runs. A result of -1 skips the local removal.
                                        // For example, removing pos 2 from 5 items leaves 4, so
                                        // notifyItemRangeChanged(2, 2) rebinds the rows now at 2
                                        // and 3 and refreshes their captured positions.
                                        int pos = favouriteShopArrayList.indexOf(item);
                                        if (pos != -1) {
                                            favouriteShopArrayList.remove(pos);
                                            notifyItemRemoved(pos);
                                            notifyItemRangeChanged(pos, favouriteShopArrayList.size() - pos);
                                        }

                                    } else {
                                        AlertUtils.SHOW_TOAST(mCOntext, object.optString("message"));
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    // A response that is not valid JSON ends here with the generic
                                    // retry toast.
                                    AlertUtils.SHOW_TOAST(mCOntext, mCOntext.getString(R.string.some_thing_wrong_try_again));
                                }
                            }
                        }, new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                AlertUtils.SHOW_TOAST(mCOntext, mCOntext.getString(R.string.some_thing_wrong_try_again));
                            }
                        }) {
                            @Override
                            protected Map<String, String> getParams() throws AuthFailureError {
                                // Volley sends these entries as the form-encoded POST body. All
                                // three values come from the session or the captured item, not
                                // from the row position.
                                Map<String, String> params = new HashMap<>();
                                params.put("shop_id", SessionManager.getShopId(mCOntext));
                                params.put("login_type", SessionManager.getType(mCOntext));
                                params.put("request_id", item.getRequest_id());
                                return params;
                            }
                        };
                        queue.add(request);
                        request.setShouldCache(false);
                        queue.getCache().clear();
                    }
                });
                // NO only closes the dialog, and no request is sent.
                builder.setNegativeButton("NO", new DialogInterface.OnClickListener() { // define the 'Cancel' button
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                builder.show();
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the live list, which shrinks as cancelled orders are removed.
        return favouriteShopArrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ViewOrderedPartsBinding bind;

        public MyViewHolder(ViewOrderedPartsBinding bind) {
            super(bind.getRoot());
            this.bind = bind;
            PartsManagmentOrderedAdapter presenter = new PartsManagmentOrderedAdapter();
            bind.setPresenter(presenter);
            bind.setHandler(new MyHandlers());
        }
    }
}
