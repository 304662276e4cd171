package app.quiz;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The quiz keeps its days as "yyyy-MM-dd" strings, which sort in date order.
 */
public class QuizDateUtil {

    public static String getToday() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }
}
