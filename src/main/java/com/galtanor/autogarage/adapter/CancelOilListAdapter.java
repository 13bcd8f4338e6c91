/*
 * Binds a list of service records to rows showing the customer photo, vehicle number and model,
 * customer name, a reformatted date, and the grand-total and due amounts. Each row also gets
 * actions: opening the vehicle or user profile screen, confirming a phone call through the host
 * activity, and reject or delete dialogs posted against the oil-cancelled action endpoint. Two
 * list references share state: one is what rows display and count, the other keeps the full list,
 * and the filter replaces only the displayed one. Every vehicle-number search therefore starts
 * from the full list, so narrowing and then clearing a search brings all records back.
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

import com.galtanor.autogarage.R;
import com.galtanor.autogarage.activity.CancelServiceOilActivity;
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
import java.util.List;

public class CancelOilListAdapter extends RecyclerView.Adapter<CancelOilListAdapter.MyViewHolder> implements Filterable {
    private Context mContext;
    /**
     * List the rows are bound from and counted by; publishing a filter result replaces it.
     */
    private ArrayList<ServiceListDate> serviceListDates;
    /**
     * Full list; only the constructor assigns it, so each search scans all records, not the
     * previous result.
     */
    private ArrayList<ServiceListDate> filterServiceListDates;
    /**
     * Created on the first getFilter call and reused afterwards.
     */
    ValueFilter valueFilter;

    public CancelOilListAdapter(Context mContext, ArrayList<ServiceListDate> serviceListDates) {
        this.mContext = mContext;
        // Both references start as the same list, so until a filter result is published the
        // displayed and full lists are identical.
        this.serviceListDates = serviceListDates;
        this.filterServiceListDates = serviceListDates;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.cancel_list_detail, parent, false);
        return new MyViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Every lookup uses the displayed list, so while a search is active, positions refer to
        // the filtered result.
        Picasso.with(mContext).load(serviceListDates.get(position).getUser_profile()).placeholder(R.drawable.user_placeholder).into(holder.ivIcon);
        holder.tvServiceName.setText(serviceListDates.get(position).getVehicle_number());
        // OR-ing in the underline flag keeps the existing paint flags while marking the vehicle
        // number as a link to its profile.
        holder.tvServiceName.setPaintFlags(holder.tvServiceName.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        holder.tvModelName.setText(serviceListDates.get(position).getVehicle_model());
        holder.tvName.setText(serviceListDates.get(position).getUser_name());

        // Reassigned on every bind so a recycled row always shows the return and trash icons.
        holder.ivReject.setImageDrawable(mContext.getResources().getDrawable(R.drawable.return_icon));
        holder.ivDelete.setImageDrawable(mContext.getResources().getDrawable(R.drawable.trash_icon));
        try {

            // Parses the stored timestamp with the "yyyy-MM-dd hh:mm:ss" pattern and re-formats it
            // as "dd-MM-yyyy", dropping the time. A value that does not parse leaves the date
            // blank instead of failing the bind.
            SimpleDateFormat spf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
            Date newDate = spf.parse(serviceListDates.get(position).getStrDate());
            spf = new SimpleDateFormat("dd-MM-yyyy");
            String strDate = spf.format(newDate);
            holder.tvDate.setText(strDate);
        } catch (ParseException e) {
            holder.tvDate.setText("");
            e.printStackTrace();
        }
        holder.tvServiceName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mContext.startActivity(new Intent(mContext, VehicleProfileActivity.class).putExtra("vehicle_number", serviceListDates.get(position).getVehicle_number()));
            }
        });
        holder.ivIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mContext.startActivity(new Intent(mContext, UserProfileActivity.class).putExtra("user_id", serviceListDates.get(position).getUser_id()));
            }
        });
        // For a total of 1500 this reads "Grand Total: ₹1500 " with a trailing space, while the
        // due amount reads "₹ 1500" with a space after the rupee sign.
        holder.tvDetail.setText(String.format("Grand Total: \u20B9%s ", serviceListDates.get(position).getTotal_bill()));
        holder.tvPayment.setText(String.format("\u20B9 %s", serviceListDates.get(position).getDue_bill()));
        holder.ivCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty mobile number skips the dialog and shows a toast asking for a number.
                // Otherwise the call starts only after OK, through the host activity, so the
                // adapter's context must be a CancelServiceOilActivity.
                if (serviceListDates.get(position).getUser_mobile().length() != 0) {
                    final AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    builder.setTitle("Auto Garage");
                    builder.setMessage("Do you want to Call ?");
                    builder.setIcon(R.drawable.call_icon);
                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            ((CancelServiceOilActivity) mContext).callPhoneNumber(serviceListDates.get(position).getUser_mobile());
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
        holder.ivReject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reject and delete make the same AlertUtils call with the same endpoint and the
                // row's service id. They differ only in the message and the sixth argument, which
                // is 0 here and 1 for delete.
                AlertUtils.alertDialog(mContext, mContext.getString(R.string.nka_service), mContext.getString(R.string.cancel_list_action_message), R.drawable.reject_icon, serviceListDates.get(position).getService_id(), 0, GlobalFiles.url_services_oil_canceled_action, 1);
            }
        });
        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AlertUtils.alertDialog(mContext, mContext.getString(R.string.nka_service), mContext.getString(R.string.delete_action_message), R.drawable.reject_icon, serviceListDates.get(position).getService_id(), 1, GlobalFiles.url_services_oil_canceled_action, 1);
            }
        });


    }

    @Override
    public int getItemCount() {
        // Counts the displayed list, so an active search shrinks the row count to its matches.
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
     * Looks up the ten row views once per inflated row, so later binds reuse them without
     * searching the view tree.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvServiceName, tvModelName, tvName, tvDetail, tvPayment, tvDate;
        ImageView ivIcon, ivReject, ivCall, ivDelete;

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
            ivDelete = itemView.findViewById(R.id.ivDelete);
            tvDate = itemView.findViewById(R.id.tvDate);

        }
    }

    private class ValueFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // A null or empty search returns the full list. Otherwise the search text is
            // upper-cased and matched as a substring of each vehicle number, so typing "ab12"
            // finds numbers containing "AB12" but not ones containing "ab12".
            if (constraint != null && constraint.length() > 0) {
                List<ServiceListDate> filterList = new ArrayList<>();
                for (int i = 0; i < filterServiceListDates.size(); i++) {
                    if (filterServiceListDates.get(i).getVehicle_number().contains(constraint.toString().toUpperCase())) {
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

        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Runs on the UI thread. Swapping the reference and notifying rebinds every row from
            // the new list, which holds either the matches or the original full list.
            serviceListDates = (ArrayList<ServiceListDate>) results.values;
            notifyDataSetChanged();
        }
    }
}
