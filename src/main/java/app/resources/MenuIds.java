package app.resources;

public final class MenuIds {
    public static final int menuMain;

    static {
        // This is assigned in the static block, so it is not a compile-time constant and callers
        // read it at run time.
        menuMain = 2131296259;
    }
}
