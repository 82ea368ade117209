/*
 * The failures of a staff API call: HttpException for an answer with an error status (built from the ServerError
 * body, or the raw text), NetworkException when the call could not be made or read, ResponseParseException when an
 * answer does not decode. The demo backend throws the same HttpException under the name ApiError.
 */
package unnamed

sealed class ApiException(message: String?, cause: Throwable?) : Exception(message, cause)

class HttpException(
    @JvmField val code: Int,
    @JvmField val error: String?,
    @JvmField val reason: String,
    @JvmField val detail: String?,
    @JvmField val details: List<Any?>,
) : ApiException(reason, null) {
    val body: String get() = error ?: ""
}

class NetworkException(cause: Exception) : ApiException(cause.message, cause)

class ResponseParseException(message: String, cause: Throwable?) : ApiException(message, cause)

typealias ApiError = HttpException
