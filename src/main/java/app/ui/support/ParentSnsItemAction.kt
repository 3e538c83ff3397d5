/*
 * With kind 0, asks the owner to confirm deleting its parent SNS item and returns Unit; any other
 * kind returns the owner itself.
 */
package app.ui.support

class ParentSnsItemAction(
    private val owner: SnsBaseFragment,
    private val kind: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                owner.confirmDeleteSns(owner.parentSnsItem)
                Unit
            }
            else -> owner
        }
    }
}
