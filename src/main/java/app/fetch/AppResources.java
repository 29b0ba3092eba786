/*
 * Gathers Android resource ids for strings, fonts and drawables into three nested holders, so code
 * in app.fetch can refer to them without importing the generated R class of com.evridor.wepod.
 * Each field copies its id from R when its nested class is first initialized. Callers resolve an
 * id through a Context or Resources, as with getString, ResourcesCompat.getFont or
 * ContextCompat.getDrawable. The holders carry no logic, only these ints.
 */
package app.fetch;

import com.evridor.wepod.R;

/**
 * Only the nested classes carry members; AppResources declares no fields or methods of its own, so
 * adding an id means adding it to the matching holder.
 */
public final class AppResources {

    /**
     * String ids for Context.getString or Resources.getString; the text behind each id lives in
     * the string resources, so wording changes go there, not here. The fields are static but not
     * final, so they are not compile-time constants and cannot serve as switch case labels or
     * annotation arguments; compare them with if/else instead.
     */
    public static final class StringIds {
        /**
         * Resource ids are generated per build and can change between builds, so persist a
         * resource name or your own key rather than one of these ints if a choice must survive an
         * app update.
         */
        public static int app_name = R.string.app_name;
        public static int success = R.string.success;
        /**
         * The R reference must match the resource's name exactly, camelCase included, or the build
         * fails; the field name itself can differ.
         */
        public static int unSuccess = R.string.unSuccess;
        public static int close = R.string.close;
        public static int search = R.string.search;
        public static int confirm = R.string.confirm;
        public static int retry = R.string.retry;
        public static int amount = R.string.amount;
        public static int payment_id = R.string.payment_id;
        public static int search_text = R.string.search_text;
        public static int delete = R.string.delete;
        public static int edit = R.string.edit;
        public static int destination = R.string.destination;
        public static int dismiss = R.string.dismiss;
        public static int transaction_date = R.string.transaction_date;
        /**
         * This spelling is the resource entry's own name; renaming only the field is harmless, but
         * the R reference must keep matching the entry in the string resources.
         */
        public static int transaction_destionation_account = R.string.transaction_destionation_account;
        public static int source_account = R.string.source_account;
        public static int transactionDestinationBank = R.string.transactionDestinationBank;
        public static int source_account_type = R.string.source_account_type;
        public static int source_description = R.string.source_description;
        public static int destination_description = R.string.destination_description;
        public static int description_note = R.string.description_note;
        public static int transaction_type = R.string.transaction_type;
        public static int submit = R.string.submit;
        public static int coin = R.string.coin;
        public static int transfer_receipt = R.string.transfer_receipt;
        /**
         * The weekday ids run friday through thursday in the order written; the fields carry no
         * index, so any mapping from a day number to an id has to be built by the caller.
         */
        public static int friday = R.string.friday;
        public static int saturday = R.string.saturday;
        public static int sunday = R.string.sunday;
        public static int monday = R.string.monday;
        public static int tuesday = R.string.tuesday;
        public static int wednesday = R.string.wednesday;
        public static int thursday = R.string.thursday;
        /**
         * The ids from khordad to mordad, with pol among them, are listed in the order written; no
         * field ties a number to any of them, so lookups by position must be built by the caller.
         */
        public static int khordad = R.string.khordad;
        public static int azar = R.string.azar;
        public static int esfand = R.string.esfand;
        public static int shahrivar = R.string.shahrivar;
        public static int aban = R.string.aban;
        public static int tir = R.string.tir;
        public static int ordibehesht = R.string.ordibehesht;
        public static int bahman = R.string.bahman;
        public static int farvardin = R.string.farvardin;
        public static int mehr = R.string.mehr;
        public static int dey = R.string.dey;
        public static int pol = R.string.pol;
        public static int mordad = R.string.mordad;
        public static int unknown = R.string.unknown;
        /**
         * from, toDate, dateFrom, date_from and date_to are five separate resource entries;
         * changing the text of one leaves the others as they were, so edit each one a screen may
         * use.
         */
        public static int from = R.string.from;
        public static int yesterday = R.string.yesterday;
        public static int write = R.string.write;
        public static int cancel = R.string.cancel;
        public static int toDate = R.string.toDate;
        public static int invalid_from_placeholder = R.string.invalid_from_placeholder;
        public static int wage_free = R.string.wage_free;
        public static int transaction_report_status = R.string.transaction_report_status;
        /**
         * invalid_min_date and invalid_max_date are separate messages, one for each bound; only
         * the message ids are held here, not the limits they refer to.
         */
        public static int invalid_min_date = R.string.invalid_min_date;
        public static int invalid_max_date = R.string.invalid_max_date;
        public static int nothing_found = R.string.nothing_found;
        public static int in_app_rating_dialog_title = R.string.in_app_rating_dialog_title;
        public static int in_app_rating_comment_hint = R.string.in_app_rating_comment_hint;
        public static int operation_successful = R.string.operation_successful;
        public static int submit_in_app_rating = R.string.submit_in_app_rating;
        public static int selected_date = R.string.selected_date;
        public static int confirm_permission_request = R.string.confirm_permission_request;
        public static int is_copied = R.string.is_copied;
        public static int we_club_coin = R.string.we_club_coin;
        public static int your_we_club_coin = R.string.your_we_club_coin;
        public static int transfer_wage_title = R.string.transfer_wage_title;
        public static int dateFrom = R.string.dateFrom;
        /**
         * downloading_failed and download_failed further down are distinct entries with their own
         * text, not aliases of one another.
         */
        public static int downloading_failed = R.string.downloading_failed;
        public static int downloaded_file_problem = R.string.downloaded_file_problem;
        public static int downloading = R.string.downloading;
        public static int transfer_fee = R.string.transfer_fee;
        public static int me_setting = R.string.me_setting;
        public static int show_all_items = R.string.show_all_items;
        public static int destination_copied = R.string.destination_copied;
        public static int can_not_open_downloaded_file = R.string.can_not_open_downloaded_file;
        public static int max_transfer_fee = R.string.max_transfer_fee;
        public static int contact = R.string.contact;
        public static int permission_denied_title = R.string.permission_denied_title;
        public static int choose_month = R.string.choose_month;
        public static int choose_year = R.string.choose_year;
        public static int digital_account = R.string.digital_account;
        /**
         * The four digital_account_create_date ids pair a from and a to title with a min and a max
         * error; only the message ids are held here, not the limits.
         */
        public static int digital_account_create_date_from_title = R.string.digital_account_create_date_from_title;
        public static int digital_account_create_date_min_error = R.string.digital_account_create_date_min_error;
        public static int digital_account_create_date_max_error = R.string.digital_account_create_date_max_error;
        public static int digital_account_create_date_to_title = R.string.digital_account_create_date_to_title;
        /**
         * The smart_transfer ids mix hints, titles and error texts; amount_error_title and
         * amount_error_description form a title and body pair, and select_smart_transfer_reason is
         * a separate entry from smart_transfer_reason.
         */
        public static int smart_transfer_destination_hint = R.string.smart_transfer_destination_hint;
        public static int smart_transfer_reason = R.string.smart_transfer_reason;
        public static int smart_transfer_change_dest_warning_msg = R.string.smart_transfer_change_dest_warning_msg;
        public static int smart_transfer_amount = R.string.smart_transfer_amount;
        public static int smart_transfer_amount_error_title = R.string.smart_transfer_amount_error_title;
        public static int smart_transfer_amount_error_description = R.string.smart_transfer_amount_error_description;
        public static int smart_transfer_input_error = R.string.smart_transfer_input_error;
        public static int smart_transfer_select = R.string.smart_transfer_select;
        public static int select_smart_transfer_reason = R.string.select_smart_transfer_reason;
        public static int smart_transfer_select_transfer_type = R.string.smart_transfer_select_transfer_type;
        public static int smart_money_transfer = R.string.smart_money_transfer;
        public static int choose_date_limitation_title = R.string.choose_date_limitation_title;
        public static int go_to_setting = R.string.go_to_setting;
        public static int invalid_filter_date_from_range_date = R.string.invalid_filter_date_from_range_date;
        public static int invitationSubject = R.string.invitationSubject;
        public static int card_number_place_holder = R.string.card_number_place_holder;
        public static int copy_format_error = R.string.copy_format_error;
        public static int transaction_receipt_type = R.string.transaction_receipt_type;
        public static int physical_card_reset_pin_cancel = R.string.physical_card_reset_pin_cancel;
        public static int customer_deposit_transfer_destination_hint = R.string.customer_deposit_transfer_destination_hint;
        public static int transaction_delete_report = R.string.transaction_delete_report;
        public static int source_name = R.string.source_name;
        public static int from_source = R.string.from_source;
        public static int frequent_transactions = R.string.frequent_transactions;
        public static int referral_code = R.string.referral_code;
        public static int free = R.string.free;
        public static int about_us_pasargad_bank = R.string.about_us_pasargad_bank;
        /**
         * The six error_ ids cover separate date-range cases, one message each; the range checks,
         * including any month limit, are not held in this class.
         */
        public static int error_from_after_today = R.string.error_from_after_today;
        public static int error_from_after_to = R.string.error_from_after_to;
        public static int error_exceeds_max_months = R.string.error_exceeds_max_months;
        public static int error_to_after_today = R.string.error_to_after_today;
        public static int error_from_invalid = R.string.error_from_invalid;
        public static int error_to_invalid = R.string.error_to_invalid;
        public static int error_upload = R.string.error_upload;
        public static int no_idea = R.string.no_idea;
        public static int share_content = R.string.share_content;
        public static int see_all = R.string.see_all;
        public static int permission_needed_error = R.string.permission_needed_error;
        public static int transaction_empty = R.string.transaction_empty;
        public static int file = R.string.file;
        public static int transaction_filter_middle = R.string.transaction_filter_middle;
        public static int download_description = R.string.download_description;
        public static int select_bank = R.string.select_bank;
        public static int setting_file_access_title = R.string.setting_file_access_title;
        public static int setting_camera_access_title = R.string.setting_camera_access_title;
        public static int setting_gallery_access_title = R.string.setting_gallery_access_title;
        public static int gallery = R.string.gallery;
        public static int status_description = R.string.status_description;
        public static int camera = R.string.camera;
        /**
         * Named continueStr here and in the resources; a field cannot be called continue because
         * that is a reserved word in Java.
         */
        public static int continueStr = R.string.continueStr;
        public static int start_record = R.string.start_record;
        public static int music = R.string.music;
        public static int permission_notification_needed = R.string.permission_notification_needed;
        public static int notification_permission_title = R.string.notification_permission_title;
        public static int notification_permission_description = R.string.notification_permission_description;
        public static int share_receipt = R.string.share_receipt;
        public static int share_receipt_description = R.string.share_receipt_description;
        public static int share_receipt_error = R.string.share_receipt_error;
        public static int wePod = R.string.wePod;
        public static int date_from = R.string.date_from;
        public static int report_days = R.string.report_days;
        public static int date_to = R.string.date_to;
        public static int pasargad_digital_bank = R.string.pasargad_digital_bank;
        public static int ok = R.string.ok;
        public static int error_image_process_failed = R.string.error_image_process_failed;
        public static int error_barcode_scan_failed = R.string.error_barcode_scan_failed;
        public static int partial_access_add_photo = R.string.partial_access_add_photo;
        public static int partial_access_gallery = R.string.partial_access_gallery;
        public static int file_saved_to_downloads = R.string.file_saved_to_downloads;
        public static int internal_storage = R.string.internal_storage;
        /**
         * profile_wizard_permission_storage_needed and permission_storage_needed are two
         * independent entries, so a wording change to one does not reach the other.
         */
        public static int profile_wizard_permission_storage_needed = R.string.profile_wizard_permission_storage_needed;
        public static int permission_storage_needed = R.string.permission_storage_needed;
        public static int permission_audio_record_needed = R.string.permission_audio_record_needed;
        public static int download_failed = R.string.download_failed;
        public static int please_wait = R.string.please_wait;
        /**
         * transaction_typeTitle is a separate entry from transaction_type above; each resolves to
         * its own text.
         */
        public static int transaction_typeTitle = R.string.transaction_typeTitle;
        public static int wepod_contact = R.string.wepod_contact;
    }

