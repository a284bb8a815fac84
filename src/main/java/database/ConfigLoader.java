package database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's settings database: one table Note(Note_Id, Note_Title, Note_Content). Rows 1-4 are
 * seeded when absent: 1 subscription active, 2 in-app purchase active, 3 PiP launch count,
 * 4 app rated. The screens write rows themselves with update("Note", ..., "Note_Id = ?", ...).
 */
public class ConfigLoader extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "Note_Manager";
    private static final int DATABASE_VERSION = 1;

    public ConfigLoader(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE Note(Note_Id INTEGER PRIMARY KEY, Note_Title TEXT, Note_Content TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Opens the database and adds the four default rows that are not there yet. */
    public void initialize() {
        SQLiteDatabase db = getWritableDatabase();
        seed(db, 1, "isSubactive", "false");
        seed(db, 2, "isSubactive_INAPP", "false");
        seed(db, 3, "pipaply", "0");
        seed(db, 4, "Rate_app_isSuccessful", "false");
    }

    public void load() {
        initialize();
    }

    public void prepareNotes() {
        initialize();
    }

    private void seed(SQLiteDatabase db, int id, String title, String content) {
        ContentValues values = new ContentValues();
        values.put("Note_Id", id);
        values.put("Note_Title", title);
        values.put("Note_Content", content);
        db.insertWithOnConflict("Note", null, values, SQLiteDatabase.CONFLICT_IGNORE);
    }

    /** The row with this Note_Id, or null when there is none. */
    public Note getNote(int id) {
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.query("Note", new String[]{"Note_Id", "Note_Title", "Note_Content"},
                "Note_Id = ?", new String[]{String.valueOf(id)}, null, null, null);
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            return new Note(cursor.getInt(0), cursor.getString(1), cursor.getString(2));
        } finally {
            cursor.close();
        }
    }

    public Note getEntry(int id) {
        return getNote(id);
    }
}
