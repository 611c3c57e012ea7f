/*
 * Wraps a detected template quadrilateral from the native TemplateInfo. It keeps the four corners
 * in preview-image coordinates and, once setFrameProperties receives the camera preview geometry,
 * a second set mapped onto the on-screen surface. The constructor copies the corners after
 * MathUtils.inflatePolygon, along with the frame index and template size. setFrameProperties then
 * fills in the image size and the scaled corners through convertPoint. The bounding box, center,
 * convexity, inside-frame and too-small checks read the scaled corners, so they mean something
 * only after that call; instances cross Parcel boundaries with every field except the scaled
 * corners.
 */
package com.ixrerex.nv.ocr.extraction;

import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.ixrerex.commons.camera.PreviewProperties;
import com.ixrerex.commons.camera.Size;
import com.ixrerex.commons.math.MathUtils;
import com.ixrerex.commons.math.TrigonometryUtils;
import com.ixrerex.commons.math.Vector2D;
import com.ixrerex.jvision.jvdocjava.swig.TemplateInfo;

import java.util.ArrayList;
import java.util.List;

public class TemplateInfoWrapper implements Parcelable {
    /**
     * Required by Parcelable, it rebuilds instances through the private Parcel constructor and
     * allocates typed arrays for bulk unparcelling.
     */
    public static final Creator<TemplateInfoWrapper> CREATOR = new Creator<TemplateInfoWrapper>() {
        @Override
        public TemplateInfoWrapper createFromParcel(Parcel source) {
            return new TemplateInfoWrapper(source);
        }

        @Override
        public TemplateInfoWrapper[] newArray(int size) {
            return new TemplateInfoWrapper[size];
        }
    };
    public final int mFrameIx;
    /**
     * Raw corners in preview-image coordinates, final once the constructor has run; convertPoint
     * works on copies of them and never changes them.
     */
    public final float mTLx;
    public final float mTLy;
    public final float mTRx;
    public final float mTRy;
    public final float mBLx;
    public final float mBLy;
    public final float mBRx;
    public final float mBRy;
    /**
     * Left at 0 by the TemplateInfo constructor and filled from the preview size in
     * setFrameProperties or from the parcel.
     */
    public float mImageWidth;
    public float mImageHeight;
    public int mTemplateWidth;
    public int mTemplateHeight;

    // Scaled points according to the actual preview size on the screen
    public float mScaledTLx;
    /**
     * These stay 0 until setFrameProperties runs, and writeToParcel does not write them, so an
     * unparcelled copy needs setFrameProperties again.
     */
    public float mScaledTLy;
    public float mScaledTRx;
    public float mScaledTRy;
    public float mScaledBRx;
    public float mScaledBRy;
    public float mScaledBLx;
    public float mScaledBLy;

    /**
     * Null after the TemplateInfo constructor until setFrameProperties runs; isInsideFrame and
     * isTemplateTooSmall dereference it.
     */
    public PreviewProperties mPreviewProperties;
    public boolean mIsTablet;


    /**
     * Mutable statics, so a change through the setters below applies to every instance at once;
     * they are fractions of the surface height and width used by isTemplateTooSmall.
     */
    public static double TEMPLATE_MIN_HEIGHT = 0.6;
    public static double TEMPLATE_MIN_WIDTH = 0.75;
    /**
     * Multiplies the longest side to give the inflation margin; at 0 the margin passed to
     * inflatePolygon is always 0.
     */
    public static final float MARGIN_WIDTH_PERCENT = 0.0f;

    public static void setTemplateMinHeight(double tmp){
        TEMPLATE_MIN_HEIGHT = tmp;
    }

    public static void setTemplateMinWidth(double tmp){
        TEMPLATE_MIN_WIDTH = tmp;
    }


