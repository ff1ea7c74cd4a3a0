package app.ads.identifier;

public final class ParcelHelper {
    public static final int STATIC_INIT = 0;
}
