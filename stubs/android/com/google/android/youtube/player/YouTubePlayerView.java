package com.google.android.youtube.player;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Stand-in for the YouTube Android Player API's player view; no registry here serves that API and
 * there is no video service to play from. initialize() reports success later, on the main thread, as
 * the real view does; its player keeps the id of the video it is asked to load, and the view shows
 * that id. A view restored from saved state keeps that id and reports its next initialize() as
 * restored.
 */
public class YouTubePlayerView extends TextView implements YouTubePlayer.Provider {

    private final YouTubePlayer player = new YouTubePlayer() {
        @Override
        public void loadVideo(String videoId) {
            setText(videoId);
        }

        @Override
        public void setPlayerStyle(PlayerStyle playerStyle) {
        }

        @Override
        public void setShowFullscreenButton(boolean show) {
        }

        @Override
        public void setFullscreenControlFlags(int flags) {
        }
    };

    private boolean restored;

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFreezesText(true);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(state);
        restored = true;
    }

    @Override
    public void initialize(String developerKey, final YouTubePlayer.OnInitializedListener listener) {
        post(new Runnable() {
            @Override
            public void run() {
                boolean wasRestored = restored;
                restored = false;
                listener.onInitializationSuccess(YouTubePlayerView.this, player, wasRestored);
            }
        });
    }
}
