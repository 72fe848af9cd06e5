/*
 * Lets the user pick a photo for each side of an owner's ID card, uploads each one through the
 * presenter, then submits both for recognition. Picking a photo stores its local path in frontPath
 * or backPath and calls queryPayment. The presenter answers through showUploadResult, which either
 * shows the image and swaps the path for the uploaded url, or clears the field on failure. commit
 * sends both fields to submitPayment, and showResult forwards the recognized card models, ids and
 * urls to SFZFormActivity. When that form returns RESULT_OK, this screen passes RESULT_OK back and
 * closes.
 */
package com.synevia.app.efwapp.ui.activity.fd.warrant;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.databinding.ActivityHouseQzBinding;
import com.synevia.app.efwapp.model.fd.IDCardModel;
import com.synevia.app.efwapp.presenter.idcard.IDCardPresenter;
import com.synevia.app.efwapp.presenter.idcard.IDCardView;
import com.synevia.app.efwapp.presenter.idcard.PaymentRequester;
import com.synevia.app.efwapp.ui.activity.base.BaseActivity;
import com.synevia.app.efwapp.utils.GlideEngine;
import com.synevia.app.efwapp.utils.ToastUtils;
import com.huantansheng.easyphotos.Builder.AlbumBuilder;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

import com.trello.rxlifecycle3.android.ActivityEvent;

public class HouseSFZActivity extends BaseActivity implements IDCardView, View.OnClickListener {
  private PaymentRequester presenter;
  private ActivityHouseQzBinding binding;
  /**
   * Holds the local file path while its upload is pending, the uploaded url after success, and
   * null after a failed upload; backPath follows the same rule.
   */
  private String   frontPath;
  private String   backPath;
  private String   houseId;
  private String   agentId;

  /**
   * Registered as a field initializer so registration happens before the activity starts, as the
   * activity result API requires. Only RESULT_OK closes this screen; any other result leaves the
   * user here to pick or submit again.
   */
  ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
    @Override
    public void onActivityResult(ActivityResult result) {
      if (null != result && result.getResultCode() == RESULT_OK) {
        setResult(RESULT_OK);
        finish();
      }
    }
  });

  // Shows the picked local image, then keeps the uploaded url in its place.
  private void loadImage(String url, String p) {
    // The side is found by matching p against frontPath, so if both sides hold the same path it
    // counts as front. The image is loaded from the field before the field is overwritten, while
    // it still points at the local file.
    boolean isFront = p.equals(frontPath);
    int    da  = isFront ? R.drawable.icon_upload : R.drawable.icon_upload0;
    RequestOptions options = new RequestOptions().placeholder(da);
    Glide.with(this).load(isFront ? frontPath : backPath).apply(options).into(isFront ? binding.frontImage : binding.backImage);
    if (isFront) {
      frontPath = url;
    } else {
      backPath = url;
    }
  }


  private void initView(){
    initToolbar("业主身份证上传",true);
    binding.backImage.setOnClickListener(this);
    binding.frontImage.setOnClickListener(this);
  }

  @Override
  public void showResult(IDCardModel frontModel, IDCardModel backModel, String error) {
    // Recognition counts as failed only when both models are null; a blank error falls back to the
    // fixed retry message.
    if(frontModel==null&&backModel==null){
      ToastUtils.showToast(TextUtils.isEmpty(error) ? "无法识别，请重新拍摄并上传图片":error);
      return;
    }
    Intent intent = new Intent(HouseSFZActivity.this, SFZFormActivity.class);
    intent.putExtra("back",backModel);
    intent.putExtra("front",frontModel);
    intent.putExtra("id",houseId);
    intent.putExtra("agentId",agentId);
    // Order matters: SFZFormActivity reads index 0 as the front url and index 1 as the back url.
    ArrayList<String> urls=new ArrayList<>();
    urls.add(frontPath);
    urls.add(backPath);
    intent.putStringArrayListExtra("url",urls);
    intent.putExtra("id",houseId);
    resultLauncher.launch(intent);
  }
  public void commit(View view){
    // Both fields are expected to hold uploaded urls by now; a side never picked, or one whose
    // upload failed, is passed as null.
    presenter.submitPayment(frontPath,backPath,houseId,agentId);
  }

  @Override
  public void showUploadResult(String url, String p,String msg) {
    // An empty url means the upload failed. The matching side, checked front first, is reset to
    // null so a stale local path is not submitted.
    if(TextUtils.isEmpty(url)){
      ToastUtils.showToast(msg);
      if (p.equals(frontPath)) {
        frontPath = null;
      } else if (p.equals(backPath)) {
        backPath = null;
      }
    }else{
      loadImage(url,p);
    }
  }

  @Override
  public void onClick(View v) {
    int id = v.getId();
    // A click on view_del picks the back side and view_update the front side. Each opens a
    // single-photo album and uploads the choice at once.
    if(id==R.id.view_del){
      AlbumBuilder engine = EasyPhotos.createAlbum(HouseSFZActivity.this,false, GlideEngine.getInstance());
      engine.setCount(1);
      engine.setFileProviderAuthority("com.synevia.app.efwapp.provider");
      engine.setOriginalMenu(true,false,null);
      engine.setPuzzleMenu(false);
      engine.setCleanMenu(false);
      engine.start(new com.huantansheng.easyphotos.callback.SelectCallback() {
        @Override
        public void onResult(ArrayList<Photo> resultPhotos, boolean isOriginal) {
          // Cancelling the album yields no photos, so the previous path is kept.
          if(resultPhotos==null||resultPhotos.size()==0){
            return;
          }
          backPath=resultPhotos.get(0).path;
          presenter.queryPayment(backPath);
        }
      });
    }else if(id==R.id.view_update){
      AlbumBuilder engine = EasyPhotos.createAlbum(HouseSFZActivity.this,false, GlideEngine.getInstance());
      engine.setCount(1);
      engine.setFileProviderAuthority("com.synevia.app.efwapp.provider");
      engine.setOriginalMenu(true,false,null);
      engine.setPuzzleMenu(false);
      engine.setCleanMenu(false);
      engine.start(new com.huantansheng.easyphotos.callback.SelectCallback() {
        @Override
        public void onResult(ArrayList<Photo> resultPhotos, boolean isOriginal) {
          if(resultPhotos==null||resultPhotos.size()==0){
            return;
          }
          frontPath=resultPhotos.get(0).path;
          presenter.queryPayment(frontPath);
        }
      });
    }
  }

  @Override
  public void onSubmitSuccess() {

  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding= DataBindingUtil.setContentView(this,R.layout.activity_house_qz);
    // The presenter's requests are bound to end at DESTROY, so callbacks do not reach a destroyed
    // activity.
    presenter=new IDCardPresenter(bindUntilEvent(ActivityEvent.DESTROY),this);
    // These keys match the extras HouseSFZInfoActivity.reUpload sends.
    houseId=getIntent().getStringExtra("house_id");
    agentId=getIntent().getStringExtra("agentId");
    initView();
  }
}
