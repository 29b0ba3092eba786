package app.fetch;

final class MapEntryDefaults {

    static final EntryDefinition defaultEntry =
            EntryDefinition.create(
                    ValueKind.STRING,
                    "",
                    ValueKind.MESSAGE,
                    StringList.getDefaultInstance());

}
