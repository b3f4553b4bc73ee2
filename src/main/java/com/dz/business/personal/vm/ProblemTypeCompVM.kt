/*
 * Holds the feedback form state: two fixed label lists to pick from, the picked labels, and a
 * free-text description.
 */
package com.dz.business.personal.vm

import com.dz.business.base.vm.ComponentVM

class ProblemTypeCompVM : ComponentVM() {
  val performanceTypes = listOf(
    "更新慢",
    "不流畅",
    "耗流量",
    "书籍少",
    "价格高",
    "提示少",
    "其他",
  )

  val contentTypes = listOf(
    "色情有害",
    "版权问题",
    "看点消费",
    "会员相关",
    "未成年有害",
    "数据造假",
    "证照问题",
    "其他",
  )

  var selectedTypes: MutableList<String> = mutableListOf()
  var description = ""

  /**
   * There is no duplicate check: adding the same label twice stores it twice, and one removal then
   * leaves one copy.
   */
  fun addSelectedType(data:String){
    selectedTypes.add(data)
  }

  fun removeSelectedType(data:String){
    if (selectedTypes!!.size > 0) {
      if(selectedTypes!!.contains(data)){
        selectedTypes!!.remove(data)
      }
    }
  }

}
