/*
 * Holds drawable and string resource ids for debit screens; the fields are not final, so each
 * lookup reads the current value at run time.
 */
package app.fetch;

public final class DebitResourceIds {
    public static final class DebitDrawableIds {
        public static int ic_calendar = 2131231125;
        public static int ic_digital_credit = 2131231250;
    }

    public static final class DebitStringIds {
        public static int debt_amount = 2131887058;
        public static int nothing_found = 2131888827;
        public static int total_debitor_item = 2131890011;
    }
}
