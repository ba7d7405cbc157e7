// Part of the Seller API stand-in (see SellerApiServer): launch, OTP login, user details,
// first-run onboarding, the coins rewards store and the coins notifications.
package sellerapi

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import sellerapi.SellerApiServer.ok

object LoginRoutes {
    /** The onboarding steps in order; "" is done. */
    val STEPS = listOf("start_onboard", "manager_assigned", "vc_setup", "vc_ready", "")

    fun register(r: Routes) {
        // launch: the app's config, read before login (no token yet)
        r.repo("GET", "api/reseller/product/config/reseller-android", false) { Store.obj("config") }

        // OTP login: the new flow (user/...) and the older one (auth/...)
        for (prefix in listOf("api/reseller/user/otp/", "api/reseller/auth/otp/")) {
            r.chat("POST", prefix + "create", false) { c ->
                val number = number(c.str("contact_number"))
                Store.issueOtp(number, false)
                JsonObject().apply { addProperty("msg", "OTP sent to $number"); addProperty("error", "") }
            }
            r.chat("POST", prefix + "resend", false) { c ->
                val number = number(c.str("contact_number") ?: c.str("contactNumber"))
                Store.issueOtp(number, true)
                JsonObject().apply { addProperty("msg", "OTP sent again to $number") }
            }
        }
        for (path in listOf("api/reseller/user/otp/verify", "api/reseller/auth/otp/reseller/verify")) {
            r.chat("POST", path, false) { c ->
                val number = number(c.str("contact_number"))
                val token = Store.verifyOtp(number, c.str("otp") ?: "") ?: throw HttpError(400, "Wrong Otp")
                val u = Store.userByNumber(number)!!
                JsonObject().apply {
                    addProperty("code", 200); addProperty("token", token); addProperty("user_id", u.s("id"))
                    // a seller whose record names a Sapv5 onboarding type goes through it until she completes it
                    val v5 = u.s("onboarding_v5_type").takeIf { u.get("sapv5_onboarded")?.asBoolean != true }
                    addProperty("reseller_name", u.s("name")); addProperty("onboarding_v5", v5 != null)
                    addProperty("onboarding_v5_type", v5 ?: ""); addProperty("is_name_required", u.s("name").isNullOrEmpty())
                    add("tab_list", JsonArray())
                }
            }
        }

        // name, gender and invite code after the OTP; a wrong invite code is refused (500)
        r.chat("PUT", "api/reseller/user/profile/user-detail") { c ->
            val u = c.user
            val invite = c.str("invite_code")
            if (!invite.isNullOrEmpty()) {
                val inviter = Store.userByReferral(invite)
                if (inviter == null || inviter.s("id") == u.s("id")) throw HttpError(500, "Please enter Valid Invite Code")
                HomeRoutes.joinTeam(inviter, u)
            }
            c.str("user_name")?.let { u.addProperty("name", it); u.addProperty("user_name", it) }
            c.str("gender")?.let { u.addProperty("gender", it) }
            if (u.s("onboard_step") == null) u.addProperty("onboard_step", STEPS[0])
            wrap(JsonObject().apply { addProperty("onboard_start_step", u.s("onboard_step")); add("user_details", userDetails(u)) })
        }
        // the older flow's name step, for the seller the path names (her own id only)
        r.chat("POST", "api/reseller/auth/reseller/{user-id}/set-name") { c ->
            val u = c.user.takeIf { it.s("id") == c.vars["user-id"] } ?: throw HttpError(404, "No such user")
            c.str("user_name")?.let { u.addProperty("name", it); u.addProperty("user_name", it) }
            wrap(JsonObject().apply {
                addProperty("_id", u.s("id")); addProperty("contact_number", u.s("contact_number"))
                addProperty("first_name", u.s("name")?.substringBefore(' ')); addProperty("last_name", u.s("name")?.substringAfter(' ', ""))
            })
        }

        // first-run onboarding: "incomplete" asks for the step's screen, "complete" moves on
        r.chat("POST", "api/reseller/user/onboard") { c ->
            val u = c.user
            val step = c.str("step") ?: u.s("onboard_step") ?: STEPS[0]
            if (c.str("action") == "complete" && step == (u.s("onboard_step") ?: STEPS[0])) {
                c.body.obj("user_details")?.let { d ->
                    d.s("name")?.let { u.addProperty("name", it) }
                    d.s("location")?.let { u.addProperty("location", it) }
                }
                u.addProperty("onboard_step", STEPS[minOf(STEPS.indexOf(step) + 1, STEPS.size - 1).coerceAtLeast(1)])
            }
            onboardScreen(u)
        }

        // the coins rewards store: rewards are claimable while the user's coins cover them
        r.chat("GET", "api/reseller/product/reseller/store") { c ->
            val coins = c.user.i("coins")
            val data = Store.seedFile("store").asJsonObject
            val zone = data.o("claim_zone")
            zone.addProperty("coins_quantity", coins.toString())
            for (reward in zone.a("rewards").map { it.asJsonObject }) {
                val cost = reward.i("cost")
                reward.addProperty("claim_allowed", coins >= cost)
                reward.addProperty("coins_remaining", maxOf(cost - coins, 0).toString())
            }
            wrap(data)
        }

        // coins awarded: claiming adds them to the user and takes the notification away
        r.chat("GET", "api/reseller/user/notifications") { c ->
            wrap(JsonObject().apply { add("notifications", Store.mine(c.userId!!, "notifications")) })
        }
        r.chat("PUT", "api/reseller/user/notifications/acknowledge") { c ->
            val ids = c.body.a("notification_short_ids").map { it.asString }.toSet()
            val list = Store.mine(c.userId!!, "notifications").asJsonArray
            val claimed = list.map { it.asJsonObject }.filter { it.s("id") in ids }
            claimed.forEach { n ->
                c.user.addProperty("coins", c.user.i("coins") + n.o("notification_data").i("coins_quantity"))
                list.remove(n)
            }
            ok("${claimed.size} claimed")
        }
    }

