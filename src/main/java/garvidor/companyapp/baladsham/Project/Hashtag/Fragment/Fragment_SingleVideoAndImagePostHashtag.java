/*
 * Shows one media post, either an image or a video, with its title, its rich-text description and
 * a horizontal row of hashtags. onCreateView inflates and binds the layout, then branches on the
 * file type. Type 0 loads the image and opens a viewer on tap. Any other type shows the file size
 * and offers either streaming or playing a local copy. Before a video opens, a running
 * PlayerService is detected through ActivityManager. If one runs, dialog_stopservice asks whether
 * to pause it, and its OK handler then starts playback in the mode stored in fileType.
 */
package garvidor.companyapp.baladsham.Project.Hashtag.Fragment;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.Component.CustomTextView;
import garvidor.companyapp.baladsham.Component.Dialog_Custom;
import garvidor.companyapp.baladsham.Component.Global;
import garvidor.companyapp.baladsham.Component.GridSpacingItemDecoration;
import garvidor.companyapp.baladsham.Component.RichText;
import garvidor.companyapp.baladsham.Project.Act_ShowPic_adpter;
import garvidor.companyapp.baladsham.Project.Act_VideoPlayer;
import garvidor.companyapp.baladsham.Project.Main.Model.Obj_Carets;
import garvidor.companyapp.baladsham.Project.Main.adapter.Adapter_Carets;
import garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Dialog.Dialog_Play_Voice;
import garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Model.Obj_Message;
import garvidor.companyapp.baladsham.R;
import garvidor.companyapp.baladsham.Service.PlayerService;

public class Fragment_SingleVideoAndImagePostHashtag extends Fragment {
    @BindView(R.id.iv_cover_video)
    public ImageView ivCoverVideo;
    @BindView(R.id.tv_post_title)
    public CustomTextView tvPostTitle;
    @BindView(R.id.tv_fileSize)
    public CustomTextView tvFileSize;
    @BindView(R.id.tv_download)
    public CustomTextView tvDownload;
    @BindView(R.id.tv_play)
    public CustomTextView tvPlay;
    @BindView(R.id.tv_Content)
    public RichText tvContent;

    public Adapter_Carets adapter_carets;
    public ClsSharedPreference sharedPreference;
    @BindView(R.id.rv_hashtag)
    public RecyclerView rvHashtag;
    public Global.RtlGridLayoutManager layoutManager;
    public Obj_Message message;

    /**
     * This is a copy of the message's tags. setUpRecyclerHashtag rebuilds it and hands it to the
     * adapter.
     */
    public List<Obj_Carets> carets;
    /**
     * Holds the mode from the latest dialog_stopservice call, and the OK handler reads it only
     * when tapped. A second call before OK therefore replaces the first mode.
     */
    public String fileType;
    /**
     * Holds the most recent confirmation dialog. Each dialog_stopservice call replaces it, and
     * both button handlers dismiss through this field.
     */
    public Dialog_Custom Dialog_CustomeInst;

    /**
     * OK dismisses the dialog and pauses PlayerService if it still runs. It then opens the target
     * for fileType: "voice" opens Dialog_Play_Voice in chat mode, "video_online" passes the file
     * url plus path with type 1, and "video" passes the bare path with type 2. Any other value
     * only pauses. Cancel only dismisses, so nothing plays.
     */
    private void dialog_stopservice(String fileType,String path) {
        this.fileType=fileType;
        Dialog_CustomeInst = new Dialog_Custom(getContext(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
                //stop
                if (isServiceRunning(Fragment_SingleVideoAndImagePostHashtag.this, PlayerService.class)) {
                    Intent serviceIntent = new Intent(getContext(), PlayerService.class);
                    // The pause request is an intent with this custom action, delivered to the
                    // service through startService.
                    serviceIntent.setAction("garvidor.company.training.component.action.pause_channel");
                    getContext().startService(serviceIntent);
                }

                if (Fragment_SingleVideoAndImagePostHashtag.this.fileType.equals("voice")) {
                    Intent ls = new Intent(getContext(), Dialog_Play_Voice.class);
                    ls.putExtra("type_voice","chat");
                    getContext().startActivity(ls);
                }else if(Fragment_SingleVideoAndImagePostHashtag.this.fileType.equals("video_online")){
                    Intent intent = new Intent(getContext(), Act_VideoPlayer.class);
                    intent.putExtra("file_name",  sharedPreference.get_file_url()+path);
                    intent.putExtra("type", 1);
                    getContext().startActivity(intent);
                }else if(Fragment_SingleVideoAndImagePostHashtag.this.fileType.equals("video")){
                    Intent intent = new Intent(getContext(), Act_VideoPlayer.class);
                    intent.putExtra("file_name", path);
                    intent.putExtra("type", 2);
                    getContext().startActivity(intent);
                }
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
            }
        });
        Dialog_CustomeInst.setTitle("توقف پخش");
        Dialog_CustomeInst.setMessag("پخش فایل صوتی متوقف شود؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setCancelText("نه،ادامه بده");

        Dialog_CustomeInst.show();
    }

