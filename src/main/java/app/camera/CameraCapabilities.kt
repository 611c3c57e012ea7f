/*
 * Declares an interface for camera capabilities and nests a helper that sets up EGL on the default
 * display. Constructing the helper creates the display, config, context and an offscreen pbuffer
 * surface; window surfaces for a SurfaceTexture can be added later, and either kind can be made
 * current before rendering and swapping. Most EGL calls are followed by an error check that throws
 * IllegalStateException with a mapped message. The companion also normalizes the build model
 * string and offers prefix checks against that normalized form.
 */
package app.camera

import android.graphics.SurfaceTexture
import android.hardware.Camera
import android.opengl.EGL14
import android.opengl.EGLConfig
import android.opengl.EGLContext
import android.opengl.EGLDisplay
import android.opengl.EGLSurface
import android.os.Build
import com.scandit.datacapture.core.internal.module.source.NativeCameraApi
import app.cache.GlErrorMapper
import java.util.Locale

/**
 * Interface over the device's camera capabilities, with an [EglHelper] for setting up `EGL`.
 */
interface CameraCapabilities {
  fun isAvailable(): Boolean
  fun isRunning(): Boolean
  fun getSettings(): CameraSettings
  fun getNativeApi(): NativeCameraApi
  fun supportsFeature(feature: String): Boolean
  fun setFocusArea(params: Camera.Parameters, x: Float, y: Float)

  fun getDeviceName(): String

  /**
   * Abstraction over `EGL14` library which provides access to platform's graphics interface.
   * Creating an instance initializes the default display and sets up a config, a context and
   * an offscreen pbuffer surface.
   */
  class EglHelper() {

    val display: EGLDisplay
    val context: EGLContext
    val config: EGLConfig
    val surface: EGLSurface

    /**
     * The fields are assigned in the order display, config, context, surface, because each later
     * step needs the earlier ones.
     */
    init {
      display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY)
      check(display != EGL14.EGL_NO_DISPLAY) { "unable to get EGL14 display" }

      // eglInitialize writes the major version into index 0 and the minor version into index 1 of
      // this one array.
      val version = IntArray(2)
      check(EGL14.eglInitialize(display, version, 0, version, 1)) {
        "unable to initialize EGL14"
      }

      // Asks for one RGBA8888 config with stencil, no depth and OpenGL ES 2 support; a failed
      // call, or a successful one that finds no match and leaves the slot null, makes checkNotNull
      // throw.
      config = checkNotNull(run {
        val configSpec = intArrayOf(
          EGL14.EGL_RED_SIZE, 8,
          EGL14.EGL_GREEN_SIZE, 8,
          EGL14.EGL_BLUE_SIZE, 8,
          EGL14.EGL_ALPHA_SIZE, 8,
          EGL14.EGL_DEPTH_SIZE, 0,
          EGL14.EGL_STENCIL_SIZE, 8,
          EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
          EGL14.EGL_NONE
        )

        val numConfig = IntArray(1)
        val configArr = arrayOfNulls<EGLConfig>(1)
        val isSuccessful =
          EGL14.eglChooseConfig(
            display,
            configSpec,
            0,
            configArr,
            0,
            configArr.size,
            numConfig,
            0
          )

        if (isSuccessful) configArr[0] else null
      }) { "Unable to find a suitable EGLConfig" }

      context = run {
        val attrib_list = intArrayOf(EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE)
        // Client version 2 matches the ES2 renderable bit requested in the config, and no shared
        // context is passed.
        val context = EGL14.eglCreateContext(display, config, EGL14.EGL_NO_CONTEXT, attrib_list, 0)
        checkEglError("eglCreateContext")
        context
      }

      // A 32 by 32 offscreen pbuffer lets the context be made current before any window surface
      // exists, as makeCurrentWithoutSurface does.
      surface = run {
        val surfaceAttribs = intArrayOf(
          EGL14.EGL_WIDTH, 32,
          EGL14.EGL_HEIGHT, 32,
          EGL14.EGL_NONE
        )
        val surface = EGL14.eglCreatePbufferSurface(display, config, surfaceAttribs, 0)
        checkEglError("createOffscreenSurface")
        surface
      }
    }

    /**
     * Builds a window surface on the given SurfaceTexture with the helper's config; the caller
     * owns it and frees it with destroySurface.
     */
    fun createWindowSurface(surface: SurfaceTexture): EGLSurface {
      val surfaceAttribs = intArrayOf(EGL14.EGL_NONE)

      val eGLSurface = EGL14.eglCreateWindowSurface(display, config, surface, surfaceAttribs, 0)
      checkEglError("createWindowSurface")

      if (eGLSurface == null) {
        throw IllegalStateException("returned EGL surface is null")
      }

      return eGLSurface
    }

