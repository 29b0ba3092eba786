/*
 * Holds int ids in drawable and string groups, as public static non-final fields that any code can
 * reassign at runtime.
 */
package app.fetch;

public final class SmartChatResourceIds {
    public static final class DrawableIds {
        public static int ic_arrow_back_general = 2131231071;
        public static int ic_smart_chat = 2131231563;
        /**
         * The dark icon is one above the plain one: 2131231563 and 2131231564.
         */
        public static int ic_smart_chat_dark = 2131231564;
        public static int info_circle_red = 2131231682;
    }

    public static final class StringIds {
        /**
         * close is 2131886718, the same value as in MainResourceIds and TicketResourceIds.
         */
        public static int close = 2131886718;
        public static int faq = 2131887693;
        public static int more_help = 2131888617;
        public static int most_repeated_items = 2131888624;
        public static int no_item_exist = 2131888794;
        public static int no_result = 2131888804;
        public static int search_result_text = 2131889515;
        public static int show_more = 2131889746;
        public static int smart_chat = 2131889760;
        public static int text_result = 2131889928;
        public static int tutorial_video = 2131890137;
        public static int wepod_more_help = 2131890379;
    }
}
