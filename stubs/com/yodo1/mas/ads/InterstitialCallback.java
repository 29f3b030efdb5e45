// Stand-in for the Yodo1 MAS ad SDK's interstitial callback.
package com.yodo1.mas.ads;

public interface InterstitialCallback {
    void onInterstitialClosed();

    void onInterstitialShowSucceeded();

    void onInterstitialShowFailed(AdErrorCode adErrorCode);

    void onInterstitialClicked();
}