    /**
     * Reports failure by returning false rather than throwing, by reading eglGetError right after
     * the call.
     */
    fun makeCurrent(readAndWriteSurface: EGLSurface): Boolean {
      EGL14.eglMakeCurrent(display, readAndWriteSurface, readAndWriteSurface, context)
      return EGL14.eglGetError() == EGL14.EGL_SUCCESS
    }

    /**
     * Destroys only the pbuffer surface and the context; window surfaces from createWindowSurface
     * must be passed to destroySurface separately, and the display is not terminated here.
     */
    fun release() {
      EGL14.eglDestroySurface(display, surface)
      EGL14.eglDestroyContext(display, context)
    }

    /**
     * A null surface is ignored, so callers may pass a surface that was never created.
     */
    fun destroySurface(surface: EGLSurface?) {
      if (surface != null) {
        EGL14.eglDestroySurface(display, surface)
        checkEglError("destroySurface")
      }
    }

    /**
     * Binds the built-in pbuffer surface, so it needs no window surface and works right after
     * construction.
     */
    fun makeCurrentWithoutSurface() {
      EGL14.eglMakeCurrent(display, surface, surface, context)
      checkEglError("makeCurrentWithoutSurface")
    }

    fun swapBuffers(eglSurface: EGLSurface) {
      EGL14.eglSwapBuffers(display, eglSurface)
    }

    companion object {
      /**
       * Reads and clears the pending EGL error; s prefixes the mapped message in the thrown
       * exception.
       */
      fun checkEglError(s: String) {
        val error = EGL14.eglGetError()
        if (error != EGL14.EGL_SUCCESS) {
          throw IllegalStateException("$s: ${GlErrorMapper.fromCode(error).message}")
        }
      }

      /**
       * Computed again on each access from Build.MODEL, in the form the model checks below expect.
       */
      val deviceModel: String
        get() {
          val manufacturer = Build.MODEL

          // The model name is lowercased and any "samsung-" part is removed
          return normalizeModel(manufacturer)
        }

      /**
       * For example "SAMSUNG-SM-A520F " becomes "samsung-sm-a520f ", then "sm-a520f ", then
       * "sm-a520f", which isSmA520 accepts.
       */
      fun normalizeModel(modelName: String) = modelName.lowercase(Locale.ENGLISH)
        .replace("samsung-", "")
        .trim()

      // Checks of a model name against known device model prefixes
      infix fun isSmG715fn(model: String) = model.startsWith("sm-g715fn") || model.startsWith("sm-g715u1")

      fun isSmA520(model: String) = model.startsWith("sm-a520")

      fun isSmA205(model: String) = model.startsWith("sm-a205")

      fun isSmG531f(model: String) = model.startsWith("sm-g531f")

      fun isSmA705fn(model: String) = model.startsWith("sm-a705fn")
      fun isSmN920(model: String) = model.startsWith("sm-n920")
      fun isSmJ320Family(model: String) = model.startsWith("sm-j3109") || model.startsWith("sm-j320") || model.startsWith("samsung-sm-j32")
      fun isSmJ530(model: String) = model.startsWith("sm-j530")
      fun isSmJ337(model: String) = model.startsWith("sm-j337")
      fun isSmJ737(model: String) = model.startsWith("sm-j737")
      fun isSmG973f(model: String) = model.startsWith("sm-g973f")
      fun isSmT395(model: String) = model.startsWith("sm-t395")

      fun isSmT54(model: String) = model.startsWith("sm-t54")
      fun isHuaweiGra(model: String) = model.startsWith("huawei gra-") || model.startsWith("ale-")
      fun isHuaweiVnsL(model: String) = model.startsWith("huawei vns-l")
      /**
       * Mixes prefix checks with two exact matches, which must equal the whole normalized string.
       */
      fun isLgDevice(model: String) = model.startsWith("lg-f800") || model.startsWith("lg-h91") || model
        .startsWith("lg-h99") || model.startsWith("lg-ls99") || model.startsWith("lg-uS99") ||  model == "lgv34" || model == "vs995"
      /**
       * Checks compare prefixes only, so a model accepted by isSmG390f is also accepted by this
       * one.
       */
      fun isSmG390(model: String) = model.startsWith("sm-g390")
      fun isSmG390f(model: String) = model.startsWith("sm-g390f")
      fun isSmG398fn(model: String) = model.startsWith("sm-g398fn")

      fun isMi8(model: String) = model.startsWith("mi 8")
      fun isSmA510(model: String) = model.startsWith("sm-a510")

    }
  }
}
