/*
 * Holds the drawable and string resource ids for the inbox screens; the fields are mutable
 * statics, so every lookup reads the current value at run time and reassigning one changes it
 * everywhere.
 */
package app.fetch;

public final class InboxResourceIds {
    public static final class InboxDrawableIds {
        public static int ic_empty_inbox = 2131231275;
    }

    public static final class InboxStringIds {
        public static int inbox = 2131888063;
        public static int inbox_empty = 2131888066;
        public static int inbox_news = 2131888067;
        public static int notification_activation_success = 2131888830;
        public static int notification_deactivation_success = 2131888831;
        public static int show_notifications_main = 2131889748;
        public static int transactions = 2131890100;
    }
}
