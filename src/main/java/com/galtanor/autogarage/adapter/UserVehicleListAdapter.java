/*
 * Shows a user's vehicles as a list and lets the shop change the mobile number tied to one of
 * them. Each row's done icon opens a confirm dialog. On OK the typed number is checked, and
 * web_update_number posts it while the icon stays disabled. A success response removes the row
 * from the shared list; a refusal puts the stored number back in the field. Tapping the underlined
 * vehicle number opens VehicleProfileActivity for that vehicle.
 */
package com.galtanor.autogarage.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Paint;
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
import com.galtanor.autogarage.activity.UserProfileActivity;
import com.galtanor.autogarage.activity.VehicleProfileActivity;
import com.galtanor.autogarage.apputils.AlertUtils;
import com.galtanor.autogarage.apputils.GlobalFiles;
import com.galtanor.autogarage.apputils.SessionManager;
import com.galtanor.autogarage.databinding.ViewVehicleUserBinding;
import com.galtanor.autogarage.model.VehicleDetail;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class UserVehicleListAdapter extends RecyclerView.Adapter<UserVehicleListAdapter.MyViewHolder> {
    /**
     * Backing list, held by reference. Rows are removed from it in place after a successful
     * change, so the caller's list shrinks too and its indices match adapter positions.
     */
    private ArrayList<VehicleDetail> vehicleDetails;
    /**
     * Created on the first onCreateViewHolder call and reused for every later row.
     */
    private LayoutInflater layoutInflater;
    private Context mContext;
    /**
     * Id of the profile's user; it is added to the form fields of each change request.
     */
    private String strUserId;

    /**
     * Only a UserProfileActivity is accepted. It serves as the context for inflating, dialogs,
     * toasts and starting activities.
     */
    public UserVehicleListAdapter(UserProfileActivity mContext, ArrayList<VehicleDetail> vehicleDetails, String strUserId) {
        this.mContext = mContext;
        this.vehicleDetails = vehicleDetails;
        this.strUserId = strUserId;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(mContext);
        }
        ViewVehicleUserBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.view_vehicle_user, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder myViewHolder, final int position) {
        // Binds a fresh VehicleDetail copied field by field from the stored item, so the binding
        // never holds the list element itself.
        myViewHolder.binding.setVehicle(new VehicleDetail(vehicleDetails.get(position).getStrId(),
                vehicleDetails.get(position).getStrVehicleNo(),
                vehicleDetails.get(position).getVehicleType(),
                vehicleDetails.get(position).getVehicleMake(),
                vehicleDetails.get(position).getVehicleModel(),
                vehicleDetails.get(position).getStrNo()));
        // ORs the underline flag into the existing paint flags, so any flags already set on the
        // text are kept.
        myViewHolder.binding.tvVehicleNo.setPaintFlags(myViewHolder.binding.tvVehicleNo.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        myViewHolder.binding.ivDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setTitle("AUTO GARAGE");
                builder.setMessage("Do you want Change Number ?");
                builder.setIcon(R.drawable.call_icon);
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // The position is read again at click time rather than taken from bind
                        // time, because earlier removals can shift rows. NO_POSITION means the row
                        // is detached or awaiting layout, and the click is dropped.
                        int pos = myViewHolder.getAdapterPosition();
                        if (pos == RecyclerView.NO_POSITION) {
                            return;
                        }
                        // Accepted only when the trimmed input is exactly 10 characters and
                        // differs from the stored number. For example, "98765 43210" trims to 11
                        // characters and is rejected, and re-entering the current number is
                        // rejected too.
                        if (!(myViewHolder.binding.etNumber.getText().toString().trim().length() == 10)
                                || myViewHolder.binding.etNumber.getText().toString().trim().equals(vehicleDetails.get(pos).getStrNo())) {
                            AlertUtils.SHOW_TOAST(mContext, "Please Enter Valid Number");
                        } else {
                            // Disabling and dimming the icon stops a second submit while the
                            // request is pending; both response listeners undo this.
                            myViewHolder.binding.ivDone.setEnabled(false);
                            myViewHolder.binding.ivDone.setAlpha(0.6f);
                            web_update_number(myViewHolder, pos);
                        }
                    }
                });

                builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });

                AlertDialog alert = builder.create();
                alert.show();
            }
        });

        myViewHolder.binding.tvVehicleNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same re-read of the position as in the dialog, so a shifted row opens the
                // vehicle it now shows.
                int pos = myViewHolder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                mContext.startActivity(new Intent(mContext, VehicleProfileActivity.class)
                        .putExtra("vehicle_number", vehicleDetails.get(pos).getStrVehicleNo()));
            }
        });
    }

    /**
     * Posts the new number for the vehicle at position. The item is captured first, so the
     * callbacks act on that vehicle even if the list changes before the answer arrives.
     */
    private void web_update_number(final MyViewHolder myViewHolder, final int position) {
        RequestQueue requestQueue = AlertUtils.getRequestQueue(mContext);
        final VehicleDetail item = vehicleDetails.get(position);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, GlobalFiles.url_user_change_mobile,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // The icon is restored before parsing, so a body that isn't JSON still
                        // leaves it usable.
                        myViewHolder.binding.ivDone.setEnabled(true);
                        myViewHolder.binding.ivDone.setAlpha(1.0f);
                        try {
                            JSONObject object = new JSONObject(response);
                            if (object.optInt("Success") == 1) {
                                // The item is looked up again rather than trusting the old
                                // position, since other removals may have shifted it. A result of
                                // -1 leaves the list untouched.
                                int p = vehicleDetails.indexOf(item);
                                if (p != -1) {
                                    vehicleDetails.remove(p);
                                    notifyItemRemoved(p);
                                }
                            } else {
                                // On refusal, the field goes back to the stored number and the
                                // server's message is shown.
                                myViewHolder.binding.etNumber.setText(item.getStrNo());
                                AlertUtils.SHOW_TOAST(mContext, object.optString("message"));
                            }
                        } catch (JSONException e) {
                            // A body that fails to parse is only logged; nothing in the list
                            // changes.
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // On a network or HTTP error only the icon is restored. No message is
                        // shown and the field keeps the typed text.
                        myViewHolder.binding.ivDone.setAlpha(1);
                        myViewHolder.binding.ivDone.setEnabled(true);
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> map = new HashMap<>();
                map.put("user_id", item.getStrId());
                map.put("shop_id", SessionManager.getShopId(mContext));
                map.put("login_type", SessionManager.getType(mContext));
                map.put("user_id", strUserId);
                map.put("vehicle_id", item.getStrId());
                map.put("new_mobile_number", myViewHolder.binding.etNumber.getText().toString().trim());
                map.put("vehicle_number", item.getStrVehicleNo());
                return map;
            }
        };
        requestQueue.add(stringRequest);
        stringRequest.setShouldCache(false);
        requestQueue.cancelAll(stringRequest);
        requestQueue.getCache().clear();
    }

    @Override
    public int getItemCount() {
        return vehicleDetails.size();
    }

    /**
     * Keeps the row's binding so the listeners set in onBindViewHolder can reach its views.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private ViewVehicleUserBinding binding;

        public MyViewHolder(ViewVehicleUserBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
