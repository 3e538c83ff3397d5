/*
 * Counts down to a target time once per second, writing the result into an EventViewHolder's
 * binding. It runs until its scope is cancelled or the target passes. titleColor carries the
 * whole-day count on each tick, and Int.MAX_VALUE once the time has passed or at three or more
 * days. On the final day, title switches from hours and minutes to bare seconds, and at exactly
 * zero the icon is set to AGGREGATING.
 */
package app.point.list

import com.zensavio.dope_f.constant.Constants
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import java.time.Duration
import java.time.LocalDateTime

class CountdownCoroutine(
	private val targetTime: LocalDateTime,
	private val holder: EventViewHolder
) {
	suspend fun start(scope: CoroutineScope) {
		// Cancelling the launching job ends the loop, either here or through delay throwing
		// CancellationException.
		while (scope.isActive) {
			val now = LocalDateTime.now()
			val duration = Duration.between(now, targetTime)
			// A zero duration is not negative, so the zero tick below still runs once before the
			// next tick breaks out here.
			if (duration.isNegative) {
				holder.binding.titleColor = Int.MAX_VALUE
				break
			}

			val totalSeconds = duration.seconds
			// Example: 90061 seconds gives 1 day, 1 hour, 1 minute and 1 second, and 3725 seconds
			// gives 0 days and the title "01:02".
			val days = totalSeconds / 86400
			val hours = (totalSeconds % 86400) / 3600
			val minutes = (totalSeconds % 3600) / 60
			val seconds = totalSeconds % 60

			with(holder.binding) {
				titleColor = days.toInt()
				// On the last day show hh:mm, then the seconds, then switch to aggregating
				when (days.toInt()) {
					0 -> {
						when {
							hours == 0L && minutes == 0L && seconds == 0L -> {
								titleColor = Int.MAX_VALUE

								iconRes = Constants.VoteStatusType.AGGREGATING.status
							}
							hours == 0L && minutes == 0L -> {
								title = String.format("%02d", seconds)
							}
							else -> {
								title = String.format("%02d:%02d", hours, minutes)
							}
						}
					}

					1 -> {
						title = "2"
					}
					2 -> {
						title = "3"
					}
					else -> {
						titleColor = Int.MAX_VALUE
					}
				}
			}
			delay(1000)
		}
	}
}
