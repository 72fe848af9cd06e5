/*
 * Plays one video whose URL comes from the "video" intent extra in a Jzvd player, and uses Glide
 * to load the poster image from the same URL. Back presses go to the player first, and all videos
 * are released in onPause.
 */
package com.synevia.app.efwapp.ui.activity.esf;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import cn.jzvd.Jzvd;

import com.bumptech.glide.Glide;
import com.synevia.app.efwapp.databinding.ActivityVideoBinding;
import com.synevia.app.efwapp.ui.activity.base.BaseActivity;

public class VideoActivity extends BaseActivity {
    private ActivityVideoBinding binding;
    private String videoUrl;

    private void initView() {
        initToolbarByResWithHome(2131820903, true);
        // The player is given the URL with an empty title.
        binding.videoPlayer.setUp(videoUrl, "", 0);
        Glide.with(binding.videoPlayer.getContext())
                .load(videoUrl)
                .into(binding.videoPlayer.posterImageView);
    }

    @Override
    public void onBackPressed() {
        // When Jzvd.backPress() returns true, the back press is consumed and the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, 2131492982);
        videoUrl = getIntent().getStringExtra("video");
        initView();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Runs on every pause, so playback does not continue once the screen leaves the
        // foreground.
        Jzvd.releaseAllVideos();
    }
}
