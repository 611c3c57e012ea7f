package reflection;

/**
 * The bean accessor names for a field name: "count" gives setCount, getCount and isCount.
 */
public final class AccessorNames {

    public static String setterName(String fieldName) {
        return "set" + capitalize(fieldName);
    }

    public static String getterName(String fieldName) {
        return "get" + capitalize(fieldName);
    }

    public static String booleanGetterName(String fieldName) {
        return "is" + capitalize(fieldName);
    }

    private static String capitalize(String name) {
        return name.isEmpty() ? name : Character.toUpperCase(name.charAt(0)) + name.substring(1);
    }
}
