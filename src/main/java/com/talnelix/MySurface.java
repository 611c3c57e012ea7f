/*
 * Hosts an OpenGL ES view drawn by a NativeRenderer and feeds that renderer its input.
 * onTouchEvent tracks at most two pointers in two id slots and writes active flags and integer
 * coordinates into the renderer's public fields. Key releases become backspace or character calls
 * on the renderer. The soft keyboard is shown and hidden through posts to the activity's UI
 * thread, and mKeyboardOpen lets onResume reopen a keyboard that was open at onPause.
 */
package com.talnelix;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.drawable.ColorDrawable;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;

import androidx.core.view.MotionEventCompat;

public class MySurface extends GLSurfaceView implements View.OnKeyListener {

	private Activity mActivity = null;

	public NativeRenderer mRenderer = null;

	private static final boolean fUseStencil = false;

	private boolean mKeyboardOpen;
	/**
	 * Pointer ids held in slot 0 and slot 1, with -1 marking an empty slot; the renderer's
	 * f0active and f1active flags follow them.
	 */
	private int mFinger0Id;
	private int mFinger1Id;
	
	@SuppressLint("NewApi")
	public MySurface(Activity activity, final SurfaceView view,
                     int glesVersion) {
		super(activity);

		mKeyboardOpen = false;
		mFinger0Id = -1;
		mFinger1Id = -1;
		
		mActivity = activity;
		setKeepScreenOn(true);
		setOnKeyListener(this);
		// GLSurfaceView accepts the client version and config chooser only before setRenderer, so
		// this order is required; since fUseStencil is false the chooser is given a stencil size
		// of 0.
		setEGLContextClientVersion(glesVersion);
		mRenderer = new NativeRenderer(activity, view);
		
		if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH ) {
			setEGLConfigChooser(new ConfigChooser(glesVersion, fUseStencil?16:0));
			getHolder().setFormat(PixelFormat.RGBA_8888);
		}
		
