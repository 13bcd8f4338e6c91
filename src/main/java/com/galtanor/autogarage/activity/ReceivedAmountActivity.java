/*
 * Lists the payments the shop has received. onCreate sets up the window and back button, then
 * posts the login type and shop id to the payments report endpoint. Each entry of
 * "payments_details" becomes a VehicleHistoryDetails, and a non-empty list is shown through
 * ReceivedAmountActivityAdapter. A response whose "Success" is not 1, unparseable JSON or a
 * network error sets nothing on screen. callPhoneNumber and onRequestPermissionsResult share
 * user_mobile1 and CALL_REQUEST, so a call held up by the CALL_PHONE permission is retried once it
 * is granted.
 */
package com.galtanor.autogarage.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.galtanor.autogarage.R;
import com.galtanor.autogarage.adapter.ReceivedAmountActivityAdapter;
import com.galtanor.autogarage.apputils.AlertUtils;
import com.galtanor.autogarage.apputils.GlobalFiles;
import com.galtanor.autogarage.apputils.SessionManager;
import com.galtanor.autogarage.databinding.ActivityReceivedAmountBinding;
import com.galtanor.autogarage.model.VehicleHistoryDetails;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReceivedAmountActivity extends AppCompatActivity {
    ActivityReceivedAmountBinding binding;
    /**
     * Rebuilt empty on each request, so rows from an earlier response are not kept.
     */
    ArrayList<VehicleHistoryDetails> vehicleHistoryDetails;
    /**
     * Request code that onRequestPermissionsResult matches to recognise the CALL_PHONE request.
     */
    private final int CALL_REQUEST = 100;
    /**
     * The number last passed to callPhoneNumber, kept for the retry after the permission is
     * granted.
     */
    String user_mobile1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_received_amount);
        binding.setInternet(new AlertUtils());

        try {
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS only exists from API 21.
            if (Build.VERSION.SDK_INT >= 21) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        binding.ivBack.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // The report is requested as soon as the screen is created; nothing on this screen asks
        // for it again.
        web_api_recevied_amount();
    }

    private void web_api_recevied_amount() {
        vehicleHistoryDetails = new ArrayList<>();
        RequestQueue requestQueu = AlertUtils.getRequestQueue(ReceivedAmountActivity.this);
        StringRequest request = new StringRequest(Request.Method.POST, GlobalFiles.url_reports_payments, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // optInt gives 0 for a missing or non-numeric flag, so only an explicit 1
                    // fills the list.
                    if (jsonObject.optInt("Success") == 1) {
                        binding.setDataSet(true);
                        // A missing or non-array "payments_details" throws a JSONException here,
                        // and the catch only prints it.
                        JSONArray jsonArray = new JSONArray(jsonObject.optString("payments_details"));
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject1 = jsonArray.optJSONObject(i);
                            // The nine strings go to the constructor by position: user id, payment
                            // date, vehicle number, name, mobile, profile, due, paid, remaining.
                            // Reordering them would put values into the wrong fields.
                            vehicleHistoryDetails.add(new VehicleHistoryDetails(jsonObject1.optString("user_id"), jsonObject1.optString("payment_date"), jsonObject1.optString("vehicle_number"), jsonObject1.optString("user_name"), jsonObject1.optString("user_mobile"), jsonObject1.optString("user_profile"), jsonObject1.optString("due_amount"), jsonObject1.optString("paid_amount"), jsonObject1.optString("remain_amount")));
                        }
                        // An empty array leaves dataSet true with no adapter attached.
                        if (vehicleHistoryDetails.size() > 0) {
                            ReceivedAmountActivityAdapter serviceListAdapter = new ReceivedAmountActivityAdapter(ReceivedAmountActivity.this, vehicleHistoryDetails);
                            binding.rvPaymentHis.setAdapter(serviceListAdapter);
                        }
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
                Map<String, String> parmas = new HashMap<String, String>();
                // Read from SessionManager when Volley builds the POST body.
                parmas.put("login_type", SessionManager.getType(getApplicationContext()));
                parmas.put("shop_id", SessionManager.getShopId(getApplicationContext()));
                return parmas;
            }
        };
        requestQueu.add(request);
        request.setShouldCache(false);
        requestQueu.cancelAll(request);
    }

    public void callPhoneNumber(String number) {
        user_mobile1 = number;
        try {
            // Runtime permissions start at API 23; older versions fire the call intent directly.
            if (Build.VERSION.SDK_INT > 22) {
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, CALL_REQUEST);
                    return;
                }
                Intent callIntent = new Intent(Intent.ACTION_CALL);
                callIntent.setData(Uri.parse("tel:" + number));
                startActivity(callIntent);
            } else {
                Intent callIntent = new Intent(Intent.ACTION_CALL);
                callIntent.setData(Uri.parse("tel:" + number));
                startActivity(callIntent);
            }
        } catch (Exception e) {
            // Any failure to start the call is printed and dropped.
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case CALL_REQUEST:
                // An empty grantResults array, as when the dialog is dismissed, shows the toast.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    callPhoneNumber(user_mobile1);
                } else {
                    Toast.makeText(this, getResources().getString(R.string.please_allow_call_permission_for_call), Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }
}
