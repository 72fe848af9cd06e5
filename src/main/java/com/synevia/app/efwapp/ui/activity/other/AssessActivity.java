/*
 * Builds a house-valuation input screen from a list of form widgets, shows it in two containers,
 * and submits the collected values through AssessPresenter. buildForms fills the ordered forms
 * list and the elevator checkbox list. refreshFormLayout then places the first six forms in
 * headerLayout, and the rest in tagLayout once the user expands the screen. A change listener on
 * the floor field toggles the garden and attic forms, their shared heading and the elevator list.
 * commit gathers form values plus any visible checkbox choices, checks floor against total floors
 * and wraps everything as one JSON string; the presenter answers through showAssess, which opens
 * the result screen.
 */
package com.synevia.app.efwapp.ui.activity.other;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.presenter.assess.AssessCallback;
import com.synevia.app.efwapp.presenter.assess.AssessPresenter;
import com.synevia.app.efwapp.presenter.assess.AssessView;
import com.synevia.app.efwapp.databinding.ActivityAssessBinding;
import com.synevia.app.efwapp.model.AssessModel;
import com.synevia.app.efwapp.model.NumberPickerFormModel;
import com.synevia.app.efwapp.model.base.BaseDataModel;
import com.synevia.app.efwapp.ui.activity.base.BaseActivity;
import com.synevia.app.efwapp.ui.activity.main.ChooseVillageActivity;
import com.synevia.app.efwapp.ui.view.adapter.CheckAdapter;
import com.synevia.app.efwapp.ui.view.widget.form.BaseForm;
import com.synevia.app.efwapp.ui.view.widget.form.DoorplateForm;
import com.synevia.app.efwapp.ui.view.widget.form.EditForm;
import com.synevia.app.efwapp.ui.view.widget.form.IntentForm;
import com.synevia.app.efwapp.ui.view.widget.form.NumberPickerForm;
import com.synevia.app.efwapp.ui.view.widget.form.RowForm;
import com.synevia.app.efwapp.ui.view.widget.form.TitleForm;
import com.synevia.app.efwapp.ui.view.widget.form.TwoEditForm;
import com.synevia.app.efwapp.utils.CommonUtils;
import com.synevia.app.efwapp.utils.JsonUtils;
import com.synevia.app.efwapp.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the listener for all three CheckAdapter lists and as the view the presenter reports back
 * to.
 */
public class AssessActivity extends BaseActivity implements CheckAdapter.OnCheckChangeListener, AssessView {

    private ActivityAssessBinding binding;
    private CheckAdapter facilityAdapter, viewAdapter, elevatorAdapter;
    private IntentForm villageForm;
    private TitleForm titleForm;
    private TwoEditForm floorForm;
    private EditForm gardenAreaForm, atticAreaForm;
    /**
     * Order matters: a form's index decides its container (0 to 5 go to the header, 6 and later to
     * the expandable part), and refreshFormLayout relies on it.
     */
    private List<BaseForm> forms = new ArrayList<>();
    private AssessCallback presenter;
    /**
     * Set once the subtitle is tapped and never cleared; while false, refreshFormLayout caps the
     * shown forms at six.
     */
    private boolean showAllForms;

