/*
 * Checks that the ad manager does nothing visible before initialization. It uses a bare Activity
 * rather than MainActivity, so nothing starts the ads. Then no interstitial reports as loaded, and
 * reward and interstitial calls show neither a toast nor a dialog.
 */
package com.google.free_anti_stress;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.google.free_anti_stress.ads.UnityAdManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

// Runs in a JVM of its own (surefire's reuseForks is false), where no test has started the SDK.
@RunWith(RobolectricTestRunner.class)
public class BeforeInitTest {
    @Test
    public void nothingShowsBeforeInit() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UnityAdManager ads = UnityAdManager.Instance();
        assertFalse(ads.isInterstialLoad(activity));
        ads.showReward(activity);
        // Four calls reach a fourth call, which after initialization would open an interstitial
        // dialog, as UnityAdManagerTest expects.
        for (int i = 0; i < 4; i++) {
            ads.showInterstial(activity);
        }
        assertNull(ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
