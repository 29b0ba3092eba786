/*
 * Holds integer resource IDs for four drawables and twenty-five strings, split by resource kind
 * into nested classes. Each field is a mutable static rather than a constant, so its value can be
 * replaced at run time.
 */
package app.fetch;

public final class AutoWithdrawResourceIds {
    public static final class DrawableIds {
        public static int ic_auto_withdraw = 2131231095;
        public static int ic_calendar_selected = 2131231130;
        public static int ic_warning_circle_fill = 2131231643;
        public static int ic_withdraw_revoke = 2131231666;
    }

    /**
     * Names run in alphabetical order and their values rise in the same order, so an entry's place
     * in the list matches its place by name.
     */
    public static final class StringIds {
        public static int accept_rule = 2131886140;
        public static int auto_withdraw_rule_title = 2131886375;
        public static int choose_date_limitation_title = 2131886700;
        public static int confirm = 2131886775;
        public static int continueStr = 2131886831;
        public static int digital_gift_enter_amount = 2131887307;
        public static int digital_gift_enter_amount_hint = 2131887308;
        public static int digital_gift_maximum_amount_with_value = 2131887314;
        public static int digital_gift_minimum_amount_with_value = 2131887316;
        public static int dismiss = 2131887347;
        public static int issueLandingDescription = 2131888221;
        public static int max_amount_withdraw = 2131888495;
        /**
         * please_wait carries the same value as the field of that name in the other ID holders
         * here, so each of them points at one string resource.
         */
        public static int please_wait = 2131889038;
        public static int terms_and_conditions = 2131889917;
        public static int warningLine = 2131890346;
        public static int withdraw_issue_confirm_description = 2131890389;
        public static int withdraw_revoke_description = 2131890390;
        public static int withdraw_rule_date_duration_title = 2131890391;
        public static int withdraw_rule_max_transaction_title = 2131890392;
        public static int withdraw_rule_permission_title = 2131890393;
        public static int withdraw_rule_type_title = 2131890394;
        public static int withdraw_screen_success_description = 2131890396;
        public static int withdraw_screen_success_set_title = 2131890397;
        public static int withdraw_screen_success_title = 2131890398;
        public static int withdraw_screen_title = 2131890399;
    }
}
