// Part of the Seller API stand-in (see SellerApiServer): the task list (work manager), the
// WhatsApp customers assigned to the seller (info, orders, tickets, enrolment, unsubscribe) and the
// contact synchronisation.
package sellerapi

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import sellerapi.SellerApiServer.ok

object TaskRoutes {
    private const val PAGE = 10

    fun register(r: Routes) {
        // ---- tasks (J18) ----
        r.chat("GET", "api/reseller/task/tasks/details") { c ->
            val doc = Store.mine(c.userId!!, "tasks").asJsonObject
            val tasks = tasks(c)
            val missed = tasks.count { it.s("status") == "missed" }
            wrap(JsonObject().apply {
                addProperty("task_label", "Today's tasks"); addProperty("date", "Today"); addProperty("background_color", "#FFF4E5")
                addProperty("badge_icon_url", Store.url("tasks_badge.png")); addProperty("completed_task_label", "Completed")
                addProperty("show_completed_tab", true); addProperty("completed_task_count", tasks.count { it.s("status") == "complete" }.toString())
                add("subtype_list", jsonArray(doc.a("subtypes").map { st ->
                    st.deepCopy().asJsonObject.apply { addProperty("count", tasks.count { it.s("type") == s("id") && it.s("status") == "pending" }.toString()) }
                } + listOfNotNull(doc.o("penalty").takeIf { missed > 0 }?.let { p -> // a seller who missed tasks also gets their penalty
                    JsonObject().apply { for (k in listOf("id", "label", "selected_icon_url", "unselected_icon_url")) add(k, p.get(k)); addProperty("count", missed.toString()) }
                })))
            })
        }
        r.chat("GET", "api/reseller/task/tasks/list") { c ->
            val type = c.q("type").orEmpty()
            val tasks = tasks(c)
            val pageNo = c.int("page_no", 0)
            if (c.query.containsKey("sub_type_id")) {
                // the completed (or pending) tab: whole tasks with their steps
                val rows = tasks.filter { it.s("status") == type && (c.q("sub_type_id").isNullOrEmpty() || it.s("type") == c.q("sub_type_id")) }
                wrap(JsonObject().apply { add("task_list", page(jsonArray(rows.map { taskRow(it) }), pageNo, PAGE)); add("meta", meta(pageNo, rows.size, PAGE)) })
            } else {
                val rows = tasks.filter { it.s("type") == type && it.s("status") == "pending" }
                wrap(JsonObject().apply {
                    addProperty("type", type); addProperty("title", Store.mine(c.userId!!, "tasks").asJsonObject.a("subtypes").map { it.asJsonObject }.firstOrNull { it.s("id") == type }?.s("label"))
                    when (type) {
                        "penalty" -> add("penalty_tasks", JsonObject().apply { add("penalty_list", jsonArray(penaltyRows(Store.mine(c.userId!!, "tasks").asJsonObject, tasks.filter { it.s("status") == "missed" }))) })
                        "broadcast" -> add("broadcast", JsonObject().apply {
                            add("broadcast_list", page(jsonArray(rows.map(::broadcastRow)), pageNo, PAGE))
                            add("meta", meta(pageNo, rows.size, PAGE))
                        })
                        else -> add("personal_message", JsonObject().apply {
                            add("personal_message_list", page(jsonArray(rows.map(::messageRow)), pageNo, PAGE))
                            add("meta", meta(pageNo, rows.size, PAGE))
                        })
                    }
                })
            }
        }
        // a task moves between pending and complete; with sub_task_id one broadcast step is done
        r.chat("PUT", "api/reseller/task/tasks/update-task-status") { c ->
            val task = tasks(c).firstOrNull { it.s("task_id") == c.q("task_id") }
                ?: throw HttpError(404, "No such task")
            val sub = c.q("sub_task_id")
            if (sub != null) {
                val step = task.a("steps").map { it.asJsonObject }.firstOrNull { it.s("sub_task_id") == sub } ?: throw HttpError(404, "No such step")
                step.addProperty("is_completed", true)
                if (task.a("steps").all { it.asJsonObject.get("is_completed")?.asBoolean == true }) task.addProperty("status", "complete")
            } else {
                task.addProperty("status", if (task.s("status") == "complete") "pending" else "complete")
            }
            ok("Task updated")
        }

        // ---- WhatsApp customers (J19) ----
        r.chat("GET", "api/reseller/user/whatsapp-users/assigned-users") { c ->
            var rows = subscribed(c)
            c.q("query")?.lowercase()?.takeIf { it.isNotEmpty() }?.let { q -> rows = rows.filter { it.s("customer_name")!!.lowercase().contains(q) || it.s("contact_number")!!.contains(q) } }
            c.q("referred_by")?.takeIf { it.isNotEmpty() }?.let { id -> rows = rows.filter { it.s("referred_by") == id } }
            if (c.bool("customer_referrals_only")) rows = rows.filter { !it.s("referred_by").isNullOrEmpty() }
            if (c.bool("enrolled_customers_only")) rows = rows.filter { it.get("enrolled").asBoolean }
            val pageNo = c.int("page_no", 0)
            val all = customers(c)
            JsonObject().apply {
                addProperty("code", 200)
                add("data", JsonObject().apply {
                    addProperty("total_referred", all.count { !it.s("referred_by").isNullOrEmpty() }); addProperty("today_referred", all.count { !it.s("referred_by").isNullOrEmpty() && it.get("is_new").asBoolean })
                    addProperty("video_tutorial", Store.url("customers_tutorial.mp4"))
                    add("whatsapp_contact_list", page(jsonArray(rows.map { contactRow(c, it) }), pageNo, PAGE))
                })
                add("meta", meta(pageNo, rows.size, PAGE))
            }
        }
        r.chat("GET", "api/reseller/user/whatsapp-users/assigned-user/{user_id}") { c ->
            val cu = customer(c, c.vars["user_id"]!!)
            val ps = CatalogueRoutes.products().take(3)
            // each button's share: {message, file_list [{file_name, media_url}], name}
            val today = CatalogueRoutes.share(ps)
            fun text(message: String) = JsonObject().apply { addProperty("message", message); add("file_list", JsonArray()) }
            val link = Store.url("r_${c.user.s("referral_code")}_${cu.s("user_id")}.html")
            JsonObject().apply {
                addProperty("code", 200)
                add("data", JsonObject().apply {
                    addProperty("customer_name", cu.s("customer_name")); addProperty("customer_number", cu.s("contact_number"))
                    addProperty("orders_count", ordersOf(c, cu).size()); addProperty("referred_customers_count", customers(c).count { it.s("referred_by") == cu.s("user_id") })
                    // the app shares referral_link_msg alone, so the message carries the link
                    addProperty("referral_link", link)
                    addProperty("referral_link_msg", "Shop with me: cash on delivery, easy returns. $link")
                    addProperty("enrollable_as_whatsapp_reseller", !cu.get("enrolled").asBoolean); addProperty("unsubscribe_whatsapp", !cu.get("unsubscribed").asBoolean)
                    add("share_referral_video", JsonObject().apply { addProperty("thumbnail_src_url", Store.url("referral_video.png")); addProperty("video_src_url", Store.url("referral_video.mp4")); addProperty("video_name", "referral_video.mp4") })
                    add("todays_products", today)
                    add("todays_link", text("Today's offers for you: ${Store.url("today_${c.user.s("referral_code")}.html")}"))
                    add("followup", text("Namaste ${cu.s("customer_name")} ji, did you like the products I sent?"))
                    add("app_link", text("Order from my shop in the app: ${Store.url("app_${c.user.s("referral_code")}.html")}"))
                })
            }
        }
        r.chat("GET", "api/reseller/order/reseller/order/customer-orders/{user_id}") { c ->
            val cu = customer(c, c.vars["user_id"]!!)
            val orders = ordersOf(c, cu)
            val pageNo = c.int("page_no", 0)
            JsonObject().apply {
                addProperty("code", 200)
                add("data", JsonObject().apply {
                    addProperty("customer_phone_number", cu.s("contact_number"))
                    add("cx_ticket_sub_types", jsonArray(listOf("Return", "Exchange", "Not delivered").map { JsonPrimitive(it) })) // the app adds "Other" (free text)
                    add("customer_orders_list", page(orders, pageNo, PAGE))
                })
                add("meta", meta(pageNo, orders.size(), PAGE))
            }
        }
        r.chat("POST", "api/reseller/order/ticket/raise/callback") { c ->
            val id = c.str("order_id") ?: throw HttpError(400, "order_id missing")
            val order = customers(c).flatMap { it.a("orders").map { o -> o.asJsonObject } }.firstOrNull { it.s("order_id") == id }
                ?: Store.mine(c.userId!!, "orders").asJsonArray.map { it.asJsonObject }.firstOrNull { it.s("order_id") == id }
                ?: throw HttpError(404, "No such order")
            order.addProperty("ticket_status", "Callback requested: ${c.str("sub_type") ?: ""}".trimEnd(' ', ':'))
            ok("Ticket raised")
        }
        r.chat("PUT", "api/reseller/user/whatsapp-users/mark-as-whatsapp-reseller/{contact_id}") { c ->
            customer(c, c.vars["contact_id"]!!).addProperty("enrolled", true)
            ok("Enrolled")
        }
        r.chat("PUT", "api/reseller/user/whatsapp-users/assigned-user/{user_id}/unsubscribe") { c ->
            val cu = customer(c, c.vars["user_id"]!!)
            cu.addProperty("unsubscribed", true)
            wrap(JsonObject().apply {
                add("contact_updates", jsonArray(listOf(JsonObject().apply {
                    addProperty("id", "UN${cu.s("user_id")}"); addProperty("action", "delete"); addProperty("contact_name", cu.s("customer_name"))
                    addProperty("contact_number", cu.s("contact_number")); addProperty("previous_contact_number", "")
                })))
            })
        }

        // ---- contact synchronisation (J23) ----
        r.chat("GET", "api/reseller/user/contacts/contact-list/updates") { c ->
            val updates = Store.mine(c.userId!!, "contact_updates").asJsonArray
            val acked = c.user.a("contacts_acknowledged").map { it.asString }.toSet()
            val rows = if (c.bool("fetch_all")) updates.toList() else updates.filter { it.asJsonObject.s("id") !in acked }
            wrap(JsonObject().apply { add("contact_updates", jsonArray(rows)) })
        }
        r.chat("PUT", "api/reseller/user/contacts/contact-list/updates/acknowledge") { c ->
            val acked = c.user.a("contacts_acknowledged")
            for (a in c.body.a("contacts_updated")) {
                val id = if (a.isJsonObject) a.asJsonObject.s("id") else a.asString
                if (id != null && acked.none { it.asString == id }) acked.add(id)
            }
            ok()
        }
        r.chat("POST", "api/reseller/user/contacts/verify") { c ->
            val synced = Store.mine(c.userId!!, "contacts_synced").asJsonObject
            val numbers = c.body.a("contact_list").map { it.asString }
            wrap(JsonObject().apply {
                add("contact_list", jsonArray(numbers.map { raw ->
                    val n = raw.filter(Char::isDigit).takeLast(10)
                    val status = when {
                        n.length != 10 -> "invalid"
                        Store.userByNumber(n) != null -> "registered"
                        customers(c).any { it.s("contact_number") == n } -> "customer"
                        else -> "non_registered"
                    }
                    synced.addProperty(n, status)
                    JsonObject().apply { addProperty("number", raw); addProperty("contact_number", n); addProperty("is_valid", n.length == 10); addProperty("status", status) }
                }))
            })
        }
    }

