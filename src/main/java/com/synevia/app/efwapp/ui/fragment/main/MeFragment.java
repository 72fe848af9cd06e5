/*
 * Builds the user's profile screen. onCreateView inflates the bound layout, creates a
 * ProfilePresenterImpl with this fragment as its view, routes the registered rows to onClick, and
 * asks the presenter for the user's info and head token. The presenter answers through the
 * ProfileView callbacks. showMyInfo binds the model, caches its fields in UserInfoStore, registers
 * a push alias when none is stored, and refreshes the IM user profile. Rows open other screens,
 * and those started for a result lead onActivityResult either to reload the info (request code 1)
 * or to handle the settings screen's result (request code 2).
 */
package com.synevia.app.efwapp.ui.fragment.main;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.application.App;
import com.synevia.app.efwapp.databinding.FragmentMeBinding;
import com.synevia.app.efwapp.jpush.JPushManager;
import com.synevia.app.efwapp.manager.ImManager;
import com.synevia.app.efwapp.manager.UserInfoStore;
import com.synevia.app.efwapp.model.me.MyInfoModel;
import com.synevia.app.efwapp.model.me.OtherAgentModel;
import com.synevia.app.efwapp.model.me.OtherAuthModel;
import com.synevia.app.efwapp.model.newmanager.OrganizationListModel;
import com.synevia.app.efwapp.ui.profile.ProfilePresenter;
import com.synevia.app.efwapp.ui.profile.ProfilePresenterImpl;
import com.synevia.app.efwapp.ui.profile.ProfileView;
import com.synevia.app.efwapp.ui.activity.agent.MyAgentListActivity;
import com.synevia.app.efwapp.ui.activity.base.WebViewActivity;
import com.synevia.app.efwapp.ui.activity.comment.MyCommentsActivity;
import com.synevia.app.efwapp.ui.activity.fd.FDHouseListActivity;
import com.synevia.app.efwapp.ui.activity.myhouse.MyHouseActivity;
import com.synevia.app.efwapp.ui.activity.me.MallActivity;
import com.synevia.app.efwapp.ui.activity.main.MainActivity;
import com.synevia.app.efwapp.ui.activity.me.CheckICCardActivity;
import com.synevia.app.efwapp.ui.activity.me.CollectionActivity;
import com.synevia.app.efwapp.ui.activity.me.CompanyBenefitActivity;
import com.synevia.app.efwapp.ui.activity.me.CouponActivity;
import com.synevia.app.efwapp.ui.activity.me.FeedbackActivity;
import com.synevia.app.efwapp.ui.activity.me.InviteActivity;
import com.synevia.app.efwapp.ui.activity.me.SettingActivity;
import com.synevia.app.efwapp.ui.activity.me.entrust.EntrustManageActivity;
import com.synevia.app.efwapp.ui.activity.me.personal.AddZjsActivity;
import com.synevia.app.efwapp.ui.activity.me.personal.MyZjsListActivity;
import com.synevia.app.efwapp.ui.activity.me.personal.PersonalInfoActivity;
import com.synevia.app.efwapp.ui.fragment.base.BaseFragment;
import com.synevia.app.efwapp.ui.view.dialog.DatePickerDialog;
import com.synevia.app.efwapp.ui.view.widget.ObservableScrollView;
import com.synevia.app.efwapp.utils.CommonUtils;
import com.synevia.app.efwapp.utils.LogUtils;
import com.synevia.app.efwapp.utils.ToastUtils;

public class MeFragment extends BaseFragment implements View.OnClickListener, ProfileView {

    /**
     * Created in onCreateView with this fragment as its view. loadData null-checks it because it
     * can be called before the view exists.
     */
    private ProfilePresenter presenter;
    /**
     * Null until onCreateView. Its MyInfo property holds the last model passed to showMyInfo and
     * stays null until the first load succeeds.
     */
    private FragmentMeBinding binding;
    /**
     * Built lazily on the first showDatePicker and reused after that. onDestroyView dismisses it
     * and drops it.
     */
    private DatePickerDialog datePickerDialog;

