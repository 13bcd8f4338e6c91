/*
 * Signs a worker in. The number and password are checked locally, then posted with the stored
 * login type to the login endpoint through a Volley queue. A reply whose Success is 1 has its
 * first shop_details entry copied into SessionManager, and HomeActivity then replaces this screen.
 * Separately, onCreate asks Firebase for the instance-ID token and stores it, whatever the login
 * outcome. The login button shows that a request is running: it is disabled and relabelled until a
 * reply or an error arrives.
 */
package com.galtanor.autogarage.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.galtanor.autogarage.R;
import com.galtanor.autogarage.apputils.AlertUtils;
import com.galtanor.autogarage.apputils.GlobalFiles;
import com.galtanor.autogarage.apputils.SessionManager;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Worker login. It posts the same login call as LoginActivity, with login_type "3" set by
 * OptionActivity. On success it stores the worker's session values and opens HomeActivity; the
 * register link opens the worker sign-up.
 */
public class WorkerLoginActivity extends AppCompatActivity {

    /**
     * Bound in setId; they stay null until onCreate has run it.
     */
    private EditText etPass, etNumber;
    private TextView tvRegister;
    private Button btnGarage;
    private ImageView ivEye;
    /**
     * True while the password is shown in clear text; it flips only when the field holds non-blank
     * text.
     */
    private boolean click = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        try {
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS exists only from API 21, hence the check; any
            // exception here is just printed, so the screen still opens.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = this.getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Keeps the keyboard closed on entry and pans the window, instead of resizing it, when the
        // keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        ///////////////////////////////////////fireBase_ID//////////////////////////////
        // The token is sent by the worker sign-up as token_id.
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                    @Override
                    public void onComplete(@NonNull Task<InstanceIdResult> task) {
                        // A failed lookup returns without saving anything, so this screen stores
                        // no token in that case.
                        if (!task.isSuccessful()) {
                            return;
                        }
                        String idToken = task.getResult().getToken();
                        SessionManager.setFireBaseId_(getApplicationContext(), idToken);
                    }
                });

        // setId must run first, since setOnClick attaches listeners to the views it looks up.
        setId();
        setOnClick();
    }

    private void setId() {
        etPass = findViewById(R.id.etPass);
        etNumber = findViewById(R.id.etNumber);
        tvRegister = findViewById(R.id.tvRegister);
        btnGarage = findViewById(R.id.btnGarage);
        ivEye = findViewById(R.id.ivEye);
        // Hidden at start; the password watcher shows it once the field has non-blank text.
        ivEye.setVisibility(View.GONE);
        // The layout is the garage login's; its link text names the garage sign-up.
        tvRegister.setText("New worker? Register");
    }

    private void setOnClick() {
        btnGarage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (validation()) {
                    web_api_login();
                }
            }
        });

        tvRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(WorkerLoginActivity.this, WorkerRegistorActivity.class));
            }
        });

        etPass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Trimmed, so a password of only spaces counts as empty: "   " gives length 0 and
                // hides the icon.
                if (etPass.getText().toString().trim().length() != 0) {
                    ivEye.setVisibility(View.VISIBLE);
                } else {
                    ivEye.setVisibility(View.GONE);
                }
            }
        });
        ivEye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (etPass.getText().toString().trim().length() != 0) {
                    if (!click) {
                        click = true;
                        ivEye.setImageResource(R.drawable.show_password_icon);
                        // The visible-password variation shows the characters; the icon swaps to
                        // the show image to match.
                        etPass.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    } else {
                        ivEye.setImageResource(R.drawable.hide_password_icon);
                        click = false;
                        etPass.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                        // Puts the cursor back after the last character once the text is masked
                        // again.
                        etPass.setSelection(etPass.length());
                    }
                }
            }
        });
    }

    //.........................................Login API........................................
    private void web_api_login() {
        // The button stays disabled until onResponse or onErrorResponse runs, so a second tap
        // cannot queue another request meanwhile.
        btnGarage.setText(getResources().getString(R.string.please_wait));
        btnGarage.setEnabled(false);
        RequestQueue requestQueue = AlertUtils.getRequestQueue(this);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, GlobalFiles.url_login,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // Re-enabled on every reply; the label is reset only on failure paths,
                        // because a successful login closes this screen.
                        btnGarage.setEnabled(true);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // optInt gives 0 when Success is absent or cannot be read as a number,
                            // which takes the else branch and shows the server's message.
                            if (jsonObject.optInt("Success") == 1) {
                                AlertUtils.SHOW_TOAST(getApplicationContext(), jsonObject.optString("message"));
                                // The reply has the garage login's shape. For a worker, shop_id,
                                // shop_name and the is_* flags are those of the worker's garage;
                                // owner_name, owner_email and profile_pic are the worker's own.
                                JSONObject details = new JSONArray(jsonObject.optString("shop_details")).optJSONObject(0);
                                // details is the first entry of the array parsed from
                                // shop_details' text; a missing key gives "", which fails to parse
                                // and ends in the JSONException handler.
                                SessionManager.setShopId(getApplicationContext(), details.optString("shop_id"));
                                SessionManager.setShopName(getApplicationContext(), details.optString("shop_name"));
                                SessionManager.setName_(getApplicationContext(), details.optString("owner_name"));
                                // The number the worker logged in with names the worker in the
                                // worker/* calls (user_name).
                                SessionManager.setMobileno(getApplicationContext(), etNumber.getText().toString().trim());
                                SessionManager.setEmail_(getApplicationContext(), details.optString("owner_email"));
                                SessionManager.setAddress(getApplicationContext(), details.optString("shop_address"));
                                SessionManager.setLocalArea(getApplicationContext(), details.optString("local_area"));
                                SessionManager.setProfile_(getApplicationContext(), details.optString("profile_pic"));

                                // Each flag is stored as the integer optInt reads, 0 when the key
                                // is absent.
                                SessionManager.setIsService(getApplicationContext(), details.optInt("is_service"));
                                SessionManager.setIsOil(getApplicationContext(), details.optInt("is_oil"));
                                SessionManager.setKeyIsEngine(getApplicationContext(), details.optInt("is_engine"));
                                SessionManager.setKeyIsOther(getApplicationContext(), details.optInt("is_other"));

                                startActivity(new Intent(getApplicationContext(), HomeActivity.class));
                                // finish drops this screen, so Back from HomeActivity does not
                                // come back to the login form.
                                finish();
                            } else {
                                btnGarage.setText(getResources().getString(R.string.login));
                                AlertUtils.SHOW_TOAST(getApplicationContext(), jsonObject.optString("message"));
                            }
                        } catch (JSONException e) {
                            // A reply that is not valid JSON only restores the label; the button
                            // is already enabled again, and no toast is shown.
                            btnGarage.setText(getResources().getString(R.string.login));
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network and HTTP errors are only logged; the button is reset so the user can try
                // again.
                AlertUtils.loge("workerLogin @ error: " + error);
                btnGarage.setText(getResources().getString(R.string.login));
                btnGarage.setEnabled(true);
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                // Volley calls this when it builds the request body, so the fields are read then,
                // not when the button was tapped.
                Map<String, String> map = new HashMap<>();

                map.put("user_name", etNumber.getText().toString().trim());
                map.put("password", etPass.getText().toString().trim());
                map.put("login_type", SessionManager.getType(getApplicationContext()));
                return map;
            }
        };
        requestQueue.add(stringRequest);
    }

    // ............................................Validation............................................
    private boolean validation() {
        // Only the trimmed length is tested: 9 or 11 characters fail, any 10 characters pass.
        if (etNumber.getText().toString().trim().length() != 10) {
            AlertUtils.SHOW_TOAST(getApplicationContext(), getString(R.string.please_enter_correct_number));
            return false;
        } else if (etPass.getText().toString().trim().length() == 0) {
            AlertUtils.SHOW_TOAST(getApplicationContext(), getString(R.string.please_enter_password));
            return false;
        }
        return true;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finishAffinity also finishes the activities below this one that share its affinity, so
        // Back leaves the app instead of returning to an earlier screen.
        finishAffinity();
    }
}
