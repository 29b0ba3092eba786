/*
 * Two nested tables of named integers, Drawable for image entries and StringRes for text entries,
 * so callers can refer to each number by a field name. Every field is public static int without
 * final, so none is a compile-time constant: the compiler does not copy the number into callers,
 * the fields cannot be switch case labels, and any code can reassign one at run time, after which
 * every later reader sees the new value. Reading a field first initializes its nested class.
 * Several numbers also appear in AppReportResourceIds, held there in separate fields.
 */
package app.fetch;

/**
 * Final and with no declared constructor, so Java gives it an implicit public no-argument one; it
 * holds no state and only groups the two nested classes. AppReportResourceIds declares nested
 * classes with the same simple names, Drawable and StringRes, so code that imports both must
 * qualify one of them with its outer class.
 */
public final class AppBillingResourceIds {
    /**
     * Fields are listed by name, and their values rise in the same order, from bill_electric at
     * 2131230909 to pasargad_logo_padding at 2131231837. Each name with a _dark suffix directly
     * follows its plain partner and holds the partner's value plus one, for example ic_bill
     * 2131231106 and ic_bill_dark 2131231107.
     */
    public static final class Drawable {
        /**
         * The six bill_ entries hold consecutive values, 2131230909 through 2131230914, in the
         * order listed.
         */
        public static int bill_electric = 2131230909;
        public static int bill_gas = 2131230910;
        public static int bill_mci = 2131230911;
        public static int bill_muni = 2131230912;
        public static int bill_tel = 2131230913;
        public static int bill_water = 2131230914;
        public static int default_contact = 2131230951;
        public static int default_contact_dark = 2131230952;
        public static int ic_arrow_back_general = 2131231071;
        public static int ic_arrow_top = 2131231077;
        /**
         * Holds 2131231100, the same number as AppReportResourceIds.Drawable.ic_bank_inquiry, but
         * the two fields are independent, so reassigning one leaves the other unchanged.
         * ic_bank_inquiry_dark, ic_down_arrow_gray, ic_small_wepod and ic_wepod_new are repeated
         * across the two classes in the same way.
         */
        public static int ic_bank_inquiry = 2131231100;
        public static int ic_bank_inquiry_dark = 2131231101;
        public static int ic_bill = 2131231106;
        public static int ic_bill_dark = 2131231107;
        public static int ic_cancel_transaction_report = 2131231143;
        public static int ic_credit = 2131231215;
        public static int ic_credit_dark = 2131231216;
        public static int ic_cyber_gift_card_transaction = 2131231227;
        public static int ic_cyber_gift_card_transaction_dark = 2131231228;
        public static int ic_down_arrow_gray = 2131231262;
        public static int ic_download_attach = 2131231265;
        public static int ic_filter = 2131231296;
        public static int ic_gift_credit_transaction = 2131231309;
        public static int ic_gift_credit_transaction_dark = 2131231310;
        public static int ic_m_info = 2131231359;
        public static int ic_navigate_up_arrow = 2131231395;
        public static int ic_note_green = 2131231412;
        /**
         * The ic_report_ entries keep the name order in their values: calender 2131231475, count
         * 2131231477 and others 2131231481 each have a _dark partner one higher. ic_report_bill at
         * 2131231474 has no _dark partner.
         */
        public static int ic_report_afzayesh_mojodi = 2131231472;
        public static int ic_report_afzayesh_mojodi_dark = 2131231473;
        public static int ic_report_bill = 2131231474;
        public static int ic_report_calender = 2131231475;
        public static int ic_report_calender_dark = 2131231476;
        public static int ic_report_count = 2131231477;
        public static int ic_report_count_dark = 2131231478;
        public static int ic_report_others = 2131231481;
        public static int ic_report_others_dark = 2131231482;
        public static int ic_retry = 2131231494;
        public static int ic_settlement = 2131231552;
        public static int ic_settlement_dark = 2131231553;
        public static int ic_small_wepod = 2131231562;
        public static int ic_time_clock = 2131231594;
        public static int ic_transaction_empty = 2131231603;
        public static int ic_user_stroke = 2131231629;
        public static int ic_wepod_new = 2131231656;
        public static int pasargad_logo_padding = 2131231837;
    }

