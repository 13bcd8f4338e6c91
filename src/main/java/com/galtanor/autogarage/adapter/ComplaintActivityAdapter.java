/*
 * Shows complaint records through data binding and lets the user mark one as solved or cancelled
 * after a confirmation dialog. Confirming posts the shop id, login type, complaint id and new
 * status to the complaints action endpoint. On a success response the adapter asks the host
 * ComplaintActivity to reload one of three complaint lists, chosen by the enter value passed at
 * construction. Each row binding also gets a presenter, a second adapter built with the
 * no-argument constructor, whose callNumber confirms a phone call using only the clicked view's
 * context.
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

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.galtanor.autogarage.R;
import com.galtanor.autogarage.activity.ComplaintActivity;
import com.galtanor.autogarage.apputils.AlertUtils;
import com.galtanor.autogarage.apputils.GlobalFiles;
import com.galtanor.autogarage.apputils.MyHandlers;
import com.galtanor.autogarage.apputils.SessionManager;
import com.galtanor.autogarage.databinding.ViewComplaintBinding;
import com.galtanor.autogarage.model.ComplaintModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ComplaintActivityAdapter extends RecyclerView.Adapter<ComplaintActivityAdapter.MyViewHolder> {
    private Context mContext;
    private ArrayList<ComplaintModel> complaintModels;
    /**
     * Selects which list is reloaded after a successful action: 0 reloads the cancelled list, 1
     * the solved list, and any other value the pending list.
     */
    private int enter;
    private LayoutInflater layoutInflater;

    /**
     * Leaves context and list unset. Such an instance serves as the row presenter, and of its
     * methods only callNumber avoids those fields.
     */
    public ComplaintActivityAdapter() {
    }

    public ComplaintActivityAdapter(ComplaintActivity complaintActivity, ArrayList<ComplaintModel> complaintActivities, int intent) {
        this.mContext = complaintActivity;
        this.complaintModels = complaintActivities;
        this.enter = intent;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Created once from the adapter's context and reused for later rows.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(mContext);
        }
        ViewComplaintBinding viewComplaintBinding = DataBindingUtil.inflate(layoutInflater, R.layout.view_complaint, viewGroup, false);
        return new MyViewHolder(viewComplaintBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int position) {
        // Binds a fresh ComplaintModel built from the same eight fields of the record at this
        // position, not the record object itself.
        myViewHolder.binding.setComplaint(new ComplaintModel(complaintModels.get(position).getComplaint_id(),
                complaintModels.get(position).getUser_id(), complaintModels.get(position).getComplaint_date(),
                complaintModels.get(position).getUser_name(), complaintModels.get(position).getUser_mobile(),
                complaintModels.get(position).getComplaints_subject(), complaintModels.get(position).getComplaints_details(),
                complaintModels.get(position).getStatus()));
        myViewHolder.binding.tvSolved.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Solved sends status 1 and cancel sends status 2 as complaint_status; both need
                // the user to confirm first.
                web_api_action(position, 1, complaintModels.get(position).getComplaint_id(), "are you sure solved this complaint ?");
            }
        });
        myViewHolder.binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                web_api_action(position, 2, complaintModels.get(position).getComplaint_id(), "are you sure cancel this complaint ?");
            }
        });


    }

    private void web_api_action(final int position, final int type, final String complaintId, String message) {
        // Nothing is sent unless OK is pressed; NO only dismisses the dialog.
        final AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("AUTO GARAGE");
        builder.setMessage(message);
        builder.setIcon(R.drawable.call_icon);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {

                RequestQueue requestQueue = AlertUtils.getRequestQueue(mContext);
                StringRequest stringRequest = new StringRequest(Request.Method.POST, GlobalFiles.url_complaints_actions, new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(response);
                            // Only a response whose Success field is 1 triggers a reload; any
                            // other value, or a body that is not JSON, leaves the list unchanged.
                            // With enter 1, for example, the solved list is fetched again in mode
                            // 1.
                            if (jsonObject.optInt("Success") == 1) {
                                if (enter == 0) {
                                    ((ComplaintActivity) mContext).web_api_complaint(GlobalFiles.url_complaints_canceled_list, 0);
                                } else if (enter == 1) {
                                    ((ComplaintActivity) mContext).web_api_complaint(GlobalFiles.url_complaints_solved_list, 1);
                                } else {
                                    ((ComplaintActivity) mContext).web_api_complaint(GlobalFiles.url_complaints_pending_list, 2);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Network errors are only logged, and the shown list stays as it was.
                        AlertUtils.loge("pendingComplaintList: " + error);
                    }
                }) {
                    @Override
                    protected Map<String, String> getParams() {
                        Map<String, String> params = new HashMap<>();
                        // Session values identify the shop and login type, and type becomes the
                        // status string "1" or "2".
                        params.put("shop_id", SessionManager.getShopId(mContext));
                        params.put("login_type", SessionManager.getType(mContext));
                        params.put("complaint_id", complaintId);
                        params.put("complaint_status", String.valueOf(type));
                        return params;
                    }
                };
                requestQueue.add(stringRequest);
                stringRequest.setShouldCache(false);
                requestQueue.cancelAll(stringRequest);
                requestQueue.getCache().clear();
            }
        });
        builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        builder.show();

    }

    @Override
    public int getItemCount() {
        return complaintModels.size();
    }

    /**
     * Reads the context from the clicked view instead of mContext, which lets it work on the
     * presenter instance that has no context; that view's context must be a ComplaintActivity for
     * the call. An empty number shows a toast instead of the dialog.
     */
    public void callNumber(View view, String strNum) {
        if (strNum.length() != 0) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
            builder.setTitle("AUTO GARAGE");
            builder.setMessage("Do you want to Call ?");
            builder.setIcon(R.drawable.call_icon);
            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                    ((ComplaintActivity) view.getContext()).callPhoneNumber(strNum);
                }
            });
            builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });
            builder.show();
        } else {
            AlertUtils.SHOW_TOAST(view.getContext(), view.getContext().getString(R.string.please_add_number));
        }


    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ViewComplaintBinding binding;

        public MyViewHolder(ViewComplaintBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Sets the layout's presenter and handler variables to new instances for each holder;
            // the presenter carries no context or list.
            this.binding.setPresnter(new ComplaintActivityAdapter());
            binding.setMyHandler(new MyHandlers());

        }
    }


}
