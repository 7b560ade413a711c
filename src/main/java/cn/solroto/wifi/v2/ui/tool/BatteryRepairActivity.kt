/*
 * Runs only the progress-bar animation, with no GIF unlike the other two screens, then shows a
 * success toast and closes. Back presses are swallowed meanwhile.
 */
package cn.solroto.wifi.v2.ui.tool

import android.os.Bundle
import util.LifecycleScopes
import app.clean.util.CleanUtils
import util.ProgressAnimator
import com.solroto.app.databinding.WifiActivityBatteryRepairBinding
import com.solroto.base.binding.BindingActivity
import kotlinx.coroutines.launch

class BatteryRepairActivity : BindingActivity<WifiActivityBatteryRepairBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LifecycleScopes.of(this).launch {
            // Toast and finish come only after this call returns.
            ProgressAnimator.animate(binding.myProgressBar)
            CleanUtils.showToast("电池修复成功")
            finish()
        }
    }

    // Back is ignored while the animation runs
    override fun onBackPressed() {
    }
}
