// Stand-in for the Yodo1 MAS ad SDK: no network; its ads are plain placeholders on screen.
package com.yodo1.mas;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yodo1.mas.error.Yodo1MasError;
import com.yodo1.mas.event.Yodo1MasAdEvent;
import com.yodo1.mas.helper.model.Yodo1MasAdBuildConfig;

public class Yodo1Mas {
    private static final Yodo1Mas instance = new Yodo1Mas();
    private final Yodo1MasAdEvent event = new Yodo1MasAdEvent();
    private boolean initialized;
    private BannerListener bannerListener;
    private InterstitialListener interstitialListener;
    private RewardListener rewardListener;
    private TextView banner;

    public interface InitListener {
        void onMasInitSuccessful();

        void onMasInitFailed(Yodo1MasError error);
    }

    public interface AdListener {
        void onAdOpened(Yodo1MasAdEvent event);

        void onAdClosed(Yodo1MasAdEvent event);

        void onAdError(Yodo1MasAdEvent event, Yodo1MasError error);
    }

    public interface BannerListener extends AdListener {
    }

    public interface InterstitialListener extends AdListener {
    }

    public interface RewardListener extends AdListener {
        void onAdvertRewardEarned(Yodo1MasAdEvent event);
    }

    public static Yodo1Mas getInstance() {
        return instance;
    }

    public void setAdBuildConfig(Yodo1MasAdBuildConfig config) {
    }

    public void setGDPR(boolean gdpr) {
    }

    /**
     * Succeeds at once and ignores the app key, so both load checks return true from here on; the
     * real SDK reports its result later, after contacting its servers.
     */
    public void init(Activity activity, String appKey, InitListener listener) {
        initialized = true;
        listener.onMasInitSuccessful();
    }

    public boolean isInterstitialAdLoaded() {
        return initialized;
    }

    public boolean isRewardedAdLoaded() {
        return initialized;
    }

    public void setBannerListener(BannerListener listener) {
        bannerListener = listener;
    }

    public void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public void setRewardListener(RewardListener listener) {
        rewardListener = listener;
    }

    public void showBannerAd(Activity activity, int align) {
        banner = new TextView(activity);
        banner.setText("Ad");
        banner.setTextColor(Color.WHITE);
        banner.setBackgroundColor(Color.BLUE);
        activity.addContentView(banner, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        bannerListener.onAdOpened(event);
    }

    public void dismissBannerAd() {
        ((ViewGroup) banner.getParent()).removeView(banner);
        bannerListener.onAdClosed(event);
    }

    public void showInterstitialAd(Activity activity) {
        new AlertDialog.Builder(activity).setMessage("Ad")
                .setOnDismissListener(dialog -> interstitialListener.onAdClosed(event)).show();
        interstitialListener.onAdOpened(event);
    }

    /**
     * Calls opened, reward earned and closed one after another with nothing shown; the real SDK
     * calls them while a rewarded video plays.
     */
    public void showRewardedAd(Activity activity) {
        rewardListener.onAdOpened(event);
        rewardListener.onAdvertRewardEarned(event);
        rewardListener.onAdClosed(event);
    }
}
