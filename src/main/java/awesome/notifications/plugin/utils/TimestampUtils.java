/*
 * Formats the current moment in UTC. The US locale keeps the digits ASCII whatever the device
 * locale is.
 */
package awesome.notifications.plugin.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class TimestampUtils {
    // The UTC time as "yyyy-MM-dd HH:mm:ss".
    public static String now() {
        // A new formatter is made for each call, so no SimpleDateFormat instance is shared between
        // threads.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }
}
