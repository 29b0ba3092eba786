/*
 * Holds an account identifier string and its list of owners, both of which can be replaced through
 * setters, and is Serializable. getOwnerNames reads the owner list and builds from it a single
 * display string of everyone's names.
 */
package com.evridor.wepod.data.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;

public final class ShebaOwnerResponse implements Serializable {
    public static final int $stable = 8;

    private ArrayList<ShebaOwner> owners;

    private String sheba;

    /**
     * Builds its result by joining each owner's first and last name with a space and putting an
     * Arabic comma and a space between owners. A null or empty list gives "", and two owners give
     * "A B، C D". A null first or last name is concatenated as the text null.
     */
    public final String getOwnerNames() {
        if (this.owners == null) {
            return "";
        }
        Intrinsics.checkNotNull(owners);
        if (owners.size() == 0) {
            return "";
        }
        Collection owners2 = this.owners;
        Intrinsics.checkNotNull(owners2);
        int size = owners2.size();
        String names = "";
        for (int i = 0; i < size; i++) {
            // The separator is added before every owner except the first, because names is still
            // empty only on the first pass.
            if (!Intrinsics.areEqual(names, "")) {
                names = Intrinsics.stringPlus(names, "\u060c ");
            }
            ArrayList<ShebaOwner> arrayList = this.owners;
            Intrinsics.checkNotNull(arrayList);
            String firstName = arrayList.get(i).getFirstName();
            ArrayList<ShebaOwner> arrayList2 = this.owners;
            Intrinsics.checkNotNull(arrayList2);
            names = names + firstName + " " + arrayList2.get(i).getLastName();
        }
        return names;
    }

    public final ArrayList<ShebaOwner> getOwners() {
        return this.owners;
    }

    public final String getSheba() {
        return this.sheba;
    }

    public final void setOwners(ArrayList<ShebaOwner> owners) {
        this.owners = owners;
    }

    public final void setSheba(String sheba) {
        this.sheba = sheba;
    }
}
