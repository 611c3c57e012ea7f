package com.ralsator.android.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The promotion card's image: it takes the card's width and keeps the loaded image's aspect
 * ratio for its height.
 */
public class FixedAspectRatioImageView extends AppCompatImageView {

  public FixedAspectRatioImageView(Context context) {
    this(context, null);
  }

  public FixedAspectRatioImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setAdjustViewBounds(true);
  }
}
