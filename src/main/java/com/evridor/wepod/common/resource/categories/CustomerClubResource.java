/*
 * Ties two constants to fixed strings, returned by get() or getStringValue(), and lists them in
 * declaration order through getEntries().
 */
package com.evridor.wepod.common.resource.categories;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CustomerClubResource {
    REWARD_CAMPAIGN_JOIN_INFO("RewardCampaignJoinInfo"),
    REWARD_CAMPAIGNS_TITLE("RewardCampaignsTitle");

    private static final EnumEntries<CustomerClubResource> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String stringValue;

    CustomerClubResource(String value) {
        this.stringValue = value;
    }

    /**
     * Returns the cached list, whose first entry is REWARD_CAMPAIGN_JOIN_INFO.
     */
    public static EnumEntries<CustomerClubResource> getEntries() {
        return $ENTRIES;
    }

    public final String get(){
        return stringValue;
    }

    public final String getStringValue() {
        return stringValue;
    }

}
