/*
 * Library code that R8 merged into MultiTypeDispatcher, kept apart and out of the build: the
 * Google Analytics for Firebase (measurement) session/event internals and listener registration,
 * the GMS Tasks / executor set-up kinds, and a copy of ZXing's Reed-Solomon decoder. The app never
 * builds these kinds; the libraries do this work themselves (MultiTypeDispatcher.decode calls
 * ZXing's own decoder).
 */
package app.dispatch

import C1.F0_2
import C1.H_2
import C1.J_2
import C1.K_2
import C1.b0_2
import C1.d1_2
import C1.g0_2
import C1.l0_2
import C1.o1_2
import C1.y_2

import H1.d
import H1.e
import H1.h_2
import H1.q_2
import N3.O_2
import com.google.android.gms.internal.measurement.Y2_2
import com.google.android.gms.internal.measurement.e0_2
import com.google.android.gms.internal.measurement.i0_2
import com.google.android.gms.internal.vision.m_2

import android.app.ActivityManager
import android.app.Service
import android.os.BadParcelableException
import android.os.Bundle
import android.os.NetworkOnMainThreadException
import android.os.RemoteException
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.util.Pair
import com.google.zxing.common.reedsolomon.ReedSolomonException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * Holds a kind number and a target object, and each method casts target to the type it works on.
 * No method reads kind, so the caller must pair a method with an instance built for it, or the
 * cast throws ClassCastException. The three constructors set kind to 15, to the given value, or to
 * 29.
 */
class MultiTypeDispatcherLibraryParts {

    /**
     * Set once by a constructor; no method here reads it.
     */
    val kind: Int
    /**
     * Never null; its runtime type depends on which constructor ran and, for the Int one, on kind.
     */
    val target: Any

    constructor(registry: MultiTypeDispatcher, listener: P1.b_2) {
        this.kind = 15
        this.target = listener
        // target is assigned before this line, so the Q1.c_2 built from this object and 1 reaches
        // registry only after this instance is fully set up.
        registry.registerEventListener(Q1.c_2(this, 1))
    }

    // The target is created here, depending on the kind.
    constructor(kind: Int) {
        this.kind = kind
        // Each listed kind gets its own target, and any other kind, such as 3, gets an empty
        // HashSet. For example, kind 9 yields a CountDownLatch with a count of one.
        this.target = when (kind) {
            7 -> MultiTypeDispatcher(10)
            9 -> CountDownLatch(1)
            10 -> q_2()
            18 -> K_2(Y3.d.h, TimeUnit.MINUTES)
            28 -> Y2.a.e
            else -> HashSet<Any>()
        }
    }

