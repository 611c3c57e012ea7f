package app.resources;

public final class AnimIds {
    public static final int animEnter;
    public static final int animExit;

    static {
        animEnter = 2131427337;
        // animExit is animEnter plus 40 (2131427377 - 2131427337), so the two are distinct values.
        animExit = 2131427377;
    }
}
