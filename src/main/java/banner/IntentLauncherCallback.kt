/*
 * Passes an intent to the banner loader's launcher, so the loader's registration rules apply here.
 */
package banner

import android.content.Intent

class IntentLauncherCallback(private val bannerImageLoader: BannerImageLoader) :
    (Intent) -> Unit {

    override fun invoke(intent: Intent) {
        bannerImageLoader.pickImageLauncher.launch(intent)
    }
}
