/*
 * Holds the drawable and string resource ids used for direct debit; the fields are mutable
 * statics, so reassigning one changes every later lookup.
 */
package app.fetch;

public final class DirectDebitResourceIds {
    public static final class DirectDebitDrawableIds {
        public static int ic_direct_debit = 2131231258;
    }

    public static final class DirectDebitStringIds {
        public static int direct_debit = 2131887330;
        public static int direct_debit_activate = 2131887331;
        public static int direct_debit_activated_debit = 2131887332;
        public static int pod_direct_debit = 2131889047;
    }
}
