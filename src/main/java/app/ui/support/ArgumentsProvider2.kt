/*
 * Mode 0 returns the fragment's arguments, throwing when they are null, and any other mode returns
 * the fragment itself.
 */
package app.ui.support

/**
 * Fragmentのargumentsの取得用クラス
 * @param fragment 持ち主Fragment
 */
class ArgumentsProvider2(val fragment: androidx.fragment.app.Fragment, val mode: Int) : () -> Any {
    override operator fun invoke() :Any = when(mode){
        0 -> { //argumentsの取得(nullの場合は例外)
            fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
        } else -> {
            fragment
        }
    }
}
