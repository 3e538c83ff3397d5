/*
 * Loads a news page for the screen's category in the view model's coroutine scope.
 */
package app.news

import androidx.lifecycle.viewModelScope
import com.zensavio.dope_f.ui.viewmodel.news.NewsViewModel
import kotlinx.coroutines.launch

fun NewsStartContinuation(vm: NewsViewModel, screen: NewsListScreen) {
    vm.viewModelScope.launch {
        val category = screen.categoryId
        vm.loadNewsPage(category)
    }
}
