package com.galtanor.autogarage.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.galtanor.autogarage.OptionActivity;

/**
 * Launcher and the target of the push notification. It shows nothing itself: it opens
 * OptionActivity, where the user picks garage or worker login, and finishes.
 */
public class SpleshScreenActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(SpleshScreenActivity.this, OptionActivity.class));
        finish();
    }
}
