/*
 * Hosts two tabs, Groups and Contacts, for sharing one item, using a TabAdapter in a ViewPager. A
 * caller builds the launching Intent with createIntent. onCreate reads the same extras back by the
 * companion keys and hands the identical set of values to both ShareOnGroupFragment and
 * ShareToContactFragment. It uses isNewSaheli only to choose which tab comes first.
 */
package com.valmero.seller.ui.share_on_chat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.valmero.seller.R
import com.valmero.seller.base.BaseActivity
import com.valmero.seller.ui.home.TabAdapter
import com.valmero.seller.ui.share_on_chat.share_on_group.ShareOnGroupFragment
import com.valmero.seller.ui.share_on_chat.share_to_contact.ShareToContactFragment
import com.valmero.seller.utils.setSafeOnClickListener
import kotlinx.android.synthetic.main.activity_share_on_chat.*

class ShareOnChatActivity : BaseActivity() {

    lateinit var adapter: TabAdapter
    private var type: Int? = null
    private var productId: String? = null
    private var skuShortId: String? = null
    private var collectionId: String? = null
    private var query: String? = null
    private var productName: String? = null
    private var isNewSaheli: Boolean = false


    companion object {

        /**
         * These extra keys are shared by createIntent and onCreate, so a key changed in one place
         * must be changed in the other.
         */
        const val TYPE_ENTITY = "type_entity"
        const val PRODUCT_SHORT_ID = "product_short_id"
        const val SKU_SHORT_ID = "sku_short_id"
        const val COLLECTION_ID = "collection_id"
        const val SEARCH_QUERY = "search"
        const val PRODUCT_NAME = "product_name"
        const val IS_NEW_SAHELI = "is_new_saheli"

        /**
         * Pairs each argument with its key. onCreate must read each extra with the getter that
         * matches the type stored here.
         */
        fun createIntent(
            ctx: Context,
            type: Int?,
            productId: String?,
            productName: String?,
            skuShortId: String?,
            collectionId: String?,
            search: String?,
            isNewSaheli: Boolean?
        ): Intent {
            val intent = Intent(ctx, ShareOnChatActivity::class.java)
            intent.putExtra(TYPE_ENTITY, type)
            intent.putExtra(PRODUCT_SHORT_ID, productId)
            intent.putExtra(PRODUCT_NAME, productName)
            intent.putExtra(SKU_SHORT_ID, skuShortId)
            intent.putExtra(COLLECTION_ID, collectionId)
            intent.putExtra(SEARCH_QUERY, search)
            intent.putExtra(IS_NEW_SAHELI, isNewSaheli)

            return intent
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_share_on_chat)

        // When no int is found under TYPE_ENTITY, type becomes 99. When the boolean extra is
        // missing, isNewSaheli falls back to false, which puts Contacts first.
        type = intent.getIntExtra(TYPE_ENTITY, 99)
        productId = intent.getStringExtra(PRODUCT_SHORT_ID)
        productName = intent.getStringExtra(PRODUCT_NAME)
        skuShortId = intent.getStringExtra(SKU_SHORT_ID)
        collectionId = intent.getStringExtra(COLLECTION_ID)
        query = intent.getStringExtra(SEARCH_QUERY)
        isNewSaheli = intent.getBooleanExtra(IS_NEW_SAHELI, false)

        adapter = TabAdapter(this.supportFragmentManager)

        // Both branches add the same two fragments with the same arguments and differ only in
        // order. When isNewSaheli is true, Groups is added before Contacts; otherwise Contacts is
        // added first.
        if (isNewSaheli){
            adapter.addFragment(
                ShareOnGroupFragment.newInstance(
                    type,
                    productId,
                    productName,
                    skuShortId,
                    collectionId,
                    query
                ), "Groups"
            )
            adapter.addFragment(
                ShareToContactFragment.newInstance(
                    type,
                    productId,
                    productName,
                    skuShortId,
                    collectionId,
                    query
                ), "Contacts"
            )

        } else {
            adapter.addFragment(
                ShareToContactFragment.newInstance(
                    type,
                    productId,
                    productName,
                    skuShortId,
                    collectionId,
                    query
                ), "Contacts"
            )
            adapter.addFragment(
                ShareOnGroupFragment.newInstance(
                    type,
                    productId,
                    productName,
                    skuShortId,
                    collectionId,
                    query
                ), "Groups"
            )

        }



        // setupWithViewPager creates tabs from the pages of the adapter set just above, using
        // their page titles, so the fragments are already in place when the tabs are built.
        viewPager.adapter = adapter
        tabLayout.setupWithViewPager(viewPager)

        // The back button only closes the activity; no result is returned to the caller.
        ibBack.setSafeOnClickListener {
            finish()
        }
    }
}
