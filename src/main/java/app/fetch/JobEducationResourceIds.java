package app.fetch;

/**
 * Container for profile resources required by the job and education screens.
 */
final public class JobEducationResourceIds {

    /**
     * String identifiers for the job and education screens.
     */
    public static final class JobEducationStringIds {
        /**
         * choose, confirm, description, education, job, please_wait, profileEdited,
         * select_education_title and write_here repeat the same values as the profile table. They
         * must stay in step.
         */
        public static int choose = 2131886698;
        public static int confirm = 2131886775;
        public static int description = 2131887144;
        public static int education = 2131887409;
        public static int empty_job_search_description = 2131887434;
        public static int job = 2131888224;
        public static int please_wait = 2131889038;
        public static int profileEdited = 2131889076;
        public static int select_education_title = 2131889566;
        public static int select_job_title = 2131889570;
        public static int write_here = 2131890404;
    }

    /**
     * Drawable identifiers for the job and education screens.
     */
    public static final class JobEducationDrawableIds {
        /**
         * Same value as the profile table's ic_down_arrow_gray.
         */
        public static int ic_down_arrow_gray = 2131231262;
    }
}
