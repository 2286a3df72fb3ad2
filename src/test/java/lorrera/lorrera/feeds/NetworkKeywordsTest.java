package lorrera.lorrera.feeds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.accessibility.AccessibilityNodeInfo;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Arrays;
import java.util.TimeZone;

import lorrera.start.BotHarness;
import lorrera.start.BotServiceShadow;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = BotServiceShadow.class)
public class NetworkKeywordsTest {

    private ScoreBotService service;

    @Before
    public void connect() {
        stubserver.StubServer.start();
        service = BotHarness.connect();
    }

    private AccessibilityNodeInfo send(String typed) {
        AccessibilityNodeInfo box = BotHarness.messageBox(typed);
        BotHarness.type(service, box);
        return box;
    }

    /** Types the text and returns what the bot wrote back once the answer has arrived. */
    private String ask(String typed) {
        return BotHarness.awaitPaste(send(typed), 5000);
    }

    /** Waits for a toast with the given text. */
    private boolean awaitToast(String text) {
        return BotHarness.await(() -> text.equals(ShadowToast.getTextOfLatestToast()), 5000);
    }

    @Test
    public void scorePastesMatchesThatHaveAScore() {
        assertEquals("Series Name: Stub Premier League 2024\nTeam : *Mumbai Mavericks/Chennai Chargers*\n"
                + "Status: Mumbai Mavericks need 45 runs in 30 balls\n Score: *156/4 (15.0 ov)*\n\n\n"
                + "Series Name: Stub Test Series\nTeam : *India/Australia*\n"
                + "Status: Day 2: Stumps - India lead by 112 runs\n Score: *298/6 (88.0 ov)*\n\n\n",
                ask("@score"));
    }

    @Test
    public void wikiAndDictPasteThePageExtract() {
        assertEquals("India, officially the Republic of India, is a country in South Asia.", ask("India @wiki"));
        assertEquals("hello (English) Interjection: a greeting said when meeting someone.", ask("hello @dict"));
    }

    @Test
    public void ipPastesTheCallersAddressDetails() {
        String text = ask("@ip");
        assertTrue(text, text.startsWith("Country: Local Network\n ISP: Stub Loopback ISP\n IP: 127.0.0.1"));
        assertTrue(text, text.endsWith("\n Region Name: Loopback\n"));
    }

    @Test
    public void txtStatusPastesAStatusOfTheAskedPage() {
        String text = ask("@txtstatus");
        assertTrue(text, Arrays.asList("Life is short, smile while you still have teeth.",
                "Be yourself; everyone else is already taken.", "Dream big, work hard, stay humble.",
                "Silence is the best reply to a fool.").contains(text.replaceAll("\n+$", "")));
        assertTrue(text, text.endsWith("\n\n\n"));
    }

    @Test
    public void timePastesTheCountrysZoneAndTime() {
        // A phone set to another zone still shows the time of the asked country
        TimeZone phoneZone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"));
        try {
            String text = ask("IN @time");
            assertTrue(text, text.matches("countryCode: IN\nCountryName: India\nZoneName: Asia/Kolkata\n"
                    + "TimeNow: \\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d\n\n\n"));
            LocalDateTime shown = LocalDateTime.parse(text.split("TimeNow: ")[1].trim().replace(' ', 'T'));
            long minutes = Duration.between(LocalDateTime.now(ZoneId.of("Asia/Kolkata")), shown).toMinutes();
            assertTrue(text, Math.abs(minutes) <= 1);
        } finally {
            TimeZone.setDefault(phoneZone);
        }
    }

    @Test
    public void timeOfUnknownCountryShowsToast() {
        AccessibilityNodeInfo box = send("ZZ @time");
        assertTrue(awaitToast("Insert Valid Country Code "));
        assertNull(BotHarness.pasted(box));
    }

    @Test
    public void emptyAnswersPasteNoErrors() throws Exception {
        AccessibilityNodeInfo box = BotHarness.messageBox("@score");
        new MatchListCallback(service, box).a(new JSONArray());
        assertEquals("", BotHarness.pasted(box));

        box = BotHarness.messageBox("@txtstatus");
        new TxtStatusListCallback(service, "", box).a(new JSONObject("{\"success\":\"1\",\"data\":[]}"));
        assertNull(BotHarness.pasted(box));
    }

