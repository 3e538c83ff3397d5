/*
 * Constraint block for a Compose ConstraintLayout child that sits below another reference,
 * spanning the parent's width and reaching the parent's bottom.
 */
package app.ui2

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class ConstrainBelowReferenceBlock(private val above: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(above.bottom)
        constrainScope.bottom.linkTo(constrainScope.parent.bottom)
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.end.linkTo(constrainScope.parent.end)
        // fillToConstraints makes the height fill the gap between the reference's bottom and the
        // parent's bottom.
        constrainScope.height = Dimension.fillToConstraints
    }
}
