/*
 * Displays the title that the listener service puts in the launching intent's "title" extra, and
 * records a screen view on each resume.
 */
package garvetra.day;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import tracking.ScreenTracker;

public class NotificationActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);

        TextView textView = findViewById(R.id.text_view);
        Intent intent = getIntent();
        // Without an intent, the text view keeps the text from its layout.
        if (intent != null) {
            textView.setText(intent.getStringExtra("title"));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        ScreenTracker.getInstance(getApplicationContext())
                .track("/wear/notification");
    }
}
