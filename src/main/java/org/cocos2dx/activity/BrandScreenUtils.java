package org.cocos2dx.activity;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Build;
import android.provider.Settings;

/**
 * Navigation bar facts for placing a view at the bottom edge of a full-screen window.
 */
public class BrandScreenUtils {

    /** Whether the phone hides its navigation bar for full-screen gestures, by its brand's setting. */
    public static boolean isNavBarHide(Activity act) {
        // vivo phones keep the gesture switch in the secure table and other brands in the global
        // one; a missing key reads as 0, so the bar counts as shown.
        int hidden = "vivo".equalsIgnoreCase(Build.BRAND)
                ? Settings.Secure.getInt(act.getContentResolver(), "navigation_gesture_on", 0)
                : Settings.Global.getInt(act.getContentResolver(), "force_fsg_nav_bar", 0);
        return hidden != 0;
    }

    /** The navigation bar height in px, 0 when the bar is hidden. */
    public static int getNavigationBarHeight(Activity act) {
        if (isNavBarHide(act)) {
            return 0;
        }
        Resources resources = act.getResources();
        int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        // An id of 0 means the framework has no such dimen, so the height is 0.
        return id == 0 ? 0 : resources.getDimensionPixelSize(id);
    }
}
