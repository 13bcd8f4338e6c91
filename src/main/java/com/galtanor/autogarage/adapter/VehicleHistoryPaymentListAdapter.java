/*
 * Read-only list of a vehicle's payment history. Each row binds a copy of its
 * VehicleHistoryDetails, holding service id, date, vehicle number and total, paid and remaining
 * amounts. Rows have no listeners and the adapter sends no requests, so it only reflects what the
 * list holds when notified.
 */
package com.galtanor.autogarage.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.galtanor.autogarage.R;
import com.galtanor.autogarage.activity.VehicleProfileActivity;
import com.galtanor.autogarage.databinding.ViewVehicleHistoryPaymentBinding;
import com.galtanor.autogarage.model.VehicleHistoryDetails;

import java.util.ArrayList;

public class VehicleHistoryPaymentListAdapter extends RecyclerView.Adapter<VehicleHistoryPaymentListAdapter.MyViewHolder> {
    /**
     * Holds VehicleHistoryDetails entries, one per row, by reference, so outside changes appear
     * after a notify call.
     */
    private ArrayList<VehicleHistoryDetails> vehicleDueBillArrayList;
    private LayoutInflater layoutInflater;
    private Context mContext;

    public VehicleHistoryPaymentListAdapter(VehicleProfileActivity mContext, ArrayList<VehicleHistoryDetails> vehicleDueBillArrayList) {
        this.mContext = mContext;
        this.vehicleDueBillArrayList = vehicleDueBillArrayList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Created on the first onCreateViewHolder call and reused for later rows.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(mContext);
        }
        ViewVehicleHistoryPaymentBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.view_vehicle_history_payment, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        // Binds a new object copied field by field from the stored entry, not the entry itself.
        holder.binding.setHistory(new VehicleHistoryDetails(vehicleDueBillArrayList.get(position).getStrServiceId(),
                vehicleDueBillArrayList.get(position).getUser_id(),
                vehicleDueBillArrayList.get(position).getDate(),
                vehicleDueBillArrayList.get(position).getVehicle_number(),
                vehicleDueBillArrayList.get(position).getTotal_amount(),
                vehicleDueBillArrayList.get(position).getPaid_amount(),
                vehicleDueBillArrayList.get(position).getRemain_amount()));
    }

    @Override
    public int getItemCount() {
        return vehicleDueBillArrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private ViewVehicleHistoryPaymentBinding binding;

        public MyViewHolder(ViewVehicleHistoryPaymentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
