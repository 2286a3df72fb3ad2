/*
 * Turns short tags typed into text fields of other apps into actions, acting as an accessibility
 * service. Each window-change or text-change event starts a depth-first walk from the event's
 * source node. Every EditText found has its whole text tested against the tag patterns. A matching
 * tag either replaces the field text at once (wishes, formatting, styled letters, asset art) or
 * starts a request or AsyncTask whose result is later written back through pasteText or one of the
 * paste...List builders. The per-command result lists, the static vehicleNumber and
 * currentPackage, and the single speech receiver are shared between the walk and those later
 * steps. onServiceConnected must run before events arrive, because it builds the whitelist and the
 * event filter.
 */
package lorrera.lorrera.feeds;

import android.accessibilityservice.AccessibilityService;
import android.accessibilityservice.AccessibilityServiceInfo;
import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Keep;
import android.support.v4.content.LocalBroadcastManager;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Toast;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Random;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import lorrera.lorrera.a.ImageActivity;
import lorrera.lorrera.a.SpeechtoTextActivity;
import lorrera.lorrera.m.CurrencyItem;
import lorrera.lorrera.m.GoldItem;
import lorrera.lorrera.m.GroupItem;
import lorrera.lorrera.m.IpItem;
import lorrera.lorrera.m.MatchData;
import lorrera.lorrera.m.MovieItem;
import lorrera.lorrera.m.NamoTweetItem;
import lorrera.lorrera.m.PetrolItem;
import lorrera.lorrera.m.PnrItem;
import lorrera.lorrera.m.SliverItem;
import lorrera.lorrera.m.TimeItem;
import lorrera.lorrera.m.TrainItem;
import lorrera.lorrera.m.TxtStatusItem;
import lorrera.lorrera.u.MyPreferenceManager;
import lorrera.lorrera.u.Translator;
import lorrera.lorrera.u.WishProvider;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Holds one compiled Pattern per tag, so the walk only builds cheap Matcher objects per field.
 * Most tags are tested with matches(), which must cover the whole field text. Others are tested
 * with String.contains, which fires anywhere in the text. Because every test is a separate if, one
 * text can fire several commands in the same pass.
 */
public class ScoreBotService extends AccessibilityService {

    //@score
    private Pattern scorePattern = Pattern.compile("@score");
    //Translator
    private Pattern translatorHindiPattern = Pattern.compile("(.+?) @hindi");
    private Pattern tamilTranslatorPattern = Pattern.compile("(.+?) @tamil");
    private Pattern translatorMarathiPattern = Pattern.compile("(.+?) @marathi");
    private Pattern wikiPattern = Pattern.compile("(.+?) @wiki");
    private Pattern boldPattern = Pattern.compile("(.+?) @bold");
    private Pattern italicPattern = Pattern.compile("(.+?) @itly");
    private Pattern underlinePattern = Pattern.compile("(.+?) @uline");

    private Pattern repeatPattern = Pattern.compile("(.*) @repet");
    /**
     * Tag-only patterns such as this one succeed with matches() only when the field holds exactly
     * the tag and nothing else.
     */
    private Pattern myMessagePattern = Pattern.compile("@my");
    private Pattern groupPattern = Pattern.compile("@group");
    private Pattern moviePattern = Pattern.compile("(.+?) @movie");
    private Pattern fancyPattern = Pattern.compile("(.+?) @fancy");
    private Pattern namoTweetPattern = Pattern.compile("@namot");
    private Pattern imageToProfilePattern = Pattern.compile("(.+?) @dp");

    private Pattern txtStatusPattern = Pattern.compile("@txtstatus");
    private Pattern trainPattern = Pattern.compile("(.+?) @train");
    private Pattern pnrPattern = Pattern.compile("(.+?) @pnr");
    private Pattern petrolPattern = Pattern.compile("(.+?) @petrol");
    private Pattern ipAddressPattern = Pattern.compile("@ip");
    private Pattern  currencyPattern= Pattern.compile("(.+?) @currency");
    private Pattern timePattern = Pattern.compile("(.+?) @time");
    private Pattern openChatPattern = Pattern.compile("(.+?) @open");
    private Pattern launchPattern = Pattern.compile("(.+?) @launch");
    private Pattern vehicleInfoPattern = Pattern.compile("(.+?) @vinfo");


    /**
     * Result lists are cleared just before the matching request is sent, so items from an earlier
     * command are not mixed into the next one.
     */
    ArrayList<MatchData> matchDataList = new ArrayList<>();
    ArrayList<NamoTweetItem> namoTweetList = new ArrayList<>();
    ArrayList<GroupItem> pics_list = new ArrayList<>();
    ArrayList<MovieItem> movieList = new ArrayList<>();

    //Wishes Special
    private Pattern anniversaryPattern = Pattern.compile("@anni");
    private Pattern aprilFoolsPattern = Pattern.compile("@april");
    private Pattern bestWishPattern = Pattern.compile("@bestwish");
    private Pattern birthdayPattern = Pattern.compile("@birthday");
    private Pattern christmasPattern = Pattern.compile("@chrismus");
    private Pattern diwaliPattern = Pattern.compile("@diwali");
    private Pattern eidPattern = Pattern.compile("@eid");
    private Pattern examSmsPattern = Pattern.compile("@examsms");
    private Pattern friendshipPattern = Pattern.compile("@friendship");
    private Pattern funnyPattern = Pattern.compile("@funny");
    private Pattern getWellSoonPattern = Pattern.compile("@getwellsoon");
    private Pattern goodLuckPattern = Pattern.compile("@goodluck");
    private Pattern goodMorningPattern = Pattern.compile("@goodmorning");
    private Pattern goodNightPattern = Pattern.compile("@goodnight");
    private Pattern happyNewYearPattern = Pattern.compile("@happynewyear");
    private Pattern holiPattern = Pattern.compile("@holi");
    private Pattern independenceDayPattern = Pattern.compile("@indepedenceday");
    private Pattern jokePattern = Pattern.compile("@joke");
    private Pattern kissPattern = Pattern.compile("@kiss");
    private Pattern lovePattern = Pattern.compile("@love");
    private Pattern missYouPattern = Pattern.compile("@missyou");
    private Pattern republicDayPattern = Pattern.compile("@republicday");
    private Pattern sorryPattern = Pattern.compile("@sorry");
    private Pattern thankYouPattern = Pattern.compile("@thankyou");
    private Pattern valentineDayPattern = Pattern.compile("@valentineday");
    private Pattern flirtyPattern = Pattern.compile("@flirty");
    private Pattern naughtyPattern = Pattern.compile("@naughty");


    /**
     * Like the lists above, each of these is cleared before its own request starts, and only that
     * command touches it.
     */
    ArrayList<TrainItem> trainList = new ArrayList<>();
    ArrayList<PnrItem> pnrStatusList = new ArrayList<>();
    ArrayList<PetrolItem> petrolList = new ArrayList<>();

    ArrayList<CurrencyItem> currencyList = new ArrayList<>();

    ArrayList<TimeItem> timeList = new ArrayList<>();
    ArrayList<GoldItem> goldList = new ArrayList<>();
    ArrayList<SliverItem> silverList = new ArrayList<>();
    ArrayList<IpItem> ipList = new ArrayList<>();
    ArrayList<TxtStatusItem> txtStatusList = new ArrayList<>();

    public static String vehicleNumber = "";
    /**
     * Updated on every window-state event, including windows that are not activities. It is passed
     * to ImageActivity as the "pkg" extra.
     */
    public static String currentPackage = "";

    /**
     * Entries use ComponentName.flattenToShortString form, such as "pkg/.Cls", so lookups compare
     * against exactly that string.
     */
    private ArrayList<String> mWhitelistedActivities;
     /**
      * Set only when a window change names an activity that the package manager can resolve. Other
      * windows leave the last value in place.
      */
     private boolean activityAllowed;

    /**
     * Only defers to the framework; all setup happens in onServiceConnected.
     */
    @Override
    public void onCreate() {
        super.onCreate();

    }

    /**
     * Called once the system binds the service. It amends the service info declared by the
     * platform and installs it again.
     */
    @Override
    protected void onServiceConnected() {
        // getServiceInfo returns the current configuration object; the fields set below take
        // effect only after setServiceInfo.
        AccessibilityServiceInfo info = getServiceInfo();
        // Rebuilt from scratch on every connection, so a reconnect does not accumulate entries.
        mWhitelistedActivities = new ArrayList<>();
        mWhitelistedActivities.add("com.whatsapp/.HomeActivity");
        mWhitelistedActivities.add("com.whatsapp/.Conversation");
        mWhitelistedActivities.add("com.whatsapp.ContactPicker");
        mWhitelistedActivities.add("com.bsb.hike/.ui.ComposeChatActivity");
        mWhitelistedActivities.add("com.whatsapp/.chatthread.ChatThreadActivity");
        mWhitelistedActivities.add("com.bsb.hike.chatthread.ChatThreadActivity");
        mWhitelistedActivities.add("com.bsb.hike.ui.ComposeChatActivity");
        mWhitelistedActivities.add("com.whatsapp.gallerypicker.MediaPreviewActivity");
        mWhitelistedActivities.add("com.whatsapp.gallerypicker.MediaPreviewActivity");
        mWhitelistedActivities.add("com.instagram.ui.dialog.j");
        mWhitelistedActivities.add("com.instagram.android.creation.activity.MediaCaptureActivity");
        mWhitelistedActivities.add("com.instagram.android/.creation.activity.MediaCaptureActivity");
        mWhitelistedActivities.add("com.bsb.hike/.ui.GallerySelectionViewer");
        mWhitelistedActivities.add("com.bsb.hike.ui.GallerySelectionViewer");
        mWhitelistedActivities.add("com.facebook.platform.composer.composer.PlatformComposerActivity");
        mWhitelistedActivities.add("com.facebook/.platform.composer.composer.PlatformComposerActivity");
        mWhitelistedActivities.add("com.facebook.katana.app.FacebookApplication");
        mWhitelistedActivities.add("org.telegram.ui.LaunchActivity");
        mWhitelistedActivities.add("org.telegram.messenger/.org.telegram.ui.LaunchActivity");
        mWhitelistedActivities.add("com.facebook.katana/.app.FacebookApplication");
        // Limits delivered events to these packages; windows of any other app never reach
        // onAccessibilityEvent.
        info.packageNames = new String[]{"in.yourquote.app", "com.google.android.youtube", "", "com.jiochat.jiochatapp", "com.twitter.android", "com.snapchat.android", "com.google.android.apps.fireball", "", "com.tencent.mm", "kik.android", "com.skype.raider", "com.imo.android.imoim", "com.viber.voip", "in.mohalla.sharechat","com.whatsapp.w4b","","com.whatsapp","","com.instagram.android","com.facebook.katana","com.facebook.orca","org.telegram.messenger"};
        // Only window-state and text-changed events are requested, so scrolls, clicks and focus
        // changes do not start a walk.
        info.eventTypes = AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED | AccessibilityEvent.TYPE_VIEW_TEXT_CHANGED;
        // FLAG_REPORT_VIEW_IDS makes nodes report getViewIdResourceName. The id splitting in the
        // walk and findAccessibilityNodeInfosByViewId in shareNodesById rely on it.
        info.flags = AccessibilityServiceInfo.FLAG_REPORT_VIEW_IDS;

        // Installs the modified info; until this call the package filter and event types above are
        // not active.
        this.setServiceInfo(info);
    }


