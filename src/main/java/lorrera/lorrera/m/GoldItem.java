/*
 * Plain holder for a city name, two carat-keyed values and a date, all kept as strings exactly as
 * they were set.
 */
package lorrera.lorrera.m;

import android.support.annotation.Keep;

@Keep
public class GoldItem {
    public String city_name;
    public String carat_24;
    public String carat_23;
    public String god_date;

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getCarat_24() {
        return carat_24;
    }

    public void setCarat_24(String carat_24) {
        this.carat_24 = carat_24;
    }

    public String getCarat_23() {
        return carat_23;
    }

    public void setCarat_23(String carat_23) {
        this.carat_23 = carat_23;
    }

    public String getGod_date() {
        return god_date;
    }

    public void setGod_date(String god_date) {
        this.god_date = god_date;
    }

}
