/*
 * Holds eight drawable and two string int values as static, non-final fields, each group listed in
 * rising numeric order.
 */
package app.fetch;

public final class CommonResources {
  public static final class DrawableIds {
    public static int ic_arrow_back_general = 2131231071;
    /**
     * Same value, 2131231330, as SettingsResources.DrawableIds.ic_info, though the two fields are
     * separate.
     */
    public static int ic_info                = 2131231330;
    public static int ic_m_alert             = 2131231358;
    public static int ic_m_info              = 2131231359;
    public static int ic_m_info_green        = 2131231360;
    public static int ic_m_message           = 2131231361;
    public static int ic_m_warning           = 2131231362;
    public static int ic_play_circle         = 2131231443;
  }

  public static final class StringIds {
    public static int see_all = 2131889531;
    public static int services = 2131889638;
  }
}
