/*
 * Coroutine state for BadgeUtils.isAfterStoredTime, holding a string, a format pattern and a date
 * across suspension.
 */
package app.date;

import com.zensavio.dope_f.constant.Constants;

import java.util.Date;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class PatternContinuation extends ContinuationImpl {
    public String L$0;
    public Constants.FormatPattern L$1;
    public Date L$2;
    public int label;
    public Object result;

    public PatternContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set, then the function is re-entered with null for its three
        // regular arguments and this continuation last.
        this.label |= Integer.MIN_VALUE;
        return BadgeUtils.isAfterStoredTime(null, null, null, this);
    }
}
