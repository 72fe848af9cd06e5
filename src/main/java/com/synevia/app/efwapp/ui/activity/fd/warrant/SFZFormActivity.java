/*
 * Shows the name, ID number and validity dates recognized from an owner's ID card as form rows,
 * then submits them with the card image urls. onCreate runs buildForms, which reads the card
 * models, ids and urls from the intent and fills the form list. It then runs initView, which adds
 * the rows to the layout. commit collects the form values, adds fixed fields and the urls, and
 * calls queryOrder. onSubmitSuccess opens HouseSFZInfoActivity with reload set and returns
 * RESULT_OK, so HouseSFZActivity closes too.
 */
package com.synevia.app.efwapp.ui.activity.fd.warrant;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.trello.rxlifecycle3.android.ActivityEvent;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.databinding.ActivityHouseSfzFormBinding;
import com.synevia.app.efwapp.model.fd.IDCardModel;
import com.synevia.app.efwapp.presenter.idcard.IDCardPresenter;
import com.synevia.app.efwapp.presenter.idcard.IDCardView;
import com.synevia.app.efwapp.presenter.idcard.PaymentRequester;
import com.synevia.app.efwapp.ui.activity.base.BaseActivity;
import com.synevia.app.efwapp.ui.view.widget.form.BaseForm;
import com.synevia.app.efwapp.ui.view.widget.form.TextForm;
import com.synevia.app.efwapp.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SFZFormActivity extends BaseActivity implements IDCardView {
  private PaymentRequester           presenter;
  private IDCardModel backCard;
  private IDCardModel         frontCard;
  /**
   * The labels are parameter names; commit checks for yz_sfz_yxq2, which is the end date form's
   * label.
   */
  private List<BaseForm>              forms = new ArrayList<>();
  private String houseId;
  private String agentId;
  /**
   * Index 0 is the front url and index 1 the back, in the order HouseSFZActivity builds the list.
   */
  private ArrayList<String>           pictureUrls;
  private ActivityHouseSfzFormBinding    binding;

  private void initView() {
    for (BaseForm form : forms) {
      binding.formContainer.addView(form);
      // Only editable rows get a divider, and each such form keeps a reference to its divider
      // through setSplitView.
      if (form.isEditable()) {
        View dividerView = CommonUtils.createDividerView(this, form.isErrorEnabled());
        form.setSplitView(dividerView);
        binding.formContainer.addView(dividerView);
      }
    }
  }
  private void buildForms(List<BaseForm> forms) {
    // The presenter is created here, so commit relies on buildForms having run first.
    presenter=new IDCardPresenter(bindUntilEvent(ActivityEvent.DESTROY),this);

    Intent  intent   = getIntent();
    houseId=intent.getStringExtra("id");
    agentId=intent.getStringExtra("agentId");
    // Both card models are dereferenced below, so both extras must be present.
    backCard= (IDCardModel) intent.getSerializableExtra("back");
    frontCard= (IDCardModel) intent.getSerializableExtra("front");
    pictureUrls=intent.getStringArrayListExtra("url");
    initToolbar("业主身份证上传",true);

    TextForm textForm = new TextForm(this);
    textForm.setLabel("yz_sfz_name");
    textForm.setTitleText("姓名");
    // The name and ID number come from the front side; both dates come from the back side.
    textForm.setContent(frontCard.getInfo().getName());
    textForm.setValueText(frontCard.getInfo().getName());
    textForm.setRequired(true);
    forms.add(textForm);

    TextForm idForm = new TextForm(this);
    idForm.setLabel("yz_sfz_No");
    idForm.setTitleText("身份证号");
    idForm.setContent(frontCard.getInfo().getIdcard());
    idForm.setValueText(frontCard.getInfo().getIdcard());
    idForm.setRequired(true);
    forms.add(idForm);

    TextForm startTimeForm = new TextForm(this);
    startTimeForm.setLabel("yz_sfz_yxq1");
    startTimeForm.setTitleText("有效期限开始日期");
    startTimeForm.setContent(backCard.getInfo().getTime_issue());
    startTimeForm.setValueText(backCard.getInfo().getTime_issue());
    startTimeForm.setRequired(true);
    forms.add(startTimeForm);

    // An end date of 1970-01-01 is treated as no end date.
    String time=backCard.getInfo().getTime_zone();
    if(!TextUtils.isEmpty(time)&&time.equals("1970-01-01")){
      time="";
    }
    // The end date row is the only one not marked required, so it may be empty.
    TextForm endTimeForm = new TextForm(this);
    endTimeForm.setLabel("yz_sfz_yxq2");
    endTimeForm.setTitleText("有效期限结束日期");
    endTimeForm.setContent(time);
    endTimeForm.setValueText(time);
    forms.add(endTimeForm);

  }
  @Override
  public void showResult(IDCardModel frontModel, IDCardModel backModel,String error) {

  }

  @Override
  public void showUploadResult(String url, String p, String msg) {

  }

  @Override
  public void onSubmitSuccess() {
    // reload=true makes an existing HouseSFZInfoActivity show the re-upload area and reload its
    // data in onNewIntent.
    Intent intent=new Intent( SFZFormActivity.this, HouseSFZInfoActivity.class);
    intent.putExtra("id",houseId);
    intent.putExtra("agentId",agentId);
    intent.putExtra("reload",true);
    startActivity(intent);
    // RESULT_OK reaches HouseSFZActivity's launcher, which then closes that screen as well.
    setResult(RESULT_OK);
    finish();
  }

  public void commit(View view){
    Map<String, Object> params = CommonUtils.collectFormParams(forms);
    // A null map stops the submit, so no extra fields are added and no request is sent.
    if(params!=null){
      params.put("house_id",houseId);
      params.put("isjm",0);
      params.put("jjr_id",agentId);
      params.put("yz_sfz_lx","居民身份证");
      params.put("yz_sfz_url1",pictureUrls.get(0));
      params.put("yz_sfz_url2",pictureUrls.get(1));
      params.put("yz_sfz_address",frontCard.getInfo().getAddress());
      params.put("yz_sfz_dq","中国大陆");
      // Makes sure the end date key is always sent, as an empty string when the forms gave none.
      if(!params.containsKey("yz_sfz_yxq2")){
        params.put("yz_sfz_yxq2","");
      }
      presenter.queryOrder(params);
    }
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The layout is set before buildForms, which sets the toolbar. initView must run after
    // buildForms because it adds the rows that buildForms created.
    binding= DataBindingUtil.setContentView(this,R.layout.activity_house_sfz_form);
    buildForms(forms);
    initView();
  }
}
