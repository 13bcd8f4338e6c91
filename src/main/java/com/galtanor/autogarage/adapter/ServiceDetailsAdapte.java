/*
 * Drives a list widget of pending services, one data-bound row per ServiceListDate, colouring each
 * service name from the entry's flags and wiring three actions. Tapping a row opens
 * ServiceViewEditActivity for that service id and finishes the hosting screen. The call icon
 * confirms first and then dials through PendingServiceListActivity. The reject icon passes the
 * service id and two status numbers to AlertUtils.alertDialog. The context must be an Activity,
 * and it must be a PendingServiceListActivity for the call and reload paths, because both are
 * reached by casting it. web_api_reject_list posts a status change and, on success, asks that
 * activity to reload its pending list.
 */
package com.galtanor.autogarage.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.galtanor.autogarage.R;
import com.galtanor.autogarage.activity.PendingServiceListActivity;
import com.galtanor.autogarage.activity.ServiceViewEditActivity;
import com.galtanor.autogarage.apputils.AlertUtils;
import com.galtanor.autogarage.apputils.GlobalFiles;
import com.galtanor.autogarage.apputils.MyHandlers;
import com.galtanor.autogarage.databinding.ServiceListDetailBinding;
import com.galtanor.autogarage.model.ServiceListDate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ServiceDetailsAdapte extends BaseAdapter {
    private Context mCOntext;
    private LayoutInflater mInflater;
    private ArrayList<ServiceListDate> serviceListDates;

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    public ServiceDetailsAdapte(Context mCOntext, ArrayList<ServiceListDate> serviceListDates) {
        // The caller's list is kept by reference, so edits to it appear after
        // notifyDataSetChanged.
        this.serviceListDates = serviceListDates;
        this.mCOntext = mCOntext;
        mInflater = (LayoutInflater) mCOntext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return serviceListDates.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position, not the ServiceListDate entry.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // A recycled row that already carries a binding is reused; otherwise a new binding is
        // inflated.
        ServiceListDetailBinding serviceListDetailBinding = DataBindingUtil.getBinding(convertView);
        if (serviceListDetailBinding == null) {
            serviceListDetailBinding = DataBindingUtil.inflate(mInflater, R.layout.service_list_detail, parent, false);
        }
        // Handlers and the click listeners below are set again on every call, including for reused
        // rows, so they always refer to the current position.
        serviceListDetailBinding.setMyHandler(new MyHandlers());

        // The checks run in order and the first match wins, so the combined service-plus-oil and
        // other-plus-oil cases come before the single flags. For example, is_service=1 with
        // is_oil=1 takes service_oil_back, while is_service=1 alone takes service_back. The engine
        // colour applies only when service, oil and other are all not 1.
        if (serviceListDates.get(position).getIs_service() == 1 && serviceListDates.get(position).getIs_oil() == 1) {
            serviceListDetailBinding.tvServiceName.setBackgroundColor(mCOntext.getResources().getColor(R.color.service_oil_back));

        } else if (serviceListDates.get(position).getIs_other() == 1 && serviceListDates.get(position).getIs_oil() == 1) {
            serviceListDetailBinding.tvServiceName.setBackgroundColor(mCOntext.getResources().getColor(R.color.other_oil_back));
        } else if (serviceListDates.get(position).getIs_service() == 1) {
            serviceListDetailBinding.tvServiceName.setBackgroundColor(mCOntext.getResources().getColor(R.color.service_back));

        } else if (serviceListDates.get(position).getIs_oil() == 1) {
            serviceListDetailBinding.tvServiceName.setBackgroundColor(mCOntext.getResources().getColor(R.color.oil_back));
        } else if (serviceListDates.get(position).getIs_other() == 1) {
            serviceListDetailBinding.tvServiceName.setBackgroundColor(mCOntext.getResources().getColor(R.color.black));
        } else if (serviceListDates.get(position).getIs_engine() == 1) {
            serviceListDetailBinding.tvServiceName.setBackgroundColor((mCOntext.getResources().getColor(R.color.engine_back)));

        }else {
            // Only this branch, where no flag is 1, clears the background and sets the text
            // colour; the other branches change the background alone.
            serviceListDetailBinding.tvServiceName.setBackgroundColor(mCOntext.getResources().getColor(android.R.color.transparent));
            serviceListDetailBinding.tvServiceName.setTextColor(mCOntext.getResources().getColor(R.color.black));

        }
        // A new ServiceListDate is copied field by field from the entry. executePendingBindings
        // below applies it at once, so the row shows this position's data before it is returned.
        serviceListDetailBinding.setServiceListDate(new ServiceListDate(serviceListDates.get(position).getVehicle_number(), serviceListDates.get(position).getVehicle_model(), serviceListDates.get(position).getDue_bill(), serviceListDates.get(position).getIs_engine(), serviceListDates.get(position).getIs_oil(), serviceListDates.get(position).getIs_other(), serviceListDates.get(position).getIs_service(), serviceListDates.get(position).getService_id(), serviceListDates.get(position).getStrDate(), serviceListDates.get(position).getTotal_bill(), serviceListDates.get(position).getUser_id(), serviceListDates.get(position).getUser_mobile(), serviceListDates.get(position).getUser_name(), serviceListDates.get(position).getUser_profile()));
        serviceListDetailBinding.executePendingBindings();
        serviceListDetailBinding.ivReject.setImageDrawable(mCOntext.getResources().getDrawable(R.drawable.reject_icon));
        serviceListDetailBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the service id and an enter extra of "0" to the edit screen, then
                // finishes the current one, which requires mCOntext to be an Activity.
                mCOntext.startActivity(new Intent(mCOntext, ServiceViewEditActivity.class).putExtra("service_id", serviceListDates.get(position).getService_id()).putExtra("enter", "0"));
                ((Activity) mCOntext).finish();

            }
        });

        serviceListDetailBinding.ivCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty mobile number only shows a toast; the number must not be null, because
                // length() is called on it.
                if (serviceListDates.get(position).getUser_mobile().length() != 0) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mCOntext);
                    builder.setTitle("AUTO GARAGE");

                    builder.setMessage("Do you want to Call ?");
                    builder.setIcon(R.drawable.call_icon);
                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        // On OK, the context is cast to PendingServiceListActivity and this row's
                        // mobile number is passed to its callPhoneNumber.
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ((PendingServiceListActivity) mCOntext).callPhoneNumber(serviceListDates.get(position).getUser_mobile());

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
                    AlertUtils.SHOW_TOAST(mCOntext, mCOntext.getString(R.string.please_add_number));
                }

            }
        });

        serviceListDetailBinding.ivReject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title, message, icon, service id, the number 2, the current-action URL and
                // the number 6 all go to AlertUtils.alertDialog, which decides what those numbers
                // do.
                AlertUtils.alertDialog(mCOntext, mCOntext.getString(R.string.nka_service), mCOntext.getString(R.string.cancel_action_message), R.drawable.reject_icon, serviceListDates.get(position).getService_id(), 2, GlobalFiles.url_services_current_action, 6);

            }
        });
        return serviceListDetailBinding.getRoot();
    }


    /**
     * Posts service_id and complete_status as form parameters to the current-action URL through
     * the request queue that AlertUtils provides.
     */
    private void web_api_reject_list(final String service_id, final int completeStatus) {
        RequestQueue queue = AlertUtils.getRequestQueue(mCOntext);
        StringRequest sr = new StringRequest(Request.Method.POST, GlobalFiles.url_services_current_action, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Success is read with optInt, so a missing key counts as 0 and only the
                    // message is shown. A value of 1 also makes the hosting
                    // PendingServiceListActivity reload its pending list.
                    if (jsonObject.optInt("Success") == 1) {
                        AlertUtils.SHOW_TOAST(mCOntext, jsonObject.optString("message"));
                        ((PendingServiceListActivity) mCOntext).web_pending_service_list();
                    } else {
                        AlertUtils.SHOW_TOAST(mCOntext, jsonObject.optString("message"));
                    }
                } catch (JSONException e) {
                    // A response that is not valid JSON is only logged, and no toast appears.
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("service_id", service_id);
                // The status int is sent as its decimal string; for example 2 becomes "2".
                params.put("complete_status", String.valueOf(completeStatus));
                return params;
            }
        };
        queue.add(sr);
    }
}
