/*
 * Holds two drawable ids and three string ids in public static, non-final fields.
 */
package app.fetch;

public final class WepodResourceIds {
    public static final class DrawableIds {
        public static int ic_wepod_logo_transparent = 2131231655;
        public static int splash_icon = 2131231884;
    }

    public static final class StringIds {
        public static int login_to_other_account = 2131888363;
        public static int pasargad_tara_bank = 2131888910;
        /**
         * wePod repeats 2131890350 from MainResourceIds.
         */
        public static int wePod = 2131890350;
    }
}
