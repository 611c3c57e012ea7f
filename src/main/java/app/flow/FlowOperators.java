package app.flow;

import nv.e2_2;

import app.flow.a0_2;
import app.flow.f_2;
import app.flow.g0_2;
import app.flow.g_2;
import app.flow.i_2;
import app.flow.j_2;
import app.flow.k0_2;
import app.flow.k_2;
import app.flow.l_2;
import app.flow.m_2;
import app.flow.n_2;
import app.flow.o_2;
import app.flow.p_2;
import app.flow.q_2;
import app.flow.r_2;
import app.flow.s_2;
import app.flow.t_2;
import app.flow.u_2;
import app.flow.v_2;
import app.flow.w_2;

/**
 * Static facade over flow operators. Every method forwards its arguments unchanged to one call and
 * adds no checks, so null, empty or out-of-range input behaves as the target decides.
 */
public final class FlowOperators {
    public static final <T> f_2<T> channelFlow(bv.p_2<? super pv.u_2<? super T>, ? super tu.d_2<? super pu.h0_2>, ? extends Object> block) {
        return i_2.b(block);
    }

    public static final <T> k0_2<T> asStateFlow(w_2<T> mutableStateFlow) {
        return s_2.b(mutableStateFlow);
    }

    public static final <T> f_2<T> conflate(f_2<? extends T> flow) {
        return l_2.d(flow);
    }

    public static final <T> f_2<T> filterNotNull(f_2<? extends T> flow) {
        return t_2.a(flow);
    }

    public static final <T> f_2<T> onEach(f_2<? extends T> flow, bv.p_2<? super T, ? super tu.d_2<? super pu.h0_2>, ? extends Object> action) {
        return t_2.b(flow, action);
    }

    public static final <T1, T2, R> f_2<R> combine(f_2<? extends T1> flow, f_2<? extends T2> other, bv.q_2<? super T1, ? super T2, ? super tu.d_2<? super R>, ? extends Object> transform) {
        return u_2.b(flow, other, transform);
    }

    public static final <T1, T2, R> f_2<R> combineWith(f_2<? extends T1> flow, f_2<? extends T2> other, bv.q_2<? super T1, ? super T2, ? super tu.d_2<? super R>, ? extends Object> transform) {
        // This has the same signature as combine but forwards to a different target, so the two
        // are not interchangeable by name alone.
        return u_2.e(flow, other, transform);
    }

    public static final <T> f_2<T> dropWhile(f_2<? extends T> flow, bv.p_2<? super T, ? super tu.d_2<? super Boolean>, ? extends Object> predicate) {
        return p_2.b(flow, predicate);
    }

    public static final <T, R> f_2<R> mapLatest(f_2<? extends T> flow, bv.p_2<? super T, ? super tu.d_2<? super R>, ? extends Object> transform) {
        return q_2.b(flow, transform);
    }

    public static final <T> f_2<qu.h0_2<T>> withIndex(f_2<? extends T> flow) {
        return t_2.c(flow);
    }

    public static final <T> f_2<T> channelAsFlow(pv.w_2<? extends T> channel) {
        return j_2.b(channel);
    }

    // Variant of buffer whose omitted arguments are selected by the bit mask.
    public static f_2 bufferWithDefaults(f_2 flow, int capacity, pv.e_2 onBufferOverflow, int mask, Object marker) {
        // With raw types nothing ties the input and result element types together, so callers must
        // cast.
        return l_2.b(flow, capacity, onBufferOverflow, mask, marker);
    }

    public static final <T> f_2<T> buffer(f_2<? extends T> flow, int capacity, pv.e_2 onBufferOverflow) {
        // This is the typed form of bufferWithDefaults with every argument supplied, and it
        // forwards to a separate target.
        return l_2.a(flow, capacity, onBufferOverflow);
    }

    public static final <T> f_2<T> flowOn(f_2<? extends T> flow, tu.g_2 context) {
        return l_2.e(flow, context);
    }

    public static final <T> f_2<T> distinctUntilChanged(f_2<? extends T> flow) {
        return m_2.a(flow);
    }

    public static final <T> k0_2<T> stateIn(f_2<? extends T> flow, nv.q0_2 scope, g0_2 started, T initialValue) {
        return s_2.h(flow, scope, started, initialValue);
    }

    public static final <T> Object awaitStateFlow(f_2<? extends T> flow, nv.q0_2 scope, tu.d_2<? super k0_2<? extends T>> continuation) {
        // Unlike stateIn, this takes no start policy and no initial value.
        return s_2.g(flow, scope, continuation);
    }

    public static final <T> f_2<T> flowOf(T value) {
        return i_2.d(value);
    }

    public static final <T> f_2<T> flowOfValues(T... values) {
        // An empty argument list is allowed by the signature, and the array is passed on as given.
        return i_2.e(values);
    }

    public static final <T> Object single(f_2<? extends T> flow, tu.d_2<? super T> continuation) {
        return r_2.e(flow, continuation);
    }

    public static final <T> a0_2<T> asSharedFlow(v_2<T> mutableSharedFlow) {
        return s_2.a(mutableSharedFlow);
    }