    /**
     * Text entries are listed by name, and their values rise in the same order except at the end,
     * where wepodWallet at 2131890361 follows wepod_transfer at 2131890381, so code cannot treat
     * the list as sorted by value. Five entries, close, confirm, please_wait, selectAccount and
     * transaction_destionation_account, hold the same numbers as the like-named fields in
     * AppReportResourceIds.StringRes but are separate fields.
     */
    public static final class StringRes {
        public static int all = 2131886276;
        public static int all_status = 2131886286;
        public static int amount = 2131886290;
        public static int amount_with_data = 2131886295;
        public static int apply_filters = 2131886320;
        public static int atm_transfer = 2131886338;
        /**
         * billId and billNumber hold consecutive values, 2131886418 and 2131886419, and are
         * distinct from transaction_bill_id at 2131890047; similar names elsewhere in this table
         * are likewise separate entries, not aliases.
         */
        public static int billId = 2131886418;
        public static int billNumber = 2131886419;
        public static int bill_Other = 2131886426;
        public static int bill_report = 2131886435;
        public static int bill_type = 2131886436;
        public static int card_to_card_inquiry = 2131886619;
        public static int card_to_card_title = 2131886620;
        public static int cashWithDrawal = 2131886632;
        public static int choose_month = 2131886703;
        public static int close = 2131886718;
        public static int confirm = 2131886775;
        public static int contact_transfer_description = 2131886829;
        public static int count = 2131886925;
        public static int creditor_filter = 2131886981;
        public static int current_account = 2131886986;
        public static int cyber_gift_card = 2131887015;
        public static int daily = 2131887029;
        public static int date = 2131887036;
        public static int date_from = 2131887040;
        public static int date_to = 2131887043;
        public static int debtor_filter = 2131887065;
        public static int deposit_to_depsoit = 2131887138;
        public static int description_note = 2131887146;
        public static int destCard = 2131887148;
        public static int destination = 2131887152;
        public static int destination_account = 2131887158;
        public static int destination_account_type = 2131887159;
        public static int destination_card = 2131887160;
        public static int destination_description = 2131887164;
        public static int destination_name = 2131887165;
        public static int destination_shaba = 2131887166;
        public static int digital_account = 2131887206;
        public static int digital_account_create_date_from_title = 2131887207;
        public static int digital_account_create_date_to_title = 2131887210;
        public static int dismiss = 2131887347;
        public static int drawal_text = 2131887377;
        /**
         * The six error_ entries share a prefix but not one run of values. The first four, through
         * error_from_invalid, sit at 2131887558 to 2131887561, while the two error_to_ entries sit
         * at 2131887568 and 2131887569.
         */
        public static int error_exceeds_max_months = 2131887558;
        public static int error_from_after_to = 2131887559;
        public static int error_from_after_today = 2131887560;
        public static int error_from_invalid = 2131887561;
        public static int error_to_after_today = 2131887568;
        public static int error_to_invalid = 2131887569;
        public static int failure = 2131887689;
        public static int file_type = 2131887705;
        public static int filter_all = 2131887718;
        public static int filter_by_count = 2131887719;
        public static int filter_by_date = 2131887720;
        public static int filter_cartOrSheba = 2131887722;
        public static int filter_charge = 2131887724;
        public static int filter_cyber_card = 2131887725;
        public static int filter_dest_type = 2131887726;
        public static int filter_payBill = 2131887733;
        public static int filter_selectAllContact = 2131887736;
        public static int filter_select_transfer = 2131887738;
        public static int filter_settle = 2131887739;
        public static int filter_transfer_pol = 2131887741;
        public static int filter_transfer_to_contact = 2131887742;
        public static int filter_type = 2131887743;
        public static int filter_wepod_credit = 2131887744;
        public static int financial_management = 2131887757;
        public static int from_amount = 2131887819;
        public static int from_name = 2131887825;
        public static int gateway = 2131887833;
        public static int get_bill_report = 2131887845;
        public static int giftCard = 2131887861;
        public static int inbox_Other = 2131888064;
        public static int inbox_deposit = 2131888065;
        public static int invalid_dest_card_number = 2131888169;
        public static int invalid_filter_date_from_range_date = 2131888172;
        public static int invalid_from_and_to_amount = 2131888174;
        public static int invalid_source_card_number = 2131888187;
        public static int last_transactions = 2131888244;
        public static int loan_transaction_list = 2131888350;
        public static int max_count_transaction_error = 2131888498;
        public static int min_count_transaction_error = 2131888574;
        public static int money_settlement = 2131888604;
        public static int monthly = 2131888608;
        public static int moreButton = 2131888615;
        public static int paya = 2131888948;
        public static int paya_transfer = 2131888951;
        /**
         * paymentId at 2131888962 and payment_id at 2131888966 are different numbers. So are
         * sourceCard 2131889794 and source_card 2131889799, and destCard 2131887148 and
         * destination_card 2131887160. Swapping one spelling for the other changes which entry is
         * referenced.
         */
        public static int paymentId = 2131888962;
        public static int payment_id = 2131888966;
        public static int pfm_filter_title = 2131888991;
        public static int please_wait = 2131889038;
        public static int pol = 2131889053;
        public static int pol_transaction = 2131889056;
        public static int pol_transfer = 2131889057;
        public static int reason_borrow = 2131889131;
        public static int receipt = 2131889132;
        public static int receipt_type_card_to_card = 2131889134;
        public static int receiver_name = 2131889159;
        public static int recent_days = 2131889160;
        public static int recent_transaction = 2131889161;
        public static int recent_transaction_with_number = 2131889166;
        public static int reduction_credit = 2131889172;
        public static int reference_number = 2131889174;
        public static int refrenceId = 2131889183;
        public static int retry = 2131889351;
        public static int satna_transfer = 2131889388;
        public static int selectAccount = 2131889537;
        public static int selectContact = 2131889542;
        public static int select_contact_from_list = 2131889559;
        public static int seqNumber = 2131889621;
        public static int settle = 2131889655;
        public static int settlement_id = 2131889660;
        public static int settlement_type = 2131889661;
        public static int shaparak_digital_card = 2131889672;
        public static int sheba_ir = 2131889728;
        public static int show_debtor_creditor = 2131889741;
        public static int smart_transfer_reason = 2131889775;
        public static int sourceCard = 2131889794;
        public static int source_account = 2131889795;
        public static int source_account_type = 2131889796;
        public static int source_card = 2131889799;
        public static int source_description = 2131889804;
        public static int source_name = 2131889805;
        public static int status_description = 2131889836;
        public static int submit = 2131889846;
        public static int success = 2131889851;
        public static int time_preiod = 2131889967;
        public static int to_amount = 2131889983;
        public static int to_name = 2131889987;
        public static int transaction = 2131890036;
        public static int transactionState = 2131890042;
        public static int transaction_biilPay = 2131890046;
        public static int transaction_bill_id = 2131890047;
        public static int transaction_count = 2131890048;
        public static int transaction_date = 2131890049;
        public static int transaction_destionatioCard = 2131890053;
        public static int transaction_destionatioSheba = 2131890054;
        public static int transaction_destionation_account = 2131890055;
        public static int transaction_destionation_wallet = 2131890056;
        public static int transaction_empty = 2131890057;
        /**
         * The three transaction_filter_ entries hold consecutive values in the name order middle,
         * prefix, suffix: 2131890059, 2131890060 and 2131890061.
         */
        public static int transaction_filter_middle = 2131890059;
        public static int transaction_filter_prefix = 2131890060;
        public static int transaction_filter_suffix = 2131890061;
        public static int transaction_invoice_number = 2131890065;
        public static int transaction_organization_name = 2131890067;
        public static int transaction_report_account_title = 2131890071;
        public static int transaction_report_amount = 2131890072;
        public static int transaction_report_code = 2131890075;
        public static int transaction_report_dest = 2131890078;
        public static int transaction_report_destination = 2131890079;
        public static int transaction_report_filter = 2131890082;
        public static int transaction_status = 2131890095;
        public static int transaction_type = 2131890096;
        public static int transaction_type_charge_wallet = 2131890098;
        public static int transaction_type_settelment = 2131890099;
        public static int transfer_from_contact = 2131890116;
        public static int transfer_paya_receipt_type = 2131890119;
        public static int transfer_receipt = 2131890121;
        public static int transfer_stana_receipt_type = 2131890122;
        public static int transfer_to_card = 2131890124;
        public static int transfer_type = 2131890126;
        public static int unSuccess = 2131890155;
        public static int unknown = 2131890169;
        public static int used_filters = 2131890260;
        public static int wepod_transfer = 2131890381;
        public static int wepodWallet = 2131890361;
        public static int with_drawal_check_box_transaction_error = 2131890388;
    }
}
