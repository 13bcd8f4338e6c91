/*
 * Shows a list of icon-and-label options and turns a tap on a row into navigation to another
 * activity, usually finishing the current one. The row count comes from the int icon array, while
 * the drawn icon comes from the TypedArray and the label from the string array at the same index,
 * so both must hold at least as many entries as the int array. The enter flag picks one of two
 * destination tables. disablePosition picks the one row that is drawn fully opaque and disabled
 * while the others are dimmed.
 */
package com.galtanor.autogarage.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galtanor.autogarage.R;
import com.galtanor.autogarage.activity.CancelServiceListActivity;
import com.galtanor.autogarage.activity.CancelServiceOilActivity;
import com.galtanor.autogarage.activity.CompleteServiceListActivity;
import com.galtanor.autogarage.activity.DeliveredServiceListActivity;
import com.galtanor.autogarage.activity.DeliveredServiceOilActivity;
import com.galtanor.autogarage.activity.OilAppointmentActivity;
import com.galtanor.autogarage.activity.PendingServiceListActivity;
import com.galtanor.autogarage.activity.PendingServiceOilActivity;
import com.galtanor.autogarage.activity.ServiceApplicationActivity;
import com.galtanor.autogarage.databinding.ViewDrawbleIconBinding;

public class TopListSelectOptionService extends RecyclerView.Adapter<TopListSelectOptionService.MyViewholder> {

    private Context mContext;
    private LayoutInflater inflate;
    /**
     * drawableIcon is read only for its length, which sets the row count. disablePosition is the
     * chosen row, or -1 to leave every row's alpha and enabled state as the layout set them.
     */
    private int drawableIcon[],disablePosition;
    private TypedArray imgs;
    /**
     * A value of 1 selects the first destination table in onBindViewHolder. Any other value
     * selects the second table, which has no row 5.
     */
    private int enter;
    private String stringArray[];

    /**
     * mContext must be an Activity, because click handling casts it in order to finish the screen.
     */
    public TopListSelectOptionService(Context mContext, int[] drawableIcon, int i, TypedArray imgs, int enter, String[] stringArray) {
        this.mContext = mContext;
        this.drawableIcon = drawableIcon;
        disablePosition = i;
        this.imgs = imgs;
        this.enter = enter;
        this.stringArray = stringArray;
    }

    @NonNull
    @Override
    public MyViewholder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        // The inflater is made once, for the first holder, and reused for every later row.
        if (inflate == null) {
            inflate = LayoutInflater.from(mContext);
        }

        ViewDrawbleIconBinding bind = DataBindingUtil.inflate(inflate, R.layout.view_drawble_icon, viewGroup, false);
        return new MyViewholder(bind);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewholder viewholder, @SuppressLint("RecyclerView") final int position) {

        imgs.getResourceId(position, -1);

        // The icon comes from imgs, not drawableIcon. An entry that is not a resource gives the
        // fallback id -1.
        viewholder.bind.ivImage.setImageResource(imgs.getResourceId(position, -1));
        viewholder.bind.setList(stringArray[position]);
        viewholder.bind.setIndex(position);


        // Example with disablePosition 2: row 2 is drawn at alpha 1.0 and disabled, while rows 0,
        // 1, 3 and any others are dimmed to 0.3 and enabled.
        if (disablePosition != -1) {
            if (disablePosition == position) {
                viewholder.bind.llMain.setAlpha(1.0f);
                viewholder.bind.llMain.setEnabled(false);
            } else {
                viewholder.bind.llMain.setAlpha(0.3f);
                viewholder.bind.llMain.setEnabled(true);
            }
        }
        // The listener captures the position from this bind, so each tap acts on the row index the
        // holder was last bound to.
        viewholder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Positions outside a table's cases match no case, and the tap does nothing.
                if (enter == 1) {

                    switch (position) {
                        case 0:
                            // Rows 0 and 1 send fixed position extras, 1 and 2, instead of their
                            // own index. The other rows pass their row index.
                            mContext.startActivity(new Intent(mContext, ServiceApplicationActivity.class).putExtra("position", 1));
                            ((Activity) mContext).finish();
                            break;

                        case 4:
                            mContext.startActivity(new Intent(mContext, DeliveredServiceListActivity.class).putExtra("position", position));
                            ((Activity) mContext).finish();
                            break;

                        case 2:
                            // Row 2 in this table is the only destination that does not finish the
                            // current activity, so it stays on the back stack.
                            mContext.startActivity(new Intent(mContext, PendingServiceListActivity.class).putExtra("position", position));
                            break;

                        case 3:
                            mContext.startActivity(new Intent(mContext, CompleteServiceListActivity.class).putExtra("position", position));
                            ((Activity) mContext).finish();
                            break;

                        case 1:
                            mContext.startActivity(new Intent(mContext, OilAppointmentActivity.class).putExtra("position", 2));
                            ((Activity) mContext).finish();
                            break;

                        case 5:
                            mContext.startActivity(new Intent(mContext, CancelServiceListActivity.class).putExtra("position", position));
                            ((Activity) mContext).finish();
                            break;


                    }
                } else {
                    // In the second table, rows 2 to 4 open oil-specific lists, and a tap on row 5
                    // does nothing.
                    switch (position) {
                        case 0:
                            mContext.startActivity(new Intent(mContext, ServiceApplicationActivity.class).putExtra("position", 1));
                            ((Activity) mContext).finish();
                            break;

                        case 4:
                            mContext.startActivity(new Intent(mContext, CancelServiceOilActivity.class).putExtra("position", position));
                            ((Activity) mContext).finish();
                            break;

                        case 2:
                            mContext.startActivity(new Intent(mContext, PendingServiceOilActivity.class).putExtra("position", position));
                            ((Activity) mContext).finish();
                            break;

                        case 3:
                            mContext.startActivity(new Intent(mContext, DeliveredServiceOilActivity.class).putExtra("position", position));
                            ((Activity) mContext).finish();
                            break;

                        case 1:
                            mContext.startActivity(new Intent(mContext, OilAppointmentActivity.class).putExtra("position", 2));
                            ((Activity) mContext).finish();
                            break;


                    }
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // The length of the int array, not of imgs or stringArray, bounds the positions passed to
        // onBindViewHolder.
        return drawableIcon.length;
    }

    /**
     * Keeps the data binding, so bind calls reach the icon, label, index and container views
     * directly.
     */
    class MyViewholder extends RecyclerView.ViewHolder {
        ViewDrawbleIconBinding bind;

        public MyViewholder(ViewDrawbleIconBinding view) {
            super(view.getRoot());
            bind = view;
        }
    }
}
