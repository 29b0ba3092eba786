/*
 * Resource identifiers for the support dialog: call and FAQ icons and texts, a
 * biometric-confirmation string and one more label, held as static non-final ints.
 */
package app.fetch;

public final class SupportDialogResources {
    public static final class DrawableIds {
        public static int ic_support_dialog_call = 2131231581;
        public static int ic_support_dialog_faq = 2131231583;
    }

    public static final class StringIds {
        public static int call_support = 2131886535;
        public static int confirm_biometric = 2131886790;
        public static int faq = 2131887693;
        public static int wePod = 2131890350;
    }
}
