/*
 * Builds the layout params that place an overlay container in the top start corner of a
 * RelativeLayout parent. It also keeps child params derived from the shared default.
 */
package overlay;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import platform.DensityUtils;

public final class TopStartParamsProvider implements OverlayContainer.LayoutParamsProvider {

    public final LinearLayout.LayoutParams linearParams;

    public final RelativeLayout.LayoutParams relativeParams;

    public TopStartParamsProvider() {
        // Unlike the end-side providers, the 16 dp gap goes on the end side of the 32 dp centered
        // default.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(OverlayContainer.getDefaultParams());
        params.setMarginEnd(DensityUtils.dpToPx(16));
        linearParams = params;

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        );
        // The container wraps its content, 24 dp below the top edge, with 16 dp set through
        // leftMargin.
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_START);
        layoutParams.topMargin = DensityUtils.dpToPx(24);
        layoutParams.leftMargin = DensityUtils.dpToPx(16);
        relativeParams = layoutParams;
    }

    @Override
    public final RelativeLayout.LayoutParams getLayoutParams() {
        return relativeParams;
    }
}
