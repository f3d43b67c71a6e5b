/*
 * Drives a RecyclerView list of course files (audio, video or PDF). For each row it shows the
 * price and download state, and it routes taps to purchase, login, download or playback. setData
 * must be called before the list is displayed, because binding and every click path read listinfo,
 * model_course and model_train; setListener supplies the bookmark and payment callbacks. Download
 * state is kept in step by hand across three places: each row's status field, a local database
 * reached through DbAdapter, and files on disk whose names come from Global.namefileEncrtput
 * applied to the link that decrypte_link recovers. Audio goes to PlayerService, video to
 * Act_VideoPlayer, and PDFs to a background task that decrypts them into a temp file before
 * opening Pdfact.
 */
package garvidor.companyapp.baladsham.Project.Course.Adapter;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.util.Base64;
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

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import garvidor.companyapp.baladsham.BaseModel.Obj_Data;
import garvidor.companyapp.baladsham.BaseModel.Obj_File;
import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.Component.Dialog_Custom;
import garvidor.companyapp.baladsham.Component.Global;
import garvidor.companyapp.baladsham.Component.Number_Formater_Aln;
import garvidor.companyapp.baladsham.Data.DbAdapter;
import garvidor.companyapp.baladsham.Project.Act_VideoPlayer;
import garvidor.companyapp.baladsham.Project.Course.Model.Obj_Model;
import garvidor.companyapp.baladsham.Project.Download.Activity.Act_ListDownload;
import garvidor.companyapp.baladsham.Project.Main.Activity.Act_Main;
import garvidor.companyapp.baladsham.Project.Pdfact;
import garvidor.companyapp.baladsham.Project.PlayFile.Act_Play_Filebaladsham;
import garvidor.companyapp.baladsham.Project.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.baladsham.Project.Splash.Model.Obj_Configs;
import garvidor.companyapp.baladsham.Project.Training.Dialog.Payment.Dialog_Codeoff;
import garvidor.companyapp.baladsham.Project.Training.Dialog.Payment.Dialog_Codeoffe_wallet;
import garvidor.companyapp.baladsham.R;
import garvidor.companyapp.baladsham.Service.PlayerService;

public class Adapter_List_Files extends RecyclerView.Adapter<Adapter_List_Files.ItemViewHolder> {

    /**
     * Rows to show. This is null until setData runs, and getItemCount dereferences it, so setData
     * must come before the adapter is asked for items.
     */
    public List<Obj_Data> listinfo;
    public OnclickListener listener;
    public Number_Formater_Aln number_formater_aln;
    /**
     * A value of 1 means the whole course is bought, which lets insertFile open any file
     * regardless of that file's own price code.
     */
    public int payment_status_buy = 0;
    public String uuid_course = "";
    public Obj_Model model_train, model_course;
    public DbAdapter dbInst;
    public Context continst;
    public Activity act_inst;
    public String id_current_play_file = "";
    /**
     * Copy of the type passed to dialog_stopservice, so the confirm lambda can choose between
     * video (1) and PDF (3).
     */
    public int fileType;
    /**
     * Holds whichever custom dialog was built last. Each button lambda dismisses through this
     * field, so it assumes only one such dialog is open at a time.
     */
    public Dialog_Custom Dialog_CustomeInst;
    /**
     * active_price is only passed on to listener.Payment. status_lg decides whether play and row
     * taps go to insertFile or to the login prompt.
     */
    public boolean active_price, status_lg;
    public List<Obj_Configs> configs;
    public ClsSharedPreference prefs;
    public String price;

    /**
     * continst must be an Activity. It is cast below, and it is later used to finish the screen
     * and to override transitions.
     */
    public Adapter_List_Files(Context continst, boolean active_price, boolean status_lg) {
        this.continst = continst;
        prefs = new ClsSharedPreference(continst);
        number_formater_aln = new Number_Formater_Aln();
        // The cast throws ClassCastException right here if the context is not an Activity.
        act_inst = (Activity) continst;
        dbInst = new DbAdapter(continst);
        this.active_price = active_price;
        this.status_lg = status_lg;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets RecyclerView add the row to the parent itself.
        View view = LayoutInflater.from(continst).inflate(R.layout.item_file_baladsham, parent, false);
        return new ItemViewHolder(view, listener);
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }


