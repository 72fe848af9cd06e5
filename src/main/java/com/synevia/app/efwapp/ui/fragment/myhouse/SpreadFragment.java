/*
 * Shows how one house is promoted. The view holds a three-bar chart of share, view and viewing
 * counts, a fixed table of sites, and a list of images that open full screen when tapped.
 * onCreateView runs initData, which creates the presenter and bar colours, then initView, which
 * sets up the LoadingHelper and adapter, then loadData, which sends the extra-info request. Each
 * onResult redraws the chart, rebuilds the table and refills the image list. onImageClick receives
 * taps from ChangAdapter and forwards the position and URL list to ShowPicturesActivity.
 */
package com.synevia.app.efwapp.ui.fragment.myhouse;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.synevia.app.efwapp.ui.listing.ListingPresenter;
import com.synevia.app.efwapp.ui.listing.ListingPresenterImpl;
import com.synevia.app.efwapp.ui.listing.ListingView;
import com.synevia.app.efwapp.databinding.FragmentSpreadBinding;
import com.synevia.app.efwapp.model.myhouse.ChangModel;
import com.synevia.app.efwapp.model.myhouse.ERPSpreadModel;
import com.synevia.app.efwapp.model.myhouse.SpreadWebModel;
import com.synevia.app.efwapp.ui.activity.base.ShowPicturesActivity;
import com.synevia.app.efwapp.ui.fragment.base.BaseFragment;
import com.synevia.app.efwapp.ui.view.adapter.myhouse.ChangAdapter;
import com.synevia.app.efwapp.ui.view.widget.formatter.BarValueFormatter;
import com.synevia.app.efwapp.ui.view.widget.formatter.SpreadAxisFormatter;
import com.synevia.app.efwapp.utils.CommonUtils;
import com.synevia.mylibraries.loading.LoadingHelper;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.DataSet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SpreadFragment extends BaseFragment implements LoadingHelper.Listener,ChangAdapter.OnImageClickListener, ListingView<ERPSpreadModel> {
    private FragmentSpreadBinding binding;
    private String houseId;
    private ListingPresenter presenter;
    /**
     * Three colours, one for each bar; they are filled in initData before any data set is built.
     */
    private int[] chartColors;
    private LoadingHelper stateView;
    private ChangAdapter changAdapter;
    /**
     * The same list is given to ChangAdapter, so updates clear and refill it in place.
     */
    private List<ChangModel> changList;

    public static SpreadFragment newInstance(String houseId) {
        SpreadFragment fragment = new SpreadFragment();
        Bundle args = new Bundle();
        args.putString("houseid", houseId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Makes the chart visible, turns off zoom, drag, shadows and grid, and puts values above the
     * bars. The three fixed x labels follow the order in which onResult adds the counts: share,
     * view, then viewing.
     */
    private void updateBarChart(List<Integer>values) {
        binding.barChart.setVisibility(View.VISIBLE);
        binding.barChart.getDescription().setEnabled(false);
        binding.barChart.setPinchZoom(false);
        binding.barChart.setDragEnabled(false);
        binding.barChart.setScaleEnabled(false);
        binding.barChart.setDrawBarShadow(false);
        binding.barChart.setDrawValueAboveBar(true);
        binding.barChart.setDrawGridBackground(false);

        List<String> xValues = new ArrayList<>();
        xValues.add("分享数");
        xValues.add("浏览数");
        xValues.add("带看数");
        SpreadAxisFormatter formatter = new SpreadAxisFormatter(xValues);
        XAxis xAxis = binding.barChart.getXAxis();
        // Three labels, not forced, one for each bar at x = 0, 1 and 2.
        xAxis.setLabelCount(3, false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setValueFormatter(formatter);

        YAxis yAxis = binding.barChart.getAxisLeft();
        binding.barChart.getAxisRight().setEnabled(false);
        yAxis.setDrawGridLines(false);
        yAxis.setDrawAxisLine(true);
        // The y axis starts at 0 and steps by 1, so whole-number counts never get fractional
        // ticks.
        yAxis.setAxisMinimum(0f);
        yAxis.setGranularity(1f);

        binding.barChart.getLegend().setEnabled(false);
        updateBarData(values);
        // setFitBars runs after the data is set, so the x range fits the 0.5-wide bars.
        binding.barChart.setFitBars(true);
        binding.barChart.animateY(1000);
    }

    /**
     * Rebuilt on every result: three fixed site rows and five columns. Each column is bound by
     * field name ("web", "pc", "mobile", "min", "app") to SpreadWebModel.
     */
    private void setupTable() {
        List<SpreadWebModel> spreadWebModels=new ArrayList<>();
        spreadWebModels.add(new SpreadWebModel("DemoHouse"));
        spreadWebModels.add(new SpreadWebModel("安居客"));
        spreadWebModels.add(new SpreadWebModel("幸福里"));

        com.bin.david.form.data.column.Column<String> column_web = new com.bin.david.form.data.column.Column<String>("网站", "web");
        // The icon side is 20 dp converted to pixels, used for both width and height.
        int columnInfoSize = com.bin.david.form.utils.DensityUtils.dp2px(getActivity(), 20f);
        final com.bin.david.form.data.format.draw.ImageResDrawFormat columnDraw = new com.bin.david.form.data.format.draw.ImageResDrawFormat<Boolean>(columnInfoSize, columnInfoSize) {
            @Override
            protected Context getContext() {
                return getActivity();
            }

            // Every Boolean column shares this format, which draws one of two image resources
            // depending on whether the cell's status is true.
            @Override
            protected int getResourceID(Boolean status, String value, int position) {
                if(status){
                    return 2131624042;
                }else{
                    return 2131624016;
                }
            }
        };
        com.bin.david.form.data.column.Column<Boolean> column_pc=new com.bin.david.form.data.column.Column<Boolean>("PC站","pc");
        column_pc.setDrawFormat(columnDraw);

        com.bin.david.form.data.column.Column<Boolean> column_mobile=new com.bin.david.form.data.column.Column<Boolean>("手机站","mobile");
        column_mobile.setDrawFormat(columnDraw);

        com.bin.david.form.data.column.Column<Boolean> column_min=new com.bin.david.form.data.column.Column<Boolean>("小程序","min");
        column_min.setDrawFormat(columnDraw);

        com.bin.david.form.data.column.Column<Boolean> column_app=new com.bin.david.form.data.column.Column<Boolean>("APP","app");
        column_app.setDrawFormat(columnDraw);

        // Every column gets the same minimum cell size, 64 dp wide and 32 dp high.
        column_web.setMinWidth(CommonUtils.dpToPx(64));
        column_pc.setMinWidth(CommonUtils.dpToPx(64));
        column_mobile.setMinWidth(CommonUtils.dpToPx(64));
        column_min.setMinWidth(CommonUtils.dpToPx(64));
        column_app.setMinWidth(CommonUtils.dpToPx(64));

        column_web.setMinHeight(CommonUtils.dpToPx(32));
        column_pc.setMinHeight(CommonUtils.dpToPx(32));
        column_mobile.setMinHeight(CommonUtils.dpToPx(32));
        column_min.setMinHeight(CommonUtils.dpToPx(32));
        column_app.setMinHeight(CommonUtils.dpToPx(32));

        com.bin.david.form.data.table.TableData<SpreadWebModel> tableData = new com.bin.david.form.data.table.TableData<>("网站推广", spreadWebModels, column_web,column_pc,column_mobile,column_min,column_app);
        binding.smartTable.setTableData(tableData);
        // Vertical scrolling is off, and the sequence headers and table title are hidden below, so
        // only the column titles and cells show.
        binding.smartTable.setCanVerticalScroll(false);

        binding.smartTable.getConfig().setShowXSequence(false);
        binding.smartTable.getConfig().setShowYSequence(false);
        binding.smartTable.getConfig().setShowTableTitle(false);
        binding.smartTable.getConfig().setColumnTitleVerticalPadding(CommonUtils.dpToPx(6));
        binding.smartTable.getConfig().setColumnTitleStyle(new com.bin.david.form.data.style.FontStyle(32, Color.BLACK));
        binding.smartTable.getConfig().setColumnTitleBackground(new com.bin.david.form.data.format.bg.BaseBackgroundFormat(getResources().getColor(2131099841)));
        binding.smartTable.getConfig().setContentStyle(new com.bin.david.form.data.style.FontStyle(32, Color.BLACK));
    }

    /**
     * Bar i gets x = i, so the value list [share, view, viewing] becomes bars 0, 1 and 2 under the
     * matching labels.
     */
    private void updateBarData(List<Integer> values) {
        ArrayList<BarEntry> yVals1 = new ArrayList<>();
        for(int i = 0;i<values.size();i++){
            yVals1.add(new BarEntry(i,values.get(i)));
        }

        // On later results the existing set keeps its colours and formatter; only its values are
        // replaced, then the data and the chart are notified.
        if (binding.barChart.getData() != null && binding.barChart.getData().getDataSetCount() > 0) {
            BarDataSet set1 = (BarDataSet) binding.barChart.getData().getDataSetByIndex(0);
            set1.setDrawValues(true);
            set1.setValues(yVals1);
            binding.barChart.getData().notifyDataChanged();
            binding.barChart.notifyDataSetChanged();
        } else {
            DataSet<BarEntry> set1;
            // The first build applies BarValueFormatter and the three chartColors, one colour per
            // bar in order.
            set1 = new BarDataSet(yVals1, "count");
            set1.setValueFormatter(new BarValueFormatter());
            set1.setColors(chartColors);

            set1.setDrawIcons(false);
            ArrayList dataSets = new ArrayList<>();
            dataSets.add(set1);
            BarData data = new BarData(dataSets);
            data.setValueTextSize(10f);
            // Each bar takes half of one x unit.
            data.setBarWidth(0.5f);
            binding.barChart.setData(data);
        }
    }

    /**
     * Must run before loadData, which uses the presenter, and before the first data set, which
     * uses chartColors.
     */
    private void initData(){
        presenter=new ListingPresenterImpl(this);

        chartColors=new int[]{getResources().getColor(2131099727),getResources().getColor(2131099723),getResources().getColor(2131099726)};
    }

    private void initView() {
        // The loading and error states cover the scroll view, and this fragment is the listener
        // whose onRetry reloads.
        stateView = new LoadingHelper(binding.scrollView);
        stateView.setOnClickListener(this);

        changList=new ArrayList<>();
        changAdapter=new ChangAdapter(changList);
        // Image taps in the list come back to onImageClick.
        changAdapter.setOnImageClickListener(this);
        binding.recyclerView.setAdapter(changAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
    }

    /**
     * A null or empty list hides topContainer and returns before clearing, so the rows from the
     * previous result remain in changList.
     */
    private void updateChangList(List<ChangModel> list) {
        if(list==null||list.size()==0){
            binding.topContainer.setVisibility(View.GONE);
            return;
        }
        changList.clear();
        changList.addAll(list);
        changAdapter.notifyDataSetChanged();
        binding.topContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResult(ERPSpreadModel response) {
        // The order of insertion decides which label each count appears under: share, view,
        // viewing.
        List<Integer> yVals = new ArrayList<>();
        yVals.add(Integer.valueOf(response.getShareCt()));
        yVals.add(Integer.valueOf(response.getViewCt()));
        yVals.add(Integer.valueOf(response.getSeeCt()));

        updateBarChart(yVals);
        setupTable();
        updateChangList(response.getDt_chang());
    }

    @Override
    public void onRetry() {
        loadData();
    }

    /**
     * Public, and also used by onRetry; it sends one request filtered by "houseid".
     */
    public void loadData(){
        Map<String, String> params = new HashMap<>();
        params.put("houseid", houseId);
        presenter.requestExtra(params);
    }

    @Override
    public void hideLoadingView() {
        stateView.hideLoading();
    }

    @Override
    public void onImageClick(int position, ArrayList<String> list) {
        Intent intent=new Intent(getActivity(), ShowPicturesActivity.class);
        // The tapped index and the full URL list are passed under "position" and "urlList".
        intent.putExtra("position",position);
        intent.putExtra("urlList",list);
        startActivity(intent);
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
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            houseId = getArguments().getString("houseid");
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate first, then initData, initView and loadData; each step uses what the one before
        // it set up.
        binding = DataBindingUtil.inflate(inflater, 2131493054, container, false);

        initData();
        initView();
        loadData();
        return binding.getRoot();
    }

    @Override
    public void onError(String message) {
        stateView.showError(message);
    }
}
