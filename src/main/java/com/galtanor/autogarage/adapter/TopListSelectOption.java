/*
 * Shows the app's main navigation menu as a list of icon tabs and opens the matching screen when
 * one is tapped. Labels come from strings and icons from the top_menu_icon array resource by
 * position; disablePosition marks the tab for the current screen, which is drawn opaque, bold and
 * disabled. Position 7 is bound with its icon and label hidden. Each click starts an activity
 * chosen by position and passes that position as the "position" extra, and only the first entry
 * also finishes the current activity. A static binding adapter sets a view's width from a layout
 * attribute.
 */
package com.galtanor.autogarage.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.databinding.BindingAdapter;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.galtanor.autogarage.R;
import com.galtanor.autogarage.activity.ComplaintActivity;
import com.galtanor.autogarage.activity.DueBillActivity;
import com.galtanor.autogarage.activity.GarageListActivity;
import com.galtanor.autogarage.activity.HomeActivity;
import com.galtanor.autogarage.activity.OilAppointmentActivity;
import com.galtanor.autogarage.activity.PartsManagmentActivity;
import com.galtanor.autogarage.activity.ReportActivity;
import com.galtanor.autogarage.activity.ServiceApplicationActivity;
import com.galtanor.autogarage.activity.ServiceIssueActivity;
import com.galtanor.autogarage.activity.WorkerAddActivity;
import com.galtanor.autogarage.apputils.SessionManager;
import com.galtanor.autogarage.databinding.ViewDrawbleIconBinding;

public class TopListSelectOption extends RecyclerView.Adapter<TopListSelectOption.MyViewholder> {


    private Context mContext;
    private String[] strings;
    private LayoutInflater inflate;
    /**
     * Tab drawn as the current screen, compared against each bound position; -1 leaves every tab
     * without a highlight.
     */
    private int disablePosition;

    public TopListSelectOption(Context mContext, final String[] strings, int[] ints, int disPos, ImageView ivBack, ImageView ivProfil) {

        this.strings = strings;
        this.mContext = mContext;
        this.disablePosition = disPos;

    }

    /**
     * Leaves mContext and strings null, so an instance made this way cannot bind rows or report a
     * count; it serves only as the layout variable set in the view holder.
     */
    public TopListSelectOption() {



    }

    @NonNull
    @Override
    public MyViewholder onCreateViewHolder( @NonNull ViewGroup viewGroup, int i) {

        // The inflater is made on first use from mContext and reused for every later row.
        if (inflate == null){
            inflate = LayoutInflater.from(mContext);
        }

        ViewDrawbleIconBinding bind = DataBindingUtil.inflate(inflate, R.layout.view_drawble_icon, viewGroup, false);
        return new MyViewholder(bind);
    }

    @Override
    public void onBindViewHolder( @NonNull final MyViewholder viewholder, @SuppressLint("RecyclerView") final int position) {

        // Reads top_menu_icon rather than the profile icon array, and recycles it once the one id
        // for this position has been taken.
        TypedArray top_garage_profiles = mContext.getResources().obtainTypedArray(R.array.top_menu_icon);


        viewholder.bind.setIndex(position);

        top_garage_profiles.getResourceId(position, -1);


        viewholder.bind.ivImage.setImageResource(top_garage_profiles.getResourceId(position, -1));
        top_garage_profiles.recycle();
        viewholder.bind.setList(strings[position]);

        // Row 7 keeps its slot but hides both icon and label; its click listener is still attached
        // below.
        if (position == 7){
            viewholder.bind.ivImage.setVisibility(View.GONE);
            viewholder.bind.tvName.setVisibility(View.GONE);
        } else {
            viewholder.bind.ivImage.setVisibility(View.VISIBLE);
            viewholder.bind.tvName.setVisibility(View.VISIBLE);
        }

        // -1 means no entry is highlighted as the current screen
        if (disablePosition != -1) {
            if (disablePosition == position) {

                viewholder.bind.llMain.setAlpha(1f);
                viewholder.bind.llMain.setEnabled(false);
                // DEFAULT_BOLD followed by the BOLD style keeps the current tab's label bold
                // whatever face the recycled row held.
                viewholder.bind.tvName.setTypeface(Typeface.DEFAULT_BOLD);
                viewholder.bind.tvName.setTypeface(viewholder.bind.tvName.getTypeface(), Typeface.BOLD);


            } else {
                viewholder.bind.llMain.setAlpha(0.5f);
                viewholder.bind.llMain.setEnabled(true);
                // Unselected rows start from DEFAULT before the normal style is
                // applied.
                viewholder.bind.tvName.setTypeface(Typeface.DEFAULT);
                viewholder.bind.tvName.setTypeface(viewholder.bind.tvName.getTypeface(), Typeface.NORMAL);
            }
        }




        viewholder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {
                // Positions from 10 upward have no case, so tapping them does nothing.
                switch (position) {


                    // Only the home entry finishes the current screen, which needs mContext to be
                    // an Activity; the other entries open the new screen above the current one.
                    case 0:
                        mContext.startActivity(new Intent(mContext, HomeActivity.class).putExtra("position", position));
                        ((Activity) mContext).finish();
                        break;
                    case 1:
                        // Every intent carries the tapped index under the "position" key; here
                        // that value is 1.
                        mContext.startActivity(new Intent(mContext, ServiceApplicationActivity.class).putExtra("position", position));
                        break;
                    case 2:
                        mContext.startActivity(new Intent(mContext, OilAppointmentActivity.class).putExtra("position", position));
                        break;
                    case 3:
                        mContext.startActivity(new Intent(mContext, DueBillActivity.class).putExtra("position", position));
                        break;
                    case 4:
                        mContext.startActivity(new Intent(mContext, ReportActivity.class).putExtra("position", position));
                        break;
                    case 5:
                        mContext.startActivity(new Intent(mContext, GarageListActivity.class).putExtra("position", position));
                        break;
                    case 6:
                        mContext.startActivity(new Intent(mContext, ServiceIssueActivity.class).putExtra("position", position));
                        break;
                    case 7:
                        mContext.startActivity(new Intent(mContext, PartsManagmentActivity.class).putExtra("position", position));
                        break;
                    case 8:
                        mContext.startActivity(new Intent(mContext, WorkerAddActivity.class).putExtra("position", position));
                        break;
                    case 9:
                        mContext.startActivity(new Intent(mContext, ComplaintActivity.class).putExtra("position", position));
                        break;

                }


            }
        });

    }

    @Override
    public int getItemCount() {
        return strings.length;
    }

    class MyViewholder extends RecyclerView.ViewHolder {

        ViewDrawbleIconBinding bind;

        MyViewholder(ViewDrawbleIconBinding itemView) {
            super(itemView.getRoot());

            this.bind = itemView;
            // Each holder's binding gets its own TopListSelectOption from the no-argument
            // constructor and a new SessionManager as layout variables; neither is the adapter
            // that fills this list.
            bind.setTopAdapter(new TopListSelectOption());
            bind.setSession(new SessionManager());
        }

    }

    /**
     * The float is cast to int, so 120.7 becomes a width of 120 pixels; the view must already have
     * layout params, because they are written to directly.
     */
    @BindingAdapter("layout_width")
    public static void setLayoutHeight(View view, float value) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = (int) value;
        view.setLayoutParams(layoutParams);
    }

}
