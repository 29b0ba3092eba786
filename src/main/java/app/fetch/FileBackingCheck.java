/*
 * Runnable that looks the package up among the packages declaratively registered for the context
 * and logs an error, warning that file-backed flags will go stale, when the package is missing. It
 * changes no state, and the lookup is repeated each time run() is called.
 */
package app.fetch;

import android.util.Log;

final class FileBackingCheck implements Runnable {
    private final PhenotypeContext environment;
    private final String packageName;

    @Override
    public final void run() {
        if (!DeclarativeRegistrations.getRegisteredPackages(this.environment.getContext()).containsKey(this.packageName)) {
            String str = this.packageName;
            Log.e("FilePhenotypeFlags", new StringBuilder(String.valueOf(str).length() + 173).append("Config package ").append(str).append(" cannot use FILE backing without declarative registration. See go/phenotype-android-integration#phenotype for more information. This will lead to stale flags.").toString());
        }
    }

    FileBackingCheck(PhenotypeContext phenotypeContext, String str) {
        this.environment = phenotypeContext;
        this.packageName = str;
    }
}
