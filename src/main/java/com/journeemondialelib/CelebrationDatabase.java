/*
 * Loads the semicolon-separated celebrations asset into a table when the helper creates its
 * database, then answers each date lookup with one row, falling back to the month-0 row, and
 * resolves a row's illustration name to a drawable id.
 */
package com.journeemondialelib;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.joda.time.MonthDay;

import java.io.IOException;
import java.util.Scanner;

/** Celebrations from assets/celebrations.csv; month 0 is the default row. */
public class CelebrationDatabase extends SQLiteOpenHelper {

    private final Context context;

    public CelebrationDatabase(Context context) {
        // A null name gives an in-memory database, so onCreate reloads the asset whenever a new
        // helper first opens it.
        super(context, null, null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE celebration (month INTEGER, day INTEGER, name TEXT, illustration TEXT)");
        try (Scanner rows = new Scanner(context.getAssets().open("celebrations.csv"), "UTF-8")) {
            while (rows.hasNextLine()) {
                // Each line must split into month, day, name and illustration, in the table's
                // column order.
                db.execSQL("INSERT INTO celebration VALUES (?, ?, ?, ?)", rows.nextLine().split(";"));
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public Celebration getCelebration(MonthDay day) {
        // Month-0 rows match every date; ORDER BY month DESC ranks an exact match first, so 22
        // April returns its own row and an unmatched date the default.
        try (Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT name, illustration FROM celebration WHERE month = ? AND day = ? OR month = 0 ORDER BY month DESC LIMIT 1",
                new String[] {"" + day.getMonthOfYear(), "" + day.getDayOfMonth()})) {
            cursor.moveToFirst();
            return new Celebration(cursor.getString(0), cursor.getString(1));
        }
    }

    public int getIllustration(Celebration celebration) {
        // Gives 0 when no drawable has that name.
        return context.getResources().getIdentifier(celebration.illustration, "drawable", context.getPackageName());
    }
}
