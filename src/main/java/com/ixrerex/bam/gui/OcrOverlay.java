/*
 * Draws a card-shaped scan window over a camera preview. The area outside a rounded rectangle of
 * ID-1 proportions is tinted, the rectangle gets a stroked border, and placeholder labels sit
 * where the number, holder, valid-thru and expiry fields lie on a card. calculate fits the window
 * to the preview bounds and stores it in the roi fields. prepareDraw then builds paints, paths and
 * labels from those fields, so it must run after calculate and again whenever they change. update
 * fades all five labels in or out, and doDraw paints everything only while the visibility is
 * VISIBLE.
 */
package com.ixrerex.bam.gui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import com.ixrerex.bam.R;
import com.ixrerex.bam.environment.BamEnvironment;
import com.ixrerex.bam.extraction.OcrUpdateState;
import com.ixrerex.commons.utils.DrawingUtil;
import com.ixrerex.commons.utils.ScreenUtil;
import com.ixrerex.core.data.document.DocumentFormat;
import com.ixrerex.core.data.document.DocumentScanMode;
import com.ixrerex.core.data.document.ScanSide;
import com.ixrerex.core.overlay.Overlay;
import com.ixrerex.sdk.extraction.ExtractionClient;

public  class OcrOverlay implements Overlay {
	/**
	 * Stroke paint for the window's edge. Its resolved theme color is also given to every label.
	 * It is null until prepareDraw runs.
	 */
	public Paint borderPaint;
	/**
	 * Fill paint for the tint around the window, colored from the theme's scan background
	 * attribute.
	 */
	public Paint backgroundPaint;
	/**
	 * Rounded rectangle around the roi, rebuilt by prepareDraw. doDraw skips it while it is null.
	 */
	public Path borderPath;
	/**
	 * Preview-sized rectangle with the window cut out; see prepareDraw for how the hole is made.
	 */
	public Path backgroundPath;
	
	public Context context;
	
	/**
	 * Preview width and height in pixels from the last calculate call; both are 0 until then.
	 */
	public int w;
	public int h;
	public int mVisibility;

	/**
	 * Prompt label drawn centered near the top of the window. Like the four labels below, it stays
	 * null until prepareDraw creates it, so calling update or doDraw earlier would throw.
	 */
	public TextFadeView useFrontOfCardTextView;
	
	public TextFadeView creditCardHolderTextView;
	public TextFadeView creditCardNumberTextView;
	public TextFadeView validThruTextView;
	public TextFadeView expiryDateTextView;

    //fields size and position values
    public int roiLeft;
    /**
     * Together with roiLeft, these are edge coordinates in preview pixels, not margins: the window
     * spans roiLeft to roiRight and roiTop to roiBottom.
     */
    public int roiRight;
    public int roiTop;
    public int roiBottom;

    public static final float CREDIT_CARD_WIDTH_TO_HEIGHT_RATIO = 1.586F;			//ISO 7810 ID-1 format

    /**
     * All dp values below are converted with ScreenUtil.dpToPx before use. The BANK_INSTITUTE pair
     * sizes and places the centered prompt label.
     */
    public static final int BANK_INSTITUTE_TEXT_SIZE_IN_DP = 17;
    public static final int CREDIT_CARD_TEXT_SIZE_IN_DP = 19;
    public static final int VALID_THRU_TEXT_SIZE_IN_DP = 8;
    public static final int EXPIRY_DATE_TEXT_SIZE_IN_DP = 14;
    public static final int CARDHOLDER_TEXT_SIZE_IN_DP = 14;

    public static final int CARDHOLDER_LEFT_MARGIN_IN_DP = 20;
    public static final int CREDIT_CARD_LEFT_MARGIN_IN_DP = 20;
    /**
     * Measured from the card number's left offset, not from roiLeft, because prepareDraw adds it
     * on top of that offset.
     */
    public static final int VALID_THRU_LEFT_MARGIN_IN_DP = 122;

