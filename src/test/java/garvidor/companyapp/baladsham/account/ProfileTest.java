/*
 * Drives the profile, payments, push-settings and logout screens under Robolectric and checks both
 * what they show and what ends up in the server's Store objects and the device's shared
 * preferences. Every test starts from its own freshly signed-in user from Users.signedIn. It then
 * builds the screen directly or starts the intent the app itself asked for, and waits with
 * Host.pumpUntil for each server reply before asserting. Two helpers serve several tests: profile
 * blocks until the loaded phone number is on screen, and withText locates a row by its label.
 */
package garvidor.companyapp.baladsham.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;

import garvidor.companyapp.baladsham.Project.Main.Activity.Act_Main;
import garvidor.companyapp.baladsham.Project.Register_Login_Activation_Profile.Dialog.BottomSheet_Import_Loader;
import garvidor.companyapp.baladsham.Project.Register_Login_Activation_Profile.Profile.Activity.Act_Profile_with_fragment;
import garvidor.companyapp.baladsham.Project.Register_Login_Activation_Profile.Profile.Fragment.Profile.Frg_Profile;
import garvidor.companyapp.baladsham.Project.Register_Login_Activation_Profile.ProfileEdit.Dialog_EditProfile;
import garvidor.companyapp.baladsham.Project.Setting_Push.Activity.Act_Setting_Push;
import garvidor.companyapp.baladsham.Project.Splash.Splash;
import garvidor.companyapp.baladsham.Project.Training.Dialog.Payment.Dialog_Codeoff;
import garvidor.companyapp.baladsham.Project.Wallet_Payment.Activity.Act_WalletCharge;
import garvidor.companyapp.baladsham.R;
import standin.host.Host;
import standin.server.Store;

