/*
 * Holds the vote card binding and the countdown job tied to it.
 */
package app.point.list

import app.databinding.BlurCardBinding
import kotlinx.coroutines.Job

class EventViewHolder(val binding: BlurCardBinding) : PointViewHolder(binding.root) {
	/**
	 * Set and cancelled by PointAdapter so that at most one countdown writes to this binding.
	 */
	var countdownJob: Job? = null
}
