/*
 * Shows VehicleDetail records in a RecyclerView through data binding and lets a vehicle-number
 * search narrow the list. The constructor points two references at the same caller list.
 * totalReportsArrayList is what the adapter displays and counts. searchtotal keeps the full set
 * that every filter pass searches. A filter result replaces only the displayed reference and
 * notifies the adapter, so clearing the query restores the full list.
 */
package com.galtanor.autogarage.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import com.galtanor.autogarage.R;
import com.galtanor.autogarage.apputils.MyHandlers;
import com.galtanor.autogarage.databinding.ViewReportsBinding;
import com.galtanor.autogarage.model.VehicleDetail;

import java.util.ArrayList;
import java.util.List;

public class ReportsActivityAdapter extends RecyclerView.Adapter<ReportsActivityAdapter.MyViewHolder> implements Filterable {
    private Context mContext;
    private ArrayList<VehicleDetail> totalReportsArrayList;
    private LayoutInflater layoutInflater;
    private ValueFilter valueFilter;
    /**
     * The full, unfiltered list: filtering reads it but never reassigns it.
     */
    private ArrayList<VehicleDetail> searchtotal;


    public ReportsActivityAdapter(final Context mContext, ArrayList<VehicleDetail> totalReportsArrayList) {
        this.mContext = mContext;
        this.totalReportsArrayList = totalReportsArrayList;
        // Both fields share the caller's list object until the first published filter result
        // replaces totalReportsArrayList.
        this.searchtotal = totalReportsArrayList;


    }

    @NonNull
    @Override
    public ReportsActivityAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(mContext);
        }
        ViewReportsBinding bind_profile = DataBindingUtil.inflate(layoutInflater, R.layout.view_reports, parent, false);

        return new ReportsActivityAdapter.MyViewHolder(bind_profile);
    }

    @Override
    public void onBindViewHolder(@NonNull final ReportsActivityAdapter.MyViewHolder holder, final int position) {
        // Binds a copy built from five fields of the entry, passing an empty string as the sixth
        // constructor argument.
        holder.bind.setVehicle(new VehicleDetail(totalReportsArrayList.get(position).getStrId(), totalReportsArrayList.get(position).getStrVehicleNo(), totalReportsArrayList.get(position).getVehicleType(), totalReportsArrayList.get(position).getVehicleMake(), totalReportsArrayList.get(position).getVehicleModel(), ""));


    }

    @Override
    public int getItemCount() {
        return totalReportsArrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ViewReportsBinding bind;

        public MyViewHolder(ViewReportsBinding bind) {
            super(bind.getRoot());
            this.bind = bind;
            // Each holder gets its own MyHandlers for the layout's bound handlers.
            this.bind.setMyHandler(new MyHandlers());
        }

    }

    @Override
    public Filter getFilter() {
        // A single filter is created on first request and reused for every later query.
        if (valueFilter == null) {
            valueFilter = new ValueFilter();
        }
        return valueFilter;
    }

    private class ValueFilter extends Filter {

        //Invoked in a worker thread to filter the data according to the constraint.
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // A null or empty query returns the full list object itself, not a copy.
            if (constraint != null && constraint.length() > 0) {
                List<VehicleDetail> filterList = new ArrayList<VehicleDetail>();
                for (int i = 0; i < searchtotal.size(); i++) {
                    // Matching is a case-insensitive substring test on the vehicle number. For
                    // example, the query "ab1" becomes "AB1" and matches "KA01AB1234".
                    if ((searchtotal.get(i).getStrVehicleNo().toUpperCase()).contains(constraint.toString().toUpperCase())) {

                        filterList.add(searchtotal.get(i));

                    }
                }
                results.count = filterList.size();
                results.values = filterList;
            } else {
                results.count = searchtotal.size();
                results.values = searchtotal;
            }
            return results;

        }


        //Invoked in the UI thread to publish the filtering results in the user interface.
        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // The display reference now points at the result list while searchtotal is untouched,
            // so the next query still searches every record.
            totalReportsArrayList = (ArrayList<VehicleDetail>) results.values;
            notifyDataSetChanged();
        }
    }
}
