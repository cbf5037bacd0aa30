package com.google.android.youtube.player;

import android.app.Activity;

/**
 * Stand-in for the YouTube Android Player API's activity that hosts a YouTubePlayerView; no registry
 * here serves that API.
 */
public class YouTubeBaseActivity extends Activity {
}
