package com.pelvitec.eleven.selfcheckout.view.activity

import android.media.MediaPlayer

/** The station video plays in a loop, without sound. */
class VideoPreparedListener(private val activity: ReceiptActivity) : MediaPlayer.OnPreparedListener {

    override fun onPrepared(mediaPlayer: MediaPlayer) {
        mediaPlayer.isLooping = true
        mediaPlayer.setVolume(0f, 0f)
        activity.viewModel.onVideoLoaded.set(true)
    }
}
