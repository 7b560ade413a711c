/*
 * Drives the home cleaning screen: it shows a junk-size figure or a "cleaned" panel, starts junk
 * scans through CleanViewModel, and routes taps on the tool grid and the clean button to the
 * matching activities. Scan progress and results come back through two listener lambdas on the
 * view model, and the final result is stored in the JunkCache singleton. Most actions first check
 * a VirusScanPrefs "due" flag: when it is due, the real tool screen opens; otherwise
 * NewCleanFinishPlusActivity opens with a prepared bundle. EventBus events from other screens
 * restyle grid items or switch to the cleaned panel. onResume re-checks the scan state, reloads
 * the bottom ad and starts page timing; onPause ends the timing.
 */
package com.solroto.clean.ui.clean

import adcallback.AdListener
import app.text.ViewSlot
import android.app.AlertDialog
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.clean.bean.OneKeySpeedEvent
import app.clean.bean.ValueHolder
import app.clean.util.CleanUtils
import cn.solroto.statistics.StatisticsManager
import com.blankj.utilcode.util.c_2
import com.google.gson.Gson
import com.neighbor.cutin1.R
import com.solroto.adsdk.AdManager
import com.solroto.clean.databinding.FragmentCleanMainBinding
import com.solroto.clean.tool.gifmaker.activity.GifShowActivity
import com.solroto.clean.tool.tiktok.activity.TikTokCleanActivity
import com.solroto.clean.tool.wechat.activity.WechatCleanHomeActivity
import com.solroto.clean.ui.clean.activity.NowCleanActivity
import com.solroto.clean.ui.finish.NewCleanFinishPlusActivity
import com.solroto.clean.ui.main.activity.NetWorkActivity
import com.solroto.clean.ui.main.activity.PhoneCleanActivity
import com.solroto.clean.ui.main.activity.PhoneSuperPowerActivity
import com.solroto.clean.ui.main.bean.CountEntity
import com.solroto.clean.ui.viruskill.VirusKillActivity
import app.config.AdConfig
import event.CleanEvent
import java.util.Objects
import app.junk.JunkCache
import app.junk.SwitchInfoStore
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import strings.StringDecoder
import app.util.AppPackageUtils
import app.util.SpUtils
import app.util.ToastUtils
import app.util.VirusScanPrefs
import app.util.WindowUtils

/**
 * 首页-清理
 */
class CleanMainFragment : Fragment(), View.OnClickListener {

    /**
     * Scoped to this fragment through viewModels(), so the same instance and its scan keep running
     * across configuration changes.
     */
    private val viewModel: CleanViewModel by viewModels()

    /**
     * Assigned in onCreateView; any access before that throws, so each lifecycle method below that
     * touches views depends on onCreateView having run.
     */
    private lateinit var binding: FragmentCleanMainBinding

