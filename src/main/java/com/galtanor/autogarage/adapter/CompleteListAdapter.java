/*
 * Shows completed service jobs in a RecyclerView, one row per ServiceListDate, and lets the list
 * be narrowed by vehicle number. The constructor puts the given list in two fields.
 * serviceListDates is what rows are bound from and counted. filterServiceListDates keeps the full
 * list that ValueFilter searches, and publishResults swaps serviceListDates for the matching
 * subset. Each bound row wires taps to open vehicle, user or service screens, to call the customer
 * through the hosting CompleteServiceListActivity, or to raise a confirmation through
 * AlertUtils.alertDialog, while web_api_reject_list posts a status change for one service and, on
 * success, has that activity reload its list.
 */
package com.galtanor.autogarage.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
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
import com.galtanor.autogarage.activity.CompleteServiceListActivity;
import com.galtanor.autogarage.activity.ServiceViewEditActivity;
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

public class CompleteListAdapter extends RecyclerView.Adapter<CompleteListAdapter.MyViewHolder> implements Filterable {

    /**
     * The list currently shown; getItemCount, every bind and every tap handler read from it, and
     * publishResults replaces it with each filter result.
     */
    private ArrayList<ServiceListDate> serviceListDates;
    /**
     * The full list as given to the constructor; the filter always searches this one, so changing
     * the query starts again from every row rather than from the last result.
     */
    private ArrayList<ServiceListDate> filterServiceListDates;

    /**
     * Created on the first getFilter call and reused after that.
     */
    private ValueFilter valueFilter;
    /**
     * Used to inflate rows, load images, read resources and start activities; the tap handlers
     * cast it to Activity and to CompleteServiceListActivity, so the adapter must be built with
     * that activity as its context.
     */
    private Context mContext;

