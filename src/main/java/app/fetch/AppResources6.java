/*
 * Holds named int identifiers for text and image entries, split into two nested holder classes
 * that callers read by field name, such as AppResources6.StringRes.close. Nothing here computes or
 * checks a value; each field is a plain static int set once when its class is initialized. Because
 * no field is final, the values are read from the field at run time rather than copied into
 * calling code, and any assignment made elsewhere would change what every later reader sees.
 */
package app.fetch;

/**
 * Declared final so it cannot be subclassed; it has no instance state and is used only through its
 * static nested classes.
 */
public final class AppResources6 {

    /**
     * Text identifiers, one field per entry; the field name is how callers choose an entry, so
     * renaming a field breaks every reference to it.
     */
    public static final class StringRes {
    /**
     * These fields lack final, so they are not constant expressions and Java rejects them as case
     * labels in a switch; callers have to compare them with if statements instead.
     */
    public static int active = 2131886182;
    public static int add_new_plan = 2131886213;
    public static int all = 2131886276;
    public static int amount = 2131886290;
    public static int calculate_benefit = 2131886520;
    public static int calculator = 2131886524;
    public static int canceled = 2131886581;
    public static int canceled_amount = 2131886582;
    public static int canceled_amount_dot = 2131886583;
    public static int cancelled_saving_plan_history_filter_title = 2131886587;
    public static int cancelled_saving_plan_history_title = 2131886588;
    public static int cancelled_total_amount_dot = 2131886589;
    public static int close = 2131886718;
    public static int coin = 2131886744;
    public static int coin_number = 2131886745;
    public static int coin_profit = 2131886746;
    public static int confirm = 2131886775;
    public static int confirm_and_continue = 2131886786;
    public static int continueStr = 2131886831;
    public static int cooperation_benefit = 2131886889;
    public static int count_unit_title = 2131886926;
    public static int count_with_unit = 2131886927;
    public static int daily_profit = 2131887030;
    public static int danger = 2131887031;
    public static int deposit_amount = 2131887125;
    public static int deposit_amount_title = 2131887127;
    public static int deposit_score = 2131887134;
    public static int due_date = 2131887379;
    public static int each_unit_value = 2131887381;
    public static int end_of_date_dot = 2131887463;
    public static int expired = 2131887643;
    public static int expiry_date_to_dots = 2131887648;
    public static int filter = 2131887717;
    public static int full_profit_received = 2131887830;
    public static int get_saving_plan_receipt = 2131887856;
    public static int hasCancelled = 2131888010;
    public static int history = 2131888027;
    public static int less_than_one_month = 2131888256;
    public static int loan_processing_payment = 2131888343;
    public static int max_count_unit_title = 2131888499;
    public static int moneyTitle = 2131888600;
    public static int month = 2131888606;
    public static int monthly_profit = 2131888609;
    public static int months_duration_title = 2131888610;
    public static int months_title = 2131888611;
    public static int my_plans = 2131888721;
    public static int my_profits = 2131888722;
    public static int my_saving_plans = 2131888725;
    public static int one_million_per_unit = 2131888849;
    public static int one_million_unit = 2131888850;
    public static int pasargad_pod_branch = 2131888909;
    public static int passes_time_duration_dot = 2131888912;
    public static int period_time = 2131888978;
    public static int plan_detail = 2131889025;
    public static int plan_duration = 2131889026;
    public static int plan_expire_date = 2131889027;
    public static int plan_passed_time = 2131889028;
    public static int plan_remaining_time = 2131889029;
    public static int plan_text = 2131889030;
    public static int please_wait = 2131889038;
    public static int profit_amount = 2131889095;
    public static int profit_balance = 2131889096;
    public static int profit_based_by_coin = 2131889097;
    public static int profit_date = 2131889098;
    public static int profit_details = 2131889099;
    public static int profit_period_amount = 2131889101;
    public static int profit_type = 2131889102;
    public static int remained_saved_amount_dot = 2131889204;
    public static int remained_time_duration_dot = 2131889205;
    public static int saved_amount = 2131889402;
    public static int saved_amount_text = 2131889403;
    public static int saved_initial_amount_dot = 2131889405;
    public static int saving_amount = 2131889406;
    public static int saving_benefit = 2131889407;
    public static int saving_plan_cancel_hint = 2131889413;
    public static int saving_plan_final_job_doing = 2131889414;
    public static int saving_plan_history_title = 2131889415;
    public static int saving_plan_no_active_plans = 2131889416;
    public static int saving_plan_not_found = 2131889417;
    public static int saving_plan_receipt_sub_title_prefix = 2131889419;
    public static int saving_plan_receipt_title = 2131889420;
    public static int saving_plan_receipt_user_account = 2131889421;
    public static int saving_plan_receipt_user_id = 2131889422;
    public static int saving_profit = 2131889423;
    public static int shaparak_filter_by_date_title = 2131889674;
    public static int share_receipt = 2131889693;
    public static int share_receipt_date_title = 2131889696;
    public static int share_receipt_error = 2131889703;
    public static int sign_text = 2131889752;
    public static int success_block_saving = 2131889854;
    public static int success_cancel_toast_description = 2131889855;
    public static int terms_and_conditions = 2131889917;
    public static int the_day = 2131889929;
    public static int total_credit_amount = 2131890005;
    public static int total_saved_amount_dot = 2131890017;
    public static int transaction_report_setDate = 2131890088;
    public static int undrestood = 2131890164;
    public static int unit = 2131890165;
    public static int value_with_percent = 2131890298;
    public static int wePod = 2131890350;
    public static int we_club_coin = 2131890356;
    public static int withdraw_rule_date_duration_title = 2131890391;
    public static int withdraw_rule_max_transaction_title = 2131890392;
    public static int withdraw_rule_permission_title = 2131890393;
    public static int withdraw_rule_type_title = 2131890394;
    public static int year = 2131890408;
    public static int your_live_profit_amount = 2131890422;
    public static int your_next_profit_amount = 2131890424;
    public static int your_next_profit_date = 2131890425;
    /**
     * From here the values break the ascending order kept by every entry above. For example,
     * accept_early_cancel_plan at 2131886139 is smaller than active at 2131886182, and
     * no_item_exist at 2131888794 falls between entries listed much earlier. Lookups go by name,
     * so nothing depends on this order. A new entry can be added anywhere in the class without
     * changing any other value.
     */
    public static int accept_early_cancel_plan = 2131886139;
    public static int cancel_plan = 2131886567;
    public static int cancel_plan_agreement_hint = 2131886568;
    public static int confirm_cancel_plan_dialog_desc_prefix = 2131886791;
    public static int confirm_cancel_plan_dialog_desc_suffix = 2131886792;
    public static int confirm_cancel_plan_dialog_title = 2131886793;
    public static int no_item_exist = 2131888794;
    public static int nothing_found = 2131888827;
}

