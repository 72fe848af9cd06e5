/*
 * Shows the nearby-facilities screen. It inflates its layout through data binding, stores the
 * "lat" and "lng" intent extras in fields, and sets the toolbar title to "周边配套".
 */
package com.synevia.app.efwapp.ui.activity.esf;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.synevia.app.efwapp.databinding.ActivityMapNearbyBinding;
import com.synevia.app.efwapp.ui.activity.base.BaseActivity;

public class MapNearByActivity extends BaseActivity {
    private String latitude;
    private String longitude;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMapNearbyBinding binding = DataBindingUtil.setContentView(this, 2131492955);
        latitude = getIntent().getStringExtra("lat");
        longitude = getIntent().getStringExtra("lng");
        getIntent().getStringExtra("name");
        initToolbar("周边配套", true);
    }
}
