package com.valmero.seller.catalog

import android.Manifest
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.valmero.seller.R
import com.valmero.seller.catalog.CatalogScreens.app
import com.valmero.seller.start.Screens
import com.valmero.seller.start.Screens.nextStarted
import com.valmero.seller.testing.TestSellerApi
import com.valmero.seller.testing.TestSellerApi.signIn
import com.valmero.seller.start.Screens.start
import com.valmero.seller.catalog.CatalogScreens.row
import com.valmero.seller.catalog.CatalogScreens.firstChild
import com.valmero.seller.start.Screens.tap
import com.valmero.seller.start.Screens.texts
import com.valmero.seller.start.Screens.waitUntil
import com.valmero.seller.new_saheli_ui.deeplink.DeeplinkRedirectionActivity
import com.valmero.seller.new_saheli_ui.product.NewProductActivity
import com.valmero.seller.new_saheli_ui.share_product.ShareCollectionActivity
import com.valmero.seller.new_saheli_ui.share_product.ShareProductActivity
import com.valmero.seller.ui.collection.CollectionDetailActivity
import com.valmero.seller.ui.createOrder.CreateOrderForCustomerActivity
import com.valmero.seller.ui.home.mall.landing.LandingActivity
import com.valmero.seller.ui.search.SearchActivity
import com.valmero.seller.ui.share_on_chat.ShareOnChatActivity
import com.valmero.seller.ui.webview.WebViewActivity
import com.valmero.seller.utils.InstanceProviderDefinition
import com.valmero.seller.utils.WebAppInterface
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** J4 (share page), J5 (product page), J17 (today's offers), J20 (search, category pages), J21 (a search into an in-app chat). */
@RunWith(RobolectricTestRunner::class)
class SharingAndCatalogueTest {

    @Test
    fun sharePageHandsACollectionsProductToWhatsapp() {
        signIn("9810000005")
        val page: ShareProductActivity = start(ShareProductActivity.createIntent(app))
        val widgets = page.findViewById<RecyclerView>(R.id.rvShareWidgets)
        waitUntil("the collections") { (widgets.firstChild(R.id.rvShareByCollection) as RecyclerView?)?.firstChild(R.id.ivThumbnail) != null }
        tap((widgets.firstChild(R.id.rvShareByCollection) as RecyclerView).firstChild(R.id.ivThumbnail)!!)

        val open = nextStarted(page)
        assertEquals(ShareCollectionActivity::class.java.name, open.component?.className)
        val collection: ShareCollectionActivity = start(open)
        assertEquals("Cotton printed kurti", row(collection.findViewById(R.id.rvProducts), 0).findViewById<TextView>(R.id.tvProductName).text.toString())
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE) // the photos are saved before they are shared
        tap(row(collection.findViewById(R.id.rvProducts), 0).findViewById(R.id.btnShare))

        val share = nextStarted(collection)
        val sent = if (share.action == Intent.ACTION_CHOOSER) share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!! else share
        assertTrue(sent.action!!.startsWith(Intent.ACTION_SEND))
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT)!!.contains("cash on delivery"))
    }

    @Test
    fun aProductsPhotoThatCannotBeDownloadedSaysSo() {
        signIn("9810000005")
        val page: ShareProductActivity = start(ShareProductActivity.createIntent(app))
        val widgets = page.findViewById<RecyclerView>(R.id.rvShareWidgets)
        tap(waitUntil("the collections") { (widgets.firstChild(R.id.rvShareByCollection) as RecyclerView?)?.firstChild(R.id.ivThumbnail) })
        val collection: ShareCollectionActivity = start(nextStarted(page))
        val share = row(collection.findViewById(R.id.rvProducts), 0).findViewById<View>(R.id.btnShare)
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE) // the photos are saved before they are shared
        TestSellerApi.offline { // the network goes before the photo comes
            tap(share)
            waitUntil("the failed download told") { ShadowToast.getTextOfLatestToast() == "Could not download a file" }
        }
    }

    @Test
    fun aWebPagesPhotosAreSharedOnceAllAreDownloaded() {  // J22: the page's Android.shareOnWhatsapp
        val (token, _) = signIn("9810000005")
        val page: WebViewActivity = start(WebViewActivity.createIntent(app, "${TestSellerApi.start()}/media/page.html", false))
        val photos = arrayOf("web_1.png", "web_2.png", "web_3.png").map { "${TestSellerApi.start()}/media/$it" }.toTypedArray()
        WebAppInterface(page, token).shareOnWhatsapp(photos, "New arrivals")
        val chooser = nextStarted(page)
        Screens.settle()
        assertNull(shadowOf(page).nextStartedActivity) // one share sheet, not one per photo
        assertEquals(3, chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)!!.size)
    }

    @Test
    fun productPageSizeIsChosenLinkCopiedAndAnOrderStarted() {
        signIn("9810000005")
        val a: NewProductActivity = start(NewProductActivity.createIntent(app, "PG1", "SK1", "", "", "search"))
        val page = a.findViewById<RecyclerView>(R.id.rvProducts)
        waitUntil("the sizes") { (page.firstChild(R.id.rvProductSize) as RecyclerView?)?.adapter?.itemCount == 2 }
        assertEquals("Cotton printed kurti", a.findViewById<TextView>(R.id.tvProductName).text.toString())
        val sizes = page.firstChild(R.id.rvProductSize) as RecyclerView
        tap(row(sizes, 1).findViewById(R.id.btnSize))
        // the tap reloads the page for the size's sku; its loader hides when the new page is in
        waitUntil("size L") { a.findViewById<View>(R.id.progressBar).visibility == View.GONE && page.firstChild(R.id.btnShare) != null && page.firstChild(R.id.btnShareSize)?.visibility == View.VISIBLE }
        tap(page.firstChild(R.id.btnShareSize)!!)
        val clipboard = a.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("L", clipboard.primaryClip!!.getItemAt(0).text.toString())

        tap(page.firstChild(R.id.btnShare)!!)
        val link = nextStarted(a).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(link.endsWith("p/PG1/SK2"))
        assertEquals(link, clipboard.primaryClip!!.getItemAt(0).text.toString())

        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        tap(page.firstChild(R.id.btnDownloadPhotos)!!)
        // saved: the size's photo is in the media store, written and no longer pending
        waitUntil("the size's photo in the media store") {
            a.contentResolver.query(MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL), arrayOf(MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.IS_PENDING), null, null, null)
                ?.use { c -> generateSequence { c.takeIf { it.moveToNext() }?.let { it.getString(0) to it.getInt(1) } }.toList() }?.any { (name, pending) -> name.startsWith("SK2.png") && pending == 0 }
        }

        tap(page.firstChild(R.id.btnCreateOrder)!!)
        assertEquals(CreateOrderForCustomerActivity::class.java.name, nextStarted(a).component?.className)
    }

    @Test
    fun refusingTheStorageForAProductsPhotosSharesNothing() {
        signIn("9810000005")
        val a: NewProductActivity = start(NewProductActivity.createIntent(app, "PG1", "SK1", "", "", "search"))
        val page = a.findViewById<RecyclerView>(R.id.rvProducts)
        tap(waitUntil("the download button") { page.firstChild(R.id.btnDownloadPhotos) })
        val asked = shadowOf(a).lastRequestedPermission
        while (shadowOf(a).nextStartedActivity != null) Unit
        a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(a).nextStartedActivity)
    }

    @Test
    fun aVideoSavedToTheGalleryIsInItsVideos() {
        signIn("9810000005")
        val a: NewProductActivity = start(NewProductActivity.createIntent(app, "PG1", "SK1", "", "", "search"))
        val clip = File(a.cacheDir, "clip.mp4").apply { writeBytes(ByteArray(64)) }
        a.saveMediaFile2(clip.path, true, "clip.mp4")
        val saved = a.contentResolver.query(MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL), arrayOf(MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.IS_PENDING), null, null, null)
            ?.use { c -> generateSequence { c.takeIf { it.moveToNext() }?.let { it.getString(0) to it.getInt(1) } }.toList() }
        assertEquals(listOf("clip.mp4" to 0), saved)
    }

    @Test
    fun outOfStockProductPageSaysSo() {
        signIn("9810000005")
        val a: NewProductActivity = start(NewProductActivity.createIntent(app, "PG6", "SK10", "", "", "search"))
        val page = a.findViewById<RecyclerView>(R.id.rvProducts)
        val notice = waitUntil("the out-of-stock row") { page.firstChild(R.id.tvProductNotAvailable) as TextView? }
        assertEquals("Kids cotton night suit is out of stock", notice.text.toString())
    }

    @Test
    fun searchFindsProductsThatOpenTheirPage() {
        signIn("9810000005")
        val a: SearchActivity = start(SearchActivity.createIntent(app, null))
        a.findViewById<SearchView>(R.id.searchView).setQuery("kurti", false)
        val results = a.findViewById<RecyclerView>(R.id.rvProducts)
        tap(row(results, 0))
        val product = nextStarted(a)
        assertEquals(NewProductActivity::class.java.name, product.component?.className)
    }

    @Test
    fun aShortQueryThenALongerOneStillOffersToShareTheResults() {
        signIn("9810000005")
        val a: SearchActivity = start(SearchActivity.createIntent(app, null))
        val search = a.findViewById<SearchView>(R.id.searchView)
        val share = a.findViewById<View>(R.id.btnShare)
        search.setQuery("ku", false)
        waitUntil("the short query's screen, without share") { !share.isShown }
        search.setQuery("kurti", false)
        row(a.findViewById(R.id.rvProducts), 0)
        assertTrue(share.isShown)
    }

    @Test
    fun aSearchIsSentIntoAnInAppChat() {
        signIn("9810000005")
        val a: ShareOnChatActivity = start(ShareOnChatActivity.createIntent(app, 2, "", "", "", "", "kurti", false))
        a.findViewById<EditText>(R.id.et_message).setText("Have a look")
        val chats = a.findViewById<RecyclerView>(R.id.rcvSearchConversation)
        tap(row(chats, 0).findViewById(R.id.btnSend))
        waitUntil("the chat message") { a.isFinishing }
        assertEquals("success", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun storedTodaysOffersLinkSharesAnOffersPhotos() {
        signIn("9810000005")
        val prefs = InstanceProviderDefinition.provideValmeroSharedPreferenceInstance(app)
        prefs.deeplink = "today-morning-offers" // the home screen hands a stored link on like this
        val offers: DeeplinkRedirectionActivity = start(DeeplinkRedirectionActivity.createIntent(app, prefs.deeplink))
        val shareNow = waitUntil("an offer to share") {
            (offers.findViewById<RecyclerView>(R.id.rvWidgets)?.firstChild(R.id.rvPendingProducts) as RecyclerView?)?.firstChild(R.id.btnShareNow)?.takeIf { it.isShown }
        }
        assertEquals("Share Now", (shareNow as TextView).text.toString())
        assertEquals("Not shared yet", (shareNow.parent as View).findViewById<TextView>(R.id.tvSubLable).text.toString())
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE) // the photos are saved before they are shared
        tap(shareNow)

        val sent = nextStarted(offers).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND_MULTIPLE, sent.action)
        assertTrue(sent.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)!!.isNotEmpty())
    }

    @Test
    fun aSharedOfferFurtherDownTheListIsMarkedShared() {
        signIn("9810000005")
        val screen = Robolectric.buildActivity(DeeplinkRedirectionActivity::class.java, DeeplinkRedirectionActivity.createIntent(app, "today-morning-offers")).setup()
        val offers = screen.get()
        val pending = waitUntil("the offers to share") {
            (offers.findViewById<RecyclerView>(R.id.rvWidgets)?.firstChild(R.id.rvPendingProducts) as RecyclerView?)?.takeIf { it.isShown }
        }
        val third = row(pending, 2).findViewById<TextView>(R.id.btnShareNow)
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE) // the photos are saved before they are shared
        tap(third)
        nextStarted(offers) // the share sheet

        screen.pause().resume() // back from WhatsApp; the link follows 10 s later
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        assertEquals("Share Again", row(pending, 2).findViewById<TextView>(R.id.btnShareNow).text.toString())
    }

    @Test
    fun storedCollectionsAndCatalogueLinksOpenTheirPages() {
        signIn("9810000005")
        val collections: DeeplinkRedirectionActivity = start(DeeplinkRedirectionActivity.createIntent(app, "collections"))
        assertEquals(CollectionDetailActivity::class.java.name, nextStarted(collections).component?.className)
        val catalogue: DeeplinkRedirectionActivity = start(DeeplinkRedirectionActivity.createIntent(app, "catalogue"))
        assertEquals(NewProductActivity::class.java.name, nextStarted(catalogue).component?.className)
    }

    @Test
    fun storedFeaturedAndCatalogueLinksWithTheirIdsOpenThosePages() {
        signIn("9810000005")
        val featured: DeeplinkRedirectionActivity = start(DeeplinkRedirectionActivity.createIntent(app, "featured/L2"))
        val landing = nextStarted(featured)
        assertEquals(LandingActivity::class.java.name, landing.component?.className)
        assertEquals("L2", landing.getStringExtra("landing_id"))
        val catalogue: DeeplinkRedirectionActivity = start(DeeplinkRedirectionActivity.createIntent(app, "catalogue/PG1/SK1"))
        assertEquals("PG1", nextStarted(catalogue).getStringExtra("product_group_id1"))
    }

    @Test
    fun aCategoryOnTheSharePageOpensItsLandingPageWhoseProductOpensItsPage() {
        signIn("9810000005")
        val page: ShareProductActivity = start(ShareProductActivity.createIntent(app))
        val grid = waitUntil("the categories") { page.findViewById<RecyclerView>(R.id.rvShareWidgets).firstChild(R.id.llCategoryGrid) as ViewGroup? }
        tap((grid.getChildAt(0) as ViewGroup).getChildAt(0)) // the first category's card

        val landing: LandingActivity = start(nextStarted(page))
        val products = waitUntil("the category's products") { landing.findViewById<RecyclerView>(R.id.rvLanding).firstChild(R.id.rvMallProductGrid) as RecyclerView? }
        val product = row(products, 0)
        val title = product.findViewById<TextView>(R.id.tvLabel).text.toString()
        tap(product)

        val productPage: NewProductActivity = start(nextStarted(landing))
        waitUntil("the product's page") { title in texts(productPage.window.decorView) }
    }
}
