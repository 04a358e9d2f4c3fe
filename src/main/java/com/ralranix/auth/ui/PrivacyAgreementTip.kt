/*
 * Decides at startup whether the privacy agreement dialog must be shown, and calls the agreed
 * listener once the user may continue. check reads a stored record holding the agreement time and
 * whether an update is pending. It then shows the first-time or updated text through
 * YesNoHtmlDialog, and saveCache writes the record once the user agrees. When a record already
 * exists, a background thread asks the server for agreement times and stores a newer one with
 * isUpdate set, so a later check shows the updated text. cacheBean and newerStored are shared
 * between that thread and saveCache under a lock on cacheBean.
 */
package com.ralranix.auth.ui

import android.text.TextUtils
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.ralranix.account.domain.AccountManager
import com.ralranix.auth.config.AuthConfig
import com.ralranix.auth.ui.dialog.YesNoHtmlDialog
import com.ralranix.auth.ui.poster.AgreementBean
import com.ralranix.auth.ui.poster.PosterApi
import com.ralranix.auth.ui.poster.PrivacyAgreementTimeBean
import com.ralranix.support.basecompat.kit.SPHelper

class PrivacyAgreementTip {
    private lateinit var spHelper: SPHelper
    private var mListener: (() -> Unit) = {}
    private val gson = Gson()
    private val cacheBean = PrivacyAgreementTimeBean()
    /**
     * Set by the background thread once it has stored a newer agreement time. saveCache then
     * leaves that record in place instead of overwriting it.
     */
    private var newerStored = false
    fun setOnAgreedListener(listener: (() -> Unit)): PrivacyAgreementTip {
        this.mListener = listener
        return this
    }

    fun check(activity: AppCompatActivity) {
        // spHelper is created only here, so check must run before any path reaches saveCache.
        spHelper = SPHelper(activity)
        val statuteGuide = AuthConfig.statuteGuide
        // With no configured guide there is nothing to agree to, and the listener runs at once.
        if (statuteGuide == null) mListener()
        else {
            val json = spHelper.getString(PRIVACY_AGREEMENT_KEY)
            if (json.isEmpty()) {
                //未同意过
                cacheBean.updateAt = System.currentTimeMillis() / 1000
                cacheBean.isUpdate = false
                // A user who already holds an access token is treated as having agreed: the record
                // is saved and the listener called without a dialog.
                if (!TextUtils.isEmpty(AccountManager.instance.user.accessToken)) {
                    saveCache()
                } else {
                    show(
                        activity,
                        statuteGuide,
                        false
                    )
                }
            } else {
                try {
                    // If the stored JSON cannot be parsed, the error is only printed and the
                    // listener is not called here.
                    val cache = gson.fromJson(json, PrivacyAgreementTimeBean::class.java)
                    cacheBean.updateAt = cache.updateAt
                    if (cache.isUpdate)
                        show(
                            activity,
                            statuteGuide,
                            true
                        )
                    else
                        mListener()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                //异步更新时间
                asyUpdateTime()
            }
        }
    }

    private fun show(
        activity: AppCompatActivity,
        statuteGuide: AuthConfig.StatuteGuide,
        isUpdate: Boolean
    ) {
        YesNoHtmlDialog.Builder().setTitle(statuteGuide.title)
            .setMsg(if (isUpdate) statuteGuide.updatedDescHtmlStr else statuteGuide.descHtmlStr, 0)
            .setNoTxtListener {
                showDisagreeDialog(
                    activity,
                    activity.getString(R.string.auth_tips),
                    statuteGuide.disagreeDescHtmlStr
                )
            }
            .setYesTxtListener {
                agreed()
            }
            .setUriListener {
                activity.startActivity(WabActivity.getIntent(activity, it))
            }
            .build(activity.supportFragmentManager)
    }

    private fun showDisagreeDialog(activity: AppCompatActivity, title: String, msg: String) {
        YesNoHtmlDialog.Builder().setTitle(title)
            .setMsg(msg, 0)
            .setNoTxtListener(R.string.auth_splash_disagree) {
                // Declining a second time closes the activity.
                activity.finish()
            }
            .setYesTxtListener {
                agreed()
            }
            .setUriListener {
                activity.startActivity(WabActivity.getIntent(activity, it))
            }
            .build(activity.supportFragmentManager)
    }

    /**
     * 同意
     */
    private fun agreed() {
        saveCache()
    }

    private fun saveCache() {
        synchronized(cacheBean) {
            // isUpdate is cleared because agreeing accepts the text currently shown.
            cacheBean.isUpdate = false
            if (!newerStored) {
                val str = gson.toJson(cacheBean)
                spHelper.setString(PRIVACY_AGREEMENT_KEY, str)
            }
        }
        // The listener runs even when the write was skipped.
        mListener()
    }

    private fun asyUpdateTime() {
        val thread = Thread {
            try {
                // A null body throws, so the catch below ends the thread quietly.
                val body =
                    PosterApi.instance.getAgreementLastTime().execute().body()
                        ?: throw RuntimeException()
                if (body.status == 200) {
                    val result = body.data
                    for (t in result) {
                        Log.e("CYC", "updated_at =${t.agreement_updated_at}")
                        Log.e("CYC", "cacheBean.updateAt =${cacheBean.updateAt}")
                        // Example: a cached updateAt of 1000 and a server value of 1200 store
                        // updateAt 1200 with isUpdate true, so the next check shows the updated
                        // text. Only the first newer entry is stored.
                        if (t.agreement_updated_at > cacheBean.updateAt) {
                            val newer = PrivacyAgreementTimeBean()
                            newer.updateAt = t.agreement_updated_at
                            newer.isUpdate = true
                            synchronized(cacheBean) {
                                val str = gson.toJson(newer)
                                spHelper.setString(PRIVACY_AGREEMENT_KEY, str)
                                newerStored = true
                            }
                            break
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        thread.start()
    }

    companion object {
        private const val PRIVACY_AGREEMENT_KEY = "Privacy_Agreement"
    }
}