    /**
     * Reads all four polygon corners once, derives the inflation margin from the side lengths, and
     * stores the inflated corners; image size and scaled corners are left for setFrameProperties.
     */
    public TemplateInfoWrapper(final TemplateInfo templateInfo) {
        final PointF tl = new PointF(templateInfo.getPolygon().getTLx(), templateInfo.getPolygon().getTLy());
        final PointF tr = new PointF(templateInfo.getPolygon().getTRx(), templateInfo.getPolygon().getTRy());
        final PointF br = new PointF(templateInfo.getPolygon().getBRx(), templateInfo.getPolygon().getBRy());
        final PointF bl = new PointF(templateInfo.getPolygon().getBLx(), templateInfo.getPolygon().getBLy());

        // The two widths are the top and bottom edges and the two heights are the right and left
        // edges, each the Euclidean length between its corners.
        float templateWidth1 = (float) new Vector2D(tr.x, tr.y, tl.x, tl.y).length();
        float templateWidth2 = (float) new Vector2D(br.x, br.y, bl.x, bl.y).length();
        float templateHeight1 = (float) new Vector2D(tr.x, tr.y, br.x, br.y).length();
        float templateHeight2 = (float) new Vector2D(tl.x, tl.y, bl.x, bl.y).length();

        // The margin is the longest of the four sides times MARGIN_WIDTH_PERCENT, rounded up; for
        // a longest side of 300 and the current 0.0 it is ceil(0) = 0.
        int maxMarginSize = (int) Math.ceil(Math.max(Math.max(templateWidth1, templateWidth2),
                Math.max(templateHeight1, templateHeight2)) * MARGIN_WIDTH_PERCENT);


        // The returned array is read in TL, TR, BR, BL order, the same order the corners are
        // passed in.
        PointF[] inflatePolygon = MathUtils.inflatePolygon(tl, tr, br, bl, maxMarginSize);

        mTLx = inflatePolygon[0].x;
        mTLy = inflatePolygon[0].y;
        mTRx = inflatePolygon[1].x;
        mTRy = inflatePolygon[1].y;
        mBRx = inflatePolygon[2].x;
        mBRy = inflatePolygon[2].y;
        mBLx = inflatePolygon[3].x;
        mBLy = inflatePolygon[3].y;

        mFrameIx = templateInfo.getFrameIndex();
        mTemplateWidth = templateInfo.getTemplateWidth();
        mTemplateHeight = templateInfo.getTemplateHeight();
    }

    /**
     * Must read in exactly the order writeToParcel writes: frame index, eight corner floats, image
     * width and height, template width and height, preview properties, tablet flag.
     */
    private TemplateInfoWrapper(Parcel in) {
        mFrameIx = in.readInt();
        float points[] = new float[8];
        // The preallocated array of eight must match the length writeToParcel writes through
        // toArray.
        in.readFloatArray(points);

        // Same order as written by toArray(): TL, TR, BR, BL
        mTLx = points[0];
        mTLy = points[1];
        mTRx = points[2];
        mTRy = points[3];
        mBLx = points[6];
        mBLy = points[7];
        mBRx = points[4];
        mBRy = points[5];

        mImageWidth = in.readFloat();
        mImageHeight = in.readFloat();

        mTemplateWidth = in.readInt();
        mTemplateHeight = in.readInt();
        mPreviewProperties = (PreviewProperties) in.readSerializable();
        // The flag travels as one byte, and only 1 counts as true.
        byte tmpMIsTablet = in.readByte();
        mIsTablet = tmpMIsTablet == 1;
    }

