/*
 * Shows a previously cached poster image during a three-second countdown and then calls the exit
 * listener. At the same time it fetches fresh poster data from the server and downloads any
 * missing images to the app's external files directory. It stores the resulting JSON under a
 * per-client SPHelper key for the next launch. Both paths share the keys set in onCreate and the
 * display counter, which is incremented per showing and sent with each fetch. If no usable local
 * poster exists, the listener is invoked at once.
 */
package com.ralranix.auth.ui.poster

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.ralranix.account.domain.AccountManager
import com.ralranix.auth.config.AuthConfig
import com.ralranix.support.area.code.ktx.addOnClickListener
import com.ralranix.auth.ui.R
import com.ralranix.auth.ui.WabActivity
import com.ralranix.auth.ui.databinding.AuthFragmentPosterBinding
import com.ralranix.support.basecompat.kit.SPHelper
import com.ralranix.support.executor.Task
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.URL
import java.util.Locale

class PosterFragment : Fragment() {

    /**
     * Created in onCreate and then read and written from both the background Task and a plain
     * Thread.
     */
    private lateinit var spHelper: SPHelper
    private lateinit var binding: AuthFragmentPosterBinding
    /**
     * Exit callback, invoked when the countdown finishes, on skip, on return from the web page, or
     * when no local poster can be shown; it must be set before the view is created or early
     * failures reach nobody.
     */
    private var mListener: (() -> Unit)? = null
    /**
     * Stays null until a local poster is shown, so skip and ad taps do nothing before then.
     */
    private var timer: CountDownTimer? = null
    fun setOnExitListener(l: () -> Unit) {
        this.mListener = l
    }

    /**
     * Filled from the stored poster's detailUrl inside the background task; while empty, tapping
     * the ad is ignored.
     */
    private var webUrl = ""

    companion object {
        /**
         * Both keys are overwritten in onCreate, e.g. client "abc" gives "abc" and "abc_COUNTER",
         * and being in the companion they are shared by every instance.
         */
        private var KEY_X4_POSTER = "X4_POSTER"
        private var KEY_POSTER_COUNTER = "X4_POSTER_COUNTER"
        private val gson = Gson()

        /**
         * Only the last path segment is kept, so "x/y/p1.png" becomes "<external files
         * dir>/p1.png" and URLs ending in the same name share one file.
         */
        private fun getFilePath(context: Context, urlPath: String): String {
            val name = urlPath.substringAfterLast("/")
            return context.getExternalFilesDir(null).toString() + File.separator + name
        }
    }

    /**
     * On return from the web page it calls onFinish directly, so the fragment exits rather than
     * resuming the cancelled countdown.
     */
    private val launcher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        timer?.onFinish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These must be set before onViewCreated reads or writes the stored poster.
        KEY_X4_POSTER = AuthConfig.posterFromClient
        KEY_POSTER_COUNTER = "${AuthConfig.posterFromClient}_COUNTER"
        spHelper = SPHelper(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AuthFragmentPosterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        timer?.cancel()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnSkip.addOnClickListener {
            // Cancelling first stops the timer from calling onFinish a second time.
            timer?.cancel()
            timer?.onFinish()
        }
        binding.ivAd.addOnClickListener {
            if (TextUtils.isEmpty(webUrl)) {
                return@addOnClickListener
            }
            // Stops the countdown so it cannot exit while the web page is open.
            timer?.cancel()
            launcher.launch(WabActivity.getIntent(requireContext(), webUrl))

        }
        // Display uses what an earlier run stored; the network refresh only writes data for later
        // launches.
        queryPosterImageFromLocal()
        loadPosterImageFromService(requireContext().applicationContext)
    }


    /**
     * 显示广告图,更新显示次数
     */
    private fun showImageAndTime(file: File) {
        val options = RequestOptions().override(binding.ivAd.measuredWidth, binding.ivAd.measuredHeight)
        Glide.with(this)
            .load(file)
            .apply(options)
            .into(binding.ivAd)


        // 显示图片后,更新计数器
        var counter = spHelper.getInt(KEY_POSTER_COUNTER, 0)
        counter += 1
        spHelper.setInt(KEY_POSTER_COUNTER, counter)
    }

