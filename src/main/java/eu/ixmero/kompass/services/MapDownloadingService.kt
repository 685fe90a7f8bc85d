/*
 * Runs offline map downloads and migrations as a foreground service, keeping each request as a
 * MapDownloadTask in one list. Intents received by onStartCommand either queue a new task, stop or
 * cancel a task by id or map id, or end the service. While no notification exists, a request
 * builds the shared foreground notification and starts its task directly; later requests hand
 * their data to the new task through updateDownload. Tasks report back through the listener
 * callbacks: completion or failure removes the task and re-checks the queue, while a style update
 * request first fetches the user layer JSON and saves it. When the list runs empty the service
 * finishes, and onDestroy destroys every task still listed.
 */
package eu.ixmero.kompass.services

import android.app.Notification
import android.content.Intent
import android.os.IBinder
import androidx.core.app.NotificationCompat
import app.base.BaseService
import app.event.TaskIdEvent
import app.logging.Logger
import app.map.GetUserMapsLayerUseCase
import app.map.SaveMapStyleUseCase
import app.repository.MapRepository
import app.repository.UserRepository
import app.util.DeviceUtils
import app.util.EventBusUtils
import app.util.ListUtils
import com.mapbox.mapboxsdk.offline.OfflineManager
import eu.ixmero.kompass.R
import eu.ixmero.kompass.model.OfflineRegionModel
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import ui.list.DisposableSingleObserver
import util.Navigator as AppNavigator

class MapDownloadingService : BaseService() , MapDownloadTask.MapDownloadTaskListener {

    /**
     * Built once by the first startDownload call and used as the foreground notification; while it
     * is non-null, later requests skip notification setup and call updateDownload instead. Cleared
     * in onDestroy.
     */
    private var notification: Notification? = null

    @Inject
    lateinit var mapRepository: MapRepository

    @Inject
    lateinit var offlineManager: OfflineManager

    @Inject
    lateinit var saveJsonMapStyleInteractor: SaveMapStyleUseCase

    @Inject
    lateinit var getUserMapsLayerInteractor: GetUserMapsLayerUseCase

    @Inject
    lateinit var userRepository: UserRepository

    private var notificationBuilder: NotificationCompat.Builder? = null
    /**
     * Holds every queued, running or waiting task. Each removal is followed by updateQueue, and an
     * empty list ends the service; access is synchronized only inside startNextTask.
     */
    private val downloadTasks: ArrayList<MapDownloadTask> = ArrayList()
    private var notificationTitle: String? = null

    override fun onTaskCompleted(task: MapDownloadTask) {
        // Removal must come before updateQueue, or the finished task would still count and the
        // list would never be seen as empty.
        downloadTasks.remove(task)
        updateQueue()
    }

    /**
     * The task stays in the list while the style is updated; it is removed only when
     * updateStyleJson's callbacks end, successfully or not.
     */
    override fun onStyleUpdateRequested(task: MapDownloadTask) {
        updateStyleJson(task)
    }

    override fun onTaskFailed(task: MapDownloadTask) {
        downloadTasks.remove(task)
        updateQueue()
    }

    /**
     * Called after every removal: an empty list finishes the service, otherwise the next waiting
     * task is considered.
     */
    private fun updateQueue() {
        if (downloadTasks.isEmpty()) {
            finishService()
        } else {
            startNextTask()
        }
    }

    private fun startNextTask() {
        synchronized(this) {
            if (ListUtils.isEmptyList(downloadTasks)) return
            // A waiting task with the notification id is already in place
            for (task in downloadTasks) {
                if (task.isWaiting && task.id == 1122) return
            }
            // Otherwise start the first waiting task and show its notification
            for (task in downloadTasks) {
                if (task.isWaiting) {
                    task.start()
                    // The started task's own notification is posted under the same id 1122 used
                    // for the service's first notification.
                    DeviceUtils.startForegroundSafely(this, 1122, task.notification)
                    // At most one task is started per call.
                    break
                }
            }
        }
    }

