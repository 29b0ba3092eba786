package app.fetch;

/**
 * Groups consent settings: STORAGE covers ad storage and analytics storage, and DMA covers ad user
 * data.
 */
public enum ConsentType {
    STORAGE(ConsentSetting.AD_STORAGE, ConsentSetting.ANALYTICS_STORAGE),
    DMA(ConsentSetting.AD_USER_DATA);

    private final ConsentSetting[] consentTypes;

    ConsentType(ConsentSetting... consentTypeArr) {
        this.consentTypes = consentTypeArr;
    }

    /**
     * This getter and getTypes return the same array instance held by the constant.
     */
    public final ConsentSetting[] getConsentTypes() {
        return this.consentTypes;
    }

    final ConsentSetting[] getTypes() {
        return this.consentTypes;
    }
}
