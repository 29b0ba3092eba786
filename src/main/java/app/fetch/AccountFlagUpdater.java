/*
 * Rewrites the stored name-to-list map so the given account's list contains the empty-string item
 * once and carries an empty name, and returns the rebuilt map.
 */
package app.fetch;

final class AccountFlagUpdater implements Transformer {

    private final String accountName;

    @Override
    public Object apply(Object obj) {
        StringListMap stringListMap = (StringListMap) obj;
        int i = AccountFlagLoader.INDEX;
        String accountName = this.accountName;
        StringListBuilder listBuilder = (StringListBuilder) stringListMap.getItemOrDefault(accountName, StringList.getDefaultInstance()).toBuilder();
        // The contains check keeps the update idempotent: account "a" mapped to ["x"] becomes
        // ["x", ""] after one run and stays so after a second, while a missing account starts from
        // the default list and ends as [""].
        if (!listBuilder.getItems().contains("")) {
            listBuilder.addItem("");
        }
        StringListMapBuilder mapBuilder = (StringListMapBuilder) stringListMap.toBuilder();
        listBuilder.setName("");
        mapBuilder.putItem(accountName, (StringList) listBuilder.build());
        return (StringListMap) mapBuilder.build();
    }

    AccountFlagUpdater(String str, String str2) {
        this.accountName = str;
    }
}
