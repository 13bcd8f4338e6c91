/*
 * Shows the labels of a string array as selectable tabs for WorkerAddActivity. index holds the
 * selected position. Each bind gives the selected label the cancel drawable and every other label
 * btn_back. A tap stores the new index, rebinds all rows so only one label stays highlighted, and
 * then tells the activity which position was chosen through onClickMenu.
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
import com.galtanor.autogarage.activity.WorkerAddActivity;
import com.galtanor.autogarage.databinding.ViewWorkerTypeBinding;

public class WorkerTypeDetailAdapter extends RecyclerView.Adapter<WorkerTypeDetailAdapter.MyViewHolder> {

    private Context mContext;
    private String[] strings;
    LayoutInflater layoutInflater;
    /**
     * Selected position; starting at 0 means the first label is highlighted before any tap.
     */
    int index = 0;

    public WorkerTypeDetailAdapter(WorkerAddActivity mContext, String[] strings) {
        this.mContext = mContext;
        this.strings = strings;
    }

    @Override
    @NonNull
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater comes from the activity passed to the constructor and is reused once
        // created.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(mContext);
        }
        ViewWorkerTypeBinding bind = DataBindingUtil.inflate(layoutInflater, R.layout.view_worker_type, parent, false);
        return new MyViewHolder(bind);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        final int i = position;

        holder.bind.setList(strings[i]);

        if (index == position) {
            // setBackground exists only from API 16, so older devices fall back to
            // setBackgroundDrawable; both branches pick the same drawable.
            if (Build.VERSION.SDK_INT < 16) {
                holder.bind.tvName.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.cancel));
            } else {
                holder.bind.tvName.setBackground(ContextCompat.getDrawable(mContext, R.drawable.cancel));
            }
        } else {
            if (Build.VERSION.SDK_INT < 16) {
                holder.bind.tvName.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.btn_back));
            } else {
                holder.bind.tvName.setBackground(ContextCompat.getDrawable(mContext, R.drawable.btn_back));
            }
        }

        holder.bind.tvName.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.P)
            @Override
            public void onClick(View v) {
                // The listener keeps the position from its own bind, so the stored index is the
                // label that was tapped.
                index=i;
                // Rebinds every row so the label selected before returns to btn_back and the
                // tapped one gets cancel.
                notifyDataSetChanged();
                ((WorkerAddActivity) mContext).onClickMenu(i);
            }
        });

    }

    @Override
    public int getItemCount() {
        // An empty array shows no rows, and index then points at no label.
        return strings.length;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ViewWorkerTypeBinding bind;

        public MyViewHolder(ViewWorkerTypeBinding bind) {
            super(bind.getRoot());
            this.bind = bind;
            this.bind.setActivity(new WorkerAddActivity());
        }
    }
}
