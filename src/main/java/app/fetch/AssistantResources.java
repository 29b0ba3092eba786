/*
 * Gives the assistant chat and onboarding screens their drawable and string resource identifiers
 * as static, non-final fields. Several icons come in pairs whose second member has a _dark suffix,
 * such as the colored history icon, the new-thread icon, the onboarding image and the onboarding
 * slider background. The string table repeats every entry of AssistantResourceIds with equal
 * values and adds please_wait, whose value matches the one in the address tables.
 */
package app.fetch;

public final class AssistantResources {
    /**
     * Icons for history, new conversations, search, info and closing, plus the onboarding artwork
     * and slider background.
     */
    public static final class DrawableIds {
        public static int assistant_history = 2131230888;
        public static int assistant_history_colored = 2131230889;
        public static int assistant_history_colored_dark = 2131230890;
        public static int ic_ai_main = 2131231065;
        public static int ic_assistant_onboarding = 2131231079;
        public static int ic_assistant_onboarding_dark = 2131231080;
        public static int ic_close_filled_circle = 2131231191;
        public static int ic_info = 2131231330;
        public static int ic_left_thin = 2131231342;
        public static int ic_new_conversation_button = 2131231396;
        public static int ic_new_thread = 2131231398;
        public static int ic_new_thread_dark = 2131231399;
        public static int ic_search_normal = 2131231521;
        public static int ic_slider_bg_stroke = 2131231561;
        public static int ic_stars = 2131231576;
        public static int onboarding_slider_anim_background = 2131231833;
        public static int onboarding_slider_anim_background_dark = 2131231834;
    }

    /**
     * Texts for greetings, response and tool-call progress, the history list and its empty state.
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
        public static int please_wait = 2131889038;
        public static int smart_assistant = 2131889757;
        public static int smart_assistant_main_page = 2131889758;
        public static int start_now = 2131889827;
        public static int tool_is_calling = 2131889994;
    }
}
