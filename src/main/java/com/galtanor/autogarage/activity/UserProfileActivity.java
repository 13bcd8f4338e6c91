/*
 * Shows and edits one customer's profile. On creation it POSTs login type, shop id and the
 * intent's "user_id" to the profile endpoint and binds the result into the header and the edit
 * form. Unless the session type is "3", that response also starts three parallel fetches:
 * vehicles, due bills and payment history. Four tab buttons switch between three RecyclerViews and
 * the edit form, and each list tab either shows its cached list or fetches again when that list is
 * empty. Saving a new photo (taken with the camera or picked from the gallery after runtime
 * permissions) goes through UploadFileToServer as a multipart POST. That upload reads strUserId,
 * strImage and strDate from the profile response and imgPath from onActivityResult.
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
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.galtanor.autogarage.R;
import com.galtanor.autogarage.adapter.UserDueBillListAdapter;
import com.galtanor.autogarage.adapter.UserHistoryPaymentListAdapter;
import com.galtanor.autogarage.adapter.UserVehicleListAdapter;
import com.galtanor.autogarage.apputils.AlertUtils;
import com.galtanor.autogarage.apputils.GlobalFiles;
import com.galtanor.autogarage.apputils.SessionManager;
import com.galtanor.autogarage.databinding.ActivityUserProfileBinding;
import com.galtanor.autogarage.model.AndroidMultiPartEntity;
import com.galtanor.autogarage.model.User;
import com.galtanor.autogarage.model.VehicleDetail;
import com.galtanor.autogarage.model.VehicleDueBill;
import com.galtanor.autogarage.model.VehicleHistoryDetails;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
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
 * Every request's getParams reads getIntent().getExtras().getString("user_id"), so the launching
 * intent must carry extras with that key. getExtras() returns null when there are none, and that
 * parameter step would then throw.
 */
public class UserProfileActivity extends AppCompatActivity {

    /**
     * Request codes passed to startActivityForResult and matched again in onActivityResult to tell
     * a camera capture from a gallery pick.
     */
    private final int PICK_IMAGE_CAMERA = 1, PICK_IMAGE_GALLERY = 2;
    /**
     * Filesystem path of the newly chosen image, resolved through the MediaStore DATA column. It
     * stays empty until a pick succeeds and can become null if resolving fails; either case makes
     * the upload resend strImage instead of a file.
     */
    private String imgPath = "";
    ActivityUserProfileBinding binding;
    /**
     * Byte length of the multipart body, assigned just before the request is sent so the progress
     * listener has a denominator.
     */
    long totalSize = 0;

    /**
     * One dialog reference shared by the vehicle fetch and the upload. Each showDialog call
     * replaces it, and closeDialog dismisses whichever was shown last.
     */
    private ProgressDialog pDialog;
    /**
     * The three lists are null until their fetch first runs. Each fetch method resets its list to
     * empty before the request, which the set methods use to tell "never fetched" from "fetched
     * but empty".
     */
    private ArrayList<VehicleDetail> vehicleDetails;
    private ArrayList<VehicleDueBill> vehicleDueBillArrayList;
    private ArrayList<VehicleHistoryDetails> vehicleHistoryDetails;
    /**
     * Request code for the combined storage-and-camera request. Its results arrive in that order:
     * index 0 is storage, index 1 is camera.
     */
    public static final int PERMISSIONS_MULTIPLE_REQUEST = 123;
    /**
     * Taken from the profile response. It is passed to the vehicle adapter and sent as user_id by
     * the upload, which does not use the intent extra.
     */
    private String strUserId;
    /**
     * strImage holds the server's current profile image value and is resent when no new file was
     * picked. strDate keeps the joining date so the header can be rebuilt after a save without
     * fetching again.
     */
    String strImage = "", strDate = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Data binding inflates the layout, sets it as content, and returns the generated binding
        // used for every view access below.
        binding = DataBindingUtil.setContentView(UserProfileActivity.this, R.layout.activity_user_profile);
        try {
            // The session variable is bound inside this Lollipop-only branch, so on older versions
            // the layout's session variable stays unset.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                binding.setSession(new SessionManager());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Keeps the keyboard closed on entry and pans the window rather than resizing it when an
        // input field gets focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        AlertUtils.loge("checkImageSet: okkk");
        // Listeners are wired first; the profile fetch then chains the list fetches once its
        // response arrives.
        setOnClick();
        web_user_api();

    }

