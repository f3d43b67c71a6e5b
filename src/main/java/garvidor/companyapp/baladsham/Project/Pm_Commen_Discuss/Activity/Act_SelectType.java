package garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Activity.UploadMessage.Act_UploadMessage;
import garvidor.companyapp.baladsham.R;

/**
 * Lets the user choose how to send a comment or question: text, recorded voice or video. It passes
 * "product_uuid" and "type_product" (1 comment, 2 question) on to Act_UploadMessage with "type"
 * "text", "voice" or "video". It stays under the upload screen; Dialog_Ok finishes both after a
 * send.
 */
public class Act_SelectType extends AppCompatActivity {
    /**
     * The instance on show, set in onCreate and cleared in onDestroy.
     */
    public static Act_SelectType act_selectType;
    public Context contInst;
    public String product_uuid;
    public int type_product;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_type);
        contInst = this;
        act_selectType = this;
        product_uuid = getIntent().getStringExtra("product_uuid");
        type_product = getIntent().getIntExtra("type_product", 1);
        TextView tv_title = findViewById(R.id.tv_title);
        tv_title.setText(type_product == 2 ? R.string.questiontext : R.string.sendcomment);
        findViewById(R.id.iv_back).setOnClickListener(view -> finish());
        findViewById(R.id.cl_text).setOnClickListener(view -> select("text"));
        findViewById(R.id.cl_voice).setOnClickListener(view -> select("voice"));
        findViewById(R.id.cl_video).setOnClickListener(view -> select("video"));
    }

    public void select(String type) {
        Intent intent = new Intent(contInst, Act_UploadMessage.class);
        intent.putExtra("type", type);
        intent.putExtra("type_product", type_product);
        intent.putExtra("product_uuid", product_uuid);
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        if (act_selectType == this) {
            act_selectType = null;
        }
        super.onDestroy();
    }
}
