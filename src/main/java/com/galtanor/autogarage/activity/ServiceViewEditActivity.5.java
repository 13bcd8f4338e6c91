package com.galtanor.autogarage.activity;

import com.galtanor.autogarage.apputils.GlobalFiles;import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.galtanor.autogarage.R;
import com.galtanor.autogarage.apputils.SessionManager;
import com.galtanor.autogarage.model.ServiceList;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen for viewing and editing one garage service record. It loads the service, its issues,
 * parts, workers and bill from the server, and it keeps parallel lists that mirror what the user
 * edits. Lists that share a prefix are indexed in step: entry i of each list describes the same
 * issue or part. The "Server" lists also keep removed rows, flagged with status 0, while the
 * working lists drop them.
 */
public class ServiceViewEditActivity extends AppCompatActivity {
    private LinearLayout llOil, llEngin, llMeter;
    private LinearLayout llIssueMain, llPreviousMain;
    private TextView tvissueTitle, tvTypeInfo, tvModel, tvPreviousTitle, tvParts;
    private CircleImageView ivIcon;
    private ImageView tvTypeTitle;
    private TextView tvTitle, tvPartsAmount;

    private EditText etCgst, etSgst, etMeter, etOilAvarage, etEngineAvarage;
    private TextView tvOilChange, tvEngineOilChange;

    private LinearLayout llParts;
    /**
     * Running sum of all part-row totals. Each edit subtracts the row's old total and adds its new
     * one. It is then set again from the rounded text in tvPartsAmount, so it always matches what
     * is shown.
     */
    float finalPartsAmount = 0;
    private String strUrl;
    private EditText etQno, etPrice, etPartName,etService;
    private TextView tvTotal;
    /**
     * Part lists are parallel by index. The working lists hold only rows still on screen. The
     * "Server" lists also hold deleted rows that came from the server, with status 0.
     */
    private ArrayList<String> issueArrayParts, issueArraytotalPriceParts, issueArrayServerParts, issueArrayServertotalPriceParts, issueArrayPriceParts, issueArrayServerPriceParts, issueArrayQunParts, issueArrayServerQunParts;
    private ArrayList<Integer> issueArrayIdParts, issueArrayServerIdParts, issueArrayStatusParts, issueArrayServerStatusParts;
    private LinearLayout containerIss, containerParts, containerP;
    /**
     * Set once a successful response has been fully applied.
     */
    private boolean serverRes = false;
    int curerent_issue = 0;

    private TextView tvAmount, tvGrand, tvPrevious, tvPayable, tvPaid, tvRemaing;
    private EditText etPaidAmount,etCurrentIssue;
    private LinearLayout llCIssue;
    private TextView tvCurrentIss;
    float remaing;
    /**
     * Every text, checkbox and total listener checks this flag before changing the lists. It
     * becomes true only as the last step of a successful load, so the setText calls made while
     * filling the form cannot alter state.
     */
    boolean serverStatus=false;
    private CheckBox radioService, radioOil, radioEngine, radioOther,oilCheck;
    boolean service=false,oil=false,engine=false,other=false;
    private ArrayList<ServiceList> serviceListArrayList, workerArrayList;
    private String strVehicalNo, strUserId, strServiceId, strNumber;
    /**
     * "0"/"1" string forms of the service/oil/engine/other flags. They are set together with the
     * matching booleans.
     */
    private String strService = "0", strOil = "0", strEngine = "0", strOther = "0";
    private ArrayList<String> issueArray, issueArrayServer;
    /**
     * Issue lists are parallel by index. Current issues come first, then previous issues.
     * issueArrayServerStatus is 1 for a kept issue and 0 for a removed one.
     * issueArrayCheckServerStatus holds the done checkbox state.
     */
    private ArrayList<Integer> issueArrayId,issueArrayServerId,issueArrayOilCheck,issueArrayServerOilCheck,issueArrayStatus,issueArrayServerStatus,issueArrayCheckServerStatus;
    private ArrayList<Integer> partsStatus;

