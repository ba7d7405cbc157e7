// Part of the Seller API stand-in (see SellerApiServer): the older app's screens (old home, old
// profile and income pages, support calls, private groups, SMS sharing, video upload). Screen
// content comes from data/legacy.json; what these screens write (tab opened, call resolved, order
// cancelled, uploaded video, new group, contact lists) is kept and read back.
package sellerapi

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import sellerapi.SellerApiServer.ok

object LegacyRoutes {
    private const val PAGE = 10

    fun register(r: Routes) {
        // screens whose content is the server's own (data/legacy.json, key = last part of the name)
        val screens = mapOf(
            "api/reseller/onboarding/v3" to "onboarding_v3",
            "api/reseller/auth/help" to "help",
            "api/reseller/auth/reseller/meeting-slots" to "meeting_slots",
            "api/reseller/auth/reseller/apply-for-job-details" to "apply_for_job",
            "api/reseller/auth/reseller/level-summary" to "level_summary",
            "api/reseller/auth/reseller/three-step-journey" to "three_step_journey",
            "api/reseller/auth/reseller/sapv5-get-buyers" to "buyers",
        )
        for ((path, key) in screens) r.chat("GET", path) { wrap(Store.obj("legacy").get(key)) }
        // the Saheli v3 home: its widgets (data/legacy.json "whatsapp_dashboard", in the order drawn) filled from the seller's own data,
        // a state's widget only when she is in it; type=referral asks for one page of her referrals alone
        r.chat("GET", "api/reseller/auth/reseller/whatsapp-dashboard") { c ->
            val dash = Store.obj("legacy").getAsJsonObject("whatsapp_dashboard")
            val type = c.q("type").orEmpty()
            wrap(JsonObject().apply {
                add("check_competitors_apps", dash.get("check_competitors_apps"))
                add("level_components", jsonArray(dash.a("level_components").map { it.asJsonObject.deepCopy() }.filter { type.isEmpty() || it.s("type") == type }.let { saheliWidgets(c, it) }))
            })
        }
        // the level-7 profile's penalty tab: what her penalties add up to
        r.chat("GET", "api/reseller/auth/reseller/penalty") { c ->
            wrap(Store.obj("legacy").getAsJsonObject("penalty").deepCopy().apply { addProperty("penalty", "₹${penalties(c.user).sumOf { it.i("amount") }}") })
        }
        r.chat("GET", "api/reseller/auth/reseller/income") { c ->
            wrap(Store.obj("legacy").getAsJsonObject("income_growth").deepCopy().apply {
                addProperty("lifetime_earning", "₹${c.user.i("earning")}")
                a("levels").forEach { it.asJsonObject.addProperty("is_my_level", it.asJsonObject.s("text_line_1").equals(c.user.s("user_type"), true)) }
            })
        }
        // Mera Safar: her group (the first of her groups, the one her invite page names), what its members earned her, her invite tasks
        r.chat("GET", "api/reseller/auth/reseller/referral-data") { c ->
            val g = myGroup(c)
            val card = Store.obj("legacy").getAsJsonObject("group_invitation_card")
            val contacts = Store.mine(c.userId!!, "sms_contacts").asJsonArray.size()
            val safar = Store.obj("legacy").getAsJsonObject("mera_safar").deepCopy().apply {
                addProperty("is_group_created", g != null)
                if (g != null) add("group_data", groupData(c, g))
                for (t in a("tasks").map { it.asJsonObject }) {
                    t.addProperty("contact_count", contacts); t.addProperty("estimated_earning", contacts * card.i("join_group"))
                    t.o("share_to_platform").addProperty("link", inviteLink(c))
                }
            }
            JsonObject().apply { addProperty("code", 200); add("response", safar) }
        }
        // the old home's bottom bar: the seller's own tab ids (users.json "tabs"); none shows level_not_started
        r.chat("GET", "api/reseller/auth/reseller/tabs-list") { c ->
            val tabs = c.user.a("tabs")
            wrap(Store.obj("legacy").getAsJsonObject("tabs_list").deepCopy().apply {
                add("tabs_list", tabs); add("tabs", jsonArray(tabs.map { JsonObject().apply { addProperty("id", it.asInt); addProperty("show_badge", false) } }))
            })
        }
        r.chat("GET", "api/reseller/auth/reseller/sapv5-homepage") { c -> wrap(sapv5Home(c)) }
        r.chat("GET", "api/reseller/auth/reseller/bonus") { c -> wrap(Store.obj("legacy").getAsJsonObject("bonus").deepCopy().apply { addProperty("type", c.q("type")) }) }
        r.chat("GET", "api/config/reseller-intro-video") { Store.obj("legacy").get("intro_videos") }
        // the seller's own group (her first), its winnings at the invitation card's rates
        r.shop("GET", "api/auth/reseller-group/invite-page") { c ->
            val card = Store.obj("legacy").getAsJsonObject("group_invitation_card")
            wrap(Store.obj("legacy").getAsJsonObject("invite_page").deepCopy().apply {
                addProperty("group_id", myGroup(c)!!.s("short_id"))
                add("winnings", card.deepCopy().apply { add("background_image", JsonObject().apply { addProperty("src_url", Store.url("winnings.png")) }) })
                o("bonus").o("facebook").o("facebook_share_msg").addProperty("link", inviteLink(c))
            })
        }
        r.chat("GET", "api/reseller/auth/reseller/reseller-levels") { c ->
            val g = myGroup(c)!!
            val card = Store.obj("legacy").getAsJsonObject("group_invitation_card")
            val contacts = Store.mine(c.userId!!, "sms_contacts").asJsonArray.size()
            wrap(Store.obj("legacy").getAsJsonObject("reseller_levels").deepCopy().apply {
                add("group_data", groupData(c, g))
                a("levels")[0].asJsonObject.apply {
                    for (k in listOf("first_order", "group_create", "join_group")) addProperty(k, card.i(k))
                    addProperty("contact_count", contacts); addProperty("estimated_earning", contacts * card.i("join_group"))
                    o("share_to_platform").entrySet().forEach { (_, t) -> if (t.isJsonObject) t.asJsonObject.addProperty("link", inviteLink(c)) }
                }
            })
        }
        r.shop("POST", "api/auth/reseller-group/create-activity") { c -> c.user.a("activities").add(c.body); ok() }

        // the old profile, orders and earnings, drawn from the same user, orders and transactions
        r.repo("GET", "api/reseller/profile") { c ->
            val u = c.user
            JsonObject().apply {
                addProperty("code", 200)
                add("reseller_profile", JsonObject().apply {
                    addProperty("display_name", u.s("name")); addProperty("user_id", u.s("id")); addProperty("profile_photo", u.s("profile_image_url"))
                    addProperty("description", u.s("job_description")); addProperty("video_count", Store.mine(c.userId!!, "videos").asJsonArray.size()); addProperty("customers_helped_count", u.i("customers"))
                    addProperty("show_force_sync", u.get("show_force_sync")?.asBoolean == true); add("earning_summary", earningSummary(u))
                    // her WhatsApp customers (those still subscribed); the referral entry when some came referred by another, counting the new ones
                    val customers = TaskRoutes.subscribed(c)
                    val referred = customers.filter { !it.s("referred_by").isNullOrEmpty() }
                    addProperty("show_whatsapp_customer", customers.isNotEmpty())
                    if (referred.isNotEmpty()) add("referral", JsonObject().apply { addProperty("count", referred.count { it.get("is_new")?.asBoolean == true }) })
                })
            }
        }
        for (path in listOf("api/reseller/order/orders", "api/reseller/support/conversation/active")) {
            r.repo("GET", path) { c -> JsonObject().apply { addProperty("code", 200); add("results", page(oldOrders(c), c.int("page_no", 0), PAGE)) } }
        }
        r.repo("GET", "api/reseller/order/customers") { c ->
            val term = c.q("term").orEmpty().lowercase()
            JsonObject().apply { addProperty("code", 200); add("results", jsonArray(oldOrders(c).filter { it.asJsonObject.s("customer_name")!!.lowercase().contains(term) })) }
        }
        r.repo("GET", "api/reseller/order/summary") { c ->
            val orders = Store.mine(c.userId!!, "orders").asJsonArray.map { it.asJsonObject }
            wrap(JsonObject().apply { addProperty("month", "This month"); addProperty("order_count", orders.size); addProperty("total_amount", "${orders.sumOf { it.i("effective_price") }}") })
        }
        r.repo("POST", "api/reseller/ticket/raise/cancellation") { c ->
            val order = Store.mine(c.userId!!, "orders").asJsonArray.map { it.asJsonObject }.firstOrNull { it.s("order_id") == (c.str("order_id") ?: c.str("seller_group_id")) }
                ?: throw HttpError(404, "No such order")
            order.addProperty("status", "cancelled")
            JsonObject().apply { addProperty("code", 200) }
        }
        r.repo("GET", "api/reseller/product/bought-products") { c ->
            val rows = Store.mine(c.userId!!, "orders").asJsonArray.map { it.asJsonObject }.map { o ->
                JsonObject().apply {
                    addProperty("_id", o.s("order_id")); addProperty("seller_group_id", o.s("order_id")); addProperty("customer_product_short_id", o.s("product_short_id"))
                    addProperty("customer_sku_short_id", o.s("sku_short_id")); addProperty("created_at", o.s("created_at")); addProperty("photo_url", o.s("sku_image_url")); addProperty("title", o.s("product_name"))
                }
            }
            JsonObject().apply { addProperty("code", 200); add("orders", page(jsonArray(rows), c.int("page_no", 0), PAGE)) }
        }
        r.repo("GET", "api/reseller/product/content") { c -> JsonObject().apply { addProperty("code", 200); add("content", page(Store.mine(c.userId!!, "videos").asJsonArray, c.int("page_no", 0), PAGE)) } }
        // the upload host sends no token: the video goes to the seller named by the product's last order, under that order's product
        r.upload("POST", "api/reseller/product/content") { c ->
            val (name, bytes) = c.parts["content_file"] ?: c.parts.values.firstOrNull { it.first != null } ?: throw HttpError(400, "No file")
            val url = Store.putMedia("upload_${Store.nextId("")}_${name ?: "video.mp4"}", "video/mp4", bytes)
            val product = c.parts["product_short_id"]?.second?.let { String(it) }
            val (seller, order) = Store.users().map { it.asJsonObject }.flatMap { u -> Store.mine(u.s("id")!!, "orders").asJsonArray.map { u to it.asJsonObject } }
                .filter { it.second.s("product_short_id") == product }.maxByOrNull { it.second.s("order_id")?.drop(2)?.toIntOrNull() ?: 0 } ?: (null to null)
            val id = Store.nextId("VD")
            val video = JsonObject().apply {
                addProperty("_id", id); addProperty("short_id", id); addProperty("approval_status", "not_started"); addProperty("product_name", order?.s("product_name"))
                add("uploaded_video", JsonObject().apply { addProperty("url", url); addProperty("thumbnail_url", Store.url("video_thumb.png")); addProperty("size", bytes.size) })
                add("reseller_tagged_catalogue", JsonObject().apply { addProperty("product_short_id", product); addProperty("sku_short_id", c.parts["sku_short_id"]?.second?.let { String(it) }) })
            }
            if (seller != null) Store.mine(seller.s("id")!!, "videos").asJsonArray.add(video)
            JsonObject().apply { addProperty("code", 200); addProperty("src_url", url) }
        }

        // support calls to customers
        r.repo("GET", "api/reseller/auth/reseller-support/conversation/active") { c ->
            val open = Store.mine(c.userId!!, "support_calls").asJsonArray.filter { it.asJsonObject.get("resolved")?.asBoolean != true }
            JsonObject().apply { addProperty("code", 200); add("results", page(jsonArray(open), c.int("page_no", 0), PAGE)) }
        }
        for ((path, key) in listOf("api/reseller/support/call/connect" to "seller_group_id", "api/reseller/auth/reseller-support/call/connect" to "conversation_id")) {
            r.repo("PUT", path) { c ->
                val call = supportCall(c, c.q(key))
                call.addProperty("last_call_at", "Just now")
                JsonObject().apply { addProperty("code", 200); add("data", JsonObject().apply { addProperty("is_success", true) }) }
            }
        }
        for ((path, key) in listOf("api/reseller/support/conversation/close" to "seller_group_id", "api/reseller/auth/reseller-support/conversation/close" to "conversation_id")) {
            r.chat("PUT", path) { c ->
                val call = supportCall(c, c.q(key))
                call.addProperty("resolved", true); call.add("resolution", c.body)
                JsonObject().apply { addProperty("code", 200); addProperty("status", "resolved") }
            }
        }

        // old income pages: transaction-summary and payment-data by type
        r.chat("GET", "api/reseller/order/referral-summary") { c ->
            JsonObject().apply { add("referral_payment", jsonArray(Store.mine(c.userId!!, "orders").asJsonArray.map { it.asJsonObject }.map { o ->
                JsonObject().apply { addProperty("customer_name", o.s("customer_name")); addProperty("order_date", o.s("created_at")?.take(10)); addProperty("payable_amount", o.i("effective_price") * 0.1f) }
            })) }
        }
        r.chat("GET", "api/reseller/order/media-summary") { c -> JsonObject().apply { add("media_payment", JsonObject().apply { addProperty("payable_amount", Store.mine(c.userId!!, "videos").asJsonArray.size() * 10f) }) } }
        for (path in listOf("api/reseller/order/transaction-summary", "api/reseller-platform/payment/reseller/payment-data")) {
            r.chat("GET", path) { c -> earnings(c) }
        }
        // the old profile's months (data/legacy.json), each with what the seller's rows of that month add up to
        r.chat("GET", "api/reseller/order/income-months") { c ->
            wrap(Store.obj("legacy").getAsJsonObject("income_months").deepCopy().apply {
                for (m in a("months_list").map { it.asJsonObject }) m.addProperty("amount", "₹${total(monthRows(c, monthId(m.s("month")!!, m.s("year")!!)))}")
            })
        }
        r.chat("GET", "api/reseller/order/income/{month_number}/{year}") { c ->
            val month = monthId(c.vars["month_number"]!!, c.vars["year"]!!)
            val rows = monthRows(c, month)
            wrap(JsonObject().apply { addProperty("month", month); add("order_list", jsonArray(rows)); addProperty("total", total(rows).toString()) })
        }

        // old home: tab tooltips, SMS sharing, competitors, the older onboarding's done flag
        r.chat("PUT", "api/reseller/auth/reseller/tab-opened") { c ->
            val tabs = c.user.a("tabs_opened")
            val tab = c.str("tab_name") ?: c.str("tab") ?: c.body.toString()
            if (tabs.none { it.asString == tab }) tabs.add(tab)
            JsonObject().apply { addProperty("code", 200); addProperty("data", "$tab opened") }
        }
        r.chat("PUT", "api/reseller/auth/reseller/sapv5-onboarding-complete") { c -> c.user.addProperty("sapv5_onboarded", true); ok() }
        r.chat("POST", "api/reseller/auth/reseller/installed-competitors") { c -> c.user.add("competitor_apps", c.body); ok() }
        r.chat("POST", "api/order/order/alert") { c -> System.err.println("Seller API stand-in: app error report ${c.body}"); JsonObject().apply { addProperty("code", "200") } }
        r.chat("PUT", "api/reseller/auth/reseller/contact-list") { c ->
            val list = Store.mine(c.userId!!, "sms_contacts").asJsonArray
            for (ct in c.body.a("contact_list").map { it.asJsonObject }) {
                val n = (ct.s("contact_number") ?: ct.s("number") ?: "").filter(Char::isDigit).takeLast(10)
                if (n.length == 10 && list.none { it.asJsonObject.s("cleaned_contact") == n }) list.add(JsonObject().apply {
                    addProperty("cleaned_contact", n); addProperty("contact_name", ct.s("contact_name") ?: ct.s("name") ?: n)
                    addProperty("user_contact_id", Store.nextId("UC")); addProperty("selected", false)
                })
            }
            smsContacts(list, 0, null)
        }
        r.chat("GET", "api/reseller/auth/reseller/contact-list") { c -> smsContacts(Store.mine(c.userId!!, "sms_contacts").asJsonArray, c.int("page_no", 1) - 1, c.q("search_term")) }
        r.chat("PUT", "api/reseller/auth/reseller/register-sms-broadcast") { c ->
            c.user.a("sms_broadcasts").add(c.body)
            JsonObject().apply { addProperty("code", 200); addProperty("data", "Registered") }
        }

        // private groups
        r.chat("GET", "api/reseller-chat-platform/reseller-group/{group-id}/meta") { c ->
            val g = group(c, c.vars["group-id"]!!)
            val card = Store.obj("legacy").getAsJsonObject("group_invitation_card")
            wrap(JsonObject().apply {
                addProperty("name", g.s("title")); addProperty("description", g.s("description")); addProperty("short_id", g.s("short_id"))
                add("earnings", JsonObject().apply { addProperty("total_amount", g.a("members").size() * card.i("join_group")) })
                add("banner_cover_image", JsonObject().apply { addProperty("src_url", Store.url("group_cover.png")) }); add("invitation_card", card)
            })
        }
        r.chat("GET", "api/reseller-chat-platform/reseller-group/{group-id}/members") { c ->
            val g = group(c, c.vars["group-id"]!!)
            wrap(JsonObject().apply {
                addProperty("total_members_count", g.a("members").size()); add("members", page(g.a("members"), c.int("page_no", 0), PAGE))
                add("meta", meta(c.int("page_no", 0), g.a("members").size(), PAGE).apply { add("next_members_thumbnail_urls", JsonArray()) })
            })
        }
        r.chat("PUT", "api/reseller-chat-platform/reseller-group/create-group") { c ->
            val id = Store.nextId("G")
            Store.mine(c.userId!!, "groups").asJsonArray.add(JsonObject().apply {
                addProperty("_id", id); addProperty("short_id", id); addProperty("title", c.str("title") ?: c.str("group_name") ?: "${c.user.s("name")}'s group")
                addProperty("description", "${c.user.s("name")}'s friends: shop together and earn on every order")
                add("members", JsonArray()); add("messages", JsonArray())
            })
            wrap(JsonObject().apply { addProperty("conversation_id", id) })
        }
    }

