/*
 * Carries one required SnsItem navigation argument. fromBundle rebuilds it from a Bundle and
 * checks three things in order: the key is present, the type can be bundled, and the value is
 * non-null. Equality and hashing depend only on snsItem.
 */
package app.ui.support

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zensavio.dope_f.model.entity.SnsItem
import java.io.Serializable

/**
 * レポートフラグメント Args
 */
class SnsItemFragmentArgs(val snsItem: SnsItem) : NavArgs {
    /**
     * [androidx.fragment.app.Fragment] に引数をデータとして提供する。
     */
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SnsItemFragmentArgs {
            // Setting the class loader lets the bundle unparcel SnsItem with the app's classes.
            bundle.classLoader = SnsItemFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("snsItem")) {
                throw IllegalArgumentException(
                    "Required argument \"snsItem\" is missing and does " +
                            "not have an android:defaultValue"
                )
            }
            // This is a runtime check that SnsItem is Parcelable or Serializable. If it is
            // neither, the method throws before it reads the value.
            if (!Parcelable::class.java.isAssignableFrom(SnsItem::class.java) && !Serializable::class.java.isAssignableFrom(
                    SnsItem::class.java
                )
            ) {
                throw UnsupportedOperationException(
                    SnsItem::class.java.name +
                            " must implement Parcelable or Serializable or must" +
                            " be an Enum."
                )
            }
            // A key that is present but holds null is rejected here.
            @Suppress("UNCHECKED_CAST")
            val snsItem = bundle["snsItem"] as SnsItem?
                ?: throw IllegalArgumentException(
                    "Argument \"snsItem\" is marked as non-null but was passed a null value."
                )
            return SnsItemFragmentArgs(
                snsItem
            )
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SnsItemFragmentArgs) return false
        if (snsItem != other.snsItem) return false
        return true
    }

    override fun hashCode(): Int {
        var result = snsItem.hashCode()
        return result
    }

    override fun toString(): String {
        return "ReportFragment_Args(snsItem=$snsItem)"
    }
}
