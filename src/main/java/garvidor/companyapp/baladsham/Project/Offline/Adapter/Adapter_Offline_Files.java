/*
 * Shows stored lesson files in a RecyclerView and opens each one by its type. Type 1 starts the
 * video player activity. Type 2 hands the file to the player service and shows the player screen.
 * Type 3 decrypts the stored pdf on a background task into a temporary file and then opens the pdf
 * viewer. Row taps record the row in selectedPosition. While the player service is running,
 * non-audio files go through a confirmation dialog that stops the service first. The delete button
 * removes the stored file, its database row and the list entry. setData must be called before the
 * list is laid out, because getItemCount reads the list directly.
 */
package garvidor.companyapp.baladsham.Project.Offline.Adapter;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import garvidor.companyapp.baladsham.BaseModel.Obj_File;
import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.Component.Dialog_Custom;
import garvidor.companyapp.baladsham.Component.Global;
import garvidor.companyapp.baladsham.Data.DbAdapter;
import garvidor.companyapp.baladsham.Project.Act_VideoPlayer;
import garvidor.companyapp.baladsham.Project.Pdfact;
import garvidor.companyapp.baladsham.Project.PlayFile.Act_Play_Filebaladsham;
import garvidor.companyapp.baladsham.R;
import garvidor.companyapp.baladsham.Service.PlayerService;

/**
 * Each row's listeners capture that row's position at bind time, and shared fields carry the
 * chosen row and the pdf token between the click, the dialog and the decryption task.
 */
public class Adapter_Offline_Files extends RecyclerView.Adapter<Adapter_Offline_Files.ItemViewHolder> {
    /**
     * Rows shown by the list. It is null until setData is called, and it is the caller's own list
     * object, so clear and removeItem change the caller's list too.
     */
    public List<Obj_File> listinfo;
    public Context continst;
    /**
     * Preference helper used to record the course of the audio file being played.
     */
    public ClsSharedPreference sharedpref;
    /**
     * Row last tapped. The click listeners write it before play_file or play_file_whenservicerun
     * runs, and the dialog and pdf paths read it.
     */
    public int selectedPosition;
    /**
     * Most recent confirmation dialog. The dialog's own listeners dismiss it through this field,
     * so each new dialog replaces the previous one here.
     */
    public Dialog_Custom Dialog_CustomeInst;
    /**
     * File type of the row waiting on the stop-service dialog. Only 1 (video) and 3 (pdf) are
     * acted on.
     */
    public int selectedType;
    public ClsSharedPreference sharedPreference;
    /**
     * Built in onPreExecute, moved by onProgressUpdate and dismissed in onPostExecute.
     */
    public ProgressDialog mProgressDialog;
    public DbAdapter dbAdapter;

