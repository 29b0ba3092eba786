/*
 * Carries the title and message of a successful cheque transfer and lets Android pass them between
 * components as a Parcelable. The constructor rejects null for both strings. writeToParcel writes
 * the title and then the message, and the nested Creator reads them back in that same order into
 * the constructor, so the two sides must change together. equals and hashCode are both built from
 * the two strings.
 */
package com.evridor.wepod.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class ChequeTransferSuccessResponse implements Parcelable {
    /**
     * Android looks up this static field by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<ChequeTransferSuccessResponse> CREATOR = new Creator();
    public static final int $stable = 8;
    private final String successMessage;
    private final String successTitle;

    public static final class Creator implements Parcelable.Creator<ChequeTransferSuccessResponse> {
        @Override // android.os.Parcelable.Creator
        public final ChequeTransferSuccessResponse createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the title first and the message second, matching writeToParcel. A null string
            // read here reaches the constructor and makes it throw.
            return new ChequeTransferSuccessResponse(parcel.readString(), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final ChequeTransferSuccessResponse[] newArray(int i) {
            return new ChequeTransferSuccessResponse[i];
        }
    }

    public ChequeTransferSuccessResponse(String successTitle, String successMessage) {
        Intrinsics.checkNotNullParameter(successTitle, "successTitle");
        Intrinsics.checkNotNullParameter(successMessage, "successMessage");
        this.successTitle = successTitle;
        this.successMessage = successMessage;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChequeTransferSuccessResponse)) {
            return false;
        }
        ChequeTransferSuccessResponse chequeTransferSuccessResponse = (ChequeTransferSuccessResponse) obj;
        if (Intrinsics.areEqual(this.successTitle, chequeTransferSuccessResponse.successTitle) && Intrinsics.areEqual(this.successMessage, chequeTransferSuccessResponse.successMessage)) {
            return true;
        }
        return false;
    }

    public final String getSuccessMessage() {
        return this.successMessage;
    }

    public final String getSuccessTitle() {
        return this.successTitle;
    }

    public int hashCode() {
        // The result is the message hash plus 31 times the title hash. For title "a" (97) and
        // message "b" (98) that gives 98 + 3007 = 3105, and equal objects produce equal values.
        return this.successMessage.hashCode() + (this.successTitle.hashCode() * 31);
    }

    public String toString() {
        return "ChequeTransferCompleteResponse(successTitle='" + this.successTitle + "', successMessage='" + this.successMessage + "')";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int i) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.successTitle);
        dest.writeString(this.successMessage);
    }
}
