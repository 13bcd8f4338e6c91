package com.galtanor.autogarage.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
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
import com.galtanor.autogarage.R;
import com.galtanor.autogarage.apputils.AlertUtils;
import com.galtanor.autogarage.apputils.MyHandlers;
import com.galtanor.autogarage.model.ServiceList;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * Screen for viewing and editing one service job. It covers the chosen service types, the reported
 * issues, the parts with quantity and price, the assigned workers, and tax and payment totals.
 * Both save and finish go through web_api_oil_view_save.
 */
public class ServiceViewEditActivity extends AppCompatActivity {
    private Button btnAddIssue;
    private Button btnAddParts;
    Button btnBack;
    private Button btnFinish;
    Button btnFinishTop;
    private Button btnSave;
    Button btnSaveTop;
    private LinearLayout containerIss;
    private LinearLayout containerParts;
    private EditText etCgst;
    private EditText etCurrentIssue;
    private EditText etIssue;
    private EditText etPaidAmount;
    private EditText etPartName;
    private EditText etPrice;
    private EditText etQno;
    private EditText etService;
    private EditText etSgst;
    /**
     * Issue state lives in parallel lists that are indexed together. issueArray, issueArrayId,
     * issueArrayOilCheck and issueArrayStatus hold the entries currently on screen.
     * issueArrayServer, issueArrayServerId, issueArrayServerOilCheck, issueArrayServerStatus and
     * issueArrayCheckServerStatus hold the set used on save. An id of -1 marks an issue added on
     * this screen. Any add or remove at an index must touch every list of its group, or later
     * lookups by index read the wrong issue.
     */
    private ArrayList<String> issueArray;
    private ArrayList<Integer> issueArrayCheckServerStatus;
    private ArrayList<Integer> issueArrayId;
    /**
     * Parts use the same scheme. issueArrayParts, issueArrayIdParts, issueArrayPriceParts,
     * issueArrayQunParts, issueArraytotalPriceParts, issueArrayStatusParts and partsStatus
     * describe the rows on screen. The issueArrayServer*Parts lists mirror them for saving.
     * Prices, quantities and totals are kept as strings and parsed whenever they are summed.
     */
    private ArrayList<Integer> issueArrayIdParts;
    private ArrayList<Integer> issueArrayOilCheck;
    private ArrayList<String> issueArrayParts;
    private ArrayList<String> issueArrayPriceParts;
    private ArrayList<String> issueArrayQunParts;
    private ArrayList<String> issueArrayServer;
    private ArrayList<Integer> issueArrayServerId;
    private ArrayList<Integer> issueArrayServerIdParts;
    private ArrayList<Integer> issueArrayServerOilCheck;
    private ArrayList<String> issueArrayServerParts;
    private ArrayList<String> issueArrayServerPriceParts;
    private ArrayList<String> issueArrayServerQunParts;
    private ArrayList<Integer> issueArrayServerStatus;
    private ArrayList<Integer> issueArrayServerStatusParts;
    private ArrayList<String> issueArrayServertotalPriceParts;
    private ArrayList<Integer> issueArrayStatus;
    private ArrayList<Integer> issueArrayStatusParts;
    private ArrayList<String> issueArraytotalPriceParts;
    private CircleImageView ivBack;
    private CircleImageView ivIcon;
    private ImageView ivUserProfile;
    private LinearLayout llCIssue;
    private LinearLayout llEngin;
    private LinearLayout llIssueMain;
    private LinearLayout llMeter;
    private LinearLayout llOil;
    private LinearLayout llParts;
    MyHandlers myHandlers;
    private CheckBox oilCheck;
    private ArrayList<Integer> partsStatus;
    private CheckBox radioEngine;
    private CheckBox radioOil;
    private CheckBox radioOther;
    private CheckBox radioService;
    /**
     * Remaining balance from the last totals recalculation. The paid-amount watcher refuses
     * entries above it.
     */
    float remaing;
    private String strNumber;
    private String strPaid;
    private String strUrl;
    private TextView tvAmount;
    private TextView tvCurrentIss;
    private TextView tvEngineOilChange;
    private TextView tvGrand;
    private TextView tvOilChange;
    private TextView tvPaid;
    private TextView tvPartsAmount;
    private TextView tvPayable;
    private TextView tvPrevious;
    private TextView tvRemaing;
    private TextView tvTotal;
    private TextView tvWorker;
    private ArrayList<ServiceList> workerArrayList;
    ArrayList<String> modelType = new ArrayList<>();
    /**
     * Running sum of the part rows already added. It excludes the line still being typed into
     * etQno and etPrice.
     */
    float finalPartsAmount = 0;
    /**
     * The totals watchers do nothing while this is false, so fields filled before it is set do not
     * trigger recalculation.
     */
    private boolean serverRes = false;
    /**
     * When 1, the oil-check issue is matched against entries already in issueArrayServer instead
     * of being appended as a new one.
     */
    int curerent_issue = 0;
    /**
     * The oil-check listener ignores every change while this is false.
     */
    boolean serverStatus = false;
    /**
     * These flags mirror the service-type checkboxes. Each click handler decides its branch from
     * its own flag rather than from isChecked().
     */
    boolean service = false;
    boolean oil = false;
    boolean engine = false;
    boolean other = false;
    /**
     * "1"/"0" string forms of the same selections.
     */
    private String strService = "0";
    private String strOil = "0";
    private String strEngine = "0";
    private String strOther = "0";
    /**
     * Default text of the oil-check issue. It is also put back whenever etCurrentIssue is emptied.
     */
    private String strOilIssue = "Please Check Oil";

