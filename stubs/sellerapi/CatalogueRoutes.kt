// Part of the Seller API stand-in (see SellerApiServer): products, sharing, today's offers,
// orders for customers, the catalogue (search, categories, landing pages, collections, TV feed) and
// sending products into chat conversations and groups.
package sellerapi

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import sellerapi.SellerApiServer.ok

object CatalogueRoutes {
    private const val PAGE = 10

    fun register(r: Routes) {
        // ---- share page (J4) ----
        r.chat("GET", "api/reseller/product/reseller/share-products") {
            val cat = Store.obj("catalogue")
            val widgets = cat.getAsJsonArray("share_widgets").deepCopy()
            for (w in widgets.map { it.asJsonObject }) when (w.s("type")) {
                "share_with_collections" -> w.add("collection_list", jsonArray(cat.a("collections").map { col ->
                    val c = col.asJsonObject
                    JsonObject().apply { addProperty("title", c.s("title")); addProperty("image_src_url", c.s("image_src_url")); addProperty("redirection_link", "share-collection/${c.s("id")}") }
                }))
                "share_with_category" -> w.add("category_list", jsonArray(cat.a("categories").map { l ->
                    val c = l.asJsonObject
                    JsonObject().apply { addProperty("title", c.s("title")); addProperty("icon_url", c.s("icon_url")); addProperty("redirection_link", "landing/${c.s("id")}") }
                }))
            }
            wrap(JsonObject().apply { add("widgets", widgets) })
        }
        r.chat("GET", "api/reseller/product/reseller/share-by-collection/{collection_id}") { c ->
            val col = collection(c.vars["collection_id"]!!)
            val all = inCollection(col.s("id"))
            val pageNo = c.int("page_no", 0)
            val list = page(jsonArray(all.map { detailed(it) }), pageNo, PAGE)
            wrap(JsonObject().apply {
                addProperty("title", col.s("title")); addProperty("header_banner_url", col.s("banner_url"))
                addProperty("products_quantity", "${all.size} products")
                add("select_all", JsonObject().apply { addProperty("text", "Select all"); add("share", share(all)) })
                add("product_list", list); add("meta", meta(pageNo, all.size))
            })
        }

        // ---- product page (J5) ----
        r.chat("GET", "api/reseller/product/product-page/{product-group-id}/{sku-id}") { c ->
            val p = product(c.vars["product-group-id"]!!)
            val sku = p.a("skus").map { it.asJsonObject }.firstOrNull { it.s("short_id") == c.vars["sku-id"] } ?: p.a("skus")[0].asJsonObject
            wrap(JsonObject().apply {
                addProperty("short_id", p.s("short_id"))
                add("content", JsonObject().apply { addProperty("title", p.s("title")); addProperty("description", p.s("description")) })
                addProperty("category", p.s("category")); addProperty("product_type", "normal"); addProperty("is_oos", oos(p))
                add("sku_data", skuData(sku)); add("customer_skus", jsonArray(p.a("skus").map { customerSku(it.asJsonObject) }))
                add("media", sku.a("media")); add("hero_media", hero(sku)); add("share", share(listOf(p)))
                add("allowed_payments", jsonArray(listOf(com.google.gson.JsonPrimitive("cod"))))
                addProperty("sales_count", Store.arr("users").sumOf { u -> Store.mine(u.asJsonObject.s("id")!!, "orders").asJsonArray.count { it.asJsonObject.s("product_short_id") == p.s("short_id") } })
                addProperty("create_order", "Create order"); addProperty("share_cta_label", "Share")
                addProperty("product_type", "normal"); add("widgets", productWidgets(p, sku))
            }).apply { add("meta", JsonObject().apply { addProperty("cursor_id", "") }) }
        }
        r.repo("GET", "api/reseller/product/reseller/product/{id}") { c -> viewEntity(product(c.vars["id"]!!)).apply { addProperty("code", 200) } }

        // ---- ordering for a customer (J6, J7) ----
        r.chat("GET", "api/reseller/payment/reseller/product/price-calculation") { c -> wrap(price(c.q("product_short_id"), c.q("sku_short_id"), c.int("quantity", 1))) }
        r.chat("POST", "api/reseller/order/reseller/order/create-dump-order") { c ->
            val b = c.body
            val p = product(b.s("customer_product_short_id") ?: throw HttpError(400, "product missing"))
            val sku = sku(p, b.s("customer_sku_short_id"))
            val name = b.s("customer_name")?.takeIf { it.isNotBlank() } ?: throw HttpError(400, "customer name missing")
            val number = LoginRoutes.number(b.s("contact_number"))
            val pin = b.s("pincode")?.takeIf { it.length == 6 } ?: throw HttpError(400, "Invalid pincode")
            val qty = maxOf(b.i("quantity"), 1)
            val total = price(p.s("short_id"), sku.s("short_id"), qty).i("effective_price")
            val order = JsonObject().apply {
                addProperty("order_id", Store.nextId("OD")); addProperty("product_short_id", p.s("short_id")); addProperty("sku_short_id", sku.s("short_id"))
                addProperty("product_name", p.s("title")); addProperty("sku_image_url", sku.a("media")[0].asJsonObject.s("src_url"))
                addProperty("customer_name", name); addProperty("customer_number", number); addProperty("pincode", pin)
                addProperty("house_number", b.s("house_number")); addProperty("address", b.s("address"))
                addProperty("quantity", qty.toString()); addProperty("effective_price", total); addProperty("coupon_discount", 0)
                addProperty("status", "pending"); addProperty("edd_string", "Delivery in 5-7 days"); addProperty("payment_mode", b.s("payment_mode") ?: "cod")
                addProperty("created_at", java.time.OffsetDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX")))
                addProperty("customer_code", number.takeLast(4)); addProperty("remind_customer", "whatsapp://send?phone=91$number&text=" + java.net.URLEncoder.encode("Your order of ${p.s("title")} is on its way", "UTF-8"))
            }
            prepend(Store.mine(c.userId!!, "orders").asJsonArray, order)
            wrap(JsonObject().apply {
                addProperty("share_details", "Order for ${p.s("title")} placed for $name. It reaches ${b.s("address") ?: ""} $pin in 5-7 days.")
                addProperty("share_details_cta", "Share with customer"); addProperty("payment_mode", order.s("payment_mode"))
                addProperty("product_name", p.s("title")); addProperty("product_image_url", order.s("sku_image_url"))
                addProperty("effective_price", "$total"); addProperty("quantity", qty.toString()); addProperty("edd", order.s("edd_string"))
            })
        }
        r.chat("GET", "api/reseller/order/reseller/order/placed-orders") { c ->
            val orders = Store.mine(c.userId!!, "orders").asJsonArray
            val pageNo = c.int("page_no", 0)
            wrap(JsonObject().apply { addProperty("title", "Orders you placed"); add("orders", page(orders, pageNo, PAGE)); add("meta", meta(pageNo, orders.size())) })
        }
        r.chat("GET", "api/reseller/user/customer/address-details") { c ->
            val last = Store.mine(c.userId!!, "orders").asJsonArray.map { it.asJsonObject }.firstOrNull { it.s("customer_number") == c.q("contact_number") }
            wrap(last?.let { o -> JsonObject().apply {
                for (k in listOf("customer_name", "pincode", "house_number", "address")) addProperty(k, o.s(k))
            } })
        }

        // ---- today's offers (J17) ----
        r.chat("GET", "api/reseller/product/reseller/todays-offers-tabs") { wrap(JsonObject().apply { add("tabs_list", Store.obj("catalogue").get("today_tabs")) }) }
        r.chat("GET", "api/reseller/product/reseller/todays-new-offers") { c -> todayOffers(c, c.int("type_id", 1)) }
        r.chat("PUT", "api/reseller/product/reseller/share-offer") { c ->
            val shared = c.user.a("offers_shared")
            val id = c.str("product_id")
            if (id != null && shared.none { it.asString == id }) shared.add(id)
            todayOffers(c, c.body.i("type_id").takeIf { it > 0 } ?: 1)
        }
        r.chat("GET", "api/reseller/user/todays-products-static") { c ->
            val all = products()
            val s = share(all)
            wrap(JsonObject().apply {
                addProperty("title", "Today's products"); addProperty("heading", "Share these with your customers today"); addProperty("button_cta", "Share all")
                addProperty("header_video", Store.url("todays_products.mp4")); addProperty("package_name", "com.whatsapp")
                add("display_products", jsonArray(all.map { detailed(it) })); add("media_share", s)
                add("products", jsonArray(all.map { p -> JsonObject().apply { addProperty("image", p.a("skus")[0].asJsonObject.a("media")[0].asJsonObject.s("src_url")) } }))
                add("link_share", JsonObject().apply { addProperty("message", s.s("message")) })
                add("buttons_visibility", JsonObject().apply {
                    addProperty("is_share_status_visibile", c.q("source") == "today_product"); addProperty("is_share_photo_visibile", true); addProperty("is_share_link_visibile", true)
                })
            })
        }
        for ((path, key) in listOf("api/reseller/product/page/{featured_page_id}" to "featured_page_id", "api/reseller/product/collection/{collection_page_id}" to "collection_page_id")) {
            r.chat("GET", path) { c ->
                val col = collections().let { cols -> cols.firstOrNull { it.s("id") == c.vars[key] } ?: cols[0] }
                val ps = inCollection(col.s("id"))
                wrap(JsonObject().apply {
                    addProperty("title", col.s("title"))
                    add("display_image_list", jsonArray(ps.map { com.google.gson.JsonPrimitive(it.a("skus")[0].asJsonObject.a("media")[0].asJsonObject.s("src_url")) }))
                    val s = share(ps)
                    add("shareable_link", JsonObject().apply { add("file_list", jsonArray(s.a("file_list").map { com.google.gson.JsonPrimitive(it.asJsonObject.s("media_url")) })); addProperty("message", s.s("message")) })
                    add("whatsapp", get("shareable_link"))
                })
            }
        }
        // today's products and trending products (lists of product entities), and the static choose-and-share list
        r.chat("GET", "api/reseller/product/todays-offers") { c ->
            val all = jsonArray(todayPages(c.user) + products().map { viewEntity(it) })
            val pageNo = c.int("page_no", 0)
            wrap(JsonObject().apply {
                addProperty("factory_offers_label", "Factory offers"); addProperty("type_id", 1)
                add("entities", page(all, pageNo, PAGE)); add("meta", JsonObject().apply { addProperty("has_more", (pageNo + 1) * PAGE < all.size()) })
            })
        }
        r.chat("GET", "api/reseller/product/trending-products") { c ->
            val all = jsonArray(products().map { viewEntity(it) })
            val pageNo = c.int("page_no", 0)
            JsonObject().apply { addProperty("code", 200); add("products", page(all, pageNo, PAGE)); add("meta", JsonObject().apply { addProperty("has_more", (pageNo + 1) * PAGE < all.size()) }) }
        }
        r.chat("GET", "api/reseller/product/todays-offers-static") { c ->
            val all = jsonArray(products().map { detailed(it) })
            val pageNo = c.int("page_no", 0)
            wrap(JsonObject().apply { addProperty("label", "Choose and share"); add("products", page(all, pageNo, PAGE)); add("meta", meta(pageNo, all.size(), PAGE)) })
        }
        r.chat("GET", "api/reseller/product/factory-offers-tabs") { wrap(JsonObject().apply { add("tabs_list", Store.obj("catalogue").get("factory_tabs")) }) }
        r.chat("GET", "api/reseller/product/factory-offer/{id}") {
            wrap(JsonObject().apply {
                add("products", jsonArray(products().map { p ->
                    val sku = p.a("skus")[0].asJsonObject
                    JsonObject().apply {
                        addProperty("short_id", p.s("short_id")); addProperty("sku_id", sku.s("short_id")); addProperty("title", p.s("title"))
                        addProperty("selling_price", sku.i("selling_price")); addProperty("mrp", sku.i("mrp")); addProperty("size", sku.s("size"))
                        addProperty("color", sku.s("colour")); add("hero_media", hero(sku))
                    }
                }))
            })
        }

        // ---- catalogue on the Shop host (J20) ----
        r.root("GET", "/api/search") { c ->
            val q = c.q("q").orEmpty().lowercase()
            val hits = products().filter { q.isBlank() || it.s("title")!!.lowercase().contains(q) || it.s("category")!!.lowercase().contains(q) }
            val pageNo = c.int("pg_no", 0)
            JsonObject().apply {
                addProperty("code", 200)
                add("data", JsonObject().apply { add("entities", page(jsonArray(hits.map { entity(it) }), pageNo, PAGE)); addProperty("has_more", (pageNo + 1) * PAGE < hits.size) })
                add("meta", meta(pageNo, hits.size))
            }
        }
        r.chat("GET", "api/search/colour-skus") { c ->
            val q = c.q("q").orEmpty().lowercase()
            val hits = products().filter { it.s("title")!!.lowercase().contains(q) }
            wrap(JsonObject().apply { add("entities", page(jsonArray(hits.map { entity(it) }), c.int("pg_no", 0), PAGE)) })
        }
        r.root("GET", "/api/2/product/user-page/2/global-categories") {
            JsonObject().apply {
                addProperty("code", 200)
                add("data", jsonArray(Store.obj("catalogue").a("categories").map { l ->
                    val c = l.asJsonObject
                    JsonObject().apply { addProperty("icon_url", c.s("icon_url")); addProperty("landing_page_id", c.s("id")); addProperty("title", c.s("title")); addProperty("webview_url", c.s("webview_url")) }
                }))
            }
        }
        for (path in listOf("2/product/user-page/{id}", "api/2/product/user-page/{id}")) {
            r.shop("GET", path) { c ->
                val cat = categories().firstOrNull { it.s("id") == c.vars["id"] }
                val ps = if (cat == null) products() else inCategory(cat.s("title"))
                JsonObject().apply {
                    addProperty("code", 200)
                    add("data", JsonObject().apply {
                        addProperty("has_more", false)
                        // the mall's own page (no category) leads with the collections and the product videos, a category's with its cross links
                        add("widgets", jsonArray((if (cat == null) mallWidgets() else crossLinks(cat, ps)) + listOf(JsonObject().apply {
                            addProperty("short_id", "MW${c.vars["id"]}"); addProperty("type", "product_group"); addProperty("layout", "grid")
                            addProperty("orientation", "vertical"); addProperty("title", cat?.s("title") ?: "Products"); addProperty("subtitle", "")
                            addProperty("cta", "View all"); addProperty("icon_url", cat?.s("icon_url") ?: ""); addProperty("caption", "")
                            add("entities", jsonArray(ps.map { mallEntity(it) })); add("media", JsonArray())
                        }) + (if (cat == null) mallMoreWidgets() else landingMoreWidgets(cat, ps))))
                    })
                }
            }
        }
        r.shop("GET", "2/product/user-page/{id}/products") { c ->
            val cat = categories().firstOrNull { it.s("id") == c.vars["id"] }
            val ps = jsonArray((if (cat == null) products() else inCategory(cat.s("title"))).map { mallEntity(it) })
            val offset = c.int("offset", 0); val limit = c.int("limit", 50)
            val list = JsonArray().also { out -> for (i in offset until minOf(offset + limit, ps.size())) out.add(ps[i]) }
            JsonObject().apply { addProperty("code", 200); add("data", JsonObject().apply { add("entities", list); addProperty("has_more", offset + limit < ps.size()) }) }
        }
        r.shop("GET", "product/user-customer-product-group/{product-group-id}") { c ->
            // a collection's id (the mall's collection cards, a sibling collection) or a product's (its collection)
            val id = c.vars["product-group-id"]!!
            val cols = collections()
            val colId = cols.firstOrNull { it.s("id") == id }?.s("id") ?: product(id).s("collection_id")
            val siblings = inCollection(colId)
            // the collection page's first load asks for limit 0: a page of the server's size
            val offset = c.int("offset", 0); val limit = c.int("limit", 0).takeIf { it > 0 } ?: 20
            JsonObject().apply {
                add("data", JsonObject().apply {
                    add("customer_product_group", JsonObject().apply {
                        addProperty("_id", id); addProperty("short_id", id); addProperty("has_more", offset + limit < siblings.size)
                        add("customer_product_ids", jsonArray(siblings.map { com.google.gson.JsonPrimitive(it.s("short_id")) }))
                        add("customer_products", jsonArray(siblings.drop(offset).take(limit).map { mallEntity(it) }))
                        add("sibling_collections", jsonArray(cols.filter { it.s("id") != colId }.map { collectionCard(it) }))
                    })
                })
            }
        }
        r.shop("GET", "api/media/feed") { c ->
            val ps = products()
            val start = maxOf(ps.indexOfFirst { it.s("short_id") == c.q("media_id") }, 0)
            val from = if (c.q("dir") == "prev") maxOf(start - 3, 0) else if (c.bool("include_first")) start else start + 1
            val slice = ps.drop(from).take(3)
            JsonObject().apply {
                addProperty("code", 200); addProperty("toggle_screen", false)
                add("reseller_videos", jsonArray(slice.map { p ->
                    val sku = p.a("skus")[0].asJsonObject
                    JsonObject().apply {
                        addProperty("short_id", p.s("short_id")); addProperty("forwarding_url", "share-product"); addProperty("forward_cta", "Share")
                        add("reseller_profile", videoSeller())
                        add("sku", JsonObject().apply { addProperty("product_id", p.s("short_id")); addProperty("sku_id", sku.s("short_id")); addProperty("mrp", sku.i("mrp")); addProperty("selling_price", sku.i("selling_price")); addProperty("title", p.s("title")); add("image", hero(sku)) })
                        add("reseller_media", JsonObject().apply { addProperty("src_url", Store.url("${p.s("short_id")}.mp4")); addProperty("type", "video"); addProperty("preview_image_url", sku.a("media")[0].asJsonObject.s("src_url")) })
                    }
                }))
                add("meta", JsonObject().apply { addProperty("has_previous", from > 0); addProperty("has_next", from + 3 < ps.size); addProperty("count", slice.size) })
            }
        }

        // ---- products into in-app chat conversations and groups (J21) ----
        r.chat("GET", "api/reseller-chat-platform/group-chat/conversations") { c ->
            val name = c.q("customer_name").orEmpty().lowercase()
            val all = Store.mine(c.userId!!, "conversations").asJsonArray.filter { name.isEmpty() || it.asJsonObject.o("sender_details").s("name")!!.lowercase().contains(name) }
            val pageNo = c.int("page_no", 0)
            JsonObject().apply {
                addProperty("code", 200)
                add("data", JsonObject().apply {
                    add("chats", page(jsonArray(all), pageNo, 20))
                    add("meta", JsonObject().apply { addProperty("total_count", all.size); addProperty("page_size", 20); addProperty("page_no", pageNo) })
                })
            }
        }
        r.chat("GET", "api/reseller-chat-platform/chat/conversations") { c ->
            val all = Store.mine(c.userId!!, "conversations").asJsonArray
            JsonObject().apply { addProperty("code", 200); add("data", JsonObject().apply { add("chats", page(all, c.int("page_no", 0), 20)); add("meta", JsonObject().apply { addProperty("total_count", all.size()); addProperty("page_size", 20); addProperty("page_no", c.int("page_no", 0)) }) }) }
        }
        r.chat("GET", "api/reseller-chat-platform/group-chat/groups") { c ->
            JsonObject().apply { addProperty("code", 200); add("data", JsonObject().apply { add("groups", Store.mine(c.userId!!, "groups")) }) }
        }
        for (kind in listOf("conversations/{id}/entity-message", "conversations/{id}/search-link-message", "groups/{id}/entity-message", "groups/{id}/search-link-message")) {
            r.chat("POST", "api/reseller-chat-platform/group-chat/$kind") { c ->
                val toGroup = kind.startsWith("groups")
                val list = Store.mine(c.userId!!, if (toGroup) "groups" else "conversations").asJsonArray.map { it.asJsonObject }
                val target = list.firstOrNull { (if (toGroup) it.s("short_id") else it.s("conversation_id")) == c.vars["id"] } ?: throw HttpError(404, "No such chat")
                target.a("messages").add(c.body)
                if (!toGroup) target.addProperty("last_message_preview", c.str("message") ?: c.str("search_term") ?: "Product shared")
                JsonObject().apply { addProperty("code", 200); addProperty("status", "sent") }
            }
        }
    }

    // ---- the product catalogue (data/products.json) ----
    fun products(): List<JsonObject> = Store.arr("products").map { it.asJsonObject }
    fun product(id: String): JsonObject = products().firstOrNull { it.s("short_id") == id } ?: throw HttpError(404, "No such product")
    fun sku(p: JsonObject, id: String?): JsonObject = p.a("skus").map { it.asJsonObject }.firstOrNull { it.s("short_id") == id } ?: throw HttpError(404, "No such sku")
    private fun collections(): List<JsonObject> = Store.obj("catalogue").a("collections").map { it.asJsonObject }
    private fun collection(id: String): JsonObject = collections().firstOrNull { it.s("id") == id } ?: throw HttpError(404, "No such collection")
    /** The products of collection [id]. */
    private fun inCollection(id: String?): List<JsonObject> = products().filter { it.s("collection_id") == id }
    private fun categories(): List<JsonObject> = Store.obj("catalogue").a("categories").map { it.asJsonObject }
    /** The products of the category titled [title]. */
    private fun inCategory(title: String?): List<JsonObject> = products().filter { it.s("category") == title }

    fun hero(sku: JsonObject) = sku.a("media")[0].asJsonObject.deepCopy()

    /** A product of which no sku has any left. */
    private fun oos(p: JsonObject) = p.a("skus").all { it.asJsonObject.i("quantity") <= 0 }

    /** The product's combo offers (data/products.json "bundles"): a quantity and its discount in percent. */
    private fun bundles(p: JsonObject) = p.get("bundles")?.asJsonArray?.map { it.asJsonObject }.orEmpty()

    /**
     * The product page's widgets (NewProductAdapter): photos, title, out of stock (only when no sku is left), colours (when it has
     * more than one), sizes of the sku's colour, the share/order buttons, its combo offers (when it has any) and its details.
     */
    private fun productWidgets(p: JsonObject, sku: JsonObject) = jsonArray(listOfNotNull(
        JsonObject().apply {
            addProperty("type", "product_media"); addProperty("short_id", "media")
            add("entities", jsonArray(sku.a("media").map { m -> JsonObject().apply {
                addProperty("type", m.asJsonObject.s("type")); add("image", JsonObject().apply { addProperty("src_url", m.asJsonObject.s("src_url")) })
            } }))
        },
        JsonObject().apply {
            addProperty("type", "product_title"); addProperty("short_id", "title"); addProperty("title", p.s("title"))
            addProperty("mrp", sku.i("mrp")); addProperty("selling_price", sku.i("selling_price")); addProperty("effective_price", sku.i("selling_price"))
            addProperty("mrp_display_string", "₹${sku.i("mrp")}"); addProperty("effective_price_display_string", "₹${sku.i("selling_price")}")
        },
        if (!oos(p)) null else JsonObject().apply {
            addProperty("type", "product_not_available"); addProperty("short_id", "oos"); addProperty("title", "${p.s("title")} is out of stock")
        },
        p.a("skus").map { it.asJsonObject }.groupBy { it.s("colour") }.takeIf { it.size > 1 }?.let { colours -> JsonObject().apply {
            addProperty("type", "product_color_picker"); addProperty("short_id", "colours"); addProperty("title", "Colour"); addProperty("show_copy_color", true)
            add("entities", jsonArray(colours.map { (colour, ks) -> JsonObject().apply {
                addProperty("colour", colour); addProperty("sku_id", ks[0].s("short_id")); addProperty("quantity", ks.sumOf { it.i("quantity") })
                addProperty("src_url", ks[0].a("media")[0].asJsonObject.s("src_url"))
            } }))
        } },
        JsonObject().apply {
            addProperty("type", "product_size_picker"); addProperty("short_id", "sizes"); addProperty("title", "Size"); addProperty("show_copy_size", true)
            add("entities", jsonArray(p.a("skus").map { it.asJsonObject }.filter { it.s("colour") == sku.s("colour") }.map { k -> JsonObject().apply {
                addProperty("type", "size"); addProperty("size", k.s("size")); addProperty("sku_id", k.s("short_id")); addProperty("quantity", k.i("quantity"))
            } }))
        },
        JsonObject().apply {
            addProperty("type", "saheli_legacy"); addProperty("short_id", p.s("short_id")); add("hero_media", hero(sku)); add("sku_data", skuData(sku))
            add("content", JsonObject().apply { addProperty("title", p.s("title")); addProperty("description", p.s("description")) })
            addProperty("summary_without_deeplink", "${p.s("title")} - only ₹${sku.i("selling_price")}. Order here: ")
            addProperty("product_referral_shortlink", Store.url("p/${p.s("short_id")}/${sku.s("short_id")}"))
            add("media", sku.a("media"))
            add("whatsapp", JsonObject().apply {
                addProperty("message", "${p.s("title")} - only ₹${sku.i("selling_price")}, cash on delivery"); add("image_list", jsonArray(sku.a("media").map { it.asJsonObject.get("src_url") }))
            })
            addProperty("create_order", "Create order"); add("buttons_visibility", JsonObject().apply { addProperty("show_copy_description", true) })
        },
        bundles(p).takeIf { it.isNotEmpty() }?.let { bs -> JsonObject().apply {
            addProperty("type", "product_bundler"); addProperty("short_id", "combo"); addProperty("title", "Combo offers"); addProperty("banner_image_url", Store.url("combo_banner.png"))
            add("entities", jsonArray(bs.map { b ->
                val q = b.i("quantity"); val pr = price(p.s("short_id"), sku.s("short_id"), q)
                JsonObject().apply {
                    addProperty("quantity", q); addProperty("selling_price", pr.i("effective_price")); addProperty("actual_selling_price", pr.i("selling_price"))
                    addProperty("selling_price_per_unit", "${pr.i("effective_price") / q}")
                    add("bundling", JsonObject().apply {
                        addProperty("discount", b.i("discount_percent").toDouble()); addProperty("font_size", 14)
                        addProperty("display_string", "Buy $q for ₹${pr.i("effective_price")}, save ₹${pr.i("bundling_discount")}"); addProperty("image_url", sku.a("media")[0].asJsonObject.s("src_url"))
                    })
                    add("buy_button", JsonObject().apply { addProperty("text", "Order $q") })
                }
            }))
        } },
        JsonObject().apply {
            addProperty("type", "enriched_text_media"); addProperty("short_id", "details")
            val skus = p.a("skus").map { it.asJsonObject }
            add("entities", jsonArray(listOf(JsonObject().apply {
                addProperty("type", "text")
                addProperty("text", "<b>${p.s("title")}</b><br>${p.s("description")}<br>Colours: ${skus.map { it.s("colour") }.distinct().joinToString(", ")}<br>Sizes: ${skus.map { it.s("size") }.distinct().joinToString(", ")}")
                add("styles", JsonObject().apply { add("margin", JsonObject().apply { addProperty("top", 8) }); addProperty("alignment", "left"); addProperty("fontColor", "#333333") })
            }) + sku.a("media").map { m -> JsonObject().apply {
                addProperty("type", "image"); addProperty("image_url", m.asJsonObject.s("src_url"))
                add("styles", JsonObject().apply { add("margin", JsonObject().apply { addProperty("top", 8) }); addProperty("alignment", "center") })
            } }))
        }
    ))

    fun skuData(sku: JsonObject) = JsonObject().apply {
        for (k in listOf("short_id", "colour", "size", "mrp", "selling_price", "quantity")) add(k, sku.get(k))
        addProperty("effective_price", sku.i("selling_price")); addProperty("is_active", true); add("media", sku.a("media"))
    }

    private fun customerSku(sku: JsonObject) = JsonObject().apply {
        for (k in listOf("short_id", "colour", "size", "quantity")) add(k, sku.get(k))
        addProperty("selling_price", sku.i("selling_price").toString()); addProperty("mrp", sku.i("mrp").toString())
        addProperty("src_url", sku.a("media")[0].asJsonObject.s("src_url"))
    }

    /** The WhatsApp share of [ps]: their first photos and a message with their prices. */
    fun share(ps: List<JsonObject>) = JsonObject().apply {
        addProperty("name", ps.singleOrNull()?.s("title") ?: "Products")
        addProperty("message", ps.joinToString("\n") { p -> "${p.s("title")} - only ₹${p.a("skus")[0].asJsonObject.i("selling_price")}, cash on delivery" })
        add("file_list", jsonArray(ps.map { p ->
            val m = p.a("skus")[0].asJsonObject.a("media")[0].asJsonObject
            JsonObject().apply { addProperty("file_name", "${p.s("short_id")}.png"); addProperty("media_url", m.s("src_url")) }
        }))
    }

    /** A product as the catalogue lists show it (ProductEntitiesItem / EntitiesItem). */
    fun entity(p: JsonObject): JsonObject {
        val sku = p.a("skus")[0].asJsonObject
        return JsonObject().apply {
            addProperty("short_id", p.s("short_id")); addProperty("product_short_id", p.s("short_id")); addProperty("sku_id", sku.s("short_id"))
            addProperty("type", "product"); addProperty("title", p.s("title")); addProperty("description", p.s("description")); addProperty("category", p.s("category"))
            addProperty("mrp", sku.i("mrp")); addProperty("selling_price", sku.i("selling_price")); addProperty("effective_price", sku.i("selling_price"))
            addProperty("mrp_display_string", "₹${sku.i("mrp")}"); addProperty("selling_price_display_string", "₹${sku.i("selling_price")}")
            addProperty("src_url", sku.a("media")[0].asJsonObject.s("src_url")); addProperty("thumbnail_url", sku.a("media")[0].asJsonObject.s("thumbnail_url"))
            addProperty("colour", sku.s("colour")); addProperty("size", sku.s("size")); addProperty("is_oos", false)
            add("sku_ids", jsonArray(p.a("skus").map { it.asJsonObject.get("short_id") }))
            add("sku_data", skuData(sku)); add("hero_media", hero(sku)); add("media", hero(sku)); add("share", share(listOf(p)))
            add("product_images", sku.a("media"))
            addProperty("redirection_link", "catalogue/${p.s("short_id")}/${sku.s("short_id")}")
        }
    }

    /** A product as the mall and landing pages read it: [entity] with its title and description under content. */
    private fun mallEntity(p: JsonObject) = entity(p).apply {
        add("content", JsonObject().apply { addProperty("title", p.s("title")); addProperty("description", p.s("description")) })
    }

    /** The mall page's collection carousel (CustomerProductGroupCaraouselAdapter) and video carousel (VideoCaraouselAdapter). */
    private fun mallWidgets() = listOf(
        JsonObject().apply {
            addProperty("short_id", "MWcollections"); addProperty("type", "cust_prod_group"); addProperty("layout", "carousel")
            addProperty("title", "Collections"); addProperty("icon_url", Store.url("collections.png"))
            add("entities", jsonArray(collections().map { collectionCard(it) }))
        },
        videoGroup("MWvideos", products())
    )

    /** The product videos of [ps] (VideoCaraouselAdapter; a tap plays them in the TV feed). */
    private fun videoGroup(id: String, ps: List<JsonObject>) = JsonObject().apply {
        addProperty("short_id", id); addProperty("type", "video_group"); addProperty("layout", "carousel")
        addProperty("title", "Product videos"); addProperty("icon_url", Store.url("videos.png"))
        add("entities", jsonArray(ps.map { p ->
            val sku = p.a("skus")[0].asJsonObject
            JsonObject().apply {
                addProperty("short_id", p.s("short_id")); add("sku_data", skuData(sku)); add("sku", JsonObject().apply { addProperty("title", p.s("title")) })
                add("video", JsonObject().apply { addProperty("preview_image_url", sku.a("media")[0].asJsonObject.s("src_url")); addProperty("preview_video_url", Store.url("${p.s("short_id")}.mp4")) })
                add("reseller_profile", videoSeller())
            }
        }))
    }

    /** A widget of [type] in [layout] with [entities], its title, and its icon where its holder draws one. */
    private fun group(id: String, type: String, layout: String, title: String, entities: List<JsonObject>, icon: Boolean = true) = JsonObject().apply {
        addProperty("short_id", id); addProperty("type", type); addProperty("layout", layout)
        addProperty("title", title); if (icon) addProperty("icon_url", Store.url("$id.png")); add("entities", jsonArray(entities))
    }

    /** A banner_cross_link (the cross link holders): its picture, and what a tap opens by its redirection_link_type (LandingActivity, MallFragment). */
    private fun crossLink(id: String, title: String?, type: Int?, link: String?, redirection: String?, preview: Boolean = false) = JsonObject().apply {
        addProperty("short_id", id); addProperty("type", "banner_cross_link"); addProperty("title", title)
        add("entities", jsonArray(listOf(JsonObject().apply {
            addProperty("short_id", "$id-1"); addProperty("src_url", Store.url("$id.png")); if (preview) addProperty("preview_url", Store.url("$id.png"))
            addProperty("link", link); addProperty("redirection_link_type", type); addProperty("redirection_link", redirection)
        })))
    }

    /** A category's landing page leads with a cross link of each type LandingActivity handles: the web page, her category's products to WhatsApp, the next category's page; [ps] are its products. */
    private fun crossLinks(cat: JsonObject, ps: List<JsonObject>): List<JsonObject> {
        val cats = categories()
        val next = cats[(cats.indexOfFirst { it.s("id") == cat.s("id") } + 1) % cats.size]
        val message = share(ps).s("message")
        return listOf(
            crossLink("CL${cat.s("id")}web", "Tips for sellers", 0, null, Store.url("page.html")),
            crossLink("CL${cat.s("id")}wa", "Share ${cat.s("title")}", 1, null, "whatsapp://send?text=" + java.net.URLEncoder.encode(message, "UTF-8")),
            crossLink("CL${cat.s("id")}next", next.s("title"), null, "featured//${next.s("id")}", null)
        )
    }

    /** A landing page's further widgets: her category's videos, its deals, the collections holding it, the other categories' products. */
    private fun landingMoreWidgets(cat: JsonObject, ps: List<JsonObject>): List<JsonObject> {
        val cols = collections().filter { col -> ps.any { it.s("collection_id") == col.s("id") } }
        return listOf(
            videoGroup("LW${cat.s("id")}videos", ps),
            group("LW${cat.s("id")}deals", "deal_group", "grid", "Deals on ${cat.s("title")}", ps.map { mallEntity(it) }, icon = false),
            group("LW${cat.s("id")}collections", "cust_prod_group", "carousel", "Collections", cols.map { collectionCard(it) }),
            group("LW${cat.s("id")}more", "product_group", "carousel", "More to share", products().filter { it.s("category") != cat.s("title") }.map { mallEntity(it) })
        )
    }

    /** The mall page's further widgets: every other layout of its product and collection groups, the deals, coupons, a cross link and the standalone collections. */
    private fun mallMoreWidgets(): List<JsonObject> {
        val cols = collections()
        val banner = cols.last()
        val cats = categories()
        return listOf(
            group("MWtop", "product_group", "carousel", "Top picks", products().map { mallEntity(it) }),
            group("MWbanner", "cust_prod_group", "banner", banner.s("title")!!, listOf(collectionCard(banner).apply {
                add("product_images", jsonArray(inCollection(banner.s("id")).flatMap { p -> p.a("skus").flatMap { it.asJsonObject.a("media") } }))
            }), icon = false).apply { addProperty("caption", "%d products inside") },
            group("MWgridv1", "cust_prod_group", "grid_v1", "Collections", cols.map { collectionCard(it) }),
            group("MWgridv2", "cust_prod_group", "grid_v2", "Collections", cols.map { collectionCard(it) }, icon = false),
            group("MWdeals", "deal_group", "grid", "Deals of the day", products().map { mallEntity(it) }, icon = false),
            group("MWcoupons", "coupon_group\u00ac", "grid", "Coupons", products().map { mallEntity(it) }, icon = false),
            crossLink("MWcross", cats[1].s("title"), null, "featured//${cats[1].s("id")}", null, preview = true)
        ) + cols.zip(listOf("vertical", "horizontal")).map { (col, orientation) -> standalone(col, orientation) }
    }

    /** A collection_standalone (grid_1x3): its first three products' cards, the count of the rest, its colours. */
    private fun standalone(col: JsonObject, orientation: String): JsonObject {
        val ps = inCollection(col.s("id"))
        return group("MW${col.s("id")}standalone", "collection_standalone", "grid_1x3", col.s("title")!!, listOf(collectionCard(col)), icon = false).apply {
            addProperty("orientation", orientation); addProperty("subtitle", "${ps.size} products")
            add("styles", JsonObject().apply { addProperty("background_color", "#FFF3E0"); addProperty("text_color", "#5D4037") })
            add("background_image", JsonObject().apply { addProperty("src_url", col.s("banner_url")) })
            add("entity", JsonObject().apply {
                addProperty("short_id", col.s("id")); addProperty("remaining_product_count", maxOf(ps.size - 3, 0))
                add("products", jsonArray(ps.take(3).map { p ->
                    val sku = p.a("skus")[0].asJsonObject
                    val src = sku.a("media")[0].asJsonObject.s("src_url")
                    JsonObject().apply {
                        addProperty("short_id", p.s("short_id")); addProperty("sku_short_id", sku.s("short_id")); addProperty("selling_price", sku.i("selling_price")); addProperty("title", p.s("title"))
                        add("image_map", JsonObject().apply { for (w in listOf("w_240", "w_480")) add(w, JsonObject().apply { addProperty("src_url", src) }) })
                    }
                }))
            })
        }
    }

    /** Today product's lead rows for a seller picked for them (her today_pages): her featured page and collection page (TodayProductsAdapter). */
    private fun todayPages(user: JsonObject): List<JsonObject> {
        val pages = user.obj("today_pages") ?: return listOf()
        return listOf(collection(pages.s("featured_page")!!).let { c -> JsonObject().apply {
            addProperty("type", "featured_page_data")
            add("featured_page_data", JsonObject().apply { addProperty("feature_page_id", c.s("id")); addProperty("title", c.s("title")); addProperty("thumbnail_url", c.s("banner_url")) })
        } }, collection(pages.s("collection_page")!!).let { c -> JsonObject().apply {
            addProperty("type", "collection_page_data")
            add("collection_page_data", JsonObject().apply {
                addProperty("collection_id", c.s("id")); addProperty("title", c.s("title")); addProperty("thumbnail_url", c.s("image_src_url"))
                addProperty("item_count", "${inCollection(c.s("id")).size} products")
            })
        } })
    }

    /** A collection's card (the mall's carousel, a collection page's siblings): its cover, title and product count. */
    private fun collectionCard(col: JsonObject) = JsonObject().apply {
        addProperty("short_id", col.s("id")); addProperty("item_count", inCollection(col.s("id")).size.toString())
        add("media", JsonObject().apply { addProperty("src_url", col.s("image_src_url")) }); add("content", JsonObject().apply { addProperty("title", col.s("title")) })
    }

    /** The seller whose videos the TV feed and the mall's video carousel show (U2, from her own data). */
    private fun videoSeller() = Store.user("U2").let { u -> JsonObject().apply { addProperty("display_name", u.s("name")); addProperty("reseller_id", u.s("id")); addProperty("thumbnail_url", u.s("profile_image_url")) } }

    /** A product as the older screens read it (ResponseViewEntities): its type "data" names the field it comes under. */
    fun viewEntity(p: JsonObject): JsonObject {
        val sku = p.a("skus")[0].asJsonObject
        val s = share(listOf(p))
        return JsonObject().apply {
            addProperty("type", "data")
            add("data", JsonObject().apply {
                addProperty("short_id", p.s("short_id")); add("media", sku.a("media")); add("hero_media", hero(sku)); add("sku_data", skuData(sku))
                add("content", JsonObject().apply { addProperty("title", p.s("title")); addProperty("description", p.s("description")) })
                addProperty("summary", s.s("message")); addProperty("summary_without_deeplink", "${p.s("title")} - only ₹${sku.i("selling_price")}. Order here: "); addProperty("create_order", "Create order")
                addProperty("product_referral_shortlink", Store.url("p/${p.s("short_id")}/${sku.s("short_id")}")); addProperty("show_product_link", true)
                add("whatsapp", JsonObject().apply { addProperty("message", s.s("message")); add("image_list", jsonArray(sku.a("media").map { it.asJsonObject.get("src_url") })) })
            })
        }
    }

    fun detailed(p: JsonObject): JsonObject {
        val sku = p.a("skus")[0].asJsonObject
        return JsonObject().apply {
            addProperty("short_id", p.s("short_id")); add("sku_data", skuData(sku)); add("hero_media", hero(sku))
            add("content", JsonObject().apply { addProperty("title", p.s("title")); addProperty("description", p.s("description")) })
            add("media", sku.a("media")); add("share", share(listOf(p)))
        }
    }

    /** The price of [qty] of a sku: selling price times quantity, cash on delivery. */
    private fun price(productId: String?, skuId: String?, qty: Int): JsonObject {
        val p = product(productId ?: throw HttpError(400, "product_short_id missing"))
        val sku = sku(p, skuId)
        val q = maxOf(qty, 1)
        // a combo offer of this quantity takes its percent off
        val combo = bundles(p).firstOrNull { it.i("quantity") == q }?.let { sku.i("selling_price") * q * it.i("discount_percent") / 100 } ?: 0
        return JsonObject().apply {
            addProperty("mrp", sku.i("mrp") * q); addProperty("selling_price", sku.i("selling_price") * q); addProperty("effective_price", sku.i("selling_price") * q - combo)
            addProperty("total_discount", (sku.i("mrp") - sku.i("selling_price")) * q + combo); addProperty("total_saving", (sku.i("mrp") - sku.i("selling_price")) * q + combo)
            addProperty("online_discount", 0); addProperty("coupon_discount", 0); addProperty("wallet_amount", 0); addProperty("bundling_discount", combo); addProperty("special_discount", 0)
            add("allowed_payments", jsonArray(listOf(com.google.gson.JsonPrimitive("cod")))); addProperty("preselected_payment_mode", "cod")
            addProperty("push_online_payment", false); addProperty("is_coupon_applicable", false); addProperty("is_bumper_coupon", false)
        }
    }

    /** The day and the ids of today's offers that seller [u] did not share in time, if any ("offers_missed"). */
    fun missedOffers(u: JsonObject): JsonObject? = u.obj("offers_missed")?.takeIf { it.a("ids").size() > 0 }

    /** The day of [missed] (from [missedOffers]) as the screens show it ("14 Dec"). */
    fun missedDay(missed: JsonObject): String =
        java.time.LocalDate.parse(missed.s("date")).format(java.time.format.DateTimeFormatter.ofPattern("d MMM", java.util.Locale.ENGLISH))

    /** The products on today's offers tab [typeId]. */
    fun todayProducts(typeId: Int): List<JsonObject> = products().filterIndexed { i, _ -> i % 3 == (typeId - 1).mod(3) || products().size < 3 }

    /**
     * Today's offers of a tab: its products (only those of her own "offer_categories" when the seller has chosen some), then the
     * collection, the category's landing page (featured) and the video (story) of its first product, split into still to share and
     * shared by this user. A seller with "offers_missed" is shown her penalty; a tab with nothing for her says so (no_items).
     */
    private fun todayOffers(c: Call, typeId: Int): JsonObject {
        val shared = c.user.a("offers_shared").map { it.asString }.toSet()
        val cat = Store.obj("catalogue")
        val deadline = cat.s("offer_deadline"); val rate = cat.i("offer_penalty")
        val mine = c.user.get("offer_categories")?.asJsonArray?.map { it.asString }
        fun tab(id: Int) = todayProducts(id).filter { mine == null || it.s("category") in mine }
        fun row(id: String, type: String, title: String?, hero: JsonObject, ps: List<JsonObject>) = JsonObject().apply {
            addProperty("short_id", id); addProperty("title", title); add("hero_media", hero)
            if (type == "product") ps[0].a("skus")[0].asJsonObject.let { sku ->
                addProperty("sku_id", sku.s("short_id")); addProperty("selling_price", sku.i("selling_price")); addProperty("mrp", sku.i("mrp"))
            }
            addProperty("is_shared", id in shared); addProperty("cta_label", if (id in shared) "Shared" else "Share")
            addProperty("sub_label", if (id in shared) "Shared" else "Not shared yet"); addProperty("sub_label_type", if (id in shared) 1 else 3)
            val s = share(ps)
            addProperty("message", s.s("message")); addProperty("entity_type", type)
            add("image_list", jsonArray(s.a("file_list").map { it.asJsonObject.get("media_url") }))
        }
        fun image(url: String?) = JsonObject().apply { addProperty("src_url", url); addProperty("type", "image") }
        val ps = tab(typeId)
        val rows = ps.map { row(it.s("short_id")!!, "product", it.s("title"), hero(it.a("skus")[0].asJsonObject), listOf(it)) } + listOfNotNull(ps.firstOrNull()).flatMap { p ->
            val col = collection(p.s("collection_id")!!)
            val landing = categories().first { it.s("title") == p.s("category") }
            val photo = p.a("skus")[0].asJsonObject.a("media")[0].asJsonObject.s("src_url")
            listOf(
                row(col.s("id")!!, "collection", col.s("title"), image(col.s("image_src_url")), inCollection(col.s("id"))),
                row(landing.s("id")!!, "featured", landing.s("title"), image(landing.s("icon_url")), inCategory(landing.s("title"))),
                row("${p.s("short_id")}-story", "story", "${p.s("title")}: the video", JsonObject().apply {
                    addProperty("src_url", Store.url("${p.s("short_id")}.mp4")); addProperty("type", "video"); addProperty("preview_url", photo); addProperty("thumbnail_url", photo)
                }, listOf(p))
            )
        }
        val (done, pending) = rows.partition { it.s("short_id") in shared }
        val policy = JsonObject().apply {
            addProperty("label", "Read policy"); addProperty("title", "Today's offers policy"); addProperty("sub_title", "Share every offer before $deadline")
            addProperty("details", "Each of the day's offers that you have not shared by $deadline costs you <b>₹$rate</b>, taken from your earnings.")
            addProperty("cta_label", "Okay"); addProperty("icon", Store.url("policy.png"))
        }
        val missed = missedOffers(c.user)
        val tabs = cat.a("today_tabs").map { it.asJsonObject }
        return wrap(JsonObject().apply {
            // one widget per row type, as TodayOffersAdapter draws them (the type names the field it reads)
            add("todays_offer_widgets", jsonArray(listOfNotNull(
                if (rows.isEmpty()) null else JsonObject().apply { addProperty("type", "status"); add("status", JsonObject().apply {
                    addProperty("deadline_label", "Share before $deadline"); addProperty("shared_count", "${done.size}/${rows.size} shared")
                    add("share_status", jsonArray(rows.map { com.google.gson.JsonPrimitive(it.s("short_id") in shared) }))
                }) },
                missed?.let { m -> JsonObject().apply { addProperty("type", "todays_penalty"); add("todays_penalty", JsonObject().apply {
                    val n = m.a("ids").size()
                    addProperty("title", "Penalty: $n offer${if (n == 1) "" else "s"} not shared on ${missedDay(m)}"); addProperty("amount", "₹${n * rate}"); add("read_policy", policy)
                }) } },
                if (rows.isEmpty()) JsonObject().apply { addProperty("type", "no_items"); add("no_items", JsonObject().apply {
                    val others = tabs.filter { it.i("id") != typeId && tab(it.i("id")).isNotEmpty() }.map { it.s("title") }
                    addProperty("title", listOfNotNull("No", mine?.joinToString(" or "), "offers in", tabs.firstOrNull { it.i("id") == typeId }?.s("title")).joinToString(" "))
                    addProperty("sub_title", if (others.isEmpty()) "Your next offers come tomorrow" else "Your offers are in ${others.joinToString(" and ")}")
                }) }
                else if (pending.isEmpty()) JsonObject().apply { addProperty("type", "complete_share"); add("complete_share", JsonObject().apply { addProperty("title", "All shared!"); addProperty("sub_title", "Come back for the next offers") }) }
                else JsonObject().apply { addProperty("type", "pending_product_list"); add("pending_product_list", JsonObject().apply {
                    addProperty("title", "To share (${pending.size})"); addProperty("icon", Store.url("pending.png")); addProperty("collapsible", false)
                    addProperty("penalty_label", "Penalty if not shared by $deadline"); addProperty("amount", "₹${pending.size * rate}"); add("read_policy", policy)
                    add("list", jsonArray(pending))
                }) },
                if (rows.isEmpty()) null else JsonObject().apply { addProperty("type", "product_list"); add("product_list", JsonObject().apply { addProperty("title", "Shared (${done.size})"); add("list", jsonArray(done)) }) }
            )))
        })
    }
}