		setBackgroundDrawable(new ColorDrawable(0x00FFFFFF));
		setRenderer(mRenderer);
		if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB ) {
			//HoneyComb
			setPreserveEGLContextOnPause(true);
		}
		// Lets a touch give the view focus, which showKeyboard's requestFocus and key delivery to
		// onKey depend on.
		setFocusableInTouchMode(true);
	}

	
	
	public void hideKeyboard() {
		final View myView = this;
		
		// runOnUiThread runs the block at once when already on the UI thread, otherwise it is
		// queued.
		mActivity.runOnUiThread(new Runnable() {
			public void run() {
				Log.e("ASG", "Hide keyboard");
				mKeyboardOpen = false;
				InputMethodManager imm = (InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
			    imm.hideSoftInputFromWindow(myView.getWindowToken(), 0);
			}
		});	
	}
	
	
	
	@Override
	public InputConnection onCreateInputConnection(EditorInfo arg0) {
		// An inputType of 0 (TYPE_NULL) tells the input method there is no editable text, so it
		// sends key events, which arrive through onKey.
		BaseInputConnection ic = new BaseInputConnection(this, false);
		arg0.actionLabel = null;
		arg0.inputType = 0;
		arg0.imeOptions = EditorInfo.IME_ACTION_DONE;
		
		return ic;
	}

	
	
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		// Only releases are handled; key presses fall through to onKeyDown.
		if(event.getAction() == KeyEvent.ACTION_UP) {
			if( keyCode == KeyEvent.KEYCODE_BACK ) {
				return false;
			}
			else if( keyCode == KeyEvent.KEYCODE_DEL ) {
				mRenderer.backspacePress();
				return true;
			}
			else {
				// Keys that map to no character give code 0, so the renderer then gets a
				// one-character string holding U+0000.
				char unicodeChar[] = Character.toChars(event.getUnicodeChar());
				String charTyped = new String(unicodeChar);
				mRenderer.keyPress(charTyped);
				return true;
			}
		}
		
		return false;
	}


	
    @Override
	public void onPause(){
		super.onPause();
		mRenderer.onPause();
		
		// hideKeyboard clears the flag (at once when called on the UI thread), so it is set again
		// for onResume to show the keyboard.
		if( mKeyboardOpen ) {
			hideKeyboard();
			mKeyboardOpen = true;
		}
	}


	
	@Override
	public void onResume(){
		super.onResume();
		mRenderer.onResume();
		
		if( mKeyboardOpen )
			showKeyboard();
	}


	
	@Override
	public boolean onKeyDown(int arg0, KeyEvent arg1) {
		// Consumes only the D-pad center key and skips the superclass handling for every key.
		return( arg0 == KeyEvent.KEYCODE_DPAD_CENTER );
	}


	
	@Override
	public boolean onKeyUp(int arg0, KeyEvent arg1) {
		return( arg0 == KeyEvent.KEYCODE_DPAD_CENTER );
	}


	
	@Override
	public boolean onTouchEvent(MotionEvent receivedEvent) {
		int clickButton = 0;

		int action = MotionEventCompat.getActionMasked(receivedEvent);
	    int index = MotionEventCompat.getActionIndex(receivedEvent);
		
	    switch( action) {
	        case MotionEvent.ACTION_DOWN: {
	            mFinger0Id = MotionEventCompat.getPointerId(receivedEvent, index);
	            mRenderer.f0active = true;
	            clickButton = 1;
	            break;
	        }
	        case MotionEvent.ACTION_UP: {
	            // The last pointer is lifting. Both slots are cleared, as no finger remains.
	            if( mFinger1Id != -1 ) {
	                //Clear both fingers
	                mFinger0Id = -1;
	                mRenderer.f0active = false;
	                mFinger1Id = -1;
	                mRenderer.f1active = false;
	            }
	            else {
	                //The last finger left the screen
	                mFinger0Id = -1;
	                mRenderer.f0active = false;
	            }
	            clickButton = 1;
	            break;
	        }
	        case MotionEvent.ACTION_POINTER_UP: {
	            // Example: ids 3 and 5 are tracked; lifting 3 moves 5 into slot 0 and empties slot
	            // 1, and f0active stays true. Lifting an untracked third finger changes nothing.
	            if( mFinger0Id == MotionEventCompat.getPointerId(receivedEvent, index) ) {
	                //The first finger left the screen, promote the second finger
	                mFinger0Id = mFinger1Id;
	                mFinger1Id = -1;
	                mRenderer.f1active = false;
	            }
	            else if( mFinger1Id == MotionEventCompat.getPointerId(receivedEvent, index) ) {
	                mFinger1Id = -1;
	                mRenderer.f1active = false;
	            }
	            clickButton = 1;
	            break;
	        }
	        case MotionEvent.ACTION_POINTER_DOWN: {
	            // A further finger is ignored while slot 1 is taken; after a promotion slot 1 is
	            // free for the next one.
	            if( mFinger1Id == -1 ) {
	                //Only record one second finger
	                mFinger1Id = MotionEventCompat.getPointerId(receivedEvent, index);
	                mRenderer.f1active = true;
	            }
	            clickButton = 1;
	            break;
	        }
	        case MotionEvent.ACTION_MOVE: {
	            clickButton = 1;
	            break;
	        }
	    }
	    
	    // ACTION_CANCEL and other actions leave clickButton at 0, so no coordinates are copied.
	    if( clickButton == 1 ) {
		    try {
		        if( mFinger0Id != -1 ) {
		            // Ids are mapped to this event's indexes because indexes shift as fingers come
		            // and go; if the id is absent the lookup fails, the exception is swallowed and
		            // the last coordinates stay.
		            int f0Index = MotionEventCompat.findPointerIndex(receivedEvent, mFinger0Id);
		            mRenderer.f0touchX = (int)MotionEventCompat.getX(receivedEvent, f0Index);
		            mRenderer.f0touchY = (int)MotionEventCompat.getY(receivedEvent, f0Index);
		        }
		    }
		    catch( Exception anything) {}
	
		    try {
		        if( mFinger1Id != -1 ) {
		            int f1Index = MotionEventCompat.findPointerIndex(receivedEvent, mFinger1Id);
		            mRenderer.f1touchX = (int)MotionEventCompat.getX(receivedEvent, f1Index);
		            mRenderer.f1touchY = (int)MotionEventCompat.getY(receivedEvent, f1Index);
		        }
		    }
		    catch( Exception anything) {}
	    }

	    synchronized( mRenderer.touchLock )
	    {
	    }
	    
	    return true;
	}
	
	
	
	public void showKeyboard() {
		final View myView = this;
		
		mActivity.runOnUiThread(new Runnable() {
			public void run() {
				Log.e("ASG", "Show keyboard");
				// toggleSoftInput flips the keyboard's visibility; focus is requested first so the
				// input method binds to this view.
				mKeyboardOpen = true;
				InputMethodManager imm = (InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
			    myView.requestFocus();
			    imm.toggleSoftInput(0, 0);
			}
		});
	}
}
