/*
 * Holds three shared Compose lambda instances, each built once from a body in CommentImageCallback
 * with a fixed integer key and tracking turned off.
 */
package app.ui2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdas {
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(764424839, false, CommentImageCallback.lambda1Body);
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(1349561264, false, CommentImageCallback.lambda2Body);
    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(14187535, false, CommentImageCallback.lambda3Body);
}
