/*
 * Holds integer resource IDs in two nested classes, one for drawables and one for strings. The
 * fields are public static but not final, so any code can reassign them and later readers see the
 * new value.
 */
package app.fetch;

public final class AutoPhysicalCardResourceIds {
    public static final class DrawableIds {
        /**
         * Each light icon here has a dark twin whose ID is one higher, except the request icon,
         * where a banks variant sits between the two and the dark one is two higher.
         */
        public static int ic_auto_physical_card_success = 2131231089;
        public static int ic_auto_physical_card_success_dark = 2131231090;
        public static int ic_auto_request_physical_card = 2131231092;
        public static int ic_auto_request_physical_card_banks = 2131231093;
        public static int ic_auto_request_physical_card_dark = 2131231094;
        public static int ic_general_destination_confirm = 2131231308;
        public static int ic_search = 2131231517;
        public static int ic_wepod = 2131231652;
    }

    public static final class StringIds {
        public static int auto_physical_card_request_title = 2131886371;
        public static int confirm_request_physical_card = 2131886807;
        public static int digitalAccountTitle = 2131887205;
        public static int enter_home_screen = 2131887483;
        public static int general_confirm_button = 2131887836;
        public static int general_confirm_title = 2131887837;
        public static int later = 2131888247;
        public static int please_wait = 2131889038;
        public static int request_physical_card = 2131889306;
    }
}
