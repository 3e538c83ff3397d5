package app.points

import app.date.OnceValue

import com.zensavio.dope_f.ui.viewmodel.point.PointViewModel

/**
 * 투표 참여 Task
 *
 * 투표를 요청하고 결과를 게시합니다.
 */
internal class VoteTask(
    private val viewModel: PointViewModel,
    private val pollId: String,
    private val optionIndex: Int
) {

    suspend fun run() {
        viewModel.isComplete.set(true)
        // Vote errors become a failed Result, so connectResult receives a value even on failure.
        val response = runCatching { viewModel.pointRepository.vote(pollId, optionIndex) }
        viewModel.connectResult.postValue(OnceValue(response))
    }
}