    /**
     * Both fields point at the same list object, so before any filtering the shown rows and the
     * searched rows are identical.
     */
    public CompleteListAdapter(Context context, ArrayList<ServiceListDate> serviceDates) {
        mContext = context;
        filterServiceListDates = serviceDates;
        this.serviceListDates = serviceDates;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates service_list_detail without attaching it, because RecyclerView attaches the row
        // itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.service_list_detail, parent, false);
        return new MyViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Loads the customer's profile picture, with user_placeholder shown while it loads; if
        // Picasso rejects the path with IllegalArgumentException, the catch loads the placeholder
        // directly so a recycled row does not keep another customer's picture.
        try {
            Picasso.with(mContext)
                    .load(serviceListDates.get(position).getUser_profile())
                    .placeholder(R.drawable.user_placeholder)
                    .into(holder.ivIcon);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            Picasso.with(mContext)
                    .load(R.drawable.user_placeholder)
                    .placeholder(R.drawable.user_placeholder)
                    .into(holder.ivIcon);
        }
        /*Using for a set background color*/
        if (serviceListDates.get(position).getIs_service() == 1 && serviceListDates.get(position).getIs_oil() == 1) {
            // The chain tests combined flags before single ones and the first match wins:
            // is_service=1 with is_oil=1 gives service_oil_back here, even though the single-flag
            // branches below would also match; is_other=1 with is_engine=1 gives black, because
            // other is tested before engine; with no flag set the background is made transparent
            // so a recycled row loses its old colour.
            holder.tvServiceName.setBackgroundColor(mContext.getResources().getColor(R.color.service_oil_back));
        } else if (serviceListDates.get(position).getIs_other() == 1 && serviceListDates.get(position).getIs_oil() == 1) {
            holder.tvServiceName.setBackgroundColor(mContext.getResources().getColor(R.color.other_oil_back));
        } else if (serviceListDates.get(position).getIs_service() == 1) {
            holder.tvServiceName.setBackgroundColor(mContext.getResources().getColor(R.color.service_back));
        } else if (serviceListDates.get(position).getIs_oil() == 1) {
            holder.tvServiceName.setBackgroundColor(mContext.getResources().getColor(R.color.oil_back));
        } else if (serviceListDates.get(position).getIs_other() == 1) {
            holder.tvServiceName.setBackgroundColor(mContext.getResources().getColor(R.color.black));
        } else if (serviceListDates.get(position).getIs_engine() == 1) {
            holder.tvServiceName.setBackgroundColor(mContext.getResources().getColor(R.color.engine_back));
        } else {
            holder.tvServiceName.setBackgroundColor(mContext.getResources().getColor(android.R.color.transparent));
        }
        holder.tvServiceName.setText(serviceListDates.get(position).getVehicle_number());
        // Underlines the vehicle number to mark it as tappable; OR-ing into the current flags
        // keeps any paint flags already set.
        holder.tvServiceName.setPaintFlags(holder.tvServiceName.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        holder.tvModelName.setText(serviceListDates.get(position).getVehicle_model());
        holder.tvName.setText(serviceListDates.get(position).getUser_name());
        // Set on every bind; the tap handler attached further down opens the confirmation dialog.
        holder.ivReject.setImageDrawable(mContext.getResources().getDrawable(R.drawable.return_icon));
        // Turns "yyyy-MM-dd hh:mm:ss" into the date-only "dd-MM-yyyy". If parsing fails, tvDate is
        // cleared, so a recycled row does not keep the date it showed before.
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
        // Tapping the vehicle number opens VehicleProfileActivity keyed by vehicle_number; like
        // the other handlers, it looks the row up in serviceListDates at tap time, using the
        // position captured at bind time.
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
        // Builds the service summary from the four flags: each set flag adds a fixed label, and
        // setText joins them as Service, Oil, engine, Other. For example, is_service=1 and
        // is_oil=1 give "Service, Oil, ", is_other=1 alone gives "Other", and no flags give an
        // empty string, which also clears a recycled row.
        String strEngine, strOil, strOther, strService;
        strEngine = strOil = strOther = strService = "";
        if (serviceListDates.get(position).getIs_engine() == 1) {
            strEngine = "engine, ";
        }
        if (serviceListDates.get(position).getIs_oil() == 1) {
            strOil = "Oil, ";
        }
        if (serviceListDates.get(position).getIs_other() == 1) {
            strOther = "Other";
        }
        if (serviceListDates.get(position).getIs_service() == 1) {
            strService = "Service, ";
        }
        // Tapping the row opens ServiceViewEditActivity for this service_id with enter set to 1,
        // then finishes the hosting activity, which only works when mContext is an Activity.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mContext.startActivity(new Intent(mContext, ServiceViewEditActivity.class)
                        .putExtra("service_id", serviceListDates.get(position).getService_id())
                        .putExtra("enter", 1));
                ((Activity) mContext).finish();
            }
        });
        /*this is specify service detail*/
        holder.tvDetail.setText(strService + strOil + strEngine + strOther);
        // Shows the due amount after the rupee sign.
        holder.tvPayment.setText("\u20B9 " + serviceListDates.get(position).getDue_bill());
        // A call is offered only when the customer has a mobile number. A non-empty number brings
        // up a confirmation whose OK passes it to CompleteServiceListActivity.callPhoneNumber,
        // while NO just cancels. An empty number shows the please_add_number toast instead.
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
                            ((CompleteServiceListActivity) mContext).callPhoneNumber(serviceListDates.get(position).getUser_mobile());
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
        // Opens AlertUtils.alertDialog with the nka_service title, cancel_action_message, this
        // row's service_id, 0, the complete-action URL and 4; what happens on confirmation is
        // decided inside AlertUtils.
        holder.ivReject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertUtils.alertDialog(mContext, mContext.getString(R.string.nka_service),
                        mContext.getString(R.string.cancel_action_message), R.drawable.reject_icon, serviceListDates.get(position).getService_id(),
                        0, GlobalFiles.url_services_complete_action, 4);
            }
        });

    }

    /**
     * Posts service_id and complete_status to url_services_complete_action through the Volley
     * queue from AlertUtils. The reply is read as JSON. If Success equals 1, it shows the server
     * message and makes CompleteServiceListActivity reload its list through
     * web_Complete_service_list. Any other value shows the message only. Unparsable JSON is
     * printed, and network errors are logged without a toast.
     */
    private void web_api_reject_list(final String service_id, final int status_id) {
        /*URL Variable*/
        String WEB_REJECT_SERVICE_COMPLETE_URL = GlobalFiles.url_services_complete_action;
        RequestQueue requestQueue = AlertUtils.getRequestQueue(mContext);
        StringRequest request = new StringRequest(Request.Method.POST, WEB_REJECT_SERVICE_COMPLETE_URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String responseAcvtyion) {
                try {
                    JSONObject jsonObject = new JSONObject(responseAcvtyion);
                    if (jsonObject.optInt("Success") == 1) {
                        AlertUtils.SHOW_TOAST(mContext, jsonObject.optString("message"));
                        ((CompleteServiceListActivity) mContext).web_Complete_service_list();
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
                // Volley sends these as form fields; status_id goes as its decimal text, so 0 is
                // sent as "0".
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
        // Counts the shown list, so after filtering RecyclerView sees only the matching rows.
        return serviceListDates.size();
    }

    @Override
    public Filter getFilter() {
        // Created once on demand; later calls return the same filter instance.
        if (valueFilter == null) {
            valueFilter = new ValueFilter();
        }
        return valueFilter;
    }

    /**
     * Narrows rows by a case-insensitive substring match on vehicle number. performFiltering only
     * builds a result on the Filter's worker thread; publishResults, on the UI thread, is the only
     * place the shown list changes.
     */
    private class ValueFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // A null or empty query returns the full list object itself, which brings back every
            // row.
            if (constraint != null && constraint.length() > 0) {
                List<ServiceListDate> filterList = new ArrayList<>();
                for (int i = 0; i < filterServiceListDates.size(); i++) {
                    // Both sides are upper-cased, so the query "mh1" matches both "MH12AB" and
                    // "xmh1"; matches keep their order from the full list.
                    if ((filterServiceListDates.get(i).getVehicle_number().toUpperCase())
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

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Replaces the shown list with the filter result, which is the full list again after
            // an empty query; notifyDataSetChanged rebinds every row because no per-row change is
            // computed.
            serviceListDates = (ArrayList<ServiceListDate>) results.values;
            notifyDataSetChanged();
        }
    }

    /**
     * Holds the row's views so binding does not search the layout again.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tvServiceName;
        TextView tvModelName;
        TextView tvName;
        TextView tvDate;
        TextView tvDetail;
        ImageView ivIcon;
        ImageView ivReject;
        ImageView ivCall;
        TextView tvPayment;

        /**
         * Looks each view up once per inflated row; the IDs must exist in service_list_detail or
         * the field stays null.
         */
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
        }
    }
}
