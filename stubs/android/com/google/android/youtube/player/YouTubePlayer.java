package com.google.android.youtube.player;

/**
 * Stand-in for the YouTube Android Player API's player, which no registry here serves: the members
 * the app calls.
 */
public interface YouTubePlayer {

    void loadVideo(String videoId);

    void setPlayerStyle(PlayerStyle playerStyle);

    void setShowFullscreenButton(boolean show);

    void setFullscreenControlFlags(int flags);

    enum PlayerStyle {
        DEFAULT
    }

    interface Provider {
        void initialize(String developerKey, OnInitializedListener listener);
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult errorReason);
    }
}
