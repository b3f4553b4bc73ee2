/*
 * Names three page scenes: create, refresh and load.
 */
package com.dz.business.store.ui.scene

/**
 * 页面场景
 *
 */
enum class PageSceneEnum {
  CREATE,
  REFRESH,
  LOAD
}