    /**
     * Wires every listener on the screen. The per-index watchers on etCurrentIssue use
     * issueArray's size at the moment of this call, so the issue lists should already be filled
     * when it runs.
     */
    private void setOnClick() {
        ivUserProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // strNumber must be non-null. An empty number shows a toast instead of the call
                // prompt.
                if (strNumber.length() != 0) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(ServiceViewEditActivity.this);
                    builder.setTitle("AUTO GARAGE");
                    builder.setMessage("Do you want to Call ?");
                    builder.setIcon(R.drawable.call_icon);
                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface arg0, int arg1) {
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
                // Shows the image found at strUrl in the icon view.
                myHandlers.showImage(ivIcon, strUrl);
            }
        });
        // Engine work excludes the other types. Choosing it unchecks service, oil and other,
        // disables service and oil, dims all three, and clears the oil-check issue. Turning it off
        // re-enables and undims all three but leaves them unchecked.
        radioEngine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                    // The flags are reset along with the boxes. Otherwise the next click on those
                    // boxes would take their "turn off" branch.
                    oil = service = other = false;
                    // Unchecking oilCheck fires its listener, which takes the oil issue out of the
                    // lists when serverStatus is true.
                    oilCheck.setChecked(false);
                    llOil.setVisibility(View.GONE);
                    oilCheck.setVisibility(View.GONE);
                    llCIssue.setVisibility(View.GONE);
                    tvCurrentIss.setVisibility(View.GONE);
                    etCurrentIssue.setText("");
                    radioService.setEnabled(false);
                    radioOil.setEnabled(false);
                    llMeter.setVisibility(View.VISIBLE);
                } else {
                    strEngine = "0";
                    // The meter section stays visible if oil or service still apply and hides only
                    // when other is the remaining choice. With nothing checked, its visibility is
                    // left as it was.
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
                // Selecting oil shows the meter, the oil section and the oil-check box.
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
                    // Unchecking here runs the oilCheck listener, so the oil issue leaves the
                    // lists before the section hides.
                    oilCheck.setChecked(false);
                    llCIssue.setVisibility(View.GONE);
                    tvCurrentIss.setVisibility(View.GONE);
                    radioOil.setChecked(false);
                }
            }
        });
        oilCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // The whole oil-check handling is skipped while serverStatus is false.
                if (serverStatus) {
                    // Checking the box adds the oil issue. etCurrentIssue is set to strOilIssue
                    // first, so that is the text searched for or stored below.
                    if (b) {
                        llCIssue.setVisibility(View.VISIBLE);
                        tvCurrentIss.setVisibility(View.VISIBLE);
                        etCurrentIssue.setText(strOilIssue);
                        // With curerent_issue 1 the issue is already in issueArrayServer. It is
                        // re-inserted into the local lists at the same index so both groups stay
                        // aligned, and its server status becomes 1.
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
                            // Otherwise a new entry with id -1 is appended to both the local and
                            // the server group.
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
                        // Unchecking hides the current-issue section and takes the oil issue out
                        // of the local lists.
                        llCIssue.setVisibility(View.GONE);
                        tvCurrentIss.setVisibility(View.GONE);
                        etCurrentIssue.setText(strOilIssue);
                        // For an issue the server list already holds, the server entry stays and
                        // only its server status becomes 0.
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
                                        // An entry with id -1 was never on the server, so its
                                        // server entries are removed too. Otherwise only its
                                        // server status is set to 0. The server removals run at
                                        // the same index before the local ones, while i still
                                        // points at the same issue in both groups.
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
        // One watcher is added per issue index existing now, and each writes into its fixed index.
        // The lists must be at least that long whenever etCurrentIssue changes, or set throws
        // IndexOutOfBoundsException.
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
                        // Emptying the field puts strOilIssue back. That setText re-enters these
                        // watchers with non-empty text, so the recursion ends after one round.
                        etCurrentIssue.setText(strOilIssue);
                        issueArray.set(finalI, strOilIssue);
                        issueArrayServer.set(finalI, strOilIssue);
                    }
                }
            });
        }
        // Service only toggles its flag and shows the meter. Turning it off hides the meter only
        // when other is the sole remaining choice.
        radioService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                // Other on its own does not show the meter. The meter stays visible if any of oil,
                // engine or service is checked.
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
                    // Turning other off always shows the meter, even when nothing else is checked.
                    llMeter.setVisibility(View.VISIBLE);
                    other = false;
                    radioOther.setChecked(false);
                }
            }
        });

        // Save passes 0. The finish buttons pass 1, and only after checkValuidation succeeds.
        btnSave.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onClick(View v) {
                web_api_oil_view_save(0);
            }
        });
        btnBack.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onClick(View v) {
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
                web_api_oil_view_save(0);
            }
        });
        btnFinish.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onClick(View v) {
                // The "enter" extra only picks the wording: 1 asks to deliver, any other value
                // asks to complete, and both paths save with 1. getExtras() must be non-null here.
                if (getIntent().getExtras().getInt("enter") == 1) {
                    new AlertDialog.Builder(ServiceViewEditActivity.this)
                            .setTitle("Service Action")
                            .setMessage("Do you want to deliver this service?")
                            .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    // Validation runs only after the user confirms. A failed check
                                    // shows a toast and saves nothing.
                                    if (checkValuidation()) {
                                        web_api_oil_view_save(1);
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
                                        web_api_oil_view_save(1);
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
                // Same flow as btnFinish.
                if (getIntent().getExtras().getInt("enter") == 1) {
                    new AlertDialog.Builder(ServiceViewEditActivity.this)
                            .setTitle("Service Action")
                            .setMessage("Do you want to deliver this service?")
                            .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    if (checkValuidation()) {
                                        web_api_oil_view_save(1);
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
                                        web_api_oil_view_save(1);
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
                // The field is disabled while the dialog is open, so a second tap cannot open
                // another. Both the OK and the cancel path re-enable it.
                tvWorker.setEnabled(false);
                final Dialog dialog = new Dialog(ServiceViewEditActivity.this);
                dialog.setContentView(R.layout.dialog_fvt_shop);
                dialog.setTitle(getString(R.string.select_part_shop));
                RecyclerView rvfvtShop = (RecyclerView) dialog.findViewById(R.id.rvfvtShop);
                Button btnOk = (Button) dialog.findViewById(R.id.btnOk);
                // Counts the selected workers. The OK and cancel handlers share it through a
                // one-element array, because inner classes capture only final locals. The first
                // name gets no leading separator. Two selected workers give "A ( p1 ) , B ( p2 )".
                final int[] j = {0};
                WorkerAdapter workerAdapter = new WorkerAdapter(workerArrayList);
                rvfvtShop.setAdapter(workerAdapter);
                btnOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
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
                        // dismiss() does not fire the cancel listener, so only one of the two
                        // handlers builds the text for each dialog.
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                });
                // Back press or a tap outside cancels the dialog. The selections are still
                // applied, the same as with OK.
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
                // Paid-amount handling runs only once serverRes is set.
                if (serverRes) {
                    try {
                        float v = Float.parseFloat(etPaidAmount.getText().toString().trim());
                        // An entry is accepted only when it does not exceed remaing and something
                        // is still owed. remaing is not updated by this watcher, so the limit
                        // stays the remainder from the last totals recalculation. Example: strPaid
                        // 200, entry 150, payable 926 give paid 350 and remaining 576.
                        if (v <= remaing && remaing != 0) {
                            if (etPaidAmount.getText().toString().trim().length() != 0) {
                                try {
                                    tvPaid.setText(new DecimalFormat("##.##").format(Float.parseFloat(strPaid) + Float.parseFloat(etPaidAmount.getText().toString().trim())) + "");
                                    tvRemaing.setText(new DecimalFormat("##.##").format(Float.parseFloat(tvPayable.getText().toString().trim()) - Float.parseFloat(tvPaid.getText().toString().trim())) + "");
                                    // Once nothing remains, the paid field is disabled. Totals
                                    // recalculations that leave a positive remainder turn it back
                                    // on.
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
                                etPaidAmount.setText("0");
                                tvPaid.setText(new DecimalFormat("##.##").format(Float.parseFloat(strPaid) + Float.parseFloat(etPaidAmount.getText().toString().trim())) + "");
                                tvRemaing.setText(new DecimalFormat("##.##").format(Float.parseFloat(tvPayable.getText().toString().trim()) - Float.parseFloat(tvPaid.getText().toString().trim())) + "");
                                if (Float.parseFloat(tvRemaing.getText().toString().trim()) == 0) {
                                    etPaidAmount.setEnabled(false);
                                }
                            }
                        } else {
                            // For an entry above the remainder, the displayed totals are left
                            // unchanged.
                            AlertUtils.SHOW_TOAST(getApplicationContext(), "Please check something wrong");
                        }
                    } catch (NumberFormatException e) {
                        // Unparseable text, including an empty field, is replaced with 0. That
                        // setText runs this watcher again with "0".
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

        // Tax chain: grand = amount + CGST % of amount + SGST % of amount; payable = grand +
        // previous balance; remaining = payable − paid. Example: amount 700 at 9 % and 9 % adds 63
        // + 63 for a grand of 826. A previous balance of 100 makes payable 926, and paid 300
        // leaves 626. Each step reads the one before back from its TextView, so the order of the
        // setText calls matters.
        etCgst.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (serverRes) {
                    if (etCgst.getText().toString().trim().length() != 0) {
                        try {
                            float sgst = Float.parseFloat(etSgst.getText().toString().trim());
                            float amount = Float.parseFloat(tvAmount.getText().toString().trim());
                            float cgstAmount = etSgst.getText().toString().trim().length() != 0 ? Float.parseFloat(etCgst.getText().toString().trim()) * amount / 100 : 0;
                            float sgstAmount = sgst * amount / 100;
                            // DecimalFormat("##.##") keeps at most two decimals and drops trailing
                            // zeros, so 826.0 shows as "826" and 10.50 as "10.5". The next step
                            // parses that text back.
                            tvGrand.setText(new DecimalFormat("##.##").format(amount + sgstAmount + cgstAmount) + "");
                            tvPayable.setText(new DecimalFormat("##.##").format(Float.parseFloat(tvGrand.getText().toString().trim()) + Float.parseFloat(tvPrevious.getText().toString().trim())) + "");
                            if (etPaidAmount.getText().toString().trim().length() != 0) {
                                tvRemaing.setText(new DecimalFormat("##.##").format(Float.parseFloat(tvPayable.getText().toString().trim()) - Float.parseFloat(tvPaid.getText().toString().trim())) + "");
                            } else {
                                tvRemaing.setText(new DecimalFormat("##.##").format(Float.parseFloat(tvPayable.getText().toString().trim()) - Float.parseFloat(tvPaid.getText().toString().trim())) + "");
                            }
                            remaing = Float.parseFloat(tvRemaing.getText().toString().trim());
                            // A positive remainder turns the paid field back on after it may have
                            // been disabled at zero.
                            if (remaing > 0) {
                                etPaidAmount.setEnabled(true);
                            }
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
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
                        // An empty rate is set to "0". This fires the watcher again, which then
                        // takes the parsing path with a rate of 0.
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
        // Mirror of the CGST watcher with the two rates swapped.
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
        // Line total = quantity × price; parts amount = line total + finalPartsAmount; amount =
        // parts amount + service charge. The tax chain follows. Example: quantity 2, price 150,
        // finalPartsAmount 500 and service 200 give a line of 300, parts of 800 and an amount of
        // 1000.
        etPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (serverRes) {
                    if (etPrice.getText().toString().trim().length() != 0) {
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
                            tvTotal.setText("0");
                            // Empty rate or amount fields are set to "0" before the chain reads
                            // them back.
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
                        // Clearing the price resets both tax rates and the amount to 0. With
                        // serverRes set, each of those setText calls runs its own watcher before
                        // the chain continues here.
                        tvTotal.setText("0");
                        etCgst.setText("0");
                        etSgst.setText("0");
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
        // Same chain as the price watcher, started from the quantity field.
        etQno.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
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
        // Amount here is finalPartsAmount plus the service charge. The line still in etQno and
        // etPrice is not included. Missing tax rates count as 0.
        etService.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (serverRes) {
                    if (etService.getText().toString().trim().length() != 0) {
                        // A non-empty service charge re-enables the paid field.
                        etPaidAmount.setEnabled(true);
                        try {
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
                        // An empty service charge becomes "0", which runs this watcher again. The
                        // amount then equals finalPartsAmount.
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

        // Adds an issue row only when the text is non-empty and not already in issueArray (an
        // exact, case-sensitive match). The new entry gets id -1, oil check 0, status 1 and
        // server-status flag 0 in both list groups.
        btnAddIssue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (etIssue.getText().toString().trim().length() != 0) {
                    llIssueMain.setVisibility(View.VISIBLE);
                    if (!issueArray.contains(etIssue.getText().toString().trim())) {
                        LayoutInflater mInflater = (LayoutInflater) ServiceViewEditActivity.this.getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        final View addView = mInflater.inflate(R.layout.row_edit, null);
                        final EditText textOut = (EditText) addView.findViewById(R.id.textout);
                        textOut.setText(etIssue.getText().toString().trim());

                        Button buttonRemove = (Button) addView.findViewById(R.id.remove);
                        final CheckBox statusCheck = (CheckBox) addView.findViewById(R.id.status);
                        statusCheck.setVisibility(View.VISIBLE);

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

                        // The indices are fixed when the row is added. Each text watcher writes
                        // this row's text into its own index of issueArray and issueArrayServer.
                        for (int i = 0; i < issueArray.size(); i++) {
                            final int finalI = i;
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

                            // Each call replaces the previous checked-change listener. Only the
                            // last index of the loop stays attached, which is this row's own index
                            // at the time it was added.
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
                        }

                        buttonRemove.setOnClickListener(new View.OnClickListener() {

                            public void onClick(View v) {
                                AlertUtils.loge("issueWorking: " + textOut.getText().toString().trim());
                                // Removal matches the row text case-insensitively and stops at the
                                // first match. For id -1 the server entries go too; otherwise only
                                // the server status becomes 0.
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
                        // The row is shown only after all lists have been extended, so its
                        // listeners never see a shorter list.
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
                if (etPartName.getText().toString().trim().length() != 0) {
                    containerParts.setVisibility(View.VISIBLE);
                    llParts.setVisibility(View.VISIBLE);
                    // The name is upper-cased before it is stored, so "oil filter" and "OIL
                    // FILTER" count as the same part.
                    issueArrayParts.add(etPartName.getText().toString().trim().toUpperCase());
                    // The new name is appended first and taken back out if the whole local set is
                    // already contained in the server list. Example: local {A} and server {A}.
                    // Adding "A" still gives {A}, which is contained, so it is refused. Adding "B"
                    // gives {A, B}, which is not contained, so it is kept.
                    Set<String> set = new HashSet<>(issueArrayParts);
                    Set<String> parts = new HashSet<>(issueArrayServerParts);
                    if (parts.containsAll(set)) {
                        issueArrayParts.remove(issueArrayParts.size() - 1);
                        AlertUtils.SHOW_TOAST(getApplicationContext(), "Already Enter Parts");
                    } else {
                        // tvTotal must hold a parseable number here. It is the line total last
                        // written by the etQno and etPrice watchers.
                        if(Float.parseFloat(tvTotal.getText().toString().trim()) != 0){
                            etPaidAmount.setEnabled(true);
                        }
                        LayoutInflater mInflater = (LayoutInflater) ServiceViewEditActivity.this.getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        final View addView = mInflater.inflate(R.layout.view_parts, null);
                        // Each row gets its own editable copy of name, quantity and price, filled
                        // from the entry fields just below.
                        final EditText etPartNameV = (EditText) addView.findViewById(R.id.etPartNameV);
                        final EditText etQnoV = (EditText) addView.findViewById(R.id.etQnoV);
                        final EditText etPriceV = (EditText) addView.findViewById(R.id.etPriceV);
                        final TextView tvTotalV = (TextView) addView.findViewById(R.id.tvTotalV);
                        ImageView ivDelete = (ImageView) addView.findViewById(R.id.ivDeleteV);

                        etPartNameV.setText(etPartName.getText().toString().trim().toUpperCase());
                        etQnoV.setText(etQno.getText().toString().trim());
                        etPriceV.setText(etPrice.getText().toString().trim());
                        // One name watcher is added per part index existing at this point. Each
                        // writes the row's name into its own fixed index of issueArrayParts and
                        // issueArrayServerParts.
                        for (int i = 0; i < issueArrayParts.size(); i++) {
                            final int finalI = i;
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
                        }
                        etQnoV.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                            }

                            @Override
                            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                            }

                            // Unlike the main-form watchers, this one runs whether or not
                            // serverRes is set.
                            @Override
                            public void afterTextChanged(Editable editable) {
                                // The row is found by comparing the name shown in it with
                                // issueArrayParts. The loop does not stop at the first match, so
                                // every index holding an equal name gets the subtract-and-add
                                // step.
                                for (int i = 0; i < issueArrayParts.size(); i++) {
                                    if (issueArrayParts.get(i).equals(etPartNameV.getText().toString().trim())) {
                                        if (etQnoV.getText().toString().trim().length() != 0) {
                                            try {
                                                float totalQPrice = Float.parseFloat(etQnoV.getText().toString().trim()) * Float.parseFloat(etPriceV.getText().toString().trim());
                                                // The row's previously stored total is taken out of
                                                // finalPartsAmount before the new quantity × price
                                                // goes back in, so the running parts sum never
                                                // counts this row twice. Example: finalPartsAmount
                                                // is 800 and this row is stored at 300, so it drops
                                                // to 500. Quantity 3 at price 150 gives 450, and the
                                                // parts amount then shows 950.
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
                                                // The local and server quantity and total lists are
                                                // written at the same index, which keeps the
                                                // parallel part lists aligned.
                                                issueArrayServerQunParts.set(i, etQnoV.getText().toString().trim());
                                                issueArrayQunParts.set(i, etQnoV.getText().toString().trim());
                                                issueArrayServertotalPriceParts.set(i, tvTotalV.getText().toString().trim());
                                                issueArraytotalPriceParts.set(i, tvTotalV.getText().toString().trim());
                                                // finalPartsAmount is read back from the displayed
                                                // parts amount only after the row's new total is
                                                // stored. The next edit of this row therefore
                                                // subtracts exactly the value that was just added.
                                                finalPartsAmount = Float.parseFloat(tvPartsAmount.getText().toString().trim());
                                            } catch (NumberFormatException e) {
                                                e.printStackTrace();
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
                                for (int i = 0; i < issueArrayParts.size(); i++) {
                                    if (issueArrayParts.get(i).equals(etPartNameV.getText().toString().trim())) {
                                        if (etPriceV.getText().toString().trim().length() != 0) {
                                            try {
                                                float totalQPrice = Float.parseFloat(etQnoV.getText().toString().trim()) * Float.parseFloat(etPriceV.getText().toString().trim());
                                                // This is the same subtract-then-add step as the
                                                // quantity watcher. Example: at quantity 2, a price
                                                // of 200 replaces a stored total of 300 with 400, so
                                                // the parts amount rises by 100.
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
                                                // The new price and total go into both the local and
                                                // server lists at the matched index.
                                                issueArrayServerPriceParts.set(i, etPriceV.getText().toString().trim());
                                                issueArrayPriceParts.set(i, etPriceV.getText().toString().trim());
                                                issueArrayServertotalPriceParts.set(i, tvTotalV.getText().toString().trim());
                                                issueArraytotalPriceParts.set(i, tvTotalV.getText().toString().trim());
                                                finalPartsAmount = Float.parseFloat(tvPartsAmount.getText().toString().trim());
                                            } catch (NumberFormatException e) {
                                                e.printStackTrace();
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

                        // A new part appends one value to every parallel part list: id -1 (not yet
                        // on the server), status 0 and partsStatus 1. This keeps all part lists
                        // the same length.
                        issueArrayServerParts.add(etPartName.getText().toString().trim().toUpperCase());
                        issueArrayStatusParts.add(0);
                        issueArrayServerStatusParts.add(0);
                        issueArrayIdParts.add(-1);
                        issueArrayServerIdParts.add(-1);
                        partsStatus.add(1);
                        // Empty price, quantity or total text is stored as "0", so later
                        // Float.parseFloat calls on these lists get a number.
                        if (etPrice.getText().toString().trim().length() != 0) {
                            issueArrayServerPriceParts.add(etPrice.getText().toString().trim());
                            issueArrayPriceParts.add(etPrice.getText().toString().trim());
                        } else {
                            issueArrayPriceParts.add("0");
                            issueArrayServerPriceParts.add("0");
                        }
                        if (etQno.getText().toString().trim().length() != 0) {
                            // The quantity is stored from the row's copy, which was just filled
                            // from etQno, so both hold the same text.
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
                        // This folds the line still in the entry fields into the running parts
                        // sum. The quantity and price watchers already showed tvTotal +
                        // finalPartsAmount in tvPartsAmount, so reading that value back commits
                        // the new row. Example: finalPartsAmount 500 with quantity 2 at price 150
                        // shows 800, and finalPartsAmount becomes 800.
                        finalPartsAmount = Float.parseFloat(tvPartsAmount.getText().toString().trim());
                        // Only the name field is cleared. Quantity and price stay in the entry
                        // fields for the next part.
                        etPartName.setText("");

                        ivDelete.setOnClickListener(new View.OnClickListener() {

                            public void onClick(View v) {
                                for (int i = 0; i < issueArrayParts.size(); i++) {
                                    if (issueArrayParts.get(i).equals(etPartNameV.getText().toString().trim())) {
                                        // Removing a row subtracts its stored total from the
                                        // running parts sum, then recomputes amount, grand total,
                                        // payable and remaining from that sum. Example: parts 950
                                        // with this row stored at 450 leaves 500.
                                        finalPartsAmount = finalPartsAmount - Float.parseFloat(issueArraytotalPriceParts.get(i));
                                        tvPartsAmount.setText(new DecimalFormat("##.##").format(finalPartsAmount) + "");
                                        tvAmount.setText(new DecimalFormat("##.##").format(finalPartsAmount + Float.parseFloat(etService.getText().toString().trim())) + "");
                                        // Without a CGST rate the grand total is the plain amount
                                        // with no tax added.
                                        if (etCgst.getText().toString().length() != 0) {
                                            tvGrand.setText(new DecimalFormat("##.##").format((Float.parseFloat(etCgst.getText().toString().trim()) * Float.parseFloat(tvAmount.getText().toString().trim()) / 100) + (Float.parseFloat(tvAmount.getText().toString().trim()) + (Float.parseFloat(etSgst.getText().toString().trim()) * Float.parseFloat(tvAmount.getText().toString().trim()) / 100))) + "");
                                        } else {
                                            tvGrand.setText(new DecimalFormat("##.##").format(Float.parseFloat(tvAmount.getText().toString().trim())) + "");
                                        }
                                        tvPayable.setText(new DecimalFormat("##.##").format(Float.parseFloat(tvGrand.getText().toString().trim()) + Float.parseFloat(tvPrevious.getText().toString().trim())) + "");
                                        // A pending paid entry is reset to 0 and tvPaid goes back
                                        // to strPaid, so an entry checked against the old payable
                                        // amount does not carry over. Setting etPaidAmount to "0"
                                        // also fires its own watcher.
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
                                        // knows keeps its server entries, and a 0 is inserted into
                                        // issueArrayServerStatusParts at its index.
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
                                        issueArrayIdParts.remove(i);
                                        issueArrayPriceParts.remove(i);
                                        issueArrayQunParts.remove(i);
                                        issueArraytotalPriceParts.remove(i);
                                        partsStatus.remove(i);
                                        issueArrayParts.remove(i);
                                        issueArrayStatusParts.remove(i);
                                        // Only the first matching name is removed.
                                        break;
                                    }
                                }
                                // The row view is taken off screen even when no list entry matched
                                // its current name.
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
                PopupMenu popupMenu = new PopupMenu(ServiceViewEditActivity.this, view);
                // Menu item ids are indices into modelType. Only the chosen title is shown in the
                // field.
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
                PopupMenu popupMenu = new PopupMenu(ServiceViewEditActivity.this, view);
                // Same popup as the oil field, filled from the same modelType list.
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
}
