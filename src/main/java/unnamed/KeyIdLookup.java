/*
 * Looks up a Long for a string key by wrapping the key in a DatabaseOperation of kind 21 and
 * running it against the WorkManagerDatabase through AsyncOps.performBlocking, with the flags true and false.
 */
package unnamed;

public final class KeyIdLookup {
    public final EntityInsertAdapter insertAdapter;
    public final WorkManagerDatabase database;

    public KeyIdLookup(WorkManagerDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertAdapter(5);
    }

    public final Long findIdByKey(String key) {
        DatabaseOperation operation = new DatabaseOperation(key, 21);
        return (Long) AsyncOps.performBlocking(this.database, true, false, operation);
    }
}
