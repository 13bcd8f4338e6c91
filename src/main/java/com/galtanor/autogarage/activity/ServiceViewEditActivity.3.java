package com.galtanor.autogarage.activity;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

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
import com.galtanor.autogarage.model.ServiceList;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

public class ServiceViewEditActivity extends AppCompatActivity {
    private ArrayList<String> issueArrayServer;
    private ArrayList<Integer> issueArrayServerId;
    private ArrayList<Integer> issueArrayServerStatus;
    private ArrayList<Integer> issueArrayServerOilCheck;
    private ArrayList<String> issueArrayServerParts;
    private ArrayList<Integer> issueArrayServerIdParts;
    private ArrayList<String> issueArrayServerQunParts;
    private ArrayList<String> issueArrayServerPriceParts;
    private ArrayList<String> issueArrayServertotalPriceParts;
    private ArrayList<Integer> issueArrayServerStatusParts;
    private ArrayList<Integer> issueArrayCheckServerStatus;
    boolean service = false;
    boolean oil = false;
    boolean engine = false;
    boolean other = false;
    private String strService = "0";
    private String strOil = "0";
    private String strEngine = "0";
    private String strOther = "0";
    private String strUserId, strVehicalNo, strServiceId, fixPaid;
    private ArrayList<ServiceList> workerArrayList;
    private EditText etMeter, etCgst, etSgst, etOilAvarage, etEngineAvarage, etPaidAmount, etService;
    private TextView tvAmount, tvOilChange, tvEngineOilChange, tvRemaing, tvPartsAmount, tvGrand, tvPrevious, tvPayable, tvTotal, tvWorker;
    private CheckBox oilCheck;

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private boolean checkValuidation() {
        if (etMeter.isShown() && etMeter.getText().toString().trim().length() < 5) {
            etMeter.setBackground(getResources().getDrawable(R.drawable.edit_back));
            return false;
        } else if (etOilAvarage.getText().toString().trim().length() == 0 && strOil.equals("1")) {
            etOilAvarage.setBackground(getResources().getDrawable(R.drawable.edit_back));
            return false;
        } else if (tvOilChange.getText().toString().trim().length() == 0 && strOil.equals("1")) {
            tvOilChange.setBackground(getResources().getDrawable(R.drawable.edit_back));
            return false;
        } else if (etEngineAvarage.getText().toString().trim().length() == 0 && strEngine.equals("1")) {
            etEngineAvarage.setBackground(getResources().getDrawable(R.drawable.edit_back));
            return false;
        } else if (tvEngineOilChange.getText().toString().trim().length() == 0 && strEngine.equals("1")) {
            tvEngineOilChange.setBackground(getResources().getDrawable(R.drawable.edit_back));
            return false;
        } else if (tvWorker.getText().toString().trim().length() == 0) {
            tvWorker.setBackground(getResources().getDrawable(R.drawable.edit_back));
            return false;
        } else if (strOil.equalsIgnoreCase("0") && strService.equalsIgnoreCase("0") && strEngine.equalsIgnoreCase("0") && strOther.equalsIgnoreCase("0")) {
            AlertUtils.SHOW_TOAST(getApplicationContext(),"please select atleast one option");
            return false;
        } else {
            return true;
        }
    }
    private void web_api_oil_view_save(final int enter) {
        if (tvTotal.getText().toString().trim().equalsIgnoreCase("0")) {
            showDialog();

            RequestQueue queue = Volley.newRequestQueue(this);
            StringRequest MyStringRequest = new StringRequest(Request.Method.POST, GlobalFiles.url_services_save, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    closeDialog();
                    try {
                        JSONObject object = new JSONObject(response);
                        if (object.optInt("Success") == 1) {
                            if (enter == 1) {
                                String strUrlType;
                                if (getIntent().getExtras().getInt("enter") == 1) {
                                    strUrlType = "services-oil/delivered-oil";
                                } else {
                                    strUrlType = "services/current-actions";
                                }
                                RequestQueue queue = Volley.newRequestQueue(ServiceViewEditActivity.this);
                                StringRequest MyStringRequest = new StringRequest(Request.Method.POST, GlobalFiles.url_common + strUrlType , new Response.Listener<String>() {
                                    @Override
                                    public void onResponse(String response) {
                                        try {
                                            JSONObject object = new JSONObject(response);
                                            AlertUtils.SHOW_TOAST(getApplicationContext(), object.optString("message"));
                                            if (getIntent().getExtras().getInt("enter") == 0) {
                                                startActivity(new Intent(getApplicationContext(), PendingServiceListActivity.class));
                                                finish();
                                            } else {
                                                startActivity(new Intent(getApplicationContext(), PendingServiceListActivity.class));
                                                finish();
                                            }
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
                                        Map<String, String> MyData = new HashMap<String, String>();
                                        MyData.put("service_id", strServiceId);
                                        MyData.put("complete_status", "1");
                                        return MyData;
                                    }
                                };
                                queue.add(MyStringRequest);
                                MyStringRequest.setShouldCache(false);
                                queue.cancelAll(MyStringRequest);
                            } else if (enter == 0) {
                                AlertUtils.SHOW_TOAST(getApplicationContext(), object.optString("message"));
                                startActivity(new Intent(getApplicationContext(), ServiceViewEditActivity.class).putExtra("service_id", getIntent().getExtras().getString("service_id")).putExtra("enter", getIntent().getExtras().getInt("enter")));
                                finish();
                            } else {
                                startActivity(new Intent(getApplicationContext(), PendingServiceListActivity.class));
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
                    closeDialog();
                }
            }) {

                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> MyData = new HashMap<String, String>();
                    MyData.put("login_type", SessionManager.getType(getApplicationContext()));
                    MyData.put("shop_id", SessionManager.getShopId(getApplicationContext()));
                    MyData.put("user_id", strUserId);
                    MyData.put("service_id", strServiceId);
                    MyData.put("vehicle_number", strVehicalNo);
                    if (strOil.equals("1")) {
                        if (etOilAvarage.getText().toString().trim().length() != 0) {
                            MyData.put("average_km", etOilAvarage.getText().toString().trim());
                        } else {
                            MyData.put("average_km", "0");
                        }

                        if (tvOilChange.getText().toString().trim().length() != 0) {
                            MyData.put("oil_change_km", tvOilChange.getText().toString().trim());
                        } else {
                            MyData.put("oil_change_km", "0");
                        }
                    } else {
                        if (etEngineAvarage.getText().toString().trim().length() != 0) {
                            MyData.put("average_km", etEngineAvarage.getText().toString().trim());
                        } else {
                            MyData.put("average_km", "0");
                        }

                        if (tvEngineOilChange.getText().toString().trim().length() != 0) {
                            MyData.put("oil_change_km", tvEngineOilChange.getText().toString().trim());
                        } else {
                            MyData.put("oil_change_km", "0");
                        }
                    }

                    if (etMeter.getText().toString().trim().length() != 0) {
                        MyData.put("meter_reading", etMeter.getText().toString().trim());
                    } else {
                        MyData.put("meter_reading", "0");
                    }

                    MyData.put("parts_amount", tvPartsAmount.getText().toString().trim());
                    MyData.put("service_charge", etService.getText().toString().trim());
                    MyData.put("total_amount", tvAmount.getText().toString().trim());
                    if (etCgst.getText().toString().trim().length() != 0) {
                        MyData.put("is_cgst", etCgst.getText().toString().trim());
                    } else {
                        MyData.put("is_cgst", "0");
                    }

                    if (etSgst.getText().toString().trim().length() != 0) {
                        MyData.put("is_sgst", etSgst.getText().toString().trim());
                    } else {
                        MyData.put("is_sgst", "0");
                    }

                    MyData.put("grand_total", tvGrand.getText().toString().trim());
                    MyData.put("previous_due", tvPrevious.getText().toString().trim());
                    MyData.put("total_payable", tvPayable.getText().toString().trim());
                    MyData.put("paid_amount", fixPaid);
                    if (oilCheck.isChecked()) {
                        MyData.put("is_oil_check", "1");
                    } else {
                        MyData.put("is_oil_check", "0");
                    }

                    if (service) {
                        MyData.put("is_service", "1");
                    } else {
                        MyData.put("is_service", "0");
                    }

                    if (oil) {
                        MyData.put("is_oil", "1");
                    } else {
                        MyData.put("is_oil", "0");
                    }

                    if (engine) {
                        MyData.put("is_engine", "1");
                    } else {
                        MyData.put("is_engine", "0");
                    }

                    if (other) {
                        MyData.put("is_other", "1");
                    } else {
                        MyData.put("is_other", "0");
                    }

                    if (etPaidAmount.getText().toString().trim().length() != 0) {
                        MyData.put("current_pay", etPaidAmount.getText().toString().trim());
                    } else {
                        MyData.put("current_pay", "0");
                    }

                    MyData.put("remain_next_due", tvRemaing.getText().toString().trim());
                    boolean Selected = false;
                    int strWorkerCount = 0;
                    if (workerArrayList.size() != 0) {
                        for (int i = 0; i < workerArrayList.size(); i++) {
                            if (workerArrayList.get(i).getStrIsSelcted() == 1) {
                                Selected = true;
                                MyData.put("worker_id[" + strWorkerCount + "]", String.valueOf(workerArrayList.get(i).getWorker_id()));
                                strWorkerCount++;
                            }
                        }
                    }

                    // No worker selected: send -1 in place of a worker id
                    if (!Selected) {
                        MyData.put("worker_id[0]", "-1");
                    }

                    if (issueArrayServer.size() != 0) {
                        for (int i = 0; i < issueArrayServer.size(); i++) {
                            MyData.put("vehicle_issue[" + i + "]", issueArrayServer.get(i));
                            MyData.put("vehicle_issue_id[" + i + "]", String.valueOf(issueArrayServerId.get(i)));
                            MyData.put("vehicle_issue_active_status[" + i + "]", String.valueOf(issueArrayServerStatus.get(i)));
                            MyData.put("vehicle_issue_oil_check[" + i + "]", String.valueOf(issueArrayServerOilCheck.get(i)));
                            MyData.put("vehicle_issue_status[" + i + "]", String.valueOf(issueArrayCheckServerStatus.get(i)));

                        }
                    } else {
                        MyData.put("vehicle_issue[0]", "");
                        MyData.put("vehicle_issue_id[0]", "");
                        MyData.put("vehicle_issue_active_status[0]", "");
                        MyData.put("vehicle_issue_oil_check[0]", "");
                        MyData.put("vehicle_issue_status[0]", "");
                    }

                    if (issueArrayServerParts.size() != 0) {
                        for (int i = 0; i < issueArrayServerParts.size(); i++) {
                            MyData.put("vehicle_parts_name[" + i + "]", issueArrayServerParts.get(i));
                            MyData.put("vehicle_parts_id[" + i + "]", String.valueOf(issueArrayServerIdParts.get(i)));
                            MyData.put("vehicle_parts_qty[" + i + "]", String.valueOf(issueArrayServerQunParts.get(i)));
                            MyData.put("vehicle_parts_price[" + i + "]", String.valueOf(issueArrayServerPriceParts.get(i)));
                            MyData.put("vehicle_parts_total_price[" + i + "]", String.valueOf(issueArrayServertotalPriceParts.get(i)));
                            MyData.put("vehicle_parts_active_status[" + i + "]", String.valueOf(issueArrayServerStatusParts.get(i)));
                        }
                    } else {
                        MyData.put("vehicle_parts_name[0]", "");
                        MyData.put("vehicle_parts_id[0]", "");
                        MyData.put("vehicle_parts_qty[0]", "");
                        MyData.put("vehicle_parts_price[0]", "");
                        MyData.put("vehicle_parts_total_price[0]", "");
                        MyData.put("vehicle_parts_active_status[0]", "");
                    }
                    return MyData;
                }
            };
            queue.add(MyStringRequest);
            MyStringRequest.setShouldCache(false);
            queue.cancelAll(MyStringRequest);
        } else {
            AlertUtils.SHOW_TOAST(getApplicationContext(), getString(R.string.parts_valid));

        }
    }
}
