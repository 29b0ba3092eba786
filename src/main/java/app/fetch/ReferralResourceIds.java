/*
 * Keeps the referral drawables and strings as mutable static int fields in two nested classes,
 * each listed in ascending value order.
 */
package app.fetch;

/**
 * Resource identifiers used by the referral screens.
 */
final public class ReferralResourceIds {

    /**
     * Drawables that belong to the referral area.
     */
    public static final class ReferralDrawableIds {
        /**
         * ic_copy_background_curve and its _dark form have consecutive values but are separate
         * ids, so each must be referenced by its own name.
         */
        public static int ic_copy_background_curve = 2131231211;
        public static int ic_copy_background_curve_dark = 2131231212;
        public static int ic_instagram_icon = 2131231335;
        public static int ic_message_input = 2131231367;
        public static int ic_referral_code_colored = 2131231466;
        public static int ic_referral_entrance = 2131231467;
    }

    /**
     * String identifiers exposed by the referral flows.
     */
    public static final class ReferralStringIds {
        public static int cancel_and_continue = 2131886561;
        public static int code = 2131886742;
        /**
         * confirm and please_wait carry the same values as the same-named ProfileStringIds and
         * JobEducationStringIds entries.
         */
        public static int confirm = 2131886775;
        public static int delivery_code = 2131887122;
        public static int enter_your_card_delivery_code = 2131887498;
        public static int enter_your_card_delivery_code_description = 2131887499;
        public static int instagram_address = 2131888118;
        /**
         * inviteFriends and settings_inviteFriends are different ids, as are send_referral_code
         * and send_referral_code_sample.
         */
        public static int inviteFriends = 2131888196;
        public static int messageCopy = 2131888552;
        public static int please_wait = 2131889038;
        public static int referral_bottom_description = 2131889176;
        public static int referral_code_copied = 2131889178;
        public static int referralcode_submitted_successfully = 2131889182;
        public static int send_referral_code = 2131889602;
        public static int send_referral_code_sample = 2131889603;
        public static int settings_inviteFriends = 2131889653;
        public static int submit_referral_code = 2131889849;
        public static int submit_referral_code_description = 2131889850;
    }
}
