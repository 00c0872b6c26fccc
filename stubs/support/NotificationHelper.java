// Stand-in for the support library's notification helper.
package support;

import android.app.NotificationManager;
import android.content.Context;

public class NotificationHelper {
    public static NotificationManager from(Context context) { return context.getSystemService(NotificationManager.class); }
}
