/*
 * Feeds a list widget with one row per ServiceList entry, showing the garage image, the garage
 * name and a due amount prefixed with a rupee sign. The constructor keeps the caller's list and
 * gets a layout inflater from the context. getCount and getView both read that same list by
 * position, so changes to it show up once the widget refreshes. Every row is inflated fresh, and
 * convertView is never reused.
 */
package com.galtanor.autogarage.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galtanor.autogarage.R;
import com.galtanor.autogarage.model.ServiceList;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class PreviusDueAdapte extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    private ArrayList<ServiceList>serviceListArrayList;

    public PreviusDueAdapte(Context mContext,ArrayList<ServiceList>serviceListArrayList) {
        this.mContext=mContext;
        this.serviceListArrayList=serviceListArrayList;
        mInflater=(LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }


    @Override
    public int getCount() {
        return serviceListArrayList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the ServiceList entry, so a caller that wants the entry
        // has to index the list.
        return position;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // convertView is ignored, so each call inflates a new row; the ViewHolder lint suppression
        // above covers this.
        View viewRow = mInflater.inflate(R.layout.view_service_list, parent, false);
        ImageView ivIcon = (ImageView) viewRow.findViewById(R.id.ivIcon);
        TextView tvServiceName = (TextView) viewRow.findViewById(R.id.tvServiceName);
        TextView tvServiceSubName = (TextView) viewRow.findViewById(R.id.tvServiceSubName);
        TextView tvNumber = (TextView) viewRow.findViewById(R.id.tvNumber);


        // Picasso loads the garage profile image asynchronously and shows the pending-service icon
        // until the image arrives.
        Picasso.with(mContext).load(serviceListArrayList.get(position).getGarage_profile()).placeholder(R.drawable.pending_service_list_icon).into(ivIcon);

        tvServiceName.setText(serviceListArrayList.get(position).getGarage_name());

        tvServiceName.setTextSize(17);
        // From API 23 the colour comes from ContextCompat.getColor, and below that from the older
        // Resources.getColor(int); both resolve the same colour resource.
        if (Build.VERSION.SDK_INT >= 23) {
            tvServiceName.setTextColor(ContextCompat.getColor(mContext, R.color.black));
        } else {
            tvServiceName.setTextColor(mContext.getResources().getColor(R.color.black));
        }

        // The sub-name line is hidden, so the row shows only the name and the due amount.
        tvServiceSubName.setVisibility(View.GONE);
        // The due value is concatenated exactly as returned, with no number formatting; for
        // example a due of "1200" is shown as "₹ 1200".
        tvNumber.setText("₹ " + serviceListArrayList.get(position).getStrDue());
        tvNumber.setTextSize(18);

        if (Build.VERSION.SDK_INT >= 23) {
            tvNumber.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
        } else {
            tvNumber.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
        }
        return viewRow;

    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
