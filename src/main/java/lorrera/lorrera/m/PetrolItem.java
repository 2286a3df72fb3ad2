package lorrera.lorrera.m;

import android.support.annotation.Keep;

@Keep
public class PetrolItem {
    public String history;

    public String getHistory() {
        return history;
    }

    public void setHistory(String history) {
        this.history = history;
    }

}
