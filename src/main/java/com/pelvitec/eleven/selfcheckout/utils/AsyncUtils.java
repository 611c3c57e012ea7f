package com.pelvitec.eleven.selfcheckout.utils;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import java.util.concurrent.Callable;

/** Background work of the self-checkout screens. */
public final class AsyncUtils {

    private AsyncUtils() {
    }

    /** What a screen does with the bitmap a task made. */
    public interface BitmapCallback {
        void onBitmapLoaded(Bitmap bitmap);
    }

    /**
     * Makes a bitmap (a receipt's QR code) off the main thread from the callable it is started
     * with, and hands it to its callback on the main thread; a failed callable hands on nothing.
     */
    public static class QrBitmapTask extends AsyncTask<Callable<Bitmap>, Void, Bitmap> {

        private BitmapCallback callback;

        public void setCallback(BitmapCallback callback) {
            this.callback = callback;
        }

        @Override
        protected Bitmap doInBackground(Callable<Bitmap>... callables) {
            try {
                return callables[0].call();
            } catch (Exception e) {
                return null;
            }
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            if (bitmap != null && callback != null) {
                callback.onBitmapLoaded(bitmap);
            }
        }
    }
}
