/*
 * Shows garages found by a search. Each row binds a copy of its GarageList and then loads the
 * shop's profile picture with a Volley ImageRequest, placing it beside the text. The image is
 * applied only if the holder still shows the same position, so a recycled row never gets another
 * shop's picture. Each holder gets its own MyHandlers instance when it is created.
 */
package com.galtanor.autogarage.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.android.volley.Response;
import com.android.volley.toolbox.ImageRequest;
import com.galtanor.autogarage.apputils.AlertUtils;
import com.galtanor.autogarage.R;
import com.galtanor.autogarage.activity.GarageSearchActivity;
import com.galtanor.autogarage.apputils.MyHandlers;
import com.galtanor.autogarage.databinding.ViewVehicleBinding;
import com.galtanor.autogarage.model.GarageList;

import java.util.ArrayList;

public class VehicleListAdapter extends RecyclerView.Adapter<VehicleListAdapter.MyVieHolder> {
    private Context mContext;
    /**
     * Garages to show, held by reference; each index maps to one row.
     */
    private ArrayList<GarageList> garageListArrayList;
    private LayoutInflater layoutInflater;

    public VehicleListAdapter(GarageSearchActivity mContext, ArrayList<GarageList> garageListArrayList) {
        this.garageListArrayList = garageListArrayList;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public MyVieHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Created on the first onCreateViewHolder call and reused for every later row.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(mContext);
        }
        ViewVehicleBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.view_vehicle, parent, false);
        return new MyVieHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyVieHolder holder, int position) {
        // Binds a copy built from the shop's id, name, owner, mobile, email and profile fields
        // rather than the list element.
        holder.binding.setVehicle(new GarageList(
                garageListArrayList.get(position).getShop_id(),
                garageListArrayList.get(position).getShop_name(),
                garageListArrayList.get(position).getOwner_name(),
                garageListArrayList.get(position).getShop_mobile(),
                garageListArrayList.get(position).getShop_email(),
                garageListArrayList.get(position).getShop_profile(),""));

        // the picture comes through the request queue, off the main thread, and goes only to the row it was asked for
        AlertUtils.getRequestQueue(mContext).add(new ImageRequest(garageListArrayList.get(position).getShop_profile(), new Response.Listener<Bitmap>() {
            @Override
            public void onResponse(Bitmap bitmap) {
                // A recycled or moved holder reports a different position, and the late bitmap is
                // dropped. For example, a holder bound at 3 and reused for 12 ignores the image
                // that arrives for 3.
                if (holder.getAdapterPosition() != position) {
                    return;
                }
                // The request passes 0 for max width and height, so the bitmap arrives at full
                // size. There is no error listener, so on failure the row simply keeps its text
                // without a picture.
                Drawable drawable = new BitmapDrawable(mContext.getResources(), bitmap);
                drawable.setBounds(0, 0, 70, 60);
                holder.binding.tvType.setCompoundDrawablePadding(3);
                // Places the picture to the left of tvType with 3 pixels of padding.
                holder.binding.tvType.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                // Sets the owner name as tvType's text, read from the list at the same position.
                holder.binding.tvType.setText(garageListArrayList.get(position).getOwner_name());
            }
        }, 0, 0, null, Bitmap.Config.ARGB_8888, null));
    }

    @Override
    public int getItemCount() {
        return garageListArrayList.size();
    }

    class MyVieHolder extends RecyclerView.ViewHolder {
        ViewVehicleBinding binding;

        MyVieHolder(ViewVehicleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Gives each holder its own MyHandlers for the layout's handler variable, set once at
            // creation and kept across rebinds.
            binding.setMyHandler(new MyHandlers());
        }
    }
}