    fun customers(c: Call): List<JsonObject> = Store.mine(c.userId!!, "customers").asJsonArray.map { it.asJsonObject }
    /** Her WhatsApp customers who have not unsubscribed. */
    fun subscribed(c: Call): List<JsonObject> = customers(c).filter { it.get("unsubscribed")?.asBoolean != true }
    private fun customer(c: Call, id: String): JsonObject = customers(c).firstOrNull { it.s("user_id") == id } ?: throw HttpError(404, "No such customer")

    /** The customer's orders: hers from the data, then the ones this seller placed for her number. */
    fun ordersOf(c: Call, cu: JsonObject): JsonArray {
        val placed = Store.mine(c.userId!!, "orders").asJsonArray.map { it.asJsonObject }.filter { it.s("customer_number") == cu.s("contact_number") }.map { o ->
            JsonObject().apply {
                addProperty("order_id", o.s("order_id")); addProperty("product_name", o.s("product_name"))
                addProperty("status", if (o.s("status") == "pending") "Order placed" else o.s("status")); addProperty("ticket_status", o.s("ticket_status") ?: "")
                addProperty("tracking_url", Store.url("track_${o.s("order_id")}.html"))
            }
        }
        return jsonArray((placed + cu.a("orders").map { it.asJsonObject }).map { o ->
            o.apply {
                addProperty("show_raise_ticket", o.s("ticket_status").isNullOrEmpty())
                addProperty("share_message_with_customer", "Your order of ${o.s("product_name")} is ${o.s("status")}. Track it: ${o.s("tracking_url")}")
            }
        })
    }

