/*
 * Shows due orders for PartsManagmentActivity as data-bound rows, with the shop name underlined.
 * Each row gets a fresh FavouriteShop built from six values of its item, and each layout gets a
 * new MyHandlers as its handler. Tapping tvNum asks for confirmation and then asks the activity to
 * dial the value from getShop_total_price. An empty value shows a toast instead.
 */
package com.galtanor.autogarage.adapter;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galtanor.autogarage.R;
import com.galtanor.autogarage.activity.PartsManagmentActivity;
import com.galtanor.autogarage.apputils.AlertUtils;
import com.galtanor.autogarage.apputils.MyHandlers;
import com.galtanor.autogarage.databinding.OrderDueBinding;
import com.galtanor.autogarage.model.FavouriteShop;

import java.util.ArrayList;

public class OrderDueBillAdapter extends RecyclerView.Adapter<OrderDueBillAdapter.MyViewFolder> {

    private Context mContext;
    private ArrayList<FavouriteShop> favouriteShopArrayList;
    private LayoutInflater layoutInflater;

    /**
     * Typing the parameter as PartsManagmentActivity makes the cast in the call handler hold.
     */
    public OrderDueBillAdapter(PartsManagmentActivity mContext, ArrayList<FavouriteShop> favouriteShopArrayList){
        this.mContext = mContext;
        this.favouriteShopArrayList = favouriteShopArrayList;
    }

    @NonNull
    @Override
    public MyViewFolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The inflater is made from mContext once and reused for later rows.
        if (layoutInflater == null)
            layoutInflater = LayoutInflater.from(mContext);
        OrderDueBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.order_due,viewGroup,false);
        return new MyViewFolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewFolder myViewFolder, @SuppressLint("RecyclerView") final int position) {
        // The six-argument constructor gets shop name, part image, MRP, parts shop id, total price
        // and the constant 1, in that order. The bound object is a copy, not the list item.
        myViewFolder.binding.setDueOrder(new FavouriteShop(
                favouriteShopArrayList.get(position).getShop_name(),
                favouriteShopArrayList.get(position).getRequest_parts_image(),
                favouriteShopArrayList.get(position).getShop_mrp(),
                favouriteShopArrayList.get(position).getParts_shop_id(),
                favouriteShopArrayList.get(position).getShop_total_price(),
                1));

        // Underlines the bound shop name in tvName, trimmed, across its full length.
        myViewFolder.binding.executePendingBindings();
        // The pending bindings run first, so tvName already holds this row's bound name, not a
        // recycled row's text, when it is read and trimmed.
        SpannableString content = new SpannableString(myViewFolder.binding.tvName.getText().toString().trim());
        // The span runs from 0 to the trimmed length, so for a name of "Auto Parts" it covers
        // indices 0 to 10.
        content.setSpan(new UnderlineSpan(),0,content.length(),0);
        myViewFolder.binding.tvName.setText(content);

        myViewFolder.binding.tvNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The value is read at tap time from the list, using the bind-time position; a
                // zero-length value shows the please_add_number toast and no dialog.
                if(favouriteShopArrayList.get(position).getShop_total_price().length()!=0){
                    AlertDialog.Builder alertdialog = new AlertDialog.Builder(mContext);
                    alertdialog.setTitle("AUTO GARAGE");
                    alertdialog.setMessage("Do you want to Call ?");
                    alertdialog.setIcon(R.drawable.call_icon);
                    // OK passes the same getShop_total_price value to the activity's
                    // callPhoneNumber.
                    alertdialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ((PartsManagmentActivity)mContext).callPhoneNumber(favouriteShopArrayList.get(position).getShop_total_price());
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
                    AlertUtils.SHOW_TOAST(mContext,mContext.getString(R.string.please_add_number));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return favouriteShopArrayList.size();
    }

    class MyViewFolder extends RecyclerView.ViewHolder{
        OrderDueBinding binding;

        MyViewFolder(@NonNull OrderDueBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Each holder sets its own MyHandlers instance on the layout once, at creation, so the
            // handler stays in place across rebinding.
            this.binding.setHandler(new MyHandlers());
        }
    }
}
