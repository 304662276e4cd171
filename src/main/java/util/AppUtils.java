package util;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.Toast;

public class AppUtils {

    public static boolean isEmpty(String text) {
        return text == null || text.trim().isEmpty();
    }

    /**
     * The soft keyboard counts as shown when it covers more than a quarter of the root view's
     * height.
     */
    public static boolean isKeyboardVisible(View rootView) {
        Rect visible = new Rect();
        rootView.getWindowVisibleDisplayFrame(visible);
        int height = rootView.getHeight();
        return height - visible.bottom > height / 4;
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
