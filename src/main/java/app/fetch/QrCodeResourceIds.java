/*
 * Splits the QR code ids into a string class and a drawable class, each made of public static int
 * fields that can be reassigned at run time.
 */
package app.fetch;

/**
 * Holds drawable and string identifiers used by QR code screens.
 */
final public class QrCodeResourceIds {

    /**
     * String identifiers for the QR code feature.
     */
    public static final class QrCodeStringIds {
        /**
         * Names that differ only in case or underscores are separate ids with different values,
         * such as scanQRCode and scan_qrcode, or shareQRCode and share_qrcode. Picking the wrong
         * spelling silently picks another resource.
         */
        public static int GenerateQRCode = 2131886085;
        public static int QRCodeError = 2131886096;
        public static int add_amount_to_qrcode = 2131886204;
        /**
         * Within each class the values rise in the order the fields are listed; camera_access and
         * camera_access_denied, for example, are consecutive.
         */
        public static int camera_access = 2131886540;
        public static int camera_access_denied = 2131886541;
        public static int dismiss = 2131887347;
        public static int edit_amount_to_qrcode = 2131887394;
        public static int enable_access = 2131887454;
        public static int enable_camera_permission = 2131887455;
        public static int errorEmptyQRCodeAmount = 2131887517;
        public static int errorGenerateQRCode = 2131887519;
        public static int errorQRCodeDecode = 2131887541;
        public static int error_barcode_scan_failed = 2131887555;
        public static int error_image_process_failed = 2131887565;
        public static int error_share_qrcode = 2131887567;
        public static int fetching_data = 2131887698;
        public static int generateNewQRCode = 2131887839;
        public static int my_qr = 2131888724;
        public static int newQRCode = 2131888754;
        public static int no_camera_problem = 2131888782;
        public static int not_now = 2131888815;
        public static int permission_camera_needed = 2131888981;
        public static int qr_pay = 2131889112;
        public static int qrcode_amount_transfer = 2131889113;
        public static int qrcode_amount_validation = 2131889114;
        public static int quick_pay_with_qr = 2131889117;
        public static int read_qr_from_gallery = 2131889126;
        public static int save = 2131889390;
        public static int scanQRCode = 2131889485;
        public static int scan_qrcode = 2131889486;
        public static int shareQRCode = 2131889679;
        public static int share_qrcode = 2131889691;
        public static int share_qrcode_to_pay = 2131889692;
        public static int transferQRCode = 2131890109;
    }

    /**
     * Drawable identifiers for the QR code feature.
     */
    public static final class QrCodeDrawableIds {
        /**
         * Several drawables come as _light, _dark or _white forms of one base name, such as
         * ic_scanner_dark, ic_scanner_light and ic_scanner_white. Each form is its own id, and
         * nothing here chooses among them.
         */
        public static int barcode_camera_permission_dark = 2131230894;
        public static int barcode_camera_permission_light = 2131230895;
        /**
         * default_contact, default_contact_dark and info_circle hold the same values as the
         * ProfileDrawableIds entries of the same name.
         */
        public static int default_contact = 2131230951;
        public static int default_contact_dark = 2131230952;
        public static int ic_add_balance = 2131231055;
        public static int ic_add_balance_dark = 2131231056;
        public static int ic_close = 2131231190;
        public static int ic_close_filled_circle = 2131231191;
        public static int ic_file = 2131231293;
        public static int ic_retry = 2131231494;
        public static int ic_scanner_dark = 2131231513;
        public static int ic_scanner_light = 2131231514;
        public static int ic_scanner_white = 2131231515;
        public static int ic_share_white = 2131231555;
        public static int ic_wepod_logo_transparent = 2131231655;
        public static int info_circle = 2131231680;
        public static int info_circle_red = 2131231682;
        public static int receipt_logo_pattern = 2131231863;
        public static int receipt_logo_pattern_dark = 2131231864;
        public static int red_trash = 2131231866;
    }
}
