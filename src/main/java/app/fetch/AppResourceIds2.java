/*
 * Holds two groups of public static int values, DrawableIds and StringIds, keyed by snake_case
 * names; nothing here computes or reads them, so callers pick a field by name and use its number.
 * Within each group the values rise in the order listed, which is also the ASCII order of the
 * names, so a new entry keeps that order only if it gets a value between its neighbours. The
 * fields are not final, so they are not compile-time constants: readers load the current value at
 * run time, and any code can reassign one and change it for every later reader.
 */
package app.fetch;

public final class AppResourceIds2 {

    /**
     * Forty values from 2131230927 up to 2131231896. DrawableResourceIds.DrawableIds holds the
     * same names with the same values, plus ic_weclub_open_website. Each field is a separate
     * static variable, so reassigning a value in one class does not change the other.
     */
    public static final class DrawableIds {
        public static int coin_receive_celebrate = 2131230927;
        public static int ic_arrow_back_general = 2131231071;
        public static int ic_arrow_right_box = 2131231076;
        public static int ic_blue_clock = 2131231115;
        public static int ic_chips_green = 2131231178;
        /**
         * Every name ending in _dark holds exactly one more than its base name: ic_chips_green is
         * 2131231178 and ic_chips_green_dark is 2131231179. The same holds for ic_chips_group,
         * ic_no_chips_gray, ic_no_purchase, ic_plus_stroke, ic_plus_stroke_gray,
         * ic_weclub_purchase and tick_round_green.
         */
        public static int ic_chips_green_dark = 2131231179;
        public static int ic_chips_group = 2131231180;
        public static int ic_chips_group_dark = 2131231181;
        public static int ic_closed_campaign_icon = 2131231193;
        public static int ic_club_check = 2131231195;
        public static int ic_club_gift = 2131231196;
        public static int ic_coin = 2131231197;
        public static int ic_coin_gray = 2131231198;
        public static int ic_content_copy = 2131231200;
        public static int ic_copy_square = 2131231214;
        public static int ic_cross_circle = 2131231219;
        public static int ic_deposit = 2131231234;
        public static int ic_download = 2131231264;
        public static int ic_expired_campaign = 2131231287;
        public static int ic_gift_round = 2131231312;
        public static int ic_gray_clock = 2131231314;
        public static int ic_green_clock = 2131231315;
        public static int ic_info = 2131231330;
        public static int ic_no_chips_gray = 2131231403;
        public static int ic_no_chips_gray_dark = 2131231404;
        public static int ic_no_purchase = 2131231407;
        public static int ic_no_purchase_dark = 2131231408;
        /**
         * ic_plus through ic_plus_stroke_gray_dark fill the unbroken run 2131231446 to 2131231450,
         * one value per name, so no new name can be placed inside this run without breaking the
         * ascending order.
         */
        public static int ic_plus = 2131231446;
        public static int ic_plus_stroke = 2131231447;
        public static int ic_plus_stroke_dark = 2131231448;
        public static int ic_plus_stroke_gray = 2131231449;
        public static int ic_plus_stroke_gray_dark = 2131231450;
        public static int ic_tick_with_bg = 2131231593;
        public static int ic_warning_circle_fill = 2131231643;
        public static int ic_weclub_purchase = 2131231650;
        public static int ic_weclub_purchase_dark = 2131231651;
        public static int ic_wepod_credit_calculator = 2131231653;
        public static int ic_withdraw = 2131231665;
        public static int tick_round_green = 2131231895;
        public static int tick_round_green_dark = 2131231896;
    }

