package lorrera.lorrera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.graphics.Color;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;

import lorrera.lorrera.u.MyPreferenceManager;
import lorrera.lorrera.welcome.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import zamkudi.bot.R;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static MainActivity open() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return activity;
    }

    private static void enableService() {
        Settings.Secure.putInt(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ACCESSIBILITY_ENABLED, 1);
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                "other.app/other.Service:zamkudi.bot/lorrera.lorrera.feeds.ScoreBotService");
    }

    private static void click(MainActivity activity, String word) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    private static MaterialDialog dialog() {
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    private static void press(MaterialDialog dialog, DialogAction button) {
        dialog.getActionButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static TextView text(MainActivity activity, int id) {
        return (TextView) activity.findViewById(id);
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void opensWithServiceStateBotSwitchAndStoredMessage() {
        MainActivity activity = open();
        assertEquals(Color.RED, text(activity, R.id.tv).getCurrentTextColor());
        assertTrue(text(activity, R.id.tv).getText().toString().startsWith("Without Enabling"));
        assertEquals(false, ((android.widget.Checkable) activity.findViewById(R.id.sw1)).isChecked());
        assertEquals(true, ((android.widget.Checkable) activity.findViewById(R.id.sw2)).isChecked());
        assertEquals("Zamkudi Bot", text(activity, R.id.tv_msg).getText().toString());
        assertEquals(76, shadowOf(activity).getLastRequestedPermission().requestCode);

        activity.onRequestPermissionsResult(76, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[0]);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("EXTERNAL STORAGE PERMISSION REQUIRED"));

        enableService();
        activity = open();
        assertEquals(activity.getString(R.string.setting_on_off), text(activity, R.id.tv).getText().toString());
        assertEquals(Color.BLACK, text(activity, R.id.tv).getCurrentTextColor());
        assertEquals(true, ((android.widget.Checkable) activity.findViewById(R.id.sw1)).isChecked());
    }

    @Test
    public void messageDialogIsPrefilledAndSavesTheMessage() {
        MyPreferenceManager.setUserMessage("Old message");
        MainActivity activity = open();
        activity.findViewById(R.id.iv).performClick();
        MaterialDialog dialog = dialog();
        EditText input = dialog.getInputEditText();
        assertEquals("Old message", input.getText().toString());
        input.setText("Hello all");
        press(dialog, DialogAction.POSITIVE);
        assertEquals("Hello all", MyPreferenceManager.getUserMessage());
        assertEquals("Hello all", text(activity, R.id.tv_msg).getText().toString());
    }

    @Test
    public void serviceSwitchAsksFirstAndOpensAccessibilitySettings() {
        MainActivity activity = open();
        activity.findViewById(R.id.sw1).performClick();
        press(dialog(), DialogAction.NEGATIVE);
        assertEquals("Without Accessiblity service not use Zamkudi", ShadowToast.getTextOfLatestToast());
        assertEquals(null, nextStarted());

        activity.findViewById(R.id.sw1).performClick();
        press(dialog(), DialogAction.POSITIVE);
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, nextStarted().getAction());
        assertEquals("Go to Setting and on Zamkudi Bot Accessiblity service", ShadowToast.getTextOfLatestToast());

        enableService();
        activity = open();
        ShadowDialog.reset();
        activity.findViewById(R.id.sw1).performClick();
        assertEquals(null, ShadowDialog.getLatestDialog());
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, nextStarted().getAction());
    }

    @Test
    public void botSwitchStoresTheSetting() {
        MainActivity activity = open();
        activity.findViewById(R.id.sw2).performClick();
        assertEquals(false, MyPreferenceManager.getSwitchTwo());
        activity.findViewById(R.id.sw2).performClick();
        assertEquals(true, MyPreferenceManager.getSwitchTwo());
    }

    @Test
    public void shareHelpVideoAndShowCaseButtons() {
        MainActivity activity = open();
        click(activity, "Share");
        Intent share = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Zamkudi Bot\nhttps://play.google.com/store/apps/details?id=zamkudi.bot",
                share.getStringExtra(Intent.EXTRA_TEXT));

        click(activity, "Help");
        MaterialDialog help = dialog();
        assertTrue(help.getContentView().getText().toString().contains("hi @bold"));
        press(help, DialogAction.POSITIVE);
        assertEquals("Now Use Zamkudi!", ShadowToast.getTextOfLatestToast());

        click(activity, "Video");
        assertEquals("vnd.youtube:gKEtUpXGTWc", nextStarted().getDataString());
        // Without the YouTube app only the browser handles the video
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/watch?v=gKEtUpXGTWc"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.android.browser";
        browser.activityInfo.name = "Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, browser);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        click(activity, "Video");
        assertEquals("http://www.youtube.com/watch?v=gKEtUpXGTWc", nextStarted().getDataString());
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);

        click(activity, "Show case");
        assertEquals(WelcomeActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void welcomeScreenShowsTheKeywordGuide() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        TextView guide = (TextView) welcome.findViewById(R.id.tv_guide);
        assertTrue(guide.getText().toString().contains("hi @bold"));
        assertTrue(guide.getText().toString().contains("@vinfo"));
    }

    @Test
    public void backPressClosesTheScreen() {
        MainActivity activity = open();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
