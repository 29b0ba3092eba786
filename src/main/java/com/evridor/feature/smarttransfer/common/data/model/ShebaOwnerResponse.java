/*
 * Holds a Sheba value with its list of owners, both settable and possibly null, and builds a
 * single display line from all the owners' names.
 */
package com.evridor.feature.smarttransfer.common.data.model;

import com.evridor.core.data.model.ShebaOwner;

import java.io.Serializable;
import java.util.ArrayList;

public final class ShebaOwnerResponse implements Serializable {
    public static final int $stable = 8;
    private ArrayList<ShebaOwner> owners;
    private String sheba;

    public final String getSheba() {
        return this.sheba;
    }

    public final void setSheba(String sheba) {
        this.sheba = sheba;
    }

    public final ArrayList<ShebaOwner> getOwners() {
        return this.owners;
    }

    public final void setOwners(ArrayList<ShebaOwner> owners) {
        this.owners = owners;
    }

    /**
     * Returns "" for a null or empty list; otherwise each owner adds first name, a space and last
     * name, with an Arabic comma and a space before every owner but the first. For example, owners
     * "A B" and "C D" give "A B، C D". A null name part is concatenated as the text null.
     */
    public final String getOwnerNames() {
        ArrayList<ShebaOwner> ownerList = this.owners;
        if (ownerList != null) {
            if (ownerList.size() != 0) {
                String names = "";
                ArrayList<ShebaOwner> sizeList = this.owners;
                int size = sizeList.size();
                for (int i = 0; i < size; i++) {
                    // After the first owner, names holds at least a space, so this test adds the
                    // separator only between entries.
                    if (!names.equals("")) {
                        names = names + "، ";
                    }
                    ArrayList<ShebaOwner> firstNameList = this.owners;
                    String firstName = firstNameList.get(i).getFirstName();
                    ArrayList<ShebaOwner> lastNameList = this.owners;
                    names = names + firstName + " " + lastNameList.get(i).getLastName();
                }
                return names;
            }
        }
        return "";
    }
}