    /**
     * The widgets of the Saheli v3 home, filled from the seller's data; left out when one stands for a state she is not in: penalty_widget
     * (her penalties), todays_offer_warning (a penalty and today's offers still to share; else todays_offer), referral (sellers who
     * joined with her code).
     */
    private fun saheliWidgets(c: Call, ws: List<JsonObject>): List<JsonObject> {
        val u = c.user
        val legacy = Store.obj("legacy")
        val penalties = penalties(u)
        val fine = penalties.sumOf { it.i("amount") }
        val products = CatalogueRoutes.products()
        val shared = u.a("offers_shared").map { it.asString }.toSet()
        val pending = products.count { it.s("short_id") !in shared }
        val referrals = Store.users().map { it.asJsonObject }.filter { it.s("manager_id") == u.s("id") }
        val customers = TaskRoutes.customers(c)
        val level = "${u.s("user_type")?.replaceFirstChar { it.uppercase() }} Saheli"
        val program = "In the program: ${customers.count { it.get("enrolled").asBoolean }} of your ${customers.size} customers"
        val onWhatsapp = "${customers.size} customers on WhatsApp"
        val myVideos = "My videos (${Store.mine(c.userId!!, "videos").asJsonArray.size()})"
        return ws.mapNotNull { w ->
            when (w.s("type")) {
                "user_new_info" -> w.o("user_new_info").apply {
                    add("user_info", JsonObject().apply { addProperty("current_level", level) }); o("upload_video_section").addProperty("cta", myVideos)
                    o("saheli_program").addProperty("sub_title", program); o("whatsapp_customer").addProperty("sub_title", onWhatsapp)
                }
                // her progress to the next level: the sellers who joined with her code against the level's target
                "user_info" -> w.o("user_info").apply {
                    val levels = legacy.o("income_growth").a("levels").map { it.asJsonObject.s("text_line_1")!! }
                    val next = levels.getOrNull(levels.indexOfFirst { it.equals(u.s("user_type"), true) } + 1)
                    val target = legacy.o("whatsapp_dashboard").o("level_targets").i(u.s("user_type")!!)
                    addProperty("current_level", level); addProperty("next_level", next?.let { "$it Saheli" } ?: "Top level"); addProperty("show_progress_bar", next != null)
                    if (next == null) addProperty("description", "You are at the top level")
                    else {
                        addProperty("progress_value", referrals.size); addProperty("percent_completed", minOf(100, referrals.size * 100 / target))
                        addProperty("target_label", "${referrals.size} of $target friends joined")
                        addProperty("description", "${maxOf(0, target - referrals.size)} more friends to join with your code ${u.s("referral_code")} to become $next Saheli")
                    }
                }
                "penalty_widget" -> if (penalties.isEmpty()) return@mapNotNull null else w.o("penalty_widget").apply {
                    addProperty("title", "Penalty: ₹$fine"); addProperty("sub_title", penalties.joinToString("\n") { "₹${it.i("amount")} on ${it.s("date")}: ${it.s("sub_heading")}" })
                }
                "todays_offer_warning" -> if (penalties.isEmpty() || pending == 0) return@mapNotNull null else w.o("todays_offer_warning").apply {
                    addProperty("sub_title", "You were fined ₹${penalties.last().i("amount")} on ${penalties.last().s("date")}: ${penalties.last().s("sub_heading")}")
                    addProperty("pending_count", "$pending"); addProperty("penalty", "₹$fine")
                }
                "todays_offer" -> if (penalties.isNotEmpty() && pending > 0) return@mapNotNull null else w.o("todays_offer").apply {
                    addProperty("pending_count", "$pending"); addProperty("shared_count", "${products.size - pending}"); addProperty("total_count", "${products.size}")
                }
                "fill_application_task" -> w.o("fill_application_task").addProperty("form_url", Store.url("apply_${u.s("referral_code")}.html"))
                "upload_video_section" -> w.o("upload_video_section").addProperty("cta", myVideos)
                // Mera Safar's invite tasks, with her invite link
                "tasks" -> w.add("tasks", jsonArray(legacy.o("mera_safar").a("tasks").map { t -> t.deepCopy().asJsonObject.apply { o("share_to_platform").addProperty("link", inviteLink(c)) } }))
                "level_1_products" -> level1Products(w.o("data"), products)
                "todays_products" -> {
                    w.addProperty("footer", "${products.size} products to share today")
                    w.add("products", jsonArray(products.map { p -> JsonObject().apply { addProperty("image", p.a("skus")[0].asJsonObject.a("media")[0].asJsonObject.s("src_url")) } }))
                }
                "work_manager" -> w.o("work_manager").apply {
                    val tasks = TaskRoutes.tasks(c)
                    addProperty("pending_task_count", "${tasks.count { it.s("status") == "pending" }}"); addProperty("completed_task_count", "${tasks.count { it.s("status") == "complete" }}")
                }
                "earning_summary" -> earningSummary(u).entrySet().forEach { (k, v) -> w.add(k, v) }
                "potential_earnings" -> w.o("potential_earnings").addProperty("new_customer_label", "₹${legacy.o("group_invitation_card").i("first_order")} for each new customer's first order")
                "referral" -> if (referrals.isEmpty()) return@mapNotNull null else w.o("referral").apply {
                    val pageNo = c.int("page_no", 0)
                    add("list", page(jsonArray(referrals.map { JsonPrimitive(it.s("name")) }), pageNo, PAGE)); add("meta", meta(pageNo, referrals.size, PAGE))
                }
                "saheli_program" -> w.o("saheli_program").addProperty("sub_title", program)
                "whatsapp_customer" -> w.o("whatsapp_customer").addProperty("sub_title", onWhatsapp)
                "survey" -> w.o("survey").addProperty("link", Store.url("survey_${u.s("referral_code")}.html"))
            }
            w
        }
    }

