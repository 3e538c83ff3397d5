package com.zensavio.dope_f.ui.fragments.shop

import android.widget.ImageView
import app.databinding.ShopBinding
import com.zensavio.paradoxtribe.R

// The shop screen reads its binding's buttons under the layout's id names.

val ShopBinding.btnPremiumStore: ImageView get() = root.requireViewById<ImageView>(R.id.btn_premium_store)
val ShopBinding.btnGcrestore: ImageView get() = root.requireViewById<ImageView>(R.id.btn_gcrestore)
val ShopBinding.btnAnimeTimes: ImageView get() = root.requireViewById<ImageView>(R.id.btn_anime_times)
val ShopBinding.btnAnimate: ImageView get() = root.requireViewById<ImageView>(R.id.btn_animate)
