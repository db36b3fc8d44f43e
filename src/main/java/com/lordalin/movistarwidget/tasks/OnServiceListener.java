/*
 * Callback that the tasks use to deliver a parsed result, or null.
 */
package com.lordalin.movistarwidget.tasks;

public interface OnServiceListener<T> {
    void onServiceCallback(T result);
}
