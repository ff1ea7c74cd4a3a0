package app.handlers;

import com.garlevia.design.bridalmehndi.mehndidesign.activities.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NullSupplier implements Function0<Unit> {
    public static final NullSupplier INSTANCE = new NullSupplier();

    @Override
    public final Unit invoke() {
        int i = MainActivity.INITIAL_STATE;
        return null;
    }
}
