/*
 * For case 0, returns the like-list fragment's arguments and throws IllegalStateException when
 * they are null; any other index returns the fragment itself.
 */
package app.ui.support

class FragmentArgumentsGetter(private val likeFragment: LikeListFragment, private val caseIndex: Int) :
    Function0<Any?> {

    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> return likeFragment.arguments
                ?: throw IllegalStateException("Fragment ${likeFragment} has null arguments")
            else -> return likeFragment
        }
    }
}
