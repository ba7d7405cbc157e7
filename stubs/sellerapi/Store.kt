// Part of the Seller API stand-in (see SellerApiServer): the server's data, kept in memory and
// seeded from the JSON files in sellerapi/data/ (class path resources). What a call writes here a
// later read returns; nothing is written back to the files.
package sellerapi

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.security.SecureRandom
import java.util.UUID

object Store {
    private var base = ""
    private val docs = HashMap<String, JsonElement>()
    private val perUser = HashMap<String, JsonElement>()
    private val tokens = HashMap<String, String>()
    private val otps = HashMap<String, String>()
    private val otpSent = HashMap<String, Int>()
    private val uploads = HashMap<String, Pair<String, ByteArray>>()
    private val random = SecureRandom()
    private var seq = 1000

    /** Most codes an unverified number may be sent before create/resend answer 403. */
    const val OTP_LIMIT = 5

    fun seed(address: String) { base = address }

    /** The seed file data/[name].json, with {{BASE}} set to this server's address (a fresh copy). */
    fun seedFile(name: String): JsonElement {
        val stream = Store::class.java.getResourceAsStream("/sellerapi/data/$name.json")
            ?: throw HttpError(500, "no seed data $name")
        val text = stream.bufferedReader().use { it.readText() }.replace("{{BASE}}", base)
        return JsonParser.parseString(text)
    }

    /** The shared, mutable document seeded from data/[name].json. */
    fun doc(name: String): JsonElement = docs.getOrPut(name) { seedFile(name) }
    fun obj(name: String): JsonObject = doc(name).asJsonObject
    fun arr(name: String): JsonArray = doc(name).asJsonArray

    /** The user's own mutable copy of data/[name].json (made on first use). */
    fun mine(userId: String, name: String): JsonElement = perUser.getOrPut("$userId/$name") { seedFile(name) }

    fun nextId(prefix: String): String = prefix + (++seq)

    // ---- users, OTP and tokens ----
    fun users(): JsonArray = arr("users")

    fun userOrNull(id: String?): JsonObject? = users().map { it.asJsonObject }.firstOrNull { it.s("id") == id }
    fun user(id: String): JsonObject = userOrNull(id) ?: throw HttpError(404, "No such user")
    fun userByNumber(number: String): JsonObject? = users().map { it.asJsonObject }.firstOrNull { it.s("contact_number") == number }
    fun userByReferral(code: String): JsonObject? = users().map { it.asJsonObject }.firstOrNull { it.s("referral_code").equals(code, true) }

    /** Issues a 4-digit code for [number] (printed for the tester); 403 past the limit. */
    fun issueOtp(number: String, again: Boolean): String {
        val sent = otpSent.getOrDefault(number, 0)
        if (sent >= OTP_LIMIT) throw HttpError(403, "Otp limit exceeded")
        otpSent[number] = sent + 1
        val code = if (again) otps[number] ?: newCode() else newCode()
        otps[number] = code
        println("Seller API stand-in: OTP for $number is $code")
        System.setProperty("sellerapi.otp.$number", code)
        return code
    }

    private fun newCode() = (1000 + random.nextInt(9000)).toString()

    /** The token for [number] when [otp] is the code issued to it; else null. */
    fun verifyOtp(number: String, otp: String): String? {
        if (otps[number] == null || otps[number] != otp) return null
        otps.remove(number); otpSent.remove(number)
        val user = userByNumber(number) ?: newUser(number)
        val token = UUID.randomUUID().toString().replace("-", "")
        tokens[token] = user.s("id")!!
        return token
    }

    fun userForToken(token: String?): String? = token?.takeIf { it.isNotEmpty() }?.let { synchronized(this) { tokens[it] } }

    private fun newUser(number: String): JsonObject {
        val u = seedFile("new_user").asJsonObject
        val id = nextId("U")
        u.addProperty("id", id)
        u.addProperty("contact_number", number)
        u.addProperty("referral_code", "VM$id")
        users().add(u)
        return u
    }

    // ---- media ----
    /** Keeps uploaded bytes; returns the URL they are served at. */
    fun putMedia(name: String, type: String, bytes: ByteArray): String {
        uploads[name] = type to bytes
        return "$base/media/$name"
    }

    /** (content type, bytes) for /media/[name]: an upload, or a plain placeholder by extension. */
    fun media(name: String): Pair<String, ByteArray> = synchronized(this) { uploads[name] } ?: when {
        name.endsWith(".html") -> "text/html; charset=utf-8" to "<html><body><h3>${name.removeSuffix(".html").replace('_', ' ')}</h3>${pageLinks()}</body></html>".toByteArray()
        name.endsWith(".mp4") || name.endsWith(".mp3") || name.endsWith(".pdf") -> "application/octet-stream" to ByteArray(0)
        else -> "image/png" to solidPng(8, 8, 0xC8C8C8 + (name.hashCode() and 0x3F))
    }

    fun url(path: String) = "$base/media/$path"

    /** A server web page's links: one per key the app's bridge (WebAppInterface.redirectWithDeeplink) handles, each run by the page's script. */
    private fun pageLinks(): String {
        val col = obj("catalogue").a("collections")[0].asJsonObject
        val p = arr("products")[0].asJsonObject
        val group = seedFile("groups").asJsonArray[0].asJsonObject.s("short_id")
        val links = listOf(
            "collections" to "collections/${col.s("id")}/${col.s("title")!!.lowercase().replace(' ', '-')}",
            "catalogue" to "catalogue/${p.s("short_id")}/${p.a("skus")[0].asJsonObject.s("short_id")}",
            "featured" to "featured/${obj("catalogue").a("categories")[1].asJsonObject.s("id")}",
            "web-page" to "web-page?webview_url=" + java.net.URLEncoder.encode(url("page.html"), "UTF-8"),
            "saheli-group-invite" to "saheli-group-invite/$group?click_source=web_page", "private-saheli-group" to "private-saheli-group/$group",
        ) + listOf("ledger", "khoje", "mera-safar", "saheli-chat", "group-chat", "help", "level2").map { it to it }
        return links.joinToString("") { (key, path) -> "<p><a href=\"#\" onclick=\"Android.redirectWithDeeplink('https://valmero.example/$path'); return false\">$key</a></p>" }
    }
}

/** A string member or null. */
fun JsonObject.s(name: String): String? = get(name)?.takeIf { !it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() }
fun JsonObject.i(name: String): Int = get(name)?.takeIf { !it.isJsonNull && it.isJsonPrimitive }?.asString?.toDoubleOrNull()?.toInt() ?: 0
fun JsonObject.o(name: String): JsonObject = obj(name) ?: JsonObject().also { add(name, it) }
fun JsonObject.a(name: String): JsonArray = get(name)?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray().also { add(name, it) }
/** A member object, or null when absent or JSON null. */
fun JsonObject.obj(name: String): JsonObject? = get(name)?.takeIf { it.isJsonObject }?.asJsonObject
fun JsonElement.copy(): JsonElement = deepCopy()
