/*
 * Shows a garage shop's profile, lets the user edit and save it, and lists the shop's parts orders
 * and payment history. onCreate sends Volley POSTs for the profile, orders, payments and states.
 * Their callbacks fill the data binding, the cached lists and the message strings strOrderMsg and
 * strPayment. setVisiblity later reads those strings to choose between a list and a message for
 * each tab. Choosing a state reloads its cities, and choosing an image stores a file path in
 * imgPath. Save runs validation, then UploadFileToServer posts every field, the image and the ids
 * in selctedArrayId as one multipart form, and on success updates the session and the read-only
 * profile.
 */
package com.galtanor.autogarage.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupMenu;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.galtanor.autogarage.R;
import com.galtanor.autogarage.adapter.GarageAdminProfileActivityAdapter;
import com.galtanor.autogarage.adapter.GarageOrderPaymentAdapter;
import com.galtanor.autogarage.adapter.GarageOrderedAdapter;
import com.galtanor.autogarage.adapter.TopListGarageAdminOptionPro;
import com.galtanor.autogarage.apputils.AlertUtils;
import com.galtanor.autogarage.apputils.GlobalFiles;
import com.galtanor.autogarage.apputils.MyHandlers;
import com.galtanor.autogarage.apputils.SessionManager;
import com.galtanor.autogarage.databinding.ActivityGarageAdminProfileBinding;
import com.galtanor.autogarage.model.AndroidMultiPartEntity;
import com.galtanor.autogarage.model.FavouriteShop;
import com.galtanor.autogarage.model.GarageProfile;
import com.galtanor.autogarage.model.VehicleHistoryDetails;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Volley listeners and AsyncTask pre/post callbacks run on the main thread. uploadFile runs on a
 * background thread and reads the binding's text fields, imgPath, strImage, stateId, cityId and
 * selctedArrayId directly.
 */
