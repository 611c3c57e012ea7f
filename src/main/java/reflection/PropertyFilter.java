package reflection;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Decides whether PropertyInfo keeps an accessor method found for a field.
 */
public interface PropertyFilter {

    boolean accept(Field field, Method method);
}
