package org.cocos2dx.lib;

import android.app.Activity;

/**
 * Stand-in for the Cocos engine's activity, which in the engine hosts the game's view and script
 * runtime; here it is a plain Activity.
 */
public class Cocos2dxActivity extends Activity {
}
