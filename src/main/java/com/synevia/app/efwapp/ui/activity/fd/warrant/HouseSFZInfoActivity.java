/*
 * Shows the owner ID card details saved for a house and lets the user view either card image full
 * screen or start a re-upload. loadInfo asks the presenter for the record using houseId and
 * agentId. showWarrant binds the result, loads both images and rebuilds pictureUrls, which
 * seeFront and seeBack hand to ShowPicturesActivity. onNewIntent reloads the record and decides
 * whether the re-upload area is shown.
 */
package com.synevia.app.efwapp.ui.activity.fd.warrant;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.trello.rxlifecycle3.android.ActivityEvent;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.databinding.ActivityHouseSfzInfoBinding;
import com.synevia.app.efwapp.model.fd.HouseWarrantModel;
import com.synevia.app.efwapp.presenter.idcard.WarrantPresenter;
import com.synevia.app.efwapp.presenter.idcard.WarrantRequester;
import com.synevia.app.efwapp.presenter.idcard.WarrantView;
import com.synevia.app.efwapp.ui.activity.base.BaseActivity;
import com.synevia.app.efwapp.ui.activity.base.ShowPicturesActivity;
import com.synevia.app.efwapp.utils.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class HouseSFZInfoActivity extends BaseActivity implements WarrantView {
  private WarrantRequester presenter;
  private ActivityHouseSfzInfoBinding binding;
  private String           houseId;
  private String           agentId;
  /**
   * Index 0 is the front image url and index 1 the back, matching the positions that seeFront and
   * seeBack open.
   */
  private ArrayList<String> pictureUrls;

  private void loadInfo(){
    Map<String, Object> params=new HashMap<>();
    params.put("house_id",houseId);
    params.put("jjr_id",agentId);
    params.put("isjm",0);
    presenter.submitWarrant(params);
  }

  public void back(View view){
    finish();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding= DataBindingUtil.setContentView(this,R.layout.activity_house_sfz_info);
    presenter=new WarrantPresenter(bindUntilEvent(ActivityEvent.DESTROY),this);
    houseId=getIntent().getStringExtra("id");
    agentId=getIntent().getStringExtra("agentId");
    pictureUrls=new ArrayList<>();
    initToolbar("信息详情",true);
    HouseWarrantModel model= (HouseWarrantModel) getIntent().getSerializableExtra("model");
    // When opened with a model extra, the re-upload area is hidden; without one it keeps the
    // visibility from the layout.
    if(model!=null){
      binding.reUploadLayout.setVisibility(View.GONE);
    }
    loadInfo();
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // SFZFormActivity arrives here with reload set after a successful submit, and RESULT_OK is
    // then set for this screen's caller. houseId and agentId are not re-read, so the reload uses
    // the ids from the creating intent.
    if (intent.getBooleanExtra("reload", false)){
      binding.reUploadLayout.setVisibility(View.VISIBLE);
      setResult(RESULT_OK);
    }else{
      binding.reUploadLayout.setVisibility(View.GONE);
    }
    loadInfo();
  }

  /**
   * Passes the ids under the keys HouseSFZActivity reads on create.
   */
  public void reUpload(View view){
    Intent intent=new Intent(HouseSFZInfoActivity.this, HouseSFZActivity.class);
    intent.putExtra("house_id",houseId);
    intent.putExtra("agentId",agentId);
    startActivity(intent);
  }


  @Override
  public void showWarrant(HouseWarrantModel data) {
    // A null record leaves the previous display untouched.
    if(data==null){
      return;
    }

    binding.setOwnerInfo(data);
    // Cleared first so a reload replaces the two urls instead of appending, which keeps positions
    // 0 and 1 valid.
    pictureUrls.clear();
    RequestOptions options = new RequestOptions().placeholder(R.drawable.sample_order);
    Glide.with(this).load(data.getYz_sfz_url1()).apply(options).into(binding.frontImage);
    Glide.with(this).load(data.getYz_sfz_url2()).apply(options).into(binding.backImage);
    pictureUrls.add(data.getYz_sfz_url1());
    pictureUrls.add(data.getYz_sfz_url2());
    String time2=data.getYz_sfz_yxq2();
    // A missing end date falls back to the fixed 长期 text before the two dates are joined with " -
    // ".
    binding.validityText.setText(CommonUtils.joinWithSeparator(data.getYz_sfz_yxq1(),TextUtils.isEmpty(time2)?"长期":time2," - "));

  }
  public void seeBack(View view){
    Intent intent = new Intent(HouseSFZInfoActivity.this, ShowPicturesActivity.class);
    intent.putExtra("isNeedDownload", false);
    intent.putExtra("urlList", pictureUrls);
    intent.putExtra("position",1);
    startActivity(intent);
  }
  public void seeFront(View view){
    Intent intent = new Intent(HouseSFZInfoActivity.this, ShowPicturesActivity.class);
    intent.putExtra("isNeedDownload", false);
    intent.putExtra("urlList", pictureUrls);
    intent.putExtra("position",0);
    startActivity(intent);
  }

}