    /**
     * Clears the waiting flag on every task whose id equals the event's task id, so startNextTask
     * will not start it. Registration on the bus happens in onStartCommand, after the null-intent
     * and logout checks.
     */
    @Subscribe
    fun onEvent(event: TaskIdEvent) {
        if (!downloadTasks.isEmpty()) {
            for (mapDownloadTask in downloadTasks) {
                if (mapDownloadTask.id == event.taskId) {
                    mapDownloadTask.isWaiting = false
                }
            }
        }
    }

    /**
     * A null intent or the logout stop action finishes the service without registering on the bus.
     * Otherwise actions are tested in order: one containing stop_downloading stops a task, the
     * exact profile action cancels by map id, one containing cancel_downloading cancels by task
     * id, and anything else, including a null action, queues a download. The profile test must
     * come before the contains test, since cancel_downloading_from_profile also contains
     * cancel_downloading.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent != null && intent.action != null &&
            "stop_map_downloading_on_logout" == intent.action
        ) {
            finishService()
            return super.onStartCommand(intent, flags, startId)
        } else if (intent == null) {
            finishService()
            return super.onStartCommand(null, flags, startId)
        }
        Logger.debug("on start map download command : %s", intent.action)
        EventBusUtils.registerSafely(this)
        val action = intent.action
        if (action != null && action.contains("stop_downloading")) {
            stopDownloading(intent)
        } else if ("cancel_downloading_from_profile" == action) {
            cancelDownloadingFromProfile(intent)
        } else if (action != null && action.contains("cancel_downloading")) {
           cancelDownloading(intent)
        } else {
            startDownload(intent)
        }
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * A missing extra gives -1. If several tasks share the id, the last match in the list is
     * cancelled; the list itself is not changed here.
     */
    private fun cancelDownloading(intent: Intent) {
        val id = intent.getIntExtra("map_download_task_id", -1)
        Logger.debug("cancelDownloading map: %s", id)
        var taskToCancel: MapDownloadTask? = null
        if (!ListUtils.isEmptyList(downloadTasks)) {
            for (task in downloadTasks) {
                if (task.id == id) {
                    taskToCancel = task
                }
            }
            taskToCancel?.cancel(getString(R.string.download_cancelled))
        }
    }

    private fun cancelDownloadingFromProfile(intent: Intent) {
        // -11 is the default that marks a missing extra, which returns early; otherwise the last
        // task with this map id is cancelled.
        val mapId = intent.getLongExtra("map_download_map_id_extra", -11)
        if (mapId == -11L)
            return
        var taskToCancel: MapDownloadTask? = null
        if (!ListUtils.isEmptyList(downloadTasks)) {
            for (task in downloadTasks) {
                if (task.mapId == mapId) {
                    taskToCancel = task
                }
            }
            taskToCancel?.cancel(getString(R.string.download_cancelled))
        }
    }

