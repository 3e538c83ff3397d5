/*
 * Coroutine body that delivers a scanned serial code back from SerialCodeCameraActivity: it
 * mirrors the code into the view model's codeField when one is bound, returns it as the
 * SERIAL_CODE result extra, and finishes the activity, all without suspending.
 */
package app.ui2;

import android.app.Activity;
import android.content.Intent;

import androidx.databinding.ObservableField;

import com.zensavio.dope_f.ui.viewmodel.SerialCodeViewModel;

import app.databinding.AbstractCodeScanBinding;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SerialCodeResultCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SerialCodeCameraActivity activity;
    /**
     * The code to hand back; create passes both fields on, so each fresh instance delivers the
     * same activity and code.
     */
    public final String serialCode;

    public SerialCodeResultCoroutine(SerialCodeCameraActivity serialCodeCameraActivity, String str, Continuation continuation) {
        super(2, continuation);
        this.activity = serialCodeCameraActivity;
        this.serialCode = str;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new SerialCodeResultCoroutine(this.activity, this.serialCode, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((SerialCodeResultCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        ObservableField observableField;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        SerialCodeCameraActivity serialCodeCameraActivity = this.activity;
        SerialCodeViewModel serialCodeViewModel = ((AbstractCodeScanBinding) serialCodeCameraActivity.getBinding()).viewModel;
        String str = this.serialCode;
        // A binding with no view model, or a view model with no codeField, only skips the
        // on-screen update, and the result is still sent.
        if (serialCodeViewModel != null && (observableField = serialCodeViewModel.codeField) != null) {
            observableField.set(str);
        }
        Intent intent = new Intent();
        // The code is attached even when it is null, so the SERIAL_CODE key is always present in
        // the data intent.
        intent.putExtra("SERIAL_CODE", str);
        // RESULT_CANCELED, so the caller must read SERIAL_CODE from the data intent
        // instead of testing for RESULT_OK.
        serialCodeCameraActivity.setResult(Activity.RESULT_CANCELED, intent);
        // finish comes after setResult so the result reaches the caller.
        serialCodeCameraActivity.finish();
        return Unit.INSTANCE;
    }
}
