/*
 * Plays one video whose title, stream URL and poster URL come from the extras "videoTitle",
 * "videoUrl" and "imgUrl". initData fills the title, sets up the Jzvd player and poster, and wires
 * the back and like buttons. The player is released in onPause and gets the first chance at each
 * back press, for example to leave full screen.
 */
package com.miriria.diary.da_activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;

import cn.jzvd.Jzvd;

import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.diary.databinding.ActivityPlayVideoBinding;
import com.gqfpn.grxlez.R;

public class DBPlayVideoActivity extends BaseActivity {


	public ActivityPlayVideoBinding binding;
	public String videoTitle = "";
	public String videoUrl = "";
	public String imgUrl = "";
	/**
	 * Toggled only by likeIv; it lives in memory and is neither saved nor sent anywhere in this
	 * class.
	 */
	public boolean liked = false;

	@Override
	public void onBackPressed() {
		// When Jzvd.backPress() returns true, the back press is consumed and the activity stays open.
		if (Jzvd.backPress()) return;
		super.onBackPressed();
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTransparentStatusBar();
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			setLightStatusBar();
		}

		binding = DataBindingUtil.setContentView(this, R.layout.activity_play_video);
		setContentView(binding.getRoot());
		initData();
	}

	@Override
	public void onPause() {
		super.onPause();
		// Releasing every Jzvd player stops playback as soon as the screen leaves the foreground.
		Jzvd.releaseAllVideos();
	}

	public final void initData() {
		// getStringExtra returns null for a missing key, which replaces the empty-string defaults.
		videoTitle = getIntent().getStringExtra("videoTitle");
		videoUrl = getIntent().getStringExtra("videoUrl");
		imgUrl = getIntent().getStringExtra("imgUrl");
		binding.titleTv.setText(videoTitle);

		binding.backView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Routed through onBackPressed so the player can consume the press first.
				onBackPressed();
			}
		});

		binding.videoPlayer.setUp(videoUrl, "");
		Glide.with(getBaseContext()).load(imgUrl).centerCrop().into(binding.videoPlayer.posterImageView);

		binding.likeIv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				liked = !liked;
				// The icon always follows the flag just flipped: video_like_s when liked,
				// video_like_n otherwise.
				binding.likeIv.setImageResource(liked ? R.mipmap.video_like_s : R.mipmap.video_like_n);
			}
		});
	}
}
