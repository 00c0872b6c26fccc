/*
 * Shows today's celebration on a wearable card screen. On creation it opens a CelebrationDatabase
 * and looks up the entry for the current month and day. It then loads that entry's illustration
 * into the image view with Picasso and puts its name in the text view. The database is closed in
 * onDestroy, and each resume records a screen view under a fixed path.
 */
package garvetra.day;

import android.app.Activity;
import android.os.Bundle;
import android.support.wearable.view.CardScrollView;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import com.journeemondialelib.Celebration;
import com.journeemondialelib.CelebrationDatabase;

import org.joda.time.MonthDay;

import tracking.ScreenTracker;

import com.squareup.picasso.Picasso;

public class MainActivity extends Activity {

    private CelebrationDatabase celebrationDatabase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        if (savedInstanceState == null || celebrationDatabase == null) {
            celebrationDatabase = new CelebrationDatabase(this);
        }

        CardScrollView cardScrollView = findViewById(R.id.card_scroll_view);
        cardScrollView.setCardGravity(Gravity.BOTTOM);

        // Only the month and day are kept, taken in the default time zone, so the same entry is
        // returned on that date every year.
        MonthDay now = MonthDay.now();
        Celebration todayCelebration = celebrationDatabase.getCelebration(now);

        ImageView image = findViewById(R.id.IllustrationJournee);
        Picasso.with(this).load(celebrationDatabase.getIllustration(todayCelebration)).into(image);

        TextView textView = findViewById(R.id.text);
        textView.setText(todayCelebration.name);
    }

    @Override
    protected void onDestroy() {
        celebrationDatabase.close();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();

        ScreenTracker.getInstance(getApplicationContext())
                .track("/wear/launcher");
    }
}
