/*
 * Closes any Closeable, doing nothing for null and swallowing an IOException thrown by close.
 */
package app.cache;

import java.io.Closeable;
import java.io.IOException;

public class StreamUtils {

    public static void closeQuietly(Closeable c) {
        if (c == null) {
            return;
        }
        try {
            c.close();
        } catch (IOException e) {
            // ignored
        }
    }
}
