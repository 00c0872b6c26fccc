// Stand-in for Play services' listener service.
package com.google.android.gms.wearable;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class WearableListenerService extends Service {
    /**
     * Returns null; the real service returns its binder.
     */
    @Override
    public IBinder onBind(Intent intent) { return null; }
    public abstract void onDataChanged(DataEventBuffer dataEvents);
    public abstract void onMessageReceived(MessageEvent messageEvent);
}
