/*
 * Lists cancelled service entries in a RecyclerView, with a vehicle-number search, links to
 * vehicle and user profiles, a call prompt, and restore and delete actions. serviceListDates is
 * the list that is displayed and counted, while filterServiceListDates stays the full list that
 * the filter searches. Restore and delete go through AlertUtils.alertDialog against the
 * cancelled-services action URL, passing flag 0 or 1. The call action and the reload in
 * web_api_reject_list cast the context to CancelServiceListActivity, so the adapter must be
 * created with that activity as its context.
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
import com.galtanor.autogarage.activity.CancelServiceListActivity;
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

public class CancelListAdapter extends RecyclerView.Adapter<CancelListAdapter.MyViewHolder> implements Filterable {

    private Context mContext;
    /**
     * Both start as the same list object; publishResults replaces only serviceListDates, so
     * filterServiceListDates keeps every item for later searches.
     */
    private ArrayList<ServiceListDate> serviceListDates, filterServiceListDates;
    /**
     * Created on first use by getFilter and then reused for every later query.
     */
    ValueFilter valueFilter;

    public CancelListAdapter(Context context, ArrayList<ServiceListDate> serviceListDate) {
        mContext = context;
        this.serviceListDates = serviceListDate;
        this.filterServiceListDates = serviceListDate;
    }

    @NonNull
    @Override
    public CancelListAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates without attaching, so the RecyclerView can add the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.cancel_list_detail, parent, false);
        return new CancelListAdapter.MyViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull CancelListAdapter.MyViewHolder holder,
                                 @SuppressLint("RecyclerView") final int position) {
        // Picasso throws IllegalArgumentException for an empty path string, so an empty profile
        // URL falls back to the placeholder drawable.
        try {
            Picasso.with(mContext).load(serviceListDates.get(position).getUser_profile())
                    .placeholder(R.drawable.user_placeholder).into(holder.ivIcon);
        } catch (IllegalArgumentException e) {
            Picasso.with(mContext).load(R.drawable.user_placeholder).placeholder(R.drawable.user_placeholder).into(holder.ivIcon);
        }
        holder.tvServiceName.setText(serviceListDates.get(position).getVehicle_number());
        // OR-ing the underline flag keeps the existing paint flags and marks the vehicle number as
        // the link to its profile.
        holder.tvServiceName.setPaintFlags(holder.tvServiceName.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        holder.tvModelName.setText(serviceListDates.get(position).getVehicle_model());
        holder.tvName.setText(serviceListDates.get(position).getUser_name());
        holder.ivReject.setImageDrawable(mContext.getResources().getDrawable(R.drawable.return_icon));
        holder.ivDelete.setImageDrawable(mContext.getResources().getDrawable(R.drawable.trash_icon));
        // The stored date is parsed as year-month-day with a time and shown as day-month-year
        // only. An unparsable value blanks the field, so a recycled row does not keep the previous
        // row's date.
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
        try {
            Date date = inputFormat.parse(serviceListDates.get(position).getStrDate());
            SimpleDateFormat outputFormat = new SimpleDateFormat("dd-MM-yyyy");
            String goal = outputFormat.format(date);
            holder.tvDate.setText(goal);
        } catch (ParseException e) {
            e.printStackTrace();
            holder.tvDate.setText("");
        }

        // Each flag equal to 1 adds a label, joined in the order service, oil, engine, other. For
        // example, is_service 1 and is_oil 1 with the rest 0 give "Service, Oil, ", trailing
        // separator included.
        String engine = serviceListDates.get(position).getIs_engine() == 1 ? "engine, " : "";
        String oil = serviceListDates.get(position).getIs_oil() == 1 ? "Oil, " : "";
        String other = serviceListDates.get(position).getIs_other() == 1 ? "Other" : "";
        String service = serviceListDates.get(position).getIs_service() == 1 ? "Service, " : "";

        holder.tvDetail.setText(service + oil + engine + other);
        // Prefixes the due bill with the rupee sign.
        holder.tvPayment.setText("\u20B9 " + serviceListDates.get(position).getDue_bill());

        // The listeners read serviceListDates at click time, using the position captured at bind.
        // They therefore index into whichever list is displayed then, filtered or not.
        holder.tvServiceName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mContext.startActivity(new Intent(mContext, VehicleProfileActivity.class)
                        .putExtra("vehicle_number", serviceListDates.get(position).getVehicle_number()));
            }
        });
        holder.ivIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mContext.startActivity(new Intent(mContext, UserProfileActivity.class)
                        .putExtra("user_id", serviceListDates.get(position).getUser_id()));
            }
        });
        holder.ivCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty mobile number skips the dialog and shows a toast asking for a number;
                // on OK the number goes to the hosting activity's callPhoneNumber.
                if (serviceListDates.get(position).getUser_mobile().length() != 0) {
                    AlertDialog.Builder dialog = new AlertDialog.Builder(mContext);
                    dialog.setTitle("AUTO GARAGE");
                    dialog.setMessage("Do you want to Call ?");
                    dialog.setIcon(R.drawable.call_icon);
                    dialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ((CancelServiceListActivity) mContext).callPhoneNumber(serviceListDates.get
                                    (position).getUser_mobile());
                        }
                    });
                    dialog.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    });
                    dialog.show();
                } else {
                    AlertUtils.SHOW_TOAST(mContext, mContext.getString(R.string.please_add_number));
                }
            }
        });
        // Restore and delete share the icon, the URL and the final 3, and differ only in the
        // message and in the 0 or 1 passed after the service id.
        holder.ivReject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertUtils.alertDialog
                        (mContext, mContext.getString(R.string.nka_service),
                                mContext.getString(R.string.cancel_list_action_message),
                                R.drawable.reject_icon, serviceListDates.get(position).getService_id(), 0,
                                GlobalFiles.url_services_canceled_action, 3);
            }
        });

        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertUtils.alertDialog
                        (mContext, mContext.getString(R.string.nka_service),
                                mContext.getString(R.string.delete_action_message),
                                R.drawable.reject_icon, serviceListDates.get(position).getService_id(), 1,
                                GlobalFiles.url_services_canceled_action, 3);
            }
        });
    }

    /**
     * Posts service_id and complete_status to the cancelled-services action URL. On Success 1 it
     * shows the server message and has the hosting activity reload its list; otherwise it only
     * shows the message. Network errors are logged and not shown.
     */
    private void web_api_reject_list(final String service_id, final int completeStatus) {
        RequestQueue requestQueue = AlertUtils.getRequestQueue(mContext);
        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                GlobalFiles.url_services_canceled_action,
                new com.android.volley.Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int value = jsonObject.optInt("Success");
                            if (value == 1) {
                                AlertUtils.SHOW_TOAST(mContext, jsonObject.optString("message"));
                                ((CancelServiceListActivity) mContext).web_Cancel_service_list();
                            } else {
                                AlertUtils.SHOW_TOAST(mContext, jsonObject.optString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        AlertUtils.loge("responseAcvtyion @ Error: " + error);
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> object = new HashMap<>();
                object.put("service_id", service_id);
                object.put("complete_status", String.valueOf(completeStatus));
                return object;
            }
        };
        requestQueue.add(stringRequest);
    }

    @Override
    public int getItemCount() {
        // Counts the displayed list, so after a search the row count equals the number of matches.
        return serviceListDates.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvServiceName, tvName, tvPayment, tvModelName, tvDetail, tvDate;
        ImageView ivIcon, ivCall, ivReject, ivDelete;

        /**
         * Looks up each row view once, so binding does not search the view hierarchy again.
         */
        MyViewHolder(@NonNull View view) {
            super(view);
            tvServiceName = view.findViewById(R.id.tvServiceName);
            tvModelName = view.findViewById(R.id.tvModelName);
            tvName = view.findViewById(R.id.tvName);
            tvDetail = view.findViewById(R.id.tvDetail);
            ivIcon = view.findViewById(R.id.ivIcon);
            ivReject = view.findViewById(R.id.ivReject);
            ivCall = view.findViewById(R.id.ivCall);
            tvPayment = view.findViewById(R.id.tvPayment);
            ivDelete = view.findViewById(R.id.ivDelete);
            tvDate = view.findViewById(R.id.tvDate);
        }
    }

    @Override
    public Filter getFilter() {
        if (valueFilter == null) {
            valueFilter = new ValueFilter();
        }
        return valueFilter;
    }

    /**
     * Android runs performFiltering on a worker thread and publishResults on the main thread; the
     * search reads only the full list.
     */
    private class ValueFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // A null or empty query restores the full list. Otherwise a row matches when its
            // vehicle number contains the upper-cased query: typing "ab12" matches "XAB123", but a
            // number stored in lowercase never matches.
            if (constraint != null && constraint.length() > 0) {
                List<ServiceListDate> filterList = new ArrayList<>();
                for (int i = 0; i < filterServiceListDates.size(); i++) {
                    if ((filterServiceListDates.get(i).getVehicle_number().contains
                            (constraint.toString().toUpperCase()))) {
                        ServiceListDate compare = filterServiceListDates.get(i);
                        filterList.add(compare);
                    }
                }
                results.count = filterList.size();
                results.values = filterList;
            }
            else {
                results.count = filterServiceListDates.size();
                results.values = filterServiceListDates;
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Replaces the displayed list and redraws every row; the full list stays untouched.
            serviceListDates = (ArrayList<ServiceListDate>) results.values;
            notifyDataSetChanged();
        }
    }
}
