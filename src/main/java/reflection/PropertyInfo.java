package reflection;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;

/**
 * Holds the public field, getter and setter found for one declared field. type stays null when
 * none of them survive.
 */
public class PropertyInfo {

    /**
     * The constructor never sets this, so it stays 0 unless assigned later.
     */
    public int order;
    public Field field;
    public Type genericType;
    public Class<?> type;
    public Method getter;
    public Method setter;
    public String name;

    public PropertyInfo(Class<?> clazz, Field field, PropertyFilter f) {
        this.name = field.getName();

        int modifiers = field.getModifiers();

        // check modifiers and get getter and setter if exists for that field
        if ((modifiers & Modifier.STATIC) > 0 || (modifiers & Modifier.TRANSIENT) > 0) {
            // type and all accessors stay null, so isAccessible returns false.
            return; // No need to assign the field and both methods if the field is static or transient
        } else if ((modifiers & Modifier.PUBLIC) > 0) {
            // Non-public fields can only be reached through a getter or setter.
            this.field = field;
        }

        // Get the set method if one exists
        String setterMethodName = AccessorNames.setterName(field.getName());
        try {
            // Searches declared methods only, so inherited setters are not found. The parameter
            // type must match the field type exactly.
            this.setter = clazz.getDeclaredMethod(setterMethodName, field.getType());
        } catch (Exception e) {
        }

        // Get the get method if one exists
        // Note: primitive boolean fields use their own getter name
        boolean isBoolean = field.getType().equals(boolean.class);
        // Only primitive boolean gets the boolean getter name first. Boolean object fields use the
        // regular name.
        String getterMethodName = isBoolean
                ? AccessorNames.booleanGetterName(field.getName())
                : AccessorNames.getterName(field.getName());
        try {
            this.getter = clazz.getDeclaredMethod(getterMethodName);
        } catch (Exception e) {
        }

        // if the field is primitive boolean, the getter may also use the regular getter name
        if (this.getter == null && isBoolean) {
            try {
                String newGetterMethodName = AccessorNames.getterName(field.getName());
                this.getter = clazz.getDeclaredMethod(newGetterMethodName);
            } catch (Exception e) {
            }
        }

        // The filter is not consulted when no accessor was found.
        if (this.field == null && this.getter == null && this.setter == null) {
            return;
        }

        // Set the getter and setter methods to null if filter.accept returns false BUT
        // don't touch the public field access
        if (this.getter != null && !f.accept(field, this.getter)) {
            this.getter = null;
        }

        if (this.setter != null && !f.accept(field, this.setter)) {
            this.setter = null;
        }

        if (this.getter == null && this.setter == null && this.field == null) {
            return;
        }

        // Reached only when at least one accessor survived filtering.
        this.type = field.getType();
        this.genericType = field.getGenericType();
    }

    public int getOrder() {
        return order;
    }

    public String getName() {
        return name;
    }

    public Class<?> getType() {
        return type;
    }

    public boolean isEnum() {
        // Throws NullPointerException when type is null, that is, when the constructor returned
        // early.
        return type.isEnum();
    }

    public boolean isReadOnly() {
        // A public field with no setter still counts as read-only here.
        return setter == null;
    }

    public boolean isReadable() {
        return field != null || getter != null;
    }

    public boolean isAccessible() {
        return field != null || getter != null || setter != null;
    }

    public boolean isGettable() {
        // Same test as isReadable.
        return field != null || getter != null;
    }
}
