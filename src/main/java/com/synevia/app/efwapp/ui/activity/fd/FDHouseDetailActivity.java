/*
 * Shows one of the user's own houses and lets them manage it. init reads the detail id, sale/rent
 * flag, review status and related keys from the launching intent. It then asks the presenter for
 * the detail and for a horizontal strip of related listings. Results come back through the
 * HouseListView callbacks, which fill the data-bound layout. The review status decides which edit,
 * stop and delete controls stay visible. Actions that change the house go through the presenter;
 * afterwards the detail is re-queried and RESULT_OK is set so the caller can refresh. detailModel
 * is null until showDetail runs, so handlers that need it check it first.
 */
package com.synevia.app.efwapp.ui.activity.fd;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.presenter.idcard.HouseListPresenter;
import com.synevia.app.efwapp.presenter.idcard.HouseListView;
import com.synevia.app.efwapp.presenter.idcard.HouseRequester;
import com.synevia.app.efwapp.databinding.ActivityFdHouseDetailBinding;
import com.synevia.app.efwapp.model.esf.HouseListModel;
import com.synevia.app.efwapp.model.fd.FDDetailModel;
import com.synevia.app.efwapp.ui.activity.base.BaseActivity;
import com.synevia.app.efwapp.ui.activity.esf.EsfDetailActivity;
import com.synevia.app.efwapp.ui.activity.esf.EsfListActivity;
import com.synevia.app.efwapp.ui.activity.fd.warrant.FDWTActivity;
import com.synevia.app.efwapp.ui.activity.rent.RentDetailActivity;
import com.synevia.app.efwapp.ui.activity.rent.RentListActivity;
import com.synevia.app.efwapp.ui.view.adapter.BaseListAdapter;
import com.synevia.app.efwapp.ui.view.adapter.esf.EsfHouseAdapter;
import com.synevia.app.efwapp.ui.view.dialog.AgentDialogFragment;
import com.synevia.app.efwapp.ui.view.dialog.MsgDialog;
import com.synevia.app.efwapp.utils.CommonUtils;
import com.synevia.app.efwapp.utils.LogUtils;
import com.synevia.app.efwapp.utils.StatusBarUtils;
import com.synevia.app.efwapp.utils.ToastUtils;

public class FDHouseDetailActivity extends BaseActivity implements HouseListView {
    private ActivityFdHouseDetailBinding binding;

    /**
     * From the is_sell extra, defaulting to 1. A value of 1 selects the rental screens, texts and
     * list; any other value selects the sale ones, except where a test is written as isSell == 0.
     */
    private int isSell;
    /**
     * From the checked_status extra, defaulting to 0. Values 0, 1 and 2 set the status label. Only
     * 1 keeps the management controls and runs updateEntrustStatus.
     */
    private int checkedStatus;
    private String detailId;
    private HouseRequester presenter;
    private String houseDic;
    private EsfHouseAdapter adapter;
    private FDDetailModel detailModel;
    private AgentDialogFragment agentDialog;
    private String houseId;

