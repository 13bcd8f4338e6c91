/*
 * Shows a vehicle's service records in a RecyclerView, one row per VehicleServiceList entry, using
 * the view_vehicle_profile_list data-binding layout. Each new row gets a MyHandlers instance for
 * its bindings. Each bind hands the layout a fresh copy of the record at that position and then
 * underlines the meter text. The row count follows the list passed in, so the adapter must be
 * notified whenever that list changes.
 */
package com.galtanor.autogarage.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.galtanor.autogarage.R;
import com.galtanor.autogarage.activity.VehicleProfileActivity;
import com.galtanor.autogarage.apputils.MyHandlers;
import com.galtanor.autogarage.databinding.ViewVehicleProfileListBinding;
import com.galtanor.autogarage.model.VehicleServiceList;

import java.util.ArrayList;

public class VehicleProfileListAdapter extends RecyclerView.Adapter<VehicleProfileListAdapter.MyViewHolder> {

    private Context mContext;
    private ArrayList<VehicleServiceList> vehicleDetails;
    private LayoutInflater layoutInflater;
    private String strUserId;

    public VehicleProfileListAdapter(VehicleProfileActivity mContext, ArrayList<VehicleServiceList> vehicleDetails,String strUserId) {
        this.mContext = mContext;
        this.vehicleDetails = vehicleDetails;
        this.strUserId = strUserId;
    }

    @Override
    @NonNull
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater is created from the activity passed to the constructor the first time a row
        // is needed, then reused for every later row.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(mContext);
        }
        ViewVehicleProfileListBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.view_vehicle_profile_list, parent, false);
        binding.setHandlers(new MyHandlers());
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        // Builds a new VehicleServiceList from the stored item's fourteen fields instead of
        // binding the item itself, so the layout holds a snapshot of the values as they were at
        // bind time.
        holder.binding.setVehicle(new VehicleServiceList(vehicleDetails.get(position).getService_id(),
                vehicleDetails.get(position).getIs_service(),
                vehicleDetails.get(position).getIs_oil(),
                vehicleDetails.get(position).getIs_engine(),
                vehicleDetails.get(position).getIs_other(),
                vehicleDetails.get(position).getComplete_status(),
                vehicleDetails.get(position).getDelivery_status(),
                vehicleDetails.get(position).getService_date(),
                vehicleDetails.get(position).getDelivered_date(),
                vehicleDetails.get(position).getService_bill(),
                vehicleDetails.get(position).getIs_oil_service(),
                vehicleDetails.get(position).getStrGarageName(),
                vehicleDetails.get(position).getStrMeter(),
                vehicleDetails.get(position).getShopid()));

        // ORs the underline flag into the existing paint flags, keeping any others set; repeating
        // this when a recycled row is rebound leaves the flags unchanged.
        holder.binding.tvMeter.setPaintFlags(holder.binding.tvMeter.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    @Override
    public int getItemCount() {
        return vehicleDetails.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private ViewVehicleProfileListBinding binding;

        public MyViewHolder(ViewVehicleProfileListBinding bind) {
            super(bind.getRoot());
            this.binding = bind;
        }
    }
}
