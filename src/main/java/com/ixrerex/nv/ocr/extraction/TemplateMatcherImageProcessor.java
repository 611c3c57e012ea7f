/*
 * Perspective-corrects the detected template quadrilateral in an image into an upright rectangle.
 * The two template-based overloads read eight corner coordinates from toArray, size the output so
 * its width follows the bounding box and its height keeps the template's aspect ratio, then
 * delegate to the array overload. That overload calls the native warp and returns null if the warp
 * throws.
 */
package com.ixrerex.nv.ocr.extraction;

import com.ixrerex.commons.camera.Size;
import com.ixrerex.commons.log.Log;
import com.ixrerex.jvision.jvcorejava.swig.ImageSource;
import com.ixrerex.jvision.jvcorejava.swig.Size2i;

public class TemplateMatcherImageProcessor {

    public static final String LOG_TAG = "TemplateMatcher";

    //template bounding box
    public static final int TLX = 0;
    public static final int TLY = 1;
    public static final int TRX = 2;
    public static final int TRY = 3;
    public static final int BRX = 4;
    public static final int BRY = 5;
    public static final int BLX = 6;
    public static final int BLY = 7;

    public static ImageSource doUnwarp(ImageSource image, TemplateInfoWrapper templateInfo) {
        float[] rect = templateInfo.toArray();
        // For example, a 200x100 template gives a ratio of 2, so a 300-wide bounding box yields a
        // 300x150 output.
        float ratio = (float) templateInfo.getTemplateWidth() / (float) templateInfo.getTemplateHeight();
        int width = (int)templateInfo.getBBox().width();
        int height = (int)(width / ratio);
        return doUnwarp(image, rect, 0, 0, width, height);
    }

    /**
     * Writes the output dimensions into the caller's size as well as returning the image. The
     * padding fractions enlarge the output.
     */
    public static ImageSource doUnwarp(ImageSource image, float paddingHor, float paddingVert,
                                       Size size, TemplateInfoWrapper templateInfo) {
        float[] rect = templateInfo.toArray();

        float expandVert = 1.0f + paddingVert;
        float expandHor = 1.0f + paddingHor;

        float ratio = (expandHor * (float) templateInfo.getTemplateWidth())
                / (expandVert * (float) templateInfo.getTemplateHeight());

        // Half the padding goes to each offset. For example, padding 0.2 on a 300-wide box gives a
        // deltaX of 30 and an output width of 360. Warp receives deltaX twice and deltaY twice.
        float deltaX = paddingHor * templateInfo.getBBox().width() / 2.0f;
        float deltaY = paddingVert * templateInfo.getBBox().height() / 2.0f;

        int width = (int)(templateInfo.getBBox().width() * expandHor);

        size.width = width;
        size.height = (int)(width / ratio);

        return doUnwarp(image, rect, deltaX, deltaY, size.width, size.height);
    }

    /**
     * rect needs at least eight values in TLX..BLY order. A shorter array throws before the try
     * block, so that exception reaches the caller.
     */
    public static ImageSource doUnwarp(ImageSource image, float[] rect, float deltaX, float deltaY, int width, int height) {
        long t = System.currentTimeMillis();
        float TLX = rect[TemplateMatcherImageProcessor.TLX];
        float TLY = rect[TemplateMatcherImageProcessor.TLY];
        float TRX = rect[TemplateMatcherImageProcessor.TRX];
        float TRY = rect[TemplateMatcherImageProcessor.TRY];
        float BRX = rect[TemplateMatcherImageProcessor.BRX];
        float BRY = rect[TemplateMatcherImageProcessor.BRY];
        float BLX = rect[TemplateMatcherImageProcessor.BLX];
        float BLY = rect[TemplateMatcherImageProcessor.BLY];
        ImageSource warpedImage = null;
        try {
            warpedImage = ImageSource.Warp(image, TLX, TLY, TRX, TRY, BRX, BRY, BLX, BLY, deltaX, deltaX, deltaY, deltaY, new Size2i(width, height));
            Log.d(LOG_TAG, "Image warping took " + (System.currentTimeMillis() - t) + " ms");
        } catch (Exception e) {
            // A failure is logged and swallowed, so callers get null.
            Log.printStackTrace(e);
        }
        return warpedImage;
    }
}
