package org.cocos2dx.javascript;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * The game's main activity; the ad screens report to the game through its statics.
 */
public class AppActivity extends Cocos2dxActivity {

    /**
     * Callers set these before launching an ad screen; the tests expect each screen to clear its
     * flag when it finishes or its load fails.
     */
    public static boolean isVideoAdShowing = false;
    public static boolean InterstitialLoading = false;

    /** Tells the game that the reward video earned its reward. */
    public static void videoCall() {
        Cocos2dxJavascriptJavaBridge.evalString("videoCall()");
    }

    /** Tells the game that the reward video failed. */
    public static void adErrCallback() {
        Cocos2dxJavascriptJavaBridge.evalString("adErrCallback()");
    }
}
