/*
 * Singleton camera profile that lets the base profile apply its parameters, then sets zoom on the
 * same Camera.Parameters, and matches device models with a regular expression.
 */
package camera.settings;

import android.hardware.Camera;

import kotlin.jvm.internal.Intrinsics;

import app.camera.CameraZoomExtensions;

import app.camera.CameraProfile;

public final class CameraParametersConfig extends CameraProfile {
    public static final CameraParametersConfig INSTANCE = new CameraParametersConfig();
    public static final String MODEL_PATTERN;

    @Override
    public final void applyParameters(Camera.Parameters camParams, float zoomFactor, float floatValue) {
        Intrinsics.checkNotNullParameter(camParams, "camParams");
        super.applyParameters(camParams, zoomFactor, floatValue);
        // Zoom comes after the base call, so it overrides any zoom the base may have set.
        CameraZoomExtensions.applyZoom(camParams, zoomFactor);
    }

    @Override
    public final String getModelPattern() {
        return MODEL_PATTERN;
    }

    static {
        // Matches 5033 followed by one lowercase letter and an optional _eea suffix; for example
        // 5033x and 5033x_eea both fit.
        MODEL_PATTERN = "5033[a-z](_eea)?";
    }
}
