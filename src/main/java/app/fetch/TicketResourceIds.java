/*
 * Holds int ids in DrawableIds and StringIds groups. Within each group the values rise in listed
 * order, and every drawable value is below every string value. The fields are public static and
 * not final, so they can be reassigned at runtime and cannot serve as switch case labels. Several
 * values repeat ids found in other holders. Each copy is a separate field, so reassigning one
 * leaves the others unchanged.
 */
package app.fetch;

public final class TicketResourceIds {
    public static final class DrawableIds {
        public static int baseline_rotate_right_24 = 2131230897;
        /**
         * default_contact and its dark variant repeat 2131230951 and 2131230952 from
         * MainResourceIds.
         */
        public static int default_contact = 2131230951;
        public static int default_contact_dark = 2131230952;
        /**
         * down_arrow shares 2131230959 with StoryResourceIds.
         */
        public static int down_arrow = 2131230959;
        public static int ic_add = 2131231054;
        public static int ic_arrow_right_big = 2131231075;
        public static int ic_attachment = 2131231084;
        public static int ic_attachment_file_green = 2131231087;
        public static int ic_copy_disabled = 2131231213;
        public static int ic_download = 2131231264;
        public static int ic_empty_ticket_list = 2131231277;
        /**
         * Each dark variant is one above its plain id: ic_letter is 2131231343 and 2131231344, and
         * ic_microphone is 2131231371 and 2131231372.
         */
        public static int ic_letter = 2131231343;
        public static int ic_letter_dark = 2131231344;
        public static int ic_microphone = 2131231371;
        public static int ic_microphone_dark = 2131231372;
        public static int ic_pause_pure = 2131231424;
        public static int ic_play_button = 2131231442;
        public static int ic_play_pure = 2131231445;
        public static int ic_sand_watch = 2131231503;
        public static int ic_search_big = 2131231518;
        public static int ic_trash_filled = 2131231607;
        public static int ic_user_color = 2131231626;
        /**
         * info_circle repeats 2131231680 from MainResourceIds.
         */
        public static int info_circle = 2131231680;
    }

    public static final class StringIds {
        public static int active = 2131886182;
        public static int add_new_problem = 2131886214;
        public static int add_new_ticket = 2131886215;
        public static int add_note_required_character = 2131886216;
        public static int add_ticket = 2131886219;
        public static int add_ticket_description_length_error_message = 2131886220;
        public static int add_ticket_topic_hint = 2131886221;
        public static int adding_file_limit_message = 2131886226;
        public static int adding_file_limit_title = 2131886227;
        public static int adding_image_limit_message = 2131886229;
        public static int android_version = 2131886300;
        public static int answer_to_support = 2131886307;
        /**
         * close, dismiss, nothing_found and please_wait repeat the values of the same names in
         * MainResourceIds. close also appears in SmartChatResourceIds, and please_wait in
         * ExitResourceIds.
         */
        public static int close = 2131886718;
        public static int copied = 2131886890;
        public static int deactive = 2131887053;
        public static int deleted_successfully = 2131887121;
        public static int device_info = 2131887196;
        public static int device_model = 2131887198;
        public static int dismiss = 2131887347;
        public static int do_you_want_to_delete_voice_message = 2131887354;
        public static int doing_now = 2131887358;
        public static int download = 2131887364;
        public static int empty_search_ticket_result = 2131887444;
        /**
         * The six empty_ticket error ids run from 2131887447 to 2131887452 with no gaps, from body
         * through uploading.
         */
        public static int empty_ticket_body_error = 2131887447;
        public static int empty_ticket_category_error = 2131887448;
        public static int empty_ticket_description_error = 2131887449;
        public static int empty_ticket_subject_error = 2131887450;
        public static int empty_ticket_text_error = 2131887451;
        public static int empty_ticket_uploading_error = 2131887452;
        public static int finish_and_save = 2131887783;
        public static int first_name_last_name = 2131887793;
        public static int get_media_data_source_failed = 2131887853;
        public static int helper_of = 2131888023;
        public static int helper_text = 2131888024;
        public static int is_recording = 2131888219;
        public static int level_nationalCode = 2131888291;
        public static int media_recorder_max_file_size_reached = 2131888543;
        public static int messageCopy = 2131888552;
        public static int mobilePhoneNumber = 2131888588;
        public static int no_category_selected = 2131888783;
        public static int not_answered_yet = 2131888812;
        public static int not_selected_anything = 2131888819;
        public static int nothing_found = 2131888827;
        public static int or_text = 2131888864;
        public static int play_voice = 2131889033;
        public static int please_wait = 2131889038;
        public static int question_mark = 2131889116;
        public static int record_voice_message = 2131889170;
        public static int recording_voice = 2131889171;
        public static int request = 2131889266;
        public static int requests_title = 2131889329;
        public static int reviewing = 2131889366;
        public static int search = 2131889512;
        public static int send = 2131889586;
        public static int send_device_info = 2131889594;
        public static int send_device_info_confirm_desc = 2131889595;
        public static int send_information = 2131889597;
        public static int send_ticket = 2131889604;
        public static int service_group_title = 2131889632;
        public static int service_type_title = 2131889637;
        public static int setup_media_player_failed = 2131889662;
        public static int setup_media_recorder_failed = 2131889663;
        public static int show_events_as_toast_description = 2131889744;
        public static int start_record = 2131889829;
        public static int stop_recording_beforeChange = 2131889838;
        /**
         * The three successful_ticket_creation ids are adjacent, 2131889869 to 2131889871. In
         * listed order, the message postfix comes before the prefix.
         */
        public static int successful_ticket_creation = 2131889869;
        public static int successful_ticket_creation_message_postfix = 2131889870;
        public static int successful_ticket_creation_message_prefix = 2131889871;
        /**
         * support repeats 2131889880 from SupportResourceIdsRef. The support_ ids that follow are
         * distinct values.
         */
        public static int support = 2131889880;
        public static int support_answer = 2131889881;
        public static int support_service_type = 2131889885;
        public static int support_ticket_empty_list = 2131889887;
        public static int support_ticket_empty_list_message = 2131889888;
        /**
         * The ticket_ ids run from 2131889953 to 2131889961, then skip to 2131889963 for
         * ticket_voice_description, so they cannot be visited by stepping one at a time.
         */
        public static int ticket_body = 2131889953;
        public static int ticket_close = 2131889954;
        public static int ticket_description_hint = 2131889955;
        public static int ticket_detail_title = 2131889956;
        public static int ticket_open = 2131889957;
        public static int ticket_record_audio = 2131889958;
        public static int ticket_send_device_info_hint = 2131889959;
        public static int ticket_stop_recording = 2131889960;
        public static int ticket_text_description = 2131889961;
        public static int ticket_voice_description = 2131889963;
        public static int tickets = 2131889964;
        public static int two_factor_status_desc = 2131890150;
        public static int under_progress = 2131890163;
        public static int upload_file_request = 2131890209;
        /**
         * upload_image and upload_image_error are adjacent, 2131890211 and 2131890212, while
         * upload_text jumps to 2131890214.
         */
        public static int upload_image = 2131890211;
        public static int upload_image_error = 2131890212;
        public static int upload_text = 2131890214;
        public static int upload_ticket_voice_file_error = 2131890215;
        public static int uploading_voice_message = 2131890238;
        public static int user_financial_level = 2131890268;
        public static int user_id = 2131890269;
        public static int voice = 2131890317;
        public static int voice_message = 2131890319;
        public static int wepod_version = 2131890382;
        public static int write_here = 2131890404;
    }
}
