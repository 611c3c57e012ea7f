package com.pelvitec.eleven.sevenwallet.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Base64;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.pelvitec.eleven.sevenwallet.utils.agents.DWMixPanelHelper;

import java.util.EnumMap;
import java.util.Map;

/**
 * This class handles the barcode related functionality
 */

public class BarCodeImageUtility {

    public static final int WHITE = 0xFFFFFFFF;
    public static final int BLACK = 0xFF000000;
    public static final String UPDATED_BARCODE_IMAGE_KEY = "%s_%s";

    public static final String TAG = BarCodeImageUtility.class.getSimpleName();


    /**
     * Returns an empty string, never null, when decoding throws IllegalArgumentException. The
     * bytes are turned into text with the platform default charset.
     */
    public static String getDecodedString(String memberId) {
        try {
            byte[] data = Base64.decode(memberId, Base64.DEFAULT);
            if (data != null) {
                return new String(data);
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Rejects null, empty and the literal text "null" in any case, e.g. "NULL".
     */
    public static boolean isEncodedMemberIdValid(String encodedMemberId) {
        return encodedMemberId != null && !encodedMemberId.isEmpty() && !encodedMemberId.equalsIgnoreCase("null");
    }

    /**
     * Set barcode image to an imageView once it has been laid out
     *
     * @param memberId     The content to encode into the barcode
     * @param imageViewBox The imageView on the barcode dialog
     */
    public static void setBarCodeImage(final Context context, final String memberId, final ImageView imageViewBox) {
        // Width and height are zero before layout, so the bitmap is built on the first layout
        // pass. The listener removes itself, so it runs only once.
        imageViewBox.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                imageViewBox.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int finalWidth = imageViewBox.getWidth();
                int finalHeight = imageViewBox.getHeight();
                // A zero-sized view gets no barcode and no retry, because the listener has already
                // been removed.
                if (finalWidth > 0 && finalHeight > 0) {
                    processAndSetBitmapToView(context, memberId, imageViewBox, finalWidth, finalHeight);
                }
            }
        });
        // Forces a layout pass so the listener fires even if the view was laid out earlier.
        imageViewBox.requestLayout();
    }

    /**
     * Always encodes as PDF_417. Any exception, including WriterException, is swallowed and the
     * view stays unchanged. The analytics event is sent only when a bitmap was set.
     */
    public static void processAndSetBitmapToView(final Context context, final String memberId, final ImageView imageViewBox, final int imageSizeW, final int imageSizeH) {
        if (isEncodedMemberIdValid(memberId)) {
            try {
                Bitmap myBitmap = getBarcodeAsBitmap(memberId, BarcodeFormat.PDF_417, imageSizeW, imageSizeH);
                if (imageViewBox != null && myBitmap != null) {
                    imageViewBox.setImageBitmap(myBitmap);
                    DWMixPanelHelper.getMixPanelControllerInstance().trackEventLoadCashBarcodePageViewed(memberId);
                }
            } catch (Exception e) {
                // barcode generation failures are ignored
            }
        }
    }

    // Caching is not implemented; always returns null
    public static Bitmap getBarCodeImageFromCache(final String cahceKey) {
        return null;
    } 

    public static void saveBarCodeImageToCache(final String cahceKey, final Bitmap myBitmap) {

    }
    /**
     * Generates a barcode image
     *
     * @param contentsToEncode The string we want to convert to barcode image
     * @param barcodeFormat    The BarcodeFormat of the barcode
     * @param width            The width of the barcode image we want to generate
     * @param height           The height of the barcode image we want to generate
     * @return the barcode bitmap, or null if the contents are null or cannot be encoded
     */
    public static Bitmap getBarcodeAsBitmap(String contentsToEncode, BarcodeFormat barcodeFormat, int width, int height) throws WriterException {
        if (null == contentsToEncode) {
            return null;
        }

        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        // A zero quiet zone lets the code fill the requested size.
        hints.put(EncodeHintType.MARGIN, "0");

        // A charset hint is added only for characters above 0xFF; otherwise the writer's default
        // charset applies.
        String encoding = guessAppropriateEncoding(contentsToEncode);
        if (encoding != null) {
            hints.put(EncodeHintType.CHARACTER_SET, encoding);
        }
        MultiFormatWriter writer = new MultiFormatWriter();

        BitMatrix resultBitMatrix;
        try {
            resultBitMatrix = writer.encode(contentsToEncode, barcodeFormat, width, height, hints);
        } catch (IllegalArgumentException iae) {
            return null;
        }

        // Sizes below come from the matrix, not from the requested width and height.
        int resultWidth = resultBitMatrix.getWidth();
        int resultHeight = resultBitMatrix.getHeight();
        // One ARGB pixel per module, in row-major order: a 300 x 100 matrix gives 30000 ints.
        int[] pixels = new int[resultWidth * resultHeight];
        for (int y = 0; y < resultHeight; y++) {
            int offset = y * resultWidth;
            for (int x = 0; x < resultWidth; x++) {
                pixels[offset + x] = resultBitMatrix.get(x, y) ? BLACK : WHITE;
            }
        }
        Bitmap myBitmap = Bitmap.createBitmap(resultWidth, resultHeight, Bitmap.Config.ARGB_8888);
        myBitmap.setPixels(pixels, 0, resultWidth, 0, 0, resultWidth, resultHeight);
        return myBitmap;
    }

    /**
     * Returns UTF-8 if any char exceeds 0xFF, else null. An empty sequence gives null.
     */
    public static String guessAppropriateEncoding(CharSequence contents) {
        for (int index = 0; index < contents.length(); index++) {
            if (contents.charAt(index) > 0xFF) {
                return "UTF-8";
            }
        }
        return null;
    }
}