    /**
     * Must run after binding is set, since it ends by laying out the forms and attaching the
     * elevator list. Order built: village, doorplate, area, room pickers, orientation, floors
     * (indices 0 to 5), then fitment price, fitment year, garden/attic heading, garden, attic,
     * parking heading and parking price (6 to 12).
     */
    private void buildForms() {
        forms.add(villageForm = new IntentForm(this));
        villageForm.setParamName("VillageID#VillageName");
        villageForm.setTitleRes(R.string.text_village);
        villageForm.setClickListener(new IntentForm.ClickCallback() {
            @Override
            public void onPick() {
                Intent intent = new Intent(AssessActivity.this, ChooseVillageActivity.class);
                // The picked village comes back in onActivityResult, which fills villageForm.
                startActivityForResult(intent, 10555);
            }
        });
        villageForm.setRequired(true);

        forms.add(new DoorplateForm(this, 2)
                .setParamName("BuildID#DoorID")
                .setTitleRes(R.string.text_doorplate)
                .setHintRes(R.string.text_enter_doorplate)
                .setRequired(true));

        forms.add(new EditForm(this)
                .setParamName("Mianji")
                .setTitleRes(R.string.text_area)
                .setHintRes(R.string.text_enter_area)
                .setInputMode(1)
                .setSuffixRes(R.string.text_square_meters)
                .setRequired(true));

        // Three pickers, each offering the values 0 to 10.
        ArrayList<NumberPickerFormModel> models = new ArrayList<NumberPickerFormModel>() {{
            add(new NumberPickerFormModel(new String[]{"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10"}, getString(R.string.text_room_count)));
            add(new NumberPickerFormModel(new String[]{"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10"}, getString(R.string.text_hall_count)));
            add(new NumberPickerFormModel(new String[]{"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10"}, getString(R.string.text_toilet_count)));
        }};
        forms.add(new NumberPickerForm(this)
                .setParamName("RoomNum#HallNum#ToiletNum")
                .setTitleRes(R.string.text_room_info)
                .setModels(models)
                .setRequired(true));

        List<BaseDataModel> humanModels = new ArrayList<>();
        humanModels.add(new BaseDataModel("南北通透", "南北通透"));
        humanModels.add(new BaseDataModel("朝南不通透", "朝南不通透"));
        humanModels.add(new BaseDataModel("朝东", "朝东"));
        humanModels.add(new BaseDataModel("朝西", "朝西"));
        humanModels.add(new BaseDataModel("朝北", "朝北"));
        forms.add(new RowForm(this)
                .setLabel("ChaoXiang")
                .setTitleRes(R.string.text_face)
                .setDataList(humanModels)
                .setRequired(true));

        forms.add((floorForm = new TwoEditForm(this))
                .setLabel("Floor#AllFloor")
                .setTitleRes(R.string.text_floor_count)
                .setSeparatorRes(R.string.text_diagonal_line)
                .setUnitRes(R.string.text_floor_summary)
                .setInputTypeMode(0)
                .setRequired(true));
        // Recomputes visibility on every edit of either floor box: value is the text just edited,
        // which tells which box it came from, and val1/val2 hold the current text of both boxes.
        floorForm.setChangeListener(new TwoEditForm.ChangeListener() {
            @Override
            public void onFieldChanged(String value, int which, String val1, String val2) {
                // Floor equal to the total floor count means the top floor, where the attic applies
                if (!TextUtils.isEmpty(val1) && !TextUtils.isEmpty(val2)) {
                    // Example: 6 / 6 shows the attic field and the shared heading; 5 / 6 hides the
                    // attic, and hides the heading too unless the garden field is still showing.
                    if (val1.equals(val2)) {
                        titleForm.setVisibility(View.VISIBLE);
                        atticAreaForm.setVisibility(View.VISIBLE);

                    } else {
                        atticAreaForm.setVisibility(View.GONE);
                        if (gardenAreaForm.getVisibility() == View.GONE) {
                            titleForm.setVisibility(View.GONE);
                        }
                    }
                } else {
                    atticAreaForm.setVisibility(View.GONE);
                    if (gardenAreaForm.getVisibility() == View.GONE) {
                        titleForm.setVisibility(View.GONE);
                    }
                }

                // Runs after the attic block, so it can re-show the heading that block just hid.
                // Example: a value of exactly "1" shows the garden field; any other text, such as
                // "01", hides it, and the heading goes only if the attic is also hidden.
                if (which == 0) {
                    if (value.equals("1")) {
                        titleForm.setVisibility(View.VISIBLE);
                        gardenAreaForm.setVisibility(View.VISIBLE);
                    } else {
                        gardenAreaForm.setVisibility(View.GONE);
                        if (atticAreaForm.getVisibility() == View.GONE) {
                            titleForm.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // The elevator choice is only offered for buildings of at most 8 floors
                    if (!TextUtils.isEmpty(value) && Integer.valueOf(value) <= 8) {
                        // Example: 8 shows the elevator heading and list, while 9 or an empty box
                        // hides them; a hidden list also keeps DianTi out of commit.
                        binding.titleText.setVisibility(View.VISIBLE);
                        binding.firstList.setVisibility(View.VISIBLE);
                    } else {
                        binding.titleText.setVisibility(View.GONE);
                        binding.firstList.setVisibility(View.GONE);
                    }
                }
            }
        });

        forms.add(new EditForm(this)
                .setParamName("ZhuangXiuPrice")
                .setTitleRes(R.string.text_fitment_total)
                .setInputMode(1)
                .setSuffixRes(R.string.text_wan));


        List<BaseDataModel> modelList = new ArrayList<>();
        modelList.add(new BaseDataModel("1年内", "1"));
        modelList.add(new BaseDataModel("2年内", "2"));
        modelList.add(new BaseDataModel("3年内", "3"));
        modelList.add(new BaseDataModel("4年内", "4"));
        modelList.add(new BaseDataModel("5年内", "5"));
        modelList.add(new BaseDataModel("6年内", "6"));
        modelList.add(new BaseDataModel("7年内", "7"));
        modelList.add(new BaseDataModel("8年内", "8"));
        modelList.add(new BaseDataModel("9年内", "9"));
        modelList.add(new BaseDataModel("10年及以上", "10"));

        forms.add(new RowForm(this)
                .setLabel("ZhuangXiuYear")
                .setTitleRes(R.string.text_fitment_year)
                .setDataList(modelList));

        forms.add((titleForm = new TitleForm(this))
                .setTitleSize(R.string.text_garden_attic));
        // The heading, garden and attic forms are tagged so that refreshFormLayout leaves their
        // visibility to the floor listener instead of forcing them visible.
        titleForm.setTag("title");

        forms.add((gardenAreaForm = new EditForm(this))
                .setParamName("HuaYuanMianji")
                .setTitleRes(R.string.text_garden_area)
                .setInputMode(1)
                .setSuffixRes(R.string.text_square_meters));
        gardenAreaForm.setTag("garden");

        forms.add((atticAreaForm = new EditForm(this))
                .setParamName("GeLouMianji")
                .setTitleRes(R.string.text_attic_area)
                .setInputMode(1)
                .setSuffixRes(R.string.text_square_meters));
        atticAreaForm.setTag("attic");

        forms.add(new TitleForm(this)
                .setTitleSize(R.string.text_parking_garage));

        forms.add(new EditForm(this)
                .setParamName("CheWeiPrice")
                .setTitleRes(R.string.text_parking_garage_price)
                .setInputMode(1)
                .setSuffixRes(R.string.text_wan));

        // Lays out the forms now; the subtitle click calls this again with every form included.
        refreshFormLayout();

        List<BaseDataModel> models1 = new ArrayList<>();
        models1.add(new BaseDataModel("有", "1"));
        models1.add(new BaseDataModel("无", "0"));

        // Yes/no elevator choice with values "1" and "0"; commit sends it as DianTi only while
        // firstList is visible.
        elevatorAdapter = new CheckAdapter(this, false, models1, false, this);
        StaggeredGridLayoutManager layoutManager1 = new StaggeredGridLayoutManager(4, OrientationHelper.VERTICAL);
        binding.firstList.setLayoutManager(layoutManager1);
        binding.firstList.setAdapter(elevatorAdapter);
    }

    // Until the rest is expanded only the first six forms are shown; later forms go to the second container
    private void refreshFormLayout() {
        int endPos = forms.size();
        if (!showAllForms) {
            endPos = 6;
        }

        // Both containers are emptied first, so a second call adds each form once instead of
        // attaching a view that already has a parent.
        binding.headerLayout.removeAllViews();
        binding.tagLayout.removeAllViews();
        for (int i = 0; i < forms.size(); i++) {
            BaseForm form = forms.get(i);
            // Forms past the cap stay out of both containers and are marked GONE.
            if (i >= endPos) {
                form.setVisibility(View.GONE);
            } else {
                // An untagged form gives the text "null" here, so it passes and is made visible.
                // Only the three tagged forms keep the visibility the floor listener gave them;
                // for example, after expanding, the garden field stays GONE unless the listener
                // showed it.
                if (TextUtils.isEmpty(String.valueOf(form.getTag())) || (!String.valueOf(form.getTag()).equals("title")
                && !String.valueOf(form.getTag()).equals("garden") && !String.valueOf(form.getTag()).equals("attic"))) {
                    form.setVisibility(View.VISIBLE);
                }

                if (i >= 6) {
                    binding.tagLayout.addView(form);
                } else {
                    binding.headerLayout.addView(form);
                }

                // Each editable form gets a divider right after it in the same container, and the
                // divider is handed to the form through setSplitView.
                if (form.isEditable()) {
                    View view = CommonUtils.createDividerView(this, form.isErrorEnabled());
                    form.setSplitView(view);
                    if (i >= 6) {
                        binding.tagLayout.addView(view);
                    } else {
                        binding.headerLayout.addView(view);
                    }
                }
            }
        }
    }

    private void initView() {
        // Tapping the subtitle expands the screen: it reveals the rating section and rebuilds the
        // layout with every form.
        binding.subtitleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAllForms = true;
                binding.ratingLayout.setVisibility(View.VISIBLE);
                refreshFormLayout();
            }
        });

