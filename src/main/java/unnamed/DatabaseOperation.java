/*
 * Runs one of many fixed database or value operations chosen by operationId, using the stored
 * argument as the single bound parameter or value. The caller passes an input whose type depends
 * on the id: a SqlConnection for the column-writing and raw SQL cases, a WorkDatabase for prepared
 * queries, a RangeSpec for the Limits builders, or a String for the joining case. Query cases
 * prepare a statement, bind argument at position 1, and read rows into records, lists, counts or
 * flags. Every prepared statement is closed in a finally block, including on an early null return
 * or an exception. Write cases return Unit.INSTANCE.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import kotlin.Unit;
import kotlin.text.StringsKt;

/**
 * Both fields are final, so one instance always performs the same operation with the same
 * argument. A different operation needs a new instance.
 */
public final class DatabaseOperation implements Converter {

    /**
     * Selects the branch in execute. Every value from 0 through 28 has its own case, and any other
     * value, negative or larger, falls to the workspec update in default.
     */
    public final int operationId;
    /**
     * Depending on operationId, this is bound as the first SQL parameter, run as raw SQL, written
     * into a column, parsed as an integer, or joined with the input string.
     */
    public final String argument;

    /**
     * Parameter order is argument then id, the reverse of the field declarations.
     */
    public DatabaseOperation(String argument, int operationId) {
        this.operationId = operationId;
        this.argument = argument;
    }

