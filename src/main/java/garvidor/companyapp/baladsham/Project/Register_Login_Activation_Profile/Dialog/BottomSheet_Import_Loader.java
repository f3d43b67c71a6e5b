package garvidor.companyapp.baladsham.Project.Register_Login_Activation_Profile.Dialog;

import android.Manifest;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import pl.aprilapps.easyphotopicker.EasyImage;

import garvidor.companyapp.baladsham.Component.Global;
import garvidor.companyapp.baladsham.R;

/**
 * Bottom sheet offering camera or gallery for a picture. EasyImage opens the picker on the host
 * activity, so the result arrives in the host's onActivityResult (EasyImage.handleActivityResult).
 */
public class BottomSheet_Import_Loader extends BottomSheetDialogFragment {

    /**
     * Request code of the camera permission asked for before the camera opens.
     */
    public static final int REQUEST_CAMERA = 1001;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottomsheet_import_loader, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R.id.tv_camera)
    public void tv_camera() {
        if (Global.checkPermissionCamera(getActivity())) {
            EasyImage.openCamera(getActivity(), 0);
        } else {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
        }
        dismiss();
    }

    @OnClick(R.id.tv_gallery)
    public void tv_gallery() {
        EasyImage.openGallery(getActivity(), 0);
        dismiss();
    }

    @OnClick(R.id.tv_cancel)
    public void tv_cancel() {
        dismiss();
    }
}
