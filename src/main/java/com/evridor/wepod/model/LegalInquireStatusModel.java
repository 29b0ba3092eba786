/*
 * Describes the state of a legal identity inquiry and defines the string codes for its
 * verification levels, and it moves between Android components as a Parcelable. The constants
 * group status strings under levels two, three and four, each level with its own name string. The
 * protected Parcel constructor reads the ten string fields back in the order writeToParcel wrote
 * them, and CREATOR is the entry point Android uses to call it.
 */
package com.evridor.wepod.model;

import android.os.Parcel;
import android.os.Parcelable;

public class LegalInquireStatusModel implements Parcelable {

    /*
     * level = Status
     *
     * level 2 = Status : SHAHKAR_OK, SHAHKAR_AWAIT, SHAHKAR_IGNORED, SHAHKAR_CANCELED, SHAHKAR_FAILED
     *
     * level 3 = Status : SABTE_AHVAL_OK, SABTE_AHVAL_AWAIT, SABTE_AHVAL_IGNORED, SABTE_AHVAL_CANCELED, SABTE_AHVAL_FAILED
     *
     * level 4 = Status : IMAGE_COMPARE_OK, IMAGE_COMPARE_AWAIT, IMAGE_COMPARE_FAILED, IMAGE_COMPARE_CANCELED, IMAGE_SABTEAHVAL_AWAIT, IMAGE_SABTEAHVAL_FAILED,
     *                  IMAGE_SABTEAHVAL_CANCELED, IMAGE_SABTEAHVAL_UPLOAD_AWAIT, IMAGE_SABTEAHVAL_UPLOAD_CANCELED, IMAGE_IGNORED
     * */



    public static final String LEVEL_AWAIT = "POD_AWAIT";


    /**
     * Level 2 group: LEVEL2 holds the level name, and each status constant is that name followed
     * by an outcome, so all level 2 statuses share LEVEL2 as a prefix.
     */
    public static final String LEVEL2 = "SHAHKAR";
    public static final String LEVEL2_OK = "SHAHKAR_OK";
    public static final String LEVEL2_AWAIT = "SHAHKAR_AWAIT";
    public static final String LEVEL2_IGNORED = "SHAHKAR_IGNORED";
    public static final String LEVEL2_CANCELED = "SHAHKAR_CANCELED";
    public static final String LEVEL2_FAILED = "SHAHKAR_FAILED";

    /**
     * Level 3 follows the same scheme as level 2, each status being the level name followed by its
     * outcome.
     */
    public static final String LEVEL3 = "SABTE_AHVAL";
    public static final String LEVEL3_OK = "SABTE_AHVAL_OK";
    public static final String LEVEL3_AWAIT = "SABTE_AHVAL_AWAIT";
    public static final String LEVEL3_IGNORED = "SABTE_AHVAL_IGNORED";
    public static final String LEVEL3_CANCELED = "SABTE_AHVAL_CANCELED";
    public static final String LEVEL3_FAILED = "SABTE_AHVAL_FAILED";


    /**
     * Unlike levels 2 and 3, the level 4 name is not a prefix of its statuses: they begin with
     * IMAGE_, so a prefix match on LEVEL4 finds none of them.
     */
    public static final String LEVEL4 = "NATIONAL_CARD_IMAGE";
    public static final String LEVEL4_OK = "IMAGE_COMPARE_OK";
    public static final String LEVEL4_AWAIT = "IMAGE_COMPARE_AWAIT";
    /**
     * The constant name ends in IGNORE while its value ends in IGNORED.
     */
    public static final String LEVEL4_IGNORE = "IMAGE_IGNORED";
    public static final String LEVEL4_FAILED = "IMAGE_COMPARE_FAILED";
    public static final String LEVEL4_CANCELED = "IMAGE_COMPARE_CANCELED";
    /**
     * Five more level 4 statuses besides the four compare outcomes and IMAGE_IGNORED, for ten
     * level 4 status strings in all.
     */
    public static final String LEVEL4_SABTEAHVAL_AWAIT = "IMAGE_SABTEAHVAL_AWAIT";
    public static final String LEVEL4_SABTEAHVAL_FAILED = "IMAGE_SABTEAHVAL_FAILED";
    public static final String LEVEL4_SABTEAHVAL_CANCELED = "IMAGE_SABTEAHVAL_CANCELED";
    public static final String LEVEL4_SABTEAHVAL_UPLOAD_AWAIT = "IMAGE_SABTEAHVAL_UPLOAD_AWAIT";
    public static final String LEVEL4_SABTEAHVAL_UPLOAD_CANCELED = "IMAGE_SABTEAHVAL_UPLOAD_CANCELED";


