/*
 * Shows labels from a string array as a single-choice menu. The selected label gets one background
 * and the rest get another. A tap moves the selection, redraws all rows and tells the host
 * ComplaintActivity which position was chosen. The selected position is kept in index, which
 * starts at the first label.
 */
package com.galtanor.autogarage.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galtanor.autogarage.R;
import com.galtanor.autogarage.activity.ComplaintActivity;
import com.galtanor.autogarage.activity.WorkerAddActivity;
import com.galtanor.autogarage.databinding.ViewWorkerTypeBinding;

public class ComplaintTypeDetailAdapter extends RecyclerView.Adapter<ComplaintTypeDetailAdapter.MyViewHolder> {
    private Context mContext;

    LayoutInflater layoutInflater;
    private String[] strings;
    /**
     * Selected position; it stays 0 until the user taps, so the first label starts highlighted.
     */
    int index = 0;

    public ComplaintTypeDetailAdapter(ComplaintActivity complaintActivity, String[] strings) {
        this.mContext = complaintActivity;
        this.strings = strings;


    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(mContext);
        }
        ViewWorkerTypeBinding viewWorkerTypeBinding = DataBindingUtil.inflate(layoutInflater, R.layout.view_worker_type, viewGroup, false);
        return new MyViewHolder(viewWorkerTypeBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, final int position) {
        myViewHolder.bind.setList(strings[position]);
        // The first else belongs to the SDK check and the second to this index check. Example:
        // after a tap on position 2, index is 2, so row 2 gets the cancel background and every
        // other row gets btn_back.
        if (index == position)
            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.JELLY_BEAN) {
                myViewHolder.bind.tvName.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.cancel));
            } else {
                myViewHolder.bind.tvName.setBackground(ContextCompat.getDrawable(mContext, R.drawable.cancel));
            }

        else {
            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.JELLY_BEAN) {
                myViewHolder.bind.tvName.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.btn_back));
            } else {
                myViewHolder.bind.tvName.setBackground(ContextCompat.getDrawable(mContext, R.drawable.btn_back));
            }

        }

        myViewHolder.bind.tvName.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.P)
            @Override
            public void onClick(View v) {
                // Index is updated before notifyDataSetChanged so the rebind moves the highlight;
                // the host is then told the tapped position.
                index = position;
                notifyDataSetChanged();
                ((ComplaintActivity) mContext).onClickMenu(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // One row per string. The array is stored without copying, so changes to it need a notify
        // to show.
        return strings.length;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ViewWorkerTypeBinding bind;

        public MyViewHolder(ViewWorkerTypeBinding itemBinding) {
            super(itemBinding.getRoot());
            this.bind = itemBinding;
            this.bind.setActivity(new WorkerAddActivity());
        }
    }
}
