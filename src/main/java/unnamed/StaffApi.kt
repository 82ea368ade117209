/*
 * Holds six untyped slots whose meaning depends on which constructor ran, and offers methods that
 * each assume one particular filling of those slots. With the typed six-argument constructor (kind
 * 7), the slots carry the HTTP client, JSON parser, base URL and token providers, the unauthorized
 * callback and the local-backend holder. In that role every staff endpoint runs local backend
 * first, then request, ensureSuccess and decode. Other constructors fill the slots with drawable
 * id tables for getTintList, a latch and asset name for loadListData, request parts for toString
 * and newBuilder, or capture state for acceptRequest, onImageProxyAvailable and onCaptureFailure.
 * Calling a method on an instance built for another role throws at its first cast.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import com.entrega.staff.R
import java.io.IOException
import java.io.Serializable
import java.util.Objects
import java.util.concurrent.CancellationException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Reflection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class StaffApi : i14 {
    /**
     * Only toString reads this: 10 formats the slots as a request, and every other value falls
     * back to the default string.
     */
    val kind: Int
    /**
     * The slot names describe only the kind-7 contents; other roles reuse them for unrelated data.
     * For example, client holds an AtomicBoolean for kind 1 and the current capture request in the
     * capture methods.
     */
    var client: Any? = null
    var json: Any? = null
    var baseUrl: Any? = null
    var tokenProvider: Any? = null
    var unauthorizedHandler: Any? = null
    var cache: Any? = null

    /**
     * Kind 1 prepares loadListData: a one-count latch in json that it releases, and in cache the
     * asset name that openListSource opens. Every other kind fills the slots with drawable id
     * groups; getTintList looks ids up in json, unauthorizedHandler and cache.
     */
    constructor(i: Int) {
        kind = i
        when (i) {
            1 -> {
                client = AtomicBoolean(false)
                json = CountDownLatch(1)
                cache = "PublicSuffixDatabase.list"
            }
            else -> {
                client = intArrayOf(
                    R.drawable.abc_textfield_search_default_mtrl_alpha,
                    R.drawable.abc_textfield_default_mtrl_alpha,
                    R.drawable.abc_ab_share_pack_mtrl_alpha,
                )
                // Ids in this group are tinted with the theme's colorControlNormal list.
                json = intArrayOf(
                    R.drawable.abc_ic_commit_search_api_mtrl_alpha,
                    R.drawable.abc_seekbar_tick_mark_material,
                    R.drawable.abc_ic_menu_share_mtrl_alpha,
                    R.drawable.abc_ic_menu_copy_mtrl_am_alpha,
                    R.drawable.abc_ic_menu_cut_mtrl_alpha,
                    R.drawable.abc_ic_menu_selectall_mtrl_alpha,
                    R.drawable.abc_ic_menu_paste_mtrl_am_alpha,
                )
                baseUrl = intArrayOf(
                    R.drawable.abc_textfield_activated_mtrl_alpha,
                    R.drawable.abc_textfield_search_activated_mtrl_alpha,
                    R.drawable.abc_cab_background_top_mtrl_alpha,
                    R.drawable.abc_text_cursor_material,
                    R.drawable.abc_text_select_handle_left_mtrl,
                    R.drawable.abc_text_select_handle_middle_mtrl,
                    R.drawable.abc_text_select_handle_right_mtrl,
                )
                tokenProvider = intArrayOf(
                    R.drawable.abc_popup_background_mtrl_mult,
                    R.drawable.abc_cab_background_internal_bg,
                    R.drawable.abc_menu_hardkey_panel_mtrl_mult,
                )
                // Ids in this group get the abc_tint_default color list.
                unauthorizedHandler = intArrayOf(
                    R.drawable.abc_tab_indicator_material,
                    R.drawable.abc_textfield_search_material,
                )
                // Ids in this group get the abc_tint_btn_checkable color list.
                cache = intArrayOf(
                    R.drawable.abc_btn_check_material,
                    R.drawable.abc_btn_radio_material,
                    R.drawable.abc_btn_check_material_anim,
                    R.drawable.abc_btn_radio_material_anim,
                )
            }
        }
    }

    /**
     * Stores all six slots as given under the given kind; the first argument is not stored.
     */
    constructor(
        unused: Any?,
        client: Any?,
        json: Any?,
        baseUrl: Any?,
        tokenProvider: Any?,
        unauthorizedHandler: Any?,
        cache: Any?,
        i: Int,
    ) {
        kind = i
        this.client = client
        this.json = json
        this.baseUrl = baseUrl
        this.tokenProvider = tokenProvider
        this.unauthorizedHandler = unauthorizedHandler
        this.cache = cache
    }

    /**
     * Kind 10 takes the builder's fields and requires a url; a missing url is reported through
     * ob1.p and then a NullPointerException is thrown. The layout is client url, json method,
     * baseUrl headers converted by yr3.g, tokenProvider a0, unauthorizedHandler tags; toString and
     * newBuilder read it back.
     */
    constructor(requestBuilder: qn) {
        kind = 10
        val url = requestBuilder.X as dy1?
        if (url == null) {
            ob1.p("url == null")
            throw NullPointerException()
        }
        client = url
        json = requestBuilder.Y as String
        val headers = requestBuilder.Z as hi
        baseUrl = yr3.g(headers)
        tokenProvider = requestBuilder.a0 as mr3?
        unauthorizedHandler = requestBuilder.b0 as cx1
    }

    /**
     * Kind 4 only stores the context and five collaborators in slot order.
     */
    constructor(context: Context, ol: ol, e40: e40, yj0: yj0, k20: k20, j70: j70) {
        kind = 4
        client = context
        json = ol
        baseUrl = e40
        tokenProvider = yj0
        unauthorizedHandler = k20
        cache = j70
    }

    /**
     * Sets only kind and leaves every slot null, the starting state that build() reports field by
     * field and onImageProxyAvailable treats as having no current request; z is ignored.
     */
    constructor(i: Int, z: Boolean) {
        kind = i
    }

    /**
     * This is the layout the staff endpoints expect. baseUrl and tokenProvider are read again on
     * every request rather than captured here. unauthorizedHandler is invoked on a 401, and cache
     * yields the optional local backend.
     */
    constructor(
        client: kv1,
        json: p92,
        baseUrl: () -> Any?,
        tokenProvider: () -> Any?,
        unauthorizedHandler: () -> Any?,
        cache: () -> Any?,
    ) {
        kind = 7
        this.client = client
        this.json = json
        this.baseUrl = baseUrl
        this.tokenProvider = tokenProvider
        this.unauthorizedHandler = unauthorizedHandler
        this.cache = cache
    }

    /**
     * Kind 9 holds the owner, a queue, the scope and a flag. The u80.b result in
     * unauthorizedHandler is the channel that closeAndFlush drains, and the ArrayDeque in cache is
     * the buffer it fills.
     */
    constructor(owner: th, scope: CoroutineScope) {
        kind = 9
        val queue = f83(16)
        client = owner
        json = queue
        baseUrl = scope
        tokenProvider = MutableStateFlow(false)
        unauthorizedHandler = ChannelAdapter(Int.MAX_VALUE, me3(4, this))
        cache = ArrayDeque<Any?>()
    }

    /**
     * Kind 6 keeps the delta function that e() applies in client. The three holders are all
     * created from false, and b() reads the one in tokenProvider.
     */
    constructor(onDelta: (Any?) -> Any?) {
        kind = 6
        client = onDelta
        json = dw0(this)
        baseUrl = yw2()
        tokenProvider = lo3.n(false)
        unauthorizedHandler = lo3.n(false)
        cache = lo3.n(false)
    }

    /**
     * Returns the boolean currently in the tokenProvider holder; for kind 6 it is created from
     * false.
     */
    override fun b(): Boolean {
        return (tokenProvider as q93).getValue() as Boolean
    }

    /**
     * Hands coroutineScope a task built from this instance, the priority and the block.
     */
    override suspend fun d(priority: sw2, block: (Any?, Any?) -> Any?) {
        coroutineScope(m(this, priority, block, null, 20))
    }

    /**
     * Applies the function stored in client to the delta and narrows its numeric result to Float.
     */
    override fun e(delta: Float): Float {
        return ((client as (Any?) -> Any?)(delta) as Number).toFloat()
    }

    /**
     * The base URL is read on every call, trimmed of trailing '/' (trimEnd), and joined with the
     * path; ry4.c stores the result in builder.a.
     */
    fun buildUrl(builder: yw1, path: String) {
        val url = ((baseUrl as () -> Any?)() as String).trimEnd('/') + path
        ry4.c(builder.a, url)
    }

    /**
     * Null means no local backend, and each endpoint then goes straight to the network.
     */
    private fun localBackend(): LocalBackend? = (cache as () -> Any?)() as LocalBackend?

    // A null body is typed nullable (as setBody types it), so it goes out as JSON null.
    private fun typeInfoOf(type: Class<*>, nullable: Boolean = false): ex4 {
        val kType = try {
            if (nullable) Reflection.nullableTypeOf(type) else Reflection.typeOf(type)
        } catch (e: Throwable) {
            null
        }
        return ex4(Reflection.getOrCreateKotlinClass(type), false, kType)
    }

    /**
     * Same as typeInfoOf, but for List with elementType as its argument, so list bodies and
     * replies carry their element class.
     */
    private fun listTypeInfoOf(elementType: Class<*>, nullable: Boolean = false): ex4 {
        val kType = try {
            if (nullable) Reflection.nullableTypeOf(List::class.java, wo2.W(Reflection.typeOf(elementType))) else Reflection.typeOf(List::class.java, wo2.W(Reflection.typeOf(elementType)))
        } catch (e: Throwable) {
            null
        }
        return ex4(Reflection.getOrCreateKotlinClass(List::class.java), false, kType)
    }

    /**
     * Sets the method only when given, so null leaves the new builder's own method. It then builds
     * the URL, lets configure add parameters or a body, and finally attaches the current token
     * when withToken is set and the provider has one. Responses with any status are returned, not
     * thrown; callers check them with ensureSuccess.
     */
    private suspend fun request(
        path: String,
        method: iw1? = null,
        withToken: Boolean = true,
        configure: (yw1) -> Unit = {},
    ): gx1 {
        try {
            val httpClient = client as kv1
            val builder = yw1()
            if (method != null) builder.b(method)
            buildUrl(builder, path)
            configure(builder)
            if (withToken) {
                val token = (tokenProvider as () -> Any?)() as String?
                if (token != null) pw3.c(builder, token)
            }
            return o71(builder, httpClient).D() as gx1
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Every other failure of building or sending the call, such as a connection error,
            // surfaces to callers as NetworkException.
            throw NetworkException(e)
        }
    }

    /**
     * Throws whenever xo2.I rejects the status. A 401 first invokes the unauthorized handler
     * unless handleUnauthorized is false; login passes false, so a rejected sign-in does not fire
     * it. Then the body becomes an ApiException.
     */
    private suspend fun ensureSuccess(response: gx1, handleUnauthorized: Boolean = true) {
        if (!xo2.I(response.e())) {
            if (handleUnauthorized && response.e().X == 401) {
                (unauthorizedHandler as () -> Any?)()
            }
            throw parseErrorResponse(response) as Throwable
        }
    }

    /**
     * Decoding failures of type c54, lm0 or IllegalArgumentException are logged through ob1.g and
     * yield null, so callers get a null DTO instead of an exception. Cancellation is rethrown, and
     * any other error becomes NetworkException.
     */
    private suspend inline fun <reified T> decode(response: gx1, type: ex4): T? {
        try {
            return response.w().a(type) as T
        } catch (e: CancellationException) {
            throw e
        } catch (e: c54) {
            ob1.g(e)
            return null
        } catch (e: lm0) {
            ob1.g(e)
            return null
        } catch (e: IllegalArgumentException) {
            ob1.g(e)
            return null
        } catch (e: Exception) {
            throw NetworkException(e)
        }
    }

    /**
     * The body is read as text, or taken as empty if reading fails, and parsed as ServerError. For
     * example, a 409 whose status text is Conflict, with error "x" and an empty message, gives
     * HttpException(409, "x", "Conflict", description, details). The result is Serializable, so
     * callers cast it before throwing.
     */
    suspend fun parseErrorResponse(response: gx1): Serializable {
        val text: String = try {
            wo2.s(response, Charsets.UTF_8) as String
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ""
        }
        val parser = json as p92
        val code = response.e().X
        val description = response.e().Y

        // runCatching turns any parse failure, including a non-JSON body, into null so the
        // fallback below is used.
        val error = runCatching { parser.a(ServerError.serializer(), text) as ServerError }.getOrNull()
        if (error != null) {
            val message = error.message
            // A parsed error counts only when it has an error code or a non-empty message;
            // otherwise the raw-text fallback applies.
            if (error.error != null || message.length > 0) {
                val msg = if (message.length != 0) message else description
                return HttpException(code, error.error, msg, error.description, error.details)
            }
        }

        // Fallback: the first 200 characters of the text become the description unless they are
        // blank, in which case the description is null.
        val trimmed = text.take(200)
        val fallback = if (trimmed.isBlank()) null else trimmed
        return HttpException(code, null, description, fallback, emptyList())
    }

    suspend fun login(phone: String, password: String): SessionDto? {
        // Login sends no token and never consults the local backend; the phone is trimmed before
        // it goes into the body.
        val response = request("/v1/auth/login", iw1.c, withToken = false) { builder ->
            val body = LoginRequest(phone.trim(), password)
            // Every JSON body here is set in this order: z72.z with kn0.a, the body in builder.d,
            // then its type info so the body's declared class travels with it.
            z72.z(builder, kn0.a)
            builder.d = body
            builder.a(typeInfoOf(LoginRequest::class.java))
        }
        ensureSuccess(response, handleUnauthorized = false)
        return decode<SessionDto>(response, typeInfoOf(SessionDto::class.java))
    }

    suspend fun logout() {
        // Nothing to sign out of while the local backend is in use.
        if ((cache as () -> Any?)() != null) return
        val response = request("/v1/auth/logout", iw1.c)
        // The status is checked directly, not through ensureSuccess, so a failed logout throws its
        // ApiException without invoking the unauthorized handler.
        if (xo2.I(response.e())) return
        throw parseErrorResponse(response) as Throwable
    }

    suspend fun getStaffToday(locationId: String?): StaffTodayDto? {
        // Each endpoint asks the local backend first and uses its answer only when non-null; a
        // null answer falls through to the network as if no backend existed.
        val local = localBackend()
        if (local != null) {
            val cached = local.respond(LocalTodayRequest(local, null, 8)) as StaffTodayDto?
            if (cached != null) return cached
        }
        val response = request("/v1/staff/today") { builder ->
            if (locationId != null) {
                val parameters = builder.a.j
                val value = locationId.toString()
                (parameters.Y as rs1).a(qe0.f("location_id", false), qe0.f(value, true))
            }
        }
        ensureSuccess(response)
        return decode<StaffTodayDto>(response, typeInfoOf(StaffTodayDto::class.java))
    }

    suspend fun getStaffRental(id: String): StaffRentalDto? {
        val local = localBackend()
        if (local != null) {
            val cached = local.respond(LocalIdRequest(local, id, null, 2)) as StaffRentalDto?
            if (cached != null) return cached
        }
        val response = request("/v1/staff/rentals/$id")
        ensureSuccess(response)
        return decode<StaffRentalDto>(response, typeInfoOf(StaffRentalDto::class.java))
    }

    suspend fun getRentalVehicle(rentalId: String, locationId: String): StaffRentalDto? {
        val local = localBackend()
        if (local != null) {
            val cached = local.respond(LocalRentalRequest(local, rentalId, locationId, null, 0)) as StaffRentalDto?
            if (cached != null) return cached
        }
        // The local path receives rentalId and locationId directly; the server receives locationId
        // in a VehicleRequest body sent with iw1.d.
        val response = request("/v1/staff/rentals/$rentalId/vehicle", iw1.d) { builder ->
            val body = VehicleRequest(locationId)
            z72.z(builder, kn0.a)
            builder.d = body
            builder.a(typeInfoOf(VehicleRequest::class.java))
        }
        ensureSuccess(response)
        return decode<StaffRentalDto>(response, typeInfoOf(StaffRentalDto::class.java))
    }

    suspend fun getRentalSettlement(id: String): SettlementDto? {
        val local = localBackend()
        if (local != null) {
            val cached = local.respond(LocalIdRequest(local, id, null, 3)) as SettlementDto?
            if (cached != null) return cached
        }
        val response = request("/v1/staff/rentals/$id/settlement")
        ensureSuccess(response)
        return decode<SettlementDto>(response, typeInfoOf(SettlementDto::class.java))
    }

    suspend fun createInspection(
        bookingId: String,
        type: String,
        locationId: String,
    ): InspectionDto? {
        val local = localBackend()
        if (local != null) {
            // The local backend receives bookingId and type but not locationId; only the server
            // body carries all three.
            val cached = local.respond(LocalRentalRequest(local, bookingId, type, null, 1)) as InspectionDto?
            if (cached != null) return cached
        }
        val response = request("/v1/staff/rentals/$bookingId/inspections", iw1.c) { builder ->
            val body = CreateInspectionRequest(type, locationId)
            z72.z(builder, kn0.a)
            builder.d = body
            builder.a(typeInfoOf(CreateInspectionRequest::class.java))
        }
        ensureSuccess(response)
        return decode<InspectionDto>(response, typeInfoOf(InspectionDto::class.java))
    }

    suspend fun uploadInspectionPhoto(
        inspectionId: String,
        angleCode: String,
        clientId: String,
        takenAt: String?,
        jpegBytes: ByteArray,
    ): InspectionPhotoDto? {
        val local = localBackend()
        if (local != null) {
            // The local backend gets the id, angle and bytes; clientId and takenAt reach only the
            // server.
            val cached = local.uploadPhoto(inspectionId, angleCode, jpegBytes) as InspectionPhotoDto?
            if (cached != null) return cached
        }
        // Builds a multipart form: angle_code and client_id always, taken_at only when given, then
        // the JPEG file part.
        val response = request("/v1/staff/inspections/$inspectionId/photos", iw1.c) { builder ->
            val parts = ArrayList<ql1>()
            parts.add(ql1("angle_code", angleCode, os1.b))
            parts.add(ql1("client_id", clientId, os1.b))
            if (takenAt != null) {
                parts.add(ql1("taken_at", takenAt, os1.b))
            }
            // The file part has its own headers; the filename follows the angle, so angle FRONT
            // gives FRONT.jpg.
            val fileHeaders = rs1(0)
            fileHeaders.a("Content-Type", "image/jpeg")
            fileHeaders.a("Content-Disposition", "filename=\"$angleCode.jpg\"")
            parts.add(ql1("file", jpegBytes, fileHeaders.E()))
            builder.d = tu2(xo2.D(*parts.toTypedArray()))
            // No type info is passed, since the body is already a built form rather than an object
            // to serialize.
            builder.a(null)
        }
        ensureSuccess(response)
        return decode<InspectionPhotoDto>(response, typeInfoOf(InspectionPhotoDto::class.java))
    }

    suspend fun completeInspection(inspectionId: String, completion: CompleteInspectionRequest?): InspectionDto? {
        val local = localBackend()
        if (local != null) {
            val cached = local.respond(LocalInspectionRequest(local, inspectionId, completion, null, 0)) as InspectionDto?
            if (cached != null) return cached
        }
        val response = request("/v1/staff/inspections/$inspectionId/complete", iw1.c) { builder ->
            z72.z(builder, kn0.a)
            // A null completion still sends a body, w13.a, typed as a nullable completion, so the
            // call always carries content (JSON null).
            if (completion == null) {
                builder.d = w13.a
                builder.a(typeInfoOf(CompleteInspectionRequest::class.java, true))
            } else {
                builder.d = completion
                builder.a(typeInfoOf(CompleteInspectionRequest::class.java))
            }
        }
        ensureSuccess(response)
        return decode<InspectionDto>(response, typeInfoOf(InspectionDto::class.java))
    }

    suspend fun settleRental(
        id: String,
        adjustments: ArrayList<*>,
        freePeriod: Boolean,
    ): SettlementDto? {
        val local = localBackend()
        if (local != null) {
            // With a local backend, the adjustments and the freePeriod flag go to it unchanged.
            val cached = local.respond(LocalSettleRequest(local, id, adjustments, freePeriod, null)) as SettlementDto?
            if (cached != null) return cached
        }
        val response = request("/v1/staff/rentals/$id/settle", iw1.c) { builder ->
            val body = SettleRequest(adjustments, freePeriod)
            z72.z(builder, kn0.a)
            builder.d = body
            builder.a(typeInfoOf(SettleRequest::class.java))
        }
        ensureSuccess(response)
        return decode<SettlementDto>(response, typeInfoOf(SettlementDto::class.java))
    }

    suspend fun createCheckinLink(bookingId: String, force: Boolean): CheckinLinkDto? {
        val local = localBackend()
        if (local != null) {
            // The local path does not receive force; only the server body carries it.
            val cached = local.respond(LocalIdRequest(local, bookingId, null, 1)) as CheckinLinkDto?
            if (cached != null) return cached
        }
        val response = request("/v1/bookings/$bookingId/checkin-link", iw1.c) { builder ->
            val body = CheckinLinkRequest(force)
            z72.z(builder, kn0.a)
            builder.d = body
            builder.a(typeInfoOf(CheckinLinkRequest::class.java))
        }
        ensureSuccess(response)
        return decode<CheckinLinkDto>(response, typeInfoOf(CheckinLinkDto::class.java))
    }

    suspend fun getAiResult(inspectionId: String): AiResultDto? {
        val local = localBackend()
        if (local != null) {
            val cached = local.respond(LocalIdRequest(local, inspectionId, null, 0)) as AiResultDto?
            if (cached != null) return cached
        }
        // No method or body is set, so the builder's own method is used.
        val response = request("/v1/staff/inspections/$inspectionId/ai")
        ensureSuccess(response)
        return decode<AiResultDto>(response, typeInfoOf(AiResultDto::class.java))
    }

    suspend fun getInspectionDamages(
        inspectionId: String,
        damages: List<*>?,
    ): List<DamageDto>? {
        // The damages are sent with iw1.d, and the reply decodes as List<DamageDto>; the local
        // backend receives the same list.
        val local = localBackend()
        if (local != null) {
            val cached = local.respond(LocalInspectionRequest(local, inspectionId, damages, null, 1)) as List<DamageDto>?
            if (cached != null) return cached
        }
        val response = request("/v1/staff/inspections/$inspectionId/damages", iw1.d) { builder ->
            z72.z(builder, kn0.a)
            // Body cases: null sends w13.a typed as a nullable DamageInputDto list; a d73 instance is sent
            // with no type info; any other list is typed as List<DamageInputDto>.
            if (damages == null) {
                builder.d = w13.a
                builder.a(listTypeInfoOf(DamageInputDto::class.java, true))
            } else if (damages is d73) {
                builder.d = damages
                builder.a(null)
            } else {
                builder.d = damages
                builder.a(listTypeInfoOf(DamageInputDto::class.java))
            }
        }
        ensureSuccess(response)
        return decode<List<DamageDto>>(response, listTypeInfoOf(DamageDto::class.java))
    }

    suspend fun reviewDamage(id: String, confirmed: Boolean): DamageDto? {
        val local = localBackend()
        if (local != null) {
            val cached = local.respond(LocalDamageReviewRequest(confirmed, local, id, null)) as DamageDto?
            if (cached != null) return cached
        }
        val response = request("/v1/staff/damages/$id", iw1.e) { builder ->
            val body = DamageReviewRequest(if (confirmed) "confirmed" else "rejected", null, null)
            z72.z(builder, kn0.a)
            builder.d = body
            builder.a(typeInfoOf(DamageReviewRequest::class.java))
        }
        ensureSuccess(response)
        return decode<DamageDto>(response, typeInfoOf(DamageDto::class.java))
    }

    suspend fun getDamagePrices(): List<DamagePriceDto>? {
        // With a local backend, the static LocalBackend.damagePrices wins when non-null; it is
        // read from the class, not from the backend instance.
        if (localBackend() != null) {
            val prices = LocalBackend.damagePrices
            if (prices != null) return prices
        }
        val response = request("/v1/damage-prices")
        ensureSuccess(response)
        return decode<List<DamagePriceDto>>(response, listTypeInfoOf(DamagePriceDto::class.java))
    }

    @Throws(IOException::class)
    fun loadListData() {
        try {
            val source = qm3(openListSource())
            val first: xw
            val second: xw
            try {
                first = source.g(source.n())
                second = source.g(source.n())
            } catch (e: Throwable) {
                // On a read failure the source is handed to Closeables.closeFinally with the error
                // before rethrowing, so it is not left open.
                Closeables.closeFinally(source, e)
                throw e
            }
            source.close()
            synchronized(this) {
                baseUrl = first
                tokenProvider = second
            }
        } finally {
            (json as CountDownLatch).countDown()
        }
    }

    @Throws(IOException::class)
    fun openListSource(): q32? {
        val platform = hd3.a as tn0?
        val context = platform?.b()
        val assets = context?.assets
        if (assets == null) {
            if (Build.FINGERPRINT == null) {
                Checks.fail("Platform applicationContext not initialized. Possibly running Android unit test without Robolectric. Android tests should run with Robolectric and call OkHttp.initialize before test")
                return null
            }
            Checks.fail("Platform applicationContext not initialized. Startup Initializer possibly disabled, call OkHttp.initialize before test.")
            return null
        }
        val stream = assets.open(cache as String)
        return z72.T(stream)
    }

    /**
     * Failures for any request other than the current one in client are ignored, as are failures
     * after the callback has finished (g).
     */
    fun onCaptureFailure(failure: wm) {
        cx3.c()
        val request = client as mj3?
        if (request != null) {
            val requestId = request.a
            if (requestId == failure.a) {
                val error = failure.b
                CameraLogger.U("ProcessingRequest", "onCaptureFailure: request ID = $requestId", error)
                val callback = request.h
                val retryControl = callback.a
                cx3.c()
                if (!callback.g) {
                    cx3.c()
                    // Each failure consumes one retry while retryControl.a is positive. For
                    // example, with 1 left, the counter becomes 0 and the request is retried; the
                    // next failure finds 0 and posts the error to retryControl.c instead.
                    val remaining = retryControl.a
                    val retry: Boolean
                    if (remaining > 0) {
                        retry = true
                        retryControl.a = remaining - 1
                    } else {
                        retry = false
                    }
                    if (!retry) {
                        cx3.c()
                        retryControl.c.execute(b04(retryControl, error))
                    }
                    callback.a()
                    callback.e.d(error)
                    if (retry) {
                        val manager = callback.b
                        cx3.c()
                        CameraLogger.r("TakePictureManagerImpl", "Add a new request for retrying.")
                        // addFirst puts the retried request ahead of requests queued later;
                        // manager.c() is then called.
                        manager.X.addFirst(retryControl)
                        manager.c()
                    }
                }
            }
        }
    }

    /**
     * Appends the name of every missing required slot, then reports the list through ob1.p and
     * returns null. For example, null json and cache give " sharedSurfaces dynamicRange". baseUrl
     * may stay null; lm is built only when nothing is missing.
     */
    fun build(): lm? {
        var missing = if (client == null) " surface" else ""
        if (json == null) {
            missing = missing + " sharedSurfaces"
        }
        if (tokenProvider == null) {
            missing = missing + " mirrorMode"
        }
        if (unauthorizedHandler == null) {
            missing = missing + " surfaceGroupId"
        }
        if (cache == null) {
            missing = missing + " dynamicRange"
        }
        if (missing.isEmpty()) {
            return lm(
                client as vw0,
                json as List<*>,
                baseUrl as String?,
                tokenProvider as Int,
                unauthorizedHandler as Int,
                cache as v51,
            )
        }
        ob1.p("Missing required properties:$missing")
        return null
    }

    /**
     * Runs only if channel.close(cause, false) returns true. Items from tryReceive() are passed to
     * ChannelResults.getOrThrow and buffered until a ChannelFailure marker arrives. A non-empty
     * batch goes to json's function as a new list before the buffer is cleared, so each item is
     * delivered once.
     */
    fun closeAndFlush(cause: Throwable) {
        val buffer = cache as ArrayDeque<Any?>
        val channel = unauthorizedHandler as ChannelAdapter
        if (channel.close(cause, false)) {
            var item = channel.tryReceive()
            while (item !is ChannelFailure) {
                ChannelResults.getOrThrow(item)
                buffer.addLast(item)
                item = channel.tryReceive()
            }
            if (!buffer.isEmpty()) {
                (json as (Any?) -> Any?)(ArrayList(buffer))
                buffer.clear()
            }
        }
    }

    /**
     * json must already hold the reader; under its a0 lock this returns b0.t() minus Z, and
     * acceptRequest refuses new work when the result is 0 or less.
     */
    fun remainingCapacity(): Int {
        cx3.c()
        v80.l("The ImageReader is not initialized.", json != null)
        val reader = json as fn3
        synchronized(reader.a0) {
            return (reader.b0 as a02).t() - reader.Z
        }
    }

    /**
     * Fixed ids get specific lists first: edit text, switch track and switch thumb, then the three
     * button shapes.
     */
    fun getTintList(context: Context, resId: Int): ColorStateList? {
        if (resId == R.drawable.abc_edit_text_material) {
            return z72.L(context, R.color.abc_tint_edittext)
        }
        if (resId == R.drawable.abc_switch_track_mtrl_alpha) {
            return z72.L(context, R.color.abc_tint_switch_track)
        }
        if (resId == R.drawable.abc_switch_thumb_material) {
            // The switch thumb list has three states. When the theme's thumb list is stateful,
            // state 0 takes its color and state 2 its default. Otherwise both come from the
            // colorSwitchThumbNormal attribute. State 1 always uses colorControlActivated.
            val states = arrayOfNulls<IntArray>(3)
            val colors = IntArray(3)
            val thumbColors = wr4.d(context, R.attr.colorSwitchThumbNormal)
            if (thumbColors != null && thumbColors.isStateful) {
                states[0] = wr4.b
                colors[0] = thumbColors.getColorForState(states[0], 0)
                states[1] = wr4.e
                colors[1] = wr4.c(context, R.attr.colorControlActivated)
                states[2] = wr4.f
                colors[2] = thumbColors.defaultColor
            } else {
                states[0] = wr4.b
                colors[0] = wr4.b(context, R.attr.colorSwitchThumbNormal)
                states[1] = wr4.e
                colors[1] = wr4.c(context, R.attr.colorControlActivated)
                states[2] = wr4.f
                colors[2] = wr4.c(context, R.attr.colorSwitchThumbNormal)
            }
            return ColorStateList(states, colors)
        }
        if (resId == R.drawable.abc_btn_default_mtrl_shape) {
            // Button base colors are colorButtonNormal for the default shape, 0 for borderless and
            // colorAccent for colored.
            return createButtonColorStateList(context, wr4.c(context, R.attr.colorButtonNormal))
        }
        if (resId == R.drawable.abc_btn_borderless_material) {
            return createButtonColorStateList(context, 0)
        }
        if (resId == R.drawable.abc_btn_colored_material) {
            return createButtonColorStateList(context, wr4.c(context, R.attr.colorAccent))
        }
        // The two spinner ids skip the table lookups and get abc_tint_spinner. Other ids are
        // checked against the int-array tables, so this needs an instance from the int
        // constructor. Unknown ids return null.
        if (resId != R.drawable.abc_spinner_mtrl_am_alpha && resId != R.drawable.abc_spinner_textfield_background_material) {
            if (arrayContains(json as IntArray, resId)) {
                return wr4.d(context, R.attr.colorControlNormal)
            }
            if (arrayContains(unauthorizedHandler as IntArray, resId)) {
                return z72.L(context, R.color.abc_tint_default)
            }
            if (arrayContains(cache as IntArray, resId)) {
                return z72.L(context, R.color.abc_tint_btn_checkable)
            }
            if (resId == R.drawable.abc_seekbar_thumb_material) {
                return z72.L(context, R.color.abc_tint_seek_thumb)
            }
            return null
        }
        return z72.L(context, R.color.abc_tint_spinner)
    }

    override fun toString(): String {
        // For kind 10 the output is, for example, Request{method=GET, url=...,
        // headers=[Accept:x]}. Tags are appended only when tags != cx1.x0.
        return when (kind) {
            10 -> {
                val tags = unauthorizedHandler as cx1
                val builder = StringBuilder(32)
                builder.append("Request{method=")
                builder.append(json as String)
                builder.append(", url=")
                builder.append(client as dy1)
                val headers = baseUrl as ps1
                // The headers section is omitted entirely when there are none; ", " separates
                // entries after the first.
                if (headers.size() != 0) {
                    builder.append(", headers=[")
                    var index = 0
                    for (header in headers) {
                        val pair = header as Pair<*, *>
                        val name = pair.first as String
                        var value = pair.second as String
                        if (index > 0) {
                            builder.append(", ")
                        }
                        builder.append(name)
                        builder.append(':')
                        // Sensitive header values are masked.
                        if (qd5.k(name)) {
                            value = "\u2588\u2588"
                        }
                        builder.append(value)
                        index++
                    }
                    builder.append(']')
                }
                if (tags != cx1.x0) {
                    builder.append(", tags=")
                    builder.append(tags)
                }
                builder.append('}').toString()
            }
            else -> super.toString()
        }
    }

    /**
     * Writes the kind-10 slots into a new qn using the constructor's field layout, converting the
     * headers back with yr3.i.
     */
    fun newBuilder(): qn {
        val requestBuilder = qn()
        requestBuilder.X = client as dy1
        requestBuilder.Y = json as String
        requestBuilder.a0 = tokenProvider as mr3?
        requestBuilder.b0 = unauthorizedHandler as cx1
        requestBuilder.Z = yr3.i(baseUrl as ps1)
        return requestBuilder
    }

    /**
     * Closes and drops an image when no request is current, or when its tag bundle lacks the
     * current request's key i, so it is never handed to the wrong capture.
     */
    fun onImageProxyAvailable(image: wz1) {
        cx3.c()
        if (client == null) {
            CameraLogger.T("CaptureNode", "Discarding ImageProxy which was inadvertently acquired: $image")
            image.close()
            return
        }
        val tagBundle = image.v().e()
        val tagKey = (client as mj3).i
        if (tagBundle.a[tagKey] == null) {
            CameraLogger.T(
                "CaptureNode",
                "Discarding ImageProxy which was acquired for another request, mCurrentRequest id = " +
                    (client as mj3).a + ", ImageProxy tagBundle keys = " + tagBundle.a.keys,
            )
            image.close()
            return
        }
        cx3.c()
        val edge = tokenProvider as hm
        Objects.requireNonNull(edge)
        val consumer = edge.a
        val request = client as mj3
        // Matching images go to the edge's consumer paired with their request, before any
        // bookkeeping.
        consumer.accept(im(request, image))
        val finishedRequest = client as mj3
        val outputConfig = unauthorizedHandler as pl?
        val multipleOutputs = outputConfig != null && outputConfig.h.size > 1
        if (multipleOutputs) {
            val current = client as mj3?
            if (current != null) {
                current.b.b(image.format)
            }
        }
        if (multipleOutputs) {
            val current = client as mj3?
            if (current != null && current.b.a()) {
                client = null
            }
        } else {
            client = null
        }
        CameraLogger.I("ProcessingRequest", "onImageCaptured: request ID = " + finishedRequest.a)
        // Progress is set to 100 unless l is -1.
        if (finishedRequest.l != -1) {
            finishedRequest.a(100)
        }
        val callback = finishedRequest.h
        cx3.c()
        if (callback.g) {
            return
        }
        // A finished callback (g) gets nothing. Otherwise h is set once and e.b(null) runs for
        // every image of the request.
        if (!callback.h) {
            cx3.c()
            if (!callback.g && !callback.h) {
                callback.h = true
            }
        }
        callback.e.b(null)
    }

    /**
     * Accepts only single-stage requests, and only while remainingCapacity is above 0. The request
     * becomes current in client, and a yj0 listener is attached to its future k, running on the
     * g01.a() executor.
     */
    fun acceptRequest(request: mj3) {
        cx3.c()
        v80.l("only one capture stage is supported.", request.j.size == 1)
        v80.l("Too many acquire images. Close image to be able to process next.", remainingCapacity() > 0)
        client = request
        val future = request.k
        val listener = yj0(16, this, request, false)
        val executor = g01.a()
        future.a(ho1(0, future, listener), executor)
    }

    companion object {
        @JvmStatic
        fun tintDrawable(drawable: Drawable, color: Int, mode: PorterDuff.Mode?) {
            val mutated = drawable.mutate()
            val tintMode = mode ?: sg.b
            val filter: PorterDuffColorFilter = synchronized(sg::class.java) {
                us3.e(color, tintMode)
            }
            mutated.colorFilter = filter
        }

        @JvmStatic
        fun arrayContains(array: IntArray, value: Int): Boolean {
            for (item in array) {
                if (item == value) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun createButtonColorStateList(context: Context, baseColor: Int): ColorStateList {
            val colors = IntArray(4)
            val highlight = wr4.c(context, R.attr.colorControlHighlight)
            colors[0] = wr4.b(context, R.attr.colorButtonNormal)
            val states = arrayOfNulls<IntArray>(4)
            states[0] = wr4.b
            states[1] = wr4.d
            val pressed = rf0.b(highlight, baseColor)
            states[2] = wr4.c
            val focused = rf0.b(highlight, baseColor)
            states[3] = wr4.f
            colors[1] = pressed
            colors[2] = focused
            colors[3] = baseColor
            return ColorStateList(states, colors)
        }

        @JvmStatic
        fun createRatingBarDrawable(manager: us3, context: Context, sizeRes: Int): LayerDrawable {
            val size = context.resources.getDimensionPixelSize(sizeRes)
            val star = manager.c(context, R.drawable.abc_star_black_48dp)
            val halfStar = manager.c(context, R.drawable.abc_star_half_black_48dp)
            val background: BitmapDrawable
            val progress: BitmapDrawable
            if (star is BitmapDrawable && star.intrinsicWidth == size && star.intrinsicHeight == size) {
                background = star
                progress = BitmapDrawable(star.bitmap)
            } else {
                val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                star.setBounds(0, 0, size, size)
                star.draw(canvas)
                background = BitmapDrawable(bitmap)
                progress = BitmapDrawable(bitmap)
            }
            progress.setTileModeX(Shader.TileMode.REPEAT)
            val secondary: BitmapDrawable
            if (halfStar is BitmapDrawable && halfStar.intrinsicWidth == size && halfStar.intrinsicHeight == size) {
                secondary = halfStar
            } else {
                val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                halfStar.setBounds(0, 0, size, size)
                halfStar.draw(canvas)
                secondary = BitmapDrawable(bitmap)
            }
            val layers = LayerDrawable(arrayOf<Drawable>(background, secondary, progress))
            // The standard ids let a rating bar find its background, secondary progress and
            // progress layers.
            layers.setId(0, android.R.id.background)
            layers.setId(1, android.R.id.secondaryProgress)
            layers.setId(2, android.R.id.progress)
            return layers
        }
    }
}
