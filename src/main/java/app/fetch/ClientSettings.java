/*
 * Holds the settings for a client connection: account, package names, sign-in options and
 * requested scopes. Builder collects the account, package names and scopes, and build passes them
 * to the constructor, which turns a null scope set into an empty one and null sign-in options into
 * SignInOptions.zaa. allScopes is a copied union of the base scopes and every per-API scope set,
 * and getScopesFor builds the same kind of union for a single API. sessionId is the only field
 * that can be reassigned after construction.
 */
package app.fetch;

import android.accounts.Account;
import android.view.View;

import com.google.android.gms.common.api.Scope;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import com.google.android.gms.signin.SignInOptions;

public final class ClientSettings {
    public final Account account;
    public final String packageName;
    private final Set scopes;
    private final Set allScopes;
    private final String realClientPackageName;
    public final SignInOptions signInOptions;
    private final int flags;
    private final View view;
    private final Map scopeByApi;
    public Integer sessionId;

    public ClientSettings(Account account, Set scopes, String packageName, String realClientPackageName, SignInOptions signInOptions) {
        this.account = account;
        // The passed set is wrapped, not copied, so later changes to it still show through
        // getScopes; allScopes below is a separate copy.
        if (scopes == null) {
            scopes = Collections.emptySet();
        } else {
            scopes = Collections.unmodifiableSet(scopes);
        }

        this.scopes = scopes;
        // With scopeByApi empty, the loop below adds nothing, and allScopes ends up holding the
        // same elements as scopes.
        this.scopeByApi = Collections.emptyMap();
        this.view = null;
        this.flags = 0;
        this.packageName = packageName;
        this.realClientPackageName = realClientPackageName;
        if (signInOptions == null) {
            signInOptions = SignInOptions.zaa;
        }

        this.signInOptions = signInOptions;
        HashSet combined = new HashSet(this.scopes);
        Iterator configs = this.scopeByApi.values().iterator();

        while(configs.hasNext()) {
            combined.addAll(((ScopeConfig)configs.next()).scopes);
        }

        scopes = Collections.unmodifiableSet(combined);
        this.allScopes = scopes;
    }

    public final Account getAccount() {
        return this.account;
    }

    @Deprecated
    public final String getAccountName() {
        Account account = this.account;
        if (account != null) {
            return account.name;
        }
        return null;
    }

    public final Set<Scope> getAllScopes() {
        return this.allScopes;
    }

    public final Set<Scope> getScopes() {
        return this.scopes;
    }

    /**
     * Returns a new set that joins the base scopes with the API's configured scopes; when the API
     * has no entry, or an empty one, the shared base set itself is returned.
     */
    public final Set<Scope> getScopesFor(ClientApi<?> api) {
        ScopeConfig config = (ScopeConfig)this.scopeByApi.get(api);
        Set result;
        if(config != null && !config.scopes.isEmpty()) {
            result = new HashSet(this.scopes);
            result.addAll(config.scopes);
        } else {
            result = this.scopes;
        }

        return result;
    }

    public final String getRealClientPackageName() {
        return this.realClientPackageName;
    }

    public final SignInOptions getSignInOptions() {
        return this.signInOptions;
    }

    public final void setSessionId(Integer sessionId) {
        this.sessionId = sessionId;
    }

    public static final class Builder {
        private String realClientPackageName;
        private Account account;
        private final SignInOptions signInOptions;
        private String packageName;
        private ScopeSet scopes;

        /**
         * The builder has no setter for sign-in options, so every ClientSettings it builds gets
         * SignInOptions.zaa.
         */
        public Builder() {
            SignInOptions defaults = SignInOptions.zaa;
            this.signInOptions = defaults;
        }

        public final ClientSettings build() {
            ClientSettings settings = new ClientSettings(this.account, this.scopes, this.packageName, this.realClientPackageName, this.signInOptions);
            return settings;
        }

        /**
         * The scope set is created on first use and kept across calls, so repeated calls
         * accumulate scopes, and a builder reused after build shares that set with the settings it
         * already built.
         */
        public final Builder addScopes(Collection collection) {
            ScopeSet scopeSet = this.scopes;
            if (scopeSet == null) {
                this.scopes = new ScopeSet();
            }

            scopeSet = this.scopes;
            scopeSet.addAll(collection);
            return this;
        }

        public final Builder setPackageName(String packageName) {
            this.packageName = packageName;
            return this;
        }

        public final Builder setAccount(Account account) {
            this.account = account;
            return this;
        }

        public final Builder setRealClientPackageName(String realClientPackageName) {
            this.realClientPackageName = realClientPackageName;
            return this;
        }
    }
}
