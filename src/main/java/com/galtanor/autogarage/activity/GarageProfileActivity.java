/*
 * Loads one shop's details from the server and shows them read-only through data binding. onCreate
 * reads the "enter" and "shop_id" extras. web_api_shop_profile then uses enter to pick both the
 * endpoint and the name of the id parameter: 1 asks for another garage, any other value for a
 * parts shop. The first element of the reply's shop_details array becomes a GarageProfile on the
 * binding, which fills the layout.
 */
package com.galtanor.autogarage.activity;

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
import com.galtanor.autogarage.apputils.AlertUtils;
import com.galtanor.autogarage.apputils.GlobalFiles;
import com.galtanor.autogarage.apputils.SessionManager;
import com.galtanor.autogarage.databinding.ActivityGarageProfileBinding;
import com.galtanor.autogarage.model.GarageProfile;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Read-only profile of another garage ("enter" 1, "shop_id" a String) or of a parts shop
 * ("enter" 0, "shop_id" an int).
 */
public class GarageProfileActivity extends AppCompatActivity {
    ActivityGarageProfileBinding binding;
    /**
     * Picks both the URL and the key under which strShopId is sent.
     */
    private int enter;
    /**
     * The shop to show, held as a String whatever type the caller stored in the extra.
     */
    private String strShopId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_garage_profile);
        // The layout gets this activity and a Picasso instance as binding variables before any
        // data arrives.
        binding.setPresnter(this);
        binding.setPicasso(Picasso.with(this));
        try {
            if (Build.VERSION.SDK_INT >= 21)
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // The caller must pass extras, because getExtras() returns null when there are none. A
        // missing "enter" key reads as 0, the parts-shop case.
        enter = getIntent().getExtras().getInt("enter");
        // "shop_id" is a String for a garage and an int for a parts shop
        strShopId = String.valueOf(getIntent().getExtras().get("shop_id"));
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        web_api_shop_profile();
    }

    private void web_api_shop_profile() {
        RequestQueue requestQueueProfile = AlertUtils.getRequestQueue(GarageProfileActivity.this);
        StringRequest requestShopProfile = new StringRequest(Request.Method.POST,
                enter == 1 ? GlobalFiles.url_another_garage_profile : GlobalFiles.url_parts_shop_profile,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject shopProfile = new JSONObject(response);
                            if (shopProfile.optInt("Success") == 1) {
                                // shop_details is a string holding an array, and only its first
                                // element is used.
                                JSONArray arrayShopProfile = new JSONArray(shopProfile.optString("shop_details"));
                                JSONObject shopDetail = arrayShopProfile.optJSONObject(0);
                                // Setting one GarageProfile on the binding updates all bound views
                                // together. Fields missing from the reply become "" through
                                // optString.
                                binding.setGarage(new GarageProfile(shopDetail.optString("shop_name"),
                                        shopDetail.optString("owner_name"),
                                        shopDetail.optString("shop_mobile"),
                                        shopDetail.optString("shop_email"),
                                        shopDetail.optString("shop_address"),
                                        shopDetail.optString("local_area"),
                                        shopDetail.optString("state_name"),
                                        shopDetail.optString("city_name"),
                                        shopDetail.optString("shop_status"),
                                        shopDetail.optString("joining_date"),
                                        shopDetail.optString("shop_gst_number"),
                                        shopDetail.optString("shop_profile")));
                            } else {
                                // When Success is not 1, the fields stay unfilled and the server's
                                // message is shown as a toast.
                                AlertUtils.SHOW_TOAST(GarageProfileActivity.this, shopProfile.optString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // A network error only writes a log line, and the screen keeps its
                        // unfilled fields.
                        AlertUtils.loge("shopProfile @ error: " + error);
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // Every request carries the caller's own shop id and login type. The viewed shop's
                // id follows under a key chosen by enter.
                params.put("shop_id", SessionManager.getShopId(getApplicationContext()));
                params.put("login_type", SessionManager.getType(getApplicationContext()));
                if (enter == 1) {
                    params.put("another_shop_id", strShopId);
                } else {
                    params.put("parts_shop_id", strShopId);
                }
                return params;
            }
        };
        requestQueueProfile.add(requestShopProfile);
        requestShopProfile.setShouldCache(false);
        requestQueueProfile.cancelAll(requestShopProfile);
        requestQueueProfile.getCache().clear();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
