/*
 * Converts dp to whole px by rounding dp times density, so 50 dp at density 2 gives 100.
 */
package org.cocos2dx.activity;

import android.content.Context;

public class DisplayUtils {

    public static int dip2px(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
