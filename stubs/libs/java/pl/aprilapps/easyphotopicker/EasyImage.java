/*
 * Stand-in for pl.aprilapps.easyphotopicker.EasyImage (EasyImage 1.x by jkwiecien, a JitPack
 * library no registry here serves). openCamera / openGallery start the system camera or image
 * picker for a result; the host's onActivityResult hands the result to handleActivityResult, which
 * calls back with the picked image as a File in the app's cache ("EasyImage" folder).
 * <p>
 * The camera writes its photo through the app's FileProvider, authority
 * "<package>.fileProvider", whose paths must cover the cache folder "EasyImage/". Without that
 * provider the camera's small preview image is saved instead.
 */
package pl.aprilapps.easyphotopicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class EasyImage {

    public enum ImageSource {
        GALLERY, DOCUMENTS, CAMERA
    }

    public interface Callbacks {
        void onImagePickerError(Exception e, ImageSource source, int type);

        void onImagePicked(File imageFile, ImageSource source, int type);

        void onCanceled(ImageSource source, int type);
    }

    public static final int REQ_PICK_PICTURE_FROM_GALLERY = 7458;
    public static final int REQ_TAKE_PICTURE = 7459;

    private static final String PREFS = "pl.aprilapps.easyphotopicker";
    private static final String KEY_LAST_PHOTO = "last_photo";
    private static final String KEY_TYPE = "type";
    private static final String FOLDER = "EasyImage";

    public static void openCamera(Activity activity, int type) {
        activity.startActivityForResult(createCameraIntent(activity, type), REQ_TAKE_PICTURE);
    }

    public static void openGallery(Activity activity, int type) {
        activity.startActivityForResult(createGalleryIntent(activity, type), REQ_PICK_PICTURE_FROM_GALLERY);
    }

    /**
     * The photo of the last camera request, or null. Callers delete it when the camera was
     * cancelled.
     */
    public static File lastlyTakenButCanceledPhoto(Context context) {
        String path = prefs(context).getString(KEY_LAST_PHOTO, null);
        if (path == null) return null;
        File file = new File(path);
        return file.exists() ? file : null;
    }

    /**
     * Handles the results of openCamera / openGallery (also when started from a fragment, whose
     * request codes reach the activity shifted by 16 bits); any other result is left alone.
     */
    public static void handleActivityResult(int requestCode, int resultCode, Intent data, Activity activity, Callbacks callbacks) {
        int code = requestCode & 0xffff;
        if (code != REQ_PICK_PICTURE_FROM_GALLERY && code != REQ_TAKE_PICTURE) return;
        ImageSource source = code == REQ_TAKE_PICTURE ? ImageSource.CAMERA : ImageSource.GALLERY;
        int type = prefs(activity).getInt(KEY_TYPE, 0);
        if (resultCode != Activity.RESULT_OK) {
            callbacks.onCanceled(source, type);
            return;
        }
        try {
            File file = source == ImageSource.CAMERA ? takenPhoto(activity, data) : pickedImage(activity, data);
            callbacks.onImagePicked(file, source, type);
        } catch (Exception e) {
            callbacks.onImagePickerError(e, source, type);
        }
    }

    private static Intent createCameraIntent(Context context, int type) {
        SharedPreferences.Editor editor = prefs(context).edit().putInt(KEY_TYPE, type);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        try {
            File photo = new File(folder(context), "photo_" + System.currentTimeMillis() + ".jpg");
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", photo);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            editor.putString(KEY_LAST_PHOTO, photo.getAbsolutePath());
        } catch (IOException | RuntimeException e) {
            // No provider for the folder: the camera returns its preview image in the result.
            editor.remove(KEY_LAST_PHOTO);
        }
        editor.apply();
        return intent;
    }

    private static Intent createGalleryIntent(Context context, int type) {
        prefs(context).edit().putInt(KEY_TYPE, type).apply();
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        return intent;
    }

    private static File takenPhoto(Context context, Intent data) throws IOException {
        File photo = lastlyTakenButCanceledPhoto(context);
        prefs(context).edit().remove(KEY_LAST_PHOTO).apply();
        if (photo != null && photo.length() > 0) return photo;
        Object preview = data == null || data.getExtras() == null ? null : data.getExtras().get("data");
        if (!(preview instanceof Bitmap)) throw new IOException("the camera returned no photo");
        File file = new File(folder(context), "photo_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            ((Bitmap) preview).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    private static File pickedImage(Context context, Intent data) throws IOException {
        Uri uri = data == null ? null : data.getData();
        if (uri == null) throw new IOException("the picker returned no image");
        String mime = context.getContentResolver().getType(uri);
        String ext = mime != null && mime.startsWith("image/") ? mime.substring(6) : "jpg";
        if ("jpeg".equals(ext)) ext = "jpg";
        File file = new File(folder(context), "image_" + System.currentTimeMillis() + "." + ext);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) throw new IOException("cannot read " + uri);
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
        }
        return file;
    }

    private static File folder(Context context) throws IOException {
        File dir = new File(context.getCacheDir(), FOLDER);
        if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
        return dir;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
