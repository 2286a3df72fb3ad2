package lorrera.lorrera.m;

import android.support.annotation.Keep;

@Keep
public class TrainItem {
    public String train_no;
    public String from_stn;
    public String to_stn;
    public String train_name;
    public String sch_json;

    public String getTrain_no() {
        return train_no;
    }

    public void setTrain_no(String train_no) {
        this.train_no = train_no;
    }

    public String getFrom_stn() {
        return from_stn;
    }

    public void setFrom_stn(String from_stn) {
        this.from_stn = from_stn;
    }

    public String getTo_stn() {
        return to_stn;
    }

    public void setTo_stn(String to_stn) {
        this.to_stn = to_stn;
    }

    public String getTrain_name() {
        return train_name;
    }

    public void setTrain_name(String train_name) {
        this.train_name = train_name;
    }

    public void setSch_json(String sch_json) {
        this.sch_json = sch_json;
    }

}
