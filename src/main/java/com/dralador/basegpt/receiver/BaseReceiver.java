/*
 * Broadcast receiver that posts a notification with the intent's title and message extras when its
 * action contains START_NOTIFICATION; other actions do nothing.
 */
package com.dralador.basegpt.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.credits.AppUtils;

public class BaseReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        if(intent.getAction().contains("START_NOTIFICATION")) {
            AppUtils.showNotification(context, intent.getStringExtra("title"), intent.getStringExtra("message"));
        }
    }
}
