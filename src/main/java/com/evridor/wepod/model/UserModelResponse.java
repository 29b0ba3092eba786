/*
 * Serializable profile record for one user, holding identity, contact, verification, chat and
 * photo fields plus nested financial and legal-info objects. Most members are plain getter and
 * setter pairs; getFullName is the only derived value, built from first and last name. Two Boolean
 * flags are public fields that also have accessors, so they can be changed either way.
 */
package com.evridor.wepod.model;

import java.io.Serializable;

public class UserModelResponse implements Serializable {

    private String identificationNumber;
    /**
     * Kept separately from the long id field further down; each has its own getter and setter.
     */
    private int userId;
    private String username;
    /**
     * mobileNumber, phoneNumber and cellphoneNumber are independent fields with their own
     * accessors; none is filled from another.
     */
    private String mobileNumber;
    private String firstName;
    private String lastName;
    private String nationalCode;
    /**
     * Held as text rather than a boolean, so a verification check has to compare strings.
     */
    private String nationalCodeVerified;
    private String email;
    private String phoneNumber;
    private String fatherName;
    private String cellphoneNumber;
    private String address;
    /**
     * birthDate and birthDateShamsi are separate strings; neither setter derives one from the
     * other, so each must be set on its own.
     */
    private String birthDate;
    private String birthDateShamsi;
    private String depositNumber;
    /**
     * Read by isMerchant() and written by setMerchant, following the boolean accessor naming
     * rather than the field name.
     */
    private boolean isMerchant;
    private int ssoIssuerCode;
    private int ssoId;
    /**
     * Reached through getClient_metadat and setClient_metadat, whose names differ from the field
     * name.
     */
    private String client_metadata;
    private String pasargadCustomerNumber;
    private String sheba;
    /**
     * gender, passwordMode and identityLevel are raw ints with default 0; nothing here restricts
     * them to a range, so any int a caller sets is kept.
     */
    private int gender;
    private String profileImage;
    /**
     * This object, financialLevelSrv and legalInfo are serialized along with the record; Java
     * serialization throws NotSerializableException if a non-null one's class does not implement
     * Serializable.
     */
    private ChatFinancialAssistant chatFinancialAssistant;
    private int passwordMode;
    private boolean chatReceiveEnable;
    private boolean chatSendEnable;
    private int identityLevel;
    /**
     * Stored separately from firstName and lastName and not used by getFullName.
     */
    private String name;
    private long id;
    private long photoVersion;
    private String birthState;
    private String joinDate;
    /**
     * Protected rather than private, so subclasses and same-package classes can read or set it
     * directly as well as through the accessors.
     */
    protected String mainPhoto;
    /**
     * photo, mainPhoto and profileImage are three independent strings; no accessor falls back from
     * one to another, so a caller wanting any available image must check each.
     */
    private String photo;
    private boolean isUserIdentityVerified;
    private boolean guest;
    private String nickName;
    private FinancialLevelDto financialLevelSrv;

    private int followingCount;

    private LegalInfoModel legalInfo;
    /**
     * Public boxed Booleans: null until set, so callers unboxing them into boolean must check for
     * null first.
     */
    public Boolean allowCallingAutoCardRequestInitInfoService;
    public Boolean allowCallingAutoCardRequestStatusService;

    /**
     * Returns first name, one space, last name, with a null part replaced by empty text. Example:
     * firstName "X" and lastName null give "X " with a trailing space; both null give a single
     * space, never null.
     */
    public String getFullName() {
        return String.format("%s %s",
                this.firstName == null ? "" : this.firstName,
                this.lastName == null ? "" : this.lastName);
    }

