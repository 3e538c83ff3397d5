package app.ui2

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/** The close button sits at the end of the parent, centred on the title bar's height. */
class CloseButtonConstraint(private val titleBar: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(titleBar.top)
        constrainScope.bottom.linkTo(titleBar.bottom)
        constrainScope.end.linkTo(constrainScope.parent.end)
    }
}
