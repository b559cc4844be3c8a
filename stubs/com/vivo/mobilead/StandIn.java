package com.vivo.mobilead;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * Shared part of the offline stand-in for the vivo ad service: a request succeeds when the device
 * has an active network, callbacks are posted to the main looper, and a solid-colour placeholder
 * takes the place of the served creative.
 */
public final class StandIn {

    public static final int NO_NETWORK_CODE = 402;
    public static final String NO_NETWORK = "no active network";

    private StandIn() {
    }

    public static boolean online(Context context) {
        ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static Handler mainHandler() {
        return new Handler(Looper.getMainLooper());
    }

    public static View placeholder(Context context, int color, View.OnClickListener onClick) {
        View view = new View(context);
        view.setBackgroundColor(color);
        view.setOnClickListener(onClick);
        return view;
    }

    /** A full-screen dialog over the activity showing the placeholder. */
    public static Dialog dialog(Activity activity, View placeholder) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_NoTitleBar_Fullscreen);
        dialog.setContentView(placeholder);
        return dialog;
    }
}
