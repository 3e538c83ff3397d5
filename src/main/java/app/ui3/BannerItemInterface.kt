package app.ui3

import app.banner.BannerLoader

/** The banner view's name for its host: the same interface as [BannerLoader]. */
typealias BannerItemInterface = BannerLoader
