package com.facebook.ads;

/**
 * Stand-in for Facebook Audience Network's full-screen ad, which no registry here serves. The app
 * only declares a field of this type.
 */
public class InterstitialAd {
}
