/*
 * Shows the signed-in agent's profile screen. On creation it inflates a data-bound layout, makes a
 * ProfilePresenterImpl with itself as the view, and starts four presenter loads whose results
 * return through the ProfileView callbacks. showOtherAgent binds the model, registers a push alias
 * once and copies the user fields into UserInfoStore. showOtherAuth decides which menu rows are
 * visible from permission labels, and showOrganizations keeps the first department for the
 * organization screen. Clicks on the five wired views go through onClick to other activities, and
 * an OK result from the settings screen switches MainActivity to page 0.
 */
package com.synevia.app.efwapp.ui.fragment.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.databinding.FragmentOtherAgentsBinding;
import com.synevia.app.efwapp.jpush.JPushManager;
import com.synevia.app.efwapp.manager.UserInfoStore;
import com.synevia.app.efwapp.model.me.MyInfoModel;
import com.synevia.app.efwapp.model.me.OtherAgentModel;
import com.synevia.app.efwapp.model.me.OtherAuthModel;
import com.synevia.app.efwapp.model.newmanager.DeptItem;
import com.synevia.app.efwapp.model.newmanager.OrganizationListModel;
import com.synevia.app.efwapp.ui.profile.ProfilePresenter;
import com.synevia.app.efwapp.ui.profile.ProfilePresenterImpl;
import com.synevia.app.efwapp.ui.profile.ProfileView;
import com.synevia.app.efwapp.ui.activity.main.MainActivity;
import com.synevia.app.efwapp.ui.activity.me.SettingActivity;
import com.synevia.app.efwapp.ui.activity.newmanager.MyBargainsListActivity;
import com.synevia.app.efwapp.ui.activity.newmanager.MyCustomersListActivity;
import com.synevia.app.efwapp.ui.activity.newmanager.NewManageListActivity;
import com.synevia.app.efwapp.ui.activity.newmanager.OrganizationListActivity;
import com.synevia.app.efwapp.ui.fragment.base.BaseFragment;

import java.util.List;