    /**
     * Maps a preview-image point onto the display surface. It scales by scaledPreview/preview,
     * subtracts half the amount by which the scaled preview overflows the surface, and mirrors or
     * swaps axes by orientation. Example at 0 degrees with preview 640x480, scaledPreview 1280x960
     * and surface 1280x720: the scale is 2, offsetY is 120, and (100,100) becomes (200,80). It
     * writes the result back into pt and returns it.
     */
    private PointF convertPoint(PointF pt, PreviewProperties pp) {

        float x = pt.x;
        float y = pt.y;
        
        boolean needSwapAxis = false, swapY = false;

        // Orientations 0 and 90 mirror nothing, 180 mirrors both axes, 90 and 270 swap x and y,
        // and 270 also mirrors. Any value not listed falls through to the 0 case.
        switch (pp.orientation) {
            case 180:
                needSwapAxis = false;
                swapY = true;
                break;
            case 240:
                break;
            case 270:
                needSwapAxis = true;
                swapY = true;
                break;
            case 90:
                needSwapAxis = true;
                break;

            default:
            case 0:
                needSwapAxis = false;
                swapY = false;
        }

        float scaleX = pp.scaledPreview.width / (float) pp.preview.width;
        float scaleY = pp.scaledPreview.height / (float) pp.preview.height;

        // Positive offsets mean the scaled preview is larger than the surface and is assumed
        // centred, so half the excess is cropped on each side.
        float offsetX = (pp.scaledPreview.width - pp.surface.width) / 2.0f;
        float offsetY = (pp.scaledPreview.height - pp.surface.height) / 2.0f;

        // In the swapped cases the incoming y is scaled by scaleX to become x, and pt.x is scaled
        // by scaleY to become y.
        if (needSwapAxis) {
            if (!swapY) {
                x = pp.surface.width - (y * scaleX - offsetX);
                // Reads pt.x rather than x because x has already been overwritten on the line
                // above.
                y = (pt.x * scaleY) - offsetY;
            } else {
                x = (y * scaleX) - offsetX;
                y = pp.surface.height - (pt.x * scaleY - offsetY);
            }
        } else {
            if (swapY) {
                x = pp.surface.width - (pt.x * scaleX - offsetX);
                y = pp.surface.height - (pt.y * scaleY - offsetY);
            } else {
                x = (pt.x * scaleX) - offsetX;
                y = (pt.y * scaleY) - offsetY;
            }
        }
        pt.x = x;
        pt.y = y;
        return pt;
    }

    /**
     * Axis-aligned box around the scaled corners, with each edge cast to int, so fractional values
     * are truncated toward zero.
     */
    public Rect getBBox() {
        Rect rect = new Rect();

        rect.top = (int) MathUtils.min(mScaledTLy, mScaledTRy, mScaledBLy, mScaledBRy);
        rect.left = (int) MathUtils.min(mScaledTLx, mScaledTRx, mScaledBLx, mScaledBRx);
        rect.bottom = (int) MathUtils.max(mScaledTLy, mScaledTRy, mScaledBLy, mScaledBRy);
        rect.right = (int) MathUtils.max(mScaledTLx, mScaledTRx, mScaledBRx, mScaledBLx);

        return rect;
    }

    public PointF getBottomLeft() {
        return new PointF(mScaledBLx, mScaledBLy);
    }

    public PointF getBottomRight() {
        return new PointF(mScaledBRx, mScaledBRy);
    }

    public int getFrameIndex() {
        return mFrameIx;
    }

    /**
     * Same box as getBBox but over the raw preview-image corners, so it works before
     * setFrameProperties.
     */
    public Rect getImageBoundingBox() {
        Rect rect = new Rect();
        rect.top = (int) MathUtils.min(mTLy, mTRy, mBLy, mBRy);
        rect.left = (int) MathUtils.min(mTLx, mTRx, mBLx, mBRx);
        rect.bottom = (int) MathUtils.max(mTLy, mTRy, mBLy, mBRy);
        rect.right = (int) MathUtils.max(mTLx, mTRx, mBRx, mBLx);

        return rect;
    }

    public float getImageHeight() {
        return mImageHeight;
    }

    public float getImageWidth() {
        return mImageWidth;
    }

    public PreviewProperties getPreviewProperties() {
        return mPreviewProperties;
    }

