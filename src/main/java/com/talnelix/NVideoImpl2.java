/*
 * Plays a local file or network stream with ExoPlayer into an OpenGL texture, and reports status
 * codes, duration, frame size, texture transform and error details to the native object identified
 * by nativePtr. The constructor posts player creation to a main-looper handler. Every later player
 * command is posted to that same handler, so commands run on the main thread in posting order,
 * after the player exists. load() builds an HLS or progressive media source from the source string
 * and passes it, with any current surface, to the player. The thread that owns the GL texture
 * calls setTexture once and then updateFrame every frame.
 */
package com.talnelix;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.Surface;

import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.video.VideoListener;

import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Player.EventListener;
import com.google.android.exoplayer2.SimpleExoPlayer;

import java.io.File;
import java.io.IOException;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.source.ExtractorMediaSource.Factory;

public class NVideoImpl2 implements EventListener, VideoListener {

    private static final int BUFFER_SEGMENT_SIZE = 64 * 1024;
    private static final int BUFFER_SEGMENT_COUNT = 256;

    private static final int MAIN_BUFFER_SEGMENTS = 254;
    private static final int AUDIO_BUFFER_SEGMENTS = 54;
    private static final int TEXT_BUFFER_SEGMENTS = 2;

    public native void setStatus(long nRef, int status);
    public native void setTransformationMatrix(long nRef, float[] matrix);
    public native void setFrameProperties(long nRef, int width, int height, float forwardsCameraAspect);
    public native void setDuration(long nRef, long duration);
    public native void setErrorDetails(long nRef, boolean retryable, int errorCode);

    /**
     * Opaque handle passed back unchanged to every native callback; 0 until the constructor stores
     * the caller's value.
     */
    private long nativePtr = 0;

    private String source = "";
    private SimpleExoPlayer player = null;
    private Context context = null;
    private SurfaceTexture texture = null;
    private Surface surface = null;
    private Handler handler = null;
    private Object playerSync = new Object();
    /**
     * Set by onPlayerError after a reported failure, so the next playing() call in the idle state
     * builds and loads the source again before resuming.
     */
    private boolean needsReprepare = false;

    private DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();

    /**
     * Reused 4x4 column-major buffer for getTransformMatrix, so updateFrame allocates no array per
     * frame.
     */
    private float[] lastMatrix = new float[16];

    /**
     * Written on the main thread and read by updateFrame on the render thread, hence volatile.
     */
    private volatile long latestPosition = 0;

    /**
     * Counts source-load failures over the whole object's life and is never cleared, so only the
     * first source failure triggers a silent reload.
     */
    private int retries = 0;

    NVideoImpl2(long nativePtrIn, String sourceIn, Context contextIn){
        nativePtr = nativePtrIn;
        source = sourceIn;
        context = contextIn;

        // Binding the handler to the main looper makes every posted Runnable below run
        // sequentially on the main thread, whichever thread calls the public methods.
        handler = new Handler(context.getMainLooper());

        // Player creation is deferred to the main thread, so any method posting later finds player
        // already assigned when its Runnable runs.
        handler.post(new Runnable() {
            @Override
            public void run() {

                AdaptiveTrackSelection.c_2 trackSelectionFactory = new AdaptiveTrackSelection.c_2(bandwidthMeter);
                DefaultTrackSelector trackSelector = new DefaultTrackSelector(trackSelectionFactory);

                player = ExoPlayerFactory.a(context, trackSelector);

                player.b((EventListener) NVideoImpl2.this);
                player.b((VideoListener) NVideoImpl2.this);

                load();
            }
        });
    }

