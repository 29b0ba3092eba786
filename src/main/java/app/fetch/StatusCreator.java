/*
 * Rebuilds a Status from a safe-parcel by walking its fields up to the end offset taken from the
 * header. Field 1 is the status code, 2 the message, 3 a PendingIntent and 4 a ConnectionResult,
 * each unpacked with its own CREATOR; any other field is skipped.
 */
package app.fetch;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.ConnectionResult;

public final class StatusCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int statusCode = 0;
        String message = null;
        PendingIntent intent = null;
        // Missing fields keep these defaults, so a parcel that holds only field 1 yields a Status
        // with that code and a null message, intent and connection result.
        ConnectionResult connectionResult = null;

        while(parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if(fieldId != 1) {
                if(fieldId != 2) {
                    if(fieldId != 3) {
                        if(fieldId != 4) {
                            SafeParcelReader.skipUnknownField(parcel, header);
                        } else {
                            connectionResult = SafeParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
                        }
                    } else {
                        intent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    }
                } else {
                    message = SafeParcelReader.createString(parcel, header);
                }
            } else {
                statusCode = SafeParcelReader.readInt(parcel, header);
            }
        }

        // ensureAtEnd checks that reading stopped exactly at the end offset taken from the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        Status status = new Status(statusCode, message, intent, connectionResult);
        return status;
    }

    @Override
    public final Object[] newArray(int size) {
        return new Status[size];
    }
}
