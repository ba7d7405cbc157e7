// Stands in for the app's own server (the Seller API behind SellerService), which can't be had here.
// A small HTTP server on 127.0.0.1 (free port), started in-process once per JVM by the start command
// and the tests. It keeps its data in memory (Store), seeded from the JSON files in sellerapi/data/.
// The three base URLs of the app live under one address: <address>/chat/v6/ (Chatio),
// <address>/shop/api/ (Shop; leading-slash paths of Shop go to the host root) and
// <address>/upload/v6/ (file upload). Every call but the login/config/media ones needs a valid
// `token` header and gets 401 without it.
package sellerapi

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.Executors
import java.util.zip.CRC32
import java.util.zip.Deflater

/** An answer other than 200: the status and its JSON body. */
class HttpError(val status: Int, val msg: String) : RuntimeException(msg)

/** One request as a handler sees it. */
class Call(
    val method: String,
    val path: String,
    val vars: Map<String, String>,
    val query: Map<String, String>,
    val headers: Map<String, String>,
    private val rawBody: ByteArray,
    private val contentType: String,
    val userId: String?
) {
    /** The logged-in user's record (only for routes that need the token). */
    val user: JsonObject get() = Store.user(userId ?: throw HttpError(401, "Unauthorized"))

    fun q(name: String): String? = query[name]
    fun int(name: String, default: Int): Int = query[name]?.toIntOrNull() ?: default
    fun bool(name: String): Boolean = query[name]?.toBoolean() ?: false

    /** The JSON body (or the form fields as an object). */
    val body: JsonObject by lazy {
        when {
            contentType.startsWith("application/x-www-form-urlencoded") -> JsonObject().also { o ->
                parseQuery(String(rawBody, Charsets.UTF_8)).forEach { (k, v) -> o.addProperty(k, v) }
            }
            rawBody.isEmpty() || contentType.startsWith("multipart/") -> JsonObject()
            else -> JsonParser.parseString(String(rawBody, Charsets.UTF_8)).let { if (it.isJsonObject) it.asJsonObject else JsonObject() }
        }
    }

    /** Parts of a multipart body: name -> (file name or null, bytes). */
    val parts: Map<String, Pair<String?, ByteArray>> by lazy { parseMultipart(rawBody, contentType) }

    fun str(name: String): String? = body.get(name)?.takeIf { !it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() }
}

class Route(val method: String, val pattern: String, val auth: Boolean, val handler: (Call) -> Any?) {
    val names = Regex("\\{([^}]+)}").findAll(pattern).map { it.groupValues[1] }.toList()
    val regex = Regex("^" + pattern.split(Regex("\\{[^}]+}")).joinToString("([^/]*)") { Regex.escape(it) } + "$")
}

/** Route table; each part of the app registers its endpoints in its own file (LoginRoutes, ...). */
class Routes {
    val all = ArrayList<Route>()
    fun chat(method: String, path: String, auth: Boolean = true, h: (Call) -> Any?) { all += Route(method, CHAT + path, auth, h) }
    fun shop(method: String, path: String, auth: Boolean = true, h: (Call) -> Any?) { all += Route(method, SHOP + path, auth, h) }
    fun root(method: String, path: String, auth: Boolean = true, h: (Call) -> Any?) { all += Route(method, path, auth, h) }
    /** The repositories' client (InstanceProviderDefinition.getSellerService()), which is the Chat one. */
    fun repo(method: String, path: String, auth: Boolean = true, h: (Call) -> Any?) = chat(method, path, auth, h)
    fun upload(method: String, path: String, auth: Boolean = false, h: (Call) -> Any?) { all += Route(method, UPLOAD + path, auth, h) }

    companion object {
        const val CHAT = "/chat/v6/"
        const val SHOP = "/shop/api/"
        const val UPLOAD = "/upload/v6/"
    }
}

object SellerApiServer {
    /** Where a running server's address is kept for the whole JVM (Robolectric loads classes once per sandbox). */
    private const val JVM_KEY = "sellerapi.server.address"

