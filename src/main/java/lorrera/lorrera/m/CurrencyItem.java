package lorrera.lorrera.m;

import android.support.annotation.Keep;

@Keep
public class CurrencyItem {
    public String base;
    public String date;
    public String rates;

    public String getBase() {
        return base;
    }

    public void setBase(String base) {
        this.base = base;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getRates() {
        return rates;
    }

    public void setRates(String rates) {
        this.rates = rates;
    }

}