    constructor(threadFactory: W3.a) {
        this.kind = 29
        // With no core threads and a SynchronousQueue, each task goes straight to an idle thread
        // or to a new one from threadFactory. The pool has no practical bound, and a thread idle
        // for 60 seconds ends.
        this.target = ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue<Runnable>(), threadFactory)
    }

    fun getSessionState(): J_2 {
        // target must be a Service; the s of what g0_2.q gives for it goes through g0_2.j before
        // being returned.
        val logger = g0_2.q(target as Service, null, null).s
        g0_2.j(logger)
        return logger
    }

    fun a(bundle: Bundle?, error: String?) {
        // TextUtils.isEmpty is true for null as well as "", so only a null or empty error lets the
        // event through; any other text throws IllegalStateException.
        val empty = TextUtils.isEmpty(error)
        // The cast runs before the error check, so a target of another type throws
        // ClassCastException whatever error holds.
        val events = target as F0_2
        if (!empty) {
            throw IllegalStateException("Unexpected call on client side")
        }
        events.n("auto", "_err", bundle, true, true, System.currentTimeMillis())
    }

    // Reed-Solomon error correction: fixes [codewords] in place using [numECCodewords] error-correction codewords.
    @Throws(ReedSolomonException::class)
    fun decode(numECCodewords: Int, codewords: IntArray) {
        // Only trimmed feeds the syndromes; the corrections at the end go into codewords itself,
        // at indexes counted from its own end.
        var trimmed = codewords
        if (codewords.isEmpty()) {
            throw IllegalArgumentException()
        }
        val length = codewords.size
        // Drops leading zero codewords: [0, 0, 5, 7] becomes [5, 7], and [0, 0, 0] becomes the
        // single [0]. An array not starting with 0 is used as it is.
        if (length > 1 && codewords[0] == 0) {
            var firstNonZero = 1
            while (firstNonZero < length && codewords[firstNonZero] == 0) {
                firstNonZero++
            }
            if (firstNonZero == length) {
                trimmed = intArrayOf(0)
            } else {
                val trimmedLength = length - firstNonZero
                trimmed = IntArray(trimmedLength)
                System.arraycopy(codewords, firstNonZero, trimmed, 0, trimmedLength)
            }
        }

        // Coefficient arrays here run highest degree first, so the last entry is the constant
        // term.
        val syndromeCoefficients = IntArray(numECCodewords)
        var noError = true
        val galoisField = target as M2.a
        for (i in 0 until numECCodewords) {
            // Points are read from galoisField.a starting at offset galoisField.g; the same g
            // decides further down whether each magnitude gets an extra factor.
            val point = galoisField.a[galoisField.g + i]
            var evaluation: Int
            if (point == 0) {
                // At point 0 only the constant term remains. At point 1 every coefficient counts
                // once, so the XOR of all of them is the value.
                evaluation = trimmed[trimmed.size - 1]
            } else if (point == 1) {
                evaluation = 0
                for (coefficient in trimmed) {
                    evaluation = evaluation xor coefficient
                }
            } else {
                // Horner's scheme: each step combines the running value with point through
                // galoisField.b and XORs in the next coefficient.
                evaluation = trimmed[0]
                for (j in 1 until trimmed.size) {
                    evaluation = galoisField.b(point, evaluation) xor trimmed[j]
                }
            }
            // Stored in reverse: with 4 EC codewords, the value at the first point lands at index
            // 3 and the last at index 0.
            syndromeCoefficients[numECCodewords - 1 - i] = evaluation
            if (evaluation != 0) {
                noError = false
            }
        }
        // With every syndrome zero, codewords is left untouched.
        if (noError) {
            return
        }

        // Euclidean algorithm on the syndrome polynomial and x^numECCodewords.
        var rLast = m_2(galoisField, syndromeCoefficients)
        if (numECCodewords < 0) {
            throw IllegalArgumentException()
        }
        val monomialCoefficients = IntArray(numECCodewords + 1)
        monomialCoefficients[0] = 1
        var r = m_2(galoisField, monomialCoefficients)
        // Leaves r with the lower degree, so the swap at the top of the loop makes the
        // higher-degree polynomial the dividend r and the other the divisor rLast.
        if (r.m() >= rLast.m()) {
            val swap = r
            r = rLast
            rLast = swap
        }
        val zero = galoisField.c
        // t starts at galoisField.d_2 and tLast at galoisField.c. Each pass moves t into tLast and
        // builds the new t from the quotient.
        var t = galoisField.d_2
        var tLast = zero
        while (true) {
            val previous = r
            r = rLast
            rLast = previous
            // Stops once the remainder's degree falls below half the error-correction count. For
            // example, with 10 EC codewords the loop ends at a remainder of degree 4 or less, and
            // with 7 at degree 3 or less.
            if (2 * rLast.m() < numECCodewords) {
                break
            }
            // Any exception thrown before the final loop leaves codewords exactly as given.
            if (rLast.o()) {
                throw ReedSolomonException("r_{i-1} was zero")
            }
            // Computed once per division from rLast.l(rLast.m()); every step of the inner loop
            // uses it to build scale.
            val dltInverse = galoisField.a(rLast.l(rLast.m()))
            var quotient = zero
            // Each pass builds a one-term piece of degree degreeDiff and combines it into quotient
            // through g. It then combines the matching multiple of rLast into r through g, until
            // r's degree falls below rLast's or r.o() holds.
            while (r.m() >= rLast.m() && !r.o()) {
                val degreeDiff = r.m() - rLast.m()
                val scale = galoisField.b(r.l(r.m()), dltInverse)
                if (degreeDiff < 0) {
                    throw IllegalArgumentException()
                }
                val monomial: m_2
                if (scale == 0) {
                    monomial = zero
                } else {
                    // Only the first entry is set, so degreeDiff 2 with scale 5 gives [5, 0, 0], a
                    // single term of degree 2.
                    val coefficients = IntArray(degreeDiff + 1)
                    coefficients[0] = scale
                    monomial = m_2(galoisField, coefficients)
                }
                quotient = quotient.g(monomial)
                if (degreeDiff < 0) {
                    throw IllegalArgumentException()
                }
                val rLastField = rLast.l as M2.a
                val scaled: m_2
                if (scale == 0) {
                    scaled = rLastField.c
                } else {
                    val rLastCoefficients = rLast.m as IntArray
                    val size = rLastCoefficients.size
                    // Each rLast coefficient goes through b with scale, and degreeDiff trailing
                    // zeros raise the degree. For example, an rLast of size 2 with degreeDiff 3
                    // gives five entries, the last three zero.
                    val scaledCoefficients = IntArray(degreeDiff + size)
                    for (k in 0 until size) {
                        scaledCoefficients[k] = rLastField.b(rLastCoefficients[k], scale)
                    }
                    scaled = m_2(rLastField, scaledCoefficients)
                }
                r = r.g(scaled)
            }
            val tField = t.l as M2.a
            val quotientField = quotient.l as M2.a
            if (!quotientField.equals(tField)) {
                throw IllegalArgumentException("GenericGFPolys do not have same GenericGF field")
            }
            val product: m_2
            if (!quotient.o() && !t.o()) {
                val quotientCoefficients = quotient.m as IntArray
                val quotientLength = quotientCoefficients.size
                val tCoefficients = t.m as IntArray
                val tLength = tCoefficients.size
                // Schoolbook product with XOR accumulation. Three and two coefficients give four,
                // and the entry at i + j collects every pair of terms whose indexes sum to it.
                val productCoefficients = IntArray(quotientLength + tLength - 1)
                for (i in 0 until quotientLength) {
                    val quotientCoefficient = quotientCoefficients[i]
                    for (j in 0 until tLength) {
                        productCoefficients[i + j] = productCoefficients[i + j] xor quotientField.b(quotientCoefficient, tCoefficients[j])
                    }
                }
                product = m_2(quotientField, productCoefficients)
            } else {
                product = quotientField.c
            }
            val newT = product.g(tLast)
            // The division must have brought r below rLast's degree; otherwise
            // IllegalStateException.
            if (r.m() >= rLast.m()) {
                throw IllegalStateException("Division algorithm failed to reduce polynomial?")
            }
            tLast = t
            t = newT
        }
        val sigmaTildeAtZero = t.l(0)
        // A zero here has no galoisField.a value to form inverse, which scales t and rLast through
        // p into sigma and omega.
        if (sigmaTildeAtZero == 0) {
            throw ReedSolomonException("sigmaTilde(0) was zero")
        }
        val inverse = galoisField.a(sigmaTildeAtZero)
        val sigma = t.p(inverse)
        val omega = rLast.p(inverse)

        // Error locations are the inverses of the roots of sigma.
        val numErrors = sigma.m()
        val errorLocations: IntArray
        // With one error no search is needed: the location is sigma.l(1).
        if (numErrors == 1) {
            errorLocations = intArrayOf(sigma.l(1))
        } else {
            errorLocations = IntArray(numErrors)
            var found = 0
            var i = 1
            // Tries each i from 1 up to below galoisField.e and stops after numErrors hits. Fewer
            // hits than sigma's degree throws ReedSolomonException.
            while (i < galoisField.e && found < numErrors) {
                if (sigma.i(i) == 0) {
                    errorLocations[found] = galoisField.a(i)
                    found++
                }
                i++
            }
            if (found != numErrors) {
                throw ReedSolomonException("Error locator degree does not match number of roots")
            }
        }

        val errorCount = errorLocations.size
        val errorMagnitudes = IntArray(errorCount)
        for (i in 0 until errorCount) {
            val xiInverse = galoisField.a(errorLocations[i])
            var denominator = 1
            for (j in 0 until errorCount) {
                if (i != j) {
                    val term = galoisField.b(errorLocations[j], xiInverse)
                    // Both branches flip only the lowest bit, so the factor is term XOR 1: 6
                    // becomes 7, and 7 becomes 6.
                    denominator = galoisField.b(denominator, if ((term and 1) == 0) term or 1 else term and 1.inv())
                }
            }
            // Combines omega.i(xiInverse) through b with galoisField.a of the product of the
            // factors built for every other location.
            val magnitude = galoisField.b(omega.i(xiInverse), galoisField.a(denominator))
            errorMagnitudes[i] = magnitude
            if (galoisField.g != 0) {
                errorMagnitudes[i] = galoisField.b(magnitude, xiInverse)
            }
        }
        // Each magnitude is XORed into codewords. If a later location throws, the corrections from
        // earlier passes are already written.
        for (i in errorLocations.indices) {
            val lastIndex = codewords.size - 1
            val location = errorLocations[i]
            if (location == 0) {
                throw IllegalArgumentException()
            }
            // position counts back from the last index of the untrimmed array by
            // galoisField.b[location]; a negative result throws.
            val position = lastIndex - galoisField.b[location]
            if (position < 0) {
                throw ReedSolomonException("Bad error location")
            }
            codewords[position] = codewords[position] xor errorMagnitudes[i]
        }
    }

    fun registerEventListener(listener: Q1.c_2) {
        val registry = target as i0_2
        val listeners = registry.c
        // The duplicate scan and the add both run under the lock on registry.c, so two calls with
        // the same listener cannot both add it. A listener equal to the first element of any
        // stored pair only logs a warning and returns.
        val adapter = synchronized(listeners) {
            for (i in 0 until registry.c.size) {
                if (listener.equals((registry.c[i] as Pair<*, *>).first)) {
                    Log.w("FA", "OnEventListener already registered.")
                    return
                }
            }
            val created = e0_2(listener)
            registry.c.add(Pair(listener, created))
            created
        }
        // Direct registration with registry.f runs after the lock is released. On the listed
        // exception kinds it logs and falls through, and any other exception is rethrown.
        if (registry.f != null) {
            try {
                registry.f.registerOnMeasurementEventListener(adapter)
                return
            } catch (e: Exception) {
                when (e) {
                    is RemoteException, is BadParcelableException, is IllegalArgumentException,
                    is IllegalStateException, is NetworkOnMainThreadException, is NullPointerException,
                    is SecurityException, is UnsupportedOperationException ->
                        Log.w("FA", "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
                    else -> throw e
                }
            }
        }
        // Reached when registry.f is null or direct registration failed with a listed exception;
        // the adapter then goes to registry.b inside a V_2 with 2.
        registry.b(com.google.android.gms.internal.measurement.V_2(registry, adapter, 2))
    }

    fun checkForeground() {
        val sessionHost = target as d1_2
        sessionHost.i()
        val runtime = sessionHost.k as g0_2
        g0_2.h(runtime.r)
        // Only when runtime.r.p accepts the current time does it call runtime.r.u.a(true) and read
        // the process state.
        if (runtime.r.p(System.currentTimeMillis())) {
            g0_2.h(runtime.r)
            runtime.r.u.a(true)
            val foreground = ActivityManager.RunningAppProcessInfo()
            ActivityManager.getMyMemoryState(foreground)
            // 100 is RunningAppProcessInfo.IMPORTANCE_FOREGROUND, so a session starts only while
            // the app is in the foreground, with mainThread false.
            if (foreground.importance == 100) {
                val logger = runtime.s
                g0_2.j(logger)
                logger.x.b("Detected application was in foreground")
                startSession(System.currentTimeMillis(), false)
            }
        }
    }

    fun logEventByType(priority: Int, auto: String?, codewords: List<*>, isService: Boolean, isMonitored: Boolean) {
        val holder: l0_2 = target as b0_2
        val loggers = (holder.k as g0_2).s
        g0_2.j(loggers)
        // Chooses from priority minus one. Priority 1 gives w, 2 gives q, r or p, 4 gives x, and 5
        // gives t, u or s, with isService checked before isMonitored. Any other priority, 3
        // included, gives v.
        val logger: H_2 =
            when (priority - 1) {
                0 -> loggers.w
                1 -> {
                    if (isService) loggers.q
                    else if (!isMonitored) loggers.r
                    else loggers.p
                }
                3 -> loggers.x
                4 -> {
                    if (isService) loggers.t
                    else if (!isMonitored) loggers.u
                    else loggers.s
                }
                else -> loggers.v
            }
        // One to three items are passed along with auto, and the three-item call takes auto first.
        // An empty list, or one of four or more, logs auto alone and drops the items.
        when (codewords.size) {
            1 -> logger.c(codewords[0], auto)
            2 -> logger.d(codewords[0], codewords[1], auto)
            3 -> logger.e(auto, codewords[0], codewords[1], codewords[2])
            else -> logger.b(auto)
        }
    }

    fun updateSession(timestamp: Long, mainThread: Boolean) {
        val sessionHost = target as d1_2
        sessionHost.i()
        sessionHost.m()
        val runtime = sessionHost.k as g0_2
        g0_2.h(runtime.r)
        // Same check as checkForeground; when it passes, runtime.r.u.a(true) is called.
        if (runtime.r.p(timestamp)) {
            g0_2.h(runtime.r)
            runtime.r.u.a(true)
        }
        g0_2.h(runtime.r)
        // The timestamp is stored whether or not the check passed.
        runtime.r.x.b(timestamp)
        g0_2.h(runtime.r)
        // startSession passes false to runtime.r.u.a once it runs.
        if (runtime.r.u.b()) {
            startSession(timestamp, mainThread)
        }
    }

    fun startSession(timestamp: Long, mainThread: Boolean) {
        val sessionHost = target as d1_2
        sessionHost.i()
        val runtime = sessionHost.k as g0_2
        // Returns without storing or sending anything when runtime.e() is false.
        if (!runtime.e()) {
            return
        }
        g0_2.h(runtime.r)
        runtime.r.x.b(timestamp)
        val elapsedRealtimeMs = SystemClock.elapsedRealtime()
        val logger = runtime.s
        g0_2.j(logger)
        logger.x.c(elapsedRealtimeMs, "Session started, time")
        // The session id is the timestamp in whole seconds: 123456 ms gives 123.
        val sessionId = timestamp / 1000L
        val events = runtime.z
        g0_2.i(events)
        events.x(timestamp, sessionId, "auto", "_sid")
        g0_2.h(runtime.r)
        runtime.r.u.a(false)
        val params = Bundle()
        params.putLong("_sid", sessionId)
        // The extra entry needs both runtime.q.r accepting y_2.e0 and mainThread true;
        // checkForeground always passes false.
        if (runtime.q.r(null, y_2.e0) && mainThread) {
            params.putLong("_aib", 1L)
        }
        val sessionEvents = runtime.z
        g0_2.i(sessionEvents)
        sessionEvents.p(timestamp, params, "auto", "_s")
        Y2_2.l.k.a()
        if (runtime.q.r(null, y_2.i0)) {
            g0_2.h(runtime.r)
            val referrer = runtime.r.C.k()
            // The referrer event is sent only when the y_2.i0 check passes and the referrer is
            // neither null nor empty.
            if (!TextUtils.isEmpty(referrer)) {
                val params2 = Bundle()
                params2.putString("_ffr", referrer)
                val referrerEvents = runtime.z
                g0_2.i(referrerEvents)
                referrerEvents.p(timestamp, params2, "auto", "_ssr")
            }
        }
    }

}
