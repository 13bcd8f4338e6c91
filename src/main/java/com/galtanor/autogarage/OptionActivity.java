/*
 * Start screen on which the user picks a garage or a worker role. Each button stores a type code
 * ("2" for garage, "3" for worker) through SessionManager and then opens the matching login
 * screen. Pressing back closes the whole task rather than returning to an earlier screen.
 */
package com.galtanor.autogarage;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import com.google.firebase.FirebaseApp;
import com.galtanor.autogarage.activity.LoginActivity;
import com.galtanor.autogarage.activity.WorkerLoginActivity;
import com.galtanor.autogarage.apputils.SessionManager;

@SuppressWarnings({"deprecation", "Convert2Lambda"})
public class OptionActivity extends AppCompatActivity {

    Button btnGarage, btnWorker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Firebase is set up here, on the first screen, before any later screen makes Firebase
        // calls.
        FirebaseApp.initializeApp(this);
        try {
            //let the window draw the system bar backgrounds
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Keeps the keyboard hidden when the screen opens and pans the window rather than resizing
        // it when the keyboard does appear.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // setId must run before setOnClick, because the listeners are attached to the button
        // fields that setId fills in. In the other order those fields would still be null.
        setId();
        setOnClick();
    }

    private void setId() {
        btnGarage = findViewById(R.id.btnGarage);
        btnWorker = findViewById(R.id.btnWorker);
    }

    private void setOnClick() {
        btnGarage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The type code is saved before the login screen starts, so it is already stored
                // when that screen runs.
                SessionManager.setType(getApplicationContext(), "2");
                startActivity(new Intent(OptionActivity.this, LoginActivity.class));
            }
        });

        btnWorker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SessionManager.setType(getApplicationContext(), "3");
                startActivity(new Intent(OptionActivity.this, WorkerLoginActivity.class));
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finishAffinity also finishes any activities below this one in the same task, so back
        // leaves the app.
        finishAffinity();
    }
}
