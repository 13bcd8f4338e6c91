/*
 * Loads one oil-service record, lets the user edit its issues, parts, service charge, tax rates
 * and payment, and posts the whole record back on save, finish or back. onCreate queues the load
 * and then attaches the listeners; they leave totals and lists alone until the reply sets
 * serverRes and serverStatus at its very end. Each money edit rebuilds a chain kept as view text:
 * parts, amount (parts plus service charge), grand (amount plus CGST and SGST percentages of it),
 * payable (grand plus previous due) and remaining (payable minus paid). The save sends the Server
 * copies of the lists, and its enter code picks the next screen.
 */
package com.galtanor.autogarage.activity;

import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;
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
import com.galtanor.autogarage.databinding.ActivityOilViewEditBinding;
import com.galtanor.autogarage.model.ServiceList;
import com.squareup.picasso.Picasso;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen for viewing and editing one oil-service job: the reported issues, an oil-check flag, a
 * parts list, the service charge, CGST and SGST rates, and payments toward the balance. Most
 * values live in parallel lists that must stay the same length and share indexes. The money totals
 * are kept as formatted text in the views and parsed back whenever one of them changes.
 *
 * Screen for viewing and saving one oil service; the issue and part lists are parallel, so index i
 * of each list describes the same row.
 */
public class OilViewEditActivity extends AppCompatActivity {

    /**
     * Binding for the layout set in onCreate. Every view goes through it, and the money totals are
     * read back from its text views as often as they are written, so the views themselves are the
     * store for those figures.
     */
    ActivityOilViewEditBinding binding;
    /**
     * strUrl is the profile image address, or the marker "place_holder" when Picasso rejected it,
     * and the icon tap passes it to showImage. strVehicalNo, strServiceId and strUserId come from
     * the loaded record and go back unchanged in every save. strPaid is the base the payment
     * watcher adds each new entry to, and fixPaid is sent as paid_amount.
     */
    private String strUrl, strVehicalNo, strServiceId, strUserId, strPaid, fixPaid;
    /**
     * Local issue ids and oil-check flags, at the same index as issueArray. An issue created by
     * the oil-check switch gets id -1 and flag 1; loaded issues take issue_id and oil_check from
     * the reply.
     */
    public ArrayList<Integer> issueArrayOilCheck, issueArrayId;
    /**
     * issueArrayStatus holds 1 for each loaded issue and 0 for one added by the oil-check switch.
     * The save sends issueArrayServerStatus as vehicle_issue_active_status,
     * issueArrayCheckServerStatus as vehicle_issue_status (loaded from issue_status and changed by
     * each previous-issue check box) and issueArrayServerOilCheck as vehicle_issue_oil_check.
     */
    private ArrayList<Integer> issueArrayServerOilCheck, issueArrayStatus, issueArrayServerStatus, issueArrayCheckServerStatus;
    /**
     * issueArrayServerId is sent as vehicle_issue_id. issueArrayIdParts holds each part's
     * parts_id, or -1 for a part added here, and the delete handlers test it to choose between
     * dropping the Server entries and keeping them.
     */
    private ArrayList<Integer> issueArrayServerId, issueArrayIdParts;
    /**
     * The issue lists are parallel and share one index. The Server copies hold the same entries
     * with their own status values, followed by removed previous issues with status 0.
     */
    private ArrayList<String> issueArray, issueArrayServer;
    /**
     * The parts lists are parallel: name, id, status, price, quantity and total at the same index.
     * Parts added in this screen use id -1.
     *
     * Server copies of the parts lists. On deletion, a loaded part keeps its entry here with
     * status 0, while the plain lists drop it.
     */
    private ArrayList<String> issueArrayParts, issueArrayServertotalPriceParts, issueArrayServerParts, issueArraytotalPriceParts;
    /**
     * Price and quantity stay as the typed or loaded text, with their Server copies sent as
     * vehicle_parts_price and vehicle_parts_qty. Keeping them as strings lets a blank field be
     * stored as "0" at Add time while an edited row stores exactly what was typed.
     */
    private ArrayList<String> issueArrayPriceParts, issueArrayQunParts, issueArrayServerPriceParts, issueArrayServerQunParts;
    /**
     * Loaded parts start with status 1 in both status lists and parts added here with 0;
     * issueArrayServerStatusParts is what the save sends as vehicle_parts_active_status, and
     * issueArrayServerIdParts goes as vehicle_parts_id. partsStatus gains a 1 for every row and
     * loses that entry when the row is deleted.
     */
    private ArrayList<Integer> issueArrayStatusParts, issueArrayServerStatusParts, issueArrayServerIdParts, partsStatus;
    /**
     * Choices for the etOilChange popup, filled in onCreate before any listener exists; the popup
     * uses each choice's position as its menu item id.
     */
    ArrayList<String> modelType = new ArrayList<>();
    /**
     * Sum of the totals of every part already added as a row, not counting the part still being
     * typed into the entry fields. The entry watchers show tvPartsAmount as the pending total plus
     * this value. Adding, editing or deleting a row resets this value from tvPartsAmount. Example:
     * rows of 200 and 300 give 500; a pending entry of 2 x 150 shows parts 800, and after Add this
     * becomes 800.
     *
     * Running sum of all part row totals, kept in step with tvPartsAmount.
     */
    float finalPartsAmount = 0;
    /**
     * withOilStatus follows the withOil switch and is sent as is_with_oil; while it is 1 the parts
     * section is hidden and the save sends one blank parts entry instead of the list.
     * oilCheckStatus follows the oil-check switch and is sent as is_oil_check.
     */
    int withOilStatus, oilCheckStatus;
    /**
     * Balance from the last recompute of tvRemaing. The payment watcher accepts an entry only when
     * it is at most this value and this value is not 0, and that watcher never updates it, so each
     * keystroke is compared with the balance before the payment. Example: remaing 400 accepts 150
     * and 400 and rejects 450.
     */
    float remaing;
    /**
     * Used only to show the profile image when ivIcon is tapped.
     */
    MyHandlers myHandlers;
    /**
     * Dialog from the latest showDialog call; closeDialog dismisses whichever one this field holds
     * at that moment.
     */
    ProgressDialog pDialog;
    /**
     * Workers from worker_details in reply order. The worker popup gives each item its list
     * position as id, so the tapped item's id indexes this list directly.
     */
    private ArrayList<ServiceList> workerArrayList;
    /**
     * Chosen or loaded worker id. 0 stands for none, and the save then sends an empty worker_id
     * instead of a number.
     */
    private int worker_id = 0;
    /**
     * Becomes true only after the load reply has been parsed. The payment, tax, pending-part and
     * service-charge watchers do nothing while it is false, so the setText calls that fill those
     * fields from the reply leave every total exactly as the server sent it.
     */
    private boolean serverRes = false;
    /**
     * Set to 1 once the reply listed current issues. The oil-check switch then flips the status of
     * the matching existing entry instead of appending a new issue, and unchecking it marks
     * entries instead of removing them.
     */
    int curerent_issue = 0;
    /**
     * The oil-check switch changes the issue lists only while this is true. Toggling it while
     * false changes just the views.
     *
     * False until a load has finished. The part-row watchers check it so that text set while
     * loading is not treated as an edit.
     */
    boolean serverStatus = false;

