/*
 * Shows a house's price summary: a title, tags and a line chart of average prices, plus two entry
 * points to rent and resale listings. The house id travels from newInstance through the arguments
 * to onCreate, and then into the request that loadData sends. onResult caches the returned house
 * record for onClick, fills the bound views and draws the chart only when price rows exist. The
 * chart is built once by setupChart, and later calls to updateChartData reuse its first data set.
 * LoadingHelper shows the loading, error and done states, and its retry calls loadData again.
 */
package com.synevia.app.efwapp.ui.fragment.myhouse;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.application.App;
import com.synevia.app.efwapp.ui.listing.ListingPresenter;
import com.synevia.app.efwapp.ui.listing.ListingPresenterImpl;
import com.synevia.app.efwapp.ui.listing.ListingView;
import com.synevia.app.efwapp.databinding.FragmentPriceBinding;
import com.synevia.app.efwapp.model.myhouse.ERPVillageDetailModel;
import com.synevia.app.efwapp.model.myhouse.HouseDicModel;
import com.synevia.app.efwapp.model.myhouse.HouseDicPriceModel;
import com.synevia.app.efwapp.ui.activity.esf.EsfListActivity;
import com.synevia.app.efwapp.ui.activity.rent.RentListActivity;
import com.synevia.app.efwapp.ui.fragment.base.BaseFragment;
import com.synevia.app.efwapp.ui.view.widget.formatter.MonthAxisFormatter;
import com.synevia.app.efwapp.utils.CommonUtils;
import com.synevia.mylibraries.loading.LoadingHelper;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PriceFragment extends BaseFragment implements ListingView<ERPVillageDetailModel>,View.OnClickListener ,LoadingHelper.Listener {
    /**
     * Created in onCreateView; all view access goes through it, so nothing here may run before the
     * view is inflated.
     */
    private FragmentPriceBinding binding;
    private ListingPresenter presenter;
    private String houseId;
    /**
     * Null until the first onResult; onClick relies on that to ignore taps made before data
     * arrives.
     */
    private HouseDicModel houseDic;
    private LoadingHelper stateView;

    /**
     * The id is stored under "houseid", the same key onCreate reads back and loadData sends as a
     * request parameter.
     */
    public static PriceFragment newInstance(String houseId) {
        PriceFragment fragment = new PriceFragment();
        Bundle args = new Bundle();
        args.putString("houseid", houseId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Turns off pinch, drag and scale, but leaves touch on. Builds one x label per price row, in
     * list order, so label index i matches entry x value i from updateChartData.
     */
    private void setupChart(List<HouseDicPriceModel> list ) {
        binding.priceChart.getDescription().setEnabled(false);
        binding.priceChart.setTouchEnabled(true);
        binding.priceChart.setDrawGridBackground(false);
        binding.priceChart.setPinchZoom(false);
        binding.priceChart.setDragEnabled(false);
        binding.priceChart.setScaleEnabled(false);

        List<String> xValues = new ArrayList<>();
        for(HouseDicPriceModel model:list){
            xValues.add(model.getYearMonth());
        }

        MonthAxisFormatter monthAxisFormatter = new MonthAxisFormatter(xValues);
        XAxis xAxis = binding.priceChart.getXAxis();
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        // Forcing the count to the list size gives one label per point; six months give six
        // labels.
        xAxis.setLabelCount(xValues.size(), true);
        xAxis.setValueFormatter(monthAxisFormatter);

        YAxis yAxis = binding.priceChart.getAxisLeft();
        binding.priceChart.getAxisRight().setEnabled(false);
        yAxis.setDrawGridLines(false);

        // Data is set after the axes are configured, and before the legend is hidden and the
        // animation starts.
        updateChartData(list);

        binding.priceChart.getLegend().setEnabled(false);
        // Animates both axes over 2000 ms each.
        binding.priceChart.animateXY(2000, 2000);
    }

    /**
     * Each row becomes an Entry whose x is its list index and whose y is the formatted average
     * price, converted with Float.valueOf. Three rows give (0,p0), (1,p1), (2,p2).
     */
    private void updateChartData(List<HouseDicPriceModel> list) {
        ArrayList<Entry> values = new ArrayList<>();
        for(int i=0;i<list.size();i++){
            values.add(new Entry(i, Float.valueOf(CommonUtils.formatDecimal(list.get(i).getAveragePrice())),null));
        }
        // If the chart already holds a data set, its values are replaced and then the set, the
        // LineData and the chart are notified in that order, so the chart recomputes from the new
        // entries.
        if (binding.priceChart.getData() != null && binding.priceChart.getData().getDataSetCount() > 0) {
            LineDataSet set1 = (LineDataSet) binding.priceChart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            set1.notifyDataSetChanged();
            binding.priceChart.getData().notifyDataChanged();
            binding.priceChart.notifyDataSetChanged();
        } else {
            // First load: a single styled line set with values drawn, highlighting off and no
            // legend label.
            LineDataSet set1;
            set1 = new LineDataSet(values, "");
            set1.setDrawIcons(false);
            set1.setDrawValues(true);
            set1.setColor(getResources().getColor(2131099723));
            set1.setCircleColor(getResources().getColor(2131099723));
            set1.setHighlightEnabled(false);
            set1.setLineWidth(1f);
            set1.setCircleRadius(3f);
            set1.setDrawCircleHole(true);
            set1.setValueTextSize(9f);

            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            LineData data = new LineData(dataSets);
            binding.priceChart.setData(data);
        }
    }

    /**
     * Joins up to three parts: the property type name, then a separator plus the formatted years
     * value, then a separator plus the street. If the type is empty the title starts with a
     * separator. With type "A", years "0" and street "S", the result is "A" + separator + "S".
     */
    private void showTitle(HouseDicModel entity) {
        StringBuilder title = new StringBuilder();
        if(!TextUtils.isEmpty(entity.getProperty_type_name())){
            title.append(entity.getProperty_type_name());
        }

        // A years value of "0" is treated like an empty one and adds nothing.
        if(!TextUtils.isEmpty(entity.getYears_id())&&!entity.getYears_id().equals("0")){
            title.append(App.getAppContext().getString(2131820681));
            title.append(String.format(App.getAppContext().getString(2131821009),entity.getYears_id()));
        }

        if(!TextUtils.isEmpty(entity.getStreet_name())){
            title.append(App.getAppContext().getString(2131820681));
            title.append(entity.getStreet_name());
        }

        binding.setTitle(title.toString());
    }

    /**
     * Produces zero, one or two tags: the property type name, and a fixed metro label whenever the
     * metro field is non-empty.
     */
    private void showTags(HouseDicModel entity) {
        List<String> tags = new ArrayList<>();
        if(!TextUtils.isEmpty(entity.getProperty_type_name())){
            tags.add(entity.getProperty_type_name());
        }
        if(!TextUtils.isEmpty(entity.getMetro())){
            tags.add("地铁沿线");
        }
        binding.tagGroup.setNewDataList(tags);
    }

    /**
     * Shows the loading state first, then asks the presenter for the summary of this house only.
     */
    private void loadData(){
        showLoadingView();
        Map<String, String> params = new HashMap<>();
        params.put("houseid", houseId);
        presenter.requestSummary(params);
    }

    @Override
    public void onRetry() {
        loadData();
    }

    /**
     * houseDic is cached before the views are filled so that onClick can use it.
     */
    @Override
    public void onResult(ERPVillageDetailModel response) {
        houseDic = response.getHouseDic();
        binding.setHouseDic(response.getHouseDic());
        showTags(response.getHouseDic());
        showTitle(response.getHouseDic());

        // The chart is hidden by default and shown only for a non-null, non-empty price list.
        binding.priceChart.setVisibility(View.GONE);
        if(response.getHouseDicPrice()!=null&&response.getHouseDicPrice().size()>0){
            binding.priceChart.setVisibility(View.VISIBLE);
            // Reverses the response's own list in place, so the row received last is charted at x
            // = 0.
            Collections.reverse(response.getHouseDicPrice());
            setupChart(response.getHouseDicPrice());
        }
    }

    @Override
    public void hideLoadingView() {
        stateView.hideLoading();
    }

    @Override
    public void showLoadingView() {
        stateView.showLoading();
    }

    @Override
    public void onComplete() {
        stateView.complete();
    }

    @Override
    public void onClick(View v) {
        // Taps before the first result are ignored.
        if (houseDic == null) {
            return;
        }
        switch (v.getId()){
            case R.id.first_layout:
            {
                // Opens the rent list only when the rent count is non-empty and not "0", passing
                // the house's house_dic under "housedic"; the second layout applies the same rule
                // using the resale count.
                if(!TextUtils.isEmpty(houseDic.getRent_count())&&!houseDic.getRent_count().equals("0")){
                    Intent intent = new Intent(getActivity(), RentListActivity.class);
                    intent.putExtra("housedic", houseDic.getHouse_dic());
                    startActivity(intent);
                }
            }
            break;
            case R.id.second_layout:
            {
                if(!TextUtils.isEmpty(houseDic.getEsf_count())&&!houseDic.getEsf_count().equals("0")){
                    Intent intent = new Intent(getActivity(), EsfListActivity.class);
                    intent.putExtra("housedic", houseDic.getHouse_dic());
                    startActivity(intent);
                }
            }
            break;

        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            houseId = getArguments().getString("houseid");
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding must exist before the presenter and LoadingHelper are built, because both
        // use it or its child views.
        binding = DataBindingUtil.inflate(inflater, 2131493045, container, false);

        presenter = new ListingPresenterImpl(this);

        // The loading, error and retry states are attached to tagsLayout, and this fragment is the
        // listener whose onRetry reloads.
        stateView = new LoadingHelper(binding.tagsLayout);
        stateView.setOnClickListener(this);

        binding.secondLayout.setOnClickListener(this);
        binding.firstLayout.setOnClickListener(this);

        // Every view creation sends a new request, so returning from the back stack fetches again.
        loadData();

        return binding.getRoot();
    }

    @Override
    public void onError(String message) {
        stateView.showError(message);
    }
}