    val gson: Gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()
    private val routes = Routes().also {
        LoginRoutes.register(it)
        HomeRoutes.register(it)
        CatalogueRoutes.register(it)
        TaskRoutes.register(it)
        LegacyRoutes.register(it)
    }
    private var server: HttpServer? = null

    /** The address every media URL in the data files names ({{BASE}}). */
    @Volatile var address: String = ""
        private set

    /** Starts the server once per JVM and returns its address, e.g. http://127.0.0.1:41234 */
    @JvmStatic
    @Synchronized
    fun start(): String {
        server?.let { return address }
        (System.getProperties()[JVM_KEY] as? String)?.let { return it }
        val s = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        address = "http://127.0.0.1:" + s.address.port
        Store.seed(address)
        s.createContext("/") { ex -> serve(ex) }
        s.executor = Executors.newCachedThreadPool { r -> Thread(r, "seller-api").apply { isDaemon = true } }
        s.start()
        server = s
        System.getProperties()[JVM_KEY] = address
        println("Seller API stand-in listening on $address")
        return address
    }

    private fun serve(ex: HttpExchange) {
        var status = 200
        var bytes: ByteArray
        var type = "application/json; charset=utf-8"
        try {
            val path = ex.requestURI.rawPath
            val query = parseQuery(ex.requestURI.rawQuery ?: "")
            val headers = ex.requestHeaders.entries.associate { it.key.lowercase() to (it.value.firstOrNull() ?: "") }
            val raw = ex.requestBody.readBytes()
            if (path.startsWith("/media/") && ex.requestMethod == "GET") {
                val m = Store.media(path.removePrefix("/media/"))
                bytes = m.second; type = m.first
            } else {
                val decoded = URLDecoder.decode(path.replace("+", "%2B"), "UTF-8")
                val candidates = routes.all.filter { it.regex.matches(decoded) }
                if (candidates.isEmpty()) {
                    System.err.println("Seller API stand-in: no route for ${ex.requestMethod} $decoded")
                    throw HttpError(404, "Not found")
                }
                val route = candidates.firstOrNull { it.method == ex.requestMethod } ?: throw HttpError(405, "Method not allowed")
                val vars = route.names.zip(route.regex.find(decoded)!!.groupValues.drop(1)).toMap()
                val userId = Store.userForToken(headers["token"])
                if (route.auth && userId == null) throw HttpError(401, "Unauthorized")
                val call = Call(ex.requestMethod, decoded, vars, query, headers, raw, headers["content-type"] ?: "", userId)
                val result = synchronized(Store) { route.handler(call) }
                bytes = when (result) {
                    is ByteArray -> result
                    is JsonElement -> gson.toJson(result).toByteArray()
                    null -> gson.toJson(ok()).toByteArray()
                    else -> gson.toJson(result).toByteArray()
                }
            }
        } catch (e: HttpError) {
            status = e.status
            // the app reads a refusal's reason as error.message (ErrorResponse)
            bytes = gson.toJson(JsonObject().apply { addProperty("code", e.status); addProperty("msg", e.msg); add("error", JsonObject().apply { addProperty("message", e.msg) }) }).toByteArray()
        } catch (e: Exception) {
            e.printStackTrace()
            status = 500
            bytes = gson.toJson(JsonObject().apply { addProperty("code", 500); addProperty("msg", e.toString()) }).toByteArray()
        }
        ex.responseHeaders.add("Content-Type", type)
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    /** The usual small success answer ({code, msg, data}). */
    fun ok(msg: String = "Success", data: JsonElement? = null): JsonObject = JsonObject().apply {
        addProperty("code", 200); addProperty("msg", msg); addProperty("success", true)
        if (data != null) add("data", data) else addProperty("data", msg)
    }
}

/** {"code":200,"data":data} */
fun wrap(data: JsonElement?): JsonObject = JsonObject().apply { addProperty("code", 200); add("data", data ?: JsonNull.INSTANCE) }

/** Page [pageNo] (counted from 0, as the app counts) of [list], [size] rows a page. */
fun page(list: JsonArray, pageNo: Int, size: Int): JsonArray {
    val from = maxOf(pageNo, 0) * size
    return JsonArray().also { out -> for (i in from until minOf(from + size, list.size())) out.add(list[i]) }
}

/** Puts [e] first in [list]. */
fun prepend(list: JsonArray, e: JsonElement) {
    list.add(e)
    for (i in list.size() - 1 downTo 1) list.set(i, list[i - 1])
    list.set(0, e)
}

/** {pg_no, has_more} of page [pageNo] (from 0) of [total] rows. */
fun meta(pageNo: Int, total: Int, size: Int = 10) = JsonObject().apply { addProperty("pg_no", pageNo.toString()); addProperty("has_more", (pageNo + 1) * size < total) }

fun jsonArray(items: Iterable<JsonElement>): JsonArray = JsonArray().also { a -> items.forEach { a.add(it) } }

fun parseQuery(q: String): Map<String, String> =
    q.split('&').filter { it.isNotEmpty() }.associate {
        val i = it.indexOf('=')
        val k = if (i < 0) it else it.substring(0, i)
        val v = if (i < 0) "" else it.substring(i + 1)
        URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
    }

private fun parseMultipart(raw: ByteArray, contentType: String): Map<String, Pair<String?, ByteArray>> {
    val b = Regex("boundary=\"?([^\";]+)").find(contentType)?.groupValues?.get(1) ?: return emptyMap()
    val sep = ("--$b").toByteArray(Charsets.ISO_8859_1)
    val text = String(raw, Charsets.ISO_8859_1)
    val out = LinkedHashMap<String, Pair<String?, ByteArray>>()
    for (chunk in text.split(String(sep, Charsets.ISO_8859_1))) {
        val head = chunk.indexOf("\r\n\r\n")
        if (head < 0) continue
        val headers = chunk.substring(0, head)
        val name = Regex("name=\"([^\"]*)\"").find(headers)?.groupValues?.get(1) ?: continue
        val file = Regex("filename=\"([^\"]*)\"").find(headers)?.groupValues?.get(1)
        val content = chunk.substring(head + 4).removeSuffix("\r\n")
        out[name] = file to content.toByteArray(Charsets.ISO_8859_1)
    }
    return out
}

/** A plain solid-colour PNG (the placeholder art the data files' image URLs point at). */
fun solidPng(w: Int, h: Int, rgb: Int): ByteArray {
    fun chunk(out: ByteArrayOutputStream, type: String, data: ByteArray) {
        val len = data.size
        out.write(byteArrayOf((len ushr 24).toByte(), (len ushr 16).toByte(), (len ushr 8).toByte(), len.toByte()))
        val td = type.toByteArray() + data
        out.write(td)
        val c = CRC32().apply { update(td) }.value
        out.write(byteArrayOf((c ushr 24).toByte(), (c ushr 16).toByte(), (c ushr 8).toByte(), c.toByte()))
    }
    val raw = ByteArrayOutputStream()
    for (y in 0 until h) {
        raw.write(0)
        for (x in 0 until w) { raw.write(rgb ushr 16 and 255); raw.write(rgb ushr 8 and 255); raw.write(rgb and 255) }
    }
    val z = Deflater().apply { setInput(raw.toByteArray()); finish() }
    val zipped = ByteArrayOutputStream().also { o -> val buf = ByteArray(4096); while (!z.finished()) o.write(buf, 0, z.deflate(buf)) }.toByteArray()
    val out = ByteArrayOutputStream()
    out.write(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 13, 10, 26, 10))
    chunk(out, "IHDR", byteArrayOf(0, 0, (w ushr 8).toByte(), w.toByte(), 0, 0, (h ushr 8).toByte(), h.toByte(), 8, 2, 0, 0, 0))
    chunk(out, "IDAT", zipped)
    chunk(out, "IEND", ByteArray(0))
    return out.toByteArray()
}
