package app.point.handlers

import com.zensavio.dope_f.ui.fragments.point.PointFragment

/** The point screen that the list's vote-card clicks act on. */
class PointFragmentHolder(val fragment: PointFragment)
