package com.dz.business.splash.utils

import android.content.Context

/**
 * The git branch and commit the build was made from, read from the manifest meta-data
 * (GIT_BRANCH, GIT_COMMIT); empty when absent.
 */
object GitInfoUtil {
    fun getGitInfo(context: Context): String {
        val branch = DebugModeUtil.getMetaDataOrEmpty(context, "GIT_BRANCH")
        val commit = DebugModeUtil.getMetaDataOrEmpty(context, "GIT_COMMIT")
        return "branch:$branch\ncommit:$commit"
    }
}
