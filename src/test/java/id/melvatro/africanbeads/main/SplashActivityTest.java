/*
 * Tests the splash screen's startup paths under Robolectric: fetched remote settings, a bad reply
 * or a failed request, no connection, a wrong package name, and ads switched off. setUp points
 * Utils.DATA at a FileServer over stubs/settings and resets the static ad settings to known
 * defaults, so each test can tell whether a fetch overwrote them; tearDown stops the server.
 * waitForStart mixes looper-clock idling with real sleeps, so work outside the main looper also
 * has time to finish.
 */
package id.melvatro.africanbeads.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.aliendroid.alienads.AlienOpenAds;

import id.melvatro.africanbeads.R;
import id.melvatro.africanbeads.config.SettingsAlien;
import id.melvatro.africanbeads.config.Utils;
import id.melvatro.africanbeads.stubs.FileServer;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    FileServer server;

    @Before
    public void setUp() throws Exception {
        server = new FileServer(new File("stubs/settings"), 0);
        Utils.DATA = server.url("settings.json");
        SettingsAlien.ON_OFF_ADS = "1";
        SettingsAlien.ON_OFF_DATA = "1";
        SettingsAlien.SELECT_MAIN_ADS = "APPLOVIN-M";
        SettingsAlien.MAIN_ADS_BANNER = "YOUR_MAX_AD_UNIT_ID";
        // Cleared so that each test can see which open-ad unit the splash assigns.
        AlienOpenAds.unitId = null;
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Runs the main looper, with its clock, until the splash starts another activity. */
    static Intent waitForStart(SplashActivity splash) throws InterruptedException {
        // Up to 40 rounds, each advancing the looper clock by 500 ms and sleeping 50 real ms: that
        // is about 20 seconds of looper time and 2 real seconds before it returns null.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Intent next = shadowOf(splash).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(50);
        }
        return null;
    }

    static String title(AlertDialog dialog) {
        // Reads the title from appcompat's alertTitle text view inside the dialog.
        return ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString();
    }

    @Test
    public void fetchedSettingsAreAppliedAndMainOpens() throws Exception {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        Intent next = waitForStart(splash);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Each of these values comes from the served settings.json and replaces a default set in
        // setUp.
        assertEquals("stub-banner", SettingsAlien.MAIN_ADS_BANNER);
        assertEquals("ADMOB", SettingsAlien.SELECT_MAIN_ADS);
        assertEquals("stub-open-admob", AlienOpenAds.unitId);
        assertEquals(4, SettingsAlien.INTERVAL_NATIVE);
        TextView ad = (TextView) splash.<android.view.ViewGroup>findViewById(R.id.layAds).getChildAt(0);
        assertEquals("Ad", ad.getText().toString());
    }

    @Test
    public void unexpectedReplyOrFailedRequestStillOpensMain() throws Exception {
        File dir = Files.createTempDirectory("settings").toFile();
        // A reply that is not JSON, and then a URL with no file behind it, both leave the default
        // banner in place and still reach MainActivity.
        Files.write(new File(dir, "settings.json").toPath(), "<html>not json</html>".getBytes());
        FileServer other = new FileServer(dir, 0);
        try {
            Utils.DATA = other.url("settings.json");
            assertNotNull(waitForStart(Robolectric.setupActivity(SplashActivity.class)));
            assertEquals("YOUR_MAX_AD_UNIT_ID", SettingsAlien.MAIN_ADS_BANNER);
            Utils.DATA = other.url("missing.json");
            assertNotNull(waitForStart(Robolectric.setupActivity(SplashActivity.class)));
        } finally {
            other.stop();
        }
    }

    @Test
    public void noConnectionShowsDialogWhoseButtonsOpenMain() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the splash show the Bad Connection dialog; each button is
        // tried on a new splash, and both must open MainActivity and finish the splash.
        shadowOf(cm).setActiveNetworkInfo(null);
        for (int button : new int[]{AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE}) {
            SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals("Bad Connection", title(dialog));
            dialog.getButton(button).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
            assertTrue(splash.isFinishing());
        }
    }

    /** The splash as another package would run it. */
    public static class ForeignSplash extends SplashActivity {
        @Override
        public String getPackageName() {
            return "com.example.copy";
        }
    }

    @Test
    public void wrongPackageShowsOnlyItsDialog() throws Exception {
        SplashActivity splash = Robolectric.setupActivity(ForeignSplash.class);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(splash.getString(R.string.wrong_pn), title(dialog));
        // With the wrong package nothing starts within the wait and no settings are applied; the
        // positive button only finishes the splash.
        assertNull(waitForStart(splash));
        assertEquals("YOUR_MAX_AD_UNIT_ID", SettingsAlien.MAIN_ADS_BANNER);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
    }

    @Test
    public void adsOffSkipsTheFetch() throws Exception {
        SettingsAlien.ON_OFF_ADS = "0";
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        // With ads off, the open-ad unit is set at once to MAX_OPENADS, the banner keeps its
        // default, no dialog stays showing, and MainActivity still opens.
        assertEquals(SettingsAlien.MAX_OPENADS, AlienOpenAds.unitId);
        assertNotNull(waitForStart(splash));
        assertEquals("YOUR_MAX_AD_UNIT_ID", SettingsAlien.MAIN_ADS_BANNER);
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }
}
