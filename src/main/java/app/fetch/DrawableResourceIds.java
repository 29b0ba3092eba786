/*
 * Holds one nested group of public static int values keyed by snake_case names, in ascending order
 * from 2131230927 to 2131231896. It carries the same forty name-value pairs as
 * AppResourceIds2.DrawableIds, plus ic_weclub_open_website. The fields are not final, so readers
 * load them at run time and any code may reassign them. The two classes hold separate variables,
 * so a change in one is not seen through the other.
 */
package app.fetch;

public final class DrawableResourceIds {

    public static final class DrawableIds {
        public static int coin_receive_celebrate = 2131230927;
        public static int ic_arrow_back_general = 2131231071;
        public static int ic_arrow_right_box = 2131231076;
        public static int ic_blue_clock = 2131231115;
        public static int ic_chips_green = 2131231178;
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
        public static int ic_plus = 2131231446;
        public static int ic_plus_stroke = 2131231447;
        /**
         * Each _dark name is its base value plus one, for example ic_plus_stroke 2131231447 and
         * ic_plus_stroke_dark 2131231448.
         */
        public static int ic_plus_stroke_dark = 2131231448;
        public static int ic_plus_stroke_gray = 2131231449;
        public static int ic_plus_stroke_gray_dark = 2131231450;
        public static int ic_tick_with_bg = 2131231593;
        public static int ic_warning_circle_fill = 2131231643;
        /**
         * 2131231649 lies between ic_warning_circle_fill at 2131231643 and ic_weclub_purchase at
         * 2131231650, which keeps the group in ascending order.
         */
        public static int ic_weclub_open_website = 2131231649;
        public static int ic_weclub_purchase = 2131231650;
        public static int ic_weclub_purchase_dark = 2131231651;
        public static int ic_wepod_credit_calculator = 2131231653;
        public static int ic_withdraw = 2131231665;
        public static int tick_round_green = 2131231895;
        public static int tick_round_green_dark = 2131231896;
    }
}
