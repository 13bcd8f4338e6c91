/*
 * Shows one row per service date in a RecyclerView, each row holding a nested list of that date's
 * service entries, and lets the user sort the rows and filter entries by vehicle number.
 * onBindViewHolder reformats the row's date, wires the sort popup on the first row and attaches a
 * fresh ServiceDetailsAdapte for the nested list. serviceLists is what gets displayed, while
 * filterServiceListDates is the list the filter always searches; both start as the same list
 * object. Sorting reorders serviceLists in place, and a finished filter replaces serviceLists with
 * its result.
 */
package com.galtanor.autogarage.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import com.galtanor.autogarage.R;
import com.galtanor.autogarage.apputils.AlertUtils;
import com.galtanor.autogarage.databinding.ViewServiceDateBinding;
import com.galtanor.autogarage.model.ServiceList;
import com.galtanor.autogarage.model.ServiceListDate;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

public class ServiceListAdapter extends RecyclerView.Adapter<ServiceListAdapter.MyViewHolder> implements Filterable {

    private Context mContext;
    private ArrayList<ServiceList> serviceLists;
    /**
     * Source list for filtering; publishing a result never changes it, so an empty query brings
     * back every date.
     */
    private ArrayList<ServiceList> filterServiceListDates;
    private ValueFilter valueFilter;

    /**
     * Both fields get the same reference, so until a filter result is published, sorting
     * serviceLists also reorders the list the filter reads.
     */
    public ServiceListAdapter (Context mContext,ArrayList<ServiceList>  serviceLists){
        this.mContext = mContext;
        this.serviceLists = serviceLists;
        this.filterServiceListDates = serviceLists;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder( @NonNull ViewGroup viewGroup, int i) {
        ViewServiceDateBinding bind = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.view_service_date, viewGroup, false);
        return new MyViewHolder(bind);
    }

    @Override
    public void onBindViewHolder( @NonNull final MyViewHolder myViewHolder, final int i) {

        // only the first row shows the sort button
        if (i == 0)
            myViewHolder.bind.ivFilter.setVisibility(View.VISIBLE);
        else
            myViewHolder.bind.ivFilter.setVisibility(View.GONE);


        try {
            // Dates arrive as yyyy-MM-dd and are shown as dd-MM-yyyy, so "2019-03-07" becomes
            // "07-03-2019". If parsing fails, the shown date is cleared for this row.
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
            Date originalDate = sdf1.parse(serviceLists.get(i).getStrDate());
            SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
            String strDate = sdf2.format(originalDate);
            myViewHolder.bind.setShowDate(new ServiceList(strDate));
        } catch (ParseException e) {
            e.printStackTrace();
            myViewHolder.bind.setShowDate(new ServiceList(""));
        }


        myViewHolder.bind.ivFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                PopupMenu popup = new PopupMenu(mContext, myViewHolder.bind.ivFilter);

                popup.getMenuInflater().inflate(R.menu.popup_menu, popup.getMenu());

                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {



                        // The sort direction is chosen by the item's exact title text; any title
                        // other than "Old Service" takes the reverse-sort branch.
                        if ("Old Service".equals(String.valueOf(item.getTitle()))) {


                            // Sorts in place by ServiceList's natural ordering; after a filter has
                            // run this reorders the filtered list only, and notifyDataSetChanged
                            // rebinds every row.
                            Collections.sort(serviceLists);
                            notifyDataSetChanged();


                        } else {

                            Collections.sort(serviceLists , Collections.reverseOrder());

                            notifyDataSetChanged();

                        }

                        return true;
                    }
                });


                popup.show();

            }
        });


        // A new nested adapter is built on each bind, so a recycled row always shows the entries
        // of the date now at position i.
        ArrayList<ServiceListDate> service_list_dates = serviceLists.get(i).getService_list_dates();
        ServiceDetailsAdapte adapter = new ServiceDetailsAdapte(mContext, service_list_dates);
        myViewHolder.bind.llServiceDetails.setAdapter(adapter);

        // Called after setAdapter, so it acts on the list with this row's entries already
        // attached.
        AlertUtils.setListViewHeightBasedOnItems(myViewHolder.bind.llServiceDetails);

    }

    @Override
    public int getItemCount() {
        return serviceLists.size();
    }

    @Override
    public Filter getFilter() {
        // Created on first request and then reused, so every getFilter call returns the same
        // ValueFilter.
        if (valueFilter == null) {
            valueFilter = new ValueFilter();
        }
        return valueFilter;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        ViewServiceDateBinding bind;

        MyViewHolder(ViewServiceDateBinding bind) {
            super(bind.getRoot());
            this.bind = bind;
        }
    }

    private class ValueFilter extends Filter {


        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            FilterResults filterResults = new FilterResults();
            // A null or empty query skips matching and returns the full source list as the result.
            if (constraint != null && constraint.length() > 0) {


                ArrayList<ServiceList> tempLists = new ArrayList<>();
                for (int i = 0; i < filterServiceListDates.size(); i++) {


                    ArrayList<ServiceListDate> service_list_dates = filterServiceListDates.get(i).getService_list_dates();


                    // Each date is rebuilt as a new ServiceList carrying only the date string and
                    // the matched entries, so the source list's entry lists are never shrunk.
                    ServiceList serviceList = new ServiceList();
                    serviceList.setStrDate(filterServiceListDates.get(i).getStrDate());
                    ArrayList<ServiceListDate> date = new ArrayList<>();


                    for (int j = 0; j < service_list_dates.size(); j++) {


                        // Case-insensitive substring match on the vehicle number: query "ab"
                        // matches "XAB12" because both sides are upper-cased to "AB" and "XAB12"
                        // before contains runs.
                        if (service_list_dates.get(j).getVehicle_number().toUpperCase().contains(constraint.toString().toUpperCase())) {

                            // The matching entry itself goes into the result, so its row keeps every field.
                            date.add(service_list_dates.get(j));

                        }


                    }

                    serviceList.setService_list_dates(date);

                    // Dates with no matching entry are still added with an empty entry list, so
                    // the result count always equals the number of source dates.
                    tempLists.add(serviceList);

                }

                filterResults.count = tempLists.size();
                filterResults.values = tempLists;


            } else {
                filterResults.count = filterServiceListDates.size();
                filterResults.values = filterServiceListDates;
            }
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // The cast holds because both branches of performFiltering store an
            // ArrayList<ServiceList> in values.
            serviceLists = (ArrayList<ServiceList>) results.values;
            notifyDataSetChanged();
        }


    }


}
