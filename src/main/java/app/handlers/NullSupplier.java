/*
 * Shared Function0 whose invoke does nothing and returns null rather than Unit.INSTANCE.
 */
package app.handlers;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NullSupplier implements Function0<Unit> {
    public static final NullSupplier INSTANCE = new NullSupplier();

    @Override
    public final Unit invoke() {
        return null;
    }
}
