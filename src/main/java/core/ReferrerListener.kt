package core

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import logging.AppLog

/** Logs the install referrer once the Play Store answers, then closes the connection. */
class ReferrerListener(private val client: InstallReferrerClient) : InstallReferrerStateListener {
    override fun onInstallReferrerSetupFinished(code: Int) {
        if (code == InstallReferrerClient.InstallReferrerResponse.OK) {
            runCatching { AppLog.instance.log("referrer---" + client.installReferrer.installReferrer) }
        }
        client.endConnection()
    }

    override fun onInstallReferrerServiceDisconnected() {}
}