    /**
     * Every call appends a new task, even when the intent carries no maps. The task is started
     * here only when no notification exists yet: as a migration, or as a download when both the
     * map list and the region are present.
     */
    private fun startDownload(intent: Intent) {
        val isMigrating = intent.getBooleanExtra("is_migrating_maps", false)
        val isDownloadFromMapScreen =
            intent.getBooleanExtra("is_download_from_map_screen", false)
        // Recomputed on each call but applied only when the notification is first built.
        notificationTitle = getString(
            if (isMigrating) {
                R.string.migrating_map
            } else {
                R.string.downloading_map
            }
        )
        val task = MapDownloadTask(
            offlineManager,
            mapRepository,
            applicationContext,
            this,
            userRepository,
            isMigrating,
            isDownloadFromMapScreen
        )
        downloadTasks.add(task)
        val mapsToDownload = intent.getParcelableArrayListExtra<OfflineRegionModel>("MAP_TO_DOWNLOAD")
        val offlineRegionModel = intent.getParcelableExtra<OfflineRegionModel>("region_model")
        // The cast accepts null when the extra is absent; a value of another type throws
        // ClassCastException.
        val mapsForMigration = intent.getSerializableExtra("maps_for_migration") as HashMap<String, List<String>>?
        val mapUpdate = intent.getBooleanExtra("map_update", false)
        if (notification == null) {
            Logger.debug("start map downloading create notification")
            notificationBuilder = NotificationCompat.Builder(this, "offline_notifications_chanel")
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentText("")
                .setOngoing(true)
                .setContentIntent(AppNavigator.getContentIntent(applicationContext, 1122))
                .setContentTitle(notificationTitle)
            // Migration gets no Cancel action; other downloads get one whose intent targets id
            // 1122.
            if (isMigrating) {
                notificationBuilder!!.clearActions()
            } else {
                notificationBuilder!!.addAction(
                    0,
                    getString(R.string.cancel), AppNavigator.getCancelIntent(applicationContext, 1122)
                )
            }
            notification = notificationBuilder!!.build()
            DeviceUtils.startForegroundSafely(this, 1122, notification!!)
            if (isMigrating) {
                task.startMigration(mapsForMigration, notificationBuilder, 1122)
            } else if (mapsToDownload != null && offlineRegionModel != null) {
                task.startDownload(
                    mapsToDownload, offlineRegionModel, notificationBuilder, 1122, mapUpdate
                )
            }
        } else {
            Logger.debug("start map downloading notification created")
            if (mapsToDownload != null && offlineRegionModel != null) {
                task.updateDownload(mapsToDownload, offlineRegionModel, mapUpdate)
            }
        }
    }

    /**
     * Same lookup as cancelDownloading, but calls stop on the last task with a matching id; an
     * empty list returns early.
     */
    private fun stopDownloading(intent: Intent) {
        val id = intent.getIntExtra("map_download_task_id", -1)
        Logger.debug("stopDownloading map: %s", id)
        if (downloadTasks.isEmpty()) return
        var taskToStop: MapDownloadTask? = null
        for (task in downloadTasks) {
            if (task.id == id) {
                taskToStop = task
            }
        }
        taskToStop?.stop()
    }

    /**
     * Reads the current hike map bounds, fetches the user map layer JSON for them and saves it as
     * the hike style. A failed fetch removes the task and advances the queue right away; when no
     * bounds exist, null params are passed to the use case.
     */
    private fun updateStyleJson(task: MapDownloadTask) {
        val actualLayers = mapRepository.getMapBounds("hike", false)
        getUserMapsLayerInteractor.execute(
            object : DisposableSingleObserver<String>() {

                override fun onSuccess(jsonResponse: String) {
                    super.onSuccess(jsonResponse)
                    saveJsonMapStyleInteractor.execute(
                        StyleJsonUpdateCallback(this@MapDownloadingService, task),
                        SaveMapStyleUseCase.SaveMapStyleParams.create(jsonResponse, "hike")
                    )
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    Logger.error(e, "There is a problem updating the style JSON")
                    downloadTasks.remove(task)
                    updateQueue()
                }
            },
            if (actualLayers != null)
               GetUserMapsLayerUseCase.UserMapsLayerParams.create("kompass_classic", "hike", actualLayers)
            else
               null
        )

    }

    /**
     * Destroys every task still listed and unregisters from the bus; the list itself is not
     * cleared.
     */
    override fun onDestroy() {
        super.onDestroy()
        notificationBuilder = null
        for (task in downloadTasks) {
            task.destroy()
        }
        notification = null
        EventBusUtils.unregisterSafely(this)
    }

    /**
     * Binding is refused by returning null, so the service works only through start commands.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    /**
     * Ends a style update: success and error both remove the task and advance the queue, so a
     * failed save does not hold back the remaining downloads.
     */
    private class StyleJsonUpdateCallback(
        private val service: MapDownloadingService, private val task: MapDownloadTask
    ) : DisposableSingleObserver<Boolean>() {

        override fun onSuccess(updated: Boolean) {
            super.onSuccess(updated)
            Logger.debug("Style JSON updated")
            service.downloadTasks.remove(task)
            service.updateQueue()
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            Logger.error(e, "There is a problem updating the style JSON")
            service.downloadTasks.remove(task)
            service.updateQueue()
        }
    }

}
