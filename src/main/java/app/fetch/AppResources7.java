/*
 * Groups twelve drawable and twelve string int values in two nested holders, each listed in rising
 * numeric order. The fields are static but not final, so any assignment changes what every later
 * reader sees.
 */
package app.fetch;

public final class AppResources7 {
  /**
   * All twelve values lie between 2131231099 and 2131231886, below every StringIds value in this
   * class.
   */
  public static final class DrawableIds {
    public static int ic_back_white_svg = 2131231099;
    public static int ic_logout = 2131231354;
    public static int ic_mobile_verify_otp = 2131231381;
    public static int ic_mobile_verify_otp_dark = 2131231382;
    public static int ic_phone_hand_loading_light = 2131231431;
    public static int ic_phone_hand_tick_dark = 2131231432;
    public static int ic_phone_hand_tick_light = 2131231433;
    public static int ic_pod_logo = 2131231451;
    public static int ic_smart_support_new = 2131231565;
    public static int info_circle = 2131231680;
    public static int splash_top_white_back_ground = 2131231885;
    public static int splash_top_white_back_ground_dark = 2131231886;
  }

  public static final class StringIds {
    /**
     * These two, 2131886169 and 2131886170, fall between SettingsResources activate_notification
     * at 2131886165 and activate_smart_transfer_time_out at 2131886171.
     */
    public static int activate_sayyah_test_flow = 2131886169;
    public static int activate_sayyah_test_flow_description = 2131886170;
    /**
     * 2131887185 fills the single gap in the SettingsResources developer_tools run, between
     * 2131887184 and 2131887186.
     */
    public static int developer_tools_sayyah_test_flow_setting = 2131887185;
    /**
     * Same values as AccountStrings.StringIds; the copies are separate fields, so changing one
     * leaves the other as it was.
     */
    public static int digital_account = 2131887206;
    public static int open_account = 2131888855;
    public static int postal_code_time_out_error = 2131889068;
    public static int quit_app_description = 2131889118;
    public static int quit_app_title = 2131889119;
    public static int reviewing = 2131889366;
    public static int saving_plan_final_job_doing = 2131889414;
    public static int success_block_saving = 2131889854;
    public static int successful_postal_code_inquiry = 2131889868;
  }
}
