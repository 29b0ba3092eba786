/*
 * Holds integer resource ids for drawables and strings as static fields, grouped into two nested
 * classes so callers refer to them by name.
 */
package app.fetch;

public final class AppResources2 {

    /**
     * Drawable ids. The fields are public and not final, so any code in the process can overwrite
     * them.
     */
    public static final class DrawableResources {
        public static int dotin_about_us_new = 2131230958;
        public static int ic_pasargad_splash_logo = 2131231423;
        public static int ic_x = 2131231667;
        public static int instagram = 2131231683;
        public static int phone_call = 2131231841;
        public static int splash_top_white_back_ground = 2131231885;
        public static int splash_top_white_back_ground_dark = 2131231886;
    }

    /**
     * String ids, kept in the same mutable, public form as the drawable ids.
     */
    public static final class StringResources {
        public static int aboutUsLinkTitle = 2131886133;
        public static int aboutWepod = 2131886134;
        public static int about_update_hint = 2131886135;
        public static int about_us_pasargad_bank_without_pipe = 2131886137;
        public static int complaint_number = 2131886772;
        public static int dotin_full = 2131887363;
        public static int instagramPage = 2131888117;
        public static int refresh = 2131889184;
        public static int twitterage = 2131890139;
        public static int version = 2131890301;
        public static int wePod = 2131890350;
    }
}
