/*
 * Each call returns the host activity's default ViewModel factory; requireActivity throws when the
 * fragment has no activity.
 */
package app.ui.support

/**
 * ActivityのデフォルトViewModelFactoryを取得するためのクラス
 * @param fragment 当Fragment
 */
class ActivityViewModelFactoryProvider(val fragment: androidx.fragment.app.Fragment): () -> Any {
    override operator fun invoke():Any = fragment.requireActivity().defaultViewModelProviderFactory
}
