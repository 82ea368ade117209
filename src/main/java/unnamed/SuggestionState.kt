/*
 * State of the AI damage review of a return inspection (slot 1 of ReviewUiState): the checklist, the
 * AI run's status and start time, the suggested damages, the staff's decisions and results per damage,
 * the run's details, the current damage and the run's error. SuggestionReducer derives new states.
 */
package unnamed

typealias OrderForm = SuggestionState

data class SuggestionState(
    @JvmField val checklist: List<Any?>,
    @JvmField val status: SuggestionStatus,
    @JvmField val startedAt: Timestamp?,
    @JvmField val items: List<Any?>,
    @JvmField val decisions: Map<String, Any?>,
    @JvmField val details: List<Any?>,
    @JvmField val currentIndex: Int,
    @JvmField val results: Map<String, Any?>,
    @JvmField val errorMessage: String?,
) {
    /** The damage under review, or null when the index is outside the items. */
    val activeItem: CatalogItem? get() = items.getOrNull(currentIndex) as CatalogItem?

    companion object {
        /** A set mask bit keeps the old slot: 1 checklist, 2 status, 4 startedAt, 8 items, 16 decisions, 32 details, 64 currentIndex, 128 results, 256 errorMessage. */
        @JvmStatic
        fun copy(
            state: SuggestionState, checklist: List<Any?>?, status: SuggestionStatus?, startedAt: Timestamp?, items: List<Any?>?,
            decisions: Map<String, Any?>?, details: List<Any?>?, currentIndex: Int, results: Map<String, Any?>?, errorMessage: String?, mask: Int,
        ): SuggestionState = SuggestionState(
            if (mask and 1 != 0) state.checklist else checklist!!,
            if (mask and 2 != 0) state.status else status!!,
            if (mask and 4 != 0) state.startedAt else startedAt,
            if (mask and 8 != 0) state.items else items!!,
            if (mask and 16 != 0) state.decisions else decisions!!,
            if (mask and 32 != 0) state.details else details!!,
            if (mask and 64 != 0) state.currentIndex else currentIndex,
            if (mask and 128 != 0) state.results else results!!,
            if (mask and 256 != 0) state.errorMessage else errorMessage,
        )
    }
}

/** Status of the AI run. */
sealed interface SuggestionStatus

/** Before the AI run: the photos uploaded so far and whether uploads are still going on. */
data class FormProgress(@JvmField val uploaded: Int, @JvmField val uploading: Boolean) : SuggestionStatus

object RunningStatus : SuggestionStatus

object CompletedStatus : SuggestionStatus

/** A failed AI run, and a failed submission of the sign screen. */
object FailedStatus : SuggestionStatus, ProcessStatus

/** What was done with one suggested damage. */
interface SuggestionResult

enum class SuggestionDecision : SuggestionResult { Confirmed, Rejected }

/** The damage was skipped. */
object EmptyValue : SuggestionResult
