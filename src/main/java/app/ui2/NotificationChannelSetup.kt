/*
 * Creates the app's notification channels and, when needed, starts a background topic subscription
 * sync. On invoke, masterDataList and artistList are each sorted with their own SortComparator and
 * appended in that order to channelGroup1. A copy of that merged list, re-sorted, supplies one
 * channel per item, keyed by id and titled by artistName, added after one channel for each
 * DefaultNotificationToggle entry that is neither the all switch nor a label. After registering
 * every channel, it launches SubscriptionSyncCoroutine with channelGroup1 when the
 * IS_FCM_TOPIC_API flag is set or hasNewArtists returns true, then clears the flag.
 */
package app.ui2

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context

import com.zensavio.dope_f.constant.Constants
import com.zensavio.dope_f.model.entity.MasterData
import com.zensavio.dope_f.model.repository.PrefsDataStoreRepository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import app.log.Logger2
import sorting.SortComparator

class NotificationChannelSetup(
    private val masterDataList: ArrayList<MasterData>,
    private val artistList: List<MasterData>,
    private val baseMainActivity: BaseMainActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // channelGroup1 holds masterDataList entries ahead of artistList entries. This merge order
        // is what the sync receives.
        val channelGroup1 = ArrayList<MasterData>()
        for (channelGroup in masterDataList.sortedWith(SortComparator(5))) {
            channelGroup1.add(channelGroup)
        }
        for (artistItem in artistList.sortedWith(SortComparator(3))) {
            channelGroup1.add(artistItem)
        }
        val notificationChannelList =
            channelGroup1.sortedWith(SortComparator(4))
        val channels = mutableListOf<NotificationChannel>()
        // Every toggle except the "all" switch and section labels gets its own channel
        for (toggle in Constants.DefaultNotificationToggle.values()) {
            if (!toggle.isAll && !toggle.isLabel) {
                channels.add(
                    NotificationChannel(
                        toggle.title,
                        toggle.title,
                        NotificationManager.IMPORTANCE_HIGH
                    ).apply {
                        description = ""
                    }
                )
            }
        }
        if (notificationChannelList.isNotEmpty()) {
            for (notificationChannel in notificationChannelList) {
                channels.add(
                    NotificationChannel(
                        notificationChannel.id,
                        notificationChannel.artistName,
                        NotificationManager.IMPORTANCE_HIGH
                    ).apply {
                        description = ""
                    }
                )
            }
        }

        val notificationManager =
            baseMainActivity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Registering an id that already exists updates that channel's name and description
        // instead of adding a second one.
        notificationManager.createNotificationChannels(channels)
        val comResGroup6Key = PrefsDataStoreRepository.IS_FCM_TOPIC_API
        // read defaults to true, so the sync runs when no value has been stored yet.
        if (PrefsDataStoreRepository.read(comResGroup6Key, true) || baseMainActivity.hasNewArtists(
                channelGroup1
            )
        ) {
            Logger2.debug("トピック登録実行")
            // The sync runs in a fresh IO scope, not the scope passed to invoke. Cancelling that
            // scope does not stop it, and invoke returns without waiting.
            CoroutineScope(Dispatchers.IO).launch(
                block = SubscriptionSyncCoroutine(
                    channelGroup1
                )
            )
            // The flag is cleared right after launch, before the sync finishes. Later runs sync
            // only when hasNewArtists returns true.
            PrefsDataStoreRepository.save(comResGroup6Key, false)
        }
    }
}
