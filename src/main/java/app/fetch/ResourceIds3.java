/*
 * Collects shared drawable and string resource ids used by core components and by the gift card
 * and gift credit screens, split into two nested holders. Each field is a public static int that
 * is not final, so javac does not inline it into callers and every lookup reads the field at run
 * time. Assigning a new value changes what every later lookup loads. Entries in each holder are
 * listed in ascending numeric order. Several values recur in other holders, and each such pair
 * must stay equal for both names to load one resource.
 */
package app.fetch;

public final class ResourceIds3 {
    /**
     * Drawable ids, including base, dark and light variants of one picture kept on adjacent
     * values, such as the contact, card balance and more icons.
     */
    public static final class CoreDrawableIds {
        public static int default_contact = 2131230951;
        public static int default_contact_dark = 2131230952;
        /**
         * Equal to HomeDrawableIds.ic_content_copy; the next entry is a separate black 24dp
         * variant with its own value.
         */
        public static int ic_content_copy = 2131231200;
        public static int ic_content_copy_black_24dp = 2131231201;
        /**
         * The card balance icon comes as a base and a _dark pair on consecutive values.
         */
        public static int ic_cyber_card_balance = 2131231225;
        public static int ic_cyber_card_balance_dark = 2131231226;
        public static int ic_digital_gift = 2131231251;
        public static int ic_digital_gift_date = 2131231252;
        /**
         * The dark and light variants of the more icon are two separate ids on consecutive values,
         * so changing one leaves the other untouched.
         */
        public static int ic_digital_gift_more_dark = 2131231255;
        public static int ic_digital_gift_more_light = 2131231256;
        public static int ic_down_arrow_gray = 2131231262;
        public static int ic_edit_source = 2131231271;
        public static int ic_error_circle = 2131231280;
        public static int ic_filter = 2131231296;
        /**
         * The destination section preview reads an icon of this name from
         * PaymentSourceResourceIds, not from this holder.
         */
        public static int ic_general_destination_confirm = 2131231308;
        public static int ic_green_done = 2131231316;
        public static int ic_navigate_up_arrow = 2131231395;
        /**
         * Same value as the like-named field in HomeDrawableIds.
         */
        public static int ic_pasargad = 2131231417;
        /**
         * Same value as InAppRatingDrawableIds.ic_success_solid.
         */
        public static int ic_success_solid = 2131231579;
        public static int ic_tick = 2131231590;
        public static int ic_warning_circle = 2131231642;
        public static int ic_wepod = 2131231652;
        public static int ic_wepod_new = 2131231656;
    }

