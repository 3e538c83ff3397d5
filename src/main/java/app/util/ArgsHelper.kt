package app.util

import android.app.Activity
import android.os.Bundle
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import app.date.showSimpleMessage
import com.zensavio.dope_f.DopefApplication

/**
 * Navigation-argument and app-string helpers shared by the screens (Safe Args' bundle checks,
 * navigation by action id, messages built from string resources).
 */
object ArgsHelper {

    /** Safe Args check: the bundle reads with [argsClass]'s class loader and holds [key]. */
    @JvmStatic
    fun hasArgument(bundle: Bundle, paramName: String, argsClass: Class<*>, key: String): Boolean =
        NavArgsHelper.hasArgument(bundle, paramName, argsClass, key)

    @JvmStatic
    fun navigate(actionId: Int, navController: NavController) = NavArgsHelper.navigate(actionId, navController)

    object NavArgsHelper {

        @JvmStatic
        fun hasArgument(bundle: Bundle, paramName: String, argsClass: Class<*>, key: String): Boolean {
            bundle.classLoader = argsClass.classLoader
            return bundle.containsKey(key)
        }

        @JvmStatic
        fun navigate(actionId: Int, navController: NavController) {
            navController.navigate(actionId)
        }

        /** The string of [resId]; [label] names the call it stands for and is not used. */
        @JvmStatic
        fun getAppString(resId: Int, label: String): String = DopefApplication.instance.getString(resId)

        @JvmStatic
        fun showAppStringMessage(resId: Int, label: String, activity: Activity) {
            showSimpleMessage(activity, getAppString(resId, label))
        }

        /** Puts the string of [resId] into [target], an ObservableField or a MutableLiveData. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun setText(resId: Int, target: Any?) {
            val text = DopefApplication.instance.getString(resId)
            when (target) {
                is ObservableField<*> -> (target as ObservableField<String>).set(text)
                is MutableLiveData<*> -> (target as MutableLiveData<String>).postValue(text)
            }
        }

        @JvmStatic
        fun showMessage(resId: Int, target: Any?) = setText(resId, target)

        @JvmStatic
        fun setErrorMessage(resId: Int, target: Any?) = setText(resId, target)

        /** Log text: [prefix] followed by [value]; [paramName] names the checked parameter. */
        @JvmStatic
        fun describe(checked: Any?, paramName: String, prefix: String, value: Any?): String = prefix + value

        @JvmStatic
        fun describeError(value: Any?, paramName: String, prefix: String): String = prefix + value
    }
}
