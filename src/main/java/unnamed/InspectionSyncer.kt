/*
 * Drains a local queue of inspection sync jobs against the server, handling each inspection's jobs
 * in queue order. sync takes a mutex and runs processQueue, which repeatedly fetches all jobs and
 * picks the head job of each inspection when that job is Pending and due. It hands each head to
 * processItem, which makes the job's server call and turns the outcome, including ApiException
 * cases, into a SyncOutcome. processQueue then schedules a backed-off retry, marks the job failed,
 * or stops the run. buildResult summarises the remaining queue for the caller whenever a run ends.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.datetime.Clock
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/** The outbox stores its action types by name; the drain reads them back as job types. */
typealias JobType = PendingActionType

class InspectionSyncer(
    val api: SyncJobRepository,
    val repository: StaffApi,
    val fileClient: FileStore,
    val json: Json,
) {
    val clock: Clock = Clock.System
    val backoff = RetryBackoff()
    /**
     * Held for a whole sync run, so two callers never process the queue at the same time.
     */
    val mutex = Mutex()

    suspend fun sync(): SyncResult = mutex.withLock {
        processQueue()
    }

    suspend fun processQueue(): SyncResult {
        val db = api.dao as SyncJobDao
        // now is fixed for a whole pass and refreshed only at the end of the loop, so due checks
        // within one pass all use the same time.
        var now = clock.now()

        while (true) {
            // Jobs are read again on every pass because the previous pass may have deleted or
            // updated heads, which lets the next job of the same inspection become the head.
            val items = api.getJobs()
            // Only the first job of each inspection is eligible, so an inspection's jobs run in order.
            val grouped = items.groupBy { it.inspectionKey }.map { it.value }

            val due = grouped.mapNotNull { groupItems ->
                val first = groupItems.first()
                // groupBy keeps queue order, so first is the earliest job as getJobs returns it. A
                // head that is not Pending holds back every later job of its inspection.
                if (first.status == JobStatus.Pending && first.nextAttemptAt <= now) first else null
            }

            if (due.isEmpty()) {
                // The loop only ends normally here, when a pass finds no due head.
                return buildResult(items, null)
            }

            var stoppedReason: SyncStopReason? = null

            outer@
            for (item in due) {
                when (val result = processItem(item)) {
                    SyncSucceeded -> {
                        continue
                    }
                    SyncUnauthorized -> {
                        stoppedReason = SyncStopReason.Unauthorized
                        break@outer
                    }
                    is SyncRetry -> {
                        val nextRetry = item.attempts + 1
                        val retryNow = clock.now()
                        // Exponential backoff capped at the maximum delay, scaled down by the jitter factor.
                        var delay = backoff.base * (1 shl item.attempts.coerceIn(0, 20))
                        if (delay > backoff.max) {
                            delay = backoff.max
                        }
                        val fireAt = retryNow + delay * (1.0 - backoff.jitter() * 0.2)
                        db.scheduleRetry(item.id, nextRetry, fireAt.toEpochMilliseconds(), result.message)
                        // A network error stops the run after the retry is recorded. Other
                        // retryable errors move on to the next head.
                        if (result.offline) {
                            stoppedReason = SyncStopReason.Offline
                            break@outer
                        }
                        continue
                    }
                    is SyncFailed -> {
                        db.markFailed(item.id, result.message)
                        continue
                    }
                }
            }

            if (stoppedReason != null) {
                // A stopped run reads the queue again, so the result reflects the retries just
                // scheduled.
                return buildResult(api.getJobs(), stoppedReason)
            }

            now = clock.now()
        }
    }

    @OptIn(ExperimentalEncodingApi::class)
    suspend fun processItem(job: SyncJob): SyncOutcome {
        val db = api.dao as SyncJobDao

        return try {
            when (job.type) {
                JobType.CreateInspection -> {
                    // payload, filePath and photoId must be non-null for the job types that use
                    // them. A null value throws NullPointerException, which the catches below do
                    // not handle.
                    val request = json.decodeFromString(CreateInspectionPayload.serializer(), job.payload!!)
                    val created = repository.createInspection(request.templateId, request.siteId, job.requestKey)
                        ?: throw ResponseParseException("inspection answer unreadable", null)
                    api.markInspectionCreated(job, created.id)
                }
                JobType.UploadPhoto -> {
                    // A missing server inspection id is not retried: processQueue marks the job
                    // failed.
                    val inspectionId = api.findServerInspectionId(job.inspectionKey)
                        ?: return SyncFailed("inspection not created")
                    val photo = fileClient.readBytes(job.filePath!!)
                        ?: return SyncFailed("photo file missing")
                    val metadata = job.payload?.let { json.decodeFromString(PhotoMetadata.serializer(), it) }
                    repository.uploadInspectionPhoto(inspectionId, job.photoId!!, job.requestKey, metadata?.caption, photo)
                        ?: throw ResponseParseException("photo answer unreadable", null)
                    api.markPhotoUploaded(job)
                }
                JobType.PutDamages -> {
                    val inspectionId = api.findServerInspectionId(job.inspectionKey)
                        ?: return SyncFailed("inspection not created")
                    val answers = json.decodeFromString(ListSerializer(ChecklistAnswer.serializer()), job.payload!!)
                    repository.getInspectionDamages(inspectionId, answers)
                        ?: throw ResponseParseException("damages answer unreadable", null)
                    // Damage and completion jobs are deleted directly on success, while create
                    // and photo jobs go through the repository's mark methods.
                    db.deleteById(job.id)
                }
                JobType.CompleteInspection -> {
                    val inspectionId = api.findServerInspectionId(job.inspectionKey)
                        ?: return SyncFailed("inspection not created")
                    val signature = json.decodeFromString(SignaturePayload.serializer(), job.payload!!)
                    val image = fileClient.readBytes(job.filePath!!)
                        ?: return SyncFailed("signature file missing")
                    // The signature image is sent inline as standard Base64 text inside the completion
                    // body.
                    val upload = SignatureUpload(
                        signature.odometerKm,
                        signature.fuelLevel,
                        signature.helmets,
                        signature.notes,
                        Base64.Default.encode(image)
                    )
                    repository.completeInspection(inspectionId, upload)
                        ?: throw ResponseParseException("completion answer unreadable", null)
                    db.deleteById(job.id)
                }
            }
            SyncSucceeded
        } catch (ce: CancellationException) {
            // Cancellation is rethrown, so the coroutine stops instead of the cancellation being
            // recorded as a job outcome.
            throw ce
        } catch (e: ApiException) {
            // Only ApiException is mapped to an outcome. Any other exception, such as a decoding
            // error, escapes processItem and ends sync.
            when (e) {
                is HttpException -> when {
                    e.code == 401 -> SyncUnauthorized
                    // Timeouts, 425, rate limiting and server errors are retried without stopping
                    // the run. 401 stops the run, and any other status fails the job permanently.
                    e.code == 408 || e.code == 425 || e.code == 429 || e.code >= 500 ->
                        SyncRetry(errorMessage(e), false)
                    else -> SyncFailed(errorMessage(e))
                }
                is NetworkException -> SyncRetry(errorMessage(e), true)
                is ResponseParseException -> SyncFailed(errorMessage(e))
            }
        }
    }

    companion object {
        /**
         * HTTP errors read like "503 · reason · detail", with body used when detail is null. Other
         * errors fall back from message to class name, then to an empty string.
         */
        fun errorMessage(e: ApiException): String = when (e) {
            is HttpException -> listOf(e.code.toString(), e.reason, e.detail ?: e.body).joinToString(" · ")
            else -> e.message ?: (e::class.simpleName ?: "")
        }

        fun buildResult(items: List<SyncJob>, reason: SyncStopReason?): SyncResult {
            val grouped = items.groupBy { it.inspectionKey }
            val heads = grouped.map { it.value.first() }
            val pendingHeads = heads.filter { it.status == JobStatus.Pending }
            // Both counts cover every job, not just the heads.
            val pendingJobCount = items.count { it.status == JobStatus.Pending }
            val failedJobCount = items.count { it.status == JobStatus.Failed }

            // Only pending heads count toward nextDueAt, because later jobs cannot run before
            // their head. Example: inspection A has a pending head due at 10 and a second job due
            // at 5, and B's head is failed; nextDueAt is 10.
            val nextDue = if (pendingHeads.isEmpty()) null
            else pendingHeads.minOf { it.nextAttemptAt }

            return SyncResult(
                pendingJobCount = pendingJobCount,
                failedJobCount = failedJobCount,
                nextDueAt = nextDue,
                stoppedReason = reason
            )
        }
    }
}