    /**
     * Walks every running service that ActivityManager reports and returns true on the first exact
     * match of the fully qualified class name. getContext must be non-null, so the fragment has to
     * be attached.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getContext().getSystemService(Context.ACTIVITY_SERVICE);

        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }

        }
        return false;
    }

    /**
     * As in the text fragment, the Bundle carries nothing, so the message must be set again after
     * any recreation.
     */
    public static Fragment_SingleVideoAndImagePostHashtag newInstance() {

        Bundle args = new Bundle();

        Fragment_SingleVideoAndImagePostHashtag fragment = new Fragment_SingleVideoAndImagePostHashtag();
        fragment.setArguments(args);
        return fragment;
    }

    public Obj_Message getMessage() {
        return message;
    }

    public void setMessage(Obj_Message message) {
        this.message = message;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.single_video_picture_post_hashtag, container, false);
        ButterKnife.bind(this, view);
        getMessage();
        // This is created on every view creation, before the null check. The Glide loads and click
        // handlers below read the file url prefix from it.
        sharedPreference = new ClsSharedPreference(getContext());

        // Without a message the fragment sets no hashtags, texts or listeners.
        if (getMessage() == null) {
            return view;
        }
        setUpRecyclerHashtag();
        // Type 0 is the only image case. Every other type value goes down the video branch.
        if (getMessage().getFile().getType() == 0) {//image
            tvDownload.setVisibility(View.GONE);
            tvPlay.setVisibility(View.GONE);
            tvPostTitle.setText(getMessage().getTitle());
            tvContent.setRichText(getMessage().getDescription());

            // The image comes from the file url prefix plus the stored path. DiskCacheStrategy.ALL
            // caches both the downloaded data and the decoded result on disk.
            Glide.with(getActivity())
                    .load(sharedPreference.get_file_url() + getMessage().getFile().getPath())
                    .placeholder(R.drawable.ic_placholder)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(ivCoverVideo);

            ivCoverVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The viewer receives only the relative path in a one-element list, with count
                    // 1 and position 1. No file url prefix is added here, unlike in the Glide
                    // load.
                    ArrayList<String> lst = new ArrayList<>();
                    lst.add(getMessage().getFile().getPath());

                    Intent intent = new Intent(getContext(), Act_ShowPic_adpter.class);
                    intent.putExtra("img_count", 1);
                    intent.putExtra("img_position", 1);
                    intent.putStringArrayListExtra("img_url", lst);
                    getContext().startActivity(intent);
                }
            });
        } else {//video
            // The size arrives as a string and is parsed with Integer.valueOf, so a non-numeric
            // size throws NumberFormatException while the view is being created.
            tvFileSize.setText(" حجم:" + Global.humanReadableByteCountMg(Integer.valueOf(getMessage().getFile().getSize()), false));
            String filename = Global.namefileEncrtput(getMessage().getFile().getPath());
            // The local copy lies where Act_VideoPlayer reads downloaded videos. It counts as
            // downloaded only if its length equals the reported size
            // exactly. For example, with a size of "5000" and a 4096-byte file, the download
            // button is shown.
            File sourcefile = new File(Global.GET_DIRECTORY_FILE_video + "/" + filename);
            if (sourcefile.exists() && sourcefile.length() == Integer.valueOf(getMessage().getFile().getSize())
            ) {
                tvDownload.setVisibility(View.GONE);
                tvPlay.setVisibility(View.VISIBLE);
            } else {
                tvDownload.setVisibility(View.VISIBLE);
                tvPlay.setVisibility(View.GONE);
            }

            tvPostTitle.setText(getMessage().getTitle());
            tvContent.setRichText(getMessage().getDescription());

            // The cover is requested from the same url as the video file itself.
            Glide.with(getContext())
                    .load(sharedPreference.get_file_url() + getMessage().getFile().getPath())
                    .placeholder(R.drawable.ic_placholder)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(ivCoverVideo);
            // Without a local copy the video streams from the file url (the dialog's "video_online"
            // mode).
            tvDownload.setOnClickListener(v -> {
                // When the player runs, the choice goes through the dialog, which sends the same
                // url with type 1 after pausing the service.
                if (isMyServiceRunning(PlayerService.class)) {
                    dialog_stopservice("video_online", getMessage().getFile().getPath());
                } else {
                    Intent intent = new Intent(getContext(), Act_VideoPlayer.class);
                    intent.putExtra("file_name", sharedPreference.get_file_url() + getMessage().getFile().getPath());
                    intent.putExtra("type", 1);
                    getContext().startActivity(intent);
                }
            });
            tvPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The encoded name and the raw path are saved as the current link before the
                    // service check. They stay saved even if the user cancels the dialog.
                    sharedPreference.setLinkName(Global.namefileEncrtput(getMessage().getFile().getPath()));
                    sharedPreference.setLinkVoiceComment(getMessage().getFile().getPath());
                    // A running voice player is asked about first, as for the online video.
                    if (isServiceRunning(Fragment_SingleVideoAndImagePostHashtag.this, PlayerService.class)) {
                        stopServiceDialog(Fragment_SingleVideoAndImagePostHashtag.this,"video", getMessage().getFile().getPath());
                    } else {
                        Intent intent = new Intent(getContext(), Act_VideoPlayer.class);
                        // Here file_name is the path, which Act_VideoPlayer encodes to find the
                        // local copy, with type 2 as in the dialog's "video" branch.
                        intent.putExtra("file_name", getMessage().getFile().getPath());
                        intent.putExtra("type", 2);
                        getContext().startActivity(intent);
                    }
                }
            });
        }
        return view;
    }

    /**
     * This static pass-through lets the anonymous click listener reach the private dialog method.
     * It behaves exactly like calling dialog_stopservice on that fragment.
     */
    public static void stopServiceDialog(Fragment_SingleVideoAndImagePostHashtag fragment,String fileType,String path) {
        fragment.dialog_stopservice(fileType,path);
    }

    /**
     * This static pass-through to isMyServiceRunning is used from the anonymous listeners. It has
     * the same attachment requirement.
     */
    public static boolean isServiceRunning(Fragment_SingleVideoAndImagePostHashtag fragment, Class<?> serviceClass) {
        return fragment.isMyServiceRunning(serviceClass);
    }

    /**
     * Returns the last dialog built, or null if dialog_stopservice has not run on this fragment.
     */
    public static Dialog_Custom getDialog(Fragment_SingleVideoAndImagePostHashtag fragment) {
        return fragment.Dialog_CustomeInst;
    }


    /**
     * This runs only after ButterKnife.bind and only once a message is set, because it reads
     * rvHashtag and the message's tags. Each call adds another item decoration to the
     * RecyclerView. It is called once per created view, so a fresh view gets exactly one
     * decoration.
     */
    public void setUpRecyclerHashtag() {
        carets = new ArrayList<>();
        rvHashtag.setHasFixedSize(true);
        rvHashtag.setNestedScrollingEnabled(true);
        // Span count 1 with HORIZONTAL orientation lays the hashtags out in a single scrolling
        // row.
        rvHashtag.setLayoutManager(new Global.RtlGridLayoutManager(getContext(), 1, GridLayoutManager.HORIZONTAL, false));
        rvHashtag.addItemDecoration(new GridSpacingItemDecoration(2, 3, true));

        // The tags are copied into a fresh list, so later changes to carets leave the message's
        // list untouched. An empty tag list gives an empty row, and a null one throws
        // NullPointerException.
        for (int i = 0; i < getMessage().getTags().size(); i++)
            carets.add(getMessage().getTags().get(i));


        // The adapter is built in its "file" mode and receives the copied list before it is
        // attached.
        adapter_carets = new Adapter_Carets(getContext(), "file");
        adapter_carets.setData(carets);
        rvHashtag.setAdapter(adapter_carets);

    }
}
