/*
 * Shows one user's reminders for one training from the local database, and lets the user add or
 * delete them. onCreate reads the extras, puts an Adapter_Reminder over the listinfo list and
 * calls load, which refills that same list from DbAdapter and shows or hides the empty message.
 * The add dialog and OnDelete each change the table, schedule or cancel the alarm through
 * ReminderReceiver, and then call load, so the list is read again after every change.
 */
package garvidor.companyapp.baladsham.Project.Reminder.ReminderList;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.Data.DbAdapter;
import garvidor.companyapp.baladsham.Offline_Reminder.ReminderReceiver;
import garvidor.companyapp.baladsham.Offline_Reminder.model.Obj_reminder;
import garvidor.companyapp.baladsham.Project.Reminder.Adapter.Adapter_Reminder;
import garvidor.companyapp.baladsham.R;

/**
 * Study reminders of one training (extras "tarin_uuid", spelled as the callers send it, and
 * "train_name"), kept in the local reminder table per user. The add button stores a new one
 * (title and time of day) and sets its alarm; the delete icon removes one and cancels its alarm.
 */
public class Act_ReminderList extends AppCompatActivity implements Adapter_Reminder.OnclickListener {

    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.tv_add)
    public TextView tv_add;

    public Context contInst;
    public ClsSharedPreference sharedPreference;
    public DbAdapter dbAdapter;
    public Adapter_Reminder adapter;
    public List<Obj_reminder> listinfo = new ArrayList<>();
    public String train_uuid, train_name;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPumpContextWrapper, so view inflation in this activity
        // goes through ViewPump.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_shell);
        // Binding must come before any use of tv_title, tv_add or rvList below.
        ButterKnife.bind(this);
        contInst = this;
        sharedPreference = new ClsSharedPreference(contInst);
        dbAdapter = new DbAdapter(contInst);
        train_uuid = getIntent().getStringExtra("tarin_uuid");
        train_name = getIntent().getStringExtra("train_name");
        // With no train_name extra, the title is only the reminders string.
        tv_title.setText(getString(R.string.reminders) + (train_name == null ? "" : " " + train_name));
        tv_add.setVisibility(View.VISIBLE);

        adapter = new Adapter_Reminder(contInst);
        // The adapter keeps this list instance, so load must change it in place rather than assign
        // a new list.
        adapter.setData(listinfo);
        adapter.setListener(this);
        rvList.setLayoutManager(new LinearLayoutManager(contInst));
        rvList.setAdapter(adapter);
        load();
    }

    public void load() {
        // The read below is a synchronous database call, so the loading panel is simply hidden.
        rlLoading.setVisibility(View.GONE);
        listinfo.clear();
        // Each database use is wrapped in open and close.
        dbAdapter.open();
        // Rows are filtered by the training from the extra and by the current user's id from
        // shared preferences.
        listinfo.addAll(dbAdapter.SELECT_REMINDER(train_uuid, sharedPreference.get_uuid()));
        dbAdapter.close();
        adapter.notifyDataSetChanged();
        tvNoitem.setText(R.string.no_reminder);
        tvNoitem.setVisibility(listinfo.size() == 0 ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.tv_add)
    public void tv_add() {
        View view = LayoutInflater.from(contInst).inflate(R.layout.dialog_add_reminder, null);
        final EditText edt_title = view.findViewById(R.id.edt_title);
        final TimePicker timePicker = view.findViewById(R.id.timePicker);
        // Hours are picked in 24-hour form; getHour returns 0 to 23 in either form.
        timePicker.setIs24HourView(true);
        new AlertDialog.Builder(contInst)
                .setTitle(R.string.add_reminder)
                .setView(view)
                .setPositiveButton(R.string.reminder_save, (dialog, which) -> {
                    Obj_reminder reminder = new Obj_reminder();
                    reminder.setId_train(train_uuid);
                    reminder.setId_user(sharedPreference.get_uuid());
                    reminder.setName_train(train_name);
                    // A blank or whitespace-only title falls back to the reminder_default_title
                    // string.
                    String title = edt_title.getText().toString().trim();
                    reminder.setTitle(title.equals("") ? getString(R.string.reminder_default_title) : title);
                    // The training name also serves as the row's content, which the adapter hides
                    // when it is null or empty.
                    reminder.setContent(train_name);
                    // Locale.US keeps the digits ASCII; for example, 7 hours and 5 minutes is
                    // stored as "07:05".
                    reminder.setTime(String.format(Locale.US, "%02d:%02d", timePicker.getHour(), timePicker.getMinute()));
                    reminder.setStatus(1);
                    dbAdapter.open();
                    dbAdapter.INSERT_REMINDER(reminder);
                    dbAdapter.close();
                    // The alarm is scheduled only after the insert, and load then shows the new
                    // row.
                    ReminderReceiver.schedule(contInst, reminder);
                    load();
                })
                .setNegativeButton(R.string.reminder_cancel, null)
                .show();
    }

    @Override
    public void OnDelete(Obj_reminder reminder) {
        dbAdapter.open();
        dbAdapter.DELETE_REMINDER(reminder.getId_reminder());
        dbAdapter.close();
        // Deleting the row and cancelling the alarm both use the reminder that the adapter passed
        // for the tapped row.
        ReminderReceiver.cancel(contInst, reminder);
        Toast.makeText(contInst, R.string.reminder_deleted, Toast.LENGTH_SHORT).show();
        load();
    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }
}
