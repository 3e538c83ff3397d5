/*
 * Sets isError, then registers serialCode through pointRepository inside runCatching, and posts
 * the Result, success or failure, wrapped in OnceValue on eventListResult.
 */
package app.points

import app.date.OnceValue

import com.zensavio.dope_f.ui.viewmodel.point.PointViewModel

/**
 * 시리얼 코드 등록 Task
 *
 * 시리얼 코드를 등록하고 결과를 게시합니다.
 */
internal class SerialRegisterTask(private val viewModel: PointViewModel, private val serialCode: String) {

    suspend fun run() {
        viewModel.isError.set(true)
        val response = runCatching { viewModel.pointRepository.registerSerialCode(serialCode) }
        viewModel.eventListResult.postValue(OnceValue(response))
    }
}
