/*
 * Holds three mutable int values; two repeat AppResources7.StringIds values exactly.
 */
package app.fetch;

public final class AccountStrings {
  public static final class StringIds {
    public static int confirm = 2131886775;
    public static int digital_account = 2131887206;
    public static int open_account = 2131888855;
  }
}
