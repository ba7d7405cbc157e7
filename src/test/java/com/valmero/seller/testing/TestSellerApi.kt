package com.valmero.seller.testing

import com.valmero.seller.BuildConfig
import com.valmero.seller.api.RetrofitChatioProvider
import com.valmero.seller.start.Screens
import com.valmero.seller.utils.InstanceProviderDefinition
import org.robolectric.RuntimeEnvironment
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.HttpURLConnection
import java.net.InetSocketAddress
import java.net.URL
import java.util.concurrent.Executors
import sellerapi.SellerApiServer

/**
 * The one way tests and the start command reach the Seller API stand-in: [start] runs it (once per
 * JVM) and points the app's BuildConfig base URLs at it. Call it before BuildConfig is first read,
 * e.g. in a @BeforeClass or at the top of the test.
 */
object TestSellerApi {
    @JvmStatic
    fun start(): String {
        val address = SellerApiServer.start()
        System.setProperty(BuildConfig.API_ADDRESS_PROPERTY, address)
        return address
    }

    /** The last OTP the stand-in sent to [number] (what the user would read in the SMS). */
    @JvmStatic
    fun otpFor(number: String): String? = System.getProperty("sellerapi.otp.$number")

    /** Logs [number] in over plain HTTP (OTP create + verify); returns (token, user id). */
    @JvmStatic
    fun login(number: String = "9876543210"): Pair<String, String> {
        val base = start() + "/chat/v6/api/reseller/user/otp/"
        post(base + "create", "application/x-www-form-urlencoded", "contact_number=$number")
        val reply = post(base + "verify", "application/json", """{"contact_number":"$number","otp":"${otpFor(number)}"}""")
        fun field(name: String) = Regex("\"$name\":\"([^\"]+)\"").find(reply)!!.groupValues[1]
        return field("token") to field("user_id")
    }

    /**
     * Logs [number] in and gives the app her token, user id and number, as the OTP screen does, once
     * the libraries have started as on a device. The network layer reads the preferences of the first
     * test's Application (one process, one store on a phone), so they go there too. Returns (token, user id).
     */
    @JvmStatic
    fun signIn(number: String): Pair<String, String> {
        val app = RuntimeEnvironment.getApplication()
        Screens.startLibraries(app)
        val (token, userId) = login(number)
        InstanceProviderDefinition.provideValmeroSharedPreferenceInstance(app).apply {
            accessToken = token
            this.userId = userId
            setLoggedInPhoneNumber(number)
        }
        RetrofitChatioProvider.prefs.apply {
            accessToken = token
            setLoggedInPhoneNumber(number)
        }
        return token to userId
    }

    /**
     * Runs [block] as on a device that has lost its network: the stand-in is stopped (its open
     * connections close) and a new connection's host look-up fails (UnknownHostException, through an
     * unresolvable proxy); afterwards the stand-in listens again on its address, its data kept.
     */
    @JvmStatic
    fun <T> offline(block: () -> T): T {
        val field = SellerApiServer::class.java.getDeclaredField("server").apply { isAccessible = true }
        val port = (field.get(null) as HttpServer).let { val port = it.address.port; it.stop(0); port }
        val proxy = mapOf("http.proxyHost" to "offline.invalid", "http.proxyPort" to "80", "http.nonProxyHosts" to "")
        proxy.forEach { (k, v) -> System.setProperty(k, v) }
        try {
            return block()
        } finally {
            proxy.keys.forEach { System.clearProperty(it) }
            val serve = SellerApiServer::class.java.getDeclaredMethod("serve", HttpExchange::class.java).apply { isAccessible = true }
            field.set(null, HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
                createContext("/") { serve.invoke(SellerApiServer, it) }
                executor = Executors.newCachedThreadPool { r -> Thread(r, "seller-api").apply { isDaemon = true } }
                start()
            })
        }
    }

    private fun post(url: String, type: String, body: String): String {
        val c = URL(url).openConnection() as HttpURLConnection
        c.requestMethod = "POST"; c.doOutput = true
        c.setRequestProperty("Content-Type", type)
        c.outputStream.use { it.write(body.toByteArray()) }
        return c.inputStream.bufferedReader().use { it.readText() }
    }
}
