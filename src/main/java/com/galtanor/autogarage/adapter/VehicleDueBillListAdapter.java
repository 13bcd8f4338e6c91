/*
 * Lists a vehicle's unpaid bills and records a part or full payment against each. A row's done
 * icon opens a confirm dialog. On OK the typed amount is parsed, checked against the bill's due
 * amount, and sent by web_api_pay_amount together with the due that would remain. On success the
 * row is replaced by a VehicleDueBill with updated paid and remaining amounts and redrawn, and
 * VehicleProfileActivity is asked to reload its history. The context must be that activity,
 * because the success path casts it back to make that call.
 */
package com.galtanor.autogarage.adapter;

import android.annotation.SuppressLint;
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
import com.galtanor.autogarage.activity.VehicleProfileActivity;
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

public class VehicleDueBillListAdapter extends RecyclerView.Adapter<VehicleDueBillListAdapter.MyViewHolder> {
    /**
     * Backing list, held by reference. A paid bill is overwritten in place with set, so its index
     * never changes.
     */
    private ArrayList<VehicleDueBill> vehicleDueBillArrayList;
    /**
     * Created on the first onCreateViewHolder call and reused afterwards.
     */
    private LayoutInflater layoutInflater;
    private Context mContext;

    /**
     * Only a VehicleProfileActivity is accepted, which the cast in the payment response relies on.
     */
    public VehicleDueBillListAdapter(VehicleProfileActivity mContext, ArrayList<VehicleDueBill> vehicleDueBillArrayList) {
        this.mContext = mContext;
        this.vehicleDueBillArrayList = vehicleDueBillArrayList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(mContext);
        }
        ViewDueBillBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.view_due_bill, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder myViewHolder, @SuppressLint("RecyclerView") final int position) {
        // Binds a copy built from the stored bill's fields, not the list element itself.
        myViewHolder.binding.setVehicle(new VehicleDueBill(vehicleDueBillArrayList.get(position).getTeServiceId(),
                vehicleDueBillArrayList.get(position).getStrUserid(),
                vehicleDueBillArrayList.get(position).getStrInvoiceDate(),
                vehicleDueBillArrayList.get(position).getStrVehicleNo(),
                vehicleDueBillArrayList.get(position).getStrDueBill(),
                vehicleDueBillArrayList.get(position).getTotal_amount(),
                vehicleDueBillArrayList.get(position).getPaid_amount(),
                vehicleDueBillArrayList.get(position).getRemain_amount()));
        myViewHolder.binding.ivDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setTitle("AUTO GARAGE");
                builder.setMessage("Confirm Amount");
                builder.setIcon(R.drawable.call_icon);
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        try {
                            // Empty input shows the enter_pay_amount toast. Input that isn't a
                            // number, or a due amount that isn't one, throws
                            // NumberFormatException, which the catch below turns into a toast.
                            if (myViewHolder.binding.etNumber.getText().toString().trim().length() != 0) {
                                // A payment is accepted when it is not above the due. For example,
                                // with a due of "500", "200" passes, "500" passes and leaves 0,
                                // and "600" is rejected with enter__valid_pay_amount.
                                if (Float.parseFloat(vehicleDueBillArrayList.get(position).getStrDueBill())
                                        >= Float.parseFloat(myViewHolder.binding.etNumber.getText().toString().trim())) {
                                    // Disabling and dimming the icon blocks a repeat submit until
                                    // either response listener restores it.
                                    myViewHolder.binding.ivDone.setEnabled(false);
                                    myViewHolder.binding.ivDone.setAlpha(0.6f);
                                    // The due left after paying, as float arithmetic: 500 − 200
                                    // gives 300.0f.
                                    float remaingDue = Float.parseFloat(vehicleDueBillArrayList.get(position).getStrDueBill()) -
                                            Float.parseFloat(myViewHolder.binding.etNumber.getText().toString().trim());
                                    // The values the response needs are passed in, so the
                                    // callbacks use the amounts as they were when OK was pressed.
                                    web_api_pay_amount(vehicleDueBillArrayList.get(position).getStrUserid(),
                                            SessionManager.getShopId(mContext),
                                            SessionManager.getType(mContext),
                                            vehicleDueBillArrayList.get(position).getTeServiceId(),
                                            myViewHolder.binding.etNumber.getText().toString().trim(),
                                            remaingDue,
                                            position,
                                            myViewHolder.binding.ivDone,
                                            myViewHolder,
                                            vehicleDueBillArrayList.get(position).getPaid_amount(),
                                            vehicleDueBillArrayList.get(position).getTotal_amount());
                                } else {
                                    AlertUtils.SHOW_TOAST(mContext, mContext.getString(R.string.enter__valid_pay_amount));
                                }
                            } else {
                                AlertUtils.SHOW_TOAST(mContext, mContext.getString(R.string.enter_pay_amount));
                            }
                        } catch (NumberFormatException e) {
                            AlertUtils.SHOW_TOAST(mContext, "Please Enter Amount");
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
    }

    /**
     * Posts one payment for serviceId. On success it rebuilds the bill at position from
     * remaingAmount, paidAmount plus strNumber, and total, all fixed before the request. The view
     * references let the callbacks reset that row's field and icon.
     */
    private void web_api_pay_amount(final String strUserid,
                                    final String shopId,
                                    final String login_type,
                                    final String serviceId,
                                    final String strNumber,
                                    final float remaingAmount,
                                    final int position,
                                    final ImageView ivDone,
                                    final MyViewHolder myViewHolder,
                                    final String paidAmount, final String total) {
        RequestQueue requestQueue = AlertUtils.getRequestQueue(mContext);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, GlobalFiles.url_vehicle_payments,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // The field is cleared and the icon restored on any server answer, before
                        // the body is parsed.
                        myViewHolder.binding.etNumber.setText("");
                        ivDone.setEnabled(true);
                        ivDone.setAlpha(1.0f);
                        try {
                            JSONObject object = new JSONObject(response);
                            if (object.optInt("Success") == 1) {
                                // "##.##" keeps at most two decimals and drops trailing zeros:
                                // 300.0f becomes "300" and 299.5f becomes "299.5".
                                String rAmount = new DecimalFormat("##.##").format(remaingAmount);
                                // New paid total is the old paid plus this payment. For example,
                                // "100" and "200" give "300".
                                String pAmount = new DecimalFormat("##.##").format(Float.parseFloat(paidAmount) + Float.parseFloat(strNumber));
                                // The new bill uses rAmount for both its due and remaining slots
                                // and keeps the original total.
                                vehicleDueBillArrayList.set(position,
                                        new VehicleDueBill(vehicleDueBillArrayList.get(position).getTeServiceId(),
                                                vehicleDueBillArrayList.get(position).getStrUserid(),
                                                vehicleDueBillArrayList.get(position).getStrInvoiceDate(),
                                                vehicleDueBillArrayList.get(position).getStrVehicleNo(),
                                                rAmount,
                                                total,
                                                pAmount,
                                                rAmount));
                                ((VehicleProfileActivity) mContext).web_api_history_details(0);
                                // The history reload is requested first, then this row is redrawn
                                // with the new amounts.
                                notifyItemChanged(position);
                            } else {
                                // On refusal the server's message is shown and the list is
                                // unchanged.
                                AlertUtils.SHOW_TOAST(mContext, object.optString("message"));
                            }
                        } catch (JSONException e) {
                            // A body that fails to parse is only logged. The field has already
                            // been cleared and the icon restored.
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // On a network or HTTP error the icon is restored and the typed amount
                        // stays in the field.
                        ivDone.setAlpha(1);
                        ivDone.setEnabled(true);
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> map = new HashMap<>();
                map.put("user_id", strUserid);
                map.put("shop_id", shopId);
                map.put("login_type", login_type);
                map.put("service_id", serviceId);
                map.put("pay_amount", strNumber);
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
        return vehicleDueBillArrayList.size();
    }

    /**
     * Holds the row binding that the dialog and the request callbacks reach through.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private ViewDueBillBinding binding;

        public MyViewHolder(ViewDueBillBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Sets the layout's dueamount variable to true once, when the holder is created, so it
            // stays true for every bill the holder later shows.
            binding.setDueamount(true);
        }
    }
}
