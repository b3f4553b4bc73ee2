/*
 * Builds a privacy-settings list of two permission cells, storage and camera, each showing whether
 * the activity currently holds that permission. A tap on either cell becomes a permission request
 * through PermissionDispatcher. buildItems sets the list, the click callback and the result
 * listener; initData then publishes fresh copies of both cells to their observable states. Because
 * every build rereads the permission state, calling initData again refreshes the opened and
 * not-open labels.
 */
package com.dz.business.personal.vm

import android.Manifest
import com.dz.business.personal.ui.component.SettingItemStyle4Comp
import com.dz.foundation.base.utils.PermissionDispatcher
import com.dz.platform.common.toast.ToastUtils
import app.res2.StringRes
import item.Style4Item
import item.Style5Item
import state.ObservableState

class PrivacySettingActivityVM : SettingItemBaseVM() {
  var pageType = 0
  /**
   * Assigned only in buildItems; a permission request made before that throws, because the
   * lateinit is still unset.
   */
  lateinit var listener: PermissionDispatcher.Callback
  val storageItemLiveData = ObservableState<Style4Item>()
  val cameraItemLiveData = ObservableState<Style4Item>()
  override fun initData() {
    super.initData()
    storageItemLiveData.value = buildStorageItem()
    cameraItemLiveData.value = buildCameraItem()
  }

  var settingStyle = 2

  override fun buildItems() {
    // Style5Item(0) separates the storage and camera cells.
    items = (arrayListOf<Any>(
      buildStorageItem(),
      Style5Item(0),
      buildCameraItem()
    ))
    style4Callback = (object : SettingItemStyle4Comp.ActionListener4 {
      override fun onItemClick(item: Style4Item?) {
        when {
          // Cells are matched by their localized title, so both branches depend on the titles
          // built below staying identical to these strings; a tap on any other item does nothing.
          item?.title == getString(StringRes.personal_storage_permissions) -> onStoragePermissionClick()
          item?.title == getString(StringRes.personal_camera_permissions) -> onCameraPermissionClick()
        }
      }
    })
    listener = object : PermissionDispatcher.Callback {
      override fun onResult(result: Boolean) {
        // Only a false result is reported, with a toast; a true result is silent.
        if (!result) {
          ToastUtils.showNonEmpty(getString(StringRes.personal_failed_to_jump_to_permission_page))
        }
      }
    }
  }

  private fun buildStorageItem(): Style4Item {
    val item = Style4Item(
      getString(StringRes.personal_storage_permissions),
      getString(StringRes.personal_storage_permissions_subtitle),
      if (PermissionDispatcher.hasPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) getString(StringRes.personal_opened) else getString(
        StringRes.personal_not_open
      ),
      false
    )
    return item
  }

  private fun buildCameraItem(): Style4Item {
    val item = Style4Item(
      getString(StringRes.personal_camera_permissions),
      getString(StringRes.personal_camera_permissions_subtitle),
      if (PermissionDispatcher.hasPermission(activity, Manifest.permission.CAMERA)) getString(StringRes.personal_opened) else getString(
        StringRes.personal_not_open
      ),
      false
    )
    return item
  }

  private fun onStoragePermissionClick() = checkStoragePermission()

  private fun onCameraPermissionClick() = checkCameraPermission()


  fun checkStoragePermission() {
    handlePermissionResult(
      PermissionDispatcher.hasPermission(
        activity, Manifest.permission.WRITE_EXTERNAL_STORAGE
      )
    )
  }

  fun checkCameraPermission() {
    handlePermissionResult(
      PermissionDispatcher.hasPermission(
        activity, Manifest.permission.CAMERA
      )
    )
  }

  // 无论是否已授权，都跳转到权限设置页
  private fun handlePermissionResult(isPermission: Boolean) {
    // activity must be non-null here, or the !! throws.
    PermissionDispatcher.requestPermission(activity!!, listener)
  }

}