    public void setUserId(long id) {
        this.id = id;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getAddress() {
        return address;
    }

    /**
     * Returns the boxed value unchanged, which may be null.
     */
    public Boolean getAllowCallingAutoCardRequestInitInfoService() {
        return allowCallingAutoCardRequestInitInfoService;
    }

    public Boolean getAllowCallingAutoCardRequestStatusService() {
        return allowCallingAutoCardRequestStatusService;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public String getBirthDateShamsi() {
        return birthDateShamsi;
    }

    public String getBirthState() {
        return birthState;
    }

    public String getCellphoneNumber() {
        return cellphoneNumber;
    }

    public ChatFinancialAssistant getChatFinancialAssistant() {
        return chatFinancialAssistant;
    }

    public String getClient_metadat() {
        return client_metadata;
    }

    public String getDepositNumber() {
        return depositNumber;
    }

    public String getEmail() {
        return email;
    }

    public String getFatherName() {
        return fatherName;
    }

    public FinancialLevelDto getFinancialLevelSrv() {
        return financialLevelSrv;
    }

    public String getFirstName() {
        return firstName;
    }

    public int getFollowingCount() {
        return followingCount;
    }

    public int getGender() {
        return gender;
    }

    public long getId() {
        return id;
    }

    public String getIdentificationNumber() {
        return identificationNumber;
    }

    public int getIdentityLevel() {
        return identityLevel;
    }

    public String getJoinDate() {
        return joinDate;
    }

    public String getLastName() {
        return lastName;
    }

    public LegalInfoModel getLegalInfo() {
        return legalInfo;
    }

    public String getMainPhoto() {
        return mainPhoto;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getName() {
        return name;
    }

    public String getNationalCode() {
        return nationalCode;
    }

    public String getNationalCodeVerified() {
        return nationalCodeVerified;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPasargadCustomerNumber() {
        return pasargadCustomerNumber;
    }

    public int getPasswordMode() {
        return passwordMode;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getPhoto() {
        return photo;
    }

    public long getPhotoVersion() {
        return photoVersion;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public String getSheba() {
        return sheba;
    }

    public int getSsoId() {
        return ssoId;
    }

    public int getSsoIssuerCode() {
        return ssoIssuerCode;
    }

    /**
     * Widens the int userId to long; it reads userId, not the long id field that getId returns.
     */
    public long getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public boolean isChatReceiveEnable() {
        return chatReceiveEnable;
    }

    public boolean isChatSendEnable() {
        return chatSendEnable;
    }

    public boolean isGuest() {
        return guest;
    }

    public boolean isMerchant() {
        return isMerchant;
    }

    public boolean isUserIdentityVerified() {
        return isUserIdentityVerified;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAllowCallingAutoCardRequestInitInfoService(Boolean allowCallingAutoCardRequestInitInfoService) {
        this.allowCallingAutoCardRequestInitInfoService = allowCallingAutoCardRequestInitInfoService;
    }

    public void setAllowCallingAutoCardRequestStatusService(Boolean allowCallingAutoCardRequestStatusService) {
        this.allowCallingAutoCardRequestStatusService = allowCallingAutoCardRequestStatusService;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public void setBirthDateShamsi(String birthDateShamsi) {
        this.birthDateShamsi = birthDateShamsi;
    }

    public void setBirthState(String birthState) {
        this.birthState = birthState;
    }

    public void setCellphoneNumber(String cellphoneNumber) {
        this.cellphoneNumber = cellphoneNumber;
    }

    public void setChatFinancialAssistant(ChatFinancialAssistant chatFinancialAssistant) {
        this.chatFinancialAssistant = chatFinancialAssistant;
    }

    public void setChatReceiveEnable(boolean chatReceiveEnable) {
        this.chatReceiveEnable = chatReceiveEnable;
    }

    public void setChatSendEnable(boolean chatSendEnable) {
        this.chatSendEnable = chatSendEnable;
    }

    public void setClient_metadat(String client_metadat) {
        this.client_metadata = client_metadat;
    }

    public void setDepositNumber(String depositNumber) {
        this.depositNumber = depositNumber;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFatherName(String fatherName) {
        this.fatherName = fatherName;
    }

    public void setFinancialLevelSrv(FinancialLevelDto financialLevelSrv) {
        this.financialLevelSrv = financialLevelSrv;
    }

    /**
     * Changes the result of getFullName, as setLastName does.
     */
    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setFollowingCount(int followingCount) {
        this.followingCount = followingCount;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setGuest(boolean guest) {
        this.guest = guest;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIdentificationNumber(String identificationNumber) {
        this.identificationNumber = identificationNumber;
    }

    public void setIdentityLevel(int identityLevel) {
        this.identityLevel = identityLevel;
    }

    public void setJoinDate(String joinDate) {
        this.joinDate = joinDate;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setLegalInfo(LegalInfoModel legalInfo) {
        this.legalInfo = legalInfo;
    }

    public void setMainPhoto(String mainPhoto) {
        this.mainPhoto = mainPhoto;
    }

    public void setMerchant(boolean merchant) {
        isMerchant = merchant;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNationalCode(String nationalCode) {
        this.nationalCode = nationalCode;
    }

    public void setNationalCodeVerified(String nationalCodeVerified) {
        this.nationalCodeVerified = nationalCodeVerified;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPasargadCustomerNumber(String pasargadCustomerNumber) {
        this.pasargadCustomerNumber = pasargadCustomerNumber;
    }

    public void setPasswordMode(int passwordMode) {
        this.passwordMode = passwordMode;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setPhotoVersion(long photoVersion) {
        this.photoVersion = photoVersion;
    }

    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }

    public void setSheba(String sheba) {
        this.sheba = sheba;
    }

    public void setSsoId(int ssoId) {
        this.ssoId = ssoId;
    }

    public void setSsoIssuerCode(int ssoIssuerCode) {
        this.ssoIssuerCode = ssoIssuerCode;
    }

    /**
     * Writes the isUserIdentityVerified field; the setter name drops the is prefix.
     */
    public void setUserIdentityVerified(boolean userIdentityVerified) {
        isUserIdentityVerified = userIdentityVerified;
    }

    public void setUsername(String username) {
        this.username = username;
    }

}
