package archive

import androidx.fragment.app.Fragment

/** The screen an adapter's or a helper's clicks act on; kind tells the callers' uses apart. */
class ArchiveFragmentHolder(val fragment: Fragment, val kind: Int)
