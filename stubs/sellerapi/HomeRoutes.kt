// Part of the Seller API stand-in (see SellerApiServer): home (footer, level tabs, widgets), team,
// leaderboard, profile (details, photo, bank), earnings, help and the Paytm withdrawal.
package sellerapi

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import sellerapi.SellerApiServer.ok

object HomeRoutes {
    private const val PAGE = 10
    private const val FAME_SHOWN = 2
    private val LEVELS = listOf("silver", "gold", "platinum")

    fun register(r: Routes) {
        // ---- home ----
        r.chat("GET", "api/reseller/user/home/footer") { c ->
            wrap(Store.obj("home").getAsJsonObject("footer").deepCopy().apply { addProperty("user_type", c.user.s("user_type")) })
        }
        r.chat("GET", "api/reseller/user/home/tabs") { c ->
            val u = c.user
            val data = Store.obj("home").getAsJsonObject("tabs").deepCopy()
            data.addProperty("src_url", u.s("profile_image_url")); data.addProperty("badge_url", Store.url("badge_${u.s("user_type")}.png"))
            data.addProperty("user_type", u.s("user_type")); data.addProperty("name", u.s("name"))
            data.addProperty("coins", u.i("coins").toString())
            data.addProperty("team_info", "${teamOf(u)?.a("members")?.size() ?: 0} members")
            // the level panel shows until its "Got it" (onboard/complete)
            if (u.get("level_upgraded")?.asBoolean == true) data.remove("onboard_level_data")
            JsonObject().apply { addProperty("code", "200"); add("data", data) }
        }
        r.chat("GET", "api/reseller/user/home") { c ->
            val tab = c.q("tab")?.takeIf { it in LEVELS } ?: c.user.s("user_type") ?: "silver"
            val widgets = Store.obj("home").getAsJsonObject("pages").getAsJsonArray(tab).deepCopy()
            widgets.forEach { fillWidget(c, it.asJsonObject) }
            // the seller's own level's page starts with what her own data calls for
            val states = if (tab == c.user.s("user_type")) stateWidgets(c) else emptyList()
            wrap(JsonObject().apply { add("widgets", jsonArray(states + widgets)) })
        }
        // the "Got it" of the level panel on the home tabs
        r.chat("PUT", "api/reseller/user/onboard/complete") { c -> c.user.addProperty("level_upgraded", true); ok() }

        // ---- team ----
        r.chat("GET", "api/reseller/user/teams") { c -> teamPage(c.user, "team") }
        r.chat("GET", "api/reseller/user/teams/manage-team") { c -> teamPage(c.user, "manage_team") }
        r.chat("PUT", "api/reseller/user/teams/team") { c ->
            val team = ownTeam(c.user)
            c.str("team_name")?.let { team.addProperty("name", it); team.addProperty("built", true) }
            c.str("status_text")?.let { team.addProperty("status", it) }
            ok("Team saved")
        }
        r.chat("PUT", "api/reseller/user/teams/remove-saheli") { c ->
            val team = ownTeam(c.user)
            // the team page names a member waiting to be onboarded by her member request id, the
            // manage-team page names a member by her user id
            val member = team.a("members").firstOrNull { it.asJsonObject.s("user_id") == c.str("user_id") || it.asJsonObject.s("member_request_id") == c.str("user_id") }
                ?: throw HttpError(404, "No such member")
            team.a("members").remove(member)
            ok("Member removed")
        }
        r.chat("PUT", "api/reseller/user/teams/onboard") { c ->
            val member = ownTeam(c.user).a("members").map { it.asJsonObject }.firstOrNull { it.s("member_request_id") == c.str("member_request_id") }
                ?: throw HttpError(404, "No such member request")
            member.addProperty("state", c.str("action") ?: "onboard")
            ok()
        }

        // ---- leaderboard ----
        r.chat("GET", "api/reseller/user/leaderboard/leaderboard-tabs") { JsonObject().apply { addProperty("code", "200"); add("data", Store.obj("leaderboard").get("tabs")) } }
        r.chat("GET", "api/reseller/user/leaderboard/leaderboard-data") { c -> leaderboard(c.user) }
        r.chat("GET", "api/reseller/user/leaderboard/hall-of-fame") {
            val data = Store.obj("leaderboard").getAsJsonObject("hall_of_fame").deepCopy()
            // the top sellers; the videos widget keeps the stories its data holds
            data.a("widgets").map { it.asJsonObject }.filter { it.s("type") == "top_saheli" }.forEach { it.o("data").add("entities", jsonArray(fameEntities().take(FAME_SHOWN))) }
            wrap(data)
        }
        // "View all": the rest of the hall of fame, which the page appends to the top sellers
        r.chat("GET", "api/reseller/user/leaderboard/view-all") { wrap(JsonObject().apply { add("entities", jsonArray(fameEntities().drop(FAME_SHOWN))) }) }
        r.chat("POST", "api/reseller/user/profile/saheli/profile") { c ->
            val u = Store.user(c.str("user_id") ?: throw HttpError(400, "user_id missing"))
            wrap(JsonObject().apply {
                add("user_details", JsonObject().apply {
                    addProperty("background_url", Store.url("profile_bg.png")); addProperty("call_contact_number", u.s("contact_number"))
                    addProperty("call_cta_label", "Call"); addProperty("is_call_enabled", true)
                    addProperty("profile_pic_url", u.s("profile_image_url")); addProperty("badge_url", Store.url("badge_${u.s("user_type")}.png"))
                    addProperty("team_label", teamOf(u)?.s("name") ?: ""); addProperty("user_level", u.s("user_type"))
                    addProperty("user_name", u.s("name")); addProperty("user_type_label", "${u.s("user_type")?.replaceFirstChar { it.uppercase() }} Saheli")
                    addProperty("whatsapp_chat_link", "https://wa.me/91${u.s("contact_number")}"); addProperty("whatsapp_cta_label", "WhatsApp")
                    add("entities", jsonArray(listOf(entity("Customers", u.i("customers").toString()), entity("Earning", "₹${u.i("earning")}"), entity("Joined", u.s("joined") ?: ""))))
                })
            })
        }

        // ---- profile ----
        r.chat("GET", "api/reseller/user/profile") { c -> wrap(LoginRoutes.userDetails(c.user)) }
        r.chat("POST", "api/reseller/user/profile") { c ->
            val d = c.body.obj("user_details") ?: throw HttpError(400, "user_details missing")
            for (k in listOf("name", "user_name", "gender", "job_description", "location")) d.s(k)?.let { c.user.addProperty(k, it) }
            ok("Profile updated")
        }
        for (path in listOf("api/reseller/user/profile/profile-pic", "api/reseller/profile/edit")) {
            r.repo("PUT", path) { c -> photo(c) }
        }
        r.chat("PUT", "api/reseller/user/profile/bank-detail") { c ->
            val b = c.body.obj("bank_details") ?: throw HttpError(400, "bank_details missing")
            if (c.user.s("user_type") == "silver") throw HttpError(403, "Bank accounts are for gold and platinum")
            c.user.add("bank", JsonObject().apply {
                addProperty("bank_name", b.s("bank_name")); addProperty("account_number", b.s("account_no"))
                addProperty("ifsc_code", b.s("ifsc_code")); addProperty("status", "Verification pending"); addProperty("status_color", "#F5A623")
            })
            ok("Bank details saved")
        }
        r.chat("GET", "api/reseller/user/profile/profile-screen") { c -> profilePage(c.user) }

        // ---- earnings ----
        r.chat("GET", "api/reseller/payment/reseller/summary") { c -> earningSummary(c.user) }
        r.chat("GET", "api/reseller/payment/reseller/history") { c ->
            val month = c.q("month_id").orEmpty()
            val rows = Store.mine(c.userId!!, "transactions").asJsonArray.filter { month.isEmpty() || it.asJsonObject.s("month_id") == month }
            val pageNo = c.int("page_no", 0)
            val list = page(jsonArray(rows), pageNo, PAGE)
            wrap(JsonObject().apply {
                add("transactions", JsonObject().apply {
                    addProperty("title", "Transactions"); add("list", list)
                    add("meta", JsonObject().apply { addProperty("pg_no", pageNo.toString()); addProperty("has_more", (pageNo + 1) * PAGE < rows.size) })
                })
            })
        }

        // ---- Paytm withdrawal: number -> OTP (printed) -> process -> status ----
        r.chat("POST", "api/reseller/payment/reseller/initiate-payment") { c ->
            val u = c.user
            val number = LoginRoutes.number(c.str("paytm_number"))
            val amount = withdrawable(u)
            if (amount <= 0) throw HttpError(400, "Nothing to withdraw")
            val id = Store.nextId("P")
            val payment = JsonObject().apply {
                addProperty("id", id); addProperty("paytm_number", number); addProperty("amount", amount)
                addProperty("status", "otp_sent"); addProperty("otp", otp(id, number))
                addProperty("beneficiary_name", u.s("name"))
            }
            Store.mine(c.userId!!, "payments").asJsonArray.add(payment)
            wrap(JsonObject().apply {
                addProperty("reseller_payment_id", id); addProperty("amount", amount)
                addProperty("beneficiary_name", u.s("name")); addProperty("paytm_number", number)
            })
        }
        r.chat("POST", "api/reseller/payment/reseller/resend-otp") { c ->
            val p = payment(c, c.str("reseller_payment_id"))
            p.addProperty("otp", otp(p.s("id")!!, p.s("paytm_number")!!))
            ok("OTP sent again")
        }
        r.chat("POST", "api/reseller/payment/reseller/process-payment") { c ->
            val p = payment(c, c.str("reseller_payment_id"))
            if (p.s("status") != "otp_sent" || p.s("otp") != c.str("otp")) throw HttpError(400, "Wrong OTP")
            val u = c.user
            p.addProperty("status", "success")
            u.addProperty("withdrawn", u.i("withdrawn") + p.i("amount"))
            val beneficiaries = Store.mine(c.userId!!, "beneficiaries").asJsonArray
            if (beneficiaries.none { it.asJsonObject.s("paytm_number") == p.s("paytm_number") }) {
                beneficiaries.add(JsonObject().apply { addProperty("name", p.s("beneficiary_name")); addProperty("paytm_number", p.s("paytm_number")) })
            }
            prepend(Store.mine(c.userId!!, "transactions").asJsonArray, JsonObject().apply {
                addProperty("month_id", Store.obj("earning").s("current_month_id")); addProperty("icon_url", Store.url("paytm.png"))
                addProperty("amount", "-₹${p.i("amount")}"); addProperty("heading", "Withdrawn to Paytm")
                addProperty("sub_heading", p.s("paytm_number")); addProperty("amount_text_color", "#D0021B")
                addProperty("status", "Success"); addProperty("type", "withdrawal"); addProperty("date", "Today")
            })
            wrap(JsonObject().apply { addProperty("reseller_payment_id", p.s("id")); addProperty("verified", true) })
        }
        r.chat("GET", "api/reseller/payment/reseller/check-payment-status") { c ->
            val p = payment(c, c.q("reseller_payment_id"))
            // in the app's words: "processed" once the OTP is verified, "pending" before
            wrap(JsonObject().apply { addProperty("status", if (p.s("status") == "success") "processed" else "pending"); addProperty("reason", if (p.s("status") == "success") "" else "Waiting for OTP") })
        }
        r.chat("GET", "api/reseller/payment/reseller/past-beneficiaries") { c ->
            wrap(JsonObject().apply { add("beneficiaries", Store.mine(c.userId!!, "beneficiaries")) })
        }

        // ---- help ----
        val help = { key: String -> { _: Call -> wrap(Store.obj("help").get(key)) } }
        r.chat("GET", "api/reseller/user/help") { JsonObject().apply { addProperty("code", "200"); add("data", Store.obj("help").get("tabs")) } }
        r.chat("GET", "api/reseller/user/help/home", h = help("home"))
        r.chat("GET", "api/reseller/user/help/faq", h = help("faq"))
        r.chat("GET", "api/reseller/user/help/help_customers", h = help("help_customers"))
        r.chat("GET", "api/reseller/user/help/training") { c ->
            val data = Store.obj("help").getAsJsonObject("training").deepCopy()
            val watched = c.user.a("videos_watched").map { it.asString }.toSet()
            // a chapter's videos unlock one by one as the ones before are watched
            for (chapter in data.a("training_videos")) {
                var open = true
                for (v in chapter.asJsonObject.a("list").map { it.asJsonObject }) {
                    v.addProperty("is_locked", !open)
                    open = v.s("id") in watched
                }
            }
            wrap(data)
        }
        r.chat("PUT", "api/reseller/user/help/video-watched") { c ->
            val id = c.q("video_id") ?: throw HttpError(400, "video_id missing")
            val watched = c.user.a("videos_watched")
            if (watched.none { it.asString == id }) watched.add(id)
            ok()
        }
    }

