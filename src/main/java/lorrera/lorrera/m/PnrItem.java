package lorrera.lorrera.m;

import android.support.annotation.Keep;

@Keep
public class PnrItem {
    public String train_num;
    public String train_name;
    public String doj;
    public String from_station;
    public String to_station;
    public String boarding_point;
    public String class_train;

    public String getTrain_num() {
        return train_num;
    }

    public void setTrain_num(String train_num) {
        this.train_num = train_num;
    }

    public String getTrain_name() {
        return train_name;
    }

    public void setTrain_name(String train_name) {
        this.train_name = train_name;
    }

    public String getDoj() {
        return doj;
    }

    public void setDoj(String doj) {
        this.doj = doj;
    }

    public String getFrom_station() {
        return from_station;
    }

    public void setFrom_station(String from_station) {
        this.from_station = from_station;
    }

    public String getTo_station() {
        return to_station;
    }

    public void setTo_station(String to_station) {
        this.to_station = to_station;
    }

    public String getBoarding_point() {
        return boarding_point;
    }

    public void setBoarding_point(String boarding_point) {
        this.boarding_point = boarding_point;
    }

    public String getClass_train() {
        return class_train;
    }

    public void setClass_train(String class_train) {
        this.class_train = class_train;
    }

}
