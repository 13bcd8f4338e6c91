/*
 * Lists garages as data-bound rows in a RecyclerView and supplies a presenter for each row's call
 * and open actions. Each holder binds a separate UserListAdapter built with the no-argument
 * constructor as that presenter. callNumber and onGarageClick take everything they need from the
 * clicked View's context and their own arguments, so that instance works without the list or
 * context fields.
 */
package com.galtanor.autogarage.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galtanor.autogarage.R;
import com.galtanor.autogarage.activity.GarageSearchActivity;
import com.galtanor.autogarage.activity.UserProfileActivity;
import com.galtanor.autogarage.apputils.AlertUtils;
import com.galtanor.autogarage.databinding.ViewUserBinding;
import com.galtanor.autogarage.model.GarageList;

import java.util.ArrayList;

public class UserListAdapter extends RecyclerView.Adapter<UserListAdapter.MyVieHolder> {

    private ArrayList<GarageList> garageListArrayList;
    private LayoutInflater layoutInflater;
    private Context mContext;

    public UserListAdapter(GarageSearchActivity garageSearchActivity, ArrayList<GarageList> garageListArrayList) {
        this.garageListArrayList = garageListArrayList;
        mContext = garageSearchActivity;
    }

    /**
     * Leaves the list and context null. An instance made this way serves only as the row presenter
     * and must not back a RecyclerView, since getItemCount would read the null list.
     */
    public UserListAdapter() {

    }


    @NonNull
    @Override
    public MyVieHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(mContext);
        }

        ViewUserBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.view_user, viewGroup, false);
        return new MyVieHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyVieHolder myVieHolder, final int i) {

        // The bound GarageList copies five fields of the entry and puts empty strings in the third
        // and seventh constructor slots.
        myVieHolder.binding.setGarage(new GarageList(garageListArrayList.get(i).getShop_id(),
                garageListArrayList.get(i).getShop_name(), "", garageListArrayList.get(i).getShop_mobile(),
                garageListArrayList.get(i).getShop_email(), garageListArrayList.get(i).getShop_profile(),""));
    }

    @Override
    public int getItemCount() {
        return garageListArrayList.size();
    }

    class MyVieHolder extends RecyclerView.ViewHolder {

        ViewUserBinding binding;

        MyVieHolder(ViewUserBinding view) {
            super(view.getRoot());
            binding = view;
            // Each holder gets its own presenter object, which holds no state, so its methods act
            // the same for every row.
            binding.setPresent(new UserListAdapter());
        }
    }

    public void callNumber(final View v, final String strNum) {
        // The local context taken from the View hides the field, which is null on the presenter
        // instance these methods run on.
        final Context mContext = v.getContext();

        // An empty number skips the dialog and shows the add-number toast, and a null number
        // throws at this length check.
        if (strNum.length() != 0) {
            final AlertDialog.Builder alert = new AlertDialog.Builder(v.getContext());

            alert.setTitle("AUTO GARAGE");
            alert.setMessage("Do you want to Call ?");
            alert.setIcon(R.drawable.call_icon);
            // Confirming casts the View's context to GarageSearchActivity, which places the call,
            // so this works only for rows shown in that activity.
            alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int whichButton) {
                    ((GarageSearchActivity) mContext).callPhoneNumber(strNum);

                }
            });
            alert.setNegativeButton("NO", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int whichButton) {
                    // Canceled.
                    dialog.cancel();
                }
            });
            alert.show();
        } else {
            AlertUtils.SHOW_TOAST(v.getContext(), v.getContext().getString(R.string.please_add_number));
        }

    }


    public void onGarageClick(View v, String strId) {

        // Opens the profile with the garage id under user_id and with enter fixed at 1.
        v.getContext().startActivity(new Intent(v.getContext(), UserProfileActivity.class).putExtra("user_id", strId).putExtra("enter", 1));
    }
}
