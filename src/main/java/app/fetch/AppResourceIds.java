/*
 * Holds integer resource IDs for one drawable and two strings, in nested classes split by resource
 * kind.
 */
package app.fetch;

public final class AppResourceIds {
    public static final class DrawableIds {
        public static int ic_guard_tick = 2131231321;
    }

    public static final class StringIds {
        public static int auto_login_problem = 2131886364;
        public static int please_wait = 2131889038;
    }
}
