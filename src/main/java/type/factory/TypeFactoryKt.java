package type.factory;

import java.util.List;

public final class TypeFactoryKt {

    /**
     * Every method forwards its arguments unchanged to zv.n_2. Results and failures on unsupported
     * types are whatever that call gives.
     */
    public static final zv.b_2<? extends Object> createParameterized(jv.c_2<Object> kclass, List<? extends jv.m_2> argTypes, List<? extends zv.b_2<Object>> typeArgs) {
        return zv.n_2.d(kclass, argTypes, typeArgs);
    }

    public static final zv.b_2<Object> createWithContext(gw.c_2 context, jv.m_2 type) {
        return zv.n_2.e(context, type);
    }

    public static final zv.b_2<Object> createFromType(jv.m_2 type) {
        return zv.n_2.f(type);
    }

    public static final zv.b_2<Object> createWithTypeArgs(gw.c_2 context, jv.m_2 type) {
        return zv.n_2.h(context, type);
    }

    public static final <T> zv.b_2<T> createClassType(jv.c_2<T> kclass) {
        return zv.n_2.i(kclass);
    }

    /**
     * nullable is passed straight through; no filtering happens here.
     */
    public static final List<zv.b_2<Object>> createTypeList(gw.c_2 context, List<? extends jv.m_2> argTypes, boolean nullable) {
        return zv.n_2.j(context, argTypes, nullable);
    }
}