    /**
     * Bottom margins are distances from roiBottom up to the y coordinate given to each label.
     */
    public static final int CARDHOLDER_BOTTOM_MARGIN_IN_DP = 26;
    public static final int CREDIT_CARD_BOTTOM_MARGIN_IN_DP = 74;
    public static final int VALID_THRU_BOTTOM_MARGIN_IN_DP = 53;
    public static final int EXPIRY_DATE_BOTTOM_MARGIN_IN_DP = 51;
    public static final int BANK_INSTITUTE_TOP_MARGIN_IN_DP = 18;
    public static final int VALID_THRU_RIGHT_MARGIN_IN_DP = 8;

    /**
     * Label alpha out of 255 while the labels are shown. update swaps it with 0 to hide them.
     */
    public static final int FONT_ALPHA = 178;
    public static final int CORNER_RADIUS_IN_DP = 15;

	/**
	 * Only stores the context and resets state. Nothing can be drawn until calculate and
	 * prepareDraw have run.
	 */
	public OcrOverlay(Context context) {
		this.context = context;
		
		this.w = 0;
		this.h = 0;
		
		useFrontOfCardTextView = null;

		creditCardHolderTextView = null;
		creditCardNumberTextView = null;
		validThruTextView = null;
		expiryDateTextView = null;

		mVisibility = View.VISIBLE;
	}

	@Override
	public void addViews(ViewGroup viewGroup) {
		// do nothing - OCR cannot contain any addition views
	}
		
	@Override
	public void calculate(DocumentScanMode documentScanMode, DocumentFormat documentFormat, Rect previewBounds) {
		this.w = previewBounds.width();
		this.h = previewBounds.height();

        //swift painting area of credit card size in preview
        boolean viewFitPortrait;
        int left, right, top, bottom;

        float ratio = (float) w / (float) h;
        viewFitPortrait = (ratio >= (float) (4.0F / 3.0F));

        if (viewFitPortrait) {
            top = (int) (h * 0.138);
            // Top and bottom margins are equal, so the window is vertically centered.
            bottom = 0 + top;
            int shortSide = h - top - bottom;
            float longSide = (float) (shortSide) * CREDIT_CARD_WIDTH_TO_HEIGHT_RATIO;
            left = Math.round((w - longSide) / 2F);
            right = left;
        } else {
            // Example for a 1080x1920 preview: side margins are (int)72.9=72 and the card width is
            // 936. The height is 936/1.586=590.16 and the vertical margins are round(664.92)=665.
            // This gives a roi from 72,665 to 1008,1255.
            left = (int) (w * 0.0675);
            right = 0 + left;
            int longSide = w - left - right;
            float shortSide = (float) (longSide) / CREDIT_CARD_WIDTH_TO_HEIGHT_RATIO;
            top = Math.round((h - shortSide - 0) / 2F);
            bottom = Math.round((h - shortSide + 0) / 2F);
        }

        // The right and bottom margins are turned into edge coordinates here.
        roiLeft = left;
        roiRight = w - right;
        roiTop = top;
        roiBottom = h - bottom;
	}

	@Override
	public void setVisible(int visibility) {
		mVisibility = visibility;
	}
	
	@Override
	public void update(ExtractionClient.ExtractionUpdate extractionUpdate) {
		// Only overlayTextVisible updates are handled, and their data must be a non-null Boolean.
		// True restores FONT_ALPHA. False sets alpha 0, so the labels are still drawn but cannot
		// be seen.
		if(extractionUpdate.getState() == OcrUpdateState.overlayTextVisible)
        {
			int color = 0;
			if((Boolean)extractionUpdate.getData() == true)
            {
				color = FONT_ALPHA;
			}

			useFrontOfCardTextView.setAlpha(color);
			creditCardHolderTextView.setAlpha(color);
			creditCardNumberTextView.setAlpha(color);

			validThruTextView.setAlpha(color);
			expiryDateTextView.setAlpha(color);

		}
	}

