/*
 * Loads one service record, lets the user edit its service types, issues, parts, workers and bill,
 * and posts the edited state back to the server. onCreate binds the views, queues the detail
 * request and then registers every listener. Those listeners stay inert until the response handler
 * has filled the form and set serverRes and serverStatus. The money fields form a chain through
 * TextView text: each watcher parses the shown amounts, recomputes grand, payable and remaining,
 * and writes them back as text for the next parser. Save, finish and back all go through
 * web_api_service_save, whose argument picks what follows a successful save.
 */
package com.galtanor.autogarage.activity;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.galtanor.autogarage.R;
import com.galtanor.autogarage.apputils.AlertUtils;
import com.galtanor.autogarage.apputils.GlobalFiles;
import com.galtanor.autogarage.apputils.MyHandlers;
import com.galtanor.autogarage.apputils.SessionManager;
import com.galtanor.autogarage.model.ServiceList;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen built from the activity_service_view_edit layout. On creation it sets up its views,
 * starts web_api_service_view and then attaches the click handlers.
 *
 * Screen for viewing and editing one service job. It covers the chosen service types, the reported
 * issues, the parts with quantity and price, the assigned workers, and tax and payment totals.
 * Both save and finish go through web_api_service_save.
 *
 * Screen for viewing and editing one garage service record. It loads the service, its issues,
 * parts, workers and bill from the server, and it keeps parallel lists that mirror what the user
 * edits. Lists that share a prefix are indexed in step: entry i of each list describes the same
 * issue or part. The "Server" lists also keep removed rows, flagged with status 0, while the
 * working lists drop them.
 */
public class ServiceViewEditActivity extends AppCompatActivity {
    private Button btnAddIssue;
    private Button btnAddParts;
    Button btnBack;
    private Button btnFinish;
    Button btnFinishTop;
    private Button btnPay;
    /**
     * btnSave and btnSaveTop both call web_api_service_save(0), so a successful save reopens this
     * screen with the same extras and reloads the record.
     */
    private Button btnSave;
    Button btnSaveTop;

    /**
     * containerIss holds editable row_edit rows for the current issues, including any added in
     * this session. containerP holds read-only row rows for previous issues. containerParts holds
     * one view_parts row per part.
     */
    private LinearLayout containerIss;
    private LinearLayout containerP;
    private LinearLayout containerParts;

    /**
     * etCgst and etSgst hold percentages, not amounts. The load enables them only when the service
     * reports is_gst "1". Every totals watcher multiplies the current amount by each rate and
     * divides by 100.
     */
    private EditText etCgst;
    /**
     * etCurrentIssue holds the oil-check issue text and sits inside llCIssue, which is visible
     * only while oilCheck is ticked. Besides the watchers added in setOnClick, the load registers
     * one more watcher on it when the service already has an oil-check issue.
     */
    private EditText etCurrentIssue;
    private EditText etEngineAvarage;
    private EditText etIssue;
    /**
     * checkValuidation rejects fewer than five characters here while the field is on screen. The
     * request sends "0" when it is empty.
     */
    private EditText etMeter;
    private EditText etOilAvarage;
    /**
     * Holds the payment taken now, sent as current_pay. Its row is visible only when the "enter"
     * extra is 1. Several watchers enable or disable it, depending on whether anything remains to
     * be paid.
     */
    private EditText etPaidAmount;
    /**
     * etPartName, etQno and etPrice make up the pending part line. The quantity and price watchers
     * show their product in tvTotal, and btnAddParts turns the pending line into a row in
     * containerParts.
     */
    private EditText etPartName;
    private EditText etPrice;
    private EditText etQno;
    private EditText etService;
    private EditText etSgst;

    /**
     * Holds current_pay exactly as loaded and is assigned nowhere else, so paid_amount in the save
     * request always carries the loaded value while current_pay carries the new entry.
     */
    private String fixPaid;

    /**
     * Working issue texts in load order: current issues first, then previous issues, then issues
     * added in this session. Removed issues are dropped from this list, so its indexes can fall
     * behind the matching Server-list indexes.
     */
    private ArrayList<String> issueArray;
    /**
     * One 1/0 flag per issue from the row status checkboxes, sent as vehicle_issue_status. It is
     * added and removed together with the Server lists, so it uses Server indexes.
     * removeLoadedIssue leaves it untouched.
     */
    private ArrayList<Integer> issueArrayCheckServerStatus;
    /**
     * Server issue_id of each working issue, or -1 for an issue added in this session. The remove
     * handlers test for -1 to decide whether the Server entries are deleted outright or only
     * flagged 0.
     */
    private ArrayList<Integer> issueArrayId;
    /**
     * parts_id per working part, or -1 for a part added here. The part delete handlers use it to
     * choose between removing the Server entries and setting the Server status to 0.
     */
    private ArrayList<Integer> issueArrayIdParts;
    /**
     * Working copy of each issue's oil_check value; the Server copy is the one that gets sent.
     */
    private ArrayList<Integer> issueArrayOilCheck;
    /**
     * Working part names. The quantity, price and delete listeners of each row find their index by
     * comparing this list with the row's current name text, so two rows with the same name resolve
     * to the same index.
     */
    private ArrayList<String> issueArrayParts;
    /**
     * issueArrayPriceParts and issueArrayQunParts keep the price and quantity text of each working
     * part, in step with issueArrayParts.
     */
    private ArrayList<String> issueArrayPriceParts;
    private ArrayList<String> issueArrayQunParts;
    /**
     * Every issue text that was loaded or added, including removed ones. Each entry is sent as
     * vehicle_issue[i] together with the other Server lists at the same index.
     */
    private ArrayList<String> issueArrayServer;
    /**
     * issue_id per Server entry (-1 when new), sent as vehicle_issue_id.
     */
    private ArrayList<Integer> issueArrayServerId;
    private ArrayList<Integer> issueArrayServerIdParts;
    /**
     * oil_check per Server entry, sent as vehicle_issue_oil_check. The oil-check listener also
     * reads it to supply the id and flag when it puts a loaded entry back into the working lists.
     */
    private ArrayList<Integer> issueArrayServerOilCheck;
    /**
     * Every part name that was loaded or added, including deleted loaded parts. btnAddParts
     * compares names against this list to reject duplicates.
     */
    private ArrayList<String> issueArrayServerParts;
    private ArrayList<String> issueArrayServerPriceParts;
    private ArrayList<String> issueArrayServerQunParts;
    /**
     * 1 while an issue is present in the working lists and 0 once it has been removed. It is sent
     * as vehicle_issue_active_status. workingIssueIndex counts its 1 entries to turn a Server
     * index into a working index.
     */
    private ArrayList<Integer> issueArrayServerStatus;
    /**
     * Sent as vehicle_parts_active_status. Loaded parts start at 1 and added parts start at 0.
     * Deleting a loaded part sets its entry to 0.
     */
    private ArrayList<Integer> issueArrayServerStatusParts;
    /**
     * Row total text per Server part entry, sent as vehicle_parts_total_price.
     */
    private ArrayList<String> issueArrayServertotalPriceParts;
    /**
     * Every entry added by the code here is 1, and the list is not sent in the save request.
     */
    private ArrayList<Integer> issueArrayStatus;
    /**
     * 1 for loaded parts and 0 for parts added here. It is removed together with the other working
     * part lists and is not sent in the save request.
     */
    private ArrayList<Integer> issueArrayStatusParts;
    /**
     * Current total of each working part row. Before a row's total changes, a watcher subtracts
     * this stored value from finalPartsAmount, so the stored value must be updated with every new
     * row total.
     */
    private ArrayList<String> issueArraytotalPriceParts;

    /**
     * Tapping ivIcon opens strUrl through myHandlers.showImage. Tapping ivUserProfile offers to
     * call strNumber.
     */
    private CircleImageView ivBack;
    private ImageView ivDelete;
    private CircleImageView ivIcon;
    private ImageView ivUserProfile;

    /**
     * llCIssue and tvCurrentIss are shown together whenever oilCheck becomes ticked, and hidden
     * together when it is cleared or when oil or engine is chosen.
     */
    private LinearLayout llCIssue;
    private LinearLayout llEngin;
    private LinearLayout llIssueMain;
    /**
     * llMeter stays visible while service, oil or engine is chosen. It is hidden when "other" is
     * the only choice, which checkValuidation relies on through isShown.
     */
    private LinearLayout llMeter;
    private LinearLayout llOil;
    /**
     * The visibility of llPaidAmount is fixed in setId from the "enter" extra.
     */
    private LinearLayout llPaidAmount;
    private LinearLayout llParts;
    private LinearLayout llPreviousMain;
    private LinearLayout llpreviousDue;

    /**
     * Used only by the ivIcon click handler to display the profile image.
     */
    MyHandlers myHandlers;
    private CheckBox oilCheck;
    /**
     * Each showDialog creates a new dialog and stores it here, so closeDialog dismisses the most
     * recently created one.
     */
    ProgressDialog pDialog;
    /**
     * One 1 per working part. It is added and removed with the other working part lists and is not
     * sent.
     */
    private ArrayList<Integer> partsStatus;

    private CheckBox radioService, radioOil, radioEngine, radioOther;

    /**
     * Numeric form of tvRemaing, parsed back after each totals recomputation and after the load.
     * The paid-amount watcher accepts an entry only up to this value. For example, with remaing
     * 1080, typing 1200 is refused.
     */
    float remaing;
    private ArrayList<ServiceList> serviceListArrayList;

    /**
     * Set from service_details during the load. strNumber is the customer's mobile number for the
     * call action. strPaid is the loaded current_pay, which the paid watcher adds each new entry
     * to. strUserId, strServiceId and strVehicalNo are sent back on save.
     */
    private String strNumber, strUserId, strServiceId, strPaid, strVehicalNo;
    /**
     * Profile image URL from the load, or a fixed marker string when Picasso rejects the URL.
     */
    private String strUrl;

    private TextView tvAmount;
    private TextView tvCurrentIss;
    private TextView tvEngineOilChange;
    private TextView tvGrand;
    private TextView tvMain;
    private TextView tvModel;
    private TextView tvOilChange;
    private TextView tvPaid;
    private TextView tvParts;
    private TextView tvPartsAmount;
    private TextView tvPayable;
    private TextView tvPrevious;
    private TextView tvPreviousTitle;
    private TextView tvRemaing;
    private TextView tvTitle;
    private TextView tvTotal;
    private TextView tvTypeInfo;
    private ImageView tvTypeTitle;
    private TextView tvWorker;
    private TextView tvissueTitle;

    /**
     * Shares its ArrayList instance with WorkerAdapter, so a checkbox change in the worker dialog
     * replaces the entry in this list. The dialog's OK handler and the save request then read the
     * new selection flags.
     */
    private ArrayList<ServiceList> workerArrayList;
    /**
     * Holds the id of the last selected worker met in load order, or 0 if a worker id fails to
     * parse. The save request builds worker ids from workerArrayList instead.
     */
    private int worker_id;

    /**
     * Interval choices offered by both oil-change popups; each value's list index becomes its menu
     * item id.
     */
    ArrayList<String> modelType  = new ArrayList<>();

    /**
     * The parts amount starts at zero.
     *
     * Running sum of the part rows already added. It excludes the line still being typed into
     * etQno and etPrice.
     *
     * Running sum of all part-row totals. Each edit subtracts the row's old total and adds its new
     * one. It is then set again from the rounded text in tvPartsAmount, so it always matches what
     * is shown.
     */
    float finalPartsAmount = 0;

    /**
     * The totals watchers do nothing while this is false, so fields filled before it is set do not
     * trigger recalculation.
     *
     * Set once a successful response has been fully applied.
     */
    private boolean serverRes = false;

    /**
     * Set to 1 by the load once an issue with oil_check "1" is found. The oilCheck listener then
     * restores or removes that loaded issue instead of appending a new one with id -1.
     */
    int curerent_issue = 0;
    /**
     * The oil-check listener ignores every change while this is false.
     *
     * Every text, checkbox and total listener checks this flag before changing the lists. It
     * becomes true only as the last step of a successful load, so the setText calls made while
     * filling the form cannot alter state.
     */
    boolean serverStatus = false;

    /**
     * All four type flags start false, so no type counts as chosen until one is set.
     *
     * These flags mirror the service-type checkboxes. Each click handler decides its branch from
     * its own flag rather than from isChecked().
     */
    boolean service = false;
    boolean oil = false;
    boolean engine = false;
    boolean other = false;

    /**
     * These start as "0", matching the false flags above, and strOilIssue holds its default text
     * until replaced.
     *
     * "1"/"0" string forms of the same selections.
     *
     * "0"/"1" string forms of the service/oil/engine/other flags. They are set together with the
     * matching booleans.
     */
    private String strService = "0";
    private String strOil = "0";
    private String strEngine = "0";
    private String strOther = "0";
    /**
     * Default text of the oil-check issue. It is also put back whenever etCurrentIssue is emptied.
     *
     * Fallback text for the oil-check issue when its field is cleared. Loading replaces it with
     * the server's oil-check issue detail.
     */
    private String strOilIssue = "Please Check Oil";

