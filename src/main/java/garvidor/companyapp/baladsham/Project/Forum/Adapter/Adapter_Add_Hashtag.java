/*
 * Shows a list of hashtag text fields backed by the caller's Obj_Hashtags list and writes edits
 * straight into those objects, so getData returns the same list holding the typed text. Each
 * holder carries one TextWatcher and the object it is bound to. Binding swaps that object, and the
 * add and delete buttons change the list and then rebind every row.
 */
package garvidor.companyapp.baladsham.Project.Forum.Adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import garvidor.companyapp.baladsham.Project.Forum.Model.Obj_Hashtags;
import garvidor.companyapp.baladsham.R;

/**
 * Editable hashtag rows of the create-question screen. Each row writes its text into its
 * Obj_Hashtags; the add button on the last row appends an empty row, the delete button removes a
 * row while more than one is left.
 */
public class Adapter_Add_Hashtag extends RecyclerView.Adapter<Adapter_Add_Hashtag.ItemViewHolder> {
    public Context context;
    public List<Obj_Hashtags> listinfo;

    public Adapter_Add_Hashtag(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list itself, so rows added or removed later change that same list.
     */
    public void setData(List<Obj_Hashtags> listinfo) {
        this.listinfo = listinfo;
    }

    public List<Obj_Hashtags> getData() {
        return listinfo;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_add_hashtag, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // The watcher is bound to the holder, so it is detached while the text of a recycled row
        // is replaced.
        holder.bound = null;
        holder.et_hashtag.setText(listinfo.get(position).getNumber());
        holder.bound = listinfo.get(position);
        // Only the last row shows the add button; with three rows, only position 2 shows it.
        holder.iv_add.setVisibility(position == listinfo.size() - 1 ? View.VISIBLE : View.INVISIBLE);
        // Delete is hidden when one row is left, so the list can't be emptied from here.
        holder.iv_delete.setVisibility(listinfo.size() > 1 ? View.VISIBLE : View.INVISIBLE);
        holder.iv_add.setOnClickListener(view -> {
            Obj_Hashtags obj = new Obj_Hashtags();
            obj.setNumber("");
            listinfo.add(obj);
            // A full rebind is needed because adding a row moves the add button and may reveal the
            // delete buttons.
            notifyDataSetChanged();
        });
        holder.iv_delete.setOnClickListener(view -> {
            // The adapter position is read at click time rather than taken from the bind, so it
            // still points at this row after earlier rows were removed.
            int pos = holder.getAdapterPosition();
            if (pos != RecyclerView.NO_POSITION && listinfo.size() > 1) {
                listinfo.remove(pos);
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns 0 until setData is called.
        return listinfo == null ? 0 : listinfo.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public EditText et_hashtag;
        public ImageView iv_add, iv_delete;
        public Obj_Hashtags bound;

        public ItemViewHolder(View itemView) {
            super(itemView);
            et_hashtag = itemView.findViewById(R.id.et_hashtag);
            iv_add = itemView.findViewById(R.id.iv_add);
            iv_delete = itemView.findViewById(R.id.iv_delete);
            // The watcher is added once per holder here, not in onBindViewHolder, so recycled rows
            // never stack watchers.
            et_hashtag.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (bound != null) {
                        // Stored text is trimmed: typing " news " keeps "news" in the object,
                        // while the field still shows the spaces.
                        bound.setNumber(s.toString().trim());
                    }
                }
            });
        }
    }
}
