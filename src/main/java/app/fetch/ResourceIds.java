/*
 * Defines a table of named integer identifiers, held as static fields of the nested class Id, with
 * no methods or logic of its own. Callers read a value as ResourceIds.Id.name and compare it or
 * pass it on; nothing here resolves an id to anything else. Every value is distinct, and the
 * values rise strictly in declaration order, which follows the sorted field names, yet they leave
 * gaps. The fields are public, static and not final, so they are not compile-time constants, and
 * any code can reassign them, with the change seen by later readers.
 */
package app.fetch;

/**
 * Declared final so it cannot be subclassed; it holds no instance state, and its only member is
 * the nested Id class.
 */
public final class ResourceIds {

    /**
     * The class initializer assigns every field in textual order the first time any field is read.
     * Because no field is final, a switch cannot use these names as case labels, so callers must
     * branch with == comparisons instead.
     */
    public static final class Id {
        /**
         * Smallest value in the table, 2131361808; each later field is larger, so sorting the ids
         * numerically reproduces the field order.
         */
        public static int accessibility_action_clickable_span = 2131361808;

        /**
         * The 32 custom action fields, suffixes 0 to 31, fill the contiguous run 2131361809 to
         * 2131361840, but they are numbered by sorted name rather than by suffix: _0 is
         * 2131361809, _1 is 2131361810 and _10 is 2131361811, so an index cannot be turned into an
         * id by adding it to the _0 value.
         */
        public static int accessibility_custom_action_0 = 2131361809;

        public static int accessibility_custom_action_1 = 2131361810;

        public static int accessibility_custom_action_10 = 2131361811;

        public static int accessibility_custom_action_11 = 2131361812;

        public static int accessibility_custom_action_12 = 2131361813;

        public static int accessibility_custom_action_13 = 2131361814;

        public static int accessibility_custom_action_14 = 2131361815;

        public static int accessibility_custom_action_15 = 2131361816;

        public static int accessibility_custom_action_16 = 2131361817;

        public static int accessibility_custom_action_17 = 2131361818;

        public static int accessibility_custom_action_18 = 2131361819;

        public static int accessibility_custom_action_19 = 2131361820;

        /**
         * Example of the suffix trap: _2 is 2131361821, one past _19, while the _0 value plus 2
         * gives 2131361811, which is the value of _10.
         */
        public static int accessibility_custom_action_2 = 2131361821;

        public static int accessibility_custom_action_20 = 2131361822;

        public static int accessibility_custom_action_21 = 2131361823;

        public static int accessibility_custom_action_22 = 2131361824;

        public static int accessibility_custom_action_23 = 2131361825;

        public static int accessibility_custom_action_24 = 2131361826;

        public static int accessibility_custom_action_25 = 2131361827;

        public static int accessibility_custom_action_26 = 2131361828;

        public static int accessibility_custom_action_27 = 2131361829;

        public static int accessibility_custom_action_28 = 2131361830;

        public static int accessibility_custom_action_29 = 2131361831;

        public static int accessibility_custom_action_3 = 2131361832;

        public static int accessibility_custom_action_30 = 2131361833;

        public static int accessibility_custom_action_31 = 2131361834;

        public static int accessibility_custom_action_4 = 2131361835;

        public static int accessibility_custom_action_5 = 2131361836;

        public static int accessibility_custom_action_6 = 2131361837;

        public static int accessibility_custom_action_7 = 2131361838;

        public static int accessibility_custom_action_8 = 2131361839;

        public static int accessibility_custom_action_9 = 2131361840;

        /**
         * A gap opens here: the custom action run ends at 2131361840 and this field jumps to
         * 2131361845, so values are not dense across the table and no id can be derived from a
         * neighbour by counting.
         */
        public static int action_bar = 2131361845;

        public static int action_bar_activity_content = 2131361846;

        public static int action_bar_container = 2131361847;

        public static int action_bar_root = 2131361848;

        public static int action_bar_spinner = 2131361849;

        public static int action_bar_subtitle = 2131361850;

        public static int action_bar_title = 2131361851;

        public static int action_container = 2131361852;

        public static int action_context_bar = 2131361853;

        public static int action_divider = 2131361854;

        public static int action_image = 2131361855;

        public static int action_menu_divider = 2131361856;

        public static int action_menu_presenter = 2131361857;

        public static int action_mode_bar = 2131361858;

        public static int action_mode_bar_stub = 2131361859;

        public static int action_mode_close_button = 2131361860;

        public static int action_text = 2131361861;

        public static int actions = 2131361862;

        public static int activity_chooser_view_content = 2131361863;

        public static int add = 2131361864;

        public static int alertTitle = 2131361869;

        public static int async = 2131361885;

        public static int blocking = 2131361902;

        public static int bottom = 2131361903;

        public static int buttonPanel = 2131361916;

        public static int checkbox = 2131361931;

        public static int chronometer = 2131361933;

        public static int content = 2131361950;

        public static int contentPanel = 2131361951;

