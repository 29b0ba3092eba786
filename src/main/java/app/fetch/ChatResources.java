/*
 * Holds integer Android resource ids for the chat feature, grouped by kind into two nested
 * holders, so each resource can be referred to by a field name instead of a raw number.
 */
package app.fetch;

/**
 * The outer class carries no data of its own; only the nested classes hold ids.
 */
public final class ChatResources {

    /**
     * These fields are static but not final, so they are not compile-time constants. Each use
     * reads the current field value, and an assignment anywhere would change what every later
     * reader sees.
     */
    public static final class ChatStrings {
        public static int aban = 2131886104;
        public static int app_name = 2131886313;
        public static int audio_file = 2131886351;
        public static int azar = 2131886392;
        public static int bahman = 2131886397;
        public static int bot_no_message_sent = 2131886484;
        public static int bot_transfer_failed_message = 2131886491;
        public static int bot_transfer_success_message = 2131886492;
        public static int copied = 2131886890;
        public static int default_file = 2131887075;
        public static int dey = 2131887201;
        public static int esfand = 2131887571;
        public static int farvardin = 2131887694;
        public static int friday = 2131887810;
        public static int giftCard = 2131887861;
        public static int image_file = 2131888051;
        public static int khordad = 2131888233;
        public static int mehr = 2131888544;
        public static int messageCopy = 2131888552;
        public static int monday = 2131888597;
        public static int mordad = 2131888614;
        public static int name = 2131888732;
        public static int new_message = 2131888761;
        public static int no_message_sent = 2131888796;
        public static int ordibehesht = 2131888865;
        public static int saturday = 2131889389;
        public static int service_transfer_money = 2131889636;
        public static int shahrivar = 2131889664;
        public static int sunday = 2131889879;
        public static int thursday = 2131889952;
        public static int tir = 2131889969;
        public static int tuesday = 2131890134;
        public static int unknown_message = 2131890172;
        public static int users_added_to_group = 2131890284;
        public static int users_removed_from_group = 2131890285;
        public static int video_file = 2131890312;
        public static int wednesday = 2131890358;
        public static int yesterday = 2131890411;
    }

    /**
     * The background ids come in named pairs, a plain one and a _dark one for each thread kind
     * (bot, channel, group, normal), followed by two icon ids. They are mutable statics like the
     * strings above.
     */
    public static final class ThemeDrawables {
        public static int bg_thread_bot = 2131230901;
        public static int bg_thread_bot_dark = 2131230902;
        public static int bg_thread_channel = 2131230903;
        public static int bg_thread_channel_dark = 2131230904;
        public static int bg_thread_group = 2131230905;
        public static int bg_thread_group_dark = 2131230906;
        public static int bg_thread_normal = 2131230907;
        public static int bg_thread_normal_dark = 2131230908;
        public static int ic_copy_square = 2131231214;
        public static int ic_wepod = 2131231652;
    }
}
