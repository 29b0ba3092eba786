/*
 * Holds two nested tables of int values for contact screens, one for icons and one for strings.
 * The fields are public static and not final, so they can be reassigned at runtime and cannot be
 * switch case labels. Within each table the values rise strictly, so no two names there share a
 * value.
 */
package app.fetch;

public final class ContactResourceIds {

    /**
     * Icon names; none of these values appears among ChequeResources.ChequeIcons.
     */
    public static final class ContactIcons {
        public static int ic_block = 2131231108;
        public static int ic_circle_add_white = 2131231182;
        public static int ic_edit_full = 2131231269;
        public static int ic_error_circle = 2131231280;
        public static int ic_more = 2131231385;
        public static int ic_refresh_sync = 2131231469;
        public static int ic_sync_contact = 2131231586;
        public static int red_trash = 2131231866;
    }

    public static final class ContactStrings {
        public static int actionSuccess = 2131886152;
        public static int addNewContact = 2131886200;
        public static int block = 2131886447;
        public static int blockContactMessage = 2131886448;
        public static int close = 2131886718;
        public static int confirm = 2131886775;
        /**
         * Same value, 2131887087, as ChequeResources.ChequeStrings.delete; the fields are
         * separate, so reassigning one does not touch the other.
         */
        public static int delete = 2131887087;
        public static int deleteContactMessage = 2131887089;
        public static int edit = 2131887383;
        public static int editContact = 2131887387;
        public static int firstNameTitle = 2131887790;
        public static int lastNameTitle = 2131888240;
        public static int mandatory_mobile = 2131888462;
        public static int me_setting = 2131888541;
        public static int mobile_phone_title = 2131888593;
        public static int new_contact_added = 2131888760;
        public static int no_result = 2131888804;
        public static int notRequired = 2131888810;
        public static int other_contacts = 2131888871;
        public static int permission_contacts_needed = 2131888982;
        public static int permission_denied_title = 2131888983;
        /**
         * Shares 2131889038 with ChequeStrings.please_wait.
         */
        public static int please_wait = 2131889038;
        public static int pod_contacts = 2131889045;
        public static int refresh_contacts_request = 2131889186;
        public static int search_result = 2131889514;
        public static int sync_contacts_request = 2131889893;
        public static int unblock = 2131890158;
    }

}