    /**
     * Registration is paired with unregister in onDestroyView, so the fragment is registered once
     * per view lifetime and gets no events while its view is gone.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        initListener()
        setupNews()
        val context = context
        val layoutParams = binding.titleLayout.layoutParams
        val statusBarHeight = WindowUtils.getStatusBarHeight(context)
        val layoutHeight = layoutParams.height
        // The negative MATCH_PARENT and WRAP_CONTENT constants must not be increased. For example,
        // a fixed height of 144 px with a 72 px status bar becomes 216 px.
        if (layoutHeight != ViewGroup.LayoutParams.MATCH_PARENT &&
            layoutHeight != ViewGroup.LayoutParams.WRAP_CONTENT
        ) {
            layoutParams.height = layoutHeight + statusBarHeight
        }
        // Extra top padding pushes the title content below the status bar inside the enlarged
        // area. A top padding of 0 becomes 72 px in the example above.
        binding.titleLayout.setPadding(
            binding.titleLayout.paddingLeft,
            binding.titleLayout.paddingTop + statusBarHeight,
            binding.titleLayout.paddingRight,
            binding.titleLayout.paddingBottom
        )
        initHomeMainTable()
    }

    private fun setupNews() {
        if (AdConfig.config.totalOpen && AdConfig.config.switch.info_tab == 1) {
            binding.news.setup(childFragmentManager)
            // Posted so that it runs after layout, when the scroll view has a measured height. The
            // news view then fills exactly one viewport of the scroll view.
            binding.scrollView.post {
                val lp = binding.news.layoutParams
                lp.height = binding.scrollView.height
                binding.news.layoutParams = lp
            }
        } else {
            binding.news.isVisible = false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCleanMainBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    /**
     * Item ids come from homeMainTable. Ids 1 to 7 each start one tool, and any other id is
     * ignored.
     */
    private fun initHomeMainTable() {
        binding.homeMainTable.initViewState()
        binding.homeMainTable.setOnItemClickListener {
            when (it) {
                1 -> {
                    onOneKeySpeedClick()
                    StatisticsManager.baiduEvent(StringDecoder.decode(""))
                }

                2 -> {
                    onKillVirusClick()
                }

                3 -> {
                    onElectricClick()
                }

                4 -> {
                    onCleanWxClick()
                    StatisticsManager.baiduEvent(StringDecoder.decode(""))
                }

                5 -> {
                    StatisticsManager.baiduEvent(StringDecoder.decode(""))
                    var hasInstalled = false
                    val packageName = StringDecoder.decode("")
                    val context = context
                    // A null context or an empty package name counts as not installed.
                    // getPackageInfo throws NameNotFoundException for a missing package, which
                    // leaves packageInfo null.
                    if (context != null && packageName.isNotEmpty()) {
                        var packageInfo: PackageInfo? = null
                        try {
                            packageInfo = context.packageManager.getPackageInfo(packageName, 0)
                        } catch (e: PackageManager.NameNotFoundException) {
                            e.printStackTrace()
                        }
                        if (packageInfo == null) {
                            hasInstalled = false
                        } else {
                            hasInstalled = true
                        }
                    }
                    if (hasInstalled) {
                        // The context is read again here because the launch needs a non-null
                        // value. If the fragment has been detached since the check, the click does
                        // nothing.
                        val context = context ?: return@setOnItemClickListener
                        context.startActivity(Intent(context, TikTokCleanActivity::class.java))
                    } else {
                        ToastUtils.showToast(StringDecoder.decode(""), Toast.LENGTH_SHORT)
                    }
                }

                6 -> {
                    val packageName = StringDecoder.decode("")
                    val context = context
                    var hasInstalled: Boolean
                    // Same install check as item 5, but hasInstalled is assigned on every path
                    // instead of starting as false.
                    if (context != null && packageName.isNotEmpty()) {
                        var packageInfo: PackageInfo? = null
                        try {
                            packageInfo = context.packageManager.getPackageInfo(packageName, 0)
                        } catch (e: PackageManager.NameNotFoundException) {
                            e.printStackTrace()
                        }
                        if (packageInfo == null) {
                            hasInstalled = false
                        } else {
                            hasInstalled = true
                        }
                    } else {
                        hasInstalled = false
                    }
                    if (hasInstalled) {
                        val intent = Intent(activity, GifShowActivity::class.java)
                        startActivity(intent)
                    } else {
                        ToastUtils.showToast(StringDecoder.decode(""), Toast.LENGTH_SHORT)
                    }
                }

                7 -> {
                    StatisticsManager.baiduEvent(StringDecoder.decode(""))
                    startActivity(Intent(activity, NetWorkActivity::class.java))
                }
            }
        }
    }