    /**
     * These four fields are seeded once from the current date on the first showDatePicker, and a
     * year of 0 means they are not seeded yet. The month is 1-based, as read from the date string.
     */
    private int year = 0;
    private int month = 0;
    private int day = 0;
    private long timestamp = 0;

    /**
     * Every row sends its click to this fragment's onClick, which picks the action by view id. A
     * row that is not registered here never reacts, and a registered id without a matching case
     * does nothing.
     */
    private void initClickListeners() {
        binding.llPersonalData.setOnClickListener(this);
        binding.llPersonalAddCustom.setOnClickListener(this);
        binding.llMeColl.setOnClickListener(this);
        binding.llMeCollOther.setOnClickListener(this);
        binding.llMeYyyt.setOnClickListener(this);
        binding.llMeFollowerbul.setOnClickListener(this);
        binding.llMeOrderbuild.setOnClickListener(this);
        binding.llMeCoupon.setOnClickListener(this);

        binding.llMeRecommend.setOnClickListener(this);
        binding.llMeCheckRecords.setOnClickListener(this);

        binding.llMeFdFlows.setOnClickListener(this);
        // These two rows are looked up by id instead of through binding fields. If the layout
        // lacked either id, findViewById would return null and this line would throw.
        binding.getRoot().findViewById(R.id.ll_me_my_house).setOnClickListener(this);
        binding.getRoot().findViewById(R.id.ll_me_mall).setOnClickListener(this);
        binding.tvMeLs.setOnClickListener(this);
        binding.llMePhone.setOnClickListener(this);

        binding.llMeMortgage.setOnClickListener(this);
        binding.llMeComments.setOnClickListener(this);
        binding.llMeCompanyBenefit.setOnClickListener(this);
        binding.llMeBuyRecord.setOnClickListener(this);
        binding.llMeSellRecord.setOnClickListener(this);
        binding.llMeMyCus.setOnClickListener(this);
        binding.llMeFeedback.setOnClickListener(this);
        binding.llMeSet.setOnClickListener(this);
        binding.llPersonalBuildFlow.setOnClickListener(this);
        binding.llPersonalCustomFlow.setOnClickListener(this);
        binding.llPersonalCustom.setOnClickListener(this);
        binding.llPersonalRecord.setOnClickListener(this);
    }

    private void showDatePicker() {
        // The substrings take characters 0–3 as the year, 5–6 as the month and 8–9 as the day.
        // This assumes the current-date string starts with a separator-delimited year, month and
        // day.
        if (year == 0) {
            String current = CommonUtils.currentDateTimeString();
            year = Integer.valueOf(current.substring(0, 4));
            month = Integer.valueOf(current.substring(5, 7));
            day = Integer.valueOf(current.substring(8, 10));
            // The timestamp comes from the same string and later becomes the picker's limit date.
            timestamp = CommonUtils.parseToMillis(current, 1);
        }
        // The dialog is built only once, so its start date and limit keep the values from the
        // first call until onDestroyView clears it.
        if (datePickerDialog == null) {
            DatePickerDialog.Builder builder = new DatePickerDialog.Builder(getActivity());
            builder.setListener(new DatePickerDialog.DateSelectListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int day) {
                    // The picked year, month and day shadow the fields and are not stored. A
                    // selection only triggers presenter.loadBaseData.
                    presenter.loadBaseData();
                }

                @Override
                public void onCancel() {

                }
            });
            builder.setYear(year);
            // The stored month is 1-based, so it is passed one lower. For example, a stored 3
            // reaches the builder as 2.
            builder.setMonth(month - 1);
            builder.setDay(day);
            builder.setLimitDate(timestamp);

