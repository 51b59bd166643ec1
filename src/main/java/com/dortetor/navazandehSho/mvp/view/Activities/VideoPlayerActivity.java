package com.dortetor.navazandehSho.mvp.view.Activities;

import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import app.network.ServerUrl;

/**
 * Plays the video (or audio) at the "video_url" extra full screen, with the platform's media controls.
 */
public class VideoPlayerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VideoView videoView = new VideoView(this);
        // The controller is attached before the view is shown, so the play, pause and seek bar are
        // there from the first frame.
        videoView.setMediaController(new MediaController(this));
        setContentView(videoView);
        String url = getIntent().getStringExtra("video_url");
        // a product's demo comes as a path on the shop host (challenge entries give whole URLs)
        videoView.setVideoURI(Uri.parse(ServerUrl.rewrite(url.startsWith("/") ? "https://shop.example" + url : url)));
        // VideoView holds the start request until the media is prepared, so playback begins as
        // soon as it can.
        videoView.start();
    }
}
