/*
 * Looks up a Long for a string key by wrapping the key in a DatabaseOperation of kind 21 and
 * running it against the cw3 database through AsyncOps.performBlocking, with the flags true and false.
 */
package unnamed;

public final class KeyIdLookup {
    public final fx cache;
    public final cw3 database;

    public KeyIdLookup(cw3 database) {
        this.database = database;
        this.cache = new fx(5);
    }

    public final Long findIdByKey(String key) {
        DatabaseOperation operation = new DatabaseOperation(key, 21);
        return (Long) AsyncOps.performBlocking(this.database, true, false, operation);
    }
}
