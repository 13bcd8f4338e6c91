/*
 * Lists vehicles for the service-issue screen in a RecyclerView through data binding, and filters
 * them by vehicle number. vehicleDetailArrayList is the list shown and counted.
 * filterServiceListDates starts as the same caller list and remains the full set that each filter
 * pass searches. Publishing a result replaces only the shown reference and notifies the adapter,
 * so an empty query brings every vehicle back.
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
import com.galtanor.autogarage.activity.ServiceIssueActivity;
import com.galtanor.autogarage.databinding.ViewServiceIssueListBinding;
import com.galtanor.autogarage.model.VehicleDetail;

import java.util.ArrayList;
import java.util.List;

public class ServiceIssueActivityAdapter extends RecyclerView.Adapter<ServiceIssueActivityAdapter.MyViewHolder> implements Filterable {
    private Context mContext;
    private ArrayList<VehicleDetail> vehicleDetailArrayList;
    private LayoutInflater layoutInflater;
    private ValueFilter valueFilter;
    /**
     * The full list kept for searching; it is never reassigned after construction.
     */
    private ArrayList<VehicleDetail> filterServiceListDates;

    /**
     * Takes a ServiceIssueActivity but stores it only as a Context, which is used for inflation.
     */
    public ServiceIssueActivityAdapter(final ServiceIssueActivity mContext, ArrayList<VehicleDetail> vehicleDetailArrayList) {
        this.mContext = mContext;
        this.vehicleDetailArrayList = vehicleDetailArrayList;
        filterServiceListDates=vehicleDetailArrayList;


    }

    @NonNull
    @Override
    public ServiceIssueActivityAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater is created on first use and kept for all later rows.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(mContext);
        }
        ViewServiceIssueListBinding bind_profile = DataBindingUtil.inflate(layoutInflater, R.layout.view_service_issue_list, parent, false);

        return new ServiceIssueActivityAdapter.MyViewHolder(bind_profile);
    }

    @Override
    public void onBindViewHolder(@NonNull final ServiceIssueActivityAdapter.MyViewHolder holder, final int position) {
        // Binds a new VehicleDetail built from vehicle number, strNo, make, model and id, in that
        // order, using the five-argument constructor.
        holder.bind.setVehicle(new VehicleDetail(vehicleDetailArrayList.get(position).getStrVehicleNo(),vehicleDetailArrayList.get(position).getStrNo(),vehicleDetailArrayList.get(position).getVehicleMake(),vehicleDetailArrayList.get(position).getVehicleModel(), vehicleDetailArrayList.get(position).getStrId()));


    }

    @Override
    public int getItemCount() {
        return vehicleDetailArrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ViewServiceIssueListBinding bind;

        public MyViewHolder(ViewServiceIssueListBinding bind) {
            super(bind.getRoot());
            // Unlike the other binding adapters here, no handlers or presenter are set on this
            // binding.
            this.bind = bind;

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
            // A null or empty query skips matching and returns the full list.
            if (constraint != null && constraint.length() > 0) {
                List<VehicleDetail> filterList = new ArrayList<>();
                for (int i = 0; i < filterServiceListDates.size(); i++) {
                    // A case-insensitive substring test on the vehicle number; for example, "mh12"
                    // becomes "MH12" and matches "MH12AB0001".
                    if ((filterServiceListDates.get(i).getStrVehicleNo().toUpperCase())
                            .contains(constraint.toString().toUpperCase())) {

                        filterList.add(filterServiceListDates.get(i));

                    }
                }
                results.count = filterList.size();
                results.values = filterList;
            } else {
                results.count = filterServiceListDates.size();
                // In this case results.values is the full list object itself, so the shown
                // reference goes back to sharing it.
                results.values = filterServiceListDates;
            }
            return results;

        }

        //Invoked in the UI thread to publish the filtering results in the user interface.
        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint,
                                      FilterResults results) {
            // Only the displayed reference changes; filterServiceListDates still holds every
            // vehicle for the next query.
            vehicleDetailArrayList = (ArrayList<VehicleDetail>) results.values;
            notifyDataSetChanged();
        }
    }
}
