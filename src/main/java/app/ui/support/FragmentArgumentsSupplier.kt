/*
 * For case 0, returns the profile fragment's arguments and throws IllegalStateException when they
 * are null; any other index returns the fragment itself.
 */
package app.ui.support

class FragmentArgumentsSupplier(private val profileFragment: ProfileFragment, private val caseIndex: Int) :
    Function0<Any?> {

    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> return profileFragment.arguments
                ?: throw IllegalStateException("Fragment ${profileFragment} has null arguments")
            else -> return profileFragment
        }
    }
}
