/*
 * Lists vehicles with outstanding bills in a RecyclerView through data binding, and lets the user
 * search them by vehicle number. Each row binding gets its VehicleDueBill and position, a
 * MyHandlers, an AlertUtils, and a fresh instance of this adapter as presenter. That presenter is
 * made with the private constructor and has no list or context. So goUserPriofile, onPayClick and
 * callNumber take everything they need from the View and arguments passed to them. ValueFilter
 * searches the full list held in filterServiceListDates and swaps vehicleDueBills for the rows
 * shown.
 */
package com.galtanor.autogarage.adapter;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.galtanor.autogarage.R;
import com.galtanor.autogarage.activity.DueBillActivity;
import com.galtanor.autogarage.activity.ServiceDeliverInvoiceViewActivity;
import com.galtanor.autogarage.activity.UserProfileActivity;
import com.galtanor.autogarage.apputils.AlertUtils;
import com.galtanor.autogarage.apputils.GlobalFiles;
import com.galtanor.autogarage.apputils.MyHandlers;
import com.galtanor.autogarage.apputils.SessionManager;
import com.galtanor.autogarage.databinding.ViewAllDuebillsBinding;
import com.galtanor.autogarage.model.VehicleDueBill;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class DueAllBillActivityAdapter extends RecyclerView.Adapter<DueAllBillActivityAdapter.MyViewHolder> implements Filterable {
    /**
     * Rows currently displayed; replaced by each filter result.
     */
    private ArrayList<VehicleDueBill> vehicleDueBills;
    private ValueFilter valueFilter;
    /**
     * Full list the filter searches; it starts as the same object as vehicleDueBills.
     */
    private ArrayList<VehicleDueBill> filterServiceListDates;
    private LayoutInflater layoutInflater;
    private Context mContext;

    public DueAllBillActivityAdapter(DueBillActivity context, ArrayList<VehicleDueBill> vehicleDueBill) {
        vehicleDueBills = vehicleDueBill;
        filterServiceListDates = vehicleDueBill;
        mContext = context;
    }

    /**
     * Used only to create per-row presenters; every field stays null, so such an instance can
     * serve the public click methods but not act as a list adapter.
     */
    private DueAllBillActivityAdapter() {
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The inflater is created on first use and reused for every later row.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(mContext);
        }
        ViewAllDuebillsBinding viewAllDuebillsBinding = DataBindingUtil.bind(layoutInflater.inflate(R.layout.view_all_duebills, viewGroup, false));
        return new MyViewHolder(viewAllDuebillsBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {
        // Position and record are pushed into the binding, which renders the row from these
        // variables.
        myViewHolder.bind.setPosition(i);
        myViewHolder.bind.tvVehicleNo.setPaintFlags(myViewHolder.bind.tvVehicleNo.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        myViewHolder.bind.setDue(vehicleDueBills.get(i));
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The record is looked up at click time with the captured position, which matches
                // the current list because filtering rebinds all rows.
                mContext.startActivity(new Intent(mContext, ServiceDeliverInvoiceViewActivity.class).putExtra("service_id", vehicleDueBills.get(i).getTeServiceId()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return  vehicleDueBills.size();
    }

    public class MyViewHolder extends  RecyclerView.ViewHolder{
        ViewAllDuebillsBinding bind;

        public MyViewHolder(ViewAllDuebillsBinding bind) {
            super(bind.getRoot());
            this.bind = bind;
            bind.setHandlers(new MyHandlers());
            bind.setPresenter(new DueAllBillActivityAdapter());
            bind.setInternet(new AlertUtils());
        }
    }

    /**
     * Opens the user profile using the tapped view's own context, since the presenter instance has
     * no mContext.
     */
    public void goUserPriofile(View view, String userId) {
        view.getContext().startActivity(new Intent(view.getContext(), UserProfileActivity.class).putExtra("user_id", userId));
    }

    /**
     * Posts a payment for one service. The button stays disabled until a reply arrives, which
     * blocks double submission. On Success 1 the paid amount is subtracted from the record's due
     * and stored back as a float string, so a due of "500" with "200" paid becomes "300.0". Any
     * other reply clears the field and shows the server message.
     */
    public void onPayClick(final View view, final String strPay, final String strUserId, final String teServId, final int pos, final EditText etPay, final VehicleDueBill due, String strDueBills) {
        // This local context shadows the field, which is null on presenter instances; getParams
        // reads the login type and shop id through it.
        final Context mContext=view.getContext();
        view.setEnabled(false);
        RequestQueue queue = AlertUtils.getRequestQueue(view.getContext());
        StringRequest request = new StringRequest(Request.Method.POST, GlobalFiles.url_due_bills_payments,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        view.setEnabled(true);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int success = jsonObject.optInt("Success");
                            if (success == 1) {
                                float fTotal = Float.parseFloat(due.getStrDueBill());
                                float fDue = Float.parseFloat(strPay);
                                float fDueBill = fTotal - fDue;
                                due.setStrDueBill(String.valueOf(fDueBill));
                                etPay.setText("");
                            } else {
                                etPay.setText("");
                                AlertUtils.SHOW_TOAST(view.getContext(), jsonObject.optString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                view.setEnabled(true);
                // On a network error the button is re-enabled and the amount field is reset to "0"
                // rather than cleared.
                etPay.setText("0");
                AlertUtils.loge("responseDue @ error: " + error.toString());
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> stringMap = new HashMap<>();
                stringMap.put("login_type", SessionManager.getType(mContext));
                stringMap.put("user_id", strUserId);
                stringMap.put("service_id", teServId);
                stringMap.put("pay_amount", strPay);
                stringMap.put("shop_id", SessionManager.getShopId(mContext));
                return stringMap;
            }
        };
        queue.add(request);
        request.setShouldCache(false);
        queue.cancelAll(request);
    }

    /**
     * Confirms before calling and delegates the call to DueBillActivity, so the view must belong
     * to that activity; an empty number only shows a toast.
     */
    public void callNumber(final View v, final String strNum) {
        if (strNum.length() != 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(v.getContext());
            builder.setTitle("AUTO GARAGE");
            builder.setMessage("Do you want to Call ?");
            builder.setIcon(R.drawable.call_icon);
            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    ((DueBillActivity) v.getContext()).callPhoneNumber(strNum);
                }
            });

            builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });
            builder.show();
        } else {
            AlertUtils.SHOW_TOAST(v.getContext(), v.getContext().getString(R.string.please_add_number));
        }
    }

    @Override
    public Filter getFilter() {
        // Created once on first request and reused afterwards.
        if (valueFilter == null) {
            valueFilter = new ValueFilter();
        }
        return valueFilter;
    }

    private class ValueFilter extends Filter {
        @SuppressLint("DefaultLocale")
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // A null or empty constraint returns the full list object; otherwise vehicle numbers
            // are matched case-insensitively by substring.
            if (constraint != null && constraint.length() > 0) {
                List<VehicleDueBill> filterList = new ArrayList<>();
                for (int i = 0; i < filterServiceListDates.size(); i++) {
                    if ((filterServiceListDates.get(i).getStrVehicleNo().toUpperCase()).contains(constraint.toString().toUpperCase())) {
                        VehicleDueBill vehicleDueBill = filterServiceListDates.get(i);
                        filterList.add(vehicleDueBill);
                    }
                }
                results.count = filterList.size();
                results.values = filterList;
            } else {
                results.count = filterServiceListDates.size();
                results.values = filterServiceListDates;
            }
            return results;
        }
        @SuppressLint("NotifyDataSetChanged")
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // The cast holds because both branches of performFiltering yield an ArrayList.
            vehicleDueBills = (ArrayList<VehicleDueBill>) results.values;
            notifyDataSetChanged();
        }
    }
}
