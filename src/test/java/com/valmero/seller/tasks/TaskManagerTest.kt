package com.valmero.seller.tasks

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.valmero.seller.R
import com.valmero.seller.testing.TestSellerApi
import com.valmero.seller.ui.home.work_manager.CompletedTaskActivity
import com.valmero.seller.ui.home.work_manager.WorkManagerActivity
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
        loginSeller("9830000018")
        val app = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(WorkManagerActivity::class.java, WorkManagerActivity.createIntent(app)).setup().get()
        val tasks = { screen.findViewById<RecyclerView>(R.id.rcvTasks) }
        // the first sub-type (personal messages) is chosen and its tasks listed
        waitUntil("personal messages") { "Send today's kurti to Radha" in tasks().texts() }
        assertEquals("1", screen.findViewById<android.widget.TextView>(R.id.tvCompletedCount).text.toString())

        val row = tasks().getChildAt(0)
        row.findViewById<View>(R.id.btnMoveToCompleted).performClick()
        // the task leaves the pending list and the header counts it as done
        waitUntil("task moved to completed") {
            screen.findViewById<android.widget.TextView>(R.id.tvCompletedCount).text.toString() == "2" &&
                "Send today's kurti to Radha" !in tasks().texts() && "Follow up with Lata" in tasks().texts()
        }

        screen.findViewById<View>(R.id.clCompletedTasks).performClick()
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(CompletedTaskActivity::class.java.name, next.component?.className)
        val completed = Robolectric.buildActivity(CompletedTaskActivity::class.java, next).setup().get()
        waitUntil("completed list") {
            completed.findViewById<RecyclerView>(R.id.rcvCompletedTask).texts().containsAll(
                listOf("Send today's kurti to Radha", "Thank Meera for her order"))
        }
    }
}