    @Test
    public void goldPastesOnlyTheAskedCity() {
        assertEquals("City Name: mumbai\nGold 24 Carat Price: 72700\nGold 22 Carat Price: 66640\nDate: 2024-05-01\n",
                ask("Mumbai @gold"));
    }

    @Test
    public void silverPastesTheRate() {
        assertEquals("Silver Rate Kg: 83500\nDates: 2024-05-01\n\n\nSilver Rate Kg: 84200\nDates: 2024-05-02\n\n\n",
                ask("@silver"));
    }

    @Test
    public void currencyPastesRatesAgainstTheBase() {
        String text = ask("USD @currency");
        assertTrue(text, text.startsWith("Base: USD\nDate : "));
        assertTrue(text, text.endsWith("\nRate: EUR: 0.921659\nGBP: 0.788018\nINR: 83.0415\nJPY: 148.848\n\n\n\n"));
    }

    @Test
    public void petrolPastesTheDistrictsPrices() {
        assertEquals("Petrol Price: 94.72\nDiesel Price: 87.62", ask("delhi @petrol"));
    }

    @Test
    public void pnrPastesTheBookingsTrain() {
        assertEquals("Train No: 12951Mumbai CentralNew Delhi\nTrain Name: Mumbai Rajdhani Express15-06-2024\n"
                + " Boarding Point: Mumbai Central\n Class: 3A\n\n\n", ask("1234567890 @pnr"));
    }

    @Test
    public void trainPastesEveryMatchingTrain() {
        assertEquals("Train No: 12951MMCTNDLS\nTrain Name: Mumbai Rajdhani Express\n\n\n"
                + "Train No: 12301HWHNDLS\nTrain Name: Howrah Rajdhani Express\n\n\n", ask("rajdhani @train"));
    }

    @Test
    public void namotPastesThePosts() {
        RuntimeEnvironment.getApplication().getSharedPreferences("bot_prefs", 0).edit()
                .putString("namot", "http://127.0.0.1/backend/homefeed/twitter.php").commit();
        assertEquals("Namo Tweet: Greetings to everyone on National Science Day. Let us keep encouraging curiosity.\n\n\n"
                + "Namo Tweet: Met farmers from across the country today. Their hard work feeds the nation.\n\n\n",
                ask("@namot"));
    }

    @Test
    public void moviePastesTheLanguagesMovies() {
        assertEquals("Release Date: 2024-03-08\nduration : 2h 18m\nLanguage: Hindi\n Movie Name: Monsoon Letters\n"
                + " Movie cast: Asha Verma, Rohan Mehta\n\n\n"
                + "Release Date: 2024-04-19\nduration : 2h 05m\nLanguage: Hindi\n Movie Name: The Last Local\n"
                + " Movie cast: Kabir Sethi, Naina Rao\n\n\n", ask("hindi @movie"));
    }

    @Test
    public void groupOpensAGroupLinkInWhatsApp() {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        send("@group");
        assertTrue(BotHarness.await(() -> app.peekNextStartedActivity() != null, 5000));
        Intent intent = app.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("com.whatsapp", intent.getPackage());
        assertTrue(intent.getDataString(), Arrays.asList("https://chat.whatsapp.com/StubGroupCricketFans01",
                "https://chat.whatsapp.com/StubGroupMovieBuffs02").contains(intent.getDataString()));
    }

    @Test
    public void translatesIntoHindiMarathiAndTamil() {
        assertEquals("नमस्ते", ask("hello @hindi"));
        assertEquals("नमस्कार", ask("hello @marathi"));
        assertEquals("வணக்கம்", ask("hello @tamil"));
    }

    @Test
    public void untranslatableTextPastesFallback() {
        assertEquals("Can't translate!", ask("xyzzy @hindi"));
    }

    @Test
    public void vinfoPastesTheOwnerDetails() {
        String text = ask("MH12DE1433 @vinfo");
        assertTrue(text, text.matches("Owner Name: RAHUL SHARMA\nReg No.: MH12DE1433\nState: Maharashtra\n"
                + " Registration Date: 15-Mar-2018PUNE RTO\nVehicle Age: \\d+ Years \\d+ Months\n"));
    }

    @Test
    public void vinfoOfShortNumberShowsToast() {
        AccessibilityNodeInfo box = send("MH12 @vinfo");
        assertEquals("Valid Vehicle Number Insert", ShadowToast.getTextOfLatestToast());
        assertNull(BotHarness.pasted(box));
    }
}
