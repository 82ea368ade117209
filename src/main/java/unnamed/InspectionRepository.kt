package unnamed

import kotlinx.serialization.json.Json

class InspectionRepository(
    @JvmField val database: AppDatabase,
    private val pendingStore: PendingStore,
    private val endpoint: ApiEndpoint,
    private val scheduler: WorkScheduler,
    private val json: Json,
) {
    /**
     * Every timestamp in this class comes from this clock: photo capture times, queue times,
     * creation times and the completion update.
     */
    private val clock: AppClock = Clocks.system
    private val itemsSerializer: ResourceKey = SerializerFactory.listOf(ChecklistItem.serializer())
    private val damagesSerializer: ResourceKey = SerializerFactory.listOf(DamageEntry.serializer())

    /**
     * Saves the photo row with a new operation id and capture time, then queues an UploadPhoto
     * action carrying the same operation id, photo id and label, which ties the row to its queued
     * upload.
     */
    suspend fun uploadPhoto(
        inspectionId: String,
        photoId: String,
        label: String,
    ) {
        val now = clock.now()
        val operationId = UuidSupport.randomUuid().toString()
        val record = PhotoRecord(inspectionId, photoId, operationId, label, now.toEpochMillis(), false)
        // The local row is written before queueing, so if this insert throws, no upload action is
        // queued.
        AsyncOps.runInDatabase(database.context, false, true, SavePhotoAction(29, database, record))
        val payload = json.encodeToString(PhotoUploadPayload.serializer(), PhotoUploadPayload(now.toString()))
        enqueuePendingAction(
            inspectionId,
            PendingActionType.UploadPhoto,
            operationId,
            photoId,
            label,
            payload,
        )
    }

    /**
     * Every action, whatever its type, goes through here: one pending row with status "Pending",
     * zeroed counters and the current time, then a scheduler call with zero delay.
     */
    suspend fun enqueuePendingAction(
        inspectionId: String,
        actionType: PendingActionType,
        operationId: String,
        photoId: String? = null,
        label: String? = null,
        payload: String,
    ) {
        // The action type is stored by its enum name, so renaming a PendingActionType constant
        // changes the text written to stored rows.
        val record =
            PendingRecord(
                0L,
                inspectionId,
                actionType.name,
                operationId,
                photoId,
                label,
                payload,
                "Pending",
                0,
                0L,
                null,
                clock.now().toEpochMillis(),
            )
        AsyncOps.runInDatabase(
            pendingStore.context,
            false,
            true,
            InsertAction(14, pendingStore, record),
        )
        // Runs only after the insert returns, so a failed insert never triggers the scheduler.
        scheduler.schedule(0L)
    }

    suspend fun submitInspection(
        inspectionId: String,
        signaturePng: ByteArray,
    ) {
        // Checks run before any file or queue write, so a missing or incomplete inspection leaves
        // nothing behind.
        val record = fetchInspection(inspectionId)
        if (record == null) {
            ErrorHelper.fail(inspectionId, "No inspection ")
            return
        }
        if (!record.canComplete()) {
            CompletionErrors.fail("Inspection ", inspectionId, " can't be completed: ", record.completionIssues())
            return
        }
        // The signature file name is built from the first hex characters of a random UUID.
        val randomUUID = UuidSupport.randomUuid()
        // A one-element array because PathJoiner.join takes the relative parts as an array.
        val relativePath = arrayOfNulls<String>(1)
        val sb = ByteArray(32)
        UuidSupport.writeHex(randomUUID.mostSignificantBits, sb, 0, 0, 8)
        UuidSupport.writeHex(randomUUID.leastSignificantBits, sb, 16, 0, 8)
        // At most eight characters are kept, giving a name such as "signature-1a2b3c4d.png".
        relativePath[0] = "signature-" + TextOps.limit(ByteOps.asString(sb), 8) + ".png"
        // The directory is created before the file is joined and written, under
        // basePath/inspections/<inspectionId>.
        val directory = PathFactory.of(endpoint.basePath + "/inspections/" + inspectionId)
        CommonOps.createDirectories(LocalFiles.system, directory)
        // This full path is later sent as the label of the CompleteInspection action, which is how
        // the signature file is linked to the completion.
        val url = PathJoiner.join(directory, relativePath).toString()
        AsyncOps.runOn(
            BackgroundDispatchers.io,
            FileTask(url, signaturePng, null, 10),
        )
        // No PutDamages action is queued for an empty damage list; each entry is flattened into a
        // request with its x and y location.
        if (record.damages.isNotEmpty()) {
            val damageApiList =
                record.damages.map { entry ->
                    DamageRequest(
                        entry.damageId,
                        DamagePosition(entry.location.x, entry.location.y),
                        entry.kind,
                        entry.detail,
                    )
                }
            val operationId = UuidSupport.randomUuid().toString()
            val payload = json.encodeToString(SerializerFactory.listOf(DamageRequest.serializer()), damageApiList)
            enqueuePendingAction(
                inspectionId,
                PendingActionType.PutDamages,
                operationId,
                payload = payload,
            )
        }
        val operationId = UuidSupport.randomUuid().toString()
        // The combustible value is sent only when the category is in motorcycleTypes; for other
        // vehicles it is null.
        val isMotorcycle = record.vehicleCategory in motorcycleTypes
        // kilometers must be non-null here; if it is null the call throws after the signature file
        // and any damages action already exist.
        val completePayload =
            json.encodeToString(
                CompleteInspectionPayload.serializer(),
                CompleteInspectionPayload(
                    record.kilometers!!,
                    record.fuelLevel,
                    if (isMotorcycle) record.combustible else null,
                ),
            )
        enqueuePendingAction(
            inspectionId,
            PendingActionType.CompleteInspection,
            operationId,
            label = url,
            payload = completePayload,
        )
        // The local update with the current time is the last step, so it happens only after every
        // action for this submission is queued.
        val updatedAt = clock.now().toEpochMillis()
        AsyncOps.runInDatabase(
            database.context,
            false,
            true,
            DbUpdateAction(0, updatedAt, inspectionId),
        )
    }

    /**
     * Takes one snapshot of the inspection table, runs the same per-inspection file task as
     * cleanupStaleInspections for each row, then runs one store-wide action on the pending store
     * and two on the database.
     */
    suspend fun uploadPendingInspections() {
        val inspections =
            FlowOps.first(
                QueryFlows.observe(database.context, arrayOf("inspection"), StaticDaoAction(6)),
            ) as Iterable<InspectionRecord>
        for (inspection in inspections) {
            AsyncOps.runOn(BackgroundDispatchers.io, FileTask(endpoint, inspection.id, null, 9))
        }
        AsyncOps.runInDatabase(pendingStore.context, false, true, PendingStoreAction(27))
        AsyncOps.runInDatabase(database.context, false, true, StaticDaoAction(5))
        AsyncOps.runInDatabase(database.context, false, true, StaticDaoAction(4))
    }

    /**
     * Returns null when no row matches; otherwise loads the photo rows for the same id and builds
     * the detail.
     */
    suspend fun fetchInspection(inspectionId: String): InspectionDetail? {
        val dbRecord =
            AsyncOps.runInDatabase(
                database.context,
                true,
                false,
                DatabaseOperation(inspectionId, 14),
            ) as InspectionRecord? ?: return null
        val photos =
            AsyncOps.runInDatabase(
                database.context,
                true,
                false,
                DatabaseOperation(inspectionId, 9),
            ) as List<PhotoRecord>
        return toDomain(dbRecord, photos)
    }

    /**
     * Replaces the stored damages JSON only; nothing is queued, and the damages reach the queue
     * later through submitInspection, which reads them back from this column.
     */
    suspend fun sendDamageList(
        inspectionId: String,
        list: ArrayList<DamageEntry>,
    ) {
        val damagesJson = json.encodeToString(damagesSerializer, list)
        AsyncOps.runInDatabase(
            database.context,
            false,
            true,
            KeyedDaoAction(0, damagesJson, inspectionId),
        )
    }

    suspend fun cleanupStaleInspections() {
        val now = clock.now()
        val oneDay = DurationOps.of(1, TimeUnitScale.DAYS)
        // The cutoff is one day before now; for example now = 1,000,000,000 ms gives 913,600,000
        // ms.
        val cutoff = now.plus(TimeSpan.negate(oneDay)).toEpochMillis()
        val stale =
            AsyncOps.runInDatabase(
                database.context,
                true,
                false,
                TimestampQuery(2, cutoff),
            ) as Iterable<InspectionRecord>

        // Only inspections without queued actions are removed.
        val unpaired =
            stale.filter { inspection ->
                val pendingCount =
                    AsyncOps.runInDatabase(
                        pendingStore.context,
                        true,
                        false,
                        DatabaseOperation(inspection.id, 20),
                    ) as Number
                pendingCount.toInt() == 0
            }

        // For each selected inspection the file task runs first, then two database actions keyed
        // by the inspection id.
        for (inspection in unpaired) {
            AsyncOps.runOn(
                BackgroundDispatchers.io,
                FileTask(endpoint, inspection.id, null, 9),
            )
            AsyncOps.runInDatabase(
                database.context,
                false,
                true,
                DatabaseOperation(inspection.id, 10),
            )
            AsyncOps.runInDatabase(
                database.context,
                false,
                true,
                DatabaseOperation(inspection.id, 11),
            )
        }
    }

    /**
     * Uses the same keyed lookup that createInspection runs with a reservation id and type code,
     * so the first argument is matched as a reservation id would be; photos are then loaded by the
     * found record's own id.
     */
    suspend fun fetchInspectionByType(
        inspectionId: String,
        type: InspectionType,
    ): InspectionDetail? {
        val record =
            AsyncOps.runInDatabase(
                database.context,
                true,
                false,
                KeyedDaoAction(1, inspectionId, type.code),
            ) as InspectionRecord? ?: return null
        val photos =
            AsyncOps.runInDatabase(
                database.context,
                true,
                false,
                DatabaseOperation(record.id, 9),
            ) as List<PhotoRecord>
        return toDomain(record, photos)
    }

    /**
     * Pure conversion with no database access; photos are keyed by photoId, so with duplicate
     * photo ids the last one in the list wins, and a null completion time stays null.
     */
    fun toDomain(
        record: InspectionRecord,
        photos: List<PhotoRecord>,
    ): InspectionDetail {
        val inspectionId = record.id
        val reservationId = record.reservationId
        val type = InspectionType.fromCode(record.typeCode)
        val plate = record.licensePlate
        val conductorName = record.conductorName
        val vehicleDescription = record.vehicleDescription
        val vehicleCategory = record.vehicleCategory
        val points = json.decodeFromString(itemsSerializer, record.itemsJson) as List<ChecklistItem>
        val uploadedPhotos =
            photos.associate { photo ->
                photo.photoId to
                    PhotoEntry(
                        photo.photoId,
                        photo.operationId,
                        photo.label,
                        TimePoint.fromEpochMillis(photo.capturedAt),
                        photo.isMarkedPending,
                    )
            }
        val damages = json.decodeFromString(damagesSerializer, record.damagesJson) as List<DamageEntry>
        val kilometers = record.kilometers
        val referenceKilometers = record.referenceKilometers
        val fuelLevel = record.fuelLevel
        val combustible = record.combustible
        val notes = record.notes
        val completedAtMillis = record.completedAt
        val completedAtInstant = completedAtMillis?.let { TimePoint.fromEpochMillis(it) }
        return InspectionDetail(
            inspectionId,
            reservationId,
            type,
            plate,
            conductorName,
            vehicleDescription,
            vehicleCategory,
            points,
            uploadedPhotos,
            damages,
            kilometers,
            referenceKilometers,
            fuelLevel,
            combustible,
            notes,
            completedAtInstant,
        )
    }

    /**
     * Returns an unfinished inspection for the same reservation and type when one exists;
     * otherwise builds, stores and queues a new one and returns it as read back from the database.
     */
    suspend fun createInspection(
        request: StaffRentalDto,
        type: InspectionType,
    ): InspectionDetail {
        val existing =
            AsyncOps.runInDatabase(
                database.context,
                true,
                false,
                KeyedDaoAction(1, request.reservation.id, type.code),
            ) as InspectionRecord?
        // An unfinished inspection for the same reservation and type is reused.
        val reusable = existing?.takeIf { it.completedAt == null }
        if (reusable != null) {
            val photos =
                AsyncOps.runInDatabase(
                    database.context,
                    true,
                    false,
                    DatabaseOperation(reusable.id, 9),
                ) as List<PhotoRecord>
            return toDomain(reusable, photos)
        }
        val createdAt = clock.now().toEpochMillis()
        // The new inspection's id is this operation id, and it is also passed as both inspection
        // id and operation id to the queued create action.
        val operationId = UuidSupport.randomUuid().toString()
        val selection = request.vehicle
        val template = request.template
        // Only the first stage named "pickup" supplies kilometers; with no such stage this is
        // null.
        val pickupKilometers = request.stages.firstOrNull { it.stage == "pickup" }?.kilometers
        // Items are sorted and their labels resolved in the locale current at creation, so the
        // stored text keeps that language.
        val checklistItems =
            template.items.sortedWith(ItemComparators(15)).map { item ->
                val label = item.label.resolve(LocaleInfo.current())
                ChecklistItem(item.id, label, item.required)
            }
        val reservation = request.reservation
        val vehicleDisplayName =
            selection?.let { "${it.brand} ${it.model} \u00b7 ${it.plate}" } ?: reservation.vehicleDescription
        val category = selection?.category ?: template.defaultCategory
        val itemsJson = json.encodeToString(itemsSerializer, checklistItems)
        // Kilometers are prefilled only for a pickup inspection with a selected vehicle; the
        // reference value prefers the pickup stage and falls back to the selection.
        val kilometersValue = if (type == InspectionType.Pickup && selection != null) selection.kilometers else null
        val referenceKilometers = pickupKilometers ?: selection?.kilometers
        val isMotorcycle =
            selection?.category in motorcycleTypes
        // A new row starts with an empty damage list "[]" and no completion time.
        val record =
            InspectionRecord(
                operationId,
                reservation.id,
                type.code,
                reservation.licensePlate,
                reservation.conductorName ?: "",
                vehicleDisplayName,
                category,
                itemsJson,
                "[]",
                kilometersValue,
                referenceKilometers,
                8,
                if (isMotorcycle) 1 else 0,
                null,
                createdAt,
                null,
            )
        AsyncOps.runInDatabase(database.context, false, true, InsertAction(0, database, record))
        val payload = json.encodeToString(CreateInspectionPayload.serializer(), CreateInspectionPayload(request.reservation.id, type.code))
        enqueuePendingAction(
            operationId,
            PendingActionType.CreateInspection,
            operationId,
            payload = payload,
        )
        // Reads back the row just inserted, so the returned detail has the same shape as every
        // other read.
        return fetchInspection(operationId)!!
    }

    /**
     * Watches the inspection and photo tables and combines both query results into a detail, so a
     * change to either table produces a new emission.
     */
    fun observeInspection(inspectionId: String): MergedFlow {
        val db = database.context
        val inspectionFlow =
            QueryFlows.observe(
                db,
                arrayOf("inspection"),
                DatabaseOperation(inspectionId, 12),
            )
        val photosFlow =
            QueryFlows.observe(
                db,
                arrayOf("photo"),
                DatabaseOperation(inspectionId, 13),
            )
        val detailFlow = InspectionDetailCombiner(this, null, 1)
        return MergedFlow(inspectionFlow, photosFlow, detailFlow, 0)
    }

    companion object {
        /**
         * Category names that count as motorcycles; membership is an exact string match, used by
         * both createInspection and submitInspection, and by the inspect screen for its diagram.
         */
        @JvmField val motorcycleTypes: Set<String> = setOf("motocicleta", "ciclomotor")
    }
}
