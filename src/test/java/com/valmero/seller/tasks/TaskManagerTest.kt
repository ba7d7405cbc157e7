package com.valmero.seller.tasks

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valmero.seller.R
import com.valmero.seller.start.Screens
import com.valmero.seller.start.Screens.tap
import com.valmero.seller.start.Screens.texts
import com.valmero.seller.start.Screens.waitUntil
import com.valmero.seller.testing.TestSellerApi
import com.valmero.seller.testing.TestSellerApi.signIn
import com.valmero.seller.ui.home.HomeActivity
import com.valmero.seller.ui.home.work_manager.CompletedTaskActivity
import com.valmero.seller.ui.home.work_manager.TasksPendingAdapter
import com.valmero.seller.ui.home.work_manager.WorkManagerActivity
import com.valmero.seller.ui.read_policy.ReadPolicyFragment
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J18: the task manager, opened the way the home page's task card opens it. */
@RunWith(RobolectricTestRunner::class)
class TaskManagerTest {
    companion object {
        @BeforeClass @JvmStatic
        fun server() { TestSellerApi.start() }
    }

    @Test
    fun aPersonalMessageMarkedDoneShowsUnderCompleted() {
        signIn("9830000018")
        val app = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(WorkManagerActivity::class.java, WorkManagerActivity.createIntent(app)).setup().get()
        val tasks = { screen.findViewById<RecyclerView>(R.id.rcvTasks) }
        // the first sub-type (personal messages) is chosen and its tasks listed
        waitUntil("personal messages") { "Send today's kurti to Radha" in texts(tasks()) }
        assertEquals("1", screen.findViewById<android.widget.TextView>(R.id.tvCompletedCount).text.toString())

        val row = tasks().getChildAt(0)
        tap(row.findViewById(R.id.btnDoNow)) // the message goes to WhatsApp's share; then it can be marked done
        tap(row.findViewById(R.id.btnMoveToCompleted))
        // the task leaves the pending list and the header counts it as done
        waitUntil("task moved to completed") {
            screen.findViewById<android.widget.TextView>(R.id.tvCompletedCount).text.toString() == "2" &&
                "Send today's kurti to Radha" !in texts(tasks()) && "Follow up with Lata" in texts(tasks())
        }

        tap(screen.findViewById(R.id.clCompletedTasks))
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(CompletedTaskActivity::class.java.name, next.component?.className)
        val completed = Robolectric.buildActivity(CompletedTaskActivity::class.java, next).setup().get()
        waitUntil("completed list") {
            texts(completed.findViewById<RecyclerView>(R.id.rcvCompletedTask)).containsAll(
                listOf("Send today's kurti to Radha", "Thank Meera for her order"))
        }

        // Meena missed two tasks yesterday: her older home's Tasks tab has a Missed sub-type, whose page is the penalty
        signIn("9810000002")
        val home = Screens.start(HomeActivity::class.java, HomeActivity.createIntentWithoutData(app))
        val strip = waitUntil("her sub-types") { home.findViewById<RecyclerView>(R.id.rvSubtypes)?.takeIf { "Missed" in texts(it) } }
        waitUntil("the first sub-type's tasks") { home.findViewById<RecyclerView>(R.id.rcvTasks)?.let { "Send today's kurti to Radha" in texts(it) } }
        tap((0 until strip.childCount).map(strip::getChildAt).first { "Missed" in texts(it) })
        val penalty = waitUntil("the penalty") { home.findViewById<RecyclerView>(R.id.rcvTasks).takeIf { "You missed 2 tasks: ₹50 penalty" in texts(it) } }
        tap(penalty.findViewById(R.id.tv_pending_product_read_policy))
        val policy = waitUntil("the policy") { home.supportFragmentManager.findFragmentByTag(ReadPolicyFragment::class.java.simpleName)?.takeIf { it.isResumed } }
        assertEquals("Task penalty policy", policy.requireView().findViewById<TextView>(R.id.tvTitle).text.toString())
        // under the header, her missed tasks by sub-type
        for ((at, shown) in listOf(2 to listOf("Personal messages", "Send the silk saree to Usha"), 3 to listOf("Broadcasts", "Yesterday's evening broadcast"))) {
            penalty.scrollToPosition(at)
            waitUntil("her missed tasks") { texts(penalty).containsAll(shown) }
        }
        // a row rebound (as setPMHasMore and setBroadcastHasMore do) shows its tasks once, not again each time
        // (a rebind swaps holders, so the third one reuses the first)
        val pending = penalty.adapter as TasksPendingAdapter
        for ((at, task) in listOf(2 to "Send the silk saree to Usha", 3 to "Yesterday's evening broadcast")) {
            penalty.scrollToPosition(at)
            repeat(3) { pending.setPMHasMore(false, 2); pending.setBroadcastHasMore(false, 3); Screens.settle() }
            assertEquals(1, texts(penalty).count { it == task })
        }
    }

    @Test
    fun aBroadcastsStepsShowOnceWhenItsRowIsBoundAgain() {
        signIn("9830000045")
        val app = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(WorkManagerActivity::class.java, WorkManagerActivity.createIntent(app)).setup().get()
        val strip = waitUntil("the sub-types") { screen.findViewById<RecyclerView>(R.id.rvSubtypes).takeIf { "Broadcasts" in texts(it) } }
        val broadcasts = { (0 until strip.childCount).map(strip::getChildAt).first { "Broadcasts" in texts(it) } }
        val tasks = { screen.findViewById<RecyclerView>(R.id.rcvTasks) }
        waitUntil("the first sub-type's tasks") { "Send today's kurti to Radha" in texts(tasks()) }
        tap(broadcasts())
        waitUntil("the broadcast") { "Morning broadcast" in texts(tasks()) }
        tap(tasks().getChildAt(0).findViewById(R.id.btnSeeSteps))
        assertEquals(1, texts(tasks()).count { it == "Send the photos" })
        // chosen again, the list comes back with that broadcast's steps open; rebound, it shows them once
        val first = tasks().adapter
        tap(broadcasts())
        waitUntil("its steps open again") { tasks().adapter !== first && "Send the photos" in texts(tasks()) }
        repeat(2) { tasks().adapter!!.notifyDataSetChanged(); Screens.settle() }
        assertEquals(1, texts(tasks()).count { it == "Send the photos" })
    }
}
