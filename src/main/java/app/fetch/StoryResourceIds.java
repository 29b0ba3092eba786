/*
 * Holds int ids in drawable and string groups. The fields are public static but not final, so any
 * code can reassign them. They cannot be used where a compile-time constant is required, such as a
 * switch case label.
 */
package app.fetch;

public final class StoryResourceIds {
    public static final class DrawableIds {
        /**
         * down_arrow repeats 2131230959 from TicketResourceIds.
         */
        public static int down_arrow = 2131230959;
        public static int ic_arrow_back = 2131231069;
        /**
         * ic_cancel_white repeats 2131231144 from MainResourceIds. Each copy is its own field, so
         * reassigning one leaves the other as it was.
         */
        public static int ic_cancel_white = 2131231144;
        public static int ic_cross_white = 2131231220;
    }

    public static final class StringIds {
        public static int add_new_button = 2131886211;
        public static int background_color = 2131886394;
        public static int bannerHashIcon = 2131886406;
        public static int clear_description_style = 2131886708;
        public static int clear_title_style = 2131886710;
        public static int copied_text_is_not_valid = 2131886891;
        public static int copy_story_in_clipboard = 2131886895;
        public static int delete_button = 2131887099;
        public static int developer_tools_story_creator = 2131887190;
        public static int font_size = 2131887797;
        public static int font_weight = 2131887799;
        public static int hashIcon = 2131888018;
        public static int import_story_from_clipboard = 2131888052;
        public static int link = 2131888331;
        public static int position = 2131889063;
        public static int preview = 2131889071;
        /**
         * story_copied, story_copied_from_clipboard and story_output_string are three adjacent
         * values, 2131889843 to 2131889845.
         */
        public static int story_copied = 2131889843;
        public static int story_copied_from_clipboard = 2131889844;
        public static int story_output_string = 2131889845;
        public static int text_color = 2131889925;
        public static int title = 2131889970;
    }
}
