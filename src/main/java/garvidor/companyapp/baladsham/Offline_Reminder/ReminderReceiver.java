/*
 * Schedules, cancels and delivers reminder alarms. schedule and cancel both build their
 * PendingIntent through pendingIntent, which keys it by the reminder id. That is why cancel
 * matches the alarm that schedule set for the same reminder, and why a second schedule for one id
 * replaces the first. When the alarm fires, onReceive reads the id, title and training name extras
 * back and posts a notification under that id.
 */
package garvidor.companyapp.baladsham.Offline_Reminder;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import java.util.Calendar;

import garvidor.companyapp.baladsham.Offline_Reminder.model.Obj_reminder;
import garvidor.companyapp.baladsham.R;

/**
 * A reminder's alarm: set for the next time of day the reminder holds ("HH:mm"), one a reminder
 * row (its id is the request code); when it goes off, a notification with the reminder's title
 * and training name.
 */
public class ReminderReceiver extends BroadcastReceiver {
    /**
     * The same id is used to create the channel and to build each notification. Renaming it would
     * make the system treat it as a new channel.
     */
    public static final String CHANNEL_ID = "reminder";

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26. Creating an existing channel again does not duplicate
        // it, so doing this on every alarm is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, context.getString(R.string.reminders), NotificationManager.IMPORTANCE_DEFAULT));
        }
        // The reminder id doubles as the notification id, with 0 if the extra is missing, so a new
        // alarm for the same reminder replaces its earlier notification.
        manager.notify(intent.getIntExtra("id_reminder", 0), new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_time_black_item)
                .setContentTitle(intent.getStringExtra("title"))
                .setContentText(intent.getStringExtra("name_train"))
                .setAutoCancel(true)
                .build());
    }

    public static void schedule(Context context, Obj_reminder reminder) {
        // Expects "HH:mm". A value without a colon throws ArrayIndexOutOfBoundsException at
        // time[1], and non-numeric parts throw NumberFormatException.
        String[] time = reminder.getTime().split(":");
        Calendar at = Calendar.getInstance();
        at.set(Calendar.HOUR_OF_DAY, Integer.parseInt(time[0]));
        at.set(Calendar.MINUTE, Integer.parseInt(time[1]));
        at.set(Calendar.SECOND, 0);
        at.set(Calendar.MILLISECOND, 0);
        // Seconds and milliseconds are zeroed first. For example, at 14:30:20 a reminder of
        // "14:30" lands on 14:30:00, which is not after now, so it moves to tomorrow. At the same
        // moment, "18:00" stays today.
        if (at.getTimeInMillis() <= System.currentTimeMillis()) at.add(Calendar.DAY_OF_MONTH, 1);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // set is one-shot, and nothing in this class re-arms it after it fires. RTC_WAKEUP wakes
        // the device, but the system may defer the exact delivery time.
        alarmManager.set(AlarmManager.RTC_WAKEUP, at.getTimeInMillis(), pendingIntent(context, reminder));
    }

    public static void cancel(Context context, Obj_reminder reminder) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(pendingIntent(context, reminder));
    }

    public static PendingIntent pendingIntent(Context context, Obj_reminder reminder) {
        Intent intent = new Intent(context, ReminderReceiver.class);
        intent.putExtra("id_reminder", reminder.getId_reminder());
        intent.putExtra("title", reminder.getTitle());
        intent.putExtra("name_train", reminder.getName_train());
        // FLAG_UPDATE_CURRENT refreshes the extras, so an edited title shows up. FLAG_IMMUTABLE
        // exists only from API 23, which is why the flag is chosen by version.
        return PendingIntent.getBroadcast(context, reminder.getId_reminder(), intent,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
