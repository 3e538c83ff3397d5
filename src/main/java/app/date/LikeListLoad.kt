package app.date

import app.ui.support.LikeListLoadCoroutine
import com.zensavio.dope_f.ui.fragments.LikeListFragment_
import com.zensavio.dope_f.ui.viewmodel.LikeListViewModel

/** Loads the like list page the fragment is on. */
suspend fun LikeListViewModel.loadLikeList(fragment: LikeListFragment_) = LikeListLoadCoroutine(this, fragment).load()
