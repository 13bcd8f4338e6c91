/*
 * Binds a list of GarageProfile vehicle types into checkbox rows and reports each checkbox change
 * back to the GarageAdminProfileActivity that owns the list. The activity passes itself and its
 * list to the public constructor. Each row's data-bound layout gets its position and a fresh
 * GarageProfile copy of its item. Toggling a row's checkbox calls the activity's checkBoxArray
 * with 1 for checked or 0 for unchecked, together with that item's type id and type name.
 */
package com.galtanor.autogarage.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.galtanor.autogarage.R;
import com.galtanor.autogarage.activity.GarageAdminProfileActivity;
import com.galtanor.autogarage.databinding.ViewSelectVehicleBinding;
import com.galtanor.autogarage.model.GarageProfile;

import java.util.ArrayList;

public class GarageAdminProfileActivityAdapter extends RecyclerView.Adapter<GarageAdminProfileActivityAdapter.MyviewHolder>{

    /**
     * Leaves mContext and garageProfiles null; the shown code builds an adapter this way only to
     * hand to each row layout's activity variable.
     */
    public GarageAdminProfileActivityAdapter(){

    }

    private Context mContext;
    private LayoutInflater layoutInflater;
    private boolean click = false;
    private ArrayList<GarageProfile> garageProfiles;

    /**
     * The list is kept by reference, so the item count and bound rows follow whatever the
     * activity's list holds when RecyclerView next asks.
     */
    public GarageAdminProfileActivityAdapter(GarageAdminProfileActivity mContext, ArrayList<GarageProfile> garageProfiles){
        this.mContext = mContext;
        this.garageProfiles =  garageProfiles;
    }

    @NonNull
    @Override
    public MyviewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The inflater is built from mContext for the first row and reused for every later row.
        if (layoutInflater == null)
            layoutInflater = LayoutInflater.from(mContext);
        ViewSelectVehicleBinding bind = DataBindingUtil.inflate(layoutInflater, R.layout.view_select_vehicle, viewGroup, false);
        return new MyviewHolder(bind);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyviewHolder myviewHolder, final int position) {
        myviewHolder.bind.setPosition(position);
        // The row sees a new GarageProfile built from the item's selection flag, type id and type
        // name, not the list item itself.
        myviewHolder.bind.setVehicle(new GarageProfile(garageProfiles.get(position).getIsSelected(),garageProfiles.get(position).getType_id(),garageProfiles.get(position).getType_name()));

        myviewHolder.bind.checkService.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // At tap time the listener reads type id and name from the list, using the
                // position captured when the row was bound.
                if (isChecked){
                    ((GarageAdminProfileActivity)mContext).checkBoxArray(1,garageProfiles.get(position).getType_id(),garageProfiles.get(position).getType_name());
                }else {
                    ((GarageAdminProfileActivity)mContext).checkBoxArray(0,garageProfiles.get(position).getType_id(),garageProfiles.get(position).getType_name());
                }
            }
        });

        if (position==garageProfiles.size()-1){
            click = true;
        }

    }

    @Override
    public int getItemCount() {
        return garageProfiles.size();
    }

    class MyviewHolder extends RecyclerView.ViewHolder{

        ViewSelectVehicleBinding bind;

        MyviewHolder(@NonNull final ViewSelectVehicleBinding bind) {
            super(bind.getRoot());
            this.bind = bind;
            // The layout's activity variable gets a separate adapter from the no-argument
            // constructor, which carries no context and no list.
            bind.setActivity(new GarageAdminProfileActivityAdapter());
        }
    }
}
