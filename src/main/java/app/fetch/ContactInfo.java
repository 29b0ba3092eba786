/*
 * Carries seven contact strings (name, email, phone, address, city, country, zipCode) as public
 * mutable fields and writes them to a Parcel through SafeParcelWriter under ids 2 to 8. CREATOR is
 * the Parcelable.Creator that Android uses to rebuild instances from such a parcel, so its reading
 * ids must stay in step with the ids written here.
 */
package app.fetch;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ContactInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ContactInfo> CREATOR = new ContactInfoCreator();
    public String address;
    public String city;
    public String country;
    public String email;
    public String name;
    public String phone;
    public String zipCode;

    /**
     * Arguments arrive in parcel id order (name as id 2 through zipCode as id 8), not in the
     * alphabetical order the fields are declared in.
     */
    public ContactInfo(String str, String str2, String str3, String str4, String str5, String str6, String str7) {
        name = str;
        email = str2;
        phone = str3;
        address = str4;
        city = str5;
        country = str6;
        zipCode = str7;
    }

    public ContactInfo() {
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The start position returned here is passed to finishObjectHeader, which writes the
        // object's total length; with writeNull set to false a null field writes nothing for its
        // id.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, name, false);
        SafeParcelWriter.writeString(parcel, 3, email, false);
        SafeParcelWriter.writeString(parcel, 4, phone, false);
        SafeParcelWriter.writeString(parcel, 5, address, false);
        SafeParcelWriter.writeString(parcel, 6, city, false);
        SafeParcelWriter.writeString(parcel, 7, country, false);
        SafeParcelWriter.writeString(parcel, 8, zipCode, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
