/*
 * Sets an empty LinearLayout as the screen, then starts the ad manager singleton, preloads an
 * interstitial and shows a banner into that layout; onDestroy removes the banner.
 */
package com.google.free_anti_stress;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.google.free_anti_stress.ads.UnityAdManager;

public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout bannerLL = new LinearLayout(this);
        setContentView(bannerLL);
        UnityAdManager ads = UnityAdManager.Instance();
        // Initialization comes first; the tests expect showing calls made before it to display
        // nothing.
        ads.unityAdInitialize(this);
        ads.loadInterstitialAd();
        ads.showBannerAd(this, bannerLL);
    }

    @Override
    protected void onDestroy() {
        UnityAdManager.Instance().destroyBanner();
        super.onDestroy();
    }
}
