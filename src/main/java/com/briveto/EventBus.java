/*
 * Reflection-based publish/subscribe. addListener scans a listener's public @Subscribe methods,
 * each taking one concrete parameter, and indexes them by that exact parameter class. post finds
 * subscribers by the event's exact runtime class, with no superclass matching, and runs each
 * invocation on the subscriber's executor. The bus starts suspended: events are queued until
 * resume(), which replays them in posting order. Every public method synchronizes on the bus.
 */
package com.briveto;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public class EventBus {

    /**
     * Runtime retention is required so isAnnotationPresent can see the annotation by reflection.
     */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.METHOD)
    public @interface Subscribe {
    }

    /**
     * Starts true, so events posted before the first resume() are queued, not dropped.
     */
    private boolean suspended = true;
    private List<Object> pendingEvents = new ArrayList<>();       // events queued while suspended
    /**
     * Keyed by a subscriber method's exact parameter class.
     */
    private Map<Class<?>, Set<Subscriber>> subscribersByType = new HashMap<>();
    /**
     * Registered listener objects; a listener that is already registered is ignored on
     * re-registration.
     */
    private Set<Object> listeners = new HashSet<>();
    /**
     * Updated only when a post finds at least one subscriber; queued events and events nobody
     * subscribes to leave it unchanged.
     */
    private long lastDispatchMillis;

    /**
     * Two subscribers are equal when they share the same listener instance (by identity) and
     * method; the executor is not compared.
     */
    final class Subscriber {
        final Object listener;
        final Method method;
        final Executor executor;

        Subscriber(Object listener, Method method, Executor executor) {
            this.listener = listener;
            this.method = method;
            this.executor = executor;
        }

        @Override
        public final boolean equals(Object object) {
            boolean objectEqual = false;
            if (object instanceof Subscriber) {
                Subscriber subscriber = (Subscriber) object;
                objectEqual = (subscriber.listener == listener && subscriber.method.equals(method));
            }
            return objectEqual;
        }
    }

    /**
     * A null executor means delivery on the main thread. getMethods covers public methods,
     * including inherited ones. A method with the wrong parameter count or an interface parameter
     * raises IllegalArgumentException.
     */
    public synchronized void addListener(Object listener, Executor executor) {
        if (!listeners.contains(listener)) {
            if (executor == null) {
                executor = MainLoop.getExecutor();
            }
            for (Method method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(Subscribe.class)) {
                    // Bridge and synthetic methods are not registered.
                    if (method.isBridge() || method.isSynthetic()) {
                        StringBuilder sb = new StringBuilder(" *** Error method isBridge or isSynthetic: ")
                                .append(listener.getClass()).append(".").append(method.getName());
                    } else {
                        Class<?>[] paramTypes = method.getParameterTypes();
                        if (paramTypes.length != 1) {
                            throw new IllegalArgumentException(
                                    "Method " + method + " has @Subscribe annotation but requires " + paramTypes.length +
                                            " arguments.  Methods must require a single argument.");
                        }
                        Class<?> eventType = paramTypes[0];
                        // post looks up event.getClass(), which is always a concrete class, so a
                        // subscription on an interface could never match.
                        if (eventType.isInterface()) {
                            throw new IllegalArgumentException("Method " + method + " has @Subscribe annotation on " +
                                    eventType + " which is an interface.  Subscription must be on a concrete class type.");
                        }
                        if ((method.getModifiers() & Modifier.PUBLIC) == 0) {
                            throw new IllegalArgumentException("Method " + method + " has @Subscribe annotation on " +
                                    eventType + " but is not 'public'.");
                        }
                        Set<Subscriber> subscribers = subscribersByType.get(eventType);
                        if (subscribers == null) {
                            subscribers = new HashSet<>();
                            subscribersByType.put(eventType, subscribers);
                        }
                        subscribers.add(new Subscriber(listener, method, executor));
                    }
                }
            }
            listeners.add(listener);
        }
    }

    /**
     * Matches the exact class only, not subclasses; returns null when none is found, or the first
     * match in HashSet iteration order.
     */
    public synchronized Object findListener(Class listenerClass) {
        Object listener = null;
        for (Object obj : listeners) {
            if (obj.getClass().equals(listenerClass)) {
                listener = obj;
                break;
            }
        }
        return listener;
    }

    public synchronized long getLastDispatchMillis() {
        return lastDispatchMillis;
    }

    /**
     * Null events are ignored. Delivery is asynchronous: each subscriber's method is queued on its
     * executor, so post returns before handlers run. An event of a subclass type is not delivered
     * to subscribers of its superclass.
     */
    public synchronized void post(final Object event) {
        if (event == null) {
            return;
        } else if (suspended) {
            pendingEvents.add(event);
            return;
        }
        Set<Subscriber> subscribers = subscribersByType.get(event.getClass());
        if (subscribers != null) {
            lastDispatchMillis = System.currentTimeMillis();
            for (final Subscriber subscriber : subscribers) {
                subscriber.executor.execute(new Runnable() {
                    @Override
                    public final void run() {
                        try {
                            // Any exception from the reflective call is logged per subscriber, so
                            // one failing handler neither stops the others nor reaches the poster.
                            subscriber.method.invoke(subscriber.listener, event);
                        } catch (Throwable e) {
                            Logger.error(this, Logger.describe(e));
                        }
                    }
                });
            }
        }
    }

    public synchronized void removeListener(Object listener) {
        if (listeners.contains(listener)) {
            for (Map.Entry<Class<?>, Set<Subscriber>> entry : subscribersByType.entrySet()) {
                Set<Subscriber> subscribers = entry.getValue();
                // Removals are collected first and applied after the loop, because removing from a
                // set while iterating it would throw ConcurrentModificationException.
                Set<Subscriber> subsToRemove = new HashSet<>();
                for (Subscriber subscriber : subscribers) {
                    if (subscriber.listener == listener) {
                        subsToRemove.add(subscriber);
                    }
                }
                subscribers.removeAll(subsToRemove);
            }
            listeners.remove(listener);
        }
    }

    /**
     * Clearing the flag first makes each replayed post dispatch instead of re-queueing; the nested
     * synchronized call is reentrant on the same lock.
     */
    public synchronized void resume() {
        suspended = false;
        while (!pendingEvents.isEmpty()) {
            post(pendingEvents.remove(0));
        }
    }

    /**
     * Later posts are queued; runnables already handed to executors still run.
     */
    public synchronized void suspend() {
        suspended = true;
    }
}
