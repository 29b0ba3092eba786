/*
 * Observable, Parcelable financial level with an id, level number, level name and an int value.
 * setValue is the only setter that notifies data binding, so bound views refresh when value
 * changes but not when id, level or levelName change. getLevelTitle turns value into a fixed label
 * through getTitle. writeToParcel and the Parcel constructor move the four fields in the same
 * order.
 */
package com.evridor.wepod.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

public class FinancialLevelDto extends BaseObservable implements Parcelable {

    private int id;
    private int level;
    private String levelName;
    private int value;

    public FinancialLevelDto() {
    }

    public String getLevelTitle() {
        // getTitle already returns "" for unknown values; this catch also falls back to "" if the
        // call throws.
        try {
            return getTitle(getValue());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public void setValue(int value) {
        this.value = value;
        // generated data binding field id
        notifyPropertyChanged(599);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay in step with the Parcel constructor: id, level, levelName, then value.
        dest.writeInt(this.id);
        dest.writeInt(this.level);
        dest.writeString(this.levelName);
        dest.writeInt(this.value);
    }

    protected FinancialLevelDto(Parcel in) {
        this.id = in.readInt();
        this.level = in.readInt();
        this.levelName = in.readString();
        this.value = in.readInt();
    }

    public static final Parcelable.Creator<FinancialLevelDto> CREATOR = new Parcelable.Creator<FinancialLevelDto>() {
        @Override
        public FinancialLevelDto createFromParcel(Parcel source) {
            return new FinancialLevelDto(source);
        }

        @Override
        public FinancialLevelDto[] newArray(int size) {
            return new FinancialLevelDto[size];
        }
    };

    public int getId() {
        return id;
    }

    public int getLevel() {
        return level;
    }

    public String getLevelName() {
        return levelName;
    }

    public String getTitle(int value) {
        // Returns a fixed label for values 1 to 5. Any other value, including the default 0, gives
        // an empty string.
        switch (value) {
            case 1:
                return "\u0633\u0637\u062d \u06cc\u06a9";

            case 2:
                return "\u0633\u0637\u062d \u062f\u0648";

            case 3:
                return "\u0633\u0637\u062d \u0633\u0647";

            case 4:
                return "\u0633\u0637\u062d \u0686\u0647\u0627\u0631";

            case 5:
                return "\u0633\u0637\u062d \u067e\u0646\u062c";
            default:
                return "";
        }
    }

    public int getValue() {
        return value;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

}
