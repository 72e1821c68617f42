/*
 * A single, lazily created SQLiteOpenHelper over records.db with one records table. add stamps
 * each row with the current time, getRecords reads every row by descending id, and clear deletes
 * all rows but keeps the table.
 */
package net.meldario;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * The check results, newest first, in SQLite.
 */
public class RecordStore extends SQLiteOpenHelper {
    private static RecordStore instance;

    private RecordStore() {
        // Schema version 1; the database file is opened only when a read or a write first needs
        // it.
        super(ContextHolder.getContext(), "records.db", null, 1);
    }

    /**
     * synchronized so that two threads cannot create two helpers over the same file.
     */
    public static synchronized RecordStore getInstance() {
        if (instance == null) {
            instance = new RecordStore();
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only once, when the database file is first created.
        db.execSQL("CREATE TABLE records (_id INTEGER PRIMARY KEY AUTOINCREMENT, time INTEGER, name TEXT, result TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void add(String name, String result) {
        ContentValues values = new ContentValues();
        values.put("time", System.currentTimeMillis());
        values.put("name", name);
        values.put("result", result);
        getWritableDatabase().insert("records", null, values);
    }

    public ArrayList<Record> getRecords() {
        ArrayList<Record> records = new ArrayList<>();
        // AUTOINCREMENT ids only grow, so a descending _id gives newest first; try-with-resources
        // closes the cursor.
        try (Cursor cursor = getReadableDatabase().query("records", new String[]{"time", "name", "result"}, null, null, null, null, "_id DESC")) {
            while (cursor.moveToNext()) {
                // Column indexes follow the projection order: time, name, result.
                records.add(new Record(cursor.getLong(0), cursor.getString(1), cursor.getString(2)));
            }
        }
        return records;
    }

    public void clear() {
        getWritableDatabase().delete("records", null, null);
    }
}
