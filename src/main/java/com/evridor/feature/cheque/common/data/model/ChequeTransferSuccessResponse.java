/*
 * Holds the title and message shown after a cheque transfer succeeds, as an immutable value that
 * can travel through Android Parcels. Equality and hashing use both strings. The parcel layout is
 * title then message, and Creator reads them back in that order to rebuild an equal object.
 */
package com.evridor.feature.cheque.common.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class ChequeTransferSuccessResponse implements Parcelable {
    private final String successTitle;
    private final String successMessage;
    public static final Parcelable.Creator<ChequeTransferSuccessResponse> CREATOR = new Creator();
    public static final int $stable = 8;

    public ChequeTransferSuccessResponse(String successTitle, String successMessage) {
        // Both strings must be non-null, and a null argument throws here. This includes a parcel
        // that yields a null string in createFromParcel.
        Intrinsics.checkNotNullParameter(successTitle, "");
        Intrinsics.checkNotNullParameter(successMessage, "");
        this.successTitle = successTitle;
        this.successMessage = successMessage;
    }

    public final String getSuccessTitle() {
        return this.successTitle;
    }

    public final String getSuccessMessage() {
        return this.successMessage;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChequeTransferSuccessResponse)) {
            return false;
        }
        ChequeTransferSuccessResponse response = (ChequeTransferSuccessResponse) o;
        if (!Intrinsics.areEqual(this.successTitle, response.successTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.successMessage, response.successMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier combine. For title "a" (hash 97) and message "b" (hash 98)
        // the result is 97*31+98 = 3105.
        return this.successTitle.hashCode() * 31 + this.successMessage.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("ChequeTransferCompleteResponse(successTitle='").append(this.successTitle)
                .append("', successMessage='").append(this.successMessage).append("')").toString();
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "");
        // The write order here must match the read order in createFromParcel, or title and message
        // come back swapped.
        parcel.writeString(this.successTitle);
        parcel.writeString(this.successMessage);
    }

    public static final class Creator implements Parcelable.Creator<ChequeTransferSuccessResponse> {
        public ChequeTransferSuccessResponse createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "");
            // Java evaluates arguments left to right, so the first readString is the title and the
            // second is the message.
            return new ChequeTransferSuccessResponse(in.readString(), in.readString());
        }

        public ChequeTransferSuccessResponse[] newArray(int size) {
            return new ChequeTransferSuccessResponse[size];
        }
    }
}
