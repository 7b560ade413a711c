/*
 * Loads a GIF into the animate view and drives the bound progress bar, then shows a success toast
 * and finishes. Back presses are swallowed, so the coroutine is the only exit.
 */
package cn.solroto.wifi.v2.ui.tool

import android.os.Bundle
import util.LifecycleScopes
import app.clean.util.CleanUtils
import util.ProgressAnimator
import com.solroto.app.databinding.WifiActivityBatteryOptBinding
import com.bumptech.glide.Glide
import com.neighbor.cutin1.R
import com.solroto.base.binding.BindingActivity
import kotlinx.coroutines.launch

class BatteryOptActivity : BindingActivity<WifiActivityBatteryOptBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val gifDrawable = Glide.with(this).asGif().load(R.drawable.battery_animation)
        gifDrawable.into(binding.animate)
        LifecycleScopes.of(this).launch {
            // Toast and finish are sequenced after this call returns within the one coroutine.
            ProgressAnimator.animate(binding.myProgressBar)
            CleanUtils.showToast("电池优化成功")
            finish()
        }
    }

    // Back is ignored while the animation runs
    override fun onBackPressed() {
    }
}