        List<BaseDataModel> models = new ArrayList<>();
        models.add(new BaseDataModel("无景观", "无景观"));
        models.add(new BaseDataModel("楼王", "楼王"));
        models.add(new BaseDataModel("景观房", "景观房"));

        List<BaseDataModel> models2 = new ArrayList<>();
        models2.add(new BaseDataModel("无厌恶设施", "无厌恶设施"));
        models2.add(new BaseDataModel("加油站", "加油站"));
        models2.add(new BaseDataModel("高压线", "高压线"));
        models2.add(new BaseDataModel("高架", "高架"));
        models2.add(new BaseDataModel("铁路", "铁路"));
        models2.add(new BaseDataModel("垃圾站", "垃圾站"));
        models2.add(new BaseDataModel("大马路旁", "大马路旁"));
        models2.add(new BaseDataModel("变电箱", "变电箱"));

        // viewAdapter feeds thirdList and facilityAdapter feeds secondList; commit reads them as
        // JingGuan and HateFacilities.
        viewAdapter = new CheckAdapter(this, false, models, false, this);
        facilityAdapter = new CheckAdapter(this, false, models2, false, this);

        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(4, OrientationHelper.VERTICAL);
        binding.thirdList.setLayoutManager(layoutManager);
        binding.thirdList.setAdapter(viewAdapter);