    private String nationalCode;
    private String phoneNumber;
    /**
     * A plain String rather than an enum, so the setter keeps any value, including ones outside
     * the constants above.
     */
    private String status;
    private String lastUpdateTime;
    private String inquiryTime;
    private String insertTime;
    private String inquiryServiceName;
    private String birthDate;
    private String nationalCardSerialNumber;
    private String result;
    /**
     * The only field that is not a String.
     */
    private InquiryResultModel imageVerificationResult;


    public LegalInquireStatusModel() {}

    @Override
    public int describeContents() {
        // Zero: only strings are flattened here, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each writeString pairs with the readString at the same position in the protected
        // constructor; reordering one side without the other swaps field values on the receiving
        // end.
        dest.writeString(this.nationalCode);
        dest.writeString(this.phoneNumber);
        dest.writeString(this.status);
        dest.writeString(this.lastUpdateTime);
        dest.writeString(this.inquiryTime);
        dest.writeString(this.insertTime);
        dest.writeString(this.inquiryServiceName);
        dest.writeString(this.birthDate);
        dest.writeString(this.nationalCardSerialNumber);
        dest.writeString(this.result);
    }

    /**
     * Protected, so code outside this package and its subclasses rebuilds instances from a Parcel
     * only through CREATOR.
     */
    protected LegalInquireStatusModel(Parcel in) {
        this.nationalCode = in.readString();
        this.phoneNumber = in.readString();
        this.status = in.readString();
        this.lastUpdateTime = in.readString();
        this.inquiryTime = in.readString();
        this.insertTime = in.readString();
        this.inquiryServiceName = in.readString();
        this.birthDate = in.readString();
        this.nationalCardSerialNumber = in.readString();
        this.result = in.readString();
    }

    /**
     * Android finds this public static field by name; newArray returns an array whose slots are
     * all null.
     */
    public static final Creator<LegalInquireStatusModel> CREATOR = new Creator<LegalInquireStatusModel>() {
        @Override
        public LegalInquireStatusModel createFromParcel(Parcel source) {
            return new LegalInquireStatusModel(source);
        }

        @Override
        public LegalInquireStatusModel[] newArray(int size) {
            return new LegalInquireStatusModel[size];
        }
    };

    public String getBirthDate() {
        return birthDate;
    }

    public InquiryResultModel getImageVerificationResult() {
        return imageVerificationResult;
    }

    public String getInquiryServiceName() {
        return inquiryServiceName;
    }

    public String getInquiryTime() {
        return inquiryTime;
    }

    public String getInsertTime() {
        return insertTime;
    }

    public String getLastUpdateTime() {
        return lastUpdateTime;
    }

    public String getNationalCardSerialNumber() {
        return nationalCardSerialNumber;
    }

    public String getNationalCode() {
        return nationalCode;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getResult() {
        return result;
    }

    public String getStatus() {
        return status;
    }


    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public void setImageVerificationResult(InquiryResultModel imageVerificationResult) {
        this.imageVerificationResult = imageVerificationResult;
    }

    public void setInquiryServiceName(String inquiryServiceName) {
        this.inquiryServiceName = inquiryServiceName;
    }

    public void setInquiryTime(String inquiryTime) {
        this.inquiryTime = inquiryTime;
    }

    public void setInsertTime(String insertTime) {
        this.insertTime = insertTime;
    }

    public void setLastUpdateTime(String lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public void setNationalCardSerialNumber(String nationalCardSerialNumber) {
        this.nationalCardSerialNumber = nationalCardSerialNumber;
    }

    public void setNationalCode(String nationalCode) {
        this.nationalCode = nationalCode;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
