/*
 * Static entry points that each forward their arguments unchanged to one method of zv.n_2 and
 * return that method's result as a kotlinx.serialization KSerializer, or a list of them. Nothing
 * is cached or checked here, so every call behaves exactly like the zv.n_2 method it forwards to.
 */
package type.factory;

import java.util.List;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.modules.SerializersModule;

public final class TypeFactoryKt {

    /**
     * Forwards the class, the type argument list and the serializer list to zv.n_2.d as given.
     */
    public static final KSerializer<? extends Object> createParameterized(KClass<Object> kclass, List<? extends KType> argTypes, List<? extends KSerializer<Object>> typeArgs) {
        return zv.n_2.d(kclass, argTypes, typeArgs);
    }

    public static final KSerializer<Object> createWithContext(SerializersModule context, KType type) {
        return zv.n_2.e(context, type);
    }

    public static final KSerializer<Object> createFromType(KType type) {
        return zv.n_2.f(type);
    }

    public static final KSerializer<Object> createWithTypeArgs(SerializersModule context, KType type) {
        return zv.n_2.h(context, type);
    }

    public static final <T> KSerializer<T> createClassType(KClass<T> kclass) {
        return zv.n_2.i(kclass);
    }

    /**
     * The nullable flag and the module are passed straight to zv.n_2.j without being interpreted
     * here.
     */
    public static final List<KSerializer<Object>> createTypeList(SerializersModule context, List<? extends KType> argTypes, boolean nullable) {
        return zv.n_2.j(context, argTypes, nullable);
    }
}
