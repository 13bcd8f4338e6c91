/*
 * Shows a list of garages as data-bound rows, narrows them by shop name for a search text, and
 * handles call and open-profile taps on a row. Two list fields start as the same list:
 * garageListArrayList is what the rows read, while filterServiceListDates stays the full source,
 * and each filter pass replaces only the former. The status given to the constructor is set on
 * every row as enter and comes back into callNumber and onGarageClick. There it picks the host
 * activity for a call and decides whether a tap opens a profile. Each row layout gets a
 * context-free adapter instance, whose handler methods take their context from the tapped view.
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
import android.widget.Filter;
import android.widget.Filterable;

import com.galtanor.autogarage.R;
import com.galtanor.autogarage.activity.GarageListActivity;
import com.galtanor.autogarage.activity.GarageProfileActivity;
import com.galtanor.autogarage.activity.GarageSearchActivity;
import com.galtanor.autogarage.apputils.AlertUtils;
import com.galtanor.autogarage.databinding.ViewGarageBinding;
import com.galtanor.autogarage.model.GarageList;

import java.util.ArrayList;
import java.util.List;

public class GarageListAdapter extends RecyclerView.Adapter<GarageListAdapter.MyViewHolder> implements Filterable {
    private Context mContext;
    private LayoutInflater layoutInflater;
    private ArrayList<GarageList> garageListArrayList;
    private ValueFilter valueFilter;
    private ArrayList<GarageList> filterServiceListDates;
    private int status;

    public GarageListAdapter(Context mContext, ArrayList<GarageList> garageListArrayList, int status){
        this.mContext = mContext;
        this.garageListArrayList = garageListArrayList;
        // Sharing one list at the start lets an empty search hand back exactly the list given
        // here; filtering never changes it and only reassigns garageListArrayList.
        this.filterServiceListDates = garageListArrayList;
        this.status = status;
    }

    /**
     * Leaves every field null or zero; callNumber and onGarageClick still work on such an instance
     * because they use only their arguments and the view's context.
     */
    private GarageListAdapter(){

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        if (layoutInflater == null)
            layoutInflater = LayoutInflater.from(mContext);
            ViewGarageBinding bind = DataBindingUtil.inflate(layoutInflater,R.layout.view_garage,viewGroup,false);
        return new MyViewHolder(bind);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {
        // enter carries the constructor's status into the row layout.
        myViewHolder.bind.setEnter(status);
        // The row gets a new GarageList built from seven fields of the item, not the item itself.
        myViewHolder.bind.setGarage(new GarageList(
                garageListArrayList.get(i).getShop_id(),
                garageListArrayList.get(i).getShop_name(),
                garageListArrayList.get(i).getOwner_name(),
                garageListArrayList.get(i).getShop_mobile(),
                garageListArrayList.get(i).getShop_email(),
                garageListArrayList.get(i).getShop_profile(),
                garageListArrayList.get(i).getStrLocal()));
    }

    @Override
    public int getItemCount() {
        return garageListArrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        ViewGarageBinding bind;

        public MyViewHolder(@NonNull ViewGarageBinding bind) {
            super(bind.getRoot());
            this.bind = bind;
            this.bind.setPresent(new GarageListAdapter());

        }
    }

    public void callNumber(View v, final String strNum, final int status){
        // The context comes from the clicked view, because a handler built by the private
        // constructor has no mContext. The OK action casts this context to GarageListActivity
        // (status 1) or to GarageSearchActivity (status 0), the screens that use this adapter.
        final Context mContext = v.getContext();
        // An empty number shows the please_add_number toast instead of the dialog; a null strNum
        // throws on length().
        if (strNum.length() != 0){
            AlertDialog.Builder alertdialog = new AlertDialog.Builder(v.getContext());
            alertdialog.setTitle("AUTO GARAGE");
            alertdialog.setMessage("Do you want to Call ?");
            alertdialog.setIcon(R.drawable.call_icon);
            alertdialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (status!=0){
                        ((GarageListActivity)mContext).callPhoneNumber(strNum);
                    }else {
                        ((GarageSearchActivity)mContext).callPhoneNumber(strNum);
                    }
                }
            });
            alertdialog.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();

                }
            });
            alertdialog.show();
        }
        else {
            AlertUtils.SHOW_TOAST(mContext,v.getContext().getString(R.string.please_add_number));
        }
    }

    /**
     * Only a non-zero status opens GarageProfileActivity, with the shop id and an enter extra of
     * 1; with status 0 the tap does nothing.
     */
    public void onGarageClick(View v, String shopId, int status) {
        if (status != 0) {
            v.getContext().startActivity(new Intent(v.getContext(), GarageProfileActivity.class)
                    .putExtra("shop_id", shopId)
                    .putExtra("enter", 1));
        }
    }

    @Override
    public Filter getFilter() {
        // The filter is built on the first request, and the same one is returned each time after
        // that.
        if (valueFilter == null) {
            valueFilter = new ValueFilter();
        }
        return valueFilter;
    }

    private class ValueFilter extends android.widget.Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // Matching is a case-insensitive substring test on the shop name: for "mot" both sides
            // become upper case, so "MOT" is found in "CITY MOTORS". A null or empty constraint
            // returns the full list, which undoes any earlier filter.
            if (constraint != null && constraint.length() > 0) {
                List<GarageList> filterList = new ArrayList<>();
                // performFiltering runs on a worker thread and only reads filterServiceListDates,
                // leaving it unchanged.
                for (int i = 0; i < filterServiceListDates.size(); i++) {
                    if ((filterServiceListDates.get(i).getShop_name().toUpperCase())
                            .contains(constraint.toString().toUpperCase())) {
                        filterList.add(filterServiceListDates.get(i));
                    }
                }
                results.count = filterList.size();
                results.values = filterList;
            } else {
                results.count = filterServiceListDates.size();
                results.values = filterServiceListDates;
            }
            return results;
        }
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // publishResults runs on the main thread. The result becomes the displayed list and
            // every row is rebound. The cast holds in both branches, since filterList is created
            // as an ArrayList and the other branch returns the original ArrayList.
            garageListArrayList = (ArrayList<GarageList>) results.values;
            notifyDataSetChanged();
        }
    }
}
