/*
 * Routes an incoming http or https link whose host equals the configured deep-link host to a
 * screen, chosen by the link's first path segment. Host, path and query parameter names all come
 * from string resources, so matching follows those resource values. Links that fail any check or
 * carry an unknown segment are ignored without notice. Each route calls into MainViewModel with
 * the view given at construction.
 */
package app.date

import android.content.Context
import android.net.Uri
import android.view.View
import com.zensavio.dope_f.constant.Constants
import com.zensavio.dope_f.model.entity.SnsItem
import com.zensavio.dope_f.ui.viewmodel.MainViewModel
import com.zensavio.paradoxtribe.R
import app.log.Logger2
import com.zensavio.dope_f.DopefApplication
import java.util.regex.Pattern

class DeepLinkHandler(private val context: Context, private val view: View, private val viewModel: MainViewModel) {

    fun handleLink(uri: Uri) {
        Logger2.log("handleLink: uri: $uri")
        Logger2.log("handleLink: uri.scheme: ${uri.scheme}")
        Logger2.log("handleLink: uri.host: ${uri.host}")
        val deepLinkHost = context.getString(R.string.deep_link_host)
        // matches() must cover the whole scheme, so only the lowercase strings "http" and "https"
        // pass.
        if (uri.scheme != null && Pattern.compile("https?").matcher(uri.scheme.toString()).matches()
            && uri.host == deepLinkHost && uri.pathSegments != null) {

            Logger2.log("handleLink: uri.pathSegments: ${uri.pathSegments}")
            Logger2.log("handleLink: uri.query: ${uri.query}")
            // Despite its name, host holds the first path segment; an empty path gives null, which
            // matches no branch.
            val host = uri.pathSegments.firstOrNull()
            when(host) {
                context.getString(R.string.deep_link_path_profile) -> {
                    // Only the first value of a repeated user id parameter is used; with none
                    // present, nothing opens.
                    uri.getQueryParameters(context.getString(R.string.deep_link_query_parameter_user_id)).let {
                        Logger2.log("handleLink: userId:$it")
                        if (it.isNotEmpty()) viewModel.openOtherProfile(view, null, snsItem = SnsItem(userId = it.first()))
                    }
                }
                context.getString(R.string.deep_link_path_sns_detail) -> {
                    uri.getQueryParameters(context.getString(R.string.deep_link_query_parameter_sns_id)).let {
                        Logger2.log("handleLink: snsId:$it")
                        if (it.isNotEmpty()) viewModel.openComment(view, it.first())
                    }
                }
                context.getString(R.string.deep_link_path_dope_point) -> {
                    Logger2.log("handleLink: transit point top")
                    // The point-top key is stored on the application instance before navigating,
                    // so code reading lastKey afterwards sees it.
                    DopefApplication.instance.lastKey = Constants.TransitionKey.DOPE_POINT_TOP.type
                    viewModel.openMainWithLink(view, Constants.TransitionKey.DOPE_POINT_TOP.type)
                }
                else -> {}
            }
        }
    }

}
