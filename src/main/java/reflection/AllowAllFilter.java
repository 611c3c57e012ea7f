/*
 * PropertyFilter that accepts every field and accessor; it holds no state, so the shared INSTANCE
 * suffices.
 */
package reflection;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class AllowAllFilter implements PropertyFilter {

    public static final AllowAllFilter INSTANCE = new AllowAllFilter();

    @Override
    public boolean accept(Field field, Method method) {
        return true;
    }
}
