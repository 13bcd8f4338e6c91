/*
 * Runs the garage login screen. onCreate styles the window, asks Firebase for an instance ID token
 * in the background and stores it in SessionManager, then binds the views and their listeners. The
 * button runs validation() first and then web_api_login(), which posts the trimmed number and
 * password with the stored login type. A success response copies the first shop record into
 * SessionManager and opens HomeActivity. The eye icon appears only while the password field has
 * text, and the click flag tracks whether the password is shown.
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

public class LoginActivity extends AppCompatActivity {

    private EditText etPass, etNumber;
    private TextView tvRegister;
    private Button btnGarage;
    private ImageView ivEye;
    /**
     * True while the password is shown as plain text and false while it is masked; the eye click
     * listener flips it.
     */
    private boolean click = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        try {
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS only exists from Lollipop, so older devices skip
            // it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = this.getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Keeps the keyboard hidden when the screen opens and pans the window instead of resizing
        // it when the keyboard appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        ///////////////////////////////////////fireBase_ID//////////////////////////////
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                    @Override
                    public void onComplete(@NonNull Task<InstanceIdResult> task) {
                        // A failed token fetch leaves the previously stored Firebase ID untouched.
                        if (!task.isSuccessful()) {
                            return;
                        }

                        // Get new Instance ID token
                        String idToken = task.getResult().getToken();
                        // Whether the token is empty or not, the stored value ends up equal to the
                        // token.
                        if (idToken.length() == 0) {
                            SessionManager.setFireBaseId_(getApplicationContext(), "");
                        } else {
                            SessionManager.setFireBaseId_(getApplicationContext(), idToken);
                        }
                    }
                });

        setId();
        setOnClick();
    }

    private void setId() {
        etPass = findViewById(R.id.etPass);
        etNumber = findViewById(R.id.etNumber);
        tvRegister = findViewById(R.id.tvRegister);
        btnGarage = findViewById(R.id.btnGarage);
        ivEye = findViewById(R.id.ivEye);
        // Starts hidden because the password field starts empty; afterTextChanged shows it once
        // text is typed.
        ivEye.setVisibility(View.GONE);
    }

    private void setOnClick() {
        btnGarage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request is only sent when the number and password pass validation(), so no
                // empty fields reach the server.
                if (validation()) {
                    web_api_login();
                }
            }
        });

        tvRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LoginActivity.this, RegisterActivity.class));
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
                // Uses the trimmed text, so a password of only spaces still hides the eye icon.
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
                // Ignores taps while the field is empty, which also keeps click unchanged.
                if (etPass.getText().toString().trim().length() != 0) {
                    if (!click) {
                        click = true;
                        ivEye.setImageResource(R.drawable.show_password_icon);
                        etPass.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                        // Moves the cursor back to the end of the text after the input type is
                        // swapped, so typing continues where it left off.
                        etPass.setSelection(etPass.length());
                    } else {
                        ivEye.setImageResource(R.drawable.hide_password_icon);
                        click = false;
                        etPass.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                        etPass.setSelection(etPass.length());
                    }
                }
            }
        });
    }

    //.........................................Login API........................................
    private void web_api_login(){
        // Disables the button and shows a wait label so repeated taps cannot queue duplicate login
        // requests while this one is pending.
        btnGarage.setText(getResources().getString(R.string.please_wait));
        btnGarage.setEnabled(false);
        RequestQueue requestQueue = AlertUtils.getRequestQueue(this);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, GlobalFiles.url_login,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // Re-enables the button on any server reply. The success path leaves the
                        // screen, and the failure branch restores the label.
                        btnGarage.setEnabled(true);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // A reply such as {"Success":1,"message":...,"shop_details":[{...}]}
                            // takes this branch. Any other Success value, or a missing one (read
                            // as 0), is treated as a failed login.
                            if (jsonObject.optInt("Success") == 1) {
                                AlertUtils.SHOW_TOAST(getApplicationContext(),jsonObject.optString("message"));
                                // optString returns the array's text whether shop_details arrives
                                // as a JSON array or as a string holding one, and the text is then
                                // parsed back into an array.
                                JSONArray jsonArray = new JSONArray(jsonObject.optString("shop_details"));
                                SessionManager.setShopId(getApplicationContext(), jsonArray.optJSONObject(0).optString("shop_id"));
                                SessionManager.setShopName(getApplicationContext(), jsonArray.optJSONObject(0).optString("shop_name"));
                                SessionManager.setName_(getApplicationContext(), jsonArray.optJSONObject(0).optString("owner_name"));
                                SessionManager.setMobileno(getApplicationContext(), jsonArray.optJSONObject(0).optString("owner_mobile"));
                                SessionManager.setEmail_(getApplicationContext(), jsonArray.optJSONObject(0).optString("owner_email"));
                                SessionManager.setAddress(getApplicationContext(), jsonArray.optJSONObject(0).optString("shop_address"));
                                SessionManager.setLocalArea(getApplicationContext(), jsonArray.optJSONObject(0).optString("local_area"));
                                SessionManager.setProfile_(getApplicationContext(), jsonArray.optJSONObject(0).optString("profile_pic"));

                                // The four service flags use optInt, so a missing key is stored as
                                // 0.
                                SessionManager.setIsService(getApplicationContext(),jsonArray.optJSONObject(0).optInt("is_service"));
                                SessionManager.setIsOil(getApplicationContext(),jsonArray.optJSONObject(0).optInt("is_oil"));
                                SessionManager.setKeyIsEngine(getApplicationContext(),jsonArray.optJSONObject(0).optInt("is_engine"));
                                SessionManager.setKeyIsOther(getApplicationContext(),jsonArray.optJSONObject(0).optInt("is_other"));

                                startActivity(new Intent(getApplicationContext(), HomeActivity.class));
                                // Finishing here removes the login screen from the back stack, so
                                // Back from HomeActivity does not return to it.
                                finish();
                            } else {
                                btnGarage.setText(getResources().getString(R.string.login));
                                AlertUtils.SHOW_TOAST(getApplicationContext(),jsonObject.optString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network or HTTP failures only log and restore the button. No message is shown to
                // the user.
                AlertUtils.loge("checklogin @ error: " + error);
                btnGarage.setText(getResources().getString(R.string.login));
                btnGarage.setEnabled(true);
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                // Volley calls this when it builds the POST body, so the field values are read at
                // send time.
                Map<String, String> map = new HashMap<>();

                map.put("user_name", etNumber.getText().toString().trim());
                map.put("password", etPass.getText().toString().trim());
                // The login type comes from whatever was stored in SessionManager earlier in the
                // app.
                map.put("login_type", SessionManager.getType(getApplicationContext()));
                return map;
            }
        };
        requestQueue.add(stringRequest);
    }

    // ............................................Validation............................................
    private boolean validation() {
        // Requires exactly 10 characters after trimming. For example, a 9-digit number fails with
        // the number toast, and the empty case is already covered by the length check.
        if (etNumber.getText().toString().trim().length() == 0 || etNumber.getText().toString().trim().length() != 10) {
            AlertUtils.SHOW_TOAST(getApplicationContext(), getString(R.string.please_enter_correct_number));
            return false;
        } else if (etPass.getText().toString().trim().length() == 0) {
            AlertUtils.SHOW_TOAST(getApplicationContext(), getString(R.string.please_enter_password));
            return false;
        }
        // Only reached when the number has 10 characters and the trimmed password is non-empty.
        return true;
    }



    /**
     * finishAffinity needs API 16, hence the annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBackPressed(){
        super.onBackPressed();
        // Closes every activity in this task, so Back from the login screen leaves the app instead
        // of returning to an earlier screen.
        finishAffinity();
    }
}
