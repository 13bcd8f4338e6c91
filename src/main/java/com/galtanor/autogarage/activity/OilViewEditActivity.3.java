package com.galtanor.autogarage.activity;

import com.galtanor.autogarage.apputils.GlobalFiles;import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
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
import com.galtanor.autogarage.databinding.ActivityOilViewEditBinding;
import com.galtanor.autogarage.model.ServiceList;
import com.squareup.picasso.Picasso;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OilViewEditActivity extends AppCompatActivity {
    ActivityOilViewEditBinding binding;
    private String strVehicalNo = null;
    private String strServiceId = null;
    private String strUserId = null;
    private String strUrl = null;
    private String strPaid = null;
    private String fixPaid = null;

    /**
     * The issue lists are parallel and share one index. The Server copies hold the same entries
     * with their own status values.
     */
    private ArrayList<String> issueArray;
    public ArrayList<Integer> issueArrayId;
    public ArrayList<Integer> issueArrayOilCheck;
    private ArrayList<Integer> issueArrayStatus;

    private ArrayList<String> issueArrayServer;
    private ArrayList<Integer> issueArrayServerId;
    private ArrayList<Integer> issueArrayServerOilCheck;
    private ArrayList<Integer> issueArrayServerStatus;
    private ArrayList<ServiceList> workerArrayList;
    /**
     * The parts lists are parallel: name, id, status, price, quantity and total at the same index.
     * Parts added in this screen use id -1.
     */
    private ArrayList<String> issueArrayParts;
    private ArrayList<Integer> issueArrayIdParts;
    private ArrayList<Integer> issueArrayStatusParts;
    private ArrayList<String> issueArrayPriceParts;
    private ArrayList<String> issueArrayQunParts;
    private ArrayList<String> issueArraytotalPriceParts;

    /**
     * Server copies of the parts lists. On deletion, a loaded part keeps its entry here with
     * status 0, while the plain lists drop it.
     */
    private ArrayList<String> issueArrayServerParts;
    private ArrayList<Integer> issueArrayServerIdParts;
    private ArrayList<Integer> issueArrayServerStatusParts;
    private ArrayList<String> issueArrayServerPriceParts;
    private ArrayList<String> issueArrayServerQunParts;
    private ArrayList<String> issueArrayServertotalPriceParts;
    private ArrayList<Integer> partsStatus;

    private ArrayList<Integer> issueArrayCheckServerStatus;
    /**
     * Running sum of all part row totals, kept in step with tvPartsAmount.
     */
    float finalPartsAmount = 0;
    private int worker_id = 0;
    private boolean serverRes = false;

    int oilCheckStatus;
    int withOilStatus;
    int curerent_issue = 0;
    float remaing;
    /**
     * False until a load has finished. The part-row watchers check it so that text set while
     * loading is not treated as an edit.
     */
    boolean serverStatus = false;



    /**
     * Loads one oil service record and fills the whole screen from it. The record covers the
     * customer and vehicle, current and previous issues, parts, the worker and the bill. Every
     * list is recreated first, so a repeated load starts from empty lists.
     */
    private void web_api_oil_view() {
        showDialog();

        issueArray = new ArrayList<>();
        issueArrayId = new ArrayList<>();
        issueArrayOilCheck = new ArrayList<>();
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
        issueArrayCheckServerStatus = new ArrayList<>();
        // A new request queue is created for each load. The POST parameters come from getParams
        // below.
        RequestQueue requestQueue = Volley.newRequestQueue(OilViewEditActivity.this);
        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                GlobalFiles.url_services_oil_detail,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(final String response) {
                        // The dialog is closed before parsing, so a JSONException or other parse
                        // error cannot leave it open.
                        closeDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // Any Success value other than 1 leaves the screen unchanged.
                            if (jsonObject.optInt("Success") == 1) {
                                JSONArray jsonArray = new JSONArray(jsonObject.optString("service_details"));
                                JSONObject jsonObject1 = jsonArray.optJSONObject(0);
                                strServiceId = jsonObject1.optString("service_id");

                                strVehicalNo = jsonObject1.optString("vehicle_number");
                                strUserId = jsonObject1.optString("user_id");
                                binding.tvNumber.setText(jsonObject1.optString("user_mobile"));
                                try {
                                    // strUrl keeps the raw profile value. Picasso throws
                                    // IllegalArgumentException when asked to load an empty path.
                                    // In that case strUrl is set to "place_holder" and the bundled
                                    // placeholder image is shown instead.
                                    strUrl = jsonObject1.optString("user_profile");
                                    Picasso.with(OilViewEditActivity.this).load(jsonObject1.optString("user_profile")).placeholder(R.drawable.user_placeholder).into(binding.ivIcon);
                                } catch (IllegalArgumentException e) {
                                    strUrl = "place_holder";
                                    Picasso.with(OilViewEditActivity.this).load(R.drawable.user_placeholder).placeholder(R.drawable.user_placeholder).into(binding.ivIcon);
                                }
                                binding.tvTypeInfo.setText(jsonObject1.optString("vehicle_number") + "\n" + jsonObject1.optString("vehicle_type") + "\n" + jsonObject1.optString("vehicle_make") + "\n" + jsonObject1.optString("vehicle_model"));
                                Picasso.with(OilViewEditActivity.this).load(jsonObject1.optString("vehicle_type_image")).placeholder(R.drawable.two_wheeler).into(binding.tvTypeTitle);
                                binding.etOilChange.setText(jsonObject1.optString("oil_change_km"));
                                binding.etAvgKm.setText(jsonObject1.optString("average_km"));
                                binding.etMeter.setText(jsonObject1.optString("meter_reading"));
                                binding.etCgst.setText(jsonObject1.optString("cgst_percent"));
                                binding.etSgst.setText(jsonObject1.optString("sgst_percent"));
                                binding.tvTitle.setText(jsonObject1.optString("taken_by"));
                                // GST inputs are editable only when is_gst is exactly "1".
                                if (jsonObject1.optString("is_gst").equals("1")) {
                                    binding.etCgst.setEnabled(true);
                                    binding.etSgst.setEnabled(true);

                                } else {
                                    binding.etCgst.setEnabled(false);
                                    binding.etSgst.setEnabled(false);
                                }
                                // is_with_oil must be numeric, or Integer.parseInt throws
                                // NumberFormatException. When it is "1", the parts section is
                                // hidden.
                                withOilStatus = Integer.parseInt(jsonObject1.optString("is_with_oil"));
                                if (jsonObject1.optString("is_with_oil").equals("1")) {
                                    binding.withOil.setChecked(true);
                                    binding.tvParts.setVisibility(View.GONE);
                                    binding.llParts.setVisibility(View.GONE);
                                } else {
                                    binding.tvParts.setVisibility(View.VISIBLE);
                                    binding.llParts.setVisibility(View.VISIBLE);

                                }

                                JSONArray jsonArrayIssue = new JSONArray(jsonObject.optString("vehicle_issue"));
                                // An issue_id of "-1" in the first element marks "no current
                                // issues". An empty array gives a null first element, and
                                // optString on it throws NullPointerException.
                                if (!(jsonArrayIssue.optJSONObject(0).optString("issue_id")).equals("-1")) {
                                    // Current issues go into the same lists as previous issues,
                                    // and they go in first. Each entry is added both to the plain
                                    // lists and to the Server copies with status 1.
                                    for (int i = 0; i < jsonArrayIssue.length(); i++) {
                                        issueArray.add(jsonArrayIssue.optJSONObject(i).optString("issue_detail"));
                                        issueArrayId.add(Integer.valueOf(jsonArrayIssue.optJSONObject(i).optString("issue_id")));
                                        issueArrayOilCheck.add(Integer.valueOf(jsonArrayIssue.optJSONObject(i).optString("oil_check")));
                                        issueArrayStatus.add(1);
                                        issueArrayCheckServerStatus.add(Integer.valueOf(jsonArrayIssue.optJSONObject(i).optString("issue_status")));

                                        issueArrayServer.add(jsonArrayIssue.optJSONObject(i).optString("issue_detail"));
                                        issueArrayServerId.add(Integer.valueOf(jsonArrayIssue.optJSONObject(i).optString("issue_id")));
                                        issueArrayServerOilCheck.add(Integer.valueOf(jsonArrayIssue.optJSONObject(i).optString("oil_check")));
                                        issueArrayServerStatus.add(1);
                                        // Every current issue overwrites this field, so it ends up
                                        // showing the last one's detail.
                                        binding.etCurrentIssue.setText(jsonArrayIssue.optJSONObject(i).optString("issue_detail"));
                                    }
                                    // oil_check is read only when current issues exist.
                                    // curerent_issue is already 1 at that point, so the clearing
                                    // check further down never empties the field on this path.
                                    curerent_issue = 1;

                                    oilCheckStatus = Integer.parseInt(jsonObject1.optString("oil_check"));
                                    if (jsonObject1.optString("oil_check").equals("1")) {
                                        binding.checkOil.setChecked(true);
                                        binding.tvCurrentIss.setVisibility(View.VISIBLE);
                                        binding.llCIssue.setVisibility(View.VISIBLE);
                                    } else {
                                        binding.llCIssue.setVisibility(View.GONE);
                                        binding.tvCurrentIss.setVisibility(View.GONE);
                                        if (curerent_issue != 1) {
                                            binding.etCurrentIssue.setText("");
                                        }
                                    }
                                }
                                JSONArray jsonArrayPreviousIssue = new JSONArray(jsonObject.optString("vehicle_previous_issue"));
                                // The same "-1" sentinel as for current issues marks "no previous
                                // issues". In that case the previous-issue section is hidden.
                                if (!(jsonArrayPreviousIssue.optJSONObject(0).optString("issue_id")).equals("-1")) {
                                    binding.tvPreviousTitle.setVisibility(View.VISIBLE);
                                    binding.llPreviousMain.setVisibility(View.VISIBLE);
                                    for (int i = 0; i < jsonArrayPreviousIssue.length(); i++) {
                                        issueArray.add(jsonArrayPreviousIssue.optJSONObject(i).optString("issue_detail"));
                                        issueArrayId.add(Integer.valueOf(jsonArrayPreviousIssue.optJSONObject(i).optString("issue_id")));
                                        issueArrayOilCheck.add(Integer.valueOf(jsonArrayPreviousIssue.optJSONObject(i).optString("oil_check")));
                                        issueArrayStatus.add(1);
                                        issueArrayCheckServerStatus.add(Integer.valueOf(jsonArrayPreviousIssue.optJSONObject(i).optString("issue_status")));

                                        issueArrayServer.add(jsonArrayPreviousIssue.optJSONObject(i).optString("issue_detail"));
                                        issueArrayServerId.add(Integer.valueOf(jsonArrayPreviousIssue.optJSONObject(i).optString("issue_id")));
                                        issueArrayServerOilCheck.add(Integer.valueOf(jsonArrayPreviousIssue.optJSONObject(i).optString("oil_check")));
                                        issueArrayServerStatus.add(1);

                                        // Each previous issue gets its own read-only row. Its
                                        // checkbox reflects issue_status: only "1" counts as
                                        // checked.
                                        final View rowView = ((LayoutInflater) getBaseContext().getSystemService(
                                                Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.row, null);
                                        final EditText textOut = (EditText) rowView.findViewById(R.id.textout);
                                        textOut.setEnabled(false);
                                        textOut.setText(jsonArrayPreviousIssue.optJSONObject(i).optString("issue_detail"));

                                        Button btn = (Button) rowView.findViewById(R.id.remove);

                                        CheckBox status = (CheckBox) rowView.findViewById(R.id.status);
                                        status.setVisibility(View.VISIBLE);
                                        if (jsonArrayPreviousIssue.optJSONObject(i).optString("issue_status").equals("1")) {
                                            status.setChecked(true);
                                        } else {
                                            status.setChecked(false);
                                        }
                                        btn.setOnClickListener(new View.OnClickListener() {
                                            public void onClick(View v) {
                                                // Removal finds the issue by its text, and the first
                                                // match wins. The row view is removed even when no
                                                // match is found.
                                                for (int i = 0; i < issueArray.size(); i++) {
                                                    if ((issueArray.get(i)).equals(textOut.getText().toString().trim())) {
                                                        issueArray.remove(i);
                                                        issueArrayServerStatus.set(i, 0);
                                                        break;
                                                    }
                                                }
                                                ((LinearLayout) rowView.getParent()).removeView(rowView);
                                            }
                                        });
                                        status.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                            @Override
                                            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                                                // Checking or unchecking writes 1 or 0 into
                                                // issueArrayCheckServerStatus. The match is made on
                                                // the issue text at the same index in issueArray.
                                                if (b) {
                                                    for (int i = 0; i < issueArrayCheckServerStatus.size(); i++) {
                                                        if ((issueArray.get(i)).equals(textOut.getText().toString().trim())) {
                                                            issueArrayCheckServerStatus.set(i, 1);
                                                            break;
                                                        }
                                                    }
                                                } else {
                                                    for (int i = 0; i < issueArrayCheckServerStatus.size(); i++) {
                                                        if ((issueArray.get(i)).equals(textOut.getText().toString().trim())) {
                                                            issueArrayCheckServerStatus.set(i, 0);
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                        });

                                        binding.containerP.addView(rowView);
                                    }
                                } else {
                                    binding.tvPreviousTitle.setVisibility(View.GONE);
                                    binding.llPreviousMain.setVisibility(View.GONE);
                                }
                                JSONArray jsonArrayParts = new JSONArray(jsonObject.optString("vehicle_parts"));
                                // The length test comes first because an empty parts array has no
                                // first element to read. A parts_id of -1 in that element also
                                // means "no parts".
                                if (jsonArrayParts.length() != 0 && Integer.valueOf(jsonArrayParts.optJSONObject(0).optString("parts_id")) != -1) {
                                    for (int i = 0; i < jsonArrayParts.length(); i++) {
                                        issueArrayParts.add(jsonArrayParts.optJSONObject(i).optString("parts_name"));
                                        issueArrayIdParts.add(Integer.valueOf(jsonArrayParts.optJSONObject(i).optString("parts_id")));
                                        issueArrayPriceParts.add(jsonArrayParts.optJSONObject(i).optString("parts_price"));
                                        issueArrayQunParts.add(jsonArrayParts.optJSONObject(i).optString("parts_quantity"));
                                        partsStatus.add(1);
                                        issueArraytotalPriceParts.add(jsonArrayParts.optJSONObject(i).optString("total_price"));
                                        issueArrayStatusParts.add(1);

                                        issueArrayServerParts.add(jsonArrayParts.optJSONObject(i).optString("parts_name"));
                                        issueArrayServerIdParts.add(Integer.valueOf(jsonArrayParts.optJSONObject(i).optString("parts_id")));
                                        issueArrayServerPriceParts.add(jsonArrayParts.optJSONObject(i).optString("parts_price"));
                                        issueArrayServerQunParts.add(jsonArrayParts.optJSONObject(i).optString("parts_quantity"));
                                        issueArrayServertotalPriceParts.add(jsonArrayParts.optJSONObject(i).optString("total_price"));
                                        issueArrayServerStatusParts.add(1);
                                        final View rowView1 = ((LayoutInflater) getBaseContext().getSystemService(
                                                Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.view_parts, null);
                                        final EditText etPartNameV = (EditText) rowView1.findViewById(R.id.etPartNameV);
                                        final EditText etQnoV = (EditText) rowView1.findViewById(R.id.etQnoV);
                                        final EditText etPriceV = (EditText) rowView1.findViewById(R.id.etPriceV);
                                        final TextView tvTotalV = (TextView) rowView1.findViewById(R.id.tvTotalV);
                                        ImageView ivDeleteV = (ImageView) rowView1.findViewById(R.id.ivDeleteV);
                                        etPartNameV.setText(jsonArrayParts.optJSONObject(i).optString("parts_name"));
                                        etPriceV.setText(jsonArrayParts.optJSONObject(i).optString("parts_price"));
                                        tvTotalV.setText(jsonArrayParts.optJSONObject(i).optString("total_price"));
                                        etQnoV.setText(jsonArrayParts.optJSONObject(i).optString("parts_quantity"));
                                        // A copy of the loop index the listeners can capture,
                                        // since a non-final loop variable can't be used inside
                                        // them.
                                        final int finalK = i;
                                        etPartNameV.addTextChangedListener(new TextWatcher() {
                                            @Override
                                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                            }

                                            @Override
                                            public void onTextChanged(CharSequence s, int start, int before, int count) {


                                            }

                                            @Override
                                            public void afterTextChanged(Editable s) {
                                                // serverStatus stays false until the whole response
                                                // has been parsed, so the setText calls that fill
                                                // this row during loading pass through this watcher
                                                // without touching the lists. Only edits made after
                                                // loading rename the entry at finalK, the index the
                                                // row had when it was loaded, in both the plain and
                                                // the Server list.
                                                if (serverStatus) {
                                                    issueArrayParts.set(finalK, etPartNameV.getText().toString().trim());
                                                    issueArrayServerParts.set(finalK, etPartNameV.getText().toString().trim());
                                                }
                                            }
                                        });
                                        etQnoV.addTextChangedListener(new TextWatcher() {
                                            @Override
                                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                            }

                                            @Override
                                            public void onTextChanged(CharSequence s, int start, int before, int count) {


                                            }

                                            @Override
                                            public void afterTextChanged(Editable s) {
                                                // Runs only after loading has finished. The row is
                                                // found by its current part name, and the first
                                                // entry with that name wins, so two parts with the
                                                // same name always update the first one.
                                                if (serverStatus) {
                                                    for (int i = 0; i < issueArrayParts.size(); i++) {
                                                        if ((issueArrayParts.get(i)).equals(etPartNameV.getText().toString().trim())) {
                                                            if (etQnoV.getText().toString().trim().length() != 0) {
                                                                try {
                                                                    // Worked numbers: a quantity of 2 at a price of 150
                                                                    // gives a row total of 300. Say finalPartsAmount is
                                                                    // 500, and 200 of that came from this row's old
                                                                    // total. Subtracting leaves 300, so the parts amount
                                                                    // becomes 300 + 300 = 600. A service charge of 100
                                                                    // makes the amount 700. CGST and SGST of 9 percent
                                                                    // each add 63 + 63, so the grand total is 826. A
                                                                    // previous due of 50 makes 876 payable, and with 300
                                                                    // paid, 576 remains.
                                                                    float amt = Float.parseFloat(etQnoV.getText().toString().trim()) * Float.parseFloat(etPriceV.getText().toString().trim());
                                                                    // Remove this row's old total from the running sum
                                                                    // before adding the new one. Without this the old
                                                                    // total would be counted twice.
                                                                    finalPartsAmount = finalPartsAmount - Float.parseFloat(issueArraytotalPriceParts.get(i));
                                                                    // "##.##" keeps at most two decimals and drops
                                                                    // trailing zeros, with no grouping. For example,
                                                                    // 300.0 shows as "300" and 2.5 shows as "2.5". Every
                                                                    // later step reads these strings back with
                                                                    // Float.parseFloat.
                                                                    tvTotalV.setText("" + new DecimalFormat("##.##").format(amt));
                                                                    binding.tvPartsAmount.setText("" + new DecimalFormat("##.##").format(Float.parseFloat(tvTotalV.getText().toString().trim()) + finalPartsAmount));
                                                                    binding.tvAmount.setText("" + new DecimalFormat("##.##").format(Float.parseFloat(tvTotalV.getText().toString().trim()) + finalPartsAmount + Float.parseFloat(binding.etService.getText().toString().trim())));
                                                                    // Each tax is its percent field times the pre-tax
                                                                    // amount divided by 100. Both taxes use the same
                                                                    // base, so 9 percent of 700 is 63. An empty CGST or
                                                                    // SGST field throws NumberFormatException here.
                                                                    float totalIgst = Float.parseFloat(binding.etCgst.getText().toString().trim()) * Float.parseFloat(binding.tvAmount.getText().toString().trim()) / 100;
                                                                    float totalSgst = Float.parseFloat(binding.etSgst.getText().toString().trim()) * Float.parseFloat(binding.tvAmount.getText().toString().trim()) / 100;
                                                                    float grandTotal = totalIgst + Float.parseFloat(binding.tvAmount.getText().toString().trim()) + totalSgst;
                                                                    binding.tvGrand.setText("" + new DecimalFormat("##.##").format(grandTotal));
                                                                    // Payable is the grand total plus the previous due.
                                                                    // The remaining amount below is payable minus
                                                                    // tvPaid. Both branches of the paid-amount check use
                                                                    // that same formula.
                                                                    float totalPayable = Float.parseFloat(binding.tvGrand.getText().toString().trim()) + Float.parseFloat(binding.tvPrevious.getText().toString().trim());
                                                                    binding.tvPayable.setText("" + new DecimalFormat("##.##").format(totalPayable));
                                                                    if (binding.etPaidAmount.getText().toString().trim().length() != 0) {
                                                                        binding.tvRemaing.setText("" + new DecimalFormat("##.##").format(Float.parseFloat(binding.tvPayable.getText().toString().trim()) - Float.parseFloat(binding.tvPaid.getText().toString().trim())));
                                                                    } else {
                                                                        binding.tvRemaing.setText("" + new DecimalFormat("##.##").format(Float.parseFloat(binding.tvPayable.getText().toString().trim()) - Float.parseFloat(binding.tvPaid.getText().toString().trim())));
                                                                    }
                                                                    remaing = Float.parseFloat(binding.tvRemaing.getText().toString().trim());
                                                                    // The paid-amount field is only switched on here,
                                                                    // never off. It stays disabled only if the server
                                                                    // sent a next_due of exactly "0" and nothing has
                                                                    // raised the remaining amount above zero since.
                                                                    if (remaing > 0) {
                                                                        binding.etPaidAmount.setEnabled(true);
                                                                    }


                                                                    // The row's quantity and total are written at the
                                                                    // same index into both the plain and the Server
                                                                    // lists. The next edit then subtracts this total as
                                                                    // the row's old value.
                                                                    issueArrayServerQunParts.set(i, etQnoV.getText().toString().trim());
                                                                    issueArrayQunParts.set(i, etQnoV.getText().toString().trim());
                                                                    issueArrayServertotalPriceParts.set(i, tvTotalV.getText().toString().trim());
                                                                    issueArraytotalPriceParts.set(i, tvTotalV.getText().toString().trim());
                                                                    // Resync the running sum from the displayed, rounded
                                                                    // parts amount. This keeps the next subtraction
                                                                    // consistent with what is on screen.
                                                                    finalPartsAmount = Float.parseFloat(binding.tvPartsAmount.getText().toString().trim());
                                                                } catch (NumberFormatException e) {
                                                                    e.printStackTrace();
                                                                    tvTotalV.setText("0");
                                                                    finalPartsAmount = finalPartsAmount - Float.parseFloat(issueArraytotalPriceParts.get(i));
                                                                    binding.tvPartsAmount.setText("" + new DecimalFormat("##.##").format(Float.parseFloat(tvTotalV.getText().toString().trim()) + finalPartsAmount));
                                                                    binding.tvAmount.setText("" + new DecimalFormat("##.##").format(Float.parseFloat(tvTotalV.getText().toString().trim()) + finalPartsAmount + Float.parseFloat(binding.etService.getText().toString().trim())));
                                                                    float totalIgst = Float.parseFloat(binding.etCgst.getText().toString().trim()) * Float.parseFloat(binding.tvAmount.getText().toString().trim()) / 100;
                                                                    float totalSgst = Float.parseFloat(binding.etSgst.getText().toString().trim()) * Float.parseFloat(binding.tvAmount.getText().toString().trim()) / 100;
                                                                    float grandTotal = totalIgst + Float.parseFloat(binding.tvAmount.getText().toString().trim()) + totalSgst;
                                                                    binding.tvGrand.setText("" + new DecimalFormat("##.##").format(grandTotal));
                                                                    float totalPayable = Float.parseFloat(binding.tvGrand.getText().toString().trim()) + Float.parseFloat(binding.tvPrevious.getText().toString().trim());
                                                                    binding.tvPayable.setText("" + new DecimalFormat("##.##").format(totalPayable));
                                                                    if (binding.etPaidAmount.getText().toString().trim().length() != 0) {
                                                                        binding.tvRemaing.setText("" + new DecimalFormat("##.##").format(Float.parseFloat(binding.tvPayable.getText().toString().trim()) - Float.parseFloat(binding.tvPaid.getText().toString().trim())));
                                                                    } else {
                                                                        binding.tvRemaing.setText("" + new DecimalFormat("##.##").format(Float.parseFloat(binding.tvPayable.getText().toString().trim()) - Float.parseFloat(binding.tvPaid.getText().toString().trim())));
                                                                    }
                                                                    remaing = Float.parseFloat(binding.tvRemaing.getText().toString().trim());
                                                                    if (remaing > 0) {
                                                                        binding.etPaidAmount.setEnabled(true);
                                                                    }

                                                                    issueArrayServerQunParts.set(i, etQnoV.getText().toString().trim());
                                                                    issueArrayQunParts.set(i, etQnoV.getText().toString().trim());
                                                                    issueArrayServertotalPriceParts.set(i, tvTotalV.getText().toString().trim());
                                                                    issueArraytotalPriceParts.set(i, tvTotalV.getText().toString().trim());
                                                                    finalPartsAmount = Float.parseFloat(binding.tvPartsAmount.getText().toString().trim());

                                                                }
                                                            } else {
                                                                tvTotalV.setText("0");
                                                                finalPartsAmount = finalPartsAmount - Float.parseFloat(issueArraytotalPriceParts.get(i));
                                                                binding.tvPartsAmount.setText("" + new DecimalFormat("##.##").format(Float.parseFloat(tvTotalV.getText().toString().trim()) + finalPartsAmount));
                                                                binding.tvAmount.setText("" + new DecimalFormat("##.##").format(Float.parseFloat(tvTotalV.getText().toString().trim()) + finalPartsAmount + Float.parseFloat(binding.etService.getText().toString().trim())));
                                                                float totalIgst = Float.parseFloat(binding.etCgst.getText().toString().trim()) * Float.parseFloat(binding.tvAmount.getText().toString().trim()) / 100;
                                                                float totalSgst = Float.parseFloat(binding.etSgst.getText().toString().trim()) * Float.parseFloat(binding.tvAmount.getText().toString().trim()) / 100;
                                                                float grandTotal = totalIgst + Float.parseFloat(binding.tvAmount.getText().toString().trim()) + totalSgst;
                                                                binding.tvGrand.setText("" + new DecimalFormat("##.##").format(grandTotal));
                                                                float totalPayable = Float.parseFloat(binding.tvGrand.getText().toString().trim()) + Float.parseFloat(binding.tvPrevious.getText().toString().trim());
                                                                binding.tvPayable.setText("" + new DecimalFormat("##.##").format(totalPayable));
                                                                if (binding.etPaidAmount.getText().toString().trim().length() != 0) {
                                                                    binding.tvRemaing.setText("" + new DecimalFormat("##.##").format(Float.parseFloat(binding.tvPayable.getText().toString().trim()) - Float.parseFloat(binding.tvPaid.getText().toString().trim())));
                                                                } else {
                                                                    binding.tvRemaing.setText("" + new DecimalFormat("##.##").format(Float.parseFloat(binding.tvPayable.getText().toString().trim()) - Float.parseFloat(binding.tvPaid.getText().toString().trim())));
                                                                }
                                                                remaing = Float.parseFloat(binding.tvRemaing.getText().toString().trim());
                                                                if (remaing > 0) {
                                                                    binding.etPaidAmount.setEnabled(true);
                                                                }

                                                                issueArrayServerQunParts.set(i, etQnoV.getText().toString().trim());
                                                                issueArrayQunParts.set(i, etQnoV.getText().toString().trim());
                                                                issueArrayServertotalPriceParts.set(i, tvTotalV.getText().toString().trim());
                                                                issueArraytotalPriceParts.set(i, tvTotalV.getText().toString().trim());
                                                                finalPartsAmount = Float.parseFloat(binding.tvPartsAmount.getText().toString().trim());
                                                            }


                                                        }
                                                    }
                                                }
                                            }
                                        });
                                        etPriceV.addTextChangedListener(new TextWatcher() {
                                            @Override
                                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                            }

                                            @Override
                                            public void onTextChanged(CharSequence s, int start, int before, int count) {


                                            }

                                            @Override
                                            public void afterTextChanged(Editable s) {

                                                // Mirrors the quantity watcher, but stores the
                                                // edited price instead of the quantity. The row is
                                                // still located by its part name.
                                                if (serverStatus) {
                                                    for (int i = 0; i < issueArrayParts.size(); i++) {
                                                        if ((issueArrayParts.get(i)).equals(etPartNameV.getText().toString().trim())) {
                                                            // An empty price makes the row total 0 and rebuilds
                                                            // the bill from it.
                                                            if (etPriceV.getText().toString().trim().length() != 0) {
                                                                try {
                                                                    float amt = Float.parseFloat(etQnoV.getText().toString().trim()) * Float.parseFloat(etPriceV.getText().toString().trim());
                                                                    finalPartsAmount = finalPartsAmount - Float.parseFloat(issueArraytotalPriceParts.get(i));
                                                                    tvTotalV.setText("" + new DecimalFormat("##.##").format(amt));
                                                                    binding.tvPartsAmount.setText("" + new DecimalFormat("##.##").format(Float.parseFloat(tvTotalV.getText().toString().trim()) + finalPartsAmount));
                                                                    binding.tvAmount.setText("" + new DecimalFormat("##.##").format(Float.parseFloat(tvTotalV.getText().toString().trim()) + finalPartsAmount + Float.parseFloat(binding.etService.getText().toString().trim())));
                                                                    float totalIgst = Float.parseFloat(binding.etCgst.getText().toString().trim()) * Float.parseFloat(binding.tvAmount.getText().toString().trim()) / 100;
                                                                    float totalSgst = Float.parseFloat(binding.etSgst.getText().toString().trim()) * Float.parseFloat(binding.tvAmount.getText().toString().trim()) / 100;
                                                                    float grandTotal = totalIgst + Float.parseFloat(binding.tvAmount.getText().toString().trim()) + totalSgst;
                                                                    binding.tvGrand.setText("" + new DecimalFormat("##.##").format(grandTotal));
                                                                    float totalPayable = Float.parseFloat(binding.tvGrand.getText().toString().trim()) + Float.parseFloat(binding.tvPrevious.getText().toString().trim());
                                                                    binding.tvPayable.setText("" + new DecimalFormat("##.##").format(totalPayable));
                                                                    if (binding.etPaidAmount.getText().toString().trim().length() != 0) {
                                                                        binding.tvRemaing.setText("" + new DecimalFormat("##.##").format(Float.parseFloat(binding.tvPayable.getText().toString().trim()) - Float.parseFloat(binding.tvPaid.getText().toString().trim())));
                                                                    } else {
                                                                        binding.tvRemaing.setText("" + new DecimalFormat("##.##").format(Float.parseFloat(binding.tvPayable.getText().toString().trim()) - Float.parseFloat(binding.tvPaid.getText().toString().trim())));
                                                                    }
                                                                    remaing = Float.parseFloat(binding.tvRemaing.getText().toString().trim());
                                                                    if (remaing > 0) {
                                                                        binding.etPaidAmount.setEnabled(true);
                                                                    }

                                                                    issueArrayServerPriceParts.set(i, etPriceV.getText().toString().trim());
                                                                    issueArrayPriceParts.set(i, etPriceV.getText().toString().trim());
                                                                    issueArrayServertotalPriceParts.set(i, tvTotalV.getText().toString().trim());
                                                                    issueArraytotalPriceParts.set(i, tvTotalV.getText().toString().trim());
                                                                    finalPartsAmount = Float.parseFloat(binding.tvPartsAmount.getText().toString().trim());
                                                                } catch (NumberFormatException e) {
                                                                    e.printStackTrace();
                                                                    tvTotalV.setText("0");
                                                                    finalPartsAmount = finalPartsAmount - Float.parseFloat(issueArraytotalPriceParts.get(i));
                                                                    binding.tvPartsAmount.setText("" + new DecimalFormat("##.##").format(Float.parseFloat(tvTotalV.getText().toString().trim()) + finalPartsAmount));
                                                                    binding.tvAmount.setText("" + new DecimalFormat("##.##").format(Float.parseFloat(tvTotalV.getText().toString().trim()) + finalPartsAmount + Float.parseFloat(binding.etService.getText().toString().trim())));
                                                                    float totalIgst = Float.parseFloat(binding.etCgst.getText().toString().trim()) * Float.parseFloat(binding.tvAmount.getText().toString().trim()) / 100;
                                                                    float totalSgst = Float.parseFloat(binding.etSgst.getText().toString().trim()) * Float.parseFloat(binding.tvAmount.getText().toString().trim()) / 100;
                                                                    float grandTotal = totalIgst + Float.parseFloat(binding.tvAmount.getText().toString().trim()) + totalSgst;
                                                                    binding.tvGrand.setText("" + new DecimalFormat("##.##").format(grandTotal));
                                                                    float totalPayable = Float.parseFloat(binding.tvGrand.getText().toString().trim()) + Float.parseFloat(binding.tvPrevious.getText().toString().trim());
                                                                    binding.tvPayable.setText("" + new DecimalFormat("##.##").format(totalPayable));
                                                                    if (binding.etPaidAmount.getText().toString().trim().length() != 0) {
                                                                        binding.tvRemaing.setText("" + new DecimalFormat("##.##").format(Float.parseFloat(binding.tvPayable.getText().toString().trim()) - Float.parseFloat(binding.tvPaid.getText().toString().trim())));
                                                                    } else {
                                                                        binding.tvRemaing.setText("" + new DecimalFormat("##.##").format(Float.parseFloat(binding.tvPayable.getText().toString().trim()) - Float.parseFloat(binding.tvPaid.getText().toString().trim())));
                                                                    }
                                                                    remaing = Float.parseFloat(binding.tvRemaing.getText().toString().trim());
                                                                    if (remaing > 0) {
                                                                        binding.etPaidAmount.setEnabled(true);
                                                                    }

                                                                    issueArrayServerPriceParts.set(i, etPriceV.getText().toString().trim());
                                                                    issueArrayPriceParts.set(i, etPriceV.getText().toString().trim());
                                                                    issueArrayServertotalPriceParts.set(i, tvTotalV.getText().toString().trim());
                                                                    issueArraytotalPriceParts.set(i, tvTotalV.getText().toString().trim());
                                                                    finalPartsAmount = Float.parseFloat(binding.tvPartsAmount.getText().toString().trim());

                                                                }
                                                            } else {
                                                                tvTotalV.setText("0");
                                                                finalPartsAmount = finalPartsAmount - Float.parseFloat(issueArraytotalPriceParts.get(i));
                                                                binding.tvPartsAmount.setText("" + new DecimalFormat("##.##").format(Float.parseFloat(tvTotalV.getText().toString().trim()) + finalPartsAmount));
                                                                binding.tvAmount.setText("" + new DecimalFormat("##.##").format(Float.parseFloat(tvTotalV.getText().toString().trim()) + finalPartsAmount + Float.parseFloat(binding.etService.getText().toString().trim())));
                                                                float totalIgst = Float.parseFloat(binding.etCgst.getText().toString().trim()) * Float.parseFloat(binding.tvAmount.getText().toString().trim()) / 100;
                                                                float totalSgst = Float.parseFloat(binding.etSgst.getText().toString().trim()) * Float.parseFloat(binding.tvAmount.getText().toString().trim()) / 100;
                                                                float grandTotal = totalIgst + Float.parseFloat(binding.tvAmount.getText().toString().trim()) + totalSgst;
                                                                binding.tvGrand.setText("" + new DecimalFormat("##.##").format(grandTotal));
                                                                float totalPayable = Float.parseFloat(binding.tvGrand.getText().toString().trim()) + Float.parseFloat(binding.tvPrevious.getText().toString().trim());
                                                                binding.tvPayable.setText("" + new DecimalFormat("##.##").format(totalPayable));
                                                                if (binding.etPaidAmount.getText().toString().trim().length() != 0) {
                                                                    binding.tvRemaing.setText("" + new DecimalFormat("##.##").format(Float.parseFloat(binding.tvPayable.getText().toString().trim()) - Float.parseFloat(binding.tvPaid.getText().toString().trim())));
                                                                } else {
                                                                    binding.tvRemaing.setText("" + new DecimalFormat("##.##").format(Float.parseFloat(binding.tvPayable.getText().toString().trim()) - Float.parseFloat(binding.tvPaid.getText().toString().trim())));
                                                                }
                                                                remaing = Float.parseFloat(binding.tvRemaing.getText().toString().trim());
                                                                if (remaing > 0) {
                                                                    binding.etPaidAmount.setEnabled(true);
                                                                }

                                                                issueArrayServerPriceParts.set(i, etPriceV.getText().toString().trim());
                                                                issueArrayPriceParts.set(i, etPriceV.getText().toString().trim());
                                                                issueArrayServertotalPriceParts.set(i, tvTotalV.getText().toString().trim());
                                                                issueArraytotalPriceParts.set(i, tvTotalV.getText().toString().trim());
                                                                finalPartsAmount = Float.parseFloat(binding.tvPartsAmount.getText().toString().trim());
                                                            }


                                                        }
                                                    }
                                                }
                                            }
                                        });
                                        // serverStatus is true only when a previous load has
                                        // already finished in this activity. In that case the
                                        // entry typed in the add-part fields is also appended as a
                                        // new part with id -1 and status 0, and those fields are
                                        // then cleared. On a first load this block is skipped.
                                        if (serverStatus) {
                                            issueArrayServerParts.add(binding.etPartName.getText().toString().trim().toUpperCase());
                                            issueArrayStatusParts.add(0);
                                            issueArrayServerStatusParts.add(0);
                                            issueArrayIdParts.add(-1);
                                            issueArrayServerIdParts.add(-1);
                                            partsStatus.add(1);
                                            // Missing price, quantity or total inputs are stored
                                            // as "0". This lets later code run Float.parseFloat on
                                            // every list entry.
                                            if (binding.etPrice.getText().toString().trim().length() != 0) {
                                                issueArrayServerPriceParts.add(binding.etPrice.getText().toString().trim());
                                                issueArrayPriceParts.add(binding.etPrice.getText().toString().trim());
                                            } else {
                                                issueArrayPriceParts.add("0");
                                                issueArrayServerPriceParts.add("0");
                                            }
                                            if (binding.etQno.getText().toString().trim().length() != 0) {
                                                issueArrayServerQunParts.add(etQnoV.getText().toString().trim());
                                                issueArrayQunParts.add(etQnoV.getText().toString().trim());
                                            } else {
                                                issueArrayServerQunParts.add("0");
                                                issueArrayQunParts.add("0");
                                            }
                                            if (binding.tvTotal.getText().toString().trim().length() != 0) {
                                                issueArrayServertotalPriceParts.add(binding.tvTotal.getText().toString().trim());
                                                issueArraytotalPriceParts.add(binding.tvTotal.getText().toString().trim());
                                            } else {
                                                issueArrayServertotalPriceParts.add("0");
                                                issueArraytotalPriceParts.add("0");
                                            }
                                            finalPartsAmount = Float.parseFloat(binding.tvPartsAmount.getText().toString().trim());
                                            binding.etPartName.setText("");
                                            binding.etPrice.setText("");
                                            binding.etQno.setText("");
                                            binding.tvTotal.setText("");
                                        }

                                        // Deleting a row subtracts its total and recomputes every
                                        // bill figure. The lookup is by part name, so the first
                                        // entry with a matching name is the one removed.
                                        ivDeleteV.setOnClickListener(new View.OnClickListener() {
                                            public void onClick(View v) {
                                                for (int i = 0; i < issueArrayParts.size(); i++) {
                                                    if ((issueArrayParts.get(i)).equals(etPartNameV.getText().toString().trim())) {
                                                        finalPartsAmount = finalPartsAmount - Float.parseFloat(issueArraytotalPriceParts.get(i));
                                                        binding.tvPartsAmount.setText("" + new DecimalFormat("##.##").format(finalPartsAmount));
                                                        binding.tvAmount.setText("" + new DecimalFormat("##.##").format(finalPartsAmount + Float.parseFloat(binding.etService.getText().toString().trim())));
                                                        // With an empty CGST field, no tax is applied and
                                                        // the grand total equals the amount.
                                                        if (binding.etCgst.getText().toString().length() != 0) {
                                                            float totalIgst = Float.parseFloat(binding.etCgst.getText().toString().trim()) * Float.parseFloat(binding.tvAmount.getText().toString().trim()) / 100;
                                                            float totalSgst = Float.parseFloat(binding.etSgst.getText().toString().trim()) * Float.parseFloat(binding.tvAmount.getText().toString().trim()) / 100;
                                                            float grandTotal = totalIgst + (Float.parseFloat(binding.tvAmount.getText().toString().trim()) + totalSgst);
                                                            binding.tvGrand.setText("" + new DecimalFormat("##.##").format(grandTotal));
                                                        } else {
                                                            binding.tvGrand.setText("" + new DecimalFormat("##.##").format(Float.parseFloat(binding.tvAmount.getText().toString().trim())));
                                                        }
                                                        float totalPayable = Float.parseFloat(binding.tvGrand.getText().toString().trim()) + Float.parseFloat(binding.tvPrevious.getText().toString().trim());
                                                        binding.tvPayable.setText("" + new DecimalFormat("##.##").format(totalPayable));
                                                        // If a paid amount had been typed, it is reset to
                                                        // "0" and tvPaid goes back to the current_pay the
                                                        // server sent. Remaining is then payable minus that
                                                        // amount.
                                                        if (binding.etPaidAmount.getText().toString().trim().length() != 0) {
                                                            binding.etPaidAmount.setText("0");
                                                            binding.tvPaid.setText(strPaid);
                                                            binding.tvRemaing.setText("" + new DecimalFormat("##.##").format(Float.parseFloat(binding.tvPayable.getText().toString().trim()) - Float.parseFloat(binding.tvPaid.getText().toString().trim())));
                                                        } else {
                                                            binding.tvRemaing.setText("" + new DecimalFormat("##.##").format(Float.parseFloat(binding.tvPayable.getText().toString().trim()) - Float.parseFloat(binding.tvPaid.getText().toString().trim())));
                                                        }
                                                        remaing = Float.parseFloat(binding.tvRemaing.getText().toString().trim());
                                                        if (remaing > 0) {
                                                            binding.etPaidAmount.setEnabled(true);
                                                        }
                                                        // Parts added in this screen carry id -1, and they
                                                        // are dropped from the Server lists entirely. Parts
                                                        // loaded from the server keep their Server entry
                                                        // with status 0, so the deletion stays recorded.
                                                        // Either way, the entry leaves all the plain lists.
                                                        if (issueArrayIdParts.get(i) == -1) {
                                                            issueArrayServerIdParts.remove(i);
                                                            issueArrayServerPriceParts.remove(i);
                                                            issueArrayServerQunParts.remove(i);
                                                            issueArrayServertotalPriceParts.remove(i);
                                                            issueArrayServerParts.remove(i);
                                                            issueArrayServerStatusParts.remove(i);
                                                        } else {
                                                            issueArrayServerStatusParts.set(i, 0);
                                                        }
                                                        // The plain lists are removed at the same index i,
                                                        // which keeps them aligned with each other.
                                                        issueArrayIdParts.remove(i);
                                                        issueArrayPriceParts.remove(i);
                                                        issueArrayQunParts.remove(i);
                                                        issueArraytotalPriceParts.remove(i);
                                                        partsStatus.remove(i);
                                                        issueArrayParts.remove(i);
                                                        issueArrayStatusParts.remove(i);
                                                        break;

                                                    }
                                                }


                                                ((LinearLayout) rowView1.getParent()).removeView(rowView1);
                                            }
                                        });

                                        binding.containerParts.addView(rowView1);

                                    }
                                }
                                try {
                                    // optString returns "" rather than null for a missing key, so
                                    // this null test always passes. A missing or non-numeric
                                    // worker_id is caught below instead and becomes 0.
                                    if (jsonObject1.optString("worker_id") != null) {
                                        worker_id = Integer.parseInt(jsonObject1.optString("worker_id"));
                                    } else {
                                        worker_id = 0;
                                    }
                                } catch (NumberFormatException e) {
                                    worker_id = 0;
                                }
                                JSONArray jsonArrayWorker = new JSONArray(jsonObject.optString("worker_details"));
                                for (int i = 0; i < jsonArrayWorker.length(); i++) {
                                    JSONObject jsonObjectWorker = jsonArrayWorker.optJSONObject(i);

                                    // The displayed worker is the one whose worker_id string
                                    // equals the service's worker_id. Every worker is still added
                                    // to workerArrayList.
                                    if (jsonObject1.optString("worker_id").equals(jsonObjectWorker.optString("worker_id"))) {
                                        binding.tvWorker.setText(jsonObjectWorker.optString("worker_name"));
                                    }

                                    ServiceList serviceList = new ServiceList();
                                    serviceList.setWorker_id(Integer.parseInt(jsonObjectWorker.optString("worker_id")));
                                    serviceList.setWorker_name(jsonObjectWorker.optString("worker_name"));
                                    serviceList.setWorker_pat(jsonObjectWorker.optString("pet_name"));
                                    workerArrayList.add(serviceList);
                                }

                                JSONArray jsonArrayBill = new JSONArray(jsonObject.optString("vehicle_bill"));
                                JSONObject jsonObjectBill = jsonArrayBill.optJSONObject(0);
                                binding.tvPartsAmount.setText(jsonObjectBill.optString("parts_amount"));
                                // The running parts sum starts from the server's parts_amount.
                                // Every later recomputation subtracts from and adds to this value.
                                finalPartsAmount = Float.parseFloat(jsonObjectBill.optString("parts_amount"));
                                binding.etService.setText(jsonObjectBill.optString("service_charge"));
                                binding.tvAmount.setText(jsonObjectBill.optString("total_amount"));
                                binding.tvGrand.setText(jsonObjectBill.optString("grand_total"));
                                binding.tvPrevious.setText(jsonObjectBill.optString("previous_due"));
                                binding.tvPayable.setText(jsonObjectBill.optString("total_payable"));
                                // An empty current_pay shows as "0", so tvPaid can always be
                                // parsed. strPaid and fixPaid keep the raw value, which may be
                                // empty.
                                if (jsonObjectBill.optString("current_pay").length() != 0) {
                                    binding.tvPaid.setText(jsonObjectBill.optString("current_pay"));
                                } else {
                                    binding.tvPaid.setText("0");
                                }
                                strPaid = jsonObjectBill.optString("current_pay");
                                fixPaid = jsonObjectBill.optString("current_pay");
                                binding.tvRemaing.setText(jsonObjectBill.optString("next_due"));
                                // Only the exact string "0" disables further payment. A value like
                                // "0.00" leaves the field enabled.
                                if (jsonObjectBill.optString("next_due").equals("0")) {
                                    binding.etPaidAmount.setEnabled(false);
                                }
                                remaing = Float.parseFloat(binding.tvRemaing.getText().toString().trim());
                                // Set last, after every field and list is filled. This way the
                                // text watchers attached above ignore the setText calls made while
                                // loading.
                                serverRes = true;
                                serverStatus = true;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },

                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                    }
                }

        ) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // service_id comes from the intent extras. login_type and shop_id come from the
                // stored session.
                params.put("service_id", getIntent().getExtras().getString("service_id"));
                params.put("login_type", SessionManager.getType(getApplicationContext()));
                params.put("shop_id", SessionManager.getShopId(getApplicationContext()));

                return params;
            }
        };

        requestQueue.add(stringRequest);
        stringRequest.setShouldCache(false);
        requestQueue.cancelAll(stringRequest);

    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBackPressed() {
        // Back runs the save call with 3 in place of the default handling. super.onBackPressed is
        // not called here.
        web_api_oil_view_save(3);
    }

    @Override
    protected void onResume() {
        // The header name is refreshed from the session each time the activity resumes.
        binding.tvMain.setText(SessionManager.getName(getApplicationContext()));
        super.onResume();
    }

}