    /**
     * Image identifiers, kept apart from the text ones. Callers must qualify each read with
     * StringRes or DrawableRes, so the class name states which kind of entry a value is. The two
     * classes share no field names, so a bare name never points at both kinds.
     */
    public static final class DrawableRes {

    /**
     * Several entries come in pairs whose values differ by one, such as ic_calculator_bright at
     * 2131231123 and ic_calculator_bright_dark at 2131231124. The same holds for ic_clock_tick and
     * ic_saving_plan_vector with their _dark forms. Nothing in this class chooses between the two
     * members of a pair; the caller reads whichever field it needs.
     */
    public static int ic_arrow_down = 2131231072;
    public static int ic_calculator_bright = 2131231123;
    public static int ic_calculator_bright_dark = 2131231124;
    public static int ic_calendar_selected = 2131231130;
    public static int ic_circle_warning = 2131231183;
    public static int ic_clock_tick = 2131231188;
    public static int ic_clock_tick_dark = 2131231189;
    public static int ic_download_attach = 2131231265;
    public static int ic_filter = 2131231296;
    public static int ic_info_orange = 2131231331;
    public static int ic_rooyesh = 2131231498;
    public static int ic_saving_plan_chart = 2131231506;
    public static int ic_saving_plan_history = 2131231507;
    public static int ic_saving_plan_vector = 2131231508;
    public static int ic_saving_plan_vector_dark = 2131231509;
    public static int pasargad_about_us = 2131231835;
    /**
     * As in the text class, the last two entries sit out of value order. 2131230887 is below every
     * value listed above it, and 2131231688 falls between ic_saving_plan_vector_dark and
     * pasargad_about_us. No code should rely on the order of the fields here.
     */
    public static int arrow_curve_back = 2131230887;
    public static int logo_rounded = 2131231688;
}

}
