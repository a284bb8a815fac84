package database;

/**
 * One row of the Note table. The content text is given under the three names the screens read
 * (content, value, noteContent); all three hold the same text.
 */
public class Note {
    public int noteId;
    public String noteTitle;
    public String content;
    public String value;
    public String noteContent;

    public Note(int noteId, String noteTitle, String noteContent) {
        this.noteId = noteId;
        this.noteTitle = noteTitle;
        this.content = noteContent;
        this.value = noteContent;
        this.noteContent = noteContent;
    }
}
