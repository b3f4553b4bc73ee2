/*
 * Declares an empty marker interface with no members, so implementing it adds no behavior.
 */
package com.dz.business.video.feed.detail.ui.component.order

interface OrderComponentMarker {
}
