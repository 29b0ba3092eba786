/*
 * Carries the title and message of a successful cheque transfer between Android components as a
 * Parcelable value. writeToParcel and the nested Creator must handle the two strings in the same
 * order, title then message, or a round trip swaps them. equals and hashCode both cover exactly
 * these two fields.
 */
package com.evridor.wepod.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class ChequeTransferSuccessResponse implements Parcelable {
    public final static int $stable = 8;

    public static final Parcelable.Creator<ChequeTransferSuccessResponse> CREATOR = new ChequeTransferSuccessResponse.Creator();

    private final String successTitle;
    private final String successMessage;


    /**
     * Both strings are required, and a null argument throws before any field is set. That includes
     * the case where the Creator's readString returns null.
     */
    public ChequeTransferSuccessResponse(String successTitle, String successMessage) {
        Intrinsics.checkNotNullParameter(successTitle, "successTitle");
        Intrinsics.checkNotNullParameter(successMessage, "successMessage");
        this.successTitle = successTitle;
        this.successMessage = successMessage;
    }

    public final String getSuccessTitle() {
        return successTitle;
    }

    public final String getSuccessMessage() {
        return successMessage;
    }

    /**
     * Returns 0 because the parcel holds only strings and no file descriptors.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.successTitle);
        dest.writeString(this.successMessage);
    }

    @Override
    public String toString() {
        return "ChequeTransferCompleteResponse(" + "successTitle='" + successTitle + "', " + "successMessage='" + successMessage + "')";
    }

    /**
     * Combines the two string hashes with the usual 31 multiplier: a title "a" (hash 97) and a
     * message "b" (hash 98) give 31 * 97 + 98 = 3105.
     */
    @Override
    public int hashCode() {
        int result = successTitle.hashCode();
        result = 31 * result + successMessage.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChequeTransferSuccessResponse)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.successTitle, ((ChequeTransferSuccessResponse) other).successTitle)) {
            return false;
        }
        return Intrinsics.areEqual(this.successMessage, ((ChequeTransferSuccessResponse) other).successMessage);
    }

    public static final class Creator implements Parcelable.Creator<ChequeTransferSuccessResponse> {

        @Override
        public final ChequeTransferSuccessResponse createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new ChequeTransferSuccessResponse(parcel.readString(), parcel.readString());
        }

        /**
         * Returns an array of nulls of the requested length for the Parcelable framework to fill.
         */
        @Override
        public final ChequeTransferSuccessResponse[] newArray(int size) {
            return new ChequeTransferSuccessResponse[size];
        }
    }
}