    // ---- team helpers ----
    fun ownTeam(u: JsonObject): JsonObject {
        Store.arr("teams").map { it.asJsonObject }.firstOrNull { it.s("leader_id") == u.s("id") }?.let { return it }
        val team = JsonObject().apply {
            addProperty("id", Store.nextId("T")); addProperty("name", "${u.s("name") ?: "My"}'s Team")
            addProperty("status", ""); addProperty("leader_id", u.s("id")); add("members", JsonArray())
            addProperty("built", false) // until she names it (build_team)
        }
        Store.arr("teams").add(team)
        u.addProperty("team_id", team.s("id"))
        return team
    }

    fun teamOf(u: JsonObject): JsonObject? = Store.arr("teams").map { it.asJsonObject }.firstOrNull { it.s("leader_id") == u.s("id") }

    /** [member] joins [inviter]'s team (pending until the inviter onboards her). */
    fun joinTeam(inviter: JsonObject, member: JsonObject) {
        val team = ownTeam(inviter)
        if (team.a("members").none { it.asJsonObject.s("user_id") == member.s("id") }) {
            team.a("members").add(JsonObject().apply {
                addProperty("member_request_id", Store.nextId("MR")); addProperty("user_id", member.s("id")); addProperty("state", "pending")
            })
        }
        member.addProperty("manager_id", inviter.s("id"))
    }

