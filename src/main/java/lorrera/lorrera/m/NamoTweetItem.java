package lorrera.lorrera.m;

import android.support.annotation.Keep;

@Keep
public class NamoTweetItem {
    public String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

}