            datePickerDialog = builder.build();
        }
        // Tapping the row again while the dialog is open does not call show a second time.
        if (!datePickerDialog.isShowing()) {
            datePickerDialog.show();
        }
    }

    /**
     * This is the single entry point for refreshing the profile and is used at creation, by
     * pull-to-refresh and after returning screens. It does nothing before the presenter exists,
     * and the result arrives in showMyInfo.
     */
    public void loadData() {
        if (presenter != null) {
            presenter.loadMyInfo();
        }
    }

    @Override
    public void showMyInfo(MyInfoModel data) {
        // The spinner stops whether this load came from pull-to-refresh or from the initial
        // request.
        binding.swipeRefreshLayout.setRefreshing(false);

        // A push alias is requested only while the stored alias is 0. The shared sequence counter
        // is incremented before use, so each request carries a new number.
        if (UserInfoStore.getAlias() == 0) {
            LogUtils.logError("set alias");
            JPushManager.JPushAliasRequest request = new JPushManager.JPushAliasRequest();
            request.setAction(2);
            request.setAlias(data.getUserid());
            request.setAliasAction(true);
            JPushManager.sequence++;
            JPushManager.getInstance().handleAction(getActivity(), JPushManager.sequence, request);
        }else {
            LogUtils.logError("already set alias" +  UserInfoStore.getAlias());
        }

        // The flag is false only when the two counts sum to zero. For example, 0 + 0 disables it
        // and 0 + 2 enables it.
        if (data.getGrchushounum() + data.getGrchuzunum() == 0) {
            App.setEnabled(false);
        }else {
            App.setEnabled(true);
        }

        // Binding the model also makes it available through binding.getMyInfo, which onClick
        // checks before opening personal info or settings and reads for the mall score.
        binding.setMyInfo(data);

        // save up user info
        UserInfoStore.setSex(data.getSexuality());
        // These values are cached so that other code can read them without the model. The
        // check-records row, for example, reads name, card type and ID number from here.
        UserInfoStore.setUserId(data.getUserid());
        UserInfoStore.setUsername(data.getUsername());
        UserInfoStore.setRealName(data.getRealname());
        UserInfoStore.setNickname(data.getNickName());
        UserInfoStore.setBirthday(data.getBirthday());
        UserInfoStore.setRcToken(data.getRCToken());
        UserInfoStore.setCardType(data.getCardtype());
        UserInfoStore.setMobile(data.getMobile());
        UserInfoStore.setMobileZs(data.getMobile_zs());
        UserInfoStore.setIsHasCus(data.getIsHasCus());
        UserInfoStore.setPhoto(data.getPhotoname());
        UserInfoStore.setIdNumber(data.getIdnumber());

        // 加载头像
        RequestOptions options = new RequestOptions().circleCrop().placeholder(R.mipmap.login_iv_head_default);
        // The avatar is cropped to a circle, and the default head image shows until the photo
        // loads.
        Glide.with(getActivity()).load(data.getPhotoname()).apply(options).into(binding.ivHead);

        // Null name and photo values become empty strings, because Uri.parse throws on null.
        String nickname = data.getRealname() != null ? data.getRealname() : "";
        String avatar = data.getPhotoname() != null ? data.getPhotoname() : "";

        ImManager.getInstance().refreshUserInfo(data.getMobile(), nickname, Uri.parse(avatar));
    }

    /**
     * This screen ignores these presenter callbacks.
     */
    @Override
    public void showOtherAuth(OtherAuthModel data) {

    }

    @Override
    public void showOrganizations(OrganizationListModel data) {

    }

    @Override
    public void showOtherAgent(OtherAgentModel data) {

    }

    /**
     * Instead of only stopping the spinner, this starts another info load. The spinner stops later
     * in showMyInfo or hideLoading2.
     */
    @Override
    public void finishRefresh() {
        presenter.loadMyInfo();
    }

    @Override
    public void hideLoading2() {
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is ignored for both request codes.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // Every screen started for a result with code 1 (personal info, the list screens, the
            // add screen, the mall and my house) triggers a reload when it returns OK.
            case 1:
                loadData();
                break;
            // Code 2 comes only from the settings screen. A "push" extra of 1 reloads the info.
            // Null data or any other value, including the -1 default when the extra is absent,
            // switches the host to page 0, which assumes the host activity is a MainActivity.
            case 2:
                if (data != null && data.getIntExtra("push", -1) == 1) {
                    loadData();
                }else {
                    ((MainActivity) getActivity()).switchPage(0);
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_personal_build_flow:
                Intent processList = new Intent(getActivity(), MyZjsListActivity.class);
                // All four list rows open the same activity and differ only in guestType (3, 2, 1
                // and 4) and the title.
                processList.putExtra("guestType", 3);
                processList.putExtra("title", getString(R.string.me_my_submitted_process));
                startActivityForResult(processList, 1);
                break;
            case R.id.ll_personal_custom_flow:
                Intent recommendList = new Intent(getActivity(), MyZjsListActivity.class);
                recommendList.putExtra("guestType", 2);
                recommendList.putExtra("title", getString(R.string.me_my_recommended_progress));
                startActivityForResult(recommendList, 1);
                break;
            case R.id.ll_personal_custom:
                Intent customList = new Intent(getActivity(), MyZjsListActivity.class);
                customList.putExtra("guestType", 1);
                customList.putExtra("title", getString(R.string.me_my_guest));
                startActivityForResult(customList, 1);
                break;
            case R.id.ll_personal_record:
                Intent zjsList = new Intent(getActivity(), MyZjsListActivity.class);
                zjsList.putExtra("guestType", 4);
                zjsList.putExtra("title", getString(R.string.me_fast_record));
                startActivityForResult(zjsList, 1);
                break;
            case R.id.ll_personal_add_custom:
                Intent zjs = new Intent(getActivity(), AddZjsActivity.class);
                startActivityForResult(zjs, 1);
                break;
            case R.id.ll_personal_data: // 个人信息
                // The personal info screen receives the loaded model as an extra. Tapping the row
                // before the first showMyInfo only shows a toast.
                if (binding.getMyInfo() == null) {
                    ToastUtils.showToast("未获取到个人信息数据");
                    return;
                }
                Intent intent = new Intent(getActivity(), PersonalInfoActivity.class);
                intent.putExtra("model", binding.getMyInfo());
                startActivityForResult(intent, 1);
                break;
            case R.id.ll_me_coll:
            // Both collection rows open the collection screen without a position extra. The next
            // three rows pass positions 1, 2 and 3.
            case R.id.ll_me_coll_other:
                Intent collection = new Intent(getActivity(), CollectionActivity.class);
                startActivity(collection);
                break;
            case R.id.ll_me_yyyt:
                Intent yyttColl = new Intent(getActivity(), CollectionActivity.class);
                yyttColl.putExtra("position", 1);
                startActivity(yyttColl);
                break;
            case R.id.ll_me_followerbul:
                Intent followerColl = new Intent(getActivity(), CollectionActivity.class);
                followerColl.putExtra("position", 2);
                startActivity(followerColl);
                break;
            case R.id.ll_me_orderbuild:
                Intent orderBuild = new Intent(getActivity(), CollectionActivity.class);
                orderBuild.putExtra("position", 3);
                startActivity(orderBuild);
                break;
            case R.id.ll_me_coupon: // 优惠券
                startActivity(new Intent(getActivity(), CouponActivity.class));
                break;
            case R.id.ll_me_recommend: // 推荐好友
                startActivity(new Intent(getActivity(), InviteActivity.class));
                break;
            case R.id.ll_me_check_records:
                Intent checkRecords = new Intent(getActivity(), CheckICCardActivity.class);
                // These extras come from the UserInfoStore cache, so they hold whatever the last
                // showMyInfo saved.
                checkRecords.putExtra("name", UserInfoStore.getRealName());
                checkRecords.putExtra("type", UserInfoStore.getCardType());
                checkRecords.putExtra("value", UserInfoStore.getIdNumber());
                startActivity(checkRecords);
                break;
            case R.id.ll_me_fd_flows:
                startActivity(new Intent(getActivity(), FDHouseListActivity.class));
                break;
            case R.id.ll_me_mall: // 积分商城
                startActivityForResult(new Intent(getActivity(), MallActivity.class)
                        .putExtra("score", binding.getMyInfo() != null ? binding.getMyInfo().getAllscore() : "0"), 1);
                break;
            case R.id.ll_me_my_house: // 我的房子
                startActivityForResult(new Intent(getActivity(), MyHouseActivity.class), 1);
                break;
            case R.id.tv_me_ls:
                showDatePicker();
                break;
            case R.id.ll_me_phone:
                // ACTION_DIAL only opens the dialer with the number filled in. It does not place
                // the call.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000")));
                break;
            case R.id.ll_me_mortgage: // 房贷计算器
                Intent mortgage = new Intent(getActivity(), WebViewActivity.class);
                mortgage.putExtra("url", "http://m.housing.example/loan/loan?isMobile=1");
                mortgage.putExtra("title", "房贷计算器");
                startActivity(mortgage);
                break;
            case R.id.ll_me_comments: // 我的点评
                startActivity(new Intent(getActivity(), MyCommentsActivity.class));
                break;
            case R.id.ll_me_company_benefit: // 企业福利
                startActivity(new Intent(getActivity(), CompanyBenefitActivity.class));
                break;
            case R.id.ll_me_buy_record: // 委托购买记录
            case R.id.ll_me_sell_record: // 委托售出记录
                Intent entrustR = new Intent(getActivity(), EntrustManageActivity.class);
                // One case serves both rows. isSale is true only when the sell-record row was
                // tapped.
                entrustR.putExtra("isSale", v.getId() == R.id.ll_me_sell_record);
                startActivity(entrustR);
                break;
            case R.id.ll_me_my_cus:
                Intent myAgent = new Intent(getActivity(), MyAgentListActivity.class);
                startActivity(myAgent);
                break;
            case R.id.ll_me_feedback:
                startActivity(new Intent(getActivity(), FeedbackActivity.class));
                break;
            case R.id.ll_me_set: // 设置
                // Settings needs the loaded push flag, so tapping the row before any info has
                // loaded only shows a toast.
                if (binding.getMyInfo() == null) {
                    ToastUtils.showToast("未获取到个人信息数据");
                    return;
                }
                Intent settingIntent = new Intent(getActivity(), SettingActivity.class);
                settingIntent.putExtra("isPush", binding.getMyInfo().getIs_PushMsg());
                // Request code 2 sends this screen's result to the second case of
                // onActivityResult.
                startActivityForResult(settingIntent, 2);
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The presenter must be created before loadData, because loadData does nothing without it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_me, container, false);
        presenter = new ProfilePresenterImpl(this);
        initClickListeners();

        loadData();

        binding.swipeRefreshLayout.setEnabled(true);
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            loadData();
        });
        // Pull-to-refresh is enabled only while the content is scrolled to the top. A scrollY of 0
        // enables it and 120 disables it, so a downward swipe in scrolled content scrolls instead
        // of refreshing.
        binding.scrollView.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged2(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
                if (scrollView.getScrollY() <= 0) {
                    binding.swipeRefreshLayout.setEnabled(true);
                } else {
                    binding.swipeRefreshLayout.setEnabled(false);
                }
            }
        });

        presenter.loadHeadToken();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The dialog is dismissed and released with the view, so the next showDatePicker builds a
        // new one for the current activity. The seeded date fields are kept.
        if (datePickerDialog != null) {
            if (datePickerDialog.isShowing()) {
                datePickerDialog.dismiss();
            }
            datePickerDialog.cancel();
            datePickerDialog = null;
        }
    }
}
