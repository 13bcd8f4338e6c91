/*
 * Lists each vehicle's outstanding bill and lets the shop record a payment against it. A tap on
 * the row's done button asks for confirmation, checks the typed amount against the due amount,
 * then posts the payment through Volley. On a successful reply the row's list entry is replaced
 * with the reduced due amount, the hosting UserProfileActivity reloads its history and the row is
 * redrawn. The done button is disabled while a request is pending and is re-enabled when a reply
 * or an error arrives.
 */
package com.galtanor.autogarage.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.galtanor.autogarage.R;
import com.galtanor.autogarage.activity.UserProfileActivity;
import com.galtanor.autogarage.apputils.AlertUtils;
import com.galtanor.autogarage.apputils.GlobalFiles;
import com.galtanor.autogarage.apputils.SessionManager;
import com.galtanor.autogarage.databinding.ViewDueBillBinding;
import com.galtanor.autogarage.model.VehicleDueBill;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class UserDueBillListAdapter extends RecyclerView.Adapter<UserDueBillListAdapter.MyViewHolder> {

    private Context mContext;
    private LayoutInflater layoutInflater;
    /**
     * This is the caller's list object, and web_api_pay_amount replaces entries in it, so the
     * caller sees the updated due amounts.
     */
    private ArrayList<VehicleDueBill> vehicleDueBillArrayList;

    /**
     * The context must be a UserProfileActivity, because a successful payment casts it to refresh
     * the history.
     */
    public UserDueBillListAdapter(Context userProfileActivity, ArrayList<VehicleDueBill> vehicleDueBillList) {
        mContext = userProfileActivity;
        vehicleDueBillArrayList = vehicleDueBillList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(mContext);
        }

        ViewDueBillBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.view_due_bill, viewGroup, false);


        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder myViewHolder, final int position) {
        // The binding gets a fresh VehicleDueBill built from the five fields of the list entry,
        // not the entry object itself.
        myViewHolder.binding.setVehicle(new VehicleDueBill(vehicleDueBillArrayList.get(position).getTeServiceId(),
                vehicleDueBillArrayList.get(position).getStrUserid(), vehicleDueBillArrayList.get(position).getStrInvoiceDate(),
                vehicleDueBillArrayList.get(position).getStrVehicleNo(), vehicleDueBillArrayList.get(position).getStrDueBill()));

        myViewHolder.binding.ivDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final AlertDialog.Builder alert = new AlertDialog.Builder(mContext);

                alert.setTitle("AUTO GARAGE");
                alert.setMessage("Confirm Amount");
                alert.setIcon(R.drawable.call_icon);
                alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        try {
                            // Both values are parsed again when OK is pressed, and an empty or
                            // non-numeric entry throws NumberFormatException and shows the
                            // enter-amount toast. Example: with 500 due, an entry of 200 passes
                            // and leaves 300, while an entry of 600 fails the check and shows the
                            // invalid-amount toast.
                            if (Float.parseFloat(vehicleDueBillArrayList.get(position).getStrDueBill()) >= Float.parseFloat(myViewHolder.binding.etNumber.getText().toString().trim())) {
                                // Disabling the button before the request blocks further taps on
                                // it until a reply or an error comes back.
                                myViewHolder.binding.ivDone.setEnabled(false);
                                myViewHolder.binding.ivDone.setAlpha(0.6f);
                                float remaingAmount = Float.parseFloat(vehicleDueBillArrayList.get(position).getStrDueBill()) - (Float.parseFloat(myViewHolder.binding.etNumber.getText().toString().trim()));
                                // The pay amount is sent as the trimmed text the user typed, while
                                // the remainder is the float difference. position and the holder
                                // let the reply update this row.
                                web_api_pay_amount(vehicleDueBillArrayList.get(position).getStrUserid(), SessionManager.getShopId(mContext), SessionManager.getType(mContext)
                                        , vehicleDueBillArrayList.get(position).getTeServiceId(), myViewHolder.binding.etNumber.getText().toString().trim(), remaingAmount, position, myViewHolder.binding.ivDone,myViewHolder);

                            } else {
                                AlertUtils.SHOW_TOAST(mContext, mContext.getString(R.string.enter__valid_pay_amount));
                                return;
                            }
                        } catch (NumberFormatException nfe) {
                            AlertUtils.SHOW_TOAST(mContext, "Please enter Amount");
                        }
                    }
                });
                alert.setNegativeButton("NO", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // Canceled.
                        dialog.cancel();
                    }
                });
                alert.show();
            }
        });


    }

    /**
     * Posts one payment as form parameters, and Volley calls the reply and error listeners on the
     * main thread.
     */
    private void web_api_pay_amount(final String strUserid, final String shopId, final String login_type, final String serviceId, final String strNumber, final float remaingAmount, final int position, final ImageView ivDone,  final MyViewHolder myViewHolder) {

        RequestQueue requestQueue = AlertUtils.getRequestQueue(mContext);

        StringRequest stringRequest = new StringRequest(Request.Method.POST, GlobalFiles.url_user_payments, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                // The entry field is cleared and the button restored on every server reply,
                // whether it succeeded or not, before the body is parsed.
                myViewHolder.binding.etNumber.setText("");
                ivDone.setEnabled(true);
                ivDone.setAlpha(1.0f);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // A missing or non-numeric Success field reads as 0 and takes the failure
                    // path.
                    int success = jsonObject.optInt("Success");
                    if (success == 1) {
                        // A whole amount is stored without a fraction; 379.5 is stored and shown as "379.5".
                        String remaining = new DecimalFormat("##.##").format(remaingAmount);
                        // A remainder with more than two fraction digits is rounded, so 379.456
                        // becomes 379.46. The entry is replaced rather than changed in place, and
                        // it keeps the other four fields.
                        vehicleDueBillArrayList.set(position, new VehicleDueBill(vehicleDueBillArrayList.get(position).getTeServiceId(),
                                vehicleDueBillArrayList.get(position).getStrUserid(), vehicleDueBillArrayList.get(position).getStrInvoiceDate(),
                                vehicleDueBillArrayList.get(position).getStrVehicleNo(), remaining));
                        ((UserProfileActivity) mContext).web_api_history_details(0);
                        // Rebinding the row picks up the new due amount from the replaced entry.
                        notifyItemChanged(position);
                    } else {
                        AlertUtils.SHOW_TOAST(mContext, jsonObject.optString("message"));
                    }


                } catch (JSONException e) {
                    // A malformed body is only logged, and since the field is already cleared and
                    // the button restored, nothing in the list changes.
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network or server error the typed amount stays in the field, so the user
                // can try again.
                ivDone.setAlpha(1);
                ivDone.setEnabled(true);
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                // The request sends the user, the shop and login type from the session, the
                // service id and the pay amount. The remaining amount is not sent.
                Map<String, String> params = new HashMap<String, String>();
                params.put("user_id", strUserid);
                params.put("shop_id", shopId);
                params.put("login_type", login_type);
                params.put("service_id", serviceId);
                params.put("pay_amount", strNumber);
                return params;
            }
        };
        requestQueue.add(stringRequest);
        stringRequest.setShouldCache(false);
        requestQueue.cancelAll(stringRequest);
        requestQueue.getCache().clear();
    }

    @Override
    public int getItemCount() {
        return vehicleDueBillArrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private ViewDueBillBinding binding;

        public MyViewHolder(ViewDueBillBinding view) {
            super(view.getRoot());
            binding = view;
        }
    }
}
