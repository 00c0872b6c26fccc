// Analytics stand-in: logs each screen.
package tracking;

import android.content.Context;
import android.util.Log;

public class ScreenTracker {
    public static ScreenTracker getInstance(Context context) { return new ScreenTracker(); }
    public void track(String path) { Log.i("ScreenTracker", path); }
}
