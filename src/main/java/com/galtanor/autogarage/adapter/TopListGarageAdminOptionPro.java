/*
 * Shows a row of labelled icon tabs from the view_drawble_icon_pro layout and reports tab taps to
 * the hosting profile activity. Each row takes its label from strings and its icon from the
 * top_garage_profile array resource at the same position, and its binding also receives that
 * position. index holds the selected tab, drawn opaque and bold while others are dimmed. A click
 * checks the session type: "3" casts the context to WorkerMainProfiole and handles three tabs,
 * anything else casts it to GarageAdminProfileActivity and handles five; a handled click stores
 * the new index and rebinds all rows.
 */
package com.galtanor.autogarage.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galtanor.autogarage.R;
import com.galtanor.autogarage.activity.GarageAdminProfileActivity;
import com.galtanor.autogarage.activity.WorkerMainProfiole;
import com.galtanor.autogarage.apputils.SessionManager;
import com.galtanor.autogarage.databinding.ViewDrawbleIconProBinding;

public class TopListGarageAdminOptionPro extends RecyclerView.Adapter<TopListGarageAdminOptionPro.MyViewholder> {


    private Context mContext;
    private String[] strings;
    /**
     * Selected tab; 0 at creation, so the first tab starts highlighted.
     */
    private int index = 0;
    private LayoutInflater inflate;

    public TopListGarageAdminOptionPro(Context mContext, final String[] strings, int[] ints) {

        this.strings = strings;
        this.mContext = mContext;

    }

    @NonNull
    @Override
    public MyViewholder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        // One inflater is created lazily and shared by every view holder this adapter makes.
        if (inflate == null){
            inflate = LayoutInflater.from(mContext);
        }

        ViewDrawbleIconProBinding bind = DataBindingUtil.inflate(inflate, R.layout.view_drawble_icon_pro, viewGroup, false);
        return new MyViewholder(bind);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewholder viewholder, @SuppressLint("RecyclerView") final int position) {

        TypedArray top_garage_profiles = mContext.getResources().obtainTypedArray(R.array.top_garage_profile);

        top_garage_profiles.getResourceId(position, -1);


        // Falls back to -1 when top_garage_profile has no entry for this position; the array is
        // recycled on the next line, after the single read.
        viewholder.bind.ivImage.setImageResource(top_garage_profiles.getResourceId(position, -1));
        top_garage_profiles.recycle();
        viewholder.bind.setList(strings[position]);


        // The binding also receives its own position, for layout expressions that depend on the
        // tab's index.
        viewholder.bind.setIndex(position);

        // the selected tab is fully opaque, bold and not clickable
        if (index == position){

            viewholder.bind.llMain.setAlpha(1.0f);
            viewholder.bind.tvName.setTypeface(Typeface.DEFAULT);
            // Starting from DEFAULT before applying BOLD keeps a recycled row's earlier face from
            // leaking into the selected label.
            viewholder.bind.tvName.setTypeface(viewholder.bind.tvName.getTypeface(), Typeface.BOLD);
            viewholder.bind.llMain.setEnabled(false);

        }
        else {

            viewholder.bind.llMain.setAlpha(0.5f);
            viewholder.bind.llMain.setEnabled(true);
            viewholder.bind.tvName.setTypeface(Typeface.DEFAULT);
            viewholder.bind.tvName.setTypeface(viewholder.bind.tvName.getTypeface(), Typeface.NORMAL);

        }



        viewholder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Each case casts mContext to the host for this session type, so the adapter must
                // be created by that activity or the click throws ClassCastException.
                if (SessionManager.getType(mContext).equalsIgnoreCase("3")){


                    // Worker tabs are 0 to 2; any other position has no case and leaves index
                    // unchanged.
                    switch (position) {

                        case 0:
                            ((WorkerMainProfiole) mContext).setVisiblity(false, false);
                            index = position;
                            notifyDataSetChanged();
                            break;
                        case 1:
                            ((WorkerMainProfiole)mContext).setVisiblity(true, false);
                            index = position;
                            notifyDataSetChanged();
                            break;
                        case 2:
                            ((WorkerMainProfiole)mContext).setVisiblity(true, true);
                            index = position;
                            notifyDataSetChanged();
                            break;

                    }

                }else {

                    switch (position) {

                        case 0:
                            ((GarageAdminProfileActivity) mContext).setVisiblity(false, false,false,position);
                            index = position;
                            // Storing the position and rebinding all rows moves the highlight from
                            // the old tab to this one.
                            notifyDataSetChanged();
                            break;
                        case 1:
                            ((GarageAdminProfileActivity)mContext).setVisiblity(true, true,true,position);
                            index = position;
                            notifyDataSetChanged();
                            break;
                        case 2:
                            ((GarageAdminProfileActivity)mContext).setVisiblity(true, true,true,position);
                            index = position;
                            notifyDataSetChanged();
                            break;
                        case 3:
                            ((GarageAdminProfileActivity)mContext).setVisiblity(true, false,false,position);
                            index = position;
                            notifyDataSetChanged();
                            break;
                        case 4:
                            ((GarageAdminProfileActivity)mContext).setVisiblity(true, true,false,position);
                            index = position;
                            notifyDataSetChanged();
                            break;

                    }


                }



            }
        });


    }

    @Override
    public int getItemCount() {
        return strings.length;
    }

    class MyViewholder extends RecyclerView.ViewHolder{

        ViewDrawbleIconProBinding bind;

        MyViewholder(ViewDrawbleIconProBinding itemView) {
            super(itemView.getRoot());

            this.bind = itemView;

        }
    }

}
