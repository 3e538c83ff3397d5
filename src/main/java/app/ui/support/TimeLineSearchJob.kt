/*
 * An empty query sets loading and reloads topics; any other text clears loading and loads that
 * hashtag.
 */
package app.ui.support

import com.zensavio.dope_f.ui.viewmodel.TimeLineViewModel

suspend fun TimeLineSearchJob(query: String, owner: TimeLineFragment, model: TimeLineViewModel) {
    if(query.isEmpty()){
        owner.binding.loading = true
        model.loadTopic()
    }else{
        owner.binding.loading = false
        model.loadHashtag(query)
    }
}
