/*
 * Tests the ad manager through a MainActivity that Robolectric has set up, so ads are initialized
 * before each test runs. The tests check three things: the banner stays on screen until the
 * activity is destroyed, an interstitial dialog opens on every fourth call, and a reward gives a
 * coupon toast and a coupon dialog.
 */
package com.google.free_anti_stress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.free_anti_stress.ads.UnityAdManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UnityAdManagerTest {
    /**
     * JUnit creates a new test instance for each test, so every test gets a fresh activity;
     * setup() runs create, start and resume.
     */
    private final ActivityController<MainActivity> controller =
            Robolectric.buildActivity(MainActivity.class).setup();
    private final MainActivity activity = controller.get();

    @Test
    public void startShowsBannerUntilDestroyed() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The two children are the LinearLayout set by MainActivity and the banner view added next
        // to it; after destroy only the layout is left.
        assertEquals(2, content.getChildCount());
        assertTrue(UnityAdManager.Instance().isInterstialLoad(activity));
        controller.pause().stop().destroy();
        assertEquals(1, content.getChildCount());
    }

    @Test
    public void everyFourthCallShowsAnInterstitial() {
        // Eight calls at one dialog per fourth call give the 2 dialogs asserted below.
        for (int i = 0; i < 8; i++) {
            UnityAdManager.Instance().showInterstial(activity);
        }
        assertEquals(2, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void rewardOpensCouponDialog() {
        UnityAdManager.Instance().showReward(activity);
        assertEquals("Your Coupon Is Ready!", ShadowToast.getTextOfLatestToast());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("COPY COUPON CODE NOW",
                ((TextView) dialog.findViewById(android.R.id.message)).getText());
        WebView web = dialog.findViewById(R.id.web);
        assertEquals("http://promo.example/coupon", shadowOf(web).getLastLoadedUrl());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The button click does not close the dialog at once, so the main looper must be idled
        // before isShowing() turns false.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }
}
