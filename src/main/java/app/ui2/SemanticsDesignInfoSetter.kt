/*
 * Attaches the measurer's design info provider to a node's semantics. Every id, including 0 and 1,
 * makes the same call, so the id does not change the result.
 */
package app.ui2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.setDesignInfoProvider

class SemanticsDesignInfoSetter(private val measurer: Measurer, private val id: Int) :
    Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) = when(id) {
        0 -> setDesignInfoProvider(semantics, measurer)
        1 -> setDesignInfoProvider(semantics, measurer)
        else -> setDesignInfoProvider(semantics, measurer)
    }
}