    /**
     * Must run on the handler thread. The constructor calls it, and so do the source-error retry
     * and the re-prepare in playing().
     */
    private void load(){

        Uri uri = null;

        if(source.startsWith("http://") || source.startsWith("https://")
                || source.startsWith("rtsp://") || source.startsWith("rtspu://") || source.startsWith("rtsps://"))
        {
            uri = Uri.parse(source);
        }
        else
        {
            uri = Uri.fromFile(new File(source));
        }


        boolean isM1U8 = false;
        String path = uri.getLastPathSegment();

        if(path != null)
        {
            int i = path.lastIndexOf(".");
            if(i >= 0)
            {
                // Case-insensitive, so "INDEX.M3U8" is HLS, while "a.m3u8.bak" (last suffix
                // ".bak") goes to the progressive factory.
                if(path.substring(i).equalsIgnoreCase(".m3u8"))
                {
                    isM1U8 = true;
                }
            }
        }

        // The bandwidth meter shared with the adaptive track selector is also given to the data
        // sources, so their downloads feed the bitrate estimates used for track choice.
        DefaultDataSourceFactory mediaDataSourceFactory = new DefaultDataSourceFactory(context, Util.a(context, "Lumora"), bandwidthMeter);

        MediaSource mediaSource;

        if(isM1U8)
        {
            mediaSource = new HlsMediaSource.Factory(mediaDataSourceFactory).createMediaSource(uri);
        }
        else
        {
            mediaSource = new Factory(mediaDataSourceFactory).a(uri);
        }

        player.a(mediaSource);

        // surface is non-null only once setTexture has run. If it has not, setTexture's own posted
        // task passes the new surface to the player later.
        if(surface != null) {
            player.a(surface);
        }
    }

    /**
     * The player is released on the main thread, and the texture and surface are released there
     * right after it.
     */
    public void cleanup(){
        // The current texture and surface are captured now, on the caller's thread. The fields
        // themselves are left pointing at the released objects.
        final SurfaceTexture oldTexture = texture;
        final Surface oldSurface = surface;

        handler.post(new Runnable() {
            @Override
            public void run() {
                if (player != null) {
                    player.E();
                }

                if (oldTexture != null){
                    oldTexture.release();
                }

                if (oldSurface != null) {
                    oldSurface.release();
                }
            }
        });
    }

    @Override
    public void a(boolean z){
        EventListener.b(this, z);
    }

    @Override
    public void a(boolean z, int i){
        EventListener.a(this, z, i);
    }

    @Override
    public void b(boolean z) {
        EventListener.a(this, z);
    }

    @Override
    public void a(MediaItem mediaItem, int reason){
        EventListener.a(this, mediaItem, reason);
    }

