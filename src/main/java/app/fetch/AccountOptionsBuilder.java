/*
 * Keeps an account name and an email-requested flag, which start as null and false. The
 * SignInOptions constructor copies both values from the options it is given. setName replaces the
 * name and returns the same builder so calls can be chained.
 */
package app.fetch;
import com.google.android.gms.signin.SignInOptions;

@Deprecated
public final class AccountOptionsBuilder {

    public AccountOptionsBuilder() {
        name = null;
        enabled = Boolean.valueOf(false);
    }

    public AccountOptionsBuilder(SignInOptions signOption2) {
        name = null;
        enabled = Boolean.valueOf(false);
        enabled = signOption2.isEmailRequested();
        name = signOption2.getAccountName();
    }

    public final AccountOptionsBuilder setName(String name1) {
        name = name1;
        return this;
    }

    protected String name;
    protected Boolean enabled;
}
