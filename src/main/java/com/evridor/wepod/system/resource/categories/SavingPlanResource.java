/*
 * Ten constants, each paired with a string value returned by both get and getStringValue;
 * getEntries returns all of them in declaration order, as a read-only list built once from
 * values().
 */
package com.evridor.wepod.system.resource.categories;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SavingPlanResource {

    INTRODUCTION_TITLE("IntroductionTitle"),
    INTRODUCTION_DESCRIPTION("IntroductionDescription"),
    CANCEL_PLAN_TITLE("CancelPlanTitle"),
    CANCEL_PLAN_DESCRIPTION("CancelPlanDescription"),
    CANCEL_PLAN_CONFIRM_TITLE("CancelPlanConfirmTitle"),
    CANCEL_PLAN_CONFIRM_DESCRIPTION("CancelPlanConfirmDescription"),
    PLAN_REGISTERED_TEXT("PlanRegisteredText"),
    /**
     * Its value keeps the "SavingPlan" prefix even though the other constants here drop it.
     */
    SAVING_PLAN_LANDING_URL("SavingPlanLandingUrl"),
    USER_BALANCE("UserBalance"),
    MY_PLANS("MyPlans");

    private static final EnumEntries<SavingPlanResource> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String stringValue;

    SavingPlanResource(String stringValue) {
        this.stringValue = stringValue;
    }

    public final String get() {
        return stringValue;
    }

    public final String getStringValue() {
        return stringValue;
    }

    public static EnumEntries<SavingPlanResource> getEntries() {
        return $ENTRIES;
    }
}
