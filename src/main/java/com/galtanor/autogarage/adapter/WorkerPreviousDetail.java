/*
 * Shows the garages a worker was at before, one row per GarageProfile, using the
 * view_worker_previous_details layout. Each bind gives the layout a new GarageProfile holding only
 * the previous shop's id, name and profile. It also makes the whole row open GarageProfileActivity
 * for that shop.
 */
package com.galtanor.autogarage.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galtanor.autogarage.R;
import com.galtanor.autogarage.activity.GarageProfileActivity;
import com.galtanor.autogarage.activity.WorkerProfileActivity;
import com.galtanor.autogarage.databinding.ViewWorkerPreviousDetailsBinding;
import com.galtanor.autogarage.model.GarageProfile;

import java.util.ArrayList;

public class WorkerPreviousDetail extends RecyclerView.Adapter<WorkerPreviousDetail.MyViewHolder> {

    private Context mContext;
    private ArrayList<GarageProfile> workerPreviousDetail;
    private LayoutInflater layoutInflater;

    public WorkerPreviousDetail(WorkerProfileActivity mContext, ArrayList<GarageProfile> workerPreviousDetail) {
        this.mContext = mContext;
        this.workerPreviousDetail = workerPreviousDetail;
    }

    @Override
    @NonNull
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Created on first use from the activity passed to the constructor and reused for every
        // later row.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(mContext);
        }
        ViewWorkerPreviousDetailsBinding bind = DataBindingUtil.inflate(layoutInflater, R.layout.view_worker_previous_details, parent, false);
        return new MyViewHolder(bind);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        // Only the previous shop's id, name and profile are copied into the bound model.
        holder.bind.setWorker(new GarageProfile(workerPreviousDetail.get(position).getPrevious_shop_id(),
                workerPreviousDetail.get(position).getPrevious_shop_name(),
                workerPreviousDetail.get(position).getPrevious_shop_profile()));


        // The position is captured at bind time and the list is read at that index when tapped, so
        // removing items without notifying the adapter would make the click read a wrong or
        // missing entry.
        final int i = position;
        holder.bind.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the shop id as a string under shop_id together with enter set to 1.
                v.getContext().startActivity(new Intent(v.getContext(), GarageProfileActivity.class)
                        .putExtra("shop_id", String.valueOf(workerPreviousDetail.get(i).getPrevious_shop_id()))
                        .putExtra("enter",1));
            }
        });
    }

    @Override
    public int getItemCount() {
        return workerPreviousDetail.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private ViewWorkerPreviousDetailsBinding bind;

        public MyViewHolder(ViewWorkerPreviousDetailsBinding bind) {
            super(bind.getRoot());
            this.bind = bind;
        }
    }
}
