// Stand-in for Google DataTransport internals (renamed): schedule callback.
package transport;

public interface ScheduleCallback {
    void onSchedule(Exception error);
}