    /**
     * Started by editHouse. A RESULT_OK from the edit screen re-queries the detail so the page
     * shows the saved values. It is registered as a field initializer because
     * registerForActivityResult has to be called before the activity is started.
     */
    ActivityResultLauncher<Intent> editLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result !=null && result.getResultCode() == RESULT_OK) {
                        reloadDetail();
                    }
                }
            });

    /**
     * The stop button and the entrust-edit button stay visible only when the entrust type is
     * exactly "0" or "1". Status 2 turns the stop button into a cancel-entrust action, and status
     * 8 into a stop-rent or stop-sale action. Any other status leaves the button as the layout
     * declares it. The texts match the dialog titles in stopSale, so the button alternates between
     * the two states.
     */
    private void updateEntrustStatus() {
        if (TextUtils.isEmpty(detailModel.getEntrust_type())
                || (!detailModel.getEntrust_type().equals("1")
                && !detailModel.getEntrust_type().equals("0"))) {
            binding.stopSaleView.setVisibility(View.GONE);
            binding.stopSaleDivider.setVisibility(View.GONE);
            binding.editWtView.setVisibility(View.GONE);
            return;
        }
        switch (detailModel.getStatus()) {
            case 2:
                Drawable topDrawable = getResources().getDrawable(R.mipmap.bg_wt);
                binding.stopSaleView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, topDrawable, null, null);
                binding.stopSaleView.setText(getString(isSell == 1 ? R.string.cancel_wt_prompt_1 : R.string.cancel_wt_prompt));
                break;
            case 8:
                Drawable topDrawable2 = getResources().getDrawable(R.mipmap.canceled_wt);
                binding.stopSaleView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, topDrawable2, null, null);
                binding.stopSaleView.setText(getString(isSell == 1 ? R.string.stop_rent : R.string.stop_sale));
                break;
        }
    }

    /**
     * Works in two passes. First the label text is chosen from checkedStatus; for approved houses
     * (1) it is the server's status name, and other values keep the current text. Then the colours
     * are picked by matching that text. For example, checkedStatus 1 with status name 在售中 gets
     * bg_house_ing.
     */
    private void updateStatusView() {
        switch (checkedStatus) {
            case 0:
                binding.statusView.setText("待审核");
                break;
            case 1:
                binding.statusView.setText(detailModel.getStatus_name());
                break;
            case 2:
                binding.statusView.setText("已驳回");
                break;
        }

        // Matches on the displayed text, not on a status code, so a status name from the server
        // must equal one of these strings exactly to get its own style.
        switch (binding.statusView.getText().toString()) {
            case "在售中":
            case "在租中":
                binding.statusView.setBackground(getResources().getDrawable(R.drawable.bg_house_ing));
                binding.statusView.setTextColor(getResources().getColor(R.color.bg_gray_light));
                break;
            case "暂不售":
            case "暂不租":
            case "已驳回":
                binding.statusView.setBackground(getResources().getDrawable(R.drawable.bg_house_no));
                binding.statusView.setTextColor(getResources().getColor(R.color.bg_booked));
                break;
            default:
                // pending review and any other status
                binding.statusView.setBackground(getResources().getDrawable(R.drawable.bg_house_wait));
                binding.statusView.setTextColor(getResources().getColor(R.color.bg_btn));
                break;
        }
    }

    /**
     * An empty id leaves nothing to query, so the screen closes. Otherwise the answer arrives
     * later through showDetail.
     */
    private void reloadDetail() {
        if (TextUtils.isEmpty(detailId)) {
            finish();
            return;
        }
        presenter.queryDetail(detailId);
    }

    private void init() {
        isSell = getIntent().getIntExtra("is_sell", 1);
        checkedStatus = getIntent().getIntExtra("checked_status", 0);
        detailId = getIntent().getStringExtra("id");
        houseDic = getIntent().getStringExtra("house_dic");
        houseId = getIntent().getStringExtra("house_id");
        // The presenter is created here, so init must run before reloadDetail or queryHouseList.
        presenter = new HouseListPresenter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.HORIZONTAL,
                false);
        binding.houseRecycler.setLayoutManager(linearLayoutManager);
        // The adapter receives true for sale houses (isSell == 0).
        adapter = new EsfHouseAdapter(isSell == 0);
        binding.houseRecycler.setAdapter(adapter);

        // Opens the rent or sale detail screen for the tapped listing. agentId is added only once
        // the detail has loaded with an agent employee id; a tap before that simply omits it.
        adapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener<HouseListModel>() {
            @Override
            public void onItemClick(HouseListModel model) {
                Intent intent = new Intent(FDHouseDetailActivity.this,
                        isSell == 1 ? RentDetailActivity.class : EsfDetailActivity.class);

                intent.putExtra("id", model.getID());
                if (detailModel != null && detailModel.getJjr() != null && !TextUtils.isEmpty(detailModel.getJjr().getEmployeeid())) {
                    intent.putExtra("agentId", detailModel.getJjr().getEmployeeid());
                }

                startActivity(intent);
            }
        });

        LogUtils.logError("mCheckedStatus = " + checkedStatus);
        // Approved rentals hide editing and the face list but keep stop and delete. Approved sales
        // keep all controls. Pending or rejected houses hide all five management controls.
        if (checkedStatus == 1) {
            if (isSell == 1) {
                binding.editLayout.setVisibility(View.GONE);
                binding.editWtView.setVisibility(View.GONE);
                binding.faceListView.setVisibility(View.GONE);
            }
        } else {
            binding.editLayout.setVisibility(View.GONE);
            binding.editWtView.setVisibility(View.GONE);
            binding.faceListView.setVisibility(View.GONE);
            binding.stopSaleView.setVisibility(View.GONE);
            binding.deleteView.setVisibility(View.GONE);
        }

        binding.setIsRent(isSell == 1);
    }

    /**
     * Confirms the deletion with a toast and sets RESULT_OK so the list screen reloads its first
     * page. Then the screen closes.
     */
    @Override
    public void showStatusDone() {
        ToastUtils.showToast("删除成功");
        setResult(RESULT_OK);
        finish();
    }

    /**
     * The screen stays open: the detail is re-queried to show the new status, and RESULT_OK is set
     * so the list refreshes when the user returns.
     */
    @Override
    public void showStatusChanged() {
        reloadDetail();
        setResult(RESULT_OK);
    }

    @Override
    public void showHouseList(HouseListModel model) {
        // A null or empty list leaves the section hidden. Items are appended, so a repeated call
        // adds to the strip rather than replacing it.
        if (model.getList()==null || model.getList().size() == 0) return;
        binding.houseListLayout.setVisibility(View.VISIBLE);
        adapter.addItems(model.getList());
        adapter.notifyDataSetChanged();
    }

    public void back(View view) {
        finish();
    }

    /**
     * Shows the agent card with a call button. The dialog is built once and reused, so the name,
     * organisation and photo come from the first call. The confirm listener reads detailModel when
     * it is clicked, so it dials the phone of the latest loaded agent.
     */
    public void changePrice(View v) {
        if (detailModel == null) {
            ToastUtils.showToast("数据异常");
            return;
        }

        if (detailModel.getJjr() == null) {
            ToastUtils.showToast("未找到专属负责人");
            return;
        }

        if (agentDialog == null) {
            agentDialog = AgentDialogFragment.newInstance(detailModel.getJjr().getOwner_username(),
                    detailModel.getJjr().getOwner_orgname(),
                    detailModel.getJjr().getNetwork_file_path(),
                    "我是您的专属服务顾问，有问题欢迎联系我，我将为您提供专属服务。");
            agentDialog.setBtnClickListener(new AgentDialogFragment.OnBtnClickListener() {
                        @Override
                        public void onConfirm() {
                            agentDialog.dismiss();
                            CommonUtils.dialPhone(detailModel.getJjr().getPhone(), FDHouseDetailActivity.this);
                        }
                    });
        }

        // Showing the same fragment again while it is visible would add it to the manager a second
        // time, so that case returns early.
        if (agentDialog.getDialog() != null && agentDialog.getDialog().isShowing()) return;
        agentDialog.show(getSupportFragmentManager(), "agent");
    }

    public void deleteHouse(View v) {
        MsgDialog.Builder builder = new MsgDialog.Builder(this);
        builder.setTitle("删除房屋");
        builder.setMessage("慎重！房屋删除后无法恢复");
        builder.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the state query is sent from here; the outcome comes back through the
                // HouseListView callbacks.
                presenter.queryState(detailId);
            }
        });

        builder.build().show();
    }

    public void editHouse(View view) {
        if (detailModel == null) {
            ToastUtils.showToast("数据异常");
            return;
        }
        // isSell 0 opens the sale editor and anything else opens the rent editor. The loaded model
        // travels as an extra so the editor starts pre-filled, and the result returns to
        // editLauncher.
        Intent i = new Intent(this, isSell == 0 ? EditSaleActivity.class : EditRentActivity.class);
        i.putExtra("id", detailId);
        i.putExtra("model", detailModel);
        editLauncher.launch(i);
    }

    public void editWT(View view) {
        if (detailModel == null) {
            ToastUtils.showToast("数据异常");
            return;
        }
        // Entrust editing needs the agent's employee id. This uses houseId, not detailId, since
        // FDWTActivity expects the house_id key.
        if (detailModel.getJjr() == null) {
            ToastUtils.showToast("未找到专属负责人");
            return;
        }
        Intent i = new Intent(this, FDWTActivity.class);
        i.putExtra("house_id", houseId);
        i.putExtra("agentId", detailModel.getJjr().getEmployeeid());
        startActivity(i);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.colorPrimary));
        // The binding has to exist before init, because init sets views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fd_house_detail);
        init();
        reloadDetail();
        presenter.queryHouseList(isSell == 1, houseDic);
    }

    public void seeFaceList(View v) {
        Intent i = new Intent(this, FDFaceListActivity.class);
        i.putExtra("house_id", houseId);
        startActivity(i);
    }

    public void seeMore(View v) {
        if (detailModel == null) {
            ToastUtils.showToast("数据异常");
            return;
        }
        Intent intent = new Intent(FDHouseDetailActivity.this,
                isSell == 1 ? RentListActivity.class : EsfListActivity.class);
        intent.putExtra("housedic", houseDic);
        // This screen passes the agent's owner_user as agentId, whereas the item click passes
        // employeeid under the same key.
        if (detailModel != null && detailModel.getJjr() != null && !TextUtils.isEmpty(detailModel.getJjr().getOwner_user())) {
            intent.putExtra("agentId", detailModel.getJjr().getOwner_user());
        }
        startActivity(intent);
    }

    /**
     * Status 2 confirms with a request to set status "8"; any other status confirms with a request
     * to set "2". For example, with status 8 the dialog is titled stop rent/sale, confirming sends
     * "2", and after the reload updateEntrustStatus shows the cancel prompt.
     */
    public void stopSale(View v) {
        if (detailModel == null) return;
        if (detailModel.getStatus() == 2) {
            MsgDialog.Builder builder = new MsgDialog.Builder(this);
            builder.setTitle(getString(isSell == 1 ? R.string.cancel_wt_prompt_1 : R.string.cancel_wt_prompt));
            builder.setMessage(getString(isSell == 1 ? R.string.start_wt_prompt : R.string.start_wt_prompt_1));
            builder.setConfirmListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.updateStatus(detailId, "8");
                }
            });

            builder.build().show();
        } else {
            MsgDialog.Builder builder = new MsgDialog.Builder(this);
            builder.setTitle(getString(isSell == 1 ? R.string.stop_rent : R.string.stop_sale));
            builder.setMessage(getString(isSell == 1 ? R.string.not_rent_ing : R.string.not_sale_ing));
            builder.setConfirmListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.updateStatus(detailId, "2");
                }
            });

            builder.build().show();
        }
    }

    @Override
    public void showDetail(FDDetailModel detailModel) {
        // Stored before anything else, so the click handlers and updateEntrustStatus read the
        // latest model.
        this.detailModel = detailModel;
        binding.setDetailModel(detailModel);
        updateStatusView();

        // Builds the layout summary from room count plus unit, living-room count plus two units,
        // and area plus unit. Each part is skipped when its value is empty. A house with only an
        // area therefore shows just the area and its unit.
        StringBuilder stringBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(detailModel.getRoom_num())) {
            stringBuilder.append(detailModel.getRoom_num());
            stringBuilder.append(getString(R.string.unit_shi));
        }

        if (!TextUtils.isEmpty(detailModel.getLiving_room_num())) {
            stringBuilder.append(detailModel.getLiving_room_num());
            stringBuilder.append(getString(R.string.unit_ting));
            stringBuilder.append(getString(R.string.unit_wei));
        }

        if (!TextUtils.isEmpty(detailModel.getArea())) {
            stringBuilder.append(detailModel.getArea());
            stringBuilder.append(getString(R.string.unit_square1));
        }
        binding.houseInfoView.setText(stringBuilder.toString());

        // The launcher icon shows while the image loads, and corners are rounded with a 5-pixel
        // radius.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.ic_launcher)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(5)));
        Glide.with(this)
                .load(detailModel.getListimg_file_path())
                .apply(options)
                .into(binding.houseImage);

        // Entrust controls apply only to approved houses, matching the visibility rules in init.
        if (checkedStatus == 1) {
            updateEntrustStatus();
        }
    }
}
