/*
 * Holds a single group link string with a getter and setter, and @Keep protects it from shrinking.
 */
package lorrera.lorrera.m;

import android.support.annotation.Keep;

@Keep
public class GroupItem {
    public String group_url;

    public String getGroup_url() {
        return group_url;
    }

    public void setGroup_url(String group_url) {
        this.group_url = group_url;
    }

}
