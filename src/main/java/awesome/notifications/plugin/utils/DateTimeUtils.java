/*
 * Returns a random int from 1 to Integer.MAX_VALUE - 1, never 0 or negative. Two calls can still
 * return the same value.
 */
package awesome.notifications.plugin.utils;

import java.util.concurrent.ThreadLocalRandom;

public class DateTimeUtils {
    public static int generateId() {
        return ThreadLocalRandom.current().nextInt(1, Integer.MAX_VALUE);
    }
}
