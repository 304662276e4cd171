package app.time;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class TimeDiffCalculator {

    /**
     * The time from start to end, both yyyyMMddHHmmss, as {days, hours, minutes, seconds}, each
     * after the larger units are taken out: 1 day 2 h 3 min gives {1, 2, 3, 0}.
     */
    public static long[] calculate(String start, String end) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        long seconds = (format.parse(end).getTime() - format.parse(start).getTime()) / 1000;
        return new long[]{seconds / 86400, seconds / 3600 % 24, seconds / 60 % 60, seconds % 60};
    }
}
