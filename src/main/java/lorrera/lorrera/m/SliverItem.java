/*
 * Holds one "sl_kg" value and its date as raw strings; SliverListCallback fills both from JSON
 * keys of the same names.
 */
package lorrera.lorrera.m;

import android.support.annotation.Keep;

@Keep
public class SliverItem {
    public String sl_kg;
    public String dates;

    public String getSl_kg() {
        return sl_kg;
    }

    public void setSl_kg(String sl_kg) {
        this.sl_kg = sl_kg;
    }

    public String getDates() {
        return dates;
    }

    public void setDates(String dates) {
        this.dates = dates;
    }
}
