/*
 * Checks CK.QuickShowNative on the game's own activity. After posted work runs, CK.bannerLayout
 * must be the container at the root of the content view and show the ad at the bottom edge. A
 * second call must reload into that same container and silence the old ad. It reuses
 * BannerActivityTest's helpers for these checks.
 */
package org.cocos2dx.activity;

import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class CKTest {

    @Test
    public void quickShowNativeShowsTheAdAtBottomEdgeInOneContainer() {
        AppActivity activity = Robolectric.setupActivity(AppActivity.class);
        CK.QuickShowNative("placeId", activity, 600, 50);
        // Runs work posted to the main looper before the container is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(CK.bannerLayout, BannerActivityTest.container(activity));
        View oldAdView = BannerActivityTest.assertShownAtBottom(CK.bannerLayout,
                BannerActivityTest.navigationBarHeight());

        CK.QuickShowNative("placeId", activity, 600, 50);
        BannerActivityTest.assertReloaded(CK.bannerLayout, oldAdView);
    }
}