    @Override
    public void a(Timeline timeline, int reason){
        EventListener.a(this, timeline, reason);
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {}

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {}

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {}

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {}

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {}

    @Override
    public void onSeekProcessed() {}

    @Override
    public void onPlayerError(ExoPlaybackException e) {

        Log.e("ASG", "PLAYER ERROR");

        switch (e.a) {

            // In this case the video source has failed to load
            case 0:

                // The first source failure reloads and returns early, so no error details, status
                // 4 or needsReprepare are sent for it; from the second failure on, the error is
                // reported.
                ++retries;

                if(retries < 2){
                    this.load();
                    return;
                }

                // Fetched only after the retry check, so the classification below applies once the
                // reload attempt has also failed.
                IOException sourceExc = e.b();

                // Only HttpDataSource.c_2 is reported as retryable (code 0). HttpDataSource.e_2 gives code 1 and anything
                // else code 2.
                if(sourceExc instanceof HttpDataSource.e_2){
                    setErrorDetails(nativePtr, false, 1);
                }
                else if(sourceExc instanceof HttpDataSource.c_2){
                    setErrorDetails(nativePtr, true, 0);
                }
                else{
                    setErrorDetails(nativePtr, false, 2);
                }

                Log.e("ASG", "TYPE_SOURCE: " + e.b().toString());
                break;

            // In this case there was a problem rendering the video source
            case 1:
                Log.e("ASG", "TYPE_RENDERER: " + e.a().toString());
                setErrorDetails(nativePtr, false, 2);
                break;

            // In this case a non specific error was thrown
            case 2:
                Log.e("ASG", "TYPE_UNEXPECTED: " + e.c().toString());
                setErrorDetails(nativePtr, false, 2);
                break;

        }

        // Reached for every error value, including one matching no case; only the early retry
        // return skips it.
        needsReprepare = true;

        setStatus(nativePtr, 4);
    }

    @Override
    public void a(int i){
        EventListener.b(this, i);
    }

    @Override
    public void c(boolean z){
        EventListener.c(this, z);
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {}

    @Override
    public void b(int i){
        EventListener.a(this, i);
    }

    @Override
    public void onPositionDiscontinuity(int reason) {}

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

        switch (playbackState) {

            // Buffering
            case 2:
                setStatus(nativePtr, 2);
                break;

            // Idle
            case 1:
                break;

            // Ended
            case 4:
                setStatus(nativePtr, 5);
                break;

            // Ready
            case 3:

                // The duration is sent on every transition into the ready state, so a native copy
                // is refreshed after seeks and re-buffering too.
                if(player != null) {
                    setDuration(nativePtr,  player.getDuration());
                }

                // Ready with playWhenReady set maps to native status 3 (playing); ready while
                // paused maps to 1.
                if(playWhenReady) {
                    setStatus(nativePtr, 3);
                }
                else {
                    setStatus(nativePtr, 1);
                }
                break;
        }
    }

    @Override
    public void onRenderedFirstFrame() {}

    @Override
    public void a(int width, int height){
        com.google.android.exoplayer2.video.w.a(this, width, height);
    }

    @Override
    public void onVideoSizeChanged(int width, final int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        // Aspect is width times pixel ratio over height. For example, 720x576 with ratio 1.4222
        // gives about 1.777; a height of 0 yields Infinity or NaN through float division, not an
        // exception.
        setFrameProperties(nativePtr, width, height, (width * pixelWidthHeightRatio)/height);
    }

    public void playing(final boolean playWhenReady){
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Idle state after an error: prepare the source again
                if(player.getPlaybackState() == 1 && needsReprepare) {
                    // Reloading before setPlayWhenReady lets the freshly prepared source start
                    // directly in the requested play state.
                    load();
                    needsReprepare = false;
                }

                player.setPlayWhenReady(playWhenReady);
            }
        });

    }

    /**
     * Position is forwarded unchanged; like the other commands it takes effect only when the main
     * thread runs the task.
     */
    public void seekTo(final long position){
        handler.post(new Runnable() {
            @Override
            public void run() {
                player.a(position);
            }
        });
    }

    /**
     * textureName must be an OpenGL texture name from the context that later calls updateFrame().
     * The old texture and surface are released after the player has switched to the new surface.
     */
    public void setTexture(int textureName){
        // The old objects are captured before the fields are replaced, so they can be released
        // after the player has moved to the new surface.
        final SurfaceTexture oldTexture = texture;
        final Surface oldSurface = surface;

        // Constructed on the calling thread; the frames it later receives are latched by
        // updateFrame, which needs that texture's GL context current.
        texture = new SurfaceTexture(textureName);

        final Surface newSurface = new Surface(texture);
        // The field is updated at once, so a load() already queued on the handler will attach this
        // new surface.
        surface = newSurface;

        handler.post(new Runnable() {
            @Override
            public void run() {
                player.a(newSurface);

                if(oldTexture != null){
                    oldTexture.release();
                }

                if(oldSurface != null){
                    oldSurface.release();
                }
            }
        });
    }

    /**
     * Left and right are averaged into one value, for example 0.2 and 0.8 give 0.5. The null check
     * covers a call made before the creation task has run.
     */
    public void setVolume(final float _valueLeft, final float _valueRight) {

        handler.post(new Runnable() {
            @Override
            public void run() {
                if(player != null)
                {
                    player.a((_valueLeft + _valueRight) * 0.5f);
                }
            }
        });
    }

    /**
     * Returns the position recorded by an earlier posted task, not the current one. It lags by at
     * least one call and is 0 until the first task completes.
     */
    public long updateFrame(){

        if(texture != null) {
            try
            {
                // Any exception, such as calling without the texture's GL context current, is
                // swallowed, and the native side keeps the previous matrix.
                texture.updateTexImage();

                texture.getTransformMatrix(lastMatrix);

                setTransformationMatrix(nativePtr, lastMatrix);
            }catch(Exception e){
                // do nothing
            }
        }

        // Reading the position is posted to the main thread, where the player is used; the result
        // reaches later updateFrame calls through latestPosition.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if(player == null){
                    return;
                }

                latestPosition = player.getCurrentPosition();
            }
        });

        return latestPosition;
    }
}