    private fun oldOrders(c: Call): JsonArray = jsonArray(Store.mine(c.userId!!, "orders").asJsonArray.map { it.asJsonObject }.map { o ->
        JsonObject().apply {
            addProperty("seller_group_id", o.s("order_id")); addProperty("customer_name", o.s("customer_name")); addProperty("selling_price", o.i("effective_price"))
            addProperty("created_at", o.s("created_at")); addProperty("payment_mode", o.s("payment_mode")); addProperty("product_name", o.s("product_name"))
            addProperty("product_image", o.s("sku_image_url")); addProperty("customer_location", o.s("pincode")); addProperty("tracking_url", Store.url("track_${o.s("order_id")}.html"))
        }
    })

    private fun supportCall(c: Call, id: String?): JsonObject =
        Store.mine(c.userId!!, "support_calls").asJsonArray.map { it.asJsonObject }.firstOrNull { it.s("conversation_id") == id } ?: throw HttpError(404, "No such conversation")

    private fun group(c: Call, id: String): JsonObject =
        Store.mine(c.userId!!, "groups").asJsonArray.map { it.asJsonObject }.firstOrNull { it.s("short_id") == id } ?: throw HttpError(404, "No such group")

    private fun myGroup(c: Call): JsonObject? = Store.mine(c.userId!!, "groups").asJsonArray.firstOrNull()?.asJsonObject