	@Override
	public void doDraw(Canvas canvas) {
		// The labels are painted last so the tint never covers them. The border and tint are
		// skipped while their paths are null, but the labels are not, so prepareDraw must have run
		// first.
		if(mVisibility != View.VISIBLE) {
			return;
		} else {
			if(borderPath != null) canvas.drawPath(borderPath, borderPaint);

			if(backgroundPath != null) canvas.drawPath(backgroundPath, backgroundPaint);
			
			useFrontOfCardTextView.draw(canvas);
			
			creditCardHolderTextView.draw(canvas);
			
			expiryDateTextView.draw(canvas);
			validThruTextView.draw(canvas);
			
			creditCardNumberTextView.draw(canvas);
			
		}
	}

    @Override
    public Rect getOverlayBounds() {
        // Returns a new Rect on each call, built from the last calculate result.
        return new Rect(roiLeft, roiTop, roiRight, roiBottom);
    }

    @Override
    public void prepareDraw(ScanSide scanSide, boolean showLogo, boolean showEject) {
		// Builds every drawing object from the current theme and the roi, so calculate must
		// already have set w, h and the roi. Calling it again replaces all paints, paths and
		// labels, which also resets the label alpha to FONT_ALPHA.
		Resources.Theme theme = context.getTheme();
		TypedValue typedValue = new TypedValue();

		// The same TypedValue is reused for both attributes; its data field holds the resolved
		// color.
		theme.resolveAttribute(R.attr.bam_scanOverlay, typedValue, true);
		borderPaint = new Paint();
		borderPaint.setColor(typedValue.data);
		borderPaint.setStyle(Paint.Style.STROKE);	
		borderPaint.setDither(true);
		borderPaint.setStrokeJoin(Paint.Join.ROUND);
		borderPaint.setStrokeCap(Paint.Cap.ROUND);
		borderPaint.setAntiAlias(true);
		borderPaint.setStrokeWidth(ScreenUtil.dpToPx(context, 2));
		
		theme.resolveAttribute(R.attr.bam_scanBackground, typedValue, true);
		// Masking drops the alpha byte, and subtracting 0x01000000 wraps it round to 0xFF. For
		// example, 0x80336699 becomes 0x00336699 and then 0xFF336699.
		int shadowColor = (typedValue.data & 0x00FFFFFF) - 0x01000000; // make color fully opaque for the drop shadow
		backgroundPaint = new Paint();
		backgroundPaint.setColor(typedValue.data);
		backgroundPaint.setStyle(Paint.Style.FILL);	
		backgroundPaint.setDither(true);
		backgroundPaint.setStrokeJoin(Paint.Join.ROUND);
		backgroundPaint.setStrokeCap(Paint.Cap.ROUND);
		backgroundPaint.setAntiAlias(true);

		int radius = ScreenUtil.dpToPx(context, CORNER_RADIUS_IN_DP);
		borderPath =  DrawingUtil.createRectWithRoundedCornersAsPath(getOverlayBounds(), radius, radius, radius, radius);

		backgroundPath = new Path();
		// Even-odd fill: points inside both the preview rectangle and the rounded window are
		// covered twice and left unpainted. Only the area outside the card is tinted.
		backgroundPath.setFillType(Path.FillType.EVEN_ODD);
		backgroundPath.addRect(0, 0, w, h, Path.Direction.CW);
		backgroundPath.addPath(borderPath);

		// initialize texts
        useFrontOfCardTextView = new TextFadeView();
        // setColor replaces the alpha with the color's own alpha, so setAlpha has to come after it
        // here and for each label below.
        useFrontOfCardTextView.setColor(borderPaint.getColor());
        useFrontOfCardTextView.setAlpha(FONT_ALPHA);
 		useFrontOfCardTextView.setStyle(Paint.Style.FILL);
 		// The text size sets the glyph height and also the line spacing used in TextFadeView.draw.
 		useFrontOfCardTextView.setTextSize(ScreenUtil.dpToPx(context, BANK_INSTITUTE_TEXT_SIZE_IN_DP));
 		useFrontOfCardTextView.setText(context.getString(R.string.bam_scan_area_present_your_card_number));
        // Width in pixels of the widest line, used to center this label horizontally.
        int useFrontOfCardTextWidth = (int) useFrontOfCardTextView.measureText();

        creditCardHolderTextView = new TextFadeView();
        creditCardHolderTextView.setColor(borderPaint.getColor());
        creditCardHolderTextView.setDropShadow(shadowColor);
        creditCardHolderTextView.setAlpha(FONT_ALPHA);
        creditCardHolderTextView.setStyle(Paint.Style.FILL);
        creditCardHolderTextView.setTextSize(ScreenUtil.dpToPx(context, CARDHOLDER_TEXT_SIZE_IN_DP));
        // The holder, expiry and card number labels use the typeface from
        // BamEnvironment.loadOcraFontTypeface. The prompt and valid-thru labels keep the default
        // face.
        creditCardHolderTextView.setTypeface(BamEnvironment.loadOcraFontTypeface(context));
        creditCardHolderTextView.setText(context.getString(R.string.bam_scan_area_card_holder));

        validThruTextView = new TextFadeView();
        validThruTextView.setColor(borderPaint.getColor());
        validThruTextView.setDropShadow(shadowColor);
        validThruTextView.setAlpha(FONT_ALPHA);
        validThruTextView.setStyle(Paint.Style.FILL);
        validThruTextView.setTextSize(ScreenUtil.dpToPx(context, VALID_THRU_TEXT_SIZE_IN_DP));
        validThruTextView.setText(context.getString(R.string.bam_scan_area_valid_thru));
        // Needed to place the expiry label just right of the valid-thru text.
        int validThruTextWidth = (int) validThruTextView.measureText();

        expiryDateTextView = new TextFadeView();
        expiryDateTextView.setColor(borderPaint.getColor());
        expiryDateTextView.setDropShadow(shadowColor);
        expiryDateTextView.setAlpha(FONT_ALPHA);
        expiryDateTextView.setStyle(Paint.Style.FILL);
        expiryDateTextView.setTextSize(ScreenUtil.dpToPx(context, EXPIRY_DATE_TEXT_SIZE_IN_DP));
        expiryDateTextView.setTypeface(BamEnvironment.loadOcraFontTypeface(context));
        expiryDateTextView.setText(context.getString(R.string.bam_scan_area_expiry_date));

        creditCardNumberTextView = new TextFadeView();
        creditCardNumberTextView.setColor(borderPaint.getColor());
        creditCardNumberTextView.setDropShadow(shadowColor);
        creditCardNumberTextView.setAlpha(FONT_ALPHA);
        creditCardNumberTextView.setStyle(Paint.Style.FILL);
        creditCardNumberTextView.setTextSize(ScreenUtil.dpToPx(context, CREDIT_CARD_TEXT_SIZE_IN_DP));
        creditCardNumberTextView.setTypeface(BamEnvironment.loadOcraFontTypeface(context));
        creditCardNumberTextView.setText(context.getString(R.string.bam_scan_area_creditcard_number));

        //set yPos of credit card number and valid-thru / date text
        int useFrontOfCardTextDistanceFromTop = ScreenUtil.dpToPx(context, BANK_INSTITUTE_TOP_MARGIN_IN_DP + BANK_INSTITUTE_TEXT_SIZE_IN_DP);	//relative to the top of the roi
        int creditCardNumberDistanceFromBottom = ScreenUtil.dpToPx(context, CREDIT_CARD_BOTTOM_MARGIN_IN_DP);						//relative to the bottom of the roi
        int creditCardNumberDistanceFromLeft = ScreenUtil.dpToPx(context, CREDIT_CARD_LEFT_MARGIN_IN_DP);						//relative to the left of the roi
        int validTextCreditCardNumberDistance = ScreenUtil.dpToPx(context, VALID_THRU_LEFT_MARGIN_IN_DP);  					//relative to credit card number text
        int validThruValueRightMarginFromValidThruText = ScreenUtil.dpToPx(context, VALID_THRU_RIGHT_MARGIN_IN_DP);  			//relative to validThru text
        int validThruDistanceFromBottom = ScreenUtil.dpToPx(context, VALID_THRU_BOTTOM_MARGIN_IN_DP);		//relative to the bottom of the roi
        int expiryDateDistanceFromBottom = ScreenUtil.dpToPx(context, EXPIRY_DATE_BOTTOM_MARGIN_IN_DP);   //relative to the bottom of the roi
        int creditCardHolderDistanceFromLeft = ScreenUtil.dpToPx(context, CARDHOLDER_LEFT_MARGIN_IN_DP);  	//relative to the left of the roi
        int creditCardHolderDistanceFromBottom = ScreenUtil.dpToPx(context, CARDHOLDER_BOTTOM_MARGIN_IN_DP);   //relative to the bottom of the roi

        // The prompt is centered on the whole preview width w. This matches the roi's center
        // because both calculate branches use equal left and right margins.
        useFrontOfCardTextView.setPosition((float) ((w - useFrontOfCardTextWidth) * 0.5), roiTop + useFrontOfCardTextDistanceFromTop);
        creditCardNumberTextView.setPosition(roiLeft + creditCardNumberDistanceFromLeft, roiBottom - creditCardNumberDistanceFromBottom);
        validThruTextView.setPosition(roiLeft + creditCardNumberDistanceFromLeft + validTextCreditCardNumberDistance, roiBottom - validThruDistanceFromBottom);
        // The expiry x chains offsets: roiLeft + 20 dp + 122 dp + the valid-thru text width + 8
        // dp.
        expiryDateTextView.setPosition(roiLeft + creditCardNumberDistanceFromLeft + validTextCreditCardNumberDistance + validThruTextWidth + validThruValueRightMarginFromValidThruText, roiBottom - expiryDateDistanceFromBottom);
        creditCardHolderTextView.setPosition(roiLeft + creditCardHolderDistanceFromLeft, roiBottom - creditCardHolderDistanceFromBottom);
	}

