/*
 * Holds integer resource identifiers in two nested groups, one for strings and one for drawables,
 * as public static int fields. None is final, so code anywhere can reassign a field at runtime and
 * every later read sees the new value instead of the initializer.
 */
package app.fetch;

/**
 * Acts only as a namespace for the two nested groups; it declares no fields or methods of its own.
 */
public final class ResourceIds6 {
    /**
     * String ids; close and nothing_found hold the same values as the same-named fields in
     * ValidationResourceIds.ValidationStringIds, yet each is a separate field, so reassigning one
     * leaves the other unchanged.
     */
    public static final class StringIds {
        /**
         * Each field starts from its initializer; because fields are not final, the value seen is
         * whatever was last assigned.
         */
        public static int attachment = 2131886339;
        public static int audio = 2131886350;
        public static int audio_text = 2131886352;
        public static int camera = 2131886539;
        public static int camera_record_configuration_changed = 2131886542;
        public static int can_not_open_downloaded_file = 2131886555;
        public static int cancel = 2131886556;
        public static int choose_from_gallery = 2131886701;
        public static int choose_from_gallery_hint = 2131886702;
        public static int close = 2131886718;
        public static int contact = 2131886822;
        public static int delete = 2131887087;
        public static int download = 2131887364;
        public static int download_complete = 2131887365;
        public static int download_description = 2131887366;
        /**
         * download_failed, downloading_failed and error_download are three distinct ids; each name
         * points at its own value.
         */
        public static int download_failed = 2131887367;
        public static int downloaded_file_problem = 2131887371;
        public static int downloaded_started = 2131887372;
        public static int downloading = 2131887373;
        public static int downloading_failed = 2131887374;
        public static int error_download = 2131887557;
        public static int error_upload = 2131887570;
        public static int file = 2131887701;
        public static int file_saved_to_downloads = 2131887704;
        public static int gallery = 2131887832;
        public static int go_to_setting = 2131887935;
        public static int hash_code_is_null = 2131888019;
        public static int internal_storage = 2131888155;
        public static int location = 2131888355;
        public static int music = 2131888705;
        public static int nothing_found = 2131888827;
        public static int partial_access_add_photo = 2131888894;
        public static int partial_access_gallery = 2131888895;
        /**
         * permission_audio_record_needed and permission_record_audio_needed are two fields with
         * different values, so each name refers to its own string.
         */
        public static int permission_audio_record_needed = 2131888979;
        public static int permission_camera_and_storage_needed = 2131888980;
        public static int permission_camera_needed = 2131888981;
        public static int permission_contacts_needed = 2131888982;
        public static int permission_external_storage_needed = 2131888984;
        public static int permission_fine_location_needed = 2131888985;
        public static int permission_needed_error = 2131888986;
        public static int permission_notification_needed = 2131888987;
        public static int permission_record_audio_needed = 2131888988;
        public static int permission_storage_needed = 2131888989;
        public static int retry = 2131889351;
        public static int save = 2131889390;
        public static int setting_camera_access_title = 2131889648;
        public static int setting_file_access_title = 2131889650;
        public static int setting_gallery_access_title = 2131889651;
        /**
         * ticket_upload_limit_error is separate from the upload_file_error_code entries below and
         * from error_upload.
         */
        public static int ticket_upload_limit_error = 2131889962;
        public static int upload_description = 2131890192;
        /**
         * The numbers in these names are part of the identifiers only; nothing in this class maps
         * a numeric error code to one of these fields, and the _0 entry is just another field.
         */
        public static int upload_file_error_code_0 = 2131890194;
        public static int upload_file_error_code_12001 = 2131890195;
        public static int upload_file_error_code_12003 = 2131890196;
        public static int upload_file_error_code_6001 = 2131890197;
        public static int upload_file_error_code_6005 = 2131890198;
        public static int upload_file_error_code_6007 = 2131890199;
        public static int upload_file_error_code_6008 = 2131890200;
        public static int upload_file_error_code_6009 = 2131890201;
        public static int upload_file_error_code_6300 = 2131890202;
        public static int upload_file_error_code_6301 = 2131890203;
        public static int upload_file_error_code_6500 = 2131890204;
        public static int upload_file_error_code_6501 = 2131890205;
        public static int upload_file_error_code_6502 = 2131890206;
        public static int upload_file_error_code_6700 = 2131890207;
        /**
         * upload_file_problem, uploading_failed and error_upload are three distinct ids despite
         * similar names.
         */
        public static int upload_file_problem = 2131890208;
        public static int uploading = 2131890236;
        public static int uploading_failed = 2131890237;
    }

    /**
     * Drawable ids; ic_circle_warning holds the same value as
     * ValidationResourceIds.ValidationDrawableIds.ic_circle_warning, so both names refer to one
     * drawable while remaining separate fields.
     */
    public static final class DrawableIds {
        public static int ic_attachment_file_green = 2131231087;
        public static int ic_attachment_gallery = 2131231088;
        public static int ic_camera = 2131231141;
        public static int ic_circle_warning = 2131231183;
        public static int ic_club_check = 2131231195;
        public static int ic_cross = 2131231218;
        public static int ic_download = 2131231264;
        public static int ic_file = 2131231293;
        public static int ic_music = 2131231392;
        public static int ic_person = 2131231426;
        /**
         * ic_play and ic_play_button are separate ids with different values.
         */
        public static int ic_play = 2131231441;
        public static int ic_play_button = 2131231442;
        public static int ic_plus = 2131231446;
        public static int ic_storage = 2131231578;
        public static int ic_tick = 2131231590;
        public static int ic_trash_filled = 2131231607;
    }
}
