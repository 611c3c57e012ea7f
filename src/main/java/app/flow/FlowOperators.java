/*
 * Static adapters that let Java code build and consume kotlinx.coroutines flows. Every method
 * forwards its arguments unchanged to one FlowKt call and returns that call's result. The class
 * holds no state, so call order matters only as the caller's own pipeline requires. A FunctionN
 * parameter whose last type is a Continuation is a Kotlin suspend lambda. A method whose last
 * parameter is a Continuation is a suspend call: it returns either the result or the
 * COROUTINE_SUSPENDED marker, and in the second case the value arrives later through that
 * continuation.
 */
package app.flow;

import kotlinx.coroutines.Job;

import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import kotlin.collections.IndexedValue;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.ReceiveChannel;

/**
 * Several wrappers have identical signatures but forward to differently named FlowKt members. For
 * example, channelFlow, callbackFlow and flow each take one block yet reach b, a and c, so the
 * mapping from wrapper to target must not be reshuffled.
 */
public final class FlowOperators {
    public static final <T> Flow<T> channelFlow(Function2<? super ProducerScope<? super T>, ? super Continuation<? super Unit>, ? extends Object> block) {
        return FlowKt.b(block);
    }

    public static final <T> StateFlow<T> asStateFlow(MutableStateFlow<T> mutableStateFlow) {
        // This reaches a different FlowKt.b overload than channelFlow does. Java picks the
        // overload by the static MutableStateFlow argument type, so changing this parameter's type
        // can retarget the call.
        return FlowKt.b(mutableStateFlow);
    }

    public static final <T> Flow<T> conflate(Flow<? extends T> flow) {
        return FlowKt.d(flow);
    }

    public static final <T> Flow<T> filterNotNull(Flow<? extends T> flow) {
        return FlowKt.a(flow);
    }

    public static final <T> Flow<T> onEach(Flow<? extends T> flow, Function2<? super T, ? super Continuation<? super Unit>, ? extends Object> action) {
        return FlowKt.b(flow, action);
    }

    public static final <T1, T2, R> Flow<R> combine(Flow<? extends T1> flow, Flow<? extends T2> other, Function3<? super T1, ? super T2, ? super Continuation<? super R>, ? extends Object> transform) {
        return FlowKt.b(flow, other, transform);
    }

    /**
     * combine and combineWith take the same arguments but reach different FlowKt members, so they
     * are not interchangeable even though their transforms have the same shape.
     */
    public static final <T1, T2, R> Flow<R> combineWith(Flow<? extends T1> flow, Flow<? extends T2> other, Function3<? super T1, ? super T2, ? super Continuation<? super R>, ? extends Object> transform) {
        return FlowKt.e(flow, other, transform);
    }

    public static final <T> Flow<T> dropWhile(Flow<? extends T> flow, Function2<? super T, ? super Continuation<? super Boolean>, ? extends Object> predicate) {
        // Skips leading elements while the suspend predicate returns true, then passes the first
        // failing element and everything after it without testing them again. For 1, 2, 5, 1 with
        // x < 3, the result is 5, 1.
        return FlowKt.dropWhile(flow, predicate);
    }

    public static final <T, R> Flow<R> mapLatest(Flow<? extends T> flow, Function2<? super T, ? super Continuation<? super R>, ? extends Object> transform) {
        // If a new upstream value arrives while the transform for the previous value is still
        // running, that transform is cancelled. A slow transform therefore only completes for the
        // latest value.
        return FlowKt.mapLatest(flow, transform);
    }

    public static final <T> Flow<IndexedValue<T>> withIndex(Flow<? extends T> flow) {
        return FlowKt.c(flow);
    }

    public static final <T> Flow<T> channelAsFlow(ReceiveChannel<? extends T> channel) {
        return FlowKt.b(channel);
    }

    // Variant of buffer whose omitted arguments are selected by the bit mask.
    public static Flow bufferWithDefaults(Flow flow, int capacity, BufferOverflow onBufferOverflow, int mask, Object marker) {
        // Raw Flow types mean element types are not checked at compile time. The mask and marker
        // pass through untouched, so the caller must build the mask correctly itself.
        return FlowKt.b(flow, capacity, onBufferOverflow, mask, marker);
    }

    public static final <T> Flow<T> buffer(Flow<? extends T> flow, int capacity, BufferOverflow onBufferOverflow) {
        return FlowKt.a(flow, capacity, onBufferOverflow);
    }

    public static final <T> Flow<T> flowOn(Flow<? extends T> flow, CoroutineContext context) {
        return FlowKt.e(flow, context);
    }

    public static final <T> Flow<T> distinctUntilChanged(Flow<? extends T> flow) {
        // Drops a value only when it equals the value just before it, compared with equals. So 1,
        // 1, 2, 1 becomes 1, 2, 1, and repeats that are not adjacent still pass.
        return FlowKt.distinctUntilChanged(flow);
    }

    public static final <T> StateFlow<T> stateIn(Flow<? extends T> flow, CoroutineScope scope, SharingStarted started, T initialValue) {
        return FlowKt.h(flow, scope, started, initialValue);
    }

    /**
     * Unlike stateIn, this takes no started policy and no initial value. It delivers the StateFlow
     * through the continuation instead of returning it directly.
     */
    public static final <T> Object awaitStateFlow(Flow<? extends T> flow, CoroutineScope scope, Continuation<? super StateFlow<? extends T>> continuation) {
        return FlowKt.g(flow, scope, continuation);
    }

    public static final <T> Flow<T> flowOf(T value) {
        return FlowKt.d(value);
    }

    public static final <T> Flow<T> flowOfValues(T... values) {
        return FlowKt.e(values);
    }