    /**
     * Casts input to the type its case expects, so passing the wrong type for an id throws
     * ClassCastException before any database work starts. Results are boxed into Object: counts
     * become Integer, flags become Boolean, and a missing single row becomes null.
     */
    @Override
    public Object convert(Object input) {
        // Each operation id runs one query or update bound to the stored argument.
        switch (operationId) {
            // Writes two columns into the connection, in this order: a fresh ColumnValue under
            // SqlColumns.id, then the argument under SqlColumns.name. Unit.INSTANCE is returned
            // because there is no result value.
            case 0: {
                SqlConnection connection = (SqlConnection) input;
                connection.put(SqlColumns.id, new ColumnValue());
                SqlColumn column = SqlColumns.name;
                connection.put(column, argument);
                return Unit.INSTANCE;
            }
            case 1: {
                WorkDatabase database = (WorkDatabase) input;
                // Reads one cached response by its key. The key column is backquoted so the name
                // is read as an identifier.
                String sql = "SELECT * FROM response_cache WHERE `key` = ?";
                SqlStatement statement = database.prepare(sql);
                try {
                    String value = argument;
                    statement.bindString(value, 1);
                    // Column positions are looked up by name before stepping, so the mapping keeps
                    // working whatever order SELECT * returns the columns in.
                    int keyIndex = CursorUtil.getColumnIndex(statement, "key");
                    int jsonIndex = CursorUtil.getColumnIndex(statement, "json");
                    int savedAtIndex = CursorUtil.getColumnIndex(statement, "savedAtMs");

                    // Only the first matching row is read. When the key matches nothing, step
                    // returns false and the method returns null, while the finally block still
                    // closes the statement.
                    boolean hasRow = statement.step();
                    if (!hasRow) return null;

                    String key = statement.getString(keyIndex);
                    String json = statement.getString(jsonIndex);
                    // savedAtMs is passed first, ahead of key and json, in the order the
                    // CachedResponse constructor takes them here.
                    long savedAt = statement.getLong(savedAtIndex);
                    return new CachedResponse(savedAt, key, json);
                } finally {
                    statement.close();
                }
            }
            case 2: {
                // Executes the argument as SQL first and only then calls setOption with 0. Case 16
                // makes the same two calls in the opposite order, so the two ids are not
                // interchangeable.
                SqlConnection connection = (SqlConnection) input;
                SqlHelper.execute(connection, argument);
                SqlHelper.setOption(connection, 0);
                return Unit.INSTANCE;
            }
            case 16: {
                SqlConnection connection = (SqlConnection) input;
                // Here setOption with 0 runs before the argument's SQL, so that SQL executes after
                // the option change.
                SqlHelper.setOption(connection, 0);
                SqlHelper.execute(connection, argument);
                return Unit.INSTANCE;
            }
            case 3:
            case 15:
            case 17:
            case 18:
            case 22: {
                // These five ids share one branch that runs the argument as SQL with no option
                // change. An id added here gets exactly this behaviour.
                SqlConnection connection = (SqlConnection) input;
                SqlHelper.execute(connection, argument);
                return Unit.INSTANCE;
            }
            case 4: {
                WorkDatabase database = (WorkDatabase) input;
                // Collects the work_spec_id of every dependency row whose prerequisite_id equals
                // the argument. When none match, the result is an empty list, not null.
                String sql = "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?";
                SqlStatement statement = database.prepare(sql);
                try {
                    
                    statement.bindString(argument, 1);
                    List<String> result = new ArrayList<>();
                    while (statement.step()) {
                        // Column 0 is the only selected column, so no name lookup is needed.
                        String item = statement.getString(0);
                        result.add(item);
                    }
                    return result;
                } finally {
                    statement.close();
                }
            }
            case 5: {
                WorkDatabase database = (WorkDatabase) input;
                // COUNT(*)>0 yields 1 or 0 in SQL, so count holds that flag. With three matching
                // rows it is 1 and the result is true; with none it is 0 and the result is false.
                String sql = "SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?";
                SqlStatement statement = database.prepare(sql);
                try {
                    
                    statement.bindString(argument, 1);
                    boolean result = false;
                    // The false default applies only when step yields no row.
                    if (statement.step()) {
                        int count = (int) statement.getLong(0);
                        result = count != 0;
                    }
                    return result;
                } finally {
                    statement.close();
                }
            }
            case 6: {
                WorkDatabase database = (WorkDatabase) input;
                // The test is inverted relative to case 5. COUNT(*)=0 is 1 when the argument's
                // work spec has no prerequisite whose state is other than 2. For example, with two
                // such prerequisites the comparison is 0 and the result is false; with none it is
                // 1 and the result is true.
                String sql = "SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN "
                         + "(SELECT id FROM workspec WHERE state!=2)";
                SqlStatement statement = database.prepare(sql);
                try {
                    
                    statement.bindString(argument, 1);
                    boolean result = false;
                    if (statement.step()) {
                        int count = (int) statement.getLong(0);
                        result = count != 0;
                    }
                    return result;
                } finally {
                    statement.close();
                }
            }
            case 7: {
                RangeSpec range = (RangeSpec) input;
                // The parseInteger result goes straight into the first Limits slot, where case 8
                // places range.lower. Upper and step are copied unchanged from the input
                // RangeSpec.
                Integer value = StringsKt.toIntOrNull(argument);
                return new Limits(value, range.upper, range.step);
            }
            case 8: {
                RangeSpec range = (RangeSpec) input;
                Integer value = StringsKt.toIntOrNull(argument);
                // When parseInteger returns null the step becomes 0, and a returned 5 becomes step
                // 5. Lower and upper are copied from the RangeSpec.
                int step = value != null ? value : 0;
                return new Limits(range.lower, range.upper, step);
            }
            case 9: {
                WorkDatabase database = (WorkDatabase) input;
                // Returns every photo row for one inspection as PhotoRecord objects, in the order
                // the database yields them. Case 13 runs the same query and mapping, so a change
                // to the photo columns must be made in both.
                String sql = "SELECT * FROM photo WHERE inspectionClientId = ?";
                SqlStatement statement = database.prepare(sql);
                try {
                    String value = argument;
                    statement.bindString(value, 1);
                    int inspectionClientIdIndex = CursorUtil.getColumnIndex(statement, "inspectionClientId");
                    int angleCodeIndex = CursorUtil.getColumnIndex(statement, "angleCode");
                    int clientIdIndex = CursorUtil.getColumnIndex(statement, "clientId");
                    int pathIndex = CursorUtil.getColumnIndex(statement, "path");
                    int takenAtMsIndex = CursorUtil.getColumnIndex(statement, "takenAtMs");
                    int uploadedIndex = CursorUtil.getColumnIndex(statement, "uploaded");

                    List<PhotoRecord> result = new ArrayList<>();
                    while (statement.step()) {
                        String inspectionClientId = statement.getString(inspectionClientIdIndex);
                        String angleCode = statement.getString(angleCodeIndex);
                        String clientId = statement.getString(clientIdIndex);
                        String path = statement.getString(pathIndex);
                        long takenAtMs = statement.getLong(takenAtMsIndex);
                        // uploaded is stored as an integer: non-zero such as 1 maps to true, and 0
                        // maps to false. The value is cast to int before the test, so only its low
                        // 32 bits count; a stored 4294967296 would read as false.
                        boolean uploaded = (int) statement.getLong(uploadedIndex) != 0;

                        PhotoRecord item = new PhotoRecord(inspectionClientId, angleCode, clientId, path, takenAtMs, uploaded);
                        result.add(item);
                    }
                    return result;
                } finally {
                    statement.close();
                }
            }
            case 10: {
                WorkDatabase database = (WorkDatabase) input;
                // Removes all photo rows of the inspection. step runs the delete once, and the
                // number of deleted rows is not reported to the caller.
                String sql = "DELETE FROM photo WHERE inspectionClientId = ?";
                SqlStatement statement = database.prepare(sql);
                try {
                    String value = argument;
                    statement.bindString(value, 1);
                    statement.step();
                    return Unit.INSTANCE;
                } finally {
                    statement.close();
                }
            }
            case 11: {
                WorkDatabase database = (WorkDatabase) input;
                // Deletes only the inspection row itself. Photo rows for the same inspection are
                // deleted by case 10.
                String sql = "DELETE FROM inspection WHERE clientId = ?";
                SqlStatement statement = database.prepare(sql);
                try {
                    String value = argument;
                    statement.bindString(value, 1);
                    statement.step();
                    return Unit.INSTANCE;
                } finally {
                    statement.close();
                }
            }
            case 12: {
                WorkDatabase database = (WorkDatabase) input;
                // Loads a single inspection by clientId, or null when none matches. Case 14 is
                // identical, so edits to the inspection mapping belong in both.
                String sql = "SELECT * FROM inspection WHERE clientId = ?";
                SqlStatement statement = database.prepare(sql);
                try {
                    String value = argument;
                    statement.bindString(value, 1);
                    int clientIdIndex = CursorUtil.getColumnIndex(statement, "clientId");
                    int bookingIdIndex = CursorUtil.getColumnIndex(statement, "bookingId");
                    int kindIndex = CursorUtil.getColumnIndex(statement, "kind");
                    int referenceIndex = CursorUtil.getColumnIndex(statement, "reference");
                    int renterNameIndex = CursorUtil.getColumnIndex(statement, "renterName");
                    int vehicleLabelIndex = CursorUtil.getColumnIndex(statement, "vehicleLabel");
                    int vehicleTypeIndex = CursorUtil.getColumnIndex(statement, "vehicleType");
                    int anglesJsonIndex = CursorUtil.getColumnIndex(statement, "anglesJson");
                    int damagesJsonIndex = CursorUtil.getColumnIndex(statement, "damagesJson");
                    int odometerKmIndex = CursorUtil.getColumnIndex(statement, "odometerKm");
                    int pickupOdometerKmIndex = CursorUtil.getColumnIndex(statement, "pickupOdometerKm");
                    int fuelLevelIndex = CursorUtil.getColumnIndex(statement, "fuelLevel");
                    int helmetsIndex = CursorUtil.getColumnIndex(statement, "helmets");
                    int serverIdIndex = CursorUtil.getColumnIndex(statement, "serverId");
                    int createdAtMsIndex = CursorUtil.getColumnIndex(statement, "createdAtMs");
                    int completedAtMsIndex = CursorUtil.getColumnIndex(statement, "completedAtMs");

                    boolean hasRow = statement.step();
                    if (!hasRow) return null;

                    String clientId = statement.getString(clientIdIndex);
                    String bookingId = statement.getString(bookingIdIndex);
                    String kind = statement.getString(kindIndex);
                    String reference = statement.getString(referenceIndex);
                    String renterName = statement.getString(renterNameIndex);
                    String vehicleLabel = statement.getString(vehicleLabelIndex);
                    String vehicleType = statement.getString(vehicleTypeIndex);
                    String anglesJson = statement.getString(anglesJsonIndex);
                    String damagesJson = statement.getString(damagesJsonIndex);
                    // Nullable columns are tested with isNull first, so a database NULL stays null
                    // instead of being read as a number. The odometer values are narrowed from
                    // long to int, which keeps only the low 32 bits.
                    Integer odometerKm = statement.isNull(odometerKmIndex) ? null : Integer.valueOf((int) statement.getLong(odometerKmIndex));
                    Integer pickupOdometerKm = statement.isNull(pickupOdometerKmIndex) ? null : Integer.valueOf((int) statement.getLong(pickupOdometerKmIndex));
                    // fuelLevel, helmets and createdAtMs are read without an isNull test, so the
                    // code treats them as always present.
                    int fuelLevel = (int) statement.getLong(fuelLevelIndex);
                    int helmets = (int) statement.getLong(helmetsIndex);
                    String serverId = statement.isNull(serverIdIndex) ? null : statement.getString(serverIdIndex);
                    long createdAtMs = statement.getLong(createdAtMsIndex);
                    Long completedAtMs = statement.isNull(completedAtMsIndex) ? null : Long.valueOf(statement.getLong(completedAtMsIndex));

                    return new InspectionRecord(clientId, bookingId, kind, reference, renterName, vehicleLabel, vehicleType, anglesJson, damagesJson, odometerKm, pickupOdometerKm, fuelLevel, helmets, serverId, createdAtMs, completedAtMs);
                } finally {
                    statement.close();
                }
            }
            case 13: {
                WorkDatabase database = (WorkDatabase) input;
                // Same query and PhotoRecord mapping as case 9.
                String sql = "SELECT * FROM photo WHERE inspectionClientId = ?";
                SqlStatement statement = database.prepare(sql);
                try {
                    String value = argument;
                    statement.bindString(value, 1);
                    int inspectionClientIdIndex = CursorUtil.getColumnIndex(statement, "inspectionClientId");
                    int angleCodeIndex = CursorUtil.getColumnIndex(statement, "angleCode");
                    int clientIdIndex = CursorUtil.getColumnIndex(statement, "clientId");
                    int pathIndex = CursorUtil.getColumnIndex(statement, "path");
                    int takenAtMsIndex = CursorUtil.getColumnIndex(statement, "takenAtMs");
                    int uploadedIndex = CursorUtil.getColumnIndex(statement, "uploaded");

                    List<PhotoRecord> result = new ArrayList<>();
                    while (statement.step()) {
                        String inspectionClientId = statement.getString(inspectionClientIdIndex);
                        String angleCode = statement.getString(angleCodeIndex);
                        String clientId = statement.getString(clientIdIndex);
                        String path = statement.getString(pathIndex);
                        long takenAtMs = statement.getLong(takenAtMsIndex);
                        boolean uploaded = (int) statement.getLong(uploadedIndex) != 0;

                        PhotoRecord item = new PhotoRecord(inspectionClientId, angleCode, clientId, path, takenAtMs, uploaded);
                        result.add(item);
                    }
                    return result;
                } finally {
                    statement.close();
                }
            }
            case 14: {
                WorkDatabase database = (WorkDatabase) input;
                // Same query and InspectionRecord mapping as case 12, returning null when no
                // inspection matches.
                String sql = "SELECT * FROM inspection WHERE clientId = ?";
                SqlStatement statement = database.prepare(sql);
                try {
                    String value = argument;
                    statement.bindString(value, 1);
                    int clientIdIndex = CursorUtil.getColumnIndex(statement, "clientId");
                    int bookingIdIndex = CursorUtil.getColumnIndex(statement, "bookingId");
                    int kindIndex = CursorUtil.getColumnIndex(statement, "kind");
                    int referenceIndex = CursorUtil.getColumnIndex(statement, "reference");
                    int renterNameIndex = CursorUtil.getColumnIndex(statement, "renterName");
                    int vehicleLabelIndex = CursorUtil.getColumnIndex(statement, "vehicleLabel");
                    int vehicleTypeIndex = CursorUtil.getColumnIndex(statement, "vehicleType");
                    int anglesJsonIndex = CursorUtil.getColumnIndex(statement, "anglesJson");
                    int damagesJsonIndex = CursorUtil.getColumnIndex(statement, "damagesJson");
                    int odometerKmIndex = CursorUtil.getColumnIndex(statement, "odometerKm");
                    int pickupOdometerKmIndex = CursorUtil.getColumnIndex(statement, "pickupOdometerKm");
                    int fuelLevelIndex = CursorUtil.getColumnIndex(statement, "fuelLevel");
                    int helmetsIndex = CursorUtil.getColumnIndex(statement, "helmets");
                    int serverIdIndex = CursorUtil.getColumnIndex(statement, "serverId");
                    int createdAtMsIndex = CursorUtil.getColumnIndex(statement, "createdAtMs");
                    int completedAtMsIndex = CursorUtil.getColumnIndex(statement, "completedAtMs");

                    boolean hasRow = statement.step();
                    if (!hasRow) return null;

                    String clientId = statement.getString(clientIdIndex);
                    String bookingId = statement.getString(bookingIdIndex);
                    String kind = statement.getString(kindIndex);
                    String reference = statement.getString(referenceIndex);
                    String renterName = statement.getString(renterNameIndex);
                    String vehicleLabel = statement.getString(vehicleLabelIndex);
                    String vehicleType = statement.getString(vehicleTypeIndex);
                    String anglesJson = statement.getString(anglesJsonIndex);
                    String damagesJson = statement.getString(damagesJsonIndex);
                    Integer odometerKm = statement.isNull(odometerKmIndex) ? null : Integer.valueOf((int) statement.getLong(odometerKmIndex));
                    Integer pickupOdometerKm = statement.isNull(pickupOdometerKmIndex) ? null : Integer.valueOf((int) statement.getLong(pickupOdometerKmIndex));
                    int fuelLevel = (int) statement.getLong(fuelLevelIndex);
                    int helmets = (int) statement.getLong(helmetsIndex);
                    String serverId = statement.isNull(serverIdIndex) ? null : statement.getString(serverIdIndex);
                    long createdAtMs = statement.getLong(createdAtMsIndex);
                    Long completedAtMs = statement.isNull(completedAtMsIndex) ? null : Long.valueOf(statement.getLong(completedAtMsIndex));

                    return new InspectionRecord(clientId, bookingId, kind, reference, renterName, vehicleLabel, vehicleType, anglesJson, damagesJson, odometerKm, pickupOdometerKm, fuelLevel, helmets, serverId, createdAtMs, completedAtMs);
                } finally {
                    statement.close();
                }
            }
            case 19: {
                SqlConnection connection = (SqlConnection) input;
                // Writes the argument under SqlColumns.name and a float zero under
                // SqlColumns.score, then returns Unit.INSTANCE.
                connection.put(SqlColumns.name, argument);
                connection.put(SqlColumns.score, 0f);
                return Unit.INSTANCE;
            }
            case 20: {
                WorkDatabase database = (WorkDatabase) input;
                // Counts the outbox rows for the inspection and returns the count as an Integer.
                // The 0 default is used only if step produces no row.
                String sql = "SELECT COUNT(*) FROM outbox WHERE inspectionClientId = ?";
                SqlStatement statement = database.prepare(sql);
                try {
                    String value = argument;
                    statement.bindString(value, 1);
                    int result = 0;
                    if (statement.step()) {
                        // The count is narrowed from long to int.
                        result = (int) statement.getLong(0);
                    }
                    return result;
                } finally {
                    statement.close();
                }
            }
            case 21: {
                WorkDatabase database = (WorkDatabase) input;
                String sql = "SELECT long_value FROM Preference where `key`=?";
                SqlStatement statement = database.prepare(sql);
                try {
                    String value = argument;
                    statement.bindString(value, 1);
                    // Null comes back in two cases: there is no Preference row for the key, or the
                    // row's long_value is NULL. Callers cannot tell these apart from the result
                    // alone.
                    Long result = null;
                    boolean hasRow = statement.step();
                    if (!hasRow) return null;
                    if (!statement.isNull(0)) {
                        long longValue = statement.getLong(0);
                        result = Long.valueOf(longValue);
                    }
                    return result;
                } finally {
                    statement.close();
                }
            }
            case 23: {
                String value = (String) input;
                // When RegionMatcher.isBlank accepts the input, the result is whichever of input
                // and argument is longer. Ties keep the input, because the comparison is strictly
                // less-than. An input of length 2 with an argument of length 3 returns the
                // argument, while two strings of length 3 return the input.
                if (RegionMatcher.isBlank(value)) {
                    // Keep whichever of the two is at least as long.
                    String selected = value;
                    if (selected.length() < argument.length()) {
                        selected = argument;
                    }
                    return selected;
                }
                // Otherwise the argument is prepended to the input: argument "ab" with input "cd"
                // gives "abcd".
                return argument + value;
            }
            case 24: {
                WorkDatabase database = (WorkDatabase) input;
                // Removes the SystemIdInfo rows of one work spec. The statement is stepped once,
                // and Unit.INSTANCE is returned whether or not any row matched.
                String sql = "DELETE FROM SystemIdInfo where work_spec_id=?";
                SqlStatement statement = database.prepare(sql);
                try {
                    String value = argument;
                    statement.bindString(value, 1);
                    statement.step();
                    return Unit.INSTANCE;
                } finally {
                    statement.close();
                }
            }
            case 25: {
                WorkDatabase database = (WorkDatabase) input;
                // Lists every name attached to the work spec in workname. The list is empty, not
                // null, when there are none.
                String sql = "SELECT name FROM workname WHERE work_spec_id=?";
                SqlStatement statement = database.prepare(sql);
                try {
                    String value = argument;
                    statement.bindString(value, 1);
                    List<String> result = new ArrayList<>();
                    while (statement.step()) {
                        String item = statement.getString(0);
                        result.add(item);
                    }
                    return result;
                } finally {
                    statement.close();
                }
            }
            case 26: {
                WorkDatabase database = (WorkDatabase) input;
                // Deletes the WorkProgress rows for the work spec, the same pattern as case 24
                // applied to another table.
                String sql = "DELETE from WorkProgress where work_spec_id=?";
                SqlStatement statement = database.prepare(sql);
                try {
                    String value = argument;
                    statement.bindString(value, 1);
                    statement.step();
                    return Unit.INSTANCE;
                } finally {
                    statement.close();
                }
            }
            case 27: {
                WorkDatabase database = (WorkDatabase) input;
                // Loads the full workspec row for one id into a WorkSpecRecord, or null when the
                // id is absent. The column positions are all resolved by name first, so the
                // mapping does not depend on the table's column order.
                String sql = "SELECT * FROM workspec WHERE id=?";
                SqlStatement statement = database.prepare(sql);
                try {
                    String value = argument;
                    statement.bindString(value, 1);
                    int idIndex = CursorUtil.getColumnIndex(statement, "id");
                    int stateIndex = CursorUtil.getColumnIndex(statement, "state");
                    int workerClassNameIndex = CursorUtil.getColumnIndex(statement, "worker_class_name");
                    int inputMergerClassNameIndex = CursorUtil.getColumnIndex(statement, "input_merger_class_name");
                    int inputIndex = CursorUtil.getColumnIndex(statement, "input");
                    int outputIndex = CursorUtil.getColumnIndex(statement, "output");
                    int initialDelayIndex = CursorUtil.getColumnIndex(statement, "initial_delay");
                    int intervalDurationIndex = CursorUtil.getColumnIndex(statement, "interval_duration");
                    int flexDurationIndex = CursorUtil.getColumnIndex(statement, "flex_duration");
                    int runAttemptCountIndex = CursorUtil.getColumnIndex(statement, "run_attempt_count");
                    int backoffPolicyIndex = CursorUtil.getColumnIndex(statement, "backoff_policy");
                    int backoffDelayDurationIndex = CursorUtil.getColumnIndex(statement, "backoff_delay_duration");
                    int lastEnqueueTimeIndex = CursorUtil.getColumnIndex(statement, "last_enqueue_time");
                    int minimumRetentionDurationIndex = CursorUtil.getColumnIndex(statement, "minimum_retention_duration");
                    int scheduleRequestedAtIndex = CursorUtil.getColumnIndex(statement, "schedule_requested_at");
                    int runInForegroundIndex = CursorUtil.getColumnIndex(statement, "run_in_foreground");
                    int outOfQuotaPolicyIndex = CursorUtil.getColumnIndex(statement, "out_of_quota_policy");
                    int periodCountIndex = CursorUtil.getColumnIndex(statement, "period_count");
                    int generationIndex = CursorUtil.getColumnIndex(statement, "generation");
                    int nextScheduleTimeOverrideIndex = CursorUtil.getColumnIndex(statement, "next_schedule_time_override");
                    int nextScheduleTimeOverrideGenerationIndex = CursorUtil.getColumnIndex(statement, "next_schedule_time_override_generation");
                    int stopReasonIndex = CursorUtil.getColumnIndex(statement, "stop_reason");
                    int traceTagIndex = CursorUtil.getColumnIndex(statement, "trace_tag");
                    int backoffOnSystemInterruptionsIndex = CursorUtil.getColumnIndex(statement, "backoff_on_system_interruptions");
                    int requiredNetworkTypeIndex = CursorUtil.getColumnIndex(statement, "required_network_type");
                    int requiredNetworkRequestIndex = CursorUtil.getColumnIndex(statement, "required_network_request");
                    int requiresChargingIndex = CursorUtil.getColumnIndex(statement, "requires_charging");
                    int requiresDeviceIdleIndex = CursorUtil.getColumnIndex(statement, "requires_device_idle");
                    int requiresBatteryNotLowIndex = CursorUtil.getColumnIndex(statement, "requires_battery_not_low");
                    int requiresStorageNotLowIndex = CursorUtil.getColumnIndex(statement, "requires_storage_not_low");
                    int triggerContentUpdateDelayIndex = CursorUtil.getColumnIndex(statement, "trigger_content_update_delay");
                    int triggerMaxContentDelayIndex = CursorUtil.getColumnIndex(statement, "trigger_max_content_delay");
                    int contentUriTriggersIndex = CursorUtil.getColumnIndex(statement, "content_uri_triggers");

                    boolean hasRow = statement.step();
                    if (!hasRow) return null;

                    String id = statement.getString(idIndex);
                    // Integer-coded columns such as state, backoff_policy, out_of_quota_policy and
                    // required_network_type go through WorkTypeConverters to become their enum
                    // types.
                    WorkInfoState stateEnum = WorkTypeConverters.toState((int) statement.getLong(stateIndex));
                    String workerClassName = statement.getString(workerClassNameIndex);
                    String inputMergerClassName = statement.getString(inputMergerClassNameIndex);
                    // input and output are stored as blobs and turned into Data by
                    // BlobUtil.fromBytes.
                    byte[] inputBytes = statement.getBlob(inputIndex);
                    Data emptyData = Data.EMPTY;
                    Data inputData = BlobUtil.fromBytes(inputBytes);
                    byte[] outputBytes = statement.getBlob(outputIndex);
                    Data output = BlobUtil.fromBytes(outputBytes);
                    long initialDelay = statement.getLong(initialDelayIndex);
                    long intervalDuration = statement.getLong(intervalDurationIndex);
                    long flexDuration = statement.getLong(flexDurationIndex);
                    int runAttemptCount = (int) statement.getLong(runAttemptCountIndex);
                    BackoffPolicy backoffPolicyEnum = WorkTypeConverters.toBackoffPolicy((int) statement.getLong(backoffPolicyIndex));
                    long backoffDelayDuration = statement.getLong(backoffDelayDurationIndex);
                    long lastEnqueueTime = statement.getLong(lastEnqueueTimeIndex);
                    long minimumRetentionDuration = statement.getLong(minimumRetentionDurationIndex);
                    long scheduleRequestedAt = statement.getLong(scheduleRequestedAtIndex);
                    boolean runInForeground = (int) statement.getLong(runInForegroundIndex) != 0;
                    OutOfQuotaPolicy outOfQuotaPolicyEnum = WorkTypeConverters.toOutOfQuotaPolicy((int) statement.getLong(outOfQuotaPolicyIndex));
                    int periodCount = (int) statement.getLong(periodCountIndex);
                    int generation = (int) statement.getLong(generationIndex);
                    long nextScheduleTimeOverride = statement.getLong(nextScheduleTimeOverrideIndex);
                    int nextScheduleTimeOverrideGeneration = (int) statement.getLong(nextScheduleTimeOverrideGenerationIndex);
                    int stopReason = (int) statement.getLong(stopReasonIndex);
                    // trace_tag is optional and stays null when the column is NULL.
                    String traceTag = statement.isNull(traceTagIndex) ? null : statement.getString(traceTagIndex);
                    Integer backoffOnSystemInterruptionsInt = statement.isNull(backoffOnSystemInterruptionsIndex) ? null : Integer.valueOf((int) statement.getLong(backoffOnSystemInterruptionsIndex));
                    // Stays null when the column holds no value.
                    Boolean backoffOnSystemInterruptions = null;
                    // A non-null integer becomes a boolean by comparison with 0: 1 gives true and
                    // 0 gives false.
                    if (backoffOnSystemInterruptionsInt != null) {
                        backoffOnSystemInterruptions = backoffOnSystemInterruptionsInt != 0;
                    }
                    NetworkType requiredNetworkTypeEnum = WorkTypeConverters.toNetworkType((int) statement.getLong(requiredNetworkTypeIndex));
                    // required_network_request and content_uri_triggers are stored as blobs and
                    // decoded by WorkTypeConverters.
                    NetworkRequest requiredNetworkRequest = WorkTypeConverters.toNetworkRequest(statement.getBlob(requiredNetworkRequestIndex));
                    boolean requiresCharging = (int) statement.getLong(requiresChargingIndex) != 0;
                    boolean requiresDeviceIdle = (int) statement.getLong(requiresDeviceIdleIndex) != 0;
                    boolean requiresBatteryNotLow = (int) statement.getLong(requiresBatteryNotLowIndex) != 0;
                    boolean requiresStorageNotLow = (int) statement.getLong(requiresStorageNotLowIndex) != 0;
                    long triggerContentUpdateDelay = statement.getLong(triggerContentUpdateDelayIndex);
                    long triggerMaxContentDelay = statement.getLong(triggerMaxContentDelayIndex);
                    LinkedHashSet contentUriTriggers = WorkTypeConverters.toContentUriTriggers(statement.getBlob(contentUriTriggersIndex));
                    // The constraint columns are gathered into one Constraints object. It is
                    // passed to WorkSpecRecord between flexDuration and runAttemptCount, and every
                    // argument must stay in the position the record constructor expects.
                    Constraints constraints = new Constraints(requiredNetworkRequest, requiredNetworkTypeEnum, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay, triggerMaxContentDelay, contentUriTriggers);
                    return new WorkSpecRecord(id, stateEnum, workerClassName, inputMergerClassName, inputData, output, initialDelay, intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicyEnum, backoffDelayDuration, lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt, runInForeground, outOfQuotaPolicyEnum, periodCount, generation, nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason, traceTag, backoffOnSystemInterruptions);
                } finally {
                    statement.close();
                }
            }
            case 28: {
                WorkDatabase database = (WorkDatabase) input;
                // Reads only the state column. Null is returned both for a missing id and for a
                // NULL state; otherwise the result is the converted WorkInfoState.
                String sql = "SELECT state FROM workspec WHERE id=?";
                SqlStatement statement = database.prepare(sql);
                try {
                    String value = argument;
                    statement.bindString(value, 1);
                    WorkInfoState result = null;
                    boolean hasRow = statement.step();
                    if (hasRow) {
                        // The null check comes before conversion, so WorkTypeConverters.toState
                        // only receives a real integer.
                        Integer stateInt = statement.isNull(0) ? null : (int) statement.getLong(0);
                        if (stateInt != null) {
                            result = WorkTypeConverters.toState(stateInt);
                        }
                    }
                    return result;
                } finally {
                    statement.close();
                }
            }
            default: {
                // Every id outside 0 to 28 lands here.
                WorkDatabase database = (WorkDatabase) input;
                // The CASE sees the state from before the update, because SQL evaluates SET
                // expressions against the old row. A row whose state was 1 gets stop_reason 1, any
                // other row gets -256, and both end with state 5.
                String sql = "UPDATE workspec SET stop_reason = CASE WHEN state=1 THEN 1 ELSE -256 END, state=5 WHERE id=?";
                SqlStatement statement = database.prepare(sql);
                try {
                    String value = argument;
                    statement.bindString(value, 1);
                    statement.step();
                    // countUpdates is called only after step, so it runs once the update has
                    // executed. Its result is returned instead of Unit.INSTANCE.
                    return WorkTypeConverters.countUpdates(database);
                } finally {
                    statement.close();
                }
            }
        }
    }
}
