/*
 * Shows the search layout with a MyHandlers instance bound for its events and a back icon that
 * closes the screen through the normal back handling.
 */
package com.galtanor.autogarage.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.galtanor.autogarage.R;
import com.galtanor.autogarage.apputils.MyHandlers;
import com.galtanor.autogarage.databinding.ActivitySearchBinding;

public class SearchActivity extends AppCompatActivity {

    ActivitySearchBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(SearchActivity.this,R.layout.activity_search);

        binding.setHandler(new MyHandlers());

        // Routes the toolbar back icon through onBackPressed, so it behaves the same as the system
        // back key.
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivity.this.onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