    /**
     * String ids for shared labels and errors and for the gift card and gift credit flow, covering
     * creation and design through sending, filtering, history and activation.
     */
    public static final class CoreStringIds {
        public static int activate_text = 2131886174;
        public static int all = 2131886276;
        public static int amount = 2131886290;
        public static int card_balance_btn = 2131886601;
        /**
         * Same value as InAppRatingStringIds.close.
         */
        public static int close = 2131886718;
        public static int confirm = 2131886775;
        public static int confirm_create_digital_gift_card = 2131886796;
        public static int confirm_create_digital_gift_credit = 2131886797;
        public static int continueStr = 2131886831;
        public static int copied = 2131886890;
        /**
         * Holds only an id; the text it names lives in the string resources and is fetched through
         * a lookup such as stringResource.
         */
        public static int cvv2_capital_dots_mock = 2131887001;
        public static int cyber_gift_card = 2131887015;
        /**
         * Same value as HomeStringIds.danger.
         */
        public static int danger = 2131887031;
        /**
         * dateFrom and dateTo sit on consecutive values, and expireDate and expire_date further
         * down are two distinct ids despite their similar names.
         */
        public static int dateFrom = 2131887038;
        public static int dateTo = 2131887039;
        public static int digital_account = 2131887206;
        public static int digital_card_detials = 2131887217;
        public static int digital_credit_details = 2131887231;
        public static int digital_gift = 2131887262;
        /**
         * These received and sent status strings are distinct from giftCard_status_received and
         * giftCard_status_sent below; each pair holds its own values.
         */
        public static int digital_gift_Card_status_received = 2131887263;
        public static int digital_gift_Card_status_sent = 2131887264;
        public static int digital_gift_activated = 2131887265;
        public static int digital_gift_activation_date = 2131887266;
        public static int digital_gift_activation_link = 2131887267;
        public static int digital_gift_activation_needed = 2131887268;
        public static int digital_gift_amount_error = 2131887269;
        public static int digital_gift_card_activate_message = 2131887270;
        public static int digital_gift_card_activation = 2131887271;
        public static int digital_gift_card_get_info_message = 2131887272;
        public static int digital_gift_card_history = 2131887273;
        public static int digital_gift_card_history_title = 2131887274;
        public static int digital_gift_complte_contact_info = 2131887276;
        public static int digital_gift_confirm_title = 2131887278;
        public static int digital_gift_congratulation = 2131887280;
        public static int digital_gift_create = 2131887281;
        public static int digital_gift_create_complte_contact_info_messsge = 2131887282;
        public static int digital_gift_create_digital_gift_card = 2131887287;
        public static int digital_gift_create_digital_gift_credit = 2131887288;
        public static int digital_gift_create_gift_card = 2131887289;
        public static int digital_gift_create_gift_credit = 2131887290;
        public static int digital_gift_created = 2131887291;
        public static int digital_gift_creation_date = 2131887292;
        public static int digital_gift_creator = 2131887293;
        public static int digital_gift_credit_activate = 2131887294;
        public static int digital_gift_credit_activate_message = 2131887295;
        public static int digital_gift_credit_history = 2131887296;
        public static int digital_gift_credit_history_title = 2131887297;
        public static int digital_gift_credit_reciver_name = 2131887298;
        public static int digital_gift_credit_reciver_number = 2131887299;
        public static int digital_gift_credit_send_message = 2131887300;
        public static int digital_gift_design_gift_card = 2131887301;
        public static int digital_gift_design_gift_credit = 2131887302;
        public static int digital_gift_details = 2131887303;
        public static int digital_gift_disable_creation_reason = 2131887304;
        public static int digital_gift_disable_history_reason = 2131887305;
        public static int digital_gift_empty_description_error = 2131887306;
        public static int digital_gift_enter_amount = 2131887307;
        public static int digital_gift_enter_amount_hint = 2131887308;
        public static int digital_gift_for_receiver = 2131887311;
        public static int digital_gift_get_balance_message = 2131887312;
        public static int digital_gift_max_description_error = 2131887313;
        /**
         * The maximum and minimum amount strings are separate entries from the general amount
         * error above, so each message can change independently.
         */
        public static int digital_gift_maximum_amount_with_value = 2131887314;
        public static int digital_gift_min_description_error = 2131887315;
        public static int digital_gift_minimum_amount_with_value = 2131887316;
        public static int digital_gift_not_sent = 2131887317;
        public static int digital_gift_preview = 2131887318;
        public static int digital_gift_recived = 2131887319;
        public static int digital_gift_reciver_name = 2131887320;
        public static int digital_gift_select_receiver = 2131887321;
        public static int digital_gift_send_hint = 2131887322;
        public static int digital_gift_sender_mobile = 2131887323;
        public static int digital_gift_sent = 2131887324;
        public static int digital_gift_sent_date = 2131887325;
        public static int digital_gift_sent_success_message = 2131887326;
        public static int digital_gift_share_message = 2131887327;
        public static int edit = 2131887383;
        public static int editContact = 2131887387;
        public static int enter_contact_number_hint = 2131887478;
        public static int expireDate = 2131887640;
        public static int expire_date = 2131887641;
        /**
         * filter_all and all are two separate ids with different values, so a filter label and a
         * plain label can differ.
         */
        public static int filter_all = 2131887718;
        public static int filter_gift_active = 2131887727;
        public static int filter_gift_not_active = 2131887729;
        public static int filter_gift_not_sent = 2131887730;
        public static int filter_gift_sent = 2131887731;
        public static int filter_select = 2131887735;
        public static int general_confirm_button = 2131887836;
        public static int giftCard = 2131887861;
        public static int giftCardMain_filter = 2131887862;
        public static int giftCard_activatedLink = 2131887867;
        public static int giftCard_cost = 2131887875;
        public static int giftCard_filter = 2131887883;
        public static int giftCard_selectPattern = 2131887892;
        public static int giftCard_sender_name = 2131887894;
        public static int giftCard_status_received = 2131887898;
        public static int giftCard_status_sent = 2131887899;
        public static int giftCard_text_limit = 2131887901;
        public static int gift_Card_text_title = 2131887909;
        public static int gift_card_categories_title = 2131887912;
        public static int gift_card_receiver_number = 2131887918;
        public static int gift_card_type = 2131887920;
        public static int gift_credit_type = 2131887925;
        public static int gift_success_msg = 2131887931;
        public static int gift_success_price = 2131887932;
        public static int moneyTitle = 2131888600;
        public static int no_result = 2131888804;
        /**
         * Same value as DebitStringIds.nothing_found.
         */
        public static int nothing_found = 2131888827;
        public static int operation_error = 2131888858;
        public static int please_wait = 2131889038;
        public static int received_digital_gift_card = 2131889149;
        public static int received_digital_gift_credit = 2131889150;
        public static int received_text = 2131889155;
        public static int receiver_digital_gift = 2131889157;
        public static int receiver_digital_gift_filter = 2131889158;
        public static int register = 2131889188;
        public static int retry_cyber_giftCard_activation = 2131889352;
        public static int selectContact = 2131889542;
        public static int send_later = 2131889599;
        public static int send_via_sms = 2131889608;
        public static int sent_digital_gift = 2131889614;
        public static int sent_digital_gift_card = 2131889615;
        public static int sent_digital_gift_credit = 2131889616;
        public static int sent_text = 2131889618;
        public static int share_content = 2131889683;
        public static int share_receipt_success_message = 2131889718;
        public static int status = 2131889834;
        public static int transfer_time_out_error = 2131890123;
    }
}