    public static final <T> e2_2 launchIn(f_2<? extends T> flow, nv.q0_2 scope) {
        return k_2.d(flow, scope);
    }

    public static final <T> f_2<T> drop(f_2<? extends T> flow, int count) {
        return p_2.a(flow, count);
    }

    public static final Object collect(f_2<?> flow, tu.d_2<? super pu.h0_2> continuation) {
        return k_2.a(flow, continuation);
    }

    public static final <T> Object collectWith(f_2<? extends T> flow, bv.p_2<? super T, ? super tu.d_2<? super pu.h0_2>, ? extends Object> action, tu.d_2<? super pu.h0_2> continuation) {
        return k_2.b(flow, action, continuation);
    }

    /**
     * This takes the same arguments as firstMatching but forwards to a different target.
     */
    public static final <T> Object firstMatchingOrNull(f_2<? extends T> flow, bv.p_2<? super T, ? super tu.d_2<? super Boolean>, ? extends Object> predicate, tu.d_2<? super T> continuation) {
        return r_2.c(flow, predicate, continuation);
    }

    public static final <T> Object first(f_2<? extends T> flow, tu.d_2<? super T> continuation) {
        return r_2.b(flow, continuation);
    }

    public static final <T> Object firstMatching(f_2<? extends T> flow, bv.p_2<? super T, ? super tu.d_2<? super Boolean>, ? extends Object> predicate, tu.d_2<? super T> continuation) {
        return r_2.a(flow, predicate, continuation);
    }

    /**
     * This takes the same arguments as first but forwards to a different target.
     */
    public static final <T> Object firstOrNull(f_2<? extends T> flow, tu.d_2<? super T> continuation) {
        return r_2.d(flow, continuation);
    }

    public static final <T1, T2, T3, R> f_2<R> combineThree(f_2<? extends T1> flow, f_2<? extends T2> flow2, f_2<? extends T3> flow3, bv.r_2<? super T1, ? super T2, ? super T3, ? super tu.d_2<? super R>, ? extends Object> transform) {
        return u_2.c(flow, flow2, flow3, transform);
    }

    public static final <T1, T2, T3, T4, R> f_2<R> combineFour(f_2<? extends T1> flow, f_2<? extends T2> flow2, f_2<? extends T3> flow3, f_2<? extends T4> flow4, bv.s_2<? super T1, ? super T2, ? super T3, ? super T4, ? super tu.d_2<? super R>, ? extends Object> transform) {
        return u_2.d(flow, flow2, flow3, flow4, transform);
    }

    /**
     * This takes the same block type as channelFlow but forwards to a different target.
     */
    public static final <T> f_2<T> callbackFlow(bv.p_2<? super pv.u_2<? super T>, ? super tu.d_2<? super pu.h0_2>, ? extends Object> block) {
        return i_2.a(block);
    }

    public static final <T> Object catchIntoCollector(f_2<? extends T> flow, g_2<? super T> collector, tu.d_2<? super Throwable> continuation) {
        return o_2.b(flow, collector, continuation);
    }

    public static final <T> f_2<T> catchErrors(f_2<? extends T> flow, bv.q_2<? super g_2<? super T>, ? super Throwable, ? super tu.d_2<? super pu.h0_2>, ? extends Object> action) {
        return o_2.a(flow, action);
    }

    public static final <T> f_2<T> onCompletion(f_2<? extends T> flow, bv.q_2<? super g_2<? super T>, ? super Throwable, ? super tu.d_2<? super pu.h0_2>, ? extends Object> action) {
        return n_2.d(flow, action);
    }

    public static final <T> f_2<T> onStart(f_2<? extends T> flow, bv.p_2<? super g_2<? super T>, ? super tu.d_2<? super pu.h0_2>, ? extends Object> action) {
        return n_2.e(flow, action);
    }

    public static final <T> a0_2<T> onSubscription(a0_2<? extends T> sharedFlow, bv.p_2<? super g_2<? super T>, ? super tu.d_2<? super pu.h0_2>, ? extends Object> action) {
        return s_2.f(sharedFlow, action);
    }

    public static final <T> Object emitAllFromChannel(g_2<? super T> collector, pv.w_2<? extends T> channel, tu.d_2<? super pu.h0_2> continuation) {
        return j_2.c(collector, channel, continuation);
    }

    public static final void ensureActive(g_2<?> collector) {
        n_2.b(collector);
    }

    public static final <T, R> f_2<R> transformLatest(f_2<? extends T> flow, bv.q_2<? super g_2<? super R>, ? super T, ? super tu.d_2<? super pu.h0_2>, ? extends Object> transform) {
        return q_2.c(flow, transform);
    }

    public static final <T> f_2<T> flatten(f_2<? extends f_2<? extends T>> flows) {
        return q_2.a(flows);
    }

    public static final <T> f_2<T> flow(bv.p_2<? super g_2<? super T>, ? super tu.d_2<? super pu.h0_2>, ? extends Object> block) {
        return i_2.c(block);
    }

    public static final <T> Object emitAll(g_2<? super T> collector, f_2<? extends T> flow, tu.d_2<? super pu.h0_2> continuation) {
        return k_2.c(collector, flow, continuation);
    }
}
