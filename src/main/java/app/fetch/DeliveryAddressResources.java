/*
 * Supplies resource identifiers for the saved-addresses list, where an address is added, edited,
 * deleted or set as the default. Entries shared with AddressResources, such as address_city,
 * postal_code and please_wait, carry identical values, so either table resolves to the same
 * resource.
 */
package app.fetch;

public final class DeliveryAddressResources {
    /**
     * Icons for adding, editing and deleting, markers for postal code and location, and a red info
     * circle.
     */
    public static final class DrawableIds {
        public static int ic_add_green = 2131231060;
        public static int ic_edit_full = 2131231269;
        public static int ic_postal_code = 2131231452;
        public static int info_circle_red = 2131231682;
        public static int location_outline = 2131231686;
        public static int red_trash = 2131231866;
    }

    /**
     * Texts for the list headings, the delete confirmation and its result, the default-address
     * action and its success message, and the automatic postal code entry.
     */
    public static final class StringIds {
        public static int address_add_new = 2131886232;
        public static int address_city = 2131886237;
        public static int address_confirm = 2131886238;
        public static int address_delete_message = 2131886241;
        public static int address_delete_successful = 2131886242;
        public static int address_plaque = 2131886258;
        public static int address_postal_address = 2131886259;
        public static int address_state = 2131886263;
        public static int address_unit = 2131886265;
        public static int auto_address_add = 2131886362;
        public static int auto_enter_postal_code = 2131886363;
        public static int choose = 2131886698;
        public static int confirm = 2131886775;
        public static int continueStr = 2131886831;
        public static int default_address = 2131887070;
        public static int delete = 2131887087;
        public static int delete_address = 2131887097;
        public static int dismiss = 2131887347;
        public static int edit = 2131887383;
        public static int edit_address = 2131887393;
        public static int my_addresses = 2131888717;
        public static int other_addresses = 2131888870;
        public static int please_wait = 2131889038;
        public static int postal_code = 2131889065;
        public static int set_as_default_address = 2131889643;
        public static int set_default_address_successfull = 2131889644;
    }
}
