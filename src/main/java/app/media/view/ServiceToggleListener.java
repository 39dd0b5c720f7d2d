/*
 * Saves the switch state as isService, 1 when checked and 0 when not, in the default shared
 * preferences. It then sends AutoDownloadService1 the matching start or stop foreground action
 * through startService.
 */
package app.media.view;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.CompoundButton;

import youtube.shorts.services.AutoDownloadService1;

public class ServiceToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final HomeFragment host;

    public ServiceToggleListener(HomeFragment host) {
        this.host = host;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Intent intent;
        String action = null;
        if (isChecked) {
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(host.v()).edit();
            editor.putInt("isService", 1);
            // commit writes synchronously, so the new value is stored before the intent is sent.
            editor.commit();
            intent = new Intent(host.v(), AutoDownloadService1.class);
            action = "ACTION_START_FOREGROUND_SERVICE";
        } else {
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(host.v()).edit();
            editor.putInt("isService", 0);
            editor.commit();
            intent = new Intent(host.v(), AutoDownloadService1.class);
            action = "ACTION_STOP_FOREGROUND_SERVICE";
        }
        // Both branches build the same intent and differ only in this action and the stored value.
        intent.setAction(action);
        host.v().startService(intent);
    }
}