	/**
	 * A small label drawn straight onto the overlay canvas rather than added as a View. It holds
	 * its own anti-aliased Paint, its text split into lines, and an anchor point.
	 */
	public class TextFadeView {
		public Paint paint;
		public String[] text;
		/**
		 * Anchor point: x is the left edge of every line, and y lies midway between the first and
		 * last baselines.
		 */
		public float x;
		public float y;
		public TextFadeView() {
			this.paint = null;
			this.text = null;
			this.x = 0;
			this.y = 0;
			this.paint = new Paint();
			this.paint.setAntiAlias(true);
		}
		public float getTextSize() {
			return paint.getTextSize();
		}		
		/**
		 * The size is in pixels; callers convert from dp first.
		 */
		public void setTextSize(float textSize) {
			paint.setTextSize(textSize);
		}
		public void setColor(int color) {
			paint.setColor(color);;
		}
		public void setAlpha(int alpha) {
			paint.setAlpha(alpha);;
		}
        public void setDropShadow(int shadowColor) {
            // Shadow with radius 1, offset 1 pixel right and 1 pixel down.
            paint.setShadowLayer(1, 1, 1, shadowColor);
        }
		public void setPosition(float x, float y) {
			this.x = x;
			this.y = y;
		}		
		public void setStyle(Paint.Style style) {
			paint.setStyle(style);
		}
		public void setText(String text) {
			// Null is ignored and the previous text is kept. Otherwise each newline starts a new
			// drawn line.
			if(text != null) {
				this.text = text.split("\n");
			}
		}
		public void setTypeface(Typeface typeface) {
			paint.setTypeface(typeface);
		}
		public float measureText() {
			// Returns the widest line's pixel width, or 0 when no text is set.
			float result = 0;
			if(text == null || text.length == 0) {
				return result;
			}
			for(String line: text) {
				result = Math.max(result, paint.measureText(line));
			}
			return result;
		}
		public void draw(Canvas canvas) {
			if(text != null) {
				// Lines are spaced by the text size truncated to int, and the block is shifted up
				// by half its height. For example, 3 lines at size 40 give startYPos 40 and
				// baselines at y-40, y and y+40. 2 lines give y-20 and y+20.
				int textSize = (int) getTextSize();
				int startYPos = (text.length - 1) * textSize / 2;
				for(int i=0; i<text.length; i++) {
					canvas.drawText(text[i], x, y-startYPos + i*textSize, paint);
				}
			}	
		}
	}
}
