/*
 * Republishes the address feature's string ids and a set of drawable ids as int fields under two
 * nested classes, so callers reach both through one outer name. String copies each value from the
 * address domain package's string class, and Drawable2 copies from the app package imported at the
 * top. Each nested class reads its values when it is first initialized, separately from the other.
 * Nothing in this file computes or checks the values.
 */
package app.fetch;

import com.evridor.wepod.R;

/**
 * The outer class has no members besides the two nested classes, and being final it cannot be
 * extended, so it only serves as a namespace.
 */
public final class AddressResources2 {
    /**
     * This nested class is named String, so inside AddressResources2 a bare String refers to it
     * rather than java.lang.String; any text-typed field or method added here must spell out
     * java.lang.String.
     */
    public static final class String {
        /**
         * Each field is public static but not final: its value is taken from the source field
         * once, when this class initializes on first access, and any code may overwrite it
         * afterwards without the source changing.
         */
        public static int enter_home_screen = com.evridor.feature.address.domain.R.string.enter_home_screen;
        public static int address_confirm = com.evridor.feature.address.domain.R.string.address_confirm;
        public static int address_delete_message = com.evridor.feature.address.domain.R.string.address_delete_message;
        public static int auto_physical_card_request_title = com.evridor.feature.address.domain.R.string.auto_physical_card_request_title;
        /**
         * To add an entry, a field of that name must already exist in the address domain package's
         * string class, or this class fails to compile.
         */
        public static int address_add = com.evridor.feature.address.domain.R.string.address_add;
        public static int address_edit_successful = com.evridor.feature.address.domain.R.string.address_edit_successful;
        public static int address_delete_successful = com.evridor.feature.address.domain.R.string.address_delete_successful;
        public static int default_address = com.evridor.feature.address.domain.R.string.default_address;
        public static int auto_enter_postal_code = com.evridor.feature.address.domain.R.string.auto_enter_postal_code;
        public static int postal_code = com.evridor.feature.address.domain.R.string.postal_code;
        public static int auto_address_add = com.evridor.feature.address.domain.R.string.auto_address_add;
        public static int auto_postal_code = com.evridor.feature.address.domain.R.string.auto_postal_code;
        public static int confirm_request_physical_card = com.evridor.feature.address.domain.R.string.confirm_request_physical_card;
        public static int post_address_info = com.evridor.feature.address.domain.R.string.post_address_info;
        public static int address_add_new = com.evridor.feature.address.domain.R.string.address_add_new;
        public static int address_postal_address = com.evridor.feature.address.domain.R.string.address_postal_address;
        public static int address_add_successful = com.evridor.feature.address.domain.R.string.address_add_successful;
        public static int address_plaque = com.evridor.feature.address.domain.R.string.address_plaque;
        public static int address_state = com.evridor.feature.address.domain.R.string.address_state;
        public static int address_city = com.evridor.feature.address.domain.R.string.address_city;
        public static int address_cities = com.evridor.feature.address.domain.R.string.address_cities;
        public static int address_unit = com.evridor.feature.address.domain.R.string.address_unit;
        /**
         * These validation-message entries hold only ids; no rule or length limit is applied in
         * this class.
         */
        public static int address_error_address = com.evridor.feature.address.domain.R.string.address_error_address;
        public static int address_error_city = com.evridor.feature.address.domain.R.string.address_error_city;
        public static int address_error_state = com.evridor.feature.address.domain.R.string.address_error_state;
        public static int address_error_postalcode_input = com.evridor.feature.address.domain.R.string.address_error_postalcode_input;
        public static int address_length_min_max_error = com.evridor.feature.address.domain.R.string.address_length_min_max_error;
        public static int invalid_address = com.evridor.feature.address.domain.R.string.invalid_address;
        public static int invalid_address_message = com.evridor.feature.address.domain.R.string.invalid_address_message;
        public static int confirm = com.evridor.feature.address.domain.R.string.confirm;
        public static int address_states = com.evridor.feature.address.domain.R.string.address_states;
        public static int later = com.evridor.feature.address.domain.R.string.later;
        public static int choose = com.evridor.feature.address.domain.R.string.choose;
        /**
         * please_wait also exists in BankResources and CardTransferResources with other source
         * packages; the enclosing class a caller names decides which package supplies the value,
         * and the values need not be equal.
         */
        public static int postal_code_mandatory = com.evridor.feature.address.domain.R.string.postal_code_mandatory;
        public static int please_enter_correct_data = com.evridor.feature.address.domain.R.string.please_enter_correct_data;
        public static int please_wait = com.evridor.feature.address.domain.R.string.please_wait;
        public static int postal_code_inquiry = com.evridor.feature.address.domain.R.string.postal_code_inquiry;
        public static int successful_postal_code_inquiry = com.evridor.feature.address.domain.R.string.successful_postal_code_inquiry;
        public static int fix = com.evridor.feature.address.domain.R.string.fix;
        public static int invalid_digit_only_address_message = com.evridor.feature.address.domain.R.string.invalid_digit_only_address_message;
        public static int postal_code_time_out_error = com.evridor.feature.address.domain.R.string.postal_code_time_out_error;
        public static int submit = com.evridor.feature.address.domain.R.string.submit;
        public static int unit_max_char_error = com.evridor.feature.address.domain.R.string.unit_max_char_error;
        public static int plaque_max_char_error = com.evridor.feature.address.domain.R.string.plaque_max_char_error;
        public static int delivery_option_send_title = com.evridor.feature.address.domain.R.string.delivery_option_send_title;
        public static int digitalAccountTitle = com.evridor.feature.address.domain.R.string.digitalAccountTitle;
        public static int edit = com.evridor.feature.address.domain.R.string.edit;
        public static int delete = com.evridor.feature.address.domain.R.string.delete;
        public static int my_addresses = com.evridor.feature.address.domain.R.string.my_addresses;
        public static int request_physical_card = com.evridor.feature.address.domain.R.string.request_physical_card;
        public static int edit_address = com.evridor.feature.address.domain.R.string.edit_address;
        public static int other_addresses = com.evridor.feature.address.domain.R.string.other_addresses;
        public static int save_address = com.evridor.feature.address.domain.R.string.save_address;
        /**
         * The remaining String entries follow the same pattern, so a missing source field shows up
         * as a compile error here, not as a runtime failure.
         */
        public static int continueStr = com.evridor.feature.address.domain.R.string.continueStr;
        public static int delivery_option_time_title = com.evridor.feature.address.domain.R.string.delivery_option_time_title;
        public static int general_confirm_title = com.evridor.feature.address.domain.R.string.general_confirm_title;
        public static int general_confirm_button = com.evridor.feature.address.domain.R.string.general_confirm_button;
        public static int set_as_default_address = com.evridor.feature.address.domain.R.string.set_as_default_address;
        public static int set_default_address_successfull = com.evridor.feature.address.domain.R.string.set_default_address_successfull;
        public static int delete_address = com.evridor.feature.address.domain.R.string.delete_address;
        /**
         * Static initializers run in textual order, but no field here depends on another, so
         * reordering entries changes nothing.
         */
        public static int dismiss = com.evridor.feature.address.domain.R.string.dismiss;


    }

