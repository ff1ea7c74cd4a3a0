package app.handlers;

import com.garlevia.design.bridalmehndi.mehndidesign.activities.MainActivity;

public final class NullSupplier implements y8.a_2 {
    public static final NullSupplier INSTANCE = new NullSupplier();

    @Override
    public final Object a() {
        int i = MainActivity.INITIAL_STATE;
        return null;
    }
}
