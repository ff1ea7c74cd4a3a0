package app.ads;

import java.util.ArrayList;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

/**
 * Shared instance; the Placeholder constructor ignores its marker, so null is accepted.
 */
public final class AdsHolder {
    public static final Placeholder defaultHolder = new Placeholder(null);
    // True, so the ad paths run, until something decides by country.
    public static boolean showAdsByCountry = true;

    static {
        // The lazy list holder is created but not kept.
        LazyKt.lazy(ListFactory.instance);
    }

    public static final class Placeholder {
        public Placeholder(DefaultConstructorMarker marker) {
        }
    }

    /**
     * Each invoke returns a fresh empty ArrayList, so no two callers share a list.
     */
    public static final class ListFactory extends Lambda implements Function0 {
        public static final ListFactory instance = new ListFactory();

        public ListFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            return new ArrayList<>();
        }
    }
}
