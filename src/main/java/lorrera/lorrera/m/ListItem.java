package lorrera.lorrera.m;

import android.support.annotation.Keep;

@Keep
public class ListItem {
    public String message;

    public String getMessage() {
        return message;
    }

}
