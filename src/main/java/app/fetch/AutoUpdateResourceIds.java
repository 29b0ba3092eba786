/*
 * Holds integer resource IDs for two drawables and five strings, in nested classes split by
 * resource kind; the fields are mutable statics, not constants.
 */
package app.fetch;

public final class AutoUpdateResourceIds {
    public static final class DrawableIds {
        public static int ic_mobile_signup_auto_update = 2131231375;
        public static int ic_wepod_pure_gray = 2131231658;
    }

    public static final class StringIds {
        public static int auto_update_hint = 2131886373;
        public static int auto_update_new_changes = 2131886374;
        public static int not_now = 2131888815;
        public static int refresh = 2131889184;
        public static int version = 2131890301;
    }
}
