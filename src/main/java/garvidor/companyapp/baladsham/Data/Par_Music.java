/*
 * Carries one snapshot of player state through a Parcel. writeToParcel writes nine strings, then
 * two longs, then an int, and the Parcel constructor reads them back in the same order. CREATOR
 * calls that constructor when the object is unpacked. The getters and setters only read and write
 * the public fields, so code may use either the accessors or the fields directly.
 */
package garvidor.companyapp.baladsham.Data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * State of the voice player that PlayerService sends in its local broadcasts (extra "musicpl"):
 * the playing file and its course/training, and the current and total time in milliseconds.
 */
public class Par_Music implements Parcelable {

    /**
     * All fields are public and start as null or 0 after the no-argument constructor, so a
     * receiver should expect nulls in any string the sender did not set.
     */
    public String id_current_file;
    public String file_id;
    public String file_name;
    public String file_img;
    public String train_img;
    public String course_img;
    public String name_course;
    public String name_train;
    public String token_file;
    public long totalTime;
    public long currentTime;
    /**
     * Progress is stored as given. Nothing in this class derives it from currentTime and
     * totalTime, so the sender sets it separately.
     */
    public int progress;

    public Par_Music() {
    }

    /**
     * A Parcel holds no field names, only values in sequence. The reads must therefore match
     * writeToParcel one for one. Swapping two readString calls silently swaps those values, and
     * moving the long or int reads would misread the bytes that follow.
     */
    protected Par_Music(Parcel in) {
        id_current_file = in.readString();
        file_id = in.readString();
        file_name = in.readString();
        file_img = in.readString();
        train_img = in.readString();
        course_img = in.readString();
        name_course = in.readString();
        name_train = in.readString();
        token_file = in.readString();
        totalTime = in.readLong();
        currentTime = in.readLong();
        progress = in.readInt();
    }

    /**
     * Parcelable needs this static CREATOR to rebuild the object. newArray only allocates an array
     * of nulls for typed-array unpacking.
     */
    public static final Creator<Par_Music> CREATOR = new Creator<Par_Music>() {
        @Override
        public Par_Music createFromParcel(Parcel in) {
            return new Par_Music(in);
        }

        @Override
        public Par_Music[] newArray(int size) {
            return new Par_Music[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A null string is written as a null marker, and readString returns it as null, so unset
     * fields survive the round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id_current_file);
        dest.writeString(file_id);
        dest.writeString(file_name);
        dest.writeString(file_img);
        dest.writeString(train_img);
        dest.writeString(course_img);
        dest.writeString(name_course);
        dest.writeString(name_train);
        dest.writeString(token_file);
        dest.writeLong(totalTime);
        dest.writeLong(currentTime);
        dest.writeInt(progress);
    }

    public String getId_current_file() {
        return id_current_file;
    }

    public void setId_current_file(String id_current_file) {
        this.id_current_file = id_current_file;
    }

    public String getFile_id() {
        return file_id;
    }

    public void setFile_id(String file_id) {
        this.file_id = file_id;
    }

    public String getFile_name() {
        return file_name;
    }

    public void setFile_name(String file_name) {
        this.file_name = file_name;
    }

    public String getFile_img() {
        return file_img;
    }

    public void setFile_img(String file_img) {
        this.file_img = file_img;
    }

    public String getTrain_img() {
        return train_img;
    }

    public void setTrain_img(String train_img) {
        this.train_img = train_img;
    }

    public String getCourse_img() {
        return course_img;
    }

    public void setCourse_img(String course_img) {
        this.course_img = course_img;
    }

    public String getName_course() {
        return name_course;
    }

    public void setName_course(String name_course) {
        this.name_course = name_course;
    }

    public String getName_train() {
        return name_train;
    }

    public void setName_train(String name_train) {
        this.name_train = name_train;
    }

    public String getToken_file() {
        return token_file;
    }

    public void setToken_file(String token_file) {
        this.token_file = token_file;
    }

    public long getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(long totalTime) {
        this.totalTime = totalTime;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }
}