    /**
     * listinfo is not set here, so setData has to follow before the adapter is attached.
     */
    public Adapter_Offline_Files(Context continst, Activity activityinst) {
        this.continst = continst;
        this.sharedpref = new ClsSharedPreference(continst);
        dbAdapter=new DbAdapter(continst);
        sharedPreference=new ClsSharedPreference(continst);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_delete)
        public ImageView iv_delete;
        @BindView(R.id.iv_image)
        public ImageView iv_image;
        @BindView(R.id.iv_fav_class)
        public ImageView iv_fav_class;
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.cl_free)
        public ConstraintLayout cl_free;
        @BindView(R.id.tv_time)
        public TextView tv_time;

        @BindView(R.id.tv_price)
        public TextView tv_price;
        @BindView(R.id.tv_play)
        public TextView tv_play;
        @BindView(R.id.rl_item)
        public RelativeLayout rl_item;


        /**
         * Binding errors are printed and not rethrown, so the holder is still created.
         */
        public ItemViewHolder(View itemView) {
            super(itemView);
            try {
                ButterKnife.bind(this, itemView);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }




    }

    @Override
    public Adapter_Offline_Files.ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false so the RecyclerView attaches the row itself while the row still
        // uses the parent's layout params.
        View view = LayoutInflater.from(continst).inflate(R.layout.item_file_baladsham, viewGroup, false);
        return new Adapter_Offline_Files.ItemViewHolder(view);
    }


    /**
     * Also called by the progress dialog's stop button. cancel(true) may interrupt the running
     * doInBackground.
     */
    public void cancel_asyntask() {
        if (downloadTask != null)
            downloadTask.cancel(true);
    }


    /**
     * Copies src+file_name to dest+file_name, so both directory strings must end with a separator.
     * It creates dest if needed, copies in 1 KB chunks and logs failures instead of rethrowing
     * them.
     */
    private void copyFile(String src, String file_name, String dest) {
        try {
            //create output directory if it doesn't exist
            File dir = new File(dest);
            if (!dir.exists()) {
                dir.mkdirs();
            }


            FileInputStream in = new FileInputStream(src + file_name);
            FileOutputStream out = new FileOutputStream(dest + file_name);
            byte[] buffer = new byte[1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            in.close();

            // write the output file (You have now copied the file)
            out.flush();
            out.close();
        } catch (FileNotFoundException fnfe1) {
            Log.e("tag", fnfe1.getMessage());
        } catch (Exception e) {
            Log.e("tag", e.getMessage());
        }
    }

    /**
     * Asks the user before opening a video or pdf while the player service runs. Confirming stops
     * the service and opens the stored row, while cancelling only closes the dialog. Type 2 never
     * arrives here, because play_file_whenservicerun handles audio directly.
     */
    private void dialog_stopservice(int selectedPosition, int selectedType) {
        this.selectedPosition = selectedPosition;
        this.selectedType = selectedType;
        Dialog_CustomeInst = new Dialog_Custom(continst, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Dialog_CustomeInst.dismiss();
                // Checked again because the service may have stopped while the dialog was open.
                if (isMyServiceRunning(PlayerService.class)) {
                    Intent stopIntent = new Intent(continst, PlayerService.class);
                    stopIntent.setAction("garvidor.company.training.component.action.stopservicep");
                    continst.startService(stopIntent);
                }
                // Reads the fields instead of parameters, so the listener uses the values stored
                // when this dialog was built.
                if (Adapter_Offline_Files.this.selectedType == 1) {
                    Intent Intent_dialog1 = new Intent(continst, Act_VideoPlayer.class);
                    Intent_dialog1.putExtra("file_name", listinfo.get(Adapter_Offline_Files.this.selectedPosition).getToken());
                    continst.startActivity(Intent_dialog1);

                } else if (Adapter_Offline_Files.this.selectedType == 3) {
                    show_pdffile(listinfo.get(Adapter_Offline_Files.this.selectedPosition).getToken());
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
     * Scans the services that ActivityManager reports as running for one with a matching class
     * name. Integer.MAX_VALUE lifts the cap on how many are returned.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) continst.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }


    /**
     * Opens row i when no player service is running. Audio starts the service with the file and
     * course ids, video passes the file token and the row's names, ids and images as extras, and
     * pdf goes through decryption.
     */
    private void play_file(int i) {

        if (listinfo.get(i).getType() == 2) {
            Intent stopIntent = new Intent(continst, PlayerService.class);
            stopIntent.setAction("garvidor.company.training.component.action.startservicep");
            stopIntent.putExtra("idfile", listinfo.get(i).getId());
            stopIntent.putExtra("course_id", listinfo.get(i).getId_course());
            // Records the course of the file now handed to the player service.
            sharedpref.setIdClassCurrent(listinfo.get(i).getId_course());
            continst.startService(stopIntent);

            Intent play = new Intent(continst, Act_Play_Filebaladsham.class);
            continst.startActivity(play);
        } else if (listinfo.get(i).getType() == 1) {
            Intent Intent_dialog1 = new Intent(continst, Act_VideoPlayer.class);
            Intent_dialog1.putExtra("file_name", listinfo.get(i).getToken());
            Intent_dialog1.putExtra("name_file", getData().get(i).getName());
            Intent_dialog1.putExtra("name_train", getData().get(i).getName_train());
            Intent_dialog1.putExtra("name_course", getData().get(i).getName_course());
            Intent_dialog1.putExtra("id_file",  getData().get(i).getId());
            Intent_dialog1.putExtra("id_train", getData().get(i).getId_train());
            Intent_dialog1.putExtra("id_course", getData().get(i).getId_course());
            Intent_dialog1.putExtra("img_file",getData().get(i).getImg());
            Intent_dialog1.putExtra("course_img", getData().get(i).getCourse_img());
            Intent_dialog1.putExtra("train_img", getData().get(i).getImg_train());
            Intent_dialog1.putExtra("favVisibility", true);
            continst.startActivity(Intent_dialog1);
        } else if (listinfo.get(i).getType() == 3) {

            // selectedPosition equals i here, because the click listener assigns it just before
            // calling.
            show_pdffile(listinfo.get(selectedPosition).getToken());
        }
    }

    /**
     * With the service already running, audio is sent with the init action instead of the start
     * action, so it switches file without a prompt. Other types ask first to stop the service.
     */
    private void play_file_whenservicerun(int selectedPosition) {
        if (listinfo.get(selectedPosition).getType() == 2) {
            Intent stopIntent = new Intent(continst, PlayerService.class);
            stopIntent.setAction("garvidor.company.training.component.action.init");
            stopIntent.putExtra("idfile",  listinfo.get(selectedPosition).getId());
            stopIntent.putExtra("course_id",    listinfo.get(selectedPosition).getId_course());
            sharedpref.setIdClassCurrent(listinfo.get(selectedPosition).getId_course());
            continst.startService(stopIntent);
            Intent play = new Intent(continst, Act_Play_Filebaladsham.class);
            continst.startActivity(play);
        } else
            dialog_stopservice(selectedPosition, listinfo.get(selectedPosition).getType());
    }


    /**
     * fileToken is set first because doInBackground reads it from the field. An earlier task is
     * cancelled so that only the newest request goes on to decrypt.
     */
    private void show_pdffile(String token) {
        fileToken = token;
        if (downloadTask != null)
            downloadTask.cancel(true);
        downloadTask = new DownloadFileAsync();
        // The argument is ignored, since the file comes from fileToken.
        downloadTask.execute("");
    }

    /**
     * Confirming stops the player service if it is running and deletes the stored file from the
     * directory for the row's type (2 audio, 1 video, anything else pdf). It then deletes the
     * database row by id and removes the list entry.
     */
    private void showdialog_delete(int selectedPosition) {

        Dialog_CustomeInst = new Dialog_Custom(continst, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
                if (isMyServiceRunning(PlayerService.class)) {
                    Intent stopIntent = new Intent(continst, PlayerService.class);
                    stopIntent.setAction("garvidor.company.training.component.action.stopservicep");
                    continst.startService(stopIntent);
                }
                File myFile;
                if (listinfo.get(selectedPosition).getType() == 2) {
                    // Stored files are named by passing the token through Global.namefileEncrtput,
                    // so the same transform is needed to find them.
                    myFile = new File(Global.GET_DIRECTORY_FILE_voice, Global.namefileEncrtput(listinfo.get(selectedPosition).getToken()));
                } else if (listinfo.get(selectedPosition).getType() == 1) {
                    myFile = new File(Global.GET_DIRECTORY_FILE_video, Global.namefileEncrtput(listinfo.get(selectedPosition).getToken()));
                } else {
                    myFile = new File(Global.GET_DIRECTORY_FILE_pdf, Global.namefileEncrtput(listinfo.get(selectedPosition).getToken()));
                }

                // The toast shows only when a file existed and was deleted. The database row and
                // list entry are removed either way.
                if (myFile.exists()) {
                    if (myFile.delete())
                        Toast.makeText(continst, "فایل حذف شد", Toast.LENGTH_SHORT).show();
                }


                dbAdapter.open();
                dbAdapter.DELETE_BYID_File(listinfo.get(selectedPosition).getId());
                dbAdapter.close();

                removeItem(selectedPosition);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Dialog_CustomeInst.dismiss();

            }
        });
        Dialog_CustomeInst.setTitle("حذف فایل ");
        Dialog_CustomeInst.setMessag("آیا مایل به حذف فایل هستید؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setCancelText("نه");
        Dialog_CustomeInst.show();
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }


    @Override
    public void onBindViewHolder(final ItemViewHolder itemHolder, final int position) {
        // Makes the thumbnail square at a seventh of Global.getSizeScreen. For example, 1080 gives
        // 154 by integer division.
        final ViewGroup.LayoutParams items = itemHolder.iv_image.getLayoutParams();
        items.width = Global.getSizeScreen(continst) / 7;
        items.height = (Global.getSizeScreen(continst) / 7);
        itemHolder.iv_image.setLayoutParams(items);

        itemHolder.tv_title.setText(listinfo.get(position).getName());


        // These visibilities are reset on each bind because a recycled holder keeps the state of
        // the row it showed before.
        itemHolder.iv_fav_class.setVisibility(View.GONE);
        itemHolder.tv_price.setVisibility(View.VISIBLE);
        // is_free 0 shows cl_free. Any other value hides it with INVISIBLE, which keeps its space
        // in the layout.
        if (listinfo.get(position).getIs_free() == 0) {
            itemHolder.cl_free.setVisibility(View.VISIBLE);
        } else
            itemHolder.cl_free.setVisibility(View.INVISIBLE);

        // Types 1 and 2 show the duration in minutes from getTime. Type 3 shows the formatted size
        // and hides the price.
        if (listinfo.get(position).getType() == 1) {
            itemHolder.tv_play.setBackgroundDrawable(continst.getResources().getDrawable(R.drawable.bg_btn_pink_baladsham));
            itemHolder.iv_image.setBackgroundDrawable(continst.getResources().getDrawable(R.drawable.ic_video_baladsham));
            itemHolder.tv_play.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_play_white_14dp, 0);

            itemHolder.tv_play.setText("پخش فایل");
            itemHolder.tv_time.setText(new StringBuilder().append("مدت: ").append(listinfo.get(position).getTime()).append(" دقیقه").toString());
        } else if (listinfo.get(position).getType() == 2) {

            itemHolder.iv_image.setBackgroundDrawable(continst.getResources().getDrawable(R.drawable.ic_voice_baladsham));

            itemHolder.tv_play.setBackgroundDrawable(continst.getResources().getDrawable(R.drawable.bg_btn_pink_baladsham));
            itemHolder.tv_play.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_play_white_14dp, 0);

            itemHolder.tv_play.setText("پخش فایل");
            itemHolder.tv_time.setText(new StringBuilder().append("مدت: ").append(listinfo.get(position).getTime()).append(" دقیقه").toString());

        } else if (listinfo.get(position).getType() == 3) {
            itemHolder.tv_play.setBackgroundDrawable(continst.getResources().getDrawable(R.drawable.bg_btn_blue_screen));
            itemHolder.tv_play.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_view_withe_14dp, 0);
            itemHolder.iv_image.setBackgroundDrawable(continst.getResources().getDrawable(R.drawable.ic_pdf_baladsham));
            itemHolder.tv_play.setText("نمایش فایل");
            // The size is converted to int before Global.getFileSize formats it.
            itemHolder.tv_time.setText(" حجم:"+Global.getFileSize(Integer.valueOf(listinfo.get(position).getSize()).intValue()));
            itemHolder.tv_price.setVisibility(View.GONE);

        }
        // The play button and the whole row share one behaviour: store the tapped position in
        // selectedPosition, then choose the path by whether the player service is running.
        itemHolder.tv_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (isMyServiceRunning(PlayerService.class)) {
                    play_file_whenservicerun(selectedPosition = position);
                } else {
                    play_file(selectedPosition = position);
                }
            }
        });
        itemHolder.rl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (isMyServiceRunning(PlayerService.class)) {
                    play_file_whenservicerun(selectedPosition = position);
                } else {
                    play_file(selectedPosition = position);
                }
            }
        });
        itemHolder.iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the captured position straight to the dialog without touching
                // selectedPosition.
                showdialog_delete(position);
            }
        });
    }


    /**
     * Only replaces the reference and does not notify, so callers must refresh the adapter
     * themselves.
     */
    public void setData(List<Obj_File>    listinfo) {
        this.listinfo = listinfo;
    }

    public List<Obj_File> getData() {
        return listinfo;
    }


    /**
     * Empties the shared list in place without notifying the adapter.
     */
    public void clear() {
        listinfo.clear();
    }


    /**
     * Token of the pdf to decrypt. show_pdffile writes it and doInBackground reads it on the
     * worker thread.
     */
    public String fileToken;

    /**
     * The full refresh rebinds the visible rows, so the positions captured in their listeners
     * match the shortened list again.
     */
    public void removeItem(int position) {
        listinfo.remove(position);
        notifyDataSetChanged();
        notifyItemRemoved(position);
    }

    /**
     * Kept so show_pdffile and cancel_asyntask can cancel the task that is running.
     */
    public DownloadFileAsync downloadTask;

    /**
     * Decrypts the pdf named by fileToken into a fixed temporary file, reports percentages to a
     * progress dialog, then opens the viewer if the output exists.
     */
    class DownloadFileAsync extends AsyncTask<String, String, String> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            mProgressDialog = new ProgressDialog(continst);
            mProgressDialog.setMessage("در حال آماده سازی پخش فایل متنی ...");
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            mProgressDialog.setMax(100);
            // Back press and the negative button both end the dialog, and the button also cancels
            // the task.
            mProgressDialog.setCancelable(true);
            mProgressDialog.setButton(ProgressDialog.BUTTON_NEGATIVE, "توقف آماده سازی", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    cancel_asyntask();
                }
            });

            mProgressDialog.show();

        }

        @Override
        public void onProgressUpdate(String... progress) {
            Log.d("ANDRO_ASYNC", progress[0]);
            // Progress arrives as a percentage string and is parsed back to int for the 0 to 100
            // bar.
            mProgressDialog.setProgress(Integer.parseInt(progress[0]));
        }

        @Override
        public void onPostExecute(String unused) {
            mProgressDialog.dismiss();
            // doInBackground returns null in every case, so success is judged by whether the
            // temporary file exists. Its exception path deletes that file.
            File myFile = new File(Global.GET_DIRECTORY_FILE_video_temp + "/namePdfFile.pdf");
            if (myFile.exists()) {
                Intent target = new Intent(continst, Pdfact.class);
                continst.startActivity(target);
            } else
                Toast.makeText(continst, "اشکال در اجرای فایل", Toast.LENGTH_SHORT).show();
        }

        // decrypts the stored pdf into a temporary file for viewing
        @Override
        public String doInBackground(String... aurl) {

            // The source sits in the pdf directory under the transformed token. The plaintext
            // always goes to the same namePdfFile.pdf, so each run overwrites the last one.
            File mEncryptedFile = new File(Global.GET_DIRECTORY_FILE_pdf + "/" + Global.namefileEncrtput(fileToken));
            File myFile = new File(Global.GET_DIRECTORY_FILE_video_temp + "/namePdfFile.pdf");

            FileInputStream fis = null;
            FileOutputStream fos = null;
            try {
                try {
                    fis = new FileInputStream(mEncryptedFile);
                    fos = new FileOutputStream(myFile);

                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                String iv = "0000000000000000";
                IvParameterSpec ivSpec = new IvParameterSpec(iv.getBytes());
                // The key bytes come from Global.key_file, and AES accepts only 16, 24 or 32 byte
                // keys, so any other length fails in init and lands in the catch.
                SecretKeySpec newKey = new SecretKeySpec(Global.key_file.getBytes(), "AES");
                // CTR with no padding decrypts as a stream, so the output is as long as the input.
                // That is why the encrypted file's length can serve as the total for progress.
                Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
                cipher.init(Cipher.DECRYPT_MODE, newKey, ivSpec);
                CipherInputStream cis = new CipherInputStream(fis, cipher);


                // Only the percentage uses this length, with total kept as a long so total*100
                // does not overflow.
                int fileLength = (int) mEncryptedFile.length();
                try {
                    int read;
                    byte[] buffer = new byte[1024 * 1024]; // reading 1MB chunks
                    long total = 0;
                    while ((read = cis.read(buffer)) != -1) {
                        total += read;
                        // For example, with a 5 MB file, after the first 1 MB chunk total is
                        // 1048576 and the progress is 1048576*100/5242880 = 20.
                        publishProgress("" + (int) ((total * 100) / fileLength));
                        fos.write(buffer, 0, read);
                    }

                } finally {
                    // Closing cis also closes fis. The outer finally closes both raw streams again
                    // and ignores any error.
                    cis.close();
                    fos.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Removes the partial output so onPostExecute reports an error instead of opening
                // a truncated pdf.
                myFile.delete();
            } finally {
                try {
                    if (fis != null) fis.close();
                } catch (Exception ignored) {
                }
                try {
                    if (fos != null) fos.close();
                } catch (Exception ignored) {
                }
            }
            return null;
        }
    }


}
