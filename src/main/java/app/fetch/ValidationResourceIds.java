/*
 * Holds integer resource identifiers in two nested groups, drawables and strings, as public static
 * int fields that are not final, so a runtime reassignment is seen by every later read.
 */
package app.fetch;

/**
 * Namespace only; it declares no fields or methods of its own.
 */
public final class ValidationResourceIds {
    /**
     * Drawable ids; several names come in light and dark pairs, and each member of a pair has its
     * own value.
     */
    public static final class ValidationDrawableIds {
        public static int down_arrow = 2131230959;
        public static int ic_back_gray = 2131231098;
        /**
         * Same value as ResourceIds6.DrawableIds.ic_circle_warning, so both fields refer to one
         * drawable, though reassigning either leaves the other unchanged.
         */
        public static int ic_circle_warning = 2131231183;
        public static int ic_filter = 2131231296;
        public static int ic_general_destination_confirm = 2131231308;
        public static int ic_green_tick = 2131231317;
        public static int ic_navigate_up_arrow = 2131231395;
        /**
         * ic_new_validation_dark and ic_new_validation_light are separate ids; ic_report_calender,
         * ic_validation_failed and ic_validation_success likewise each have a distinct _dark
         * counterpart.
         */
        public static int ic_new_validation_dark = 2131231400;
        public static int ic_new_validation_light = 2131231401;
        public static int ic_pasargad = 2131231417;
        public static int ic_report_calender = 2131231475;
        public static int ic_report_calender_dark = 2131231476;
        public static int ic_validation_failed = 2131231630;
        public static int ic_validation_failed_dark = 2131231631;
        public static int ic_validation_success = 2131231632;
        public static int ic_validation_success_dark = 2131231633;
        /**
         * ic_warning_circle_fill, ic_warning_red_circle and ic_circle_warning are three different
         * ids.
         */
        public static int ic_warning_circle_fill = 2131231643;
        public static int ic_warning_red_circle = 2131231648;
        public static int ic_wepod = 2131231652;
        public static int ic_wepod_new = 2131231656;
        public static int validation_code = 2131231909;
        public static int validation_landing_vector = 2131231910;
    }

    /**
     * String ids for this group; some share values with ResourceIds6.StringIds, as noted on the
     * fields below.
     */
    public static final class ValidationStringIds {
        /**
         * Same value as ResourceIds6.StringIds.close; both names resolve to one string.
         */
        public static int close = 2131886718;
        public static int commission_receipt = 2131886751;
        /**
         * confirm, general_confirm_button and general_confirm_title are three distinct ids despite
         * overlapping names.
         */
        public static int confirm = 2131886775;
        public static int continueStr = 2131886831;
        public static int credit_rate = 2131886959;
        public static int credit_score = 2131886972;
        public static int dateAndTime = 2131887037;
        public static int digital_account = 2131887206;
        public static int doing_now = 2131887358;
        public static int first_name_last_name = 2131887793;
        public static int from_source = 2131887826;
        public static int general_confirm_button = 2131887836;
        public static int general_confirm_title = 2131887837;
        public static int inquiry_checked = 2131888080;
        /**
         * Each inquiry_items entry is its own id, including inquiry_items_title and
         * inquiry_items_list, so changing one label leaves the others alone.
         */
        public static int inquiry_items_debt_amount = 2131888085;
        public static int inquiry_items_due_date = 2131888086;
        public static int inquiry_items_issue_date = 2131888087;
        public static int inquiry_items_list = 2131888088;
        public static int inquiry_items_loan_amount_title = 2131888089;
        public static int inquiry_items_loan_count_title = 2131888090;
        public static int inquiry_items_loan_name_title = 2131888091;
        public static int inquiry_items_loan_payment_id_title = 2131888092;
        public static int inquiry_items_name = 2131888093;
        public static int inquiry_items_return_cheques = 2131888094;
        public static int inquiry_items_title = 2131888095;
        public static int inquiry_result_detail_title = 2131888103;
        public static int invalid_filter_date_from_range_date = 2131888172;
        public static int nationalCode = 2131888733;
        public static int no_info_available = 2131888793;
        /**
         * Same value as ResourceIds6.StringIds.nothing_found, so either field yields the same
         * string.
         */
        public static int nothing_found = 2131888827;
        public static int pay_investigate_rate_title = 2131888940;
        public static int reference_number = 2131889174;
        public static int report_date = 2131889261;
        /**
         * request_new_validation_inquiry and request_validation_inquiry are different ids.
         */
        public static int request_new_validation_inquiry = 2131889300;
        public static int request_validation_inquiry = 2131889324;
        public static int status = 2131889834;
        public static int stop_validation = 2131889839;
        public static int success = 2131889851;
        public static int terms_and_conditions = 2131889917;
        public static int time_preiod = 2131889967;
        public static int tracking_code = 2131890033;
        public static int transaction_report_setDate = 2131890088;
        /**
         * unSuccess and success are separate ids; each keeps its own value.
         */
        public static int unSuccess = 2131890155;
        public static int under_progress = 2131890163;
        public static int undrestood = 2131890164;
        public static int used_filters = 2131890260;
        public static int user_inquiry = 2131890272;
        public static int validation_history_filter_title = 2131890289;
        public static int validation_inquiry_stopped_title = 2131890292;
        public static int validation_not_available = 2131890294;
        public static int validation_report = 2131890295;
        public static int validation_report_list = 2131890296;
        public static int wepod_inquiry_report = 2131890375;
        public static int your_credit_rating = 2131890418;
    }
}