    /**
     * Entry point for each filtered event. It records window changes, then walks the source node's
     * subtree when the feature switch is on.
     */
    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
        int eventType = event.getEventType();
        boolean otherEvent = false;
        // Only window-state events carry the activity identity checked against the whitelist.
        if (eventType == AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED) {
            // For a class such as "com.x.Y" in package "com.x", flattenToShortString gives
            // "com.x/.Y", which is the form compared against the whitelist.
            ComponentName componentName = new ComponentName(event.getPackageName().toString(), event.getClassName().toString());
            String className = event.getClassName().toString();
            currentPackage = event.getPackageName().toString();
            // getActivityInfo throws NameNotFoundException for windows that are not registered
            // activities, such as dialogs. findActivityInfo turns that into null, so those windows
            // skip the update.
            ActivityInfo activityInfo = findActivityInfo(componentName);
            if (activityInfo != null) {
                this.activityAllowed = this.mWhitelistedActivities.contains(componentName.flattenToShortString());
            }
        } else {
            // Text-changed events set this to true. It becomes the second argument of the walk,
            // which only passes it down to child calls.
            otherEvent = true;

        }
        String text = null;
        if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_TEXT_CHANGED) {
            text = " Text Changed ";
        }
        StringBuilder sb = new StringBuilder();
        sb.append(text);
        sb.append("");
        sb.append(event.getContentDescription());
        sb.append(" ");
        // Without a source node there is nothing to walk, so the event is dropped before the
        // switch is even read.
        AccessibilityNodeInfo accessibilityNodeInfo = event.getSource();
        if (accessibilityNodeInfo == null) {
            return;
        }
        try {
            // The whole command system is gated by this preference switch; when it returns false,
            // no field is read and no command runs.
            if (MyPreferenceManager.getSwitchTwo()) {
                getEditettextandMatch(accessibilityNodeInfo, otherEvent);
            }

        } catch (Exception e) {
            // Any runtime failure in the walk ends up here, for example an index error from "@sms"
            // text without a comma. The remaining fields of that event are then not visited.
            e.printStackTrace();
        }
    }

    /**
     * Wraps the package manager lookup so that an unknown component yields null instead of an
     * exception.
     */
    private ActivityInfo findActivityInfo(ComponentName componentName) {
        try {
            return getPackageManager().getActivityInfo(componentName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }




    /**
     * Visits one node and then recurses into its children. For an EditText it reads the text,
     * re-registers the speech receiver for that node, and runs every tag test in order. Any branch
     * whose test passes acts on this same node.
     */
    @Keep
    private void getEditettextandMatch(final AccessibilityNodeInfo accessibilityNodeInfo, boolean activityAllowed) {
        // Child slots can hold null; the loop at the end also checks this, so both paths stop
        // safely on a missing node.
        if (accessibilityNodeInfo == null) {
            return;
        }
        String viewid = null;
        // Only plain EditText class nodes are treated as input fields; subclasses that report
        // another class name fall to the else branch.
        if ("android.widget.EditText".equals(accessibilityNodeInfo.getClassName())) {
            String mainID = accessibilityNodeInfo.getViewIdResourceName();
            if (mainID != null) {
                // A resource name such as "pkg:id/entry" yields "entry". An id without '/' would
                // throw at index 1, which the catch in onAccessibilityEvent handles.
                viewid = mainID.split("/")[1];
            }
            StringBuilder textString = new StringBuilder();
            textString.append("");
            textString.append(viewid);
            textString.append("");
            textString.append(", text:");
            textString.append(accessibilityNodeInfo.getText());
            String s = "";
            textString.append(s);

            // Concatenating with "" turns a null text into the string "null", so the matchers
            // below never receive null.
            String inputText = "" + accessibilityNodeInfo.getText();


            // Matchers are built for every EditText on every event; none of them reads input until
            // matches() is called in its branch.
            final Matcher scoreMatcher = scorePattern.matcher(inputText);
            final Matcher wikiMatcher = wikiPattern.matcher(inputText);
            Matcher translaterMatcherHindi = translatorHindiPattern.matcher(inputText);
            Matcher translatorMatcherMarathi = translatorMarathiPattern.matcher(inputText);
            Matcher translatorMatcherTamil = tamilTranslatorPattern.matcher(inputText);
            Matcher anniversaryMatcher = anniversaryPattern.matcher(inputText);
            Matcher aprilFoolsMatcher = aprilFoolsPattern.matcher(inputText);
            Matcher bestWishMatcher = bestWishPattern.matcher(inputText);
            Matcher birthdayMatcher = birthdayPattern.matcher(inputText);
            Matcher christmasMatcher = christmasPattern.matcher(inputText);
            Matcher diwaliMatcher = diwaliPattern.matcher(inputText);
            Matcher eidMatcher = eidPattern.matcher(inputText);
            Matcher examSmsMatcher = examSmsPattern.matcher(inputText);
            Matcher friendshipMatcher = friendshipPattern.matcher(inputText);
            Matcher funnyMatcher = funnyPattern.matcher(inputText);
            Matcher getWellSoonMatcher = getWellSoonPattern.matcher(inputText);
            Matcher goodLuckMatcher = goodLuckPattern.matcher(inputText);
            Matcher goodMorningMatcher = goodMorningPattern.matcher(inputText);
            Matcher goodNightMatcher = goodNightPattern.matcher(inputText);
            Matcher happyNewYearMatcher = happyNewYearPattern.matcher(inputText);
            Matcher holiMatcher = holiPattern.matcher(inputText);
            Matcher independenceDayMatcher = independenceDayPattern.matcher(inputText);
            Matcher jokeMatcher = jokePattern.matcher(inputText);
            Matcher kissMatcher = kissPattern.matcher(inputText);
            Matcher loveMatcher = lovePattern.matcher(inputText);
            Matcher missYouMatcher = missYouPattern.matcher(inputText);
            Matcher republicDayMatcher = republicDayPattern.matcher(inputText);
            Matcher sorryMatcher = sorryPattern.matcher(inputText);
            Matcher thankYouMatcher = thankYouPattern.matcher(inputText);
            Matcher valentineDayMatcher = valentineDayPattern.matcher(inputText);
            Matcher flirtyMatcher = flirtyPattern.matcher(inputText);
            Matcher naughtyMatcher = naughtyPattern.matcher(inputText);



            final Matcher boldMatcher = boldPattern.matcher(inputText);
            final Matcher italicMatcher = italicPattern.matcher(inputText);
            final Matcher underlineMatcher = underlinePattern.matcher(inputText);
            final Matcher repeatMatcher = repeatPattern.matcher(inputText);
            final Matcher fancyMatcher = fancyPattern.matcher(inputText);
            final Matcher groupMatcher = groupPattern.matcher(inputText);
            final Matcher movieMatcher = moviePattern.matcher(inputText);
            final Matcher namoTweetMatcher = namoTweetPattern.matcher(inputText);
            final Matcher myMessageMatcher = myMessagePattern.matcher(inputText);
            final Matcher ipMatcher = ipAddressPattern.matcher(inputText);
            final Matcher trainMatcher = trainPattern.matcher(inputText);
            final Matcher pnrMatcher = pnrPattern.matcher(inputText);
            final Matcher petrolMatcher = petrolPattern.matcher(inputText);
            final Matcher openChatMatcher = openChatPattern.matcher(inputText);
            final Matcher currencyMatcher = currencyPattern.matcher(inputText);
            final Matcher launchMatcher = launchPattern.matcher(inputText);
            final Matcher timeMatcher = timePattern.matcher(inputText);
            final Matcher vehicleInfoMatcher = vehicleInfoPattern.matcher(inputText);
            final Matcher txtStatusMatcher = txtStatusPattern.matcher(inputText);
            final Matcher imageToProfileMatcher = imageToProfilePattern.matcher(inputText);


            try {
                // Only the box last typed in takes the speech text
                LocalBroadcastManager.getInstance(ScoreBotService.this).unregisterReceiver(receiver);
                // One receiver exists at a time. Each EditText visited replaces it, so after a
                // walk the receiver writes into the last field the traversal reached.
                receiver = new BroadcastReceiver() {
                    // Pastes a message received by local broadcast into this node
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        if (intent != null) {
                            // The "message" extra is written as is; a missing extra becomes the
                            // text "null" through the concatenation below.
                            String message = intent.getStringExtra("message");
                            Bundle arguments = new Bundle();
                            try {
                                arguments.putCharSequence(AccessibilityNodeInfo.ACTION_ARGUMENT_SET_TEXT_CHARSEQUENCE, message + "");
                                // ACTION_SET_TEXT replaces the whole field; the clipboard route
                                // below runs only if this throws.
                                accessibilityNodeInfo.performAction(AccessibilityNodeInfo.ACTION_SET_TEXT, arguments);
                            } catch (Exception e) {
                                try {
                                    // The fallback selects backwards by one word, focuses the
                                    // node, puts the message on the primary clip and pastes it, so
                                    // only the selected word is replaced rather than the whole
                                    // field.
                                    arguments.putInt(AccessibilityNodeInfo.ACTION_ARGUMENT_MOVEMENT_GRANULARITY_INT, AccessibilityNodeInfo.MOVEMENT_GRANULARITY_WORD);
                                    arguments.putBoolean(AccessibilityNodeInfo.ACTION_ARGUMENT_EXTEND_SELECTION_BOOLEAN, true);
                                    accessibilityNodeInfo.performAction(AccessibilityNodeInfo.ACTION_PREVIOUS_AT_MOVEMENT_GRANULARITY, arguments);
                                    accessibilityNodeInfo.performAction(AccessibilityNodeInfo.ACTION_FOCUS);
                                    ClipData clip = ClipData.newPlainText("label", message + "");
                                    ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                                    clipboard.setPrimaryClip(clip);
                                    accessibilityNodeInfo.performAction(AccessibilityNodeInfo.ACTION_PASTE);
                                } catch (Exception e1) {
                                }
                            }
                        }
                    }
                };
                // Listens on the local "speech_to_text" action, which stays inside this app's
                // process.
                LocalBroadcastManager.getInstance(ScoreBotService.this).registerReceiver(receiver, new IntentFilter("speech_to_text"));
            } catch (Exception e) {

            }


            // @vinfo: vehicle registration lookup
            if (vehicleInfoMatcher.matches()) {

                Toast.makeText(this, "Loading....", Toast.LENGTH_SHORT).show();

                // replaceAll removes every "@vinfo". The space the pattern requires before the tag
                // stays, so "AB12CD3456 @vinfo" leaves "AB12CD3456 " with 11 characters.
                final String insertedVtdNo = inputText.replaceAll("@vinfo", "");
                // The length counts that trailing space, so at least ten characters must precede
                // it; "AB12CD345 @vinfo" leaves 10 characters and is refused.
                if(insertedVtdNo.length()>10){
                    vehicleNumber=insertedVtdNo;
                    // The lookup runs in doInBackground on a worker thread; the service instance
                    // and the node are reached through the inner task.
                    new RcStatusTask(accessibilityNodeInfo).execute();

                }else{
                    Toast.makeText(ScoreBotService.this, "Valid Vehicle Number Insert", Toast.LENGTH_SHORT).show();
                }


            }



            // contains() lets the tag appear anywhere. The field is cleared first, then the
            // quoted-message nodes of the listed ids are each offered to a share chooser.
            if (inputText.contains("@wshare")) {
                Toast.makeText(this, "Loading....", Toast.LENGTH_SHORT).show();
                inputText.replaceAll("@wshare", "");
                pasteText(accessibilityNodeInfo, "");
                // Each id is searched separately in the active window, so nodes of every listed
                // app variant are tried in turn.
                shareNodesById("com.whatsapp:id/quoted_text");
                shareNodesById("");
                shareNodesById("com.whatsapp.w4b:id/quoted_text");

            }

            // Fires only when the field is exactly "@ip"; no argument is read.
            if (ipMatcher.matches()) {

                Toast.makeText(ScoreBotService.this, "Loading....", Toast.LENGTH_SHORT).show();
                ipList.clear();

                com.b.a.a.a_2 ipclient = new com.b.a.a.a_2();
                com.b.a.a.o params = new com.b.a.a.o();
                params.a("", "");
                params.a("app_version", "1.0");
                params.a("api_key", "");
                // The URL comes from preferences; the callback receives this service and the node
                // so its result can reach the same field.
                ipclient.a(MyPreferenceManager.getIpUrl(), new IpListCallback(this, accessibilityNodeInfo));
            }
            // The field is cleared and a speech screen is started. Any result comes back through
            // the "speech_to_text" receiver registered above.
            if (inputText.contains("@speech")) {
                Toast.makeText(this, "Loading....", Toast.LENGTH_SHORT).show();

                inputText.replaceAll("@speech", "");
                pasteText(accessibilityNodeInfo, "");
                Intent dialogIntent = new Intent(this, SpeechtoTextActivity.class);
                // A service has no activity task of its own, so FLAG_ACTIVITY_NEW_TASK is needed
                // for startActivity from this context.
                dialogIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(dialogIntent);

            }
            // Needs a word before " @dp". That word, lowercased and trimmed, goes to ImageActivity
            // together with the package of the current window.
            if (imageToProfileMatcher.matches()) {

                Toast.makeText(ScoreBotService.this, "Loading....", Toast.LENGTH_SHORT).show();
                String imagematchString = inputText.replaceAll("@dp", "");
                pasteText(accessibilityNodeInfo, "");
                // For "Sunset @dp" the extra "lng" is "sunset" and "pkg" is the package last seen
                // in a window-state event.
                startImageActivity(currentPackage, imagematchString.toLowerCase().trim());
            }

            // Exact "@txtstatus" only. The request URL is the preference URL with a random number
            // appended.
            if (txtStatusMatcher.matches()) {

                Toast.makeText(this, "Loading....", Toast.LENGTH_SHORT).show();


                txtStatusList.clear();
                com.b.a.a.a_2 client = new com.b.a.a.a_2();
                com.b.a.a.o params = new com.b.a.a.o();
                params.a("", "");
                params.a("app_version", "1.0");
                params.a("api_key", "");

                Random r = new Random();
                // Random number between 65 and 80
                int random = r.nextInt(16) + 65;
                // nextInt(16) returns 0 to 15, so adding 65 gives 65 to 80; a draw of 7 appends 72
                // to the URL.
                String url = MyPreferenceManager.getTextStatusUrl() + random;
                client.a(url, new TxtStatusListCallback(this, "", accessibilityNodeInfo));
            }

            // contains() lets the tag sit anywhere. The rest of the text, lowercased and trimmed,
            // is sent the same way as with @dp, with no space required before the tag.
            if (inputText.contains("@image")) {
                Toast.makeText(this, "Loading....", Toast.LENGTH_SHORT).show();
                String links = inputText.replaceAll("@image", "");
                pasteText(accessibilityNodeInfo, "");
                startImageActivity(currentPackage, links.toLowerCase().trim());
            }

            // Replaces the whole field with the current clipboard text. getClipboardText reads the
            // first clip item, so text, URI content or intent URIs all become plain text.
            if (inputText.contains("@paste")) {
                Toast.makeText(this, "Loading....", Toast.LENGTH_SHORT).show();
                inputText.replaceAll("@paste", "");
                try {
                    Bundle arguments = new Bundle();
                    try {
                        arguments.putCharSequence(AccessibilityNodeInfo.ACTION_ARGUMENT_SET_TEXT_CHARSEQUENCE, getClipboardText(ScoreBotService.this) + "");
                        accessibilityNodeInfo.performAction(AccessibilityNodeInfo.ACTION_SET_TEXT, arguments);
                    } catch (Exception e) {
                        // The fallback reads the clipboard again and writes the same text back as
                        // a new primary clip before pasting it over the selected word.
                        arguments.putInt(AccessibilityNodeInfo.ACTION_ARGUMENT_MOVEMENT_GRANULARITY_INT, AccessibilityNodeInfo.MOVEMENT_GRANULARITY_WORD);
                        arguments.putBoolean(AccessibilityNodeInfo.ACTION_ARGUMENT_EXTEND_SELECTION_BOOLEAN, true);
                        accessibilityNodeInfo.performAction(AccessibilityNodeInfo.ACTION_PREVIOUS_AT_MOVEMENT_GRANULARITY, arguments);
                        accessibilityNodeInfo.performAction(AccessibilityNodeInfo.ACTION_FOCUS);
                        ClipData clip = ClipData.newPlainText("label", getClipboardText(ScoreBotService.this) + "");
                        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                        clipboard.setPrimaryClip(clip);
                        accessibilityNodeInfo.performAction(AccessibilityNodeInfo.ACTION_PASTE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Clears the field by setting empty text through pasteText.
            if (inputText.contains("@clear")) {
                Toast.makeText(ScoreBotService.this, "Loading....", Toast.LENGTH_SHORT).show();
                inputText.replaceAll("@clear", "");
                pasteText(accessibilityNodeInfo, "");

            }
            if (inputText.contains("@brow")) {
                // Opens a web address in the browser

                Toast.makeText(ScoreBotService.this, "Loading....", Toast.LENGTH_SHORT).show();
                String url = inputText.replaceAll("@brow", "");
                pasteText(accessibilityNodeInfo, "");
                if (!url.startsWith("http://") && !url.startsWith("https://"))
                    url = "http://" + url;

                Intent openUrl = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                openUrl.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(openUrl);
            }

            // Expects "number,message" in front of the tag and opens the messaging screen with
            // both filled in.
            if (inputText.contains("@sms")) {
                Toast.makeText(this, "Loading....", Toast.LENGTH_SHORT).show();
                String numberAndMessage = inputText.replaceAll("@sms", "");
                // For "12345, hi there @sms", mob is "12345" and sms is "hi there". Only the first
                // two comma parts are used, so "1,a,b@sms" sends "a", and text without a comma
                // fails at index 1.
                String mob = numberAndMessage.split(",")[0].trim();
                String sms = numberAndMessage.split(",")[1].trim();
                pasteText(accessibilityNodeInfo, "");
                Intent smsIntent = new Intent(Intent.ACTION_VIEW);
                smsIntent.setType("vnd.android-dir/mms-sms");
                smsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                smsIntent.putExtra("address", mob);
                smsIntent.putExtra("sms_body",sms);
                startActivity(smsIntent);
            }
            // Expects "text,mark" and pastes the art built by buildAssetText; a missing comma
            // fails at index 1 of the split.
            if (inputText.contains("@art")) {
                Toast.makeText(this, "Loading....", Toast.LENGTH_SHORT).show();
                String textAndMark = inputText.replaceAll("@art", "");

                pasteText(accessibilityNodeInfo, buildAssetText(textAndMark.split(",")[0].trim(), textAndMark.split(",")[1].trim()));

            }

            //@call
            if (inputText.contains("@call")) {
                Toast.makeText(ScoreBotService.this, "Loading....", Toast.LENGTH_SHORT).show();

                // Everything except the tag becomes the number in a tel: URI.
                String dial = inputText.replaceAll("@call", "");
                pasteText(accessibilityNodeInfo, "");
                // ACTION_DIAL only opens the dialer with the number filled in; the call is placed
                // by the user.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + dial));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }


            // Needs "code @time". The code, with the space before the tag still attached, is
            // appended to the timestamp URL from preferences.
            if (timeMatcher.matches()) {
                // Looks up the time of a place

                Toast.makeText(ScoreBotService.this, "Loading....", Toast.LENGTH_SHORT).show();
                String countryCode = inputText.replaceAll("@time", "");
                timeList.clear();
                com.b.a.a.a_2 client = new com.b.a.a.a_2();
                com.b.a.a.o params = new com.b.a.a.o();
                params.a("", countryCode);
                params.a("app_version", "1.0");
                params.a("api_key", "");
                String url = MyPreferenceManager.getTimestampUrl() + countryCode;
                client.a(url, new TimeListCallback(this, accessibilityNodeInfo));
            }


            // contains() picks up the tag anywhere. The remaining text is appended unchanged as
            // the titles parameter of a Wiktionary API query, with redirects followed.
            if (inputText.contains("@dict")) {
                // Looks up a word on Wiktionary

                Toast.makeText(ScoreBotService.this, "Loading....", Toast.LENGTH_SHORT).show();
                String word = inputText.replaceAll("@dict", "");
                com.b.a.a.a_2 client = new com.b.a.a.a_2();
                client.a("https://en.wiktionary.org/w/api.php?format=json&action=query&prop=revisions&prop=extracts&explaintext=&titles=" + word + "&redirects=1", new DictionaryCallback(this, accessibilityNodeInfo));
            }
            // The city is lowercased and trimmed before being handed to the callback. The request
            // URL itself is fixed by preferences and does not include the city.
            if (inputText.contains("@gold")) {

                Toast.makeText(ScoreBotService.this, "Loading....", Toast.LENGTH_SHORT).show();
                String city = inputText.replaceAll("@gold", "");
                city = city.toLowerCase().trim();
                goldList.clear();
                com.b.a.a.a_2 client = new com.b.a.a.a_2();
                com.b.a.a.o params = new com.b.a.a.o();
                params.a("", city);
                params.a("app_version", "1.0");
                params.a("api_key", "");
                String url = MyPreferenceManager.getGoldUrl();
                client.a(url, new GoldListCallback(this, city, accessibilityNodeInfo));
            }


            // Mirrors the gold branch: the same city handling, with the silver URL and list.
            if (inputText.contains("@silver")) {

                Toast.makeText(ScoreBotService.this, "Loading....", Toast.LENGTH_SHORT).show();
                String city = inputText.replaceAll("@silver", "");
                city = city.toLowerCase().trim();
                silverList.clear();
                com.b.a.a.a_2 client = new com.b.a.a.a_2();
                com.b.a.a.o params = new com.b.a.a.o();
                params.a("", city);

                params.a("app_version", "1.0");
                params.a("api_key", "");
                String url = MyPreferenceManager.getSilverUrl();
                client.a(url, new SliverListCallback(this, city, accessibilityNodeInfo));
            }

            // Needs "name @launch". The name, lowercased and trimmed, selects one package from the
            // switch below, and that package's launch intent is started.
            if (launchMatcher.matches()) {

                Toast.makeText(ScoreBotService.this, "Loading....", Toast.LENGTH_SHORT).show();
                String appShortName = inputText.replaceAll("@launch", "");
                System.out.println(appShortName);
                pasteText(accessibilityNodeInfo, "");
                Intent appIntent;
                String appName = appShortName.toLowerCase().trim();
                System.out.println(appName);
                // For example "Insta @launch" becomes "insta" and opens the launcher intent of the
                // matching package. Keys must match exactly after lowercasing and trimming.
                switch (appName) {
                    case "wa":
                        System.out.println("" + appShortName);
                        appIntent = getPackageManager().getLaunchIntentForPackage("com.whatsapp");
                        startActivity(appIntent);
                        break;
                    case "fb":
                        appIntent = getPackageManager().getLaunchIntentForPackage("com.facebook.katana");
                        startActivity(appIntent);
                        break;
                    case "fbm":
                        appIntent = getPackageManager().getLaunchIntentForPackage("com.facebook.orca");
                        startActivity(appIntent);
                        break;
                    case "insta":
                        appIntent = getPackageManager().getLaunchIntentForPackage("com.instagram.android");
                        startActivity(appIntent);
                        break;
                    case "youtube":
                        appIntent = getPackageManager().getLaunchIntentForPackage("com.google.android.youtube");
                        startActivity(appIntent);
                        break;
                    case "hike":
                        appIntent = getPackageManager().getLaunchIntentForPackage("com.bsb.hike");
                        startActivity(appIntent);
                        break;
                    case "telegram":
                        appIntent = getPackageManager().getLaunchIntentForPackage("org.telegram.messenger");
                        startActivity(appIntent);
                        break;
                    case "snap":
                        appIntent = getPackageManager().getLaunchIntentForPackage("com.snapchat.android");
                        startActivity(appIntent);
                        break;
                    case "skype":
                        appIntent = getPackageManager().getLaunchIntentForPackage("com.skype.raider");
                        startActivity(appIntent);
                        break;
                    case "gmail":
                        appIntent = getPackageManager().getLaunchIntentForPackage("com.google.android.gm");
                        startActivity(appIntent);
                        break;
                    case "imo":
                        appIntent = getPackageManager().getLaunchIntentForPackage("com.imo.android.imoim");
                        startActivity(appIntent);
                        break;
                    case "line":
                        appIntent = getPackageManager().getLaunchIntentForPackage("jp.naver.line.android");
                        startActivity(appIntent);
                        break;
                    case "wechat":
                        appIntent = getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
                        startActivity(appIntent);
                        break;
                    case "sharechat":
                        appIntent = getPackageManager().getLaunchIntentForPackage("in.mohalla.sharechat");
                        startActivity(appIntent);
                        break;
                    // Any other name only shows a short "Sorry" message; nothing is launched.
                    default:
                        Toast.makeText(this, "Sorry", Toast.LENGTH_SHORT).show();
                        break;

                }
            }

            // Needs "code @currency". The base currency text is appended to the currency URL from
            // preferences.
            if (currencyMatcher.matches()) {
                Toast.makeText(ScoreBotService.this, "Loading....", Toast.LENGTH_SHORT).show();
                String baseCurrency = inputText.replaceAll("@currency", "");
                currencyList.clear();
                com.b.a.a.a_2 client = new com.b.a.a.a_2();
                com.b.a.a.o params = new com.b.a.a.o();
                params.a("", baseCurrency);
                params.a("app_version", "1.0");
                params.a("api_key", "");
                String url = MyPreferenceManager.getCurrencyUrl() + baseCurrency;
                client.a(url, new CurrencyListCallback(this, accessibilityNodeInfo));
            }

            // Needs "number @open". It clears the field and opens a chat by number through a
            // deep-link URI bound to one package.
            if (openChatMatcher.matches()) {

                Toast.makeText(ScoreBotService.this, "Loading....", Toast.LENGTH_SHORT).show();
                String phone = inputText.replaceAll("@open", "");
                try {
                    pasteText(accessibilityNodeInfo, "");
                    // The space-to-plus replacement runs before the phone number is appended, so
                    // only the fixed text part is affected by it.
                    String text = "whatsapp://send?text=hello";
                    text = text.replace(" ", "+");
                    Intent whatsappIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(text + "&phone=" + phone));
                    whatsappIntent.setPackage("com.whatsapp");
                    whatsappIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(whatsappIntent);
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(ScoreBotService.this, "Sorry, this app is not supported on your phone", Toast.LENGTH_LONG).show();
                }
            }
            // Needs "city @petrol"; the city text is appended directly to the petrol URL from
            // preferences.
            if (petrolMatcher.matches()) {

                Toast.makeText(ScoreBotService.this, "Loading....", Toast.LENGTH_SHORT).show();
                String city = inputText.replaceAll("@petrol", "");

                petrolList.clear();
                com.b.a.a.a_2 client = new com.b.a.a.a_2();
                com.b.a.a.o params = new com.b.a.a.o();
                params.a("", city);
                params.a("app_version", "1.0");
                params.a("api_key", "");
                String url = MyPreferenceManager.getPetrolUrl() + city;
                client.a(url, new PetrolListCallback(this, accessibilityNodeInfo));
            }

            // Needs "number @pnr". Unlike most branches, the number travels in params under the
            // "pnr" key, and params is passed to the call.
            if (pnrMatcher.matches()) {
                Toast.makeText(ScoreBotService.this, "Loading....", Toast.LENGTH_SHORT).show();
                String pnrNumber = inputText.replaceAll("@pnr", "");
                pnrStatusList.clear();
                com.b.a.a.a_2 client = new com.b.a.a.a_2();
                com.b.a.a.o params = new com.b.a.a.o();
                params.a("pnr", pnrNumber);
                params.a("app_version", "1.0");
                params.a("api_key", "");
                String url = MyPreferenceManager.getPnrUrl();
                client.a(url, params, new PnrListCallback(this, accessibilityNodeInfo));
            }
            // @train
            if (trainMatcher.matches()) {

                Toast.makeText(ScoreBotService.this, "Loading....", Toast.LENGTH_SHORT).show();
                // The search words go in params as "search_string", which is passed to the call
                // together with the URL from preferences.
                String word = inputText.replaceAll("@train", "");

                trainList.clear();
                com.b.a.a.a_2 client = new com.b.a.a.a_2();
                com.b.a.a.o params = new com.b.a.a.o();
                params.a("search_string", word);
                params.a("api_key", "");
                params.a("app_version", "1.0");
                String url = MyPreferenceManager.getTrainUrl();
                client.a(url, params, new TrainListCallback(this, accessibilityNodeInfo));
            }
            // Exact "@my" pastes the message saved in preferences, replacing the field.
            if (myMessageMatcher.matches()) {
                Toast.makeText(ScoreBotService.this, "Loading....", Toast.LENGTH_SHORT).show();

                pasteText(accessibilityNodeInfo, MyPreferenceManager.getUserMessage());

            }
            // Exact "@namot" requests the news URL from preferences; no argument is read.
            if (namoTweetMatcher.matches()) {

                Toast.makeText(ScoreBotService.this, "Loading....", Toast.LENGTH_SHORT).show();
                namoTweetList.clear();
                com.b.a.a.a_2 client = new com.b.a.a.a_2();
                String url = MyPreferenceManager.getNewsUrl();
                client.a(url, new NamoTweetListCallback(this, accessibilityNodeInfo));
            }
            // Needs "language @movie". The language, lowercased, is appended to the movie URL from
            // preferences.
            if (movieMatcher.matches()) {

                Toast.makeText(ScoreBotService.this, "Loading....", Toast.LENGTH_SHORT).show();
                String language = inputText.replaceAll("@movie", "");
                movieList.clear();
                com.b.a.a.a_2 client = new com.b.a.a.a_2();
                com.b.a.a.o params = new com.b.a.a.o();
                params.a("");
                String url = MyPreferenceManager.getMovieUrl();
                client.a(url + language.toLowerCase(), new MovieListCallback(this, accessibilityNodeInfo));
            }
            // The field is cleared, then the clipboard text is offered through a share chooser
            // titled with the app name string.
            if (inputText.contains("@share")) {
                // Shares the clipboard text
                Toast.makeText(ScoreBotService.this, "Loading....", Toast.LENGTH_SHORT).show();
                pasteText(accessibilityNodeInfo, "");
                Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "");
                sharingIntent.putExtra(Intent.EXTRA_TEXT, getClipboardText(ScoreBotService.this));
                startActivity(Intent.createChooser(sharingIntent, getResources().getString(zamkudi.bot.R.string.app_name)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }

            // contains() is used, so the tag may be anywhere. The remaining text, spaces kept, is
            // restyled with one of 25 letter tables chosen at random.
            if (inputText.contains("@fancy")) {

                Toast.makeText(ScoreBotService.this, "Loading....", Toast.LENGTH_SHORT).show();
                String word = inputText.replaceAll("@fancy", "");
                // Pick one of the styles at random
                Random r = new Random();
                // nextInt(25) returns 0 to 24, and case k calls applyStyle(k+1); a draw of 13 uses
                // applyStyle14.
                int random = r.nextInt(25);
                switch (random) {
                    default:
                        pasteText(accessibilityNodeInfo, applyStyle13(word));
                        break;
                    case 0:
                        pasteText(accessibilityNodeInfo, applyStyle1(word));
                        break;
                    case 1:
                        pasteText(accessibilityNodeInfo, applyStyle2(word));
                        break;
                    case 2:
                        pasteText(accessibilityNodeInfo, applyStyle3(word));
                        break;
                    case 3:
                        String res = applyStyle4(word);
                        pasteText(accessibilityNodeInfo, applyStyle4(word));
                        break;
                    case 4:
                        String res5 = applyStyle5(word);
                        pasteText(accessibilityNodeInfo, applyStyle5(word));
                        break;
                    case 5:
                        String res6 = applyStyle6(word);
                        pasteText(accessibilityNodeInfo, applyStyle6(word));
                        break;
                    case 6:
                        String res7 = applyStyle7(word);
                        pasteText(accessibilityNodeInfo, applyStyle7(word));
                        break;
                    case 7:
                        String res8 = applyStyle8(word);
                        pasteText(accessibilityNodeInfo, applyStyle8(word));
                        break;
                    case 8:
                        String res9 = applyStyle9(word);
                        pasteText(accessibilityNodeInfo, applyStyle9(word));
                        break;
                    case 9:
                        String res10 = applyStyle10(word);
                        pasteText(accessibilityNodeInfo, applyStyle10(word));
                        break;
                    case 10:
                        String res11 = applyStyle11(word);
                        pasteText(accessibilityNodeInfo, applyStyle11(word));
                        break;
                    case 11:
                        String res12 = applyStyle12(word);
                        pasteText(accessibilityNodeInfo, applyStyle12(word));
                        break;
                    case 12:
                        pasteText(accessibilityNodeInfo, applyStyle13(word));
                        break;
                    case 13:
                        pasteText(accessibilityNodeInfo, applyStyle14(word));
                        break;
                    case 14:
                        pasteText(accessibilityNodeInfo, applyStyle15(word));
                        break;
                    case 15:
                        pasteText(accessibilityNodeInfo, applyStyle16(word));
                        break;
                    case 16:
                        pasteText(accessibilityNodeInfo, applyStyle17(word));
                        break;
                    case 17:
                        pasteText(accessibilityNodeInfo, applyStyle18(word));
                        break;
                    case 18:
                        pasteText(accessibilityNodeInfo, applyStyle19(word));
                        break;
                    case 19:
                        pasteText(accessibilityNodeInfo, applyStyle20(word));
                        break;
                    case 20:
                        pasteText(accessibilityNodeInfo, applyStyle21(word));
                        break;
                    case 21:
                        pasteText(accessibilityNodeInfo, applyStyle22(word));
                        break;
                    case 22:
                        pasteText(accessibilityNodeInfo, applyStyle23(word));
                        break;
                    case 23:
                        pasteText(accessibilityNodeInfo, applyStyle24(word));
                        break;
                    case 24:
                        pasteText(accessibilityNodeInfo, applyStyle25(word));
                        break;
                }

            }




            // Exact "@group" posts params to the group URL from preferences, with a callback tied
            // to this node.
            if (groupMatcher.matches()) {
                Toast.makeText(ScoreBotService.this, "Loading....", Toast.LENGTH_SHORT).show();
                pics_list.clear();
                com.b.a.a.a_2 client = new com.b.a.a.a_2();

                com.b.a.a.o params = new com.b.a.a.o();
                params.a("");


                String url = MyPreferenceManager.getWhatsGroupUrl();

                client.a(url, params, new GroupListCallback(this, accessibilityNodeInfo));
            }
            // Exact "@score" requests the match URL from preferences; the results are formatted by
            // pasteMatchList.
            if (scoreMatcher.matches()) {
                Toast.makeText(ScoreBotService.this, "Loading....", Toast.LENGTH_SHORT).show();
                matchDataList.clear();
                com.b.a.a.a_2 client = new com.b.a.a.a_2();
                client.a(MyPreferenceManager.getMatchUrl(), new MatchListCallback(this, accessibilityNodeInfo));
            }
            if (wikiMatcher.matches()) {

                Toast.makeText(this, "" + "Loading....", Toast.LENGTH_SHORT).show();
                String word = inputText.replaceAll("@wiki", "");
                com.b.a.a.a_2 client = new com.b.a.a.a_2();
                // The word, with its trailing space, is appended unchanged as the titles parameter
                // of a Wikipedia API query for the intro extract as plain text.
                client.a("https://en.wikipedia.org/w/api.php?format=json&action=query&prop=extracts&exintro=&explaintext=&titles=" + word + "&redirects=1", new WikiCallback(this, accessibilityNodeInfo));
            }
            // Needs "text @hindi". The text is translated from "en" to "hi", and each target
            // language has its own callback class.
            if (translaterMatcherHindi.matches()) {
                Toast.makeText(this, "Loading....", Toast.LENGTH_SHORT).show();
                String word = inputText.replaceAll("@hindi", "");
                Translator  translator = new Translator();
                translator.apiKey = "";

                // With RxJava, subscribeOn(Schedulers.io()) runs the translation on the I/O pool
                // and observeOn(AndroidSchedulers.mainThread()) delivers the result on the main
                // thread.
                translator.translate(word, "en", "hi").
                        subscribeOn(Schedulers.io()).
                        observeOn(AndroidSchedulers.mainThread()).
                        subscribe(new TranslateCallback(this, accessibilityNodeInfo));
            }

            // Same flow as Hindi with target "mr" and TranslateCallbackB.
            if (translatorMatcherMarathi.matches()) {
                Toast.makeText(this, "Loading....", Toast.LENGTH_SHORT).show();
                String word = inputText.replaceAll("@marathi", "");

                Translator  translator = new Translator();
                translator.apiKey = "";

                translator.translate(word, "en", "mr").
                        subscribeOn(Schedulers.io()).
                        observeOn(AndroidSchedulers.mainThread()).
                        subscribe(new TranslateCallbackB(this, accessibilityNodeInfo));
            }


            // Same flow as Hindi with target "ta" and TranslateCallbackC.
            if (translatorMatcherTamil.matches()) {
                Toast.makeText(this, "Loading....", Toast.LENGTH_SHORT).show();
                String word = inputText.replaceAll("@tamil", "");

                Translator  translator = new Translator();
                translator.apiKey = "";

                translator.translate(word, "en", "ta").
                        subscribeOn(Schedulers.io()).
                        observeOn(AndroidSchedulers.mainThread()).
                        subscribe(new TranslateCallbackC(this, accessibilityNodeInfo));
            }


            ////Wishes Special
            if (anniversaryMatcher.matches()) {

                // Category 1 of WishProvider; pickRandomWish picks one message, and pasteText
                // replaces the field with it.
                WishProvider wishProvider = new WishProvider(1, getApplicationContext());
                pasteText(accessibilityNodeInfo, wishProvider.pickRandomWish().getMessage());

            }

            // Selected by contains, not by the bold pattern. The text without the tag is trimmed
            // and wrapped in asterisks, so "hi @bold" becomes "*hi*" and "@bold" alone becomes
            // "**".
            if(inputText.contains("@bold")){
                String res = "*" + inputText.replaceAll("@bold", "").trim() + "*";
                pasteText(accessibilityNodeInfo, res);

            }

            if(inputText.contains("@repet")){

                String inputtedText = inputText.replaceAll("@repet", "");
                // A 30-char array of '\0' becomes 30 copies of the text, each followed by a
                // newline; for "ok @repet" every copy is "ok ".
                String rev = new String(new char[30]).replace("\0", inputtedText + "\n");
                pasteText(accessibilityNodeInfo, rev);}

            if(inputText.contains("@itly")){
                // Char plus String concatenation gives a String, so "hi @itly" becomes "_hi_"; the
                // @uline branch does the same with '~'.
                String res = '_' + inputText.replaceAll("@itly", "").trim() + '_';
                pasteText(accessibilityNodeInfo, res);

            }

            if(inputText.contains("@uline")){
                String res = '~' + inputText.replaceAll("@uline", "").trim() + '~';
                pasteText(accessibilityNodeInfo, res);

            }


            // The remaining wish branches follow one scheme: each exact tag selects its own
            // WishProvider category, from 2 here up to 25 for @valentineday.
            if (aprilFoolsMatcher.matches()) {
                WishProvider wishProvider = new WishProvider(2, getApplicationContext());
                pasteText(accessibilityNodeInfo, wishProvider.pickRandomWish().getMessage());

            }
            if (bestWishMatcher.matches()) {

                WishProvider wishProvider = new WishProvider(3, getApplicationContext());
                pasteText(accessibilityNodeInfo, wishProvider.pickRandomWish().getMessage());

            }
            if (birthdayMatcher.matches()) {
                WishProvider wishProvider = new WishProvider(4, getApplicationContext());
                pasteText(accessibilityNodeInfo, wishProvider.pickRandomWish().getMessage());

            }
            if (christmasMatcher.matches()) {

                WishProvider wishProvider = new WishProvider(5, getApplicationContext());
                pasteText(accessibilityNodeInfo, wishProvider.pickRandomWish().getMessage());

            }
            if (diwaliMatcher.matches()) {
                WishProvider wishProvider = new WishProvider(6, getApplicationContext());
                pasteText(accessibilityNodeInfo, wishProvider.pickRandomWish().getMessage());

            }
            if (eidMatcher.matches()) {

                WishProvider wishProvider = new WishProvider(7, getApplicationContext());
                pasteText(accessibilityNodeInfo, wishProvider.pickRandomWish().getMessage());

            }

            if (examSmsMatcher.matches()) {
                WishProvider wishProvider = new WishProvider(8, getApplicationContext());
                pasteText(accessibilityNodeInfo, wishProvider.pickRandomWish().getMessage());
            }
            if (friendshipMatcher.matches()) {
                WishProvider wishProvider = new WishProvider(9, getApplicationContext());
                pasteText(accessibilityNodeInfo, wishProvider.pickRandomWish().getMessage());

            }
            if (funnyMatcher.matches()) {
                WishProvider wishProvider = new WishProvider(10, getApplicationContext());
                pasteText(accessibilityNodeInfo, wishProvider.pickRandomWish().getMessage());

            }
            if (getWellSoonMatcher.matches()) {
                WishProvider wishProvider = new WishProvider(11, getApplicationContext());
                pasteText(accessibilityNodeInfo, wishProvider.pickRandomWish().getMessage());

            }
            if (goodLuckMatcher.matches()) {
                WishProvider wishProvider = new WishProvider(12, getApplicationContext());
                pasteText(accessibilityNodeInfo, wishProvider.pickRandomWish().getMessage());

            }

            if (goodMorningMatcher.matches()) {
                WishProvider wishProvider = new WishProvider(13, getApplicationContext());
                // Only the good-morning branch shows its own loading message before pasting.
                Toast.makeText(this, "" + "Good Morning Wish Loading..", Toast.LENGTH_SHORT).show();
                pasteText(accessibilityNodeInfo, wishProvider.pickRandomWish().getMessage());

            }
            if (goodNightMatcher.matches()) {
                WishProvider wishProvider = new WishProvider(14, getApplicationContext());
                pasteText(accessibilityNodeInfo, wishProvider.pickRandomWish().getMessage());

            }
            if (happyNewYearMatcher.matches()) {
                WishProvider wishProvider = new WishProvider(15, getApplicationContext());
                pasteText(accessibilityNodeInfo, wishProvider.pickRandomWish().getMessage());

            }
            if (holiMatcher.matches()) {
                WishProvider wishProvider = new WishProvider(16, getApplicationContext());
                pasteText(accessibilityNodeInfo, wishProvider.pickRandomWish().getMessage());

            }
            if (independenceDayMatcher.matches()) {
                WishProvider wishProvider = new WishProvider(17, getApplicationContext());
                pasteText(accessibilityNodeInfo, wishProvider.pickRandomWish().getMessage());

            }
            if (jokeMatcher.matches()) {
                WishProvider wishProvider = new WishProvider(18, getApplicationContext());
                pasteText(accessibilityNodeInfo, wishProvider.pickRandomWish().getMessage());

            }
            if (kissMatcher.matches()) {
                WishProvider wishProvider = new WishProvider(19, getApplicationContext());
                pasteText(accessibilityNodeInfo, wishProvider.pickRandomWish().getMessage());

            }
            if (loveMatcher.matches()) {
                WishProvider wishProvider = new WishProvider(20, getApplicationContext());
                pasteText(accessibilityNodeInfo, wishProvider.pickRandomWish().getMessage());

            }
            if (missYouMatcher.matches()) {
                WishProvider wishProvider = new WishProvider(21, getApplicationContext());
                pasteText(accessibilityNodeInfo, wishProvider.pickRandomWish().getMessage());

            }
            if (republicDayMatcher.matches()) {
                WishProvider wishProvider = new WishProvider(22, getApplicationContext());
                pasteText(accessibilityNodeInfo, wishProvider.pickRandomWish().getMessage());

            }
            if (sorryMatcher.matches()) {
                WishProvider wishProvider = new WishProvider(23, getApplicationContext());
                pasteText(accessibilityNodeInfo, wishProvider.pickRandomWish().getMessage());

            }
            if (thankYouMatcher.matches()) {
                WishProvider wishProvider = new WishProvider(24, getApplicationContext());
                pasteText(accessibilityNodeInfo, wishProvider.pickRandomWish().getMessage());

            }
            if (valentineDayMatcher.matches()) {
                WishProvider wishProvider = new WishProvider(25, getApplicationContext());
                pasteText(accessibilityNodeInfo, wishProvider.pickRandomWish().getMessage());

            }
            // The provider is used only for its flirtyQuestions array. nextInt(length) yields a
            // valid index from 0 to length-1, so an empty array would throw.
            if (flirtyMatcher.matches()) {
                WishProvider wishProvider = new WishProvider(25, getApplicationContext());
                Random random = new Random();
                String flirtQuestion = wishProvider.flirtyQuestions[random.nextInt(wishProvider.flirtyQuestions.length)];
                pasteText(accessibilityNodeInfo,flirtQuestion);

            }
            if (naughtyMatcher.matches()) {
                WishProvider wishProvider = new WishProvider(25, getApplicationContext());
                Random random = new Random();
                String naughtyQuestion = wishProvider.naughtyQuestions[random.nextInt(wishProvider.naughtyQuestions.length)];
                pasteText(accessibilityNodeInfo,naughtyQuestion);

            }
        } else {

            // Nodes that are not EditText are only inspected for their id; the recursion below
            // still reaches their children.
            String viewidd = null;
            String mainID = accessibilityNodeInfo.getViewIdResourceName();
            if (mainID != null) {
                viewidd = mainID.split("/")[1];
            }
            StringBuilder sb2 = new StringBuilder();
            sb2.append("");
            sb2.append(viewidd);
            sb2.append("");
            sb2.append(", text:");
            sb2.append(accessibilityNodeInfo.getText());
            sb2.append("");

        }
        // Depth-first: each child's whole subtree is visited before the next sibling. With
        // children A and B, where A has child C, the order is A, C, B.
        for (int i = 0; i < accessibilityNodeInfo.getChildCount(); i++) {
            AccessibilityNodeInfo child = accessibilityNodeInfo.getChild(i);
            if (child != null) {
                getEditettextandMatch(child, activityAllowed);
                // Each child is recycled after its subtree has been visited, so the node is not
                // used after that point.
                child.recycle();
            }
        }
    }

    /**
     * The only speech receiver; it is replaced during each walk and unregistered in onDestroy.
     */
    BroadcastReceiver receiver;


    /**
     * Starts ImageActivity in a new task, because the caller is a service, with the window package
     * as "pkg" and the search text as "lng".
     */
    private void startImageActivity(String pkg,String str) {
        Intent dialogIntent = new Intent(this, ImageActivity.class);
        dialogIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        dialogIntent.putExtra("pkg",pkg);
        dialogIntent.putExtra("lng",str);
        startActivity(dialogIntent);
    }

    /**
     * Replaces the field text. performAction results are not checked, so the clipboard fallback
     * runs only if a call throws, not when an action returns false.
     */
    void pasteText(AccessibilityNodeInfo accessibilityNodeInfo, String txtStatus) {
        try {
            Bundle arguments = new Bundle();
            try {
                // Appending "" turns a null argument into the text "null".
                arguments.putCharSequence(AccessibilityNodeInfo.ACTION_ARGUMENT_SET_TEXT_CHARSEQUENCE, txtStatus + "");
                accessibilityNodeInfo.performAction(AccessibilityNodeInfo.ACTION_SET_TEXT, arguments);
            } catch (Exception e) {
                // The fallback selects the previous word, focuses the node and pastes from a new
                // primary clip. The user's earlier clipboard content is overwritten by this.
                arguments.putInt(AccessibilityNodeInfo.ACTION_ARGUMENT_MOVEMENT_GRANULARITY_INT, AccessibilityNodeInfo.MOVEMENT_GRANULARITY_WORD);
                arguments.putBoolean(AccessibilityNodeInfo.ACTION_ARGUMENT_EXTEND_SELECTION_BOOLEAN, true);
                accessibilityNodeInfo.performAction(AccessibilityNodeInfo.ACTION_PREVIOUS_AT_MOVEMENT_GRANULARITY, arguments);
                accessibilityNodeInfo.performAction(AccessibilityNodeInfo.ACTION_FOCUS);
                ClipData clip = ClipData.newPlainText("label", txtStatus + "");
                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(clip);
                accessibilityNodeInfo.performAction(AccessibilityNodeInfo.ACTION_PASTE);
            }
        }
        catch (Exception e ) {
            e.printStackTrace();

        }
    }





    /**
     * Formats a seconds timestamp as "yyyy-MM-dd HH:mm:ss". The calendar and formatter both work
     * in UTC, so the result shows the value's own clock time.
     */
    private static String formatTimestamp(long timestamp) {
        try {
            Calendar cal = Calendar.getInstance();
            // The timestamp is already the zone's local time, so it is read as UTC
            TimeZone tz = TimeZone.getTimeZone("UTC");
            // Seconds become milliseconds; a value of 3661 gives 3661000 ms, which formats with
            // the time part 01:01:01.
            cal.setTimeInMillis(timestamp * 1000L);
            // The UTC offset is zero at every instant, so this step keeps the calendar on the same
            // instant.
            cal.add(Calendar.MILLISECOND, tz.getOffset(cal.getTimeInMillis()));
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            sdf.setTimeZone(tz);
            return sdf.format(cal.getTime());
        } catch (Exception e) {
        }
        // Any formatting failure gives an empty string instead of an exception.
        return "";
    }

    /**
     * Returns the clipboard as text, or "" when the primary clip is null.
     */
    @SuppressLint("NewApi")
    private static String getClipboardText(Context context) {
        String resultString = "";
        // Below API 11 only the older text clipboard exists, and its getText is read directly.
        if (Build.VERSION.SDK_INT < 11) {
            resultString = resultString + ((android.text.ClipboardManager) context.getSystemService(CLIPBOARD_SERVICE)).getText().toString();
        } else {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(CLIPBOARD_SERVICE);
            ContentResolver cr = context.getContentResolver();
            ClipData clip = clipboard.getPrimaryClip();
            if (clip != null) {
                // Only the first item of a multi-item clip is read.
                ClipData.Item clipItem = clip.getItemAt(0);
                Uri uri = clipItem.getUri();
                resultString = resultString + readClipItemText(context, clipItem).toString();
            }
        }
        return resultString;
    }

    /**
     * Turns one clip item into text. Tried in order: direct text, content behind a URI, and the
     * item's intent. If none exists, the result is "".
     */
    @SuppressLint("NewApi")
    private static CharSequence readClipItemText(Context context, ClipData.Item clipItem) {
        FileInputStream fileInputStream;
        String str;
        CharSequence text = clipItem.getText();
        if (text != null) {
            return text;
        }
        Uri uri = clipItem.getUri();
        if (uri != null) {
            fileInputStream = null;
            try {
                fileInputStream = context.getContentResolver().openTypedAssetFileDescriptor(uri, "text/*", null).createInputStream();
                InputStreamReader reader = new InputStreamReader(fileInputStream, "UTF-8");
                StringBuilder builder = new StringBuilder(128);
                // Reads UTF-8 text in 8192-char chunks into the builder until read() reports no
                // more data.
                char[] buffer = new char[8192];
                while (true) {
                    int len = reader.read(buffer);
                    if (len <= 0) {
                        break;
                    }
                    builder.append(buffer, 0, len);
                }
                String stringBuilder = builder.toString();
                return stringBuilder;
            } catch (FileNotFoundException e) {
                String stringBuilder2 = uri.toString();
                return stringBuilder2;
            } catch (IOException e2) {
                // Other read errors return the exception's description as the clip text.
                str = e2.toString();
                return str;
            } finally {
                // The stream is closed on every path, including the returns inside the try; close
                // errors are ignored.
                if (fileInputStream != null) {
                    try {
                        fileInputStream.close();
                    } catch (IOException e3) {

                    }
                }
            }
        } else {
            Intent intent = clipItem.getIntent();
            if (intent != null) {
                // An intent-only item is returned as an intent: URI string.
                str = intent.toUri(Intent.URI_INTENT_SCHEME);
                return str;
            }
        }
        return "";
    }

    /**
     * Looks up nodes by full view id in the active window and offers the text of each exact id
     * match to a share chooser.
     */
    private void shareNodesById(String id) {
        List byId;
        byId = getRootInActiveWindow().findAccessibilityNodeInfosByViewId(id);

        if (byId != null && byId.size() > 0) {


            for (Object AC_Object : byId) {


                // Searching by id can return nodes whose id differs from the requested one, so
                // each node's id is compared again before sharing.
                if (((AccessibilityNodeInfo) AC_Object).getViewIdResourceName() != null && ((AccessibilityNodeInfo) AC_Object).getViewIdResourceName().equals(id)) {
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "");
                    sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                    // setFlags replaces the flags set by addFlags on the line before with the same
                    // two values.
                    sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                    // Each matching node starts its own share, so two quoted messages open two
                    // choosers.
                    sendIntent.putExtra(Intent.EXTRA_TEXT, ((AccessibilityNodeInfo) AC_Object).getText().toString());
                    startActivity(sendIntent);
                }

            }


        }
    }

    // Fancy text styles
    String[] alphabet1 = "abcdefghijklmnopqrstuvwxyz".split("");


        /**
         * Replaces each lowercase letter with the entry at the same index of a 26-entry table,
         * where index i of alphabet1 is letter i of a to z. Upper case, digits and other
         * characters pass through unchanged.
         */
        private String applyStyle1(String w){
            String res = w;

            // The table entries are escapes above the ASCII range, so the later passes for other
            // letters never rewrite an earlier substitution; "hi" becomes entries 7 and 8.
            String[] custFont= "\uFF41\uFF42\uFF43\uFF44\uFF45\uFF46\uFF47\uFF48\uFF49\uFF4A\uFF4B\uFF4C\uFF4D\uFF4E\uFF4F\uFF50\uFF51\uFF52\uFF53\uFF54\uFF55\uFF56\uFF57\uFF58\uFF59\uFF5A".split("");
            for(int i = 0; i < 26; i++){
                res=res.replace(alphabet1[i],custFont[i]);
            }
             // Each style writes its result into its own fancystyles slot, here slot 0,
             // overwriting the label that was there.
             fancystyles[0]=res;
            return res;

        }


    /**
     * Starts with 25 labels, one per style; applyStyleN stores its latest output at index N-1.
     */
    String[] fancystyles = {"Style 1","Style 2","Style 3","Style 4", "Style 5", "Style 6", "Style 7","Style 8", "Style 9","Style 10", "Style 11",
            "Style 12", "Style 13", "Style 14","Style 15","Style 16", "Style 17", "Style 18","Style 19", "Style 20","Style 21", "Style 22",
            "Style 23", "Style 24", "Style 25"};





    private String applyStyle2(String w){
        String res = w;

        String[] custFont="\u249C\u249D\u249E\u249F\u24A0\u24A1\u24A2\u24A3\u24A4\u24A5\u24A6\u24A7\u24A8\u24A9\u24AA\u24AB\u24AC\u24AD\u24AE\u24AF\u24B0\u24B1\u24B2\u24B3\u24B4\u24B5".split("");
        for(int i = 0; i < 26; i++){
            res=res.replace(alphabet1[i],custFont[i]);
        }
        fancystyles[1]=res;
        return res;
    }

    /**
     * Chosen by case 2 and stored in slot 2.
     */
    private String applyStyle3(String w){
        String res = w;

        String[] custFont="\u1D00\u0299\u1D04\u1D05\u1D07\uA730\u0262\u029C\u026A\u1D0A\u1D0B\u029F\u1D0D\u0274\u1D0F\u1D18\u01EB\u0280\uA731\u1D1B\u1D1C\u1D20\u1D21\u0445\u028F\u1D22".split("");
        for(int i = 0; i < 26; i++){
            res=res.replace(alphabet1[i],custFont[i]);
        }

        fancystyles[2]=res;
        return res;
    }

    /**
     * Chosen by case 3 and stored in slot 3; that case calls it twice with the same input.
     */
    private String applyStyle4(String w){
        String res = w;

        String[] custFont="\u0250\u051B\u0254\u03C1\u01DD\u025F\u0183\u0265\u1D09\u027E\u029E\uA781\u026F\u057D\u043E\u0501\u0253\u0279\u0455\u0287\u0578\u028C\u028D\u0445\u028E\u1D22".split("");
        for(int i = 0; i < 26; i++){
            res=res.replace(alphabet1[i],custFont[i]);
        }

        fancystyles[3]=res;
        return res;
    }

    /**
     * Chosen by case 4 and stored in slot 4.
     */
    private String applyStyle5(String w){
        String res = w;

        String[] custFont="\u1D43\u1D47\u1D9C\u1D48\u1D49\u1DA0\u1D4D\u02B0\u2071\u02B2\u1D4F\u02E1\u1D50\u207F\u1D52\u1D56\u1D60\u02B3\u02E2\u1D57\u1D58\u1D5B\u02B7\u02E3\u02B8\u1DBB".split("");
        for(int i = 0; i < 26; i++){
            res=res.replace(alphabet1[i],custFont[i]);
        }

        fancystyles[4]=res;
        return res;



    }

/**
 * Chosen by case 5 and stored in slot 5.
 */
private String applyStyle6(String w){
    String res = w;

    String[] custFont="\u03B1\u03B2\u03C2\u03B4\u03B5\u0192\u0581\u0127\u03B9\u03F3\u03BA\u2113\u03BC\u03B7\u03C3\u03C1\u03D9\u027E\u03DB\u03C4\u03C5\u03BD\u03C9\u03C7\u03B3\u03B6".split("");
    for(int i = 0; i < 26; i++){
        res=res.replace(alphabet1[i],custFont[i]);
    }

    fancystyles[5]=res;
    return res;



}

/**
 * Chosen by case 6 and stored in slot 6.
 */
private String applyStyle7(String w){
    String res = w;

    String[] custFont="\u0434\u0431\u0441\u0501\u0451\u0493\u050D\u043D\u0456\u0458\u043A\u04CF\u043C\u0438\u0444\u0440\u051B\u044F\u0455\u0442\u0446\u0475\u0449\u0436\u0443\u0437".split("");
    for(int i = 0; i < 26; i++){
        res=res.replace(alphabet1[i],custFont[i]);
    }

    fancystyles[6]=res;
    return res;



}

/**
 * Chosen by case 7 and stored in slot 7.
 */
private String applyStyle8(String w){
    String res = w;

    String[] custFont="\u0227\u1E03\u010B\u1E0B\u0117\u1E1F\u0121\u1E23\u0131\u0237\u1E33\u0140\u1E41\u1E45\u022F\u1E57\u024B\u1E59\u1E61\u1E6B\u1EE5\u1E7F\u1E87\u1E8B\u1E8F\u017C".split("");
    for(int i = 0; i < 26; i++){
        res=res.replace(alphabet1[i],custFont[i]);
    }

    fancystyles[7]=res;
    return res;



}

/**
 * Chosen by case 8 and stored in slot 8.
 */
private String applyStyle9(String w){
    String res = w;

    String[] custFont="\u1EA1\u1E05\u00E7\u1E0D\u1EB9\u0192\u0123\u1E25\u1ECB\u0135\u1E33\u1E37\u1E43\u1E47\u1ECD\u1E55\u024B\u1E5B\u1E63\u1E6D\u1EE5\u1E7F\u1E89\u1E8D\u1EF5\u1E93".split("");
    for(int i = 0; i < 26; i++){
        res=res.replace(alphabet1[i],custFont[i]);
    }

    fancystyles[8]=res;
    return res;



}

/**
 * Chosen by case 9 and stored in slot 9.
 */
private String applyStyle10(String w){
    String res = w;

    String[] custFont="\u00E1\u0180\u0107\u010F\u00E9\u0192\u01F5\u0125\u00ED\u0135\u1E31\u013A\u1E3F\u0144\u00F3\u1E55\u02A0\u0155\u015B\u0165\u00FA\u1E7D\u1E83\u1E8B\u00FD\u017A".split("");
    for(int i = 0; i < 26; i++){
        res=res.replace(alphabet1[i],custFont[i]);
    }

    fancystyles[9]=res;
    return res;



}

/**
 * Chosen by case 10 and stored in slot 10.
 */
private String applyStyle11(String w){
    String res = w;

    String[] custFont="\u24D0\u24D1\u24D2\u24D3\u24D4\u24D5\u24D6\u24D7\u24D8\u24D9\u24DA\u24DB\u24DC\u24DD\u24DE\u24DF\u24E0\u24E1\u24E2\u24E3\u24E4\u24E5\u24E6\u24E7\u24E8\u24E9".split("");
    for(int i = 0; i < 26; i++){
        res=res.replace(alphabet1[i],custFont[i]);
    }

    fancystyles[10]=res;
    return res;



}

/**
 * Chosen by case 11 and stored in slot 11.
 */
private String applyStyle12(String w){
    String res = w;

    String[] custFont="\u24B6\u24B7\u24B8\u24B9\u24BA\u24BB\u24BC\u24BD\u24BE\u24BF\u24C0\u24C1\u24C2\u24C3\u24C4\u24C5\u24C6\u24C7\u24C8\u24C9\u24CA\u24CB\u24CC\u24CD\u24CE\u24CF".split("");
    for(int i = 0; i < 26; i++){
        res=res.replace(alphabet1[i],custFont[i]);
    }

    fancystyles[11]=res;
    return res;



}

/**
 * Chosen by case 12 and stored in slot 12.
 */
private String applyStyle13(String w){
    String res = w;

    String[] custFont="\uFF21\uFF22\uFF23\uFF24\uFF25\uFF26\uFF27\uFF28\uFF29\uFF2A\uFF2B\uFF2C\uFF2D\uFF2E\uFF2F\uFF30\uFF31\uFF32\uFF33\uFF34\uFF35\uFF36\uFF37\uFF38\uFF39\uFF3A".split("");
    for(int i = 0; i < 26; i++){
        res=res.replace(alphabet1[i],custFont[i]);
    }

    fancystyles[12]=res;
    return res;



}

/**
 * Chosen by case 13 and stored in slot 13.
 */
private String applyStyle14(String w){
    String res = w;

    String[] custFont="\u20B3\u0E3F\u20B5\u0110\u0246\u20A3\u20B2\u2C67\u0142\u0248\u20AD\u2C60\u20A5\u20A6\u00D8\u20B1\uA756\u2C64\u20B4\u20AE\u0244\uA75E\u20A9\u04FE\u024E\u2C6B".split("");
    for(int i = 0; i < 26; i++){
        res=res.replace(alphabet1[i],custFont[i]);
    }

    fancystyles[13]=res;
    return res;



}

/**
 * Chosen by case 14 and stored in slot 14.
 */
private String applyStyle15(String w){
    String res = w;

    String[] custFont="\u0E04\u0E52\u03C2\u0E54\u0454\u0166\uFEEE\u0452\u0E40\u05DF\u043A\u026D\u0E53\u0E20\u0E4F\u05E7\u1EE3\u0433\u0E23\u0547\u0E22\u05E9\u0E2C\u05D0\u05E5\u0579".split("");
    for(int i = 0; i < 26; i++){
        res=res.replace(alphabet1[i],custFont[i]);
    }

    fancystyles[14]=res;
    return res;



}

/**
 * Chosen by case 15 and stored in slot 15.
 */
private String applyStyle16(String w){
    String res = w;

    String[] custFont="\uFF91\u4E43\u1103\u308A\u4E47\uFF77\u30E0\u3093\uFF89\uFF8C\u30BA\uFF9A\uFFB6\u5200\u306E\uFF71\u3090\u5C3A\u4E02\uFF72\u3072\u221A\u5C71\uFF92\uFF98\u4E59".split("");
    for(int i = 0; i < 26; i++){
        res=res.replace(alphabet1[i],custFont[i]);
    }

    fancystyles[15]=res;
    return res;



}

/**
 * Chosen by case 16 and stored in slot 16.
 */
private String applyStyle17(String w){
    String res = w;

    String[] custFont="\u5342\u4E43\u531A\u15EA\u4E47\u5343\u13B6\u5344\u4E28\uFF8C\u049C\u3125\u722A\u51E0\u3116\u5369\u024A\u5C3A\u4E02\u3112\u3129\u142F\u5C71\u4E42\u311A\u4E59".split("");
    for(int i = 0; i < 26; i++){
        res=res.replace(alphabet1[i],custFont[i]);
    }

    fancystyles[16]=res;
    return res;



}

    /**
     * Chosen by case 17 and stored in slot 17.
     */
    private String applyStyle18(String w){
        String res = w;

        String[] custFont="\u15E9\u15F7\u1455\u15EA\u156E\u15B4\u161C\u157C\u14F0\u148D\u16D5\u14AA\u15F0\u144E\u15DD\u146D\u146B\u1587\u1515\u15B6\u144C\u142F\u15EF\u166D\u15BB\u1614".split("");
        for(int i = 0; i < 26; i++){
            res=res.replace(alphabet1[i],custFont[i]);
        }

        fancystyles[17]=res;
        return res;



    }

    /**
     * Chosen by case 18 and stored in slot 18.
     */
    private String applyStyle19(String w){
        String res = w;

        String[] custFont="\u0105\u10EA\u0188\u0256\u025B\u0284\u0260\u0267\u0131\u029D\u0199\u0196\u0271\u014B\u01A1\u2118\u0566\u0F5E\u0282\u026C\u0173\u06F7\u1FF3\u04B3\u10E7\u0291".split("");
        for(int i = 0; i < 26; i++){
            res=res.replace(alphabet1[i],custFont[i]);
        }

        fancystyles[18]=res;
        return res;



    }

    /**
     * Chosen by case 19 and stored in slot 19.
     */
    private String applyStyle20(String w){
        String res = w;

        String[] custFont="\u2C65\u0180\u023C\u0111\u0247\u0192\u01E5\u0127\u0268\u0249\u0199\u0142\u0271\u019E\u00F8\u1D7D\u02A0\u024D\u015F\u0167\u0289\u0475\u2C73\u04FF\u024F\u01B6".split("");
        for(int i = 0; i < 26; i++){
            res=res.replace(alphabet1[i],custFont[i]);
        }

        fancystyles[19]=res;
        return res;



    }


    /**
     * Chosen by case 20 and stored in slot 20.
     */
    private String applyStyle21(String w){
        String res = w;

        String[] custFont="\u0252\u0501\u0254\u0185\u0258\uA7FB\u03F1\u029C\u03B9\u012F\u029E\u04CF\u043C\u1D0E\u043E\u051B\u0440\u027F\uA645\u019A\u03C5\u0475\u051D\u0445\u03B3\u01B9".split("");
        for(int i = 0; i < 26; i++){
            res=res.replace(alphabet1[i],custFont[i]);
        }

        fancystyles[20]=res;
        return res;



    }

    /**
     * Chosen by case 21 and stored in slot 21.
     */
    private String applyStyle22(String w){
        String res = w;

        String[] custFont="\uA4EE\uA4D0\uA4DA\uA4D3\uA4F0\uA4DD\uA4D6\uA4E7\uA4F2\uA4D9\uA4D7\uA4E1\uA4DF\uA4E0\u0555\uA4D1\u051A\uA4E3\uA4E2\uA4D4\uA4F4\uA4E6\uA4EA\uA4EB\uA4EC\uA4DC".split("");
        for(int i = 0; i < 26; i++){
            res=res.replace(alphabet1[i],custFont[i]);
        }

        fancystyles[21]=res;
        return res;



    }

    /**
     * Chosen by case 22 and stored in slot 22.
     */
    private String applyStyle23(String w){
        String res = w;

        String[] custFont="\u0410\u0412\u0421\u13A0\u0415\u03DC\u050C\u041D\u0406\u0408\u041A\u13DE\u041C\u039D\u041E\u0420\u051A\u13A1\u0405\u0422\u054D\u13D9\u051C\u0425\u04AE\u0396".split("");
        for(int i = 0; i < 26; i++){
            res=res.replace(alphabet1[i],custFont[i]);
        }

        fancystyles[22]=res;
        return res;



    }

    /**
     * Chosen by case 23 and stored in slot 23.
     */
    private String applyStyle24(String w){
        String res = w;

        String[] custFont="\u039B\u0181\u03FE\u018A\u03A3\u0191\u0193\u0389\u03AA\u0134\u0198\u0141\u03FA\u03A0\u0398\u01A4\u03D8\u01A6\u01A7\u01AC\u01B1\u01B2\u0428\u039E\u03A8\u01B5".split("");
        for(int i = 0; i < 26; i++){
            res=res.replace(alphabet1[i],custFont[i]);
        }

        fancystyles[23]=res;
        return res;



    }

    /**
     * Chosen by case 24 and stored in slot 24.
     */
    private String applyStyle25(String w){
        String res = w;

        String[] custFont="\u120D\u130C\u122D\u12D5\u127F\u127B\u1297\u12D8\u130E\u130B\u1315\u1228\u1320\u12AD\u12D0\u12E8\u12D2\u12EA\u1290\u1355\u1201\u1200\u1220\u1238\u1203\u130A".split("");
        for(int i = 0; i < 26; i++){
            res=res.replace(alphabet1[i],custFont[i]);
        }

        fancystyles[24]=res;
        return res;



    }

    /**
     * Builds art text by joining one asset file per input character, each followed by a blank
     * line, with every '*' in the files replaced by mark. It uses the instance fields charIndex,
     * fileText and skipAgain as its loop state.
     */
    private String buildAssetText(String str, String mark) {
        String text;
        InputStream is = null;
        int size = 0;
        // charIndex is reset on every call. skipAgain is not reset, but a normal return leaves it
        // false, because each ':' that sets it is followed by a character that clears it.
        charIndex = 0;
        // Empty text returns a prompt string instead of art.
        if (str.isEmpty()) {
            return "Please input some text";
        }
        text = "" + ".\n";

        char[] stringarray = str.toCharArray();

        // charIndex is advanced before any branch, so inside the loop it is the index of the next
        // character, not the current one.
        for (char currentChar : stringarray) {
            charIndex++;
            fileText = "";

            // Consumes the character that followed a ':', since that character already named the
            // file.
            if(skipAgain){
                skipAgain = false;
            }else  {
                if(currentChar == '?' ){

                    try
                    {
                        is = getAssets().open("ques.txt");
                        // The whole file is read with a single read of available() bytes and
                        // decoded with the platform default charset.
                        size = is.available();

                        // Read the entire asset into a local byte buffer.
                        byte[] buffer = new byte[size];
                        is.read(buffer);
                        is.close();

                        // Convert the buffer into a string.
                        fileText = new String(buffer);
                        // "[*]" is a character class matching a literal '*'. mark is used as a
                        // replacement string, so a '$' or '\' in it is interpreted by replaceAll.
                        fileText = fileText.replaceAll("[*]", mark);

                    }
                    catch (IOException e)
                    {
                        // A missing asset leaves fileText empty, so the character adds only the
                        // blank line.
                        e.printStackTrace();
                    }


                    text += fileText + "\n\n";
                }
                // A colon takes the file named after the next character, which is then skipped
                else if(currentChar == ':') {
                    try
                    {
                        is = getAssets().open("" + stringarray[charIndex] + ".txt");
                        size = is.available();

                        // Read the entire asset into a local byte buffer.
                        byte[] buffer = new byte[size];
                        is.read(buffer);
                        is.close();

                        // Convert the buffer into a string.
                        fileText = new String(buffer);
                        fileText = fileText.replaceAll("[*]", mark);


                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    text += fileText + "\n\n";
                    fileText = "";
                    skipAgain = true;
                }else if (currentChar != (char) (currentChar & 0x5f) && !Character.isDigit(currentChar)) {
                    // Characters that change when bit 0x20 is cleared (lower case), except digits
                    try
                    {
                        is = getAssets().open("" + currentChar + ".txt");
                        size = is.available();

                        // Read the entire asset into a local byte buffer.
                        byte[] buffer = new byte[size];
                        is.read(buffer);
                        is.close();

                        fileText = new String(buffer);
                        fileText = fileText.replaceAll("[*]", mark);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    text += fileText + "\n\n";
                } else  {
                    try
                    {
                        is = getAssets().open(currentChar + ".txt");
                        size = is.available();

                        // Read the entire asset into a local byte buffer.
                        byte[] buffer = new byte[size];
                        is.read(buffer);
                        is.close();

                        // Convert the buffer into a string.
                        fileText = new String(buffer);
                        fileText = fileText.replaceAll("[*]", mark);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    text += fileText + "\n\n";
                }

            }


        }

        // The result starts with ".\n"; for "Hi" it is ".\n" plus the contents of "H.txt" and
        // "i.txt", each followed by "\n\n".
        return text;

    }

    /**
     * Builds one block per match and pastes them all at once, replacing the field. A null list
     * does nothing, and an empty list pastes empty text.
     */
    void pasteMatchList(ArrayList<MatchData> list, AccessibilityNodeInfo accessibilityNodeInfo) {
        if (list != null) {
            String text = "";
            for (int i = 0; i < list.size(); i++) {
                text = text + "Series Name: " + list.get(i).getName() + "\nTeam : *"
                        + list.get(i).getTeam1() + "/" + list.get(i).getTeam2()
                        + "*\nStatus: " + list.get(i).getStatus() + "\n Score: *"
                        + list.get(i).getScore() + "*\n\n\n";
            }
            // Removing "null" drops missing fields, but it also drops that sequence anywhere
            // inside real values.
            pasteText(accessibilityNodeInfo, text.replace("null", ""));
        }
    }

    /**
     * One block per item, formatted in the same way as the match list.
     */
    void pasteNamoTweetList(ArrayList<NamoTweetItem> list, AccessibilityNodeInfo accessibilityNodeInfo) {
        if (list != null) {
            String text = "";
            for (int i = 0; i < list.size(); i++) {
                text = text + "Namo Tweet: " + list.get(i).getText() + "\n\n\n";
            }
            pasteText(accessibilityNodeInfo, text.replace("null", ""));
        }
    }

    /**
     * One block per movie with date, duration, language, name and cast.
     */
    void pasteMovieList(ArrayList<MovieItem> list, AccessibilityNodeInfo accessibilityNodeInfo) {
        if (list != null) {
            String text = "";
            for (int i = 0; i < list.size(); i++) {
                text = text + "Release Date: " + list.get(i).getRelease_date() + "\nduration : "
                        + list.get(i).getDuration() + "\nLanguage: "
                        + list.get(i).getLanguage() + "\n Movie Name: "
                        + list.get(i).getName() + "\n Movie cast: " + list.get(i).getCast()
                        + "\n\n\n";
            }
            pasteText(accessibilityNodeInfo, text.replace("null", ""));
        }
    }

    /**
     * Number, source and destination are joined with empty separators before the train name.
     */
    void pasteTrainList(ArrayList<TrainItem> list, AccessibilityNodeInfo accessibilityNodeInfo) {
        if (list != null) {
            String text = "";
            for (int i = 0; i < list.size(); i++) {
                text = text + "Train No: " + list.get(i).getTrain_no() + ""
                        + list.get(i).getFrom_stn() + "" + list.get(i).getTo_stn()
                        + "\nTrain Name: " + list.get(i).getTrain_name() + "\n\n\n";
            }
            pasteText(accessibilityNodeInfo, text.replace("null", ""));
        }
    }

    /**
     * Builds PNR blocks like the other lists. This one pastes without removing the text "null".
     */
    void pastePnrList(ArrayList<PnrItem> list, AccessibilityNodeInfo accessibilityNodeInfo) {
        if (list != null) {
            String text = "";
            for (int i = 0; i < list.size(); i++) {
                text = text + "Train No: " + list.get(i).getTrain_num() + ""
                        + list.get(i).getFrom_station() + ""
                        + list.get(i).getTo_station() + "\nTrain Name: "
                        + list.get(i).getTrain_name() + "" + list.get(i).getDoj()
                        + "\n Boarding Point: " + list.get(i).getBoarding_point() + "\n Class: "
                        + list.get(i).getClass_train() + "\n\n\n";
            }
            pasteText(accessibilityNodeInfo, text);
        }
    }

    /**
     * One block per item with base, date and rates.
     */
    void pasteCurrencyList(ArrayList<CurrencyItem> list, AccessibilityNodeInfo accessibilityNodeInfo) {
        if (list != null) {
            String text = "";
            for (int i = 0; i < list.size(); i++) {
                text = text + "Base: " + list.get(i).getBase() + "\nDate : "
                        + list.get(i).getDate() + "\nRate: " + list.get(i).getRates()
                        + "\n\n\n";
            }
            pasteText(accessibilityNodeInfo, text.replace("null", ""));
        }
    }

    /**
     * Converts each item's timestamp string through double to long, so "3661.9" becomes 3661, then
     * formats it with formatTimestamp.
     */
    void pasteTimeList(ArrayList<TimeItem> list, AccessibilityNodeInfo accessibilityNodeInfo) {
        if (list != null) {
            String text = "";
            for (int i = 0; i < list.size(); i++) {
                // A timestamp that is not a number throws NumberFormatException here and stops the
                // paste.
                long timestamp = (long) Double.parseDouble(list.get(i).getTimestamp());
                text = text + "countryCode: " + list.get(i).getCountryCode() + "\nCountryName: "
                        + list.get(i).getCountryName() + "\nZoneName: "
                        + list.get(i).getZoneName() + "\nTimeNow: " + formatTimestamp(timestamp) + "\n\n\n";
            }
            pasteText(accessibilityNodeInfo, text.replace("null", ""));
        }
    }

    /**
     * One block per item with the per-kilogram rate and its date.
     */
    void pasteSilverList(ArrayList<SliverItem> list, AccessibilityNodeInfo accessibilityNodeInfo) {
        if (list != null) {
            String text = "";
            for (int i = 0; i < list.size(); i++) {
                text = text + "Silver Rate Kg: " + list.get(i).getSl_kg() + "\nDates: "
                        + list.get(i).getDates() + "\n\n\n";
            }
            pasteText(accessibilityNodeInfo, text.replace("null", ""));
        }
    }

    /**
     * Only the first status is pasted; empty or null lists leave the field unchanged.
     */
    void pasteTxtStatusList(ArrayList<TxtStatusItem> list, AccessibilityNodeInfo accessibilityNodeInfo) {
        if (list != null && !list.isEmpty()) {
            String text = list.get(0).getTextstatus() + "\n\n\n";
            // Both paths paste the same text when "null" is absent, so removing "null" changes
            // only texts that contain it.
            if (text.contains("null")) {
                pasteText(accessibilityNodeInfo, text.replace("null", ""));
                return;
            }
            pasteText(accessibilityNodeInfo, text);
        }
    }

    /**
     * Interruptions need no cleanup, because every command works on request and keeps no
     * long-running state here.
     */
    @Override
    public void onInterrupt() {
    }


    /**
     * Loop state of buildAssetText, kept in fields rather than locals, so calls must not overlap.
     */
    int charIndex;
    String fileText;
    boolean skipAgain;

    /**
     * Removes the last registered speech receiver before the service shuts down.
     */
    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        super.onDestroy();

    }


    /**
     * Looks up the registration in vehicleNumber off the main thread and pastes an owner and
     * registration summary into the node it was given.
     */
    final class RcStatusTask extends AsyncTask {

        AccessibilityNodeInfo accessibilityNodeInfo;


        public RcStatusTask(AccessibilityNodeInfo accessibilityNodeInfo1) {
            accessibilityNodeInfo= accessibilityNodeInfo1;
        }

        /**
         * Splits the stored number into the two query parts, fetches the XML status, and pastes
         * one summary per vehicle_details element. Parse and I/O errors are only printed, and
         * nothing is pasted.
         */
        @Override
        protected final Object doInBackground(Object[] params) {

            try {
                String reg1 = "", reg2 = "";

                reg1 = vehicleNumber + "";
                reg1 = reg1.trim();
                // reg1 is the first six characters of the trimmed value, so "AB12CD3456" gives
                // "AB12CD".
                reg1 = reg1.substring(0, 6);

                reg2 = vehicleNumber + "";
                reg2 = reg2.trim();
                // reg2 is cut from the trimmed value, starting at the untrimmed length minus 5.
                reg2 = reg2.substring(vehicleNumber.length() - 5);
                DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
                // Refuse DTDs where the parser supports it, so the response cannot pull in external entities
                try {
                    dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
                } catch (ParserConfigurationException e) {
                    dbf.setExpandEntityReferences(false);
                }
                // The builder carries the DOCTYPE setting above into the parse that follows.
                DocumentBuilder db = dbf.newDocumentBuilder();
                // The URL stream is parsed directly; reg1 and reg2 are inserted without encoding.
                Document doc = db.parse(new URL("https://parivahan.gov.in/rcdlstatus/vahsar/vahsarStatus/rcStatus?reg1=" + reg1 + "&reg2=" + reg2).openStream());

                // Each status element is read in turn; the summary below depends only on
                // vehicle_details.
                NodeList nList = doc.getElementsByTagName("rcServiceResponse");
                for (int i = 0; i < nList.getLength(); i++) {

                    Element eElement = (Element) nList.item(i);
                    String status = eElement.getElementsByTagName("status").item(0).getTextContent();

                }
                nList = doc.getElementsByTagName("vehicle_details");
                for (int i = 0; i < nList.getLength(); i++) {

                    Element eElement = (Element) nList.item(i);
                    // Each lookup takes item(0) of its tag; a missing tag returns null there, and
                    // the resulting exception is not one of the caught types.
                    String status11 = eElement.getElementsByTagName("regn_no").item(0).getTextContent();
                    String ownername = eElement.getElementsByTagName("owner_name").item(0).getTextContent();
                    String vehiclemaker = eElement.getElementsByTagName("maker").item(0).getTextContent();
                    String fuel_type = eElement.getElementsByTagName("fuel_type").item(0).getTextContent();
                    String at = eElement.getElementsByTagName("regn_at").item(0).getTextContent();
                    String engineNo = eElement.getElementsByTagName("engine_no").item(0).getTextContent();
                    String chesionNo = eElement.getElementsByTagName("chasi_no").item(0).getTextContent();

                    String datetime = eElement.getElementsByTagName("regn_dt").item(0).getTextContent();
                    String state = eElement.getElementsByTagName("state").item(0).getTextContent();
                    String vehicle_age = eElement.getElementsByTagName("vehicle_age").item(0).getTextContent();

                    String vh_class = eElement.getElementsByTagName("vh_class").item(0).getTextContent();
                    String seat = eElement.getElementsByTagName("seat_cap").item(0).getTextContent();

                    // The summary has owner, registration number, state, registration date with
                    // place, and vehicle age; the other fields read above are not included.
                    String infoArray = "Owner Name: " + ownername + "\n" +
                            "Reg No.: "+ status11 + "\n"+
                            "State: " + state + "\n" +
                            " Registration Date: " + datetime + "" + at + "\n" +
                            "Vehicle Age: " + vehicle_age + "\n";

                    // pasteText is called here on the worker thread, once per vehicle_details
                    // element, so each later element replaces the previous text.
                    pasteText(this.accessibilityNodeInfo,infoArray);
                }

            } catch (SAXException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ParserConfigurationException e) {
                e.printStackTrace();
            }


            // The result is not used; the paste above is the task's only output.
            return null;
        }

    }
}
