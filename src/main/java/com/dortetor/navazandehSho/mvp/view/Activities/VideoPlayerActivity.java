package com.dortetor.navazandehSho.mvp.view.Activities;

import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import app.network.ServerUrl;

/**
 * Plays the video at the "video_url" extra full screen, with the platform's media controls.
 */
public class VideoPlayerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VideoView videoView = new VideoView(this);
        videoView.setMediaController(new MediaController(this));
        setContentView(videoView);
        videoView.setVideoURI(Uri.parse(ServerUrl.rewrite(getIntent().getStringExtra("video_url"))));
        videoView.start();
    }
}