    // her group as Mera Safar and the levels page draw it; each member earned her the invitation card's join_group
    private fun groupData(c: Call, g: JsonObject) = JsonObject().apply {
        val card = Store.obj("legacy").getAsJsonObject("group_invitation_card")
        addProperty("group_id", g.s("short_id")); addProperty("conversation_id", g.s("_id")); addProperty("is_group_owner", true)
        addProperty("thumbnail_url", c.user.s("profile_image_url")); addProperty("group_name", g.s("title")); addProperty("member_count", g.a("members").size())
        addProperty("group_earnings", g.a("members").size() * card.i("join_group")); add("bg_cover", JsonObject().apply { addProperty("src_url", Store.url("group_cover.png")) })
    }
    private fun inviteLink(c: Call) = Store.url("invite_${c.user.s("referral_code")}.html")

    /**
     * The old income pages share two URLs and read them as different classes (totals, the old
     * profile's summary, paged earned/pending lists, the ledger): one answer carries all of them,
     * with the rows of [type] (pending = placed orders not yet delivered, else credited rows).
     */
    private fun earnings(c: Call): JsonObject {
        val u = c.user
        val pageNo = c.int("page_no", 0)
        val balance = u.i("earning") - u.i("withdrawn")
        val credited = transactions(c)
        val placed = Store.mine(c.userId!!, "orders").asJsonArray.map { it.asJsonObject }.filter { it.s("status") == "pending" }
        val rows = if (c.q("type") == "pending") placed.map { o ->
            JsonObject().apply {
                addProperty("title", o.s("customer_name")); addProperty("product_title", o.s("product_name")); addProperty("sub_title", "Order placed"); addProperty("heading", o.s("product_name"))
                addProperty("sub_heading", o.s("customer_name")); addProperty("amount", "₹${o.i("effective_price") / 10}"); addProperty("thumbnail_url", o.s("sku_image_url"))
                addProperty("icon_url", o.s("sku_image_url")); addProperty("contact_number", o.s("customer_number")); addProperty("activity_type", "order")
                addProperty("order_status", "Pending"); addProperty("status", "Pending")
            }
        } else credited.map { t ->
            t.deepCopy().apply {
                addProperty("title", t.s("heading")); addProperty("sub_title", t.s("sub_heading")); addProperty("thumbnail_url", t.s("icon_url"))
                addProperty("activity_type", t.s("type")); addProperty("order_status", t.s("status"))
            }
        }
        val list = page(jsonArray(rows), pageNo, PAGE)
        val pending = placed.sumOf { it.i("effective_price") / 10 }
        return wrap(JsonObject().apply {
            addProperty("total_earning", u.i("earning")); addProperty("transferred_earning", u.i("withdrawn")); addProperty("balance_amount", balance)
            addProperty("min_withdrawable_amount", 100); add("earning_breakdown", breakdown(u))
            addProperty("total_pending", "₹$pending"); addProperty("total_received", "₹${u.i("earning")}")
            add("main_label_list", jsonArray(listOf(JsonObject().apply { addProperty("label", "Balance"); addProperty("value", "₹$balance") })))
            add("earning_summary", earningSummary(u))
            addProperty("total", if (c.q("type") == "pending") pending else balance)
            addProperty("to_be_referred_contacts_count", 0); addProperty("total_referral_estimated_earnings", 0); addProperty("total_buy_estimated_earnings", 0)
            add("earning_history", list); add("transaction_list", list)
            add("income", JsonObject().apply {
                addProperty("amount", "₹$balance"); addProperty("label", "Balance"); addProperty("withdraw_button_text", "Withdraw")
                addProperty("status", if (balance > 0) "Available" else "Nothing to withdraw"); addProperty("disable_withdraw", balance <= 0)
            })
            add("meta", JsonObject().apply { addProperty("has_more", (pageNo + 1) * PAGE < rows.size); addProperty("page_no", pageNo); addProperty("page_size", PAGE) })
        })
    }

