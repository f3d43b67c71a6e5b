/*
 * onCreateView fills title, rich text and the tag row from message and wires the play button. A
 * tap checks whether PlayerService is running by scanning the running services, then either plays
 * at once or asks first through Dialog_Custom. play passes the audio source to Dialog_Play_Voice
 * through ClsSharedPreference rather than intent extras, so the dialog reads whatever was stored
 * last. sharedPreference is created in onCreateView, so play and the tag setup depend on the view
 * having been built.
 */
package garvidor.companyapp.baladsham.Project.Hashtag.Fragment;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.Component.CustomTextView;
import garvidor.companyapp.baladsham.Component.Dialog_Custom;
import garvidor.companyapp.baladsham.Component.Global;
import garvidor.companyapp.baladsham.Component.GridSpacingItemDecoration;
import garvidor.companyapp.baladsham.Component.RichText;
import garvidor.companyapp.baladsham.Project.Main.Model.Obj_Carets;
import garvidor.companyapp.baladsham.Project.Main.adapter.Adapter_Carets;
import garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Dialog.Dialog_Play_Voice;
import garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Model.Obj_Message;
import garvidor.companyapp.baladsham.R;
import garvidor.companyapp.baladsham.Service.PlayerService;

/**
 * Shows one voice post of a hashtag: title, text, tags and a play button that opens
 * Dialog_Play_Voice, on the local copy in the channel folder when there is one, else streamed
 * from the file url. A running PlayerService is paused first, after asking. setMessage should be
 * called before the view is created; without a message the view stays empty.
 */
public class Fragment_SingleVoicePostHashtag extends Fragment {
    public CustomTextView tvPostTitle, tvPlay;
    public RichText tvContent;
    public RecyclerView rvHashtag;
    public ClsSharedPreference sharedPreference;
    public Obj_Message message;
    public Dialog_Custom Dialog_CustomeInst;

    public Obj_Message getMessage() {
        return message;
    }

    public void setMessage(Obj_Message message) {
        this.message = message;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.single_voice_post_hashtag, container, false);
        // Created here, before the null-message return, so it exists whenever the view does.
        sharedPreference = new ClsSharedPreference(getContext());
        tvPostTitle = view.findViewById(R.id.tv_post_title);
        tvPlay = view.findViewById(R.id.tv_play);
        tvContent = view.findViewById(R.id.tv_Content);
        rvHashtag = view.findViewById(R.id.rv_hashtag);
        // Without a message the layout is returned as inflated: no text, no tags, and the play
        // button has no listener.
        if (getMessage() == null)
            return view;
        tvPostTitle.setText(getMessage().getTitle());
        tvContent.setRichText(getMessage().getDescription());
        setUpRecyclerHashtag();
        tvPlay.setOnClickListener(v -> {
            // Checked on every tap, so a player started or stopped meanwhile is seen.
            if (isMyServiceRunning(PlayerService.class)) {
                dialog_stopservice();
            } else {
                play();
            }
        });
        return view;
    }

    /**
     * The local copy is named by Global.namefileEncrtput of the path; Dialog_Play_Voice reads it
     * in "chat" mode, or streams getLinkVoiceComment otherwise.
     */
    public void play() {
        String path = getMessage().getFile().getPath();
        String name = Global.namefileEncrtput(path);
        Intent intent = new Intent(getContext(), Dialog_Play_Voice.class);
        // The local copy is looked for under the channel directory as
        // Global.GET_DIRECTORY_FILE_channel + "/" + name; if it exists, only its name is stored.
        if (new File(Global.GET_DIRECTORY_FILE_channel + "/" + name).exists()) {
            sharedPreference.setLinkName(name);
            intent.putExtra("type_voice", "chat");
        } else {
            // The stream url is the stored file url with the path appended directly, with no
            // separator added here: a base "B/" and path "v.mp3" give "B/v.mp3". No type_voice
            // extra is sent in this case.
            sharedPreference.setLinkVoiceComment(sharedPreference.get_file_url() + path);
        }
        getContext().startActivity(intent);
    }

    private void dialog_stopservice() {
        Dialog_CustomeInst = new Dialog_Custom(getContext(), v -> {
            Dialog_CustomeInst.dismiss();
            // Checked again because the service may have stopped while the dialog was open; play
            // runs either way.
            if (isMyServiceRunning(PlayerService.class)) {
                Intent serviceIntent = new Intent(getContext(), PlayerService.class);
                // The pause is requested by sending this action to PlayerService through
                // startService.
                serviceIntent.setAction("garvidor.company.training.component.action.pause_channel");
                getContext().startService(serviceIntent);
            }
            play();
        }, v -> Dialog_CustomeInst.dismiss());
        Dialog_CustomeInst.setTitle("توقف پخش");
        Dialog_CustomeInst.setMessag("پخش فایل صوتی متوقف شود؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setCancelText("نه،ادامه بده");
        Dialog_CustomeInst.show();
    }

    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getContext().getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE asks for the whole list; on recent Android versions the list holds
        // only this app's own services, which still includes PlayerService.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            // Compared by fully qualified class name, since the running-service entry carries a
            // ComponentName.
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * One horizontal right-to-left row of the post's tags.
     */
    public void setUpRecyclerHashtag() {
        List<Obj_Carets> carets = new ArrayList<>();
        // Null tags leave an empty row instead of failing.
        if (getMessage().getTags() != null) {
            carets.addAll(getMessage().getTags());
        }
        rvHashtag.setHasFixedSize(true);
        rvHashtag.setLayoutManager(new Global.RtlGridLayoutManager(getContext(), 1, GridLayoutManager.HORIZONTAL, false));
        rvHashtag.addItemDecoration(new GridSpacingItemDecoration(2, 3, true));
        Adapter_Carets adapter_carets = new Adapter_Carets(getContext(), "file");
        adapter_carets.setData(carets);
        rvHashtag.setAdapter(adapter_carets);
    }
}