    /**
     * Font ids for ResourcesCompat.getFont or a fontFamily attribute; loading res/font entries by
     * id on API levels below 26 needs the androidx ResourcesCompat call rather than
     * Resources.getFont.
     */
    public static final class FontIds {
        public static int iran_yekan_web_bold = R.font.iran_yekan_web_bold;
        public static int iran_yekan_web_regular = R.font.iran_yekan_web_regular;
        public static int sf_pro_bold = R.font.sf_pro_bold;
        public static int yekan_bakh_ex_black = R.font.yekan_bakh_ex_black;
    }

    /**
     * Drawable ids for ContextCompat.getDrawable or ImageView.setImageResource; several come in
     * pairs with a _dark twin, such as ic_bill and ic_bill_dark, and no field here chooses between
     * them by theme, so the caller must.
     */
    public static final class DrawableIds {
        /**
         * backward_5_seconds and foreward_5_seconds keep the drawable files' own names; the R
         * reference must match the file name in res/drawable exactly.
         */
        public static int backward_5_seconds = R.drawable.backward_5_seconds;
        public static int bg_birthday = R.drawable.bg_birthday;
        public static int credit_card = R.drawable.credit_card;
        public static int default_contact = R.drawable.default_contact;
        public static int default_contact_dark = R.drawable.default_contact_dark;
        public static int foreward_5_seconds = R.drawable.foreward_5_seconds;
        public static int ic_arrow_back = R.drawable.ic_arrow_back;
        public static int ic_arrow_back_general = R.drawable.ic_arrow_back_general;
        public static int ic_arrow_forward_general = R.drawable.ic_arrow_forward_general;
        public static int ic_arrow_gray = R.drawable.ic_arrow_gray;
        public static int ic_arrow_top = R.drawable.ic_arrow_top;
        public static int ic_arrow_up_red = R.drawable.ic_arrow_up_red;
        public static int ic_attachment = R.drawable.ic_attachment;
        public static int ic_attachment_gallery = R.drawable.ic_attachment_gallery;
        public static int ic_bank_inquiry = R.drawable.ic_bank_inquiry;
        public static int ic_bank_inquiry_dark = R.drawable.ic_bank_inquiry_dark;
        public static int ic_bill = R.drawable.ic_bill;
        public static int ic_bill_dark = R.drawable.ic_bill_dark;
        public static int ic_calendar_selected = R.drawable.ic_calendar_selected;
        public static int ic_camera = R.drawable.ic_camera;
        public static int ic_cancel_transaction_report = R.drawable.ic_cancel_transaction_report;
        public static int ic_card_eye_off = R.drawable.ic_card_eye_off;
        public static int ic_card_eye_on = R.drawable.ic_card_eye_on;
        public static int ic_circle_warning = R.drawable.ic_circle_warning;
        public static int ic_clear = R.drawable.ic_clear;
        public static int ic_clock = R.drawable.ic_clock;
        public static int ic_club_check = R.drawable.ic_club_check;
        public static int ic_coin = R.drawable.ic_coin;
        public static int ic_content_copy = R.drawable.ic_content_copy;
        public static int ic_credit = R.drawable.ic_credit;
        public static int ic_credit_dark = R.drawable.ic_credit_dark;
        public static int ic_cross = R.drawable.ic_cross;
        public static int ic_cross_circle = R.drawable.ic_cross_circle;
        public static int ic_cross_white = R.drawable.ic_cross_white;
        public static int ic_cyber_gift_card_transaction = R.drawable.ic_cyber_gift_card_transaction;
        public static int ic_cyber_gift_card_transaction_dark = R.drawable.ic_cyber_gift_card_transaction_dark;
        public static int ic_digital = R.drawable.ic_digital;
        /**
         * This pair uses both _dark and _light suffixes, unlike most pairs here, where only the
         * dark twin carries a suffix.
         */
        public static int ic_digital_gift_edit_amount_dark = R.drawable.ic_digital_gift_edit_amount_dark;
        public static int ic_digital_gift_edit_amount_light = R.drawable.ic_digital_gift_edit_amount_light;
        public static int ic_digital_gift_slider_thumb = R.drawable.ic_digital_gift_slider_thumb;
        public static int ic_down_arrow_gray = R.drawable.ic_down_arrow_gray;
        public static int ic_down_fill = R.drawable.ic_down_fill;
        public static int ic_download = R.drawable.ic_download;
        public static int ic_download_round = R.drawable.ic_download_round;
        public static int ic_drop_down = R.drawable.ic_drop_down;
        public static int ic_edit_full = R.drawable.ic_edit_full;
        public static int ic_empty_star = R.drawable.ic_empty_star;
        public static int ic_error_circle = R.drawable.ic_error_circle;
        public static int ic_eye_off = R.drawable.ic_eye_off;
        public static int ic_eye_on = R.drawable.ic_eye_on;
        public static int ic_file = R.drawable.ic_file;
        public static int ic_fill_profile = R.drawable.ic_fill_profile;
        public static int ic_filled_lock = R.drawable.ic_filled_lock;
        public static int ic_filter = R.drawable.ic_filter;
        public static int ic_flip_hor = R.drawable.ic_flip_hor;
        public static int ic_flip_ver = R.drawable.ic_flip_ver;
        public static int ic_full_star = R.drawable.ic_full_star;
        public static int ic_gift_credit_transaction = R.drawable.ic_gift_credit_transaction;
        public static int ic_gift_credit_transaction_dark = R.drawable.ic_gift_credit_transaction_dark;
        public static int ic_green_done = R.drawable.ic_green_done;
        public static int ic_happy_birth_day = R.drawable.ic_happy_birth_day;
        public static int ic_info = R.drawable.ic_info;
        public static int ic_info_simple = R.drawable.ic_info_simple;
        public static int ic_m_alert = R.drawable.ic_m_alert;
        public static int ic_m_info = R.drawable.ic_m_info;
        public static int ic_m_info_green = R.drawable.ic_m_info_green;
        public static int ic_m_message = R.drawable.ic_m_message;
        public static int ic_m_warning = R.drawable.ic_m_warning;
        public static int ic_mic = R.drawable.ic_mic;
        public static int ic_mode_edit_black_24dp = R.drawable.ic_mode_edit_black_24dp;
        public static int ic_music = R.drawable.ic_music;
        public static int ic_mute_round = R.drawable.ic_mute_round;
        public static int ic_navigate_up_arrow = R.drawable.ic_navigate_up_arrow;
        public static int ic_note_green = R.drawable.ic_note_green;
        public static int ic_notification_vector = R.drawable.ic_notification_vector;
        public static int ic_pause_pure = R.drawable.ic_pause_pure;
        public static int ic_person = R.drawable.ic_person;
        public static int ic_play = R.drawable.ic_play;
        public static int ic_play_button = R.drawable.ic_play_button;
        public static int ic_play_circle = R.drawable.ic_play_circle;
        public static int ic_play_pure = R.drawable.ic_play_pure;
        public static int ic_recycler = R.drawable.ic_recycler;
        public static int ic_refresh_sync = R.drawable.ic_refresh_sync;
        public static int ic_report_afzayesh_mojodi = R.drawable.ic_report_afzayesh_mojodi;
        public static int ic_report_afzayesh_mojodi_dark = R.drawable.ic_report_afzayesh_mojodi_dark;
        public static int ic_report_others = R.drawable.ic_report_others;
        public static int ic_report_others_dark = R.drawable.ic_report_others_dark;
        public static int ic_resize = R.drawable.ic_resize;
        public static int ic_restore = R.drawable.ic_restore;
        public static int ic_retry = R.drawable.ic_retry;
        public static int ic_rot_left = R.drawable.ic_rot_left;
        public static int ic_rot_right = R.drawable.ic_rot_right;
        public static int ic_save_destination_empty = R.drawable.ic_save_destination_empty;
        public static int ic_save_destination_fill = R.drawable.ic_save_destination_fill;
        public static int ic_search_gray = R.drawable.ic_search_gray;
        public static int ic_send_message = R.drawable.ic_send_message;
        public static int ic_settlement = R.drawable.ic_settlement;
        public static int ic_settlement_dark = R.drawable.ic_settlement_dark;
        public static int ic_share_svg = R.drawable.ic_share_svg;
        public static int ic_share_white = R.drawable.ic_share_white;
        /**
         * The six ic_smart_transfer icons are not linked to the smart_transfer string ids; pairing
         * an icon with its label is done by whoever uses them.
         */
        public static int ic_smart_transfer_card_to_card = R.drawable.ic_smart_transfer_card_to_card;
        public static int ic_smart_transfer_deposit_to_deposit = R.drawable.ic_smart_transfer_deposit_to_deposit;
        public static int ic_smart_transfer_dots = R.drawable.ic_smart_transfer_dots;
        public static int ic_smart_transfer_frequent_transactions = R.drawable.ic_smart_transfer_frequent_transactions;
        public static int ic_smart_transfer_limit = R.drawable.ic_smart_transfer_limit;
        public static int ic_smart_transfer_with_sheba = R.drawable.ic_smart_transfer_with_sheba;
        public static int ic_storage = R.drawable.ic_storage;
        public static int ic_tick = R.drawable.ic_tick;
        public static int ic_tick_circle_green_transparent_bg = R.drawable.ic_tick_circle_green_transparent_bg;
        public static int ic_time_clock = R.drawable.ic_time_clock;
        public static int ic_time_round = R.drawable.ic_time_round;
        public static int ic_timer_round = R.drawable.ic_timer_round;
        public static int ic_transaction_empty = R.drawable.ic_transaction_empty;
        public static int ic_user_stroke = R.drawable.ic_user_stroke;
        public static int ic_volume_high = R.drawable.ic_volume_high;
        public static int ic_wait_for_inquiry = R.drawable.ic_wait_for_inquiry;
        public static int ic_wallet = R.drawable.ic_wallet;
        public static int ic_wallet_less = R.drawable.ic_wallet_less;
        public static int ic_warning_circle = R.drawable.ic_warning_circle;
        public static int ic_warning_orange = R.drawable.ic_warning_orange;
        /**
         * The five ic_wepod entries are separate drawables; swapping one for another changes the
         * image wherever that id is used.
         */
        public static int ic_wepod = R.drawable.ic_wepod;
        public static int ic_wepod_default_placeholder = R.drawable.ic_wepod_default_placeholder;
        public static int ic_wepod_new = R.drawable.ic_wepod_new;
        public static int ic_wepod_receipt = R.drawable.ic_wepod_receipt;
        public static int ic_wepod_title = R.drawable.ic_wepod_title;
        public static int ic_white_info_filled = R.drawable.ic_white_info_filled;
        public static int ic_white_question_filled = R.drawable.ic_white_question_filled;
        public static int ic_white_tick_filled = R.drawable.ic_white_tick_filled;
        public static int ic_white_warning_filled = R.drawable.ic_white_warning_filled;
        public static int icon_cop_solid = R.drawable.icon_cop_solid;
        public static int logo_circle = R.drawable.logo_circle;
        public static int logo_rounded = R.drawable.logo_rounded;
        public static int maximize_circle = R.drawable.maximize_circle;
        public static int pause_circle = R.drawable.pause_circle;
        public static int qr_scanner = R.drawable.qr_scanner;
        public static int qr_scanner_dark = R.drawable.qr_scanner_dark;
        public static int receipt_logo_pattern = R.drawable.receipt_logo_pattern;
        public static int receipt_logo_pattern_dark = R.drawable.receipt_logo_pattern_dark;
        public static int red_trash = R.drawable.red_trash;
        /**
         * The four share_receipt preview drawables are independent of the share_receipt string ids
         * in StringIds; nothing here ties a preview to its text.
         */
        public static int share_receipt_dark_preview = R.drawable.share_receipt_dark_preview;
        public static int share_receipt_happy_birth_day_preview = R.drawable.share_receipt_happy_birth_day_preview;
        public static int share_receipt_light_preview = R.drawable.share_receipt_light_preview;
        public static int share_receipt_text_preview = R.drawable.share_receipt_text_preview;
    }
}
