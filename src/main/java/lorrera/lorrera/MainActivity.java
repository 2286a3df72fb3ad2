/*
 * Drives the main screen of an accessibility-based bot: it shows whether the app's accessibility
 * service is enabled, lets the user toggle the bot and edit a stored user message, and opens help,
 * share and video screens. MyPreferenceManager keeps the switch states and the message between
 * sessions. updateUi re-reads them, together with the system accessibility settings, on create and
 * on every resume, so coming back from the settings screen refreshes the switches. The ad SDK is
 * initialised before the layout is set, and some actions show an ad.
 */
package lorrera.lorrera;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SwitchCompat;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import lorrera.lorrera.welcome.WelcomeActivity;
import lorrera.lorrera.feeds.ScoreBotService;
import lorrera.lorrera.u.MyPreferenceManager;

import zamkudi.bot.R;

public class MainActivity extends AppCompatActivity {
    /**
     * Mutable and shared process-wide; the message dialog's hint shows the same word with a
     * leading @.
     */
    public static String keyword = "my";
    SwitchCompat botSwitch;
    TextView statusText;
    SwitchCompat accessibilitySwitch;
    ImageView messageImage;
    TextView messageText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ad SDK is initialised before anything else, so it is ready before any listener below
        // can call StartAppAd.showAd.
        StartAppSDK.init(this, getString(R.string.start_app_aduint), true);
        setContentView(R.layout.activity_main);
        accessibilitySwitch = findViewById(R.id.sw1);
        botSwitch = findViewById(R.id.sw2);
        messageImage = findViewById(R.id.iv);
        messageText = findViewById(R.id.tv_msg);
        statusText = findViewById(R.id.tv);
        // Storage permission is requested only when it is missing and only on API 23 and later,
        // where runtime requests exist. The request code 76 must match the check in
        // onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 76);
            }
        }
        // This first updateUi runs before any listener is attached, so setting the switches here
        // stores nothing and shows no ad.
        updateUi();
        messageImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is prefilled with the saved message. On input the text is saved first
                // and then read back for display, so the label shows what was stored.
                new MaterialDialog.Builder(MainActivity.this)
                        .title("Type Your Message").content("Keyword @my").input("Type Info",
                        MyPreferenceManager.getUserMessage(),
                        new MaterialDialog.InputCallback() {
                            @Override
                            public void onInput(MaterialDialog dialog,
                                    CharSequence input) {
                                MyPreferenceManager.setUserMessage(String.valueOf(input));
                                messageText.setText(MyPreferenceManager.getUserMessage());
                            }
                        })
                        .show();
            }
        });
        // The branch depends on the service's real state, not on the switch's checked value. When
        // the service is already enabled it goes straight to the system settings; otherwise a
        // confirming dialog is shown first.
        accessibilitySwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (isAccessibilityEnabled()) {
                    startActivity(new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS));
                    Toast.makeText(getBaseContext(),
                            "Go to Setting and on " + getString(R.string.app_name) + " " +
                                    "Accessiblity service", Toast.LENGTH_LONG).show();
                } else {
                    new MaterialDialog.Builder(MainActivity.this)
                            .title("Use Accessiblity service?")
                            .content(R.string.acce_name)
                            .positiveText("OK")
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(MaterialDialog dialog,
                                              DialogAction which) {
                                    startActivity(new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS));
                                    Toast.makeText(getBaseContext(),
                                            "Go to Setting and on " + getString(R.string.app_name) + " " +
                                                    "Accessiblity service", Toast.LENGTH_LONG).show();

                                    dialog.dismiss();
                                }
                            })
                            .negativeText("CANCEL")
                            .onNegative(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(MaterialDialog dialog,
                                              DialogAction which) {
                                    dialog.dismiss();
                                    Toast.makeText(MainActivity.this, "Without Accessiblity service not use Zamkudi", Toast.LENGTH_SHORT).show();
                                }
                            })
                            .show();
                }
            }
        });

        // This also fires when updateUi changes the switch on resume, so after each resume the
        // stored value follows the real service state.
        accessibilitySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                MyPreferenceManager.setSwitchOne(isChecked);
            }
        });
        // A toggle saves the flag and then calls updateUi. setChecked with the value already shown
        // does not fire this listener again, so there is no loop. A change made by updateUi on
        // resume runs this listener too, ad included.
        botSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                MyPreferenceManager.setSwitchTwo(isChecked);
                updateUi();
                StartAppAd.showAd(getApplicationContext());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateUi();
    }

    /**
     * Takes the accessibility switch from the system settings, and the bot switch and message from
     * stored preferences.
     */
    private void updateUi() {
        if (isAccessibilityEnabled()) {
            accessibilitySwitch.setChecked(true);
            statusText.setText(getString(R.string.setting_on_off));
            statusText.setTextColor(Color.BLACK);
        } else {
            statusText.setText("Without Enabling Zamkudi Bot Accessibility Service App cant work.Please On Zamkudi Bot Accessibility Service");
            statusText.setTextColor(Color.RED);
            accessibilitySwitch.setChecked(false);
        }

        if (MyPreferenceManager.getSwitchTwo()) {
            botSwitch.setChecked(true);
        } else {
            botSwitch.setChecked(false);
        }
        // An empty stored message leaves whatever text the label already has.
        if (!MyPreferenceManager.getUserMessage().equals("")) {
            messageText.setText(MyPreferenceManager.getUserMessage());
        }
    }

    public void appShare(View view) {
        Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "");
        // The share text is the app name plus a store listing link built from the package name, so
        // it follows whichever package is installed.
        String shareMessage = getString(R.string.app_name) + "\n" + "https://play" +
                ".google.com/store/apps/details?id=" + getPackageName();
        shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareMessage);
        startActivity(Intent.createChooser(shareIntent, getResources().getString(R.string.app_name)));
    }

    // true when this app's accessibility service is listed among the enabled ones
    public final boolean isAccessibilityEnabled() {
        // Entries in the enabled-services setting are package/class component names, so the
        // service is matched in that form, ignoring case.
        String service = getPackageName() + "/" + ScoreBotService.class.getCanonicalName();

        // Defaults to 0, so a missing setting counts as disabled and the service list below is
        // never read.
        int accessibilityEnabled = 0;
        try {
            accessibilityEnabled = Settings.Secure.getInt(
                    getContentResolver(),
                    Settings.Secure.ACCESSIBILITY_ENABLED);
        } catch (Settings.SettingNotFoundException e) {

            new StringBuilder("Error finding setting, default accessibility to not found: ").append(e.getMessage());
        }
        // The setting is a colon-separated list; for example "p/a.A:p/b.B" splits into the two
        // entries "p/a.A" and "p/b.B".
        TextUtils.SimpleStringSplitter colonSplitter = new TextUtils.SimpleStringSplitter(':');
        boolean result = false;
        if (accessibilityEnabled == 1) {
            String settingValue = Settings.Secure.getString(
                    getContentResolver(),
                    Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
            // A null setting leaves the result false; otherwise the loop stops at the first
            // matching entry.
            if (settingValue != null) {
                colonSplitter.setString(settingValue);
                while (colonSplitter.hasNext()) {
                    String componentName = colonSplitter.next();
                    if (componentName.equalsIgnoreCase(service)) {
                        result = true;
                        break;
                    }
                }
            }

        }
        return result;
    }

    @Override
    public void onBackPressed() {
        // The ad SDK handles the back press first, then the activity finishes as usual.
        StartAppAd.onBackPressed(this);
        super.onBackPressed();
    }

    public void openShowCase(View v) {
        startActivity(new Intent(this, WelcomeActivity.class));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
            int[] grantResults) {
        // Any other request code, an empty result (the request was interrupted) or a denial shows
        // the warning.
        if (requestCode != 76 || grantResults.length == 0
                || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(this, "EXTERNAL STORAGE PERMISSION REQUIRED FOR " +
                    "DP/FUNNY IMAGE STORE AND SHARE", Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * The help text is a string resource rendered as HTML. Both buttons dismiss the dialog; only
     * OK also shows a toast.
     */
    public void openHelpDialog(View view) {
        new MaterialDialog.Builder(this)
                .title("How To Use Zamkudi Bot?")
                .content(Html.fromHtml(getString(R.string.keyword_guide)))
                .positiveText("OK")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog,
                                  DialogAction which) {
                        Toast.makeText(getBaseContext(),
                                "Now Use Zamkudi!", Toast.LENGTH_LONG).show();
                        dialog.dismiss();
                    }
                })
                .negativeText("CANCEL")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog,
                                  DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    public void openVideo(View v) {
        // The video app's scheme is tried first. When no activity handles it, the
        // ActivityNotFoundException falls back to the web address of the same video. An ad is
        // shown after either path.
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("vnd.youtube:" + "gKEtUpXGTWc"));
        Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/watch?v="
                + "gKEtUpXGTWc"));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            startActivity(intent2);
        }
        StartAppAd.showAd(getApplicationContext());
    }
}