    /**
     * strPaid and fixPaid both start as the loaded current_pay. strPaid is written back into
     * tvPaid when a part is deleted.
     */
    private String strPaid,fixPaid;
    private TextView tvWorker;
    private int worker_id;
    /**
     * Fallback text for the oil-check issue when its field is cleared. Loading replaces it with
     * the server's oil-check issue detail.
     */
    private String  strOilIssue="Please Check Oil";
    /**
     * Fetches the service record and fills the whole form. Every list is recreated first, so a
     * repeated call starts with empty lists rather than appending to the old ones. A progress
     * dialog shows until the response arrives.
     */
    private void web_api_service_view() {
        showDialog();
        issueArray = new ArrayList<>();
        issueArrayId = new ArrayList<>();
        issueArrayOilCheck=new ArrayList<>();
        serviceListArrayList = new ArrayList<>();
        issueArrayStatus = new ArrayList<>();
        issueArrayServer = new ArrayList<>();
        issueArrayServerId = new ArrayList<>();
        issueArrayServerOilCheck = new ArrayList<>();
        issueArrayServerStatus = new ArrayList<>();
        partsStatus = new ArrayList<>();
        workerArrayList = new ArrayList<>();

        issueArrayParts = new ArrayList<>();
        issueArrayIdParts = new ArrayList<>();
        issueArrayStatusParts = new ArrayList<>();
        issueArrayPriceParts = new ArrayList<>();
        issueArrayQunParts = new ArrayList<>();
        issueArraytotalPriceParts = new ArrayList<>();

        issueArrayServerParts = new ArrayList<>();
        issueArrayServerIdParts = new ArrayList<>();
        issueArrayServerStatusParts = new ArrayList<>();
        issueArrayServerPriceParts = new ArrayList<>();
        issueArrayServerQunParts = new ArrayList<>();
        issueArrayServertotalPriceParts = new ArrayList<>();
        issueArrayCheckServerStatus=new ArrayList<>();
        // A new request queue is created on each call.
        RequestQueue queue = Volley.newRequestQueue(this);
        // Parameters are sent as form fields from getParams below.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, GlobalFiles.url_services_detail,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // Closed before parsing so the dialog goes away even if the JSON is
                        // malformed.
                        closeDialog();

                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // Anything other than Success == 1 leaves the form empty and
                            // serverStatus false, so all edit listeners stay inert.
                            if (jsonObject.optInt("Success") == 1) {
                                // optString returns the array's JSON text whether the field is a
                                // real array or a string holding one. Re-parsing it works for both
                                // forms. Only the first element is used.
                                JSONObject obj1 = new JSONArray(jsonObject.optString("service_details")).optJSONObject(0);
                                strServiceId = obj1.optString("service_id");
                                strVehicalNo = obj1.optString("vehicle_number");
                                strUserId = obj1.optString("user_id");
                                strNumber = obj1.optString("user_mobile");
                                etCgst.setText(obj1.optString("cgst_percent"));
                                etSgst.setText(obj1.optString("sgst_percent"));


                                // Picasso rejects an empty path with IllegalArgumentException. In
                                // that case the placeholder image is loaded directly and strUrl
                                // gets a marker value instead of a URL.
                                try {
                                    strUrl = obj1.optString("user_profile");
                                    Picasso.with(ServiceViewEditActivity.this)
                                            .load(obj1.optString("user_profile"))
                                            .placeholder(R.drawable.user_placeholder)
                                            .into(ivIcon);
                                } catch (IllegalArgumentException e) {
                                    strUrl = "placeholde";
                                    Picasso.with(ServiceViewEditActivity.this).load(R.drawable.user_placeholder)
                                            .placeholder(R.drawable.user_placeholder)
                                            .into(ivIcon);
                                }

                                tvTypeInfo.setText(String.format("%s\n%s", obj1.optString("vehicle_number"), obj1.optString("vehicle_type")));
                                tvModel.setText(obj1.optString("vehicle_model"));
                                Picasso.with(ServiceViewEditActivity.this)
                                        .load(obj1.optString("vehicle_type_image"))
                                        .placeholder(R.drawable.two_wheeler)
                                        .into(tvTypeTitle);


                                // Each service-type flag both ticks its checkbox and shows the
                                // input sections that type needs. The meter section is shared by
                                // service, oil and engine.
                                if (obj1.optInt("is_service") == 1) {
                                    service=true;
                                    strService = "1";
                                    llMeter.setVisibility(View.VISIBLE);
                                    radioService.setChecked(true);
                                }
                                if (obj1.optInt("is_oil") == 1) {
                                    strOil = "1";
                                    oil=true;
                                    radioOil.setChecked(true);
                                    llMeter.setVisibility(View.VISIBLE);
                                    llOil.setVisibility(View.VISIBLE);
                                    oilCheck.setVisibility(View.VISIBLE);
                                }
                                // Engine is handled last and wins. It unticks oil and disables
                                // every other type checkbox, so an engine job cannot be combined
                                // with the others on this screen.
                                if (obj1.optInt("is_engine") == 1) {
                                    strEngine = "1";
                                    engine=true;
                                    radioOil.setChecked(false);
                                    radioOther.setEnabled(false);
                                    radioService.setEnabled(false);
                                    radioOil.setEnabled(false);
                                    radioEngine.setChecked(true);
                                    llEngin.setVisibility(View.VISIBLE);
                                    llMeter.setVisibility(View.VISIBLE);
                                }
                                if (obj1.optInt("is_other") == 1) {
                                    other=true;
                                    strOther = "1";
                                    radioOther.setChecked(true);
                                }
                                // Tax fields are editable only when is_gst is exactly "1".
                                // Otherwise they keep the loaded percentages read-only.
                                if (obj1.optString("is_gst").equals("1")) {
                                    etCgst.setEnabled(true);
                                    etSgst.setEnabled(true);
                                } else {
                                    etCgst.setEnabled(false);
                                    etSgst.setEnabled(false);
                                }

                                // Types the garage does not offer are hidden entirely.
                                if (obj1.optString("is_garage_service").equals("0")) {
                                    radioService.setVisibility(View.GONE);
                                }
                                if (obj1.optString("is_garage_oil").equals("0")) {
                                    radioOil.setVisibility(View.GONE);
                                } else {
                                    // Oil values are filled only when they are not "0", so a zero
                                    // leaves the field empty. Engine fields below are filled
                                    // unconditionally from the same two keys.
                                    if (!obj1.optString("average_km").equals("0")) {
                                        etOilAvarage.setText(obj1.optString("average_km"));
                                    }
                                    if (!obj1.optString("oil_change_km").equals("0")) {
                                        tvOilChange.setText(obj1.optString("oil_change_km"));
                                    }

                                }
                                if (obj1.optString("is_garage_engine").equals("0")) {
                                    radioEngine.setVisibility(View.GONE);
                                } else {
                                    etEngineAvarage.setText(obj1.optString("average_km"));
                                    tvEngineOilChange.setText(obj1.optString("oil_change_km"));
                                }
                                if (obj1.optString("is_garage_other").equals("0")) {
                                    radioOther.setVisibility(View.GONE);
                                }

                                etMeter.setText(obj1.optString("meter_reading"));
                                tvTitle.setText(obj1.optString("taken_by"));


                                // An array whose first entry has issue_id "-1" means there are no
                                // current issues.
                                JSONArray main1 = new JSONArray(jsonObject.optString("vehicle_issue"));
                                if (!main1.optJSONObject(0).optString("issue_id").equals("-1")) {
                                    llIssueMain.setVisibility(View.VISIBLE);
                                    tvissueTitle.setVisibility(View.VISIBLE);
                                    for (int i = 0; i < main1.length(); i++) {
                                        // issue_id, oil_check and issue_status must be integer
                                        // strings, because Integer.valueOf throws on anything
                                        // else. Each issue is appended to both the working and the
                                        // Server lists with status 1.
                                        issueArray.add(main1.optJSONObject(i).optString("issue_detail"));
                                        issueArrayId.add(Integer.valueOf(main1.optJSONObject(i).optString("issue_id")));
                                        issueArrayOilCheck.add(Integer.valueOf(main1.optJSONObject(i).optString("oil_check")));
                                        issueArrayStatus.add(1);
                                        issueArrayCheckServerStatus.add(Integer.valueOf(main1.optJSONObject(i).optString("issue_status")));
                                        issueArrayServer.add(main1.optJSONObject(i).optString("issue_detail"));
                                        issueArrayServerId.add(Integer.valueOf(main1.optJSONObject(i).optString("issue_id")));
                                        issueArrayServerOilCheck.add(Integer.valueOf(main1.optJSONObject(i).optString("oil_check")));
                                        issueArrayServerStatus.add(1);

                                        // The oil-check issue gets no row of its own. It is edited
                                        // through etCurrentIssue, and the listener writes back to
                                        // its fixed index.
                                        if (main1.optJSONObject(i).optString("oil_check").equals("1")) {
                                            etCurrentIssue.setText(main1.optJSONObject(i).optString("issue_detail"));
                                            // This becomes the fallback if the field is later
                                            // cleared.
                                            strOilIssue=main1.optJSONObject(i).optString("issue_detail");
                                            curerent_issue = 1;
                                            // Copy of the loop index so the listener can refer to
                                            // this issue's position.
                                            final int finalK1 = i;
                                            etCurrentIssue.addTextChangedListener(new TextWatcher() {
                                                @Override
                                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                                }

                                                @Override
                                                public void onTextChanged(CharSequence s, int start, int before, int count) {

                                                }

                                                @Override
                                                public void afterTextChanged(Editable s) {
                                                    if (serverStatus) {
                                                        // A blank field stores the original oil-check text
                                                        // instead of an empty issue.
                                                        if (etCurrentIssue.getText().toString().trim().length() != 0) {
                                                            issueArray.set(finalK1, etCurrentIssue.getText().toString().trim());
                                                            issueArrayServer.set(finalK1, etCurrentIssue.getText().toString().trim());
                                                        } else {
                                                            issueArray.set(finalK1, strOilIssue);
                                                            issueArrayServer.set(finalK1, strOilIssue);
                                                        }
                                                    }
                                                }
                                            });

                                            // The service-level oil_check flag, not the issue's
                                            // own flag, decides whether the current-issue panel is
                                            // shown and ticked.
                                            if (obj1.optInt("oil_check") == 1) {
                                                llCIssue.setVisibility(View.VISIBLE);
                                                tvCurrentIss.setVisibility(View.VISIBLE);
                                                oilCheck.setChecked(true);
                                            }
                                        }


                                        // Every issue except the oil-check one gets an editable
                                        // row with a remove button and a done checkbox.
                                        if (Integer.valueOf(main1.optJSONObject(i).optString("oil_check"))!=1) {
                                            // Inflated without a parent; the row is attached to
                                            // containerIss at the end of the iteration.
                                            final View addView = ((LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.row_edit, null);
                                            final EditText textOut = ((EditText) addView.findViewById(R.id.textout));
                                            textOut.setText(issueArray.get(i));
                                            Button button = ((Button) addView.findViewById(R.id.remove));
                                            final CheckBox checkView = ((CheckBox) addView.findViewById(R.id.status));
                                            checkView.setVisibility(View.VISIBLE);
                                            // Only an issue_status of exactly "1" starts ticked.
                                            if (main1.optJSONObject(i).optString("issue_status").equals("1")) {
                                                checkView.setChecked(true);
                                            } else {
                                                checkView.setChecked(false);
                                            }

                                            final int finalK = i;
                                            textOut.addTextChangedListener(new TextWatcher() {
                                                @Override
                                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                                }

                                                @Override
                                                public void onTextChanged(CharSequence s, int start, int before, int count) {
                                                }

                                                @Override
                                                public void afterTextChanged(Editable s) {
                                                    // Edits overwrite this issue's entry in both lists
                                                    // by its load-time index.
                                                    if (serverStatus) {
                                                        issueArray.set(finalK, textOut.getText().toString().trim());
                                                        issueArrayServer.set(finalK, textOut.getText().toString().trim());
                                                    }
                                                }
                                            });
                                            button.setOnClickListener(new View.OnClickListener() {
                                                public void onClick(View view) {
                                                    // Removal drops the text from the working list but
                                                    // keeps the Server entry, flagged 0, so the removal
                                                    // can be reported.
                                                    issueArray.remove(finalK);
                                                    issueArrayServerStatus.set(finalK, 0);
                                                    ((LinearLayout) addView.getParent()).removeView(addView);
                                                }
                                            });

                                            checkView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                                @Override
                                                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                                                    if (b) {
                                                        // The done state is stored by the load-time index of
                                                        // this row.
                                                        issueArrayCheckServerStatus.set(finalK, 1);
                                                    } else {
                                                        issueArrayCheckServerStatus.set(finalK, 0);
                                                    }
                                                }
                                            });

                                            containerIss.addView(addView);
                                        }

                                    }
                                } else {
                                    llIssueMain.setVisibility(View.GONE);
                                    tvissueTitle.setVisibility(View.VISIBLE);
                                }




                                // Previous issues are appended after the current ones, so their
                                // indices continue from the end of the current-issue block. The
                                // same "-1" sentinel means there are none.
                                JSONArray main2 = new JSONArray(jsonObject.optString("vehicle_previous_issue"));
                                if (!main2.optJSONObject(0).optString("issue_id").equals("-1")) {
                                    tvPreviousTitle.setVisibility(View.VISIBLE);
                                    llPreviousMain.setVisibility(View.VISIBLE);
                                    for (int i = 0; i < main2.length(); i++) {
                                        issueArray.add(main2.optJSONObject(i).optString("issue_detail"));
                                        issueArrayId.add(Integer.valueOf(main2.optJSONObject(i).optString("issue_id")));
                                        issueArrayOilCheck.add(Integer.valueOf(main2.optJSONObject(i).optString("oil_check")));
                                        issueArrayStatus.add(1);

                                        issueArrayCheckServerStatus.add(Integer.valueOf(main2.optJSONObject(i).optString("issue_status")));


                                        issueArrayServer.add(main2.optJSONObject(i).optString("issue_detail"));
                                        issueArrayServerId.add(Integer.valueOf(main2.optJSONObject(i).optString("issue_id")));
                                        issueArrayServerOilCheck.add(Integer.valueOf(main2.optJSONObject(i).optString("oil_check")));
                                        issueArrayServerStatus.add(1);
                                        // Previous issues use a read-only row layout, so their
                                        // text cannot change after load.
                                        View addView = ((LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.row, null);
                                        final TextView textOut = ((TextView) addView.findViewById(R.id.textout));
                                        textOut.setText(main2.optJSONObject(i).optString("issue_detail"));
                                        Button button = ((Button) addView.findViewById(R.id.remove));
                                        final CheckBox checkView = ((CheckBox) addView.findViewById(R.id.status));
                                        checkView.setVisibility(View.VISIBLE);
                                        if (main2.optJSONObject(i).optString("issue_status").equals("1")) {
                                            checkView.setChecked(true);
                                        } else {
                                            checkView.setChecked(false);
                                        }
                                        button.setOnClickListener(new View.OnClickListener() {
                                            public void onClick(View view) {

                                                // The index is found by matching text, because the
                                                // position is not captured here. If two issues have
                                                // the same text, the first one is removed.
                                                for (int j = 0; j < issueArray.size(); j++) {
                                                    if (issueArray.get(j).equals(textOut.getText().toString().trim())) {
                                                        issueArray.remove(j);
                                                        issueArrayServerStatus.set(j, 0);
                                                        break;
                                                    }
                                                }
                                                ((LinearLayout) addView.getParent()).removeView(addView);


                                            }
                                        });
                                        checkView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                            @Override
                                            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                                                if (b) {
                                                    // Also found by text match; only the first equal
                                                    // entry has its done state changed.
                                                    for (int j = 0; j < issueArrayCheckServerStatus.size(); j++) {
                                                        if (issueArray.get(j).equals(textOut.getText().toString().trim())) {
                                                            issueArrayCheckServerStatus.set(j, 1);
                                                            break;
                                                        }
                                                    }
                                                } else {
                                                    for (int j = 0; j < issueArrayCheckServerStatus.size(); j++) {
                                                        if (issueArray.get(j).equals(textOut.getText().toString().trim())) {
                                                            issueArrayCheckServerStatus.set(j, 0);
                                                            break;
                                                        }
                                                    }
                                                }

                                            }
                                        });
                                        containerP.addView(addView);
                                    }
                                } else {
                                    tvPreviousTitle.setVisibility(View.GONE);
                                    llPreviousMain.setVisibility(View.GONE);
                                }

                                // The length check runs first, so an empty parts array skips the
                                // section. A first parts_id of -1 also means no parts.
                                JSONArray main3 = new JSONArray(jsonObject.optString("vehicle_parts"));
                                if (main3.length() != 0 &&Integer.valueOf(main3.optJSONObject(0).optString("parts_id"))!=-1) {
                                    llParts.setVisibility(View.VISIBLE);
                                    tvParts.setVisibility(View.VISIBLE);
                                    for (int i = 0; i < main3.length(); i++) {
                                        issueArrayParts.add(main3.optJSONObject(i).optString("parts_name"));
                                        issueArrayIdParts.add(Integer.valueOf(main3.optJSONObject(i).optString("parts_id")));
                                        issueArrayPriceParts.add(main3.optJSONObject(i).optString("parts_price"));
                                        issueArrayQunParts.add(main3.optJSONObject(i).optString("parts_quantity"));
                                        // Loaded parts start with status 1 in both the working and
                                        // the Server lists. Their ids are real server ids, never
                                        // -1.
                                        partsStatus.add(1);
                                        issueArraytotalPriceParts.add(main3.optJSONObject(i).optString("total_price"));
                                        issueArrayStatusParts.add(1);


                                        issueArrayServerParts.add(main3.optJSONObject(i).optString("parts_name"));
                                        issueArrayServerIdParts.add(Integer.valueOf(main3.optJSONObject(i).optString("parts_id")));
                                        issueArrayServerPriceParts.add(main3.optJSONObject(i).optString("parts_price"));
                                        issueArrayServerQunParts.add(main3.optJSONObject(i).optString("parts_quantity"));
                                        issueArrayServertotalPriceParts.add(main3.optJSONObject(i).optString("total_price"));
                                        issueArrayServerStatusParts.add(1);


                                        View addView = ((LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.view_parts, null);
                                        final EditText etPartNameV = ((EditText) addView.findViewById(R.id.etPartNameV));
                                        final EditText etQnoV = ((EditText) addView.findViewById(R.id.etQnoV));
                                        final EditText etPriceV = ((EditText) addView.findViewById(R.id.etPriceV));
                                        final TextView tvTotalV = ((TextView) addView.findViewById(R.id.tvTotalV));
                                        final ImageView ivDelete = ((ImageView) addView.findViewById(R.id.ivDeleteV));

                                        // These setText calls run before the listeners are
                                        // attached, and serverStatus is still false, so filling
                                        // the row does not change any totals.
                                        etPartNameV.setText(main3.optJSONObject(i).optString("parts_name"));
                                        etPriceV.setText(main3.optJSONObject(i).optString("parts_price"));

                                        tvTotalV.setText(main3.optJSONObject(i).optString("total_price"));
                                        etQnoV.setText(main3.optJSONObject(i).optString("parts_quantity"));

                                        final int finalK = i;
                                        etPartNameV.addTextChangedListener(new TextWatcher() {
                                            @Override
                                            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

                                            }

                                            @Override
                                            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

                                            }

                                            @Override
                                            public void afterTextChanged(Editable s) {
                                                if (serverStatus) {
                                                    // The part name is also the key the quantity, price
                                                    // and delete handlers use to find this row's index.
                                                    // Renaming keeps the lists in step because both
                                                    // entries are updated here.
                                                    issueArrayParts.set(finalK, etPartNameV.getText().toString().trim());
                                                    issueArrayServerParts.set(finalK, etPartNameV.getText().toString().trim());
                                                }
                                            }
                                        });
                                        // Quantity listener. It recomputes this row's total and
                                        // then every total below it, in order: parts, amount, tax,
                                        // grand, payable, remaining.
                                        final TextWatcher textWatcher = new TextWatcher() {
                                            @Override
                                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                            }

                                            @Override
                                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                                            }

                                            @Override
                                            public void afterTextChanged(Editable s) {
                                                if (serverStatus) {
                                                    // The row is located by part name. With duplicate
                                                    // names, the first matching entry is the one
                                                    // recalculated.
                                                    for (int k = 0; k < issueArrayParts.size(); k++) {
                                                        if (issueArrayParts.get(k).equals(etPartNameV.getText().toString().trim())) {
                                                            if (etQnoV.getText().toString().trim().length() != 0) {
                                                                try {
                                                                    // Row total = quantity × price. For example, 3 × 100
                                                                    // gives 300.
                                                                    float prie = Float.parseFloat(etQnoV.getText().toString().trim()) * Float.parseFloat(etPriceV.getText().toString().trim());

                                                                    // A blank tax field counts as 0 percent.
                                                                    String cgstStr= "0";
                                                                    if(etCgst.getText().toString().trim().length()!=0){
                                                                        cgstStr=etCgst.getText().toString().trim();
                                                                    }
                                                                    String sgstStr= "0";
                                                                    if(etSgst.getText().toString().trim().length()!=0){
                                                                        sgstStr=etSgst.getText().toString().trim();
                                                                    }


                                                                    // Removes this row's previous total from the running
                                                                    // sum before the new total is added back. Example:
                                                                    // 500 − 200 = 300, then 300 + 300 (new row) = 600.
                                                                    finalPartsAmount = finalPartsAmount - Float.parseFloat(issueArraytotalPriceParts.get(k));
                                                                    // "##.##" keeps at most two decimals and drops
                                                                    // trailing zeros: 12.5 shows "12.5", 3.0 shows "3".
                                                                    // Later steps re-parse the displayed text, so this
                                                                    // rounding carries through every total.
                                                                    tvTotalV.setText("" + new DecimalFormat("##.##").format(prie));
                                                                    tvPartsAmount.setText("" + new DecimalFormat("##.##").format(Float.parseFloat(tvTotalV.getText().toString().trim()) + finalPartsAmount));
                                                                    // Amount = parts total + service charge. For
                                                                    // example, 600 + 100 = 700.
                                                                    tvAmount.setText("" + new DecimalFormat("##.##").format(Float.parseFloat(tvTotalV.getText().toString().trim()) + finalPartsAmount + Float.parseFloat(etService.getText().toString().trim())));


                                                                    // Each tax is a percentage of the amount (parts +
                                                                    // service), not of the grand total. For example, 9%
                                                                    // of 700 = 63.
                                                                    float calCgst = (Float.parseFloat(cgstStr) * Float.parseFloat(tvAmount.getText().toString().trim())) / 100;
                                                                    float calSgst = (Float.parseFloat(sgstStr) * Float.parseFloat(tvAmount.getText().toString().trim())) / 100;



                                                                    // Grand = amount + CGST + SGST. For example, 700 +
                                                                    // 63 + 63 = 826.
                                                                    tvGrand.setText("" + new DecimalFormat("##.##").format(calCgst + Float.parseFloat(tvAmount.getText().toString().trim()) + calSgst));
                                                                    // Payable adds the previous due. For example, 826 +
                                                                    // 50 = 876.
                                                                    tvPayable.setText("" + new DecimalFormat("##.##").format(Float.parseFloat(tvGrand.getText().toString().trim()) + Float.parseFloat(tvPrevious.getText().toString().trim())));


                                                                    if (etPaidAmount.getText().toString().trim().length() != 0) {
                                                                        // Remaining = payable − paid. For example, 876 − 300
                                                                        // = 576.
                                                                        tvRemaing.setText("" + new DecimalFormat("##.##").format(Float.parseFloat(tvPayable.getText().toString().trim()) -Float.parseFloat(tvPaid.getText().toString().trim())));
                                                                    } else {
                                                                        tvRemaing.setText("" + new DecimalFormat("##.##").format(Float.parseFloat(tvPayable.getText().toString().trim()) -Float.parseFloat(tvPaid.getText().toString().trim())));
                                                                    }
                                                                    remaing = Float.parseFloat(tvRemaing.getText().toString().trim());
                                                                    // A positive balance re-enables the payment field.
                                                                    // This step never disables it.
                                                                    if (remaing > 0) {
                                                                        etPaidAmount.setEnabled(true);
                                                                    }

                                                                    // Stores the new quantity and total in both the
                                                                    // working and the Server lists at the matched index.
                                                                    issueArrayServerQunParts.set(k, etQnoV.getText().toString().trim());
                                                                    issueArrayQunParts.set(k, etQnoV.getText().toString().trim());
                                                                    issueArrayServertotalPriceParts.set(k, tvTotalV.getText().toString().trim());
                                                                    issueArraytotalPriceParts.set(k, tvTotalV.getText().toString().trim());
                                                                    // Resyncs the running sum from the rounded display,
                                                                    // so the next edit subtracts exactly the value
                                                                    // shown.
                                                                    finalPartsAmount=Float.parseFloat(tvPartsAmount.getText().toString().trim());
                                                                } catch (NumberFormatException ignored) {
                                                                    tvTotalV.setText("0");
                                                                    finalPartsAmount = finalPartsAmount - Float.parseFloat(issueArraytotalPriceParts.get(k));

                                                                    String cgstStr= "0";
                                                                    if(etCgst.getText().toString().trim().length()!=0){
                                                                        cgstStr=etCgst.getText().toString().trim();
                                                                    }
                                                                    String sgstStr= "0";
                                                                    if(etSgst.getText().toString().trim().length()!=0){
                                                                        sgstStr=etSgst.getText().toString().trim();
                                                                    }

                                                                    tvPartsAmount.setText("" + new DecimalFormat("##.##").format(Float.parseFloat(tvTotalV.getText().toString().trim()) + finalPartsAmount));
                                                                    tvAmount.setText("" + new DecimalFormat("##.##").format(Float.parseFloat(tvTotalV.getText().toString().trim()) + finalPartsAmount + Float.parseFloat(etService.getText().toString().trim())));

                                                                    float calCgst = (Float.parseFloat(cgstStr) * Float.parseFloat(tvAmount.getText().toString().trim())) / 100;
                                                                    float calSgst = (Float.parseFloat(sgstStr) * Float.parseFloat(tvAmount.getText().toString().trim())) / 100;



                                                                    tvGrand.setText("" + new DecimalFormat("##.##").format(calCgst + Float.parseFloat(tvAmount.getText().toString().trim()) + calSgst));
                                                                    tvPayable.setText("" + new DecimalFormat("##.##").format(Float.parseFloat(tvGrand.getText().toString().trim()) + Float.parseFloat(tvPrevious.getText().toString().trim())));


                                                                    if (etPaidAmount.getText().toString().trim().length() != 0) {
                                                                        tvRemaing.setText("" + new DecimalFormat("##.##").format(Float.parseFloat(tvPayable.getText().toString().trim()) -Float.parseFloat(tvPaid.getText().toString().trim())));
                                                                    } else {
                                                                        tvRemaing.setText("" + new DecimalFormat("##.##").format(Float.parseFloat(tvPayable.getText().toString().trim()) -Float.parseFloat(tvPaid.getText().toString().trim())));
                                                                    }
                                                                    remaing = Float.parseFloat(tvRemaing.getText().toString().trim());
                                                                    if (remaing > 0) {
                                                                        etPaidAmount.setEnabled(true);
                                                                    }


                                                                    issueArrayServerQunParts.set(k, etQnoV.getText().toString().trim());
                                                                    issueArrayQunParts.set(k, etQnoV.getText().toString().trim());
                                                                    issueArrayServertotalPriceParts.set(k, tvTotalV.getText().toString().trim());
                                                                    issueArraytotalPriceParts.set(k, tvTotalV.getText().toString().trim());
                                                                    finalPartsAmount=Float.parseFloat(tvPartsAmount.getText().toString().trim());
                                                                }
                                                            } else {
                                                                // An empty quantity is treated as a row total of 0,
                                                                // and the sums are recalculated the same way.
                                                                tvTotalV.setText("0");
                                                                finalPartsAmount = finalPartsAmount - Float.parseFloat(issueArraytotalPriceParts.get(k));
                                                                tvPartsAmount.setText("" + new DecimalFormat("##.##").format(Float.parseFloat(tvTotalV.getText().toString().trim()) + finalPartsAmount));
                                                                tvAmount.setText("" + new DecimalFormat("##.##").format(Float.parseFloat(tvTotalV.getText().toString().trim()) + finalPartsAmount + Float.parseFloat(etService.getText().toString().trim())));


                                                                String cgstStr= "0";
                                                                if(etCgst.getText().toString().trim().length()!=0){
                                                                    cgstStr=etCgst.getText().toString().trim();
                                                                }
                                                                String sgstStr= "0";
                                                                if(etSgst.getText().toString().trim().length()!=0){
                                                                    sgstStr=etSgst.getText().toString().trim();
                                                                }

                                                                float calCgst = (Float.parseFloat(cgstStr) * Float.parseFloat(tvAmount.getText().toString().trim())) / 100;
                                                                float calSgst = (Float.parseFloat(sgstStr) * Float.parseFloat(tvAmount.getText().toString().trim())) / 100;



                                                                tvGrand.setText("" + new DecimalFormat("##.##").format(calCgst + Float.parseFloat(tvAmount.getText().toString().trim()) + calSgst));
                                                                tvPayable.setText("" + new DecimalFormat("##.##").format(Float.parseFloat(tvGrand.getText().toString().trim()) + Float.parseFloat(tvPrevious.getText().toString().trim())));


                                                                if (etPaidAmount.getText().toString().trim().length() != 0) {
                                                                    tvRemaing.setText("" + new DecimalFormat("##.##").format(Float.parseFloat(tvPayable.getText().toString().trim()) -Float.parseFloat(tvPaid.getText().toString().trim())));
                                                                } else {
                                                                    tvRemaing.setText("" + new DecimalFormat("##.##").format(Float.parseFloat(tvPayable.getText().toString().trim()) -Float.parseFloat(tvPaid.getText().toString().trim())));
                                                                }
                                                                remaing = Float.parseFloat(tvRemaing.getText().toString().trim());
                                                                if (remaing > 0) {
                                                                    etPaidAmount.setEnabled(true);
                                                                }


                                                                issueArrayServerQunParts.set(k, etQnoV.getText().toString().trim());
                                                                issueArrayQunParts.set(k, etQnoV.getText().toString().trim());
                                                                issueArrayServertotalPriceParts.set(k, tvTotalV.getText().toString().trim());
                                                                issueArraytotalPriceParts.set(k, tvTotalV.getText().toString().trim());
                                                                finalPartsAmount=Float.parseFloat(tvPartsAmount.getText().toString().trim());
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        };
                                        etQnoV.addTextChangedListener(textWatcher);

                                        // Price listener. It mirrors the quantity listener but
                                        // stores the price instead of the quantity.
                                        etPriceV.addTextChangedListener(new TextWatcher() {
                                            @Override
                                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                            }

                                            @Override
                                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                                            }

                                            @Override
                                            public void afterTextChanged(Editable s) {
                                                if (serverStatus) {
                                                    for (int k = 0; k < issueArrayParts.size(); k++) {
                                                        if (issueArrayParts.get(k).equals(etPartNameV.getText().toString().trim())) {
                                                            // An empty price sets the row total to 0, like an
                                                            // empty quantity.
                                                            if (etPriceV.getText().toString().trim().length() != 0) {
                                                                try {
                                                                    float prie = Float.parseFloat(etQnoV.getText().toString().trim()) * Float.parseFloat(etPriceV.getText().toString().trim());
                                                                    finalPartsAmount = finalPartsAmount - Float.parseFloat(issueArraytotalPriceParts.get(k));
                                                                    tvTotalV.setText("" + new DecimalFormat("##.##").format(prie));
                                                                    tvPartsAmount.setText("" + new DecimalFormat("##.##").format(Float.parseFloat(tvTotalV.getText().toString().trim()) + finalPartsAmount));
                                                                    tvAmount.setText("" + new DecimalFormat("##.##").format(Float.parseFloat(tvTotalV.getText().toString().trim()) + finalPartsAmount + Float.parseFloat(etService.getText().toString().trim())));

                                                                    String cgstStr= "0";
                                                                    if(etCgst.getText().toString().trim().length()!=0){
                                                                        cgstStr=etCgst.getText().toString().trim();
                                                                    }
                                                                    String sgstStr= "0";
                                                                    if(etSgst.getText().toString().trim().length()!=0){
                                                                        sgstStr=etSgst.getText().toString().trim();
                                                                    }


                                                                    float calCgst = (Float.parseFloat(cgstStr) * Float.parseFloat(tvAmount.getText().toString().trim())) / 100;
                                                                    float calSgst = (Float.parseFloat(sgstStr) * Float.parseFloat(tvAmount.getText().toString().trim())) / 100;

                                                                    tvGrand.setText("" + new DecimalFormat("##.##").format(calCgst + Float.parseFloat(tvAmount.getText().toString().trim()) + calSgst));
                                                                    tvPayable.setText("" + new DecimalFormat("##.##").format(Float.parseFloat(tvGrand.getText().toString().trim()) + Float.parseFloat(tvPrevious.getText().toString().trim())));


                                                                    if (etPaidAmount.getText().toString().trim().length() != 0) {
                                                                        tvRemaing.setText("" + new DecimalFormat("##.##").format(Float.parseFloat(tvPayable.getText().toString().trim()) -Float.parseFloat(tvPaid.getText().toString().trim())));
                                                                    } else {
                                                                        tvRemaing.setText("" + new DecimalFormat("##.##").format(Float.parseFloat(tvPayable.getText().toString().trim()) -Float.parseFloat(tvPaid.getText().toString().trim())));
                                                                    }
                                                                    remaing = Float.parseFloat(tvRemaing.getText().toString().trim());
                                                                    if (remaing > 0) {
                                                                        etPaidAmount.setEnabled(true);
                                                                    }


                                                                    // Saves the price and row total in both lists at the
                                                                    // matched index.
                                                                    issueArrayServerPriceParts.set(k, etPriceV.getText().toString().trim());
                                                                    issueArrayPriceParts.set(k, etPriceV.getText().toString().trim());
                                                                    issueArrayServertotalPriceParts.set(k, tvTotalV.getText().toString().trim());
                                                                    issueArraytotalPriceParts.set(k, tvTotalV.getText().toString().trim());
                                                                    finalPartsAmount=Float.parseFloat(tvPartsAmount.getText().toString().trim());

                                                                } catch (NumberFormatException e) {
                                                                    e.printStackTrace();
                                                                    tvTotalV.setText("0");
                                                                    finalPartsAmount = finalPartsAmount - Float.parseFloat(issueArraytotalPriceParts.get(k));
                                                                    tvPartsAmount.setText("" + new DecimalFormat("##.##").format(Float.parseFloat(tvTotalV.getText().toString().trim()) + finalPartsAmount));
                                                                    tvAmount.setText("" + new DecimalFormat("##.##").format(Float.parseFloat(tvTotalV.getText().toString().trim()) + finalPartsAmount + Float.parseFloat(etService.getText().toString().trim())));


                                                                    String cgstStr= "0";
                                                                    if(etCgst.getText().toString().trim().length()!=0){
                                                                        cgstStr=etCgst.getText().toString().trim();
                                                                    }
                                                                    String sgstStr= "0";
                                                                    if(etSgst.getText().toString().trim().length()!=0){
                                                                        sgstStr=etSgst.getText().toString().trim();
                                                                    }

                                                                    float calCgst = (Float.parseFloat(cgstStr) * Float.parseFloat(tvAmount.getText().toString().trim())) / 100;
                                                                    float calSgst = (Float.parseFloat(sgstStr) * Float.parseFloat(tvAmount.getText().toString().trim())) / 100;



                                                                    tvGrand.setText("" + new DecimalFormat("##.##").format(calCgst + Float.parseFloat(tvAmount.getText().toString().trim()) + calSgst));
                                                                    tvPayable.setText("" + new DecimalFormat("##.##").format(Float.parseFloat(tvGrand.getText().toString().trim()) + Float.parseFloat(tvPrevious.getText().toString().trim())));


                                                                    if (etPaidAmount.getText().toString().trim().length() != 0) {
                                                                        tvRemaing.setText("" + new DecimalFormat("##.##").format(Float.parseFloat(tvPayable.getText().toString().trim()) -Float.parseFloat(tvPaid.getText().toString().trim())));
                                                                    } else {
                                                                        tvRemaing.setText("" + new DecimalFormat("##.##").format(Float.parseFloat(tvPayable.getText().toString().trim()) -Float.parseFloat(tvPaid.getText().toString().trim())));
                                                                    }
                                                                    remaing = Float.parseFloat(tvRemaing.getText().toString().trim());
                                                                    if (remaing > 0) {
                                                                        etPaidAmount.setEnabled(true);
                                                                    }


                                                                    issueArrayServerPriceParts.set(k, etPriceV.getText().toString().trim());
                                                                    issueArrayPriceParts.set(k, etPriceV.getText().toString().trim());
                                                                    issueArrayServertotalPriceParts.set(k, tvTotalV.getText().toString().trim());
                                                                    issueArraytotalPriceParts.set(k, tvTotalV.getText().toString().trim());
                                                                    finalPartsAmount=Float.parseFloat(tvPartsAmount.getText().toString().trim());
                                                                }
                                                            } else {
                                                                tvTotalV.setText("0");
                                                                finalPartsAmount = finalPartsAmount - Float.parseFloat(issueArraytotalPriceParts.get(k));
                                                                tvPartsAmount.setText("" + new DecimalFormat("##.##").format(Float.parseFloat(tvTotalV.getText().toString().trim()) + finalPartsAmount));
                                                                tvAmount.setText("" + new DecimalFormat("##.##").format(Float.parseFloat(tvTotalV.getText().toString().trim()) + finalPartsAmount + Float.parseFloat(etService.getText().toString().trim())));

                                                                String cgstStr= "0";
                                                                if(etCgst.getText().toString().trim().length()!=0){
                                                                    cgstStr=etCgst.getText().toString().trim();
                                                                }
                                                                String sgstStr= "0";
                                                                if(etSgst.getText().toString().trim().length()!=0){
                                                                    sgstStr=etSgst.getText().toString().trim();
                                                                }

                                                                float calCgst = (Float.parseFloat(cgstStr) * Float.parseFloat(tvAmount.getText().toString().trim())) / 100;
                                                                float calSgst = (Float.parseFloat(sgstStr) * Float.parseFloat(tvAmount.getText().toString().trim())) / 100;


                                                                tvGrand.setText("" + new DecimalFormat("##.##").format(calCgst + Float.parseFloat(tvAmount.getText().toString().trim()) + calSgst));
                                                                tvPayable.setText("" + new DecimalFormat("##.##").format(Float.parseFloat(tvGrand.getText().toString().trim()) + Float.parseFloat(tvPrevious.getText().toString().trim())));


                                                                if (etPaidAmount.getText().toString().trim().length() != 0) {
                                                                    tvRemaing.setText("" + new DecimalFormat("##.##").format(Float.parseFloat(tvPayable.getText().toString().trim()) -Float.parseFloat(tvPaid.getText().toString().trim())));
                                                                } else {
                                                                    tvRemaing.setText("" + new DecimalFormat("##.##").format(Float.parseFloat(tvPayable.getText().toString().trim()) -Float.parseFloat(tvPaid.getText().toString().trim())));
                                                                }
                                                                remaing = Float.parseFloat(tvRemaing.getText().toString().trim());
                                                                if (remaing > 0) {
                                                                    etPaidAmount.setEnabled(true);
                                                                }


                                                                issueArrayServerPriceParts.set(k, etPriceV.getText().toString().trim());
                                                                issueArrayPriceParts.set(k, etPriceV.getText().toString().trim());
                                                                issueArrayServertotalPriceParts.set(k, tvTotalV.getText().toString().trim());
                                                                issueArraytotalPriceParts.set(k, tvTotalV.getText().toString().trim());
                                                                finalPartsAmount=Float.parseFloat(tvPartsAmount.getText().toString().trim());
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        });

                                        // Runs only when serverStatus is already true, which means
                                        // an earlier response in this activity finished loading.
                                        // It appends a new unsaved part entry with id -1 from the
                                        // add-part fields, using "0" for any blank value.
                                        if (serverStatus) {
                                            issueArrayServerParts.add(etPartName.getText().toString().trim().toUpperCase());
                                            issueArrayStatusParts.add(0);
                                            issueArrayServerStatusParts.add(0);
                                            issueArrayIdParts.add(-1);
                                            issueArrayServerIdParts.add(-1);
                                            partsStatus.add(1);

                                            if (etPrice.getText().toString().trim().length() != 0) {
                                                issueArrayServerPriceParts.add(etPrice.getText().toString().trim());
                                                issueArrayPriceParts.add(etPrice.getText().toString().trim());
                                            }else {
                                                issueArrayPriceParts.add("0");
                                                issueArrayServerPriceParts.add("0");
                                            }
                                            if (etQno.getText().toString().trim().length() != 0) {
                                                issueArrayServerQunParts.add(etQnoV.getText().toString().trim());
                                                issueArrayQunParts.add(etQnoV.getText().toString().trim());
                                            }else {
                                                issueArrayServerQunParts.add("0");
                                                issueArrayQunParts.add("0");
                                            }
                                            if (tvTotal.getText().toString().trim().length() != 0) {
                                                issueArrayServertotalPriceParts.add(tvTotal.getText().toString().trim());
                                                issueArraytotalPriceParts.add(tvTotal.getText().toString().trim());
                                            }else {
                                                issueArrayServertotalPriceParts.add("0");
                                                issueArraytotalPriceParts.add("0");
                                            }
                                            // Resynced from the displayed parts total.
                                            finalPartsAmount=Float.parseFloat(tvPartsAmount.getText().toString().trim());


                                                etPartName.setText("");

                                        }

                                        // Deleting a part subtracts its total from every sum and
                                        // then removes the row from the lists and the screen.
                                        ivDelete.setOnClickListener(new View.OnClickListener() {
                                            public void onClick(View view) {

                                                for (int j = 0; j < issueArrayParts.size(); j++) {
                                                    // The row to delete is found by part name; the first
                                                    // match is deleted.
                                                    if (issueArrayParts.get(j).equals(etPartNameV.getText().toString().trim())) {

                                                        finalPartsAmount = finalPartsAmount - Float.parseFloat(issueArraytotalPriceParts.get(j));
                                                        tvPartsAmount.setText("" + new DecimalFormat("##.##").format(finalPartsAmount));
                                                        tvAmount.setText("" + new DecimalFormat("##.##").format(finalPartsAmount + Float.parseFloat(etService.getText().toString().trim())));
                                                        float calCgst = (Float.parseFloat(etCgst.getText().toString().trim()) * Float.parseFloat(tvAmount.getText().toString().trim())) / 100;
                                                        float calSgst = (Float.parseFloat(etSgst.getText().toString().trim()) * Float.parseFloat(tvAmount.getText().toString().trim())) / 100;
                                                        tvGrand.setText("" + new DecimalFormat("##.##").format(calCgst + Float.parseFloat(tvAmount.getText().toString().trim()) + calSgst));



                                                        tvPayable.setText("" + new DecimalFormat("##.##").format(Float.parseFloat(tvGrand.getText().toString().trim()) + Float.parseFloat(tvPrevious.getText().toString().trim())));


                                                        // If a payment has been typed, it is reset to "0"
                                                        // and tvPaid goes back to the loaded current_pay
                                                        // before the remaining balance is recomputed.
                                                        if (etPaidAmount.getText().toString().trim().length() != 0) {
                                                            etPaidAmount.setText("0");
                                                            tvPaid.setText(strPaid);
                                                            tvRemaing.setText("" + new DecimalFormat("##.##").format(Float.parseFloat(tvPayable.getText().toString().trim()) -Float.parseFloat(tvPaid.getText().toString().trim())));
                                                        } else {
                                                            tvRemaing.setText("" + new DecimalFormat("##.##").format(Float.parseFloat(tvPayable.getText().toString().trim()) -Float.parseFloat(tvPaid.getText().toString().trim())));
                                                        }
                                                        remaing = Float.parseFloat(tvRemaing.getText().toString().trim());
                                                        if (remaing > 0) {
                                                            etPaidAmount.setEnabled(true);
                                                        }
                                                        // Parts with id -1 were never saved on the server,
                                                        // so they are dropped from the Server lists too.
                                                        // Saved parts stay there, flagged 0, so the deletion
                                                        // can be sent.
                                                        if (issueArrayIdParts.get(j) == -1) {
                                                            issueArrayServerIdParts.remove(j);
                                                            issueArrayServerPriceParts.remove(j);
                                                            issueArrayServerQunParts.remove(j);
                                                            issueArrayServertotalPriceParts.remove(j);
                                                            issueArrayServerParts.remove(j);
                                                            issueArrayServerStatusParts.remove(j);
                                                        } else {
                                                            issueArrayServerStatusParts.set(j, 0);
                                                        }
                                                        // Working lists are always trimmed at the same index
                                                        // to keep them in step.
                                                        issueArrayIdParts.remove(j);
                                                        issueArrayPriceParts.remove(j);
                                                        issueArrayQunParts.remove(j);
                                                        issueArraytotalPriceParts.remove(j);
                                                        partsStatus.remove(j);
                                                        issueArrayParts.remove(j);
                                                        issueArrayStatusParts.remove(j);
                                                        break;
                                                    }

                                                }
                                                ((LinearLayout) addView.getParent()).removeView(addView);


                                            }
                                        });
                                        containerParts.addView(addView);

                                    }
                                }


                                // Every worker is kept for selection. Selected ones are joined
                                // with " , " for display, and worker_id ends up as the last
                                // selected worker's id.
                                JSONArray main4 = new JSONArray(jsonObject.optString("worker_details"));
                                try {
                                    int count = 0;
                                    StringBuilder stringBuilder = new StringBuilder();
                                    for (int i = 0; i < main4.length(); i++) {
                                        JSONObject obj = main4.optJSONObject(i);
                                        if (obj.optInt("is_selected") == 1) {
                                            count++;
                                            if (count == 1) {
                                                stringBuilder.append(obj.optString("worker_name"));
                                            } else {
                                                stringBuilder.append(" , " + obj.optString("worker_name"));
                                            }
                                            tvWorker.setText(stringBuilder.toString());
                                            worker_id = Integer.parseInt(obj.optString("worker_id"));
                                        }
                                        ServiceList serviceList = new ServiceList();
                                        serviceList.setWorker_id(Integer.parseInt(obj.optString("worker_id")));
                                        serviceList.setWorker_name(obj.optString("worker_name"));
                                        serviceList.setWorker_pat(obj.optString("pet_name"));
                                        serviceList.setStrIsSelcted(obj.optInt("is_selected"));
                                        workerArrayList.add(serviceList);
                                    }
                                } catch (NumberFormatException e) {
                                    worker_id=0;
                                }



                                // Only the first bill object is read. The displayed totals come
                                // straight from the server strings, not from a recalculation.
                                JSONArray main5 = new JSONArray(jsonObject.optString("vehicle_bill"));
                                JSONObject obj = main5.optJSONObject(0);

                                tvPartsAmount.setText(obj.optString("parts_amount"));
                                // Seeds the running parts sum that every edit listener adjusts, so
                                // it must be set before serverStatus turns true.
                                finalPartsAmount = Float.parseFloat(obj.optString("parts_amount"));
                                etService.setText(obj.optString("service_charge"));
                                tvAmount.setText(obj.optString("total_amount"));

                                tvGrand.setText(obj.optString("grand_total"));

                                tvPrevious.setText(obj.optString("previous_due"));
                                tvPayable.setText(obj.optString("total_payable"));
                                tvPaid.setText(obj.optString("current_pay"));
                                strPaid = obj.optString("current_pay");
                                fixPaid = obj.optString("current_pay");

                                tvRemaing.setText(obj.optString("next_due"));

                                // Only an exact "0" locks the payment field. Any other text,
                                // including "0.00", leaves it enabled.
                                if(obj.optString("next_due").equals("0")){
                                    etPaidAmount.setEnabled(false);
                                }


                                remaing = Float.parseFloat(tvRemaing.getText().toString().trim());
                                // These flags are set last, after every field and list has been
                                // filled. Moving them earlier would let the setText calls above
                                // fire the edit listeners.
                                serverRes = true;
                                serverStatus = true;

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
                Map<String, String> headers = new HashMap<>();
                headers.put("service_id", getIntent().getExtras().getString("service_id"));
                headers.put("login_type", SessionManager.getType(getApplicationContext()));
                headers.put("shop_id", SessionManager.getShopId(getApplicationContext()));
                return headers;
            }
 };
        // Adding request to request queue
        queue.add(stringRequest);
        stringRequest.setShouldCache(false);
        queue.cancelAll(stringRequest);
    }

}