        public static int custom = 2131361959;

        public static int customPanel = 2131361960;

        public static int decor_content_parent = 2131361966;

        public static int default_activity_button = 2131361967;

        public static int dialog_button = 2131361975;

        public static int edit_query = 2131361999;

        public static int end = 2131362004;

        public static int expand_activities_button = 2131362064;

        public static int expanded_menu = 2131362065;

        public static int forever = 2131362090;

        /**
         * Reassigning any of these fields from one thread gives no guarantee that another thread
         * sees the new value, since the fields are neither final nor volatile and nothing here
         * synchronizes access.
         */
        public static int fragment_container_view_tag = 2131362091;

        public static int glide_custom_view_target_tag = 2131362096;

        public static int group_divider = 2131362100;

        public static int home = 2131362111;

        public static int icon = 2131362117;

        public static int icon_group = 2131362118;

        public static int image = 2131362123;

        public static int info = 2131362129;

        public static int italic = 2131362134;

        public static int left = 2131362141;

        /**
         * Name numbering and value gaps are independent: line1 and line3 are adjacent at
         * 2131362145 and 2131362146 though no line2 exists, while text2 at 2131362400 and
         * textSpacerNoButtons at 2131362402 below skip 2131362401.
         */
        public static int line1 = 2131362145;

        public static int line3 = 2131362146;

        public static int listMode = 2131362148;

        public static int list_item = 2131362149;

        public static int message = 2131362182;

        public static int multiply = 2131362218;

        public static int none = 2131362236;

        public static int normal = 2131362237;

        public static int notification_background = 2131362239;

        public static int notification_main_column = 2131362240;

        public static int notification_main_column_container = 2131362241;

        public static int parentPanel = 2131362271;

        public static int progress_circular = 2131362293;

        public static int progress_horizontal = 2131362294;

        public static int radio = 2131362296;

        public static int right = 2131362304;

        public static int right_icon = 2131362306;

        public static int right_side = 2131362307;

        public static int screen = 2131362316;

        public static int scrollIndicatorDown = 2131362318;

        public static int scrollIndicatorUp = 2131362319;

        public static int scrollView = 2131362320;

        /**
         * The ten search_ fields hold the contiguous values 2131362322 to 2131362331, with
         * select_dialog_listview directly after at 2131362332.
         */
        public static int search_badge = 2131362322;

        public static int search_bar = 2131362323;

        public static int search_button = 2131362324;

        public static int search_close_btn = 2131362325;

        public static int search_edit_frame = 2131362326;

        public static int search_go_btn = 2131362327;

        public static int search_mag_icon = 2131362328;

        public static int search_plate = 2131362329;

        public static int search_src_text = 2131362330;

        public static int search_voice_btn = 2131362331;

        public static int select_dialog_listview = 2131362332;

        public static int shortcut = 2131362337;

        public static int spacer = 2131362353;

        public static int special_effects_controller_view_tag = 2131362354;

        public static int split_action_bar = 2131362358;

        public static int src_atop = 2131362363;

        public static int src_in = 2131362364;

        public static int src_over = 2131362365;

        public static int start = 2131362367;

        public static int submenuarrow = 2131362377;

        public static int submit_area = 2131362378;

        public static int tabMode = 2131362382;

        /**
         * The four tag_accessibility_ fields run contiguously from 2131362383 to 2131362386, and
         * the next tag_ field jumps to 2131362391.
         */
        public static int tag_accessibility_actions = 2131362383;

        public static int tag_accessibility_clickable_spans = 2131362384;

        public static int tag_accessibility_heading = 2131362385;

        public static int tag_accessibility_pane_title = 2131362386;

        public static int tag_screen_reader_focusable = 2131362391;

        public static int tag_transition_group = 2131362394;

        public static int tag_unhandled_key_event_manager = 2131362395;

        public static int tag_unhandled_key_listeners = 2131362396;

        public static int text = 2131362399;

        public static int text2 = 2131362400;

        public static int textSpacerNoButtons = 2131362402;

        public static int textSpacerNoTitle = 2131362403;

        public static int time = 2131362419;

        public static int title = 2131362420;

        public static int titleDividerNoCustom = 2131362421;

        public static int title_template = 2131362422;

        public static int top = 2131362424;

        public static int topPanel = 2131362425;

        public static int uniform = 2131362443;

        public static int up = 2131362445;

        /**
         * Even fields sharing the view_tree_ prefix are not contiguous: 2131362453 is followed by
         * 2131362456 and 2131362457.
         */
        public static int view_tree_lifecycle_owner = 2131362453;

        public static int view_tree_saved_state_registry_owner = 2131362456;

        public static int view_tree_view_model_store_owner = 2131362457;

        public static int visible_removing_fragment_view_tag = 2131362459;

        /**
         * Largest value, 2131362467; every value in Id lies between this and 2131361808, well
         * below Integer.MAX_VALUE, so each id is a positive int.
         */
        public static int wrap_content = 2131362467;
    }

}
