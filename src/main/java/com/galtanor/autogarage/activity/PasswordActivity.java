/*
 * Collects a password and its repeat for a garage sign-up, then sends the whole registration as
 * one multipart POST. The other registration values come from the launching Intent's extras, and
 * the token, device id and login type are added alongside them. onCreate binds the views and reads
 * the vehicle-type id list into intTypeId. A click runs validation, and only when it passes is a
 * new UploadFileToServer started. That task shows a progress dialog, builds and executes the
 * request off the UI thread, and then parses the JSON reply on the UI thread. On success it saves
 * the shop id, the image URL and the submitted extras to SessionManager and shows a popup that
 * moves on to LoginActivity.
 */
package com.galtanor.autogarage.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.galtanor.autogarage.R;
import com.galtanor.autogarage.apputils.AlertUtils;
import com.galtanor.autogarage.apputils.GlobalFiles;
import com.galtanor.autogarage.apputils.SessionManager;
import com.galtanor.autogarage.model.AndroidMultiPartEntity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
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
import org.json.JSONException;
import org.json.JSONObject;

public class PasswordActivity extends AppCompatActivity {

    /**
     * Created by showDialog when an upload starts and dismissed by closeDialog when the reply
     * arrives.
     */
    private ProgressDialog pDialog;
    private EditText etPass, etRepeatPass;
    private Button btnNext;

