package app.ui.settings

import app.databinding.ButtonRowBinding

// The contact screen's three buttons under the layout's id names, in layout order.
val ButtonRowBinding.btnOpinions get() = firstButton
val ButtonRowBinding.btnBugReport get() = secondButton
val ButtonRowBinding.btnOthers get() = thirdButton
