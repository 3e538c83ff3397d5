/*
 * Reads the stored initial SNS view type into initialRef, falling back to the ALL index when no
 * value is stored.
 */
package app.ui.support

import com.zensavio.dope_f.constant.Constants
import com.zensavio.dope_f.model.repository.PrefsDataStoreRepository
import kotlin.jvm.internal.Ref

suspend fun loadSnsViewType(initialRef: Ref.IntRef) {
    val initialKey = PrefsDataStoreRepository.SNS_INITIAL_VIEW_TYPE
    val defaultValue = Constants.SnsInitialViewType.ALL.index
    initialRef.element = PrefsDataStoreRepository.read(initialKey, defaultValue).toInt()
}
