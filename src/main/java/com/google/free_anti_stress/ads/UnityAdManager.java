/*
 * Wraps the Yodo1 MAS ad SDK behind one shared manager object that callers reach through
 * Instance(). unityAdInitialize is meant to run before ads are requested, since it sets the SDK's
 * build config and starts it with an activity. Each show method first installs a fresh listener on
 * the SDK singleton and then asks the SDK to show a banner, interstitial or rewarded ad.
 * Interstitials are throttled by a static call counter shared across the process, and a rewarded
 * ad's earned callback opens a coupon dialog.
 */
package com.google.free_anti_stress.ads;

import android.app.Activity;
import android.content.DialogInterface;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.free_anti_stress.R;
import com.unity3d.services.banners.BannerView;
import com.yodo1.mas.Yodo1Mas;
import com.yodo1.mas.ads.AdErrorCode;
import com.yodo1.mas.ads.InterstitialCallback;
import com.yodo1.mas.error.Yodo1MasError;
import com.yodo1.mas.event.Yodo1MasAdEvent;
import com.yodo1.mas.helper.model.Yodo1MasAdBuildConfig;

public class UnityAdManager {
    private String unityGameId = "";
    private boolean testMode = false;
    private String BannerId = "Banner_Android";
    private String InterstitialId = "Interstitial_Android";
    private String RewardId = "Rewarded_Android";
    public boolean bannerLoad = true;
    private static UnityAdManager instance;
    private Activity mContext;
    private static String TAG = "UnityTest";


    InterstitialCallback interstitialCallback;

    private BannerView bannerView;
    /**
     * Counts showInterstial calls; it starts at 1 and is tested before it is incremented, so the
     * first call that can show an ad is the fourth.
     */
    private static int sInterstitialCounter = 1;

    private UnityAdManager() {
    }

    /**
     * Builds a config with the user privacy dialog enabled and hands it to the SDK before init is
     * called, then starts the SDK with the given activity; both init callbacks are empty, so
     * callers are not told whether init succeeded.
     */
    public void unityAdInitialize(Activity activity) {

        Yodo1MasAdBuildConfig initConfig = new Yodo1MasAdBuildConfig.Builder()
                .enableUserPrivacyDialog(true)
                .build();
        Yodo1Mas.getInstance().setAdBuildConfig(initConfig);

        Yodo1Mas.getInstance().init(activity, "YOUR_YODO1_APP_KEY", new Yodo1Mas.InitListener() {
            @Override
            public void onMasInitSuccessful() {

            }

            @Override
            public void onMasInitFailed(Yodo1MasError error) {

            }
        });
        // GDPR consent is set after init has been started rather than through the build config.
        Yodo1Mas.getInstance().setGDPR(true);
    }

    /**
     * Creates the single instance on the first call; every later call returns that same object.
     */
    public static UnityAdManager Instance() {
        if (instance == null) {
            instance = new UnityAdManager();
        }
        return instance;
    }

    /**
     * Replaces the SDK's banner listener with one whose callbacks do nothing, then asks the SDK to
     * show its banner on the given activity.
     */
    public void showBannerAd(Activity activity, final LinearLayout bannerLL) {
        Yodo1Mas.getInstance().setBannerListener(new Yodo1Mas.BannerListener() {
            @Override
            public void onAdOpened(Yodo1MasAdEvent event) {

            }

            @Override
            public void onAdClosed(Yodo1MasAdEvent event) {

            }

            @Override
            public void onAdError(Yodo1MasAdEvent event, Yodo1MasError error) {

            }
        });

        // Yodo1 banner alignment flags
        int gravity = 34;
        Yodo1Mas.getInstance().showBannerAd(activity, gravity);

    }

    /**
     * Asks the SDK to dismiss the banner it is showing.
     */
    public void destroyBanner() {
        Yodo1Mas.getInstance().dismissBannerAd();
    }


    /**
     * Stores in interstitialCallback a callback whose every method only writes a debug log line;
     * no ad is requested here.
     */
    public void loadInterstitialAd() {
        interstitialCallback = new InterstitialCallback() {

            @Override
            public void onInterstitialClosed() {
                Log.d(TAG, "onInterstitialClosed: ");
            }

            @Override
            public void onInterstitialShowSucceeded() {
                Log.d(TAG, "onInterstitialShowSucceeded: ");
            }

            @Override
            public void onInterstitialShowFailed(AdErrorCode adErrorCode) {
                Log.d(TAG, "onInterstitialShowFailed: " + adErrorCode);
            }

            @Override
            public void onInterstitialClicked() {
                Log.d(TAG, "onInterstitialClicked: ");
            }
        };
    }


    /**
     * The interstitial listener is replaced on every call, including calls that end up showing
     * nothing.
     */
    public void showInterstial(Activity activity) {
        Yodo1Mas.getInstance().setInterstitialListener(new Yodo1Mas.InterstitialListener() {
            @Override
            public void onAdOpened(Yodo1MasAdEvent event) {

            }

            @Override
            public void onAdClosed(Yodo1MasAdEvent event) {

            }

            @Override
            public void onAdError(Yodo1MasAdEvent event, Yodo1MasError error) {

            }
        });
        // Only every fourth call shows an interstitial
        if (sInterstitialCounter % 4 == 0) {
            if (Yodo1Mas.getInstance().isInterstitialAdLoaded()) {
                Yodo1Mas.getInstance().showInterstitialAd(activity);
                // Keeps the activity that most recently showed an interstitial.
                mContext = activity;

            }
        }
        // Incremented on every call, whether or not an ad showed, so skipped turns still advance
        // the cycle.
        sInterstitialCounter++;
    }


    public boolean isInterstialLoad(Activity activity) {
        return Yodo1Mas.getInstance().isInterstitialAdLoaded();
    }


    public void loadReward() {
    }

    /**
     * Installs a reward listener, then shows a rewarded ad only if one is loaded; when none is,
     * the call returns without showing or retrying.
     */
    public void showReward(Activity activity) {

        Yodo1Mas.getInstance().setRewardListener(new Yodo1Mas.RewardListener() {
            @Override
            public void onAdvertRewardEarned(Yodo1MasAdEvent event) {

                // Runs once the SDK reports the reward earned: a toast, then a dialog whose view
                // is the inflated main layout with its web view pointed at the coupon page.
                Toast.makeText(activity, "Your Coupon Is Ready!", Toast.LENGTH_LONG).show();
                final AlertDialog.Builder popup = new AlertDialog.Builder(activity);
                View dialogView = activity.getLayoutInflater().inflate(R.layout.main, null);
                WebView wv = dialogView.findViewById(R.id.web);
                wv.loadUrl("http://promo.example/coupon");
                // Loading the URL in the same WebView and returning true keeps link clicks inside
                // the dialog instead of handing them to another app.
                wv.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        view.loadUrl(url);
                        return true;
                    }
                });
                popup.setMessage("COPY COUPON CODE NOW");
                popup.setPositiveButton("CLOSE", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int which) {
                        dialogInterface.dismiss();
                    }
                });
                popup.setView(dialogView);
                popup.create().show();
            }

            @Override
            public void onAdOpened(Yodo1MasAdEvent event) {

            }

            @Override
            public void onAdClosed(Yodo1MasAdEvent event) {

            }

            @Override
            public void onAdError(Yodo1MasAdEvent event, Yodo1MasError error) {

            }
        });

        if (Yodo1Mas.getInstance().isRewardedAdLoaded()) {
            Yodo1Mas.getInstance().showRewardedAd(activity);
        }
    }

}
