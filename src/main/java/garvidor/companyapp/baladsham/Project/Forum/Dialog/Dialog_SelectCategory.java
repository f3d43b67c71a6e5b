/*
 * Fetches the category list once on open and again on each retry, then fills listinfo in place.
 * Adapter_Select shares that same list and renders it; tapping a row hands the category to select,
 * which sets the result and closes. retrofitApiInterface is injected in onCreate before the first
 * fetch, so initi_list must not run earlier. Every request's subscription goes into disposable,
 * which onDestroy disposes so no callback touches views after the activity is gone.
 */
package garvidor.companyapp.baladsham.Project.Forum.Dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

import garvidor.companyapp.baladsham.Component.Global;
import garvidor.companyapp.baladsham.Network.RetrofitApiInterface;
import garvidor.companyapp.baladsham.Project.Forum.Model.Obj_Category;
import garvidor.companyapp.baladsham.Project.Forum.Model.Ser_Category;
import garvidor.companyapp.baladsham.R;

/**
 * Category picker shown as a dialog. It lists the forum categories (v1/category/list) and returns
 * the picked one as extras "title" and "uuid" with RESULT_OK; back returns RESULT_CANCELED.
 */
public class Dialog_SelectCategory extends AppCompatActivity {
    /**
     * Category type asked for: the forum's.
     */
    public static final int TYPE_FORUM = 1;
    /**
     * Filled by the Dagger component call in onCreate; null until then.
     */
    @Inject
    public RetrofitApiInterface retrofitApiInterface;
    public Context contInst;
    public RecyclerView rv_list;
    public RelativeLayout rlLoading, rlRetry;
    public TextView tvNoitem;
    /**
     * The adapter holds this same list object, so it is cleared and refilled rather than replaced.
     */
    public List<Obj_Category> listinfo = new ArrayList<>();
    public CompositeDisposable disposable = new CompositeDisposable();

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump's inflation interceptors act on every view this
        // screen inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_category);
        contInst = this;
        ((Global) getApplication()).getGitHubComponent().inject_dialog_select_category(this);
        rv_list = findViewById(R.id.rv_list);
        rlLoading = findViewById(R.id.rlLoading);
        rlRetry = findViewById(R.id.rlRetry);
        tvNoitem = findViewById(R.id.tvNoitem);
        rv_list.setLayoutManager(new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false));
        rv_list.setAdapter(new Adapter_Select(listinfo));
        findViewById(R.id.tvRetry).setOnClickListener(view -> initi_list());
        // Closing without setResult leaves the default result, so the caller sees RESULT_CANCELED.
        findViewById(R.id.iv_close).setOnClickListener(view -> finish());
        initi_list();
    }

    public void initi_list() {
        // Offline, only the retry panel and a toast appear; no request is made and the loading
        // panel is left as it was.
        if (!Global.NetworkConnection()) {
            rlRetry.setVisibility(View.VISIBLE);
            Toast.makeText(contInst, R.string.check_net, Toast.LENGTH_SHORT).show();
            return;
        }
        rlRetry.setVisibility(View.GONE);
        rlLoading.setVisibility(View.VISIBLE);
        // subscribeOn runs the request on the io scheduler wherever it sits in the chain;
        // observeOn moves the callbacks to the main thread, where the views are touched.
        retrofitApiInterface.getcategoryList(TYPE_FORUM)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Category>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Category> value) {
                        rlLoading.setVisibility(View.GONE);
                        // Success needs HTTP 200 plus a body with non-null data. For example, a
                        // 204, or a 200 whose data is null, takes the server-failure branch and
                        // shows retry.
                        if (value.code() == 200 && value.body() != null && value.body().getData() != null) {
                            // Clearing first means a retry replaces the earlier result instead of
                            // appending to it.
                            listinfo.clear();
                            listinfo.addAll(value.body().getData());
                            rv_list.getAdapter().notifyDataSetChanged();
                            // An empty but successful list shows the no-item text instead of a
                            // blank dialog.
                            tvNoitem.setVisibility(listinfo.isEmpty() ? View.VISIBLE : View.GONE);
                        } else {
                            Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
                            rlRetry.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport or parsing failures land here, apart from a reply with a bad
                        // code, which onNext handles.
                        rlLoading.setVisibility(View.GONE);
                        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
                        rlRetry.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Returns the picked category to the caller and closes.
     */
    public void select(Obj_Category category) {
        Intent data = new Intent();
        data.putExtra("title", category.getTitle());
        data.putExtra("uuid", category.getUuid());
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    @Override
    public void onDestroy() {
        // Disposing cancels an in-flight request so its callbacks do not reach destroyed views.
        disposable.dispose();
        super.onDestroy();
    }

    public class Adapter_Select extends RecyclerView.Adapter<Adapter_Select.ItemViewHolder> {
        public List<Obj_Category> list;

        public Adapter_Select(List<Obj_Category> list) {
            this.list = list;
        }

        @Override
        public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ItemViewHolder(LayoutInflater.from(contInst).inflate(R.layout.item_select_category, parent, false));
        }

        @Override
        public void onBindViewHolder(ItemViewHolder holder, int position) {
            holder.tv_title.setText(list.get(position).getTitle());
            // The position is read when the row is tapped, not when it is bound, so it matches the
            // row's current place in the list.
            holder.itemView.setOnClickListener(view -> select(list.get(holder.getAdapterPosition())));
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        public class ItemViewHolder extends RecyclerView.ViewHolder {
            public TextView tv_title;

            public ItemViewHolder(View itemView) {
                super(itemView);
                tv_title = itemView.findViewById(R.id.tv_title);
            }
        }
    }
}
