/*
 * Shows a valuation result received as a serialised AssessModel in the "model" extra. It binds the
 * model to the layout, lists the agents the model carries and plots its monthly average prices as
 * a line chart, hiding either section when its list is empty. Three buttons act as a single choice
 * whose label is kept in selectedType. When the screen is destroyed, that label is sent with the
 * model id through ActionPresenter, and onSuccess does nothing with the reply.
 */
package com.synevia.app.efwapp.ui.activity.other;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.presenter.ActionPresenter;
import com.synevia.app.efwapp.presenter.ActionPresenterImpl;
import com.synevia.app.efwapp.presenter.SuccessView;
import com.synevia.app.efwapp.databinding.ActivityAssessResultBinding;
import com.synevia.app.efwapp.model.AssessModel;
import com.synevia.app.efwapp.model.esf.AgentModel;
import com.synevia.app.efwapp.ui.activity.agent.AgentShopActivity;
import com.synevia.app.efwapp.ui.activity.base.BaseActivity;
import com.synevia.app.efwapp.ui.activity.entrust.EntrustRentActivity;
import com.synevia.app.efwapp.ui.activity.entrust.EntrustSaleActivity;
import com.synevia.app.efwapp.ui.view.adapter.AssessAgentAdapter;
import com.synevia.app.efwapp.ui.view.adapter.BaseListAdapter;
import com.synevia.app.efwapp.ui.view.widget.formatter.MonthLabelFormatter;
import com.synevia.app.efwapp.ui.view.widget.formatter.PriceAxisFormatter;
import com.synevia.app.efwapp.utils.CommonUtils;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AssessResultActivity extends BaseActivity implements View.OnClickListener, SuccessView {

    private ActivityAssessResultBinding binding;
    private AssessModel assessModel;
    private ActionPresenter presenter;
    private AssessAgentAdapter agentAdapter;
    /**
     * Text of the last tapped feedback button; while it is null or empty, onDestroy sends nothing.
     */
    private String selectedType;

    /**
     * Both open the entrust screens without passing any data from the result.
     */
    public void goRent(View view) {
        startActivity(new Intent(this, EntrustRentActivity.class));
    }

    public void goSale(View view) {
        startActivity(new Intent(this, EntrustSaleActivity.class));
    }

    private void setupAgentList() {
        // A null or empty agent list hides the whole agent section and leaves agentAdapter null.
        if (assessModel.getXiaoquhouse() == null || assessModel.getXiaoquhouse().size() == 0) {
            binding.agentLayout.setVisibility(View.GONE);
        } else {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            binding.agentList.setLayoutManager(layoutManager);
            agentAdapter = new AssessAgentAdapter();
            agentAdapter.addItems(assessModel.getXiaoquhouse());
            // Chat uses the agent's real name, passed through defaultIfBlank, and the agent's
            // mobile; the phone button dials the number the adapter passes in.
            agentAdapter.setOnClickListener(new AssessAgentAdapter.AssessAgentClickListener() {
                @Override
                public void onAgentClick(AssessModel.AssessAgents model) {
                    CommonUtils.startPrivateChat(AssessResultActivity.this,
                            CommonUtils.defaultIfBlank(model.getRealname()),
                            model.getMobile(), null);
                }

                @Override
                public void onPhoneClick(String phone) {
                    CommonUtils.dialPhone(phone, AssessResultActivity.this);
                }
            });
            // Tapping a row copies the agent's mobile, user id (as text), name and avatar into an
            // AgentModel for the shop screen.
            agentAdapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener<AssessModel.AssessAgents>() {
                @Override
                public void onItemClick(AssessModel.AssessAgents model) {
                    Intent intent = new Intent(AssessResultActivity.this, AgentShopActivity.class);
                    AgentModel agentModel = new AgentModel();
                    agentModel.setBindnum(model.getMobile());
                    agentModel.setERPUserID(String.valueOf(model.getUserid()));
                    agentModel.setRealname(model.getRealname());
                    agentModel.setTouxiang(model.getTouxiang());
                    intent.putExtra("model", agentModel);
                    startActivity(intent);
                }
            });

            binding.agentList.setAdapter(agentAdapter);
        }
    }

    /**
     * Called only when the price list is non-empty. Entry x positions are list indices 0 to n-1,
     * and the month labels are collected in the same order, so MonthLabelFormatter can map each
     * index to its month.
     */
    private void setupChart() {
        binding.chart.getDescription().setEnabled(false);
        binding.chart.setTouchEnabled(true);
        binding.chart.setDrawGridBackground(false);
        binding.chart.setPinchZoom(true);
        binding.chart.setDragEnabled(true);
        binding.chart.setScaleEnabled(true);
        List<String> mMonths = new ArrayList<>();
        for (AssessModel.PriceLine priceLine : assessModel.getPriceline()) {
            mMonths.add(priceLine.getYearMonth());
        }
        MonthLabelFormatter monthLabelFormatter = new MonthLabelFormatter(mMonths);
        XAxis x = binding.chart.getXAxis();
        x.setAvoidFirstLastClipping(true);
        x.setPosition(XAxis.XAxisPosition.BOTTOM);
        x.setDrawGridLines(false);
        // Forcing the label count to the number of months gives one label per point; for example,
        // 6 months give 6 labels.
        x.setLabelCount(mMonths.size(), true);
        x.setValueFormatter(monthLabelFormatter);
        PriceAxisFormatter yAxisFormatter = new PriceAxisFormatter();

        YAxis leftAxis = binding.chart.getAxisLeft();
        YAxis rightAxis = binding.chart.getAxisRight();
        // Only the left axis is shown, with prices formatted by PriceAxisFormatter.
        rightAxis.setEnabled(false);

        binding.chart.getAxisLeft().setDrawZeroLine(false);
        leftAxis.setValueFormatter(yAxisFormatter);
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        // Data is set after the axes are configured and before the animation starts.
        updateChartData();
        binding.chart.getLegend().setEnabled(false);
        binding.chart.animateXY(2000, 2000);
    }

    private void updateChartData() {
        int count = assessModel.getPriceline().size();
        ArrayList<Entry> values = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // Each average price goes through formatPrice and must then parse as a float, or
            // Float.valueOf throws NumberFormatException.
            float val = Float.valueOf(CommonUtils.formatPrice(assessModel.getPriceline().get(i).getAveragePrice()));
            values.add(new Entry(i, val, null));
        }

        // Reuse the existing data set when the chart already holds data
        if (binding.chart.getData() != null &&
                binding.chart.getData().getDataSetCount() > 0) {
            // Only the first data set is updated, and the cast requires it to be a LineDataSet;
            // the chain of notify calls makes the chart recompute from the new values.
            LineDataSet set1 = (LineDataSet) binding.chart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            set1.notifyDataSetChanged();
            binding.chart.getData().notifyDataChanged();
            binding.chart.notifyDataSetChanged();
        } else {
            // First fill: a single unlabelled set in the primary colour, without value labels or
            // highlighting, drawn as a smoothed curve; setupChart turns the legend off afterwards.
            LineDataSet set1 = new LineDataSet(values, "");
            set1.setDrawIcons(false);
            set1.setDrawValues(false);
            set1.setColor(getResources().getColor(R.color.colorPrimary));
            set1.setCircleColor(getResources().getColor(R.color.colorPrimary));
            set1.setHighlightEnabled(false);
            set1.setLineWidth(1f);
            set1.setCircleRadius(3f);
            set1.setDrawCircleHole(false);
            set1.setValueTextSize(9f);
            set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);

            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            LineData data = new LineData(dataSets);
            binding.chart.setData(data);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_assess_result);

        // The presenter is tied to the activity lifecycle through bindToLifecycle.
        presenter = new ActionPresenterImpl(bindToLifecycle(), this);
        initToolbarByResWithHome(R.string.text_assess_result, true);

        // The model extra must be present, since binding, the agent list, the chart check and
        // onDestroy all read assessModel.
        assessModel = (AssessModel) getIntent().getSerializableExtra("model");
        binding.setModel(assessModel);

        setupAgentList();

        // Guards setupChart, whose loops read the price list directly.
        if (assessModel.getPriceline() != null && assessModel.getPriceline().size() > 0) {
            setupChart();
        } else {
            binding.chartLayout.setVisibility(View.GONE);
        }

        binding.real.setOnClickListener(this);
        binding.low.setOnClickListener(this);
        binding.out.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Feedback is sent once, on destroy, with the label of the last button picked; earlier
        // taps are only overwritten.
        if (!TextUtils.isEmpty(selectedType)) {
            Map<String, Object> params = new HashMap<>();
            params.put("id", assessModel.getId());
            params.put("remark", selectedType);
            presenter.submitForm(params);
        }
    }

    @Override
    public void onClick(View v) {
        // Each case selects its button, deselects the other two, and gives white text to the
        // chosen one and grey to the rest, so exactly one stays highlighted.
        switch (v.getId()) {
            case R.id.low:
                selectedType = binding.low.getText().toString();
                binding.low.setSelected(true);
                binding.real.setSelected(false);
                binding.out.setSelected(false);
                binding.low.setTextColor(Color.WHITE);
                binding.real.setTextColor(getResources().getColor(R.color.main_color_grey4));
                binding.out.setTextColor(getResources().getColor(R.color.main_color_grey4));
                break;

            case R.id.out:
                selectedType = binding.out.getText().toString();
                binding.out.setSelected(true);
                binding.real.setSelected(false);
                binding.low.setSelected(false);
                binding.out.setTextColor(Color.WHITE);
                binding.real.setTextColor(getResources().getColor(R.color.main_color_grey4));
                binding.low.setTextColor(getResources().getColor(R.color.main_color_grey4));
                break;

            case R.id.real:
                selectedType = binding.real.getText().toString();
                binding.real.setSelected(true);
                binding.low.setSelected(false);
                binding.out.setSelected(false);
                binding.real.setTextColor(Color.WHITE);
                binding.low.setTextColor(getResources().getColor(R.color.main_color_grey4));
                binding.out.setTextColor(getResources().getColor(R.color.main_color_grey4));
                break;
        }
    }

    @Override
    public void onSuccess() {

    }
}
