/*
 * Two nested tables of named integers, Drawable for image entries and StringRes for text entries,
 * built the same way as in AppBillingResourceIds. They are public static int fields without final,
 * so none is a compile-time constant, none can be a switch case label, and any code may reassign
 * one at run time. Numbers that also appear in AppBillingResourceIds live in separate fields here,
 * so each class's copy is read and changed on its own.
 */
package app.fetch;

/**
 * Final with no declared constructor, so Java supplies a public no-argument one, and it holds no
 * state. Its nested classes share their simple names with those in AppBillingResourceIds, so a
 * file that uses both must qualify at least one of them.
 */
public final class AppReportResourceIds {
    /**
     * Values rise in the listed name order, from ic_add_edit_deposit at 2131231058 to red_trash at
     * 2131231866. Each _dark entry follows its plain partner and holds that value plus one, as
     * with ic_sheba 2131231556 and ic_sheba_dark 2131231557.
     */
    public static final class Drawable {
        public static int ic_add_edit_deposit = 2131231058;
        public static int ic_add_edit_deposit_dark = 2131231059;
        public static int ic_arrow_gray = 2131231074;
        /**
         * ic_bank_inquiry, ic_bank_inquiry_dark, ic_down_arrow_gray, ic_small_wepod and
         * ic_wepod_new carry the same numbers as the like-named fields in
         * AppBillingResourceIds.Drawable. Reassigning one here does not touch the copy there.
         */
        public static int ic_bank_inquiry = 2131231100;
        public static int ic_bank_inquiry_dark = 2131231101;
        public static int ic_card = 2131231145;
        public static int ic_card_holder = 2131231149;
        public static int ic_card_holder_dark = 2131231150;
        public static int ic_circle_add_white = 2131231182;
        public static int ic_content_copy = 2131231200;
        public static int ic_down_arrow_gray = 2131231262;
        public static int ic_edit_full = 2131231269;
        public static int ic_error_circle = 2131231280;
        public static int ic_ir = 2131231336;
        public static int ic_m_info_green = 2131231360;
        public static int ic_mode_edit_black_24dp = 2131231383;
        public static int ic_more = 2131231385;
        public static int ic_refresh_sync = 2131231469;
        public static int ic_search = 2131231517;
        public static int ic_sheba = 2131231556;
        public static int ic_sheba_dark = 2131231557;
        public static int ic_small_wepod = 2131231562;
        public static int ic_smart_transfer_deposit_to_deposit = 2131231567;
        public static int ic_smart_transfer_frequent_transactions = 2131231571;
        public static int ic_smart_transfer_with_sheba = 2131231573;
        public static int ic_sync_contact = 2131231586;
        public static int ic_warning_circle = 2131231642;
        public static int ic_wepod_new = 2131231656;
        public static int red_trash = 2131231866;
    }

    /**
     * Text entries are listed by name, and their values rise in the same order throughout, from
     * addCard at 2131886189 to yes at 2131890410. close, confirm, please_wait, selectAccount and
     * transaction_destionation_account repeat numbers from AppBillingResourceIds.StringRes, each
     * in its own separate field.
     */
    public static final class StringRes {
        public static int addCard = 2131886189;
        public static int addDepositToBook = 2131886195;
        public static int addDestCard = 2131886196;
        public static int addDestSheba = 2131886197;
        public static int addShebaToBook = 2131886201;
        public static int add_card_successful = 2131886205;
        public static int add_deposit = 2131886207;
        public static int add_deposit_description = 2131886208;
        public static int add_deposit_success_message = 2131886209;
        public static int add_sheba_successful = 2131886218;
        public static int all_cards = 2131886280;
        public static int all_contacts = 2131886281;
        public static int all_deposit_list = 2131886282;
        public static int all_shebas = 2131886285;
        public static int card = 2131886590;
        public static int cardNumber = 2131886593;
        public static int cardOwnerPlaceHolder = 2131886594;
        public static int cardTitle = 2131886595;
        public static int card_number_copied = 2131886606;
        public static int close = 2131886718;
        public static int confirm = 2131886775;
        public static int copy_format_error = 2131886894;
        public static int delete = 2131887087;
        /**
         * Each of card, deposit and sheba has a delete _confirmation entry and a _message entry,
         * and each pair holds consecutive values, for example delete_card_confirmation 2131887101
         * and delete_card_message 2131887102.
         */
        public static int delete_card_confirmation = 2131887101;
        public static int delete_card_message = 2131887102;
        public static int delete_deposit_confirmation = 2131887107;
        public static int delete_deposit_message = 2131887108;
        public static int delete_sheba_confirmation = 2131887117;
        public static int delete_sheba_message = 2131887118;
        public static int deposit_copied = 2131887130;
        public static int depsit = 2131887143;
        public static int destination_copied = 2131887163;
        public static int edit = 2131887383;
        public static int editCard = 2131887385;
        public static int editCardTitle = 2131887386;
        public static int editDepositTitle = 2131887388;
        public static int editSheba = 2131887391;
        public static int editShebaTitle = 2131887392;
        public static int edit_card_enter_info_title = 2131887395;
        public static int edit_card_successful = 2131887396;
        public static int edit_deposit_description = 2131887397;
        public static int edit_deposit_success_message = 2131887398;
        public static int edit_sheba_enter_info_title = 2131887406;
        public static int edit_sheba_successful = 2131887407;
        public static int frequent_transactions = 2131887809;
        public static int just_my_deposits = 2131888231;
        public static int me_setting = 2131888541;
        public static int mobile_str_fa = 2131888595;
        public static int moneyTransfer = 2131888603;
        public static int my_deposit_list = 2131888718;
        public static int no = 2131888772;
        public static int nothing_found = 2131888827;
        public static int pasargadBank = 2131888898;
        public static int permission_contacts_needed = 2131888982;
        public static int permission_denied_title = 2131888983;
        public static int please_wait = 2131889038;
        public static int refresh_contacts_request = 2131889186;
        public static int search_result = 2131889514;
        public static int selectAccount = 2131889537;
        public static int selectDestinationBank = 2131889544;
        public static int select_bank = 2131889553;
        public static int shaparak_hub = 2131889675;
        public static int sheba = 2131889723;
        /**
         * shebaNumber, shebaOwnerPlaceHolder, shebaTitle and sheba_copied run consecutively from
         * 2131889724 to 2131889727, and sheba itself sits just before them at 2131889723.
         */
        public static int shebaNumber = 2131889724;
        public static int shebaOwnerPlaceHolder = 2131889725;
        public static int shebaTitle = 2131889726;
        public static int sheba_copied = 2131889727;
        public static int smart_money_transfer = 2131889761;
        public static int sync_contacts_request = 2131889893;
        public static int transactionDestinationBank = 2131890039;
        public static int transaction_destionation_account = 2131890055;
        public static int wepod_contact = 2131890364;
        public static int yes = 2131890410;
    }
}