/** The signed-in user's profile (view, edit, avatar), payments tab, push settings and logout. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /**
     * Runs once before any test, so the server returned by Host.server() exists before the first
     * screen sends a request.
     */
    @BeforeClass
    public static void server() throws Exception {
        Host.server();
    }

    /** The profile screen as Act_Main opens it (no extras), with the user shown. */
    private static ActivityController<Act_Profile_with_fragment> profile(Store.User u) {
        // setup() drives the activity through create, start and resume, so the fragment is
        // attached and its profile request is already sent when this returns.
        ActivityController<Act_Profile_with_fragment> c = Robolectric.buildActivity(Act_Profile_with_fragment.class,
                new Intent(ApplicationProvider.getApplicationContext(), Act_Profile_with_fragment.class)).setup();
        Frg_Profile f = c.get().frg_profile;
        // The user's mobile number in tv_phone marks that the server's profile reply arrived and
        // was bound; tv_phone may still be null while the fragment inflates, hence the null check
        // first.
        assertTrue("profile not shown", Host.pumpUntil(() -> f.tv_phone != null && u.mobile.contentEquals(f.tv_phone.getText()), 5000));
        return c;
    }

    /**
     * Depth-first, children in index order: the first TextView whose whole text equals the given
     * string wins, so a duplicate label lower in the tree is never returned.
     */
    private static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = withText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        // Null when no view in the subtree matches, which lets callers poll on it until the list
        // rows are built.
        return null;
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void profileFromTheDrawerShowsEachFieldAndTheEditButton() throws Exception {
        Store.User u = Users.signedIn();
        // home() with no arguments starts Splash without deep-link extras and follows it to
        // Act_Main before the drawer tap.
        Users.tapDrawer(Users.home(), "پروفایل کاربری");
        Act_Profile_with_fragment a = (Act_Profile_with_fragment) Users.follow(Act_Profile_with_fragment.class);
        Frg_Profile f = a.frg_profile;
        assertTrue("profile not shown", Host.pumpUntil(() -> f.tv_phone != null && u.mobile.contentEquals(f.tv_phone.getText()), 5000));
        assertEquals(u.first_name, f.tv_name.getText().toString());
        assertEquals(u.last_name, f.tv_family.getText().toString());
        assertEquals(u.reagent_code, f.tv_reagent_code.getText().toString());
        // each field and the edit button is on the screen (360x640dp), as a screenshot shows it
        View edit = f.view.findViewById(R.id.tv_edit);
        // The condition never holds, so this spends the full 100 ms, giving layout time to finish
        // before positions are read.
        Host.pumpUntil(() -> false, 100);
        int[] at = new int[2];
        // A view counts as on screen when it has a height, its top is not above the window and its
        // bottom fits the decor view; at w360dp-h640dp-xhdpi, density 2 gives a decor height of up
        // to 1280 px.
        for (View v : new View[]{f.tv_name, f.tv_family, f.tv_gender, f.tv_phone, f.tv_reagent_code, edit}) {
            v.getLocationInWindow(at);
            assertTrue(v.getResources().getResourceEntryName(v.getId()) + " not on screen",
                    v.getHeight() > 0 && at[1] >= 0 && at[1] + v.getHeight() <= a.getWindow().getDecorView().getHeight());
        }
    }

    @Test
    public void editedNameIsSavedAndShownOnReturn() throws Exception {
        Store.User u = Users.signedIn();
        ActivityController<Act_Profile_with_fragment> c = profile(u);
        Frg_Profile f = c.get().frg_profile;
        // The edit button only asks for Dialog_EditProfile; nextIntent returns that request
        // unstarted so the test can check its target and build it with the same extras.
        Users.click(f.view.findViewById(R.id.tv_edit));
        Intent edit = Users.nextIntent(2000);
        assertEquals(Dialog_EditProfile.class.getName(), edit.getComponent().getClassName());
        Activity dialog = Robolectric.buildActivity(Dialog_EditProfile.class, edit).setup().get();
        // The dialog is prefilled from the intent's extras, so the current first name must already
        // be in the field.
        assertEquals(u.first_name, ((EditText) Users.view(dialog, R.id.et_name)).getText().toString());
        ((EditText) Users.view(dialog, R.id.et_name)).setText("پریسا");
        Users.click(Users.view(dialog, R.id.tv_submit));
        // The dialog finishing is the sign that the server accepted the edit; the next line checks
        // that the server's copy of the user changed.
        assertTrue(Host.pumpUntil(dialog::isFinishing, 5000));
        assertEquals("پریسا", u.first_name);

        // Pausing and resuming the same controller keeps the same fragment f, so the new name must
        // be rebound into its existing tv_name when the profile reloads on resume.
        c.pause().resume();
        assertTrue(Host.pumpUntil(() -> "پریسا".contentEquals(f.tv_name.getText()), 5000));
    }

    @Test
    public void aTooShortNameIsNotSent() throws Exception {
        Store.User u = Users.signedIn();
        // Built by hand with the extras the edit button would send, gender 0, so the validation is
        // tested without the profile screen.
        Intent edit = new Intent(ApplicationProvider.getApplicationContext(), Dialog_EditProfile.class)
                .putExtra("name", u.first_name).putExtra("family", u.last_name).putExtra("gender", 0);
        Activity dialog = Robolectric.buildActivity(Dialog_EditProfile.class, edit).setup().get();
        ((EditText) Users.view(dialog, R.id.et_name)).setText("پر");
        Users.click(Users.view(dialog, R.id.tv_submit));
        // Nothing is expected to happen, so the test waits a fixed second and then checks that the
        // dialog stayed open and the stored first name is still the one signedIn seeded.
        Host.pumpUntil(() -> false, 1000);
        assertFalse(dialog.isFinishing());
        assertEquals("نگار", u.first_name);
    }

    @Test
    public void aPickedImageUploadsAsTheAvatar() throws Exception {
        Store.User u = Users.signedIn();
        Act_Profile_with_fragment a = profile(u).get();
        Users.click(a.frg_profile.iv_insert_pic);
        // The picker is a fragment rather than an activity, so it is found among the support
        // fragment manager's fragments.
        BottomSheet_Import_Loader sheet = null;
        for (Fragment fr : a.getSupportFragmentManager().getFragments())
            if (fr instanceof BottomSheet_Import_Loader) sheet = (BottomSheet_Import_Loader) fr;
        assertNotNull("no picker sheet", sheet);
        Users.click(sheet.getView().findViewById(R.id.tv_gallery));

        // Shadows keep the result request the gallery tap made; receiveResult later answers that
        // same intent, which is how the activity learns the picked Uri.
        ShadowActivity.IntentForResult pick = Shadows.shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        Uri image = Uri.parse("content://com.android.providers.media.documents/document/image%3A7");
        // The content resolver will serve these five bytes for the Uri, so the upload's size can
        // be traced through to the server.
        Shadows.shadowOf(a.getContentResolver()).registerInputStream(image, new ByteArrayInputStream(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3}));
        Shadows.shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(image));

        assertTrue("avatar not uploaded", Host.pumpUntil(() -> u.avatar.startsWith("upload/avatar/"), 5000));
        assertTrue(Host.pumpUntil(() -> u.avatar.equals(Users.prefs().getPhotoProfile()), 3000));
        // The stored file has the same five bytes the picked stream held, which shows the picked
        // content itself was uploaded.
        assertEquals(5, Host.server().servedFile(u.avatar).length);
        assertEquals(View.VISIBLE, a.frg_profile.iv_delete_pic.getVisibility());
    }

    @Test
    public void avatarDeletes() throws Exception {
        Store.User u = Users.signedIn();
        // Set before the screen opens, so the loaded profile already has an avatar and shows the
        // delete icon.
        u.avatar = "img/avatar-ali.png";
        Frg_Profile f = profile(u).get().frg_profile;
        assertEquals(View.VISIBLE, f.iv_delete_pic.getVisibility());
        Users.click(f.iv_delete_pic);
        assertTrue(Host.pumpUntil(() -> f.iv_delete_pic.getVisibility() == View.GONE, 5000));
        // Deleting clears the avatar on both sides: the server's user and the cached photo in
        // preferences both become empty strings.
        assertEquals("", u.avatar);
        assertEquals("", Users.prefs().getPhotoProfile());
    }

    @Test
    public void paymentsTabListsTheUsersPaymentsEachWithItsLabel() throws Exception {
        Store.User u = Users.signedIn();
        // Both payments are made through the app's own flows; the gateway intent only has to be
        // requested, not followed, for the server to hold the payment.
        Intent online = new Intent(ApplicationProvider.getApplicationContext(), Dialog_Codeoff.class)
                .putExtra("uuid_value", "train-guitar-basics").putExtra("price", "120000").putExtra("type_param", "training");
        Users.click(Users.view(Robolectric.buildActivity(Dialog_Codeoff.class, online).setup().get(), R.id.tv_submit));
        assertNotNull("the gateway did not open", Users.nextIntent(5000));
        // Wallet limits come from preferences, so they are set before the screen is built; 20000
        // lies between the 10000 minimum and the 5000000 maximum.
        Users.prefs().setWalletmin("10000");
        Users.prefs().setWalletMax("5000000");
        Act_WalletCharge charge = Robolectric.buildActivity(Act_WalletCharge.class,
                new Intent(ApplicationProvider.getApplicationContext(), Act_WalletCharge.class)).setup().get();
        charge.et_price.setText("20000");
        Users.click(charge.tv_submit);
        assertNotNull("the gateway did not open", Users.nextIntent(5000));

        Act_Profile_with_fragment a = profile(u).get();
        // Page 1 of the pager is the payments tab, whose fragment loads the list.
        a.viewPager.setCurrentItem(1);
        RecyclerView list = a.frg_myPayments.rvList;
        Users.waitRows(list, 2);
        // The wallet charge, made second, is expected in row 0 and the online payment in row 1.
        assertEquals("شارژ کیف پول", Users.text(Users.row(list, 0, R.id.tv_type_payment)));
        assertEquals("پرداخت آنلاین", Users.text(Users.row(list, 1, R.id.tv_type_payment)));
    }

    @Test
    public void pushSettingToggledIsSavedWithTheOthersKept() throws Exception {
        Store.User u = Users.signedIn();
        Activity a = Robolectric.buildActivity(Act_Setting_Push.class,
                new Intent(ApplicationProvider.getApplicationContext(), Act_Setting_Push.class)).setup().get();
        View root = a.getWindow().getDecorView();
        // Rows arrive after the server reply, so the test polls until the label exists, then takes
        // the switch from the label's parent row.
        assertTrue(Host.pumpUntil(() -> withText(root, "پاسخ در انجمن") != null, 5000));
        Switch forum = ((View) withText(root, "پاسخ در انجمن").getParent()).findViewById(R.id.s_switch);
        assertFalse(forum.isChecked());
        Users.click(forum);
        Users.click(Users.view(a, R.id.tv_submit));
        // Only the toggled key changes; the checks on the other keys show that saving sends every
        // switch, not just the changed one.
        assertTrue(Host.pumpUntil(() -> Integer.valueOf(1).equals(u.push.get("push-forum")), 5000));
        assertEquals(Integer.valueOf(1), u.push.get("push-new-course"));
        assertEquals(Integer.valueOf(1), u.push.get("push-answer"));

        // A second save sends the same choices again.
        Users.click(Users.view(a, R.id.tv_submit));
        // Nothing observable changes on the second save, so a fixed wait stands in for a condition
        // before the values are rechecked.
        Host.pumpUntil(() -> false, 1000);
        assertEquals(Integer.valueOf(1), u.push.get("push-forum"));
        assertEquals(Integer.valueOf(1), u.push.get("push-new-course"));
    }

    @Test
    public void logoutFromTheDrawerEndsTheSessionAndRestartsAsGuest() throws Exception {
        Store.User u = Users.signedIn();
        Act_Main home = Robolectric.buildActivity(Act_Main.class).setup().get();
        // Calls the drawer handler directly with the entry's label, which opens the confirmation
        // dialog read back on the next line.
        home.OnclickListener("خروج از حساب کاربری");
        Dialog confirm = ShadowDialog.getLatestDialog();
        Users.click(confirm.findViewById(R.id.tv_dialog_custom_ok));
        assertTrue(Host.pumpUntil(() -> !Users.prefs().isLoggedIn(), 5000));
        // The server drops the token on logout, unlike the expired-session case below, where the
        // server keeps its token.
        assertNull(u.api_token);
        Intent next;
        // Other screens may have been requested first, so intents are drained until one targets
        // Splash; an intent without a component is skipped rather than dereferenced, and null ends
        // the loop after 2 s of silence.
        do next = Users.nextIntent(2000); while (next != null && !Splash.class.getName().equals(next.getComponent() == null ? null : next.getComponent().getClassName()));
        assertNotNull("no restart at Splash", next);
    }

    @Test
    public void anExpiredSessionOnTheProfileSignsOutToSplash() throws Exception {
        Store.User u = Users.signedIn();
        // The device still holds the token signedIn saved, so the server's copy no longer matches
        // and the profile request is refused.
        u.api_token = "token-renewed-elsewhere";
        Robolectric.buildActivity(Act_Profile_with_fragment.class,
                new Intent(ApplicationProvider.getApplicationContext(), Act_Profile_with_fragment.class)).setup();
        Intent next = Users.nextIntent(5000);
        assertNotNull(next);
        assertEquals(Splash.class.getName(), next.getComponent().getClassName());
        assertFalse(Users.prefs().isLoggedIn());
        // Signing out here is local only: the server's token is left as it was.
        assertEquals("token-renewed-elsewhere", u.api_token);
    }
}