    /**
     * Midpoint of the TL–BR diagonal, TL + (BR − TL)·0.5; with TL (0,0) and BR (100,50) it gives
     * (50,25).
     */
    public PointF getTemplateCenter() {
        PointF center = new PointF();
        Vector2D vectorTL = new Vector2D(mScaledTLx, mScaledTLy);
        Vector2D vectorBR = new Vector2D(mScaledBRx, mScaledBRy);
        Vector2D vector = vectorBR.subtract(vectorTL);

        Vector2D middle = vectorTL.add(vector.scale(0.5));
        center.x = (float) middle.getX();
        center.y = (float) middle.getY();
        return center;
    }

    public int getTemplateHeight() {
        return mTemplateHeight;
    }

    public int getTemplateWidth() {
        return mTemplateWidth;
    }

    public PointF getTopLeft() {
        return new PointF(mScaledTLx, mScaledTLy);
    }

    public PointF getTopRight() {
        return new PointF(mScaledTRx, mScaledTRy);
    }

    /**
     * @return whether a polygon is convex; clockwise and counter-clockwise are covered in this function
     */
    public boolean isConvexPolygon() {
        List<PointF> points = new ArrayList<>();
        points.add(getTopLeft());
        points.add(getTopRight());
        points.add(getBottomRight());
        points.add(getBottomLeft());

        double crossProduct;
        int index;
        int length = points.size();

        int sign = 0;

        // For each consecutive triple of scaled corners taken cyclically, computes the z-component
        // of (p[i+2]−p[i+1]) × (p[i]−p[i+1]), so all four turns are tested.
        for (index = 0; index < length; index++) {
            crossProduct = (double) (points.get((index + 2) % length).x - points.get((index + 1) % length).x)
                    * (points.get((index) % length).y - points.get((index + 1) % length).y)
                    - (double) (points.get((index + 2) % length).y - points.get((index + 1) % length).y)
                    * (double) (points.get((index) % length).x - points.get((index + 1) % length).x);

            // The first turn sets the reference sign, with zero counted like a negative, so a
            // collinear corner matches only clockwise-negative turns.
            if (index == 0) {
                if (crossProduct > 0) {
                    sign = 1;
                } else {
                    sign = 0;
                }
            } else {
                // Return convex = false if sign of two cross products is different
                if ((crossProduct > 0 ? 1 : 0) != sign)
                    return false;
            }
        }
        return true;
    }

    /**
     * True only when all eight scaled coordinates lie within [0, width] × [0, height] of the
     * surface, with edges inclusive; it needs setFrameProperties first.
     */
    public boolean isInsideFrame() {
        Size innerFrameSize = mPreviewProperties.surface;
        float dx = innerFrameSize.width;
        float dy = innerFrameSize.height;
        return !(mScaledTLx < 0 || mScaledTLx > dx
                || mScaledBLx < 0 || mScaledBLx > dx
                || mScaledTRx < 0 || mScaledTRx > dx
                || mScaledBRx < 0 || mScaledBRx > dx
                || mScaledTLy < 0 || mScaledTLy > dy
                || mScaledBLy < 0 || mScaledBLy > dy
                || mScaledTRy < 0 || mScaledTRy > dy
                || mScaledBRy < 0 || mScaledBRy > dy);
    }

