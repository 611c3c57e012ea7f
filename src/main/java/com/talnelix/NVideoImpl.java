/*
 * Plays one video source for a native object identified by mNativePtr, using ExoPlayer, and draws
 * its frames into a GL texture. The player is created on the main looper, and setup and control
 * calls are posted to mHandler; load picks either an HLS path, where AsyncRendererBuilder fetches
 * the playlist and builds the renderers, or an extractor path for other files and streams. Status,
 * duration, frame size and error details go back through the native setters. setTexture and
 * updateFrame run on the GL thread: the first wraps a texture id in a SurfaceTexture and Surface
 * for the video renderer, the second latches each new frame and returns the playback position.
 */
package com.talnelix;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaCodec;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.Surface;

import com.google.android.exoplayer.DefaultLoadControl;
import com.google.android.exoplayer.ExoPlaybackException;
import com.google.android.exoplayer.ExoPlayer;
import com.google.android.exoplayer.MediaCodecAudioTrackRenderer;
import com.google.android.exoplayer.MediaCodecSelector;
import com.google.android.exoplayer.MediaCodecTrackRenderer;
import com.google.android.exoplayer.MediaCodecVideoTrackRenderer;
import com.google.android.exoplayer.SampleSource;
import com.google.android.exoplayer.audio.AudioCapabilities;
import com.google.android.exoplayer.extractor.ExtractorSampleSource;
import com.google.android.exoplayer.hls.DefaultHlsTrackSelector;
import com.google.android.exoplayer.hls.HlsChunkSource;
import com.google.android.exoplayer.hls.HlsMasterPlaylist;
import com.google.android.exoplayer.hls.HlsPlaylist;
import com.google.android.exoplayer.hls.HlsPlaylistParser;
import com.google.android.exoplayer.hls.HlsSampleSource;
import com.google.android.exoplayer.hls.PtsTimestampAdjusterProvider;
import com.google.android.exoplayer.upstream.DataSource;
import com.google.android.exoplayer.upstream.DefaultAllocator;
import com.google.android.exoplayer.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer.upstream.DefaultUriDataSource;
import com.google.android.exoplayer.upstream.FileDataSource;
import com.google.android.exoplayer.upstream.HttpDataSource;
import com.google.android.exoplayer.util.ManifestFetcher;

import java.io.File;
import java.io.IOException;

