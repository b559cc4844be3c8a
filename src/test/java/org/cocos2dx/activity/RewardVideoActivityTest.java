package org.cocos2dx.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.vivo.mobilead.video.VivoVideoAd;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class RewardVideoActivityTest {

    /**
     * Reads back the logged scripts in the order they were sent.
     */
    private static List<String> scriptsRunInGame() {
        return ShadowLog.getLogsForTag("Cocos2dxJavascriptJavaBridge").stream()
                .map(log -> log.msg).collect(Collectors.toList());
    }

    private static RewardVideoActivity launch() {
        AppActivity.isVideoAdShowing = true;
        return Robolectric.setupActivity(RewardVideoActivity.class);
    }

    @Test
    public void playedVideoEarnsTheRewardAndTellsTheGame() {
        RewardVideoActivity activity = launch();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(AppActivity.isVideoAdShowing);

        // Advancing the main looper clock by the full length fires the stub's delayed completion,
        // which reports completion and then the reward.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(VivoVideoAd.VIDEO_LENGTH_MS));
        assertFalse(AppActivity.isVideoAdShowing);
        assertTrue(activity.isFinishing());
        assertEquals(List.of("videoCall()"), scriptsRunInGame());
    }

    @Test
    public void videoClosedBeforeTheEndFinishesWithoutTellingTheGame() {
        RewardVideoActivity activity = launch();
        Dialog video = ShadowDialog.getLatestDialog();
        // Half the video, 7500 of 15000 ms, plays before the dismissal.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(VivoVideoAd.VIDEO_LENGTH_MS / 2));

        video.dismiss();
        // Idling a full length more shows the cancelled completion never fires, so no reward
        // script is logged.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(VivoVideoAd.VIDEO_LENGTH_MS));
        assertFalse(AppActivity.isVideoAdShowing);
        assertTrue(activity.isFinishing());
        assertEquals(List.of(), scriptsRunInGame());
    }

    @Test
    public void failedLoadTellsTheGameAndFinishes() {
        // No active network makes the stub's load fail.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class))
                .setActiveNetworkInfo(null);
        RewardVideoActivity activity = launch();

        assertFalse(AppActivity.isVideoAdShowing);
        assertTrue(activity.isFinishing());
        assertEquals(List.of("adErrCallback()"), scriptsRunInGame());
    }
}