    /** Rows for the team's members: [pending] ones (waiting to be onboarded) or the others. */
    private fun memberRows(team: JsonObject, pending: Boolean): JsonArray = jsonArray(
        team.a("members").map { it.asJsonObject }.filter { (it.s("state") == "pending") == pending }.map { m ->
            val u = Store.user(m.s("user_id")!!)
            JsonObject().apply {
                addProperty("member_request_id", m.s("member_request_id")); addProperty("user_id", u.s("id"))
                addProperty("short_id", u.s("id")); addProperty("team_id", team.s("id"))
                addProperty("name", u.s("name")); addProperty("contact_display_name", u.s("name"))
                addProperty("member_number", u.s("contact_number")); addProperty("src_url", u.s("profile_image_url"))
                addProperty("badge_url", Store.url("badge_${u.s("user_type")}.png")); addProperty("user_type", u.s("user_type"))
                addProperty("level", u.s("user_type")); addProperty("joined", u.s("joined"))
                addProperty("customers_invited", u.i("customers").toString()); addProperty("earning", "₹${u.i("earning")}")
                addProperty("label", if (pending) "Waiting to be onboarded" else "Team member")
                addProperty("label_color", if (pending) "#F5A623" else "#417505")
                addProperty("onboard_cta", "Onboard"); if (pending) addProperty("onboard_btn_cta", "Onboard"); addProperty("done", "Done")
                addProperty("remove_text", "Remove"); addProperty("remove_src_url", Store.url("remove.png"))
                addProperty("whatsapp_share_link", "https://wa.me/91${u.s("contact_number")}"); addProperty("share_link", "https://wa.me/91${u.s("contact_number")}")
                addProperty("is_selected", m.s("state") == "onboard")
            }
        })

