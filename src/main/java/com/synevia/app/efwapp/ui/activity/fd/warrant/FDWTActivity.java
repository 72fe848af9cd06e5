/*
 * Shows the upload and signing status of three documents for one house and sends the user to the
 * screens that upload or display each one. onCreate reads house_id and agentId from the launching
 * intent, then loadWarrantData asks the WarrantRequester for the record. The presenter answers
 * through showWarrant, which stores the model and restyles the status and action labels.
 * uploadSFZ, uploadCZ and writeOnline open sub-screens, most of them through resultLauncher, and a
 * RESULT_OK from any of those reloads the record so the labels reflect the change.
 */
package com.synevia.app.efwapp.ui.activity.fd.warrant;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.trello.rxlifecycle3.android.ActivityEvent;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.databinding.ActivityFdWtsBinding;
import com.synevia.app.efwapp.model.fd.HouseWarrantModel;
import com.synevia.app.efwapp.presenter.idcard.WarrantPresenter;
import com.synevia.app.efwapp.presenter.idcard.WarrantRequester;
import com.synevia.app.efwapp.presenter.idcard.WarrantView;
import com.synevia.app.efwapp.ui.activity.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

public class FDWTActivity extends BaseActivity implements WarrantView {
    private ActivityFdWtsBinding binding;
    private WarrantRequester presenter;
    private String houseId;
    private String agentId;
    /**
     * Last model received in showWarrant. It stays null until the first answer arrives, and
     * writeOnline does nothing while it is null.
     */
    private HouseWarrantModel warrantModel;
    /**
     * Shared launcher for every sub-screen whose result matters. A cancelled or failed screen
     * leaves the labels as they are, while RESULT_OK sends a fresh request.
     */
    ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result != null && result.getResultCode() == Activity.RESULT_OK) {
                        loadWarrantData();
                    }
                }
            });

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fd_wts);
        // The requester is bound to the DESTROY lifecycle event, and it must exist before
        // loadWarrantData runs at the end of onCreate.
        presenter = new WarrantPresenter(bindUntilEvent(ActivityEvent.DESTROY), this);
        houseId = getIntent().getStringExtra("house_id");
        agentId = getIntent().getStringExtra("agentId");
        initToolbar("委托书", true);
        loadWarrantData();
    }

    @Override
    public void showWarrant(HouseWarrantModel model) {
        warrantModel = model;
        binding.setWarrantModel(model);
        // Labels only ever change toward the uploaded style. A value other than 1 leaves whatever
        // the layout or an earlier call already set.
        if (warrantModel.getYz_sfz_isup() == 1) {
            setUploadedStatus(binding.tvSfzStatus, "证件已上传");
            setViewDetailStatus(binding.tvSfzAction);
        }
        if (warrantModel.getCz_isup() == 1) {
            setUploadedStatus(binding.tvCzStatus, "证件已上传");
            setViewDetailStatus(binding.tvCzAction);
        }
        if (warrantModel.getWt_isup() == 1) {
            setUploadedStatus(binding.tvWtStatus, "已签约");
            setViewDetailStatus(binding.tvWtAction);
        }
    }

    /**
     * Turns an action label into its "查看详情" form. uploadSFZ and uploadCZ read this exact text back
     * to choose between showing and uploading, so the string here must match theirs.
     */
    private void setViewDetailStatus(TextView view) {
        view.setText("查看详情");
        view.setBackgroundResource(R.drawable.bg_view_detail);
        view.setTextColor(getResources().getColor(R.color.blue_55a3f5));
    }

    public void writeOnline(View v) {
        if (warrantModel == null) {
            return;
        }
        // An unsigned record goes to the signing screen through resultLauncher, so a successful
        // signing reloads the status. A signed record only opens the display screen, whose result
        // is not needed.
        if (warrantModel.getWt_isup() != 1) {
            Intent intent = new Intent(this, HouseWTTelActivity.class);
            intent.putExtra("house_id", houseId);
            intent.putExtra("agentId", agentId);
            intent.putExtra("model", warrantModel);
            resultLauncher.launch(intent);
        } else {
            Intent intent = new Intent(this, HouseWTActivity.class);
            intent.putExtra("house_id", houseId);
            intent.putExtra("agentId", agentId);
            intent.putExtra("model", warrantModel);
            startActivity(intent);
        }

    }

    public void uploadSFZ(View v) {
        // The label text set by setViewDetailStatus is the switch. With that text, the existing
        // record is shown together with the model; otherwise the upload screen starts with just
        // the two ids.
        if (binding.tvSfzAction.getText().toString().equals("查看详情")) {
            Intent intent = new Intent(this, HouseSFZInfoActivity.class);
            intent.putExtra("model", warrantModel);
            intent.putExtra("id", houseId);
            intent.putExtra("agentId", agentId);
            resultLauncher.launch(intent);
        } else {
            Intent intent = new Intent(this, HouseSFZActivity.class);
            intent.putExtra("house_id", houseId);
            intent.putExtra("agentId", agentId);
            resultLauncher.launch(intent);
        }
    }

    public void uploadCZ(View v) {
        if (binding.tvCzAction.getText().toString().equals("查看详情")) {
            Intent intent = new Intent(this, HouseQSInfoActivity.class);
            intent.putExtra("model", warrantModel);
            intent.putExtra("id", houseId);
            intent.putExtra("agentId", agentId);
            resultLauncher.launch(intent);
        } else {
            Intent intent = new Intent(this, HouseQSActivity.class);
            intent.putExtra("id", houseId);
            intent.putExtra("agentId", agentId);
            resultLauncher.launch(intent);
        }
    }

    /**
     * Builds the request from the ids taken from the intent, with isjm sent as 0. The answer
     * arrives later in showWarrant.
     */
    private void loadWarrantData() {
        Map<String, Object> params = new HashMap<>();
        params.put("house_id", houseId);
        params.put("jjr_id", agentId);
        params.put("isjm", 0);
        presenter.submitWarrant(params);
    }

    /**
     * Marks a status label as done, using green text on the uploaded background, with text
     * supplied per document.
     */
    private void setUploadedStatus(TextView view, String task) {
        view.setText(task);
        view.setTextColor(getResources().getColor(R.color.green_09c93d));
        view.setBackgroundResource(R.color.uploaded_bg);
    }
}
