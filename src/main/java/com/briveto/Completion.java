/*
 * Callback object that carries an error code and data to a completion handler. complete stores the
 * values and runs this object either on its executor or inline; run marks it complete and calls
 * completion(error, data), whose default chain falls through to completion(int) and completion(),
 * so a subclass overrides whichever level it needs. Exceptions thrown by the handler are logged
 * and recorded with error -1.
 */
package com.briveto;

import java.util.concurrent.Executor;

public class Completion implements Runnable {

    /**
     * Set only in run, so with an executor isComplete stays false until the executor has run this
     * object.
     */
    private boolean completed = false;
    private int error;
    private Object data;
    private String label = null;
    private Executor executor = null;
    private Throwable exception = null;

    public Completion() {
        this(0, null, null);
    }

    public Completion(int error, Object data) {
        this(error, data, null);
    }

    public Completion(int error, Object data, Executor executor) {
        this.error = error;
        this.data = data;
        this.executor = executor;
    }

    public Completion(Object data) {
        this(0, data, null);
    }

    public Completion(Executor executor) {
        this(0, null, executor);
    }

    public synchronized void complete() {
        complete(getError(), getData());
    }

    public synchronized void complete(int error) {
        complete(error, getData());
    }

    /**
     * Values are stored before dispatch so run, on whatever thread, reads the new ones.
     */
    public synchronized void complete(int error, Object data) {
        setError(error).setData(data);
        if (executor != null)
            executor.execute(this);
        else
            run();
    }

    public void completion() {
    }

    public void completion(int error) {
        completion();
    }

    public void completion(int error, Object data) {
        completion(error);
    }

    public synchronized Object getData() {
        return data;
    }

    public synchronized int getError() {
        return error;
    }

    public synchronized Throwable getException() {
        return exception;
    }

    public synchronized Executor getExecutor() {
        return executor;
    }

    /**
     * Empty string when no label was set.
     */
    public synchronized String getLabel() {
        return label != null ? label : "";
    }

    public synchronized boolean isComplete() {
        return completed;
    }

    public synchronized boolean isPending() {
        return !isComplete();
    }

    public void progress(int numerator, double denominator) {
    }

    @Override
    public void run() {
        try {
            int error;
            Object data;
            // Copies the fields under the lock, then calls the handler outside this block.
            synchronized (this) {
                completed = true;
                error = this.error;
                data = this.data;
            }
            completion(error, data);
        } catch (Throwable e) {
            Logger.error(this, Logger.describe(e));
            setException(e);
        }
    }

    public synchronized Completion setData(Object data) {
        this.data = data;
        return this;
    }

    public synchronized Completion setError(int error) {
        this.error = error;
        return this;
    }

    /**
     * Marks failure by forcing the error code to -1, whatever it was before.
     */
    public synchronized Completion setException(Throwable throwable) {
        this.exception = throwable;
        this.error = -1;
        return this;
    }

    public synchronized Completion setExecutor(Executor executor) {
        this.executor = executor;
        return this;
    }

    public synchronized Completion setLabel(String label) {
        this.label = label;
        return this;
    }
}
