/*
 * Holds resource ids for the in-app rating flow; close and ic_success_solid match the like-named
 * entries in ResourceIds3.
 */
package app.fetch;

public final class InAppRatingResourceIds {
    public static final class InAppRatingDrawableIds {
        public static int ic_success_solid = 2131231579;
        public static int ic_wallet = 2131231639;
    }

    public static final class InAppRatingStringIds {
        public static int close = 2131886718;
        public static int set_rate_error_message = 2131889646;
        public static int submit_rate_successful_message = 2131889848;
    }
}
