/*
 * When subscribed, builds a request URL from the Translator's apiKey, the URL-encoded text and a
 * "from-to" language pair, fetches it with a blocking HttpURLConnection, and parses the JSON reply
 * into a Translator.TranslationResult. The result is emitted once, followed by completion. Any
 * exception along the way goes to onError instead. The network call runs on whatever thread
 * invokes call.
 */
package lorrera.lorrera.u;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;

final class TranslateTask implements Observable.OnSubscribe {
    final String fromLang;

    final String toLang;
    final Translator translator;
    final String text;

    TranslateTask(Translator translator, String text, String fromLang, String toLang) {
        this.translator = translator;
        this.text = text;
        this.fromLang = fromLang;
        this.toLang = toLang;
    }

    @Override
    public final void call(Object subscriberObject) {
        Subscriber subscriber = (Subscriber) subscriberObject;
        try {
            // An already unsubscribed subscriber gets nothing at all, not even completion.
            if (!subscriber.isUnsubscribed()) {
                // For text "hi there", from "en" and to "fr", the query ends
                // text=hi+there&lang=en-fr; only the text is encoded, and a null text becomes the
                // word null.
                URL url = new URL(new StringBuilder("https://translate.yandex.net/api/v1.5/tr.json/translate?").append("key=").append(translator.apiKey).append("&").append("text=").append(URLEncoder.encode(String.valueOf(text), "UTF-8")).append("&").append("lang=").append(fromLang).append("-").append(toLang).toString());
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                String dataString;
                try {
                    // An HTTP error status makes getInputStream throw, so that case also ends in
                    // onError.
                    InputStream is = connection.getInputStream();
                    dataString = Translator.readStream(is);
                    is.close();
                } finally {
                    // Disconnecting in finally releases the connection even when reading fails.
                    connection.disconnect();
                }
                Translator.TranslationResult result = new Translator.TranslationResult();
                JSONObject object = new JSONObject(dataString);
                // getInt, getString and getJSONArray throw JSONException when code, lang or text
                // is absent. That failure, like any network error, reaches the catch and is handed
                // to subscriber.onError(th) instead of a result.
                result.code = object.getInt("code");
                result.language = object.getString("lang");
                result.texts = Translator.toStringList(object.getJSONArray("text"));
                subscriber.onNext(result);
                subscriber.onCompleted();
            }
        } catch (Throwable th) {
            subscriber.onError(th);
        }
    }
}