    /** The team's onboarded members (not those waiting to be onboarded). */
    private fun members(team: JsonObject?): List<JsonObject> =
        (team?.a("members") ?: JsonArray()).map { it.asJsonObject }.filter { it.s("state") != "pending" }.map { Store.user(it.s("user_id")!!) }

    private fun teamPage(u: JsonObject, key: String): JsonObject {
        val team = ownTeam(u)
        // a team without members is asked to add one, a team she has not named yet to be built
        val widgets = jsonArray(Store.obj("team").getAsJsonArray(key).deepCopy().map { it.asJsonObject }.filter {
            when (it.s("type")) {
                "add_member" -> team.a("members").size() == 0
                "build_team" -> team.get("built")?.asBoolean == false
                else -> true
            }
        })
        for (w in widgets.map { it.asJsonObject }) {
            val d = w.o("data")
            d.addProperty("team_id", team.s("id"))
            d.obj("change_team_name")?.apply { addProperty("team_id", team.s("id")); addProperty("team_name", team.s("name")) }
            d.obj("change_team_status")?.apply { addProperty("team_id", team.s("id")); addProperty("team_status", team.s("status")) }
            d.obj("whatsapp_share")?.let { s -> s.addProperty("message", s.s("message")?.replace("{code}", u.s("referral_code") ?: "")) }
            when (w.s("type")) {
                "new_member" -> d.add("entities", memberRows(team, true))
                "member_contribution", "members" -> d.add("entities", memberRows(team, false))
                "header" -> d.addProperty("title", team.s("name"))
                "team_info" -> {
                    d.addProperty("title", team.s("name")); d.addProperty("label", "${team.a("members").size()} members")
                    d.add("entities", memberRows(team, false)); d.addProperty("copy_link", "https://chat.whatsapp.com/${team.s("id")}")
                }
                "leaderboard_status" -> {
                    val left = 8 - java.time.LocalDate.now().dayOfWeek.value // this week's leaderboard ends on Sunday
                    d.addProperty("label", "$left ${if (left == 1) "day" else "days"} left")
                    d.add("entities", jsonArray(ranking().take(3).mapIndexed { i, s -> standing(s, i) }))
                }
                "leaderboard_my_rank" -> standing(u, ranking().indexOfFirst { it.s("id") == u.s("id") }).entrySet().forEach { (k, v) -> d.add(k, v) }
                // what the team would earn at each step: the team's (hers and her members') earning per customer
                "calculate_target" -> {
                    val people = listOf(u) + members(team)
                    val customers = people.sumOf { it.i("customers") }
                    val perCustomer = if (customers > 0) people.sumOf { it.i("earning") } / customers else 0
                    val steps = targets().a("team_steps").map { it.asInt }
                    d.add("customer_list", jsonArray(steps.map { JsonPrimitive(it.toString()) }))
                    d.add("earning_values", jsonArray(steps.map { JsonPrimitive("₹${it * perCustomer}") }))
                }
            }
        }
        return wrap(JsonObject().apply { addProperty("team_size", team.a("members").size()); add("widgets", widgets) })
    }

