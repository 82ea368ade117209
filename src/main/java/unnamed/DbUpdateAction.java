/*
 * Runs one fixed parameterized write when applied to a connection, picked by type: stamping an
 * inspection's completion time, marking an outbox row Failed with an error text, or setting one of
 * two timestamps on a workspec row. Any other type draws a clamped progress fraction on a drawing
 * surface instead. The constructor stores a type, a long and a payload, and apply reads the long
 * as a timestamp or id and the payload as a string or progress state, depending on the type. Every
 * branch returns the unit value except the schedule update, which returns a change count.
 */
package unnamed;

import kotlin.Unit;

public final class DbUpdateAction implements Converter {

    /**
     * Values 0 to 3 select a database update; every other value falls to the drawing branch.
     */
    public final int type;

    public final long timestamp;

    /**
     * A String in cases 0 to 3, or a ValueState holding a Number in the default case; a payload of
     * the wrong type fails the cast in apply.
     */
    public final Object payload;

    /**
     * Always builds a type 1 action, so str becomes the lastError text and j the id of the outbox
     * row marked Failed.
     */
    public DbUpdateAction(String str, long j) {
        this.type = 1;
        this.payload = str;
        this.timestamp = j;
    }

    @Override
    public final Object convert(Object value) {
        try {
            int type = this.type;
            long timestamp = this.timestamp;
            kotlin.Unit unit = Unit.INSTANCE;
            Object payload = this.payload;
            switch (type) {
                case 0:
                    String str = (String) payload;
                    DbConnection connection = (DbConnection) value;
                    // bindText takes the value first and the index second, the reverse of
                    // bindLong, so the long goes to placeholder 1 and the text to placeholder 2.
                    DbStatement statement = connection.prepare("UPDATE inspection SET completedAtMs = ? WHERE clientId = ?");
                    try {
                        statement.bindLong(1, timestamp);
                        statement.bindText(str, 2);
                        // The break sits inside try, so finally closes the statement before
                        // control leaves the switch, and also closes it if step throws.
                        statement.step();
                        break;
                    } finally {
                        statement.close();
                    }
                case 1:
                    String str2 = (String) payload;
                    DbConnection connection2 = (DbConnection) value;
                    DbStatement statement2 = connection2.prepare("UPDATE outbox SET state = 'Failed', lastError = ? WHERE id = ?");
                    try {
                        // Here the order is swapped: the text fills lastError at index 1 and the
                        // long fills id at index 2.
                        statement2.bindText(str2, 1);
                        statement2.bindLong(2, timestamp);
                        statement2.step();
                        break;
                    } finally {
                        statement2.close();
                    }
                case 2:
                    String str3 = (String) payload;
                    DbConnection connection3 = (DbConnection) value;
                    DbStatement statement3 = connection3.prepare("UPDATE workspec SET last_enqueue_time=? WHERE id=?");
                    try {
                        statement3.bindLong(1, timestamp);
                        statement3.bindText(str3, 2);
                        statement3.step();
                        break;
                    } finally {
                        statement3.close();
                    }
                case 3:
                    String str4 = (String) payload;
                    DbConnection connection4 = (DbConnection) value;
                    DbStatement statement4 = connection4.prepare("UPDATE workspec SET schedule_requested_at=? WHERE id=?");
                    try {
                        statement4.bindLong(1, timestamp);
                        statement4.bindText(str4, 2);
                        statement4.step();
                        // The count is taken after step, and finally still closes the statement
                        // once the return value has been computed.
                        int changes = DbConnectionHelper.countChanges(connection4);
                        return Integer.valueOf(changes);
                    } finally {
                        statement4.close();
                    }
                default:
                    ValueState progress = (ValueState) payload;
                    DrawingSurface surface = (DrawingSurface) value;
                    // Clamping means a stored value of 1.4 is drawn as 1.0 and one of -0.2 as 0.0.
                    DrawingSurface.drawFraction(CommonUtils.clamp(((Number) progress.getValue()).floatValue(), 0.0f, 1.0f), 118, timestamp, 0L, surface);
                    break;
            }
            return unit;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Takes the type directly, so any branch can be chosen; the payload must match that branch's
     * cast.
     */
    public DbUpdateAction(int type, long timestamp, Object payload) {
        this.type = type;
        this.timestamp = timestamp;
        this.payload = payload;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
