/*
 * Form for building an appointment: the user types vehicle issues, which are added as removable
 * rows, and toggles four service options. The radio buttons act as independent on/off switches.
 * Each one keeps its own boolean, and some also keep a "0"/"1" string, because a checked
 * RadioButton does not uncheck itself on a second click. Choosing engine unchecks and disables oil
 * and service. The handlers show or hide the engine, oil and meter sections according to which
 * options are on.
 */
package com.galtanor.autogarage.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.galtanor.autogarage.R;
import com.galtanor.autogarage.apputils.AlertUtils;

import java.util.ArrayList;

@SuppressWarnings("ALL")
public class AppointmentFinalActivity extends AppCompatActivity {
    private Button btnAdd;
    private EditText etIssue;
    private LinearLayout container;
    /**
     * Holds the trimmed text of every issue row now shown. It is used both to refuse duplicates
     * and to find the entry to drop when a row is removed.
     */
    private ArrayList<String> issueArray = new ArrayList<>();

    private RadioButton radioService, radioOil, radioEngine, radioOther;
    /**
     * These booleans track each option's own on/off state. The click handlers test them instead of
     * isChecked(), because a RadioButton stays checked when clicked again.
     */
    boolean service = false;
    boolean oil = false;
    boolean engine = false;
    boolean other = false;
    /**
     * Each string is "1" while its option is on and "0" otherwise. strSelect becomes "1" on the
     * first selection of any option, and no handler here sets it back to "0".
     */
    private String strOil = "0", strEngine = "0", strOther = "0";
    private String strMeter = "";
    private String strVehicleIssue = "";
    private String strSelect = "0";

    private LinearLayout llEngin, llOil, llMeter, llService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appointment_final);
        setId();
        setOnClick();
    }

    private void setId() {
        btnAdd = findViewById(R.id.btnAdd);
        etIssue = findViewById(R.id.etIssue);
        container = findViewById(R.id.container);
        radioService = findViewById(R.id.radioService);
        radioOil = findViewById(R.id.radioOil);
        radioEngine = findViewById(R.id.radioEngine);
        radioOther = findViewById(R.id.radioOther);
        llEngin = findViewById(R.id.llEngin);
        llOil = findViewById(R.id.llOil);
        llMeter = findViewById(R.id.llMeter);
        llService = findViewById(R.id.llService);
        Button btnFinish = findViewById(R.id.btnFinish);
        TextView tvTypeInfo = findViewById(R.id.tvTypeInfo);
        TextView tvType = findViewById(R.id.tvType);
    }

    private void setOnClick() {

        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Blank or whitespace-only input only shows a toast. The duplicate check compares
                // trimmed text, so "Brake " is refused once "Brake" has been added.
                if (etIssue.getText().toString().trim().length() != 0) {
                    if (!(issueArray.contains(etIssue.getText().toString().trim()))) {
                        LayoutInflater inflater = (LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        // The row is inflated with no parent and is attached to container only
                        // after its remove listener has been set.
                        final View addView = inflater.inflate(R.layout.row, null);
                        final TextView textOut = (TextView) addView.findViewById(R.id.textout);
                        // The row shows the untrimmed text while the list stores the trimmed text.
                        // The remove handler trims the row text again, so the two still match:
                        // "Oil leak " is shown and stored as "Oil leak".
                        textOut.setText(etIssue.getText().toString());
                        //remember the issue so duplicates can be detected and the row removed later
                        issueArray.add(etIssue.getText().toString().trim());
                        etIssue.setText("");
                        Button buttonRemove = (Button) addView.findViewById(R.id.remove);
                        buttonRemove.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Only the first matching entry is removed. Because duplicates are
                                // refused when rows are added, there is at most one match.
                                for (int i = 0; i < issueArray.size(); i++) {
                                    if (issueArray.get(i).equals(textOut.getText().toString().trim())) {
                                        issueArray.remove(i);
                                        break;
                                    }
                                }

                                ((LinearLayout) addView.getParent()).removeView(addView);

                            }
                        });

                        container.addView(addView);
                    } else {
                        AlertUtils.SHOW_TOAST(getApplicationContext(), "Already added Issue Please check it");
                    }
                } else {
                    AlertUtils.SHOW_TOAST(getApplicationContext(), "Please Enter Issue");
                }
            }
        });

        radioEngine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Turning engine on forces oil and service off and disables both, so neither can
                // be checked while engine is on. Oil's flag, string and section are cleared so its
                // state matches the unchecked button.
                if (!engine) {
                    strEngine = "1";
                    strSelect = "1";
                    engine = true;
                    llEngin.setVisibility(View.VISIBLE);
                    radioService.setChecked(false);
                    radioOil.setChecked(false);
                    oil = false;
                    strOil = "0";
                    service = false;
                    llOil.setVisibility(View.GONE);
                    radioService.setEnabled(false);
                    radioOil.setEnabled(false);
                    llMeter.setVisibility(View.VISIBLE);

                } else {
                    strEngine = "0";
                    // On deselect, the meter section is shown if oil or service is checked and
                    // hidden if only other is. If nothing is checked it is left as it was. For
                    // example, engine on then off with nothing else leaves llMeter visible. Oil
                    // and service cannot be checked here, since engine disabled them.
                    if (radioOil.isChecked() || radioService.isChecked()) {
                        llMeter.setVisibility(View.VISIBLE);
                    } else if (radioOther.isChecked()) {
                        llMeter.setVisibility(View.GONE);
                    }

                    engine = false;
                    radioService.setEnabled(true);
                    radioOil.setEnabled(true);
                    llEngin.setVisibility(View.GONE);
                    // The button has to be unchecked by hand, because clicking a checked
                    // RadioButton leaves it checked.
                    radioEngine.setChecked(false);

                }
            }
        });

        radioOil.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike engine, selecting oil does not disable or clear any other option.
                if (!oil) {
                    strOil = "1";
                    strSelect = "1";
                    oil = true;
                    llMeter.setVisibility(View.VISIBLE);
                    llOil.setVisibility(View.VISIBLE);

                } else {
                    strOil = "0";

                    // Same meter rule as engine: stay visible if another meter-related option is
                    // checked, hide if only other is, otherwise leave unchanged.
                    if (radioEngine.isChecked() || radioService.isChecked()) {
                        llMeter.setVisibility(View.VISIBLE);
                    } else if (radioOther.isChecked()) {
                        llMeter.setVisibility(View.GONE);
                    }
                    oil = false;
                    llOil.setVisibility(View.GONE);
                    radioOil.setChecked(false);
                }
            }
        });

        radioService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Service has no "0"/"1" string. Its state is kept only in the boolean and the
                // button.
                if (!service) {
                    service = true;
                    llMeter.setVisibility(View.VISIBLE);
                    strSelect = "1";

                } else {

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
            public void onClick(View view) {
                if (!other) {
                    strOther = "1";
                    strSelect = "1";
                    other = true;
                    // Other on its own does not need the meter. For example, other alone hides
                    // llMeter, but other with oil keeps it visible.
                    if (radioOil.isChecked() || radioEngine.isChecked() || radioService.isChecked()) {
                        llMeter.setVisibility(View.VISIBLE);
                    } else {
                        llMeter.setVisibility(View.GONE);
                    }
                } else {
                    strOther = "0";

                    // Turning other off always shows the meter section, even when no other option
                    // is checked.
                    llMeter.setVisibility(View.VISIBLE);
                    other = false;
                    radioOther.setChecked(false);
                }
            }
        });

    }
}
