/*
 * Plays one YouTube video in a WebView that runs the YouTube IFrame API, with buttons to jump ten
 * seconds back or forward and to close the screen. onCreate reads the video id from the launching
 * intent and passes it to the YoutubeVideoPlayer composable. That composable builds the WebView,
 * writes an HTML page that embeds the id and a player size taken from the screen width, and places
 * the view above a row of buttons. The buttons reach the page only by loading javascript: URLs
 * that call functions the page defines, so those function names must match between the Kotlin
 * strings and the script.
 */
package com.zensavio.dope_f.ui.activities

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import com.zensavio.dope_f.DopefApplication
import base.BaseActivity
import com.zensavio.paradoxtribe.R
import org.json.JSONObject

class YoutubePlayerActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the extra or the key is missing, this yields an empty string instead of null, so the
        // page is still built, with an empty video id.
        val videoId = intent.extras?.getString("youtubeVideoId").orEmpty()
        setContent {
            YoutubeVideoPlayer(videoId)
        }
    }

    /**
     * This is an instance member so it can use this@YoutubePlayerActivity for the background color
     * and call finish() from the Close button.
     */
    @Composable
    fun YoutubeVideoPlayer(videoId: String) {
        // The button handlers below call loadUrl on this same instance, so it must be the view
        // that holds the page.
        val webView = WebView(LocalContext.current).apply {
            // JavaScript must be on because the whole player is built by script.
            settings.javaScriptEnabled = true
            settings.loadWithOverviewMode = true
            settings.useWideViewPort = true
            // With a WebViewClient set, navigations stay inside this view rather than being handed
            // to another app.
            webViewClient = WebViewClient()
        }
        // The video id is written as a quoted JavaScript string literal so it cannot break out of the script.
        val htmlContent = """
            <html>
                <body style="margin:0px;padding:0px;">
                   <div id="player"></div>
                    <script>
                        var player;
                        function onYouTubeIframeAPIReady() {
                            player = new YT.Player('player', {
                                height: '${DopefApplication.instance.screenWidth * 9 / 16}',
                                width: '${DopefApplication.instance.screenWidth}',
                                videoId: ${JSONObject.quote(videoId)},
                                playerVars: {
                                    'playsinline': 1
                                },
                                events: {
                                    'onReady': onPlayerReady
                                }
                            });
                        }
                        function onPlayerReady(event) {
                            player.playVideo();
                            // Player is ready
                        }
                        function seekTo(time) {
                            player.seekTo(player.getCurrentTime() + time, true);
                        }
                        function playVideo() {
                            player.playVideo();
                        }
                        function pauseVideo() {
                            player.pauseVideo();
                        }
                    </script>
                    <script src="https://www.youtube.com/iframe_api"></script>
                </body>
            </html>
        """.trimIndent()
        // The player and the buttons are centered vertically on the main1 background color.
        Column(modifier = Modifier
            .fillMaxSize()
            .background(Color(ContextCompat.getColor(this@YoutubePlayerActivity, R.color.main1))),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally) {
            // The factory returns the WebView built above. The update block loads the page as
            // UTF-8 HTML. The player's width is screenWidth and its height is 9/16 of that, using
            // integer division: a width of 1080 gives 9720 / 16 = 607.
            AndroidView(factory = { webView }) { it.loadData(htmlContent, "text/html", "utf-8") }

            Row(modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically) {
                // The page's seekTo moves the player by the argument's seconds from where it is.
                Button(onClick = { webView.loadUrl("javascript:seekTo(-10)") }, modifier = Modifier.weight(1f).padding(8.dp), content = { Text(text = "Seek -10s") })
                // seekTo(10) moves playback 10 seconds past the current time, and seekTo(-10) on
                // the button above moves it 10 seconds back.
                Button(onClick = { webView.loadUrl("javascript:seekTo(10)") }, modifier = Modifier.weight(1f).padding(8.dp), content = { Text(text = "Seek +10s") })
                // Close finishes the activity, which also removes the WebView with it.
                Button(onClick = { finish() }, modifier = Modifier.weight(1f).padding(8.dp), content = { Text(text = "Close") })
            }
        }
    }
}