    /** The seller's rows of one month (transactions' month_id is "yyyy-mm"), and what they add up to, withdrawals ("-₹") taken off. */
    private fun monthId(month: String, year: String) = "$year-${month.padStart(2, '0')}"
    private fun monthRows(c: Call, monthId: String) = transactions(c).filter { it.s("month_id") == monthId }

    /** Her penalties: those of data/legacy.json "penalties", and the offers she did not share in time (their count times the catalogue's "offer_penalty"). */
    private fun penalties(u: JsonObject): List<JsonObject> = Store.obj("legacy").a("penalties").map { it.asJsonObject }.filter { it.s("user_id") == u.s("id") } +
        listOfNotNull(CatalogueRoutes.missedOffers(u)?.let { m ->
            val n = m.a("ids").size(); val (y, mo, d) = m.s("date")!!.split("-")
            JsonObject().apply {
                addProperty("month_id", "$y-$mo"); addProperty("amount", n * Store.obj("catalogue").i("offer_penalty")); addProperty("date", "$d $y-$mo")
                addProperty("sub_heading", "$n of today's offers not shared by ${Store.obj("catalogue").s("offer_deadline")}"); addProperty("created_at", "${m.s("date")}T20:00:00"); addProperty("description", "Taken off your income for today's offers not shared")
            }
        })

