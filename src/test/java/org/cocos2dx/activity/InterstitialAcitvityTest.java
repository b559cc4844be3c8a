package org.cocos2dx.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.net.ConnectivityManager;
import android.os.Looper;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class InterstitialAcitvityTest {

    @Test
    public void showsWhenReadyAndFinishesOnClose() {
        AppActivity.InterstitialLoading = true;
        InterstitialAcitvity activity = Robolectric.setupActivity(InterstitialAcitvity.class);
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        assertTrue(AppActivity.InterstitialLoading);

        // Dismissing the dialog makes the stub post onAdClosed, and idling the looper delivers it.
        ad.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AppActivity.InterstitialLoading);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void failedLoadClearsTheFlagAndFinishes() {
        // Without an active network the stub's load posts onAdFailed instead of onAdReady.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class))
                .setActiveNetworkInfo(null);
        AppActivity.InterstitialLoading = true;
        InterstitialAcitvity activity = Robolectric.setupActivity(InterstitialAcitvity.class);

        assertFalse(AppActivity.InterstitialLoading);
        assertTrue(activity.isFinishing());
    }
}