    /**
     * Replaced in setId by the "strTypeId" extra; each entry is sent as one indexed vehicle_type
     * part.
     */
    ArrayList<Integer> intTypeId = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password);
        // Views must be bound before the click listener is attached, because the listener and the
        // upload both read etPass and etRepeatPass.
        setId();
        setOnClick();
    }

    private void setId() {
        // getExtras() is dereferenced directly, so this activity expects to be started with
        // extras; the same bundle is read again throughout the upload and in onPostExecute.
        intTypeId = getIntent().getExtras().getIntegerArrayList("strTypeId");

        etPass = (EditText) findViewById(R.id.etPass);
        etRepeatPass = (EditText) findViewById(R.id.etRepeatPass);
        btnNext = (Button) findViewById(R.id.btnNext);
    }

    private void setOnClick() {
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both values are trimmed before validation, so "abc " and "abc" count as equal;
                // the password sent later is trimmed the same way.
                if (validation(etPass.getText().toString().trim(), etRepeatPass.getText().toString().trim())) {
                    // A fresh task is needed for every click, since an AsyncTask instance can be
                    // executed only once.
                    new UploadFileToServer().execute();
                }
            }
        });
    }

    /**
     * Takes no input, publishes progress as a percentage, and returns the server body or an error
     * text that onPostExecute parses on the UI thread.
     */
    private class UploadFileToServer extends AsyncTask<Void, Integer, String> {
        @Override
        protected void onPreExecute() {
            // The progress dialog is not attached to an activity that is already going away.
            if (!PasswordActivity.this.isFinishing()) {
                showDialog(getString(R.string.progress_login));
            }
            super.onPreExecute();
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
        }

        @Override
        protected String doInBackground(Void... params) {
            return uploadFile();
        }

        @SuppressWarnings("deprecation")
        private String uploadFile() {
            String responseString = null;

            // A new client is created for each upload, and its connections are released in the
            // finally block.
            HttpClient httpclient = new DefaultHttpClient();
            HttpPost httppost = new HttpPost(GlobalFiles.url_signup_garage);

            try {
                AndroidMultiPartEntity entity = new AndroidMultiPartEntity(
                        new AndroidMultiPartEntity.ProgressListener() {
                            @Override
                            public void transferred(long num) {
                                // The percentage is num / totalSize * 100, worked in float before
                                // the cast: 512 of 2048 bytes gives 0.25 * 100 = 25. totalSize is
                                // filled in after all parts have been added.
                                publishProgress((int) ((num / (float) totalSize) * 100));
                            }
                        });
                // Converts the ids to strings for the form parts; for example, [3, 7] becomes "3"
                // and "7".
                String[] strArray = new String[intTypeId.size()];
                for (int i = 0; i < intTypeId.size(); i++) {
                    strArray[i] = String.valueOf(intTypeId.get(i));
                }

                // imgPath must be present because length() is called on it; a non-empty path
                // uploads the file's content, while an empty one sends a blank text part under the
                // same name.
                if (getIntent().getExtras().getString("imgPath").length() != 0) {
                    File sourceFile = new File(getIntent().getExtras().getString("imgPath"));
                    entity.addPart("image_url", new FileBody(sourceFile));
                } else {
                    entity.addPart("image_url", new StringBody(""));
                }

                // Email, GST, CGST and SGST follow the same rule: the extra must exist, and each
                // is sent as a text part.
                if (getIntent().getExtras().getString("email").length() != 0) {
                    entity.addPart("email_id", new StringBody(getIntent().getExtras().getString("email")));
                } else {
                    entity.addPart("email_id", new StringBody(""));
                }

                if (getIntent().getExtras().getString("gst").length() != 0) {
                    entity.addPart("gst_num", new StringBody(getIntent().getExtras().getString("gst")));
                } else {
                    entity.addPart("gst_num", new StringBody(""));
                }

                if (getIntent().getExtras().getString("cgst").length() != 0) {
                    entity.addPart("cgst", new StringBody(getIntent().getExtras().getString("cgst")));
                } else {
                    entity.addPart("cgst", new StringBody(""));
                }

                if (getIntent().getExtras().getString("sgst").length() != 0) {
                    entity.addPart("sgst", new StringBody(getIntent().getExtras().getString("sgst")));
                } else {
                    entity.addPart("sgst", new StringBody(""));
                }

                // These values are sent without any emptiness check; the numeric ones use
                // Bundle.getInt, which yields 0 when the key is missing.
                entity.addPart("shop_name", new StringBody(getIntent().getExtras().getString("garageName")));
                entity.addPart("owner_name", new StringBody(getIntent().getExtras().getString("ownerName")));
                entity.addPart("contact_num", new StringBody(getIntent().getExtras().getString("contactNo")));
                entity.addPart("shop_address", new StringBody(getIntent().getExtras().getString("garageAdd")));
                entity.addPart("local_area", new StringBody(getIntent().getExtras().getString("localArea")));
                entity.addPart("state", new StringBody(String.valueOf(getIntent().getExtras().getInt("stateId"))));
                entity.addPart("city", new StringBody(String.valueOf(getIntent().getExtras().getInt("cityId"))));
                entity.addPart("is_service", new StringBody(String.valueOf(getIntent().getExtras().getInt("isService"))));
                entity.addPart("is_oil", new StringBody(String.valueOf(getIntent().getExtras().getInt("isOil"))));
                entity.addPart("is_engine", new StringBody(String.valueOf(getIntent().getExtras().getInt("isEngine"))));
                entity.addPart("token_id", new StringBody(SessionManager.getFireBaseId_(getApplicationContext())));
                // ANDROID_ID is the platform's per-device identifier from Settings.Secure.
                entity.addPart("device_id", new StringBody(Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID)));
                entity.addPart("is_other", new StringBody(String.valueOf(getIntent().getExtras().getInt("isOther"))));
                entity.addPart("password", new StringBody(etPass.getText().toString().trim()));
                entity.addPart("login_type", new StringBody(SessionManager.getType(getApplicationContext())));

                // Indexed names such as vehicle_type[0] and vehicle_type[1] let the server read
                // the ids as an array; an empty list adds no parts.
                for (int i = 0; i < strArray.length; i++) {
                    entity.addPart("vehicle_type[" + i + "]", new StringBody(strArray[i]));
                }

                // The length is measured only after every part is added, so the progress ratio
                // covers the whole body; it must be set before execute starts sending.
                totalSize = entity.getContentLength();
                httppost.setEntity(entity);

                // Making server call
                HttpResponse response = httpclient.execute(httppost);
                HttpEntity r_entity = response.getEntity();

                int statusCode = response.getStatusLine().getStatusCode();
                // Only a 200 reply returns the body; other statuses return plain text, which fails
                // JSON parsing in onPostExecute and leads to the generic toast.
                if (statusCode == 200) {
                    // Server response
                    responseString = EntityUtils.toString(r_entity);
                } else {
                    responseString = "Error occurred! Http Status Code: "
                            + statusCode;
                }

            } catch (ClientProtocolException e) {
                // Transport errors become the returned text rather than being thrown, so
                // onPostExecute still runs and reports a failure.
                responseString = e.toString();
            } catch (IOException e) {
                responseString = e.toString();
            } finally {
                // Connections are shut down whether the request succeeded or threw.
                httpclient.getConnectionManager().shutdown();
            }
            return responseString;
        }

        @Override
        protected void onPostExecute(String result) {
            Log.e("MainProfileImage", "Response from server: " + result);
            // The progress dialog is closed before parsing, so it disappears on both success and
            // failure.
            closeDialog();
            try {
                JSONObject jsonObject = new JSONObject(result);
                // optInt returns 0 when "Success" is absent, which is treated as a failure, and
                // the server's "message" is shown instead.
                if (jsonObject.optInt("Success") == 1) {
                    // Only the shop id and image URL come from the server; the remaining session
                    // values are copied from the same extras that were submitted.
                    SessionManager.setShopId(getApplicationContext(), jsonObject.optString("shop_id"));
                    SessionManager.setProfile_(getApplicationContext(), jsonObject.optString("image_url"));
                    SessionManager.setShopName(getApplicationContext(), getIntent().getExtras().getString("garageName"));
                    SessionManager.setName_(getApplicationContext(), getIntent().getExtras().getString("ownerName"));
                    SessionManager.setMobileno(getApplicationContext(), getIntent().getExtras().getString("contactNo"));
                    SessionManager.setEmail_(getApplicationContext(), getIntent().getExtras().getString("email"));
                    SessionManager.setAddress(getApplicationContext(), getIntent().getExtras().getString("garageAdd"));
                    SessionManager.setLocalArea(getApplicationContext(), getIntent().getExtras().getString("localArea"));
                    SessionManager.setIsService(getApplicationContext(), getIntent().getExtras().getInt("isService"));
                    SessionManager.setIsOil(getApplicationContext(), getIntent().getExtras().getInt("isOil"));
                    SessionManager.setKeyIsEngine(getApplicationContext(), getIntent().getExtras().getInt("isEngine"));
                    SessionManager.setKeyIsOther(getApplicationContext(), getIntent().getExtras().getInt("isOther"));
                    show_popup();
                } else {
                    AlertUtils.SHOW_TOAST(getApplicationContext(), jsonObject.optString("message"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
                AlertUtils.SHOW_TOAST(getApplicationContext(), getString(R.string.some_thing_wrong_try_again));
            }
            super.onPostExecute(result);
        }
    }

    private void show_popup() {
        // A transparent background and a MATCH_PARENT window let the success_dialog layout fill
        // the whole screen.
        final Dialog open_dialog = new Dialog(this, R.style.PauseDialog);
        open_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        open_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        open_dialog.setContentView(R.layout.success_dialog);
        open_dialog.getWindow().setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        Button btnWelCome = (Button) open_dialog.findViewById(R.id.btnWelCome);

        btnWelCome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                open_dialog.dismiss();
                // NEW_TASK combined with CLEAR_TASK removes this screen and the earlier
                // registration screens, so Back does not return to them.
                startActivity(new Intent(PasswordActivity.this, LoginActivity.class)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            }
        });
        // Back and outside touches are ignored; only btnWelCome closes the popup.
        open_dialog.setCancelable(false);
        open_dialog.show();
    }

    private void showDialog(String msg) {
        pDialog = new ProgressDialog(PasswordActivity.this);
        pDialog.setMessage(msg);
        pDialog.show();
    }

    private void closeDialog() {
        pDialog.dismiss();
        pDialog.cancel();
    }

    /**
     * Sends the registration as a form-encoded Volley POST to the same endpoint, putting the image
     * path in as text rather than file content; both listeners leave the reply unhandled.
     */
    private void web_api_register() {
        String[] strArray = new String[intTypeId.size()];
        for (int i = 0; i < intTypeId.size(); i++) {
            strArray[i] = String.valueOf(intTypeId.get(i));
        }
        RequestQueue requestQueue = AlertUtils.getRequestQueue(this);
        StringRequest requestLogin = new StringRequest(Request.Method.POST, GlobalFiles.url_signup_garage,
                new Response.Listener<String>() {
                    public void onResponse(String response) {
                    }
                }, new Response.ErrorListener() {
            public void onErrorResponse(VolleyError error) {
            }
        }) {
            // Volley calls this when it builds the request body, so the extras and the password
            // field are read at that moment.
            protected Map<String, String> getParams() {
                Map<String, String> params_ = new HashMap<String, String>();
                params_.put("shop_name", getIntent().getExtras().getString("garageName"));
                params_.put("owner_name", getIntent().getExtras().getString("ownerName"));
                params_.put("contact_num", getIntent().getExtras().getString("contactNo"));
                params_.put("email_id", getIntent().getExtras().getString("email"));
                params_.put("shop_address", getIntent().getExtras().getString("garageAdd"));
                params_.put("local_area", getIntent().getExtras().getString("localArea"));
                params_.put("state", String.valueOf(getIntent().getExtras().getInt("stateId")));
                params_.put("city", String.valueOf(getIntent().getExtras().getInt("cityId")));
                params_.put("gst_num", getIntent().getExtras().getString("gst"));
                params_.put("is_service", String.valueOf(getIntent().getExtras().getInt("isService")));
                params_.put("is_oil", String.valueOf(getIntent().getExtras().getInt("isOil")));
                params_.put("is_engine", String.valueOf(getIntent().getExtras().getInt("isEngine")));
                params_.put("image_url", getIntent().getExtras().getString("imgPath"));
                params_.put("token_id", "asdfszdfv");
                for (int i = 0; i < strArray.length; i++) {
                    params_.put("vehicle_type" + "[" + i + "]", strArray[i]);
                }
                params_.put("device_id", "sfcasdfasdfwefwef");
                params_.put("is_other", String.valueOf(getIntent().getExtras().getInt("isOther")));
                params_.put("password", etPass.getText().toString().trim());
                params_.put("login_type", SessionManager.getType(getApplicationContext()));
                return params_;
            }
        };
        requestQueue.add(requestLogin);
    }

    /**
     * Checks run in this order: empty password, then empty repeat, then mismatch, and only the
     * first failure is reported. For example, "abc" with "abd" passes the first two checks and
     * shows the "must be same" toast.
     */
    private boolean validation(String pass, String conPass) {
        if (pass.length() == 0) {
            AlertUtils.SHOW_TOAST(getApplicationContext(), "please enter password");
            return false;
        } else if (conPass.length() == 0) {
            AlertUtils.SHOW_TOAST(getApplicationContext(), "please enter Repeat Password");
            return false;
        } else if (!pass.equals(conPass)) {
            AlertUtils.SHOW_TOAST(getApplicationContext(), "Password and RepeatPassword must be same.");
            return false;
        }
        return true;
    }

    /**
     * Written by uploadFile and read by the progress listener, both on the task's background
     * thread.
     */
    long totalSize = 0;
}