    private fun initListener() {
        binding.animLayout.setOnClickListener(this)
        binding.cleanButton.setOnClickListener(this)
        // Called with the running total in bytes while the scan proceeds, so the headline number
        // grows live.
        viewModel.scanJunkListener = {
            //垃圾合计
            setScanningJunkTotal(it)
        }
        // Adds up mSize over every group to get the total. That sum is stored in
        // JunkCache.startTime, and count = 1 marks the cache as filled for checkScanState and
        // oneKeyClick.
        viewModel.scanFinishListener = {
            var size = 0L
            it.forEach { entry ->
                size += entry.value.mSize
            }
            JunkCache.getInstance().startTime = size
            JunkCache.getInstance().countEntity = CleanUtils.toCountEntity(size)
            JunkCache.getInstance().updateJunkGroups(it)
            JunkCache.getInstance().count = 1
            binding.svgaImage.f(1.0, false)
        }
    }

    /**
     * Returns early when the fragment is not attached, because getString would throw without a
     * context.
     */
    fun setScanningJunkTotal(size: Long) {
        if (!isAdded) {
            return
        }
        val countEntity = CleanUtils.toCountEntity(size)
        binding.junkSize.text = countEntity.totalSize
        binding.junkSizeUnit.text = countEntity.unit
        binding.junkHint.text = getString(R.string.home_top_text_tag)
    }

    override fun onResume() {
        super.onResume()
        WindowUtils.setStatusBarLightMode(activity, true)
        checkScanState()
        StatisticsManager.baiduEvent(StringDecoder.decode(""))
        // Started on every resume and ended in onPause, so each visible period is timed
        // separately.
        StatisticsManager.baiduEventStart(StringDecoder.decode(""))
        setupAd()
    }

    override fun onPause() {
        super.onPause()
        StatisticsManager.baiduEventEnd(StringDecoder.decode(""))
    }

    /**
     * Runs on every resume. After onAdClose hides the container, later resumes skip loading, so a
     * closed ad stays gone for the life of this view.
     */
    private fun setupAd() {
        binding.news.recycle()

        if (binding.adContainer.isVisible) {
            val slot = getString(R.string.ad_clean_bottom)
            AdManager.loadAd(slot, object : AdListener() {
                override fun onAdLoaded(slot: ViewSlot) {
                    slot.attachTo(binding.adContainer)
                }

                override fun onAdClose(slot: ViewSlot) {
                    super.onAdClose(slot)
                    binding.adContainer.isVisible = false
                }
            })
        }
    }

    /**
     * The callback is assigned before d() is called. When onGranted runs, the in-progress home
     * scan is stopped before NowCleanActivity opens.
     */
    private fun checkStoragePermission() {
        val permissionUtils = c_2(StringDecoder.decode(""))
        permissionUtils.b = object : c_2.b_2 {

            override fun onGranted() {
                //授权
                viewModel.stopScanning()
                startActivity(NowCleanActivity::class.java)
            }

            override fun a() {
                //拒绝
                if (hasPermissionDeniedForever()) {
                    startActivity(NowCleanActivity::class.java)
                } else {
                    showPermissionDialog()
                }
            }
        }
        permissionUtils.d()
    }

    fun showPermissionDialog() {
        val builder = AlertDialog.Builder(requireContext())
        val dialog = builder.create()
        // Showing a dialog on a finishing activity fails with a window token error, so the dialog
        // is created but never shown in that case.
        if (requireActivity().isFinishing) {
            return
        }
        dialog.show()
        val window = dialog.window
        if (window != null) {
            // Set after show() because AlertDialog installs its own content when it is first
            // shown. Setting the layout afterwards replaces it with the custom layout.
            window.setContentView(R.layout.alite_redp_send_dialog)
            val attributes = window.attributes
            attributes.gravity = Gravity.CENTER
            window.attributes = attributes
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val tvConfirm = window.findViewById<TextView>(R.id.btnOk)
            val tvCancel = window.findViewById<TextView>(R.id.btnCancle)
            val tvTip = window.findViewById<TextView>(R.id.tipTxt)
            // The content id comes from another package's R class, so alite_redp_send_dialog must
            // contain a view with that id, or the text assignment below throws.
            val tvContent = window.findViewById<TextView>(com.kwad.sdk.R.id.content)
            tvCancel.text = StringDecoder.decode("")
            tvConfirm.text = StringDecoder.decode("")
            tvTip.text = StringDecoder.decode("")
            tvContent.text = StringDecoder.decode("")
            tvConfirm.setOnClickListener {
                dialog.dismiss()
                goSetting()
            }
            tvCancel.setOnClickListener {
                dialog.dismiss()
            }
        }
    }

