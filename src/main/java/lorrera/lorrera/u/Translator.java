/*
 * Holds the API key and turns a text into a lazy Observable that yields one translated string.
 * TranslateTask makes the request and uses the static readStream and toStringList helpers here to
 * read and decode the reply.
 */
package lorrera.lorrera.u;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import rx.Observable;
import rx.functions.Func1;

public final class Translator {

    public static String fallbackText = "Can't translate!";
    /**
     * TranslateTask reads this when the Observable is subscribed, not when translate is called, so
     * it must be set before subscribing.
     */
    public String apiKey;


    /**
     * Nothing is sent until the returned Observable is subscribed; each subscription repeats the
     * request.
     */
    public final Observable<String> translate(String text, String from, String to) {
        TranslateTask task = new TranslateTask(this, text, from, to);
        Observable source = Observable.unsafeCreate(task);
        // Maps the translation result to its first text, or the fallback text
        Func1 mapper = new Func1() {
            @Override
            public final Object call(Object source) {
                TranslationResult result = (TranslationResult) source;
                // A reply whose text array is empty maps to fallbackText rather than to an error.
                if (result != null && result.texts != null && result.texts.size() != 0) {
                    return result.texts.get(0);
                }
                return Translator.fallbackText;
            }
        };
        return source.map(mapper);
    }

    static String readStream(InputStream is) throws IOException {
        BufferedReader bufferReader = new BufferedReader(new InputStreamReader(is));
        String result = "";
        String inputLine;
        // Lines are joined with no separator, so a body of "a\nb" reads as "ab".
        while ((inputLine = bufferReader.readLine()) != null) {
            result += inputLine;
        }
        is.close();
        return result;
    }

    static List<String> toStringList(JSONArray array) throws JSONException {
        List<String> result = new ArrayList();
        // A null or empty array gives an empty list, never null.
        if (array != null && array.length() != 0) {
            for (int i = 0; i < array.length(); i++) {
                result.add(array.getString(i));
            }
        }
        return result;
    }

    public static final class TranslationResult {
        public int code;
        public String language;
        public List<String> texts;
    }
}
