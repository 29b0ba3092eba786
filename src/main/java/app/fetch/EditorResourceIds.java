/*
 * Groups the editor's drawable resource ids as public static int fields.
 */
package app.fetch;

final public class EditorResourceIds {

    /**
     * The fields are not final, so they are read at run time rather than inlined as constants, and
     * any code can reassign them.
     */
    public static final class EditorDrawableIds {
        public static int ic_ambiance = 2131231067;
        public static int ic_brightness = 2131231119;
        public static int ic_contrast = 2131231210;
        public static int ic_crop = 2131231217;
        public static int ic_eraser_edit = 2131231279;
        public static int ic_green_done = 2131231316;
        public static int ic_marker = 2131231364;
        public static int ic_photo_filter = 2131231434;
        public static int ic_reset = 2131231487;
        public static int ic_undo = 2131231617;
    }
}