    /** A customer's row; referred_by names the customer who referred her, the welcome message is a WhatsApp link to her. */
    private fun contactRow(c: Call, cu: JsonObject) = JsonObject().apply {
        val referrer = customers(c).firstOrNull { it.s("user_id") == cu.s("referred_by") }?.s("customer_name")
        for (k in listOf("user_id", "customer_name", "contact_number", "joined_on", "is_new")) add(k, cu.get(k))
        addProperty("referred_by", referrer ?: "")
        addProperty("whatsapp_welcome_msg", "whatsapp://send?phone=91${cu.s("contact_number")}&text=" + java.net.URLEncoder.encode("Namaste ${cu.s("customer_name")} ji! I will send you the best offers every day.", "UTF-8"))
        addProperty("subtext", if (cu.get("enrolled").asBoolean) "Enrolled as Saheli" else "Joined ${cu.s("joined_on")}")
        addProperty("referral_info", if (referrer == null) "" else "Referred by $referrer")
    }

    /** The seller's tasks: everyone's, and those the data gives to her alone (seller_id). */
    fun tasks(c: Call): List<JsonObject> =
        Store.mine(c.userId!!, "tasks").asJsonObject.a("tasks").map { it.asJsonObject }.filter { it.s("seller_id").let { id -> id == null || id == c.userId } }