    /** Her transactions, then her penalties (data/legacy.json "penalties", drawn as its "penalty_row"), each taken off ("-₹"). */
    private fun transactions(c: Call): List<JsonObject> {
        val legacy = Store.obj("legacy")
        val penalties = penalties(c.user).map { p ->
            legacy.getAsJsonObject("penalty_row").deepCopy().apply {
                for ((k, v) in p.entrySet()) if (k != "user_id") add(k, v.deepCopy())
                addProperty("amount", "-₹${p.i("amount")}")
            }
        }
        return Store.mine(c.userId!!, "transactions").asJsonArray.map { it.asJsonObject } + penalties
    }
    private fun total(rows: List<JsonObject>) = rows.sumOf { it.s("amount")!!.filter { ch -> ch.isDigit() || ch == '-' }.toIntOrNull() ?: 0 }

    /**
     * The Sapv5 home: her friends are her WhatsApp customers still subscribed, as many as her record counts (no_items when she
     * has none: Geeta), her buyers those of them with orders (theirs, or ones she placed for their number); Task 3 shares the catalogue's first
     * products; her manager is the expert she can call.
     */
    private fun sapv5Home(c: Call): JsonObject {
        val home = Store.obj("legacy").getAsJsonObject("sapv5_home")
        val u = c.user
        fun part(type: String) = home.getAsJsonObject(type).deepCopy()
        fun widget(type: String, data: JsonObject?) = JsonObject().apply { addProperty("type", type); if (data != null) add("data", data) }
        val friends = TaskRoutes.subscribed(c).take(c.user.i("customers"))
        val orders = friends.associateWith { f -> TaskRoutes.ordersOf(c, f).size() }
        val buyers = friends.filter { orders.getValue(it) > 0 }
        val buyerRows = jsonArray(buyers.map { b -> part("buyer_row").apply {
            addProperty("heading", b.s("customer_name")); addProperty("amount", "${orders.getValue(b)} order" + if (orders.getValue(b) == 1) "" else "s")
        } })
        val tasks = home.a("widgets").map { it.asJsonObject }
        val voucher = tasks.first { it.s("type") == "level_1_gift" }.o("data").o("voucher")
        val products = CatalogueRoutes.products().take(3)
        val share = CatalogueRoutes.share(products)
        val manager = Store.userOrNull(u.s("manager_id"))
        val widgets = listOfNotNull(
            widget("header_widget", part("header_widget").apply {
                addProperty("label", s("label")!!.replace("{name}", u.s("name").orEmpty().substringBefore(' ')))
                addProperty("sub_label", s("sub_label")!!.replace("{earning}", "${u.i("earning")}"))
                add("buyers_list", buyerRows); addProperty("show_get_buyer_button", buyers.isEmpty())
            }),
            widget("banner", part("banner")),
            widget("referrals_summary", part("referrals_summary").apply {
                addProperty("sub_label", s("sub_label")!!.replace("{buyers}", "${buyers.size}").replace("{friends}", "${friends.size}"))
                addProperty("buyers_count", "${buyers.size}"); add("buyers_list", buyerRows); addProperty("show_get_buyer_button", true)
            }),
            if (friends.isEmpty()) widget("no_items", null) else widget("referral_list", JsonObject().apply {
                addProperty("count", "${friends.size}")
                add("referrals", jsonArray(friends.map { f -> part("friend_row").apply {
                    addProperty("name", f.s("customer_name")); addProperty("date_of_joining", "Joined ${f.s("joined_on")}")
                    add("voucher", voucher.deepCopy().apply { addProperty("message", "Namaste ${f.s("customer_name").orEmpty().substringBefore(' ')} ji! ${voucher.s("message")}") })
                    add("products", JsonObject().apply { addProperty("message", share.s("message")); add("file_list", share.a("file_list").deepCopy()) })
                } }))
            }),
            if (friends.isEmpty()) null else widget("referral_joined_video_intro", part("referral_joined_video_intro").apply { addProperty("count", "${friends.size}") }),
            *tasks.map { it.deepCopy() }.toTypedArray(),
            widget("level_1_products", level1Products(part("level_1_products"), products, share)),
            widget("watch_video", part("watch_video")),
            widget("share_product", part("share_product")),
            manager?.let { m -> widget("contact_expert_saheli", JsonObject().apply { add("contact_expert_saheli", part("contact_expert_saheli").apply {
                addProperty("name", m.s("name")); addProperty("profile_image_url", m.s("profile_image_url")); addProperty("designation", "${m.s("user_type").orEmpty().replaceFirstChar { it.uppercase() }} Saheli")
                addProperty("earning", "₹${m.i("earning")}"); addProperty("experience", m.s("joined").orEmpty().replace("Joined", "Since"))
                addProperty("phone_number", m.s("contact_number")); addProperty("whatsapp_talk_url", "https://wa.me/91${m.s("contact_number")}")
            }) }) }
        )
        return JsonObject().apply { addProperty("title", home.s("title")); addProperty("floating_cta_label", home.s("floating_cta_label")); add("widgets", jsonArray(widgets)) }
    }