    /** A 10-digit number, else 400. */
    fun number(n: String?): String =
        n?.trim()?.takeIf { it.length == 10 && it.all(Char::isDigit) } ?: throw HttpError(400, "Invalid contact number")

    /** The user's profile as the app's UserDetails. */
    fun userDetails(u: JsonObject): JsonObject = JsonObject().apply {
        for (k in listOf("id", "contact_number", "name", "user_name", "gender", "job_description", "location", "user_type", "profile_image_url")) {
            add(k, u.get(k))
        }
        addProperty("show_force_sync", u.get("show_force_sync")?.asBoolean ?: false)
        val bank = u.obj("bank")
        addProperty("is_bank_added", bank != null)
        add("bank_details", bank?.let { b ->
            JsonObject().apply {
                addProperty("bank_name_ac_no", b.s("bank_name") + " - XXXX" + (b.s("account_number") ?: "").takeLast(4))
                addProperty("status", b.s("status")); addProperty("status_color", b.s("status_color"))
            }
        })
    }

    /** The screen of the user's current onboarding step, with that step as next_step. */
    private fun onboardScreen(u: JsonObject): JsonObject {
        val step = u.s("onboard_step") ?: STEPS[0]
        val screens = Store.obj("onboarding")
        val data = JsonObject()
        data.addProperty("next_step", step)
        when (step) {
            "start_onboard" -> data.add("start_onboard_response", screens.get("start_onboard_response").deepCopy())
            "manager_assigned" -> data.add("manager_assigned_response", managerScreen(u, screens.getAsJsonObject("manager_assigned_response").deepCopy()))
            "vc_ready" -> data.add("vc_setup_response", visitingCard(u, screens.getAsJsonObject("vc_setup_response").deepCopy()))
            "" -> data.add("vc_ready_response", screens.get("vc_ready_response").deepCopy())
        }
        return wrap(data)
    }

    private fun managerScreen(u: JsonObject, screen: JsonObject): JsonObject {
        val manager = Store.userOrNull(u.s("manager_id")) ?: Store.userOrNull(Store.obj("onboarding").s("default_manager_id"))!!
        if (u.s("manager_id") == null) u.addProperty("manager_id", manager.s("id"))
        screen.add("manager_contact_details", JsonObject().apply {
            addProperty("contact_name", manager.s("name")); addProperty("contact_number", manager.s("contact_number"))
        })
        screen.o("manager_details").apply {
            addProperty("manager_name", manager.s("name")); addProperty("manager_id", manager.s("id"))
            addProperty("user_type", manager.s("user_type")); addProperty("profile_pic", manager.s("profile_image_url"))
            addProperty("team_id", manager.s("team_id"))
        }
        return screen
    }

    private fun visitingCard(u: JsonObject, screen: JsonObject): JsonObject {
        val share = screen.o("share")
        share.addProperty("message", (share.s("message") ?: "").replace("{name}", u.s("name") ?: "").replace("{number}", u.s("contact_number") ?: ""))
        share.addProperty("name", u.s("name"))
        share.add("file_list", JsonArray().apply {
            add(JsonObject().apply { addProperty("file_name", "vc_${u.s("id")}.png"); addProperty("media_url", Store.url("vc_${u.s("id")}.png")) })
        })
        return screen
    }
}
