package com.galtanor.autogarage.activity;

import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.galtanor.autogarage.R;
import com.galtanor.autogarage.apputils.AlertUtils;
import com.galtanor.autogarage.apputils.GlobalFiles;
import com.galtanor.autogarage.apputils.SessionManager;
import com.galtanor.autogarage.databinding.ActivityOilViewEditBinding;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen for viewing and saving one oil service; the issue and part lists are parallel, so index i
 * of each list describes the same row.
 */
public class OilViewEditActivity extends AppCompatActivity {
    int oilCheckStatus;
    int withOilStatus;
    ActivityOilViewEditBinding binding;
    private String strUserId;
    private String strServiceId;
    private String strVehicalNo;
    private ArrayList<String> issueArrayServer;
    private ArrayList<String> issueArrayServerPriceParts;
    private ArrayList<String> issueArrayServerQunParts;
    private ArrayList<String> issueArrayServertotalPriceParts;
    private ArrayList<String> issueArrayServerParts;
    private ArrayList<Integer> issueArrayCheckServerStatus;
    private ArrayList<Integer> issueArrayServerId;
    private ArrayList<Integer> issueArrayServerIdParts;
    private ArrayList<Integer> issueArrayServerStatus;
    private ArrayList<Integer> issueArrayServerOilCheck;
    private ArrayList<Integer> issueArrayServerStatusParts;
    private String fixPaid;
    private int worker_id = 0;
    ProgressDialog pDialog;

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private boolean checkValuidation() {
        // Checks stop at the first failure, and only that field gets the error background; a meter
        // reading needs at least 5 characters after trimming.
        if (binding.etMeter.getText().toString().trim().length() < 5) {
            binding.etMeter.setBackground(getResources().getDrawable(R.drawable.edit_back));
            return false;
        } else if (binding.etAvgKm.getText().toString().trim().length() == 0) {
            binding.etAvgKm.setBackground(getResources().getDrawable(R.drawable.edit_back));
            return false;
        } else if (binding.etOilChange.getText().toString().trim().length() == 0) {
            binding.etOilChange.setBackground(getResources().getDrawable(R.drawable.edit_back));
            return false;
        } else if (binding.tvWorker.getText().toString().trim().length() == 0) {
            binding.tvWorker.setBackground(getResources().getDrawable(R.drawable.edit_back));
            return false;
        } else if (Float.parseFloat(binding.tvRemaing.getText().toString().trim()) < 0) {
            AlertUtils.SHOW_TOAST(getApplicationContext(), "Your Paid Amount Above Your Bill");
            return false;
        } else {
            return true;
        }
    }

