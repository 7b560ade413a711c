/*
 * Shows a GIF from a drawable and runs the progress bar animation, then shows a success toast and
 * closes. Back presses are swallowed, so the coroutine is the only way the screen ends.
 */
package cn.solroto.wifi.v2.ui.tool

import android.os.Bundle
import util.LifecycleScopes
import app.clean.util.CleanUtils
import util.ProgressAnimator
import com.solroto.app.databinding.WifiActivityBatteryColdBinding
import com.bumptech.glide.Glide
import com.neighbor.cutin1.R
import com.solroto.base.binding.BindingActivity
import kotlinx.coroutines.launch

class BatteryColdActivity : BindingActivity<WifiActivityBatteryColdBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val gifDrawable = Glide.with(this).asGif().load(R.drawable.battery_cold_animation)
        gifDrawable.into(binding.iv)
        LifecycleScopes.of(this).launch {
            // The toast and finish follow in the same coroutine and run only after this call
            // returns.
            ProgressAnimator.animate(binding.myProgressBar)
            CleanUtils.showToast("电池降温成功")
            finish()
        }
    }

    // Back is ignored while the animation runs
    override fun onBackPressed() {
    }
}
