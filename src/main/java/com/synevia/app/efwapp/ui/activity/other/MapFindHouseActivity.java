/*
 * Shows the map-based house search screen by binding its layout and a titled toolbar with a home
 * button, and it has no other behavior.
 */
package com.synevia.app.efwapp.ui.activity.other;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.databinding.ActivityMapFindHouseBinding;
import com.synevia.app.efwapp.ui.activity.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 地图找房页面
 */

public class MapFindHouseActivity extends BaseActivity {

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ActivityMapFindHouseBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_map_find_house);
    List<String> loadedOwnerId = new ArrayList<>();
    initToolbar("地图找房",true);

  }
}
