/*
 * Gathers many small interface implementations in one class. Only createRequestManager and
 * newContainer read type, so every other member behaves the same for every instance. transcode
 * renders an SvgDocument resource into a PictureDrawable. select compares local and remote module
 * versions through a VersionLookup, which this class also implements by passing the calls to
 * ModuleVersions. The companion builds ByteValue instances from hex text or UTF-8 strings. update,
 * onValue, destroy and transform do nothing, and transform returns its input bitmap unchanged.
 */
package app.graphics

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Picture
import android.graphics.drawable.PictureDrawable
import android.os.SystemClock

import bitmap.BitmapTransform

import bytestring.ByteValue

import cache.InstanceFactory
import cache.KeyUpdater

import callback.ValueListener

import com.bumptech.glide.b_2
import com.bumptech.glide.m_2
import com.bumptech.glide.manager.e
import com.bumptech.glide.manager.l_2
import com.google.android.gms.internal.play_billing.l2_2

import digest.DigestHolder

import drawable.DrawableResource

import app.util.HexUtil

import factory.ContainerFactory

import format.BitmapConfigProvider

import imageload.AppRequestManager

import load.Options
import load.Transcoder

import mapping.Mapper

import modules.ModuleVersions
import modules.VersionLookup
import modules.VersionSelector

import resource.Resource

import selection.SelectionResult

import svg.SvgDocument

import time.Clock

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.ArrayDeque
import java.util.LinkedHashMap
import java.util.TreeSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentSkipListMap

/**
 * 여러 인터페이스를 한 클래스에서 구현하며, 일부 동작은 [type] 값에 따라 달라집니다.
 */
