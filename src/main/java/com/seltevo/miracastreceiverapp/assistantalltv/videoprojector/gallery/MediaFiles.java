package com.seltevo.miracastreceiverapp.assistantalltv.videoprojector.gallery;

/**
 * One MediaStore video row, every column but the id kept as the cursor's text.
 */
public class MediaFiles {
    public int id;
    public String title;
    public String displayName;
    public String size;
    public String duration;
    public String path;
    public String dateAdded;

    public MediaFiles(int id, String title, String displayName, String size, String duration, String path, String dateAdded) {
        this.id = id;
        this.title = title;
        this.displayName = displayName;
        this.size = size;
        this.duration = duration;
        this.path = path;
        this.dateAdded = dateAdded;
    }
}
