/*
 * Full-screen first-run guide that shows three images in a banner while an app update check runs.
 * The start button is visible only while the last page is the scrolled position. start() refuses
 * to go on until the update check has reported, either by a message or by a dismiss. After that it
 * opens MainActivity, finishes, and writes the first-run flag.
 */
package com.synevia.app.efwapp.ui.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.databinding.ActivityGuideBinding;
import com.synevia.app.efwapp.ui.activity.base.BaseActivity;
import com.synevia.app.efwapp.ui.view.adapter.GuideAdapter;
import com.synevia.app.efwapp.utils.UpdateAppUtil;
import com.synevia.app.efwapp.utils.SpUtils;
import com.synevia.app.efwapp.utils.ToastUtils;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

public final class GuideActivity extends BaseActivity {

  private ActivityGuideBinding binding;

  private GuideAdapter adapter;
  /**
   * Either update listener callback sets this to true; until then start() only shows a please-wait
   * toast.
   */
  private boolean isUpdateDone;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_guide);
    initView();
  }

  private void initView() {
    final List<Integer> images = new ArrayList<>();
    images.add(R.mipmap.guide1);
    images.add(R.mipmap.guide2);
    images.add(R.mipmap.guide3);
    adapter = new GuideAdapter(images);
    binding.banner.setAdapter(adapter)
        .setOnBannerListener((data, position) -> {

        })
        .addOnPageChangeListener(new OnPageChangeListener() {
          @Override
          public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // onPageScrolled also fires during drags, so the button shows whenever the last index
            // is the current position (index 2 for three images).
            if (position == images.size() - 1) {
              binding.startText.setVisibility(View.VISIBLE);
            } else {
              binding.startText.setVisibility(View.GONE);
            }
          }

          @Override
          public void onPageSelected(int position) {

          }

          @Override
          public void onPageScrollStateChanged(int state) {

          }
        });
    checkUpdate();
  }

  public void start(View view) {
    if (!isUpdateDone) {
      ToastUtils.showToast("正在更新数据包，请稍后重试...");
      return;
    }
    startActivity(new Intent(this, MainActivity.class));
    finish();
    // Stores 1 under "isFirst" in the "first" store after MainActivity has been started.
    SpUtils.putInt("first", "isFirst", 1);
  }

  private void checkUpdate() {
    UpdateAppUtil util = new UpdateAppUtil(this);
    util.setListener(new UpdateAppUtil.UpdateListener() {
      @Override
      public void showMessage(String message) {
        isUpdateDone = true;
      }

      @Override
      public void dismiss() {
        isUpdateDone = true;
      }
    });
    util.checkUpdate();
  }
}
