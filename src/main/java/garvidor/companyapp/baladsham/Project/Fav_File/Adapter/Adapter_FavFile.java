/*
 * Binds rows of bookmarked files to views and passes taps to one registered listener, which is
 * Act_FavFile_Train in this code. The list belongs to the caller; it is set through setData, read
 * without copying and may be null until then. Each bind chooses an image, joins the course and
 * training names and labels the file kind from its numeric type.
 */
package garvidor.companyapp.baladsham.Project.Fav_File.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.Project.Fav_File.Model.Obj_FavFile;
import garvidor.companyapp.baladsham.R;

/**
 * Rows of bookmarked files (fav_file table): image, file name, course and training names and the
 * kind of file. A tap goes to the listener.
 */
public class Adapter_FavFile extends RecyclerView.Adapter<Adapter_FavFile.ViewHolder> {
    public Context context;
    /**
     * Null until setData is called; getItemCount counts that as zero rows.
     */
    public List<Obj_FavFile> listinfo;
    public ClsSharedPreference sharedPreference;
    /**
     * May stay null, in which case taps are ignored.
     */
    public OnclickListener listener;

    public Adapter_FavFile(Context context) {
        this.context = context;
        sharedPreference = new ClsSharedPreference(context);
    }

    public void setData(List<Obj_FavFile> list) {
        this.listinfo = list;
    }

    public List<Obj_FavFile> getData() {
        return listinfo;
    }

    public void setListener(OnclickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView can be attached before any data is set.
        return listinfo == null ? 0 : listinfo.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_fav_file, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final Obj_FavFile item = listinfo.get(position);
        // The file's own image is used when present; a null or empty one falls back to the course
        // image.
        String img = item.getFile_img() != null && !item.getFile_img().equals("") ? item.getFile_img() : item.getCourse_img();
        // The chosen path is appended to the stored base file URL.
        Glide.with(context)
                .load(sharedPreference.get_file_url() + img)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placholder)
                .dontAnimate()
                .into(holder.iv_image);
        holder.tv_title.setText(item.getName_file());
        // Shown as the course name, a dash, then the training name.
        holder.tv_course.setText(item.getName_course() + " - " + item.getName_train());
        // 1 video, 2 voice, 3 pdf, as in the files table.
        switch (item.getType()) {
            case 1:
                holder.tv_type.setText(R.string.type_video);
                break;
            case 2:
                holder.tv_type.setText(R.string.type_voice);
                break;
            // Any type other than 1 or 2, including unknown values, gets the pdf label.
            default:
                holder.tv_type.setText(R.string.type_pdf);
                break;
        }
        // The listener field is read at click time, so a listener set after binding still receives
        // the tap.
        holder.rl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.OnclickListener(item);
            }
        });
    }

    /**
     * Implemented by the hosting screen to act on the bookmark that was tapped.
     */
    public interface OnclickListener {
        void OnclickListener(Obj_FavFile favFile);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_item)
        public RelativeLayout rl_item;
        @BindView(R.id.iv_image)
        public ImageView iv_image;
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.tv_course)
        public TextView tv_course;
        @BindView(R.id.tv_type)
        public TextView tv_type;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
