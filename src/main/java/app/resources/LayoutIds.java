package app.resources;

public final class LayoutIds {
    public static final int layoutMain;
    public static final int layoutDetail;
    public static final int layoutList;

    static {
        // The values are consecutive: layoutDetail is layoutMain + 1 and layoutList is layoutMain
        // + 2.
        layoutMain = 2130903046;
        layoutDetail = 2130903047;
        layoutList = 2130903048;
    }
}
