/*
 * Holds section groups in a list that starts empty; getGroups returns that same list, so callers
 * add groups through it directly.
 */
package app.model;

import java.util.ArrayList;
import java.util.List;

import crash.CrashReporter;

public class GroupList {
    public List<SectionGroup> groups;

    public GroupList() {
        this.groups = new ArrayList<>();
    }

    public List<SectionGroup> getGroups() {
        try {
            return this.groups;
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.getInstance().logException(e);
            return null;
        }
    }
}
