/* Stand-in for the native game engine's renderer (its native library is not in the tree, and an
 * engine is not rebuilt). It clears each frame and keeps the touch and key input that MySurface
 * hands it; the typed text is kept for the engine that would read it. */
package com.talnelix;

import android.app.Activity;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.view.SurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class NativeRenderer implements GLSurfaceView.Renderer {

    public final Object touchLock = new Object();
    public volatile boolean f0active;
    public volatile boolean f1active;
    public volatile int f0touchX;
    public volatile int f0touchY;
    public volatile int f1touchX;
    public volatile int f1touchY;

    private final StringBuilder typed = new StringBuilder();
    private boolean paused;

    public NativeRenderer(Activity activity, SurfaceView view) {
    }

    public synchronized void keyPress(String text) {
        typed.append(text);
    }

    public synchronized void backspacePress() {
        if (typed.length() > 0) {
            typed.setLength(typed.length() - 1);
        }
    }

    public synchronized void onPause() {
        paused = true;
    }

    public synchronized void onResume() {
        paused = false;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        GLES20.glClearColor(0f, 0f, 0f, 1f);
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        GLES20.glViewport(0, 0, width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
    }
}
