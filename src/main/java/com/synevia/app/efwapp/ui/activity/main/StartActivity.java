package com.synevia.app.efwapp.ui.activity.main;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.application.App;
import com.synevia.app.efwapp.databinding.ActivityStartBinding;
import com.synevia.app.efwapp.manager.UserInfoStore;
import com.synevia.app.efwapp.ui.activity.base.BaseActivity;
import com.synevia.app.efwapp.ui.view.dialog.PrivacyDialogFragment;
import com.synevia.app.efwapp.utils.SpUtils;

/**
 * Launcher. Until the user has agreed to the privacy terms it shows the privacy dialog; then it
 * goes to the guide on the first run (GuideActivity writes "first"/"isFirst"), else to the main
 * screen.
 */
public class StartActivity extends BaseActivity {

    private ActivityStartBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_start);
        if (UserInfoStore.getLoginPrivacy() > 0) {
            goNext();
        } else {
            showPrivacyDialog();
        }
    }

    private void showPrivacyDialog() {
        PrivacyDialogFragment dialog = PrivacyDialogFragment.newInstance();
        dialog.setBtnClickListener(new PrivacyDialogFragment.PrivacyListener() {
            @Override
            public void onAgree() {
                UserInfoStore.setLoginPrivacy(1);
                ((App) getApplication()).initConsentedSdks();
                goNext();
            }

            @Override
            public void onCancel() {
                // Without consent the app does not go on and starts nothing; the dialog shows
                // again on the next start.
                finish();
            }
        });
        dialog.show(getSupportFragmentManager(), "privacy");
    }

    private void goNext() {
        if (SpUtils.getInt2("first", "isFirst") == 1) {
            startActivity(new Intent(this, MainActivity.class));
        } else {
            startActivity(new Intent(this, GuideActivity.class));
        }
        finish();
    }
}
