/*
 * Binds a RecyclerView of VehicleHistoryDetails records into the payment-history row layout
 * through data binding, and provides a call action that the layout reaches through its presenter.
 * onCreateViewHolder inflates a binding, and each new holder gets its own presenter and
 * MyHandlers. onBindViewHolder then sets a freshly built VehicleHistoryDetails copy of the entry
 * at that position. onCall confirms with a dialog and passes the number to the
 * ReceivedAmountActivity that owns the clicked view, so that view's context must be that activity.
 */
package com.galtanor.autogarage.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galtanor.autogarage.R;
import com.galtanor.autogarage.activity.ReceivedAmountActivity;
import com.galtanor.autogarage.apputils.AlertUtils;
import com.galtanor.autogarage.apputils.MyHandlers;
import com.galtanor.autogarage.databinding.ViewAllPaymentHistoryReportBinding;
import com.galtanor.autogarage.model.VehicleHistoryDetails;

import java.util.ArrayList;

public class ReceivedAmountActivityAdapter extends RecyclerView.Adapter<ReceivedAmountActivityAdapter.MyViewHolder> {
    private Context mContext;
    private ArrayList<VehicleHistoryDetails> vehicleHistoryDetails;
    private LayoutInflater layoutInflater;

    /**
     * The parameter is typed as ReceivedAmountActivity but is stored as a plain Context.
     */
    public ReceivedAmountActivityAdapter(ReceivedAmountActivity mContext, ArrayList<VehicleHistoryDetails> vehicleHistoryDetails) {
        this.mContext = mContext;
        this.vehicleHistoryDetails = vehicleHistoryDetails;
    }

    @NonNull
    @Override
    public ReceivedAmountActivityAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater is created on first use and kept for all later rows.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(mContext);
        }
        ViewAllPaymentHistoryReportBinding bind_profile = DataBindingUtil.inflate(layoutInflater, R.layout.view_all_payment_history_report, parent, false);

        return new ReceivedAmountActivityAdapter.MyViewHolder(bind_profile);
    }

    @Override
    public void onBindViewHolder(@NonNull ReceivedAmountActivityAdapter.MyViewHolder holder, int position) {
        // A new VehicleHistoryDetails is built from nine getters of the source entry, so the row
        // is bound to a copy rather than to the list object.
        holder.bind.setDue(new VehicleHistoryDetails(vehicleHistoryDetails.get(position).getUser_id(), vehicleHistoryDetails.get(position).getDate(), vehicleHistoryDetails.get(position).getVehicle_number(),
                vehicleHistoryDetails.get(position).getUser_name(), vehicleHistoryDetails.get(position).getUser_mobile(), vehicleHistoryDetails.get(position).getUser_profile(), vehicleHistoryDetails.get(position).getTotal_amount(), vehicleHistoryDetails.get(position).getPaid_amount(), vehicleHistoryDetails.get(position).getRemain_amount()));

    }

    @Override
    public int getItemCount() {
        return vehicleHistoryDetails.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ViewAllPaymentHistoryReportBinding bind;

        public MyViewHolder(ViewAllPaymentHistoryReportBinding bind) {
            super(bind.getRoot());
            this.bind = bind;
            // Each holder's presenter is a separate adapter made with the no-argument constructor,
            // so its context and list are null; onCall still works on it because it uses only its
            // arguments and the clicked view's context.
            this.bind.setPresenter(new ReceivedAmountActivityAdapter());
            this.bind.setHandlers(new MyHandlers());
        }


    }

    /**
     * Used by MyViewHolder to make the binding presenter. Context and list stay null here, so only
     * onCall can run on such an instance.
     */
    public ReceivedAmountActivityAdapter() {
    }

    public void onCall(final View v, final String strNum) {
        // An empty number shows a toast instead of the dialog. strNum must not be null, because
        // length() is called on it.
        if (strNum.length() != 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(v.getContext());
            builder.setTitle("AUTO GARAGE");

            builder.setMessage("Do you want to Call ?");
            builder.setIcon(R.drawable.call_icon);
            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                // On OK, the view's context is cast to ReceivedAmountActivity and the number is
                // passed to its callPhoneNumber.
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    ((ReceivedAmountActivity) v.getContext()).callPhoneNumber(strNum);
                }
            });
            builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // NO only cancels the dialog, and nothing is dialled.
                    dialog.cancel();
                }
            });
            builder.show();
        } else {
            AlertUtils.SHOW_TOAST(v.getContext(), v.getContext().getString(R.string.please_add_number));
        }
    }


}
