/*
 * Adapts a no-argument callback into a Kotlin Function0. Each invoke runs the stored callback once
 * and returns Unit.
 */
package app.ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowAction extends Lambda implements Function0 {
    public final Function0<Unit> callback;

    public ShowAction(Function0<Unit> callback) {
        super(0);
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
