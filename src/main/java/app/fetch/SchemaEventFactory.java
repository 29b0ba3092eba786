/*
 * Each createEvent call returns a new EventSchemaProvider, typed as an Event2.
 */
package app.fetch;

public final class SchemaEventFactory extends BaseFactory {
    @Override
    public final Event2 createEvent() {
        return new EventSchemaProvider();
    }
}
