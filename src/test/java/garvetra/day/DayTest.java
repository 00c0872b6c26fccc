/*
 * Starts the launcher activity under a fixed Joda clock and compares the shown name and bitmap
 * resource with expected values, then feeds data events and a dismiss message to the wear listener
 * service and inspects the notification manager's shadow. The service field is set up anew for
 * each test instance.
 */
package garvetra.day;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.DataEvent;
import com.google.android.gms.wearable.DataEventBuffer;
import com.google.android.gms.wearable.MessageEvent;

import org.joda.time.DateTime;
import org.joda.time.DateTimeUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class DayTest {

    private static void assertLauncherShows(int month, int day, String name, int illustration) {
        // Noon on the date in 2028, a leap year, so 29 February is a valid DateTime; the clock
        // goes back to system time right after setup so later tests see real time.
        DateTimeUtils.setCurrentMillisFixed(new DateTime(2028, month, day, 12, 0).getMillis());
        var activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DateTimeUtils.setCurrentMillisSystem();
        assertEquals(name, ((TextView) activity.findViewById(R.id.text)).getText());
        ImageView image = activity.findViewById(R.id.IllustrationJournee);
        // The image may only be set after queued main-looper work runs, so the looper idles in 50
        // ms steps until a drawable appears or the loop bound is reached.
        for (int i = 0; i < 100000 && image.getDrawable() == null; i++) ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        // The shadow bitmap records the resource id it was decoded from.
        assertEquals(illustration, shadowOf(((BitmapDrawable) image.getDrawable()).getBitmap()).getCreatedFromResId());
    }

    @Test
    public void launcherShowsTodaysCelebration() {
        assertLauncherShows(4, 22, "Journ\u00e9e de la Terre", R.drawable.terre);
        assertLauncherShows(2, 29, "Une belle journ\u00e9e", R.drawable.journee);
    }

    private final OngoingNotificationListenerService service =
            Robolectric.setupService(OngoingNotificationListenerService.class);

    private void send(String path, String title) {
        var event = new DataEvent(DataEvent.TYPE_CHANGED, path);
        event.getDataItem().getDataMap().putString("title", title);
        var dataEvents = new DataEventBuffer();
        dataEvents.add(event);
        service.onDataChanged(dataEvents);
    }

    @Test
    public void serviceNotifiesAndDismisses() {
        var notifications = shadowOf(service.getSystemService(NotificationManager.class));
        send("/ongoingnotification", "Premier");
        // A path other than /ongoingnotification is expected to post nothing, hence the count of
        // 2.
        send("/other", "Autre");
        send("/ongoingnotification", "Second");
        assertEquals(2, notifications.size());
        // Opens the activity from notification 101's wearable display intent to check that it
        // shows the first title.
        var display = new Notification.WearableExtender(notifications.getNotification(101)).getDisplayIntent();
        var activity = Robolectric.buildActivity(NotificationActivity.class, shadowOf(display).getSavedIntent()).setup().get();
        assertEquals("Premier", ((TextView) activity.findViewById(R.id.text_view)).getText());

        service.onMessageReceived(new MessageEvent("/ondismiss"));
        assertEquals(null, notifications.getNotification(102));
        service.onDestroy();
        // The client field is read by reflection to check that onDestroy disconnected it.
        assertEquals(false, ReflectionHelpers.<GoogleApiClient>getField(service, "googleApiClient").isConnected());
    }
}
