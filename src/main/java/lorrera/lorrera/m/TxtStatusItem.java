/*
 * Holds one text status string with a getter and setter, and @Keep protects it from shrinking.
 */
package lorrera.lorrera.m;

import android.support.annotation.Keep;

@Keep
public class TxtStatusItem {

    public String textstatus;

    public String getTextstatus() {
        return textstatus;
    }

    public void setTextstatus(String textstatus) {
        this.textstatus = textstatus;
    }
}
