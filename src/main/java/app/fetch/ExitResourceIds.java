/*
 * Groups int ids into a drawable holder and a string holder. The fields are public static but not
 * final, so any code can reassign them at runtime, and later reads see the new value.
 */
package app.fetch;

public final class ExitResourceIds {
    public static final class DrawableIds {
        public static int ic_back_white_svg = 2131231099;
        public static int ic_logout = 2131231354;
        public static int ic_pod_logo = 2131231451;
        public static int ic_under_construction = 2131231615;
        /**
         * The dark variant is one above ic_under_construction: 2131231615 and 2131231616.
         */
        public static int ic_under_construction_dark = 2131231616;
    }

    public static final class StringIds {
        public static int call_support_faq = 2131886536;
        public static int do_you_want_to_exit = 2131887356;
        public static int login_to_wepod = 2131888364;
        /**
         * Same value, 2131889038, as please_wait in MainResourceIds and TicketResourceIds.
         */
        public static int please_wait = 2131889038;
        public static int quit_app_title = 2131889119;
        public static int retry = 2131889351;
    }
}
