/*
 * Holds item sections in a list that starts empty for every messageType value, since both branches
 * create the same kind of list; getSections returns that list itself, so changes through it
 * persist.
 */
package app.model;

import java.util.ArrayList;
import java.util.List;

import crash.CrashReporter;

public class SectionList {
    public List<ItemSection> sections;

    public SectionList(int messageType) {
        if (messageType != 1) {
            this.sections = new ArrayList<>();
        } else {
            this.sections = new ArrayList<>();
        }
    }

    public List<ItemSection> getSections() {
        try {
            return this.sections;
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.getInstance().logException(e);
            return null;
        }
    }
}