public class NVideoImpl implements ExoPlayer.Listener,
		MediaCodecVideoTrackRenderer.EventListener {

	private long mNativePtr;
	private String mSource;
	private ExoPlayer mPlayer;
	private Context mContext;
	private SurfaceTexture mTexture;
	private Surface mSurface;
	private MediaCodecVideoTrackRenderer mVideoRenderer;
	private MediaCodecAudioTrackRenderer mAudioRenderer;
	private Handler mHandler;
	private Object mPlayerSync;
	/**
	 * Set by onPlayerError; the next playing call reloads the source once the player is idle.
	 */
	private boolean mNeedsReprepare;
	/**
	 * Reused 4x4 matrix buffer filled on each updateFrame.
	 */
	private float[] mLatestMatrix;
	/**
	 * Kept so cleanup can cancel a playlist fetch that is still pending.
	 */
	private AsyncRendererBuilder mRendererBuilder;
	
    NVideoImpl(long ptr, String source, Context context) {
    	mNativePtr = 0;
    	mSource = "";
    	mPlayer = null;
    	mContext = null;
    	mTexture = null;
    	mSurface = null;
    	mVideoRenderer = null;
    	mAudioRenderer = null;
    	mHandler = null;
    	mPlayerSync = new Object();
    	mNeedsReprepare = false;
    	mLatestMatrix = new float[16];
    	
    	mNativePtr = ptr;
    	mSource = source;
    	mContext = context;
    	// Handler on the main looper, so creation, loading and control of the player all run on
    	// that one thread.
    	mHandler = new Handler(context.getMainLooper());
    	
    	mHandler.post(new Runnable() {
            @Override public void run() {
            	// Built for two renderers, the video and audio pair that both prepare paths pass.
            	// mPlayer stays null until this task runs, which updateFrame checks.
            	mPlayer = ExoPlayer.Factory.newInstance(2);
            	mPlayer.addListener(NVideoImpl.this);
            	load();
            }
        });
    }
    
	/**
	 * Sizes are in 64 KiB segments: the extractor buffer is 256 x 64 KiB = 16 MiB, the HLS main
	 * source gets 254 segments (16,646,144 bytes) after TEXT_BUFFER_SEGMENTS is subtracted, and
	 * the HLS audio source 54 segments (3,538,944 bytes).
	 */
	private static final int BUFFER_SEGMENT_SIZE = 64 * 1024;
	private static final int BUFFER_SEGMENT_COUNT = 256;
	private static final int TEXT_BUFFER_SEGMENTS = 2;
	private static final int AUDIO_BUFFER_SEGMENTS = 54;
	private static final int MAIN_BUFFER_SEGMENTS = BUFFER_SEGMENT_COUNT - TEXT_BUFFER_SEGMENTS;
	
    private void load() {
    	Uri uri;
    	String extension;
		// The listed schemes are parsed as URIs; anything else is taken as a local path and made
		// into a file URI.
		if( mSource.startsWith("http://") || mSource.startsWith("https://") || 
			mSource.startsWith("rtsp://") || mSource.startsWith("rtspu://") || mSource.startsWith("rtsps://")) {
			uri = Uri.parse(mSource);
			extension = uri.getLastPathSegment();
		} else {
			uri = Uri.fromFile(new File(mSource));
			extension = uri.getLastPathSegment();
		}

		boolean isHLS = false;
		// Only the text from the last dot of the final path segment decides: a segment clip.M3U8
		// gives .M3U8 and HLS, case ignored; a segment without a dot, or no segment at all, takes
		// the non-HLS path.
		if( extension != null ) {
			int extensionPos = extension.lastIndexOf(".");
			if( extensionPos >= 0) {
				extension = extension.substring(extensionPos);
			} else {
				extension = "";
			}
	
			if(extension.equalsIgnoreCase(".m3u8")) {
				isHLS = true;
			}
		}
		else
			isHLS = false;

		if( isHLS )
			prepareHLS();
		else
			prepareNonHLS();
    }

    private void prepareHLS() {
    	// The HLS path is asynchronous: the player is prepared only when the playlist arrives in
    	// onSingleManifest.
    	AsyncRendererBuilder asyncRendererBuilder = new AsyncRendererBuilder(mContext, "ArPlayer", mSource, this);
		mRendererBuilder = asyncRendererBuilder;
		asyncRendererBuilder.init();
    }

    private void prepareNonHLS() {
    	Uri uri;
    	DataSource dataSource;

    	if( mSource.startsWith("http://") || mSource.startsWith("https://") || 
        	    mSource.startsWith("rtsp://") || mSource.startsWith("rtspu://") || mSource.startsWith("rtsps://") ) {	
    		uri = Uri.parse(mSource);
    		dataSource = new DefaultHttpDataSource("ArPlayer", null);
    	}
    	else {
    		uri = Uri.fromFile(new File(mSource));
    		dataSource = new FileDataSource();
    	}

    	DefaultAllocator allocator = new DefaultAllocator(BUFFER_SEGMENT_SIZE);
        // One extractor source feeds both renderers, buffering up to the 16 MiB computed above.
        SampleSource source = new ExtractorSampleSource(uri, dataSource, allocator, BUFFER_SEGMENT_COUNT * BUFFER_SEGMENT_SIZE);
        mVideoRenderer = new MediaCodecVideoTrackRenderer(mContext, source, MediaCodecSelector.DEFAULT, MediaCodec.VIDEO_SCALING_MODE_SCALE_TO_FIT, 0, mHandler, this, -1);	
        mAudioRenderer = new MediaCodecAudioTrackRenderer(source, MediaCodecSelector.DEFAULT);
        
        mPlayer.prepare(mVideoRenderer, mAudioRenderer);
        
        // If setTexture already ran its Surface is sent now; otherwise setTexture sends it later,
        // since mVideoRenderer is set by then.
        if( mSurface != null && mVideoRenderer != null) {
        	mPlayer.sendMessage(mVideoRenderer, MediaCodecVideoTrackRenderer.MSG_SET_SURFACE, mSurface);
        }
    }

    /**
     * The player is released on the main looper, and the texture and surface are released there
     * after it.
     */
    public void cleanup() {
    	// Captured now, so the objects released are those current when cleanup is called.
    	final SurfaceTexture texture = mTexture;
    	final Surface surface = mSurface;
    	mHandler.post(new Runnable() {
    		@Override public void run() {
    			// Cancelling first makes a playlist callback still pending return without touching
    			// the released player.
    			if( mRendererBuilder != null )
    				mRendererBuilder.cancel();
    			if( mPlayer != null ) {
    				mPlayer.release();
    			}
    			if( texture != null )
    				texture.release();
    			if( surface != null )
    				surface.release();
    		}
    	});
    }

    /**
     * Native setters, each called with mNativePtr as its first argument.
     */
    public native void setFrameProperties(long ptr, int width, int height, float pixelAspect);
    public native void setDuration(long ptr, long duration);
    public native void setStatus(long ptr, int value);
    public native void setErrorDetails(long ptr, boolean hasNetworkError, int errorCode);
    public native void setTransformationMatrix(long ptr, float[] matrix);
    
    @Override
	public void onCryptoError(MediaCodec.CryptoException e) {}

	@Override
	public void onDecoderInitializationError(
			MediaCodecTrackRenderer.DecoderInitializationException e) {}

	@Override
	public void onDecoderInitialized(String decoderName,
			long elapsedRealtimeMs, long initializationDurationMs) {}

    /**
     * Called by AsyncRendererBuilder when the playlist fails to load; reports status 4 like
     * onPlayerError but sends no error details and leaves mNeedsReprepare unset, so playing does
     * not reload.
     */
    public void onManifestError() {
		Log.e("ASG", "MANIFEST ERROR");
		
    	setStatus(mNativePtr, 4);
    }

	@Override
	public void onPlayerError(ExoPlaybackException e) {
		Log.e("ASG", "PLAYER ERROR");
		
		// The cause picks the details: an unrecognized container gives (false, 2), a bad HTTP
		// response code (false, 1), and any other cause is reported as a network error (true, 0).
		Throwable cause = e.getCause();
		if( cause instanceof ExtractorSampleSource.UnrecognizedInputFormatException )
			setErrorDetails(mNativePtr, false, 2);
		else if( cause instanceof HttpDataSource.InvalidResponseCodeException )
			setErrorDetails(mNativePtr, false, 1);
		else
			setErrorDetails(mNativePtr, true, 0);
		
		// The player drops to idle after an error, so the next playing call reloads the source
		// before applying play.
		mNeedsReprepare = true;
		setStatus(mNativePtr, 4);
	}

	@Override
	public void onPlayerStateChanged(boolean ready, int state) {
		// ready carries the play-when-ready flag; buffering and preparing both report 2, and idle
		// reports nothing.
		switch( state ) {
			case ExoPlayer.STATE_IDLE:
				break;
			case ExoPlayer.STATE_BUFFERING:
				setStatus(mNativePtr, 2);
				break;
			case ExoPlayer.STATE_ENDED:
				setStatus(mNativePtr, 5);
				break;
			case ExoPlayer.STATE_READY:
				if( mPlayer != null )
					setDuration(mNativePtr, mPlayer.getDuration());				
				// Ready with play requested reports 3; ready but paused reports 1.
				if( ready )
					setStatus(mNativePtr, 3);
				else
					setStatus(mNativePtr, 1);
				break;
			case ExoPlayer.STATE_PREPARING:
				setStatus(mNativePtr, 2);
				break;
		}	
	}

	@Override
	public void onDroppedFrames(int count, long elapsed) {}

	@Override
	public void onVideoSizeChanged(int width, int height,
			int unappliedRotationDegrees, float pixelWidthHeightRatio) {
		// Display aspect is pixel ratio x width / height: 720x576 with ratio 1.4222 gives about
		// 1.778, as does 1920x1080 with ratio 1. The arithmetic is float, so a height of 0 gives
		// infinity or NaN rather than an exception.
		setFrameProperties(mNativePtr, width, height, (pixelWidthHeightRatio * width) / height);	
	}

	@Override
	public void onDrawnToSurface(Surface surface) {
	}

	@Override
	public void onPlayWhenReadyCommitted() {
	}
    
    public void playing(final boolean fIsPlay) {
    	mHandler.post(new Runnable() {
    		@Override public void run() {
    			// Reloading rebuilds the renderers and prepares the player again, once per error.
    			if( mPlayer.getPlaybackState() == ExoPlayer.STATE_IDLE && mNeedsReprepare ) {
    				load();
    				mNeedsReprepare = false;
    			}

    			mPlayer.setPlayWhenReady(fIsPlay);
    		}
    	});
    }
    
    public void seekTo(final long seekMs) {
    	mHandler.post(new Runnable() {
    		@Override public void run() {
    			// Position in milliseconds, applied on the main looper.
    			mPlayer.seekTo(seekMs);
    		}
    	});
    }

    /**
     * The SurfaceTexture is tied to the GL context current on this thread, so this and updateFrame
     * must run on the same GL thread. Old objects are released once the renderer has switched.
     */
    public void setTexture(int texId) {
    	final SurfaceTexture oldTexture = mTexture;
    	final Surface oldSurface = mSurface;
    	   	
    	// Created on the calling GL thread; the posted task reads mSurface when it runs, so two
    	// quick calls hand the renderer the newer Surface.
    	mTexture = new SurfaceTexture(texId);
    	mSurface = new Surface(mTexture);
    	
    	mHandler.post(new Runnable() {
    		@Override public void run() {    			
    			// Before preparation there is no renderer yet, and the prepare paths send mSurface
    			// themselves.
    			if( mVideoRenderer != null )
    				mPlayer.blockingSendMessage(mVideoRenderer, MediaCodecVideoTrackRenderer.MSG_SET_SURFACE, mSurface);
    			if( oldTexture != null )
    				oldTexture.release();
    			if( oldSurface != null )
    				oldSurface.release();
    		}
    	});
    }

    
    
    public void setVolume(final float left, final float right) {
    	mHandler.post(new Runnable() {
    		@Override public void run() {
    			// Left and right are averaged into one gain, e.g. 1.0 and 0.5 give 0.75, sent with
    			// message code 1; before preparation the call is dropped.
    			if( mAudioRenderer != null)
    				mPlayer.sendMessage(mAudioRenderer, 1, (left+right) * 0.5f);
    		}
    	});
    }
    
    public long updateFrame() {
    	if( mTexture != null) {
    		try {
    			// updateTexImage latches the newest decoded frame into the texture on the GL
    			// thread that owns it; if it throws, the previous frame and matrix stay.
    			mTexture.updateTexImage();
    			mTexture.getTransformMatrix(mLatestMatrix);
    			setTransformationMatrix(mNativePtr, mLatestMatrix);
    		} catch( Exception e ) {}
    	}
    	
    	// Returns 0 until the posted constructor task has created the player, otherwise the
    	// position in milliseconds.
    	if( mPlayer == null )
    		return 0;
    	return mPlayer.getCurrentPosition();
    }
    
    /**
     * Loads the HLS playlist once and, when it arrives, builds the renderers and prepares the
     * player. Callbacks come on the looper passed in init, the same thread on which cleanup calls
     * cancel.
     */
    private static final class AsyncRendererBuilder implements ManifestFetcher.ManifestCallback<HlsPlaylist> {

        private final Context context;
        private final String userAgent;
        private final NVideoImpl player;
		private final ManifestFetcher<HlsPlaylist> playlistFetcher;

        private boolean canceled;

        public AsyncRendererBuilder(Context context, String userAgent, String url, NVideoImpl player) {
            this.context = context;
            this.userAgent = userAgent;
            this.player = player;
            HlsPlaylistParser parser = new HlsPlaylistParser();
            playlistFetcher = new ManifestFetcher<HlsPlaylist>(url,
                    new DefaultUriDataSource(context, userAgent), parser);
        }

        public void cancel() {
            canceled = true;
        }

        public void init() {
            // singleLoad fetches the playlist once and delivers the result on the given looper.
            playlistFetcher.singleLoad(player.mHandler.getLooper(), this);
        }

        @Override
        public void onSingleManifestError(IOException e) {
            if (canceled)
                return;

            player.onManifestError();
        }

        @Override
        public void onSingleManifest(HlsPlaylist manifest) {
            if (canceled)
                return;

            Handler mainHandler = player.mHandler;
            // Load control, bandwidth meter and timestamp adjuster are shared by the main and
            // audio sources, so both buffer under one control and line up their timestamps.
            DefaultLoadControl loadControl = new DefaultLoadControl(new DefaultAllocator(BUFFER_SEGMENT_SIZE));
            DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
            PtsTimestampAdjusterProvider timestampAdjusterProvider = new PtsTimestampAdjusterProvider();

            boolean haveSubtitles = false;
            boolean haveAudios = false;
            // Only a master playlist lists separate audio renditions; a media playlist leaves
            // haveAudios false.
            if (manifest instanceof HlsMasterPlaylist) {
                HlsMasterPlaylist masterPlaylist = (HlsMasterPlaylist) manifest;
                haveSubtitles = !masterPlaylist.subtitles.isEmpty();
                haveAudios = !masterPlaylist.audios.isEmpty();
            }
            
            
            HlsSampleSource sampleSource;
            HlsSampleSource audioSampleSource;
            
            // Build the main sample source.
            DataSource dataSource = new DefaultUriDataSource(context, bandwidthMeter, userAgent);
            HlsChunkSource chunkSource = new HlsChunkSource(true /* isMaster */, dataSource, manifest, DefaultHlsTrackSelector.newDefaultInstance(context), bandwidthMeter, timestampAdjusterProvider);
            HlsSampleSource sampleSrc = new HlsSampleSource(chunkSource, loadControl, MAIN_BUFFER_SEGMENTS * BUFFER_SEGMENT_SIZE, mainHandler,
                   null, 0);
            sampleSource = sampleSrc;
            // This video renderer gets a 5000 ms joining time and a dropped-frame notify count of
            // 50.
            player.mVideoRenderer = new MediaCodecVideoTrackRenderer(context, sampleSource, MediaCodecSelector.DEFAULT,
                    MediaCodec.VIDEO_SCALING_MODE_SCALE_TO_FIT, 5000, mainHandler, player, 50);
                        
            // Build the audio renderer, with a separate audio source if the playlist has one.
            if (haveAudios) {
                DataSource audioDataSource = new DefaultUriDataSource(context, bandwidthMeter, userAgent);
                HlsChunkSource audioChunkSource = new HlsChunkSource(false /* isMaster */, audioDataSource,
                        manifest, DefaultHlsTrackSelector.newAudioInstance(), bandwidthMeter,
                        timestampAdjusterProvider);
                audioSampleSource = new HlsSampleSource(audioChunkSource, loadControl,
                        AUDIO_BUFFER_SEGMENTS * BUFFER_SEGMENT_SIZE, mainHandler,
                        null, 0);
                
                // With separate audio the audio renderer is given both sources; otherwise it
                // shares the main source, as on the extractor path.
                SampleSource[] sampleSources = {sampleSource, audioSampleSource};
                player.mAudioRenderer = new MediaCodecAudioTrackRenderer(sampleSources,
			                    MediaCodecSelector.DEFAULT, null, true, player.mHandler, null,
			                    AudioCapabilities.getCapabilities(context), AudioManager.STREAM_MUSIC);
            } else {
                player.mAudioRenderer = new MediaCodecAudioTrackRenderer(sampleSource,
	                    MediaCodecSelector.DEFAULT, null, true, player.mHandler, null,
	                    AudioCapabilities.getCapabilities(context), AudioManager.STREAM_MUSIC);
            }
            
            
            // Prepared on the main looper; the surface is sent only if setTexture already ran,
            // otherwise setTexture sends it later.
            player.mPlayer.prepare(player.mVideoRenderer, player.mAudioRenderer  );
            if( player.mSurface != null ) {
            	player.mPlayer.sendMessage(player.mVideoRenderer, MediaCodecVideoTrackRenderer.MSG_SET_SURFACE, player.mSurface);
            }	

        }

    }

}