public class GarageAdminProfileActivity extends AppCompatActivity {
    /**
     * Request code sent with the combined storage and camera permission request in
     * checkPermission.
     */
    public static final int PERMISSIONS_MULTIPLE_REQUEST = 123;
    /**
     * Request codes passed to startActivityForResult in selectImage; onActivityResult branches on
     * these two values and ignores any other code.
     */
    private final int PICK_IMAGE_CAMERA = 1;
    private final int PICK_IMAGE_GALLERY = 2;
    /**
     * name and state_id are parallel lists filled together by web_state, so name.get(i) is the
     * label for state_id.get(i); the state popup relies on this pairing to turn a picked title
     * into an id.
     */
    ArrayList<String> name;
    ArrayList<Integer> state_id;
    /**
     * city and city_id are parallel in the same way, and web_APi_City replaces both with new empty
     * lists at the start of each load.
     */
    ArrayList<String> city;
    ArrayList<Integer> city_id;
    ActivityGarageAdminProfileBinding binding;
    private ProgressDialog pDialog;
    /**
     * 0 means "not chosen": validation rejects a zero stateId or cityId. The ids come from the
     * profile response or from the popups, and uploadFile sends them as decimal strings.
     */
    private int stateId;
    private int cityId;
    /**
     * Empty until an image is picked; uploadFile sends a file part only when this is non-null and
     * non-empty, and otherwise resends strImage as text.
     */
    private String imgPath = "";
    /**
     * Set to the multipart entity's length just before the request is sent, so the progress
     * listener can turn sent bytes into a percentage.
     */
    private long totalSize = 0;
    /**
     * garage_profile value from the last profile response, used as the image field when no new
     * image was chosen.
     */
    private String strImage = "";
    /**
     * Vehicle type ids toggled through checkBoxArray; validation requires at least one, and
     * uploadFile sends them in list order.
     */
    private ArrayList<Integer> selctedArrayId = new ArrayList<>();
    /**
     * An empty string means the matching list loaded successfully; any other text is shown in
     * tvNoData instead of the list.
     */
    private String strOrderMsg;
    private String strPayment;
    private ArrayList<FavouriteShop> favouriteShopArrayList;
    private ArrayList<VehicleHistoryDetails> paymentHis;
    private ArrayList<GarageProfile> garageProfileArrayList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // DataBindingUtil inflates the layout and returns the generated binding, through which
        // every view and bound variable in this class is reached.
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_garage_admin_profile);
        binding.setActivity(new GarageAdminProfileActivity());
        binding.changepass.setPassClick(new GarageAdminProfileActivity());
        binding.changepass.setHandler(new MyHandlers());
        // Empty model for the change-password form; changePass clears its old, new and confirm
        // fields after a successful change.
        binding.changepass.setGaragePass(new GarageProfile());

        try {
            // On API 21 and later the window is asked to draw the system bar backgrounds; any
            // exception here is only printed, so layout setup continues.
            if (Build.VERSION.SDK_INT >= 21) {
                Window window = GarageAdminProfileActivity.this.getWindow();

                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Keeps the soft keyboard hidden when the screen opens and pans the window instead of
        // resizing it when an edit field takes focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setTopList();
        strOrderMsg = strPayment = getString(R.string.please_wait); // the Orders and Payments tabs can open before their lists arrive
        // The four requests run concurrently and may complete in any order; only the profile
        // response starts a further request, a city load for the saved state.
        web_api_profile();
        web_api_Orderlist();
        web_api_payment_his();
        setOnClick();
        web_state();
        // Header name comes from the session first; onPostExecute replaces it with the edited
        // owner name after a successful save.
        binding.tvName.setText(SessionManager.getName(getApplicationContext()));
    }

    /**
     * Loads the payment history. Success 1 clears strPayment and adds one VehicleHistoryDetails
     * per entry. Any other Success value stores the server message. A network error stores the
     * generic retry text. paymentHis is replaced before sending, so the payments tab sees an empty
     * list until the response arrives.
     */
    private void web_api_payment_his() {
        paymentHis = new ArrayList<>();
        RequestQueue mRequestQueue = AlertUtils.getRequestQueue(getApplicationContext());

        StringRequest mStringRequest = new StringRequest(Request.Method.POST, GlobalFiles.url_garage_orders_payments, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // optInt returns 0 when Success is missing or not numeric, so such a reply
                    // takes the message branch.
                    if (jsonObject.optInt("Success") == 1) {
                        strPayment = "";
                        // payments_history is read as text and parsed again. A missing key gives
                        // "", and new JSONArray("") throws JSONException. strPayment was already
                        // cleared above, so the tab then shows an empty list rather than a
                        // message.
                        JSONArray arr = new JSONArray(jsonObject.optString("payments_history"));
                        for (int i = 0; i < arr.length(); i++) {
                            JSONObject object = arr.optJSONObject(i);
                            binding.tvName.setText(SessionManager.getName(getApplicationContext()));
                            paymentHis.add(new VehicleHistoryDetails(
                                    object.optString("payment_date"),
                                    object.optString("shop_name"),
                                    object.optString("total_amount"),
                                    object.optString("paid_amount"),
                                    object.optString("due_amount")));
                        }
                    } else {
                        strPayment = jsonObject.optString("message");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                strPayment = getString(R.string.some_thing_wrong_try_again);

            }
        }) {

            @Override
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();

                params.put("login_type", SessionManager.getType(getApplicationContext()));
                params.put("shop_id", SessionManager.getShopId(getApplicationContext()));

                return params;
            }
        };
        mRequestQueue.add(mStringRequest);

        mStringRequest.setShouldCache(false);
        mRequestQueue.cancelAll(mStringRequest);
        mRequestQueue.getCache().clear();
    }

    /**
     * Loads the shop's parts orders into favouriteShopArrayList and sets strOrderMsg, following
     * the same success, message and error rules as the payment history.
     */
    private void web_api_Orderlist() {
        favouriteShopArrayList = new ArrayList<>();
        RequestQueue mRequestQueue = AlertUtils.getRequestQueue(getApplicationContext());

        StringRequest mStringRequest = new StringRequest(Request.Method.POST, GlobalFiles.url_garage_orders, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("Success") == 1) {
                        strOrderMsg = "";
                        JSONArray arr = new JSONArray(jsonObject.optString("parts_list"));
                        for (int i = 0; i < arr.length(); i++) {
                            JSONObject object = arr.optJSONObject(i);
                            // Each parts_list entry becomes a FavouriteShop with "" in the third
                            // argument and "0" in the fifth; the other arguments are copied from
                            // the JSON fields in constructor order.
                            favouriteShopArrayList.add(new FavouriteShop(
                                    object.optString("request_id"),
                                    object.optString("parts_name"),
                                    "",
                                    object.optString("parts_image"),
                                    "0",
                                    object.optString("parts_qty"),
                                    object.optString("requested_date"),
                                    object.optString("shop_name"),
                                    object.optString("total_mrp_amount"),
                                    object.optString("total_price_amount"),
                                    object.optString("request_status")));
                        }
                    } else {
                        strOrderMsg = jsonObject.optString("message");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                strOrderMsg = getString(R.string.some_thing_wrong_try_again);

            }
        }) {

            @Override
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("login_type", SessionManager.getType(getApplicationContext()));
                params.put("shop_id", SessionManager.getShopId(getApplicationContext()));

                return params;
            }
        };
        mRequestQueue.add(mStringRequest);

        mStringRequest.setShouldCache(false);
        mRequestQueue.cancelAll(mStringRequest);
        mRequestQueue.getCache().clear();
    }

    /**
     * Wires the edit, back, save, state, city and image controls. Both image views run the same
     * permission-then-picker flow.
     */
    private void setOnClick() {
        binding.showprof.btnEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tab value 3 matches neither branch in setVisiblity, so the call only switches
                // the visibility flags to the edit form and clears both order lists.
                setVisiblity(true, false, false, 3);
            }
        });
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GarageAdminProfileActivity.this.onBackPressed();
            }
        });
        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onClick(View view) {
                // The button stays disabled until onPostExecute re-enables it, so a second tap
                // cannot start a parallel upload while one is running.
                if (validation()) {
                    binding.btnSave.setEnabled(false);
                    new UploadFileToServer().execute();
                }
            }
        });
        binding.etState.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The listener below cannot assign a local variable, so the chosen index is
                // written into this one-element array.
                final int[] ids = new int[1];
                PopupMenu popup = new PopupMenu(GarageAdminProfileActivity.this, view);
                // Menu item ids are list indices, but the click listener finds the index by
                // matching titles. If states load late, the popup is empty. With duplicate names
                // the last match wins: names A, B, A give index 2 for either A.
                for (int i = 0; i < name.size(); i++) {
                    popup.getMenu().add(Menu.NONE, i, Menu.NONE, name.get(i));
                }
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {
                        binding.etState.setText(item.getTitle());
                        for (int q = 0; q < name.size(); q++) {
                            if (name.get(q).equals(item.getTitle().toString())) {
                                ids[0] = q;
                            }
                        }
                        // take the id of the chosen state and reload its cities
                        stateId = state_id.get(ids[0]);

                        // Reloads the city lists for the chosen state; the city popup shows
                        // whatever has arrived by the time it is opened.
                        web_APi_City(GarageAdminProfileActivity.this, stateId);
                        return true;
                    }
                });

                popup.show();

            }
        });
        binding.etCity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                final int[] ids = new int[1];
                PopupMenu popup = new PopupMenu(GarageAdminProfileActivity.this, view);
                // Built from the current city list, so the popup is empty while a city load for a
                // newly chosen state is still in flight.
                for (int i = 0; i < city.size(); i++) {
                    popup.getMenu().add(Menu.NONE, i, Menu.NONE, city.get(i));
                }
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {
                        binding.etCity.setText(item.getTitle());
                        for (int q = 0; q < city.size(); q++) {
                            if (city.get(q).equals(item.getTitle().toString())) {
                                ids[0] = q;
                            }
                        }
                        // Index found by the title match above; city_id.get uses the same position
                        // because the two lists are filled in pairs.
                        cityId = city_id.get(ids[0]);
                        return true;
                    }
                });

                popup.show();

            }
        });

        binding.ivSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runtime permissions exist from API 23, so older devices go straight to the
                // picker.
                if (Build.VERSION.SDK_INT >= 23) {
                    checkPermission();
                } else {
                    //Already have permission
                    selectImage();
                }
            }
        });
        binding.ivEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT >= 23) {
                    checkPermission();
                } else {
                    //Already have permission
                    selectImage();
                }
            }
        });
    }

    /**
     * Checks the form fields in a fixed order and stops at the first failure. A failing text field
     * gets a toast and the edit_back background. Email and the three tax fields are not checked.
     * State and city are checked by id, not by their text.
     */
    private boolean validation() {

        if (binding.etWorkerName.getText().toString().trim().length() == 0) {
            AlertUtils.SHOW_TOAST(getApplicationContext(), "Please Enter Shop Name");
            // setBackground exists from API 16; older devices use setBackgroundDrawable to apply
            // the same highlight.
            if (Build.VERSION.SDK_INT < 16) {
                binding.etWorkerName.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.edit_back));
            } else {
                binding.etWorkerName.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.edit_back));
            }
            return false;
        } else if (binding.etnickName.getText().toString().trim().length() == 0) {
            AlertUtils.SHOW_TOAST(getApplicationContext(), "Please Enter owner Name");
            if (Build.VERSION.SDK_INT < 16) {
                binding.etnickName.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.edit_back));
            } else {
                binding.etnickName.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.edit_back));
            }
            return false;
        } else if (binding.etContactNum.getText().toString().trim().length() != 10) {

            AlertUtils.SHOW_TOAST(getApplicationContext(), "Please Enter Worker Correct Contact Number");
            if (Build.VERSION.SDK_INT < 16) {
                binding.etContactNum.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.edit_back));
            } else {
                binding.etContactNum.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.edit_back));
            }
            return false;
        } else if (binding.etWorkerA.getText().toString().trim().length() == 0) {
            AlertUtils.SHOW_TOAST(getApplicationContext(), "Please Enter Shop Address");
            if (Build.VERSION.SDK_INT < 16) {
                binding.etWorkerA.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.edit_back));
            } else {
                binding.etWorkerA.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.edit_back));
            }
            return false;
        } else if (binding.etLocalArea.getText().toString().trim().length() == 0) {
            AlertUtils.SHOW_TOAST(getApplicationContext(), "Please Enter Local Area");
            if (Build.VERSION.SDK_INT < 16) {
                binding.etLocalArea.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.edit_back));
            } else {
                binding.etLocalArea.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.edit_back));
            }
            return false;
        } else if (stateId == 0) {
            AlertUtils.SHOW_TOAST(getApplicationContext(), "Please Enter State");
            if (Build.VERSION.SDK_INT < 16) {
                binding.etState.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.edit_back));
            } else {
                binding.etState.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.edit_back));
            }
            return false;
        } else if (cityId == 0) {
            AlertUtils.SHOW_TOAST(getApplicationContext(), "Please Enter City");
            if (Build.VERSION.SDK_INT < 16) {
                binding.etCity.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.edit_back));
            } else {
                binding.etCity.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.edit_back));
            }
            return false;
        } else if (!binding.serviceCheck.isChecked() && !binding.engineCheck.isChecked() && !binding.oilCheck.isChecked() && !binding.otherCheck.isChecked()) {
            AlertUtils.SHOW_TOAST(getApplicationContext(), "Please Select atleast One Service");

            return false;
        } else if (selctedArrayId.size() == 0) {
            AlertUtils.SHOW_TOAST(getApplicationContext(), "Please Select atleast One Vehicle Type");
            return false;
        }
        return true;
    }

    /**
     * Fetches the cities of one state. city and city_id are replaced at once, so stale entries
     * disappear before the reply arrives. cityList remembers which list this request belongs to.
     */
    private void web_APi_City(GarageAdminProfileActivity ctx, final Integer state_id) {
        city = new ArrayList<>();
        city_id = new ArrayList<>();
        RequestQueue stateRequest = AlertUtils.getRequestQueue(getApplicationContext());
        final ArrayList<String> cityList = city;
        StringRequest stateReq = new StringRequest(Request.Method.POST, GlobalFiles.url_cities,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String stateResponse) {
                        // Drops replies to older requests. For example, picking state 5 and then
                        // state 7 quickly replaces city twice. If the reply for 5 arrives last,
                        // its cityList is no longer the current list, so it returns without adding
                        // cities for 5 under state 7.
                        if (cityList != city) {
                            return;
                        }
                        try {
                            JSONObject jobj = new JSONObject(stateResponse);
                            if (jobj.optInt("Success") == 1) {
                                JSONArray jsonarr = new JSONArray(jobj.optString("cities_list"));
                                for (int i = 0; i < jsonarr.length(); i++) {
                                    city.add(jsonarr.optJSONObject(i).optString("name"));
                                    city_id.add(Integer.valueOf(jsonarr.optJSONObject(i).optString("city_id")));
                                }
                            } else {
                                // A non-success reply produces no cities, only a toast with the
                                // server's message.
                                AlertUtils.SHOW_TOAST(ctx, jobj.optString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                AlertUtils.loge("State @ Error: " + error.toString());
            }
        }
        ) {
            @Override
            protected Map<String, String> getParams() {

                Map<String, String> params = new HashMap<>();

                params.put("state_id", String.valueOf(state_id));
                return params;
            }
        };
        stateRequest.add(stateReq);
    }

    /**
     * Loads the state list once at start. Each entry adds its id and name in the same step so the
     * lists stay index-aligned. A non-success reply adds nothing and shows nothing, and network
     * errors are only logged.
     */
    private void web_state() {
        state_id = new ArrayList<>();
        name = new ArrayList<>();
        RequestQueue stateRequest = AlertUtils.getRequestQueue(getApplicationContext());
        StringRequest stateReq = new StringRequest(Request.Method.POST, GlobalFiles.url_states,
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String stateResponse) {
                        try {
                            JSONObject jobj = new JSONObject(stateResponse);
                            if (jobj.optInt("Success") == 1) {
                                JSONArray jsonarr = new JSONArray(jobj.optString("states_list"));
                                for (int i = 0; i < jsonarr.length(); i++) {
                                    state_id.add(Integer.valueOf(jsonarr.optJSONObject(i).optString("state_id")));
                                    name.add(jsonarr.optJSONObject(i).optString("name"));
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                AlertUtils.loge("stateResponse @ error: " + error);
            }
        }
        );
        stateRequest.add(stateReq);
    }

    /**
     * Fetches the profile and fills two models. showprof gets the read-only view with "" for its
     * last two arguments. The main binding gets the edit form, including the four service flags.
     * The reply also sets the state and city ids, starts a city load and builds the vehicle type
     * list. A non-success reply changes nothing on screen.
     */
    private void web_api_profile() {
        garageProfileArrayList = new ArrayList<>();

        RequestQueue mRequestQueue = AlertUtils.getRequestQueue(getApplicationContext());

        StringRequest mStringRequest = new StringRequest(Request.Method.POST, GlobalFiles.url_garage_profile, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("Success") == 1) {
                        JSONArray array = new JSONArray(jsonObject.optString("garage_details"));
                        // Only the first garage_details entry is used.
                        JSONObject ob = array.optJSONObject(0);
                        // Kept so a save without a new image resends the current profile image
                        // value.
                        strImage = ob.optString("garage_profile");

                        binding.showprof.setGarage(new GarageProfile(ob.optString("garage_name"), ob.optString("owner_name"),
                                ob.optString("garage_mobile"), ob.optString("garage_email"),
                                ob.optString("garage_address"), ob.optString("local_area"),
                                ob.optString("state_name"), ob.optString("city_name"),
                                ob.optString("garage_profile"), ob.optString("garage_gst"),
                                ob.optString("garage_cgst"), ob.optString("garage_sgst"),
                                "", ""));
                        binding.setGarage(new GarageProfile(ob.optString("garage_name"), ob.optString("owner_name"),
                                ob.optString("garage_mobile"), ob.optString("garage_email"),
                                ob.optString("garage_address"), ob.optString("local_area"),
                                ob.optString("state_name"), ob.optString("city_name"),
                                ob.optString("garage_profile"), ob.optString("garage_gst"),
                                ob.optString("garage_cgst"), ob.optString("garage_sgst"),
                                ob.optString("is_service_select"), ob.optString("is_oil_select"),
                                ob.optString("is_engine_select"), ob.optString("is_other_select")));


                        // optInt gives 0 when an id is absent or not numeric, which validation
                        // then treats as not chosen.
                        stateId = ob.optInt("state_id");
                        cityId = ob.optInt("city_id");

                        // Loading the saved state's cities lets the city popup work without
                        // choosing the state again.
                        web_APi_City(GarageAdminProfileActivity.this, stateId);

                        JSONArray gets = new JSONArray(jsonObject.optString("vehicle_types"));
                        for (int i = 0; i < gets.length(); i++) {
                            JSONObject object = gets.optJSONObject(i);
                            // Each vehicle type becomes a three-argument GarageProfile built from
                            // is_selected, vehicle_type_id and vehicle_type_name, in that order.
                            garageProfileArrayList.add(new GarageProfile(object.optString("is_selected"), object.optString("vehicle_type_id"), object.optString("vehicle_type_name")));
                        }
                        // With no vehicle types, no adapter is set and the list keeps whatever it
                        // showed before.
                        if (garageProfileArrayList.size() > 0) {
                            GarageAdminProfileActivityAdapter adapter = new GarageAdminProfileActivityAdapter(GarageAdminProfileActivity.this, garageProfileArrayList);
                            binding.rvVehicle.setAdapter(adapter);
                        }


                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                AlertUtils.loge("responseString: " + error);
            }
        }) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("login_type", SessionManager.getType(getApplicationContext()));
                params.put("shop_id", SessionManager.getShopId(getApplicationContext()));

                return params;
            }
        };
        mRequestQueue.add(mStringRequest);

        mStringRequest.setShouldCache(false);
        mRequestQueue.cancelAll(mStringRequest);
        mRequestQueue.getCache().clear();
    }

    /**
     * Fills the top option row from two resource arrays: a string array of labels and an int
     * array, both passed to the adapter.
     */
    private void setTopList() {
        TopListGarageAdminOptionPro adapter = new TopListGarageAdminOptionPro(GarageAdminProfileActivity.this,
                getResources().getStringArray(R.array.garage_top_menu), getResources().getIntArray(R.array.top_garage_menu));
        binding.rvOption.setAdapter(adapter);
    }

    /**
     * Sets the three visibility flags, then clears both order lists. Tab 1 shows orders and tab 2
     * shows payments; any other value changes only the flags. Note the inverted use of Nodata:
     * true when the list is shown and false when tvNoData shows a message. If a tab opens while
     * its request is in flight, it shows the please-wait text; reopening it after the reply shows
     * the list.
     */
    public void setVisiblity(boolean b, boolean pass, boolean order, int tab) {
        binding.setDataSet(b);
        binding.setClickonPass(pass);
        binding.setOrderlist(order);
        binding.rvOrderParts.setAdapter(null);
        binding.rvOrderPaymnt.setAdapter(null);
        if (tab == 1) {
            if (strOrderMsg.length() == 0) {
                binding.setNodata(true);
                // The orders tab clears the payment flag here only when its list is shown; in the
                // message branch the flag keeps its previous value.
                binding.setPayment(false);
                GarageOrderedAdapter ordered = new GarageOrderedAdapter(GarageAdminProfileActivity.this, favouriteShopArrayList);
                binding.rvOrderParts.setAdapter(ordered);
            } else {
                binding.setNodata(false);
                binding.tvNoData.setText(strOrderMsg);
            }
        } else if (tab == 2) {
            // Set before the message test, so the payment flag is true whether the list or the
            // message is shown.
            binding.setPayment(true);
            if (strPayment.length() == 0) {
                binding.setNodata(true);

                GarageOrderPaymentAdapter adapter = new GarageOrderPaymentAdapter(GarageAdminProfileActivity.this, paymentHis);
                binding.rvOrderPaymnt.setAdapter(adapter);
            } else {
                binding.setNodata(false);
                binding.tvNoData.setText(strPayment);
            }
        }

    }

    /**
     * Looks up the CAMERA permission through PackageManager. If granted, it offers a three-item
     * dialog. Choices are matched by label text, so the strings in options and in the comparisons
     * must stay identical. Without the permission, or on any exception, it only shows a toast.
     */
    private void selectImage() {
        try {

            PackageManager pm = getPackageManager();
            int hasPerm = pm.checkPermission(
                    Manifest.permission.CAMERA,
                    getPackageName());
            if (hasPerm == PackageManager.PERMISSION_GRANTED) {
                final CharSequence[] options = {"Take Photo", "Choose From Gallery", "Cancel"};
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(R.string.select_option);
                builder.setItems(options, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int item) {
                        if (options[item].equals("Take Photo")) {
                            dialog.dismiss();
                            Intent takePictureIntent = new Intent(
                                    MediaStore.ACTION_IMAGE_CAPTURE);
                            startActivityForResult(takePictureIntent,
                                    PICK_IMAGE_CAMERA);
                        } else if (options[item].equals("Choose From Gallery")) {
                            dialog.dismiss();
                            Intent pickPhoto = new Intent(Intent.ACTION_PICK,
                                    android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            startActivityForResult(pickPhoto, PICK_IMAGE_GALLERY);

                        } else if (options[item].equals("Cancel")) {
                            dialog.dismiss();
                        }
                    }
                });
                builder.show();

            } else {

                AlertUtils.SHOW_TOAST(getApplicationContext(), "Camera Permission error");
            }
        } catch (Exception e) {

            AlertUtils.SHOW_TOAST(getApplicationContext(), "Camera Permission error");
            e.printStackTrace();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        if (requestCode == PICK_IMAGE_CAMERA) {
            try {

                Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                // JPEG quality 70 on a 0 to 100 scale; the compressed bytes are what gets written
                // to the file below.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 70, bytes);

                String timeStamp = new SimpleDateFormat(
                        "yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());

                // Named IMG_ plus the yyyyMMdd_HHmmss time and .jpg, inside an upload_img folder
                // on external storage. The folder is not created here; if it is missing, the open
                // fails and the error is only printed. imgPath is taken from the MediaStore copy
                // below, not from this file.
                File f = new File(Environment.getExternalStorageDirectory()
                        + "/upload_img", "IMG_" + timeStamp + ".jpg");

                FileOutputStream fo;
                try {
                    fo = new FileOutputStream(f);
                    fo.write(bytes.toByteArray());
                    fo.close();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                getResizedBitmap(bitmap, 250);
                binding.ivSelect.setImageBitmap(getResizedBitmap(bitmap, 250));
                // Inserts the bitmap into the shared image store, then resolves the returned
                // content URI to a filesystem path; that path is what uploadFile sends.
                Uri tempUri = getImageUri(GarageAdminProfileActivity.this, bitmap);
                // CALL THIS METHOD TO GET THE ACTUAL PATH
                String f2 = getRealPathFromURI(tempUri);
                imgPath = f2;


            } catch (Exception e) {

                e.printStackTrace();
            }

        } else if (requestCode == PICK_IMAGE_GALLERY) {

            try {

                // The picked content URI is resolved to a file path through the DATA column; a
                // null path makes uploadFile fall back to strImage.
                Uri selectedImage = data.getData();
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), selectedImage);
                getResizedBitmap(bitmap, 250);
                binding.ivSelect.setImageBitmap(getResizedBitmap(bitmap, 250));
                // CALL THIS METHOD TO GET THE ACTUAL PATH
                String file = getRealPathFromURI(selectedImage);
                imgPath = file;
                new File(imgPath);
            } catch (Exception e) {

                e.printStackTrace();
            }
        }
    }

    /**
     * Reads the DATA column of the first row for the given URI with managedQuery. If the query
     * returns a null cursor, the resulting NullPointerException is caught and null is returned,
     * and uploadFile treats null the same as no image.
     */
    public String getRealPathFromURI(Uri contentUri) {
        try {
            String[] proj = {MediaStore.Images.Media.DATA};
            Cursor cursor = managedQuery(contentUri, proj, null, null, null);
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(column_index);
        } catch (NullPointerException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Scales so the longer side equals maxSize while keeping the aspect ratio, enlarging small
     * images too. 1000x500 has ratio 2 and becomes 250x125. 300x600 has ratio 0.5 and becomes
     * 125x250. A square takes the else branch and becomes 250x250. The integer casts truncate, so
     * 250/3 gives 83.
     */
    public Bitmap getResizedBitmap(Bitmap image, int maxSize) {
        int width = image.getWidth();
        int height = image.getHeight();

        float bitmapRatio = (float) width / (float) height;
        if (bitmapRatio > 1) {
            width = maxSize;
            height = (int) (width / bitmapRatio);
        } else {
            height = maxSize;
            width = (int) (height * bitmapRatio);
        }
        return Bitmap.createScaledBitmap(image, width, height, true);
    }

    public Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 70, bytes);
        // insertImage saves the bitmap under the title upload_img and returns the new entry's
        // content URI as a string, which is parsed into a Uri.
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "upload_img", null);
        return Uri.parse(path);
    }

    @TargetApi(Build.VERSION_CODES.M)
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private void checkPermission() {
        int read = ContextCompat.checkSelfPermission(GarageAdminProfileActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int camera = ContextCompat.checkSelfPermission(GarageAdminProfileActivity.this, Manifest.permission.CAMERA);


        if ((read + camera) != PackageManager.PERMISSION_GRANTED) {
            if (
                    (ActivityCompat.shouldShowRequestPermissionRationale(GarageAdminProfileActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) || (ActivityCompat.shouldShowRequestPermissionRationale(GarageAdminProfileActivity.this, Manifest.permission.CAMERA))) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA},
                        PERMISSIONS_MULTIPLE_REQUEST);
            } else {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA},
                        PERMISSIONS_MULTIPLE_REQUEST);
            }
        } else {
            selectImage();
        }
    }

    /**
     * Creates a new non-cancelable progress dialog on every call; closeDialog dismisses the one
     * most recently stored in pDialog.
     */
    private void showDialog() {
        pDialog = new ProgressDialog(GarageAdminProfileActivity.this);
        pDialog.setMessage(getString(R.string.please_wait));
        pDialog.setCancelable(false);
        pDialog.show();

    }

    private void closeDialog() {
        pDialog.dismiss();
    }

    /**
     * check 0 removes the first entry equal to key; any other value appends key. Duplicates are
     * kept: adding "4" twice and then unchecking once leaves one 4. key must be a decimal integer
     * string, or parseInt and valueOf throw NumberFormatException.
     */
    public void checkBoxArray(int check, String key, String GSTNumberKey) {
        if (check == 0) {
            for (int i = 0; i < selctedArrayId.size(); i++) {
                if (selctedArrayId.get(i) == Integer.parseInt(key)) {
                    selctedArrayId.remove(i);
                    break;
                }
            }
        } else {
            selctedArrayId.add(Integer.valueOf(key));
        }
    }

    /**
     * Posts the session ids with the model's new and old passwords; the confirm field is not sent.
     * The server's message is toasted on every parsed reply, and a success clears all three model
     * fields so the bound form empties. Context, queue and session values all come from the
     * clicked view.
     */
    public void changePass(View view, GarageProfile garageProfile) {
        RequestQueue mRequestQueue = AlertUtils.getRequestQueue(view.getContext());

        StringRequest mStringRequest = new StringRequest(Request.Method.POST, GlobalFiles.url_garage_password, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    AlertUtils.SHOW_TOAST(view.getContext(), jsonObject.optString("message"));
                    if (jsonObject.optInt("Success") == 1) {

                        garageProfile.setOld_pass("");
                        garageProfile.setNew_pass("");
                        garageProfile.setConf_pass("");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                AlertUtils.loge("passworxdGarage: " + error);
            }
        }) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();

                params.put("login_type", SessionManager.getType(view.getContext()));
                params.put("shop_id", SessionManager.getShopId(view.getContext()));
                params.put("new_password", garageProfile.getNew_pass());
                params.put("old_password", garageProfile.getOld_pass());

                return params;
            }
        };
        mRequestQueue.add(mStringRequest);

        mStringRequest.setShouldCache(false);
        mRequestQueue.cancelAll(mStringRequest);
        mRequestQueue.getCache().clear();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    /**
     * Saves the edited profile. onPreExecute shows the progress dialog on the main thread.
     * doInBackground posts the multipart form synchronously. onPostExecute closes the dialog,
     * re-enables Save and applies the server's JSON reply.
     */
    private class UploadFileToServer extends AsyncTask<Void, Integer, String> {
        @Override
        protected void onPreExecute() {
            if(!GarageAdminProfileActivity.this.isFinishing())
            showDialog();
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(Void... params) {
            return uploadFile();
        }

        /**
         * Returns the body text on HTTP 200, an "Error occurred!" line with the status for other
         * codes, or the exception's text for protocol and IO failures. Only a JSON body with
         * Success 1 leads to a profile update in onPostExecute.
         */
        private String uploadFile() {
            String responseString = null;
            HttpClient httpclient = new DefaultHttpClient();
            HttpPost httppost = new HttpPost(GlobalFiles.url_garage_profile_edit);

            try {
                AndroidMultiPartEntity entity = new AndroidMultiPartEntity(
                        new AndroidMultiPartEntity.ProgressListener() {

                            @Override
                            public void transferred(long num) {
                                // Converts bytes sent into a whole percentage, for example 5000 of
                                // 20000 bytes gives 25. onProgressUpdate has no body, so nothing
                                // is displayed.
                                publishProgress((int) ((num / (float) totalSize) * 100));
                            }
                        });

                // A newly chosen image is sent as a file part; otherwise the same field carries
                // the existing profile value as plain text.
                if (imgPath != null && imgPath.length() != 0) {
                    File sourceFile = new File(imgPath);
                    entity.addPart("garage_profile", new FileBody(sourceFile));
                } else {
                    entity.addPart("garage_profile", new StringBody(strImage));
                }

                entity.addPart("login_type",
                        new StringBody(SessionManager.getType(getApplicationContext())));
                entity.addPart("shop_id", new StringBody(SessionManager.getShopId(getApplicationContext())));
                entity.addPart("garage_name", new StringBody(binding.etWorkerName.getText().toString().trim()));
                entity.addPart("owner_name", new StringBody(binding.etnickName.getText().toString().trim()));
                // An empty email is sent as "-" rather than as an empty part.
                if (binding.etEmailId.getText().toString().trim().length() != 0) {
                    entity.addPart("garage_email", new StringBody(binding.etEmailId.getText().toString().trim()));
                } else {
                    entity.addPart("garage_email", new StringBody("-"));
                }
                entity.addPart("garage_mobile", new StringBody(binding.etContactNum.getText().toString().trim()));
                entity.addPart("garage_address", new StringBody(binding.etWorkerA.getText().toString().trim()));
                entity.addPart("garage_local_area", new StringBody(binding.etLocalArea.getText().toString().trim()));
                entity.addPart("state_id", new StringBody(String.valueOf(stateId)));
                entity.addPart("city_id", new StringBody(String.valueOf(cityId)));
                entity.addPart("garage_gst_number", new StringBody(binding.etGst.getText().toString().trim()));
                entity.addPart("garage_cgst_number", new StringBody(binding.etCgst.getText().toString().trim()));
                entity.addPart("garage_sgst_number", new StringBody(binding.etSgst.getText().toString().trim()));
                // Each service checkbox is sent as "1" when ticked and "0" otherwise.
                if (binding.serviceCheck.isChecked()) {
                    entity.addPart("is_service_selected", new StringBody(String.valueOf(1)));
                } else {
                    entity.addPart("is_service_selected", new StringBody(String.valueOf(0)));
                }

                if (binding.oilCheck.isChecked()) {
                    entity.addPart("is_oil_selected", new StringBody(String.valueOf(1)));
                } else {
                    entity.addPart("is_oil_selected", new StringBody(String.valueOf(0)));
                }
                if (binding.otherCheck.isChecked()) {
                    entity.addPart("is_other_selected", new StringBody(String.valueOf(1)));
                } else {
                    entity.addPart("is_other_selected", new StringBody(String.valueOf(0)));
                }
                if (binding.engineCheck.isChecked()) {
                    entity.addPart("is_engine_selected", new StringBody(String.valueOf(1)));
                } else {
                    entity.addPart("is_engine_selected", new StringBody(String.valueOf(0)));
                }


                // Ids go under indexed keys in list order, for example ids 3 and 7 give
                // vehicle_types[0]=3 and vehicle_types[1]=7.
                for (int i = 0; i < selctedArrayId.size(); i++) {
                    entity.addPart("vehicle_types[" + i + "]", new StringBody(String.valueOf(selctedArrayId.get(i))));
                }
                // Measured before execute so the progress listener has its divisor while the body
                // is written.
                totalSize = entity.getContentLength();
                httppost.setEntity(entity);

                // Making server call
                HttpResponse response = httpclient.execute(httppost);
                HttpEntity r_entity = response.getEntity();

                int statusCode = response.getStatusLine().getStatusCode();
                if (statusCode == 200) {
                    // Server response
                    responseString = EntityUtils.toString(r_entity);
                } else {
                    responseString = "Error occurred! Http Status Code: "
                            + statusCode;
                }

            } catch (ClientProtocolException e) {
                responseString = e.toString();
            } catch (IOException e) {
                responseString = e.toString();
            } finally {
                // Runs on success and on every caught exception, so the client's connections are
                // closed however the request ends.
                httpclient.getConnectionManager().shutdown();
            }

            return responseString;

        }

        @Override
        protected void onProgressUpdate(Integer... progress) {

        }

        @Override
        protected void onPostExecute(String result) {
            // The raw reply is logged first; if it is not JSON, parsing below fails and the
            // exception is only printed, leaving the form as it is.
            Log.e("MainProfileImage", "Response from server: " + result);
            closeDialog();
            binding.btnSave.setEnabled(true);
            try {
                JSONObject jobj = new JSONObject(result);
                if (jobj.optInt("Success") == 1) {
                    AlertUtils.SHOW_TOAST(getApplicationContext(), jobj.optString("message"));
                    // On success the session keeps the server's new image URL, the owner name from
                    // etnickName and the shop name from etWorkerName. The header then shows the
                    // owner name.
                    SessionManager.setProfile_(getApplicationContext(), jobj.optString("garage_profile"));
                    SessionManager.setName_(getApplicationContext(), binding.etnickName.getText().toString().trim());
                    SessionManager.setShopName(getApplicationContext(),binding.etWorkerName.getText().toString().trim());
                    binding.tvName.setText(binding.etnickName.getText().toString().trim());
                    // NO_CACHE skips Picasso's memory cache, so the avatar is fetched again even
                    // when the server returns the same URL as before.
                    Picasso.with(GarageAdminProfileActivity.this)
                            .load(SessionManager.getProfile(getApplicationContext())).placeholder(R.drawable.user_placeholder)
                            .memoryPolicy(MemoryPolicy.NO_CACHE).into(binding.ivUser);
                    // The read-only view is rebuilt from the form's current values and the
                    // server's image URL, not reloaded from the server.
                    binding.showprof.setGarage(new GarageProfile(binding.etWorkerName.getText().toString().trim(),
                            binding.etnickName.getText().toString().trim(),
                            binding.etContactNum.getText().toString().trim(),
                            binding.etEmailId.getText().toString().trim(),
                            binding.etWorkerA.getText().toString().trim(),
                            binding.etLocalArea.getText().toString().trim(),
                            binding.etState.getText().toString().trim(),
                            binding.etCity.getText().toString().trim(),
                            jobj.optString("garage_profile"),
                            binding.etGst.getText().toString().trim(),
                            binding.etCgst.getText().toString().trim(),
                            binding.etSgst.getText().toString().trim(),
                            "",
                            ""));
                } else {
                    AlertUtils.SHOW_TOAST(getApplicationContext(), jobj.optString("message"));

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }


            super.onPostExecute(result);
        }

    }

}
