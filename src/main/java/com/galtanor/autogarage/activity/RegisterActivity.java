/*
 * Collects the first registration step for a garage: the garage name, owner name, contact number
 * and an optional email. Pressing Next runs velidation over the trimmed fields in order, which
 * shows a toast for the first failure. Only when every check passes are the four trimmed values
 * passed as extras to NextOneActivity.
 */
package com.galtanor.autogarage.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import com.galtanor.autogarage.R;
import com.galtanor.autogarage.apputils.AlertUtils;

public class RegisterActivity extends AppCompatActivity {
    private EditText etGarageName, etOwnerName, etContactNum, etEmail;
    private Button btnNext;
    String emailPattern = "[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.+[a-zA-Z0-9-]+)+";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        try {
            if (Build.VERSION.SDK_INT >= 21) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        for (int i = 0; i < 4; i++) {
            intType[i] = String.valueOf(i);
        }
        setId();
        setOnClick();
    }


    String[] intType = new String[30];

    private void setId() {
        etGarageName = (EditText) findViewById(R.id.etGarageName);
        etOwnerName = (EditText) findViewById(R.id.etOwnerName);
        etContactNum = (EditText) findViewById(R.id.etContactNum);
        etEmail = (EditText) findViewById(R.id.etEmail);
        btnNext = (Button) findViewById(R.id.btnNext);
    }


    private void setOnClick() {
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Values are trimmed before checking, so a field holding only spaces counts as
                // empty.
                if (velidation(etGarageName.getText().toString().trim(), etOwnerName.getText().toString().trim(), etContactNum.getText().toString().trim())) {
                    // Extras are keyed "garageName", "ownerName", "contactNo" and "email"; the
                    // email may be an empty string, because it is optional.
                    startActivity(new Intent(getApplicationContext(), NextOneActivity.class)
                            .putExtra("garageName",etGarageName.getText().toString().trim())
                            .putExtra("ownerName",etOwnerName.getText().toString().trim())
                            .putExtra("contactNo",etContactNum.getText().toString().trim())
                            .putExtra("email",etEmail.getText().toString().trim())
                    );
                }
            }
        });
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so only one toast shows. For
     * example, "Ace" and "Ravi" with contact "98765" fail the length check and show "please enter
     * Correct No". The email is read from the field itself rather than passed in.
     */
    private boolean velidation(String garageName, String ownerName, String contactNo) {
        boolean flag;
        if (garageName.length() == 0) {
            AlertUtils.SHOW_TOAST(getApplicationContext(), "please enter GarageName");
            flag = false;
        } else if (ownerName.length() == 0) {
            AlertUtils.SHOW_TOAST(getApplicationContext(), "please enter Owner Name");
            flag = false;
        } else if (contactNo.length() == 0) {
            AlertUtils.SHOW_TOAST(getApplicationContext(), "please enter Contact No");
            flag = false;
        } else if (contactNo.length() != 10) {
            AlertUtils.SHOW_TOAST(getApplicationContext(), "please enter Correct No");
            flag = false;
        } else if (etEmail.getText().toString().trim().length() <= 0 || etEmail.getText().toString().trim().matches(emailPattern)) {
            // email is optional; only a filled-in one has to match the pattern
            flag = true;
        } else {
            AlertUtils.SHOW_TOAST(getApplicationContext(), "please enter validemail");
            flag = false;
        }
        return flag;
    }
}
