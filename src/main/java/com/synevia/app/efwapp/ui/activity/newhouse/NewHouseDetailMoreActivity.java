/*
 * Shows extra details of one new-house project: a presale licence table, a price history table and
 * tags, plus actions to call, chat, open the map and share to WeChat. onCreate reads the intent
 * extras and calls loadDetail, which sends two requests through one presenter. The summary fills
 * the page through onResult, and the agent list sets the agent used by chat and tel through
 * showAgent. houseInfo stays null until onResult, so the share action waits for it. Sharing also
 * depends on a thumbnail loaded in the background, tracked by shareImageState.
 */
package com.synevia.app.efwapp.ui.activity.newhouse;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.databinding.ActivityNewhouseMoreInfoBinding;
import com.synevia.app.efwapp.manager.UserInfoStore;
import com.synevia.app.efwapp.manager.WeChatShare;
import com.synevia.app.efwapp.model.esf.AgentModel;
import com.synevia.app.efwapp.model.newhouse.NewHouseDetailMoreModel;
import com.synevia.app.efwapp.model.newhouse.NewHouseListModel;
import com.synevia.app.efwapp.presenter.ActionPresenter;
import com.synevia.app.efwapp.presenter.ActionPresenterImpl;
import com.synevia.app.efwapp.presenter.SuccessView;
import com.synevia.app.efwapp.ui.activity.esf.MapNearByActivity;
import com.synevia.app.efwapp.ui.agent.AgentPresenter;
import com.synevia.app.efwapp.ui.agent.AgentPresenterImpl;
import com.synevia.app.efwapp.ui.agent.AgentView;
import com.synevia.app.efwapp.ui.activity.base.BaseActivity;
import com.synevia.app.efwapp.ui.view.widget.popup.SharePopupWindow;
import com.synevia.app.efwapp.utils.CommonUtils;
import com.synevia.app.efwapp.utils.JsonUtils;
import com.synevia.app.efwapp.utils.ToastUtils;
import com.synevia.mylibraries.loading.LoadingHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewHouseDetailMoreActivity extends BaseActivity implements
        AgentView<NewHouseDetailMoreModel>, SuccessView, LoadingHelper.Callback {
    private ActivityNewhouseMoreInfoBinding binding;
    private AgentPresenter detailPresenter;
    private ActionPresenter phonePresenter;
    private String houseId;
    private String agentId;
    private LoadingHelper statusView;
    /**
     * First info entry of the summary, set in onResult and read by call, chat, the share popup and
     * the map action.
     */
    private NewHouseListModel houseInfo;
    /**
     * First agent of the agent list, or null until one arrives; chat and tel show a toast while it
     * is null.
     */
    private AgentModel agent;
    private SharePopupWindow sharePopup;
    /**
     * Thumbnail for sharing, set only by a successful image load; it stays null while loading and
     * after a failure.
     */
    private Bitmap shareBitmap;
    // 分享图片加载状态：0 未加载，1 加载成功，2 加载失败
    private int shareImageState = 0;
    /**
     * Comma-separated tags taken from the intent and shown by showTags.
     */
    private String tags;

    private void loadShareImage(String imgUrl) {
        // With no image URL nothing loads and the state stays 0. The share handler checks the URL
        // first, so it uses the launcher icon in that case.
        if (TextUtils.isEmpty(imgUrl)) return;

        // The image loader must be initialised before loadImage; a default configuration is used
        // when nothing else has set one up.
        if (!com.nostra13.universalimageloader.core.ImageLoader.getInstance().isInited()) {
            ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(this)
                    .build();
            com.nostra13.universalimageloader.core.ImageLoader.getInstance().init(config);
        }

        // The load runs asynchronously. The state becomes 1 or 2 only later, in the loader's
        // callback, so a share tapped before then meets state 0.
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().loadImage(imgUrl, new com.nostra13.universalimageloader.core.listener.ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {

                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, com.nostra13.universalimageloader.core.assist.FailReason failReason) {
                        shareImageState = 2;
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
                        shareImageState = 1;
                        shareBitmap = bitmap;
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {

                    }
                }
        );
    }

    @Override
    public void retry() {
        loadDetail();
    }

    private void loadDetail() {
        Map<String, Object> params = new HashMap<>();
        params.put("houseid", houseId);
        // The summary result arrives in onResult.
        detailPresenter.requestAgentSummary(params);
        // The agent for chat and tel comes as NewHouseDetailActivity's agents do, into showAgent.
        Map<String, Object> agentParams = new HashMap<>();
        agentParams.put("houseid", houseId);
        // The bound agent id is sent only when the intent carried one.
        if (!TextUtils.isEmpty(agentId)) {
            agentParams.put("binduser", agentId);
        }
        agentParams.put("pageindex", 1);
        // Requests page 1 with 3 agents; showAgent keeps only the first one returned.
        agentParams.put("pagesize", 3);
        detailPresenter.requestAgentList(agentParams);
    }

    private void recordCall(String tel) {
        // Calls are logged only for a logged-in user, whose mobile is sent as the caller number.
        if (!UserInfoStore.isLoggedIn()) return;

        Map<String, Object> params = new HashMap<>();
        params.put("FromMobile", UserInfoStore.getMobile());
        params.put("TargetMobile", tel);
        params.put("type", 0);
        params.put("WhereFrom", 1);
        // The log request goes through the action presenter; its onSuccess does nothing here.
        phonePresenter.requestGetAlt("/houseapp/Home/intoTelLog", params);
    }

    private void showPresaleLicenses(List<NewHouseDetailMoreModel.Cert> model) {
        // The second argument names the Cert field that the column shows.
        com.bin.david.form.data.column.Column no = new com.bin.david.form.data.column.Column<>(
                "预售许可证", "LicenceNo");
        com.bin.david.form.data.format.IFormat<String> d = new com.bin.david.form.data.format.IFormat<String>() {
            @Override
            public String format(String s) {
                // Issue times are shown as dates only, through the shared formatter.
                return CommonUtils.formatDateOnly(s);
            }
        };
        com.bin.david.form.data.column.Column date = new com.bin.david.form.data.column.Column<>(
                "发证时间", "UpdateTime", d);
        com.bin.david.form.data.column.Column name = new com.bin.david.form.data.column.Column<>("绑定楼栋",
                "ProjectName");
        // 此列的内容过长，需进行特殊处理
        name.setDrawFormat(new com.bin.david.form.data.format.draw.MultiLineDrawFormat<>(this,
                130));
        com.bin.david.form.data.table.TableData<NewHouseDetailMoreModel.Cert>
                bindingTable = new com.bin.david.form.data.table.TableData<>("预售许可证", model,
                no, date, name);
        binding.priceTable.setTableData(bindingTable);
        // Vertical scrolling is turned off, which leaves scrolling to the enclosing scroll view.
        binding.priceTable.setCanVerticalScroll(false);

        // Row and column sequence numbers and the table title are hidden, so only the column
        // headers and rows show.
        binding.priceTable.getConfig().setShowXSequence(false);
        binding.priceTable.getConfig().setShowYSequence(false);
        binding.priceTable.getConfig().setShowTableTitle(false);
        binding.priceTable.getConfig().setColumnTitleBackground(
                new com.bin.david.form.data.format.bg.BaseBackgroundFormat(getResources()
                        .getColor(R.color.color_lighter_gray)));
        binding.priceTable.getConfig().setContentStyle(new com.bin.david.form.data.style.FontStyle(
                27, Color.BLACK));
    }

    private void showPriceRecords(List<NewHouseDetailMoreModel.PriceRecord> model) {
        // The first record's unit is appended to every price. The caller must therefore pass a
        // non-empty list, which onResult checks.
        final String priceUnit = model.get(0).getPriceUnit();

        com.bin.david.form.data.format.IFormat<String>
                dateFormat = new com.bin.david.form.data.format.IFormat<String>() {
            @Override
            public String format(String s) {
                return CommonUtils.formatDateOnly(s);
            }
        };
        com.bin.david.form.data.column.Column date = new com.bin.david.form.data.column.Column<>(
                "记录时间", "AddDate", dateFormat);
        com.bin.david.form.data.format.IFormat<String> priceFormat = new com.bin.david.form.data.format.IFormat<String>() {
            @Override
            public String format(String s) {
                // Empty or "0" prices show a placeholder. Otherwise a price of "12000" with unit
                // "/m2" reads "12000/m2".
                if (TextUtils.isEmpty(s) || s.equals("0")) return "暂无";
                return s + priceUnit;
            }
        };
        com.bin.david.form.data.column.Column ave = new com.bin.david.form.data.column.Column<>(
                "均价", "AvePrice", priceFormat);
        com.bin.david.form.data.column.Column min = new com.bin.david.form.data.column.Column<>(
                "起价", "MinPrice", priceFormat);
        com.bin.david.form.data.column.Column remark = new com.bin.david.form.data.column.Column<>("价格描述",
                "Remark");
        remark.setDrawFormat(new com.bin.david.form.data.format.draw.MultiLineDrawFormat<>(this,
                130));

        com.bin.david.form.data.table.TableData<NewHouseDetailMoreModel.PriceRecord>
                bindingTable = new com.bin.david.form.data.table.TableData<>("价格信息", model,
                date, ave, min, remark
        );
        // Applies the same table settings as the licence table.
        binding.layoutTable.setTableData(bindingTable);
        binding.layoutTable.setCanVerticalScroll(false);
        binding.layoutTable.getConfig().setShowXSequence(false);
        binding.layoutTable.getConfig().setShowYSequence(false);
        binding.layoutTable.getConfig().setShowTableTitle(false);
        binding.layoutTable.getConfig().setColumnTitleBackground(
                new com.bin.david.form.data.format.bg.BaseBackgroundFormat(getResources()
                        .getColor(R.color.color_lighter_gray)));
        binding.layoutTable.getConfig().setContentStyle(new com.bin.david.form.data.style.FontStyle(
                27, Color.BLACK));
    }

    @Override
    public void onResult(NewHouseDetailMoreModel data) {
        // Tags come from the intent rather than the result, so they show as soon as any result
        // arrives.
        showTags();
        // Only the first info entry is used, and the result must hold at least one.
        houseInfo = data.getInfo().get(0);
        binding.setHouseListModel(data.getInfo().get(0));

        // 设置预售许可证
        if (data.getYushouxuke() != null && data.getYushouxuke().size() != 0) {
            showPresaleLicenses(data.getYushouxuke());
        } else {
            // With no licences the table is hidden and the label shows a placeholder instead.
            binding.priceTable.setVisibility(View.GONE);
            binding.infoLabelValue.setShowLabelValue("暂无");
        }
        // 设置价格表
        if (data.getJiagejilu() != null && data.getJiagejilu().size() != 0) {
            showPriceRecords(data.getJiagejilu());
        } else {
            // 隐藏整个价格信息模块
            binding.contentLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoadingView() {
        statusView.showLoading();
    }

    @Override
    public void hideLoadingView() {
        statusView.showContent();
    }

    public void call(View view) {
        // Dials the project's own phone, then logs the call. houseInfo must already have been set
        // by onResult.
        CommonUtils.dialPhone(houseInfo.getTel(), this);
        recordCall(houseInfo.getTel());
    }

    public void chat(View view) {
        if (agent == null) {
            ToastUtils.showToast("暂未找到合适的经纪人");
            return;
        }
        Bundle bundle = new Bundle();
        // The house info travels as JSON under "json" in the bundle passed to the private chat.
        String json = JsonUtils.toJsonOrNull(houseInfo);
        bundle.putString("json", json);
        CommonUtils.startPrivateChat(this, CommonUtils.defaultIfBlank(agent.getRealname()), agent.getMobile(), bundle);
    }

    private void showTags() {
        if (TextUtils.isEmpty(tags)) return;

        // Splitting can leave empty entries, such as one between two adjacent commas.
        List<String> split = new ArrayList<>(Arrays.asList(tags.split(",")));
        // Walking backward means remove(i) shifts only entries already checked, so "a,,b" ends as
        // [a, b].
        for (int i = split.size() - 1; i >= 0; i--) {
            String tag = split.get(i);
            if (TextUtils.isEmpty(tag)) {
                split.remove(i);
            }
        }
        binding.tagGroup.setNewDataList(split);
    }

    @Override
    public void onComplete() {
        statusView.showEmpty();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_newhouse_more_info);
        statusView = new LoadingHelper(binding.scrollView);
        statusView.setOnClickListener(this);
        detailPresenter = new AgentPresenterImpl(this);
        phonePresenter = new ActionPresenterImpl(bindToLifecycle(), this);
        houseId = getIntent().getStringExtra("id");
        String name = getIntent().getStringExtra("name");
        tags = getIntent().getStringExtra("tags");
        agentId = getIntent().getStringExtra("agentId");
        // An empty or missing name falls back to a default title.
        String title = TextUtils.isEmpty(name) ? "新房详情" : name;
        initToolbar(title, true);
        // loadDetail reads houseId and agentId, so it runs only after both are set.
        loadDetail();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share_and_chat, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onError(String message) {
        statusView.showError(message);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Both checks run in turn, and the event then passes on to the base class either way.
        if(menuItem.getItemId() == R.id.action_share){
            showSharePopup();
        }
        if (menuItem.getItemId() == R.id.action_chat) {
            CommonUtils.openConversationOrLogin(this);
        }
        return super.onOptionsItemSelected(menuItem);
    }

    public void tel(View view) {
        if (agent == null) {
            ToastUtils.showToast("暂未找到合适的经纪人");
            return;
        }
        // Dials the agent's bound number rather than the project phone, and logs that same number.
        CommonUtils.dialPhone(agent.getBindnum(), this);
        recordCall(agent.getBindnum());
    }

    @Override
    public void showMessage(String message) {

    }

    public void showSharePopup() {
        // Nothing happens until the summary has arrived.
        if (houseInfo == null) return;
        if (shareBitmap == null) {
            // Each opening of the popup starts a load while no thumbnail is held, so the first
            // share tap may find that load still running.
            loadShareImage(houseInfo.getTopimg());
        }

        final String url = "https://m.house-portal.example/house/n" + houseId + ".html";
        sharePopup = new SharePopupWindow(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                // The WeChat API is created on each tap, before either share path runs.
                WeChatShare.createApi(NewHouseDetailMoreActivity.this);
                String title = houseInfo.getName();
                String description = houseInfo.getAddress();
                switch (id) {
                    // The first button shares to scene 1 of SCENES and the second to scene 0;
                    // otherwise the two branches are the same.
                    case R.id.tv_share_first:
                        // Picks the thumbnail. No image URL or a failed load uses the launcher
                        // icon, and a finished load uses the downloaded bitmap. A load still
                        // running shows a wait toast and shares nothing.
                        if (TextUtils.isEmpty(houseInfo.getTopimg())) {
                            Bitmap thumb = BitmapFactory.decodeResource(getResources(),
                                    R.mipmap.ic_launcher);
                            WeChatShare.shareWebpage(url, title, description, thumb, 150, 150,
                                    WeChatShare.SCENES[1]);
                        } else {
                            if (shareImageState == 1) {
                                WeChatShare.shareWebpage(url, title, description,
                                        shareBitmap, 150, 150, WeChatShare.SCENES[1]);
                            } else if (shareImageState == 2) {
                                Bitmap thumb = BitmapFactory.decodeResource(getResources(),
                                        R.mipmap.ic_launcher);
                                WeChatShare.shareWebpage(url, title, description, thumb, 150, 150,
                                        WeChatShare.SCENES[1]);
                            } else {
                                ToastUtils.showToast("正在下载微信分享图片请稍等...");
                            }
                        }
                        break;
                    case R.id.tv_share_second:
                        if (TextUtils.isEmpty(houseInfo.getTopimg())) {
                            Bitmap thumb = BitmapFactory.decodeResource(getResources(),
                                    R.mipmap.ic_launcher);
                            WeChatShare.shareWebpage(url, title, description, thumb, 150, 150,
                                    WeChatShare.SCENES[0]);
                        } else {
                            if (shareImageState == 1) {
                                WeChatShare.shareWebpage(url, title, description,
                                        shareBitmap, 150, 150, WeChatShare.SCENES[0]);
                            } else if (shareImageState == 2) {
                                Bitmap thumb = BitmapFactory.decodeResource(getResources(),
                                        R.mipmap.ic_launcher);
                                WeChatShare.shareWebpage(url, title, description, thumb, 150, 150,
                                        WeChatShare.SCENES[0]);
                            } else {
                                ToastUtils.showToast("正在下载微信分享图片请稍等...");
                            }
                        }
                        break;
                    default:
                        break;
                }
                // The popup closes after any tap, including the wait case, so the user has to
                // reopen it to share.
                if (sharePopup != null) {
                    sharePopup.dismiss();
                }
            }
        });
        // The divider view only supplies the window; the popup appears at the bottom centre.
        sharePopup.showAtLocation(binding.divider, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    public void showMapNearby(View view) {
        Intent intent = new Intent(this, MapNearByActivity.class);
        // The map screen takes its latitude from Map_Y and its longitude from Map_X.
        intent.putExtra("lat", houseInfo.getMap_Y());
        intent.putExtra("lng", houseInfo.getMap_X());
        intent.putExtra("name", houseInfo.getName());
        startActivity(intent);
    }

    @Override
    public void showAgent(AgentModel model) {
        // A null or empty list leaves agent unchanged, so chat and tel keep showing the toast if
        // no agent arrived earlier.
        if (model.getList() != null && model.getList().size() > 0) {
            agent = model.getList().get(0);
        }
    }

    @Override
    public void onSuccess() {

    }

}
