package app.resources;

public final class DimenIds {
    public static final int dimenA;
    public static final int dimenB;
    public static final int dimenC;
    public static final int dimenD;

    static {
        dimenA = 2131166188;
        // dimenB through dimenD are consecutive, and dimenA sits eleven below dimenB.
        dimenB = 2131166199;
        dimenC = 2131166200;
        dimenD = 2131166201;
    }
}
