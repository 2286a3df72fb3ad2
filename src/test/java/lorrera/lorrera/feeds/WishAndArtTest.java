package lorrera.lorrera.feeds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.accessibility.AccessibilityNodeInfo;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lorrera.lorrera.u.WishProvider;
import lorrera.start.BotHarness;
import lorrera.start.BotServiceShadow;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = BotServiceShadow.class)
public class WishAndArtTest {
    private final ScoreBotService service = BotHarness.connect();

    private String paste(String text) {
        AccessibilityNodeInfo box = BotHarness.messageBox(text);
        BotHarness.type(service, box);
        return BotHarness.pasted(box);
    }

    private String asset(String name) throws Exception {
        try (InputStream in = service.getAssets().open(name)) {
            return new String(in.readAllBytes());
        }
    }

    private List<String> messages(String name) throws Exception {
        JSONArray array = new JSONArray(asset(name));
        List<String> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            list.add(array.getJSONObject(i).getString("message"));
        }
        return list;
    }

    @Test
    public void wishKeywordsPasteAMessageOfTheirAsset() throws Exception {
        assertTrue(messages("birthday.json").contains(paste("@birthday")));
        assertTrue(messages("goodnight.json").contains(paste("@goodnight")));
    }

    @Test
    public void questionKeywordsPasteAQuestion() {
        WishProvider provider = new WishProvider(1, service);
        assertTrue(Arrays.asList(provider.flirtyQuestions).contains(paste("@flirty")));
        assertTrue(Arrays.asList(provider.naughtyQuestions).contains(paste("@naughty")));
    }

    /** An art file as buildAssetText pastes it: its stars drawn with the mark, then a gap. */
    private String drawn(String name, char mark) throws Exception {
        return asset(name).replace('*', mark) + "\n\n";
    }

    @Test
    public void artDrawsLettersAndDigitsAndSkipsOnesWithoutAsset() throws Exception {
        assertEquals(".\n" + drawn("h.txt", '#') + drawn("i.txt", '#'), paste("hi, # @art"));
        assertEquals(".\n" + drawn("H.txt", '+') + drawn("i.txt", '+') + "\n\n" + drawn("4.txt", '+') + drawn("2.txt", '+'),
                paste("Hi 42, + @art"));
        assertEquals(".\n" + drawn("a.txt", '+') + drawn("ques.txt", '+'), paste("a?, + @art"));
    }
}
