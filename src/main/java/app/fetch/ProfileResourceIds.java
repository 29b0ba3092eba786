/*
 * Keeps the profile feature's string and drawable ids as mutable static int fields in two nested
 * classes that callers read by name. Several of these values equal entries in the other resource
 * id classes.
 */
package app.fetch;

/**
 * Provides drawable and string resource identifiers that belong to the profile feature.
 */
final public class ProfileResourceIds {

    /**
     * String identifiers for the profile feature.
     */
    public static final class ProfileStringIds {
        public static int birthDate = 2131886440;
        /**
         * choose, confirm, description, education, job, please_wait, profileEdited,
         * select_education_title and write_here hold the same values as the same-named
         * JobEducationStringIds entries. Changing one side alone makes the two classes point at
         * different resources.
         */
        public static int choose = 2131886698;
        public static int close = 2131886718;
        /**
         * confirm and please_wait also match the ReferralStringIds entries of the same name.
         */
        public static int confirm = 2131886775;
        public static int confirm_signature = 2131886808;
        public static int continueStr = 2131886831;
        public static int delete = 2131887087;
        public static int delete_profile_image = 2131887113;
        public static int delete_profile_image_confirm_description = 2131887114;
        public static int description = 2131887144;
        /**
         * This string edit and the drawable edit below share a name but not a value; the enclosing
         * class decides which one is read.
         */
        public static int edit = 2131887383;
        public static int editProfileInfo = 2131887390;
        public static int education = 2131887409;
        public static int emailTitle = 2131887411;
        public static int email_is_not_valid = 2131887412;
        public static int errorEmptyUserName = 2131887518;
        public static int errorUserName = 2131887553;
        public static int job = 2131888224;
        public static int level_nationalCode = 2131888291;
        public static int please_wait = 2131889038;
        public static int profileEdited = 2131889076;
        public static int profile_image_deleted = 2131889079;
        public static int profile_image_edited = 2131889080;
        public static int quit_app_description = 2131889118;
        public static int quit_app_title = 2131889119;
        public static int register_signature = 2131889190;
        public static int select_education_title = 2131889566;
        public static int signature_submit_nok = 2131889754;
        public static int signature_submit_ok = 2131889755;
        public static int username = 2131890282;
        public static int usernameTitle = 2131890283;
        public static int write_here = 2131890404;
        public static int your_signature = 2131890431;
    }

    /**
     * Drawable identifiers for the profile feature.
     */
    public static final class ProfileDrawableIds {
        /**
         * default_contact, default_contact_dark and info_circle carry the same values as their
         * QrCodeDrawableIds namesakes, and ic_down_arrow_gray matches the job and education
         * drawable.
         */
        public static int default_contact = 2131230951;
        public static int default_contact_dark = 2131230952;
        public static int edit = 2131230960;
        public static int ic_down_arrow_gray = 2131231262;
        public static int ic_edit_full = 2131231269;
        public static int ic_error_circle = 2131231280;
        public static int ic_level_cross = 2131231345;
        public static int ic_level_tic = 2131231346;
        public static int ic_logout = 2131231354;
        public static int ic_recycler = 2131231465;
        public static int ic_success_solid = 2131231579;
        public static int info_circle = 2131231680;
    }
}
