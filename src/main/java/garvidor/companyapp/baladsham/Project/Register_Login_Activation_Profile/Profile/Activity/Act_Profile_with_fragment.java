/*
 * Hosts a two-page ViewPager under a tab strip and forwards image-picker results to the profile
 * page. onCreate binds the views and builds the pages and their fragments through pages(). It
 * hands them to the pager adapter and then links the tab strip to the pager. Because the activity
 * keeps its own reference to the profile fragment, onActivityResult can pass a picked file
 * straight to Frg_Profile.uploadPhoto.
 */
package garvidor.companyapp.baladsham.Project.Register_Login_Activation_Profile.Profile.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nshmura.recyclertablayout.RecyclerTabLayout;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pl.aprilapps.easyphotopicker.DefaultCallback;
import pl.aprilapps.easyphotopicker.EasyImage;

import garvidor.companyapp.baladsham.Project.Forum.Adapter.ViewPager_Forum;
import garvidor.companyapp.baladsham.Project.Forum.Model.ForumViewPagerModel;
import garvidor.companyapp.baladsham.Project.Register_Login_Activation_Profile.Profile.Fragment.MyPayments.Frg_MyPayments;
import garvidor.companyapp.baladsham.Project.Register_Login_Activation_Profile.Profile.Fragment.Profile.Adapter.Adapter_ProfileTab;
import garvidor.companyapp.baladsham.Project.Register_Login_Activation_Profile.Profile.Fragment.Profile.Frg_Profile;
import garvidor.companyapp.baladsham.R;

/**
 * Profile screen of the signed-in user, with two tabs: the profile itself and the user's payments.
 * Images picked for the avatar come back here from EasyImage and go on to the profile tab.
 */
public class Act_Profile_with_fragment extends AppCompatActivity {

    @BindView(R.id.view_pager)
    public ViewPager viewPager;
    @BindView(R.id.recycler_tab_layout)
    public RecyclerTabLayout recyclerTabLayout;
    @BindView(R.id.tv_title)
    public TextView tv_title;

    /**
     * Holds the activity itself, so code inside anonymous callbacks, where this is the callback,
     * can still pass the activity as a Context.
     */
    public Context contInst;
    public ViewPager_Forum adapter;
    /**
     * Assigned in pages() during onCreate; onActivityResult calls it, so it must be set before any
     * picker result arrives.
     */
    public Frg_Profile frg_profile;
    public Frg_MyPayments frg_myPayments;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context makes the views this activity inflates pass through ViewPump.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_with_fragment);
        ButterKnife.bind(this);
        contInst = this;
        tv_title.setText(R.string.profile_user);
        // pages() runs here and also fills frg_profile and frg_myPayments.
        adapter = new ViewPager_Forum(getSupportFragmentManager(), pages());
        viewPager.setAdapter(adapter);
        // The tab strip reads the pager's adapter, so it is set up after setAdapter.
        recyclerTabLayout.setUpWithAdapter(new Adapter_ProfileTab(contInst, viewPager));
        viewPager.setCurrentItem(0);
    }

    /**
     * Page 0 is the profile, page 1 the payments.
     */
    private List<ForumViewPagerModel> pages() {
        List<ForumViewPagerModel> list = new ArrayList<>();
        ForumViewPagerModel profile = new ForumViewPagerModel();
        profile.setTitle(getResources().getString(R.string.profile_user));
        frg_profile = new Frg_Profile();
        profile.setFragment(frg_profile);
        list.add(profile);
        ForumViewPagerModel payments = new ForumViewPagerModel();
        payments.setTitle(getResources().getString(R.string.my_payments));
        frg_myPayments = new Frg_MyPayments();
        payments.setFragment(frg_myPayments);
        list.add(payments);
        return list;
    }

    /**
     * Camera and gallery results of the avatar picker. A photo taken and then cancelled is
     * deleted.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // EasyImage reads the request and result codes and reports through the callbacks below.
        EasyImage.handleActivityResult(requestCode, resultCode, data, this, new DefaultCallback() {
            @Override
            public void onImagePickerError(Exception e, EasyImage.ImageSource source, int type) {
                // Errors only reach the log; the user sees no message and no upload starts.
                e.printStackTrace();
            }

            @Override
            public void onImagePicked(File imageFile, EasyImage.ImageSource source, int type) {
                // Starts the upload on the profile tab, which checks the network itself first.
                frg_profile.uploadPhoto(imageFile);
            }

            @Override
            public void onCanceled(EasyImage.ImageSource source, int type) {
                // Only the camera source gets cleanup; a cancelled gallery pick does nothing here.
                if (source == EasyImage.ImageSource.CAMERA) {
                    File photoFile = EasyImage.lastlyTakenButCanceledPhoto(contInst);
                    // The null check covers the case where EasyImage returns no such file.
                    if (photoFile != null) photoFile.delete();
                }
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void back() {
        // Closing the activity returns to whatever screen started it.
        finish();
    }
}
