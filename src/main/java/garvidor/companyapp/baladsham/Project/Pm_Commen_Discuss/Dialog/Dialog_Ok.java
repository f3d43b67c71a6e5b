/*
 * Shows a centered confirmation dialog whose message is picked from the integer "type" extra, and
 * closes the screens that led to it when it is dismissed. The back key and the return button both
 * run the same chain over static activity references held by the upload, type-selection and
 * forum-create screens, and then finish this activity. Touches outside the window do not dismiss
 * it.
 */
package garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Dialog;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import garvidor.companyapp.baladsham.Project.Forum.Activity.ForumCreate.Act_Forum_Create;
import garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Activity.Act_SelectType;
import garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Activity.UploadMessage.Act_UploadMessage;
import garvidor.companyapp.baladsham.R;

public class Dialog_Ok extends AppCompatActivity {

    @BindView(R.id.after)
    public TextView after;
    /**
     * Message selector read from the "type" extra in onCreate; it is 0 when the extra is absent.
     */
    public int typeselect;


    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
            // Finishes the upload screen together with the type-selection screen beneath it. The
            // type-selection screen is finished alone when no upload screen is referenced, and the
            // forum-create screen only when neither of the others is. Each reference is
            // null-checked because any of them may be unset.
            if (Act_UploadMessage.act_uploadMessage != null) {
                Act_UploadMessage.act_uploadMessage.finish();
                if (Act_SelectType.act_selectType != null) Act_SelectType.act_selectType.finish();
            } else {
                if (Act_SelectType.act_selectType != null) {
                    Act_SelectType.act_selectType.finish();
                } else {
                    if (Act_Forum_Create.act_forum_create != null) {
                        Act_Forum_Create.act_forum_create.finish();
                    }
                }
            }

        finish();
    }

    /**
     * Runs the same chain as onBackPressed, without the dispatcher call, so both exits close the
     * same screens.
     */
    @OnClick(R.id.tv_return)
    public void tv_return(View view) {

        if (Act_UploadMessage.act_uploadMessage != null) {
            Act_UploadMessage.act_uploadMessage.finish();
            if (Act_SelectType.act_selectType != null) Act_SelectType.act_selectType.finish();
        } else {
            if (Act_SelectType.act_selectType != null) {
                Act_SelectType.act_selectType.finish();
            } else {
                if (Act_Forum_Create.act_forum_create != null) {
                    Act_Forum_Create.act_forum_create.finish();
                }
            }
        }

        finish();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Full width, height fitted to the content and centered, so the activity sits on screen
        // like a dialog.
        getWindow().setLayout(MATCH_PARENT, WRAP_CONTENT);
        getWindow().getAttributes().gravity = Gravity.CENTER;

        setContentView(R.layout.dialog_ok);
        ButterKnife.bind(this);
        setFinishOnTouchOutside(false);
        typeselect = getIntent().getIntExtra("type", 0);
        // Type 1 shows question_ok, 2 shows answer_ok and 3 shows review_ok; 0 or any other value
        // keeps the text the layout gives the view.
        if (typeselect == 3) {
            after.setText(R.string.review_ok);

        }  else if (typeselect == 1) {
            after.setText(R.string.question_ok);

        } else if (typeselect == 2) {
            after.setText(R.string.answer_ok);

        }

        // Below API 26 the screen is locked to portrait; from API 26 on, no orientation is
        // requested here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }
}
