/*
 * Formats the default time zone's current UTC offset, including daylight saving, as a sign and a
 * two-digit hour.
 */
package events;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

public class TimeZoneFormatter {
    /**
     * Returns the offset from UTC in whole hours, like "+05", "-10" or "+00".
     */
    public static String getUtcOffset() {
        final TimeZone timeZone = TimeZone.getDefault();
        final Calendar calendar = GregorianCalendar.getInstance(timeZone);
        final long milliDiff = timeZone.getOffset(calendar.getTimeInMillis());

        // Division drops the minutes: +05:30 gives "+05", and -03:30 gives -3 hours, shown as
        // "-03".
        final String hour = String.format(Locale.getDefault(), "%02d", Math.abs(milliDiff / 3600000));
        final String sign = milliDiff >= 0 ? "+" : "-";

        return sign + hour;
    }

}
