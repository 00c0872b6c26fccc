/*
 * Turns Wearable data changes and messages into notifications. Each changed data item at
 * "/ongoingnotification" becomes a notification titled with the app name, whose display intent
 * opens NotificationActivity with the item's "title". A "/ondismiss" message cancels the latest
 * one. The notificationId counter is shared between both callbacks: it gives the pending-intent
 * request code and, after incrementing, the notification id. The API client connects in onCreate
 * and disconnects in onDestroy.
 */
package garvetra.day;

import support.NotificationHelper;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.data.FreezableUtils;
import com.google.android.gms.wearable.DataEvent;
import com.google.android.gms.wearable.DataEventBuffer;
import com.google.android.gms.wearable.DataMapItem;
import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.Wearable;
import com.google.android.gms.wearable.WearableListenerService;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class OngoingNotificationListenerService extends WearableListenerService {

    private static final String LOG_TAG = OngoingNotificationListenerService.class.getSimpleName();

    private GoogleApiClient googleApiClient;

    /**
     * Counter starting at 100, raised once for each posted notification and not otherwise changed
     * while the service lives.
     */
    private int notificationId = 100;

    @Override
    public void onMessageReceived(MessageEvent messageEvent) {
        if (messageEvent.getPath().equals("/ondismiss")) {
            // Passes the current counter, which equals the id of the most recently posted
            // notification.
            NotificationHelper.from(this).cancel(notificationId);
        }
    }

    @Override
    public void onDataChanged(DataEventBuffer dataEvents) {

        // The events are copied into a frozen list so the buffer can be released right away.
        final List<DataEvent> events = FreezableUtils.freezeIterable(dataEvents);

        dataEvents.release();
        if (!googleApiClient.isConnected()) {
            // If the connection started in onCreate has not finished yet, this blocks for up to 30
            // seconds.
            ConnectionResult connectionResult = googleApiClient.blockingConnect(30, TimeUnit.SECONDS);
            if (!connectionResult.isSuccess()) {
                Log.e(LOG_TAG, "Service failed to connect to GoogleApiClient.");
                // A failed connection drops every event in this batch.
                return;
            }
        }

        for (DataEvent event : events) {
            // Deleted data items are ignored.
            if (event.getType() == DataEvent.TYPE_CHANGED) {
                String path = event.getDataItem().getUri().getPath();
                if ("/ongoingnotification".equals(path)) {
                    String title = DataMapItem.fromDataItem(event.getDataItem()).getDataMap().getString("title");

                    Intent showIntent = new Intent(this, NotificationActivity.class);
                    showIntent.putExtra("title", title);

                    // FLAG_UPDATE_CURRENT makes a matching existing pending intent take this
                    // intent's title extra.
                    PendingIntent showPendingIntent = PendingIntent.getActivity(this, notificationId, showIntent, PendingIntent.FLAG_UPDATE_CURRENT);

                    String caption = getString(R.string.app_name);

                    Notification.Builder builder = new Notification.Builder(this)
                            .setContentTitle(caption)
                            .setSmallIcon(R.mipmap.ic_launcher)
                            .extend(new Notification.WearableExtender()
                                            .setDisplayIntent(showPendingIntent)
                            );

                    NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                    // Pre-increment: on the first event the pending intent used request code 100,
                    // the notification is posted as 101, and notificationId stays 101 for a later
                    // dismiss.
                    notificationManager.notify(++notificationId, builder.build());

                } else {
                    Log.d(LOG_TAG, "Unrecognized path: " + path);
                }

            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        googleApiClient = new GoogleApiClient.Builder(this)
                .addApi(Wearable.API)
                .build();

        googleApiClient.connect();
    }

    @Override
    public void onDestroy() {
        googleApiClient.disconnect();
        super.onDestroy();
    }
}