class TypedHelper(@JvmField val type: Int) : ValueListener, KeyUpdater, Clock, ContainerFactory, Mapper, l_2,
    BitmapTransform, VersionLookup, VersionSelector, Transcoder, BitmapConfigProvider, InstanceFactory {

    override fun update(keyBytes: ByteArray, value: Any?, digest: MessageDigest) {
        // 캐시 키에 아무것도 반영하지 않음
    }

    override fun apply(value: Any?): Any? {
        // The value must be an l2_2, or the cast throws ClassCastException; the result is whatever
        // its b() returns.
        return (value as l2_2).b()
    }

    override fun remoteVersion(context: Context, name: String, noLocalVersion: Boolean): Int {
        return ModuleVersions.getRemoteVersion(context, name, noLocalVersion)
    }

    override fun onValue(value: Any?) {
        // 값을 무시함
    }

    override fun transcode(resource: Resource, options: Options): Resource {
        val document = resource.get() as SvgDocument
        val root = document.root
        val viewBox = root.viewBox
        val width = root.width
        val height = root.height
        val picture: Picture
        // 단위 코드가 9가 아닌 너비와 높이가 모두 있으면 그 크기로, 아니면 viewBox 비율로 크기를 정함
        if (width != null && width.unit != 9 && height != null && height.unit != 9) {
            // Both sides are converted with 96.0f passed to toPixels and then rounded up, so 100.2
            // becomes 101.
            val pixelWidth = width.toPixels(96.0f)
            val pixelHeight = height.toPixels(96.0f)
            picture = document.renderToPicture(
                Math.ceil(pixelWidth.toDouble()).toInt(),
                Math.ceil(pixelHeight.toDouble()).toInt()
            )
        } else if (width != null && viewBox != null) {
            val pixelWidth = width.toPixels(96.0f)
            // Height keeps the viewBox aspect ratio: with a viewBox 100 wide and 50 high and a
            // width of 200 pixels, the height is 50 * 200 / 100 = 100, giving a 200 by 100
            // picture.
            val pixelHeight = viewBox.height * pixelWidth / viewBox.width
            picture = document.renderToPicture(
                Math.ceil(pixelWidth.toDouble()).toInt(),
                Math.ceil(pixelHeight.toDouble()).toInt()
            )
        } else if (height != null && viewBox != null) {
            val pixelHeight = height.toPixels(96.0f)
            picture = document.renderToPicture(
                Math.ceil((viewBox.width * pixelHeight / viewBox.height).toDouble()).toInt(),
                Math.ceil(pixelHeight.toDouble()).toInt()
            )
        } else {
            // With no usable size and no viewBox to scale from, a fixed 512 by 512 picture is
            // used.
            picture = document.renderToPicture(512, 512)
        }
        return DrawableResource(PictureDrawable(picture))
    }

    override fun destroy() {}

    override fun create(): Any {
        try {
            return DigestHolder(MessageDigest.getInstance("SHA-256"))
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException(e)
        }
    }

    override fun now(): Long {
        return SystemClock.elapsedRealtime()
    }

    override fun localVersion(context: Context, name: String): Int {
        return ModuleVersions.getLocalVersion(context, name)
    }

    override fun select(context: Context, name: String, versions: VersionLookup): SelectionResult {
        val result = SelectionResult()
        result.localVersion = versions.localVersion(context, name)
        if (result.localVersion != 0) {
            result.remoteVersion = versions.remoteVersion(context, name, false)
        } else {
            // When there is no local version, the remote lookup is told so by passing true as
            // noLocalVersion.
            result.remoteVersion = versions.remoteVersion(context, name, true)
        }
        val local = result.localVersion
        val remote = result.remoteVersion
        // 둘 다 0이면 0, 로컬이 원격 이상이면 -1, 아니면 1
        result.selection = if (local == 0 && remote == 0) 0 else if (local >= remote) -1 else 1
        // For example, local 3 and remote 5 give 1, equal versions such as 5 and 5 give -1, and
        // local 0 with remote 0 gives 0.
        return result
    }

    override fun bitmapConfig(): Bitmap.Config {
        return Bitmap.Config.ARGB_8888
    }

    override fun transform(bitmap: Bitmap, factor: Float): Bitmap {
        return bitmap
    }

    fun createRequestManager(glide: b_2, lifecycle: e, treeNode: l_2, context: Context): m_2 {
        return when (type) {
            // Type 9 gets AppRequestManager, and every other type gets an m_2 built from the same
            // four arguments.
            9 -> AppRequestManager(glide, lifecycle, treeNode, context)
            else -> m_2(glide, lifecycle, treeNode, context)
        }
    }

    // type 값에 따라 빈 컨테이너를 만듦
    override fun newContainer(): Any {
        // Types 21 to 24 each choose a specific container, and any other value, including 9,
        // yields a ConcurrentSkipListMap.
        return when (type) {
            21 -> ConcurrentHashMap<Any, Any>()
            22 -> LinkedHashMap<Any, Any>()
            23 -> TreeSet<Any>()
            24 -> ArrayDeque<Any>()
            else -> ConcurrentSkipListMap<Any, Any>()
        }
    }

    companion object {
        @JvmField
        var instance: TypedHelper? = null

        @JvmStatic
        fun decodeHex(s: String): ByteValue {
            // Odd-length input fails here with IllegalArgumentException because each byte needs
            // two digits.
            require(s.length % 2 == 0) { "Unexpected hex string: $s" }
            val result = ByteArray(s.length / 2)
            for (i in result.indices) {
                val d1 = HexUtil.hexDigitValue(s[i * 2]) shl 4
                val d2 = HexUtil.hexDigitValue(s[i * 2 + 1])
                // The high digit is shifted left four bits and added to the low one, so "ff" gives
                // 15 * 16 + 15 = 255, which toByte wraps to -1.
                result[i] = (d1 + d2).toByte()
            }
            return ByteValue(result)
        }

        @JvmStatic
        fun String.encodeUtf8(): ByteValue {
            val result = toByteArray(Charsets.UTF_8)
            // Keeps the source string in utf8 alongside the encoded bytes.
            return ByteValue(result).also { it.utf8 = this }
        }
    }
}
