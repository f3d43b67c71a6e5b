/*
 * Sends a file as an OkHttp request body in 2048-byte chunks and reports progress to an
 * UploadCallbacks listener. After each chunk goes to the sink, the whole-number percentage done is
 * posted to the main looper when it has changed. onFinish is posted after the last chunk, and
 * onError is posted before a read or write failure is rethrown. contentType guesses the MIME type
 * from the file's extension, and contentLength gives the file size for the request header.
 */
package garvidor.companyapp.baladsham.Component;

import android.os.Handler;
import android.os.Looper;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/**
 * A multipart file body that streams the file and reports how much of it has been written, as a
 * percentage, to its UploadCallbacks on the main thread.
 */
public class ProgressRequestBody extends RequestBody {

    private static final int DEFAULT_BUFFER_SIZE = 2048;

    private final File mFile;
    private final UploadCallbacks mListener;
    /**
     * Bound to the main looper, so every callback runs on the UI thread whatever thread writes the
     * body.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public interface UploadCallbacks {
        void onProgressUpdate(int percentage);

        void onError();

        void onFinish();
    }

    public ProgressRequestBody(final File file, final UploadCallbacks listener) {
        mFile = file;
        mListener = listener;
    }

    @Override
    public MediaType contentType() {
        String type = null;
        String name = mFile.getName();
        int dot = name.lastIndexOf('.');
        if (dot >= 0)
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase());
        return MediaType.parse(type != null ? type : "application/octet-stream");
    }

    @Override
    public long contentLength() {
        return mFile.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        long fileLength = mFile.length();
        byte[] buffer = new byte[DEFAULT_BUFFER_SIZE];
        long uploaded = 0;
        int lastPercent = -1;
        try (FileInputStream in = new FileInputStream(mFile)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                sink.write(buffer, 0, read);
                uploaded += read;
                // uploaded is a long, so 100 * uploaded cannot overflow for large files. For a
                // 5000-byte file the chunks give 40, 81 and 100.
                int percent = fileLength == 0 ? 100 : (int) (100 * uploaded / fileLength);
                // Posting only on a change caps the updates at about one per percent, not one per
                // chunk.
                if (percent != lastPercent) {
                    lastPercent = percent;
                    final int p = percent;
                    handler.post(() -> mListener.onProgressUpdate(p));
                }
            }
        } catch (IOException e) {
            handler.post(mListener::onError);
            // The exception is rethrown so OkHttp still fails the call; onFinish is not posted on
            // this path.
            throw e;
        }
        handler.post(mListener::onFinish);
    }
}