    /**
     * 开始广告倒计时
     */
    private fun starTimer() {
        // Three seconds with one-second ticks: millisUntilFinished near 2999 gives second 2, shown
        // as 3, then 2 and 1.
        timer = object : CountDownTimer(3000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val second = (millisUntilFinished / 1000).toInt()
                binding.btnSkip.visibility = View.VISIBLE
                binding.btnSkip.text = getString(R.string.auth_skip, second + 1)
            }

            override fun onFinish() {
                // Disabled so later taps cannot trigger the exit again.
                binding.btnSkip.isEnabled = false
                mListener?.invoke()
            }
        }
        timer?.start()
    }


    /**
     * 读取本地的广告图
     */
    private fun queryPosterImageFromLocal() {
        with(Task) {
            // Any exception thrown here goes to the error branch, which exits straight away
            // without a poster.
            singleTask {
                val localStr = spHelper.getString(KEY_X4_POSTER, "")
                if (TextUtils.isEmpty(localStr)) {
                    throw RuntimeException()
                }
                val localPoster = gson.fromJson(localStr, LocalPosterBean::class.java)
                if (localPoster.isDisplay == 0) {
                    throw RuntimeException()
                }
                // Only the image that was marked for showing in the last fetch is used, looked up
                // through its recorded path.
                val filePath = localPoster.filePathMap[localPoster.targetUrl]
                val file = File(
                    filePath ?: throw RuntimeException("文件不存在")
                )
                if (!file.exists()) {
                    throw RuntimeException("文件不存在")
                }
                webUrl = localPoster.detailUrl
                file
            }
                .success {
                    showImageAndTime(it)
                    starTimer()
                }.error {
                    it.printStackTrace()
                    mListener?.invoke()
                }

        }.start()
    }


    /**
     * 从网络获取广告数据,下载完成后写入本地
     */
    private fun loadPosterImageFromService(context: Context) {
        // A plain thread; the result is only persisted and is never shown in this session.
        Thread {
            try {
                val userGuid = AccountManager.instance.user.guid
                val counter = spHelper.getInt(KEY_POSTER_COUNTER, 0)
                with(PosterApi.instance.getPosterData(
                    userGuid,
                    AuthConfig.posterFromClient,
                    "${if (Locale.getDefault().language == "zh") "zh" else "en"}",
                    counter
                ).execute().body()) {
                    // A missing body or non-200 status clears the cache, so the next launch shows
                    // no poster.
                    if (this == null || this.status != 200) {
                        spHelper.remove(KEY_X4_POSTER)
                        return@Thread
                    }
                    if (this.data.isDisplay == 1) {
                        loadImageFromService(context, this.data)
                    } else {
                        spHelper.remove(KEY_X4_POSTER)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }.start()

    }

    /**
     * Picks the first image with isShow == 1 as the target, downloads every listed image not yet
     * cached, and saves the merged config; if none is marked, targetUrl stays empty and the next
     * launch exits.
     */
    private fun loadImageFromService(context: Context, data: RespPosterBean) {
        var outputStream: FileOutputStream? = null
        var `is`: InputStream? = null
        var showUrl = ""
        var detailUrl = ""
        val imageUrls = data.imageList
        for (posterBean in imageUrls) {
            if (posterBean.isShow == 1) {
                showUrl = posterBean.imgUrl
                detailUrl = posterBean.detailUrl
                break
            }
        }
        //加载本地文件配置
        val localStr = spHelper.getString(KEY_X4_POSTER, "")
        val localPoster = if (TextUtils.isEmpty(localStr)) {
            // With nothing stored yet, this starts from an empty config.
            LocalPosterBean(0, "", "", "", mutableMapOf())
        } else {
            gson.fromJson(localStr, LocalPosterBean::class.java)
        }

        val localList = localPoster.filePathMap
        for (posterBean in imageUrls) {
            try {
                //遍历是否有图片未下载
                val urlPath = posterBean.imgUrl
                // Download is skipped only when the path is recorded and the file still exists;
                // otherwise the file is fetched and overwritten.
                val loadRes = !TextUtils.isEmpty(localList[urlPath])
                val filePath = getFilePath(context, urlPath)
                val file = File(filePath)
                if (loadRes && file.exists()) continue
                val url = URL(urlPath)
                val conn = url.openConnection()
                `is` = conn.getInputStream()
                val byteArray = ByteArray(1024)
                outputStream = FileOutputStream(file)
                var len: Int
                while (`is`.read(byteArray).also { len = it } != -1) {
                    outputStream.write(byteArray, 0, len)
                }
                // Recorded only after a full copy, so failed downloads stay unmapped and are
                // retried on the next refresh.
                localList[urlPath] = filePath
                Log.i("CYC", "下载完成 ="+filePath)
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                outputStream?.close()
                `is`?.close()
            }
        }

        localPoster.isDisplay = data.isDisplay
        localPoster.targetUrl = showUrl
        localPoster.detailUrl = detailUrl
        // Entries from earlier configs are kept alongside the new ones.
        localPoster.filePathMap = localList
        val localData = gson.toJson(localPoster)
        Log.i("CYC", "localList =${localList.size} ," +
                "json =$localData " +
                " ")
        spHelper.setString(KEY_X4_POSTER, localData)

    }


}
