/*
 * Full-screen picture pager. It reads a URL list, a start position and a download flag from the
 * intent, and shows the current position and the page count joined by a string resource in the
 * toolbar. The download button saves the current picture under the pictures path once the storage
 * permissions are held, asking for them with request code 100 otherwise. When the download
 * succeeds, the file is inserted into MediaStore, a media scan runs and the loading dialog is
 * dismissed.
 */
package com.synevia.app.efwapp.ui.activity.base;

import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.ui.view.adapter.ShowPictureAdapter;
import com.synevia.app.efwapp.ui.view.widget.HackyProblematicViewPager;
import com.synevia.app.efwapp.utils.FileNameUtils;
import com.synevia.app.efwapp.utils.StoragePaths;
import com.synevia.app.efwapp.utils.ToastUtils;
import com.synevia.app.efwapp.utils.download.DatabaseDownloader;
import com.synevia.mylibraries.permission.Permissions;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class ShowPicturesActivity extends BaseActivity implements ViewPager.OnPageChangeListener , View.OnClickListener{

	/**
	 * Tracks the visible page; onPageSelected updates it, and downloadCurrent reads it.
	 */
	private int position;
	/**
	 * Filled from the "urlList" extra, whose size is read directly in onCreate, so the extra has
	 * to be present.
	 */
	private List<String> urls;
	private PagerAdapter pagerAdapter;
	private int pageCount;
	private boolean needDownload=true;
	private DatabaseDownloader downloader = null;

	private void downloadCurrent() {
		String currentUrl = urls.get(position);
		// An empty entry is treated as a local picture, so a toast is shown and nothing is
		// downloaded.
		if (TextUtils.isEmpty(currentUrl)) {
			ToastUtils.showToast("本地图片无需下载");
			return;
		}

		// The loading dialog stays up until downloadListener reports success or an error.
		showLoading();
		String fileName = FileNameUtils.getFileNameOrDefault(currentUrl);
		String path = StoragePaths.getPicturesPath(fileName);
		downloader.download(currentUrl,path);

	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.fab_down_load_file){
			if (EasyPermissions.hasPermissions(this, Permissions.STORAGE_PERMISSIONS)){
				downloadCurrent();
			}else {
				// Code 100 matches the checks in the permission callbacks below; the result
				// arrives through BaseActivity's forwarding to EasyPermissions.
				EasyPermissions.requestPermissions(this, getString(2131821359), 100, Permissions.STORAGE_PERMISSIONS);
			}
		}
	}

	@Override
	public void onPermissionsDenied(int requestCode, List<String> perms) {
		if (requestCode == 100){
			if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
				showStoragePermissionDialog();
			}
		}

	}

	@Override
	public void onPermissionsGranted(int requestCode, List<String> perms) {
		super.onPermissionsGranted(requestCode, perms);
		if (requestCode == 100 ){
			// The download starts only when every storage permission was granted; a partial grant
			// does nothing.
			if (perms.size() == Permissions.STORAGE_PERMISSIONS.length){
				downloadCurrent();
			}
		}
	}

	private void showStoragePermissionDialog(){
		new AppSettingsDialog.Builder(this)
				.setTitle(2131820659)
				.setRationale(2131821355)
				.build().show();
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(2131492977);
		downloader = new DatabaseDownloader();
		downloader.setDownloadListener(downloadListener);
		findViewById(R.id.fab_down_load_file).setOnClickListener(this);
		HackyProblematicViewPager viewPager = findViewById(R.id.vp_show_pictures);
		// When the extra is missing it defaults to false, which hides the download button.
		needDownload = getIntent().getBooleanExtra("isNeedDownload",false);
		findViewById(R.id.fab_down_load_file).setVisibility(needDownload ? View.VISIBLE : View.GONE);

		position = getIntent().getIntExtra("position",0);
		urls = getIntent().getStringArrayListExtra("urlList");
		// getStringArrayListExtra returns an ArrayList, so this cast holds.
		pagerAdapter = new ShowPictureAdapter((ArrayList<String>) urls);
		pageCount = urls.size();
		viewPager.setAdapter(pagerAdapter);
		viewPager.addOnPageChangeListener(this);
		// Position 0 is shown as 1, so the title counts pages from one.
		initToolbar((position + 1) + getString(2131820681) + pageCount,true);
		viewPager.setCurrentItem(position);
	}


	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}
	@Override
	public void onPageScrollStateChanged(int state) {

	}

	@Override
	public void onPageSelected(int position) {
		this.position = position;
		// Rebuilds the toolbar on every page change so the title follows the visible page.
		initToolbar((position + 1) + getString(2131820681) + pageCount,true);
	}

	/**
	 * A field initializer, so the listener already exists when onCreate hands it to the
	 * downloader.
	 */
	DatabaseDownloader.DownloadListener downloadListener = new DatabaseDownloader.DownloadListener() {
		@Override
		public void onSuccess(String saveFileName) {
			try {
				// A FileNotFoundException is only logged; the finally block runs the scan, hides
				// the loading dialog and shows the toast whether or not the insert threw.
				MediaStore.Images.Media.insertImage(getContentResolver(), saveFileName, null, null);
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} finally {
				// 最后通知图库更新
				MediaScannerConnection.scanFile(ShowPicturesActivity.this, new String[] {saveFileName}, null, null);
				hideLoading4();
				showToast(2131822226);

			}
		}

		@Override
		public void onError(String message) {
			hideLoading4();
			showToast(message);
		}
	};

}
