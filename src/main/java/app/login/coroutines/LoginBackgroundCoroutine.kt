/*
 * Sets up the phone login screen from the first app-version value the repository emits. It shows
 * either a looping video or an image, falling back to a plain color. It then fills in the header
 * and body text and the platform icon, and shows or hides the gradient. Every read goes through
 * safe calls, because the value and its nested config may be null.
 */
package app.login.coroutines

import android.net.Uri
import android.view.View
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.torlarel.app.login.v4.PhoneLoginV4Fragment
import kotlinx.coroutines.flow.first

suspend fun PhoneLoginV4Fragment.loginBackgroundCoroutine(materialColor: Int) {
    // first() suspends until the flow emits, then uses only that one value; later emissions do not
    // update the screen.
    val appVersion = repository.appVersionFlow.first()

    if (appVersion?.appConfig?.appLoginData?.backgroundType == "video") {
        binding.videoView.visibility = View.VISIBLE
        binding.backgroundImage.visibility = View.GONE

        // The player is kept in the fragment's property and attached to videoView; REPEAT_MODE_ONE
        // loops the single item, and playWhenReady starts playback once it is prepared.
        player = ExoPlayer.Builder(requireContext()).build()
        val mediaItem = MediaItem.fromUri(Uri.parse(appVersion.appConfig?.appLoginData?.backgroundUrl))
        player.setMediaItem(mediaItem)
        player.repeatMode = Player.REPEAT_MODE_ONE
        player.prepare()
        binding.videoView.player = player
        player.playWhenReady = true
    } else {
        binding.videoView.visibility = View.GONE
        binding.backgroundImage.visibility = View.VISIBLE

        // A null or empty URL paints materialColor on the background view instead of loading an
        // image.
        if (appVersion?.appConfig?.appLoginData?.backgroundUrl.isNullOrEmpty()){
            binding.background.setBackgroundColor(materialColor)
        }else{
            Glide.with(this).load(appVersion?.appConfig?.appLoginData?.backgroundUrl).into(binding.backgroundImage)
        }
    }

    binding.bodyText.text = appVersion?.appConfig?.appLoginData?.enterPhoneNumberBody
    binding.headerText.text = appVersion?.appConfig?.appLoginData?.enterPhoneNumberHeader

    Glide.with(requireContext())
        .load(appVersion?.appConfig?.appLoginData?.platformIcon)
        .centerInside()
        .into(binding.platformIconView)

    // A missing useGradient counts as false, so the gradient is hidden.
    binding.gradient.visibility = if (appVersion?.appConfig?.appLoginData?.useGradient == true){
        View.VISIBLE
    }else{
        View.GONE
    }
}
