package common.util.view.text;

import android.content.Context;
import android.widget.TextView;
import androidx.core.content.ContextCompat;

/**
 * Static helpers of the screens that import it: colours texts.
 */
public final class LogoutHelper {

    private LogoutHelper() {
    }

    /**
     * Sets the text colour of the view from a colour resource.
     */
    public static void setTintColor(Context context, int colorRes, TextView textView) {
        textView.setTextColor(ContextCompat.getColor(context, colorRes));
    }
}