    /**
     * Setup order matters: views are bound first, then the detail request is queued, then
     * listeners are registered. Volley delivers the response later on the main thread, so every
     * listener is in place before the form is filled.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_view_edit);

        // setId must run first because every listener needs its views. It also reads the "enter"
        // extra, so this screen expects an Intent with extras that carry "enter" and "service_id".
        setId();
        // Selectable service interval values
        modelType.add("500");
        modelType.add("1000");
        modelType.add("1500");
        modelType.add("2000");
        modelType.add("2500");
        modelType.add("3000");
        modelType.add("3500");
        modelType.add("4000");
        modelType.add("4500");
        modelType.add("5000");

        // Created before the load so the ivIcon click handler always has an instance.
        myHandlers = new MyHandlers();

        // Only queues the request. The response handler runs after onCreate returns, fills the
        // form and sets serverRes and serverStatus as its last steps.
        web_api_service_view();

        // Watchers registered here see the setText calls the load makes later, but serverRes and
        // serverStatus are still false at that point, so those calls leave the lists and totals
        // alone.
        setOnClick();

    }

    /**
     * Registers every click, check and text listener exactly once. The totals watchers share their
     * state through the text of tvTotal, tvPartsAmount, tvAmount, tvGrand, tvPayable, tvPaid and
     * tvRemaing, so each one parses what the previous step wrote and writes the next value as
     * text.
     */
    private void setOnClick() {
        ivUserProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // strNumber comes from the loaded user_mobile. An empty number shows a toast
                // instead of the confirmation dialog.
                if (strNumber.length() != 0) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(ServiceViewEditActivity.this);
                    builder.setTitle("AUTO GARAGE");
                    builder.setMessage("Do you want to Call ?");
                    builder.setIcon(R.drawable.call_icon);
                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface arg0, int arg1) {
                            // callPhoneNumber may first ask for the call permission;
                            // onRequestPermissionsResult then retries with strNumber.
                            callPhoneNumber(strNumber);
                        }
                    });
                    builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface arg0, int arg1) {
                            arg0.cancel();
                        }
                    });

                    builder.show();
                } else {
                    AlertUtils.SHOW_TOAST(getApplicationContext(), getString(R.string.please_add_number));
                }
            }
        });
        ivIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // strUrl holds either the loaded profile URL or the marker string set when Picasso
                // rejected it.
                myHandlers.showImage(ivIcon, strUrl);
            }
        });
        // A CheckBox toggles itself before its OnClickListener runs, so each type handler picks
        // its branch from its own boolean flag (engine here) instead of from isChecked().
        radioEngine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Choosing engine excludes the other types: service, oil and other are unchecked
                // and dimmed, and service and oil are also disabled, while other stays enabled.
                // The oil section, oil check and current issue are hidden, and the engine and
                // meter sections are shown.
                if (!engine) {
                    strEngine = "1";
                    engine = true;
                    llEngin.setVisibility(View.VISIBLE);
                    radioService.setChecked(false);
                    radioOil.setChecked(false);
                    radioOther.setChecked(false);
                    radioService.setAlpha(0.5f);
                    radioOil.setAlpha(0.5f);
                    radioOther.setAlpha(0.5f);
                    oil = service = other = false;
                    strOil = "0";
                    // If oilCheck was ticked, this fires its checked listener, which (with
                    // serverStatus true) removes the oil-check issue from the working lists.
                    oilCheck.setChecked(false);
                    llOil.setVisibility(View.GONE);
                    oilCheck.setVisibility(View.GONE);
                    llCIssue.setVisibility(View.GONE);
                    tvCurrentIss.setVisibility(View.GONE);
                    // Clearing the text fires every watcher registered on etCurrentIssue,
                    // including the one the load adds for a loaded oil-check issue.
                    etCurrentIssue.setText("");
                    radioService.setEnabled(false);
                    radioOil.setEnabled(false);
                    llMeter.setVisibility(View.VISIBLE);
                } else {
                    strEngine = "0";
                    if (radioOil.isChecked() || radioService.isChecked()) {
                        llMeter.setVisibility(View.VISIBLE);
                    } else if (radioOther.isChecked()) {
                        llMeter.setVisibility(View.GONE);
                    }
                    engine = false;
                    radioService.setEnabled(true);
                    radioOil.setEnabled(true);
                    radioOther.setEnabled(true);
                    radioService.setAlpha(1.0f);
                    radioOil.setAlpha(1.0f);
                    radioOther.setAlpha(1.0f);
                    llEngin.setVisibility(View.GONE);
                    radioEngine.setChecked(false);
                }
            }
        });
        radioOil.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Choosing oil shows the meter, the oil averages section and the oil-check box. It
                // does not tick oilCheck, so the current-issue section stays hidden until the user
                // ticks it.
                if (!oil) {
                    strOil = "1";
                    oil = true;
                    llMeter.setVisibility(View.VISIBLE);
                    llOil.setVisibility(View.VISIBLE);
                    oilCheck.setVisibility(View.VISIBLE);
                } else {
                    strOil = "0";
                    if (radioEngine.isChecked() || radioService.isChecked()) {
                        llMeter.setVisibility(View.VISIBLE);
                    } else if (radioOther.isChecked()) {
                        llMeter.setVisibility(View.GONE);
                    }
                    oil = false;
                    llOil.setVisibility(View.GONE);
                    oilCheck.setVisibility(View.GONE);
                    oilCheck.setChecked(false);
                    llCIssue.setVisibility(View.GONE);
                    tvCurrentIss.setVisibility(View.GONE);
                    radioOil.setChecked(false);
                }
            }
        });
        // Keeps the oil-check issue in the issue lists in step with the checkbox. With a loaded
        // oil-check issue it restores or removes that entry; otherwise it appends a new id -1
        // entry or drops it again.
        oilCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // The load calls oilCheck.setChecked(true) before serverStatus is set, so that
                // call only changes the checkbox and adds nothing to the lists.
                if (serverStatus) {
                    if (b) {
                        llCIssue.setVisibility(View.VISIBLE);
                        tvCurrentIss.setVisibility(View.VISIBLE);
                        // setText also fires the etCurrentIssue watchers before the list updates
                        // below run, so those watchers see strOilIssue as the field text.
                        etCurrentIssue.setText(strOilIssue);
                        // With a loaded oil-check issue, each Server entry whose text matches is
                        // inserted back into the working lists at that same Server index, and its
                        // Server status is set to 1. For example, with Server texts [A, X, B] and
                        // X matching, X is inserted at working index 1.
                        if (curerent_issue == 1) {
                            if (etCurrentIssue.getText().toString().trim().length() != 0) {
                                for (int i = 0; i < issueArrayServer.size(); i++) {
                                    if (issueArrayServer.get(i).equals(etCurrentIssue.getText().toString().trim())) {
                                        issueArray.add(i, etCurrentIssue.getText().toString().trim());
                                        issueArrayId.add(i, issueArrayServerOilCheck.get(i));
                                        issueArrayOilCheck.add(i, issueArrayServerOilCheck.get(i));
                                        issueArrayStatus.add(i, 1);
                                        issueArrayServerStatus.set(i, 1);
                                    }
                                }
                            } else {
                                for (int i = 0; i < issueArrayServer.size(); i++) {
                                    if (issueArrayServer.get(i).equals(strOilIssue)) {
                                        issueArray.add(i, strOilIssue);
                                        issueArrayId.add(i, issueArrayServerOilCheck.get(i));
                                        issueArrayOilCheck.add(i, issueArrayServerOilCheck.get(i));
                                        issueArrayStatus.add(i, 1);
                                        issueArrayServerStatus.set(i, 1);
                                    }
                                }
                            }
                        } else {
                            if (etCurrentIssue.getText().toString().trim().length() != 0) {
                                issueArray.add(etCurrentIssue.getText().toString().trim());
                                issueArrayId.add(-1);
                                issueArrayOilCheck.add(1);
                                issueArrayStatus.add(1);
                                issueArrayCheckServerStatus.add(0);
                                issueArrayServer.add(etCurrentIssue.getText().toString().trim());
                                issueArrayServerId.add(-1);
                                issueArrayServerOilCheck.add(1);
                                issueArrayServerStatus.add(1);
                            } else {
                                issueArray.add(strOilIssue);
                                issueArrayId.add(-1);
                                issueArrayOilCheck.add(0);
                                issueArrayStatus.add(1);
                                issueArrayCheckServerStatus.add(0);
                                issueArrayServer.add(strOilIssue);
                                issueArrayServerId.add(-1);
                                issueArrayServerOilCheck.add(1);
                                issueArrayServerStatus.add(1);
                            }
                        }
                    } else {
                        llCIssue.setVisibility(View.GONE);
                        tvCurrentIss.setVisibility(View.GONE);
                        etCurrentIssue.setText(strOilIssue);
                        // With a loaded oil-check issue, each working entry whose text matches is
                        // removed from the four working lists, and the Server status at that same
                        // index is set to 0, so the issue is still sent but marked inactive.
                        if (curerent_issue == 1) {
                            if (etCurrentIssue.getText().toString().trim().length() != 0) {
                                for (int i = 0; i < issueArray.size(); i++) {
                                    if (issueArray.get(i).equals(etCurrentIssue.getText().toString().trim())) {
                                        issueArray.remove(i);
                                        issueArrayId.remove(i);
                                        issueArrayOilCheck.remove(i);
                                        issueArrayStatus.remove(i);
                                        issueArrayServerStatus.set(i, 0);
                                    }
                                }
                            } else {
                                for (int i = 0; i < issueArray.size(); i++) {
                                    if (issueArray.get(i).equals(strOilIssue)) {
                                        issueArray.remove(i);
                                        issueArrayId.remove(i);
                                        issueArrayOilCheck.remove(i);
                                        issueArrayStatus.remove(i);
                                        issueArrayServerStatus.set(i, 0);
                                    }
                                }
                            }
                        } else {
                            if (etCurrentIssue.getText().toString().trim().length() != 0) {
                                for (int i = 0; i < issueArray.size(); i++) {
                                    if (issueArray.get(i).equals(etCurrentIssue.getText().toString().trim())) {
                                        if (issueArrayId.get(i) == -1) {
                                            issueArrayCheckServerStatus.remove(i);
                                            issueArrayServer.remove(i);
                                            issueArrayServerId.remove(i);
                                            issueArrayServerOilCheck.remove(i);
                                            issueArrayServerStatus.remove(i);
                                        } else {
                                            issueArrayServerStatus.set(i, 0);
                                        }
                                        issueArray.remove(i);
                                        issueArrayId.remove(i);
                                        issueArrayOilCheck.remove(i);
                                        issueArrayStatus.remove(i);
                                    }
                                }
                            } else {
                                for (int i = 0; i < issueArray.size(); i++) {
                                    if (issueArray.get(i).equals(strOilIssue)) {
                                        if (issueArrayId.get(i) == -1) {
                                            issueArrayCheckServerStatus.remove(i);
                                            issueArrayServer.remove(i);
                                            issueArrayServerId.remove(i);
                                            issueArrayServerOilCheck.remove(i);
                                            issueArrayServerStatus.remove(i);
                                        } else {
                                            issueArrayServerStatus.set(i, 0);
                                        }
                                        issueArray.remove(i);
                                        issueArrayId.remove(i);
                                        issueArrayOilCheck.remove(i);
                                        issueArrayStatus.remove(i);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });
        // Adds one watcher per issueArray entry present at the moment setOnClick runs. Each copies
        // the trimmed etCurrentIssue text into the watcher's captured index of issueArray and
        // issueArrayServer.
        for (int i = 0; i < issueArray.size(); i++) {
            final int finalI = i;
            etCurrentIssue.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (etCurrentIssue.getText().toString().trim().length() != 0) {
                        issueArray.set(finalI, etCurrentIssue.getText().toString().trim());
                        issueArrayServer.set(finalI, etCurrentIssue.getText().toString().trim());
                    } else {
                        // An emptied field is filled with strOilIssue again. That setText
                        // re-enters this watcher with non-empty text, which then writes
                        // strOilIssue into both lists.
                        etCurrentIssue.setText(strOilIssue);
                        issueArray.set(finalI, strOilIssue);
                        issueArrayServer.set(finalI, strOilIssue);
                    }
                }
            });
        }
        radioService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Choosing service only adds the meter section. It neither disables nor unchecks
                // any other type.
                if (!service) {
                    service = true;
                    llMeter.setVisibility(View.VISIBLE);
                    strService = "1";
                } else {
                    strService = "0";
                    if (radioOil.isChecked() || radioEngine.isChecked()) {
                        llMeter.setVisibility(View.VISIBLE);
                    } else if (radioOther.isChecked()) {
                        llMeter.setVisibility(View.GONE);
                    }
                    service = false;
                    radioService.setChecked(false);
                }
            }
        });
        radioOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "Other" alone needs no meter, so on selection the meter stays visible only if
                // another type is already checked. Deselecting other always shows the meter again.
                if (!other) {
                    strOther = "1";
                    other = true;
                    if (radioOil.isChecked() || radioEngine.isChecked() || radioService.isChecked()) {
                        llMeter.setVisibility(View.VISIBLE);
                    } else {
                        llMeter.setVisibility(View.GONE);
                    }
                } else {
                    strOther = "0";
                    llMeter.setVisibility(View.VISIBLE);
                    other = false;
                    radioOther.setChecked(false);
                }
            }
        });

        btnSave.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onClick(View v) {
                // Argument 0 means that, after a successful save, this screen restarts with the
                // same extras and so reloads the record from the server.
                web_api_service_save(0);
            }
        });
        btnBack.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onClick(View v) {
                // Both back controls go through the overridden onBackPressed, which saves before
                // leaving.
                onBackPressed();
            }
        });
        ivBack.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        btnSaveTop.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onClick(View v) {
                web_api_service_save(0);
            }
        });
        btnFinish.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onClick(View v) {
                // The "enter" extra picks the wording and icon: 1 asks to deliver, anything else
                // asks to complete. Both confirmations lead to the same web_api_service_save(1).
                if (getIntent().getExtras().getInt("enter") == 1) {
                    new AlertDialog.Builder(ServiceViewEditActivity.this)
                            .setTitle("Service Action")
                            .setMessage("Do you want to deliver this service?")
                            .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    // On failure checkValuidation has already given the first
                                    // failing field the edit_back background, or shown its own
                                    // toast when no service type is chosen.
                                    if (checkValuidation()) {
                                        web_api_service_save(1);
                                    } else {
                                        AlertUtils.SHOW_TOAST(getApplicationContext(), "please fill above all detail");
                                    }
                                }
                            })
                            .setNegativeButton(android.R.string.no, null).setIcon(R.drawable.delivered_service_list_icon).show();

                } else {
                    new AlertDialog.Builder(ServiceViewEditActivity.this)
                            .setTitle("Service Action")
                            .setMessage("Do you want to complete this service?")
                            .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    if (checkValuidation()) {
                                        web_api_service_save(1);
                                    } else {
                                        AlertUtils.SHOW_TOAST(getApplicationContext(), "please fill above all detail");
                                    }
                                }
                            })
                            .setNegativeButton(android.R.string.no, null).setIcon(R.drawable.complete_service_list_icon).show();
                }


            }
        });
        btnFinishTop.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onClick(View v) {
                // Same confirmation flow as btnFinish, for the second finish button.
                if (getIntent().getExtras().getInt("enter") == 1) {
                    new AlertDialog.Builder(ServiceViewEditActivity.this)
                            .setTitle("Service Action")
                            .setMessage("Do you want to deliver this service?")
                            .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    if (checkValuidation()) {
                                        web_api_service_save(1);
                                    } else {
                                        AlertUtils.SHOW_TOAST(getApplicationContext(), "please fill above all detail");
                                    }
                                }
                            })
                            .setNegativeButton(android.R.string.no, null).setIcon(R.drawable.delivered_service_list_icon).show();

                } else {
                    new AlertDialog.Builder(ServiceViewEditActivity.this)
                            .setTitle("Service Action")
                            .setMessage("Do you want to complete this service?")
                            .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    if (checkValuidation()) {
                                        web_api_service_save(1);
                                    } else {
                                        AlertUtils.SHOW_TOAST(getApplicationContext(), "please fill above all detail");
                                    }
                                }
                            })
                            .setNegativeButton(android.R.string.no, null).setIcon(R.drawable.complete_service_list_icon).show();
                }
            }
        });

        tvWorker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Disabled while the dialog is open so a second tap cannot stack another dialog.
                // The OK and cancel handlers enable it again.
                tvWorker.setEnabled(false);
                final Dialog dialog = new Dialog(ServiceViewEditActivity.this);
                dialog.setContentView(R.layout.dialog_fvt_shop);
                dialog.setTitle(getString(R.string.select_part_shop));
                RecyclerView rvfvtShop = (RecyclerView) dialog.findViewById(R.id.rvfvtShop);
                Button btnOk = (Button) dialog.findViewById(R.id.btnOk);
                // The counter lives in a one-element array so the inner listeners can change it.
                // It starts at 0 for each dialog, and only the first selected worker gets no " , "
                // separator in front.
                final int[] j = {0};
                // The adapter receives the activity's own workerArrayList, so checkbox changes are
                // already in that list when OK is pressed.
                WorkerAdapter workerAdapter = new WorkerAdapter(workerArrayList);
                rvfvtShop.setAdapter(workerAdapter);
                btnOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        StringBuilder str = new StringBuilder();
                        // The text is rebuilt from the selection flags as "name ( pet ) , name (
                        // pet )". If no worker is selected it stays empty, and checkValuidation
                        // then rejects it.
                        tvWorker.setText("");
                        for (int i = 0; i < workerArrayList.size(); i++) {
                            if (workerArrayList.get(i).getStrIsSelcted() == 1) {
                                j[0]++;
                                if (j[0] == 1) {
                                    str.append(workerArrayList.get(i).getWorker_name() + " ( " + workerArrayList.get(i).getWorker_pat() + " )");
                                } else {
                                    str.append(" , " + workerArrayList.get(i).getWorker_name() + " ( " + workerArrayList.get(i).getWorker_pat() + " )");
                                }
                                tvWorker.setText(str.toString());
                            }
                        }
                        tvWorker.setEnabled(true);
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                });
                // Back or an outside touch cancels the dialog, which rebuilds the text the same
                // way. dismiss() from the OK button does not invoke this cancel listener, so only
                // one of the two handlers runs per dialog.
                dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialogInterface) {
                        StringBuilder str = new StringBuilder();
                        tvWorker.setText("");
                        for (int i = 0; i < workerArrayList.size(); i++) {
                            if (workerArrayList.get(i).getStrIsSelcted() == 1) {
                                j[0]++;
                                if (j[0] == 1) {
                                    str.append(workerArrayList.get(i).getWorker_name() + " ( " + workerArrayList.get(i).getWorker_pat() + " )");
                                } else {
                                    str.append(" , " + workerArrayList.get(i).getWorker_name() + " ( " + workerArrayList.get(i).getWorker_pat() + " )");
                                }
                                tvWorker.setText(str.toString());
                            }
                        }
                        tvWorker.setEnabled(true);
                    }
                });
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();
            }
        });
        etPaidAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Inert until the load has finished, so the bill values the load writes do not
                // trigger this watcher.
                if (serverRes) {
                    try {
                        // A parse failure here, including empty text, jumps to the outer catch,
                        // which writes "0" into the field.
                        float v = Float.parseFloat(etPaidAmount.getText().toString().trim());
                        // The entry must not exceed remaing, and remaing must be non-zero. remaing
                        // is not updated in this watcher, so each keystroke is checked against the
                        // value left by the last totals recomputation or by the load. For example,
                        // with remaing 1080, typing 5, 50 and 500 are all accepted.
                        if (v <= remaing && remaing != 0) {
                            if (etPaidAmount.getText().toString().trim().length() != 0) {
                                try {
                                    // The paid amount is the loaded current_pay plus the new
                                    // entry, and the remaining amount is payable minus paid.
                                    // Example: strPaid 300, payable 1380 and entry 500 give paid
                                    // 800 and remaining 580. A remaining value of 0 disables the
                                    // field.
                                    tvPaid.setText(new DecimalFormat("##.##").format(Float.parseFloat(strPaid) + Float.parseFloat(etPaidAmount.getText().toString().trim())) + "");
                                    tvRemaing.setText(new DecimalFormat("##.##").format(Float.parseFloat(tvPayable.getText().toString().trim()) - Float.parseFloat(tvPaid.getText().toString().trim())) + "");
                                    if (Float.parseFloat(tvRemaing.getText().toString().trim()) == 0) {
                                        etPaidAmount.setEnabled(false);
                                    }
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                    etPaidAmount.setText("0");
                                    tvPaid.setText(new DecimalFormat("##.##").format(Float.parseFloat(strPaid) + Float.parseFloat(etPaidAmount.getText().toString().trim())) + "");
                                    tvRemaing.setText(new DecimalFormat("##.##").format(Float.parseFloat(tvPayable.getText().toString().trim()) - Float.parseFloat(tvPaid.getText().toString().trim())) + "");
                                    if (Float.parseFloat(tvRemaing.getText().toString().trim()) == 0) {
                                        etPaidAmount.setEnabled(false);
                                    }
                                }
                            } else {
                                // An empty entry is replaced by "0". That setText runs this
                                // watcher again with "0" before the lines below recompute paid and
                                // remaining from strPaid.
                                etPaidAmount.setText("0");
                                tvPaid.setText(new DecimalFormat("##.##").format(Float.parseFloat(strPaid) + Float.parseFloat(etPaidAmount.getText().toString().trim())) + "");
                                tvRemaing.setText(new DecimalFormat("##.##").format(Float.parseFloat(tvPayable.getText().toString().trim()) - Float.parseFloat(tvPaid.getText().toString().trim())) + "");
                                if (Float.parseFloat(tvRemaing.getText().toString().trim()) == 0) {
                                    etPaidAmount.setEnabled(false);
                                }
                            }
                        } else {
                            // The entry is refused without changing tvPaid or tvRemaing. It still
                            // goes into the request as current_pay.
                            AlertUtils.SHOW_TOAST(getApplicationContext(), "Please check something wrong");
                        }
                    } catch (NumberFormatException e) {
                        // Writing "0" re-enters this watcher first. The lines after it then set
                        // paid back to strPaid and recompute the remaining amount.
                        etPaidAmount.setText("0");
                        tvPaid.setText(new DecimalFormat("##.##").format(Float.parseFloat(strPaid) + Float.parseFloat(etPaidAmount.getText().toString().trim())) + "");
                        tvRemaing.setText(new DecimalFormat("##.##").format(Float.parseFloat(tvPayable.getText().toString().trim()) - Float.parseFloat(tvPaid.getText().toString().trim())) + "");
                        if (Float.parseFloat(tvRemaing.getText().toString().trim()) == 0) {
                            etPaidAmount.setEnabled(false);
                        }
                    }
                }
            }
        });

        etCgst.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Inert until the load has finished, because the load writes both rates into the
                // fields before the amounts exist.
                if (serverRes) {
                    // Grand total = amount + amount×CGST/100 + amount×SGST/100, payable = grand +
                    // previous due, and remaining = payable − paid. Example: amount 1000 at 9% and
                    // 9% gives grand 1180; previous due 200 gives payable 1380; paid 500 leaves
                    // remaining 880.
                    if (etCgst.getText().toString().trim().length() != 0) {
                        try {
                            float sgst = Float.parseFloat(etSgst.getText().toString().trim());
                            float amount = Float.parseFloat(tvAmount.getText().toString().trim());
                            float cgstAmount = etSgst.getText().toString().trim().length() != 0 ? Float.parseFloat(etCgst.getText().toString().trim()) * amount / 100 : 0;
                            float sgstAmount = sgst * amount / 100;
                            tvGrand.setText(new DecimalFormat("##.##").format(amount + sgstAmount + cgstAmount) + "");
                            tvPayable.setText(new DecimalFormat("##.##").format(Float.parseFloat(tvGrand.getText().toString().trim()) + Float.parseFloat(tvPrevious.getText().toString().trim())) + "");
                            if (etPaidAmount.getText().toString().trim().length() != 0) {
                                tvRemaing.setText(new DecimalFormat("##.##").format(Float.parseFloat(tvPayable.getText().toString().trim()) - Float.parseFloat(tvPaid.getText().toString().trim())) + "");
                            } else {
                                tvRemaing.setText(new DecimalFormat("##.##").format(Float.parseFloat(tvPayable.getText().toString().trim()) - Float.parseFloat(tvPaid.getText().toString().trim())) + "");
                            }
                            // remaing is refreshed so the paid watcher checks later entries
                            // against the new balance. A positive balance enables the paid field
                            // again.
                            remaing = Float.parseFloat(tvRemaing.getText().toString().trim());
                            if (remaing > 0) {
                                etPaidAmount.setEnabled(true);
                            }
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                            // An unparsable rate (for example an empty SGST field or text such as
                            // "."), makes this block write "0" into etCgst. That re-enters the
                            // watcher with "0" before the rest of this block recomputes the totals
                            // once more.
                            etCgst.setText("0");
                            float sgst = Float.parseFloat(etSgst.getText().toString().trim());
                            float amount = Float.parseFloat(tvAmount.getText().toString().trim());
                            float cgstAmount = etSgst.getText().toString().trim().length() != 0 ? Float.parseFloat(etCgst.getText().toString().trim()) * amount / 100 : 0;
                            float sgstAmount = sgst * amount / 100;
                            tvGrand.setText(new DecimalFormat("##.##").format(amount + sgstAmount + cgstAmount) + "");
                            tvPayable.setText(new DecimalFormat("##.##").format(Float.parseFloat(tvGrand.getText().toString().trim()) + Float.parseFloat(tvPrevious.getText().toString().trim())) + "");
                            if (etPaidAmount.getText().toString().trim().length() != 0) {
                                tvRemaing.setText(new DecimalFormat("##.##").format(Float.parseFloat(tvPayable.getText().toString().trim()) - Float.parseFloat(tvPaid.getText().toString().trim())) + "");
                            } else {
                                tvRemaing.setText(new DecimalFormat("##.##").format(Float.parseFloat(tvPayable.getText().toString().trim()) - Float.parseFloat(tvPaid.getText().toString().trim())) + "");
                            }
                            remaing = Float.parseFloat(tvRemaing.getText().toString().trim());
                        }
                    } else {
                        // An empty CGST field is turned into "0"; the nested watcher call and
                        // these lines then compute the totals with a zero CGST rate.
                        etCgst.setText("0");
                        float sgst = Float.parseFloat(etSgst.getText().toString().trim());
                        float amount = Float.parseFloat(tvAmount.getText().toString().trim());
                        float cgstAmount = etSgst.getText().toString().trim().length() != 0 ? Float.parseFloat(etCgst.getText().toString().trim()) * amount / 100 : 0;
                        float sgstAmount = sgst * amount / 100;
                        tvGrand.setText(new DecimalFormat("##.##").format(amount + sgstAmount + cgstAmount) + "");
                        tvPayable.setText(new DecimalFormat("##.##").format(Float.parseFloat(tvGrand.getText().toString().trim()) + Float.parseFloat(tvPrevious.getText().toString().trim())) + "");
                        if (etPaidAmount.getText().toString().trim().length() != 0) {
                            tvRemaing.setText(new DecimalFormat("##.##").format(Float.parseFloat(tvPayable.getText().toString().trim()) - Float.parseFloat(tvPaid.getText().toString().trim())) + "");
                        } else {
                            tvRemaing.setText(new DecimalFormat("##.##").format(Float.parseFloat(tvPayable.getText().toString().trim()) - Float.parseFloat(tvPaid.getText().toString().trim())) + "");
                        }
                        remaing = Float.parseFloat(tvRemaing.getText().toString().trim());
                    }
                }
            }
        });
        // Mirror of the CGST watcher, with the roles of the two rates swapped; the same formula
        // feeds grand, payable and remaining.
        etSgst.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (serverRes) {
                    if (etSgst.getText().toString().trim().length() != 0) {
                        try {
                            // Example: CGST 6, SGST 12 and amount 500 give 30 + 60 of tax, so
                            // grand is 590.
                            float cgst = Float.parseFloat(etCgst.getText().toString().trim());
                            float amount = Float.parseFloat(tvAmount.getText().toString().trim());
                            float sgstAmount = etSgst.getText().toString().trim().length() != 0 ? Float.parseFloat(etSgst.getText().toString().trim()) * amount / 100 : 0;
                            float cgstAmount = cgst * amount / 100;
                            tvGrand.setText(new DecimalFormat("##.##").format(amount + cgstAmount + sgstAmount) + "");
                            tvPayable.setText(new DecimalFormat("##.##").format(Float.parseFloat(tvGrand.getText().toString().trim()) + Float.parseFloat(tvPrevious.getText().toString().trim())) + "");
                            if (etPaidAmount.getText().toString().trim().length() != 0) {
                                tvRemaing.setText(new DecimalFormat("##.##").format(Float.parseFloat(tvPayable.getText().toString().trim()) - Float.parseFloat(tvPaid.getText().toString().trim())) + "");
                            } else {
                                tvRemaing.setText(new DecimalFormat("##.##").format(Float.parseFloat(tvPayable.getText().toString().trim()) - Float.parseFloat(tvPaid.getText().toString().trim())) + "");
                            }
                            remaing = Float.parseFloat(tvRemaing.getText().toString().trim());
                            if (remaing > 0) {
                                etPaidAmount.setEnabled(true);
                            }
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                            // Writing "0" into etSgst re-enters this watcher before the totals
                            // below are computed again with a zero SGST rate.
                            etSgst.setText("0");
                            float cgst = Float.parseFloat(etCgst.getText().toString().trim());
                            float amount = Float.parseFloat(tvAmount.getText().toString().trim());
                            float sgstAmount = etSgst.getText().toString().trim().length() != 0 ? Float.parseFloat(etSgst.getText().toString().trim()) * amount / 100 : 0;
                            float cgstAmount = cgst * amount / 100;
                            tvGrand.setText(new DecimalFormat("##.##").format(amount + cgstAmount + sgstAmount) + "");
                            tvPayable.setText(new DecimalFormat("##.##").format(Float.parseFloat(tvGrand.getText().toString().trim()) + Float.parseFloat(tvPrevious.getText().toString().trim())) + "");
                            if (etPaidAmount.getText().toString().trim().length() != 0) {
                                tvRemaing.setText(new DecimalFormat("##.##").format(Float.parseFloat(tvPayable.getText().toString().trim()) - Float.parseFloat(tvPaid.getText().toString().trim())) + "");
                            } else {
                                tvRemaing.setText(new DecimalFormat("##.##").format(Float.parseFloat(tvPayable.getText().toString().trim()) - Float.parseFloat(tvPaid.getText().toString().trim())) + "");
                            }
                            remaing = Float.parseFloat(tvRemaing.getText().toString().trim());
                        }
                    } else {
                        etSgst.setText("0");
                        float cgst = Float.parseFloat(etCgst.getText().toString().trim());
                        float amount = Float.parseFloat(tvAmount.getText().toString().trim());
                        float sgstAmount = etSgst.getText().toString().trim().length() != 0 ? Float.parseFloat(etSgst.getText().toString().trim()) * amount / 100 : 0;
                        float cgstAmount = cgst * amount / 100;
                        tvGrand.setText(new DecimalFormat("##.##").format(amount + cgstAmount + sgstAmount) + "");
                        tvPayable.setText(new DecimalFormat("##.##").format(Float.parseFloat(tvGrand.getText().toString().trim()) + Float.parseFloat(tvPrevious.getText().toString().trim())) + "");
                        if (etPaidAmount.getText().toString().trim().length() != 0) {
                            tvRemaing.setText(new DecimalFormat("##.##").format(Float.parseFloat(tvPayable.getText().toString().trim()) - Float.parseFloat(tvPaid.getText().toString().trim())) + "");
                        } else {
                            tvRemaing.setText(new DecimalFormat("##.##").format(Float.parseFloat(tvPayable.getText().toString().trim()) - Float.parseFloat(tvPaid.getText().toString().trim())) + "");
                        }
                        remaing = Float.parseFloat(tvRemaing.getText().toString().trim());
                    }
                }
            }
        });
        etPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Edits to the pending part line only preview totals. finalPartsAmount is not
                // changed here, so the line counts for good only after btnAddParts stores the
                // displayed parts amount.
                if (serverRes) {
                    if (etPrice.getText().toString().trim().length() != 0) {
                        try {
                            // Pending line total = quantity × price. Example: quantity 2 and price
                            // 40 give 80. With finalPartsAmount 250 the parts amount shows 330,
                            // and adding a service charge of 200 makes the amount 530.
                            float totalQPrice = Float.parseFloat(etQno.getText().toString().trim()) * Float.parseFloat(etPrice.getText().toString().trim());
                            tvTotal.setText(new DecimalFormat("##.##").format(totalQPrice) + "");
                            tvPartsAmount.setText(new DecimalFormat("##.##").format(Float.parseFloat(tvTotal.getText().toString().trim()) + finalPartsAmount) + "");
                            tvAmount.setText(new DecimalFormat("##.##").format(Float.parseFloat(tvTotal.getText().toString().trim()) + finalPartsAmount + Float.parseFloat(etService.getText().toString().trim())) + "");
                            float cgst = Float.parseFloat(etCgst.getText().toString().trim()) * Float.parseFloat(tvAmount.getText().toString().trim()) / 100;
                            float sgst = Float.parseFloat(etSgst.getText().toString().trim()) * Float.parseFloat(tvAmount.getText().toString().trim()) / 100;
                            tvGrand.setText(new DecimalFormat("##.##").format(cgst + Float.parseFloat(tvAmount.getText().toString().trim()) + sgst) + "");
                            tvPayable.setText(new DecimalFormat("##.##").format(Float.parseFloat(tvGrand.getText().toString().trim()) + Float.parseFloat(tvPrevious.getText().toString().trim())) + "");
                            if (etPaidAmount.getText().toString().trim().length() != 0) {
                                tvRemaing.setText(new DecimalFormat("##.##").format(Float.parseFloat(tvPayable.getText().toString().trim()) - Float.parseFloat(tvPaid.getText().toString().trim())) + "");
                            } else {
                                tvRemaing.setText(new DecimalFormat("##.##").format(Float.parseFloat(tvPayable.getText().toString().trim()) - Float.parseFloat(tvPaid.getText().toString().trim())) + "");
                            }
                            remaing = Float.parseFloat(tvRemaing.getText().toString().trim());
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                            // An unparsable quantity or price zeroes the pending total. Empty rate
                            // fields are set to "0" first, which fires the rate watchers, so that
                            // the parse chain below can run.
                            tvTotal.setText("0");
                            if (etSgst.getText().toString().trim().length() == 0) {
                                etSgst.setText("0");
                            }
                            if (etCgst.getText().toString().trim().length() == 0) {
                                etCgst.setText("0");
                            }
                            if (tvAmount.getText().toString().trim().length() == 0) {
                                tvAmount.setText("0");
                            }
                            tvPartsAmount.setText(new DecimalFormat("##.##").format(Float.parseFloat(tvTotal.getText().toString().trim()) + finalPartsAmount) + "");
                            tvAmount.setText(new DecimalFormat("##.##").format(Float.parseFloat(tvTotal.getText().toString().trim()) + finalPartsAmount + Float.parseFloat(etService.getText().toString().trim())) + "");
                            float cgst = Float.parseFloat(etCgst.getText().toString().trim()) * Float.parseFloat(tvAmount.getText().toString().trim()) / 100;
                            float sgst = Float.parseFloat(etSgst.getText().toString().trim()) * Float.parseFloat(tvAmount.getText().toString().trim()) / 100;
                            tvGrand.setText(new DecimalFormat("##.##").format(cgst + Float.parseFloat(tvAmount.getText().toString().trim()) + sgst) + "");
                            tvPayable.setText(new DecimalFormat("##.##").format(Float.parseFloat(tvGrand.getText().toString().trim()) + Float.parseFloat(tvPrevious.getText().toString().trim())) + "");
                            if (etPaidAmount.getText().toString().trim().length() != 0) {
                                tvRemaing.setText(new DecimalFormat("##.##").format(Float.parseFloat(tvPayable.getText().toString().trim()) - Float.parseFloat(tvPaid.getText().toString().trim())) + "");
                            } else {
                                tvRemaing.setText(new DecimalFormat("##.##").format(Float.parseFloat(tvPayable.getText().toString().trim()) - Float.parseFloat(tvPaid.getText().toString().trim())) + "");
                            }
                            remaing = Float.parseFloat(tvRemaing.getText().toString().trim());
                        }
                    } else {
                        // Clearing the price sets the line total to 0. Empty tax rates become 0,
                        // as in the catch above, so the chain below can parse them.
                        tvTotal.setText("0");
                        if (etCgst.getText().toString().trim().length() == 0) {
                            etCgst.setText("0");
                        }
                        if (etSgst.getText().toString().trim().length() == 0) {
                            etSgst.setText("0");
                        }
                        // The amount is reset before being recomputed from the committed parts and
                        // the service charge.
                        tvAmount.setText("0");
                        tvPartsAmount.setText(new DecimalFormat("##.##").format(Float.parseFloat(tvTotal.getText().toString().trim()) + finalPartsAmount) + "");
                        tvAmount.setText(new DecimalFormat("##.##").format(Float.parseFloat(tvTotal.getText().toString().trim()) + finalPartsAmount + Float.parseFloat(etService.getText().toString().trim())) + "");
                        float cgst = Float.parseFloat(etCgst.getText().toString().trim()) * Float.parseFloat(tvAmount.getText().toString().trim()) / 100;
                        float sgst = Float.parseFloat(etSgst.getText().toString().trim()) * Float.parseFloat(tvAmount.getText().toString().trim()) / 100;
                        tvGrand.setText(new DecimalFormat("##.##").format(cgst + Float.parseFloat(tvAmount.getText().toString().trim()) + sgst) + "");
                        tvPayable.setText(new DecimalFormat("##.##").format(Float.parseFloat(tvGrand.getText().toString().trim()) + Float.parseFloat(tvPrevious.getText().toString().trim())) + "");
                        if (etPaidAmount.getText().toString().trim().length() != 0) {
                            tvRemaing.setText(new DecimalFormat("##.##").format(Float.parseFloat(tvPayable.getText().toString().trim()) - Float.parseFloat(tvPaid.getText().toString().trim())) + "");
                        } else {
                            tvRemaing.setText(new DecimalFormat("##.##").format(Float.parseFloat(tvPayable.getText().toString().trim()) - Float.parseFloat(tvPaid.getText().toString().trim())) + "");
                        }
                        remaing = Float.parseFloat(tvRemaing.getText().toString().trim());
                    }
                }
            }
        });
        etQno.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Same preview chain as the price watcher, driven by the quantity field.
                if(serverRes){
                    if (etQno.getText().toString().trim().length() != 0) {
                        try {
                            float totalQPrice = Float.parseFloat(etQno.getText().toString().trim()) * Float.parseFloat(etPrice.getText().toString().trim());
                            tvTotal.setText(new DecimalFormat("##.##").format(totalQPrice) + "");
                            tvPartsAmount.setText(new DecimalFormat("##.##").format(Float.parseFloat(tvTotal.getText().toString().trim()) + finalPartsAmount) + "");
                            tvAmount.setText(new DecimalFormat("##.##").format(Float.parseFloat(tvTotal.getText().toString().trim()) + finalPartsAmount + Float.parseFloat(etService.getText().toString().trim())) + "");
                            float cgst = Float.parseFloat(etCgst.getText().toString().trim()) * Float.parseFloat(tvAmount.getText().toString().trim()) / 100;
                            float sgst = Float.parseFloat(etSgst.getText().toString().trim()) * Float.parseFloat(tvAmount.getText().toString().trim()) / 100;
                            tvGrand.setText(new DecimalFormat("##.##").format(cgst + Float.parseFloat(tvAmount.getText().toString().trim()) + sgst) + "");
                            tvPayable.setText(new DecimalFormat("##.##").format(Float.parseFloat(tvGrand.getText().toString().trim()) + Float.parseFloat(tvPrevious.getText().toString().trim())) + "");
                            if (etPaidAmount.getText().toString().trim().length() != 0) {
                                tvRemaing.setText(new DecimalFormat("##.##").format(Float.parseFloat(tvPayable.getText().toString().trim()) - Float.parseFloat(tvPaid.getText().toString().trim())) + "");
                            } else {
                                tvRemaing.setText(new DecimalFormat("##.##").format(Float.parseFloat(tvPayable.getText().toString().trim()) - Float.parseFloat(tvPaid.getText().toString().trim())) + "");
                            }
                            remaing = Float.parseFloat(tvRemaing.getText().toString().trim());
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                            // A quantity or price that cannot be parsed, such as an empty price,
                            // zeroes the pending total, so the parts amount falls back to
                            // finalPartsAmount alone.
                            tvTotal.setText("0");
                            tvPartsAmount.setText(new DecimalFormat("##.##").format(Float.parseFloat(tvTotal.getText().toString().trim()) + finalPartsAmount) + "");
                            tvAmount.setText(new DecimalFormat("##.##").format(Float.parseFloat(tvTotal.getText().toString().trim()) + finalPartsAmount + Float.parseFloat(etService.getText().toString().trim())) + "");
                            float cgst = Float.parseFloat(etCgst.getText().toString().trim()) * Float.parseFloat(tvAmount.getText().toString().trim()) / 100;
                            float sgst = Float.parseFloat(etSgst.getText().toString().trim()) * Float.parseFloat(tvAmount.getText().toString().trim()) / 100;
                            tvGrand.setText(new DecimalFormat("##.##").format(cgst + Float.parseFloat(tvAmount.getText().toString().trim()) + sgst) + "");
                            tvPayable.setText(new DecimalFormat("##.##").format(Float.parseFloat(tvGrand.getText().toString().trim()) + Float.parseFloat(tvPrevious.getText().toString().trim())) + "");
                            if (etPaidAmount.getText().toString().trim().length() != 0) {
                                tvRemaing.setText(new DecimalFormat("##.##").format(Float.parseFloat(tvPayable.getText().toString().trim()) - Float.parseFloat(tvPaid.getText().toString().trim())) + "");
                            } else {
                                tvRemaing.setText(new DecimalFormat("##.##").format(Float.parseFloat(tvPayable.getText().toString().trim()) - Float.parseFloat(tvPaid.getText().toString().trim())) + "");
                            }
                            remaing = Float.parseFloat(tvRemaing.getText().toString().trim());
                        }
                    } else {
                        // With no quantity the pending line adds nothing. Example:
                        // finalPartsAmount 330 and service 200 give amount 530.
                        tvTotal.setText("0");
                        tvPartsAmount.setText(new DecimalFormat("##.##").format(Float.parseFloat(tvTotal.getText().toString().trim()) + finalPartsAmount) + "");
                        tvAmount.setText(new DecimalFormat("##.##").format(Float.parseFloat(tvTotal.getText().toString().trim()) + finalPartsAmount + Float.parseFloat(etService.getText().toString().trim())) + "");
                        float cgst = Float.parseFloat(etCgst.getText().toString().trim()) * Float.parseFloat(tvAmount.getText().toString().trim()) / 100;
                        float sgst = Float.parseFloat(etSgst.getText().toString().trim()) * Float.parseFloat(tvAmount.getText().toString().trim()) / 100;
                        tvGrand.setText(new DecimalFormat("##.##").format(cgst + Float.parseFloat(tvAmount.getText().toString().trim()) + sgst) + "");
                        tvPayable.setText(new DecimalFormat("##.##").format(Float.parseFloat(tvGrand.getText().toString().trim()) + Float.parseFloat(tvPrevious.getText().toString().trim())) + "");
                        if (etPaidAmount.getText().toString().trim().length() != 0) {
                            tvRemaing.setText(new DecimalFormat("##.##").format(Float.parseFloat(tvPayable.getText().toString().trim()) - Float.parseFloat(tvPaid.getText().toString().trim())) + "");
                        } else {
                            tvRemaing.setText(new DecimalFormat("##.##").format(Float.parseFloat(tvPayable.getText().toString().trim()) - Float.parseFloat(tvPaid.getText().toString().trim())) + "");
                        }
                        remaing = Float.parseFloat(tvRemaing.getText().toString().trim());
                    }
                }
            }
        });
        etService.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Inert until the load has finished, because the load writes the loaded service
                // charge into this field.
                if (serverRes) {
                    if (etService.getText().toString().trim().length() != 0) {
                        // A non-empty service charge enables the paid-amount field even before the
                        // value is parsed.
                        etPaidAmount.setEnabled(true);
                        try {
                            // Amount = committed parts + service charge. The pending line in
                            // tvTotal is left out here. Example: 330 + 200 = 530, and 9% + 9%
                            // makes grand 625.4.
                            tvAmount.setText(new DecimalFormat("##.##").format(finalPartsAmount + Float.parseFloat(etService.getText().toString().trim())) + "");
                            String cgst = etCgst.getText().toString().trim().length() != 0 ? etCgst.getText().toString().trim() : "0";
                            String sgst = etSgst.getText().toString().trim().length() != 0 ? etSgst.getText().toString().trim() : "0";

                            tvGrand.setText(new DecimalFormat("##.##").format((Float.parseFloat(cgst) * Float.parseFloat(tvAmount.getText().toString().trim()) / 100) + Float.parseFloat(tvAmount.getText().toString().trim()) + (Float.parseFloat(sgst) * Float.parseFloat(tvAmount.getText().toString().trim()) / 100)) + "");
                            tvPayable.setText(new DecimalFormat("##.##").format(Float.parseFloat(tvGrand.getText().toString().trim()) + Float.parseFloat(tvPrevious.getText().toString().trim())) + "");
                            if (etPaidAmount.getText().toString().trim().length() != 0) {
                                tvRemaing.setText(new DecimalFormat("##.##").format(Float.parseFloat(tvPayable.getText().toString().trim()) - Float.parseFloat(tvPaid.getText().toString().trim())) + "");
                            } else {
                                tvRemaing.setText(new DecimalFormat("##.##").format(Float.parseFloat(tvPayable.getText().toString().trim()) - Float.parseFloat(tvPaid.getText().toString().trim())) + "");
                            }
                            remaing = Float.parseFloat(tvRemaing.getText().toString().trim());
                        } catch (NumberFormatException e) {
                            // A non-numeric charge is replaced by "0", which re-enters this
                            // watcher before these lines recompute the totals with a zero charge.
                            etService.setText("0");
                            String cgst = etCgst.getText().toString().trim().length() != 0 ? etCgst.getText().toString().trim() : "0";
                            String sgst = etSgst.getText().toString().trim().length() != 0 ? etSgst.getText().toString().trim() : "0";
                            tvAmount.setText(new DecimalFormat("##.##").format(finalPartsAmount + Float.parseFloat(etService.getText().toString().trim())) + "");
                            tvGrand.setText(new DecimalFormat("##.##").format((Float.parseFloat(cgst) * Float.parseFloat(tvAmount.getText().toString().trim()) / 100) + Float.parseFloat(tvAmount.getText().toString().trim()) + (Float.parseFloat(sgst) * Float.parseFloat(tvAmount.getText().toString().trim()) / 100)) + "");
                            tvPayable.setText(new DecimalFormat("##.##").format(Float.parseFloat(tvGrand.getText().toString().trim()) + Float.parseFloat(tvPrevious.getText().toString().trim())) + "");
                            if (etPaidAmount.getText().toString().trim().length() != 0) {
                                tvRemaing.setText(new DecimalFormat("##.##").format(Float.parseFloat(tvPayable.getText().toString().trim()) - Float.parseFloat(tvPaid.getText().toString().trim())) + "");
                            } else {
                                tvRemaing.setText(new DecimalFormat("##.##").format(Float.parseFloat(tvPayable.getText().toString().trim()) - Float.parseFloat(tvPaid.getText().toString().trim())) + "");
                            }
                            remaing = Float.parseFloat(tvRemaing.getText().toString().trim());
                        }
                    }else{
                        // An emptied charge becomes "0", and the amount falls back to
                        // finalPartsAmount alone.
                        etService.setText("0");
                        String cgst = etCgst.getText().toString().trim().length() != 0 ? etCgst.getText().toString().trim() : "0";
                        String sgst = etSgst.getText().toString().trim().length() != 0 ? etSgst.getText().toString().trim() : "0";
                        tvAmount.setText(new DecimalFormat("##.##").format(finalPartsAmount) + "");
                        tvGrand.setText(new DecimalFormat("##.##").format((Float.parseFloat(cgst) * Float.parseFloat(tvAmount.getText().toString().trim()) / 100) + Float.parseFloat(tvAmount.getText().toString().trim()) + (Float.parseFloat(sgst) * Float.parseFloat(tvAmount.getText().toString().trim()) / 100)) + "");
                        tvPayable.setText(new DecimalFormat("##.##").format(Float.parseFloat(tvGrand.getText().toString().trim()) + Float.parseFloat(tvPrevious.getText().toString().trim())) + "");
                        if (etPaidAmount.getText().toString().trim().length() != 0) {
                            tvRemaing.setText(new DecimalFormat("##.##").format(Float.parseFloat(tvPayable.getText().toString().trim()) - Float.parseFloat(tvPaid.getText().toString().trim())) + "");
                        } else {
                            tvRemaing.setText(new DecimalFormat("##.##").format(Float.parseFloat(tvPayable.getText().toString().trim()) - Float.parseFloat(tvPaid.getText().toString().trim())) + "");
                        }
                        remaing = Float.parseFloat(tvRemaing.getText().toString().trim());
                    }
                }
            }
        });

        btnAddIssue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty issue text only shows a toast. Otherwise the issue section is made
                // visible before the duplicate check.
                if (etIssue.getText().toString().trim().length() != 0) {
                    llIssueMain.setVisibility(View.VISIBLE);
                    // contains() compares exact, case-sensitive text, so "Brake noise" and "brake
                    // noise" count as different issues here, while the row's remove button matches
                    // case-insensitively.
                    if (!issueArray.contains(etIssue.getText().toString().trim())) {
                        LayoutInflater mInflater = (LayoutInflater) ServiceViewEditActivity.this.getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        final View addView = mInflater.inflate(R.layout.row_edit, null);
                        final EditText textOut = (EditText) addView.findViewById(R.id.textout);
                        textOut.setText(etIssue.getText().toString().trim());

                        Button buttonRemove = (Button) addView.findViewById(R.id.remove);
                        final CheckBox statusCheck = (CheckBox) addView.findViewById(R.id.status);
                        statusCheck.setVisibility(View.VISIBLE);

                        // A new issue enters both list groups with id -1, oil-check 0, working
                        // status 1, check status 0 and Server status 1.
                        issueArray.add(etIssue.getText().toString().trim());
                        issueArrayId.add(-1);
                        issueArrayOilCheck.add(0);
                        issueArrayStatus.add(1);
                        issueArrayCheckServerStatus.add(0);
                        issueArrayServer.add(etIssue.getText().toString().trim());
                        issueArrayServerId.add(-1);
                        issueArrayServerOilCheck.add(0);
                        issueArrayServerStatus.add(1);

                        etIssue.setText("");

                        // The index is fixed when the row is added. The text watcher writes
                        // this row's text into its own index of issueArray and issueArrayServer.
                        final int finalI = issueArray.size() - 1;
                        textOut.addTextChangedListener(new TextWatcher() {

                            public void afterTextChanged(Editable s) {
                                issueArray.set(finalI, textOut.getText().toString().trim());
                                issueArrayServer.set(finalI, textOut.getText().toString().trim());
                            }

                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                            }
                        });

                        // The checked-change listener flags this row's own index.
                        statusCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                                if (b) {
                                    issueArrayCheckServerStatus.set(finalI, 1);
                                } else {
                                    issueArrayCheckServerStatus.set(finalI, 0);
                                }
                            }
                        });

                        // Removes the first working issue whose text equals the row text, ignoring
                        // case. For an id -1 issue the Server entries go too; otherwise the Server
                        // status becomes 0. The row is detached only when a match is found.
                        buttonRemove.setOnClickListener(new View.OnClickListener() {

                            public void onClick(View v) {
                                AlertUtils.loge("issueWorking: " + textOut.getText().toString().trim());
                                for (int i = 0; i < issueArray.size(); i++) {
                                    if (textOut.getText().toString().trim().equalsIgnoreCase(issueArray.get(i))) {
                                        try {
                                            if (issueArrayId.get(i) == -1) {
                                                issueArrayCheckServerStatus.remove(i);
                                                issueArrayServer.remove(i);
                                                issueArrayServerId.remove(i);
                                                issueArrayServerOilCheck.remove(i);
                                                issueArrayServerStatus.remove(i);
                                            } else {
                                                issueArrayServerStatus.set(i, 0);
                                            }
                                            issueArray.remove(i);
                                            issueArrayId.remove(i);
                                            issueArrayOilCheck.remove(i);
                                            issueArrayStatus.remove(i);
                                            LinearLayout parentRow = (LinearLayout) addView.getParent();
                                            parentRow.removeView(addView);
                                        } catch (IndexOutOfBoundsException e) {
                                            AlertUtils.loge("checkError: string");
                                        }
                                        break;
                                    }
                                }
                            }
                        });
                        containerIss.addView(addView);
                    } else {
                        AlertUtils.SHOW_TOAST(getApplicationContext(), "Already added Issue Please check it");
                    }
                } else {
                    AlertUtils.SHOW_TOAST(getApplicationContext(), "Please Enter Issue");
                }
            }
        });
        btnAddParts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty part name only shows a toast. Quantity and price may be empty, in which
                // case the lists below store "0".
                if (etPartName.getText().toString().trim().length() != 0) {
                    containerParts.setVisibility(View.VISIBLE);
                    llParts.setVisibility(View.VISIBLE);
                    // The name is upper-cased, then tentatively appended before the duplicate
                    // test.
                    issueArrayParts.add(etPartName.getText().toString().trim().toUpperCase());
                    Set<String> set = new HashSet<>(issueArrayParts);
                    Set<String> parts = new HashSet<>(issueArrayServerParts);
                    // The part counts as a duplicate when every distinct working name is already a
                    // Server name. Example: adding "oil filter" as OIL FILTER, which is not yet a
                    // Server name, is accepted, while adding BRAKE PAD when it is already listed
                    // is rejected and the tentative entry is removed again.
                    if (parts.containsAll(set)) {
                        issueArrayParts.remove(issueArrayParts.size() - 1);
                        AlertUtils.SHOW_TOAST(getApplicationContext(), "Already Enter Parts");
                    } else {
                        // tvTotal still holds the pending line total, so a non-zero line enables
                        // the paid-amount field.
                        if(Float.parseFloat(tvTotal.getText().toString().trim()) != 0){
                            etPaidAmount.setEnabled(true);
                        }
                        LayoutInflater mInflater = (LayoutInflater) ServiceViewEditActivity.this.getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        final View addView = mInflater.inflate(R.layout.view_parts, null);
                        final EditText etPartNameV = (EditText) addView.findViewById(R.id.etPartNameV);
                        final EditText etQnoV = (EditText) addView.findViewById(R.id.etQnoV);
                        final EditText etPriceV = (EditText) addView.findViewById(R.id.etPriceV);
                        final TextView tvTotalV = (TextView) addView.findViewById(R.id.tvTotalV);
                        ImageView ivDelete = (ImageView) addView.findViewById(R.id.ivDeleteV);

                        // The new row starts with copies of the pending name, quantity and price;
                        // the pending quantity and price fields keep their text.
                        etPartNameV.setText(etPartName.getText().toString().trim().toUpperCase());
                        etQnoV.setText(etQno.getText().toString().trim());
                        etPriceV.setText(etPrice.getText().toString().trim());
                        // One name watcher is added for this row's part index. It writes the
                        // row's name into that fixed index of issueArrayParts and
                        // issueArrayServerParts.
                        final int finalI = issueArrayParts.size() - 1;
                        etPartNameV.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                            }
                            @Override
                            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                            }
                            @Override
                            public void afterTextChanged(Editable editable) {
                                issueArrayParts.set(finalI, etPartNameV.getText().toString().trim());
                                issueArrayServerParts.set(finalI, etPartNameV.getText().toString().trim());
                            }
                        });
                        etQnoV.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                            }

                            @Override
                            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                            }

                            @Override
                            public void afterTextChanged(Editable editable) {
                                // The row finds its list index by matching its current name
                                // against issueArrayParts, and acts on every match, since the loop
                                // does not stop at the first one.
                                for (int i = 0; i < issueArrayParts.size(); i++) {
                                    if (issueArrayParts.get(i).equals(etPartNameV.getText().toString().trim())) {
                                        if (etQnoV.getText().toString().trim().length() != 0) {
                                            try {
                                                float totalQPrice = Float.parseFloat(etQnoV.getText().toString().trim()) * Float.parseFloat(etPriceV.getText().toString().trim());
                                                // The row's old stored total is subtracted before
                                                // the new one is added back. Example:
                                                // finalPartsAmount 330 with this row at 80; changing
                                                // the quantity to 3 at price 40 gives 250 + 120 =
                                                // 370, which is then stored as the new
                                                // finalPartsAmount.
                                                finalPartsAmount = finalPartsAmount - Float.parseFloat(issueArraytotalPriceParts.get(i));
                                                tvTotalV.setText(new DecimalFormat("##.##").format(totalQPrice) + "");
                                                tvPartsAmount.setText(new DecimalFormat("##.##").format(Float.parseFloat(tvTotalV.getText().toString().trim()) + finalPartsAmount) + "");
                                                tvAmount.setText(new DecimalFormat("##.##").format(Float.parseFloat(tvTotalV.getText().toString().trim()) + finalPartsAmount + Float.parseFloat(etService.getText().toString().trim())) + "");
                                                float cgst = etCgst.getText().toString().trim().length() != 0 ? Float.parseFloat(etCgst.getText().toString().trim()) * Float.parseFloat(tvAmount.getText().toString().trim()) / 100 : 0;
                                                float sgst = etSgst.getText().toString().trim().length() != 0 ? Float.parseFloat(etSgst.getText().toString().trim()) * Float.parseFloat(tvAmount.getText().toString().trim()) / 100 : 0;
                                                tvGrand.setText(new DecimalFormat("##.##").format(cgst + Float.parseFloat(tvAmount.getText().toString().trim()) + sgst) + "");
                                                tvPayable.setText(new DecimalFormat("##.##").format(Float.parseFloat(tvGrand.getText().toString().trim()) + Float.parseFloat(tvPrevious.getText().toString().trim())) + "");
                                                if (etPaidAmount.getText().toString().trim().length() != 0) {
                                                    tvRemaing.setText(new DecimalFormat("##.##").format(Float.parseFloat(tvPayable.getText().toString().trim()) - Float.parseFloat(tvPaid.getText().toString().trim())) + "");
                                                } else {
                                                    tvRemaing.setText(new DecimalFormat("##.##").format(Float.parseFloat(tvPayable.getText().toString().trim()) - Float.parseFloat(tvPaid.getText().toString().trim())) + "");
                                                }
                                                remaing = Float.parseFloat(tvRemaing.getText().toString().trim());
                                                if (remaing > 0) {
                                                    etPaidAmount.setEnabled(true);
                                                }
                                                // Quantity and total are stored at the same index in
                                                // the working and Server part lists, which stay
                                                // aligned for parts added in this session.
                                                issueArrayServerQunParts.set(i, etQnoV.getText().toString().trim());
                                                issueArrayQunParts.set(i, etQnoV.getText().toString().trim());
                                                issueArrayServertotalPriceParts.set(i, tvTotalV.getText().toString().trim());
                                                issueArraytotalPriceParts.set(i, tvTotalV.getText().toString().trim());
                                                finalPartsAmount = Float.parseFloat(tvPartsAmount.getText().toString().trim());
                                            } catch (NumberFormatException e) {
                                                e.printStackTrace();
                                                // An unparsable quantity or price sets this row's
                                                // total to 0, so the parts amount becomes the other
                                                // rows' sum. The stored total becomes "0" as well,
                                                // so later edits subtract the right value.
                                                tvTotalV.setText("0");
                                                finalPartsAmount = finalPartsAmount - Float.parseFloat(issueArraytotalPriceParts.get(i));
                                                tvPartsAmount.setText(new DecimalFormat("##.##").format(Float.parseFloat(tvTotalV.getText().toString().trim()) + finalPartsAmount) + "");
                                                tvAmount.setText(new DecimalFormat("##.##").format(Float.parseFloat(tvTotalV.getText().toString().trim()) + finalPartsAmount + Float.parseFloat(etService.getText().toString().trim())) + "");
                                                float cgst = etCgst.getText().toString().trim().length() != 0 ? Float.parseFloat(etCgst.getText().toString().trim()) * Float.parseFloat(tvAmount.getText().toString().trim()) / 100 : 0;
                                                float sgst = etSgst.getText().toString().trim().length() != 0 ? Float.parseFloat(etSgst.getText().toString().trim()) * Float.parseFloat(tvAmount.getText().toString().trim()) / 100 : 0;
                                                tvGrand.setText(new DecimalFormat("##.##").format(cgst + Float.parseFloat(tvAmount.getText().toString().trim()) + sgst) + "");
                                                tvPayable.setText(new DecimalFormat("##.##").format(Float.parseFloat(tvGrand.getText().toString().trim()) + Float.parseFloat(tvPrevious.getText().toString().trim())) + "");
                                                if (etPaidAmount.getText().toString().trim().length() != 0) {
                                                    tvRemaing.setText(new DecimalFormat("##.##").format(Float.parseFloat(tvPayable.getText().toString().trim()) - Float.parseFloat(tvPaid.getText().toString().trim())) + "");
                                                } else {
                                                    tvRemaing.setText(new DecimalFormat("##.##").format(Float.parseFloat(tvPayable.getText().toString().trim()) - Float.parseFloat(tvPaid.getText().toString().trim())) + "");
                                                }
                                                remaing = Float.parseFloat(tvRemaing.getText().toString().trim());
                                                if (remaing > 0) {
                                                    etPaidAmount.setEnabled(true);
                                                }
                                                issueArrayServerQunParts.set(i, etQnoV.getText().toString().trim());
                                                issueArrayQunParts.set(i, etQnoV.getText().toString().trim());
                                                issueArrayServertotalPriceParts.set(i, tvTotalV.getText().toString().trim());
                                                issueArraytotalPriceParts.set(i, tvTotalV.getText().toString().trim());
                                                finalPartsAmount = Float.parseFloat(tvPartsAmount.getText().toString().trim());
                                            }
                                        } else {
                                            // An empty quantity also drops this row's contribution
                                            // to 0. The empty quantity text is stored in both
                                            // lists as it is.
                                            tvTotalV.setText("0");
                                            finalPartsAmount = finalPartsAmount - Float.parseFloat(issueArraytotalPriceParts.get(i));
                                            tvPartsAmount.setText(new DecimalFormat("##.##").format(Float.parseFloat(tvTotalV.getText().toString().trim()) + finalPartsAmount) + "");
                                            tvAmount.setText(new DecimalFormat("##.##").format(Float.parseFloat(tvTotalV.getText().toString().trim()) + finalPartsAmount + Float.parseFloat(etService.getText().toString().trim())) + "");
                                            float cgst = etCgst.getText().toString().trim().length() != 0 ? Float.parseFloat(etCgst.getText().toString().trim()) * Float.parseFloat(tvAmount.getText().toString().trim()) / 100 : 0;
                                            float sgst = etSgst.getText().toString().trim().length() != 0 ? Float.parseFloat(etSgst.getText().toString().trim()) * Float.parseFloat(tvAmount.getText().toString().trim()) / 100 : 0;
                                            tvGrand.setText(new DecimalFormat("##.##").format(cgst + Float.parseFloat(tvAmount.getText().toString().trim()) + sgst) + "");
                                            tvPayable.setText(new DecimalFormat("##.##").format(Float.parseFloat(tvGrand.getText().toString().trim()) + Float.parseFloat(tvPrevious.getText().toString().trim())) + "");
                                            if (etPaidAmount.getText().toString().trim().length() != 0) {
                                                tvRemaing.setText(new DecimalFormat("##.##").format(Float.parseFloat(tvPayable.getText().toString().trim()) - Float.parseFloat(tvPaid.getText().toString().trim())) + "");
                                            } else {
                                                tvRemaing.setText(new DecimalFormat("##.##").format(Float.parseFloat(tvPayable.getText().toString().trim()) - Float.parseFloat(tvPaid.getText().toString().trim())) + "");
                                            }
                                            remaing = Float.parseFloat(tvRemaing.getText().toString().trim());
                                            if (remaing > 0) {
                                                etPaidAmount.setEnabled(true);
                                            }
                                            issueArrayServerQunParts.set(i, etQnoV.getText().toString().trim());
                                            issueArrayQunParts.set(i, etQnoV.getText().toString().trim());
                                            issueArrayServertotalPriceParts.set(i, tvTotalV.getText().toString().trim());
                                            issueArraytotalPriceParts.set(i, tvTotalV.getText().toString().trim());
                                            finalPartsAmount = Float.parseFloat(tvPartsAmount.getText().toString().trim());
                                        }
                                    }
                                }
                            }
                        });
                        etPriceV.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                            }

                            @Override
                            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                            }

                            @Override
                            public void afterTextChanged(Editable editable) {
                                // Same bookkeeping as the row's quantity watcher, but storing the
                                // price instead of the quantity.
                                for (int i = 0; i < issueArrayParts.size(); i++) {
                                    if (issueArrayParts.get(i).equals(etPartNameV.getText().toString().trim())) {
                                        if (etPriceV.getText().toString().trim().length() != 0) {
                                            try {
                                                float totalQPrice = Float.parseFloat(etQnoV.getText().toString().trim()) * Float.parseFloat(etPriceV.getText().toString().trim());
                                                // Example: this row has quantity 2, price 40 and
                                                // total 80, and finalPartsAmount is 330. Changing
                                                // the price to 55 gives 250 + 110 = 360.
                                                finalPartsAmount = finalPartsAmount - Float.parseFloat(issueArraytotalPriceParts.get(i));
                                                tvTotalV.setText(new DecimalFormat("##.##").format(totalQPrice) + "");
                                                tvPartsAmount.setText(new DecimalFormat("##.##").format(Float.parseFloat(tvTotalV.getText().toString().trim()) + finalPartsAmount) + "");
                                                tvAmount.setText(new DecimalFormat("##.##").format(Float.parseFloat(tvTotalV.getText().toString().trim()) + finalPartsAmount + Float.parseFloat(etService.getText().toString().trim())) + "");
                                                float cgst = etCgst.getText().toString().trim().length() != 0 ? Float.parseFloat(etCgst.getText().toString().trim()) * Float.parseFloat(tvAmount.getText().toString().trim()) / 100 : 0;
                                                float sgst = etSgst.getText().toString().trim().length() != 0 ? Float.parseFloat(etSgst.getText().toString().trim()) * Float.parseFloat(tvAmount.getText().toString().trim()) / 100 : 0;
                                                tvGrand.setText(new DecimalFormat("##.##").format(cgst + Float.parseFloat(tvAmount.getText().toString().trim()) + sgst) + "");
                                                tvPayable.setText(new DecimalFormat("##.##").format(Float.parseFloat(tvGrand.getText().toString().trim()) + Float.parseFloat(tvPrevious.getText().toString().trim())) + "");
                                                if (etPaidAmount.getText().toString().trim().length() != 0) {
                                                    tvRemaing.setText(new DecimalFormat("##.##").format(Float.parseFloat(tvPayable.getText().toString().trim()) - Float.parseFloat(tvPaid.getText().toString().trim())) + "");
                                                } else {
                                                    tvRemaing.setText(new DecimalFormat("##.##").format(Float.parseFloat(tvPayable.getText().toString().trim()) - Float.parseFloat(tvPaid.getText().toString().trim())) + "");
                                                }
                                                remaing = Float.parseFloat(tvRemaing.getText().toString().trim());
                                                if (remaing > 0) {
                                                    etPaidAmount.setEnabled(true);
                                                }
                                                issueArrayServerPriceParts.set(i, etPriceV.getText().toString().trim());
                                                issueArrayPriceParts.set(i, etPriceV.getText().toString().trim());
                                                issueArrayServertotalPriceParts.set(i, tvTotalV.getText().toString().trim());
                                                issueArraytotalPriceParts.set(i, tvTotalV.getText().toString().trim());
                                                finalPartsAmount = Float.parseFloat(tvPartsAmount.getText().toString().trim());
                                            } catch (NumberFormatException e) {
                                                e.printStackTrace();
                                                // An unparsable price or quantity zeroes this row's
                                                // total and stores "0", so the next edit subtracts
                                                // nothing for it.
                                                tvTotalV.setText("0");
                                                finalPartsAmount = finalPartsAmount - Float.parseFloat(issueArraytotalPriceParts.get(i));
                                                tvPartsAmount.setText(new DecimalFormat("##.##").format(Float.parseFloat(tvTotalV.getText().toString().trim()) + finalPartsAmount) + "");
                                                tvAmount.setText(new DecimalFormat("##.##").format(Float.parseFloat(tvTotalV.getText().toString().trim()) + finalPartsAmount + Float.parseFloat(etService.getText().toString().trim())) + "");
                                                float cgst = etCgst.getText().toString().trim().length() != 0 ? Float.parseFloat(etCgst.getText().toString().trim()) * Float.parseFloat(tvAmount.getText().toString().trim()) / 100 : 0;
                                                float sgst = etSgst.getText().toString().trim().length() != 0 ? Float.parseFloat(etSgst.getText().toString().trim()) * Float.parseFloat(tvAmount.getText().toString().trim()) / 100 : 0;
                                                tvGrand.setText(new DecimalFormat("##.##").format(cgst + Float.parseFloat(tvAmount.getText().toString().trim()) + sgst) + "");
                                                tvPayable.setText(new DecimalFormat("##.##").format(Float.parseFloat(tvGrand.getText().toString().trim()) + Float.parseFloat(tvPrevious.getText().toString().trim())) + "");
                                                if (etPaidAmount.getText().toString().trim().length() != 0) {
                                                    tvRemaing.setText(new DecimalFormat("##.##").format(Float.parseFloat(tvPayable.getText().toString().trim()) - Float.parseFloat(tvPaid.getText().toString().trim())) + "");
                                                } else {
                                                    tvRemaing.setText(new DecimalFormat("##.##").format(Float.parseFloat(tvPayable.getText().toString().trim()) - Float.parseFloat(tvPaid.getText().toString().trim())) + "");
                                                }
                                                remaing = Float.parseFloat(tvRemaing.getText().toString().trim());
                                                issueArrayServerPriceParts.set(i, etPriceV.getText().toString().trim());
                                                issueArrayPriceParts.set(i, etPriceV.getText().toString().trim());
                                                issueArrayServertotalPriceParts.set(i, tvTotalV.getText().toString().trim());
                                                issueArraytotalPriceParts.set(i, tvTotalV.getText().toString().trim());
                                                finalPartsAmount = Float.parseFloat(tvPartsAmount.getText().toString().trim());
                                            }
                                        } else {
                                            // An empty price zeroes this row's total; the empty
                                            // price text is stored as it is.
                                            tvTotalV.setText("0");
                                            finalPartsAmount = finalPartsAmount - Float.parseFloat(issueArraytotalPriceParts.get(i));
                                            tvPartsAmount.setText(new DecimalFormat("##.##").format(Float.parseFloat(tvTotalV.getText().toString().trim()) + finalPartsAmount) + "");
                                            tvAmount.setText(new DecimalFormat("##.##").format(Float.parseFloat(tvTotalV.getText().toString().trim()) + finalPartsAmount + Float.parseFloat(etService.getText().toString().trim())) + "");
                                            float cgst = etCgst.getText().toString().trim().length() != 0 ? Float.parseFloat(etCgst.getText().toString().trim()) * Float.parseFloat(tvAmount.getText().toString().trim()) / 100 : 0;
                                            float sgst = etSgst.getText().toString().trim().length() != 0 ? Float.parseFloat(etSgst.getText().toString().trim()) * Float.parseFloat(tvAmount.getText().toString().trim()) / 100 : 0;
                                            tvGrand.setText(new DecimalFormat("##.##").format(cgst + Float.parseFloat(tvAmount.getText().toString().trim()) + sgst) + "");
                                            tvPayable.setText(new DecimalFormat("##.##").format(Float.parseFloat(tvGrand.getText().toString().trim()) + Float.parseFloat(tvPrevious.getText().toString().trim())) + "");
                                            if (etPaidAmount.getText().toString().trim().length() != 0) {
                                                tvRemaing.setText(new DecimalFormat("##.##").format(Float.parseFloat(tvPayable.getText().toString().trim()) - Float.parseFloat(tvPaid.getText().toString().trim())) + "");
                                            } else {
                                                tvRemaing.setText(new DecimalFormat("##.##").format(Float.parseFloat(tvPayable.getText().toString().trim()) - Float.parseFloat(tvPaid.getText().toString().trim())) + "");
                                            }
                                            remaing = Float.parseFloat(tvRemaing.getText().toString().trim());
                                            if (remaing > 0) {
                                                etPaidAmount.setEnabled(true);
                                            }
                                            issueArrayServerPriceParts.set(i, etPriceV.getText().toString().trim());
                                            issueArrayPriceParts.set(i, etPriceV.getText().toString().trim());
                                            issueArrayServertotalPriceParts.set(i, tvTotalV.getText().toString().trim());
                                            issueArraytotalPriceParts.set(i, tvTotalV.getText().toString().trim());
                                            finalPartsAmount = Float.parseFloat(tvPartsAmount.getText().toString().trim());
                                        }
                                    }
                                }
                            }
                        });

                        // The new part is committed to every part list with id -1. Its working and
                        // Server status start at 0, while partsStatus gets 1.
                        issueArrayServerParts.add(etPartName.getText().toString().trim().toUpperCase());
                        issueArrayStatusParts.add(0);
                        issueArrayServerStatusParts.add(0);
                        issueArrayIdParts.add(-1);
                        issueArrayServerIdParts.add(-1);
                        partsStatus.add(1);
                        if (etPrice.getText().toString().trim().length() != 0) {
                            issueArrayServerPriceParts.add(etPrice.getText().toString().trim());
                            issueArrayPriceParts.add(etPrice.getText().toString().trim());
                        } else {
                            issueArrayPriceParts.add("0");
                            issueArrayServerPriceParts.add("0");
                        }
                        if (etQno.getText().toString().trim().length() != 0) {
                            // The quantity is read from the new row's etQnoV, which was just
                            // copied from etQno, and falls back to "0" when etQno is empty.
                            issueArrayServerQunParts.add(etQnoV.getText().toString().trim());
                            issueArrayQunParts.add(etQnoV.getText().toString().trim());
                        } else {
                            issueArrayServerQunParts.add("0");
                            issueArrayQunParts.add("0");
                        }
                        if (tvTotal.getText().toString().trim().length() != 0) {
                            issueArrayServertotalPriceParts.add(tvTotal.getText().toString().trim());
                            issueArraytotalPriceParts.add(tvTotal.getText().toString().trim());
                        } else {
                            issueArrayServertotalPriceParts.add("0");
                            issueArraytotalPriceParts.add("0");
                        }
                        // tvPartsAmount already includes the pending line total from the price and
                        // quantity watchers, so storing it here commits that line. Example: 250
                        // plus a pending 80 gives 330.
                        finalPartsAmount = Float.parseFloat(tvPartsAmount.getText().toString().trim());
                        // Only the name is cleared. etQno, etPrice and tvTotal keep their values,
                        // and web_api_service_save runs only while tvTotal reads "0".
                        etPartName.setText("");

                        ivDelete.setOnClickListener(new View.OnClickListener() {

                            public void onClick(View v) {
                                for (int i = 0; i < issueArrayParts.size(); i++) {
                                    if (issueArrayParts.get(i).equals(etPartNameV.getText().toString().trim())) {
                                        // The row's stored total is taken out of finalPartsAmount,
                                        // and the amount is rebuilt as parts + service charge
                                        // without any pending line.
                                        finalPartsAmount = finalPartsAmount - Float.parseFloat(issueArraytotalPriceParts.get(i));
                                        tvPartsAmount.setText(new DecimalFormat("##.##").format(finalPartsAmount) + "");
                                        tvAmount.setText(new DecimalFormat("##.##").format(finalPartsAmount + Float.parseFloat(etService.getText().toString().trim())) + "");
                                        // With a CGST rate entered, both tax terms are added. With
                                        // an empty CGST field, the grand total equals the amount.
                                        if (etCgst.getText().toString().length() != 0) {
                                            tvGrand.setText(new DecimalFormat("##.##").format((Float.parseFloat(etCgst.getText().toString().trim()) * Float.parseFloat(tvAmount.getText().toString().trim()) / 100) + (Float.parseFloat(tvAmount.getText().toString().trim()) + (Float.parseFloat(etSgst.getText().toString().trim()) * Float.parseFloat(tvAmount.getText().toString().trim()) / 100))) + "");
                                        } else {
                                            tvGrand.setText(new DecimalFormat("##.##").format(Float.parseFloat(tvAmount.getText().toString().trim())) + "");
                                        }
                                        tvPayable.setText(new DecimalFormat("##.##").format(Float.parseFloat(tvGrand.getText().toString().trim()) + Float.parseFloat(tvPrevious.getText().toString().trim())) + "");
                                        // If a payment is being entered, deleting a part resets it
                                        // to "0" and puts paid back to the loaded value before the
                                        // remaining amount is recomputed.
                                        if (etPaidAmount.getText().toString().trim().length() != 0) {
                                            etPaidAmount.setText("0");
                                            tvPaid.setText(strPaid);
                                            tvRemaing.setText(new DecimalFormat("##.##").format(Float.parseFloat(tvPayable.getText().toString().trim()) - Float.parseFloat(tvPaid.getText().toString().trim())) + "");
                                        } else {
                                            tvRemaing.setText(new DecimalFormat("##.##").format(Float.parseFloat(tvPayable.getText().toString().trim()) - Float.parseFloat(tvPaid.getText().toString().trim())) + "");
                                        }
                                        remaing = Float.parseFloat(tvRemaing.getText().toString().trim());
                                        if (remaing > 0) {
                                            etPaidAmount.setEnabled(true);
                                        }
                                        // A part with id -1 exists only locally, so its server
                                        // entries are removed as well. A part the server already
                                        // knows keeps its server entries, and its entry in
                                        // issueArrayServerStatusParts is set to 0.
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
                                // The row is detached even when no list entry matched its name.
                                LinearLayout parentRow = (LinearLayout) addView.getParent();
                                parentRow.removeView(addView);
                            }
                        });
                        containerParts.addView(addView);
                    }
                } else {
                    AlertUtils.SHOW_TOAST(getApplicationContext(), "Please Enter All Parts Details");
                }
            }
        });
        tvOilChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap builds a fresh menu from modelType, and the chosen interval text is
                // copied into the field, where checkValuidation and the save request read it.
                PopupMenu popupMenu = new PopupMenu(ServiceViewEditActivity.this, view);
                for (int i = 0; i < modelType.size(); i++) {
                    popupMenu.getMenu().add(Menu.NONE, i, Menu.NONE, modelType.get(i));
                }
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {
                        tvOilChange.setText(menuItem.getTitle());
                        return true;
                    }
                });
                popupMenu.show();
            }
        });
        tvEngineOilChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same popup, but it fills the engine oil-change field.
                PopupMenu popupMenu = new PopupMenu(ServiceViewEditActivity.this, view);
                for (int i = 0; i < modelType.size(); i++) {
                    popupMenu.getMenu().add(Menu.NONE, i, Menu.NONE, modelType.get(i));
                }
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {
                        tvEngineOilChange.setText(menuItem.getTitle());
                        return true;
                    }
                });
                popupMenu.show();
            }
        });
    }

    /**
     * Checks the fields in a fixed order and marks only the first failing one with the edit_back
     * background. The meter needs at least five characters only while isShown() is true, meaning
     * the field and all its ancestors are visible: "1234" fails and "12345" passes. Oil fields are
     * required only when strOil is "1", and engine fields only when strEngine is "1". At least one
     * worker and at least one service type are also required.
     */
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

    /**
     * The argument picks what happens after a successful save. 1 sends a second request that marks
     * the service finished and opens the pending list. 0 reopens this screen to reload the record.
     * Any other value, as used by back, opens the pending list directly.
     */
    private void web_api_service_save(final int enter) {
        // Saving is allowed only while the pending part line total reads exactly "0". Otherwise a
        // toast is shown and nothing is sent.
        if (tvTotal.getText().toString().trim().equalsIgnoreCase("0")) {
            showDialog();

            RequestQueue queue = AlertUtils.getRequestQueue(this);
            StringRequest MyStringRequest = new StringRequest(Request.Method.POST, GlobalFiles.url_services_save, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    closeDialog();
                    try {
                        JSONObject object = new JSONObject(response);
                        // Only a response whose Success field is 1 moves on. Any other value, or
                        // unparsable JSON, closes the progress dialog and leaves the user on this
                        // screen.
                        if (object.optInt("Success") == 1) {
                            if (enter == 1) {
                                String strUrlType;
                                // The follow-up path depends on the "enter" extra: 1 uses the
                                // delivered path and anything else uses the current-actions path.
                                // Both send the service id with complete_status 1.
                                if (getIntent().getExtras().getInt("enter") == 1) {
                                    strUrlType = "services-oil/delivered-oil";
                                } else {
                                    strUrlType = "services/current-actions";
                                }
                                RequestQueue queue = AlertUtils.getRequestQueue(ServiceViewEditActivity.this);
                                StringRequest MyStringRequest = new StringRequest(Request.Method.POST, GlobalFiles.url_common + strUrlType , new Response.Listener<String>() {
                                    @Override
                                    public void onResponse(String response) {
                                        try {
                                            JSONObject object = new JSONObject(response);
                                            AlertUtils.SHOW_TOAST(getApplicationContext(), object.optString("message"));
                                            // Both branches open PendingServiceListActivity and
                                            // finish this screen.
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
                                        // A failed follow-up only shows a toast. The main save has
                                        // already succeeded at this point.
                                        AlertUtils.SHOW_TOAST(getApplicationContext(), getString(R.string.some_thing_wrong_try_again));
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
                                // Restarting with the same service_id and enter extras reloads the
                                // record, so the form shows what the server now holds.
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
                    // A failed save only closes the progress dialog; the screen stays open,
                    // including after back was pressed.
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
                    // The oil averages are sent when oil is chosen. In every other case the engine
                    // averages are sent under the same keys, and empty values become "0".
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

                    // The totals are sent as the shown text, already rounded to at most two
                    // decimals by DecimalFormat.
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
                    // paid_amount sends the payment total as loaded, while current_pay below sends
                    // today's entry; the server receives both.
                    MyData.put("paid_amount", fixPaid);
                    if (oilCheck.isChecked()) {
                        MyData.put("is_oil_check", "1");
                    } else {
                        MyData.put("is_oil_check", "0");
                    }

                    // The type flags are taken from the booleans, not from the checkbox states.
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
                    // Selected workers are numbered consecutively from 0, whatever their position
                    // in the list. Example: workers selected at positions 1 and 3 become
                    // worker_id[0] and worker_id[1].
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

                    // Issues come from the Server lists, so removed loaded issues are sent with an
                    // active status of 0 next to their id.
                    if (issueArrayServer.size() != 0) {
                        for (int i = 0; i < issueArrayServer.size(); i++) {
                            MyData.put("vehicle_issue[" + i + "]", issueArrayServer.get(i));
                            MyData.put("vehicle_issue_id[" + i + "]", String.valueOf(issueArrayServerId.get(i)));
                            MyData.put("vehicle_issue_active_status[" + i + "]", String.valueOf(issueArrayServerStatus.get(i)));
                            MyData.put("vehicle_issue_oil_check[" + i + "]", String.valueOf(issueArrayServerOilCheck.get(i)));
                            MyData.put("vehicle_issue_status[" + i + "]", String.valueOf(issueArrayCheckServerStatus.get(i)));

                        }
                    } else {
                        // With no issues, one blank entry at index 0 is sent for each issue key.
                        MyData.put("vehicle_issue[0]", "");
                        MyData.put("vehicle_issue_id[0]", "");
                        MyData.put("vehicle_issue_active_status[0]", "");
                        MyData.put("vehicle_issue_oil_check[0]", "");
                        MyData.put("vehicle_issue_status[0]", "");
                    }

                    // Parts also come from the Server lists, so deleted loaded parts are sent with
                    // an active status of 0.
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
                        // With no parts, one blank entry at index 0 is sent for each part key.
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

    /**
     * From API 23 on, the call permission is checked at runtime. Without it, the permission is
     * requested with code 100 and the call is left to onRequestPermissionsResult. Any exception
     * from starting the call is only printed.
     */
    public void callPhoneNumber(String phone) {
        try {
            if (Build.VERSION.SDK_INT > 22) {
                if (ActivityCompat.checkSelfPermission(ServiceViewEditActivity.this, android.Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(ServiceViewEditActivity.this, new String[]{android.Manifest.permission.CALL_PHONE}, 100);
                    return;
                } else {
                    Intent callIntent = new Intent(Intent.ACTION_CALL);
                    callIntent.setData(Uri.parse("tel:" + phone));
                    startActivity(callIntent);
                }
            } else {
                Intent callIntent = new Intent(Intent.ACTION_CALL);
                callIntent.setData(Uri.parse("tel:" + phone));
                startActivity(callIntent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showDialog() {
        // The dialog cannot be cancelled by the user, so it stays until closeDialog runs in a
        // response or error callback.
        pDialog = new ProgressDialog(this);
        pDialog.setMessage("please wait...");
        pDialog.setCancelable(false);
        pDialog.show();
    }

    private void closeDialog() {
        // Dismisses whichever dialog showDialog created last.
        pDialog.dismiss();
    }

    /**
     * Converts a Server issue index into the matching working-list index by counting the earlier
     * Server entries still active (status 1). Example: statuses [1, 0, 1, 1] and server index 3
     * count entries 0 and 2, giving 2.
     */
    private int workingIssueIndex(int serverIndex) {
        int w = 0;
        for (int s = 0; s < serverIndex; s++) {
            if (issueArrayServerStatus.get(s) == 1) {
                w++;
            }
        }
        return w;
    }

    /**
     * Drops a loaded issue from the working lists but keeps its Server entry, flagged 0, so the
     * removal can be reported.
     */
    private void removeLoadedIssue(int serverIndex) {
        // The working index is computed before the Server status changes, so the count still
        // reflects the lists before this removal. Example: statuses [1, 1, 1] and server index 2
        // remove working entry 2 and leave statuses [1, 1, 0].
        int w = workingIssueIndex(serverIndex);
        issueArray.remove(w);
        issueArrayId.remove(w);
        issueArrayOilCheck.remove(w);
        issueArrayStatus.remove(w);
        issueArrayServerStatus.set(serverIndex, 0);
    }

    /**
     * Binds every view field and sets the payment visibility and finish-button labels from the
     * "enter" extra before any listener is attached.
     */
    private void setId() {
        ivBack = findViewById(R.id.ivBack);
        tvMain = findViewById(R.id.tvMain);
        tvModel = findViewById(R.id.tvModel);
        radioService = findViewById(R.id.radioService);
        radioOil = findViewById(R.id.radioOil);
        radioEngine = findViewById(R.id.radioEngine);
        radioOther = findViewById(R.id.radioOther);
        oilCheck = findViewById(R.id.oilCheck);
        llEngin = findViewById(R.id.llEngin);
        llOil = findViewById(R.id.llOil);
        llMeter = findViewById(R.id.llMeter);
        etOilAvarage = findViewById(R.id.etOilAvarage);
        etEngineAvarage = findViewById(R.id.etEngineAvarage);
        tvOilChange = findViewById(R.id.tvOilChange);
        tvEngineOilChange = findViewById(R.id.tvEngineOilChange);
        tvissueTitle = findViewById(R.id.tvissueTitle);
        etIssue = findViewById(R.id.etIssue);
        etPaidAmount = findViewById(R.id.etPaidAmount);
        btnFinish = findViewById(R.id.btnFinish);
        btnBack = findViewById(R.id.btnBack);
        btnFinishTop = findViewById(R.id.btnFinishTop);
        btnSaveTop = findViewById(R.id.btnSaveTop);
        llPaidAmount = findViewById(R.id.llPaidAmount);

        // "enter" 0 marks completing a service, 1 marks delivering it
        if (getIntent().getExtras().getInt("enter") == 0) {
            // Completing hides the payment entry and labels both finish buttons "complete"; any
            // value other than 0 or 1 leaves them as laid out.
            llPaidAmount.setVisibility(View.GONE);
            btnFinish.setText(getString(R.string.complete));
            btnFinishTop.setText(getString(R.string.complete));
        } else if (getIntent().getExtras().getInt("enter") == 1) {
            llPaidAmount.setVisibility(View.VISIBLE);
            btnFinish.setText(getString(R.string.deliver));
            btnFinishTop.setText(getString(R.string.deliver));
        }


        tvCurrentIss = findViewById(R.id.tvCurrentIss);
        ivIcon = findViewById(R.id.ivIcon);
        tvTypeInfo = findViewById(R.id.tvTypeInfo);
        tvTypeTitle = findViewById(R.id.tvTypeTitle);
        tvWorker = findViewById(R.id.tvWorker);
        tvPayable = findViewById(R.id.tvPayable);
        tvAmount = findViewById(R.id.tvAmount);
        tvGrand = findViewById(R.id.tvGrand);
        tvPrevious = findViewById(R.id.tvPrevious);
        tvPaid = findViewById(R.id.tvPaid);
        tvRemaing = findViewById(R.id.tvRemaing);
        ivUserProfile = findViewById(R.id.ivUserProfile);
        ivDelete = findViewById(R.id.ivDelete);
        etMeter = findViewById(R.id.etMeter);
        etPartName = findViewById(R.id.etPartName);
        etQno = findViewById(R.id.etQno);
        etPrice = findViewById(R.id.etPrice);
        tvTotal = findViewById(R.id.tvTotal);
        etService = findViewById(R.id.etService);
        etCgst = findViewById(R.id.etCgst);
        etSgst = findViewById(R.id.etSgst);
        etPaidAmount = findViewById(R.id.etPaidAmount);
        containerP = findViewById(R.id.containerP);
        llCIssue = findViewById(R.id.llCIssue);
        containerParts = findViewById(R.id.containerParts);
        btnPay = findViewById(R.id.btnPay);
        btnSave = findViewById(R.id.btnSave);
        llParts = findViewById(R.id.llParts);
        tvParts = findViewById(R.id.tvParts);
        tvTitle = findViewById(R.id.tvTitle);
        etCurrentIssue = findViewById(R.id.etCurrentIssue);
        tvPartsAmount = findViewById(R.id.tvPartsAmount);
        llpreviousDue = findViewById(R.id.llpreviousDue);
        btnAddParts = findViewById(R.id.btnAddParts);
        tvPreviousTitle = findViewById(R.id.tvPreviousTitle);
        llPreviousMain = findViewById(R.id.llPreviousMain);
        btnAddIssue = findViewById(R.id.btnAddIssue);
        llIssueMain = findViewById(R.id.llIssueMain);
        containerIss = findViewById(R.id.containerIss);
    }

    /**
     * Requests the service detail and turns the response into the form contents and the parallel
     * lists. Every list is replaced with a new empty one first, because the rows and watchers
     * built below capture indexes into these lists.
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
        // The app's shared request queue is used.
        RequestQueue queue = AlertUtils.getRequestQueue(this);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, GlobalFiles.url_services_detail,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // The dialog is closed before parsing, so a JSON failure leaves an
                        // unlocked form whose flags are still false and whose listeners do
                        // nothing.
                        closeDialog();

                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // Any Success value other than 1 leaves the form as laid out, with
                            // serverRes and serverStatus still false.
                            if (jsonObject.optInt("Success") == 1) {
                                // org.json optString returns the text of whatever value is stored,
                                // so service_details is parsed the same way whether it arrives as
                                // an array or as a string holding one.
                                JSONObject obj1 = new JSONArray(jsonObject.optString("service_details")).optJSONObject(0);
                                strServiceId = obj1.optString("service_id");
                                strVehicalNo = obj1.optString("vehicle_number");
                                strUserId = obj1.optString("user_id");
                                strNumber = obj1.optString("user_mobile");
                                // The rates are written while serverRes is false, so the tax
                                // watchers do not recompute totals from the still-empty amount
                                // fields.
                                etCgst.setText(obj1.optString("cgst_percent"));
                                etSgst.setText(obj1.optString("sgst_percent"));


                                try {
                                    strUrl = obj1.optString("user_profile");
                                    // If Picasso rejects the URL with IllegalArgumentException,
                                    // the catch shows the placeholder drawable and stores its own
                                    // marker string in strUrl.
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


                                // setChecked does not fire the type OnClickListeners, so each
                                // loaded flag is copied into its boolean and "1"/"0" string by
                                // hand to keep the click handlers' branches right.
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
                                // A loaded engine flag overrides oil: oil is cleared, and service,
                                // oil and other are disabled, matching what the engine click
                                // handler does.
                                if (obj1.optInt("is_engine") == 1) {
                                    strEngine = "1";
                                    engine=true;
                                    oil = false;
                                    strOil = "0";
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
                                // The rate fields can be edited only for shops with is_gst "1";
                                // the loaded rates are shown either way.
                                if (obj1.optString("is_gst").equals("1")) {
                                    etCgst.setEnabled(true);
                                    etSgst.setEnabled(true);
                                } else {
                                    etCgst.setEnabled(false);
                                    etSgst.setEnabled(false);
                                }

                                // Options the garage does not offer are hidden; a hidden checkbox
                                // can still be checked by a loaded flag.
                                if (obj1.optString("is_garage_service").equals("0")) {
                                    radioService.setVisibility(View.GONE);
                                }
                                if (obj1.optString("is_garage_oil").equals("0")) {
                                    radioOil.setVisibility(View.GONE);
                                } else {
                                    // A loaded value of "0" leaves the oil field blank so
                                    // checkValuidation asks for it. The engine fields below take
                                    // the values unchanged.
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


                                JSONArray main1 = new JSONArray(jsonObject.optString("vehicle_issue"));
                                // A first issue_id of "-1" means there are no current issues. The
                                // rest of the array is then skipped and the issue rows stay
                                // hidden.
                                if (!main1.optJSONObject(0).optString("issue_id").equals("-1")) {
                                    llIssueMain.setVisibility(View.VISIBLE);
                                    tvissueTitle.setVisibility(View.VISIBLE);
                                    // Each current issue is added to both list groups with working
                                    // and Server status 1; the check status comes from
                                    // issue_status.
                                    for (int i = 0; i < main1.length(); i++) {
                                        issueArray.add(main1.optJSONObject(i).optString("issue_detail"));
                                        issueArrayId.add(Integer.valueOf(main1.optJSONObject(i).optString("issue_id")));
                                        issueArrayOilCheck.add(Integer.valueOf(main1.optJSONObject(i).optString("oil_check")));
                                        issueArrayStatus.add(1);
                                        issueArrayCheckServerStatus.add(Integer.valueOf(main1.optJSONObject(i).optString("issue_status")));
                                        issueArrayServer.add(main1.optJSONObject(i).optString("issue_detail"));
                                        issueArrayServerId.add(Integer.valueOf(main1.optJSONObject(i).optString("issue_id")));
                                        issueArrayServerOilCheck.add(Integer.valueOf(main1.optJSONObject(i).optString("oil_check")));
                                        issueArrayServerStatus.add(1);

                                        // The oil-check issue gets no row of its own. Its text
                                        // goes into etCurrentIssue and replaces the strOilIssue
                                        // default, and curerent_issue switches the oilCheck
                                        // listener to restore or remove this loaded entry.
                                        if (main1.optJSONObject(i).optString("oil_check").equals("1")) {
                                            etCurrentIssue.setText(main1.optJSONObject(i).optString("issue_detail"));
                                            strOilIssue=main1.optJSONObject(i).optString("issue_detail");
                                            curerent_issue = 1;
                                            final int finalK1 = i;
                                            // Edits map the load-time index to the working index
                                            // through workingIssueIndex, so earlier removals do
                                            // not misplace the text. An empty field writes
                                            // strOilIssue into both lists instead.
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
                                                        if (etCurrentIssue.getText().toString().trim().length() != 0) {
                                                            issueArray.set(workingIssueIndex(finalK1), etCurrentIssue.getText().toString().trim());
                                                            issueArrayServer.set(finalK1, etCurrentIssue.getText().toString().trim());
                                                        } else {
                                                            issueArray.set(workingIssueIndex(finalK1), strOilIssue);
                                                            issueArrayServer.set(finalK1, strOilIssue);
                                                        }
                                                    }
                                                }
                                            });

                                            // The section is opened from the service-level
                                            // oil_check. The setChecked call does not change the
                                            // lists because serverStatus is still false.
                                            if (obj1.optInt("oil_check") == 1) {
                                                llCIssue.setVisibility(View.VISIBLE);
                                                tvCurrentIss.setVisibility(View.VISIBLE);
                                                oilCheck.setChecked(true);
                                            }
                                        }


                                        // Every issue other than the oil-check one gets an
                                        // editable row with its own status checkbox.
                                        if (Integer.valueOf(main1.optJSONObject(i).optString("oil_check"))!=1) {
                                            final View addView = ((LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.row_edit, null);
                                            final EditText textOut = ((EditText) addView.findViewById(R.id.textout));
                                            textOut.setText(issueArray.get(i));
                                            Button button = ((Button) addView.findViewById(R.id.remove));
                                            final CheckBox checkView = ((CheckBox) addView.findViewById(R.id.status));
                                            checkView.setVisibility(View.VISIBLE);
                                            if (main1.optJSONObject(i).optString("issue_status").equals("1")) {
                                                checkView.setChecked(true);
                                            } else {
                                                checkView.setChecked(false);
                                            }

                                            // finalK is the issue's index in the Server lists,
                                            // which at this point equals its load-order index.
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
                                                    // Edits overwrite this issue's entry in both lists;
                                                    // the working index is mapped from the load-time one.
                                                    if (serverStatus) {
                                                        issueArray.set(workingIssueIndex(finalK), textOut.getText().toString().trim());
                                                        issueArrayServer.set(finalK, textOut.getText().toString().trim());
                                                    }
                                                }
                                            });
                                            button.setOnClickListener(new View.OnClickListener() {
                                                public void onClick(View view) {
                                                    // Removal keeps the Server entry so the issue is
                                                    // sent with active status 0; the row is then
                                                    // detached from its parent.
                                                    removeLoadedIssue(finalK);
                                                    ((LinearLayout) addView.getParent()).removeView(addView);
                                                }
                                            });

                                            // The status checkbox writes into the Server-indexed
                                            // check list at the load index.
                                            checkView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                                @Override
                                                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                                                    if (b) {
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




                                JSONArray main2 = new JSONArray(jsonObject.optString("vehicle_previous_issue"));
                                // Previous issues use the same "-1" sentinel and are appended to
                                // the same lists after the current issues.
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
                                        // finalP is the Server index of this previous issue: the
                                        // number of current issues plus its own position.
                                        final int finalP = issueArrayServer.size() - 1;
                                        // Previous issues use the read-only row layout, so only
                                        // their status and removal can change.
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

                                                removeLoadedIssue(finalP);
                                                ((LinearLayout) addView.getParent()).removeView(addView);


                                            }
                                        });
                                        checkView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                            @Override
                                            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                                                issueArrayCheckServerStatus.set(finalP, b ? 1 : 0);

                                            }
                                        });
                                        containerP.addView(addView);
                                    }
                                } else {
                                    tvPreviousTitle.setVisibility(View.GONE);
                                    llPreviousMain.setVisibility(View.GONE);
                                }

                                JSONArray main3 = new JSONArray(jsonObject.optString("vehicle_parts"));
                                // The parts section is built only when the array is non-empty and
                                // its first parts_id is not -1.
                                if (main3.length() != 0 &&Integer.valueOf(main3.optJSONObject(0).optString("parts_id"))!=-1) {
                                    llParts.setVisibility(View.VISIBLE);
                                    tvParts.setVisibility(View.VISIBLE);
                                    for (int i = 0; i < main3.length(); i++) {
                                        // Each loaded part enters the working and Server part
                                        // lists with status 1, so both groups start aligned index
                                        // for index.
                                        issueArrayParts.add(main3.optJSONObject(i).optString("parts_name"));
                                        issueArrayIdParts.add(Integer.valueOf(main3.optJSONObject(i).optString("parts_id")));
                                        issueArrayPriceParts.add(main3.optJSONObject(i).optString("parts_price"));
                                        issueArrayQunParts.add(main3.optJSONObject(i).optString("parts_quantity"));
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

                                        // These setText calls run before any watcher is attached
                                        // to this row, so they trigger no recalculation.
                                        etPartNameV.setText(main3.optJSONObject(i).optString("parts_name"));
                                        etPriceV.setText(main3.optJSONObject(i).optString("parts_price"));

                                        tvTotalV.setText(main3.optJSONObject(i).optString("total_price"));
                                        etQnoV.setText(main3.optJSONObject(i).optString("parts_quantity"));

                                        // finalK is the load-time index, used for the Server part
                                        // lists. The watchers find the working index k again by
                                        // name on each edit.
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
                                                    issueArrayParts.set(finalK, etPartNameV.getText().toString().trim());
                                                    issueArrayServerParts.set(finalK, etPartNameV.getText().toString().trim());
                                                }
                                            }
                                        });
                                        // Recomputes this row's total from its quantity and price,
                                        // and the whole bill from it. It is registered only on the
                                        // quantity field, and the price field below gets an
                                        // equivalent watcher.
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
                                                    for (int k = 0; k < issueArrayParts.size(); k++) {
                                                        if (issueArrayParts.get(k).equals(etPartNameV.getText().toString().trim())) {
                                                            if (etQnoV.getText().toString().trim().length() != 0) {
                                                                try {
                                                                    float prie = Float.parseFloat(etQnoV.getText().toString().trim()) * Float.parseFloat(etPriceV.getText().toString().trim());

                                                                    String cgstStr= "0";
                                                                    if(etCgst.getText().toString().trim().length()!=0){
                                                                        cgstStr=etCgst.getText().toString().trim();
                                                                    }
                                                                    String sgstStr= "0";
                                                                    if(etSgst.getText().toString().trim().length()!=0){
                                                                        sgstStr=etSgst.getText().toString().trim();
                                                                    }


                                                                    // Example: finalPartsAmount 370 with this row at
                                                                    // 120; changing the quantity to 1 at price 40 gives
                                                                    // 250 + 40 = 290, which is then stored as the new
                                                                    // finalPartsAmount.
                                                                    finalPartsAmount = finalPartsAmount - Float.parseFloat(issueArraytotalPriceParts.get(k));
                                                                    tvTotalV.setText("" + new DecimalFormat("##.##").format(prie));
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

                                                                    // Stores the new quantity and total in both the
                                                                    // working and the Server lists, the Server ones at this row's load-time index.
                                                                    issueArrayServerQunParts.set(finalK, etQnoV.getText().toString().trim());
                                                                    issueArrayQunParts.set(k, etQnoV.getText().toString().trim());
                                                                    issueArrayServertotalPriceParts.set(finalK, tvTotalV.getText().toString().trim());
                                                                    issueArraytotalPriceParts.set(k, tvTotalV.getText().toString().trim());
                                                                    finalPartsAmount=Float.parseFloat(tvPartsAmount.getText().toString().trim());
                                                                } catch (NumberFormatException ignored) {
                                                                    // An unparsable quantity or price zeroes this row's
                                                                    // total and stores "0", so the next edit subtracts
                                                                    // nothing for it.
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


                                                                    issueArrayServerQunParts.set(finalK, etQnoV.getText().toString().trim());
                                                                    issueArrayQunParts.set(k, etQnoV.getText().toString().trim());
                                                                    issueArrayServertotalPriceParts.set(finalK, tvTotalV.getText().toString().trim());
                                                                    issueArraytotalPriceParts.set(k, tvTotalV.getText().toString().trim());
                                                                    finalPartsAmount=Float.parseFloat(tvPartsAmount.getText().toString().trim());
                                                                }
                                                            } else {
                                                                // An empty quantity drops this row's contribution to
                                                                // 0 and stores the empty quantity text.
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


                                                                issueArrayServerQunParts.set(finalK, etQnoV.getText().toString().trim());
                                                                issueArrayQunParts.set(k, etQnoV.getText().toString().trim());
                                                                issueArrayServertotalPriceParts.set(finalK, tvTotalV.getText().toString().trim());
                                                                issueArraytotalPriceParts.set(k, tvTotalV.getText().toString().trim());
                                                                finalPartsAmount=Float.parseFloat(tvPartsAmount.getText().toString().trim());
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        };
                                        etQnoV.addTextChangedListener(textWatcher);

                                        etPriceV.addTextChangedListener(new TextWatcher() {
                                            @Override
                                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                            }

                                            @Override
                                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                                            }

                                            @Override
                                            public void afterTextChanged(Editable s) {
                                                // Same bookkeeping as the loaded row's quantity
                                                // watcher, but for the price field.
                                                if (serverStatus) {
                                                    for (int k = 0; k < issueArrayParts.size(); k++) {
                                                        if (issueArrayParts.get(k).equals(etPartNameV.getText().toString().trim())) {
                                                            if (etPriceV.getText().toString().trim().length() != 0) {
                                                                try {
                                                                    // Example: quantity 2 and a new price of 55 give a
                                                                    // row total of 110, which replaces the old stored
                                                                    // total in finalPartsAmount.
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


                                                                    // Saves the price and row total in both lists, the Server
                                                                    // ones at this row's load-time index.
                                                                    issueArrayServerPriceParts.set(finalK, etPriceV.getText().toString().trim());
                                                                    issueArrayPriceParts.set(k, etPriceV.getText().toString().trim());
                                                                    issueArrayServertotalPriceParts.set(finalK, tvTotalV.getText().toString().trim());
                                                                    issueArraytotalPriceParts.set(k, tvTotalV.getText().toString().trim());
                                                                    finalPartsAmount=Float.parseFloat(tvPartsAmount.getText().toString().trim());

                                                                } catch (NumberFormatException e) {
                                                                    e.printStackTrace();
                                                                    // A non-numeric price zeroes this row's total and
                                                                    // stores "0" as its total.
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


                                                                    issueArrayServerPriceParts.set(finalK, etPriceV.getText().toString().trim());
                                                                    issueArrayPriceParts.set(k, etPriceV.getText().toString().trim());
                                                                    issueArrayServertotalPriceParts.set(finalK, tvTotalV.getText().toString().trim());
                                                                    issueArraytotalPriceParts.set(k, tvTotalV.getText().toString().trim());
                                                                    finalPartsAmount=Float.parseFloat(tvPartsAmount.getText().toString().trim());
                                                                }
                                                            } else {
                                                                // An empty price zeroes this row's contribution and
                                                                // stores the empty price text.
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


                                                                issueArrayServerPriceParts.set(finalK, etPriceV.getText().toString().trim());
                                                                issueArrayPriceParts.set(k, etPriceV.getText().toString().trim());
                                                                issueArrayServertotalPriceParts.set(finalK, tvTotalV.getText().toString().trim());
                                                                issueArraytotalPriceParts.set(k, tvTotalV.getText().toString().trim());
                                                                finalPartsAmount=Float.parseFloat(tvPartsAmount.getText().toString().trim());
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        });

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
                                            finalPartsAmount=Float.parseFloat(tvPartsAmount.getText().toString().trim());


                                                etPartName.setText("");

                                        }

                                        ivDelete.setOnClickListener(new View.OnClickListener() {
                                            public void onClick(View view) {

                                                // Finds the working index by name, takes the row's
                                                // total out of the bill and then removes the part.
                                                // The Server status is flagged 0 at the load-time
                                                // index, so the deletion is still reported on save.
                                                for (int j = 0; j < issueArrayParts.size(); j++) {
                                                    if (issueArrayParts.get(j).equals(etPartNameV.getText().toString().trim())) {

                                                        finalPartsAmount = finalPartsAmount - Float.parseFloat(issueArraytotalPriceParts.get(j));
                                                        tvPartsAmount.setText("" + new DecimalFormat("##.##").format(finalPartsAmount));
                                                        tvAmount.setText("" + new DecimalFormat("##.##").format(finalPartsAmount + Float.parseFloat(etService.getText().toString().trim())));
                                                        // Both rate fields are parsed directly here, without
                                                        // the empty-to-"0" guard the edit watchers use.
                                                        float calCgst = (Float.parseFloat(etCgst.getText().toString().trim()) * Float.parseFloat(tvAmount.getText().toString().trim())) / 100;
                                                        float calSgst = (Float.parseFloat(etSgst.getText().toString().trim()) * Float.parseFloat(tvAmount.getText().toString().trim())) / 100;
                                                        tvGrand.setText("" + new DecimalFormat("##.##").format(calCgst + Float.parseFloat(tvAmount.getText().toString().trim()) + calSgst));



                                                        tvPayable.setText("" + new DecimalFormat("##.##").format(Float.parseFloat(tvGrand.getText().toString().trim()) + Float.parseFloat(tvPrevious.getText().toString().trim())));


                                                        // As in the delete handler for added parts, an
                                                        // entered payment is reset to "0" and paid returns
                                                        // to the loaded value.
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
                                                        if (issueArrayIdParts.get(j) == -1) {
                                                            issueArrayServerIdParts.remove(j);
                                                            issueArrayServerPriceParts.remove(j);
                                                            issueArrayServerQunParts.remove(j);
                                                            issueArrayServertotalPriceParts.remove(j);
                                                            issueArrayServerParts.remove(j);
                                                            issueArrayServerStatusParts.remove(j);
                                                        } else {
                                                            issueArrayServerStatusParts.set(finalK, 0);
                                                        }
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


                                // Each worker is turned into a ServiceList entry for the dialog.
                                // Selected workers are also joined into tvWorker by name only,
                                // while the dialog later adds the pet name in brackets.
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
                                    // A worker id that does not parse stops the loop, so the
                                    // workers after it are not added to workerArrayList.
                                    worker_id=0;
                                }



                                JSONArray main5 = new JSONArray(jsonObject.optString("vehicle_bill"));
                                JSONObject obj = main5.optJSONObject(0);

                                // The bill values are written as text while serverRes is false, so
                                // the service-charge watcher does not recompute anything;
                                // finalPartsAmount starts from the loaded parts amount.
                                tvPartsAmount.setText(obj.optString("parts_amount"));
                                finalPartsAmount = Float.parseFloat(obj.optString("parts_amount"));
                                etService.setText(obj.optString("service_charge"));
                                tvAmount.setText(obj.optString("total_amount"));

                                tvGrand.setText(obj.optString("grand_total"));

                                tvPrevious.setText(obj.optString("previous_due"));
                                tvPayable.setText(obj.optString("total_payable"));
                                tvPaid.setText(obj.optString("current_pay"));
                                // strPaid is the base the paid watcher adds new entries to, and
                                // fixPaid is the value sent back as paid_amount.
                                strPaid = obj.optString("current_pay");
                                fixPaid = obj.optString("current_pay");

                                tvRemaing.setText(obj.optString("next_due"));

                                // A balance of exactly "0" blocks further payments until some edit
                                // makes the remaining amount positive again.
                                if(obj.optString("next_due").equals("0")){
                                    etPaidAmount.setEnabled(false);
                                }


                                remaing = Float.parseFloat(tvRemaing.getText().toString().trim());
                                // The two flags are set last so that every setText and setChecked
                                // above ran while the listeners were still inert.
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
                closeDialog();
                AlertUtils.SHOW_TOAST(getApplicationContext(), getString(R.string.some_thing_wrong_try_again));
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> headers = new HashMap<>();
                // The service id comes from the Intent, which must carry extras; the save request
                // later uses the strServiceId returned by the server.
                headers.put("service_id", getIntent().getExtras().getString("service_id"));
                headers.put("login_type", SessionManager.getType(getApplicationContext()));
                headers.put("shop_id", SessionManager.getShopId(getApplicationContext()));
                return headers;
            }
 };
        // Adding request to request queue
        queue.add(stringRequest);
        // The response must not be served from Volley's cache, so every load reads the current
        // record.
        stringRequest.setShouldCache(false);
        queue.cancelAll(stringRequest);
    }

    /**
     * Saving replaces the default back behaviour and super is never called. The screen closes only
     * after a successful save with argument 3, which opens the pending list; a refused or failed
     * save keeps the user here.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBackPressed() {
        web_api_service_save(3);
    }

    @Override
    protected void onResume() {
        // Refreshed on every resume so the header always shows the current session name.
        tvMain.setText(SessionManager.getName(getApplicationContext()));
        super.onResume();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The result for the call permission (0 is PERMISSION_GRANTED) is checked on its first
        // entry only. The request code is not compared, so any permission result reaches this
        // branch.
        if (grantResults.length > 0 && grantResults[0] == 0) {
            callPhoneNumber(strNumber);
        } else {
            Toast.makeText(this, getResources().getString(R.string.please_allow_call_permission_for_call), Toast.LENGTH_SHORT).show();
        }
    }

    // Lists workers with a checkbox each; toggling a checkbox updates the selection flag of that worker
    private class WorkerAdapter extends RecyclerView.Adapter<WorkerAdapter.MyViewHolder> {

        /**
         * The same ArrayList instance the activity holds, so set() calls in the checkbox listener
         * change the activity's selection directly.
         */
        private ArrayList<ServiceList> workerArrayList;

        public WorkerAdapter(ArrayList<ServiceList> workerArrayList) {
            this.workerArrayList = workerArrayList;
        }

        @Override
        @NonNull
        public WorkerAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            // Inflated with the parent but not attached, as RecyclerView requires.
            View view = LayoutInflater.from(ServiceViewEditActivity.this)
                    .inflate(R.layout.view_worker, parent, false);

            return (new WorkerAdapter.MyViewHolder(view));
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {

            // Shows "name ( pet name )", the same format the dialog's OK handler writes into
            // tvWorker.
            holder.tvName.setText(workerArrayList.get(position).getWorker_name() + " ( " + workerArrayList.get(position).getWorker_pat() + " )");

            // The old listener is removed before setChecked, so binding a recycled holder does not
            // write the previous row's change into the list.
            holder.checkBox.setOnCheckedChangeListener(null);
            if (workerArrayList.get(position).getStrIsSelcted() == 1) {
                holder.checkBox.setChecked(true);
            } else {
                holder.checkBox.setChecked(false);
            }

            holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        // The entry is replaced with a new ServiceList carrying the same name, pet
                        // name and id and a selection flag of 1 or 0. The captured position is the
                        // row's position when it was bound.
                        workerArrayList.set(position, new ServiceList(workerArrayList.get(position).getWorker_name()
                                , workerArrayList.get(position).getWorker_pat(), 1, workerArrayList.get(position).getWorker_id()));
                    } else {
                        workerArrayList.set(position, new ServiceList(workerArrayList.get(position).getWorker_name()
                                , workerArrayList.get(position).getWorker_pat(), 0, workerArrayList.get(position).getWorker_id()));
                    }
                }
            });


        }

        @Override
        public int getItemCount() {
            // One row per worker returned by the load.
            return workerArrayList.size();
        }

        class MyViewHolder extends RecyclerView.ViewHolder {

            private TextView tvName;
            private CheckBox checkBox;

            /**
             * Looks up both child views once per holder, so binding only sets text and the
             * checkbox.
             */
            MyViewHolder(@NonNull View view) {
                super(view);
                tvName = view.findViewById(R.id.tvName);
                checkBox = view.findViewById(R.id.checkBox);
            }
        }
    }


}