    /** A level_1_products widget's data: [ps] shown, and shared as their photos or as a message. */
    private fun level1Products(d: JsonObject, ps: List<JsonObject>, share: JsonObject = CatalogueRoutes.share(ps)) = d.apply {
        add("display_products", jsonArray(ps.map { CatalogueRoutes.detailed(it) })); add("media_share", share)
        add("link_share", JsonObject().apply { addProperty("message", share.s("message")) })
    }

    private fun breakdown(u: JsonObject): JsonArray =
        jsonArray(listOf("Total earning" to u.i("earning"), "Withdrawn" to u.i("withdrawn"), "Balance" to u.i("earning") - u.i("withdrawn")).map { (k, v) ->
            JsonObject().apply { addProperty("title_string", k); addProperty("amount_string", "₹$v") }
        })

    /** The earnings card of the old profile and the ledger (strings, as EarningSummaryProfile reads them). */
    private fun earningSummary(u: JsonObject): JsonObject = JsonObject().apply {
        val balance = u.i("earning") - u.i("withdrawn")
        addProperty("total_earning", "₹${u.i("earning")}"); addProperty("balance_amount", "₹$balance"); addProperty("transferred_earning", "₹${u.i("withdrawn")}")
        addProperty("min_withdrawable_amount", 100); add("earning_breakdown", breakdown(u)); addProperty("allow_encashment", balance >= 100)
    }

    private fun smsContacts(all: JsonArray, pageNo: Int, search: String?): JsonObject {
        val rows = all.filter { search.isNullOrEmpty() || it.toString().lowercase().contains(search.lowercase()) }
        return wrap(JsonObject().apply {
            addProperty("broadcast_id", "B1"); add("contacts", page(jsonArray(rows), pageNo, 50))
            addProperty("page_no", pageNo); addProperty("has_more", (pageNo + 1) * 50 < rows.size)
        })
    }
}
