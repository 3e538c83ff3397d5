package com.zensavio.dope_f.ui.fragments.point

import app.databinding.PointFragmentBinding

// The point screen reads its binding's views under the layout's id names.

val PointFragmentBinding.btnConnectAwa get() = applyButton