    /**
     * Picks the test from the orientation match between the preview image and the template, then
     * compares the scaled quadrilateral's size against a fraction of the surface.
     */
    public boolean isTemplateTooSmall() {


        float pictureAspectRatio = getImageWidth() / getImageHeight();
        float templateAspectRatio = getTemplateWidth() / (float) getTemplateHeight();

        boolean sameOrientation = false;
        // A ratio of exactly 1 on either side leaves sameOrientation false and sends the check to
        // the width branch.
        if ((pictureAspectRatio > 1) && (templateAspectRatio > 1)) sameOrientation = true;
        if ((pictureAspectRatio < 1) && (templateAspectRatio < 1)) sameOrientation = true;

        Size innerFrameSize = mPreviewProperties.surface;
        float dx = innerFrameSize.width;
        float dy = innerFrameSize.height;


        double oDistance4;
        double oDistance3;
        double innerHeight;
        // Same orientation on a non-tablet compares the bounding-box height to the surface height.
        // With surface height 720 and the default 0.6, a box under 432 pixels is too small.
        if (sameOrientation && !mIsTablet) {
            innerHeight = getBBox().height();
            return innerHeight < (dy * (TEMPLATE_MIN_HEIGHT));
        } else {
            // Otherwise it takes the longer of the top and bottom edges, measured between rounded
            // corner points, and compares it to the surface width. With width 1280 and the default
            // 0.75, an edge under 960 is too small.
            Point oPoint4 = new Point(Math.round(mScaledTRx), Math.round(mScaledTRy));
            Point oPoint3 = new Point(Math.round(mScaledTLx), Math.round(mScaledTLy));

            oDistance4 = TrigonometryUtils.getDistanceBetweenTwoPoints(oPoint4, oPoint3);

            Point oPoint1 = new Point(Math.round(mScaledBLx), Math.round(mScaledBLy));
            Point oPoint2 = new Point(Math.round(mScaledBRx), Math.round(mScaledBRy));

            oDistance3 = TrigonometryUtils.getDistanceBetweenTwoPoints(oPoint1, oPoint2);
            innerHeight = Math.max((int) Math.round(oDistance4), (int) Math.round(oDistance3));
            return innerHeight < (dx * TEMPLATE_MIN_WIDTH);
        }

    }

    /**
     * Must run before any method that reads the scaled corners or the preview properties; it
     * stores the geometry and then converts each raw corner.
     */
    public void setFrameProperties(PreviewProperties previewProperties, boolean isTablet) {

        mPreviewProperties = previewProperties;
        mIsTablet = isTablet;


        // The preview height and width are used as the image size
        setImageHeight(previewProperties.preview.height);
        setImageWidth(previewProperties.preview.width);

        PointF tmp;
        // Each corner gets a fresh PointF because convertPoint mutates its argument; this keeps
        // the raw fields untouched.
        tmp = convertPoint(new PointF(mTRx, mTRy), previewProperties);
        mScaledTRx = tmp.x;
        mScaledTRy = tmp.y;

        tmp = convertPoint(new PointF(mTLx, mTLy), previewProperties);
        mScaledTLx = tmp.x;
        mScaledTLy = tmp.y;

        tmp = convertPoint(new PointF(mBRx, mBRy), previewProperties);
        mScaledBRx = tmp.x;
        mScaledBRy = tmp.y;

        tmp = convertPoint(new PointF(mBLx, mBLy), previewProperties);
        mScaledBLx = tmp.x;
        mScaledBLy = tmp.y;
    }

    public void setImageHeight(float imageHeight) {
        mImageHeight = imageHeight;
    }

    public void setImageWidth(float imageWidth) {
        mImageWidth = imageWidth;
    }

    /**
     * Serialises the raw corners in TL, TR, BR, BL order, which the Parcel constructor reads back
     * by index.
     */
    public float[] toArray() {
        return new float[]{mTLx, mTLy, mTRx, mTRy, mBRx, mBRy, mBLx, mBLy};
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the read order the Parcel constructor relies on; the scaled corners
     * are not written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(getFrameIndex());
        dest.writeFloatArray(toArray());
        dest.writeFloat(getImageWidth());
        dest.writeFloat(getImageHeight());
        dest.writeInt(mTemplateWidth);
        dest.writeInt(mTemplateHeight);
        // The preview properties travel as a Serializable.
        dest.writeSerializable(mPreviewProperties);
        dest.writeByte((byte) (mIsTablet ? 1 : 0));
    }


}
