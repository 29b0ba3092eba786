/*
 * Holds Android resource identifiers for the address form screens in two nested tables, one for
 * drawables and one for strings, which callers read as static fields when setting icons and texts.
 * The fields are static but not final, so each read fetches the current value at run time instead
 * of a constant copied in at compile time.
 */
package app.fetch;

public final class AddressResources {
    /**
     * Icons used on the form, plus a receipt background pattern that has a second entry with a
     * _dark suffix.
     */
    public static final class DrawableIds {
        public static int ic_down_arrow_gray = 2131231262;
        public static int ic_error_new_version = 2131231282;
        public static int ic_location_green = 2131231352;
        public static int ic_threedotmenu = 2131231588;
        public static int receipt_logo_pattern = 2131231863;
        public static int receipt_logo_pattern_dark = 2131231864;
    }

    /**
     * Labels, success messages and validation errors for adding or editing an address, including
     * the postal code inquiry texts for success, mandatory input and timeout, and the length-limit
     * errors for the plaque and unit fields.
     */
    public static final class StringIds {
        public static int address_add = 2131886231;
        public static int address_add_successful = 2131886233;
        public static int address_cities = 2131886236;
        public static int address_city = 2131886237;
        public static int address_confirm = 2131886238;
        public static int address_edit_successful = 2131886247;
        public static int address_error_address = 2131886249;
        public static int address_error_city = 2131886251;
        public static int address_error_postalcode_input = 2131886254;
        public static int address_error_state = 2131886255;
        public static int address_length_min_max_error = 2131886257;
        public static int address_plaque = 2131886258;
        public static int address_postal_address = 2131886259;
        public static int address_state = 2131886263;
        public static int address_states = 2131886264;
        public static int address_unit = 2131886265;
        public static int auto_address_add = 2131886362;
        public static int auto_postal_code = 2131886372;
        public static int choose = 2131886698;
        public static int edit_address = 2131887393;
        public static int invalid_address = 2131888159;
        public static int invalid_address_message = 2131888160;
        public static int invalid_digit_only_address_message = 2131888171;
        public static int plaque_max_char_error = 2131889031;
        public static int please_enter_correct_data = 2131889036;
        public static int please_wait = 2131889038;
        public static int postal_code = 2131889065;
        public static int postal_code_inquiry = 2131889066;
        public static int postal_code_mandatory = 2131889067;
        public static int postal_code_time_out_error = 2131889068;
        public static int save_address = 2131889392;
        public static int submit = 2131889846;
        public static int successful_postal_code_inquiry = 2131889868;
        public static int unit_max_char_error = 2131890167;
    }
}
