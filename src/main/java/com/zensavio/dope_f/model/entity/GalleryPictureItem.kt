/*
 * Holds one gallery image path with four mutable flags, each starting false.
 */
package com.zensavio.dope_f.model.entity

/**
 * ギャラリーの画像情報を保持するためのデータクラス
 */
data class GalleryPictureItem(val path: String) {
    /**
     * Declared outside the constructor, these flags are ignored by equals, hashCode and copy.
     */
    var isSelected = false
    var  isBootCamera = false
    var isNothingGalleryData = false
    var isIconFrame = false
}