    /**
     * Sets the layout, fills the oil-change choices, starts the load and attaches the listeners.
     * The load only queues its request and returns, so the reply is handled later on the main
     * thread, after setOnClick has run; the reply's own setText and setChecked calls therefore do
     * reach the listeners, which is why serverRes and serverStatus gate them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_oil_view_edit);
        // The popup lists these in insertion order, so item 0 is "500" and item 9 is "5000"; a
        // chosen title is copied into etOilChange as plain text.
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
        myHandlers = new MyHandlers();
        // web_api_oil_view creates every list before it queues the request, so the listeners
        // attached on the next line never find a list missing, even if the reply never arrives.
        web_api_oil_view();
        setOnClick();
    }

    /**
     * Attaches every click, switch, popup and text listener of the screen. Most watchers recompute
     * the money chain from view text and store the balance in remaing; the row watchers made later
     * by Add and by the load keep finalPartsAmount and the parts lists in step with the rows.
     * Called once, from onCreate.
     */
    private void setOnClick() {

        // ivBack, btnBack and the system back key all go through onBackPressed, which saves with
        // enter code 3 rather than closing at once.
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Shows the profile image from strUrl, which is null until the load reply arrives and
        // "place_holder" when Picasso rejected the address.
        binding.ivIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myHandlers.showImage(binding.ivIcon, strUrl);
            }
        });
        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Finish: checkValuidation must pass, then the save runs with enter 1, which after a
        // successful reply also marks the service delivered. On failure this toast is shown in
        // addition to the highlight or toast checkValuidation already produced.
        binding.btnFinishTop.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onClick(View v) {
                if (checkValuidation()) {
                    web_api_oil_view_save(1);
                } else {
                    AlertUtils.SHOW_TOAST(getApplicationContext(), "please fill above all detail");
                }
            }
        });
        // Save keeps the user on this screen: enter 0 reopens the same service after a successful
        // reply. No checks run first, so a partly filled form can be stored.
        binding.btnSaveTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                web_api_oil_view_save(0);
            }
        });
        // No serverStatus check here, so the load's setChecked(true) also comes through and sets
        // the same state the load sets. Only the parts section's visibility and withOilStatus
        // change; the parts lists keep their entries, and the save leaves them out while the flag
        // is 1.
        binding.withOil.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    binding.tvParts.setVisibility(View.GONE);
                    binding.llParts.setVisibility(View.GONE);
                    withOilStatus = 1;
                } else {
                    binding.tvParts.setVisibility(View.VISIBLE);
                    binding.llParts.setVisibility(View.VISIBLE);
                    withOilStatus = 0;
                }
            }
        });
        // The load's setChecked(true) arrives here while serverStatus is false, so the load sets
        // the issue views itself and no list changes during loading.
        binding.checkOil.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (serverStatus) {
                    if (isChecked) {
                        binding.tvCurrentIss.setVisibility(View.VISIBLE);
                        binding.llCIssue.setVisibility(View.VISIBLE);
                        oilCheckStatus = 1;
                        // The field is filled before the loop below because the existing-issue
                        // branch finds its entry by comparing each issue's text with this field.
                        binding.etCurrentIssue.setText(getString(R.string.please_check_oil));
                        // With loaded current issues, checking marks every entry whose text equals
                        // the oil-check string as active in issueArrayStatus. No entry is added,
                        // so nothing in the lists changes when no loaded issue has that text.
                        if (curerent_issue == 1) {
                            for (int i = 0; i < issueArray.size(); i++) {
                                if (issueArray.get(i).equals(binding.etCurrentIssue.getText().toString().trim())) {
                                    issueArrayStatus.set(i, 1);
                                }
                            }
                        } else {
                            // add the oil check as a new issue in both the local and server lists
                            issueArray.add(getString(R.string.please_check_oil));
                            issueArrayId.add(-1);
                            issueArrayOilCheck.add(1);
                            issueArrayStatus.add(0);
                            // The Server copies are inserted at the new local index, not appended,
                            // because removed previous issues sit at the tail of the Server lists.
                            // Example: local [A, B] and Server [A, B, C] with C removed; the new
                            // entry goes to index 2 in both, giving Server [A, B, X, C].
                            issueArrayServer.add(issueArray.size() - 1, getString(R.string.please_check_oil));
                            issueArrayServerId.add(issueArray.size() - 1, -1);
                            issueArrayServerOilCheck.add(issueArray.size() - 1, 1);
                            // The new issue goes to the server as active (1), with
                            // vehicle_issue_status 0 and oil-check 1, while its local status stays
                            // 0.
                            issueArrayServerStatus.add(issueArray.size() - 1, 1);
                            issueArrayCheckServerStatus.add(issueArray.size() - 1, 0);
                        }
                    } else {
                        binding.tvCurrentIss.setVisibility(View.GONE);
                        binding.llCIssue.setVisibility(View.GONE);
                        binding.etCurrentIssue.setText("");
                        // An oil-check entry added by this screen is removed from all nine lists
                        // at the same index, which keeps the lists aligned.
                        if (curerent_issue != 1) {
                            // The comparison uses the oil-check string itself, because the field
                            // was cleared a few lines above.
                            for (int i = 0; i < issueArray.size(); i++) {
                                if (issueArray.get(i).equals(getString(R.string.please_check_oil))) {
                                    issueArray.remove(i);
                                    issueArrayId.remove(i);
                                    issueArrayOilCheck.remove(i);
                                    issueArrayStatus.remove(i);
                                    issueArrayServer.remove(i);
                                    issueArrayServerId.remove(i);
                                    issueArrayServerOilCheck.remove(i);
                                    issueArrayServerStatus.remove(i);
                                    issueArrayCheckServerStatus.remove(i);
                                }
                            }
                        } else {
                            // With loaded issues nothing is removed: matching entries only get
                            // oil-check 0 in the Server list and status 0 locally, and they are
                            // still sent in the next save.
                            for (int i = 0; i < issueArray.size(); i++) {
                                if (issueArray.get(i).equals(binding.etCurrentIssue.getText().toString().trim())) {
                                    issueArrayServerOilCheck.set(i, 0);
                                    issueArrayStatus.set(i, 0);
                                }
                            }
                        }
                        oilCheckStatus = 0;
                    }
                }
            }
        });
        // The lower Save and Finish buttons behave like the top ones: Save sends enter 0 with no
        // checks, Finish needs checkValuidation and sends enter 1.
        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onClick(View v) {
                web_api_oil_view_save(0);
            }
        });
        binding.btnFinish.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onClick(View v) {
                if (checkValuidation()) {
                    web_api_oil_view_save(1);
                } else {
                    AlertUtils.SHOW_TOAST(getApplicationContext(), "please fill above all detail");
                }
            }
        });
        // The menu is built fresh on each tap from workerArrayList, with each item's id equal to
        // its list position. Before the load finishes the list is empty and the popup has no
        // items.
        binding.tvWorker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu popupMenu = new PopupMenu(OilViewEditActivity.this, v);
                for (int i = 0; i < workerArrayList.size(); i++) {
                    popupMenu.getMenu().add(Menu.NONE, i, Menu.NONE, workerArrayList.get(i).getWorker_name());
                }
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        // The chosen name fills tvWorker, which checkValuidation requires to be
                        // non-empty, and the id goes into worker_id for the next save.
                        binding.tvWorker.setText(item.getTitle());
                        worker_id = workerArrayList.get(item.getItemId()).getWorker_id();
                        return true;
                    }
                });

                popupMenu.show();
            }
        });
        // Turns the entered payment into the paid and remaining totals. tvPaid becomes strPaid
        // plus the entry, never a sum of earlier entries, so retyping the amount replaces the
        // previous one. Example: strPaid 100, payable 500, remaing 400; typing 150 shows paid 250
        // and remaining 250.
        binding.etPaidAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    if (serverRes) {
                        // An empty entry makes this parse throw, which lands in the outer catch
                        // and rewrites the field as "0"; that setText runs this watcher again with
                        // "0", which is accepted while remaing is not 0. An entry above remaing,
                        // or any entry once remaing is 0, only shows the toast and leaves tvPaid
                        // and tvRemaing as they were.
                        if (Float.parseFloat(binding.etPaidAmount.getText().toString().trim()) <= remaing && remaing != 0) {
                            if (binding.etPaidAmount.getText().toString().trim().length() != 0) {
                                try {
                                    // The entry is added to strPaid, the paid total from the load,
                                    // not to the current tvPaid. With strPaid 100, typing 1, 15
                                    // and 150 in turn shows 101, 115 and 250.
                                    binding.tvPaid.setText(new DecimalFormat("##.##").format(Float.parseFloat(strPaid) + Float.parseFloat(binding.etPaidAmount.getText().toString().trim())) + "");
                                    // Remaining is read back from the formatted tvPayable and
                                    // tvPaid texts, so it carries their two-decimal rounding.
                                    binding.tvRemaing.setText(new DecimalFormat("##.##").format(Float.parseFloat(binding.tvPayable.getText().toString().trim()) - Float.parseFloat(binding.tvPaid.getText().toString().trim())) + "");
                                    // A payment that clears the balance disables the field.
                                    // Example: strPaid 100, payable 500, entry 400 give paid 500
                                    // and remaining 0. A later recompute that leaves a positive
                                    // balance enables it again.
                                    if (Float.parseFloat(binding.tvRemaing.getText().toString().trim()) == 0) {
                                        binding.etPaidAmount.setEnabled(false);
                                    }
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                    binding.etPaidAmount.setText("0");
                                    binding.tvPaid.setText(new DecimalFormat("##.##").format(Float.parseFloat(strPaid) + Float.parseFloat(binding.etPaidAmount.getText().toString().trim())) + "");
                                    binding.tvRemaing.setText(new DecimalFormat("##.##").format(Float.parseFloat(binding.tvPayable.getText().toString().trim()) - Float.parseFloat(binding.tvPaid.getText().toString().trim())) + "");
                                    if (Float.parseFloat(binding.tvRemaing.getText().toString().trim()) == 0) {
                                        binding.etPaidAmount.setEnabled(false);
                                    }
                                }
                            } else {
                                binding.etPaidAmount.setText("0");
                                binding.tvPaid.setText(new DecimalFormat("##.##").format(Float.parseFloat(strPaid) + Float.parseFloat(binding.etPaidAmount.getText().toString().trim())) + "");
                                binding.tvRemaing.setText(new DecimalFormat("##.##").format(Float.parseFloat(binding.tvPayable.getText().toString().trim()) - Float.parseFloat(binding.tvPaid.getText().toString().trim())) + "");
                                if (Float.parseFloat(binding.tvRemaing.getText().toString().trim()) == 0) {
                                    binding.etPaidAmount.setEnabled(false);
                                }
                            }
                        } else {
                            AlertUtils.SHOW_TOAST(getApplicationContext(), "Please check something wrong");
                        }
                    }
                } catch (NumberFormatException e) {
                    binding.etPaidAmount.setText("0");
                    binding.tvPaid.setText(new DecimalFormat("##.##").format(Float.parseFloat(strPaid) + Float.parseFloat(binding.etPaidAmount.getText().toString().trim())) + "");
                    binding.tvRemaing.setText(new DecimalFormat("##.##").format(Float.parseFloat(binding.tvPayable.getText().toString().trim()) - Float.parseFloat(binding.tvPaid.getText().toString().trim())) + "");
                    if (Float.parseFloat(binding.tvRemaing.getText().toString().trim()) == 0) {
                        binding.etPaidAmount.setEnabled(false);
                    }
                }
            }
        });
        // Recomputes grand, payable and remaining when the CGST rate changes, reading SGST as the
        // other rate; both percentages apply to tvAmount, not to each other. Example: amount 1000,
        // CGST 9, SGST 9 give 90 + 90 and grand 1180; previous 200 gives payable 1380; paid 300
        // leaves 1080.
        binding.etCgst.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Inert while serverRes is false, so the load's setText of cgst_percent does not
                // replace the grand total the server sent.
                if (serverRes) {
                    if (binding.etCgst.getText().toString().trim().length() != 0) {
                        try {
                            // tvAmount already holds parts plus service charge, so both tax parts
                            // are percentages of that same base.
                            float tgst = Float.parseFloat(binding.etSgst.getText().toString().trim());
                            float tamount = Float.parseFloat(binding.tvAmount.getText().toString().trim());
                            float tgrand = 0;
                            float vcgst, vcgsta, vsgst, vsgsta;
                            if (binding.etCgst.getText().toString().trim().length() != 0) {
                                vcgst = Float.parseFloat(binding.etCgst.getText().toString().trim());
                                vcgsta = tamount * vcgst / 100;
                            } else {
                                vcgst = 0;
                                vcgsta = 0;
                            }
                            vsgst = tgst;
                            vsgsta = tamount * vsgst / 100;
                            tgrand = tamount + vsgsta + vcgsta;
                            binding.tvGrand.setText(new DecimalFormat("##.##").format(tgrand) + "");
                            binding.tvPayable.setText(new DecimalFormat("##.##").format((Float.parseFloat(binding.tvGrand.getText().toString().trim()) + Float.parseFloat(binding.tvPrevious.getText().toString().trim()))) + "");
                            if (binding.etPaidAmount.getText().toString().trim().length() != 0) {
                                // Both branches form remaining as payable minus the paid total in
                                // tvPaid, which already includes any entered payment; the entry
                                // field itself is not read.
                                binding.tvRemaing.setText(new DecimalFormat("##.##").format(Float.parseFloat(binding.tvPayable.getText().toString().trim()) - Float.parseFloat(binding.tvPaid.getText().toString().trim())));
                            } else {
                                binding.tvRemaing.setText(new DecimalFormat("##.##").format(Float.parseFloat(binding.tvPayable.getText().toString().trim()) - Float.parseFloat(binding.tvPaid.getText().toString().trim())));
                            }
                            // remaing takes the new balance so the payment watcher compares later
                            // entries with it. A positive balance reopens the payment field even
                            // after a full payment disabled it: balance 0 and CGST raised from 0
                            // to 9 on amount 1000 give 90 and an enabled field.
                            remaing = Float.parseFloat(binding.tvRemaing.getText().toString().trim());
                            if (remaing > 0) {
                                binding.etPaidAmount.setEnabled(true);
                            }
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                            binding.etCgst.setText("0");
                            float tgst = Float.parseFloat(binding.etSgst.getText().toString().trim());
                            float tamount = Float.parseFloat(binding.tvAmount.getText().toString().trim());
                            float tgrand = 0;
                            float vcgst, vcgsta, vsgst, vsgsta;
                            if (binding.etCgst.getText().toString().trim().length() != 0) {
                                vcgst = Float.parseFloat(binding.etCgst.getText().toString().trim());
                                vcgsta = tamount * vcgst / 100;
                            } else {
                                vcgst = 0;
                                vcgsta = 0;
                            }
                            vsgst = tgst;
                            vsgsta = tamount * vsgst / 100;
                            tgrand = tamount + vsgsta + vcgsta;
                            binding.tvGrand.setText(new DecimalFormat("##.##").format(tgrand) + "");
                            binding.tvPayable.setText(new DecimalFormat("##.##").format((Float.parseFloat(binding.tvGrand.getText().toString().trim()) + Float.parseFloat(binding.tvPrevious.getText().toString().trim()))) + "");
                            if (binding.etPaidAmount.getText().toString().trim().length() != 0) {
                                binding.tvRemaing.setText(new DecimalFormat("##.##").format(Float.parseFloat(binding.tvPayable.getText().toString().trim()) - Float.parseFloat(binding.tvPaid.getText().toString().trim())));
                            } else {
                                binding.tvRemaing.setText(new DecimalFormat("##.##").format(Float.parseFloat(binding.tvPayable.getText().toString().trim()) - Float.parseFloat(binding.tvPaid.getText().toString().trim())));
                            }
                            remaing = Float.parseFloat(binding.tvRemaing.getText().toString().trim());
                        }
                    } else {
                        // An emptied CGST field is written back as "0" so the view always holds a
                        // number; the nested watcher call started by that setText and the lines
                        // below both compute with a CGST of 0.
                        binding.etCgst.setText("0");
                        float tgst = Float.parseFloat(binding.etSgst.getText().toString().trim());
                        float tamount = Float.parseFloat(binding.tvAmount.getText().toString().trim());
                        float tgrand = 0;
                        float vcgst, vcgsta, vsgst, vsgsta;
                        if (binding.etSgst.getText().toString().trim().length() != 0) {
                            vcgst = Float.parseFloat(binding.etCgst.getText().toString().trim());
                            vcgsta = tamount * vcgst / 100;
                        } else {
                            vcgst = 0;
                            vcgsta = 0;
                        }
                        vsgst = tgst;
                        vsgsta = tamount * vsgst / 100;
                        tgrand = tamount + vsgsta + vcgsta;
                        binding.tvGrand.setText(new DecimalFormat("##.##").format(tgrand) + "");
                        binding.tvPayable.setText(new DecimalFormat("##.##").format((Float.parseFloat(binding.tvGrand.getText().toString().trim()) + Float.parseFloat(binding.tvPrevious.getText().toString().trim()))) + "");
                        if (binding.etPaidAmount.getText().toString().trim().length() != 0) {
                            binding.tvRemaing.setText(new DecimalFormat("##.##").format(Float.parseFloat(binding.tvPayable.getText().toString().trim()) - Float.parseFloat(binding.tvPaid.getText().toString().trim())));
                        } else {
                            binding.tvRemaing.setText(new DecimalFormat("##.##").format(Float.parseFloat(binding.tvPayable.getText().toString().trim()) - Float.parseFloat(binding.tvPaid.getText().toString().trim())));
                        }
                        remaing = Float.parseFloat(binding.tvRemaing.getText().toString().trim());
                    }
                }
            }
        });
        // Counterpart of the CGST watcher for the SGST field: here vcgst holds the SGST rate and
        // tgst the CGST rate, and the sum is again amount plus both percentages of amount.
        // Example: amount 800, SGST 6 and CGST 6 give 48 + 48 and grand 896.
        binding.etSgst.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (serverRes) {
                    if (binding.etSgst.getText().toString().trim().length() != 0) {
                        try {
                            float tgst = Float.parseFloat(binding.etCgst.getText().toString().trim());
                            float tamount = Float.parseFloat(binding.tvAmount.getText().toString().trim());
                            float tgrand = 0;
                            float vcgst, vcgsta, vsgst, vsgsta;
                            if (binding.etSgst.getText().toString().trim().length() != 0) {
                                vcgst = Float.parseFloat(binding.etSgst.getText().toString().trim());
                                vcgsta = tamount * vcgst / 100;
                            } else {
                                vcgst = 0;
                                vcgsta = 0;
                            }
                            vsgst = tgst;
                            vsgsta = tamount * vsgst / 100;
                            tgrand = tamount + vsgsta + vcgsta;
                            binding.tvGrand.setText(new DecimalFormat("##.##").format(tgrand) + "");
                            binding.tvPayable.setText(new DecimalFormat("##.##").format((Float.parseFloat(binding.tvGrand.getText().toString().trim()) + Float.parseFloat(binding.tvPrevious.getText().toString().trim()))) + "");
                            if (binding.etPaidAmount.getText().toString().trim().length() != 0) {
                                binding.tvRemaing.setText(new DecimalFormat("##.##").format(Float.parseFloat(binding.tvPayable.getText().toString().trim()) - Float.parseFloat(binding.tvPaid.getText().toString().trim())));
                            } else {
                                binding.tvRemaing.setText(new DecimalFormat("##.##").format(Float.parseFloat(binding.tvPayable.getText().toString().trim()) - Float.parseFloat(binding.tvPaid.getText().toString().trim())));
                            }
                            remaing = Float.parseFloat(binding.tvRemaing.getText().toString().trim());
                            if (remaing > 0) {
                                binding.etPaidAmount.setEnabled(true);
                            }
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                            // An SGST that does not parse becomes "0", which re-enters this
                            // watcher; the lines below then repeat the sum with SGST 0, e.g.
                            // amount 800 and CGST 6 give grand 848.
                            binding.etSgst.setText("0");
                            float tgst = Float.parseFloat(binding.etCgst.getText().toString().trim());
                            float tamount = Float.parseFloat(binding.tvAmount.getText().toString().trim());
                            float tgrand = 0;
                            float vcgst, vcgsta, vsgst, vsgsta;
                            if (binding.etSgst.getText().toString().trim().length() != 0) {
                                vcgst = Float.parseFloat(binding.etSgst.getText().toString().trim());
                                vcgsta = tamount * vcgst / 100;
                            } else {
                                vcgst = 0;
                                vcgsta = 0;
                            }
                            vsgst = tgst;
                            vsgsta = tamount * vsgst / 100;
                            tgrand = tamount + vsgsta + vcgsta;
                            binding.tvGrand.setText(new DecimalFormat("##.##").format(tgrand) + "");
                            binding.tvPayable.setText(new DecimalFormat("##.##").format((Float.parseFloat(binding.tvGrand.getText().toString().trim()) + Float.parseFloat(binding.tvPrevious.getText().toString().trim()))) + "");
                            if (binding.etPaidAmount.getText().toString().trim().length() != 0) {
                                binding.tvRemaing.setText(new DecimalFormat("##.##").format(Float.parseFloat(binding.tvPayable.getText().toString().trim()) - Float.parseFloat(binding.tvPaid.getText().toString().trim())));
                            } else {
                                binding.tvRemaing.setText(new DecimalFormat("##.##").format(Float.parseFloat(binding.tvPayable.getText().toString().trim()) - Float.parseFloat(binding.tvPaid.getText().toString().trim())));
                            }
                            remaing = Float.parseFloat(binding.tvRemaing.getText().toString().trim());
                        }
                    } else {
                        // An emptied SGST field becomes "0", and the grand total keeps only the
                        // CGST part. Example: amount 1000 and CGST 9 give 1090, and payable adds
                        // tvPrevious to that.
                        binding.etSgst.setText("0");
                        float tgst = Float.parseFloat(binding.etCgst.getText().toString().trim());
                        float tamount = Float.parseFloat(binding.tvAmount.getText().toString().trim());
                        float tgrand = 0;
                        float vcgst, vcgsta, vsgst, vsgsta;
                        if (binding.etSgst.getText().toString().trim().length() != 0) {
                            vcgst = Float.parseFloat(binding.etSgst.getText().toString().trim());
                            vcgsta = tamount * vcgst / 100;
                        } else {
                            vcgst = 0;
                            vcgsta = 0;
                        }
                        vsgst = tgst;
                        vsgsta = tamount * vsgst / 100;
                        tgrand = tamount + vsgsta + vcgsta;
                        binding.tvGrand.setText(new DecimalFormat("##.##").format(tgrand) + "");
                        binding.tvPayable.setText(new DecimalFormat("##.##").format((Float.parseFloat(binding.tvGrand.getText().toString().trim()) + Float.parseFloat(binding.tvPrevious.getText().toString().trim()))) + "");
                        if (binding.etPaidAmount.getText().toString().trim().length() != 0) {
                            binding.tvRemaing.setText(new DecimalFormat("##.##").format(Float.parseFloat(binding.tvPayable.getText().toString().trim()) - Float.parseFloat(binding.tvPaid.getText().toString().trim())));
                        } else {
                            binding.tvRemaing.setText(new DecimalFormat("##.##").format(Float.parseFloat(binding.tvPayable.getText().toString().trim()) - Float.parseFloat(binding.tvPaid.getText().toString().trim())));
                        }
                        remaing = Float.parseFloat(binding.tvRemaing.getText().toString().trim());
                    }
                }
            }
        });
        // Live total for the part still being typed: quantity times price goes to tvTotal and is
        // added to finalPartsAmount for tvPartsAmount and tvAmount, with no list touched. Example:
        // rows summing 500, quantity 2 and price 150 give total 300 and parts 800; service 200
        // makes amount 1000; CGST 9 and SGST 9 give grand 1180.
        binding.etPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (serverRes) {
                    if (binding.etPrice.getText().toString().trim().length() != 0) {
                        try {
                            // Quantity is parsed first; an empty or non-numeric quantity throws
                            // here, and the catch shows the pending total as 0, leaving parts at
                            // finalPartsAmount.
                            float total = Float.parseFloat(binding.etQno.getText().toString().trim()) * Float.parseFloat(binding.etPrice.getText().toString().trim());
                            // DecimalFormat "##.##" keeps at most two decimals and drops trailing
                            // zeros, so 300.0 shows as "300" and 12.5 as "12.5"; the next lines
                            // parse this text back, so later sums use the shown value.
                            binding.tvTotal.setText(new DecimalFormat("##.##").format(total) + "");
                            binding.tvPartsAmount.setText(new DecimalFormat("##.##").format(Float.parseFloat(binding.tvTotal.getText().toString().trim()) + finalPartsAmount) + "");
                            binding.tvAmount.setText(new DecimalFormat("##.##").format(Float.parseFloat(binding.tvTotal.getText().toString().trim()) + finalPartsAmount + Float.parseFloat(binding.etService.getText().toString().trim())) + "");
                            float pgstp = Float.parseFloat(binding.etCgst.getText().toString().trim());
                            float pgst = Float.parseFloat(binding.tvAmount.getText().toString().trim());
                            // The CGST part is added to amount first and the SGST part on top,
                            // which equals amount times (1 + CGST/100 + SGST/100). Both rate
                            // fields must hold numbers here.
                            float tpgstp = (pgstp * pgst / 100);
                            float tpgst = pgst + tpgstp;
                            float sgst = Float.parseFloat(binding.etSgst.getText().toString().trim());
                            float tsgst = Float.parseFloat(binding.tvAmount.getText().toString().trim());
                            float tsgstp = (sgst * tsgst / 100);
                            float totGst = tsgstp + tpgst;
                            binding.tvGrand.setText(new DecimalFormat("##.##").format(totGst) + "");
                            // Payable is grand plus the previous due from the load, and remaining
                            // subtracts tvPaid. Example: grand 1180, previous 0 and paid 100 give
                            // payable 1180 and remaining 1080.
                            binding.tvPayable.setText(new DecimalFormat("##.##").format((Float.parseFloat(binding.tvGrand.getText().toString().trim()) + Float.parseFloat(binding.tvPrevious.getText().toString().trim()))) + "");
                            if (binding.etPaidAmount.getText().toString().trim().length() != 0) {
                                binding.tvRemaing.setText(new DecimalFormat("##.##").format(Float.parseFloat(binding.tvPayable.getText().toString().trim()) - Float.parseFloat(binding.tvPaid.getText().toString().trim())));
                            } else {
                                binding.tvRemaing.setText(new DecimalFormat("##.##").format(Float.parseFloat(binding.tvPayable.getText().toString().trim()) - Float.parseFloat(binding.tvPaid.getText().toString().trim())));
                            }
                            // This watcher stores the balance but does not reopen the payment
                            // field; the service-charge watcher and Add do that.
                            remaing = Float.parseFloat(binding.tvRemaing.getText().toString().trim());

                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                            // When quantity or price does not parse, the pending total shows as 0,
                            // so tvPartsAmount falls back to finalPartsAmount alone, e.g. 500, and
                            // the later totals follow from that.
                            binding.tvTotal.setText("0");
                            binding.tvPartsAmount.setText(new DecimalFormat("##.##").format(Float.parseFloat(binding.tvTotal.getText().toString().trim()) + finalPartsAmount) + "");
                            binding.tvAmount.setText(new DecimalFormat("##.##").format(Float.parseFloat(binding.tvTotal.getText().toString().trim()) + finalPartsAmount + Float.parseFloat(binding.etService.getText().toString().trim())) + "");
                            float pgstp = Float.parseFloat(binding.etCgst.getText().toString().trim());
                            float pgst = Float.parseFloat(binding.tvAmount.getText().toString().trim());
                            float tpgstp = (pgstp * pgst / 100);
                            float tpgst = pgst + tpgstp;
                            float sgst = Float.parseFloat(binding.etSgst.getText().toString().trim());
                            float tsgst = Float.parseFloat(binding.tvAmount.getText().toString().trim());
                            float tsgstp = (sgst * tsgst / 100);
                            float totGst = tsgstp + tpgst;
                            binding.tvGrand.setText(new DecimalFormat("##.##").format(totGst) + "");
                            binding.tvPayable.setText(new DecimalFormat("##.##").format((Float.parseFloat(binding.tvGrand.getText().toString().trim()) + Float.parseFloat(binding.tvPrevious.getText().toString().trim()))) + "");
                            if (binding.etPaidAmount.getText().toString().trim().length() != 0) {
                                binding.tvRemaing.setText(new DecimalFormat("##.##").format(Float.parseFloat(binding.tvPayable.getText().toString().trim()) - Float.parseFloat(binding.tvPaid.getText().toString().trim())));
                            } else {
                                binding.tvRemaing.setText(new DecimalFormat("##.##").format(Float.parseFloat(binding.tvPayable.getText().toString().trim()) - Float.parseFloat(binding.tvPaid.getText().toString().trim())));
                            }
                            remaing = Float.parseFloat(binding.tvRemaing.getText().toString().trim());
                        }
                    } else {
                        // An emptied price counts the pending part as 0; the price field itself
                        // stays empty, unlike the tax and service fields, which are rewritten as
                        // "0".
                        binding.tvTotal.setText("0");
                        binding.tvPartsAmount.setText(new DecimalFormat("##.##").format(Float.parseFloat(binding.tvTotal.getText().toString().trim()) + finalPartsAmount) + "");
                        binding.tvAmount.setText(new DecimalFormat("##.##").format(Float.parseFloat(binding.tvTotal.getText().toString().trim()) + finalPartsAmount + Float.parseFloat(binding.etService.getText().toString().trim())) + "");
                        float pgstp = Float.parseFloat(binding.etCgst.getText().toString().trim());
                        float pgst = Float.parseFloat(binding.tvAmount.getText().toString().trim());
                        float tpgstp = (pgstp * pgst / 100);
                        float tpgst = pgst + tpgstp;
                        float sgst = Float.parseFloat(binding.etSgst.getText().toString().trim());
                        float tsgst = Float.parseFloat(binding.tvAmount.getText().toString().trim());
                        float tsgstp = (sgst * tsgst / 100);
                        float totGst = tsgstp + tpgst;
                        binding.tvGrand.setText(new DecimalFormat("##.##").format(totGst) + "");
                        binding.tvPayable.setText(new DecimalFormat("##.##").format((Float.parseFloat(binding.tvGrand.getText().toString().trim()) + Float.parseFloat(binding.tvPrevious.getText().toString().trim()))) + "");
                        if (binding.etPaidAmount.getText().toString().trim().length() != 0) {
                            binding.tvRemaing.setText(new DecimalFormat("##.##").format(Float.parseFloat(binding.tvPayable.getText().toString().trim()) - Float.parseFloat(binding.tvPaid.getText().toString().trim())));
                        } else {
                            binding.tvRemaing.setText(new DecimalFormat("##.##").format(Float.parseFloat(binding.tvPayable.getText().toString().trim()) - Float.parseFloat(binding.tvPaid.getText().toString().trim())));
                        }
                        remaing = Float.parseFloat(binding.tvRemaing.getText().toString().trim());
                    }
                }
            }
        });
        // Same recompute as the price watcher, started by the quantity field; the pending total is
        // quantity times price in both. Example: price 75 and quantity changed from 2 to 3 move
        // the pending total from 150 to 225 and parts from 650 to 725 with rows summing 500.
        binding.etQno.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (serverRes) {
                    if (binding.etQno.getText().toString().trim().length() != 0) {
                        try {
                            // Price must parse as well; with quantity 3 and an empty price the
                            // parse throws and the catch below shows total 0.
                            float total = Float.parseFloat(binding.etQno.getText().toString().trim()) * Float.parseFloat(binding.etPrice.getText().toString().trim());
                            binding.tvTotal.setText(new DecimalFormat("##.##").format(total) + "");
                            binding.tvPartsAmount.setText(new DecimalFormat("##.##").format(Float.parseFloat(binding.tvTotal.getText().toString().trim()) + finalPartsAmount) + "");
                            binding.tvAmount.setText(new DecimalFormat("##.##").format(Float.parseFloat(binding.tvTotal.getText().toString().trim()) + finalPartsAmount + Float.parseFloat(binding.etService.getText().toString().trim())) + "");
                            float pgstp = Float.parseFloat(binding.etCgst.getText().toString().trim());
                            float pgst = Float.parseFloat(binding.tvAmount.getText().toString().trim());
                            float tpgstp = (pgstp * pgst / 100);
                            float tpgst = pgst + tpgstp;
                            float sgst = Float.parseFloat(binding.etSgst.getText().toString().trim());
                            float tsgst = Float.parseFloat(binding.tvAmount.getText().toString().trim());
                            float tsgstp = (sgst * tsgst / 100);
                            float totGst = tsgstp + tpgst;
                            binding.tvGrand.setText(new DecimalFormat("##.##").format(totGst) + "");
                            binding.tvPayable.setText(new DecimalFormat("##.##").format((Float.parseFloat(binding.tvGrand.getText().toString().trim()) + Float.parseFloat(binding.tvPrevious.getText().toString().trim()))) + "");
                            if (binding.etPaidAmount.getText().toString().trim().length() != 0) {
                                binding.tvRemaing.setText(new DecimalFormat("##.##").format(Float.parseFloat(binding.tvPayable.getText().toString().trim()) - Float.parseFloat(binding.tvPaid.getText().toString().trim())));
                            } else {
                                binding.tvRemaing.setText(new DecimalFormat("##.##").format(Float.parseFloat(binding.tvPayable.getText().toString().trim()) - Float.parseFloat(binding.tvPaid.getText().toString().trim())));
                            }
                            remaing = Float.parseFloat(binding.tvRemaing.getText().toString().trim());

                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                            // The fallback shows tvTotal "0", which Add then stores as the new
                            // row's total if it is tapped in this state.
                            binding.tvTotal.setText("0");
                            binding.tvPartsAmount.setText(new DecimalFormat("##.##").format(Float.parseFloat(binding.tvTotal.getText().toString().trim()) + finalPartsAmount) + "");
                            binding.tvAmount.setText(new DecimalFormat("##.##").format(Float.parseFloat(binding.tvTotal.getText().toString().trim()) + finalPartsAmount + Float.parseFloat(binding.etService.getText().toString().trim())) + "");
                            float pgstp = Float.parseFloat(binding.etCgst.getText().toString().trim());
                            float pgst = Float.parseFloat(binding.tvAmount.getText().toString().trim());
                            float tpgstp = (pgstp * pgst / 100);
                            float tpgst = pgst + tpgstp;
                            float sgst = Float.parseFloat(binding.etSgst.getText().toString().trim());
                            float tsgst = Float.parseFloat(binding.tvAmount.getText().toString().trim());
                            float tsgstp = (sgst * tsgst / 100);
                            float totGst = tsgstp + tpgst;
                            binding.tvGrand.setText(new DecimalFormat("##.##").format(totGst) + "");
                            binding.tvPayable.setText(new DecimalFormat("##.##").format((Float.parseFloat(binding.tvGrand.getText().toString().trim()) + Float.parseFloat(binding.tvPrevious.getText().toString().trim()))) + "");
                            if (binding.etPaidAmount.getText().toString().trim().length() != 0) {
                                binding.tvRemaing.setText(new DecimalFormat("##.##").format(Float.parseFloat(binding.tvPayable.getText().toString().trim()) - Float.parseFloat(binding.tvPaid.getText().toString().trim())));
                            } else {
                                binding.tvRemaing.setText(new DecimalFormat("##.##").format(Float.parseFloat(binding.tvPayable.getText().toString().trim()) - Float.parseFloat(binding.tvPaid.getText().toString().trim())));
                            }
                            remaing = Float.parseFloat(binding.tvRemaing.getText().toString().trim());
                        }
                    } else {
                        // An emptied quantity shows total 0 but keeps the price, so typing a
                        // quantity again restores the product.
                        binding.tvTotal.setText("0");
                        binding.tvPartsAmount.setText(new DecimalFormat("##.##").format(Float.parseFloat(binding.tvTotal.getText().toString().trim()) + finalPartsAmount) + "");
                        binding.tvAmount.setText(new DecimalFormat("##.##").format(Float.parseFloat(binding.tvTotal.getText().toString().trim()) + finalPartsAmount + Float.parseFloat(binding.etService.getText().toString().trim())) + "");
                        float pgstp = Float.parseFloat(binding.etCgst.getText().toString().trim());
                        float pgst = Float.parseFloat(binding.tvAmount.getText().toString().trim());
                        float tpgstp = (pgstp * pgst / 100);
                        float tpgst = pgst + tpgstp;
                        float sgst = Float.parseFloat(binding.etSgst.getText().toString().trim());
                        float tsgst = Float.parseFloat(binding.tvAmount.getText().toString().trim());
                        float tsgstp = (sgst * tsgst / 100);
                        float totGst = tsgstp + tpgst;
                        binding.tvGrand.setText(new DecimalFormat("##.##").format(totGst) + "");
                        binding.tvPayable.setText(new DecimalFormat("##.##").format((Float.parseFloat(binding.tvGrand.getText().toString().trim()) + Float.parseFloat(binding.tvPrevious.getText().toString().trim()))) + "");
                        if (binding.etPaidAmount.getText().toString().trim().length() != 0) {
                            binding.tvRemaing.setText(new DecimalFormat("##.##").format(Float.parseFloat(binding.tvPayable.getText().toString().trim()) - Float.parseFloat(binding.tvPaid.getText().toString().trim())));
                        } else {
                            binding.tvRemaing.setText(new DecimalFormat("##.##").format(Float.parseFloat(binding.tvPayable.getText().toString().trim()) - Float.parseFloat(binding.tvPaid.getText().toString().trim())));
                        }
                        remaing = Float.parseFloat(binding.tvRemaing.getText().toString().trim());
                    }
                }
            }
        });
        // Recomputes from the service charge. tvAmount here is finalPartsAmount plus the charge,
        // without the pending entry's total, and blank tax fields count as 0. Example: rows 500
        // and charge 250 give amount 750; CGST 9 and SGST 9 give grand 885.
        binding.etService.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (serverRes) {
                    if (binding.etService.getText().toString().trim().length() != 0) {
                        // Any non-empty charge reopens the payment field, whatever balance the
                        // recompute below produces.
                        binding.etPaidAmount.setEnabled(true);
                        try {
                            binding.tvAmount.setText(new DecimalFormat("##.##").format(finalPartsAmount + Float.parseFloat(binding.etService.getText().toString().trim())) + "");
                            String cgst = "0";
                            String sgst = "0";
                            if (binding.etCgst.getText().toString().trim().length() != 0) {
                                cgst = binding.etCgst.getText().toString().trim();
                            }
                            if (binding.etSgst.getText().toString().trim().length() != 0) {
                                sgst = binding.etSgst.getText().toString().trim();
                            }
                            // Each rate is read through its own blank check, so an empty CGST or
                            // SGST contributes nothing to the grand total instead of failing the
                            // parse.
                            binding.tvGrand.setText(new DecimalFormat("##.##").format((Float.parseFloat(cgst) * Float.parseFloat(binding.tvAmount.getText().toString().trim()) / 100) + Float.parseFloat(binding.tvAmount.getText().toString().trim()) + (Float.parseFloat(sgst) * Float.parseFloat(binding.tvAmount.getText().toString().trim()) / 100)) + "");
                            binding.tvPayable.setText(new DecimalFormat("##.##").format((Float.parseFloat(binding.tvGrand.getText().toString().trim()) + Float.parseFloat(binding.tvPrevious.getText().toString().trim()))) + "");
                            if (binding.etPaidAmount.getText().toString().trim().length() != 0) {
                                binding.tvRemaing.setText(new DecimalFormat("##.##").format(Float.parseFloat(binding.tvPayable.getText().toString().trim()) - Float.parseFloat(binding.tvPaid.getText().toString().trim())));
                            } else {
                                binding.tvRemaing.setText(new DecimalFormat("##.##").format(Float.parseFloat(binding.tvPayable.getText().toString().trim()) - Float.parseFloat(binding.tvPaid.getText().toString().trim())));
                            }
                            remaing = Float.parseFloat(binding.tvRemaing.getText().toString().trim());
                        } catch (NumberFormatException e) {
                            // A charge that does not parse is replaced by "0", which re-enters
                            // this watcher, and amount then becomes finalPartsAmount plus 0.
                            e.printStackTrace();
                            binding.etService.setText("0");
                            binding.tvAmount.setText(new DecimalFormat("##.##").format(finalPartsAmount + Float.parseFloat(binding.etService.getText().toString().trim())) + "");
                            String cgst = "0";
                            String sgst = "0";
                            if (binding.etCgst.getText().toString().trim().length() != 0) {
                                cgst = binding.etCgst.getText().toString().trim();
                            }
                            if (binding.etSgst.getText().toString().trim().length() != 0) {
                                sgst = binding.etSgst.getText().toString().trim();
                            }
                            binding.tvGrand.setText(new DecimalFormat("##.##").format((Float.parseFloat(cgst) * Float.parseFloat(binding.tvAmount.getText().toString().trim()) / 100) + Float.parseFloat(binding.tvAmount.getText().toString().trim()) + (Float.parseFloat(sgst) * Float.parseFloat(binding.tvAmount.getText().toString().trim()) / 100)) + "");
                            binding.tvPayable.setText(new DecimalFormat("##.##").format((Float.parseFloat(binding.tvGrand.getText().toString().trim()) + Float.parseFloat(binding.tvPrevious.getText().toString().trim()))) + "");
                            if (binding.etPaidAmount.getText().toString().trim().length() != 0) {
                                binding.tvRemaing.setText(new DecimalFormat("##.##").format(Float.parseFloat(binding.tvPayable.getText().toString().trim()) - Float.parseFloat(binding.tvPaid.getText().toString().trim())));
                            } else {
                                binding.tvRemaing.setText(new DecimalFormat("##.##").format(Float.parseFloat(binding.tvPayable.getText().toString().trim()) - Float.parseFloat(binding.tvPaid.getText().toString().trim())));
                            }
                            remaing = Float.parseFloat(binding.tvRemaing.getText().toString().trim());
                        }
                    } else {
                        // An emptied charge field shows "0" and amount falls to finalPartsAmount,
                        // e.g. 500; the nested watcher call from this setText has already done the
                        // same recompute once.
                        binding.etService.setText("0");
                        binding.tvAmount.setText(new DecimalFormat("##.##").format(finalPartsAmount) + "");
                        String cgst = "0";
                        String sgst = "0";
                        if (binding.etCgst.getText().toString().trim().length() != 0) {
                            cgst = binding.etCgst.getText().toString().trim();
                        }
                        if (binding.etSgst.getText().toString().trim().length() != 0) {
                            sgst = binding.etSgst.getText().toString().trim();
                        }
                        binding.tvGrand.setText(new DecimalFormat("##.##").format((Float.parseFloat(cgst) * Float.parseFloat(binding.tvAmount.getText().toString().trim()) / 100) + Float.parseFloat(binding.tvAmount.getText().toString().trim()) + (Float.parseFloat(sgst) * Float.parseFloat(binding.tvAmount.getText().toString().trim()) / 100)) + "");
                        binding.tvPayable.setText(new DecimalFormat("##.##").format((Float.parseFloat(binding.tvGrand.getText().toString().trim()) + Float.parseFloat(binding.tvPrevious.getText().toString().trim()))) + "");
                        if (binding.etPaidAmount.getText().toString().trim().length() != 0) {
                            binding.tvRemaing.setText(new DecimalFormat("##.##").format(Float.parseFloat(binding.tvPayable.getText().toString().trim()) - Float.parseFloat(binding.tvPaid.getText().toString().trim())));
                        } else {
                            binding.tvRemaing.setText(new DecimalFormat("##.##").format(Float.parseFloat(binding.tvPayable.getText().toString().trim()) - Float.parseFloat(binding.tvPaid.getText().toString().trim())));
                        }
                        remaing = Float.parseFloat(binding.tvRemaing.getText().toString().trim());
                    }
                }
            }
        });
        // Moves the pending entry into a new part row and into the parallel parts lists. The row
        // gets its own watchers that keep its list entries and all totals in step with later
        // edits, and a delete handler that takes it out again.
        binding.btnAddParts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name must be non-empty and tvTotal must read as a number not below 0; a
                // failing check shows the toast at the end of this listener.
                if (
                        binding.etPartName.getText().toString().trim().length() != 0
                                && binding.etQno.getText().toString().trim().length() >= 0
                                && binding.etPrice.getText().toString().trim().length() >= 0
                                && Float.parseFloat(binding.tvTotal.getText().toString().trim()) >= 0
                ) {
                    // The name is appended before the duplicate test so the test runs on the whole
                    // list; a duplicate is popped straight back off.
                    issueArrayParts.add(binding.etPartName.getText().toString().trim().toUpperCase());
                    HashSet<String> hashSet = new HashSet<>(issueArrayParts);
                    HashSet<String> hashSet2 = new HashSet<>(issueArrayServerParts);
                    // the part is a duplicate when every local name is already among the server parts
                    if (hashSet2.containsAll(hashSet)) {
                        // Example: issueArrayServerParts holds OIL FILTER, even as a loaded part
                        // deleted in this session; a new "oil filter" uppercases to OIL FILTER,
                        // every local name is then among the Server names, and the entry is
                        // removed with the toast.
                        issueArrayParts.remove(issueArrayParts.size() - 1);
                        AlertUtils.SHOW_TOAST(getApplicationContext(), "Already Enter Parts");
                    } else {
                        // A part whose total is 0 does not reopen the payment field; any other
                        // total does.
                        if (Float.parseFloat(binding.tvTotal.getText().toString().trim()) != 0) {
                            binding.etPaidAmount.setEnabled(true);
                        }
                        // The row layout is inflated without a parent and added to containerParts
                        // at the end of this branch; its delete handler removes it from whichever
                        // LinearLayout holds it.
                        LayoutInflater layoutInflater = (LayoutInflater) getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
                        final View addView = layoutInflater.inflate(R.layout.view_parts, null);
                        final EditText etPartNameV = (EditText) addView.findViewById(R.id.etPartNameV);
                        final EditText etQnoV = (EditText) addView.findViewById(R.id.etQnoV);
                        final EditText etPriceV = (EditText) addView.findViewById(R.id.etPriceV);
                        final TextView tvTotalV = (TextView) addView.findViewById(R.id.tvTotalV);
                        ImageView ivDeleteV = (ImageView) addView.findViewById(R.id.ivDeleteV);

                        // The row starts as a copy of the pending entry, uppercased name included,
                        // so its name matches the list entry its watchers search for.
                        etPartNameV.setText(binding.etPartName.getText().toString().trim().toUpperCase());
                        etQnoV.setText(binding.etQno.getText().toString().trim());
                        etPriceV.setText(binding.etPrice.getText().toString().trim());
                        tvTotalV.setText(binding.tvTotal.getText().toString().trim());

                        // Finds the row's index by the name it had before this edit, then writes
                        // the new name to both lists.
                        etPartNameV.addTextChangedListener(new TextWatcher() {
                            private String oldName;

                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                oldName = s.toString().trim();

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                // Every entry holding the old name is renamed, not just the first,
                                // and the new name is stored as typed, without the uppercasing Add
                                // applies.
                                for (int i = 0; i < issueArrayParts.size(); i++) {
                                    if (issueArrayParts.get(i).equals(oldName)) {
                                        issueArrayParts.set(i, etPartNameV.getText().toString().trim());
                                        // Writing the Server list at the same index relies on
                                        // local entries and Server entries sharing positions, with
                                        // deleted loaded parts parked past the local entries.
                                        issueArrayServerParts.set(i, etPartNameV.getText().toString().trim());
                                    }
                                }
                            }
                        });
                        // Quantity edits on a row made by Add: the row is found by its current
                        // name, its stored total comes out of finalPartsAmount, the new total goes
                        // back in, and every later total is recomputed. Example: rows 200 and 300;
                        // a quantity change makes the second 450, so 500 - 300 = 200, parts 650,
                        // and finalPartsAmount becomes 650.
                        etQnoV.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                // No serverStatus gate is needed here: the row's fields were
                                // filled before these watchers were attached, so only user edits
                                // reach them.
                                for (int i = 0; i < issueArrayParts.size(); i++) {
                                    if (issueArrayParts.get(i).equals(etPartNameV.getText().toString().trim())) {
                                        if (etQnoV.getText().toString().trim().length() != 0) {
                                            try {
                                                float total = Float.parseFloat(etQnoV.getText().toString().trim()) * Float.parseFloat(etPriceV.getText().toString().trim());

                                                // The subtracted value is the list's stored total,
                                                // which still holds the value from before this edit;
                                                // the list entry is updated further down.
                                                finalPartsAmount = finalPartsAmount - Float.parseFloat(issueArraytotalPriceParts.get(i));
                                                tvTotalV.setText(new DecimalFormat("##.##").format(total) + "");
                                                // The pending entry's total is not part of this sum:
                                                // tvPartsAmount becomes this row's new total plus
                                                // every other row.
                                                binding.tvPartsAmount.setText(new DecimalFormat("##.##").format(Float.parseFloat(tvTotalV.getText().toString().trim()) + finalPartsAmount) + "");
                                                binding.tvAmount.setText(new DecimalFormat("##.##").format(Float.parseFloat(tvTotalV.getText().toString().trim()) + finalPartsAmount + Float.parseFloat(binding.etService.getText().toString().trim())) + "");

                                                // Blank rate fields count as 0 here, and each
                                                // percentage applies to the full amount. Example:
                                                // amount 650 with CGST 9 and a blank SGST gives
                                                // grand 708.5.
                                                float pgstp = 0;
                                                float pgstpa = 0;
                                                float pgst = 0;
                                                if (binding.etCgst.getText().toString().trim().length() != 0) {
                                                    pgstp = Float.parseFloat(binding.etCgst.getText().toString().trim());
                                                    pgst = Float.parseFloat(binding.tvAmount.getText().toString().trim());
                                                    pgstpa = (pgstp * pgst / 100);
                                                }
                                                float sgstp = 0;
                                                float sgstpa = 0;
                                                float sgst = 0;
                                                if (binding.etSgst.getText().toString().trim().length() != 0) {
                                                    sgstp = Float.parseFloat(binding.etSgst.getText().toString().trim());
                                                    sgst = Float.parseFloat(binding.tvAmount.getText().toString().trim());
                                                    sgstpa = (sgstp * sgst / 100);
                                                }
                                                float totGst = pgstpa + Float.parseFloat(binding.tvAmount.getText().toString().trim()) + sgstpa;
                                                binding.tvGrand.setText(new DecimalFormat("##.##").format(totGst) + "");
                                                binding.tvPayable.setText(new DecimalFormat("##.##").format(Float.parseFloat(binding.tvGrand.getText().toString().trim()) + Float.parseFloat(binding.tvPrevious.getText().toString().trim())) + "");
                                                if (binding.etPaidAmount.getText().toString().trim().length() != 0) {
                                                    binding.tvRemaing.setText(new DecimalFormat("##.##").format(Float.parseFloat(binding.tvPayable.getText().toString().trim()) - Float.parseFloat(binding.tvPaid.getText().toString().trim())) + "");
                                                } else {
                                                    binding.tvRemaing.setText(new DecimalFormat("##.##").format(Float.parseFloat(binding.tvPayable.getText().toString().trim()) - Float.parseFloat(binding.tvPaid.getText().toString().trim())) + "");
                                                }
                                                remaing = Float.parseFloat(binding.tvRemaing.getText().toString().trim());
                                                if (remaing > 0) {
                                                    binding.etPaidAmount.setEnabled(true);
                                                }
                                                // Both list sets get the new quantity and total at
                                                // the same index, so the next save sends the edited
                                                // values.
                                                issueArrayServerQunParts.set(i, etQnoV.getText().toString().trim());
                                                issueArrayQunParts.set(i, etQnoV.getText().toString().trim());
                                                issueArrayServertotalPriceParts.set(i, tvTotalV.getText().toString().trim());
                                                issueArraytotalPriceParts.set(i, tvTotalV.getText().toString().trim());
                                                // Resetting from the shown parts amount keeps
                                                // finalPartsAmount equal to the sum of row totals,
                                                // ready for the next edit to subtract this row's new
                                                // total.
                                                finalPartsAmount = Float.parseFloat(binding.tvPartsAmount.getText().toString().trim());
                                            } catch (NumberFormatException e) {
                                                // A quantity or price that does not parse counts
                                                // this row as 0: its stored total is subtracted and
                                                // nothing is added, e.g. rows 200 and 300 with the
                                                // second unreadable give parts 200.
                                                tvTotalV.setText("0");
                                                finalPartsAmount = finalPartsAmount - Float.parseFloat(issueArraytotalPriceParts.get(i));
                                                binding.tvPartsAmount.setText(new DecimalFormat("##.##").format(Float.parseFloat(tvTotalV.getText().toString().trim()) + finalPartsAmount) + "");
                                                binding.tvAmount.setText(new DecimalFormat("##.##").format(Float.parseFloat(tvTotalV.getText().toString().trim()) + finalPartsAmount + Float.parseFloat(binding.etService.getText().toString().trim())) + "");

                                                float pgstp = 0;
                                                float pgstpa = 0;
                                                float pgst = 0;
                                                if (binding.etCgst.getText().toString().trim().length() != 0) {
                                                    pgstp = Float.parseFloat(binding.etCgst.getText().toString().trim());
                                                    pgst = Float.parseFloat(binding.tvAmount.getText().toString().trim());
                                                    pgstpa = (pgstp * pgst / 100);
                                                }
                                                float sgstp = 0;
                                                float sgstpa = 0;
                                                float sgst = 0;
                                                if (binding.etSgst.getText().toString().trim().length() != 0) {
                                                    sgstp = Float.parseFloat(binding.etSgst.getText().toString().trim());
                                                    sgst = Float.parseFloat(binding.tvAmount.getText().toString().trim());
                                                    sgstpa = (sgstp * sgst / 100);
                                                }
                                                float totGst = pgstpa + Float.parseFloat(binding.tvAmount.getText().toString().trim()) + sgstpa;
                                                binding.tvGrand.setText(new DecimalFormat("##.##").format(totGst) + "");
                                                binding.tvPayable.setText(new DecimalFormat("##.##").format(Float.parseFloat(binding.tvGrand.getText().toString().trim()) + Float.parseFloat(binding.tvPrevious.getText().toString().trim())) + "");
                                                if (binding.etPaidAmount.getText().toString().trim().length() != 0) {
                                                    binding.tvRemaing.setText(new DecimalFormat("##.##").format(Float.parseFloat(binding.tvPayable.getText().toString().trim()) - Float.parseFloat(binding.tvPaid.getText().toString().trim())) + "");
                                                } else {
                                                    binding.tvRemaing.setText(new DecimalFormat("##.##").format(Float.parseFloat(binding.tvPayable.getText().toString().trim()) - Float.parseFloat(binding.tvPaid.getText().toString().trim())) + "");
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
                                            // An emptied quantity is handled like an unreadable
                                            // one; the row total shows 0 and the lists store the
                                            // empty quantity with total "0".
                                            tvTotalV.setText("0");
                                            finalPartsAmount = finalPartsAmount - Float.parseFloat(issueArraytotalPriceParts.get(i));
                                            binding.tvPartsAmount.setText(new DecimalFormat("##.##").format(Float.parseFloat(tvTotalV.getText().toString().trim()) + finalPartsAmount) + "");
                                            binding.tvAmount.setText(new DecimalFormat("##.##").format(Float.parseFloat(tvTotalV.getText().toString().trim()) + finalPartsAmount + Float.parseFloat(binding.etService.getText().toString().trim())) + "");

                                            float pgstp = 0;
                                            float pgstpa = 0;
                                            float pgst = 0;
                                            if (binding.etCgst.getText().toString().trim().length() != 0) {
                                                pgstp = Float.parseFloat(binding.etCgst.getText().toString().trim());
                                                pgst = Float.parseFloat(binding.tvAmount.getText().toString().trim());
                                                pgstpa = (pgstp * pgst / 100);
                                            }
                                            float sgstp = 0;
                                            float sgstpa = 0;
                                            float sgst = 0;
                                            if (binding.etSgst.getText().toString().trim().length() != 0) {
                                                sgstp = Float.parseFloat(binding.etSgst.getText().toString().trim());
                                                sgst = Float.parseFloat(binding.tvAmount.getText().toString().trim());
                                                sgstpa = (sgstp * sgst / 100);
                                            }
                                            float totGst = pgstpa + Float.parseFloat(binding.tvAmount.getText().toString().trim()) + sgstpa;
                                            binding.tvGrand.setText(new DecimalFormat("##.##").format(totGst) + "");
                                            binding.tvPayable.setText(new DecimalFormat("##.##").format(Float.parseFloat(binding.tvGrand.getText().toString().trim()) + Float.parseFloat(binding.tvPrevious.getText().toString().trim())) + "");
                                            if (binding.etPaidAmount.getText().toString().trim().length() != 0) {
                                                binding.tvRemaing.setText(new DecimalFormat("##.##").format(Float.parseFloat(binding.tvPayable.getText().toString().trim()) - Float.parseFloat(binding.tvPaid.getText().toString().trim())) + "");
                                            } else {
                                                binding.tvRemaing.setText(new DecimalFormat("##.##").format(Float.parseFloat(binding.tvPayable.getText().toString().trim()) - Float.parseFloat(binding.tvPaid.getText().toString().trim())) + "");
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
                        });
                        // Price edits on a row made by Add follow the quantity watcher: same
                        // lookup by name, same subtract-then-add on finalPartsAmount, and the new
                        // price and total written to both lists. Example: quantity 4 and price
                        // changed from 50 to 60 move the row from 200 to 240 and parts from 500 to
                        // 540 when the other rows sum 300.
                        etPriceV.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                for (int i = 0; i < issueArrayParts.size(); i++) {
                                    if (issueArrayParts.get(i).equals(etPartNameV.getText().toString().trim())) {

                                        if (etPriceV.getText().toString().trim().length() != 0) {
                                            try {
                                                float total = Float.parseFloat(etQnoV.getText().toString().trim()) * Float.parseFloat(etPriceV.getText().toString().trim());
                                                finalPartsAmount = finalPartsAmount - Float.parseFloat(issueArraytotalPriceParts.get(i));
                                                tvTotalV.setText(new DecimalFormat("##.##").format(total) + "");
                                                binding.tvPartsAmount.setText(new DecimalFormat("##.##").format(Float.parseFloat(tvTotalV.getText().toString().trim()) + finalPartsAmount) + "");
                                                binding.tvAmount.setText(new DecimalFormat("##.##").format(Float.parseFloat(tvTotalV.getText().toString().trim()) + finalPartsAmount + Float.parseFloat(binding.etService.getText().toString().trim())) + "");

                                                // Blank rate texts default to "0", so the two parses
                                                // below always get a number; with CGST 5 and SGST
                                                // blank, amount 540 gives grand 567.
                                                String pgst = "0", sgst = "0";
                                                float pgstp = 0;
                                                float pgstpa = 0;
                                                if (binding.etCgst.getText().toString().trim().length() != 0) {
                                                    pgst = binding.etCgst.getText().toString().trim();
                                                }
                                                if (binding.etSgst.getText().toString().trim().length() != 0) {
                                                    sgst = binding.etSgst.getText().toString().trim();
                                                }
                                                pgstp = Float.parseFloat(pgst);
                                                pgstpa = (pgstp * Float.parseFloat(binding.tvAmount.getText().toString().trim()) / 100);
                                                float sgstp = 0;
                                                float sgstpa = 0;
                                                sgstp = Float.parseFloat(sgst);
                                                sgstpa = (sgstp * Float.parseFloat(binding.tvAmount.getText().toString().trim()) / 100);
                                                binding.tvGrand.setText(new DecimalFormat("##.##").format(pgstpa + Float.parseFloat(binding.tvAmount.getText().toString().trim()) + sgstpa) + "");
                                                binding.tvPayable.setText(new DecimalFormat("##.##").format(Float.parseFloat(binding.tvGrand.getText().toString().trim()) + Float.parseFloat(binding.tvPrevious.getText().toString().trim())) + "");
                                                if (binding.etPaidAmount.getText().toString().trim().length() != 0) {
                                                    binding.tvRemaing.setText(new DecimalFormat("##.##").format(Float.parseFloat(binding.tvPayable.getText().toString().trim()) - Float.parseFloat(binding.tvPaid.getText().toString().trim())) + "");
                                                } else {
                                                    binding.tvRemaing.setText(new DecimalFormat("##.##").format(Float.parseFloat(binding.tvPayable.getText().toString().trim()) - Float.parseFloat(binding.tvPaid.getText().toString().trim())) + "");
                                                }
                                                remaing = Float.parseFloat(binding.tvRemaing.getText().toString().trim());
                                                if (remaing > 0) {
                                                    binding.etPaidAmount.setEnabled(true);
                                                }
                                                // Price and total go to both list sets; the stored
                                                // quantity is left as it was.
                                                issueArrayServerPriceParts.set(i, etPriceV.getText().toString().trim());
                                                issueArrayPriceParts.set(i, etPriceV.getText().toString().trim());
                                                issueArrayServertotalPriceParts.set(i, tvTotalV.getText().toString().trim());
                                                issueArraytotalPriceParts.set(i, tvTotalV.getText().toString().trim());
                                                finalPartsAmount = Float.parseFloat(binding.tvPartsAmount.getText().toString().trim());
                                            } catch (NumberFormatException e) {
                                                // Quantity or price that does not parse: the row
                                                // counts as 0, and the typed price is still stored,
                                                // so the save sends it with total "0".
                                                e.printStackTrace();
                                                tvTotalV.setText("0");
                                                finalPartsAmount = finalPartsAmount - Float.parseFloat(issueArraytotalPriceParts.get(i));
                                                binding.tvPartsAmount.setText(new DecimalFormat("##.##").format(Float.parseFloat(tvTotalV.getText().toString().trim()) + finalPartsAmount) + "");
                                                binding.tvAmount.setText(new DecimalFormat("##.##").format(Float.parseFloat(tvTotalV.getText().toString().trim()) + finalPartsAmount + Float.parseFloat(binding.etService.getText().toString().trim())) + "");

                                                String pgst = "0", sgst = "0";
                                                float pgstp = 0;
                                                float pgstpa = 0;
                                                if (binding.etCgst.getText().toString().trim().length() != 0) {
                                                    pgst = binding.etCgst.getText().toString().trim();
                                                }
                                                if (binding.etSgst.getText().toString().trim().length() != 0) {
                                                    sgst = binding.etSgst.getText().toString().trim();
                                                }
                                                pgstp = Float.parseFloat(pgst);
                                                pgstpa = (pgstp * Float.parseFloat(binding.tvAmount.getText().toString().trim()) / 100);
                                                float sgstp = 0;
                                                float sgstpa = 0;
                                                sgstp = Float.parseFloat(sgst);
                                                sgstpa = (sgstp * Float.parseFloat(binding.tvAmount.getText().toString().trim()) / 100);
                                                binding.tvGrand.setText(new DecimalFormat("##.##").format(pgstpa + Float.parseFloat(binding.tvAmount.getText().toString().trim()) + sgstpa) + "");
                                                binding.tvPayable.setText(new DecimalFormat("##.##").format(Float.parseFloat(binding.tvGrand.getText().toString().trim()) + Float.parseFloat(binding.tvPrevious.getText().toString().trim())) + "");
                                                if (binding.etPaidAmount.getText().toString().trim().length() != 0) {
                                                    binding.tvRemaing.setText(new DecimalFormat("##.##").format(Float.parseFloat(binding.tvPayable.getText().toString().trim()) - Float.parseFloat(binding.tvPaid.getText().toString().trim())) + "");
                                                } else {
                                                    binding.tvRemaing.setText(new DecimalFormat("##.##").format(Float.parseFloat(binding.tvPayable.getText().toString().trim()) - Float.parseFloat(binding.tvPaid.getText().toString().trim())) + "");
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
                                            // An emptied price keeps the quantity; the shown and
                                            // stored totals become 0 and the stored price becomes
                                            // empty text.
                                            tvTotalV.setText("0");
                                            finalPartsAmount = finalPartsAmount - Float.parseFloat(issueArraytotalPriceParts.get(i));
                                            binding.tvPartsAmount.setText(new DecimalFormat("##.##").format(Float.parseFloat(tvTotalV.getText().toString().trim()) + finalPartsAmount) + "");
                                            binding.tvAmount.setText(new DecimalFormat("##.##").format(Float.parseFloat(tvTotalV.getText().toString().trim()) + finalPartsAmount + Float.parseFloat(binding.etService.getText().toString().trim())) + "");

                                            String pgst = "0", sgst = "0";
                                            float pgstp = 0;
                                            float pgstpa = 0;
                                            if (binding.etCgst.getText().toString().trim().length() != 0) {
                                                pgst = binding.etCgst.getText().toString().trim();
                                            }
                                            if (binding.etSgst.getText().toString().trim().length() != 0) {
                                                sgst = binding.etSgst.getText().toString().trim();
                                            }
                                            pgstp = Float.parseFloat(pgst);
                                            pgstpa = (pgstp * Float.parseFloat(binding.tvAmount.getText().toString().trim()) / 100);
                                            float sgstp = 0;
                                            float sgstpa = 0;
                                            sgstp = Float.parseFloat(sgst);
                                            sgstpa = (sgstp * Float.parseFloat(binding.tvAmount.getText().toString().trim()) / 100);
                                            binding.tvGrand.setText(new DecimalFormat("##.##").format(pgstpa + Float.parseFloat(binding.tvAmount.getText().toString().trim()) + sgstpa) + "");
                                            binding.tvPayable.setText(new DecimalFormat("##.##").format(Float.parseFloat(binding.tvGrand.getText().toString().trim()) + Float.parseFloat(binding.tvPrevious.getText().toString().trim())) + "");
                                            if (binding.etPaidAmount.getText().toString().trim().length() != 0) {
                                                binding.tvRemaing.setText(new DecimalFormat("##.##").format(Float.parseFloat(binding.tvPayable.getText().toString().trim()) - Float.parseFloat(binding.tvPaid.getText().toString().trim())) + "");
                                            } else {
                                                binding.tvRemaing.setText(new DecimalFormat("##.##").format(Float.parseFloat(binding.tvPayable.getText().toString().trim()) - Float.parseFloat(binding.tvPaid.getText().toString().trim())) + "");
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
                        });
                        // The Server copies are inserted at the new local index rather than
                        // appended, so parts deleted earlier stay at the Server tail. Example:
                        // local [A, B, D] and Server [A, B, C] with C deleted; D goes to index 2,
                        // giving Server [A, B, D, C].
                        issueArrayServerParts.add(issueArrayParts.size() - 1, binding.etPartName.getText().toString().trim().toUpperCase());
                        // New parts start with status 0 in both status lists and id -1 in both id
                        // lists; the delete handler uses the -1 to drop them from the Server lists
                        // entirely.
                        issueArrayStatusParts.add(0);
                        issueArrayServerStatusParts.add(issueArrayParts.size() - 1, 0);
                        issueArrayIdParts.add(-1);
                        issueArrayServerIdParts.add(issueArrayParts.size() - 1, -1);
                        // partsStatus gets one entry per row, always 1 here, and the delete
                        // handler removes it together with the others.
                        partsStatus.add(1);
                        // A blank price or quantity is stored as "0", so every parts list gains
                        // exactly one entry in this branch and all of them stay the same length.
                        if (binding.etPrice.getText().toString().trim().length() != 0) {
                            issueArrayServerPriceParts.add(issueArrayParts.size() - 1, binding.etPrice.getText().toString().trim());
                            issueArrayPriceParts.add(binding.etPrice.getText().toString().trim());
                        } else {
                            issueArrayPriceParts.add("0");
                            issueArrayServerPriceParts.add(issueArrayParts.size() - 1, "0");
                        }

                        if (binding.etQno.getText().toString().trim().length() != 0) {
                            // The quantity is read from the row's copy, which holds the same text
                            // as etQno at this point.
                            issueArrayServerQunParts.add(issueArrayParts.size() - 1, etQnoV.getText().toString().trim());
                            issueArrayQunParts.add(etQnoV.getText().toString().trim());
                        } else {
                            issueArrayServerQunParts.add(issueArrayParts.size() - 1, "0");
                            issueArrayQunParts.add("0");
                        }

                        // The stored total is the pending total the watchers last computed, which
                        // is also what the new row shows.
                        if (binding.tvTotal.getText().toString().trim().length() != 0) {
                            issueArrayServertotalPriceParts.add(issueArrayParts.size() - 1, binding.tvTotal.getText().toString().trim());
                            issueArraytotalPriceParts.add(binding.tvTotal.getText().toString().trim());
                        } else {
                            issueArrayServertotalPriceParts.add(issueArrayParts.size() - 1, "0");
                            issueArraytotalPriceParts.add("0");
                        }
                        // tvPartsAmount already includes this part's total from the pending-entry
                        // watchers, so copying it makes finalPartsAmount the sum of all rows, the
                        // new one included. Example: rows 1200 plus pending 80 shown as 1280
                        // become finalPartsAmount 1280.
                        finalPartsAmount = Float.parseFloat(binding.tvPartsAmount.getText().toString().trim());
                        // Only the name field is cleared; quantity, price and tvTotal keep their
                        // text.
                        binding.etPartName.setText("");

                        // Delete for a row made by Add: its stored total leaves finalPartsAmount,
                        // the totals are recomputed, a payment already typed is reset, and its
                        // entries leave the lists before the view leaves the container. Example:
                        // rows 200, 300 and 450 with the 450 row deleted give parts 500.
                        ivDeleteV.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                for (int i = 0; i < issueArrayParts.size(); i++) {
                                    if (issueArrayParts.get(i).equals(etPartNameV.getText().toString().trim())) {

                                        // The subtracted value is the list's stored total, which
                                        // the row watchers keep equal to the total the row shows.
                                        finalPartsAmount = finalPartsAmount - Float.parseFloat(issueArraytotalPriceParts.get(i));
                                        binding.tvPartsAmount.setText(new DecimalFormat("##.##").format(finalPartsAmount) + "");
                                        binding.tvAmount.setText(new DecimalFormat("##.##").format(finalPartsAmount + Float.parseFloat(binding.etService.getText().toString().trim())) + "");
                                        // Both rate fields are parsed as they stand, so they must
                                        // hold numbers here; grand is amount plus the CGST and
                                        // SGST percentages of amount.
                                        binding.tvGrand.setText(new DecimalFormat("##.##").format((Float.parseFloat(binding.etCgst.getText().toString().trim()) * Float.parseFloat(binding.tvAmount.getText().toString().trim())) / 100 + (Float.parseFloat(binding.tvAmount.getText().toString().trim()) + (Float.parseFloat(binding.etSgst.getText().toString().trim()) * Float.parseFloat(binding.tvAmount.getText().toString().trim())) / 100)) + "");
                                        binding.tvPayable.setText(new DecimalFormat("##.##").format(Float.parseFloat(binding.tvGrand.getText().toString().trim()) + Float.parseFloat(binding.tvPrevious.getText().toString().trim())) + "");
                                        // A payment already typed is reset to "0" and tvPaid to
                                        // strPaid, because the balance it was checked against has
                                        // changed; the setText also runs the payment watcher.
                                        if (binding.etPaidAmount.getText().toString().trim().length() != 0) {
                                            binding.etPaidAmount.setText("0");
                                            binding.tvPaid.setText(strPaid);
                                            binding.tvRemaing.setText(new DecimalFormat("##.##").format(Float.parseFloat(binding.tvPayable.getText().toString().trim()) - Float.parseFloat(binding.tvPaid.getText().toString().trim())) + "");
                                        } else {
                                            binding.tvRemaing.setText(new DecimalFormat("##.##").format(Float.parseFloat(binding.tvPayable.getText().toString().trim()) - Float.parseFloat(binding.tvPaid.getText().toString().trim())) + "");
                                        }
                                        remaing = Float.parseFloat(binding.tvRemaing.getText().toString().trim());
                                        if (remaing > 0) {
                                            binding.etPaidAmount.setEnabled(true);
                                        }
                                        // parts not yet saved are dropped from the server lists, saved ones get a status entry
                                        if (issueArrayIdParts.get(i) == -1) {
                                            issueArrayServerIdParts.remove(i);
                                            issueArrayServerPriceParts.remove(i);
                                            issueArrayServerQunParts.remove(i);
                                            issueArrayServertotalPriceParts.remove(i);
                                            issueArrayServerParts.remove(i);
                                            issueArrayServerStatusParts.remove(i);
                                        } else {
                                            issueArrayServerStatusParts.add(i, 0);
                                        }
                                        // Seven plain lists lose index i, which keeps them aligned
                                        // with each other and with the remaining rows; the break
                                        // stops after the first matching name.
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
                                ((LinearLayout) addView.getParent()).removeView(addView);
                            }
                        });
                        // Rows appear in the order parts were added, after the rows built from the
                        // loaded parts.
                        binding.containerParts.addView(addView);
                    }
                } else {
                    AlertUtils.SHOW_TOAST(getApplicationContext(), "Please Enter All Parts Details");
                }
            }
        });
        // Picks the oil-change value from modelType; the chosen title replaces the field's text,
        // which checkValuidation requires and the save sends as oil_change_km.
        binding.etOilChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu popupMenu = new PopupMenu(OilViewEditActivity.this, v);
                for (int i = 0; i < modelType.size(); i++) {
                    popupMenu.getMenu().add(Menu.NONE, i, Menu.NONE, modelType.get(i));
                }
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        binding.etOilChange.setText(item.getTitle());
                        return true;
                    }
                });

                popupMenu.show();
            }
        });
    }

    /**
     * Checks the finish form in a fixed order and stops at the first failure: meter reading of at
     * least five characters, then average, oil change and worker non-empty, then a remaining
     * balance not below 0. A failing text field gets the edit_back background and a negative
     * balance gets a toast. Both finish buttons call this before saving with enter 1.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private boolean checkValuidation() {
        // The length is tested, not the value: "12345" passes, "1234" fails and is highlighted.
        if (binding.etMeter.getText().toString().trim().length() < 5) {
            binding.etMeter.setBackground(getResources().getDrawable(R.drawable.edit_back));
            return false;
        } else if (binding.etAvgKm.getText().toString().trim().length() == 0) {
            binding.etAvgKm.setBackground(getResources().getDrawable(R.drawable.edit_back));
            return false;
        } else if (binding.etOilChange.getText().toString().trim().length() == 0) {
            binding.etOilChange.setBackground(getResources().getDrawable(R.drawable.edit_back));
            return false;
        } else if (binding.tvWorker.getText().toString().trim().length() == 0) {
            binding.tvWorker.setBackground(getResources().getDrawable(R.drawable.edit_back));
            return false;
        } else if (Float.parseFloat(binding.tvRemaing.getText().toString().trim()) < 0) {
            AlertUtils.SHOW_TOAST(getApplicationContext(), "Your Paid Amount Above Your Bill");
            return false;
        } else {
            return true;
        }
    }

    /**
     * Posts the whole record to the save endpoint; enter chooses what follows a reply with Success
     * 1: 1 also posts complete_status 1 to the delivered endpoint and opens the delivered list, 0
     * reopens this screen for the same service, and any other value (3 from back) opens the
     * pending list. Any other reply or a network error only closes the dialog, so the user stays
     * with the edits intact.
     */
    private void web_api_oil_view_save(int enter) {
        // The dialog is not cancelable, so the screen stays blocked until the reply or error
        // listener closes it.
        showDialog();
        RequestQueue queue = AlertUtils.getRequestQueue(OilViewEditActivity.this);

        StringRequest str = new StringRequest(Request.Method.POST, GlobalFiles.url_services_oil_save, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // The raw reply is logged before parsing, so replies without Success 1 can still
                // be read in the log.
                AlertUtils.loge("oilViewworking: " + response);
                closeDialog();
                try {

                    JSONObject object = new JSONObject(response);
                    // A reply without Success 1, or one that is not JSON, leaves the screen open
                    // with no message.
                    if (object.optInt("Success") == 1) {
                        // enter 1: mark the service delivered; 0: reload this screen; otherwise back to the pending list
                        if (enter == 1) {
                            // The second call runs with no dialog showing; its reply's message is
                            // shown and the delivered list opens whatever the message says, and
                            // its error listener does nothing.
                            RequestQueue queue = AlertUtils.getRequestQueue(OilViewEditActivity.this);

                            StringRequest str = new StringRequest(Request.Method.POST, GlobalFiles.url_services_oil_delivered_oil, new Response.Listener<String>() {
                                @Override
                                public void onResponse(String response) {
                                    try {
                                        JSONObject object = new JSONObject(response);
                                        AlertUtils.SHOW_TOAST(getApplicationContext(), object.optString("message"));
                                        // Only a reply that is not JSON keeps the user here; any
                                        // JSON reply opens the delivered list and finishes this
                                        // screen.
                                        startActivity(new Intent(getApplicationContext(), DeliveredServiceOilActivity.class));
                                        finish();

                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }

                                }
                            }, new Response.ErrorListener() {
                                @Override
                                public void onErrorResponse(VolleyError error) {
                                }
                            }) {
                                // The delivered endpoint gets only the service id and the complete
                                // flag; everything else was stored by the save that just
                                // succeeded.
                                @Override
                                protected Map<String, String> getParams() {
                                    Map<String, String> params = new HashMap<String, String>();

                                    params.put("service_id", strServiceId);
                                    params.put("complete_status", "1");
                                    return params;
                                }
                            };

                            queue.add(str);
                            str.setShouldCache(false);
                            queue.cancelAll(str);
                        } else if (enter == 0) {
                            // The server's message is shown before the screen restarts.
                            AlertUtils.SHOW_TOAST(getApplicationContext(), object.optString("message"));
                            // Reopens this activity with the service_id and enter extras it was
                            // started with; the new instance loads the saved record fresh, and
                            // finish removes this one. The extras must be present, since
                            // getExtras() is used without a check.
                            startActivity(new Intent(getApplicationContext(), OilViewEditActivity.class).putExtra("service_id", getIntent().getExtras().getString("service_id")).putExtra("enter", getIntent().getExtras().getInt("enter")));
                            finish();
                        } else {
                            // Reached with enter 3 from onBackPressed, so back leaves the screen
                            // only this way, after a successful save.
                            startActivity(new Intent(getApplicationContext(), PendingServiceOilActivity.class));
                            finish();
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            // A network or server error only closes the dialog: no toast, and the screen stays
            // open.
            @Override
            public void onErrorResponse(VolleyError error) {
                closeDialog();

            }
        }) {
            // Volley calls this when it builds the request body, so every value is read from the
            // views and lists at send time. Blank numeric fields are sent as "0", and the money
            // values go as the text currently shown.
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();

                // Login type and shop id come from the session store; user, service and vehicle
                // come from the loaded record and are still null if the load never succeeded.
                params.put("login_type", SessionManager.getType(getApplicationContext()));
                params.put("shop_id", SessionManager.getShopId(getApplicationContext()));
                params.put("user_id", strUserId);
                params.put("service_id", strServiceId);
                params.put("vehicle_number", strVehicalNo);
                // Example: blank average and meter fields with oil change "1000" send average_km
                // "0", meter_reading "0" and oil_change_km "1000".
                if (binding.etAvgKm.getText().toString().trim().length() != 0) {
                    params.put("average_km", binding.etAvgKm.getText().toString().trim());

                } else {
                    params.put("average_km", "0");
                }
                if (binding.etOilChange.getText().toString().trim().length() != 0) {
                    params.put("oil_change_km", binding.etOilChange.getText().toString().trim());

                } else {
                    params.put("oil_change_km", "0");
                }
                if (binding.etMeter.getText().toString().trim().length() != 0) {
                    params.put("meter_reading", binding.etMeter.getText().toString().trim());

                } else {
                    params.put("meter_reading", "0");
                }
                // is_with_oil reflects the switch; while it is 1 the parts keys below carry a
                // single blank entry.
                params.put("is_with_oil", String.valueOf(withOilStatus));

                // worker_id 0 stands for none chosen and is sent as an empty string rather than
                // "0".
                if (worker_id != 0) {
                    params.put("worker_id", String.valueOf(worker_id));
                } else {
                    params.put("worker_id", "");
                }


                params.put("is_oil_check", String.valueOf(oilCheckStatus));
                // parts_amount, total_amount, grand_total, previous_due, total_payable and
                // remain_next_due are the formatted texts the watchers or the load last wrote, not
                // values recomputed here.
                params.put("parts_amount", binding.tvPartsAmount.getText().toString().trim());
                // service_charge goes as typed; its watcher has already rewritten an emptied field
                // as "0" once the load finished.
                params.put("service_charge", binding.etService.getText().toString().trim());
                params.put("total_amount", binding.tvAmount.getText().toString().trim());

                // The rate percentages go as is_cgst and is_sgst; a blank rate field is sent as
                // "0".
                if (binding.etCgst.getText().toString().trim().length() != 0) {
                    params.put("is_cgst", binding.etCgst.getText().toString().trim());

                } else {
                    params.put("is_cgst", "0");
                }
                if (binding.etSgst.getText().toString().trim().length() != 0) {
                    params.put("is_sgst", binding.etSgst.getText().toString().trim());
                } else {
                    params.put("is_sgst", "0");
                }


                params.put("grand_total", binding.tvGrand.getText().toString().trim());
                params.put("previous_due", binding.tvPrevious.getText().toString().trim());
                params.put("total_payable", binding.tvPayable.getText().toString().trim());
                // paid_amount is the raw current_pay from the load, possibly empty, while
                // current_pay carries only this session's entry, or an empty string when none was
                // typed. Example: loaded 100 and entry 150 send paid_amount "100" and current_pay
                // "150".
                params.put("paid_amount", fixPaid);
                if (binding.etPaidAmount.getText().toString().trim().length() != 0) {
                    params.put("current_pay", binding.etPaidAmount.getText().toString().trim());
                } else {
                    params.put("current_pay", "");
                }
                params.put("remain_next_due", binding.tvRemaing.getText().toString().trim());
                // Issues are sent from the Server lists, whose tail holds previous issues removed
                // here with active status 0. Each key carries the index, e.g. vehicle_issue[0] and
                // vehicle_issue_id[0], so the five keys of one issue share i.
                if (issueArrayServer.size() != 0) {
                    for (int i = 0; i < issueArrayServer.size(); i++) {


                        // Local issue entries come first and keep their positions from issueArray,
                        // so index i in the request matches index i on screen for every issue
                        // still shown.
                        params.put("vehicle_issue[" + i + "]", issueArrayServer.get(i));

                        params.put("vehicle_issue_id[" + i + "]", String.valueOf(issueArrayServerId.get(i)));

                        params.put("vehicle_issue_active_status[" + i + "]", String.valueOf(issueArrayServerStatus.get(i)));
                        params.put("vehicle_issue_oil_check[" + i + "]", String.valueOf(issueArrayServerOilCheck.get(i)));
                        params.put("vehicle_issue_status[" + i + "]", String.valueOf(issueArrayCheckServerStatus.get(i)));

                    }
                } else {


                    // With no issues at all, one index-0 entry of empty strings is sent for each
                    // of the five keys.
                    params.put("vehicle_issue[" + 0 + "]", "");

                    params.put("vehicle_issue_id[" + 0 + "]", "");

                    params.put("vehicle_issue_active_status[" + 0 + "]", "");
                    params.put("vehicle_issue_oil_check[" + 0 + "]", "");
                    params.put("vehicle_issue_status[" + 0 + "]", "");
                }

                // Parts are sent from the Server lists only when there is at least one and the
                // with-oil switch is off; otherwise the same six keys go once with index 0 and
                // empty values. A loaded part deleted here is sent with active status 0.
                if (issueArrayServerParts.size() != 0 && withOilStatus != 1) {
                    for (int i = 0; i < issueArrayServerParts.size(); i++) {


                        // Example: one Server part BRAKE PAD with id -1, quantity 2, price 150,
                        // total 300 and status 0 sends vehicle_parts_name[0] "BRAKE PAD",
                        // vehicle_parts_id[0] "-1", vehicle_parts_qty[0] "2",
                        // vehicle_parts_price[0] "150", vehicle_parts_total_price[0] "300" and
                        // vehicle_parts_active_status[0] "0".
                        params.put("vehicle_parts_name[" + i + "]", issueArrayServerParts.get(i));
                        params.put("vehicle_parts_id[" + i + "]", String.valueOf(issueArrayServerIdParts.get(i)));
                        params.put("vehicle_parts_qty[" + i + "]", String.valueOf(issueArrayServerQunParts.get(i)));
                        params.put("vehicle_parts_price[" + i + "]", String.valueOf(issueArrayServerPriceParts.get(i)));
                        params.put("vehicle_parts_total_price[" + i + "]", String.valueOf(issueArrayServertotalPriceParts.get(i)));
                        params.put("vehicle_parts_active_status[" + i + "]", String.valueOf(issueArrayServerStatusParts.get(i)));

                    }
                } else {

                    params.put("vehicle_parts_name[" + 0 + "]", "");
                    params.put("vehicle_parts_id[" + 0 + "]", "");
                    params.put("vehicle_parts_qty[" + 0 + "]", "");
                    params.put("vehicle_parts_price[" + 0 + "]", "");
                    params.put("vehicle_parts_total_price[" + 0 + "]", "");
                    params.put("vehicle_parts_active_status[" + 0 + "]", "");

                }


                return params;
            }
        };

        queue.add(str);
        str.setShouldCache(false);
        queue.cancelAll(str);
    }

    /**
     * Creates a new non-cancelable dialog on each call and keeps only the latest in pDialog; each
     * showDialog here is paired with one closeDialog from the matching reply or error listener.
     */
    private void showDialog() {
        pDialog = new ProgressDialog(OilViewEditActivity.this);
        pDialog.setMessage("please wait...");

        pDialog.setCancelable(false);

        pDialog.show();
    }

    /**
     * Dismisses the dialog held in pDialog; it must follow a showDialog, since pDialog is null
     * before the first one.
     */
    private void closeDialog() {
        pDialog.dismiss();
    }

    /**
     * Creates every list empty, then posts service_id, login type and shop id to the detail
     * endpoint. The reply fills the header, the meter and tax fields, the issue and parts lists
     * with their row views, the workers and the bill; serverRes and serverStatus are set last so
     * no watcher reacts to this filling. A reply without Success 1, a JSON error or a network
     * error leaves both flags false.
     */
    private void web_api_oil_view() {
        showDialog();

        // All lists are created before the request is queued, so the listeners attached in
        // onCreate after this call find them even when the reply never comes.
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
        // The app's shared request queue takes the call. The POST parameters come from
        // getParams below.
        RequestQueue requestQueue = AlertUtils.getRequestQueue(OilViewEditActivity.this);
        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                GlobalFiles.url_services_oil_detail,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(final String response) {
                        // The dialog closes before parsing, so it is gone even when the reply
                        // fails to parse.
                        closeDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if (jsonObject.optInt("Success") == 1) {
                                // service_details is read as a JSON array and only its first
                                // object is used, for the header and the record ids.
                                JSONArray jsonArray = new JSONArray(jsonObject.optString("service_details"));
                                JSONObject jsonObject1 = jsonArray.optJSONObject(0);
                                // These three ids are kept for the save, which sends them back
                                // unchanged.
                                strServiceId = jsonObject1.optString("service_id");

                                strVehicalNo = jsonObject1.optString("vehicle_number");
                                strUserId = jsonObject1.optString("user_id");
                                binding.tvNumber.setText(jsonObject1.optString("user_mobile"));
                                // When Picasso rejects the profile address with
                                // IllegalArgumentException, the catch shows the placeholder and
                                // stores "place_holder" so the image tap still gets a non-empty
                                // value.
                                try {
                                    strUrl = jsonObject1.optString("user_profile");
                                    Picasso.with(OilViewEditActivity.this).load(jsonObject1.optString("user_profile")).placeholder(R.drawable.user_placeholder).into(binding.ivIcon);
                                } catch (IllegalArgumentException e) {
                                    strUrl = "place_holder";
                                    Picasso.with(OilViewEditActivity.this).load(R.drawable.user_placeholder).placeholder(R.drawable.user_placeholder).into(binding.ivIcon);
                                }
                                // tvTypeInfo shows number, type, make and model on four lines.
                                binding.tvTypeInfo.setText(jsonObject1.optString("vehicle_number") + "\n" + jsonObject1.optString("vehicle_type") + "\n" + jsonObject1.optString("vehicle_make") + "\n" + jsonObject1.optString("vehicle_model"));
                                // The vehicle type image loads into tvTypeTitle, with a
                                // two-wheeler placeholder shown while it loads.
                                Picasso.with(OilViewEditActivity.this).load(jsonObject1.optString("vehicle_type_image")).placeholder(R.drawable.two_wheeler).into(binding.tvTypeTitle);
                                binding.etOilChange.setText(jsonObject1.optString("oil_change_km"));
                                binding.etAvgKm.setText(jsonObject1.optString("average_km"));
                                binding.etMeter.setText(jsonObject1.optString("meter_reading"));
                                // These setText calls reach the tax watchers while serverRes is
                                // false, so they only fill the fields; tvGrand is set later from
                                // the bill.
                                binding.etCgst.setText(jsonObject1.optString("cgst_percent"));
                                binding.etSgst.setText(jsonObject1.optString("sgst_percent"));
                                binding.tvTitle.setText(jsonObject1.optString("taken_by"));
                                // is_gst "1" makes the rate fields editable; any other value locks
                                // them with whatever rates the record holds.
                                if (jsonObject1.optString("is_gst").equals("1")) {
                                    binding.etCgst.setEnabled(true);
                                    binding.etSgst.setEnabled(true);

                                } else {
                                    binding.etCgst.setEnabled(false);
                                    binding.etSgst.setEnabled(false);
                                }
                                // withOilStatus is parsed before the switch is touched, and
                                // setChecked(true) then reaches the withOil listener, which sets
                                // the same value and visibility again. is_with_oil must be integer
                                // text for this parse.
                                withOilStatus = Integer.parseInt(jsonObject1.optString("is_with_oil"));
                                if (jsonObject1.optString("is_with_oil").equals("1")) {
                                    binding.withOil.setChecked(true);
                                    binding.tvParts.setVisibility(View.GONE);
                                    binding.llParts.setVisibility(View.GONE);
                                } else {
                                    binding.tvParts.setVisibility(View.VISIBLE);
                                    binding.llParts.setVisibility(View.VISIBLE);

                                }

                                // The server marks an empty issue list with one object whose
                                // issue_id is "-1"; any other first id means each object is a real
                                // issue.
                                JSONArray jsonArrayIssue = new JSONArray(jsonObject.optString("vehicle_issue"));
                                if (!(jsonArrayIssue.optJSONObject(0).optString("issue_id")).equals("-1")) {
                                    for (int i = 0; i < jsonArrayIssue.length(); i++) {
                                        // Each current issue goes into the four local lists and
                                        // the four Server lists at the same position, active in
                                        // both, with its issue_status as vehicle_issue_status.
                                        issueArray.add(jsonArrayIssue.optJSONObject(i).optString("issue_detail"));
                                        issueArrayId.add(Integer.valueOf(jsonArrayIssue.optJSONObject(i).optString("issue_id")));
                                        issueArrayOilCheck.add(Integer.valueOf(jsonArrayIssue.optJSONObject(i).optString("oil_check")));
                                        issueArrayStatus.add(1);
                                        issueArrayCheckServerStatus.add(Integer.valueOf(jsonArrayIssue.optJSONObject(i).optString("issue_status")));

                                        issueArrayServer.add(jsonArrayIssue.optJSONObject(i).optString("issue_detail"));
                                        issueArrayServerId.add(Integer.valueOf(jsonArrayIssue.optJSONObject(i).optString("issue_id")));
                                        issueArrayServerOilCheck.add(Integer.valueOf(jsonArrayIssue.optJSONObject(i).optString("oil_check")));
                                        issueArrayServerStatus.add(1);
                                        // The field is overwritten on each pass, so with several
                                        // current issues it ends showing the last one's text.
                                        binding.etCurrentIssue.setText(jsonArrayIssue.optJSONObject(i).optString("issue_detail"));
                                    }
                                    // Set after the loop so the oil-check switch treats the issues
                                    // as already present; this block runs only when at least one
                                    // current issue arrived.
                                    curerent_issue = 1;

                                    // The record's own oil_check flag, not any issue's, decides
                                    // the switch. setChecked(true) reaches its listener while
                                    // serverStatus is false, so the visibility is set here
                                    // directly.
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
                                // Previous issues follow the current ones in every issue list,
                                // with the same "-1" marker for none, and each also gets a row in
                                // containerP.
                                JSONArray jsonArrayPreviousIssue = new JSONArray(jsonObject.optString("vehicle_previous_issue"));
                                if (!(jsonArrayPreviousIssue.optJSONObject(0).optString("issue_id")).equals("-1")) {
                                    binding.tvPreviousTitle.setVisibility(View.VISIBLE);
                                    binding.llPreviousMain.setVisibility(View.VISIBLE);
                                    // Indexes continue after the current issues, so with two
                                    // current issues the first previous issue sits at position 2
                                    // of every issue list.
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

                                        // Each previous issue gets a row with read-only text, a
                                        // remove button and a check box; their handlers find the
                                        // issue's index by comparing this text, so rows with equal
                                        // text act on the first match.
                                        final View rowView = ((LayoutInflater) getBaseContext().getSystemService(
                                                Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.row, null);
                                        final EditText textOut = (EditText) rowView.findViewById(R.id.textout);
                                        // The text stays disabled because the handlers look the
                                        // issue up by it, so it has to keep matching the entry in
                                        // issueArray.
                                        textOut.setEnabled(false);
                                        textOut.setText(jsonArrayPreviousIssue.optJSONObject(i).optString("issue_detail"));

                                        Button btn = (Button) rowView.findViewById(R.id.remove);

                                        CheckBox status = (CheckBox) rowView.findViewById(R.id.status);
                                        status.setVisibility(View.VISIBLE);
                                        // The box starts from issue_status; its listener is
                                        // attached afterwards, so this first setChecked does not
                                        // touch the lists.
                                        if (jsonArrayPreviousIssue.optJSONObject(i).optString("issue_status").equals("1")) {
                                            status.setChecked(true);
                                        } else {
                                            status.setChecked(false);
                                        }
                                        // Remove keeps the issue in the Server lists but parks it
                                        // at the end with active status 0, and drops it from the
                                        // local lists. Example: local [A, B, C] and Server [A, B,
                                        // C] with statuses [1, 1, 1]; removing B gives local [A,
                                        // C], Server [A, C, B] and statuses [1, 1, 0].
                                        btn.setOnClickListener(new View.OnClickListener() {
                                            public void onClick(View v) {
                                                // The first entry whose text matches is taken, and
                                                // the break stops the loop so only that issue moves.
                                                for (int i = 0; i < issueArray.size(); i++) {
                                                    if ((issueArray.get(i)).equals(textOut.getText().toString().trim())) {
                                                        issueArray.remove(i);
                                                        issueArrayId.remove(i);
                                                        issueArrayOilCheck.remove(i);
                                                        issueArrayStatus.remove(i);
                                                        // remove(i) returns the element and add appends it,
                                                        // so each of these calls moves one entry to the tail
                                                        // in a single step; the vehicle_issue_status entry
                                                        // moves with it and keeps its value.
                                                        issueArrayServer.add(issueArrayServer.remove(i));
                                                        issueArrayServerId.add(issueArrayServerId.remove(i));
                                                        issueArrayServerOilCheck.add(issueArrayServerOilCheck.remove(i));
                                                        issueArrayCheckServerStatus.add(issueArrayCheckServerStatus.remove(i));
                                                        // The active status at i is dropped and a 0
                                                        // appended, so the moved issue is sent as inactive
                                                        // while its other Server values keep theirs.
                                                        issueArrayServerStatus.remove(i);
                                                        issueArrayServerStatus.add(0);
                                                        break;
                                                    }
                                                }
                                                ((LinearLayout) rowView.getParent()).removeView(rowView);
                                            }
                                        });
                                        // Ticking or clearing the box sets vehicle_issue_status
                                        // for this issue to 1 or 0. The index comes from
                                        // issueArray but is applied to
                                        // issueArrayCheckServerStatus, which works because the
                                        // local entries occupy the first positions of the Server
                                        // lists.
                                        status.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                            @Override
                                            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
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

                                        // Rows appear in reply order.
                                        binding.containerP.addView(rowView);
                                    }
                                } else {
                                    binding.tvPreviousTitle.setVisibility(View.GONE);
                                    binding.llPreviousMain.setVisibility(View.GONE);
                                }
                                // Parts use the same "-1" marker for none, and an empty array also
                                // counts as none; each loaded part enters both list sets with
                                // status 1 and its server id.
                                JSONArray jsonArrayParts = new JSONArray(jsonObject.optString("vehicle_parts"));
                                if (jsonArrayParts.length() != 0 && Integer.valueOf(jsonArrayParts.optJSONObject(0).optString("parts_id")) != -1) {
                                    for (int i = 0; i < jsonArrayParts.length(); i++) {
                                        // The stored total is the server's total_price text, not
                                        // recomputed from quantity and price.
                                        issueArrayParts.add(jsonArrayParts.optJSONObject(i).optString("parts_name"));
                                        issueArrayIdParts.add(Integer.valueOf(jsonArrayParts.optJSONObject(i).optString("parts_id")));
                                        issueArrayPriceParts.add(jsonArrayParts.optJSONObject(i).optString("parts_price"));
                                        issueArrayQunParts.add(jsonArrayParts.optJSONObject(i).optString("parts_quantity"));
                                        partsStatus.add(1);
                                        issueArraytotalPriceParts.add(jsonArrayParts.optJSONObject(i).optString("total_price"));
                                        issueArrayStatusParts.add(1);

                                        // The Server copies get the same values in the same order,
                                        // so before any edit both list sets match position for
                                        // position.
                                        issueArrayServerParts.add(jsonArrayParts.optJSONObject(i).optString("parts_name"));
                                        issueArrayServerIdParts.add(Integer.valueOf(jsonArrayParts.optJSONObject(i).optString("parts_id")));
                                        issueArrayServerPriceParts.add(jsonArrayParts.optJSONObject(i).optString("parts_price"));
                                        issueArrayServerQunParts.add(jsonArrayParts.optJSONObject(i).optString("parts_quantity"));
                                        issueArrayServertotalPriceParts.add(jsonArrayParts.optJSONObject(i).optString("total_price"));
                                        issueArrayServerStatusParts.add(1);
                                        // Each loaded part gets a row whose fields are filled
                                        // before any watcher is attached, so filling them runs no
                                        // recompute.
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
                                        final int finalK = i;
                                        // Unlike the rename watcher on rows made by Add, this one
                                        // stops at the first matching entry.
                                        etPartNameV.addTextChangedListener(new TextWatcher() {
                                            private String oldName;

                                            @Override
                                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                                oldName = s.toString().trim();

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
                                                // loading rename the entry that held the row's
                                                // previous name, in both the plain and the Server
                                                // list.
                                                if (serverStatus) {
                                                    for (int i = 0; i < issueArrayParts.size(); i++) {
                                                        if (issueArrayParts.get(i).equals(oldName)) {
                                                            issueArrayParts.set(i, etPartNameV.getText().toString().trim());
                                                            issueArrayServerParts.set(i, etPartNameV.getText().toString().trim());
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                        });
                                        // Quantity edits on a loaded row recompute the same chain
                                        // as rows made by Add, but both rate fields are parsed
                                        // without a blank check, so they must hold numbers.
                                        // Example: a loaded row of 3 x 40 = 120 among rows summing
                                        // 620; quantity 5 gives 200, finalPartsAmount 620 - 120 =
                                        // 500, parts 700.
                                        etQnoV.addTextChangedListener(new TextWatcher() {
                                            @Override
                                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                            }

                                            @Override
                                            public void onTextChanged(CharSequence s, int start, int before, int count) {


                                            }

                                            @Override
                                            public void afterTextChanged(Editable s) {
                                                // Gated on serverStatus, so nothing in the lists or
                                                // totals changes until the load has finished.
                                                if (serverStatus) {
                                                    for (int i = 0; i < issueArrayParts.size(); i++) {
                                                        if ((issueArrayParts.get(i)).equals(etPartNameV.getText().toString().trim())) {
                                                            if (etQnoV.getText().toString().trim().length() != 0) {
                                                                try {
                                                                    float amt = Float.parseFloat(etQnoV.getText().toString().trim()) * Float.parseFloat(etPriceV.getText().toString().trim());
                                                                    // The old total comes from the list entry, which
                                                                    // still holds the loaded total_price until this edit
                                                                    // writes the new one.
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


                                                                    // Quantity and total go to both list sets at index
                                                                    // i, which is also the row's Server index because
                                                                    // deleted loaded parts sit past the local entries.
                                                                    issueArrayServerQunParts.set(i, etQnoV.getText().toString().trim());
                                                                    issueArrayQunParts.set(i, etQnoV.getText().toString().trim());
                                                                    issueArrayServertotalPriceParts.set(i, tvTotalV.getText().toString().trim());
                                                                    issueArraytotalPriceParts.set(i, tvTotalV.getText().toString().trim());
                                                                    // finalPartsAmount again equals the sum of row
                                                                    // totals shown in tvPartsAmount.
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
                                                                // An emptied quantity shows the row total as 0 and
                                                                // stores the empty text as the quantity.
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
                                        // Price edits on a loaded row follow its quantity watcher
                                        // with price in place of quantity. Example: quantity 2 and
                                        // price raised from 90 to 110 move the row from 180 to 220
                                        // and parts up by 40.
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
                                                    for (int i = 0; i < issueArrayParts.size(); i++) {
                                                        if ((issueArrayParts.get(i)).equals(etPartNameV.getText().toString().trim())) {
                                                            if (etPriceV.getText().toString().trim().length() != 0) {
                                                                try {
                                                                    // Quantity is parsed along with price, so an empty
                                                                    // quantity lands in the catch below even when the
                                                                    // price is valid.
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
                                                                // An emptied price counts the row as 0 and stores
                                                                // the empty text as the price.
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
                                        if (serverStatus) {
                                            issueArrayServerParts.add(binding.etPartName.getText().toString().trim().toUpperCase());
                                            issueArrayStatusParts.add(0);
                                            issueArrayServerStatusParts.add(0);
                                            issueArrayIdParts.add(-1);
                                            issueArrayServerIdParts.add(-1);
                                            partsStatus.add(1);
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

                                        // Delete on a loaded row: the totals lose this row's
                                        // stored total and are recomputed, a typed payment is
                                        // reset, and the entry leaves the plain lists. Example:
                                        // rows 120, 300 and 200 with the 300 row deleted give
                                        // parts 320.
                                        ivDeleteV.setOnClickListener(new View.OnClickListener() {
                                            public void onClick(View v) {
                                                for (int i = 0; i < issueArrayParts.size(); i++) {
                                                    // The match uses the row's current name, which the
                                                    // rename watcher keeps equal to its list entry.
                                                    if ((issueArrayParts.get(i)).equals(etPartNameV.getText().toString().trim())) {
                                                        finalPartsAmount = finalPartsAmount - Float.parseFloat(issueArraytotalPriceParts.get(i));
                                                        binding.tvPartsAmount.setText("" + new DecimalFormat("##.##").format(finalPartsAmount));
                                                        binding.tvAmount.setText("" + new DecimalFormat("##.##").format(finalPartsAmount + Float.parseFloat(binding.etService.getText().toString().trim())));
                                                        // With CGST blank the grand total is the amount
                                                        // alone; otherwise both rates are applied and SGST
                                                        // must hold a number.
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
                                                        // Resetting the payment to "0" and tvPaid to strPaid
                                                        // starts the payment over against the new balance;
                                                        // the setText also runs the payment watcher.
                                                        if (binding.etPaidAmount.getText().toString().trim().length() != 0) {
                                                            binding.etPaidAmount.setText("0");
                                                            binding.tvPaid.setText(strPaid);
                                                            binding.tvRemaing.setText("" + new DecimalFormat("##.##").format(Float.parseFloat(binding.tvPayable.getText().toString().trim()) - Float.parseFloat(binding.tvPaid.getText().toString().trim())));
                                                        } else {
                                                            binding.tvRemaing.setText("" + new DecimalFormat("##.##").format(Float.parseFloat(binding.tvPayable.getText().toString().trim()) - Float.parseFloat(binding.tvPaid.getText().toString().trim())));
                                                        }
                                                        // The new balance becomes the cap for the next
                                                        // payment entry and reopens the field when it is
                                                        // positive.
                                                        remaing = Float.parseFloat(binding.tvRemaing.getText().toString().trim());
                                                        if (remaing > 0) {
                                                            binding.etPaidAmount.setEnabled(true);
                                                        }
                                                        // Parts added in this screen carry id -1, and they
                                                        // are dropped from the Server lists entirely. Parts
                                                        // loaded from the server keep their Server entry,
                                                        // moved to the end with status 0, so the deletion
                                                        // stays recorded.
                                                        // Either way, the entry leaves all the plain lists.
                                                        if (issueArrayIdParts.get(i) == -1) {
                                                            issueArrayServerIdParts.remove(i);
                                                            issueArrayServerPriceParts.remove(i);
                                                            issueArrayServerQunParts.remove(i);
                                                            issueArrayServertotalPriceParts.remove(i);
                                                            issueArrayServerParts.remove(i);
                                                            issueArrayServerStatusParts.remove(i);
                                                        } else {
                                                            // Example: Server names [X, Y, Z] with statuses [1,
                                                            // 1, 0]; deleting loaded Y gives names [X, Z, Y] and
                                                            // statuses [1, 0, 0].
                                                            issueArrayServerIdParts.add(issueArrayServerIdParts.remove(i));
                                                            issueArrayServerPriceParts.add(issueArrayServerPriceParts.remove(i));
                                                            issueArrayServerQunParts.add(issueArrayServerQunParts.remove(i));
                                                            issueArrayServertotalPriceParts.add(issueArrayServertotalPriceParts.remove(i));
                                                            issueArrayServerParts.add(issueArrayServerParts.remove(i));
                                                            issueArrayServerStatusParts.remove(i);
                                                            issueArrayServerStatusParts.add(0);
                                                        }
                                                        // The plain lists lose index i only after the Server
                                                        // lists were handled, since the -1 test reads
                                                        // issueArrayIdParts at i.
                                                        issueArrayIdParts.remove(i);
                                                        issueArrayPriceParts.remove(i);
                                                        issueArrayQunParts.remove(i);
                                                        issueArraytotalPriceParts.remove(i);
                                                        partsStatus.remove(i);
                                                        issueArrayParts.remove(i);
                                                        issueArrayStatusParts.remove(i);
                                                        // Only the first matching entry is deleted.
                                                        break;

                                                    }
                                                }


                                                ((LinearLayout) rowView1.getParent()).removeView(rowView1);
                                            }
                                        });

                                        // Loaded rows go into containerParts before any row made
                                        // by Add.
                                        binding.containerParts.addView(rowView1);

                                    }
                                }
                                // optString gives an empty string for a missing key, never null,
                                // so a missing or non-numeric worker_id reaches the catch and
                                // worker_id becomes 0.
                                try {
                                    if (jsonObject1.optString("worker_id") != null) {
                                        worker_id = Integer.parseInt(jsonObject1.optString("worker_id"));
                                    } else {
                                        worker_id = 0;
                                    }
                                } catch (NumberFormatException e) {
                                    worker_id = 0;
                                }
                                // Every worker is listed for the popup, and the one whose
                                // worker_id text equals the record's fills tvWorker; with no match
                                // tvWorker keeps its text and checkValuidation may then stop
                                // Finish.
                                JSONArray jsonArrayWorker = new JSONArray(jsonObject.optString("worker_details"));
                                for (int i = 0; i < jsonArrayWorker.length(); i++) {
                                    JSONObject jsonObjectWorker = jsonArrayWorker.optJSONObject(i);

                                    // Ids are compared as text, so "7" matches "7" but not "07".
                                    if (jsonObject1.optString("worker_id").equals(jsonObjectWorker.optString("worker_id"))) {
                                        binding.tvWorker.setText(jsonObjectWorker.optString("worker_name"));
                                    }

                                    ServiceList serviceList = new ServiceList();
                                    serviceList.setWorker_id(Integer.parseInt(jsonObjectWorker.optString("worker_id")));
                                    serviceList.setWorker_name(jsonObjectWorker.optString("worker_name"));
                                    serviceList.setWorker_pat(jsonObjectWorker.optString("pet_name"));
                                    workerArrayList.add(serviceList);
                                }

                                // Only the first bill object is read; its texts go straight into
                                // the total views so the screen opens with the server's figures,
                                // not recomputed ones.
                                JSONArray jsonArrayBill = new JSONArray(jsonObject.optString("vehicle_bill"));
                                JSONObject jsonObjectBill = jsonArrayBill.optJSONObject(0);
                                binding.tvPartsAmount.setText(jsonObjectBill.optString("parts_amount"));
                                // finalPartsAmount starts at the stored parts amount; the row
                                // watchers then adjust it by subtracting a row's stored total and
                                // adding its new one.
                                finalPartsAmount = Float.parseFloat(jsonObjectBill.optString("parts_amount"));
                                binding.etService.setText(jsonObjectBill.optString("service_charge"));
                                binding.tvAmount.setText(jsonObjectBill.optString("total_amount"));
                                binding.tvGrand.setText(jsonObjectBill.optString("grand_total"));
                                binding.tvPrevious.setText(jsonObjectBill.optString("previous_due"));
                                binding.tvPayable.setText(jsonObjectBill.optString("total_payable"));
                                // An empty current_pay shows as "0", so tvPaid can always be
                                // parsed. strPaid takes the shown value; fixPaid keeps the raw
                                // value, which may be empty.
                                if (jsonObjectBill.optString("current_pay").length() != 0) {
                                    binding.tvPaid.setText(jsonObjectBill.optString("current_pay"));
                                } else {
                                    binding.tvPaid.setText("0");
                                }
                                strPaid = binding.tvPaid.getText().toString().trim();
                                fixPaid = jsonObjectBill.optString("current_pay");
                                // tvRemaing shows next_due as sent, and only the exact text "0"
                                // disables the payment field.
                                binding.tvRemaing.setText(jsonObjectBill.optString("next_due"));
                                if (jsonObjectBill.optString("next_due").equals("0")) {
                                    binding.etPaidAmount.setEnabled(false);
                                }
                                // next_due must be numeric text here; remaing takes it as the cap
                                // for the first payment entry.
                                remaing = Float.parseFloat(binding.tvRemaing.getText().toString().trim());
                                // Set last, after every field and list holds its loaded value;
                                // from here on the watchers and the oil-check switch act on edits.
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
                        closeDialog();
                    }
                }

        ) {
            // The service to load comes from the service_id intent extra, the same extra the save
            // with enter 0 passes on when it reopens this screen.
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("service_id", getIntent().getExtras().getString("service_id"));
                params.put("login_type", SessionManager.getType(getApplicationContext()));
                params.put("shop_id", SessionManager.getShopId(getApplicationContext()));

                return params;
            }
        };

        // The request joins the shared queue; Volley runs the reply listeners on the main thread,
        // so they write to the views directly.
        requestQueue.add(stringRequest);
        stringRequest.setShouldCache(false);
        requestQueue.cancelAll(stringRequest);

    }

    /**
     * Back always saves first, with enter 3; the screen closes only when that save replies with
     * Success 1, and the pending list opens. super.onBackPressed is not called, so a failed save
     * keeps the user here.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBackPressed() {
        web_api_oil_view_save(3);
    }

    /**
     * Refreshes the name in tvMain from the session each time the screen comes back to the
     * foreground.
     */
    @Override
    protected void onResume() {
        binding.tvMain.setText(SessionManager.getName(getApplicationContext()));
        super.onResume();
    }

}
