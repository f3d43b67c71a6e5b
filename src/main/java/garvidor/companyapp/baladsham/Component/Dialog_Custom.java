package garvidor.companyapp.baladsham.Component;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import garvidor.companyapp.baladsham.R;

/**
 * The app's question dialog: a title, a message and an OK button, with a cancel button unless it
 * is built in single-button mode (mode 2). Texts may be set before or after show().
 */
public class Dialog_Custom extends Dialog {

    /**
     * The mode of a dialog with only the OK button.
     */
    public static final int MODE_SINGLE_BUTTON = 2;

    private final View.OnClickListener okListener;
    private final View.OnClickListener cancelListener;
    private final int mode;

    private TextView tvTitle;
    private TextView tvMessage;
    private TextView tvOk;
    private TextView tvCancel;

    private String title;
    private String message;
    private String okText;
    private String cancelText;

    public Dialog_Custom(Context context, View.OnClickListener okListener, View.OnClickListener cancelListener) {
        super(context);
        this.okListener = okListener;
        this.cancelListener = cancelListener;
        this.mode = 1;
    }

    public Dialog_Custom(Context context, View.OnClickListener okListener, int mode) {
        super(context);
        this.okListener = okListener;
        this.cancelListener = null;
        this.mode = mode;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_custom);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        tvTitle = findViewById(R.id.tv_dialog_custom_title);
        tvMessage = findViewById(R.id.tv_dialog_custom_message);
        tvOk = findViewById(R.id.tv_dialog_custom_ok);
        tvCancel = findViewById(R.id.tv_dialog_custom_cancel);

        tvOk.setOnClickListener(okListener != null ? okListener : v -> dismiss());
        if (mode == MODE_SINGLE_BUTTON) {
            tvCancel.setVisibility(View.GONE);
        } else {
            tvCancel.setOnClickListener(cancelListener != null ? cancelListener : v -> dismiss());
        }
        applyTexts();
    }

    private void applyTexts() {
        if (tvTitle == null)
            return;
        if (title != null)
            tvTitle.setText(title);
        tvTitle.setVisibility(title == null || title.isEmpty() ? View.GONE : View.VISIBLE);
        if (message != null)
            tvMessage.setText(message);
        if (okText != null)
            tvOk.setText(okText);
        if (cancelText != null)
            tvCancel.setText(cancelText);
    }

    public void setTitle(String title) {
        this.title = title;
        applyTexts();
    }

    public void setMessag(String message) {
        this.message = message;
        applyTexts();
    }

    public void setOkText(String okText) {
        this.okText = okText;
        applyTexts();
    }

    public void setCancelText(String cancelText) {
        this.cancelText = cancelText;
        applyTexts();
    }
}
