// Stand-in for the BlurView library's blur algorithm (eightbitlab RenderScriptBlur), renamed in
// the app as blur.BlurActivityHook. The stand-in BlurView draws no real blur, so this only holds
// what the algorithm was built with.
package blur

import android.content.Context

class BlurActivityHook @JvmOverloads constructor(val context: Context, val flags: Int = 0)