    /**
     * Each list tab follows one pattern: the selected button is disabled and fully opaque, the
     * others are enabled at half alpha, and only the selected label is bold. Because the selected
     * tab is disabled, tapping it again does nothing until a fetch response re-enables it.
     */
    private void setOnClick() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The upload is started only when every required field is non-blank. It runs as an
        // AsyncTask so the network call stays off the main thread.
        binding.included.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (validation()) {
                    new UploadFileToServer().execute();
                }
            }
        });
        // From Android M, camera and storage permissions must be granted at run time before the
        // chooser opens. Older versions grant them at install, so the chooser opens directly.
        binding.included.btnChangeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkPermission();
                } else {
                    selectImage();
                }
            }
        });
        binding.tvNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dials whatever number the header currently shows; after a save, that is the
                // edited mobile number.
                callPhoneNumber(binding.tvNumber.getText().toString().trim());
            }
        });
        binding.btnVehicleList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.btnVehicleList.setEnabled(false);
                binding.btnVehicleList.setAlpha(1);
                binding.btnPayment.setEnabled(true);
                binding.btnSetting.setEnabled(true);
                binding.btnPayment.setAlpha(0.5f);
                binding.btnSetting.setAlpha(0.5f);
                // The edit form shares the content area with the lists, so every list tab hides
                // it.
                binding.included.scrollview.setVisibility(View.GONE);
                binding.btnDueBill.setEnabled(true);
                binding.btnDueBill.setAlpha(0.5f);
                // All four labels are reset to the default face first, so only the chosen label
                // ends up bold. setTypeface(getTypeface(), BOLD) derives the bold style from the
                // current face.
                binding.tvVehicleList.setTypeface(Typeface.DEFAULT);
                binding.tvInvoice.setTypeface(Typeface.DEFAULT);
                binding.tvSetting.setTypeface(Typeface.DEFAULT);
                binding.tvPaid.setTypeface(Typeface.DEFAULT);
                binding.tvVehicleList.setTypeface(binding.tvVehicleList.getTypeface(), Typeface.BOLD);
                // Shows the cached vehicles, or fetches them when the cached list is empty.
                setVehicleList();
            }
        });
        binding.btnDueBill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.btnVehicleList.setEnabled(true);
                binding.btnVehicleList.setAlpha(0.5f);
                binding.btnPayment.setEnabled(true);
                binding.btnSetting.setEnabled(true);
                binding.btnPayment.setAlpha(0.5f);
                binding.btnSetting.setAlpha(0.5f);
                binding.tvVehicleList.setTypeface(Typeface.DEFAULT);
                binding.tvInvoice.setTypeface(Typeface.DEFAULT);
                binding.tvSetting.setTypeface(Typeface.DEFAULT);
                binding.tvPaid.setTypeface(Typeface.DEFAULT);
                binding.tvInvoice.setTypeface(binding.tvInvoice.getTypeface(), Typeface.BOLD);
                binding.included.scrollview.setVisibility(View.GONE);
                binding.btnDueBill.setEnabled(false);
                binding.btnDueBill.setAlpha(1);
                // Shows cached due bills, or fetches them and shows the empty-state view
                // meanwhile.
                setDueBill();
            }
        });
        binding.btnPayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.btnVehicleList.setEnabled(true);
                binding.btnDueBill.setEnabled(true);
                binding.btnSetting.setEnabled(true);
                binding.btnVehicleList.setAlpha(0.5f);
                binding.btnDueBill.setAlpha(0.5f);
                binding.btnSetting.setAlpha(0.5f);
                binding.included.scrollview.setVisibility(View.GONE);
                binding.btnPayment.setEnabled(false);
                binding.btnPayment.setAlpha(1);
                binding.tvVehicleList.setTypeface(Typeface.DEFAULT);
                binding.tvInvoice.setTypeface(Typeface.DEFAULT);
                binding.tvSetting.setTypeface(Typeface.DEFAULT);
                binding.tvPaid.setTypeface(Typeface.DEFAULT);
                binding.tvPaid.setTypeface(binding.tvPaid.getTypeface(), Typeface.BOLD);
                // Shows cached payment history, or fetches it with the flag that lets a failure
                // message appear.
                setHistoryPayment();
            }
        });
        // The settings tab only reveals the edit form and hides every list and the empty-state
        // text; it makes no request.
        binding.btnSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.btnVehicleList.setEnabled(true);
                binding.btnDueBill.setEnabled(true);
                binding.btnPayment.setEnabled(true);
                binding.btnSetting.setAlpha(1);
                binding.btnVehicleList.setAlpha(0.5f);
                binding.btnDueBill.setAlpha(0.5f);
                binding.btnPayment.setAlpha(0.5f);
                binding.included.scrollview.setVisibility(View.VISIBLE);
                binding.tvNoDataFound.setVisibility(View.GONE);
                binding.rvHistortPayment.setVisibility(View.GONE);
                binding.rvDueBill.setVisibility(View.GONE);
                binding.rvVehicleList.setVisibility(View.GONE);
                binding.tvVehicleList.setTypeface(Typeface.DEFAULT);
                binding.tvInvoice.setTypeface(Typeface.DEFAULT);
                binding.tvSetting.setTypeface(Typeface.DEFAULT);
                binding.tvPaid.setTypeface(Typeface.DEFAULT);
                binding.tvSetting.setTypeface(binding.tvSetting.getTypeface(), Typeface.BOLD);
            }
        });
    }

    /**
     * Handles both permission flows: the camera/storage pair for the image chooser and CALL_PHONE
     * for dialing.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {

        switch (requestCode){
            case PERMISSIONS_MULTIPLE_REQUEST:
                // Both permissions must be granted before the chooser opens. An empty result
                // array, which Android delivers when the request is interrupted, skips both
                // branches.
                if (grantResults.length > 0) {
                    boolean cameraPermission = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                    boolean readExternalFile = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    if (cameraPermission && readExternalFile) {
                        selectImage();
                    } else {
                        // On denial, "Yes" re-requests the same two permissions. "Cancel" only
                        // closes the dialog, so the chooser stays closed.
                        AlertDialog.Builder builder = new AlertDialog.Builder(UserProfileActivity.this);
                        builder.setCancelable(false);
                        builder.setMessage("Please Allow Permission for Profile");
                        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, PERMISSIONS_MULTIPLE_REQUEST);
                            }
                        });
                        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        AlertDialog alertDialog = builder.create();
                        alertDialog.show();
                    }
                }
                break;
            // When the grant succeeds, the call is retried with the number currently shown, so the
            // user does not have to tap again.
            case CALL_REQUEST:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    callPhoneNumber(binding.tvNumber.getText().toString().trim());
                } else {
                    Toast.makeText(this, getResources().getString(R.string.please_allow_call_permission_for_call), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Must stay final with a constant initializer, because that is what makes it a compile-time
     * constant usable as a case label above.
     */
    private final int CALL_REQUEST = 100;

    /**
     * ACTION_CALL places the call directly and needs CALL_PHONE. From API 23, a missing grant
     * triggers a request and returns early, and onRequestPermissionsResult calls back here once
     * the grant is given. Below 23 the permission comes from install. Any exception, such as no
     * activity handling the intent, is caught and logged.
     */
    public void callPhoneNumber(String number) {
        try {
            if (Build.VERSION.SDK_INT > 22) {
                if (ActivityCompat.checkSelfPermission(UserProfileActivity.this,
                        android.Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(UserProfileActivity.this,
                            new String[]{android.Manifest.permission.CALL_PHONE}, CALL_REQUEST);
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
            e.printStackTrace();
        }
    }

    /**
     * Checks the fields in order and stops at the first blank one, with blank judged after
     * trimming. For example, a name of "  " fails with "Please Enter Name" even when later fields
     * are also empty. Email format is not checked.
     */
    private boolean validation() {
        if (binding.included.etName.getText().toString().trim().length() == 0) {
            AlertUtils.SHOW_TOAST(getApplicationContext(), "Please Enter Name");
            return false;
        } else if (binding.included.etNickName.getText().toString().trim().length() == 0) {
            AlertUtils.SHOW_TOAST(getApplicationContext(), "Please Enter Nick Name");
            return false;
        } else if (binding.included.etEmail.getText().toString().trim().length() == 0) {
            AlertUtils.SHOW_TOAST(getApplicationContext(), "Please Enter Email");
            return false;
        } else if (binding.included.etNumber.getText().toString().trim().length() == 0) {
            AlertUtils.SHOW_TOAST(getApplicationContext(), "Please Enter Number");
            return false;
        } else {
            return true;
        }
    }

    /**
     * Shows the blocking dialog, resets the vehicle list and POSTs the same three parameters as
     * the other fetches. Both the success and error paths close the dialog.
     */
    private void web_api_vehicle_list() {
        showDialog();
        vehicleDetails = new ArrayList<>();
        final RequestQueue requestQueue = AlertUtils.getRequestQueue(UserProfileActivity.this);
        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                GlobalFiles.url_user_vehicles, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                closeDialog();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int success = jsonObject.optInt("Success");
                    if (success == 1) {
                        // The array is read as a string and then parsed. When "vehicle_details" is
                        // missing, optString returns "", the JSONArray constructor throws, and the
                        // catch below only logs it.
                        JSONArray jsonArray = new JSONArray(jsonObject.optString("vehicle_details"));
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject object = jsonArray.optJSONObject(i);
                            vehicleDetails.add(new VehicleDetail(
                                    object.optString("vehicle_id"),
                                    object.optString("vehicle_number"),
                                    object.optString("vehicle_type"),
                                    object.optString("vehicle_make"),
                                    object.optString("vehicle_model"),
                                    binding.tvNumber.getText().toString().trim()));
                        }
                        LinearLayoutManager layoutManager = new LinearLayoutManager(UserProfileActivity.this);
                        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                        binding.rvVehicleList.setLayoutManager(layoutManager);
                        // The non-empty guard matters: setVehicleList fetches again when the list
                        // is empty, so calling it after an empty success would repeat the request
                        // endlessly. When it does run, it makes the vehicle list the visible one.
                        if (vehicleDetails.size() > 0) {
                            setVehicleList();
                        }
                    } else {
                        // A non-success response shows the server's message in the empty-state
                        // view and hides all three lists.
                        binding.rvDueBill.setVisibility(View.GONE);
                        binding.tvNoDataFound.setText(jsonObject.optString("message"));
                        binding.tvNoDataFound.setVisibility(View.VISIBLE);
                        binding.rvVehicleList.setVisibility(View.GONE);
                        binding.rvHistortPayment.setVisibility(View.GONE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                closeDialog();
                // Network and server errors show the generic retry message in place of every list.
                binding.rvDueBill.setVisibility(View.GONE);
                binding.rvHistortPayment.setVisibility(View.GONE);
                binding.tvNoDataFound.setVisibility(View.VISIBLE);
                binding.tvNoDataFound.setText(getString(R.string.some_thing_wrong_try_again));
                binding.rvVehicleList.setVisibility(View.GONE);
            }
        }) {
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("login_type", SessionManager.getType(UserProfileActivity.this.getApplicationContext()));
                params.put("shop_id", SessionManager.getShopId(UserProfileActivity.this.getApplicationContext()));
                params.put("user_id", getIntent().getExtras().getString("user_id"));
                return params;
            }
        };
        requestQueue.add(stringRequest);
        stringRequest.setShouldCache(false);
        requestQueue.cancelAll(stringRequest);
    }

    /**
     * Clears the other two adapters and shows the cached vehicles. An empty list triggers a new
     * fetch. A null list means the first fetch never ran, as when the session type is "3", and
     * then nothing changes.
     */
    private void setVehicleList() {
        binding.rvDueBill.setAdapter(null);
        binding.rvHistortPayment.setAdapter(null);
        if (vehicleDetails != null && vehicleDetails.size() > 0) {
            binding.tvNoDataFound.setVisibility(View.GONE);
            binding.rvDueBill.setVisibility(View.GONE);
            binding.rvHistortPayment.setVisibility(View.GONE);
            binding.rvVehicleList.setVisibility(View.VISIBLE);
            UserVehicleListAdapter userVehicleListAdapter = new UserVehicleListAdapter(UserProfileActivity.this, vehicleDetails, strUserId);
            binding.rvVehicleList.setAdapter(userVehicleListAdapter);
        } else if (vehicleDetails != null) {
            web_api_vehicle_list();
        }
    }

    /**
     * Loads the profile without a progress dialog. Only a response with Success 1 is bound; other
     * responses change nothing.
     */
    private void web_user_api() {
        final RequestQueue requestQueue = AlertUtils.getRequestQueue(UserProfileActivity.this);
        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                GlobalFiles.url_user_profile, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                AlertUtils.loge("responseUserInfo: " + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int success = jsonObject.optInt("Success");
                    if (success == 1) {
                        // Type "3" sessions skip the three list fetches, so their lists stay null.
                        // History is requested with 0 so a failure at startup does not cover the
                        // screen with its message.
                        if (!SessionManager.getType(getApplicationContext()).equals("3")) {
                            web_api_vehicle_list();
                            web_api_due_bill();
                            web_api_history_details(0);
                        }
                        JSONArray jsonArray = new JSONArray(jsonObject.optString("user_details"));
                        // Only the first element of "user_details" is used.
                        JSONObject object = jsonArray.optJSONObject(0);
                        strUserId = object.optString("user_id");
                        strImage = object.optString("user_profile");
                        strDate = object.optString("joining_date");
                        // The same values are bound to the header and to the included edit form,
                        // so the form opens prefilled with the current profile.
                        binding.setUser(new User(
                                object.optString("user_name"),
                                object.optString("nick_name"),
                                object.optString("user_email"),
                                object.optString("user_mobile"),
                                object.optString("user_profile"),
                                object.optString("joining_date")
                        ));
                        binding.included.setIncludetext(new User(
                                object.optString("user_name"),
                                object.optString("nick_name"),
                                object.optString("user_email"),
                                object.optString("user_mobile"),
                                object.optString("user_profile"),
                                object.optString("joining_date")
                        ));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A failed profile request shows the generic retry message in the list area.
                binding.rvDueBill.setVisibility(View.GONE);
                binding.rvHistortPayment.setVisibility(View.GONE);
                binding.tvNoDataFound.setVisibility(View.VISIBLE);
                binding.tvNoDataFound.setText(getString(R.string.some_thing_wrong_try_again));
                binding.rvVehicleList.setVisibility(View.GONE);
            }
        }) {
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("login_type", SessionManager.getType(UserProfileActivity.this.getApplicationContext()));
                params.put("shop_id", SessionManager.getShopId(UserProfileActivity.this.getApplicationContext()));
                params.put("user_id", getIntent().getExtras().getString("user_id"));
                return params;
            }
        };
        requestQueue.add(stringRequest);
        stringRequest.setShouldCache(false);
        requestQueue.cancelAll(stringRequest);
    }

    /**
     * With enter 1 (the user tapped the tab), a non-success message is shown in the empty-state
     * view. With 0 (the startup fetch), it is ignored. Re-enabling btnPayment on every response
     * lets the user tap the tab again after data arrives, and that second tap shows the cached
     * list.
     */
    public void web_api_history_details(final int enter) {
        vehicleHistoryDetails = new ArrayList<>();
        final RequestQueue requestQueue = AlertUtils.getRequestQueue(UserProfileActivity.this);
        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                GlobalFiles.url_user_payments_history, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    binding.btnPayment.setEnabled(true);
                    JSONObject jsonObject = new JSONObject(response);
                    int success = jsonObject.optInt("Success");
                    if (success == 1) {
                        vehicleHistoryDetails = new ArrayList<>();
                        JSONArray jsonArray = new JSONArray(jsonObject.optString("history_details"));
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject object = jsonArray.optJSONObject(i);
                            // The server timestamp is parsed with the pattern "yyyy-MM-dd
                            // HH:mm:ss" and reformatted as "dd-MM-yyyy", dropping the time. If
                            // parsing fails, mainView stays null and the row is still added with
                            // no date.
                            String dateFormat = "yyyy-MM-dd HH:mm:ss";
                            SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
                            SimpleDateFormat dateFormat1 = new SimpleDateFormat("dd-MM-yyyy");
                            Date date = null;
                            String mainView = null;
                            try {
                                date = sdf.parse(object.optString("payment_date"));
                                mainView = dateFormat1.format(date);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            vehicleHistoryDetails.add(new VehicleHistoryDetails(
                                    object.optString("service_id"),
                                    object.optString("user_id"),
                                    mainView,
                                    object.optString("vehicle_number"),
                                    object.optString("total_amount"),
                                    object.optString("paid_amount"),
                                    object.optString("remain_amount")));
                        }
                        // Only the layout manager is attached here; the adapter is set by
                        // setHistoryPayment when the tab is shown.
                        LinearLayoutManager layoutManager = new LinearLayoutManager(UserProfileActivity.this);
                        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                        binding.rvHistortPayment.setLayoutManager(layoutManager);
                    } else {
                        if (enter == 1) {
                            binding.tvNoDataFound.setText(jsonObject.optString("message"));
                            binding.rvDueBill.setVisibility(View.GONE);
                            binding.rvHistortPayment.setVisibility(View.GONE);
                            binding.tvNoDataFound.setVisibility(View.VISIBLE);
                            binding.rvVehicleList.setVisibility(View.GONE);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                binding.btnPayment.setEnabled(true);
                binding.rvDueBill.setVisibility(View.GONE);
                binding.rvHistortPayment.setVisibility(View.GONE);
                binding.tvNoDataFound.setVisibility(View.VISIBLE);
                binding.tvNoDataFound.setText(getString(R.string.some_thing_wrong_try_again));
                binding.rvVehicleList.setVisibility(View.GONE);
            }
        }) {
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("login_type", SessionManager.getType(UserProfileActivity.this.getApplicationContext()));
                params.put("shop_id", SessionManager.getShopId(UserProfileActivity.this.getApplicationContext()));
                params.put("user_id", getIntent().getExtras().getString("user_id"));
                return params;
            }
        };
        requestQueue.add(stringRequest);
        stringRequest.setShouldCache(false);
        requestQueue.cancelAll(stringRequest);
    }

    /**
     * Works like the history fetch, except that a non-success response only sets the empty-state
     * text and leaves visibility to setDueBill. Re-enabling btnDueBill lets a second tap display
     * the loaded bills.
     */
    private void web_api_due_bill() {
        vehicleDueBillArrayList = new ArrayList<>();
        final RequestQueue requestQueue = AlertUtils.getRequestQueue(UserProfileActivity.this);
        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                GlobalFiles.url_user_due_bills, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    binding.btnDueBill.setEnabled(true);
                    JSONObject jsonObject = new JSONObject(response);
                    int success = jsonObject.optInt("Success");
                    if (success == 1) {
                        vehicleDueBillArrayList = new ArrayList<>();
                        JSONArray jsonArray = new JSONArray(jsonObject.optString("bill_details"));
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject object = jsonArray.optJSONObject(i);
                            String dateFormat = "yyyy-MM-dd HH:mm:ss";
                            SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
                            SimpleDateFormat dateFormat1 = new SimpleDateFormat("dd-MM-yyyy");
                            Date date = null;
                            String mainView = null;
                            try {
                                // Invoice dates get the same conversion as payment dates, from
                                // "yyyy-MM-dd HH:mm:ss" to "dd-MM-yyyy", with null kept when
                                // parsing fails.
                                date = sdf.parse(object.optString("invoice_date"));
                                mainView = dateFormat1.format(date);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            vehicleDueBillArrayList.add(new VehicleDueBill(
                                    object.optString("service_id"),
                                    object.optString("user_id"),
                                    mainView,
                                    object.optString("vehicle_number"),
                                    object.optString("due_amount")));
                        }
                        LinearLayoutManager layoutManager = new LinearLayoutManager(UserProfileActivity.this);
                        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                        // The adapter is attached only when setDueBill next runs with a non-empty
                        // list.
                        binding.rvDueBill.setLayoutManager(layoutManager);
                    } else {
                        binding.tvNoDataFound.setText(jsonObject.optString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Only the message text changes; setDueBill already made the empty-state view
                // visible before this request.
                binding.btnDueBill.setEnabled(true);
                binding.tvNoDataFound.setText(getString(R.string.some_thing_wrong_try_again));
            }
        }) {
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("login_type", SessionManager.getType(UserProfileActivity.this.getApplicationContext()));
                params.put("shop_id", SessionManager.getShopId(UserProfileActivity.this.getApplicationContext()));
                params.put("user_id", getIntent().getExtras().getString("user_id"));
                return params;
            }
        };
        requestQueue.add(stringRequest);
        stringRequest.setShouldCache(false);
        requestQueue.cancelAll(stringRequest);
    }

    /**
     * A null list counts as empty here, unlike the vehicle tab, so this tab always fetches when it
     * has nothing to show. The empty-state view shows the last message set until the response
     * replaces it.
     */
    private void setDueBill() {
        binding.rvVehicleList.setAdapter(null);
        binding.rvHistortPayment.setAdapter(null);
        if (vehicleDueBillArrayList != null && vehicleDueBillArrayList.size() > 0) {
            binding.tvNoDataFound.setVisibility(View.GONE);
            binding.rvHistortPayment.setVisibility(View.GONE);
            binding.rvDueBill.setVisibility(View.VISIBLE);
            binding.rvVehicleList.setVisibility(View.GONE);
            UserDueBillListAdapter billListAdapter = new UserDueBillListAdapter(UserProfileActivity.this, vehicleDueBillArrayList);
            binding.rvDueBill.setAdapter(billListAdapter);
        } else {
            web_api_due_bill();
            binding.tvNoDataFound.setVisibility(View.VISIBLE);
            binding.rvDueBill.setVisibility(View.GONE);
            binding.rvHistortPayment.setVisibility(View.GONE);
            binding.rvVehicleList.setVisibility(View.GONE);
        }
    }

    /**
     * An empty or null history starts a fetch with enter 1, so a non-success reply replaces the
     * empty-state text with the server's message.
     */
    private void setHistoryPayment() {
        binding.rvVehicleList.setAdapter(null);
        binding.rvDueBill.setAdapter(null);
        if (vehicleHistoryDetails != null && vehicleHistoryDetails.size() > 0) {
            binding.tvNoDataFound.setVisibility(View.GONE);
            binding.rvHistortPayment.setVisibility(View.VISIBLE);
            binding.rvDueBill.setVisibility(View.GONE);
            binding.included.scrollview.setVisibility(View.GONE);
            binding.rvVehicleList.setVisibility(View.GONE);
            UserHistoryPaymentListAdapter paymentListAdapter = new UserHistoryPaymentListAdapter(UserProfileActivity.this, vehicleHistoryDetails);
            binding.rvHistortPayment.setAdapter(paymentListAdapter);
        } else {
            web_api_history_details(1);
            binding.tvNoDataFound.setVisibility(View.VISIBLE);
            binding.rvDueBill.setVisibility(View.GONE);
            binding.included.scrollview.setVisibility(View.GONE);
            binding.rvHistortPayment.setVisibility(View.GONE);
            binding.rvVehicleList.setVisibility(View.GONE);
        }
    }

    /**
     * The dialog cannot be cancelled, so the screen stays blocked until closeDialog runs.
     */
    private void showDialog() {
        pDialog = new ProgressDialog(UserProfileActivity.this);
        pDialog.setMessage(getString(R.string.please_wait));
        pDialog.setCancelable(false);
        pDialog.show();
    }

    /**
     * Requires an earlier showDialog call; before that, pDialog is null.
     */
    private void closeDialog() {
        pDialog.dismiss();
    }

    /**
     * Checks the CAMERA grant again through PackageManager before showing the three-option
     * chooser. Choices are matched by their label text, so the labels and the equals checks must
     * change together.
     */
    private void selectImage() {
        try {
            PackageManager pm = getPackageManager();
            int hasPerm = pm.checkPermission(Manifest.permission.CAMERA, getPackageName());
            if (hasPerm == PackageManager.PERMISSION_GRANTED) {
                final CharSequence[] options = {"Take Photo", "Choose From Gallery", "Cancel"};
                android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(UserProfileActivity.this);
                builder.setTitle(R.string.select_option);
                builder.setItems(options, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int item) {
                        if (options[item].equals("Take Photo")) {
                            dialog.dismiss();
                            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            startActivityForResult(cameraIntent, PICK_IMAGE_CAMERA);
                        } else if (options[item].equals("Choose From Gallery")) {
                            dialog.dismiss();
                            Intent pictureActionIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            startActivityForResult(pictureActionIntent, PICK_IMAGE_GALLERY);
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

    /**
     * resultCode is not examined. When a picker returns without data, the exception from reading
     * data is caught and logged, and the preview and imgPath stay as they were.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_IMAGE_CAMERA) {
            try {
                // Without an output extra, the camera intent returns only a thumbnail bitmap under
                // the "data" extra.
                Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 70, bytes);
                String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
                // A timestamped JPEG at quality 70 is written under an "upload_img" folder in
                // external storage. If the folder does not exist, FileNotFoundException is caught
                // and the flow continues.
                File destinationFile = new File(Environment.getExternalStorageDirectory() + "/upload_img", "IMG_" + timeStamp + ".jpg");
                FileOutputStream fileOutputStream = null;
                try {
                    fileOutputStream = new FileOutputStream(destinationFile);
                    fileOutputStream.write(bytes.toByteArray());
                    fileOutputStream.close();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                getResizedBitmap(bitmap, 250);
                // The preview is scaled so its longer side becomes 250 pixels.
                binding.ivUser.setImageBitmap(getResizedBitmap(bitmap, 250));
                // The upload path comes from inserting the bitmap into MediaStore and resolving
                // that entry, not from destinationFile.
                imgPath = getRealPathFromURI(getImageUri(this, bitmap));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == PICK_IMAGE_GALLERY) {
            try {
                Uri selectedImageURI = data.getData();
                Bitmap bm = MediaStore.Images.Media.getBitmap(getContentResolver(), selectedImageURI);
                getResizedBitmap(bm, 250);
                binding.ivUser.setImageBitmap(getResizedBitmap(bm, 250));
                // Gallery picks return a content Uri, which is resolved to a file path through the
                // MediaStore DATA column.
                imgPath = getRealPathFromURI(selectedImageURI);
                File file = new File(imgPath);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Queries the DATA column through an activity-managed cursor and reads the first row. Only a
     * NullPointerException (for example, a null cursor) is caught, and in that case null is
     * returned.
     */
    public String getRealPathFromURI(Uri contentUri) {
        String path = null;
        try {
            String[] proj = {MediaStore.Images.Media.DATA};
            Cursor cursor = managedQuery(contentUri, proj, null, null, null);
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            path = cursor.getString(column_index);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return path;
    }

    /**
     * Scales so the longer side equals maxSize and keeps the aspect ratio. For example, 1000x500
     * has ratio 2.0 and becomes 250x125; 300x600 has ratio 0.5 and becomes 125x250; a square takes
     * the else branch and becomes 250x250. Smaller images are scaled up.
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

    /**
     * insertImage stores the bitmap in the shared image collection under the title "upload_img"
     * and returns its content Uri as a string, which is parsed here.
     */
    public Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 70, bytes);
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "upload_img", null);
        return Uri.parse(path);
    }

    /**
     * PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so the sum is non-zero when either
     * permission is missing. For example, storage granted (0) plus camera denied (-1) gives -1,
     * and both are requested. Both rationale branches request the same pair.
     */
    @TargetApi(Build.VERSION_CODES.M)
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private void checkPermission() {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                + ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA)

                != PackageManager.PERMISSION_GRANTED) {

            if (ActivityCompat.shouldShowRequestPermissionRationale(UserProfileActivity.this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) ||
                    ActivityCompat.shouldShowRequestPermissionRationale(UserProfileActivity.this,
                            Manifest.permission.CAMERA)) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, PERMISSIONS_MULTIPLE_REQUEST);
            } else {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA}, PERMISSIONS_MULTIPLE_REQUEST);
            }
        } else {
            // Both permissions are already held, so the chooser opens at once.
            selectImage();
        }
    }

    @Override
    public void onBackPressed() {
        // Uses the default behaviour, which finishes this activity; the back arrow in the header
        // routes here too.
        super.onBackPressed();
    }

    /**
     * onPreExecute and onPostExecute run on the main thread around uploadFile, which runs on a
     * background thread. The dialog is shown only while the activity is not finishing.
     */
    private class UploadFileToServer extends AsyncTask<Void, Integer, String> {

        @Override
        protected void onPreExecute() {
            if (!UserProfileActivity.this.isFinishing()) {
                showDialog();
            }
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(Void... params) {
            return uploadFile();
        }

        /**
         * Always returns a string: the body on HTTP 200, an "Error occurred!" text on other
         * statuses, or the exception's toString on failure. onPostExecute therefore cannot assume
         * JSON.
         */
        private String uploadFile() {
            String responseString = null;

            HttpClient httpclient = new DefaultHttpClient();
            HttpPost httppost = new HttpPost(GlobalFiles.url_user_profile_edit);

            try {
                AndroidMultiPartEntity entity = new AndroidMultiPartEntity(
                        new AndroidMultiPartEntity.ProgressListener() {
                            @Override
                            public void transferred(long num) {
                                // Converts bytes sent into a percentage. For example, 5000 of a
                                // 20000-byte totalSize gives 25.
                                publishProgress((int) ((num / (float) totalSize) * 100));
                            }
                        });
                // Send the picked file if any, otherwise keep the current profile image
                if (imgPath != null && imgPath.length() != 0) {
                    File sourceFile = new File(imgPath);
                    entity.addPart("user_image", new FileBody(sourceFile));
                } else {
                    entity.addPart("user_image", new StringBody(strImage));
                }
                // Field names match the fetch parameters plus the edited text fields, each trimmed
                // as in validation.
                entity.addPart("login_type", new StringBody(SessionManager.getType(getApplicationContext())));
                entity.addPart("user_name", new StringBody(binding.included.etName.getText().toString().trim()));
                entity.addPart("nick_name", new StringBody(binding.included.etNickName.getText().toString().trim()));
                entity.addPart("user_email", new StringBody(binding.included.etEmail.getText().toString().trim()));
                entity.addPart("user_mobile", new StringBody(binding.included.etNumber.getText().toString().trim()));
                entity.addPart("user_id", new StringBody(strUserId));
                entity.addPart("shop_id", new StringBody(SessionManager.getShopId(getApplicationContext())));
                // The length is taken after every part is added and before execute, so progress
                // callbacks divide by the full size.
                totalSize = entity.getContentLength();
                httppost.setEntity(entity);
                HttpResponse response = httpclient.execute(httppost);
                HttpEntity r_entity = response.getEntity();
                int statusCode = response.getStatusLine().getStatusCode();
                if (statusCode == 200) {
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
                // Runs on both success and failure and releases the client's connections.
                httpclient.getConnectionManager().shutdown();
            }
            return responseString;
        }

        @Override
        protected void onPostExecute(String result) {
            // Closes the dialog before parsing. Error strings are not JSON, so they throw
            // JSONException, which is only logged, and no toast appears for them.
            Log.e("MainProfileImage", "Response from server: " + result);
            closeDialog();
            try {
                JSONObject jsonObject = new JSONObject(result);
                int success = jsonObject.optInt("Success");
                if (success == 1) {
                    AlertUtils.SHOW_TOAST(getApplicationContext(), jsonObject.optString("message"));
                    // The header is rebuilt from the edited fields plus the server's "image_url"
                    // and the joining date saved at load time.
                    binding.setUser(new User(binding.included.etName.getText().toString().trim(),
                            binding.included.etNickName.getText().toString().trim(),
                            binding.included.etEmail.getText().toString().trim(),
                            binding.included.etNumber.getText().toString().trim(),
                            jsonObject.optString("image_url"),
                            strDate));
                    binding.included.setIncludetext(new User(binding.included.etName.getText().toString().trim(),
                            binding.included.etNickName.getText().toString().trim(),
                            binding.included.etEmail.getText().toString().trim(),
                            binding.included.etNumber.getText().toString().trim(),
                            strDate));
                    // Cached vehicles take the new mobile number, so the vehicle tab reflects it
                    // without another fetch.
                    if (vehicleDetails != null && vehicleDetails.size() > 0) {
                        for (int i = 0; i < vehicleDetails.size(); i++) {
                            vehicleDetails.get(i).setStrNo(
                                    binding.included.etNumber.getText().toString().trim());
                        }
                    }
                } else {
                    AlertUtils.SHOW_TOAST(getApplicationContext(), jsonObject.optString("message"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            super.onPostExecute(result);
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
        }
    }
}