    // ---- home widgets drawn from the user's own data ----
    private fun fillWidget(c: Call, w: JsonObject) {
        val u = c.user
        val d = w.getAsJsonObject("data")
        when (w.s("type")) {
            "my_manager" -> Store.userOrNull(u.s("manager_id"))?.let { m ->
                d?.addProperty("name", m.s("name")); d?.addProperty("number", m.s("contact_number"))
                d?.addProperty("src_url", m.s("profile_image_url")); d?.addProperty("user_type", m.s("user_type"))
                d?.addProperty("user_id", m.s("id")); d?.addProperty("badge_url", Store.url("badge_${m.s("user_type")}.png"))
                d?.addProperty("customers", m.i("customers").toString()); d?.addProperty("earning", "₹${m.i("earning")}")
                d?.addProperty("share_url", "https://wa.me/91${m.s("contact_number")}")
            } ?: d?.addProperty("name", "")
            "new_member" -> d?.add("entities", memberRows(ownTeam(u), true))
            "my_earning_info" -> d?.addProperty("earning", "₹${u.i("earning")}")
            "work_manager" -> w.o("work_manager").apply {
                val tasks = Store.mine(c.userId!!, "tasks").asJsonObject.a("tasks").map { it.asJsonObject }
                addProperty("pending_task_count", tasks.count { it.s("status") == "pending" }.toString())
                addProperty("completed_task_count", tasks.count { it.s("status") == "complete" }.toString())
            }
            "orders_by_saheli" -> w.o("orders_by_saheli").apply {
                val orders = Store.mine(c.userId!!, "orders").asJsonArray.map { it.asJsonObject }
                addProperty("pending_orders_count", orders.count { it.s("status") == "pending" }.toString())
                addProperty("confirmed_orders_count", orders.count { it.s("status") != "pending" }.toString())
            }
            // silver: her customers on the way to gold
            "add_customers_and_upgrade" -> d?.apply {
                val steps = targets().a("upgrade_steps").map { it.asInt }
                val n = u.i("customers")
                addProperty("label", "Add ${steps.last()} customers to become a Gold Saheli")
                addProperty("no_of_customers_label", "You have $n ${if (n == 1) "customer" else "customers"}")
                add("entities", jsonArray(steps.map { s -> JsonObject().apply { addProperty("label", "$s"); addProperty("is_selected", n >= s) } }))
            }
            // gold: her customers against platinum's, her place this week, her earning
            "monthly_income_target" -> d?.apply {
                val target = targets().i("platinum_customers")
                val n = u.i("customers")
                val place = ranking().indexOfFirst { it.s("id") == u.s("id") }
                addProperty("total_target", target); addProperty("achieved_target", minOf(n, target)); addProperty("progress_bar_label", "$n/$target")
                addProperty("leaderboard_count", if (place < 0) "-" else "#${place + 1}"); addProperty("customer_earning", "₹${u.i("earning")}")
            }
            // platinum: her team's customers against the team steps, her commission on the team's earning
            "target_and_commission" -> d?.apply {
                val team = members(teamOf(u))
                val customers = team.sumOf { it.i("customers") }
                val steps = targets().a("team_steps").map { it.asInt }
                addProperty("customers", customers.toString())
                addProperty("earning", "₹${team.sumOf { it.i("earning") } * targets().i("team_commission_percent") / 100}")
                addProperty("total_steps", steps.size); addProperty("completed_steps", steps.count { customers >= it })
            }
        }
    }

