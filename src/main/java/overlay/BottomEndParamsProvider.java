/*
 * Builds the layout params that place an overlay container in the bottom end corner of a
 * RelativeLayout parent. It also builds child params derived from the shared default.
 */
package overlay;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import platform.DensityUtils;

public final class BottomEndParamsProvider implements OverlayContainer.LayoutParamsProvider {

    public final LinearLayout.LayoutParams linearParams;

    public final RelativeLayout.LayoutParams relativeParams;

    public BottomEndParamsProvider() {
        // Copies the shared 32 dp square, centered child params and adds a 16 dp start margin;
        // getLayoutParams does not return this object.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(OverlayContainer.getDefaultParams());
        params.setMarginStart(DensityUtils.dpToPx(16));
        linearParams = params;

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        );
        // The container wraps its content and sits 54 dp above the bottom edge, with a 16 dp gap
        // set through rightMargin.
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutParams.bottomMargin = DensityUtils.dpToPx(54);
        layoutParams.rightMargin = DensityUtils.dpToPx(16);
        relativeParams = layoutParams;
    }

    @Override
    public final RelativeLayout.LayoutParams getLayoutParams() {
        return relativeParams;
    }
}
