/*
 * Shows pending service and oil jobs from ServiceListDate records. Each row has the owner image,
 * vehicle number, model, owner name, date, total and due amount, plus a text filter on vehicle
 * number. Taps open the vehicle profile, the oil view/edit screen (finishing the current one), or
 * the user profile. The call icon asks the host PendingServiceOilActivity to dial, and the reject
 * icon opens a confirmation through AlertUtils. The constructor's list is kept in
 * filterServiceListDates as the master list the filter searches, while serviceListDates is what is
 * displayed and is replaced by each filter result. The context must be an Activity for the finish
 * call, and a PendingServiceOilActivity for calling and reloading.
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

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.galtanor.autogarage.R;
import com.galtanor.autogarage.activity.OilViewEditActivity;
import com.galtanor.autogarage.activity.PendingServiceOilActivity;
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

public class PendingOilListAdapter extends RecyclerView.Adapter<PendingOilListAdapter.MyViewHolder> implements Filterable {
    private Context mContext;
    /**
     * Both fields start out pointing at the same list object; they differ only after a filter
     * publishes a new result.
     */
    private ArrayList<ServiceListDate> serviceListDates, filterServiceListDates;
    /**
     * Created on the first getFilter call and reused afterwards.
     */
    private ValueFilter valueFilter;

    public PendingOilListAdapter(Context mContext, ArrayList<ServiceListDate> serviceListDates) {
        this.mContext = mContext;
        this.filterServiceListDates = serviceListDates;
        this.serviceListDates = serviceListDates;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(mContext).inflate(R.layout.service_list_detail, parent, false);


        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        //load image
        try {
            // If Picasso rejects the profile path with IllegalArgumentException, the placeholder
            // drawable is loaded instead, so the row still gets an image.
            Picasso.with(mContext)
                    .load(serviceListDates.get(position).getUser_profile())
                    .placeholder(R.drawable.user_placeholder)
                    .into(holder.ivIcon);
        } catch (IllegalArgumentException e1) {
            Picasso.with(mContext)
                    .load(R.drawable.user_placeholder)
                    .placeholder(R.drawable.user_placeholder)
                    .into(holder.ivIcon);
        }
        holder.tvServiceName.setText(serviceListDates.get(position).getVehicle_number());
        // This background is provisional; the flag chain further down always sets the final
        // colour. The underline flag is OR-ed in so existing paint flags are kept.
        holder.tvServiceName.setBackgroundColor(mContext.getResources().getColor(R.color.oil_back));
        holder.tvServiceName.setTextColor(mContext.getResources().getColor(R.color.white));
        holder.tvServiceName.setPaintFlags(holder.tvServiceName.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        holder.tvModelName.setText(serviceListDates.get(position).getVehicle_model());
        holder.tvName.setText(serviceListDates.get(position).getUser_name());
        holder.ivReject.setImageDrawable(mContext.getResources().getDrawable(R.drawable.reject_icon));
        holder.tvServiceName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, VehicleProfileActivity.class).putExtra("vehicle_number", serviceListDates.get(position).getVehicle_number()));
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the oil view/edit screen with the service id and an enter value of 0, then
                // finishes this screen. The cast requires mContext to be an Activity.
                mContext.startActivity(new Intent(mContext, OilViewEditActivity.class).putExtra("service_id", serviceListDates.get(position).getService_id()).putExtra("enter", 0));
                ((Activity) mContext).finish();
            }
        });
        try {
            // Parses the stored date string with the "yyyy-MM-dd hh:mm:ss" pattern and shows it as
            // day-month-year. A string that does not parse leaves the date blank.
            Date date = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss").parse(serviceListDates.get(position).getStrDate());
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
            String currenttime = dateFormat.format(date);
            holder.tvDate.setText(currenttime);
        } catch (ParseException e) {
            e.printStackTrace();
            holder.tvDate.setText("");
        }
        // Flag combinations are checked before single flags, and earlier branches win. For
        // example, is_service=1 with is_oil=1 gives service_oil_back, while is_service=1 with
        // is_engine=1 gives service_back because service is checked before engine. With no flag
        // set the background is transparent.
        if (serviceListDates.get(position).getIs_service() == 1 && serviceListDates.get(position).getIs_oil() == 1) {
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
        holder.ivIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mContext.startActivity(new Intent(mContext, UserProfileActivity.class).putExtra("user_id", serviceListDates.get(position).getUser_id()));
            }
        });
        // Both amounts are shown as returned by the model, prefixed with the rupee sign and a
        // space.
        holder.tvDetail.setText("\u20B9 " + serviceListDates.get(position).getTotal_bill());
        holder.tvPayment.setText("\u20B9 " + serviceListDates.get(position).getDue_bill());
        holder.ivCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty mobile number shows a toast instead of the call dialog.
                if (serviceListDates.get(position).getUser_mobile().length() != 0) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    builder.setTitle("AUTO GARAGE");
                    builder.setMessage("Do you want to Call ?");
                    builder.setIcon(R.drawable.call_icon);
                    // On OK the number is passed to the host activity's callPhoneNumber, so
                    // mContext must be a PendingServiceOilActivity.
                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ((PendingServiceOilActivity) mContext).callPhoneNumber(serviceListDates.get(position).getUser_mobile());
                        }
                    });
                    builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                        @Override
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
        holder.ivIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mContext.startActivity(new Intent(mContext, UserProfileActivity.class).putExtra("user_id", serviceListDates.get(position).getUser_id()));
            }
        });
        holder.ivReject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The reject confirmation and its request are handled by AlertUtils.alertDialog.
                // It receives this row's service id, the values 2 and 0, and the same action URL
                // that web_api_reject_list posts to.
                AlertUtils.alertDialog(mContext, mContext.getString(R.string.nka_service), mContext.getString(R.string.cancel_action_message), R.drawable.reject_icon, serviceListDates.get(position).getService_id(), 2, GlobalFiles.url_services_oil_current_action, 0);
            }
        });


    }

    /**
     * POSTs service_id and complete_status, with i sent as a string, to the service/oil action
     * URL. When Success is 1 it shows the server message and has the host activity reload the
     * pending list. Otherwise only the message is shown, a JSON error is just printed, and a
     * network error is ignored.
     */
    private void web_api_reject_list(final String service_id, final int i) {
        RequestQueue queue = AlertUtils.getRequestQueue(mContext);
        StringRequest request = new StringRequest(Request.Method.POST, GlobalFiles.url_services_oil_current_action, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    if (object.optInt("Success") == 1) {
                        AlertUtils.SHOW_TOAST(mContext, object.optString("message"));
                        ((PendingServiceOilActivity) mContext).web_pending_service_list();
                    } else {
                        AlertUtils.SHOW_TOAST(mContext, object.optString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("service_id", service_id);
                params.put("complete_status", String.valueOf(i));
                return params;
            }
        };
        queue.add(request);
        request.setShouldCache(false);
        queue.cancelAll(request);
        queue.getCache().clear();
    }

    @Override
    public int getItemCount() {
        // Counts the displayed list, so after filtering this is the number of matches, not the
        // full total.
        return serviceListDates.size();
    }

    @Override
    public Filter getFilter() {
        if (valueFilter == null) {
            valueFilter = new ValueFilter();
        }
        return valueFilter;
    }

    /**
     * Looks up each row's views once, when the holder is created, so binding does not repeat
     * findViewById.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvServiceName, tvModelName, tvName, tvDate, tvDetail, tvPayment;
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

        }
    }

    private class ValueFilter extends Filter {
        //Invoked in a worker thread to filter the data according to the constraint.
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // A non-empty constraint is matched case-insensitively as a substring of each vehicle
            // number in the master list. For example, "ab" matches "CAB1" but not "C1". A null or
            // empty constraint returns the master list itself, which restores the full list.
            FilterResults results = new FilterResults();
            if (constraint != null && constraint.length() > 0) {
                List<ServiceListDate> filterList = new ArrayList<>();
                for (int i = 0; i < filterServiceListDates.size(); i++) {
                    if (filterServiceListDates.get(i).getVehicle_number().toUpperCase().contains(constraint.toString().toUpperCase())) {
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
        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint,
                                      FilterResults results) {
            // Replaces the displayed list with the filter result. An unfiltered result is the
            // master list object, and a filtered one is a new ArrayList, so the cast holds in both
            // cases.
            serviceListDates = (ArrayList<ServiceListDate>) results.values;
            notifyDataSetChanged();
        }
    }

}
