/*
 * Implements GLSurfaceView's config chooser. chooseConfig builds an attribute list from the fixed
 * colour and depth sizes plus the constructor's stencil size and GLES version, asks EGL for a
 * single matching config, and either returns it or throws.
 */
package com.talnelix;

import android.opengl.EGL14;
import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;

/** Picks an RGBA 8888 configuration with a 16-bit depth buffer and the given stencil size for the GLES version. */
public class ConfigChooser implements GLSurfaceView.EGLConfigChooser {

    private final int glesVersion;
    private final int stencilSize;

    public ConfigChooser(int glesVersion, int stencilSize) {
        this.glesVersion = glesVersion;
        this.stencilSize = stencilSize;
    }

    @Override
    public EGLConfig chooseConfig(EGL10 egl, EGLDisplay display) {
        // A version of 3 or higher selects the ES3 bit; any lower value, including 1, selects the
        // ES2 bit.
        int renderable = glesVersion >= 3 ? 0x40 /* EGL_OPENGL_ES3_BIT_KHR */ : EGL14.EGL_OPENGL_ES2_BIT;
        int[] attributes = {
                EGL10.EGL_RED_SIZE, 8, EGL10.EGL_GREEN_SIZE, 8, EGL10.EGL_BLUE_SIZE, 8, EGL10.EGL_ALPHA_SIZE, 8,
                EGL10.EGL_DEPTH_SIZE, 16, EGL10.EGL_STENCIL_SIZE, stencilSize,
                EGL10.EGL_RENDERABLE_TYPE, renderable, EGL10.EGL_NONE};
        int[] count = new int[1];
        EGLConfig[] configs = new EGLConfig[1];
        // Only one config is requested. A false return or a count of zero both mean nothing
        // matched, and that case throws instead of returning null.
        if (!egl.eglChooseConfig(display, attributes, configs, 1, count) || count[0] == 0) {
            throw new IllegalArgumentException("no EGL configuration for GLES " + glesVersion);
        }
        return configs[0];
    }
}
