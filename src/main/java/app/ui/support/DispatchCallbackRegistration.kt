package app.ui.support

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.Fragment
import app.ui.DispatchCallback

/** Registers a [DispatchCallback], which takes every result type, for a contract's result. */
@Suppress("UNCHECKED_CAST")
fun <I> Fragment.registerForActivityResult(contract: ActivityResultContract<I, *>, callback: DispatchCallback): ActivityResultLauncher<I> =
    registerForActivityResult(contract as ActivityResultContract<I, Any?>, callback as ActivityResultCallback<Any?>)

/** Registers a [DispatchCallback], which takes every result type, for a contract's result. */
@Suppress("UNCHECKED_CAST")
fun <I> ComponentActivity.registerForActivityResult(contract: ActivityResultContract<I, *>, callback: DispatchCallback): ActivityResultLauncher<I> =
    registerForActivityResult(contract as ActivityResultContract<I, Any?>, callback as ActivityResultCallback<Any?>)