        StaggeredGridLayoutManager layoutManager2 = new StaggeredGridLayoutManager(4, OrientationHelper.VERTICAL);
        binding.secondList.setLayoutManager(layoutManager2);
        binding.secondList.setAdapter(facilityAdapter);
    }

    /**
     * Selections are read from the adapters in commit, so nothing happens on each tap.
     */
    @Override
    public void onValueSelected(String value) {

    }

    @Override
    public void onValueDeselected(String value) {

    }

    @Override
    public void showAssess(AssessModel result) {
        // The presenter's result is passed on whole as the "model" extra, which
        // AssessResultActivity reads back.
        Intent intent = new Intent(this, AssessResultActivity.class);
        intent.putExtra("model", result);
        startActivity(intent);
    }

    public void commit(View view) {
        // A null map ends the submit with nothing sent.
        Map<String, Object> params = CommonUtils.collectFormParams(forms);
        if (params != null) {
            // Both floor values are compared as integers. Example: Floor 7 with AllFloor 6 shows a
            // toast and returns before anything is sent, while 6 with 6 passes.
            if (!TextUtils.isEmpty(String.valueOf(params.get("Floor"))) && !TextUtils.isEmpty(String.valueOf(params.get("AllFloor")))) {
                if (Integer.valueOf(String.valueOf(params.get("Floor"))) > Integer.valueOf(String.valueOf(params.get("AllFloor")))) {
                    ToastUtils.showToast("楼层不得超过总楼层");
                    return;
                }
            }

            // Checkbox choices are added only from lists currently shown and holding a selection,
            // so a hidden elevator list never sends DianTi.
            if (binding.firstList.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(elevatorAdapter.getSelectedValues())) {
                params.put("DianTi", elevatorAdapter.getSelectedValues());
            }

            if (binding.thirdList.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(viewAdapter.getSelectedValues())) {
                params.put("JingGuan", viewAdapter.getSelectedValues());
            }

            if (binding.secondList.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(facilityAdapter.getSelectedValues())) {
                params.put("HateFacilities", facilityAdapter.getSelectedValues());
            }

            // The request carries one entry, json, holding every collected value serialised
            // together.
            Map<String, Object> requestParams = new HashMap<>();
            requestParams.put("json", JsonUtils.toJson2(params));
            presenter.submit(requestParams);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK goes on; any other result code, including a cancelled pick, leaves
        // villageForm unchanged.
        switch (resultCode) {
            default:
                return;

            case RESULT_OK:
                break;
        }

        // The stored value joins id and name with a dash (id 12 and name X give "12-X"), while
        // only the name is displayed.
        villageForm.setValueAndText(data.getStringExtra("id") + "-" + data.getStringExtra("villageName"),
                data.getStringExtra("villageName"));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must exist before buildForms and initView, which both use it, and the presenter
        // must exist before commit can submit.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_assess);
        initToolbarByResWithHome(R.string.text_assess_title, true);
        presenter = new AssessPresenter(this);
        buildForms();
        initView();
    }
}
