package lib.base.core.common;

public class CacheConstants {
    /**
     * How long a stored weather response stays fresh, in ms.
     */
    public static final long WEATHER_CACHE_DURATION = 60 * 60 * 1000L;
}
