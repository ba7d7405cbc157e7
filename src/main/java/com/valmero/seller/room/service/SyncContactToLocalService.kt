/*
 * Runs contact syncing as a foreground JobIntentService, with the work chosen by the intent
 * action. onCreate posts the notification, whose Cancel action sends "stop", and subscribes
 * handleSyncViewState to the view model's states before any work arrives. onHandleWork records the
 * action and launches a coroutine: "start_sync_local" calls syncContacts, and
 * "start_update_status" requests statuses for non-registered numbers. handleSyncViewState writes
 * returned statuses into the local database. On a local-database update it either chains into the
 * status pass or stops the service.
 */
package com.valmero.seller.room.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.JobIntentService
import androidx.core.app.NotificationCompat
import com.valmero.seller.R
import com.valmero.seller.new_saheli_ui.login.WalkthroughActivity
import com.valmero.seller.room.viewmodel.SyncLocalContactStatusViewModel
import com.valmero.seller.utils.InstanceProviderDefinition
import com.valmero.seller.utils.ValmeRoSharedPreferences
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.functions.Functions
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

class SyncContactToLocalService: JobIntentService() {

    companion object {
        /**
         * Every enqueue for this class uses job id 1, since JobIntentService expects one fixed id
         * per service class.
         */
        fun enqueueWork(context: Context, intent: Intent) {
            JobIntentService.enqueueWork(context, SyncContactToLocalService::class.java, 1, intent)
        }
    }

    private lateinit var syncContactViewModel: SyncLocalContactStatusViewModel
    var mNotificationManager: NotificationManager? = null
    var mBuilder: NotificationCompat.Builder? = null
    /**
     * Handle of the most recently launched coroutine; each launch overwrites it, so "stop" cancels
     * only that one.
     */
    var syncJob: Job? = null
    /**
     * Last action received; handleSyncViewState reads it to decide whether a finished local update
     * chains into the status pass.
     */
    private var action:String  = ""
    val disposable = CompositeDisposable()
    lateinit var prefs: ValmeRoSharedPreferences
    var channelId = "12"
    private val notif_id = 1337

    override fun onCreate() {
        super.onCreate()

        syncContactViewModel = SyncLocalContactStatusViewModel(this)

        // Errors reaching this subscription go to Functions.ON_ERROR_MISSING, which hands them to
        // RxJavaPlugins.onError.
        disposable.add(
            syncContactViewModel.getViewStateObservable().subscribe({viewState: SyncLocalContactStatusViewModel.ViewState ->  handleSyncViewState(viewState)}, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        )

        prefs = InstanceProviderDefinition.provideValmeroSharedPreferenceInstance(this)

        val name = getString(R.string.contacts_sync)
        mBuilder = NotificationCompat.Builder(applicationContext, channelId)

        val pendingIntent = PendingIntent.getActivity(this, 0, Intent(applicationContext, WalkthroughActivity::class.java), 0)

        val stopServiceIntent = Intent(this, SyncContactToLocalService::class.java)
        stopServiceIntent.action = "stop"

        // FLAG_CANCEL_CURRENT cancels any earlier matching PendingIntent before this one is made
        // for the Cancel action.
        val pendingIntentStop = PendingIntent.getService(
            this,
            0,
            stopServiceIntent,
            PendingIntent.FLAG_CANCEL_CURRENT
        )


        // setOnlyAlertOnce keeps later posts built from this builder from alerting again.
        mBuilder!!.setContentIntent(pendingIntent)
            .setSmallIcon(R.mipmap.ic_launcher_round)
            .setContentTitle(name)
            .setOngoing(false)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .addAction(R.drawable.ic_close_24dp, getString(R.string.cancel), pendingIntentStop)
            .setOnlyAlertOnce(true)
        mNotificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Channels exist only from API 26; below that, PRIORITY_MAX on the builder governs
        // importance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(channelId, "Contacts Sync", NotificationManager.IMPORTANCE_HIGH)
            mNotificationManager!!.createNotificationChannel(channel)
            mBuilder!!.setChannelId(channelId)
        }
        // The service goes foreground during onCreate, before onHandleWork receives any intent.
        startForeground(notif_id, mBuilder!!.build())
    }

    override fun onHandleWork(intent: Intent) {

        action = intent.action!!
        if(intent.action!! == "start_sync_local"){
            syncJob = GlobalScope.launch {
                syncContactViewModel.syncContacts(this@SyncContactToLocalService)
            }
        }else if(intent.action!! == "start_update_status"){
            syncJob = GlobalScope.launch {
                val nonRegisteredNumbers = syncContactViewModel.getNonRegisteredNumbers()
                syncContactViewModel.getUpdatedStatusOfNumbers(nonRegisteredNumbers)
            }
        }else if (intent.action=="stop"){
            // Cancels the running coroutine, then stops the service and removes its notification.
            syncJob?.cancel(CancellationException("Manual Stop"))
            stopSelf()
            stopForeground(true)
        }
    }

    private fun handleSyncViewState(viewState: SyncLocalContactStatusViewModel.ViewState) {
        if(viewState is SyncLocalContactStatusViewModel.ViewState.ContentUpdatedContactsStatus){
            // data may be null, in which case null is passed on as the contact list.
            val updatedContacts = viewState.updatedContactStatusResponse.data
            syncContactViewModel.updateContactsStatus(updatedContacts?.contact_list)
        }else if(viewState is SyncLocalContactStatusViewModel.ViewState.ContentLocalDbUpdatedStatus){
            // Only a pass begun by "start_sync_local" chains; any other recorded action ends the
            // service here.
            if(action == "start_sync_local"){
                // The status update ends in the same state again; then the service stops.
                action = "start_update_status"
                syncJob = GlobalScope.launch {
                    val nonRegisteredNumbers = syncContactViewModel.getNonRegisteredNumbers()
                    syncContactViewModel.getUpdatedStatusOfNumbers(nonRegisteredNumbers)
                }
            }else{
                stopSelf()
                stopForeground(true)
            }
        }
    }
}
