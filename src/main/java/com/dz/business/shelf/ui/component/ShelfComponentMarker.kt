package com.dz.business.shelf.ui.component

/** 书架组件标记接口。 */
interface ShelfComponentMarker
