/*
 * Lists a shop's workers in a RecyclerView with name search and status actions. Each row binds a
 * copy of a WorkerModel plus a presenter that exposes callNumber, workerProfile and workerActions
 * to the layout. workerActions asks for confirmation, then web_Api_action_worker posts the new
 * approve_status. On success it updates the model, has WorkerAddActivity reload its lists and
 * signals the row as removed. The filter keeps the full list in workerForSearch and swaps
 * workerModelArrayList for the matches, which getItemCount and onBindViewHolder read.
 */
package com.galtanor.autogarage.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.galtanor.autogarage.R;
import com.galtanor.autogarage.activity.WorkerAddActivity;
import com.galtanor.autogarage.activity.WorkerProfileActivity;
import com.galtanor.autogarage.apputils.AlertUtils;
import com.galtanor.autogarage.apputils.GlobalFiles;
import com.galtanor.autogarage.apputils.MyHandlers;
import com.galtanor.autogarage.apputils.SessionManager;
import com.galtanor.autogarage.databinding.ViewWorkerListBinding;
import com.galtanor.autogarage.model.WorkerModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class WorkerListAdapter extends RecyclerView.Adapter<WorkerListAdapter.MyViewHolder> implements Filterable {

    private Context mContext;
    private ArrayList<WorkerModel> workerModelArrayList;
    private LayoutInflater layoutInflater;
    private ArrayList<WorkerModel> workerForSearch;
    private ValueFilter valueFilter;


    public WorkerListAdapter(WorkerAddActivity mContext, ArrayList<WorkerModel> workerModelArrayList) {
        this.mContext = mContext;
        this.workerModelArrayList = workerModelArrayList;
        // Both fields start as the same list; the filter only reassigns workerModelArrayList, so
        // workerForSearch keeps every worker for later searches.
        this.workerForSearch = workerModelArrayList;
    }

    /**
     * Used by MyViewHolder to build each row's presenter; such an instance holds no context or
     * list, so its methods take their context from the view passed in.
     */
    private WorkerListAdapter() {

    }

    @Override
    @NonNull
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(mContext);
        }
        ViewWorkerListBinding bind = DataBindingUtil.inflate(layoutInflater, R.layout.view_worker_list, parent, false);
        return new MyViewHolder(bind);
    }

    @Override
    public void onViewRecycled(@NonNull MyViewHolder holder) {
        // Clears the profile image so a recycled row does not show the previous worker's picture
        // while new data is bound.
        holder.bind.ivProfile.setImageDrawable(null);
        super.onViewRecycled(holder);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {

        // Binds a new WorkerModel copied from the entry in the current, possibly filtered, list
        // rather than the entry itself.
        holder.bind.setWorker(new WorkerModel(workerModelArrayList.get(position).getWorker_id(),
                workerModelArrayList.get(position).getWorker_name(),
                workerModelArrayList.get(position).getNick_name(),
                workerModelArrayList.get(position).getMobile_number(),
                workerModelArrayList.get(position).getEmail_address(),
                workerModelArrayList.get(position).getImage(),
                workerModelArrayList.get(position).getApprove_status(),
                workerModelArrayList.get(position).getJoining_date(),
                workerModelArrayList.get(position).getLeaving_date()));

    }

    public void callNumber(final View v, final String strNum) {
        // An empty number shows a toast instead of the confirmation dialog.
        if (strNum.length()!=0)
        {
            final Context mContext = v.getContext();
            AlertDialog.Builder builder = new AlertDialog.Builder(v.getContext());
            builder.setTitle("AUTO GARAGE");
            builder.setMessage("Do you want to Call ?");
            builder.setIcon(R.drawable.call_icon);
            // On OK the clicked view's context is cast to WorkerAddActivity, which places the
            // call, so the view must belong to that activity.
            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    ((WorkerAddActivity)mContext).callPhoneNumber(strNum);
                }
            });
            builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });

            builder.show();
        }
        else 
        {
            AlertUtils.SHOW_TOAST(v.getContext(),v.getContext().getString(R.string.please_add_number));
        }
    }

    @Override
    public int getItemCount() {
        return workerModelArrayList.size();
    }

    @Override
    public Filter getFilter() {
        // The filter is created on first request and the same instance is returned for every later
        // search.
        if (valueFilter == null) {
            valueFilter = new ValueFilter();
        }
        return valueFilter;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ViewWorkerListBinding bind;

        public MyViewHolder(ViewWorkerListBinding bind) {
            super(bind.getRoot());
            this.bind = bind;
            // Each row gets its own presenter, built with the private no-arg constructor, plus new
            // MyHandlers, AlertUtils and GlobalFiles instances for the layout.
            bind.setPresnter(new WorkerListAdapter());
            bind.setInternet(new AlertUtils());
            bind.setMyHandler(new MyHandlers());
            bind.setGlobal(new GlobalFiles());
        }
    }

    public void workerProfile(final View view, String id)
    {
        // Opens the worker's profile with the id under the workerId extra and then finishes the
        // hosting WorkerAddActivity, so the view's context must be that activity.
        view.getContext().startActivity(new Intent(view.getContext(), WorkerProfileActivity.class).putExtra("workerId",id));
        ((WorkerAddActivity)view.getContext()).finish();
    }

    /**
     * status is the approve_status to send, oldStatus is the worker's current status and decides
     * which lists are reloaded, and position is the row signalled as removed on success; nothing
     * is sent unless the user presses OK.
     */
    public void workerActions(final View view, final int status, final String strId, final String strMessage, final WorkerModel garage, final String strUrl,
                              final int oldStatus, final int position)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
        builder.setTitle("AUTO GARAGE");
        builder.setMessage(strMessage);
        builder.setIcon(R.drawable.call_icon);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                web_Api_action_worker(view,status,strId,garage,strUrl,oldStatus,position);
            }
        });
        builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.show();
    }

    private void web_Api_action_worker(final View view, final int status, final String strId , final WorkerModel garage,
                                       final String strUrl, final int oldStatus, final int position)
    {
        // Takes the request queue from AlertUtils for the view's context.
        RequestQueue queue = AlertUtils.getRequestQueue(view.getContext());
        StringRequest stringReq = new StringRequest(Request.Method.POST, strUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                final Context context = view.getContext();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // optInt yields 0 when Success is missing or not a number, so such replies
                    // follow the error toast path.
                    if (jsonObject.optInt("Success") == 1) {

                        // Changes the model object passed in, so any holder of that object sees
                        // the new status.
                        garage.setApprove_status(status);
                        // Which WorkerAddActivity lists are reloaded depends on the old status.
                        // For example, oldStatus 1 with status 2 calls pending with 0 and then
                        // active with 1, while oldStatus 1 with any other status calls pending
                        // with 0 and then reject with 1.
                        if (oldStatus==2)
                        {
                            ((WorkerAddActivity)context).web_api_worker_active(0);
                            ((WorkerAddActivity)context).web_api_worker_reject(1);
                        }
                        else if (oldStatus==0)
                        {
                            ((WorkerAddActivity)context).web_api_worker_reject(0);
                            ((WorkerAddActivity)context).web_api_worker_active(1);
                        }
                        else
                        {
                            ((WorkerAddActivity)context).web_api_worker_pending(0);
                            if (status==2)
                            {
                                ((WorkerAddActivity)context).web_api_worker_active(1);
                            }
                            else
                            {
                                ((WorkerAddActivity)context).web_api_worker_reject(1);
                            }
                        }
                        // Uses the position captured when the dialog was built.
                        notifyItemRemoved(position);
                    } else {
                        AlertUtils.SHOW_TOAST(view.getContext(),view.getContext().getString(R.string.some_thing_wrong_try_again));
                    }
                } catch (JSONException e) {
                    // A body that is not valid JSON is logged and reported with the same toast as
                    // a failed request.
                    e.printStackTrace();
                    AlertUtils.SHOW_TOAST(context, context.getString(R.string.some_thing_wrong_try_again));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                AlertUtils.SHOW_TOAST(view.getContext(), view.getContext().getString(R.string.some_thing_wrong_try_again));
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                // Form fields for the POST are the login type and shop id from the saved session,
                // plus the worker id and the new status as a decimal string.
                Map<String, String> map = new HashMap<>();
                map.put("login_type",SessionManager.getType(view.getContext()));
                map.put("shop_id", SessionManager.getShopId(view.getContext()));
                map.put("worker_id", strId);
                map.put("approve_status", String.valueOf(status));
                return map;
            }
        };
        queue.add(stringReq);
        stringReq.setShouldCache(false);
        queue.cancelAll(stringReq);
        queue.getCache().clear();
    }

    private class ValueFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();

            // A null or empty query restores the full worker list.
            if (constraint != null && constraint.length() > 0) {
                List<WorkerModel> filterList = new ArrayList<>();
                for (int i = 0; i < workerForSearch.size(); i++) {
                    // Matches a substring of the worker name with case ignored by upper-casing
                    // both sides; for example "av" matches "Ravi" because "RAVI" contains "AV".
                    if ((workerForSearch.get(i).getWorker_name().toUpperCase())
                            .contains(constraint.toString().toUpperCase())) {

                        filterList.add(workerForSearch.get(i));
                    }
                }
                results.count = filterList.size();
                results.values = filterList;
            } else {
                results.count = workerForSearch.size();
                results.values = workerForSearch;
            }
            return results;

        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Both branches put an ArrayList in results.values, so the cast holds;
            // notifyDataSetChanged then rebinds every row from the new list.
            workerModelArrayList = (ArrayList<WorkerModel>) results.values;
            notifyDataSetChanged();
        }
    }
}