public class OtherAgentsFragment extends BaseFragment  implements View.OnClickListener, ProfileView {
    private FragmentOtherAgentsBinding binding;
    private ProfilePresenter presenter;
    /**
     * First department from the last organizations result; it stays null until showOrganizations
     * gets a non-empty list, and is passed as the "company" extra when the organization row is
     * clicked.
     */
    private DeptItem selectedDept;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding must exist before bindClickListeners runs and before any presenter callback
        // writes to it, so it is inflated first; the root is returned rather than attached to the
        // container.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_other_agents, container, false);
        presenter = new ProfilePresenterImpl(this);
        bindClickListeners();
        // The four loads start together and nothing here orders their replies; each callback
        // updates only its own part of the screen.
        presenter.loadOtherAgent();
        presenter.loadOtherBaseData();
        presenter.loadOtherAuth();
        presenter.loadOrganizations();
        return binding.getRoot();
    }

    /**
     * Required by ProfileView but does nothing on this screen, like the next two callbacks.
     */
    @Override
    public void hideLoading2() {

    }

    @Override
    public void finishRefresh() {

    }

    @Override
    public void showMyInfo(MyInfoModel info) {

    }

    @Override
    public void showOtherAgent(OtherAgentModel info) {
        // Setting the model also makes binding.getModel() non-null, which the settings click
        // checks before opening SettingActivity.
        binding.setModel(info);
        // The alias is registered only while UserInfoStore reports 0 for it; the request uses
        // action 2, the user id as alias and force on, and takes the shared static
        // JPushManager.sequence after incrementing it.
        if (UserInfoStore.getAlias() == 0) {
            JPushManager.JPushAliasRequest request = new JPushManager.JPushAliasRequest();
            request.setAction(2);
            request.setAlias(info.getUserid());
            request.setForce(true);
            JPushManager.sequence++;
            JPushManager.getInstance().setAlias(getActivity(), JPushManager.sequence, request);
        }
        // The stored user fields are overwritten on every load, and the has-customer flag is set
        // to 0 whatever the model holds.
        UserInfoStore.setUserId(info.getUserid());
        UserInfoStore.setUsername(info.getUsername());
        UserInfoStore.setRealName(info.getRealname());
        UserInfoStore.setMobile(info.getMobile());
        UserInfoStore.setIsHasCus(0);
        UserInfoStore.setPhoto(info.getTouxiang());
        // The avatar comes from the touxiang value, is cropped to a circle, and shows a
        // placeholder drawable until the image arrives.
        RequestOptions options = new RequestOptions()
                .circleCrop()
                .placeholder(2131623956);
        Glide.with(this)
                .load(info.getTouxiang())
                .apply(options)
                .into(binding.ivAvatar);
    }

    @Override
    public void showOrganizations(OrganizationListModel list) {
        // A null result, a null department list or an empty list all leave selectedDept unchanged,
        // so an earlier department survives a later empty result.
        if(list!=null&&list.getUserDept()!=null&&list.getUserDept().size()>0){
            selectedDept=list.getUserDept().get(0);
        }
    }

    @Override
    public void showOtherAuth(OtherAuthModel info) {
        // A null result leaves the rows as the layout set them.
        if (info== null) {
            return;
        }
        List<OtherAuthModel.Auth> list=info.getQuanxian();
        // An empty or null permission list hides the whole new-house block.
        if(list==null||list.size()==0){
            binding.llNewHouse.setVisibility(View.GONE);
            return;
        }
        boolean hasSale=false;
        boolean hasWeChat=false;
        // Scans the labels for the two names and stops once both have been seen, e.g. for labels
        // [新房分销, 组织架构, X] the loop ends on the second entry.
        for (OtherAuthModel.Auth o:list){
            if(o.getLabel().equals("新房分销")){
                hasSale=true;
                if(hasWeChat){
                    break;
                }
            }
            if(o.getLabel().equals("组织架构")){
                hasWeChat=true;
                if(hasSale){
                    break;
                }
            }

        }
        // The organization row needs both labels: with only 新房分销 the block shows but llMyOrgan is
        // INVISIBLE and keeps its space; with only 组织架构 the block is GONE and llMyOrgan is not
        // touched.
        if(hasSale){
            binding.llNewHouse.setVisibility(View.VISIBLE);
            if(hasWeChat){
                binding.llMyOrgan.setVisibility(View.VISIBLE);
            }else binding.llMyOrgan.setVisibility(View.INVISIBLE);
        }else  binding.llNewHouse.setVisibility(View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the startActivityForResult in the settings click; an OK result
        // from there makes the host MainActivity show page 0.
        if(requestCode == 1 && resultCode == Activity.RESULT_OK) {
            ((MainActivity)getActivity()).switchPage(0);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_setting:
                // Settings stays closed until showOtherAgent has bound a model, because the isPush
                // extra is read from it.
                if (binding.getModel() == null) {
                    break;
                }
                Intent intent = new Intent(getActivity(), SettingActivity.class);
                intent.putExtra("isPush", binding.getModel().getIs_PushMsg());
                startActivityForResult(intent, 1);
                break;
            case R.id.ll_my_customer:{
                startActivity(new Intent(getActivity(),MyCustomersListActivity.class));
            }break;
            case R.id.ll_my_organ:{
                Intent i = new Intent(getActivity(), OrganizationListActivity.class);
                // Without a department the organization screen opens with no company extra.
                if(selectedDept!=null){
                    i.putExtra("company",selectedDept);
                }
                startActivity(i);
            }break;
            case R.id.ll_my_report:
            {
                startActivity(new Intent(getActivity(),NewManageListActivity.class));
            }
            break;

            case R.id.ll_my_deal: {
                startActivity(new Intent(getActivity(),MyBargainsListActivity.class));
            }
            break;
        }
    }

    /**
     * These five views are the ones the onClick switch handles; any other view never reaches it.
     */
    private void bindClickListeners() {
        binding.ivSetting.setOnClickListener(this);
        binding.llMyDeal.setOnClickListener(this);
        binding.llMyReport.setOnClickListener(this);
        binding.llMyOrgan.setOnClickListener(this);
        binding.llMyCustomer.setOnClickListener(this);
    }
}
