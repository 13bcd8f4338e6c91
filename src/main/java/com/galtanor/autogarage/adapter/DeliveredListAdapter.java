/*
 * Shows delivered service jobs in a RecyclerView built from ServiceListDate rows, filtered by
 * vehicle number. serviceListDates holds the rows being shown and counted. filterServiceListDates
 * keeps the full list that ValueFilter searches, and publishResults replaces the shown list with
 * each result. Bound rows open vehicle, user or invoice screens, offer a call through the hosting
 * DeliveredServiceListActivity and raise a confirmation through AlertUtils.alertDialog, while
 * web_api_reject_list posts a status change and, on success, has that activity reload its
 * delivered list.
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
import com.galtanor.autogarage.activity.DeliveredServiceListActivity;
import com.galtanor.autogarage.activity.ServiceDeliverInvoiceViewActivity;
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
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class DeliveredListAdapter extends RecyclerView.Adapter<DeliveredListAdapter.MyViewHolder> implements Filterable {

    /**
     * Must be a DeliveredServiceListActivity, because the call dialog and the request callback
     * cast it to that type.
     */
    private Context mContext;
    /**
     * The rows currently shown; getItemCount, binding and the tap handlers read from it, and each
     * filter result replaces it.
     */
    private ArrayList<ServiceListDate> serviceListDates;
    /**
     * The full list from the constructor; every filter pass searches this list, never the last
     * result.
     */
    private ArrayList<ServiceListDate> filterServiceListDates;
    /**
     * Package-private; getFilter creates it on first use and returns the same instance afterwards.
     */
    ValueFilter valueFilter;

    /**
     * Both fields point at the same list object until the first filter result arrives.
     */
    public DeliveredListAdapter(Context context, ArrayList<ServiceListDate> serviceListDates) {
        this.mContext = context;
        this.serviceListDates = serviceListDates;
        filterServiceListDates = serviceListDates;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates view_delivered_list_detail without attaching it, since RecyclerView attaches
        // rows itself.
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.view_delivered_list_detail, parent, false);
        return new MyViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Loads the profile picture with a placeholder; if Picasso rejects the path with
        // IllegalArgumentException, the placeholder is loaded directly and the exception is
        // dropped silently.
        try {
            Picasso.with(mContext)
                    .load(serviceListDates.get(position).getUser_profile())
                    .placeholder(R.drawable.user_placeholder)
                    .into(holder.ivIcon);
        } catch (IllegalArgumentException e) {
            Picasso.with(mContext)
                    .load(R.drawable.user_placeholder)
                    .placeholder(R.drawable.user_placeholder)
                    .into(holder.ivIcon);
        }
        holder.tvServiceName.setText(serviceListDates.get(position).getVehicle_number());
        holder.tvServiceName.setPaintFlags(holder.tvServiceName.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        holder.tvModelName.setText(serviceListDates.get(position).getVehicle_model());
        holder.tvName.setText(serviceListDates.get(position).getUser_name());
        // Shows the reminder date text exactly as stored after the "R.D. : " label; unlike tvDate,
        // it is not reparsed.
        holder.tvReminDate.setText("R.D. : " + serviceListDates.get(position).getStrReminderData());
        // Turns "yyyy-MM-dd hh:mm:ss" into "dd-MM-yyyy". If parsing fails, tvDate is cleared so a
        // recycled row does not keep its earlier text.
        try {
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");

            SimpleDateFormat outputFormat = new SimpleDateFormat("dd-MM-yyyy");
            Date date = inputFormat.parse(serviceListDates.get(position).getStrDate());
            String outputText = outputFormat.format(date);
            holder.tvDate.setText(outputText);
        } catch (ParseException e) {
            e.printStackTrace();
            holder.tvDate.setText("");
        }
        // Tapping the underlined vehicle number opens VehicleProfileActivity keyed by
        // vehicle_number, looked up from serviceListDates at tap time with the position captured
        // at bind.
        holder.tvServiceName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mContext.startActivity(new Intent(mContext, VehicleProfileActivity.class)
                        .putExtra("vehicle_number", serviceListDates.get(position).getVehicle_number()));
            }
        });
        // Tapping the avatar opens UserProfileActivity with this row's user_id.
        holder.ivIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mContext.startActivity(new Intent(mContext, UserProfileActivity.class)
                        .putExtra("user_id", serviceListDates.get(position).getUser_id()));
            }
        });
        // Tapping the row opens ServiceDeliverInvoiceViewActivity for this service_id; the list
        // activity is not finished, so it stays underneath.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mContext.startActivity(new Intent(mContext, ServiceDeliverInvoiceViewActivity.class)
                        .putExtra("service_id", serviceListDates.get(position).getService_id()));
            }
        });
        // Set on every bind; the tap handler below opens the confirmation dialog.
        holder.ivReject.setImageDrawable(mContext.getResources().getDrawable(R.drawable.reject_icon));
        // Each label has two lines: a caption, a line break, then the rupee sign and the amount,
        // so a due value of 500 shows as Due Bill above the sign and 500.
        holder.tvDue.setText("Due Bill\n\u20B9 " + serviceListDates.get(position).getDue_bill());
        holder.tvTotal.setText("Total Bill\n\u20B9 " + serviceListDates.get(position).getTotal_bill());
        // The call flow is offered only for a non-empty mobile number. OK hands the number to
        // DeliveredServiceListActivity.callPhoneNumber, and NO cancels the dialog. An empty number
        // shows the please_add_number toast instead.
        holder.ivCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (serviceListDates.get(position).getUser_mobile().length() != 0) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    builder.setTitle("AUTO GARAGE");
                    builder.setMessage("Do you want to Call ?");
                    builder.setIcon(R.drawable.call_icon);
                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            ((DeliveredServiceListActivity) mContext).callPhoneNumber(serviceListDates.get(position).getUser_mobile());
                        }
                    });
                    builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.cancel();
                        }
                    });
                    builder.show();
                } else
                    AlertUtils.SHOW_TOAST(mContext, mContext.getString(R.string.please_add_number));
            }
        });
        // Opens AlertUtils.alertDialog with delivery_action_message, this row's service_id, 0,
        // url_services_delivered_action and 5; any request on confirmation is made inside
        // AlertUtils.
        holder.ivReject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertUtils.alertDialog(mContext, mContext.getString(R.string.nka_service),
                        mContext.getString(R.string.delivery_action_message), R.drawable.reject_icon, serviceListDates.get(position).getService_id(),
                        0, GlobalFiles.url_services_delivered_action, 5);
            }
        });

    }

    /**
     * Posts service_id and complete_status to url_services_delivered_action through the shared
     * Volley queue. If the JSON reply has Success equal to 1, it shows the message and calls
     * web_Delivered_service_list on the hosting activity to reload. Otherwise it shows the message
     * only. JSON errors are printed, and network errors are only logged.
     */
    private void web_api_reject_list(final String service_id, final int status_id) {
        /*URL Variable*/
        String WEB_REJECT_SERVICE_DELIVERY_URL = GlobalFiles.url_services_delivered_action;
        RequestQueue requestQueue = AlertUtils.getRequestQueue(mContext);
        StringRequest request = new StringRequest(Request.Method.POST, WEB_REJECT_SERVICE_DELIVERY_URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String responseAcvtyion) {
                try {
                    JSONObject jsonObject = new JSONObject(responseAcvtyion);
                    if (jsonObject.optInt("Success") == 1) {
                        AlertUtils.SHOW_TOAST(mContext, jsonObject.optString("message"));
                        ((DeliveredServiceListActivity) mContext).web_Delivered_service_list();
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
                // Sent as form fields; status_id is converted to its decimal text.
                Map<String, String> params = new HashMap<>();
                params.put("service_id", service_id);
                params.put("complete_status", String.valueOf(status_id));
                return params;
            }
        };
        requestQueue.add(request);
    }

    @Override
    public int getItemCount() {
        // Counts only the shown list, so a filtered view reports just its matches.
        return serviceListDates.size();
    }

    /**
     * Caches the row's views, looked up once when the row is inflated.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tvServiceName;
        TextView tvModelName;
        TextView tvName;
        TextView tvDate;
        ImageView ivIcon;
        ImageView ivReject;
        ImageView ivCall;
        TextView tvTotal;
        TextView tvDue;
        TextView tvReminDate;

        MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tvServiceName = itemView.findViewById(R.id.tvServiceName);
            tvModelName = itemView.findViewById(R.id.tvModelName);
            tvName = itemView.findViewById(R.id.tvName);
            tvDate = itemView.findViewById(R.id.tvDate);
            ivIcon = itemView.findViewById(R.id.ivIcon);
            ivReject = itemView.findViewById(R.id.ivReject);
            ivCall = itemView.findViewById(R.id.ivCall);
            tvTotal = itemView.findViewById(R.id.tvTotal);
            tvDue = itemView.findViewById(R.id.tvDue);
            tvReminDate = itemView.findViewById(R.id.tvReminDate);
        }
    }

    @Override
    public Filter getFilter() {
        // Lazily created once, so repeated getFilter calls share one filter and its state.
        if (valueFilter == null) {
            valueFilter = new ValueFilter();
        }
        return valueFilter;
    }

    /**
     * Matches rows whose vehicle number contains the upper-cased query; the stored number is
     * compared as it is, so "mh" finds "MH12" but not "mh12".
     */
    private class ValueFilter extends Filter {

        //Invoked in a worker thread to filter the data according to the constraint.
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // A null or empty query returns the full list object itself, restoring every row.
            if (constraint != null && constraint.length() > 0) {
                ArrayList<ServiceListDate> filterList = new ArrayList<>();
                for (int i = 0; i < filterServiceListDates.size(); i++) {
                    if ((filterServiceListDates.get(i).getVehicle_number())
                            .contains(constraint.toString().toUpperCase())) {
                        filterList.add(filterServiceListDates.get(i));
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


        //Invoked in the UI thread to publish the filtering results in the user interface.
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Swaps in the result list, which is the full list after an empty query, and rebinds
            // every row because no per-row change is computed.
            serviceListDates = (ArrayList<ServiceListDate>) results.values;
            notifyDataSetChanged();
        }

    }
}
