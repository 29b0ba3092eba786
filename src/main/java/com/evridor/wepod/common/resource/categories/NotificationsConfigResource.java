/*
 * Maps fourteen constants for SMS and in-app notification texts to fixed strings. Several messages
 * are split into first and second parts. get() and getStringValue() return the same field, and
 * getEntries() keeps declaration order.
 */
package com.evridor.wepod.common.resource.categories;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NotificationsConfigResource {

    SMS_TOGGLE_MAIN_TITLE("SMSToggleMainTitle"),
    SMS_TOGGLE_SUB_TITLE("SMSToggleSubTitle"),
    /**
     * Strings shorten NOTIFICATION to "Notif", so IN_APP_NOTIFICATION_MAIN_TITLE maps to
     * "InAppNotifMainTitle", not a spelled-out form.
     */
    IN_APP_NOTIFICATION_MAIN_TITLE("InAppNotifMainTitle"),
    IN_APP_NOTIFICATION_SUB_TITLE("InAppNotifSubTitle"),
    SMS_GENERAL_MESSAGE("SMSGeneralMessage"),
    /**
     * FIRST_PART and SECOND_PART are separate constants with separate strings, and nothing here
     * joins them.
     */
    ACTIVATE_SMS_MODAL_MESSAGE_FIRST_PART("ActivateSMSModalMessageFirstPart"),
    ACTIVATE_SMS_MODAL_MESSAGE_SECOND_PART("ActivateSMSModalMessageSecondPart"),
    DEACTIVATE_SMS_MODAL_MESSAGE_FIRST_PART("DeactivateSMSModalMessageFirstPart"),
    DEACTIVATE_SMS_MODAL_MESSAGE_SECOND_PART("DeactivateSMSModalMessageSecondPart"),
    DEACTIVATE_IN_APP_NOTIFICATION_MESSAGE_FIRST_PART("DeactivateInAppNotifMessageFirstPart"),
    DEACTIVATE_IN_APP_NOTIFICATION_MESSAGE_SECOND_PART("DeactivateInAppNotifMessageSecondPart"),
    /**
     * ACTIVATE_IN_APP_NOTIFICATION_MESSAGE has no second-part partner, unlike the deactivate
     * message above it.
     */
    ACTIVATE_IN_APP_NOTIFICATION_MESSAGE("ActivateInAppNotifMessage"),
    /**
     * APP stays upper case inside the string, as in "InnerAPPTalkNotifMainTitle".
     */
    INNER_APP_TALK_NOTIFICATION_MAIN_TITLE("InnerAPPTalkNotifMainTitle"),
    OUTER_APP_TALK_NOTIFICATION_MAIN_TITLE("OuterAPPTalkNotifMainTitle");


    /**
     * Fourteen entries, from SMS_TOGGLE_MAIN_TITLE at index 0 to
     * OUTER_APP_TALK_NOTIFICATION_MAIN_TITLE at index 13.
     */
    private static final EnumEntries<NotificationsConfigResource> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String stringValue;

    NotificationsConfigResource(String value) {
        this.stringValue = value;
    }

    public static EnumEntries<NotificationsConfigResource> getEntries() {
        return $ENTRIES;
    }

    public final String get() {
        return stringValue;
    }

    public final String getStringValue() {
        return stringValue;
    }

}
