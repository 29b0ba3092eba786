/*
 * Lists drawable and string resource identifiers for the assistant screens. Every field here also
 * appears in AssistantResources under the same name and with the same value, so the two tables
 * resolve to the same resources.
 */
package app.fetch;

public final class AssistantResourceIds {
    /**
     * Only the star icon is listed here.
     */
    public static final class DrawableIds {
        public static int ic_stars = 2131231576;
    }

    /**
     * AssistantResources.StringIds has all of these entries plus please_wait.
     */
    public static final class StringIds {
        public static int ai_loading_remaining_seconds = 2131886272;
        public static int ai_response_generating = 2131886273;
        public static int ai_tool_call_loading = 2131886274;
        public static int app_name = 2131886313;
        public static int assistant = 2131886327;
        public static int hello = 2131888021;
        public static int history = 2131888027;
        public static int how_can_i_help_you = 2131888033;
        public static int new_thread = 2131888764;
        public static int no_conversations_available = 2131888789;
        public static int smart_assistant = 2131889757;
        public static int smart_assistant_main_page = 2131889758;
        public static int start_now = 2131889827;
        public static int tool_is_calling = 2131889994;
    }
}
