/*
 * Holds the shelf view model and page view shared by shelf presenters.
 */
package com.dz.business.shelf.presenter

import com.dz.business.shelf.ui.page.ShelfPageView
import com.dz.business.shelf.vm.ShelfVM

abstract class ShelfBasePresenter(val viewModel: ShelfVM, val shelfUI: ShelfPageView) {
}