    private fun messageRow(t: JsonObject) = JsonObject().apply { for (k in listOf("task_id", "share_to_number", "title", "description", "share_object")) add(k, t.get(k)); addProperty("show_mark_as_completed", true) }
    private fun broadcastRow(t: JsonObject) = JsonObject().apply { for (k in listOf("task_id", "title", "description", "steps")) add(k, t.get(k)) }

    /** The penalty page of a seller who missed tasks: its block (the fine and the policy), a header, then her missed tasks by sub-type. */
    private fun penaltyRows(doc: JsonObject, missed: List<JsonObject>): List<JsonObject> {
        if (missed.isEmpty()) return emptyList()
        val p = doc.o("penalty")
        val fine = p.i("fine_per_task")
        val rows = mutableListOf(
            JsonObject().apply {
                addProperty("type", "penalty_block")
                add("penalty", JsonObject().apply {
                    addProperty("title", "You missed ${missed.size} task${if (missed.size == 1) "" else "s"}: ₹${missed.size * fine} penalty")
                    for (k in listOf("icon_url", "read_policy_label")) add(k, p.get(k))
                    add("read_policy", p.o("read_policy").deepCopy().apply { addProperty("details", s("details")!!.replace("{fine}", fine.toString())) })
                })
            },
            JsonObject().apply { addProperty("type", "header"); addProperty("title", p.s("header")) })
        for (st in doc.a("subtypes").map { it.asJsonObject }) {
            val mine = missed.filter { it.s("type") == st.s("id") }.takeIf { it.isNotEmpty() } ?: continue
            rows += JsonObject().apply {
                addProperty("type", st.s("id")); addProperty("title", st.s("label")); addProperty("remaining_tasks", "${mine.size} left")
                if (st.s("id") == "broadcast") add("broadcast", JsonObject().apply { add("broadcast_list", jsonArray(mine.map(::broadcastRow))) })
                else add("personal_message", JsonObject().apply { add("personal_message_list", jsonArray(mine.map(::messageRow))) })
            }
        }
        return rows
    }

    private fun taskRow(t: JsonObject) = JsonObject().apply {
        addProperty("id", t.s("task_id")); addProperty("title", t.s("title")); addProperty("description", t.s("description")); addProperty("deadline", "Today")
        val steps = if (t.has("steps")) t.a("steps").map { it.asJsonObject }.map { s ->
            JsonObject().apply { addProperty("task_id", t.s("task_id")); addProperty("sub_task_id", s.s("sub_task_id")); addProperty("description", s.s("title")); addProperty("cta_label", s.s("cta"))
                add("share_object", JsonObject().apply { add("file_list", jsonArray(listOfNotNull(s.s("file_url")).map { JsonPrimitive(it) })); addProperty("message", s.s("message")) }) }
        } else listOf(JsonObject().apply {
            addProperty("task_id", t.s("task_id")); addProperty("description", t.s("description")); addProperty("share_to_number", t.s("share_to_number")); addProperty("cta_label", "Send")
            add("share_object", t.o("share_object").deepCopy().apply { remove("share_type") })
        })
        add("steps", jsonArray(steps)); add("details", jsonArray(steps))
        addProperty("show_mark_as_completed", t.s("status") != "complete"); addProperty("show_move_to_pending", t.s("status") == "complete"); addProperty("show_ask_help", true)
    }
}
