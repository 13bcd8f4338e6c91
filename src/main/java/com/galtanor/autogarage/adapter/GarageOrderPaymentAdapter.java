/*
 * Shows payment history rows for GarageAdminProfileActivity, each with a date, vehicle number,
 * total, paid and remaining amount. The activity hands in itself and the list. Each row's
 * data-bound layout is given a fresh VehicleHistoryDetails built from those five fields of the
 * matching item.
 */
package com.galtanor.autogarage.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.galtanor.autogarage.R;
import com.galtanor.autogarage.activity.GarageAdminProfileActivity;
import com.galtanor.autogarage.databinding.ViewHistoryPaymentBinding;
import com.galtanor.autogarage.model.VehicleHistoryDetails;

import java.util.ArrayList;

public class GarageOrderPaymentAdapter extends RecyclerView.Adapter<GarageOrderPaymentAdapter.MyViewHolder> {

    private LayoutInflater layoutInflater;
    private Context mContext;
    private ArrayList<VehicleHistoryDetails> paymentArray;

    /**
     * The list is kept by reference, so the item count follows the caller's list.
     */
    public GarageOrderPaymentAdapter(GarageAdminProfileActivity mContext, ArrayList<VehicleHistoryDetails> paymentArray){
        this.paymentArray = paymentArray;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public GarageOrderPaymentAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The inflater is made from the activity for the first row and reused for every later row.
        if (layoutInflater == null){
            layoutInflater = LayoutInflater.from(mContext);
        }
        // attachToRoot is false because RecyclerView adds the row view itself.
        ViewHistoryPaymentBinding binding = DataBindingUtil.inflate(layoutInflater,R.layout.view_history_payment,viewGroup,false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull GarageOrderPaymentAdapter.MyViewHolder myViewHolder, int i) {
        // A copy holding only the five displayed fields is bound, not the list item.
        myViewHolder.binding.setHistory(new VehicleHistoryDetails(paymentArray.get(i).getDate(),
                paymentArray.get(i).getVehicle_number(),
                paymentArray.get(i).getTotal_amount(),
                paymentArray.get(i).getPaid_amount(),
                paymentArray.get(i).getRemain_amount()));
    }

    @Override
    public int getItemCount() {
        return paymentArray.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{

        ViewHistoryPaymentBinding binding;

        public MyViewHolder(@NonNull ViewHistoryPaymentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