    /**
     * One hundred and twenty-eight values from 2131886185 to 2131890435, in ascending order. Gaps
     * between neighbours, such as 2131886731 for club_draw_result followed by 2131886733 for
     * club_expired, are values this class gives no name.
     */
    public static final class StringIds {
        public static int active_campaigns = 2131886185;
        public static int active_campaigns_text = 2131886186;
        public static int all_discounts = 2131886283;
        public static int all_expired_clubs_title = 2131886284;
        public static int allow_extension_count = 2131886288;
        public static int autumn = 2131886387;
        public static int await_campaigns = 2131886390;
        public static int await_campaigns_title = 2131886391;
        /**
         * buy_chips_hint_middle sorts before its _prefix and _suffix partners, so the three run
         * 2131886509, 2131886510 and 2131886511 in middle, prefix, suffix order rather than in
         * reading order.
         */
        public static int buy_chips_hint_middle = 2131886509;
        public static int buy_chips_hint_prefix = 2131886510;
        public static int buy_chips_hint_suffix = 2131886511;
        /**
         * Names ending in _prefix and _suffix come as adjacent pairs whose values differ by one,
         * such as 2131886512 and 2131886513 here. The same holds for
         * club_required_point_for_chips, club_score_validation_error, received_coin and
         * success_coin_convert.
         */
        public static int buy_chips_success_prefix = 2131886512;
        public static int buy_chips_success_suffix = 2131886513;
        public static int campaign_detail_title = 2131886543;
        public static int campaign_details = 2131886544;
        public static int campaign_increase_chips = 2131886545;
        public static int campaign_joined_success_message = 2131886546;
        public static int campaign_package_required_score = 2131886547;
        public static int campaign_package_score_count = 2131886548;
        public static int cancel_record = 2131886572;
        public static int chances = 2131886635;
        public static int chips = 2131886695;
        public static int chips_copied = 2131886696;
        public static int chips_count = 2131886697;
        public static int close = 2131886718;
        public static int club_active_hint = 2131886728;
        public static int club_campaign_to_time = 2131886729;
        public static int club_chips_generating = 2131886730;
        public static int club_draw_result = 2131886731;
        public static int club_expired = 2131886733;
        public static int club_no_chances_hint = 2131886734;
        public static int club_purchase_title = 2131886735;
        public static int club_required_point_for_chips_prefix = 2131886736;
        public static int club_required_point_for_chips_suffix = 2131886737;
        public static int club_score_validation_error_prefix = 2131886738;
        public static int club_score_validation_error_suffix = 2131886739;
        public static int coin = 2131886744;
        public static int confirm = 2131886775;
        public static int contracts_list_title = 2131886884;
        public static int convert_gift_code = 2131886887;
        public static int convert_gift_code_description = 2131886888;
        public static int copied = 2131886890;
        public static int credit_score_filter = 2131886973;
        public static int customer_club = 2131886993;
        public static int data_range_error_msg = 2131887035;
        public static int deposit_score = 2131887134;
        public static int details = 2131887167;
        public static int digital_credit = 2131887230;
        public static int digital_expense_credit = 2131887241;
        public static int digital_expense_credit_value = 2131887242;
        public static int discount_code = 2131887343;
        public static int discount_code_copied = 2131887344;
        public static int discount_title = 2131887345;
        public static int discounts = 2131887346;
        public static int empty_campaign_category_empty_title = 2131887423;
        public static int empty_campaign_error = 2131887424;
        public static int empty_club_expired_title = 2131887425;
        public static int empty_club_score_list_history = 2131887426;
        public static int empty_discount_empty_title = 2131887430;
        public static int expired_campaigns = 2131887644;
        public static int expired_club_title = 2131887645;
        public static int expired_tag_title = 2131887646;
        public static int expired_title = 2131887647;
        public static int expiry_date_to_dots = 2131887648;
        public static int from_date = 2131887821;
        public static int get_text = 2131887858;
        /**
         * giftCard_activated sorts before gift_code because an uppercase C comes before an
         * underscore in ASCII, which is why 2131887865 precedes 2131887922.
         */
        public static int giftCard_activated = 2131887865;
        public static int gift_code = 2131887922;
        public static int has_ended = 2131888016;
        public static int increase_chips = 2131888074;
        public static int increase_chips_prefix = 2131888075;
        public static int invite_non_wepod_user_desc_1 = 2131888204;
        public static int invite_non_wepod_user_desc_2 = 2131888205;
        public static int invited_contacts = 2131888206;
        public static int join_campaign = 2131888225;
        public static int lessButton = 2131888254;
        public static int load_more = 2131888333;
        public static int maximum_transfer_score = 2131888513;
        public static int min_score_required = 2131888576;
        public static int minimum_transfer_score = 2131888585;
        public static int mobile_validation_error = 2131888596;
        public static int most_used = 2131888625;
        public static int my_purchase = 2131888723;
        public static int no_chips_error = 2131888784;
        public static int no_chips_search_result_error = 2131888785;
        public static int no_club_chips = 2131888786;
        public static int no_club_chips_yet = 2131888787;
        public static int no_item_exist = 2131888794;
        public static int no_transfer_score = 2131888808;
        public static int not_enough_coin_message = 2131888813;
        public static int not_received_coin = 2131888816;
        public static int not_received_coin_package = 2131888817;
        public static int please_wait = 2131889038;
        public static int received_coin_prefix = 2131889147;
        public static int received_coin_suffix = 2131889148;
        public static int received_score = 2131889154;
        public static int remaining_days_club = 2131889213;
        public static int remaining_to_start_club = 2131889216;
        public static int required_club_score = 2131889332;
        public static int required_club_score_dots = 2131889333;
        public static int required_score_condition_info = 2131889339;
        public static int score_exchange_list = 2131889489;
        public static int score_history = 2131889490;
        public static int score_transfer_operation_type_show = 2131889495;
        public static int see_reward = 2131889536;
        public static int select_contact_for_transfer_description = 2131889557;
        public static int select_contact_for_transfer_score = 2131889558;
        public static int settlement_duration_suffix = 2131889659;
        /**
         * Mixed-case names such as showDetail, toDate and lessButton sort by ASCII like the rest:
         * showDetail at 2131889731 follows settlement_duration_suffix at 2131889659.
         */
        public static int showDetail = 2131889731;
        public static int spring = 2131889813;
        public static int success_coin_convert_prefix = 2131889857;
        public static int success_coin_convert_suffix = 2131889858;
        public static int success_purchase_suffix = 2131889861;
        public static int successful_transfer_score = 2131889872;
        public static int summer = 2131889878;
        public static int toDate = 2131889977;
        public static int transferred_score = 2131890130;
        public static int undrestood = 2131890164;
        public static int use_discount_code = 2131890245;
        public static int waiting_for_install = 2131890333;
        public static int we_club_coin = 2131890356;
        public static int wepod_contact = 2131890364;
        public static int winter = 2131890386;
        public static int withdraw_score = 2131890395;
        public static int you_will_receive_coin_package = 2131890415;
        public static int your_chance_codes = 2131890417;
        public static int your_discount_codes = 2131890420;
        public static int your_we_club_coin = 2131890435;
    }
}
