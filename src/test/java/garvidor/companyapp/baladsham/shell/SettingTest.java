/*
 * Covers the settings screen: choosing the large font stores "Large", restarts from Splash, and
 * makes screens inflated afterwards show text about 15 % larger; the delete-videos action removes
 * video files, their rows and their favourites but keeps voices. Setup starts the backend once per
 * JVM, pauses frame playback, grants storage access and signs the user in before each test. The
 * delete test writes its files and database rows directly, then drives only the settings screen
 * and its confirm dialog.
 */
package garvidor.companyapp.baladsham.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

import garvidor.companyapp.baladsham.BaseModel.Obj_File;
import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.Component.Global;
import garvidor.companyapp.baladsham.Data.DbAdapter;
import garvidor.companyapp.baladsham.Project.Act_Setting;
import garvidor.companyapp.baladsham.Project.Splash.Splash;
import garvidor.companyapp.baladsham.R;
import standin.host.Host;

/** Settings: the font size is stored and applied to the screens inflated after it; delete downloads. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    @BeforeClass
    public static void server() {
        Shell.server();
    }

    @Before
    public void device() {
        Shell.device();
        Host.grantAllFilesAccess();
        // Every test here runs signed in, so the drawer shows the settings entry.
        Shell.signIn(Shell.ALI_TOKEN);
    }

    @Test
    public void largeFontIsStoredAndAppliedAfterTheRestart() {
        Shell.tapDrawer(Shell.home(), "تنظیمات");
        Act_Setting setting = (Act_Setting) Host.followNext(5000);
        // Text size under the default setting, used as the baseline for the 1.15 ratio.
        float medium = setting.tv_title.getTextSize();

        Shell.click(setting.findViewById(R.id.tv_large));
        // Submitting stores the choice and asks for Splash; rather than following that restart,
        // the test builds a fresh Act_Setting, which inflates with the stored size.
        Shell.click(setting.findViewById(R.id.tv_submit));

        assertEquals("Large", new ClsSharedPreference(setting).get_font_size());
        assertEquals(Splash.class.getName(), Shell.next().getComponent().getClassName());
        Act_Setting again = Shell.open(Act_Setting.class, new Intent(Shell.app(), Act_Setting.class));
        assertTrue(again.rb_large.isChecked());
        // For example, a medium size of 42 px gives 48.3 px expected; the 0.5 px tolerance absorbs
        // rounding of scaled sizes.
        assertEquals(medium * 1.15f, again.tv_title.getTextSize(), 0.5f);
    }

    @Test
    public void deleteVideosRemovesVideoFilesAndRowsButKeepsVoices() throws Exception {
        // One file in each of the app's video and voice directories; only the video file should be
        // deleted.
        File video = new File(Global.GET_DIRECTORY_FILE_video, "v1.vb");
        File voice = new File(Global.GET_DIRECTORY_FILE_voice, "a1.vb");
        Files.write(video.toPath(), new byte[]{1});
        Files.write(voice.toPath(), new byte[]{2});
        DbAdapter db = new DbAdapter(Shell.app()).createDatabase().open();
        // Rows of type 1 and 2 with the same ids as the files; the test expects only the type 1
        // row to be removed.
        db.INSERT_Files(file("v1", 1));
        db.INSERT_Files(file("a1", 2));
        // One favourite for each file; after the delete only the voice's favourite may remain, so
        // the count is 1.
        db.mDb.execSQL("INSERT INTO fav_file (id_file, id_user, type) VALUES ('v1', 'user-ali', 1), ('a1', 'user-ali', 2)");
        db.close();

        Act_Setting setting = Shell.open(Act_Setting.class, new Intent(Shell.app(), Act_Setting.class));
        Shell.click(setting.findViewById(R.id.rl_delete_video));
        Shell.dialogOk();

        assertFalse(video.exists());
        assertTrue(voice.exists());
        db.open();
        // getIdFileMediaByLink returns 0 when no row has that token, so 0 means the video row is
        // gone.
        assertEquals(0, db.getIdFileMediaByLink("token-v1"));
        assertTrue(db.getIdFileMediaByLink("token-a1") != 0);
        assertEquals(1, db.SELECT_FavFile(Shell.ALI).size());
        db.close();
    }

    /**
     * Builds a downloaded file row owned by the user; its token is "token-" plus the id, so "v1"
     * gives "token-v1", the token the lookups above use.
     */
    private static Obj_File file(String id, int type) {
        Obj_File f = new Obj_File();
        f.setId(id);
        f.setToken("token-" + id);
        f.setType(type);
        f.setStatus(DbAdapter.STATUS_DOWNLOADED);
        f.setUser_id(Shell.ALI);
        return f;
    }
}
