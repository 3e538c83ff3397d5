package com.zensavio.dope_f.ui.fragments.news

import android.widget.ImageView
import app.databinding.NewsDetailsBinding
import com.zensavio.paradoxtribe.R

// The news screens read their bindings' views under the layouts' id names.

val NewsDetailsBinding.btnPlayYoutube: ImageView get() = root.requireViewById<ImageView>(R.id.btn_play_youtube)

// The news activity's drawer, on the activity's binding (a drawer activity binding).
val androidx.databinding.ViewDataBinding.drawerLayout: androidx.drawerlayout.widget.DrawerLayout
    get() = (this as app.databinding.DrawerActivityBinding).drawerLayout
