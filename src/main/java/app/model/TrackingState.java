/*
 * Holds tracking state: an enabled flag, start and end indexes, a count and a five-slot int array.
 */
package app.model;

import logging.ErrorLogger;

import crash.CrashReporter;

public class TrackingState {

    public boolean enabled;
    public short startIndex;
    public short endIndex;
    public int count;
    public int[] values;

    /**
     * A new state is enabled, with both indexes at -1, count 0 and all five array slots 0.
     */
    public TrackingState() {
        try {
            this.values = new int[5];
            this.startIndex = -1;
            this.endIndex = -1;
            this.enabled = true;
            this.startIndex = -1;
            this.endIndex = -1;
        } catch (NullPointerException nullPointerException) {
            ErrorLogger.logNullPointerException("activity CASY", nullPointerException);
        } catch (Exception e) {
            ErrorLogger.logException("activity CAST", e);
        }
    }

    /**
     * Returns the array itself, not a copy, so writes by the caller change this state.
     */
    public int[] getValues() {
        try {
            return this.values;
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.getInstance().logException(e);
            return null;
        }
    }
}