    private fun hasPermissionDeniedForever(): Boolean {
        // Below API 23, permissions are granted at install, so this returns false there.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            false
        } else shouldShowRequestPermissionRationale(StringDecoder.decode(""))
    }

    fun goSetting() {
        val intent = Intent(StringDecoder.decode(""))
        intent.data = Uri.parse(StringDecoder.decode("") + requireActivity().packageName)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // Without a resolving activity, startActivity would throw ActivityNotFoundException, so
        // the tap silently does nothing instead.
        val resolveInfo = intent.resolveActivity(requireActivity().packageManager)
        if (resolveInfo != null) {
            requireActivity().startActivity(intent)
        }
    }

    /**
     * Both animLayout and cleanButton are registered to this fragment, and either tap runs the
     * same action whatever the view.
     */
    override fun onClick(v: View?) {
        oneKeyClick()
    }

    /**
     * Starts by resetting to the size layout, so the cleaned panel appears only when the
     * stored-result branch below turns it back on.
     */
    fun checkScanState() {
        binding.junkSizeLayout.isVisible = true
        binding.cleanCompleteLayout.isVisible = false
        if(AppPackageUtils.hasStoragePermission(activity)){ //如果有权限
            binding.junkSize.isVisible = true
            binding.junkSizeUnit.isVisible = true
            if (VirusScanPrefs.isDailyCheckDue()) {
                VirusScanPrefs.setNotifyEnabled(false)
                // Reuses the cached total only above 50 * 1024 * 1024 = 52,428,800 bytes. For
                // example, groups of 30,000,000 and 25,000,000 bytes sum to 55,000,000 and are
                // shown without a rescan, while a smaller total triggers a new scan.
                if (JunkCache.getInstance().getCount() > 0 && JunkCache.getInstance()
                        .countEntity != null && JunkCache.getInstance().startTime > 50 * 1024 * 1024
                ) {
                    setScanningJunkTotal(JunkCache.getInstance().startTime)
                } else {
                    binding.svgaImage.e()
                    // readyScanningJunk is called before scanningJunk. Results arrive through the
                    // listeners set in initListener.
                    viewModel.readyScanningJunk()
                    viewModel.scanningJunk()
                }
            } else {
                var entity: CountEntity? = null
                val temp =
                    SpUtils.getString(StringDecoder.decode(""), "")
                entity = Gson().fromJson(
                    temp,
                    CountEntity::class.java
                )
                // A null entity or a blank resultSize leaves the size layout showing. Otherwise a
                // stored clean result switches the header to the cleaned panel.
                if (entity != null && !TextUtils.isEmpty(entity.resultSize)) {
                    binding.junkSizeLayout.isVisible = false
                    binding.cleanCompleteLayout.isVisible = true
                }
            }
        }else if (isAdded) {
            binding.junkSize.isVisible = false
            binding.junkSizeUnit.isVisible = false
            binding.junkHint.setText(getString(R.string.home_top_pop01_tag))
        }
    }

    fun oneKeyClick() {
        StatisticsManager.baiduEvent(StringDecoder.decode("")) //按钮点击 事件分析
        if (VirusScanPrefs.isDailyCheckDue()) {
            // When due and the cache already holds groups from a finished scan, the clean screen
            // opens directly with no permission round-trip.
            if (JunkCache.getInstance().getCount() > 0 && JunkCache.getInstance().junkGroups.size > 0) {
                startActivity(NowCleanActivity::class.java)
            } else {
                checkStoragePermission()
            }
        } else {
            val temp =
                SpUtils.getString(StringDecoder.decode(""), "")
            val entity = Gson().fromJson(
                temp,
                CountEntity::class.java
            )
            // With no stored result, or when the fragment is detached, this falls back to the same
            // cached-groups-or-permission path as the due branch.
            if (entity == null || activity == null || !isAdded) {
                if (JunkCache.getInstance().getCount() > 0 && JunkCache.getInstance()
                        .junkGroups.size > 0
                ) {
                    startActivity(NowCleanActivity::class.java)
                } else {
                    checkStoragePermission()
                }
            } else { //直接跳转
                // The finish screen receives the stored size and unit from the earlier clean, plus
                // a title and a true flag.
                val bundle = Bundle()
                bundle.putString(
                    StringDecoder.decode(""),
                    resources.getString(R.string.tool_suggest_clean)
                )
                bundle.putString(StringDecoder.decode(""), entity.totalSize)
                bundle.putString(StringDecoder.decode(""), entity.unit)
                bundle.putBoolean(StringDecoder.decode(""), true)
                val activity: Context = requireActivity()
                val intent = Intent()
                try {
                    intent.setClass(activity, NewCleanFinishPlusActivity::class.java)
                    if (activity is Application) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    intent.putExtras(bundle)
                    activity.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Returns without launching when the fragment is not attached, so callers need no null check
     * on activity.
     */
    fun startActivity(c: Class<*>, bundle: Bundle? = null) {
        val context = activity ?: return
        val intent = Intent()
        intent.setClass(context, c)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        startActivity(intent)
    }

    fun onElectricClick() {
        val webConfig1 = SwitchInfoStore.Holder.INSTANCE
        StringDecoder.decode("")
        Objects.requireNonNull(webConfig1)
        val webConfig = SwitchInfoStore.Holder.INSTANCE
        StringDecoder.decode("")
        Objects.requireNonNull(webConfig)
        // When the widget check is due, the power tool opens. Otherwise the finish screen opens
        // with this tool's title and two empty strings. getString needs the fragment attached,
        // hence the isAdded guard.
        if (VirusScanPrefs.isWidgetDue()) {
            startActivity(PhoneSuperPowerActivity::class.java)
        } else if (isAdded) {
            val bundle = Bundle()
            val title: String? = getString(R.string.tool_super_power_saving)
            bundle.putString(StringDecoder.decode(""), title)
            bundle.putString(StringDecoder.decode(""), "")
            bundle.putString(StringDecoder.decode(""), "")
            bundle.putBoolean(StringDecoder.decode(""), true)
            val act: Context? = activity
            if (act != null) {
                val intent = Intent()
                try {
                    intent.setClass(act, NewCleanFinishPlusActivity::class.java)
                    if (act is Application) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    intent.putExtras(bundle)
                    act.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    fun onCleanWxClick() {
        val webConfig1 = SwitchInfoStore.Holder.INSTANCE
        StringDecoder.decode("")
        Objects.requireNonNull(webConfig1)
        val webConfig = SwitchInfoStore.Holder.INSTANCE
        StringDecoder.decode("")
        Objects.requireNonNull(webConfig)
        // The finish-screen fallback is used only when the target app is installed. Otherwise only
        // a toast is shown.
        if (AppPackageUtils.isTargetAppInstalled()) {
            if (VirusScanPrefs.isHomeDue()) {
                startActivity(WechatCleanHomeActivity::class.java)
            } else if (isAdded) {
                val bundle = Bundle()
                val title: String? = getString(R.string.tool_chat_clear)
                bundle.putString(StringDecoder.decode(""), title)
                bundle.putString(StringDecoder.decode(""), "")
                bundle.putString(StringDecoder.decode(""), "")
                bundle.putBoolean(StringDecoder.decode(""), true)
                val act: Context? = activity
                if (act != null) {
                    val intent = Intent()
                    try {
                        intent.setClass(act, NewCleanFinishPlusActivity::class.java)
                        if (act is Application) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        intent.putExtras(bundle)
                        act.startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        } else {
            ToastUtils.showToastRes(R.string.tool_no_install_chat)
        }
    }

    fun onOneKeySpeedClick() {
        val webConfig1 = SwitchInfoStore.Holder.INSTANCE
        StringDecoder.decode("")
        Objects.requireNonNull(webConfig1)
        val webConfig = SwitchInfoStore.Holder.INSTANCE
        StringDecoder.decode("")
        Objects.requireNonNull(webConfig)
        // The branches run the other way round from the sibling tools: when the update check is
        // not due, an OneKeySpeedEvent is posted and the finish screen opens. When it is due,
        // PhoneCleanActivity opens with the title in its bundle.
        if (!VirusScanPrefs.isUpdateDue() && isAdded) {
            EventBus.getDefault().post(OneKeySpeedEvent())
            val bundle = Bundle()
            val title: String? = getString(R.string.tool_one_key_speed)
            bundle.putString(StringDecoder.decode(""), title)
            bundle.putString(StringDecoder.decode(""), "")
            bundle.putString(StringDecoder.decode(""), "")
            bundle.putBoolean(StringDecoder.decode(""), true)
            val act: Context? = activity
            if (act != null) {
                val intent = Intent()
                try {
                    intent.setClass(act, NewCleanFinishPlusActivity::class.java)
                    if (act is Application) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    intent.putExtras(bundle)
                    act.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else if (isAdded) {
            val intent = Bundle()
            intent.putString(StringDecoder.decode(""), getString(R.string.tool_one_key_speed))
            startActivity(PhoneCleanActivity::class.java, intent)
        }
    }

    private fun onKillVirusClick() {
        startKillVirusActivity()
    }

    /**
     * When a rescan is due, the scan screen opens. Otherwise the finish screen opens, with its
     * extras placed directly on the intent and no resource title.
     */
    private fun startKillVirusActivity() {
            if (VirusScanPrefs.isRescanDue()) {
                startActivity(VirusKillActivity::class.java)
            } else {
                val intent = Intent()
                intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""))
                intent.putExtra(StringDecoder.decode(""), false)
                intent.putExtra(StringDecoder.decode(""), true)
                val activity: Context? = activity
                if (activity != null) {
                    try {
                        intent.setClass(activity, NewCleanFinishPlusActivity::class.java)
                        activity.startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

    }

    /**
     * With the default thread mode, this runs on whichever thread posts the event. The when checks
     * the keys in order, and a text that matches none of them changes nothing.
     */
    @Subscribe
    fun fromFunctionCompleteEvent(event: ValueHolder?) { //使用后的样式
        if (event == null) {
            return
        }
        when (event.text) {
            StringDecoder.decode("") -> binding.homeMainTable.killVirusUsedStyle()
            StringDecoder.decode("") -> binding.homeMainTable.oneKeySpeedUsedStyle()
            StringDecoder.decode("") -> binding.homeMainTable.electricUsedStyle()
        }
    }


    /**
     * Only a cleaned event acts, and only while attached. The panel switches only when a stored
     * result with a non-blank resultSize exists, and a non-cleaned event never switches it back.
     */
    @Subscribe
    fun onEventClean(event: CleanEvent?) {
        if(event==null){
            return
        }
        if(event.cleaned){
            if(!isAdded){
                return
            }
            var entity: CountEntity? = null
            val temp = SpUtils.getString(StringDecoder.decode(""), "")
            entity = Gson().fromJson(temp, CountEntity::class.java)
            if (entity != null && !TextUtils.isEmpty(entity.resultSize)) {
                binding.junkSizeLayout.isVisible = false
                binding.cleanCompleteLayout.isVisible = true
            }
        }

    }
}
