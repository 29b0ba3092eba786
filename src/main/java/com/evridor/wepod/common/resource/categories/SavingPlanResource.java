/*
 * Maps eleven saving-plan constants to fixed strings. Both getters return the same field, and
 * getEntries() keeps declaration order.
 */
package com.evridor.wepod.common.resource.categories;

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
    SAVING_PLAN_LANDING_URL("SavingPlanLandingUrl"),
    CALCULATOR_MESSAGE("CalculatorMessage"),
    /**
     * This constant and LIST_SUSPENDED_AMOUNT carry strings with a "SavingPlanMyPlans" prefix that
     * their constant names leave out, so the string is longer than the name suggests.
     */
    LIST_WALLET_AMOUNT("SavingPlanMyPlansListWalletAmount"),
    LIST_SUSPENDED_AMOUNT("SavingPlanMyPlansListSuspendedAmount");

    /**
     * Eleven entries, from INTRODUCTION_TITLE at index 0 to LIST_SUSPENDED_AMOUNT at index 10.
     */
    private static final EnumEntries<SavingPlanResource> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String stringValue;

    SavingPlanResource(String value) {
        this.stringValue = value;
    }

    public static EnumEntries<SavingPlanResource> getEntries() {
        return $ENTRIES;
    }

    public final String get(){
        return stringValue;
    }

    public final String getStringValue() {
        return stringValue;
    }
}