    /**
     * enter picks the follow-up after a successful save: 1 also marks the service delivered, 0
     * reopens this screen, any other value returns to the pending list.
     */
    private void web_api_oil_view_save(int enter) {
        showDialog();
        RequestQueue queue = Volley.newRequestQueue(OilViewEditActivity.this);

        StringRequest str = new StringRequest(Request.Method.POST, GlobalFiles.url_services_oil_save, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                AlertUtils.loge("oilViewworking: " + response);
                // The dialog is dismissed before parsing, so it closes even when the response is
                // not valid JSON.
                closeDialog();
                try {

                    JSONObject object = new JSONObject(response);
                    // For any other Success value the dialog is already closed and the screen
                    // stays as it is, with no message shown.
                    if (object.optInt("Success") == 1) {
                        // enter 1: mark the service delivered; 0: reload this screen; otherwise back to the pending list
                        if (enter == 1) {
                            // The delivered call is sent only after the save reports Success 1, so
                            // a failed save never marks the service delivered.
                            RequestQueue queue = Volley.newRequestQueue(OilViewEditActivity.this);

                            StringRequest str = new StringRequest(Request.Method.POST, GlobalFiles.url_services_oil_delivered_oil, new Response.Listener<String>() {
                                @Override
                                public void onResponse(String response) {
                                    try {
                                        JSONObject object = new JSONObject(response);
                                        AlertUtils.SHOW_TOAST(getApplicationContext(), object.optString("message"));
                                        startActivity(new Intent(getApplicationContext(), DeliveredServiceOilActivity.class));
                                        finish();

                                    } catch (JSONException e) {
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

                                    params.put("service_id", strServiceId);
                                    params.put("complete_status", "1");
                                    return params;
                                }
                            };

                            queue.add(str);
                            str.setShouldCache(false);
                            queue.cancelAll(str);
                        } else if (enter == 0) {
                            AlertUtils.SHOW_TOAST(getApplicationContext(), object.optString("message"));
                            // Reopens this screen with the same service_id and enter extras; the
                            // launching intent must carry extras, or getExtras() returns null
                            // here.
                            startActivity(new Intent(getApplicationContext(), OilViewEditActivity.class).putExtra("service_id", getIntent().getExtras().getString("service_id")).putExtra("enter", getIntent().getExtras().getInt("enter")));
                            finish();
                        } else {
                            startActivity(new Intent(getApplicationContext(), PendingServiceOilActivity.class));
                            finish();
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network error only the dialog is closed; no message is shown and the screen
                // stays open.
                closeDialog();

            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();

                params.put("login_type", SessionManager.getType(getApplicationContext()));
                params.put("shop_id", SessionManager.getShopId(getApplicationContext()));
                params.put("user_id", strUserId);
                params.put("service_id", strServiceId);
                params.put("vehicle_number", strVehicalNo);
                // Empty numeric fields are sent as "0" rather than left blank.
                if (binding.etAvgKm.getText().toString().trim().length() != 0) {
                    params.put("average_km", binding.etAvgKm.getText().toString().trim());

                } else {
                    params.put("average_km", "0");
                }
                if (binding.etOilChange.getText().toString().trim().length() != 0) {
                    params.put("oil_change_km", binding.etOilChange.getText().toString().trim());

                } else {
                    params.put("oil_change_km", "0");
                }
                if (binding.etMeter.getText().toString().trim().length() != 0) {
                    params.put("meter_reading", binding.etMeter.getText().toString().trim());

                } else {
                    params.put("meter_reading", "0");
                }
                params.put("is_with_oil", String.valueOf(withOilStatus));

                // A worker_id of 0 means no worker was chosen and is sent as an empty string.
                if (worker_id != 0) {
                    params.put("worker_id", String.valueOf(worker_id));
                } else {
                    params.put("worker_id", "");
                }


                params.put("is_oil_check", String.valueOf(oilCheckStatus));
                params.put("parts_amount", binding.tvPartsAmount.getText().toString().trim());
                params.put("service_charge", binding.etService.getText().toString().trim());
                params.put("total_amount", binding.tvAmount.getText().toString().trim());

                if (binding.etCgst.getText().toString().trim().length() != 0) {
                    params.put("is_cgst", binding.etCgst.getText().toString().trim());

                } else {
                    params.put("is_cgst", "0");
                }
                if (binding.etSgst.getText().toString().trim().length() != 0) {
                    params.put("is_sgst", binding.etSgst.getText().toString().trim());
                } else {
                    params.put("is_sgst", "0");
                }


                params.put("grand_total", binding.tvGrand.getText().toString().trim());
                params.put("previous_due", binding.tvPrevious.getText().toString().trim());
                params.put("total_payable", binding.tvPayable.getText().toString().trim());
                params.put("paid_amount", fixPaid);
                // Unlike the fields above, an empty paid amount is sent as an empty string, not
                // "0".
                if (binding.etPaidAmount.getText().toString().trim().length() != 0) {
                    params.put("current_pay", binding.etPaidAmount.getText().toString().trim());
                } else {
                    params.put("current_pay", "");
                }
                params.put("remain_next_due", binding.tvRemaing.getText().toString().trim());
                // With no issues, one empty entry at index 0 is still sent, so the vehicle_issue
                // keys are always present in the request.
                if (issueArrayServer.size() != 0) {
                    // Each issue list must be at least as long as issueArrayServer, or get(i)
                    // throws IndexOutOfBoundsException.
                    for (int i = 0; i < issueArrayServer.size(); i++) {


                        params.put("vehicle_issue[" + i + "]", issueArrayServer.get(i));

                        params.put("vehicle_issue_id[" + i + "]", String.valueOf(issueArrayServerId.get(i)));

                        params.put("vehicle_issue_active_status[" + i + "]", String.valueOf(issueArrayServerStatus.get(i)));
                        params.put("vehicle_issue_oil_check[" + i + "]", String.valueOf(issueArrayServerOilCheck.get(i)));
                        params.put("vehicle_issue_status[" + i + "]", String.valueOf(issueArrayCheckServerStatus.get(i)));

                    }
                } else {


                    params.put("vehicle_issue[" + 0 + "]", "");

                    params.put("vehicle_issue_id[" + 0 + "]", "");

                    params.put("vehicle_issue_active_status[" + 0 + "]", "");
                    params.put("vehicle_issue_oil_check[" + 0 + "]", "");
                    params.put("vehicle_issue_status[" + 0 + "]", "");
                }

                // Parts are sent only when withOilStatus is not 1; when it is 1, or when there are
                // no parts, a single empty entry at index 0 is sent instead.
                if (issueArrayServerParts.size() != 0 && withOilStatus != 1) {
                    // Each parts list must be at least as long as issueArrayServerParts, or get(i)
                    // throws IndexOutOfBoundsException.
                    for (int i = 0; i < issueArrayServerParts.size(); i++) {


                        params.put("vehicle_parts_name[" + i + "]", issueArrayServerParts.get(i));
                        params.put("vehicle_parts_id[" + i + "]", String.valueOf(issueArrayServerIdParts.get(i)));
                        params.put("vehicle_parts_qty[" + i + "]", String.valueOf(issueArrayServerQunParts.get(i)));
                        params.put("vehicle_parts_price[" + i + "]", String.valueOf(issueArrayServerPriceParts.get(i)));
                        params.put("vehicle_parts_total_price[" + i + "]", String.valueOf(issueArrayServertotalPriceParts.get(i)));
                        params.put("vehicle_parts_active_status[" + i + "]", String.valueOf(issueArrayServerStatusParts.get(i)));

                    }
                } else {

                    params.put("vehicle_parts_name[" + 0 + "]", "");
                    params.put("vehicle_parts_id[" + 0 + "]", "");
                    params.put("vehicle_parts_qty[" + 0 + "]", "");
                    params.put("vehicle_parts_price[" + 0 + "]", "");
                    params.put("vehicle_parts_total_price[" + 0 + "]", "");
                    params.put("vehicle_parts_active_status[" + 0 + "]", "");

                }


                return params;
            }
        };

        queue.add(str);
        str.setShouldCache(false);
        queue.cancelAll(str);
    }

    private void showDialog() {
        // Each call creates a new dialog, and closeDialog dismisses only the most recent one.
        pDialog = new ProgressDialog(OilViewEditActivity.this);
        pDialog.setMessage("please wait...");

        // Not cancelable, so the user cannot dismiss it while the request is still running.
        pDialog.setCancelable(false);

        pDialog.show();
    }

    private void closeDialog() {
        // showDialog must have run first, or pDialog is still null here.
        pDialog.dismiss();
    }
}
