/*
 * Shows a row of part-type labels from a string array and keeps exactly one of them highlighted.
 * Tapping a label stores its position in the shared index field, redraws every row so only that
 * position gets the highlight drawable, and then passes the position to the host activity's
 * onClickMenu. The index starts at 0, so the first label is highlighted before any tap. The
 * context given to the constructor is a PartsManagmentActivity, and the click handler casts it
 * back to reach onClickMenu.
 */
package com.galtanor.autogarage.adapter;

import android.annotation.SuppressLint;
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
import com.galtanor.autogarage.activity.PartsManagmentActivity;
import com.galtanor.autogarage.databinding.ViewPartTypeBinding;

public class PartsManagmentActivityAdapter extends RecyclerView.Adapter<PartsManagmentActivityAdapter.MyViewHolder> {
    private Context mContext;
    private String[] strings;
    LayoutInflater layoutInflater;
    /**
     * Position of the highlighted row. Every row compares itself against this single value, so at
     * most one row matches.
     */
    int index = 0;

    public PartsManagmentActivityAdapter(PartsManagmentActivity partsManagmentActivity, String[] strings) {
        this.mContext = partsManagmentActivity;
        this.strings = strings;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The inflater is created on the first call and reused for every later view holder.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(mContext);
        }
        ViewPartTypeBinding bind = DataBindingUtil.inflate(layoutInflater, R.layout.view_part_type, parent, false);
        return new MyViewHolder(bind);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") final int i) {
        holder.bind.setList(strings[i]);

        // Rows are recycled, so each bind sets one of the two drawables explicitly; otherwise a
        // reused view could keep the highlight from another position.
        if (index == i) {

            // Below API 16 only the deprecated setBackgroundDrawable exists, so the call is chosen
            // by SDK level.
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
            public void onClick(View view) {
                // notifyDataSetChanged rebinds every row, so the previously selected row falls
                // back to btn_back and the tapped row gets cancel. The activity is told only after
                // that.
                index = i;
                notifyDataSetChanged();
                ((PartsManagmentActivity) mContext).onClickMenu(i);
            }
        });

    }

    @Override
    public int getItemCount() {
        // The row count is the array length, so an empty array shows no rows.
        return strings.length;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ViewPartTypeBinding bind;

        public MyViewHolder(ViewPartTypeBinding bind) {
            super(bind.getRoot());
            this.bind = bind;
            PartsManagmentActivity presenter = new PartsManagmentActivity();
            bind.setActivity(presenter);
        }
    }
}
