package common.util.view.helper;

import android.content.Context;
import android.widget.TextView;
import androidx.core.content.ContextCompat;

/**
 * Static helpers of the screens that import it: colours texts and starts string builders.
 */
public final class LogoutHelper {

    private LogoutHelper() {
    }

    /**
     * A StringBuilder that starts with the given text.
     */
    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }

    /**
     * Sets the text colour of the view from a colour resource.
     */
    public static void setTextColor(Context context, int colorRes, TextView textView) {
        textView.setTextColor(ContextCompat.getColor(context, colorRes));
    }
}
