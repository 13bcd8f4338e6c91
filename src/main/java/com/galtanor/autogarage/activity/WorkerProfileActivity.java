/*
 * Shows one worker's profile with the shops they worked at before, and lets the shop change that
 * worker's approval status. onCreate binds the layout and hands itself to it as presenter.
 * web_api_worker_profile then posts the session's shop id and login type with the intent's
 * workerId. Its response fills a GarageProfile bound to the screen and an adapter of previous
 * shops. workerActions asks for confirmation before web_Api_action_worker posts a new status to
 * the given URL and stores it on the GarageProfile passed in. Back always goes to
 * WorkerAddActivity.
 */
package com.galtanor.autogarage.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.galtanor.autogarage.R;
import com.galtanor.autogarage.adapter.WorkerPreviousDetail;
import com.galtanor.autogarage.apputils.AlertUtils;
import com.galtanor.autogarage.apputils.GlobalFiles;
import com.galtanor.autogarage.apputils.SessionManager;
import com.galtanor.autogarage.databinding.ActivityWorkerProfileBinding;
import com.galtanor.autogarage.model.GarageProfile;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WorkerProfileActivity extends AppCompatActivity {
    /**
     * Holds the layout binding created in onCreate, which both network callbacks write to when
     * their responses arrive.
     */
    ActivityWorkerProfileBinding binding;
    /**
     * Holds the previous shops parsed from previous_history; it is recreated empty on every
     * profile load, so a reload does not append to old entries.
     */
    private ArrayList<GarageProfile> workerPreviousDetails;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DataBindingUtil both inflates the layout and returns the generated binding, which
        // receives the internet, presenter and global variables next.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_worker_profile);
        binding.setInternet(new AlertUtils());
        binding.setPresenter(this);
        binding.setGlobal(new GlobalFiles());
        try {
            // The system bar background flag exists only from API 21, so older versions skip it;
            // any exception here is only logged.
            if (Build.VERSION.SDK_INT >= 21)
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        // Keeps the keyboard hidden on entry and pans the window instead of resizing it when the
        // keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Loading starts at once, but the screen is filled only when the asynchronous response
        // arrives.
        web_api_worker_profile();
    }

    /**
     * Wires the back arrow, then posts a profile request for the worker named by the workerId
     * extra. A response with Success 1 binds the first worker_profile entry. If the first
     * previous_history entry has a non-empty previous_shop_id, every history entry is listed;
     * otherwise the no-data text is shown.
     */
    private void web_api_worker_profile() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes through onBackPressed, so the arrow and the system back key both lead to
                // WorkerAddActivity.
                onBackPressed();
            }
        });
        workerPreviousDetails = new ArrayList<>();
        RequestQueue requestQueueProfile = AlertUtils.getRequestQueue(WorkerProfileActivity.this);
        StringRequest requestWorkerProfile = new StringRequest(Request.Method.POST,
                GlobalFiles.url_workers_profile,
                new com.android.volley.Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        AlertUtils.loge("totalWorker @ details: " + response);
                        try {
                            JSONObject totalWorker = new JSONObject(response);
                            // optInt gives 0 when Success is missing or not numeric, so such a
                            // response changes nothing on screen and shows no toast.
                            int value = totalWorker.optInt("Success");
                            if (value == 1) {
                                // worker_profile is read as a string and reparsed as an array, and
                                // only element 0 is used. If the field is missing, the empty
                                // string fails to parse and the catch below shows the retry toast.
                                JSONArray arrayWorkerProfile = new JSONArray(totalWorker.optString("worker_profile"));
                                JSONObject workerDetail = arrayWorkerProfile.optJSONObject(0);
                                // The last argument is the workerId extra, not a server field, so
                                // the profile keeps the id this screen was opened with.
                                GarageProfile garageProfile = new GarageProfile(workerDetail.optString("shop_name"),
                                        workerDetail.optString("worker_name"),
                                        workerDetail.optString("worker_mobile"),
                                        workerDetail.optString("worker_email"),
                                        workerDetail.optString("worker_address"),
                                        workerDetail.optString("worker_local_area"),
                                        workerDetail.optString("state_name"),
                                        workerDetail.optString("city_name"),
                                        workerDetail.optString("worker_status"),
                                        workerDetail.optString("joining_date"),
                                        workerDetail.optString("worker_nick_name"),
                                        workerDetail.optString("shop_profile"),
                                        getIntent().getExtras().getString("workerId"));
                                binding.setGarage(garageProfile);

                                JSONArray previousHistory = new JSONArray(totalWorker.optString("previous_history"));
                                JSONObject getHistory = previousHistory.optJSONObject(0);
                                // Only the first entry decides whether history exists: an empty
                                // previous_shop_id there shows the no-data text even if later
                                // entries carry ids.
                                String historyValue = getHistory.optString("previous_shop_id");
                                if (historyValue.length() != 0) {
                                    // Switches the layout's getSet flag on; nothing sets it back
                                    // to false on the no-data path.
                                    binding.setGetSet(true);
                                    for (int hC = 0; hC < previousHistory.length(); hC++) {
                                        JSONObject getDetail = previousHistory.optJSONObject(hC);
                                        // previous_shop_id is read with optInt, so a missing or
                                        // non-numeric id becomes 0.
                                        workerPreviousDetails.add(new GarageProfile(getDetail.optInt("previous_shop_id"),
                                                getDetail.optString("previous_shop_name"),
                                                getDetail.optString("previous_shop_profile")));
                                    }
                                    if (workerPreviousDetails.size() > 0) {
                                        WorkerPreviousDetail previousDetail = new WorkerPreviousDetail
                                                (WorkerProfileActivity.this, workerPreviousDetails);
                                        binding.rvPrevious.setAdapter(previousDetail);
                                    }
                                }
                                else {
                                    // Only the text is set here; the RecyclerView keeps whatever
                                    // adapter it already had, which on the first load is none.
                                    binding.tvNoData.setText(getString(R.string.no_data_found));
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            AlertUtils.SHOW_TOAST(WorkerProfileActivity.this, getString(R.string.some_thing_wrong_try_again));
                        }
                    }
                },
                new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Network and HTTP errors get the same generic retry toast as malformed
                        // JSON.
                        AlertUtils.SHOW_TOAST(WorkerProfileActivity.this, getString(R.string.some_thing_wrong_try_again));
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> object = new HashMap<>();
                object.put("shop_id", SessionManager.getShopId(getApplicationContext()));
                object.put("login_type", SessionManager.getType(getApplicationContext()));
                object.put("worker_id", getIntent().getExtras().getString("workerId"));
                return object;
            }
        };
        requestQueueProfile.add(requestWorkerProfile);
        requestWorkerProfile.setShouldCache(false);
        requestQueueProfile.cancelAll(requestWorkerProfile);
        // Clears the whole cache of the shared queue, not just this request's entry.
        requestQueueProfile.getCache().clear();
    }

    /**
     * Shows a confirmation dialog built on the given view's context. Only OK sends status for
     * worker strId to strUrl; NO just dismisses the dialog, so nothing is sent.
     */
    public void workerActions(final View view, final int status, final String strId, final String message,
                              final GarageProfile garage, final String strUrl) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(view.getContext());
        dialog.setTitle("AUTO GARAGE");
        dialog.setMessage(message);
        dialog.setIcon(R.drawable.call_icon);
        dialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                web_Api_action_worker(view, status, strId, garage, strUrl);
            }
        });
        dialog.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        dialog.show();
    }

    /**
     * Posts login type, shop id, worker id and approve_status to strUrl. On Success 1 the status
     * is written as text into garage's shop status, so status 2 becomes "2". Any other Success
     * value shows the retry toast, while unparseable JSON is only logged.
     */
    private void web_Api_action_worker(final View view, final int status, final String strId,
                                       final GarageProfile garage, final String strUrl) {
        RequestQueue requestQueue = AlertUtils.getRequestQueue(view.getContext());
        StringRequest stringRequest = new StringRequest(Request.Method.POST, strUrl,
                new com.android.volley.Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int value = jsonObject.optInt("Success");
                            if (value == 1) {
                                garage.setShop_status(String.valueOf(status));
                            }
                            else {
                                AlertUtils.SHOW_TOAST(view.getContext(), WorkerProfileActivity.this.getString(R.string.some_thing_wrong_try_again));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        AlertUtils.SHOW_TOAST(view.getContext(), WorkerProfileActivity.this.getString(R.string.some_thing_wrong_try_again));
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> object = new HashMap<>();
                object.put("login_type", SessionManager.getType(view.getContext()));
                object.put("shop_id", SessionManager.getShopId(view.getContext()));
                object.put("worker_id", strId);
                object.put("approve_status", String.valueOf(status));
                return object;
            }
        };
        requestQueue.add(stringRequest);
        stringRequest.setShouldCache(false);
        requestQueue.cancelAll(stringRequest);
        requestQueue.getCache().clear();
    }

    /**
     * Starts a new WorkerAddActivity and finishes this one instead of returning to whatever screen
     * opened it.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(getApplicationContext(), WorkerAddActivity.class));
        finish();
    }
}