    private fun targets(): JsonObject = Store.obj("home").getAsJsonObject("targets")

    /**
     * Widgets the seller's own data calls for: a call from her manager while her onboarding is on;
     * today's offers, or a warning with the policy once she has missed sharing them (offers_missed)
     * and some are still to share; the penalty those missed days cost her.
     */
    private fun stateWidgets(c: Call): List<JsonObject> {
        val u = c.user
        fun state(type: String) = Store.obj("home").getAsJsonObject("states").getAsJsonObject(type).deepCopy()
        val out = ArrayList<JsonObject>()
        val manager = Store.userOrNull(u.s("manager_id"))
        if (!u.s("onboard_step").isNullOrEmpty() && manager != null) {
            out += state("schedule_call").apply { o("data").let { it.addProperty("title", it.s("title")!!.replace("{manager}", manager.s("name")!!)) } }
        }
        val shared = u.a("offers_shared").map { it.asString }.toSet()
        val products = CatalogueRoutes.products()
        val pending = products.count { it.s("short_id") !in shared }
        // the first of today's tabs with an offer still to share
        val tabs = Store.obj("catalogue").a("today_tabs").map { it.asJsonObject.i("id") }
        val typeId = tabs.firstOrNull { t -> CatalogueRoutes.todayProducts(t).any { it.s("short_id") !in shared } } ?: tabs.first()
        val missedOffers = CatalogueRoutes.missedOffers(u)
        val missed = missedOffers?.a("ids")?.size() ?: 0
        val day = missedOffers?.let { CatalogueRoutes.missedDay(it) }
        val rate = Store.obj("catalogue").i("offer_penalty")
        val offers = "$missed ${if (missed == 1) "offer" else "offers"}"
        if (missed > 0 && pending > 0) {
            out += state("todays_offer_warning").apply {
                o("todays_offer_warning").apply {
                    addProperty("sub_title", s("sub_title")!!.replace("{count}", offers).replace("{day}", day!!).replace("{penalty}", "₹$rate"))
                    addProperty("pending_count", pending.toString()); addProperty("penalty", "₹$rate"); addProperty("type_id", typeId)
                    o("read_policy").apply { addProperty("details", s("details")!!.replace("{penalty}", "₹$rate")) }
                }
            }
        } else {
            out += state("todays_offer").apply {
                o("todays_offer").apply {
                    addProperty("pending_count", pending.toString()); addProperty("shared_count", (products.size - pending).toString())
                    addProperty("total_count", products.size.toString()); addProperty("type_id", typeId)
                }
            }
        }
        if (missed > 0) {
            out += state("penalty_widget").apply {
                o("penalty_widget").apply {
                    addProperty("title", "₹${missed * rate} penalty")
                    addProperty("sub_title", "$offers of today's not shared on $day")
                }
            }
        }
        return out
    }

