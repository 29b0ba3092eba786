/*
 * Holds fourteen public string fields and writes them into an Android Parcel in SafeParcelable
 * form. Values come from the positional constructor or from direct assignment, and CREATOR
 * supplies the Parcelable.Creator that reads them back.
 */
package app.fetch;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ParcelableStrings extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableStrings> CREATOR = new ParcelableStringsCreator();
    public String text1;
    public String text10;
    public String text11;
    public String text12;
    public String text13;
    public String text14;
    public String text2;
    public String text3;
    public String text4;
    public String text5;
    public String text6;
    public String text7;
    public String text8;
    public String text9;

    /**
     * Leaves every field null; writeToParcel leaves a null field out of the parcel.
     */
    public ParcelableStrings() {
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Returns the header position so that finishObjectHeader can fill in the total size once
        // every field is written, which is why that call must come last.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // Ids start at 2 and rise with the number in the field name, so text10 goes under id 11
        // rather than following field declaration order; passing false as writeNull drops null
        // values instead of writing them.
        SafeParcelWriter.writeString(parcel, 2, this.text1, false);
        SafeParcelWriter.writeString(parcel, 3, this.text2, false);
        SafeParcelWriter.writeString(parcel, 4, this.text3, false);
        SafeParcelWriter.writeString(parcel, 5, this.text4, false);
        SafeParcelWriter.writeString(parcel, 6, this.text5, false);
        SafeParcelWriter.writeString(parcel, 7, this.text6, false);
        SafeParcelWriter.writeString(parcel, 8, this.text7, false);
        SafeParcelWriter.writeString(parcel, 9, this.text8, false);
        SafeParcelWriter.writeString(parcel, 10, this.text9, false);
        SafeParcelWriter.writeString(parcel, 11, this.text10, false);
        SafeParcelWriter.writeString(parcel, 12, this.text11, false);
        SafeParcelWriter.writeString(parcel, 13, this.text12, false);
        SafeParcelWriter.writeString(parcel, 14, this.text13, false);
        SafeParcelWriter.writeString(parcel, 15, this.text14, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }

    /**
     * Arguments map by position, from str to text1 through str14 to text14.
     */
    public ParcelableStrings(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11, String str12, String str13, String str14) {
        this.text1 = str;
        this.text2 = str2;
        this.text3 = str3;
        this.text4 = str4;
        this.text5 = str5;
        this.text6 = str6;
        this.text7 = str7;
        this.text8 = str8;
        this.text9 = str9;
        this.text10 = str10;
        this.text11 = str11;
        this.text12 = str12;
        this.text13 = str13;
        this.text14 = str14;
    }
}