    /**
     * Unlike String, this class reads from the app package's drawable class imported at the top,
     * not from the address domain package, so a drawable defined only in the address domain
     * package cannot be added here without changing the qualifier.
     */
    public static final class Drawable2 {
        /**
         * Initializing this class does not initialize String, and the other way round, because
         * Java initializes nested classes independently on first use.
         */
        public static int ic_add_green = R.drawable.ic_add_green;
        public static int ic_back_white_svg = R.drawable.ic_back_white_svg;
        public static int ic_location_green = R.drawable.ic_location_green;
        public static int ic_postal_code = R.drawable.ic_postal_code;
        public static int ic_edit_full = R.drawable.ic_edit_full;
        public static int red_trash = R.drawable.red_trash;
        public static int ic_search = R.drawable.ic_search;
        public static int ic_wepod = R.drawable.ic_wepod;
        public static int ic_general_destination_confirm = R.drawable.ic_general_destination_confirm;
        public static int ic_calendar_modern = R.drawable.ic_calendar_modern;
        public static int info_circle_red = R.drawable.info_circle_red;
        public static int info_circle_green = R.drawable.info_circle_green;
        public static int ic_down_arrow_gray = R.drawable.ic_down_arrow_gray;
        public static int ic_error_new_version = R.drawable.ic_error_new_version;
        public static int ic_warning_orange = R.drawable.ic_warning_orange;
        public static int ic_threedotmenu = R.drawable.ic_threedotmenu;
        public static int receipt_logo_pattern = R.drawable.receipt_logo_pattern;
        /**
         * Same non-final static pattern as in String: the id is captured when the class
         * initializes, and callers may reassign it.
         */
        public static int location_outline = R.drawable.location_outline;


    }
}