    // ---- leaderboard: this week's ranking of all sellers by customers ----
    private fun ranking(): List<JsonObject> = Store.users().map { it.asJsonObject }.filter { !it.s("name").isNullOrEmpty() }.sortedByDescending { it.i("customers") }

    private fun prize(i: Int) = if (i in 0..2) "₹${500 - i * 150}" else "-"

    /** [s]'s line on this week's leaderboard, [i] her place in the ranking (-1: none). */
    private fun standing(s: JsonObject, i: Int) = JsonObject().apply {
        addProperty("rank", if (i < 0) "-" else (i + 1).toString()); addProperty("customers", s.i("customers").toString())
        addProperty("team_name", teamOf(s)?.s("name") ?: s.s("name")); addProperty("prize_unlocked", prize(i))
    }

    private fun leaderboard(u: JsonObject): JsonObject {
        val ranked = ranking()
        val widgets = Store.obj("leaderboard").getAsJsonArray("widgets").deepCopy()
        val mine = ranked.indexOfFirst { it.s("id") == u.s("id") }
        for (w in widgets.map { it.asJsonObject }) {
            val d = w.o("data")
            when (w.s("type")) {
                "top_saheli" -> ranked.firstOrNull()?.let { top ->
                    d.addProperty("name", top.s("name")); d.addProperty("user_id", top.s("id")); d.addProperty("user_type", top.s("user_type"))
                    d.addProperty("src_url", top.s("profile_image_url")); d.addProperty("badge_url", Store.url("badge_${top.s("user_type")}.png"))
                    d.addProperty("customers", top.i("customers").toString()); d.addProperty("earning", "₹${top.i("earning")}")
                }
                "team_winners" -> {
                    d.add("entities", jsonArray(ranked.take(10).mapIndexed { i, s ->
                        standing(s, i).apply { addProperty("short_id", s.s("id")); addProperty("rank_icon_url", Store.url("rank_${i + 1}.png")) }
                    }))
                    d.add("my_rank", standing(u, mine))
                }
            }
        }
        return wrap(JsonObject().apply { add("widgets", widgets) })
    }

    private fun fameEntities(): List<JsonObject> = ranking().filter { it.s("user_type") == "platinum" || it.i("earning") > 10000 }.map { s ->
        JsonObject().apply {
            addProperty("short_id", s.s("id")); addProperty("user_id", s.s("id")); addProperty("name", s.s("name"))
            addProperty("src_url", s.s("profile_image_url")); addProperty("badge_url", Store.url("badge_${s.s("user_type")}.png"))
            addProperty("user_type", s.s("user_type")); addProperty("customers", s.i("customers").toString()); addProperty("customers_label", "Customers")
            addProperty("earning", "₹${s.i("earning")}"); addProperty("earning_labels", "Earning"); addProperty("label", "Hall of fame")
            addProperty("label_color", "#B8860B")
        }
    }

    private fun entity(name: String, value: String) = JsonObject().apply { addProperty("name", name); addProperty("value", value) }

