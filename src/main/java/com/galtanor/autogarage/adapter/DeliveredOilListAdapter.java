/*
 * Shows delivered oil-service records in a RecyclerView and lets the user search them by vehicle
 * number. Each ServiceListDate is bound into a service_list_detail row. The row's views are wired
 * to open the vehicle profile, the service detail, the user profile, a confirm-before-call dialog,
 * and a reject dialog built by AlertUtils. Two list fields start as the same object.
 * serviceListDates is what the rows and item count read. filterServiceListDates is the full list
 * that ValueFilter searches before it swaps in a new serviceListDates. The call and refresh paths
 * cast the context to DeliveredServiceOilActivity, so the adapter must be created with that
 * activity.
 */
package com.galtanor.autogarage.adapter;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.galtanor.autogarage.R;
import com.galtanor.autogarage.activity.DeliveredServiceOilActivity;
import com.galtanor.autogarage.activity.OilViewShowActivity;
import com.galtanor.autogarage.activity.UserProfileActivity;
import com.galtanor.autogarage.activity.VehicleProfileActivity;
import com.galtanor.autogarage.apputils.AlertUtils;
import com.galtanor.autogarage.apputils.GlobalFiles;
import com.galtanor.autogarage.model.ServiceListDate;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class DeliveredOilListAdapter extends RecyclerView.Adapter<DeliveredOilListAdapter.MyViewHolder> implements Filterable {
    private Context mContext;
    /**
     * Rows currently displayed; publishResults replaces this reference with each filter result, so
     * binding and getItemCount always follow the latest search.
     */
    private ArrayList<ServiceListDate> serviceListDates;
    ValueFilter valueFilter;
    /**
     * Full list the filter searches; it is never reassigned after construction, so clearing the
     * search restores every record.
     */
    ArrayList<ServiceListDate> filterServiceListDates;

    public DeliveredOilListAdapter(Context context, ArrayList<ServiceListDate> mServiceListDates) {
        mContext = context;
        // Both fields point at the caller's list object, so before any filtering the rows show the
        // whole list.
        filterServiceListDates = mServiceListDates;
        serviceListDates = mServiceListDates;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.service_list_detail, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, @SuppressLint("RecyclerView") final int i) {
        try {
            // If Picasso rejects the profile value with IllegalArgumentException, the placeholder
            // drawable is loaded instead so the icon is still set for this recycled holder.
            Picasso.with(mContext)
                    .load(serviceListDates.get(i).getUser_profile())
                    .placeholder(R.drawable.user_placeholder)
                    .into(myViewHolder.ivIcon);
        } catch (IllegalArgumentException e) {
            Picasso.with(mContext)
                    .load(R.drawable.user_placeholder)
                    .placeholder(R.drawable.user_placeholder)
                    .into(myViewHolder.ivIcon);
        }
        myViewHolder.tvServiceName.setBackgroundColor(mContext.getResources().getColor(R.color.oil_back));
        myViewHolder.tvServiceName.setTextColor(mContext.getResources().getColor(R.color.white));
        myViewHolder.tvServiceName.setText(serviceListDates.get(i).getVehicle_number());
        // OR-ing keeps the existing paint flags and adds the underline that marks the vehicle
        // number as tappable.
        myViewHolder.tvServiceName.setPaintFlags(myViewHolder.tvServiceName.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        myViewHolder.tvModelName.setText(serviceListDates.get(i).getVehicle_model());
        myViewHolder.tvName.setText(serviceListDates.get(i).getUser_name());
        myViewHolder.ivReject.setImageDrawable(mContext.getResources().getDrawable(R.drawable.reject_icon));
        try {
            // The stored timestamp is parsed with the "yyyy-MM-dd hh:mm:ss" pattern and only its
            // day, month and year are shown as dd-MM-yyyy; on a parse failure the text is cleared
            // so a recycled row does not keep the previous record's date.
            String strServiceDate = serviceListDates.get(i).getStrDate();
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
            Date d1 = sdf1.parse(strServiceDate);
            SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
            String f_date = sdf2.format(d1);
            myViewHolder.tvDate.setText(f_date);
        } catch (ParseException e) {
            e.printStackTrace();
            myViewHolder.tvDate.setText("");
        }
        // Each listener captures the bound position i and looks the record up at click time;
        // filtering calls notifyDataSetChanged, which rebinds rows, so i indexes the current
        // serviceListDates.
        myViewHolder.tvServiceName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mContext.startActivity(new Intent(mContext, VehicleProfileActivity.class)
                        .putExtra("vehicle_number", serviceListDates.get(i).getVehicle_number()));
            }
        });
        // Amounts are shown as the raw strings from the record, prefixed with the rupee sign.
        myViewHolder.tvDetail.setText(String.format("Grand Total: ₹%s ", serviceListDates.get(i).getTotal_bill()));
        myViewHolder.tvPayment.setText(String.format("₹ %s", serviceListDates.get(i).getDue_bill()));
        myViewHolder.tvReminderDate.setText(String.format("Reminder Date: %s", serviceListDates.get(i).getStrReminderData()));
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mContext.startActivity(new Intent(mContext, OilViewShowActivity.class)
                        .putExtra("service_id", serviceListDates.get(i).getService_id()));
            }
        });
        myViewHolder.ivIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mContext.startActivity(new Intent(mContext, UserProfileActivity.class)
                        .putExtra("user_id", serviceListDates.get(i).getUser_id()));
            }
        });

        // Calling is offered only when the mobile string is non-empty; otherwise a toast asks for
        // a number to be added.
        myViewHolder.ivCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (serviceListDates.get(i).getUser_mobile().length() != 0) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    builder.setTitle("AUTO GARAGE");
                    builder.setMessage("Do you want to Call ?");
                    builder.setIcon(R.drawable.call_icon);

                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            ((DeliveredServiceOilActivity) mContext).callPhoneNumber(serviceListDates.get(i).getUser_mobile());
                        }
                    });

                    builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();

                        }
                    });
                    builder.show();
                } else {
                    AlertUtils.SHOW_TOAST(mContext, mContext.getString(R.string.please_add_number));
                }
            }
        });
        // The reject confirmation and its request are handled by AlertUtils.alertDialog, which
        // receives this record's service id and the oil-delivered action URL.
        myViewHolder.ivReject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertUtils.alertDialog(mContext,
                        mContext.getString(R.string.nka_service),
                        mContext.getString(R.string.delivery_action_message),
                        R.drawable.reject_icon,
                        serviceListDates.get(i).getService_id(),
                        0,
                        GlobalFiles.url_services_oil_delivered_action,
                        2);
            }
        });
    }

    /**
     * Posts service_id and complete_status to the oil-delivered action URL. When the reply's
     * Success is 1, it shows the server message and asks DeliveredServiceOilActivity to reload its
     * list via web_pending_service_list. Any other Success value only shows the message.
     * Unparseable JSON and network errors are only logged.
     */
    private void web_api_reject_list(final String service_id, final int completeStatus) {
        RequestQueue queue = AlertUtils.getRequestQueue(mContext);
        StringRequest request = new StringRequest(Request.Method.POST, GlobalFiles.url_services_oil_delivered_action,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int success = jsonObject.optInt("Success");
                            if (success == 1) {
                                AlertUtils.SHOW_TOAST(mContext, jsonObject.optString("message"));
                                ((DeliveredServiceOilActivity) mContext).web_pending_service_list();
                            } else {
                                AlertUtils.SHOW_TOAST(mContext, jsonObject.optString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                AlertUtils.loge("responseAcvtyion @ Error: " + error);
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> stringMap = new HashMap<String, String>();
                stringMap.put("service_id", service_id);
                stringMap.put("complete_status", String.valueOf(completeStatus));
                return stringMap;
            }
        };
        queue.add(request);
    }

    @Override
    public int getItemCount() {
        return serviceListDates.size();
    }

    @Override
    public Filter getFilter() {
        // The filter is created on first request and reused afterwards, so repeated searches share
        // one instance.
        if (valueFilter == null) {
            valueFilter = new ValueFilter();
        }
        return valueFilter;
    }

    /**
     * Looks up each row view once so rebinding does not repeat findViewById.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvModelName, tvName, tvDetail, tvPayment, tvReminderDate;
        TextView tvServiceName, tvDate;
        ImageView ivIcon, ivReject, ivCall;

        MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tvServiceName = itemView.findViewById(R.id.tvServiceName);
            tvModelName = itemView.findViewById(R.id.tvModelName);
            tvName = itemView.findViewById(R.id.tvName);
            tvDetail = itemView.findViewById(R.id.tvDetail);
            ivIcon = itemView.findViewById(R.id.ivIcon);
            ivReject = itemView.findViewById(R.id.ivReject);
            ivCall = itemView.findViewById(R.id.ivCall);
            tvPayment = itemView.findViewById(R.id.tvPayment);
            tvDate = itemView.findViewById(R.id.tvDate);
            tvReminderDate = itemView.findViewById(R.id.tvReminderDate);
        }
    }

    private class ValueFilter extends Filter {
        @SuppressLint("DefaultLocale")
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // A null or empty constraint hands back the full list object itself, not a copy.
            if (constraint != null && constraint.length() > 0) {
                List<ServiceListDate> filterList = new ArrayList<>();
                for (int i = 0; i < filterServiceListDates.size(); i++) {
                    // Match is a case-insensitive substring test: a constraint "ab12" upper-cases
                    // to "AB12" and matches a vehicle number "XAB123".
                    if ((filterServiceListDates.get(i).getVehicle_number().toUpperCase()).contains(constraint.toString().toUpperCase())) {
                        ServiceListDate contacts = filterServiceListDates.get(i);
                        filterList.add(contacts);
                    }
                }
                results.count = filterList.size();
                results.values = filterList;
            } else {
                results.count = filterServiceListDates.size();
                results.values = filterServiceListDates;
            }
            return results;
        }

        @SuppressLint("NotifyDataSetChanged")
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // The cast holds because performFiltering returns either a new ArrayList or the
            // original ArrayList.
            serviceListDates = (ArrayList<ServiceListDate>) results.values;
            notifyDataSetChanged();
        }
    }
}