    /**
     * Asks before interrupting audio playback. On confirm it sends the stop action if
     * PlayerService is running, then opens the video player for type 1 or decrypts and shows the
     * PDF for type 3; any other type only stops the service. Cancel just dismisses the dialog.
     */
    private void dialog_stopservice(int pos, int type, String token_str) {
        fileType = type;
        Dialog_CustomeInst = new Dialog_Custom(continst, view -> {
            Dialog_CustomeInst.dismiss();
            // The stop intent is sent only when the service is found running. If no audio is
            // playing, confirming goes straight to the video or PDF.
            if (isMyServiceRunning(PlayerService.class)) {
                Intent intent = new Intent(continst, PlayerService.class);
                intent.setAction("garvidor.company.training.component.action.stopservicep");
                continst.startService(intent);
            }
            if (fileType == 1) {
                Intent videoIntent = new Intent(continst, Act_VideoPlayer.class);
                videoIntent.putExtra("file_name", token_str);
                videoIntent.putExtra("name_course", model_course.get_title());
                videoIntent.putExtra("name_train", model_train.get_title());
                videoIntent.putExtra("name_file", listinfo.get(pos).getTitle());
                videoIntent.putExtra("id_file", listinfo.get(pos).getUuid());
                videoIntent.putExtra("id_train", model_train.get_uuid());
                videoIntent.putExtra("id_course", model_course.get_uuid());
                videoIntent.putExtra("train_img", model_train.get_image_path());
                videoIntent.putExtra("course_img", model_course.get_image_path());
                videoIntent.putExtra("img_file", listinfo.get(pos).getImagePath());
                continst.startActivity(videoIntent);
            } else if (fileType == 3) {
                show_pdffile(token_str);
            }

        }, view -> Dialog_CustomeInst.dismiss());
        Dialog_CustomeInst.setTitle("توقف پخش");
        Dialog_CustomeInst.setMessag("پخش فایل صوتی متوقف شود؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setCancelText("نه،ادامه بده");
        Dialog_CustomeInst.show();
    }

    /**
     * Scans the running-service list for an exact class-name match. On newer Android versions
     * getRunningServices returns only the caller's own services, which still covers PlayerService
     * because it lives in this app's package.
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
     * Keeps a reference to info, not a copy, so the setStatus calls elsewhere change the caller's
     * objects. It sends no change notification; the caller must refresh the list itself.
     */
    public void setData(List<Obj_Data> info, int payment_status_buy, String uuid_course, Obj_Model model_train, Obj_Model model_course, Activity act_inst) {
        this.listinfo = info;
        this.payment_status_buy = payment_status_buy;
        this.uuid_course = uuid_course;
        this.model_train = model_train;
        this.model_course = model_course;
    }

    public void setId_current_play_file(String id_current_play_file) {
        this.id_current_play_file = id_current_play_file;
    }

    /**
     * Sets pdfLink first, then asks any still-running decryption task to stop before starting a
     * new one that writes the same temp file.
     */
    private void show_pdffile(String fileName) {
        pdfLink = fileName;
        if (downloadTask != null) {
            downloadTask.cancel(true);
        }
        downloadTask = new DownloadFileAsync();
        // The argument passed to execute is ignored; doInBackground reads pdfLink instead.
        downloadTask.execute("");
    }

    public ProgressDialog mProgressDialog;
    public BottomSheetDialog mBottomSheetDialog;
    public DownloadFileAsync downloadTask;

    /**
     * Decrypts the stored PDF named from pdfLink into one fixed temp file, showing percent
     * progress in a horizontal ProgressDialog. When it finishes, it opens Pdfact if the temp file
     * exists. Pdfact is started without extras, so it must find the file at that fixed path.
     */
    class DownloadFileAsync extends AsyncTask<String, String, String> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // A new dialog is made for each task and kept in an adapter field, which
            // onProgressUpdate and onPostExecute read later.
            mProgressDialog = new ProgressDialog(continst);
            mProgressDialog.setMessage("در حال آماده سازی پخش فایل متنی ...");
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            mProgressDialog.setMax(100);
            mProgressDialog.setCancelable(true);
            // The negative button cancels downloadTask through the adapter; that field points at
            // this running task.
            mProgressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "توقف آماده سازی", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    cancel_asyntask();
                }
            });
            mProgressDialog.show();
        }

        @Override
        public String doInBackground(String... aurl) {
            // The source name comes from Global.namefileEncrtput(pdfLink), the same mapping that
            // insertFile and showdialog_delete use to find stored PDFs.
            File file = new File(Global.GET_DIRECTORY_FILE_pdf + "/" + Global.namefileEncrtput(pdfLink));
            // Output always goes to the same temp path, so each PDF shown overwrites the previous
            // one.
            File pdfFile = new File(Global.GET_DIRECTORY_FILE_video_temp + "/namePdfFile.pdf");
            FileInputStream fis1 = null;
            try {
                FileOutputStream fileOutputPlainCode = null;
                try {
                    fis1 = new FileInputStream(file);
                    fileOutputPlainCode = new FileOutputStream(pdfFile);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                IvParameterSpec ips = new IvParameterSpec("0000000000000000".getBytes());
                SecretKeySpec secretKeySpec = new SecretKeySpec(Global.key_file.getBytes(), "AES");
                // CTR mode decrypts as a stream with no padding. Output length therefore equals
                // input length, so progress can be measured against the encrypted file's length.
                Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
                cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ips);
                CipherInputStream inputStream = new CipherInputStream(fis1, cipher);
                // The length is truncated to int, so progress is correct only for files under 2
                // GiB.
                int fileLength = (int) file.length();
                try {
                    byte[] data = new byte[1024 * 1024];
                    long total = 0;
                    int count;
                    // read returns -1 at the end of the stream. A single read may return fewer
                    // bytes than the buffer holds, so only count bytes are written.
                    while ((count = inputStream.read(data)) != -1) {
                        total += count;
                        // total is a long, so it is multiplied by 100 before dividing, which keeps
                        // the percentage from truncating to 0. For a 5 MiB file (5242880 bytes),
                        // after 3 MiB has been read, 314572800 / 5242880 = 60.
                        publishProgress("" + (int) ((total * 100) / fileLength));
                        fileOutputPlainCode.write(data, 0, count);
                    }
                } finally {
                    // The finally block closes both streams even when a read or write fails
                    // partway through the copy.
                    inputStream.close();
                    fileOutputPlainCode.close();
                }
            } catch (Exception e) {
                // Any failure deletes the partial temp file. onPostExecute then finds no file and
                // shows the error toast instead of opening a truncated PDF.
                pdfFile.delete();
            }
            // The result is unused; onPostExecute checks the file on disk instead.
            return null;
        }

        public void onProgressUpdate(String... progress) {
            Log.d("ANDRO_ASYNC", progress[0]);
            // Progress arrives as a decimal string and is parsed back to an int for the bar, which
            // has a maximum of 100.
            mProgressDialog.setProgress(Integer.parseInt(progress[0]));
        }

        @Override
        public void onPostExecute(String unused) {
            // The dialog is dismissed before the check, so it closes on both success and failure.
            mProgressDialog.dismiss();
            File file = new File(Global.GET_DIRECTORY_FILE_video_temp + "/namePdfFile.pdf");
            // Whether the temp file exists is the only success signal passed from doInBackground.
            boolean exist = file.exists();
            if (exist) {
                Intent intent = new Intent(continst, Pdfact.class);
                continst.startActivity(intent);
            } else {
                Toast.makeText(continst, "اشکال در اجرای فایل", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Once a task is cancelled, AsyncTask skips its onPostExecute, so Pdfact is not opened for
     * that task.
     */
    public void cancel_asyntask() {
        if (downloadTask != null) {
            downloadTask.cancel(true);
        }
    }

    /**
     * Decrypted link of the PDF to show. show_pdffile writes it on the main thread and
     * doInBackground reads it on the worker thread.
     */
    public String pdfLink;

    /**
     * Order matters. checkPrice first sets visibility and the locked styling from the price code,
     * then setStatusDownload rewrites tv_play's text, icon and background. Each listener captures
     * the position bound here and acts on that index when tapped.
     */
    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position) {
        checkPrice(listinfo.get(position).getPrice(), holder);
        setType(position, holder);
        holder.tv_buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login is checked when the button is tapped, through prefs, not from the
                // status_lg flag given to the constructor.
                if (prefs.isLoggedIn()) {
                    final View sheetView = LayoutInflater.from(continst).inflate(R.layout.bottomsheetpayment, null);
                    sheetView.findViewById(R.id.tv_pay_bag).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // Wallet payment and online payment open different activities but pass
                            // the same three extras: the file uuid, its price string, and
                            // type_param set to file.
                            Intent code_off = new Intent(continst, Dialog_Codeoffe_wallet.class);

                            code_off.putExtra("uuid_value", listinfo.get(position).getUuid());
                            code_off.putExtra("price", listinfo.get(position).getPrice());
                            code_off.putExtra("type_param", "file");
                            continst.startActivity(code_off);
                        }
                    });
                    sheetView.findViewById(R.id.tv_pay_online).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent code_off = new Intent(continst, Dialog_Codeoff.class);

                            code_off.putExtra("uuid_value", listinfo.get(position).getUuid());
                            code_off.putExtra("price", listinfo.get(position).getPrice());
                            code_off.putExtra("type_param", "file");
                            continst.startActivity(code_off);
                        }

                    });
                    // Each tap builds a new bottom sheet and stores it in the field, replacing the
                    // reference to any earlier one.
                    mBottomSheetDialog = new BottomSheetDialog(continst);
                    mBottomSheetDialog.setContentView(sheetView);
                    mBottomSheetDialog.show();
                } else {
                    showLoginDialog(Adapter_List_Files.this);
                }
            }
        });

        setStatusDownload(position, holder);

        // A bookmark flag of 1 shows the filled icon; any other value shows the outline icon.
        if (listinfo.get(position).getBookmark() == 1)
            holder.iv_fav_class.setImageResource(R.drawable.ic_turned_in_black_24dp);
        else
            holder.iv_fav_class.setImageResource(R.drawable.ic_turned);

        // The play button and the whole row share the same action. Both use the constructor's
        // status_lg to choose between insertFile and the login prompt.
        holder.tv_play.setOnClickListener((View view) -> {
            if (status_lg) {
                insertFile(listinfo, position);
            } else {
                showdialog();
            }
        });
        holder.rl_item.setOnClickListener((View view) -> {
            if (status_lg) {
                insertFile(listinfo, position);
            } else {
                showdialog();
            }
        });
        // The listener must already be set through setListener, because a logged-in tap calls it
        // without a null check. The listener receives both views so it can swap the icon for the
        // spinner.
        holder.iv_fav_class.setOnClickListener((View view) -> {
            if (prefs.isLoggedIn()) {
                listener.set_clicked_fav(position, listinfo, holder.iv_fav_class, holder.pb_fav_class);
            } else {
                showdialog();
            }
        });
        // Audio playback is stopped before the delete prompt appears, even if the user then
        // cancels it.
        holder.iv_delete.setOnClickListener((View view) -> {
            if (isMyServiceRunning(PlayerService.class)) {
                Intent intent = new Intent(continst, PlayerService.class);
                intent.setAction("garvidor.company.training.component.action.stopservicep");
                continst.startService(intent);
            }
            showdialog_delete(position, listinfo.get(position).getUuid());
        });
        // The configs list is rebuilt from Act_Main.getConfigs on every bind. Any entry with type
        // 4 and status 0 hides the bookmark icon.
        configs = new ArrayList<>();
        configs.addAll(Act_Main.getConfigs());
        for (int i = 0; i < configs.size(); i++) {
            if (configs.get(i).getType() == 4 && configs.get(i).getStatus() == 0) {
                holder.iv_fav_class.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Static entry point that only shows the given adapter's login dialog.
     */
    public static void showLoginDialog(Adapter_List_Files adapter_list_files) {
        adapter_list_files.showdialog();

    }

    /**
     * The price string is a code. "0" means free and playable, with the free badge. "-2" means
     * playable and shows a label in tv_price. "-1" and "-3" mean locked: a grey button with a lock
     * icon and no buy option. Any other value is a price to buy.
     */
    private void checkPrice(String price, ItemViewHolder holder) {
        switch (price) {
            case "0":
                holder.cl_free.setVisibility(View.VISIBLE);
                holder.tv_play.setVisibility(View.VISIBLE);
                holder.tv_buy.setVisibility(View.GONE);
                holder.tv_price.setVisibility(View.GONE);
                break;
            case "-2":
                holder.cl_free.setVisibility(View.GONE);
                holder.tv_price.setText("پرداخت شده");
                holder.tv_buy.setVisibility(View.GONE);
                holder.tv_play.setVisibility(View.VISIBLE);
                break;
            case "-3":
                holder.cl_free.setVisibility(View.GONE);
                holder.tv_play.setVisibility(View.VISIBLE);
                holder.tv_play.setText("غیر قابل خرید");
                holder.tv_price.setVisibility(View.GONE);
                holder.tv_buy.setVisibility(View.GONE);
                holder.tv_play.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_lock_white_14dp, 0);
                holder.tv_play.setBackgroundDrawable(continst.getResources().getDrawable(R.drawable.bg_btn_gray_baladsham));
                break;
            case "-1":
                holder.cl_free.setVisibility(View.GONE);
                holder.tv_play.setVisibility(View.VISIBLE);
                holder.tv_play.setText("غیر قابل خرید");
                holder.tv_buy.setVisibility(View.GONE);
                holder.tv_price.setVisibility(View.GONE);
                holder.tv_play.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_lock_white_14dp, 0);
                holder.tv_play.setBackgroundDrawable(continst.getResources().getDrawable(R.drawable.bg_btn_gray_baladsham));
                break;
            default:
                holder.cl_free.setVisibility(View.GONE);
                holder.tv_buy.setVisibility(View.VISIBLE);
                holder.tv_play.setVisibility(View.GONE);
                holder.tv_price.setVisibility(View.VISIBLE);
                // For example, the price string 150000 is formatted by GetMoneyFormat, with a
                // space and the currency word appended. tv_buy is shown and tv_play is hidden.
                holder.tv_price.setText(number_formater_aln.GetMoneyFormat(price) + " تومان");
                break;
        }
    }

    /**
     * The paths are joined to inputFile by plain string concatenation, so inputPath and outputPath
     * must end with a separator. The output directory is created first if it is missing.
     */
    private void copyFile(String inputPath, String inputFile, String outputPath) {
        try {
            File dir = new File(outputPath);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            FileInputStream in = new FileInputStream(inputPath + inputFile);
            FileOutputStream out = new FileOutputStream(outputPath + inputFile);
            byte[] buffer = new byte[1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            in.close();
            out.flush();
            out.close();
        } catch (FileNotFoundException e) {
            Log.e("tag", e.getMessage());
        } catch (Exception e) {
            Log.e("tag", e.getMessage());
        }
    }

    /**
     * Handles a tap on a row. Unpaid priced files are blocked or sent to the buy dialog. Otherwise
     * the link is decrypted: if a complete copy exists on disk, the file is registered as
     * downloaded (status 2) and played; if not, a queued download row is written and the download
     * list opens.
     */
    public void insertFile(List<Obj_Data> info, int pos) {
        // A file is playable when the course is bought (1) or its price is "0" or "-2". For
        // example, payment_status_buy 0 with price "-1" shows the "-1" toast; any other positive
        // price opens the buy dialog.
        if (payment_status_buy != 1 && !info.get(pos).getPrice().equals("0") && !info.get(pos).getPrice().equals("-2")) {
            if (info.get(pos).getPrice().equals("-3")) {
                Toast.makeText(continst, "ابتدا آموزش های قبلی را خریداری کنید", Toast.LENGTH_SHORT).show();
            } else if (info.get(pos).getPrice().equals("-1")) {
                Toast.makeText(continst, "فایل به صورت تکی قابل خرید نیست!", Toast.LENGTH_SHORT).show();

            } else {
                showdialogBuy();
            }
        } else {
            if (info == null)
                info = listinfo;
            String token_str = "";
            try {
                token_str = decrypte_link(info.get(pos).getFile().getPath());
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (NoSuchPaddingException e) {
                e.printStackTrace();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            } catch (InvalidAlgorithmParameterException e) {
                e.printStackTrace();
            } catch (InvalidKeyException e) {
                e.printStackTrace();
            } catch (BadPaddingException e) {
                e.printStackTrace();
            } catch (IllegalBlockSizeException e) {
                e.printStackTrace();
            }


            // All three type directories are checked, because the stored name depends only on the
            // decrypted link, not on the file type.
            File fileVoice = new File(Global.GET_DIRECTORY_FILE_voice, Global.namefileEncrtput(token_str));
            File fileVideo = new File(Global.GET_DIRECTORY_FILE_video, Global.namefileEncrtput(token_str));
            File filePdf = new File(Global.GET_DIRECTORY_FILE_pdf, Global.namefileEncrtput(token_str));


            // A copy counts as present only when its length equals the size the list gives for it,
            // so a partial download falls through to the download branch. The size is parsed with
            // Integer.valueOf, so a non-numeric size throws here.
            if ((fileVoice.exists() && fileVoice.length() == Integer.valueOf(info.get(pos).getFile().getSize())) ||
                    (fileVideo.exists() && fileVideo.length() == Integer.valueOf(info.get(pos).getFile().getSize())) ||
                    (filePdf.exists() && filePdf.length() == Integer.valueOf(info.get(pos).getFile().getSize()))) {
                dbInst.open();
                int id_file = dbInst.getIdFileMediaByLink(token_str);
                dbInst.close();
                // getIdFileMediaByLink returning 0 is treated as "no database row for this link".
                // The finished file is then recorded with status 2 and the list refreshed.
                if (id_file == 0) {
                    dbInst.open();
                    Obj_File downloadingobj = new Obj_File();
                    downloadingobj.setName(info.get(pos).getTitle());
                    downloadingobj.setStatus(2);
                    downloadingobj.setToken(token_str);
                    downloadingobj.setImg(info.get(pos).getImagePath());
                    downloadingobj.setName_course(model_course.get_title());
                    downloadingobj.setName_train(model_train.get_title());
                    downloadingobj.setId_course(model_course.get_uuid());
                    downloadingobj.setSize(info.get(pos).getFile().getSize());
                    downloadingobj.setTime(info.get(pos).getFile().getTime());
                    downloadingobj.setType(info.get(pos).getFile().getType());
                    downloadingobj.setId(info.get(pos).getUuid());
                    downloadingobj.setSort(info.get(pos).getSort());
                    downloadingobj.setId_train(model_train.get_uuid());
                    downloadingobj.setUser_id(prefs.get_uuid());
                    downloadingobj.setImg_train(model_train.get_image_path());
                    downloadingobj.setCourse_img(model_course.get_image_path());
                    downloadingobj.setImg(info.get(pos).getImagePath());
                    downloadingobj.setDescription(info.get(pos).getDescription());
                    // The price code is stored as is_free through Integer.parseInt, so it must be
                    // a whole number. On this path it is "0", "-2", or, for a bought course, the
                    // listed price.
                    downloadingobj.setIs_free(Integer.parseInt(info.get(pos).getPrice()));
                    dbInst.INSERT_Files(downloadingobj);
                    dbInst.close();
                    info.get(pos).setStatus(2);
                    // notifyDataSetChanged rebinds every visible row, which reruns
                    // setStatusDownload for each of them.
                    notifyDataSetChanged();
                }
                // If PlayerService is already running, audio uses the init action and video or PDF
                // first ask to stop audio, instead of a fresh start.
                if (isMyServiceRunning(PlayerService.class)) {
                    play_file_whenservicerun(pos, token_str);
                } else {
                    play_file(pos, token_str);
                }
            } else {
                // Status -1 means there is no row yet, so one is inserted as queued (0). Status 1
                // resumes the existing row by setting it to 0. Status 2 means the row says done
                // but the file is missing or short, so the row is replaced with a queued one.
                // Status 3 and any other value leave the database alone and just open the download
                // list.
                if (info.get(pos).getStatus() == -1) {
                    dbInst.open();
                    Obj_File downloadingobj = new Obj_File();
                    downloadingobj.setName(info.get(pos).getTitle());
                    downloadingobj.setStatus(0);
                    downloadingobj.setToken(token_str);
                    downloadingobj.setImg(info.get(pos).getImagePath());
                    downloadingobj.setName_course(model_course.get_title());
                    downloadingobj.setName_train(model_train.get_title());
                    downloadingobj.setId_course(model_course.get_uuid());
                    downloadingobj.setSize(info.get(pos).getFile().getSize());
                    downloadingobj.setTime(info.get(pos).getFile().getTime());
                    downloadingobj.setType(info.get(pos).getFile().getType());
                    downloadingobj.setId(info.get(pos).getUuid());
                    downloadingobj.setSort(info.get(pos).getSort());
                    downloadingobj.setId_train(model_train.get_uuid());
                    downloadingobj.setUser_id(prefs.get_uuid());
                    downloadingobj.setImg_train(model_train.get_image_path());
                    downloadingobj.setCourse_img(model_course.get_image_path());
                    downloadingobj.setImg(info.get(pos).getImagePath());
                    downloadingobj.setDescription(info.get(pos).getDescription());
                    downloadingobj.setIs_free(Integer.parseInt(info.get(pos).getPrice()));
                    dbInst.INSERT_Files(downloadingobj);
                    dbInst.close();
                    info.get(pos).setStatus(0);
                } else if (info.get(pos).getStatus() == 1) {
                    dbInst.open();
                    // The existing row keeps its data; only its status changes to 0.
                    dbInst.UPDATE_STATUS_DOWNLOAD(token_str, 0);
                    dbInst.close();
                    info.get(pos).setStatus(0);
                } else if (info.get(pos).getStatus() == 2) {
                    dbInst.open();
                    // Deleting and re-inserting resets every column of the stale row to current
                    // values, instead of updating the status alone.
                    dbInst.DELETE_BYID_File(info.get(pos).getUuid());
                    Obj_File downloadingobj = new Obj_File();
                    downloadingobj.setName(info.get(pos).getTitle());
                    downloadingobj.setStatus(0);
                    downloadingobj.setToken(token_str);
                    downloadingobj.setName_course(model_course.get_title());
                    downloadingobj.setImg(info.get(pos).getImagePath());
                    downloadingobj.setName_train(model_train.get_title());
                    downloadingobj.setId_course(model_course.get_uuid());
                    downloadingobj.setSize(info.get(pos).getFile().getSize());
                    downloadingobj.setTime(info.get(pos).getFile().getTime());
                    downloadingobj.setType(info.get(pos).getFile().getType());
                    downloadingobj.setId(info.get(pos).getUuid());
                    downloadingobj.setId_train(model_train.get_uuid());
                    downloadingobj.setSort(info.get(pos).getSort());
                    downloadingobj.setUser_id(prefs.get_uuid());
                    downloadingobj.setImg_train(model_train.get_image_path());
                    downloadingobj.setCourse_img(model_course.get_image_path());
                    downloadingobj.setImg(info.get(pos).getImagePath());
                    downloadingobj.setDescription(info.get(pos).getDescription());
                    downloadingobj.setIs_free(Integer.parseInt(info.get(pos).getPrice()));
                    dbInst.INSERT_Files(downloadingobj);
                    dbInst.close();
                    info.get(pos).setStatus(0);
                }
                notifyDataSetChanged();
                // The download list is opened with the file uuid as the id_file extra.
                Intent intent1 = new Intent(continst, Act_ListDownload.class);
                intent1.putExtra("id_file", info.get(pos).getUuid());
                // overridePendingTransition applies the scale animations to this launch, which is
                // why continst must be an Activity.
                continst.startActivity(intent1);
                ((Activity) continst).overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
            }
        }
    }

    /**
     * Starts playback when no PlayerService is running. Type 2 starts the service with the start
     * action and opens the audio player screen, type 1 opens the video player with the decrypted
     * link, and type 3 decrypts and shows the PDF; any other type does nothing.
     */
    private void play_file(int pos, String token_str) {
        if (listinfo.get(pos).getFile().getType() == 2) {
            //play audio file
            Intent intent = new Intent(continst, PlayerService.class);
            intent.setAction("garvidor.company.training.component.action.startservicep");
            intent.putExtra("idfile", listinfo.get(pos).getUuid());
            intent.putExtra("course_uuid", model_course.get_uuid());
            intent.putExtra("course_img", model_course.get_image_path());
            intent.putExtra("train_img", model_train.get_image_path());
            intent.putExtra("time_file", listinfo.get(pos).getFile().getTime());
            intent.putExtra("size_file", listinfo.get(pos).getFile().getSize());
            // The course uuid is saved in prefs before startService is called.
            prefs.setIdClassCurrent(model_course.get_uuid());
            continst.startService(intent);
            Intent voiceIntent = new Intent(continst, Act_Play_Filebaladsham.class);
            continst.startActivity(voiceIntent);
        } else if (listinfo.get(pos).getFile().getType() == 1) {
            Intent videoIntent = new Intent(continst, Act_VideoPlayer.class);
            videoIntent.putExtra("file_name", token_str);
            videoIntent.putExtra("name_course", model_course.get_title());
            videoIntent.putExtra("name_train", model_train.get_title());
            videoIntent.putExtra("name_file", listinfo.get(pos).getTitle());
            videoIntent.putExtra("id_file", listinfo.get(pos).getUuid());
            videoIntent.putExtra("id_train", model_train.get_uuid());
            videoIntent.putExtra("id_course", model_course.get_uuid());
            videoIntent.putExtra("train_img", model_train.get_image_path());
            videoIntent.putExtra("course_img", model_course.get_image_path());
            videoIntent.putExtra("img_file", listinfo.get(pos).getImagePath());
            continst.startActivity(videoIntent);
        } else if (listinfo.get(pos).getFile().getType() == 3) {
            show_pdffile(token_str);
        }
    }

    /**
     * Same audio extras as play_file, but sent with the init action to the service that is already
     * running.
     */
    private void play_file_whenservicerun(int pos, String token_str) {
        if (listinfo.get(pos).getFile().getType() == 2) {
            //play audio file
            Intent intent = new Intent(continst, PlayerService.class);
            intent.setAction("garvidor.company.training.component.action.init");
            intent.putExtra("idfile", listinfo.get(pos).getUuid());
            intent.putExtra("course_uuid", model_course.get_uuid());
            intent.putExtra("course_img", model_course.get_image_path());
            intent.putExtra("train_img", model_train.get_image_path());
            intent.putExtra("time_file", listinfo.get(pos).getFile().getTime());
            intent.putExtra("size_file", listinfo.get(pos).getFile().getSize());
            prefs.setIdClassCurrent(model_course.get_uuid());
            continst.startService(intent);
            Intent voiceIntent = new Intent(continst, Act_Play_Filebaladsham.class);
            continst.startActivity(voiceIntent);
        } else {
            // Video and PDF go through the stop-audio prompt, which then plays the video or shows
            // the PDF.
            dialog_stopservice(pos, listinfo.get(pos).getFile().getType(), token_str);
        }
    }

    /**
     * Sets the title and the look of tv_time, tv_play and iv_delete from the download state. Only
     * logged-in users on "0" or "-2" rows get status-based states: 3 downloading, 2 or a complete
     * file ready to play, 1 paused, 0 queued, and any other value offers a download. Everyone else
     * gets a grey locked download button that shows the size.
     */
    public void setStatusDownload(int pos, ItemViewHolder holder) {

        holder.tv_title.setText(listinfo.get(pos).getTitle());

        if ((prefs.isLoggedIn() && listinfo.get(pos).getPrice().equals("-2")) || (prefs.isLoggedIn() && listinfo.get(pos).getPrice().equals("0"))) {

            String token_str = "";
            try {
                token_str = decrypte_link(listinfo.get(pos).getFile().getPath());
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (NoSuchPaddingException e) {
                e.printStackTrace();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            } catch (InvalidAlgorithmParameterException e) {
                e.printStackTrace();
            } catch (InvalidKeyException e) {
                e.printStackTrace();
            } catch (BadPaddingException e) {
                e.printStackTrace();
            } catch (IllegalBlockSizeException e) {
                e.printStackTrace();
            }
            File file;
            // Only the directory for the file's own type is checked here, whereas insertFile
            // accepts a match in any of the three directories.
            if (listinfo.get(pos).getFile().getType() == 2) {
                file = new File(Global.GET_DIRECTORY_FILE_voice, Global.namefileEncrtput(token_str));
            } else if (listinfo.get(pos).getFile().getType() == 1) {
                file = new File(Global.GET_DIRECTORY_FILE_video, Global.namefileEncrtput(token_str));
            } else {
                file = new File(Global.GET_DIRECTORY_FILE_pdf, Global.namefileEncrtput(token_str));
            }


            // Status 3 is tested before file completeness, so a row that is downloading is not
            // shown as playable by this method, even if the sizes already match.
            if (listinfo.get(pos).getStatus() == 3) {

                holder.tv_time.setText(Global.humanReadableByteCount(Integer.valueOf(listinfo.get(pos).getFile().getSize()), false) + " :حجم");
                holder.tv_play.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_wait_file_14dp, 0);
                holder.tv_play.setBackgroundDrawable(continst.getResources().getDrawable(R.drawable.bg_btn_yellow));
                holder.tv_play.setText("در حال دانلود");

                holder.iv_delete.setVisibility(View.GONE);

            } else if (listinfo.get(pos).getStatus() == 2 || (file.exists() && file.length() == Integer.valueOf(listinfo.get(pos).getFile().getSize()))) {
                dbInst.open();
                int status_select_file = dbInst.getIdFileMediaByLink(token_str);
                dbInst.close();

                // Binding also repairs the database: a ready row with no database entry gets one
                // inserted with status 2, so this method can write to the database during
                // onBindViewHolder.
                if (status_select_file == 0) {
                    dbInst.open();
                    Obj_File downloadingobj = new Obj_File();
                    downloadingobj.setName(listinfo.get(pos).getTitle());
                    downloadingobj.setStatus(2);
                    downloadingobj.setToken(token_str);
                    downloadingobj.setImg(listinfo.get(pos).getImagePath());
                    downloadingobj.setName_course(model_course.get_title());
                    downloadingobj.setName_train(model_train.get_title());
                    downloadingobj.setId_course(model_course.get_uuid());
                    downloadingobj.setSize(listinfo.get(pos).getFile().getSize());
                    downloadingobj.setTime(listinfo.get(pos).getFile().getTime());
                    downloadingobj.setType(listinfo.get(pos).getFile().getType());
                    downloadingobj.setId(listinfo.get(pos).getUuid());
                    downloadingobj.setId_train(model_train.get_uuid());
                    downloadingobj.setUser_id(prefs.get_uuid());
                    downloadingobj.setImg_train(model_train.get_image_path());
                    downloadingobj.setSort(listinfo.get(pos).getSort());
                    downloadingobj.setCourse_img(model_course.get_image_path());
                    downloadingobj.setImg(listinfo.get(pos).getImagePath());
                    downloadingobj.setDescription(listinfo.get(pos).getDescription());
                    downloadingobj.setIs_free(Integer.parseInt(listinfo.get(pos).getPrice()));
                    dbInst.INSERT_Files(downloadingobj);
                    dbInst.close();
                    listinfo.get(pos).setStatus(2);
                }

                // PDFs show a formatted size with a view label and icon. Audio and video show the
                // duration in minutes from getTime, with a play label.
                if (listinfo.get(pos).getFile().getType() == 3) {

                    holder.tv_time.setText(" حجم:" + Global.getFileSize(Integer.valueOf(listinfo.get(pos).getFile().getSize())));
                    holder.tv_play.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_view_withe_14dp, 0);
                    holder.tv_play.setText("نمایش فایل");
                    holder.tv_play.setBackgroundDrawable(continst.getResources().getDrawable(R.drawable.bg_btn_blue_screen));

                } else {

                    holder.tv_time.setText("مدت: " + listinfo.get(pos).getFile().getTime() + " دقیقه");
                    holder.tv_play.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_play_white_14dp, 0);
                    holder.tv_play.setText("پخش فایل");
                    holder.tv_play.setBackgroundDrawable(continst.getResources().getDrawable(R.drawable.bg_btn_pink_baladsham));

                }

                // The delete icon is shown only in the ready state; every other branch hides it.
                holder.iv_delete.setVisibility(View.VISIBLE);

            } else if (listinfo.get(pos).getStatus() == 1) {
                holder.tv_time.setText(Global.humanReadableByteCount(Integer.valueOf(listinfo.get(pos).getFile().getSize()), false) + " :حجم");
                holder.tv_play.setBackgroundDrawable(continst.getResources().getDrawable(R.drawable.bg_btn_pink_baladsham));
                holder.tv_play.setText("متوقف شده");

                holder.iv_delete.setVisibility(View.GONE);
                holder.tv_play.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_pause_white_14dp, 0);
            } else if (listinfo.get(pos).getStatus() == 0) {

                holder.tv_time.setText(Global.humanReadableByteCount(Integer.valueOf(listinfo.get(pos).getFile().getSize()), false) + " :حجم");
                holder.tv_play.setBackgroundDrawable(continst.getResources().getDrawable(R.drawable.bg_btn_yellow));
                holder.tv_play.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_wait_file_14dp, 0);
                holder.tv_play.setText("صف دانلود");

                holder.iv_delete.setVisibility(View.GONE);

            } else {

                holder.tv_time.setText(Global.humanReadableByteCount(Integer.valueOf(listinfo.get(pos).getFile().getSize()), false) + " :حجم");
                holder.tv_play.setBackgroundDrawable(continst.getResources().getDrawable(R.drawable.bg_btn_purple_baladsham));
                holder.iv_delete.setVisibility(View.GONE);
                holder.tv_play.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_download, 0);
                holder.tv_play.setText("دانلود فایل");

            }

        } else {

            // Locked rows still show the size and a download label, but with the lock icon and
            // grey background. A tap still goes through insertFile, which applies the price rules.
            holder.tv_time.setText(Global.humanReadableByteCount(Integer.valueOf(listinfo.get(pos).getFile().getSize()), false) + " :حجم");
            holder.tv_play.setText("دانلود فایل");
            holder.iv_delete.setVisibility(View.GONE);
            holder.tv_play.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_lock_white_14dp, 0);
            holder.tv_play.setBackgroundDrawable(continst.getResources().getDrawable(R.drawable.bg_btn_gray_baladsham));

        }


    }

    /**
     * On confirm this calls listener.Payment with active_price, so the listener must be set before
     * an unpaid file is tapped.
     */
    private void showdialogBuy() {
        Dialog_CustomeInst = new Dialog_Custom(continst, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog_CustomeInst.dismiss();
                listener.Payment(active_price);
            }


        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog_CustomeInst.dismiss();
            }


        });
        Dialog_CustomeInst.setTitle("خرید");
        Dialog_CustomeInst.setMessag("برای استفاده از درس ها ابتدا باید خریداری کنید");
        Dialog_CustomeInst.setOkText("مایل به خریدم");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();
    }

    /**
     * Login prompt. Confirming opens Act_Login and finishes the hosting activity, so the user does
     * not return to this list with back.
     */
    private void showdialog() {

        Dialog_CustomeInst = new Dialog_Custom(continst, view -> {
            Dialog_CustomeInst.dismiss();

            Intent intent = new Intent(continst, Act_Login.class);
            continst.startActivity(intent);
            act_inst.finish();
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog_CustomeInst.dismiss();
            }
        });

        Dialog_CustomeInst.setTitle("حساب کاربری");
        Dialog_CustomeInst.setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
        Dialog_CustomeInst.setOkText("بلی ادامه می دهم");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();

    }

    /**
     * The link is decrypted before the dialog is built, so the confirm lambda can capture it as a
     * final local. On confirm, only the first existing file among voice, video and PDF is deleted,
     * checked in that order. The database row is then removed and the status reset to -1, whether
     * or not a file was found.
     */
    private void showdialog_delete(int pos, String id_file) {
        String token_str = "";
        try {
            token_str = decrypte_link(listinfo.get(pos).getFile().getPath());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidAlgorithmParameterException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        }
        final String token_str_final = token_str;
        Dialog_CustomeInst = new Dialog_Custom(continst, view -> {
            Dialog_CustomeInst.dismiss();

            File fileVoice = new File(Global.GET_DIRECTORY_FILE_voice, Global.namefileEncrtput(token_str_final));
            File fileVideo = new File(Global.GET_DIRECTORY_FILE_video, Global.namefileEncrtput(token_str_final));
            File filePdf = new File(Global.GET_DIRECTORY_FILE_pdf, Global.namefileEncrtput(token_str_final));


            if (fileVoice.exists()) {
                // The toast appears only when the delete succeeds; the database cleanup below runs
                // either way.
                if (fileVoice.delete()) {
                    Toast.makeText(continst, "فایل حذف شد", Toast.LENGTH_SHORT).show();
                }
            } else if (fileVideo.exists()) {
                if (fileVideo.delete()) {
                    Toast.makeText(continst, "فایل حذف شد", Toast.LENGTH_SHORT).show();
                }
            } else if (filePdf.exists()) {
                if (filePdf.delete()) {
                    Toast.makeText(continst, "فایل حذف شد", Toast.LENGTH_SHORT).show();
                }
            }


            // The database row is removed by the file's uuid, while the file on disk was found by
            // its decrypted link.
            dbInst.open();
            dbInst.DELETE_BYID_File(id_file);
            dbInst.close();
            // -1 returns the row to the not-downloaded state, which insertFile treats as needing a
            // new database row.
            listinfo.get(pos).setStatus(-1);
            notifyDataSetChanged();

        }, view -> Dialog_CustomeInst.dismiss());
        Dialog_CustomeInst.setTitle("حذف فایل");
        Dialog_CustomeInst.setMessag("آیا مایل به حذف فایل هستید؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();
    }

    public void setListener(OnclickListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks the host implements. set_clicked_fav receives the row index, the list, and both
     * bookmark views to update. Payment receives the active_price flag.
     */
    public interface OnclickListener {
        void set_clicked_fav(int position, List<Obj_Data> info, ImageView iv_fav_class, AVLoadingIndicatorView pb_Fav_class);

        void Payment(boolean activated);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_time)
        public TextView tv_time;
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.tv_price)
        public TextView tv_price;
        @BindView(R.id.tv_play)
        public TextView tv_play;
        @BindView(R.id.iv_image)
        public ImageView iv_image;
        @BindView(R.id.iv_delete)
        public ImageView iv_delete;
        @BindView(R.id.iv_fav_class)
        public ImageView iv_fav_class;
        @BindView(R.id.rl_item)
        public RelativeLayout rl_item;
        @BindView(R.id.pb_fav_class)
        public AVLoadingIndicatorView pb_fav_class;
        @BindView(R.id.tv_buy)
        public TextView tv_buy;
        @BindView(R.id.cl_free)
        public ConstraintLayout cl_free;


        public ItemViewHolder(View itemView, final OnclickListener itemListener) {
            super(itemView);
            try {
                ButterKnife.bind(this, itemView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns the live list rather than a copy, so changes made through it affect the displayed
     * rows.
     */
    public List<Obj_Data> getData() {
        return listinfo;
    }

    /**
     * Makes the icon square at one seventh of Global.getSizeScreen on each side. For example, 1080
     * gives 154 by 154, since integer division drops the remainder. Types 1, 2 and 3 pick the
     * video, voice and PDF icons.
     */
    public void setType(int pos, ItemViewHolder holder) {

        ViewGroup.LayoutParams lp = holder.iv_image.getLayoutParams();
        lp.width = Global.getSizeScreen(continst) / 7;
        lp.height = Global.getSizeScreen(continst) / 7;
        holder.iv_image.setLayoutParams(lp);
        if (listinfo.get(pos).getFile().getType() == 1) {
            holder.iv_image.setBackgroundDrawable(continst.getResources().getDrawable(R.drawable.ic_video_baladsham));
        } else if (listinfo.get(pos).getFile().getType() == 2) {
            holder.iv_image.setBackgroundDrawable(continst.getResources().getDrawable(R.drawable.ic_voice_baladsham));
        } else if (listinfo.get(pos).getFile().getType() == 3) {
            holder.iv_image.setBackgroundDrawable(continst.getResources().getDrawable(R.drawable.ic_pdf_baladsham));
        }
    }

    /**
     * Empties the list in place. This also empties the list the caller passed to setData, and no
     * change notification is sent.
     */
    public void clear() {
        listinfo.clear();
    }

    /**
     * Base64-decodes the input, decrypts it with AES/CBC/PKCS5Padding using the bytes of
     * Global.key_token as the key, strips trailing zero bytes, and reads the rest as UTF-8. The
     * key's byte length must be a valid AES size (16, 24 or 32 bytes), or init throws
     * InvalidKeyException. Callers catch the checked exceptions and keep an empty result.
     */
    public String decrypte_link(String encryptedData) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {

        String real_name_file = "";

        String secretKey = Global.key_token;

        byte[] encodeKey = encryptedData.getBytes();

        //initialization vector 16 bytes
        String iv = "0000000000000000";

        byte[] iv16bytes = iv.getBytes();

        byte[] secretKeyBytes16byte = secretKey.getBytes();

        IvParameterSpec ivParameterSpec = new IvParameterSpec(iv16bytes);

        SecretKey secretKeySpec = new SecretKeySpec(secretKeyBytes16byte, "AES");

        // Create the cipher
        String transform = "AES/CBC/PKCS5Padding";

        Cipher cipher = Cipher.getInstance(transform);
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivParameterSpec);

        // Decoding comes before decryption because encryptedData is Base64 text, and doFinal needs
        // the raw ciphertext in whole 16-byte blocks.
        byte[] decodeKey = Base64.decode(encodeKey, Base64.DEFAULT);
        byte[] decrypted = cipher.doFinal(decodeKey);


        // cut the trailing zero bytes (zero padding) off the end of the result
        int zeroPad = 0;
        if (decrypted.length > 0) {
            // Only the unbroken run of zeros at the end is counted. For example, bytes 61 00 62 00
            // 00 give zeroPad 2, and the zero inside the text is kept.
            for (int i = decrypted.length - 1; i >= 0 && decrypted[i] == 0; i--) {
                if (decrypted[i] == 0) {
                    zeroPad++;
                }
            }
        }

        // If every byte is zero, zeroPad equals the length and the result is an empty string.
        if (zeroPad > 0) {
            final byte[] unpadded = new byte[decrypted.length - zeroPad];
            System.arraycopy(decrypted, 0, unpadded, 0, decrypted.length - zeroPad);
            decrypted = unpadded;
        }


        // UTF-8 is named explicitly, which is why the method declares
        // UnsupportedEncodingException.
        real_name_file = new String(decrypted, "UTF-8");

        return real_name_file;
    }

}
