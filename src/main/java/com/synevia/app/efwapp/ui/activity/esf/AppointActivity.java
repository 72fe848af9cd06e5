/*
 * Collects a house-viewing appointment. The user picks a date with a DatePicker and one of four
 * fixed time slots shown in a two-column grid, and confirms a phone number that starts out filled
 * from UserInfoStore. commit checks those three inputs in that order and posts them through the
 * ActionPresenter. When the presenter reports success, onSuccess shows a confirmation dialog;
 * either button closes this screen and opens a private RongIM chat with the agent passed in the
 * intent. The house model sent into that chat as JSON carries the chosen date and slot.
 */
package com.synevia.app.efwapp.ui.activity.esf;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.synevia.app.efwapp.databinding.ActivityAppointBinding;
import com.synevia.app.efwapp.manager.UserInfoStore;
import com.synevia.app.efwapp.model.esf.AgentModel;
import com.synevia.app.efwapp.model.esf.AppointTimeModel;
import com.synevia.app.efwapp.model.esf.HouseListModel;
import com.synevia.app.efwapp.presenter.ActionPresenter;
import com.synevia.app.efwapp.presenter.ActionPresenterImpl;
import com.synevia.app.efwapp.presenter.SuccessView;
import com.synevia.app.efwapp.ui.activity.base.BaseActivity;
import com.synevia.app.efwapp.ui.view.adapter.AppointAdapter;
import com.synevia.app.efwapp.ui.view.dialog.MsgCloseDialogFragment;
import com.synevia.app.efwapp.utils.CommonUtils;
import com.synevia.app.efwapp.utils.JsonUtils;
import com.synevia.app.efwapp.utils.ToastUtils;
import com.synevia.mylibraries.picker.DatePicker;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppointActivity extends BaseActivity implements SuccessView, AppointAdapter.AppointSelectListener, DatePicker.OnDateSelectListener {
    private ActivityAppointBinding binding;
    private AppointAdapter timeAdapter;
    private ActionPresenter listPresenter;
    private String houseId;
    /**
     * Null when the launching intent has no "agent" extra, and startAgentChat then returns without
     * doing anything.
     */
    private AgentModel agent;
    private HouseListModel house;
    /**
     * Comes from the intent "type" extra and defaults to 0. It is sent with the request, and in
     * startAgentChat a value of 0 marks the house as a sale.
     */
    private int type;
    private DatePicker datePicker;
    /**
     * Set only in commit, from the text shown in tipText, so startAgentChat uses the date of the
     * last submitted request.
     */
    private String date;
    /**
     * The slot name, sent as SeeTimePart. It is null while no slot is selected, and commit then
     * refuses to send.
     */
    private String selectedTime;
    /**
     * Text for the chat, made from the slot's name and intro, for example "上午(12点以前)".
     */
    private String timeText;

    private void startAgentChat() {
        if (agent == null)
            return;
        Bundle args = new Bundle();
        // The house model carries the appointment details into the chat payload under the "json"
        // key.
        house.setSale(type == 0);
        house.setDate(date);
        house.setTime(timeText);
        args.putString("json", JsonUtils.toJsonOrNull(house));
        args.putInt("type", 2);
        RongIM.getInstance().startConversation(AppointActivity.this, Conversation.ConversationType.PRIVATE
                , agent.getMobile(), CommonUtils.defaultIfBlank(agent.getRealname()), args);
    }

    private void initView() {
        initToolbarByResWithHome(2131820884, true);
        binding.inputText.setText(UserInfoStore.getMobile());
        initTimeAdapter();
        StaggeredGridLayoutManager slm = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.itemList.setLayoutManager(slm);
        binding.itemList.setAdapter(timeAdapter);

    }

    private void initTimeAdapter() {
        // names and intros are paired by index, so both arrays must keep the same length and
        // order.
        String[] names = new String[]{
                "全天",
                "上午",
                "下午",
                "晚上"
        };
        String[] intros = new String[]{
                "随时可看",
                "12点以前",
                "12:00 - 18:00",
                "18点以后"
        };
        List<AppointTimeModel> timeList = new ArrayList<>();
        int len = names.length;
        for (int i = 0; i < len; i++) {
            AppointTimeModel item = new AppointTimeModel();
            item.setName(names[i]);
            item.setIntro(intros[i]);
            timeList.add(item);
        }
        timeAdapter = new AppointAdapter(this, false, timeList, false, this);
    }

    @Override
    public void onItemDeselected(AppointTimeModel item) {
        // Clearing both values makes commit reject the request until another slot is picked.
        selectedTime = null;
        timeText = null;
    }

    @Override
    public void onItemSelected(AppointTimeModel item) {
        selectedTime = item.getName();
        timeText = item.getName() + "(" + item.getIntro() + ")";
    }

    public void chooseDate(View view) {
        // The picker is built once, starting at the current date, and reused on later taps.
        if (datePicker == null) {
            datePicker = new DatePicker(this);
            datePicker.setOnDateSelectListener(this);
            Date now = new Date();
            datePicker.setDate(now);
        }
        datePicker.show();
    }

    public void commit(View view) {
        // The date is read back from the label that onDateSelected fills, not from the picker
        // itself.
        date = binding.tipText.getText().toString();

        if (TextUtils.isEmpty(date)) {
            ToastUtils.showToast("请选择看房日期");
            return;
        }

        if (TextUtils.isEmpty(selectedTime)) {
            ToastUtils.showToast("请选择看房时间段");
            return;
        }

        String mobile = binding.inputText.getText().toString();
        if (!CommonUtils.isMobileNumber(mobile)) {
            ToastUtils.showToast("请输入正确的电话格式");
            return;
        }


        Map<String, Object> params = new HashMap<>();
        params.put("HouseID", houseId);
        params.put("type", type);
        params.put("AddorRem", 0);
        params.put("mobilephone", mobile);
        params.put("SeeTime", date);
        params.put("SeeTimePart", selectedTime);
        // Only the POST is sent here; the dialog and chat follow in onSuccess.
        listPresenter.requestPostAux("/efwapp/Subscription/HouseAppointmentToSee", params);
    }

    @Override
    public void onDateSelected(String text, int type) {
        // The type argument is ignored; only the text is shown, and commit later reads it back
        // from this label.
        binding.tipText.setText(text);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, 2131492895);
        houseId = getIntent().getStringExtra("id");
        type = getIntent().getIntExtra("type", 0);
        if (getIntent().getSerializableExtra("agent") != null) {
            agent = (AgentModel) getIntent().getSerializableExtra("agent");
        }
        house = getIntent().getParcelableExtra("house");
        listPresenter = new ActionPresenterImpl(bindToLifecycle(), this);

        initView();
    }

    @Override
    public void onSuccess() {
        MsgCloseDialogFragment dialog = MsgCloseDialogFragment.newInstance("预约成功",
                "我们的经纪人会稍后与您联系",
                "确定", false);
        dialog.setBtnClickListener(new MsgCloseDialogFragment.OnBtnClickListener() {
            @Override
            public void onConfirm() {
                // finish runs before startAgentChat in both branches, so this screen is already
                // closing when the chat opens.
                finish();
                startAgentChat();
            }

            @Override
            public void onCancel() {
                finish();
                startAgentChat();
            }
        });

        dialog.show(getSupportFragmentManager(), "close");
    }
}
