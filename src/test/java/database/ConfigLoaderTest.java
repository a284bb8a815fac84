/*
 * Checks that ConfigLoader seeds notes 1 to 4 with their defaults, and no note 5. It also checks
 * that a value written straight into the Note table survives a later load by another instance and
 * is read back through getNote.
 */
package database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.ContentValues;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConfigLoaderTest {

    @Test
    public void seedsDefaultNotesOnceAndKeepsWrittenValues() {
        ConfigLoader loader = new ConfigLoader(RuntimeEnvironment.getApplication());
        loader.initialize();
        assertEquals("isSubactive", loader.getNote(1).noteTitle);
        assertEquals("false", loader.getNote(2).value);
        assertEquals("0", loader.getNote(3).noteContent);
        assertEquals("false", loader.getEntry(4).content);
        assertNull(loader.getNote(5));

        ContentValues values = new ContentValues();
        values.put("Note_Content", "true");
        // Writes through the raw database, using the table Note and the columns Note_Content and
        // Note_Id.
        loader.getWritableDatabase().update("Note", values, "Note_Id = ?", new String[]{"4"});
        // Loading again must keep the existing row instead of reseeding it with "false".
        new ConfigLoader(RuntimeEnvironment.getApplication()).load();
        assertEquals("true", loader.getNote(4).content);
    }
}