    public static final <T> Object single(Flow<? extends T> flow, Continuation<? super T> continuation) {
        return FlowKt.e(flow, continuation);
    }

    public static final <T> SharedFlow<T> asSharedFlow(MutableSharedFlow<T> mutableSharedFlow) {
        return FlowKt.a(mutableSharedFlow);
    }

    public static final <T> Job launchIn(Flow<? extends T> flow, CoroutineScope scope) {
        return FlowKt.d(flow, scope);
    }

    public static final <T> Flow<T> drop(Flow<? extends T> flow, int count) {
        return FlowKt.a(flow, count);
    }

    public static final Object collect(Flow<?> flow, Continuation<? super Unit> continuation) {
        return FlowKt.a(flow, continuation);
    }

    public static final <T> Object collectWith(Flow<? extends T> flow, Function2<? super T, ? super Continuation<? super Unit>, ? extends Object> action, Continuation<? super Unit> continuation) {
        return FlowKt.b(flow, action, continuation);
    }

    public static final <T> Object firstMatchingOrNull(Flow<? extends T> flow, Function2<? super T, ? super Continuation<? super Boolean>, ? extends Object> predicate, Continuation<? super T> continuation) {
        return FlowKt.c(flow, predicate, continuation);
    }

    public static final <T> Object first(Flow<? extends T> flow, Continuation<? super T> continuation) {
        return FlowKt.b(flow, continuation);
    }

    public static final <T> Object firstMatching(Flow<? extends T> flow, Function2<? super T, ? super Continuation<? super Boolean>, ? extends Object> predicate, Continuation<? super T> continuation) {
        return FlowKt.a(flow, predicate, continuation);
    }

    public static final <T> Object firstOrNull(Flow<? extends T> flow, Continuation<? super T> continuation) {
        return FlowKt.d(flow, continuation);
    }

    public static final <T1, T2, T3, R> Flow<R> combineThree(Flow<? extends T1> flow, Flow<? extends T2> flow2, Flow<? extends T3> flow3, Function4<? super T1, ? super T2, ? super T3, ? super Continuation<? super R>, ? extends Object> transform) {
        return FlowKt.c(flow, flow2, flow3, transform);
    }

    public static final <T1, T2, T3, T4, R> Flow<R> combineFour(Flow<? extends T1> flow, Flow<? extends T2> flow2, Flow<? extends T3> flow3, Flow<? extends T4> flow4, Function5<? super T1, ? super T2, ? super T3, ? super T4, ? super Continuation<? super R>, ? extends Object> transform) {
        return FlowKt.d(flow, flow2, flow3, flow4, transform);
    }

    public static final <T> Flow<T> callbackFlow(Function2<? super ProducerScope<? super T>, ? super Continuation<? super Unit>, ? extends Object> block) {
        return FlowKt.a(block);
    }

    public static final <T> Object catchIntoCollector(Flow<? extends T> flow, FlowCollector<? super T> collector, Continuation<? super Throwable> continuation) {
        // The continuation is typed for a Throwable result, so this suspend call completes with a
        // Throwable rather than with an element.
        return FlowKt.b(flow, collector, continuation);
    }

    public static final <T> Flow<T> catchErrors(Flow<? extends T> flow, Function3<? super FlowCollector<? super T>, ? super Throwable, ? super Continuation<? super Unit>, ? extends Object> action) {
        return FlowKt.a(flow, action);
    }

    public static final <T> Flow<T> onCompletion(Flow<? extends T> flow, Function3<? super FlowCollector<? super T>, ? super Throwable, ? super Continuation<? super Unit>, ? extends Object> action) {
        // catchErrors and onCompletion share this action shape: the action receives the downstream
        // collector, on which it can call emit, together with a Throwable.
        return FlowKt.d(flow, action);
    }

    public static final <T> Flow<T> onStart(Flow<? extends T> flow, Function2<? super FlowCollector<? super T>, ? super Continuation<? super Unit>, ? extends Object> action) {
        return FlowKt.e(flow, action);
    }

    public static final <T> SharedFlow<T> onSubscription(SharedFlow<? extends T> sharedFlow, Function2<? super FlowCollector<? super T>, ? super Continuation<? super Unit>, ? extends Object> action) {
        return FlowKt.f(sharedFlow, action);
    }

    public static final <T> Object emitAllFromChannel(FlowCollector<? super T> collector, ReceiveChannel<? extends T> channel, Continuation<? super Unit> continuation) {
        // This has the same FlowKt.c name as emitAll; only the ReceiveChannel parameter type
        // selects this overload over the Flow one.
        return FlowKt.c(collector, channel, continuation);
    }

    public static final void ensureActive(FlowCollector<?> collector) {
        // A plain void call with no continuation, so it can be invoked outside a suspend context;
        // any failure can only surface as a thrown exception.
        FlowKt.b(collector);
    }

    public static final <T, R> Flow<R> transformLatest(Flow<? extends T> flow, Function3<? super FlowCollector<? super R>, ? super T, ? super Continuation<? super Unit>, ? extends Object> transform) {
        return FlowKt.c(flow, transform);
    }

    public static final <T> Flow<T> flatten(Flow<? extends Flow<? extends T>> flows) {
        // Collects the inner flows strictly one after another, in upstream order, finishing each
        // before starting the next. An inner flow that never completes therefore blocks every
        // later one.
        return FlowKt.flattenConcat(flows);
    }

    public static final <T> Flow<T> flow(Function2<? super FlowCollector<? super T>, ? super Continuation<? super Unit>, ? extends Object> block) {
        return FlowKt.c(block);
    }

    public static final <T> Object emitAll(FlowCollector<? super T> collector, Flow<? extends T> flow, Continuation<? super Unit> continuation) {
        return FlowKt.c(collector, flow, continuation);
    }
}
