/*
 * Shows each payment history record as one data-bound row in a RecyclerView, with no click
 * handling. The adapter reads the list it is given but never changes it.
 */
package com.galtanor.autogarage.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.galtanor.autogarage.R;
import com.galtanor.autogarage.activity.UserProfileActivity;
import com.galtanor.autogarage.databinding.ViewHistoryPaymentBinding;
import com.galtanor.autogarage.model.VehicleHistoryDetails;

import java.util.ArrayList;

public class UserHistoryPaymentListAdapter extends RecyclerView.Adapter<UserHistoryPaymentListAdapter.MyViewHolder> {

    private Context mContext;
    private LayoutInflater layoutInflater;
    /**
     * The list reference belongs to the caller, so changes to it show only after the caller
     * notifies this adapter.
     */
    private ArrayList<VehicleHistoryDetails> vehicleDueBillArrayList;

    public UserHistoryPaymentListAdapter(UserProfileActivity userProfileActivity, ArrayList<VehicleHistoryDetails> vehicleDueBillList) {
        mContext = userProfileActivity;
        this.vehicleDueBillArrayList = vehicleDueBillList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(mContext);
        }

        ViewHistoryPaymentBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.view_history_payment, viewGroup, false);


        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The binding gets a new VehicleHistoryDetails that copies seven fields of the entry, so
        // the row never holds the list's own object.
        holder.binding.setHistory(new VehicleHistoryDetails(vehicleDueBillArrayList.get(position).getStrServiceId(),
                vehicleDueBillArrayList.get(position).getUser_id(), vehicleDueBillArrayList.get(position).getDate(),
                vehicleDueBillArrayList.get(position).getVehicle_number(), vehicleDueBillArrayList.get(position).getTotal_amount(),
                vehicleDueBillArrayList.get(position).getPaid_amount(), vehicleDueBillArrayList.get(position).getRemain_amount()));

    }

    @Override
    public int getItemCount() {
        // The row count follows the list size each time RecyclerView asks.
        return vehicleDueBillArrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private ViewHistoryPaymentBinding binding;

        public MyViewHolder(@NonNull ViewHistoryPaymentBinding view) {
            super(view.getRoot());
            binding = view;
        }
    }

}
