/*
 * Constraint block for a Compose ConstraintLayout child that pins it to the parent's top, start
 * and end and its bottom to a given horizontal anchor.
 */
package app.ui2

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

class ConstrainBelowAnchorBlock(private val bottomAnchor: ConstraintLayoutBaseScope.HorizontalAnchor) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(constrainScope.parent.top)
        constrainScope.bottom.linkTo(bottomAnchor)
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.end.linkTo(constrainScope.parent.end)
        // fillToConstraints stretches the height from the parent's top down to the anchor instead
        // of wrapping content.
        constrainScope.height = Dimension.fillToConstraints
    }
}