    // ---- profile ----
    private fun photo(c: Call): JsonObject {
        val (name, bytes) = c.parts.values.firstOrNull { it.first != null } ?: throw HttpError(400, "No photo")
        val ext = name!!.substringAfterLast('.', "jpg").lowercase()
        val url = Store.putMedia("profile_${c.userId}_${Store.nextId("")}.$ext", if (ext == "png") "image/png" else "image/jpeg", bytes)
        c.user.addProperty("profile_image_url", url)
        return JsonObject().apply { addProperty("code", 200); addProperty("profile_photo_url", url) }
    }

    private fun profilePage(u: JsonObject): JsonObject {
        val widgets = Store.obj("profile").getAsJsonArray("widgets").deepCopy()
        for (w in widgets.map { it.asJsonObject }) {
            val d = w.o("data")
            d.addProperty("user_name", u.s("name")); d.addProperty("profile_pic_url", u.s("profile_image_url"))
            d.addProperty("badge_url", Store.url("badge_${u.s("user_type")}.png")); d.addProperty("coins_count", u.i("coins").toString())
            d.addProperty("user_type_label", "${u.s("user_type")?.replaceFirstChar { it.uppercase() }} Saheli")
            d.addProperty("invite_friends_url", Store.url("invite_${u.s("referral_code")}.html"))
            d.obj("share")?.let { s ->
                s.addProperty("message", s.s("message")?.replace("{name}", u.s("name") ?: "")?.replace("{code}", u.s("referral_code") ?: "")?.replace("{number}", u.s("contact_number") ?: ""))
                s.addProperty("name", u.s("name"))
            }
            d.obj("earnings")?.add("entities", jsonArray(listOf(entity("Customers", u.i("customers").toString()), entity("Total earning", "₹${u.i("earning")}"))))
            d.obj("team_earnings")?.let { t ->
                val members = (teamOf(u)?.a("members") ?: JsonArray()).map { Store.user(it.asJsonObject.s("user_id")!!) }
                t.add("entities", jsonArray(listOf(entity("Team members", members.size.toString()), entity("Team earning", "₹${members.sumOf { it.i("earning") }}"))))
            }
            d.obj("share")?.add("file_list", jsonArray(listOf(JsonObject().apply { addProperty("file_name", "vc_${u.s("id")}.png"); addProperty("media_url", Store.url("vc_${u.s("id")}.png")) })))
        }
        return wrap(JsonObject().apply { addProperty("user_level", u.s("user_type")); add("widgets", widgets) })
    }

    // ---- earnings and Paytm ----
    private fun withdrawable(u: JsonObject) = u.i("earning") - u.i("withdrawn")

    private fun earningSummary(u: JsonObject): JsonObject {
        val data = Store.obj("earning").getAsJsonObject("summary").deepCopy()
        data.o("earning").add("list", jsonArray(listOf(
            JsonObject().apply { addProperty("key", "Total earning"); addProperty("value", "₹${u.i("earning")}") },
            JsonObject().apply { addProperty("key", "Withdrawn"); addProperty("value", "₹${u.i("withdrawn")}") })))
        data.o("earning").o("balance").apply {
            addProperty("amount", "₹${withdrawable(u)}"); addProperty("total_withdrawable_amount", withdrawable(u).toString())
            addProperty("withdrawn_amount", u.i("withdrawn").toString()); addProperty("show_withdraw", withdrawable(u) > 0)
        }
        return wrap(data)
    }

    private fun otp(id: String, number: String): String {
        val code = (1000 + java.security.SecureRandom().nextInt(9000)).toString()
        println("Seller API stand-in: Paytm OTP for payment $id to $number is $code")
        // what the Paytm SMS would carry, where TestSellerApi.otpFor(number) reads it
        System.setProperty("sellerapi.otp.$number", code)
        return code
    }

    private fun payment(c: Call, id: String?): JsonObject =
        Store.mine(c.userId!!, "payments").asJsonArray.map { it.asJsonObject }.firstOrNull { it.s("id") == id } ?: throw HttpError(404, "No such payment")
}
